/*
 * Key listener that closes the editing layout. While the main panel is hidden, a matching key
 * press hides the keyboard, restores the panel and hides the bottom text view. Mode 0 reacts to
 * Back only; any other mode reacts to Back or Enter.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;

import net.oxdb.Note24x7.Act;

public final class SearchKeyListener implements View.OnKeyListener {

    public final int mode;
    public final Act activity;

    public SearchKeyListener(Act act, int mode) {
        this.mode = mode;
        this.activity = act;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Returning true consumes the key, so Back does not also leave the activity. Keys that
        // change nothing return false and get the default handling.
        boolean changed = false;
        switch (mode) {
            case 0:
                // Only key-down is handled; the matching key-up returns false.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Act act = activity;
                        if (act.mainPanel.getVisibility() == View.GONE) {
                            act.inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            act.mainPanel.setVisibility(View.VISIBLE);
                            act.bottomTextView.setVisibility(View.GONE);
                            changed = true;
                        }
                    }
                }
                break;
            default:
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK) {
                        Act act = activity;
                        // A visible panel means the layout is already restored, so the key passes
                        // through.
                        if (act.mainPanel.getVisibility() == View.GONE) {
                            act.inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            act.mainPanel.setVisibility(View.VISIBLE);
                            act.bottomTextView.setVisibility(View.GONE);
                            changed = true;
                        }
                    }
                }
                break;
        }
        return changed;
    }
}
