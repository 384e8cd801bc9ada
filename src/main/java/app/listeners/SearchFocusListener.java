/*
 * When an EditText gains focus, hides the main panel and shows the bottom text view with a copy of
 * the field's text. It also records the field as activeEdit, which SearchTextWatcher writes back
 * into. Losing focus changes nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import net.oxdb.Note24x7.Act;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final Act activity;

    public SearchFocusListener(Act act) {
        activity = act;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditText editText = (EditText) view;
        if (hasFocus) {
            Act act = activity;
            act.mainPanel.setVisibility(View.GONE);
            act.bottomTextView.setVisibility(View.VISIBLE);
            act.bottomTextView.setText(editText.getText().toString());
            act.activeEdit = editText;
        }
    }
}
