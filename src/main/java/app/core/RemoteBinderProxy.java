/*
 * Wraps an IBinder as an IInterface whose asBinder returns the binder given at construction. The
 * class is not final, so subclasses can build calls on that binder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteBinderProxy implements IInterface {

    // Fields
    public final IBinder binder;

    // Constructor
    public RemoteBinderProxy(final IBinder binder) {

        // Fields
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
