/* Stand-in for the Google consent SDK (User Messaging Platform): shows a loaded form on its activity. */
package handlers;

import android.app.Activity;

import callbacks.FormDismissListener;

import consent.FormController;

public final class FormLoadedListener {

    private final Activity activity;
    private final FormDismissListener listener;

    public FormLoadedListener(int mode, Activity activity, FormDismissListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onFormLoaded(FormController form) {
        form.show(activity, listener);
    }
}
