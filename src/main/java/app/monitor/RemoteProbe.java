package app.monitor;

import android.os.IInterface;

/**
 * Probe interface shared by the local service (ServiceBase) and the remote proxy (ServiceProxy).
 */
public interface RemoteProbe extends IInterface {
    int a();

    boolean b();

    int c();

    int d();
}
