/* Stand-in for the Google consent SDK (User Messaging Platform): runs a consent update again. */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import callbacks.ConsentRequest;

import consent.ConsentComponent;
import consent.ConsentState;
import consent.RetryListener;

public final class Pe implements Runnable {

    private final ConsentComponent component;
    private final Activity activity;
    private final ConsentRequest request;
    private final RetryListener listener;
    private final RetryListener failureListener;

    public Pe(ConsentComponent component, Activity activity, ConsentRequest request, RetryListener listener, RetryListener failureListener) {
        this.component = component;
        this.activity = activity;
        this.request = request;
        this.listener = listener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        ((ConsentState) component.consentState.get()).requestUpdate(activity, request, listener, failureListener);
    }
}
