/* Stand-in for the Google Mobile Ads SDK: a rewarded ad. */
package com.google.android.gms.internal.ads;

import ads.FullScreenContent;
import ads.RequestConfig;
import ads.RewardListener;

import android.app.Activity;
import android.content.Context;

import loading.LoadCallback;

public final class nd {

    public final FullScreenContent c = new FullScreenContent();

    public static void a(Context context, String adUnit, RequestConfig request, LoadCallback callback) {
        // The load succeeds at once here, before a returns; the SDK loads over the network and
        // reports later.
        callback.load(adUnit, new nd());
    }

    public void b(Activity activity, RewardListener rewardListener) {
        c.show(rewardListener);
    }
}
