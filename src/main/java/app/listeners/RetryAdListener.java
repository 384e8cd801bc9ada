/*
 * App-open ad callback for when the shown ad closes or fails to show. It releases the ad and
 * clears displayed so showAdIfAvailable can run again, then asks the manager for a new ad.
 * loadAd's launch-count and loading checks may still skip that load.
 */
package app.listeners;

import ads.AdCallback;

import android.app.Activity;

import appopen.ShowListener;

public final class RetryAdListener extends AdCallback {

    public final AppOpenAdManager manager;
    public final ShowListener listener;
    public final Activity activity;

    public RetryAdListener(AppOpenAdManager appOpenAdManager, ShowListener showListener, Activity activity) {
        super(3);
        manager = appOpenAdManager;
        listener = showListener;
        this.activity = activity;
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
        manager.ad = null;
        manager.displayed = false;
        listener.getClass();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShow() {
        manager.ad = null;
        manager.displayed = false;
        listener.getClass();
        manager.loadAd(activity);
    }
}
