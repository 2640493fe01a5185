/*
 * Supplies a PhoneNumberRepository bound to the application's SecureDatabase. apply null-checks
 * the scope and request, then wraps application.pendingRouter if it is set, and otherwise fails
 * through Checks.throwWithMessage. The same field backs the SqliteStore and VkaDataStore factories
 * in this package, so all three need it set before their first apply.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.Lambda;
import app.core.PhoneNumberRepository;
import app.core.Request;
import app.core.Scope2;
import app.core.SecureDatabase;

public final class SessionClientFactory extends Lambda implements Combiner {
    static {
        Bootstrap.ensureInitialized();
    }

    /**
     * Kept as a reference so pendingRouter is read when apply runs, not when the factory is built.
     */
    public final DepotApplication application;

    public SessionClientFactory(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Scope2 receiver = (Scope2) p1;
        Request p3 = (Request) p2;
        {
            char[] chars = new char[13];
            chars[3] = (char) (0xffff9a8d ^ 0xffff9ae4);
            chars[5] = (char) (chars[3] ^ 0x4d);
            chars[0] = (char) (chars[5] ^ 0);
            chars[11] = (char) (chars[3] ^ 0x1b);
            chars[1] = (char) (chars[5] ^ 0x50);
            chars[7] = (char) (chars[0] ^ 0x45);
            chars[2] = (char) (chars[11] ^ 0x1a);
            chars[8] = (char) (chars[11] ^ 0x11);
            chars[6] = (char) (chars[1] ^ 0x12);
            chars[10] = (char) (chars[7] ^ 0xe);
            chars[12] = (char) (chars[11] ^ 0xb);
            chars[4] = (char) (chars[5] ^ 0x57);
            chars[9] = (char) (chars[2] ^ 0x1c);
            // The label is built from XOR-linked chars and passed with receiver to the null check.
            Checks.requireNonNullParam(receiver, new String(chars).intern());
        }
        {
            char[] chars = new char[2];
            chars[1] = (char) (0xffffd371 ^ 0xffffd305);
            chars[0] = (char) (chars[1] ^ 0x1d);
            Checks.requireNonNullParam(p3, new String(chars).intern());
        }
        // Copied to a local so the null test and the constructor see one reference.
        SecureDatabase it = application.pendingRouter;
        if (it != null) {
            return new PhoneNumberRepository(it);
        }
        {
            char[] chars = new char[15];
            chars[4] = (char) (0xffffd691 ^ 0xffffd6f3);
            chars[6] = (char) (chars[4] ^ 0x11);
            chars[9] = (char) (chars[6] ^ 0x17);
            chars[3] = (char) (chars[4] ^ 3);
            chars[2] = (char) (chars[4] ^ 0x16);
            chars[10] = (char) (chars[3] ^ 0);
            chars[8] = (char) (chars[2] ^ 0x35);
            chars[14] = (char) (chars[9] ^ 0x16);
            chars[12] = (char) (chars[4] ^ 0x16);
            chars[1] = (char) (chars[2] ^ 0x15);
            chars[13] = (char) (chars[10] ^ 4);
            chars[5] = (char) (chars[12] ^ 0x15);
            chars[11] = (char) (chars[5] ^ 0x11);
            chars[0] = (char) (chars[4] ^ 6);
            chars[7] = (char) (chars[12] ^ 0x11);
            // Reached only with a null pendingRouter, and no repository is created then.
            Checks.throwWithMessage(new String(chars).intern());
        }
        // Ends this path with a throw in case the call above returns, so no value is ever returned
        // without a database.
        throw null;
    }
}
