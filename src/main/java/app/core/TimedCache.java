package app.core;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class TimedCache {
    public Object cache;

    public TimedCache(ItemListParcel i) {
        this.cache = i;
    }

    /**
     * Mode 2 builds a minute-based TimedEntryStore, mode 3 leaves cache null, and any other value
     * uses a plain HashMap.
     */
    public TimedCache(int i) {
        if (i != 2) {
            if (i != 3) {
                this.cache = new HashMap<>();
            }
            return;
        }
        // same as TimedCache(TimeUnit.MINUTES)
        this.cache = new TimedEntryStore(AccountService3.shared, TimeUnit.MINUTES);
    }

    public TimedCache(TimeUnit unit) {
        char[] cArr = new char[8];
        cArr[2] = (char) (0xffffd59d ^ 0xffffd5f0);
        cArr[1] = (char) (cArr[2] ^ 4);
        cArr[0] = (char) (cArr[1] ^ 0x1d);
        cArr[5] = (char) (cArr[0] ^ 0x1a);
        cArr[4] = (char) (cArr[1] ^ 0x3c);
        cArr[3] = (char) (cArr[0] ^ 0x11);
        cArr[6] = (char) (cArr[2] ^ 4);
        cArr[7] = (char) (cArr[5] ^ 0x1a);
        // A null unit is rejected before the store is built.
        Checks.requireNonNullParam(unit, new String(cArr).intern());
        this.cache = new TimedEntryStore(AccountService3.shared, unit);
    }

    /**
     * As the service call of a telemetry request (the TimedCache(ItemListParcel) form): sends the
     * held data through the connected client's service and completes source with no result. A
     * remote failure propagates to the caller, which fails the task with it.
     */
    public final void execute(Object client, TaskSource source) throws RemoteException {
        DepotServiceProxy service = (DepotServiceProxy) ((CloudServiceClient) client).getServiceInterface();
        service.log((ItemListParcel) this.cache);
        source.setResult(null);
    }
}
