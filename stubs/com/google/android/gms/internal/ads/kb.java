/* Stand-in for the Google Mobile Ads SDK: the remote end of a mediation adapter's events. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface kb {
    void s() throws RemoteException;

    void c() throws RemoteException;
}
