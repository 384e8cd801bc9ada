/*
 * Stores a loaded ad as the activity's rewardedAd and enables the ad button. On failure it clears
 * rewardedAd and disables the button, so AdDialogClickListener then has nothing to show.
 */
package app.listeners;

import ads.LoadError;

import com.google.android.gms.internal.ads.nd;

import loading.LoadCallback;

import net.oxdb.Note24x7.Act;

public final class BannerLoadCallback extends LoadCallback {

    public final Act activity;

    public BannerLoadCallback(Act act) {
        super(2);
        activity = act;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        Act act = activity;
        act.rewardedAd = null;
        act.adButton.setEnabled(false);
    }

    @Override
    public final void onLoaded(Object obj) {
        nd loadedAd = (nd) obj;
        Act act = activity;
        act.rewardedAd = loadedAd;
        act.adButton.setEnabled(true);

    }
}
