/*
 * Ad callback whose role is set by the constructor used. In mode 0 it tracks the activity's ad
 * state: showingAd becomes true when the ad is shown and false when it closes, and rewardedAd is
 * dropped on close or on a failed show. In mode 1 it logs open and close events and calls through
 * the target's h field, logging a RemoteException instead of throwing it.
 */
package app.listeners;

import ads.AdCallback;

import android.os.RemoteException;

import checks.ThreadChecks;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Jt;
import com.google.android.gms.internal.ads.kb;

import logging.AdLog;

import mediation.MediationListener;

import net.oxdb.Note24x7.Act;

public final class AdEventListener extends AdCallback {

    /**
     * 0 when built from an Act, 1 when built from an adapter and a listener. In mode 1 only the
     * listener is stored as target; the adapter argument is not kept.
     */
    public final int mode;
    public final Object target;

    public AdEventListener(Act act) {
        super(3);
        mode = 0;
        target = act;
    }

    public AdEventListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationListener listener) {
        super(3);
        mode = 1;
        target = listener;
    }

    @Override
    public final void onAdOpened() {
        switch (mode) {
            case 0:
                return;

            default:
                Jt adapterListener = (Jt) target;
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((kb) adapterListener.h).s();
                } catch (RemoteException remoteException) {
                    // A failed remote call is logged and swallowed, so the ad flow carries on.
                    AdLog.warn("#007 Could not call remote method.", remoteException);
                }
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (mode) {
            case 0:
                Act act = (Act) target;
                act.adLoader.showingAd = false;
                // Once rewardedAd is cleared, AdDialogClickListener does nothing until a new ad is
                // loaded.
                act.rewardedAd = null;
                return;

            default:
                Jt adapterListener = (Jt) target;
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((kb) adapterListener.h).c();
                } catch (RemoteException remoteException) {
                    AdLog.warn("#007 Could not call remote method.", remoteException);
                }
                return;
        }
    }

    @Override
    public void onAdFailedToShow() {
        switch (mode) {
            case 0:
                ((Act) target).rewardedAd = null;
                return;
            default:
                // Mode 1 ignores failed shows.
                return;
        }
    }

    @Override
    public void onAdShown() {
        switch (mode) {
            case 0:
                ((Act) target).adLoader.showingAd = true;
                return;

            default:
                // Mode 1 leaves onAdShown to AdCallback's own handling.
                super.onAdShown();
                return;
        }
    }
}
