/*
 * Load callback for AppOpenAdManager: a loaded ad is stored with its load time, which loadAd
 * compares against four hours. Both outcomes clear loading, so a later loadAd call is not blocked.
 */
package app.listeners;

import ads.LoadError;

import com.google.android.gms.internal.ads.v6;

import java.util.Date;

import loading.LoadCallback;

public final class AppOpenLoadCallback extends LoadCallback {

    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager) {
        super(2);
        manager = appOpenAdManager;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        manager.loading = false;
    }

    @Override
    public final void onLoaded(Object obj) {
        v6 loadedAd = (v6) obj;
        manager.ad = loadedAd;
        manager.loading = false;
        manager.loadTimeMillis = new Date().getTime();
    }
}
