/* Stand-in for the Google consent SDK (User Messaging Platform): the consent status of one application. */
package consent;

import android.app.Activity;

import callbacks.ConsentFailureListener;
import callbacks.ConsentRequest;
import callbacks.ConsentUpdateListener;

import tasks.BackgroundTask;

public final class ConsentState {

    /** The one setting: whether privacy options are required where the device is (as in the EEA). */
    public static boolean privacyOptionsRequired = true;

    public final ConsentComponent component;
    public final FormManager formStore;
    public final Object lock = new Object();
    public boolean retrying;
    public ConsentRequest request;
    private boolean updateCalled;
    private boolean consented;
    private int status = 1;

    public ConsentState(ConsentComponent component) {
        this.component = component;
        formStore = new FormManager(this);
    }

    public void requestUpdate(Activity activity, ConsentRequest request, ConsentUpdateListener listener, ConsentFailureListener failureListener) {
        synchronized (lock) {
            updateCalled = true;
            this.request = request;
        }
        // Here the status is decided by the static flag alone; the UMP SDK gets it from a request
        // to its servers.
        status = privacyOptionsRequired ? 3 : 2;
        formStore.formRef.set(new FormData());
        if (status == 3) {
            new BackgroundTask(formStore, 0).run();
        }
        MainThread.handler.post(listener::onConsentUpdated);
    }

    public int getStatus() {
        return status;
    }

    public boolean canRequestAds() {
        return status == 2 || consented;
    }

    void consent() {
        consented = true;
    }

    public boolean isUpdateCalled() {
        synchronized (lock) {
            return updateCalled;
        }
    }

    public void setRetrying(boolean retrying) {
        synchronized (lock) {
            this.retrying = retrying;
        }
    }

    public boolean isRetryInProgress() {
        synchronized (lock) {
            return retrying;
        }
    }
}
