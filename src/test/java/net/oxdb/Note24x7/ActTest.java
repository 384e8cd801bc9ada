/*
 * Robolectric tests that run Act with its real listeners against the stub ad and consent classes.
 * They cover the grid, the editor line, each panel button, the notes budget, and the ad and
 * consent flow. Every test starts in touch mode with NOTE saved for cell 0,0. The After hook
 * restores ConsentState's static privacyOptionsRequired, which would otherwise carry over from the
 * tests that clear it. Posted work such as the consent answer and the ad loads runs only when
 * idle() drains the main looper, so tests check state both before and after it.
 */
package net.oxdb.Note24x7;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.LoadError;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.listeners.AdEventListener;
import app.listeners.BannerLoadCallback;

import com.google.android.gms.internal.ads.Jt;
import com.google.android.gms.internal.ads.kb;
import com.google.android.gms.internal.ads.v6;

import consent.ConsentState;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActTest {

    /**
     * The offsets are a0 b1 newline2 c3 d4 newline5 e6 f7, so cursor 4 sits inside the middle line
     * "cd", which spans offsets 3 to 5.
     */
    private static final String NOTE = "ab\ncd\nef";
    private adoload app;
    private SharedPreferences prefs;

    /** A person taps the screen: touch mode, and a saved note. */
    @Before
    public void touchModeAndASavedNote() {
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        app = (adoload) RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(Act.PREFS, Context.MODE_PRIVATE);
        // Saved before any activity is built, so onCreate's updateCell loads it into cell 0,0.
        prefs.edit().putString("0_0", NOTE).commit();
    }

    @After
    public void putTheConsentSettingBack() {
        ConsentState.privacyOptionsRequired = true;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates the activity; the consent answer and the ads wait for idle(). */
    private static Act create() {
        // Stops after onCreate, so onStart's app-open check does not run and all posted work
        // waits.
        return Robolectric.buildActivity(Act.class).create().get();
    }

    private static Act start() {
        // setup runs create through resume; idle() then delivers the consent answer and the ad
        // loads.
        Act act = Robolectric.buildActivity(Act.class).setup().get();
        idle();
        return act;
    }

    private static void focus(Act act, View view) {
        view.requestFocus();
        // Also records view as the activity's current focus.
        shadowOf(act).setCurrentFocus(view);
    }

    private static void key(View view, int keyCode) {
        // Sends only ACTION_DOWN; no matching key-up follows.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private static String text(EditText editText) {
        return editText.getText().toString();
    }

    /** Focuses cell 0,0, which holds NOTE, with the cursor at cursor. */
    private static EditText focusNote(Act act, int cursor) {
        EditText cell = act.cells[0][0];
        focus(act, cell);
        cell.setSelection(cursor);
        return cell;
    }

    /** Opens cell in the editor line, types text there and presses Enter. */
    private static void typeAndEnter(Act act, EditText cell, String text) {
        focus(act, cell);
        focus(act, act.bottomTextView);
        act.bottomTextView.setText(text);
        key(act.bottomTextView, KeyEvent.KEYCODE_ENTER);
    }

    private static View button(Act act, int mode) {
        return act.mainPanel.getChildAt(mode);
    }

    @Test
    public void startCountsTheLaunchShowsTheSavedNotesAndRequestsConsent() {
        Act act = create();
        // Preferences start empty in each test, so "launches" reads 0 and onCreate stores 0 + 1.
        assertEquals(1, adoload.launchCount);
        assertEquals(NOTE, text(act.cells[0][0]));
        assertEquals(VISIBLE, act.mainPanel.getVisibility());
        assertEquals(GONE, act.bottomTextView.getVisibility());
        // No ad has loaded yet, so the reward button is still off.
        assertFalse(act.adButton.isEnabled());
        assertTrue(act.consentState.isUpdateCalled());
    }

    @Test
    public void consentRequiredShowsTheFormThenStartsAds() {
        Act act = create();
        // With the default flag, the stub's status is 3 and ads stay blocked until idle() runs the
        // posted consent work.
        assertEquals(3, act.consentState.getStatus());
        assertFalse(act.consentState.canRequestAds());
        idle();
        assertTrue(act.consentState.canRequestAds());
        assertTrue(act.adButton.isEnabled());
    }

    @Test
    public void consentNotRequiredStartsAdsAtOnce() {
        ConsentState.privacyOptionsRequired = false;
        Act act = create();
        // With the flag cleared, ads are allowed at once. The reward button still waits for idle()
        // because onConsentUpdated is posted to the main looper.
        assertEquals(2, act.consentState.getStatus());
        assertTrue(act.consentState.canRequestAds());
        idle();
        assertTrue(act.adButton.isEnabled());
    }

    @Test
    public void focusingACellOpensItInTheEditorLineAndTypingMirrorsBothWays() {
        Act act = start();
        EditText cell = focusNote(act, 0);
        assertEquals(GONE, act.mainPanel.getVisibility());
        assertEquals(VISIBLE, act.bottomTextView.getVisibility());
        assertEquals(NOTE, text(act.bottomTextView));
        // Edits in the cell reach the editor line, and edits in the editor line reach the cell.
        cell.append("1");
        assertEquals(NOTE + "1", text(act.bottomTextView));
        focus(act, act.bottomTextView);
        act.bottomTextView.append("2");
        assertEquals(NOTE + "12", text(cell));
        // Back leaves the editor line and brings the panel back; Enter in a cell does the same
        // below.
        key(act.bottomTextView, KeyEvent.KEYCODE_BACK);
        assertEquals(VISIBLE, act.mainPanel.getVisibility());
        assertEquals(GONE, act.bottomTextView.getVisibility());
        focus(act, cell);
        key(cell, KeyEvent.KEYCODE_ENTER);
        assertEquals(VISIBLE, act.mainPanel.getVisibility());
        assertEquals(GONE, act.bottomTextView.getVisibility());
    }

    @Test
    public void enterInTheEditorLineSavesTheNoteAndReloadsTheGrid() {
        Act act = start();
        // This unsaved text disappears after the save, which shows the whole grid is reloaded from
        // the saved notes.
        act.cells[3][3].setText("unsaved");
        typeAndEnter(act, act.cells[1][2], "milk");
        assertEquals("milk", prefs.getString("1_2", null));
        assertEquals("", text(act.cells[3][3]));
        // A new activity reads the note back from storage, so the note was persisted.
        assertEquals("milk", text(start().cells[1][2]));
    }

    @Test
    public void withNoNotesAllowedNothingIsSaved() {
        Act act = start();
        act.notesAllowed = 0;
        typeAndEnter(act, act.cells[1][2], "milk");
        assertFalse(prefs.contains("1_2"));
        // commitInput skipped the write, so reloading 1,2 from preferences gives the empty string
        // and the typed text is lost.
        assertEquals("", text(act.cells[1][2]));
    }

    @Test
    public void keyboardButtonHidesTheKeyboardAndShowsThePanel() {
        Act act = start();
        focusNote(act, 0);
        button(act, 0).performClick();
        assertEquals(VISIBLE, act.mainPanel.getVisibility());
        assertEquals(GONE, act.bottomTextView.getVisibility());
    }

    @Test
    public void cutMovesTheCursorsLineToTheClipboard() {
        Act act = start();
        EditText cell = focusNote(act, 4);
        // Cursor 4 is in "cd". Cut removes only that line's text, leaving "ab\n\nef" with the
        // cursor at 3, the start of the now empty middle line.
        button(act, 1).performClick();
        assertEquals("cd", act.clipboard.getText().toString());
        assertEquals("ab\n\nef", text(cell));
        assertEquals(3, cell.getSelectionStart());
    }

    @Test
    public void pasteReplacesTheCellWithTheClipboard() {
        Act act = start();
        act.clipboard.setText("xyz");
        EditText cell = focusNote(act, 0);
        button(act, 2).performClick();
        assertEquals("xyz", text(cell));
        // The whole text is replaced, and the cursor ends after it, at the length 3.
        assertEquals(3, cell.getSelectionStart());
    }

    @Test
    public void cursorButtonsMoveByOneAndLongPressToTheLinesEnds() {
        Act act = start();
        EditText cell = focusNote(act, 4);
        // Trace from 4 on "cd" (offsets 3 to 5): left gives 3, right returns to 4, long left goes
        // to the line start 3, and long right goes to the line end 5, just before the second
        // newline.
        button(act, 3).performClick();
        assertEquals(3, cell.getSelectionStart());
        button(act, 4).performClick();
        assertEquals(4, cell.getSelectionStart());
        button(act, 3).performLongClick();
        assertEquals(3, cell.getSelectionStart());
        // Already at the line's start, the cursor stays on its line.
        button(act, 3).performLongClick();
        assertEquals(3, cell.getSelectionStart());
        button(act, 4).performLongClick();
        assertEquals(5, cell.getSelectionStart());
    }

    @Test
    public void privacyButtonShowsTheOptionsFormWhenRequired() {
        Act act = start();
        // The click loads a new form object, a different instance after idle(), and starts no
        // activity.
        Object form = act.consentState.formStore.loadedForm.get();
        button(act, 5).performClick();
        idle();
        assertNotNull(act.consentState.formStore.loadedForm.get());
        assertNotSame(form, act.consentState.formStore.loadedForm.get());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void privacyButtonOpensTheLinkWhenNotRequired() {
        ConsentState.privacyOptionsRequired = false;
        Act act = start();
        button(act, 5).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(act.linkUrl, intent.getDataString());
    }

    @Test
    public void rateOpensTheStorePageAndSavesTheFlag() {
        Act act = start();
        button(act, 6).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=net.oxdb.Note24x7", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
        assertTrue(prefs.getBoolean("rvw", false));
    }

    @Test
    public void watchingTheRewardedAdRefillsTheNotesAndCancelCloses() {
        Act act = start();
        act.notesAllowed = 0;
        act.adButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The stub's show fires shown, reward and closed in one call. After idle() the budget is
        // back at notesPerReward (0 becomes 5), the ad is dropped and showingAd is cleared.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(act.notesPerReward, act.notesAllowed);
        assertNull(act.rewardedAd);
        assertFalse(app.showingAd);
        act.adButton.performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Cancel only closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aFailedRewardedLoadDisablesTheRewardButton() {
        Act act = start();
        // Called directly because the stub's rewarded load never fails, so this is the only way to
        // reach the failure path.
        new BannerLoadCallback(act).onLoadFailed(new LoadError());
        assertFalse(act.adButton.isEnabled());
        assertNull(act.rewardedAd);
    }

    @Test
    public void appOpenAdFromTheSixthLaunchShowsOnStartUnlessARewardedAdShows() {
        start();
        // On the first launch no app-open ad is loaded.
        assertNull(app.appOpenAdManager.ad);
        for (int launch = 2; launch <= 6; launch++) {
            // Each call adds one launch, taking launchCount from 1 to 6 without building
            // activities.
            app.onCreate();
        }
        ActivityController<Act> controller = Robolectric.buildActivity(Act.class).setup();
        idle();
        v6 ad = app.appOpenAdManager.ad;
        assertNotNull(ad);
        // With showingAd set, onStart skips the show, so the very same ad object stays.
        app.showingAd = true;
        controller.pause().stop().restart().start();
        idle();
        assertSame(ad, app.appOpenAdManager.ad);
        app.showingAd = false;
        // With showingAd cleared, the ad is shown on start and a different ad object takes its
        // place.
        controller.stop().restart().start();
        idle();
        assertNotNull(app.appOpenAdManager.ad);
        assertNotSame(ad, app.appOpenAdManager.ad);
    }

    @Test
    public void interstitialAndBannerAreRequestedOnceConsentAllowsAds() {
        create();
        // Nothing is requested before idle(), since ad loading waits for the posted consent
        // answer.
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
        idle();
        List<String> requests = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            requests.add(item.msg);
        }
        assertTrue(requests.contains("Requesting ad for ca-app-pub-0000000000000000/0000000002"));
        assertTrue(requests.contains("Requesting banner ad."));
    }

    @Test
    public void mediationModeForwardsOpenAndCloseAndSwallowsRemoteFailures() {
        List<String> calls = new ArrayList<>();
        // Built in mediation mode: a null first argument and a Jt wrapping the kb below.
        AdEventListener listener = new AdEventListener(null, new Jt(new kb() {
            @Override
            public void s() {
                calls.add("opened");
            }

            @Override
            public void c() throws RemoteException {
                calls.add("closed");
                // The test passes only if onAdClosed catches this RemoteException; the recorded
                // calls show both events were forwarded in order.
                throw new RemoteException();
            }
        }));
        listener.onAdOpened();
        listener.onAdClosed();
        assertEquals(List.of("opened", "closed"), calls);
    }
}
