/*
 * Ad callback that ignores click, load, load-failure, show, impression and swipe-click events.
 * Only the mode passed to the constructor reaches AdCallback.
 */
package app.listeners;

import ads.AdCallback;
import ads.LoadError;

public final class EmptyAdListener extends AdCallback {

    public EmptyAdListener(int mode) {
        super(mode);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdSwipeGestureClicked() {
    }
}
