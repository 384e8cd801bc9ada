package app.listeners;

import ads.RequestConfig;

import android.app.Activity;
import android.content.Context;

import appopen.ShowListener;

import com.google.android.gms.internal.ads.v6;

import consent.DelegatingCallback;

import java.util.Date;

import net.oxdb.Note24x7.adoload;

public final class AppOpenAdManager {

    public v6 ad;
    public boolean loading;
    public long loadTimeMillis;
    public boolean displayed;

    /**
     * Nothing is requested until launchCount exceeds 5, or while a load is running.
     */
    public final void loadAd(Context context) {
        // A loaded ad is kept for up to four hours before a new one is requested.
        if (adoload.launchCount <= 5 || this.loading || (this.ad != null && new Date().getTime() - this.loadTimeMillis < 14400000)) {
            return;
        }
        // Set before the request so repeated calls cannot start a second load. AppOpenLoadCallback
        // clears it on either outcome.
        this.loading = true;
        v6.a(context, "ca-app-pub-0000000000000000/0000000000", new RequestConfig(new DelegatingCallback(9)), new AppOpenLoadCallback(this));
    }

    /**
     * Shows the held ad unless one is on screen; nothing is loaded here, since ads wait for
     * consent. RetryAdListener loads the next one once it closes.
     */
    public final void showAdIfAvailable(Activity activity, ShowListener listener) {
        if (this.displayed || this.ad == null) {
            return;
        }
        this.ad.c.g = new RetryAdListener(this, listener, activity);
        // Set before the show, whose close clears it.
        this.displayed = true;
        this.ad.b(activity);
    }
}
