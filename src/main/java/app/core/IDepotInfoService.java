/*
 * Binder interface that exposes a connection flag and a service name; either call may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDepotInfoService extends IInterface {
    boolean isConnected() throws RemoteException;

    String getServiceName() throws RemoteException;
}
