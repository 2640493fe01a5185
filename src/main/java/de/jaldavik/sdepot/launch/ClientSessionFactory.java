/*
 * Supplies a SqliteStore bound to the application's SecureDatabase: apply null-checks the scope
 * and request, reads application.pendingRouter, and wraps it when it is present. If that field is
 * still null, the call fails through Checks.throwWithMessage, so the database must be set on the
 * application before this factory is first applied.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.Lambda;
import app.core.Request;
import app.core.Scope2;
import app.core.SecureDatabase;
import app.core.SqliteStore;

public final class ClientSessionFactory extends Lambda implements Combiner {
    static {
        Bootstrap.ensureInitialized();
    }

    /**
     * Kept as a reference so apply sees pendingRouter as it is at call time, not at construction
     * time.
     */
    public final DepotApplication application;

    public ClientSessionFactory(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Scope2 receiver = (Scope2) p1;
        Request p3 = (Request) p2;
        {
            char[] chars = new char[13];
            chars[4] = (char) (0x383f ^ 0x384c);
            chars[2] = (char) (chars[4] ^ 0x1b);
            chars[9] = (char) (chars[2] ^ 0x1c);
            chars[8] = (char) (chars[4] ^ 0x10);
            chars[10] = (char) (chars[2] ^ 7);
            chars[3] = (char) (chars[4] ^ 0x1a);
            chars[11] = (char) (chars[9] ^ 6);
            chars[1] = (char) (chars[9] ^ 0);
            chars[0] = (char) (chars[9] ^ 0x50);
            chars[5] = (char) (chars[8] ^ 0x47);
            chars[12] = (char) (chars[10] ^ 0x16);
            chars[6] = (char) (chars[12] ^ 0x1f);
            chars[7] = (char) (chars[1] ^ 0x15);
            // Each char is derived by XOR from an earlier one, and the resulting string goes with
            // receiver to the null check.
            Checks.requireNonNullParam(receiver, new String(chars).intern());
        }
        {
            char[] chars = new char[2];
            chars[0] = (char) (0xffffb9f5 ^ 0xffffb99c);
            chars[1] = (char) (chars[0] ^ 0x1d);
            Checks.requireNonNullParam(p3, new String(chars).intern());
        }
        // Read once into a local so the null test and the store see the same reference, even if
        // the field changes meanwhile.
        SecureDatabase it = application.pendingRouter;
        if (it != null) {
            return new SqliteStore(it);
        }
        {
            char[] chars = new char[15];
            chars[5] = (char) (0x581e ^ 0x587f);
            chars[1] = (char) (chars[5] ^ 0);
            chars[3] = (char) (chars[1] ^ 0);
            chars[10] = (char) (chars[1] ^ 0);
            chars[9] = (char) (chars[5] ^ 5);
            chars[14] = (char) (chars[9] ^ 0x16);
            chars[7] = (char) (chars[3] ^ 4);
            chars[11] = (char) (chars[9] ^ 0x14);
            chars[4] = (char) (chars[11] ^ 0x12);
            chars[2] = (char) (chars[14] ^ 6);
            chars[13] = (char) (chars[5] ^ 4);
            chars[12] = (char) (chars[13] ^ 0x11);
            chars[6] = (char) (chars[10] ^ 0x12);
            chars[0] = (char) (chars[6] ^ 0x17);
            chars[8] = (char) (chars[0] ^ 0x25);
            // Reached only when pendingRouter was null, and no store is created on this path.
            Checks.throwWithMessage(new String(chars).intern());
        }
        // Ends the path with a throw, so the method never completes without a result if the call
        // above returns.
        throw null;
    }
}
