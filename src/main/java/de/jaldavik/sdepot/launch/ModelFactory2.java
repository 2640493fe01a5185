/*
 * Two-argument Combiner that creates a DepotAccountRepository on top of the application's
 * SecureDatabase. Both arguments are null-checked, but neither is consulted further: the
 * repository's only input is DepotApplication.pendingRouter, read fresh on each call. If that
 * field has not been set yet, the call fails through Checks.throwWithMessage, so the application
 * must assign it before this dependency is resolved.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.DepotAccountRepository;
import app.core.Lambda;
import app.core.Request;
import app.core.Scope;
import app.core.SecureDatabase;

public final class ModelFactory2 extends Lambda implements Combiner {

    /**
     * Held so the database field is read at call time, not captured at construction.
     */
    public final DepotApplication app;

    static {
        Bootstrap.ensureInitialized();
    }

    public ModelFactory2(DepotApplication depotApplication) {
        // Arity 2 for the (Scope, Request) pair, although the scope is not used to look up
        // anything.
        super(2);
        this.app = depotApplication;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope s = (Scope) obj;
        Request request = (Request) obj2;
        char[] scopeName = new char[12];
        scopeName[5] = (char) (0x139f ^ 0x13bb);
        scopeName[0] = (char) (scopeName[5] ^ 0);
        scopeName[11] = (char) (scopeName[5] ^ 0x41);
        scopeName[8] = (char) (scopeName[11] ^ 0xb);
        scopeName[4] = (char) (scopeName[0] ^ 0x57);
        scopeName[7] = (char) (scopeName[0] ^ 0x4d);
        scopeName[9] = (char) (scopeName[8] ^ 9);
        scopeName[10] = (char) (scopeName[5] ^ 0x48);
        scopeName[3] = (char) (scopeName[7] ^ 0);
        scopeName[1] = (char) (scopeName[7] ^ 0x1d);
        scopeName[6] = (char) (scopeName[7] ^ 0x1a);
        scopeName[2] = (char) (scopeName[0] ^ 0x4c);
        Checks.requireNonNullParam(s, new String(scopeName).intern());
        char[] requestName = new char[2];
        requestName[0] = (char) (0xfffff2b3 ^ 0xfffff2da);
        requestName[1] = (char) (requestName[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestName).intern());
        // A single read into a local keeps the null test and the constructor on one reference.
        SecureDatabase securePreferences = this.app.pendingRouter;
        if (securePreferences != null) {
            // Each call constructs a new repository over the same shared database object.
            return new DepotAccountRepository(securePreferences);
        }
        // Message for the unset-database case, assembled element by element from XORs of earlier
        // entries.
        char[] message = new char[15];
        message[3] = (char) (0xfffffdd5 ^ 0xfffffdb4);
        message[0] = (char) (message[3] ^ 5);
        message[12] = (char) (message[3] ^ 0x15);
        message[10] = (char) (message[12] ^ 0x15);
        message[6] = (char) (message[0] ^ 0x17);
        message[1] = (char) (message[6] ^ 0x12);
        message[13] = (char) (message[10] ^ 4);
        message[4] = (char) (message[12] ^ 0x16);
        message[7] = (char) (message[0] ^ 1);
        message[5] = (char) (message[13] ^ 4);
        message[2] = (char) (message[5] ^ 0x15);
        message[8] = (char) (message[5] ^ 0x20);
        message[9] = (char) (message[5] ^ 5);
        message[14] = (char) (message[10] ^ 0x13);
        message[11] = (char) (message[10] ^ 0x11);
        Checks.throwWithMessage(new String(message).intern());
        // Unreachable when the helper throws; it keeps the method ending in a throw on this path.
        throw null;
    }
}
