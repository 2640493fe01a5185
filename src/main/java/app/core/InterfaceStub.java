/*
 * Base Binder for one remote interface. The constructor registers the object under a descriptor,
 * and onTransact passes each incoming code to handleTransaction, which subclasses override. The
 * default handleTransaction accepts nothing and returns false.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String descriptor) {
        // After this call, queryLocalInterface with the same descriptor returns this object within
        // the same process.
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction are left to Binder first.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User-range codes must start with the matching descriptor token; enforceInterface
            // consumes it, or throws on a mismatch, before handleTransaction reads any arguments.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // System codes that Binder does not handle also reach this point, and they skip the
        // descriptor check.
        return handleTransaction(code, data, reply);
    }
}
