/* Stand-in for the Google Mobile Ads SDK: the outcome of a full-screen ad's load. */
package loading;

import ads.LoadError;

import android.os.Handler;
import android.os.Looper;

import logging.AdLog;

public abstract class LoadCallback {

    public LoadCallback(int mode) {
    }

    public abstract void onLoadFailed(LoadError error);

    public abstract void onLoaded(Object ad);

    /** Requests an ad for adUnit; the answer comes later on the main looper. */
    public final void load(String adUnit, Object ad) {
        AdLog.debug("Requesting ad for " + adUnit);
        // Always reports success, never onLoadFailed.
        new Handler(Looper.getMainLooper()).post(() -> onLoaded(ad));
    }
}
