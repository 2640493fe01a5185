/*
 * A RemoteProbe backed by an IBinder. asBinder returns the binder supplied at construction, and
 * the four query methods are implemented natively.
 */
package app.monitor;

import android.os.IBinder;

public class ServiceProxy implements RemoteProbe {
    private IBinder binder;

    ServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public native int a();

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @Override
    public native boolean b();

    @Override
    public native int c();

    @Override
    public native int d();
}
