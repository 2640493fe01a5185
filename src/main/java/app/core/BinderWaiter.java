/*
 * Bridges an asynchronous Android service bind to a blocking call. The framework's
 * onServiceConnected pushes each delivered binder into a queue, and awaitBinder blocks on that
 * queue until a binder arrives or the wait runs out. The connected flag makes awaitBinder
 * single-use per instance: the first call uses it up whether it succeeds or times out, and any
 * later call fails. Binders only reach the queue through onServiceConnected, so the instance has
 * to be registered as the ServiceConnection of a bind for awaitBinder to return one.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BinderWaiter implements ServiceConnection {
    /**
     * Set to true by the first awaitBinder call that gets past the thread check, before polling.
     * Nothing in this class resets it, so once true, every further awaitBinder call goes straight
     * to the IllegalStateException.
     */
    public boolean connected = false;
    /**
     * Unbounded queue filled by onServiceConnected. awaitBinder takes at most one element, so a
     * binder delivered after a timeout or by a reconnect stays here unread.
     */
    public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

    // Waits up to 10000 of the given unit for the binder; only one call per connection is allowed.
    public final IBinder awaitBinder(TimeUnit unit) throws InterruptedException, TimeoutException {
        // Assembles at runtime the string handed to Checks2.checkNotMainThread. Each character is
        // derived by XOR from one set earlier, starting from cs[52], so the order of these
        // assignments matters.
        char[] cs = new char[71];
        cs[52] = (char) (0x3391 ^ 0x33fd);
        cs[40] = (char) (cs[52] ^ 0x38);
        cs[46] = (char) (cs[52] ^ 0x18);
        cs[61] = (char) (cs[46] ^ 0x15);
        cs[0] = (char) (cs[61] ^ 0x23);
        cs[56] = (char) (cs[40] ^ 0x74);
        cs[31] = (char) (cs[40] ^ 0x26);
        cs[50] = (char) (cs[52] ^ 0xf);
        cs[47] = (char) (cs[0] ^ 0x6a);
        cs[2] = (char) (cs[50] ^ 0xc);
        cs[14] = (char) (cs[47] ^ 0x4d);
        cs[29] = (char) (cs[40] ^ 7);
        cs[30] = (char) (cs[47] ^ 0x4d);
        cs[57] = (char) (cs[14] ^ 0xa);
        cs[42] = (char) (cs[14] ^ 8);
        cs[9] = (char) (cs[14] ^ 0);
        cs[23] = (char) (cs[14] ^ 0xa);
        cs[68] = (char) (cs[56] ^ 0x45);
        cs[70] = (char) (cs[9] ^ 1);
        cs[55] = (char) (cs[29] ^ 0x37);
        cs[36] = (char) (cs[50] ^ 0x34);
        cs[6] = (char) (cs[46] ^ 0x1a);
        cs[48] = (char) (cs[47] ^ 1);
        cs[1] = (char) (cs[42] ^ 1);
        cs[45] = (char) (cs[68] ^ 0x10);
        cs[18] = (char) (cs[61] ^ 0xf);
        cs[26] = (char) (cs[31] ^ 0x15);
        cs[32] = (char) (cs[9] ^ 0x13);
        cs[39] = (char) (cs[30] ^ 0xd);
        cs[16] = (char) (cs[6] ^ 1);
        cs[44] = (char) (cs[40] ^ 0x3b);
        cs[65] = (char) (cs[1] ^ 0x18);
        cs[24] = (char) (cs[40] ^ 0x3a);
        cs[11] = (char) (cs[6] ^ 0x18);
        cs[10] = (char) (cs[50] ^ 0x11);
        cs[37] = (char) (cs[9] ^ 0xc);
        cs[41] = (char) (cs[6] ^ 7);
        cs[63] = (char) (cs[68] ^ 0xb);
        cs[35] = (char) (cs[42] ^ 8);
        cs[21] = (char) (cs[41] ^ 0x1d);
        cs[59] = (char) (cs[56] ^ 0);
        cs[54] = (char) (cs[0] ^ 0x27);
        cs[22] = (char) (cs[65] ^ 0x1d);
        cs[60] = (char) (cs[50] ^ 0xe);
        cs[5] = (char) (cs[50] ^ 0xa);
        cs[66] = (char) (cs[16] ^ 7);
        cs[19] = (char) (cs[46] ^ 0x11);
        cs[12] = (char) (cs[5] ^ 0);
        cs[25] = (char) (cs[31] ^ 0x5c);
        cs[58] = (char) (cs[35] ^ 0xb);
        cs[7] = (char) (cs[46] ^ 0x13);
        cs[53] = (char) (cs[55] ^ 8);
        cs[33] = (char) (cs[26] ^ 0xe);
        cs[38] = (char) (cs[16] ^ 0x1b);
        cs[27] = (char) (cs[54] ^ 0);
        cs[67] = (char) (cs[23] ^ 0x1d);
        cs[3] = (char) (cs[7] ^ 4);
        cs[51] = (char) (cs[18] ^ 0xf);
        cs[43] = (char) (cs[10] ^ 0x17);
        cs[20] = (char) (cs[39] ^ 0xb);
        cs[64] = (char) (cs[24] ^ 0x4e);
        cs[62] = (char) (cs[53] ^ 5);
        cs[69] = (char) (cs[23] ^ 0xe);
        cs[28] = (char) (cs[2] ^ 0x1b);
        cs[13] = (char) (cs[6] ^ 0xd);
        cs[15] = (char) (cs[52] ^ 0x2f);
        cs[4] = (char) (cs[27] ^ 0xe);
        cs[17] = (char) (cs[42] ^ 3);
        cs[34] = (char) (cs[48] ^ 0x4a);
        cs[49] = (char) (cs[69] ^ 0x41);
        cs[8] = (char) (cs[3] ^ 0x30);
        // The check runs before connected is touched, so if it throws, connected stays false and a
        // later call still gets its one wait.
        Checks2.checkNotMainThread(new String(cs).intern());
        if (!connected) {
            // Flipped before waiting, so a call that times out still counts as the one allowed
            // call.
            connected = true;
            // poll returns null if nothing arrives within 10000 units of the given unit; for
            // example, TimeUnit.MILLISECONDS gives a 10-second wait. A binder already queued is
            // returned at once.
            IBinder binder = binders.poll(10000L, unit);
            if (binder != null) {
                return binder;
            }
            // Builds the TimeoutException message the same way, seeded from cs1[8], and only after
            // the wait has come back empty.
            char[] cs1 = new char[44];
            cs1[8] = (char) (0x3419 ^ 0x346d);
            cs1[37] = (char) (cs1[8] ^ 0x1a);
            cs1[38] = (char) (cs1[37] ^ 0xb);
            cs1[17] = (char) (cs1[8] ^ 0x54);
            cs1[3] = (char) (cs1[17] ^ 0x45);
            cs1[20] = (char) (cs1[37] ^ 0x1c);
            cs1[9] = (char) (cs1[8] ^ 0x54);
            cs1[33] = (char) (cs1[9] ^ 0);
            cs1[11] = (char) (cs1[17] ^ 0x41);
            cs1[4] = (char) (cs1[3] ^ 1);
            cs1[18] = (char) (cs1[33] ^ 0x46);
            cs1[24] = (char) (cs1[8] ^ 0x11);
            cs1[32] = (char) (cs1[17] ^ 0x45);
            cs1[28] = (char) (cs1[38] ^ 0x17);
            cs1[12] = (char) (cs1[32] ^ 0xc);
            cs1[39] = (char) (cs1[8] ^ 0x17);
            cs1[6] = (char) (cs1[24] ^ 0xa);
            cs1[13] = (char) (cs1[17] ^ 0x54);
            cs1[15] = (char) (cs1[12] ^ 7);
            cs1[42] = (char) (cs1[33] ^ 0x4f);
            cs1[1] = (char) (cs1[8] ^ 0x1d);
            cs1[27] = (char) (cs1[28] ^ 0x17);
            cs1[30] = (char) (cs1[20] ^ 0x1b);
            cs1[16] = (char) (cs1[18] ^ 1);
            cs1[5] = (char) (cs1[1] ^ 0x49);
            cs1[26] = (char) (cs1[28] ^ 1);
            cs1[0] = (char) (cs1[15] ^ 0x3a);
            cs1[21] = (char) (cs1[28] ^ 0x52);
            cs1[7] = (char) (cs1[17] ^ 0x55);
            cs1[2] = (char) (cs1[42] ^ 2);
            cs1[43] = (char) (cs1[2] ^ 3);
            cs1[10] = (char) (cs1[20] ^ 5);
            cs1[31] = (char) (cs1[38] ^ 6);
            cs1[14] = (char) (cs1[43] ^ 7);
            cs1[34] = (char) (cs1[15] ^ 0xd);
            cs1[23] = (char) (cs1[3] ^ 0xd);
            cs1[19] = (char) (cs1[32] ^ 0xa);
            cs1[40] = (char) (cs1[28] ^ 6);
            cs1[25] = (char) (cs1[40] ^ 0x54);
            cs1[35] = (char) (cs1[19] ^ 0);
            cs1[41] = (char) (cs1[8] ^ 0x1d);
            cs1[22] = (char) (cs1[23] ^ 0x1c);
            cs1[29] = (char) (cs1[16] ^ 0x11);
            cs1[36] = (char) (cs1[3] ^ 0xb);
            String s = new String(cs1).intern();
            throw new TimeoutException(s);
        }
        // Reached only when connected was already true. Builds the IllegalStateException message
        // the same way, seeded from cs1[5].
        char[] cs1 = new char[49];
        cs1[5] = (char) (0xffffc177 ^ 0xffffc103);
        cs1[17] = (char) (cs1[5] ^ 0x1a);
        cs1[25] = (char) (cs1[17] ^ 1);
        cs1[28] = (char) (cs1[25] ^ 0xa);
        cs1[37] = (char) (cs1[28] ^ 0x17);
        cs1[24] = (char) (cs1[17] ^ 0xd);
        cs1[1] = (char) (cs1[24] ^ 2);
        cs1[27] = (char) (cs1[25] ^ 1);
        cs1[34] = (char) (cs1[37] ^ 0x52);
        cs1[21] = (char) (cs1[1] ^ 8);
        cs1[46] = (char) (cs1[5] ^ 0x1a);
        cs1[23] = (char) (cs1[28] ^ 0x45);
        cs1[30] = (char) (cs1[24] ^ 0x17);
        cs1[15] = (char) (cs1[34] ^ 0);
        cs1[36] = (char) (cs1[15] ^ 0x4f);
        cs1[6] = (char) (cs1[28] ^ 0x45);
        cs1[26] = (char) (cs1[5] ^ 0x1a);
        cs1[8] = (char) (cs1[28] ^ 4);
        cs1[43] = (char) (cs1[34] ^ 0x4e);
        cs1[33] = (char) (cs1[27] ^ 0);
        cs1[22] = (char) (cs1[8] ^ 0x12);
        cs1[2] = (char) (cs1[8] ^ 0xf);
        cs1[47] = (char) (cs1[33] ^ 0xd);
        cs1[19] = (char) (cs1[23] ^ 0x54);
        cs1[7] = (char) (cs1[37] ^ 0x11);
        cs1[20] = (char) (cs1[26] ^ 6);
        cs1[40] = (char) (cs1[24] ^ 0x17);
        cs1[39] = (char) (cs1[34] ^ 0);
        cs1[41] = (char) (cs1[33] ^ 6);
        cs1[16] = (char) (cs1[1] ^ 0xe);
        cs1[44] = (char) (cs1[6] ^ 0);
        cs1[13] = (char) (cs1[21] ^ 0xc);
        cs1[0] = (char) (cs1[17] ^ 0x2d);
        cs1[35] = (char) (cs1[17] ^ 3);
        cs1[14] = (char) (cs1[7] ^ 0x17);
        cs1[11] = (char) (cs1[13] ^ 0x45);
        cs1[32] = (char) (cs1[25] ^ 0);
        cs1[48] = (char) (cs1[28] ^ 0);
        cs1[29] = (char) (cs1[44] ^ 0x43);
        cs1[18] = (char) (cs1[40] ^ 0x54);
        cs1[45] = (char) (cs1[36] ^ 0);
        cs1[9] = (char) (cs1[17] ^ 2);
        cs1[12] = (char) (cs1[17] ^ 9);
        cs1[10] = (char) (cs1[35] ^ 1);
        cs1[3] = (char) (cs1[41] ^ 6);
        cs1[31] = (char) (cs1[16] ^ 6);
        cs1[4] = (char) (cs1[41] ^ 7);
        cs1[42] = (char) (cs1[21] ^ 8);
        cs1[38] = (char) (cs1[36] ^ 0xa);
        String s = new String(cs1).intern();
        throw new IllegalStateException(s);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // ServiceConnection callbacks arrive on the main thread, and add on an unbounded
        // LinkedBlockingQueue does not block it. A null service would make add throw
        // NullPointerException, since this queue rejects nulls.
        this.binders.add(service);
    }

    /**
     * Does nothing: a disconnect neither clears the queue nor resets connected, so a binder
     * already queued can still be returned by awaitBinder.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
