/*
 * Dialog button handler that acts only when the activity holds a rewarded ad.
 */
package app.listeners;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.nd;

import net.oxdb.Note24x7.Act;

public final class AdDialogClickListener implements DialogInterface.OnClickListener {

    public final Act activity;

    public AdDialogClickListener(Act act) {
        activity = act;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Act act = activity;
        nd rewardedAd = act.rewardedAd;
        if (rewardedAd != null) {
            ConsentFlow consentFlow = new ConsentFlow(act);
            AdEventListener fullScreenContentCallback = new AdEventListener(act);
            // AdEventListener is stored into rewardedAd.c.g before rewardedAd.b runs with the
            // ConsentFlow. A tap while no ad is held does nothing.
            rewardedAd.c.g = fullScreenContentCallback;
            rewardedAd.b(act, consentFlow);
        }
    }
}
