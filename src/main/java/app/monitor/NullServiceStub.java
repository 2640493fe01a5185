/*
 * A RemoteProbe that does nothing. Each int query returns 0, b returns false, and asBinder returns
 * null because no binder exists.
 */
package app.monitor;

import android.os.IBinder;

public class NullServiceStub implements RemoteProbe {
    @Override
    public int a() {
        return 0;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public int c() {
        return 0;
    }

    @Override
    public int d() {
        return 0;
    }
}
