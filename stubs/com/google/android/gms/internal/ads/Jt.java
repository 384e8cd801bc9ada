/* Stand-in for the Google Mobile Ads SDK: a mediation adapter's listener, forwarding to h. */
package com.google.android.gms.internal.ads;

import mediation.MediationListener;

public final class Jt implements MediationListener {

    public final Object h;

    public Jt(kb adapterListener) {
        h = adapterListener;
    }
}
