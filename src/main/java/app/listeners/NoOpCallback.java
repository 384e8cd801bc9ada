/*
 * Consent failure listener whose callback does nothing, so failures go unhandled here.
 */
package app.listeners;

import callbacks.ConsentFailureListener;

public final class NoOpCallback implements ConsentFailureListener {

    @Override
    public final void onConsentFailure() {
    }
}
