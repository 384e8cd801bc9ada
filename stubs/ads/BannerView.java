/* Stand-in for the Google Mobile Ads SDK: a banner, a plain box that draws no ad. */
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import logging.AdLog;

public final class BannerView extends View {

    private AdCallback listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdCallback adListener) {
        listener = adListener;
    }

    public void loadAd(RequestConfig request) {
        AdLog.debug("Requesting banner ad.");
        // Always loads here; the SDK can also fail.
        post(listener::onAdLoaded);
    }
}
