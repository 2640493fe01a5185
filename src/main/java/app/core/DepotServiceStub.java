/*
 * Abstract Binder that also implements IDepotInfoService and IInterface and holds a static version
 * field set to 0.
 */
package app.core;

import android.os.Binder;
import android.os.IInterface;

public abstract class DepotServiceStub extends Binder implements IDepotInfoService, IInterface {
    public static final int version;

    static {
        version = 0;
    }
}
