/*
 * Passes the outcome of a Bundle-based service call on to a ServiceClient and a
 * TaskCompletionAdapter. Each of the four callbacks first calls release() on one of the parent's
 * two clients and then logs through the static ServiceClient.log logger. onStart also reads an int
 * error code from the result Bundle and fails the adapter with a LaunchException carrying that
 * code. onProgress releases secondaryClient, while the other three release primaryClient. Only
 * onStart completes the adapter; the other callbacks only log.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * BundleServiceStub subclass that bridges a TaskCompletionAdapter with a ServiceClient.
 */
public class BundleCallback<T> extends BundleServiceStub {

    /**
     * Owner of the two clients that the callbacks release; the same ServiceClient also supplies
     * the shared static logger.
     */
    public final ServiceClient parent;
    /**
     * Receives the failure from onStart; no other callback uses it.
     */
    public final TaskCompletionAdapter callback;

    public BundleCallback(ServiceClient parent, TaskCompletionAdapter callback) {
        super();
        this.parent = parent;
        this.callback = callback;
    }

    @Override // app.core.BundleServiceStub
    public void onStart(Bundle result) {
        // The client is released before the Bundle is read, so it is freed even if the lookup or
        // logging below throws.
        parent.primaryClient.release();
        // The Bundle key is built one char at a time. chars[2] is set from a constant pair, and
        // each later slot is XORed from a slot already filled, so reordering these statements
        // would read slots that are still zero.
        char[] chars = new char[10];
        chars[2] = (char) (0xffffc68e ^ 0xffffc6fc);
        chars[8] = (char) (chars[2] ^ 0x16);
        chars[0] = (char) (chars[2] ^ 0x17);
        chars[5] = (char) (chars[0] ^ 0x3a);
        chars[6] = (char) (chars[8] ^ 7);
        chars[3] = (char) (chars[2] ^ 0x1d);
        chars[9] = (char) (chars[8] ^ 1);
        chars[7] = (char) (chars[6] ^ 0xc);
        chars[4] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[8] ^ 0x16);
        String key = new String(chars).intern();
        // Bundle.getInt returns 0 for a missing key, so an absent code still fails the task, with
        // code 0.
        int errorCode = result.getInt(key);

        TaggedLogger log = ServiceClient.log;
        char[] fmtChars = new char[11];
        fmtChars[6] = (char) (0xffff8724 ^ 0xffff8756);
        fmtChars[4] = (char) (fmtChars[6] ^ 0);
        fmtChars[10] = (char) (fmtChars[4] ^ 0x5b);
        fmtChars[3] = (char) (fmtChars[10] ^ 0x5b);
        fmtChars[9] = (char) (fmtChars[6] ^ 0x16);
        fmtChars[1] = (char) (fmtChars[3] ^ 0x1c);
        fmtChars[0] = (char) (fmtChars[4] ^ 0x1d);
        fmtChars[5] = (char) (fmtChars[10] ^ 0x46);
        fmtChars[8] = (char) (fmtChars[6] ^ 0x57);
        fmtChars[7] = (char) (fmtChars[1] ^ 0x46);
        fmtChars[2] = (char) (fmtChars[1] ^ 0x2b);
        // Logged at level 6, with the error code as the only format argument.
        log.log(new String(fmtChars).intern(), 6, new Object[]{errorCode});

