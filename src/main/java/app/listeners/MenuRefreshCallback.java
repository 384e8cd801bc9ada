/*
 * Runs after a consent form closes. It starts ads when the consent state allows requests, and with
 * status 3 it rebuilds the options menu; the two checks are independent, so both can apply.
 */
package app.listeners;

import callbacks.FormDismissListener;

import net.oxdb.Note24x7.Act;

public final class MenuRefreshCallback implements FormDismissListener {

    public final Act activity;

    public MenuRefreshCallback(Act act) {
        activity = act;
    }

    @Override
    public final void onFormDismissed() {
        Act act = activity;
        if (act.consentState.canRequestAds()) {
            act.initAds();
        }
        if (act.consentState.getStatus() == 3) {
            act.invalidateOptionsMenu();
        }
    }


}
