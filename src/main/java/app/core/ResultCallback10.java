/*
 * Binder callback that delivers a bound service stub together with client settings; a call may
 * throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback10
extends IInterface {
    public void deliver(BoundServiceStub stub, ClientSettings settings) throws RemoteException;
}
