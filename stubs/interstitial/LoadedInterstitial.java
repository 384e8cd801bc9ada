/* Stand-in for the Google Mobile Ads SDK: an interstitial ad. */
package interstitial;

import ads.RequestConfig;

import android.content.Context;

import loading.LoadCallback;

public final class LoadedInterstitial {

    public static void a(Context context, String adUnit, RequestConfig request, LoadCallback callback) {
        // Always loads, unlike the SDK.
        callback.load(adUnit, new LoadedInterstitial());
    }
}
