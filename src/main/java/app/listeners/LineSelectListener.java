/*
 * Long-click handler that moves the cursor of the focused EditText to the start of its line in
 * mode 0, or to the end in any other mode, and then consumes the event.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import net.oxdb.Note24x7.Act;

public final class LineSelectListener implements View.OnLongClickListener {

    public final int mode;
    public final Act activity;

    public LineSelectListener(Act act, int mode) {
        this.mode = mode;
        this.activity = act;

    }


    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                // Move the cursor to the start of its line.
                EditText editText = (EditText) activity.getCurrentFocus();
                int selectionStart = editText.getSelectionStart();
                // The -1 limit keeps trailing empty strings, so a cursor on a final empty line
                // still finds its line.
                String[] split = editText.getText().toString().split("\n", -1);
                int totalLength = 0;
                for (String line : split) {
                    totalLength += line.length() + 1;
                    if (selectionStart < totalLength) {
                        // Subtracting the line length leaves the offset one past the line start.
                        // For "ab\ncd" with the cursor at 4, totalLength goes 3, 6 and then 4, so
                        // the cursor lands at 3.
                        totalLength -= line.length();
                        break;
                    }
                }
                editText.setSelection(totalLength - 1);
                break;
            default:
                // Move the cursor to the end of its line.
                editText = (EditText) activity.getCurrentFocus();
                int selection = editText.getSelectionStart();

                String content = editText.getText().toString();
                String[] lines = content.split("\n", -1);

                int nextLineStart = 0;
                for (String line : lines) {
                    nextLineStart += line.length() + 1;
                    if (selection < nextLineStart) {
                        break;
                    }
                }

                // nextLineStart - 1 is the line's end, just before its newline. For the same text
                // and cursor it is 6, so the cursor moves to 5.
                editText.setSelection(nextLineStart - 1);
                break;
        }
        return true;
    }
}
