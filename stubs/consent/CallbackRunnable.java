/* Stand-in for the Google consent SDK (User Messaging Platform): closes a form for its listener; code tells why. */
package consent;

import callbacks.FormDismissListener;

public final class CallbackRunnable implements Runnable {

    private final FormDismissListener listener;

    public CallbackRunnable(FormDismissListener listener, int code) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onFormDismissed();
    }
}
