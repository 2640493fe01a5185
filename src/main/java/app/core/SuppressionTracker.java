/*
 * Records, per throwable, the throwables it suppresses in a weakly keyed map, rejecting
 * self-suppression; entries for collected throwables are purged on every call before the lookup.
 */
package app.core;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressionTracker extends PlatformSupport {
    public final WeakIdentityMap suppressed = new WeakIdentityMap();

    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
        // The array is filled only to form the message of the exception thrown when a throwable
        // would suppress itself.
        char[] chars = new char[32];
        chars[25] = (char) (0xffffedb1 ^ 0xffffeddd);
        chars[9] = (char) (chars[25] ^ 30);
        chars[13] = (char) (chars[25] ^ 5);
        chars[2] = (char) (chars[9] ^ 30);
        chars[0] = (char) (chars[25] ^ 63);
        chars[21] = (char) (chars[2] ^ 3);
        chars[18] = (char) (chars[13] ^ 26);
        chars[27] = (char) (chars[9] ^ 29);
        chars[15] = (char) (chars[27] ^ 1);
        chars[20] = (char) (chars[0] ^ 61);
        chars[29] = (char) (chars[15] ^ 11);
        chars[12] = (char) (chars[13] ^ 26);
        chars[6] = (char) (chars[12] ^ 6);
        chars[3] = (char) (chars[6] ^ 19);
        chars[28] = (char) (chars[9] ^ 5);
        chars[31] = (char) (chars[20] ^ 64);
        chars[14] = (char) (chars[25] ^ 3);
        chars[30] = (char) (chars[12] ^ 23);
        chars[8] = (char) (chars[25] ^ 28);
        chars[5] = (char) (chars[18] ^ 0);
        chars[19] = (char) (chars[2] ^ 76);
        chars[23] = (char) (chars[6] ^ 85);
        chars[7] = (char) (chars[28] ^ 7);
        chars[11] = (char) (chars[27] ^ 28);
        chars[17] = (char) (chars[20] ^ 7);
        chars[16] = (char) (chars[25] ^ 76);
        chars[4] = (char) (chars[6] ^ 85);
        chars[26] = (char) (chars[19] ^ 76);
        chars[1] = (char) (chars[26] ^ 9);
        chars[22] = (char) (chars[18] ^ 7);
        chars[24] = (char) (chars[0] ^ 50);
        chars[10] = (char) (chars[25] ^ 9);
        // Compares references, so only the very same object is rejected; distinct but equal
        // throwables are recorded.
        if (th2 != th) {
            List list;
            WeakIdentityMap tracker = this.suppressed;
            // Drains the reference queue fully before touching the map; the loop exits only
            // through the return.
            while (true) {
                // drop entries whose throwable has been collected
                Reference poll = ((ReferenceQueue) tracker.queue).poll();
                if (poll != null) {
                    ((ConcurrentHashMap) tracker.map).remove(poll);
                } else {
                    // The lookup key is built without a queue, so only the key stored below is
                    // registered for cleanup.
                    IdentityRef key = new IdentityRef(th, null);
                    ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) tracker.map;
                    list = (List) concurrentHashMap.get(key);
                    if (list == null) {
                        // Vector is synchronized, so concurrent adds under one throwable stay
                        // consistent.
                        list = new Vector(2);
                        // If another thread stored a list first, putIfAbsent returns it and that
                        // list is used, so no suppressed throwable is lost.
                        List existing = (List) concurrentHashMap.putIfAbsent(new IdentityRef(th, (ReferenceQueue) tracker.queue), list);
                        if (existing != null) {
                            list = existing;
                        }
                    }
                    // Duplicates are kept; adding the same throwable twice stores it twice.
                    list.add(th2);
                    return;
                }
            }
        } else {
            // th2 is attached as the cause.
            throw new IllegalArgumentException(new String(chars).intern(), th2);
        }
    }
}
