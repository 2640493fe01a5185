package app.monitor;

import android.os.Binder;
import android.os.IBinder;

/**
 * Local side of a probe: the binder itself is the interface.
 */
public abstract class ServiceBase extends Binder implements RemoteProbe {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
