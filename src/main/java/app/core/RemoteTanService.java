/*
 * Binder interface that reports a status and a version; both calls may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteTanService extends IInterface {
    WrappedValue getStatus() throws RemoteException;

    int getVersion() throws RemoteException;
}
