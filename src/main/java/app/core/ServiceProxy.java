package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Client side of the sign-in service: the remote binder and the interface descriptor written as
 * the token of every transaction sent to it. The descriptor is the one the remote binder reports
 * for itself.
 */
public final class ServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ServiceProxy(IBinder binder) {
        this.binder = binder;
        String reported;
        try {
            reported = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            throw new IllegalStateException("Sign-in service died before it could be bound", e);
        }
        this.descriptor = reported;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
