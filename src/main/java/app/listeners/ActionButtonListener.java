/*
 * Handles taps on the editor's action buttons. Each instance serves one button, and its int mode
 * picks the action: toggle the soft keyboard and its panels, cut the cursor's line, paste, step
 * the cursor, open the privacy options form or a link, open the store page, or offer a rewarded
 * ad. Each editing action works on the view that holds focus, cast to EditText, so focus must be
 * on an EditText when those buttons are tapped.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import callbacks.ConsentRequest;

import com.google.android.gms.internal.ads.Pe;

import consent.CallbackRunnable;
import consent.ConsentComponent;
import consent.ConsentState;
import consent.FormController;
import consent.FormManager;
import consent.MainThread;
import consent.RetryListener;

import net.oxdb.Note24x7.Act;

import tasks.BackgroundTask;

public final class ActionButtonListener implements View.OnClickListener {

    /**
     * Fixed at construction. Values 0 to 6 have their own case, and any other value shows the
     * reward dialog.
     */
    public final int mode;
    public final Act activity;

    public ActionButtonListener(Act act, int mode) {
        this.mode = mode;
        activity = act;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Act act = activity;
                EditText focused = (EditText) act.getCurrentFocus();
                // hideSoftInputFromWindow returns true only when it actually hid the keyboard, so
                // this branch acts as a toggle. Hiding the keyboard brings back the main panel;
                // otherwise the keyboard opens for the focused field and the bottom text view
                // takes the panel's place.
                if (act.inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0)) {
                    act.mainPanel.setVisibility(View.VISIBLE);
                    act.bottomTextView.setVisibility(View.GONE);
                } else {
                    act.inputManager.showSoftInput(focused, 0);
                    act.mainPanel.setVisibility(View.GONE);
                    act.bottomTextView.setVisibility(View.VISIBLE);
                }
                return;
            case 1:
                act = activity;
                EditText editText = (EditText) act.getCurrentFocus();
                int selectionStart = editText.getSelectionStart();
                String text = editText.getText().toString();
                String[] split = text.split("\n");
                String line = "";
                int beginPos = 0;
                int endPos = 0;

                // Find the line holding the cursor; cut it to the clipboard.
                for (String string : split) {
                    // The +1 counts the newline that split removed, so endPos becomes the offset
                    // just past the line's newline. For "ab\ncd" it is 3 after "ab" and 6 after
                    // "cd".
                    endPos += string.length() + 1;
                    if (selectionStart < endPos) {
                        line = string;
                        break;
                    }
                }
                // Worked for "ab\ncd" with the cursor at 4: line is "cd" and endPos is 6, so
                // beginPos is 3 and strAfter starts at 5. "cd" goes to the clipboard and the text
                // becomes "ab\n". With the cursor at 1, "ab" is cut and "\ncd" remains, so the
                // newline itself is kept.
                beginPos = (endPos - line.length()) - 1;
                String strBefore = text.substring(0, beginPos);
                String strAfter = text.substring(endPos - 1, editText.getText().length());
                // An empty line gives beginPos equal to endPos - 1, which leaves nothing to cut,
                // so the clipboard and the text stay unchanged.
                if (beginPos != endPos - 1) {
                    act.clipboard.setText(text.substring(beginPos, endPos - 1));
                    editText.setText(strBefore + strAfter);
                    editText.setSelection(beginPos);
                }
                return;
            case 2:
                act = activity;
                if (act.clipboard.hasText()) {
                    editText = (EditText) act.getCurrentFocus();
                    // Paste replaces the whole field, not just the selection, and puts the cursor
                    // after the pasted text.
                    editText.setText(act.clipboard.getText().toString());
                    editText.setSelection(act.clipboard.getText().toString().length());
                }
                return;
            case 3:
                editText = (EditText) activity.getCurrentFocus();
                // Steps one character left and stops at offset 0.
                if (editText.getSelectionStart() > 0) {
                    editText.setSelection(editText.getSelectionStart() - 1);
                    return;
                }
                return;
            case 4:
                editText = (EditText) activity.getCurrentFocus();
                // Steps one character right and stops at the text length.
                if (editText.getSelectionStart() < editText.length()) {
                    editText.setSelection(editText.getSelectionStart() + 1);
                    return;
                }
                return;
            case 5:
                act = activity;
                // Status 3 takes the consent-form path; any other status opens linkUrl instead.
                if (act.consentState.getStatus() == 3) {
                    // Shows the privacy options form, retrying the consent update when no form is available.
                    EmptyCallback dismissListener = new EmptyCallback();
                    FormManager formManager = (FormManager) ConsentComponent.get(act).formManager.get();
                    formManager.getClass();
                    MainThread.check();
                    ConsentState state = (ConsentState) ConsentComponent.get(act).consentState.get();
                    // Without a consent state, the flow ends by posting code 0 to the main
                    // handler. The result is posted there, not returned.
                    if (state == null) {
                        MainThread.handler.post(new CallbackRunnable(dismissListener, 0));
                        return;
                    }
                    // When no form is held and the status is not 2, code 1 is posted and a retry
                    // of the consent update may start.
                    if (state.formStore.formRef.get() == null && state.getStatus() != 2) {
                        MainThread.handler.post(new CallbackRunnable(dismissListener, 1));
                        if (state.isUpdateCalled()) {
                            boolean retrying;
                            synchronized (state.lock) {
                                retrying = state.retrying;
                            }
                            // The retrying flag is read under state.lock and set before the task
                            // is queued. A later tap that finds it set goes to the warning below
                            // and queues nothing.
                            if (!retrying) {
                                state.setRetrying(true);
                                ConsentRequest request = state.request;
                                RetryListener updateListener = new RetryListener(state);
                                RetryListener failureListener = new RetryListener(state);
                                ConsentComponent component = state.component;
                                component.getClass();
                                Pe retryTask = new Pe(component, act, request, updateListener, failureListener);
                                component.executorSource.execute(retryTask);
                                return;
                            }
                        }
                        // Reached when the consent update was never called or a retry is already
                        // running.
                        Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + state.isUpdateCalled() + ", retryRequestIsInProgress=" + state.isRetryInProgress());
                        return;
                    }
                    if (state.getStatus() == 2) {
                        MainThread.handler.post(new CallbackRunnable(dismissListener, 2));
                        return;
                    }
                    // With a form reference held and the status not 2, a form must also be loaded
                    // into formManager; if none is, code 3 is posted.
                    FormController form = (FormController) formManager.loadedForm.get();
                    if (form == null) {
                        MainThread.handler.post(new CallbackRunnable(dismissListener, 3));
                        return;
                    }
                    form.show(act, dismissListener);
                    // After the form is shown, a BackgroundTask with code 24 is queued on the form
                    // manager's executor.
                    BackgroundTask task = new BackgroundTask(formManager, 24);
                    formManager.executor.execute(task);
                    return;
                }
                try {
                    // When no app can view the link, the exception is swallowed and the tap does
                    // nothing.
                    act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(act.linkUrl)));
                } catch (ActivityNotFoundException e) {
                }
                return;
            case 6:
                act = activity;
                // commit() writes the "rvw" flag synchronously before the store is opened, so the
                // flag is set even if the launch below fails.
                act.prefsEditor.putBoolean("rvw", true);
                act.prefsEditor.commit();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + act.getPackageName()));
                // Limiting the intent to the store package means a device without that package
                // throws ActivityNotFoundException, which is caught and ignored.
                intent.setPackage("com.android.vending");
                try {
                    act.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                return;
            default:
                act = activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(act);
                builder.setTitle(act.getString(2131558542));
                // The message places notesPerReward - 1 between two string resources; with
                // notesPerReward 10 it shows 9.
                builder.setMessage(act.getString(2131558566) + " " + (act.notesPerReward - 1) + " " + act.getString(2131558562));
                // The positive button goes on to the rewarded ad through AdDialogClickListener.
                // The negative button has a null listener, so it only dismisses the dialog.
                builder.setPositiveButton(act.getString(2131558567), new AdDialogClickListener(act));
                builder.setNegativeButton(act.getString(2131558527), null);
                builder.show();
                return;
        }


    }
}
