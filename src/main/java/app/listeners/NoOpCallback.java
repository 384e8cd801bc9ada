package app.listeners;

import callbacks.ConsentFailureListener;

import net.oxdb.Note24x7.Act;

/**
 * Consent failures are ignored; nothing is retried or shown.
 */
public final class NoOpCallback implements ConsentFailureListener {

    @Override
    public final void onConsentFailure() {
        int screenMode = Act.screenMode;
    }
}
