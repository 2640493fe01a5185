/*
 * Sends one remote call that carries a request code and a label to a bound service, then hands the
 * reply to a DepotLoadCallback. The ServiceClient provides the remote interface and the package
 * name. This object's fields are forwarded unchanged into the reply callback. A RemoteException is
 * logged and reported by failing the callback.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

public final class RemoteBundleCall extends SafeRunnable {
    public final ServiceClient connection;
    public final int requestCode;
    public final String label;
    public final TaskCompletionAdapter callback;
    /**
     * Not read here; it is only forwarded to the DepotLoadCallback.
     */
    public final int mode;

    /**
     * entryCb goes to the SafeRunnable superclass, while cb is the adapter completed by the reply
     * callback or failed in the catch block; the two may be different objects.
     */
    public RemoteBundleCall(ServiceClient conn, TaskCompletionAdapter entryCb, int rc, String lbl, TaskCompletionAdapter cb, int md) {
        super(entryCb);
        this.connection = conn;
        this.requestCode = rc;
        this.label = lbl;
        this.callback = cb;
        this.mode = md;
    }

    @Override
    public final void doWork() {
        try {
            ServiceClient conn = connection;
            RemoteCallback remote = conn.primaryClient.service;
            String pkg = conn.packageName;
            int rc = this.requestCode;
            String lbl = this.label;
            // A fresh Bundle is built on every run, so nothing is shared between repeated
            // executions.
            Bundle arg = new Bundle();
            char[] cs = new char[10];
            cs[3] = (char) (0x3e46 ^ 0x3e35);
            cs[6] = (char) (cs[3] ^ 0x1d);
            cs[5] = (char) (cs[3] ^ 0x1c);
            cs[2] = (char) (cs[3] ^ 0);
            cs[8] = (char) (cs[6] ^ 7);
            cs[7] = (char) (cs[8] ^ 0x36);
            cs[4] = (char) (cs[5] ^ 6);
            cs[1] = (char) (cs[7] ^ 0x3a);
            cs[9] = (char) (cs[8] ^ 0xd);
            cs[0] = (char) (cs[3] ^ 0);
            // The key is rebuilt from XOR-derived characters each call and interned, so repeated
            // runs reuse one String instance.
            arg.putInt(new String(cs).intern(), rc);
            char[] cs1 = new char[11];
            cs1[4] = (char) (0x621f ^ 0x6273);
            cs1[1] = (char) (cs1[4] ^ 3);
            cs1[6] = (char) (cs1[1] ^ 0x30);
            cs1[8] = (char) (cs1[6] ^ 0x3e);
            cs1[7] = (char) (cs1[1] ^ 1);
            cs1[0] = (char) (cs1[6] ^ 0x32);
            cs1[3] = (char) (cs1[6] ^ 0x2a);
            cs1[10] = (char) (cs1[4] ^ 9);
            cs1[2] = (char) (cs1[1] ^ 0xb);
            cs1[5] = (char) (cs1[4] ^ 9);
            cs1[9] = (char) (cs1[0] ^ 0);
            arg.putString(new String(cs1).intern(), lbl);
            // The call's result is not handled here: DepotLoadCallback receives the same
            // connection, callback, request code, label and mode to process the reply.
            remote.sendError(pkg, arg, ServiceClient.defaultBundle(), new DepotLoadCallback(connection, callback, requestCode, label, mode));
        } catch (RemoteException e) {
            TaggedLogger logger = ServiceClient.log;
            Object[] empty = new Object[0];
            char[] cs = new char[21];
            cs[20] = (char) (0x152d ^ 0x1549);
            cs[13] = (char) (cs[20] ^ 0xb);
            cs[5] = (char) (cs[20] ^ 0x1d);
            cs[19] = (char) (cs[20] ^ 1);
            cs[3] = (char) (cs[13] ^ 6);
            cs[14] = (char) (cs[3] ^ 4);
            cs[12] = (char) (cs[3] ^ 0x2a);
            cs[7] = (char) (cs[14] ^ 2);
            cs[2] = (char) (cs[20] ^ 0x10);
            cs[18] = (char) (cs[13] ^ 0x1b);
            cs[0] = (char) (cs[14] ^ 3);
            cs[6] = (char) (cs[14] ^ 0x20);
            cs[9] = (char) (cs[6] ^ 0x38);
            cs[15] = (char) (cs[14] ^ 0x1d);
            cs[1] = (char) (cs[3] ^ 6);
            cs[10] = (char) (cs[13] ^ 3);
            cs[8] = (char) (cs[14] ^ 9);
            cs[17] = (char) (cs[12] ^ 0x26);
            cs[16] = (char) (cs[18] ^ 0x18);
            cs[11] = (char) (cs[1] ^ 0xa);
            cs[4] = (char) (cs[0] ^ 8);
            String tag = new String(cs).intern();
            logger.error(e, tag, empty);
            // Wrapping in RuntimeException passes the failure to whoever awaits the adapter, so
            // the caller is not left waiting for a reply that never comes.
            callback.setException(new RuntimeException(e));
        }
    }
}
