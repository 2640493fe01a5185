package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

/**
 * Accessor for the package-private constructor of the account resolution response (zav), which
 * app.core's copy of its parcel creator builds. The class sits in the library's package so it
 * reaches it.
 */
public final class ResolveAccountResponseAccess {
    private ResolveAccountResponseAccess() {
    }

    /** A response with the version, the account accessor binder, the connection result and the two flags. */
    public static zav create(int versionCode, IBinder accountAccessor, ConnectionResult connectionResult,
            boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        return new zav(versionCode, accountAccessor, connectionResult, saveDefaultAccount, fromCrossClientAuth);
    }
}
