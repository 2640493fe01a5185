/*
 * Supplies a VkaDataStore over the application's SecureDatabase. After null-checking the scope and
 * request, apply wraps application.pendingRouter when it is set and otherwise fails through
 * Checks.throwWithMessage. A new store is built on every call, over whatever pendingRouter holds
 * at that moment.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.Lambda;
import app.core.Request;
import app.core.Scope2;
import app.core.SecureDatabase;
import app.core.VkaDataStore;

public final class TokenClientFactory extends Lambda implements Combiner {
    static {
        Bootstrap.ensureInitialized();
    }

    /**
     * Read on each apply, so a database set after construction is still picked up.
     */
    public final DepotApplication application;

    public TokenClientFactory(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Scope2 receiver = (Scope2) p1;
        // The casts fail with ClassCastException if the arguments are not a Scope2 and a Request.
        Request p3 = (Request) p2;
        {
            char[] chars = new char[13];
            chars[11] = (char) (0x61f8 ^ 0x618a);
            chars[6] = (char) (chars[11] ^ 0x14);
            chars[12] = (char) (chars[6] ^ 0x1f);
            chars[9] = (char) (chars[6] ^ 0x12);
            chars[7] = (char) (chars[12] ^ 0x18);
            chars[3] = (char) (chars[12] ^ 0x10);
            chars[10] = (char) (chars[9] ^ 0x1b);
            chars[1] = (char) (chars[11] ^ 6);
            chars[0] = (char) (chars[6] ^ 0x42);
            chars[8] = (char) (chars[0] ^ 0x47);
            chars[4] = (char) (chars[12] ^ 0xa);
            chars[2] = (char) (chars[1] ^ 0x1c);
            chars[5] = (char) (chars[8] ^ 0x47);
            // The label chars are derived from each other by XOR, and the string then accompanies
            // the receiver null check.
            Checks.requireNonNullParam(receiver, new String(chars).intern());
        }
        {
            char[] chars = new char[2];
            chars[0] = (char) (0x5738 ^ 0x5751);
            chars[1] = (char) (chars[0] ^ 0x1d);
            Checks.requireNonNullParam(p3, new String(chars).intern());
        }
        // One read of the field keeps the test and the wrapped value consistent.
        SecureDatabase it = application.pendingRouter;
        if (it != null) {
            return new VkaDataStore(it);
        }
        {
            char[] chars = new char[15];
            chars[13] = (char) (0x6c69 ^ 0x6c0c);
            chars[6] = (char) (chars[13] ^ 0x16);
            chars[11] = (char) (chars[6] ^ 3);
            chars[12] = (char) (chars[11] ^ 4);
            chars[7] = (char) (chars[13] ^ 0);
            chars[0] = (char) (chars[13] ^ 1);
            chars[10] = (char) (chars[7] ^ 4);
            chars[2] = (char) (chars[7] ^ 0x11);
            chars[5] = (char) (chars[12] ^ 0x15);
            chars[14] = (char) (chars[11] ^ 2);
            chars[3] = (char) (chars[2] ^ 0x15);
            chars[1] = (char) (chars[6] ^ 0x12);
            chars[9] = (char) (chars[5] ^ 5);
            chars[4] = (char) (chars[7] ^ 7);
            chars[8] = (char) (chars[10] ^ 0x20);
            // Taken only when no database is set, before any store exists.
            Checks.throwWithMessage(new String(chars).intern());
        }
        // Closes the path with a throw in case the call above returns.
        throw null;
    }
}
