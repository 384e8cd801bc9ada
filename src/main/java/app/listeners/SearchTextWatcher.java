/*
 * Mirrors text between the focused field and the bottom text view, with mode choosing the
 * direction. The before and after hooks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import net.oxdb.Note24x7.Act;

public final class SearchTextWatcher implements TextWatcher {

    public final int mode;
    public final Act activity;

    public SearchTextWatcher(Act act, int mode) {
        this.mode = mode;
        activity = act;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (mode) {
            case 0:
                Act act = activity;
                EditText editText = (EditText) act.getCurrentFocus();
                TextView bottomTextView = act.bottomTextView;
                // Mode 0 copies the new text into the bottom view unless the bottom view itself
                // has focus.
                if (editText != bottomTextView) {
                    bottomTextView.setText(charSequence);
                    return;
                }
                return;
            default:
                act = activity;
                editText = (EditText) act.getCurrentFocus();
                bottomTextView = act.bottomTextView;
                // Mode 1 copies only while the bottom view has focus, into the activeEdit set by
                // SearchFocusListener. The two focus checks are opposite, so text copied one way
                // is never copied straight back by the other mode.
                if (editText == bottomTextView) {
                    act.activeEdit.setText(charSequence);
                    return;
                }
                return;
        }


    }

}
