/* Stand-in for the Google consent SDK (User Messaging Platform): ends a retried consent update, either way. */
package consent;

import callbacks.ConsentFailureListener;
import callbacks.ConsentUpdateListener;

public final class RetryListener implements ConsentUpdateListener, ConsentFailureListener {

    private final ConsentState state;

    public RetryListener(ConsentState state) {
        this.state = state;
    }

    @Override
    public void onConsentUpdated() {
        state.setRetrying(false);
    }

    @Override
    public void onConsentFailure() {
        state.setRetrying(false);
    }
}