        // Completes the adapter exceptionally with the code read above.
        callback.setException(new LaunchException(errorCode));
    }

    @Override // app.core.BundleServiceStub
    public void onProgress(Bundle result, Bundle extra) {
        // This is the only callback that releases secondaryClient instead of primaryClient.
        parent.secondaryClient.release();
        TaggedLogger log = ServiceClient.log;
        // The key is built in the same slot-by-slot way, starting from chars[7].
        char[] chars = new char[10];
        chars[7] = (char) (0xffffefa2 ^ 0xffffefcb);
        chars[4] = (char) (chars[7] ^ 0x36);
        chars[2] = (char) (chars[4] ^ 0x3a);
        chars[9] = (char) (chars[7] ^ 0xc);
        chars[8] = (char) (chars[7] ^ 0x1f);
        chars[1] = (char) (chars[9] ^ 0);
        chars[3] = (char) (chars[1] ^ 0x15);
        chars[0] = (char) (chars[2] ^ 0xe);
        chars[5] = (char) (chars[3] ^ 0x11);
        chars[6] = (char) (chars[5] ^ 0xd);
        String key = new String(chars).intern();
        // Bundle.getBoolean returns false for a missing key.
        boolean success = result.getBoolean(key);

        char[] fmtChars = new char[15];
        fmtChars[4] = (char) (0x4705 ^ 0x4760);
        fmtChars[0] = (char) (fmtChars[4] ^ 0xa);
        fmtChars[1] = (char) (fmtChars[0] ^ 1);
        fmtChars[13] = (char) (fmtChars[1] ^ 0xc);
        fmtChars[10] = (char) (fmtChars[0] ^ 0xa);
        fmtChars[11] = (char) (fmtChars[0] ^ 0x47);
        fmtChars[5] = (char) (fmtChars[13] ^ 0x12);
        fmtChars[9] = (char) (fmtChars[5] ^ 6);
        fmtChars[3] = (char) (fmtChars[4] ^ 0);
        fmtChars[2] = (char) (fmtChars[5] ^ 0x3b);
        fmtChars[6] = (char) (fmtChars[10] ^ 0x24);
        fmtChars[7] = (char) (fmtChars[0] ^ 3);
        fmtChars[14] = (char) (fmtChars[1] ^ 0x47);
        fmtChars[12] = (char) (fmtChars[4] ^ 0x40);
        fmtChars[8] = (char) (fmtChars[13] ^ 0xb);
        // Logged at level 4 with the flag as the only argument; the callback adapter is left
        // untouched here.
        log.log(new String(fmtChars).intern(), 4, new Object[]{success});
    }

    @Override // app.core.BundleServiceStub
    public void onFinish(Bundle input, Bundle payload) throws RemoteException {
        // Releases primaryClient and logs; neither input nor payload is read.
        parent.primaryClient.release();
        TaggedLogger log = ServiceClient.log;
        char[] fmtChars = new char[24];
        fmtChars[11] = (char) (0xffffb287 ^ 0xffffb2ee);
        fmtChars[12] = (char) (fmtChars[11] ^ 5);
        fmtChars[0] = (char) (fmtChars[11] ^ 6);
        fmtChars[23] = (char) (fmtChars[12] ^ 0x1e);
        fmtChars[4] = (char) (fmtChars[23] ^ 6);
        fmtChars[17] = (char) (fmtChars[12] ^ 0xf);
        fmtChars[3] = (char) (fmtChars[12] ^ 9);
        fmtChars[1] = (char) (fmtChars[12] ^ 2);
        fmtChars[15] = (char) (fmtChars[12] ^ 9);
        fmtChars[16] = (char) (fmtChars[15] ^ 0x16);
        fmtChars[5] = (char) (fmtChars[4] ^ 0x37);
        fmtChars[20] = (char) (fmtChars[15] ^ 0x15);
        fmtChars[2] = (char) (fmtChars[20] ^ 0x37);
        fmtChars[9] = (char) (fmtChars[5] ^ 0x28);
        fmtChars[6] = (char) (fmtChars[5] ^ 0x2b);
        fmtChars[8] = (char) (fmtChars[3] ^ 0xb);
        fmtChars[18] = (char) (fmtChars[8] ^ 0x1c);
        fmtChars[21] = (char) (fmtChars[2] ^ 0x33);
        fmtChars[13] = (char) (fmtChars[4] ^ 0x11);
        fmtChars[7] = (char) (fmtChars[5] ^ 0x36);
        fmtChars[19] = (char) (fmtChars[8] ^ 7);
        fmtChars[14] = (char) (fmtChars[2] ^ 3);
        fmtChars[22] = (char) (fmtChars[3] ^ 0xa);
        fmtChars[10] = (char) (fmtChars[0] ^ 0x29);
        // Logged at level 4 with an empty argument array.
        log.log(new String(fmtChars).intern(), 4, new Object[0]);
    }

    @Override // app.core.BundleServiceStub
    public void onBatch(ArrayList payload) {
        // The batch list is not read; the callback only releases and logs.
        parent.primaryClient.release();
        TaggedLogger log = ServiceClient.log;
        char[] fmtChars = new char[18];
        fmtChars[3] = (char) (0x718e ^ 0x71eb);
        fmtChars[8] = (char) (fmtChars[3] ^ 0x16);
        fmtChars[7] = (char) (fmtChars[3] ^ 0x16);
        fmtChars[15] = (char) (fmtChars[7] ^ 7);
        fmtChars[12] = (char) (fmtChars[15] ^ 0x27);
        fmtChars[6] = (char) (fmtChars[3] ^ 0);
        fmtChars[5] = (char) (fmtChars[15] ^ 0x27);
        fmtChars[11] = (char) (fmtChars[5] ^ 0x3d);
        fmtChars[16] = (char) (fmtChars[7] ^ 0x16);
        fmtChars[0] = (char) (fmtChars[15] ^ 0x1b);
        fmtChars[13] = (char) (fmtChars[11] ^ 0x1a);
        fmtChars[14] = (char) (fmtChars[15] ^ 0x15);
        fmtChars[9] = (char) (fmtChars[0] ^ 6);
        fmtChars[1] = (char) (fmtChars[7] ^ 0x1d);
        fmtChars[10] = (char) (fmtChars[3] ^ 0xa);
        fmtChars[17] = (char) (fmtChars[0] ^ 0x1c);
        fmtChars[4] = (char) (fmtChars[12] ^ 0x27);
        fmtChars[2] = (char) (fmtChars[6] ^ 0x22);
        log.log(new String(fmtChars).intern(), 4, new Object[0]);
    }
}
