/*
 * Wires up a bound service once its binder arrives: the binder is turned into the service
 * interface through the shared holder's factory and stored on that holder, then the holder's death
 * recipient is registered on the service binder. A link failure is logged but does not stop the
 * run. Afterwards the holder's bound flag is cleared and every queued action runs once before the
 * queue is emptied, so callers that queued work while the connection was pending see it run here.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathHandler
extends SafeRunnable {
    public final BoundServiceListener owner;
    public final IBinder binder;

    public BinderDeathHandler(BoundServiceListener boundServiceListener, IBinder iBinder) {
        super();
        this.owner = boundServiceListener;
        this.binder = iBinder;
    }

    @Override
    public final void doWork() {
        BoundServiceListener listener = this.owner;
        var serviceHolder = listener.host;
        // The service must be stored before the linkToDeath call below, because that call reads
        // host.service rather than this.binder.
        serviceHolder.service = (IInterface)serviceHolder.interfaceFactory.fromBinder(this.binder);
        ServiceHolder host = listener.host;
        TaggedLogger taggedLogger = host.logger;
        // Zero serves both as the length of the empty log-argument arrays and as the flags
        // argument to linkToDeath.
        int n = 0;
        Object[] objectArray = new Object[n];
        char[] cs = new char[11];
        cs[8] = (char) (0xffff90c2 ^ 0xffff90a3);
        cs[9] = (char) (cs[8] ^ 0x15);
        cs[4] = (char) (cs[8] ^ 0x35);
        cs[2] = (char) (cs[4] ^ 0x3a);
        cs[0] = (char) (cs[4] ^ 0x38);
        cs[3] = (char) (cs[2] ^ 5);
        cs[1] = (char) (cs[0] ^ 5);
        cs[7] = (char) (cs[0] ^ 9);
        cs[6] = (char) (cs[0] ^ 0x28);
        cs[5] = (char) (cs[2] ^ 1);
        cs[10] = (char) (cs[2] ^ 6);
        taggedLogger.log(new String(cs).intern(), 4, objectArray);
        // linkToDeath throws RemoteException when the remote process has already died, so that
        // case lands in the catch.
        try {
            host.service.asBinder().linkToDeath(host.deathRecipient, n);
        }
        catch (RemoteException remoteException) {
            // The failure is logged and not rethrown, so the flag reset and the queued actions
            // below still run.
            objectArray = new Object[n];
            TaggedLogger taggedLogger2 = host.logger;
            char[] cs1 = new char[18];
            cs1[15] = (char) (0x1644 ^ 0x1628);
            cs1[16] = (char) (cs1[15] ^ 9);
            cs1[0] = (char) (cs1[16] ^ 9);
            cs1[10] = (char) (cs1[16] ^ 0xd);
            cs1[14] = (char) (cs1[10] ^ 1);
            cs1[7] = (char) (cs1[16] ^ 0);
            cs1[11] = (char) (cs1[0] ^ 0x4c);
            cs1[3] = (char) (cs1[0] ^ 7);
            cs1[8] = (char) (cs1[15] ^ 0xd);
            cs1[12] = (char) (cs1[16] ^ 3);
            cs1[9] = (char) (cs1[14] ^ 0x1d);
            cs1[6] = (char) (cs1[9] ^ 0x30);
            cs1[17] = (char) (cs1[15] ^ 8);
            cs1[4] = (char) (cs1[15] ^ 0x38);
            cs1[2] = (char) (cs1[6] ^ 0x2a);
            cs1[13] = (char) (cs1[15] ^ 0xd);
            cs1[1] = (char) (cs1[15] ^ 5);
            cs1[5] = (char) (cs1[10] ^ 7);
            taggedLogger2.error(remoteException, new String(cs1).intern(), objectArray);
        }
        host.bound = false;
        // Actions run in queue order on the calling thread; one that adds to pendingActions while
        // this loop runs would make the ArrayList iterator throw ConcurrentModificationException.
        for (Runnable runnable : (ArrayList<Runnable>)host.pendingActions) {
            runnable.run();
        }
        // Clearing after the loop means each queued action runs exactly once.
        host.pendingActions.clear();
    }
}
