/* Stand-in for the Google consent SDK (User Messaging Platform): a form; showing it stands for the person consenting. */
package consent;

import android.app.Activity;

import callbacks.FormDismissListener;

import handlers.FormLoadedListener;

public final class FormController {

    private final ConsentState state;

    public FormController(ConsentState state) {
        this.state = state;
    }

    /**
     * Never fails here; failureCallback is ignored.
     */
    public void load(FormLoadedListener listener, DelegatingCallback failureCallback) {
        MainThread.handler.post(() -> listener.onFormLoaded(this));
    }

    public void show(Activity activity, FormDismissListener listener) {
        state.consent();
        MainThread.handler.post(listener::onFormDismissed);
    }
}
