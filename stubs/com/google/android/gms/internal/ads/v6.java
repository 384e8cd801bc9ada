/* Stand-in for the Google Mobile Ads SDK: an app-open ad. */
package com.google.android.gms.internal.ads;

import ads.FullScreenContent;
import ads.RequestConfig;

import android.app.Activity;
import android.content.Context;

import loading.LoadCallback;

public final class v6 {

    public final FullScreenContent c = new FullScreenContent();

    public static void a(Context context, String adUnit, RequestConfig request, LoadCallback callback) {
        // As in nd, the load succeeds at once here, unlike the SDK's network load.
        callback.load(adUnit, new v6());
    }

    public void b(Activity activity) {
        c.show(null);
    }
}
