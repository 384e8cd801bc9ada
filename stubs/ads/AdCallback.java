/* Stand-in for the Google Mobile Ads SDK: the events of an ad, each ignored unless overridden. */
package ads;

public abstract class AdCallback {

    public AdCallback(int mode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdShown() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void onAdSwipeGestureClicked() {
    }
}
