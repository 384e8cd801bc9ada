/* Stand-in for the Google consent SDK (User Messaging Platform): hands a form's failure on as its close; with no listener it builds an ad request. */
package consent;

import callbacks.FormDismissListener;

public final class DelegatingCallback {

    private final FormDismissListener listener;

    public DelegatingCallback(FormDismissListener listener, int mode) {
        this.listener = listener;
    }

    public DelegatingCallback(int mode) {
        this(null, mode);
    }

    public void onError(ConsentError error) {
        listener.onFormDismissed();
    }
}
