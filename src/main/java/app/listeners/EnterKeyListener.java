/*
 * Editor action listener that reacts only to an Enter key press: it commits the input, resets the
 * cells and then refreshes every cell.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import net.oxdb.Note24x7.Act;

public final class EnterKeyListener implements TextView.OnEditorActionListener {

    public final Act activity;

    public EnterKeyListener(Act act) {
        activity = act;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Editor actions without a key event, and Enter key-up, return false so the default
        // handling still runs.
        if (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        Act act = activity;
        act.commitInput();
        act.resetCells();
        act.row = 0;
        // The loop counters are the activity's own row and column fields. updateCell is called
        // once per cell in row-major order, so a 2 by 3 grid gives six calls.
        while (act.row < act.rowCount) {
            act.column = 0;
            while (act.column < act.columnCount) {
                act.updateCell();
                act.column++;
            }
            act.row++;
        }
        return true;
    }
}
