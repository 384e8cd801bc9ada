package net.oxdb.Note24x7;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the host of the README's start command. Starts the app under Robolectric as Android
 * would and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // setup() runs create, start and resume, as Android does on launch.
        Act act = Robolectric.buildActivity(Act.class).setup().get();
        // Runs the posted consent answer and ad loads, so the printed state is settled.
        shadowOf(Looper.getMainLooper()).idle();
        for (int row = 0; row < act.rowCount; row++) {
            for (int column = 0; column < act.columnCount; column++) {
                String text = act.cells[row][column].getText().toString();
                // Empty cells are skipped to keep the output short.
                if (!text.isEmpty()) {
                    System.out.println("cell " + row + "," + column + ": " + text);
                }
            }
        }
        System.out.println("panel shows: " + (act.mainPanel.getVisibility() == View.VISIBLE));
        System.out.println("editor line shows: " + (act.bottomTextView.getVisibility() == View.VISIBLE));
        System.out.println("reward button enabled: " + act.adButton.isEnabled());
    }
}
