/*
 * Receives interstitial load results but stores neither outcome. Both callbacks only dereference
 * the activity, and the loaded ad is cast but not kept.
 */
package app.listeners;

import ads.LoadError;

import interstitial.LoadedInterstitial;

import loading.LoadCallback;

import net.oxdb.Note24x7.Act;

public final class InterstitialLoadCallback extends LoadCallback {

    public final Act activity;

    public InterstitialLoadCallback(Act act) {
        super(2);
        activity = act;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        activity.getClass();
    }

    @Override
    public final void onLoaded(Object obj) {
        LoadedInterstitial ad = (LoadedInterstitial) obj;
        activity.getClass();
    }
}
