/*
 * Two-argument Combiner that produces a RecordDao5 backed by the application's SecureDatabase.
 * Scope and Request are null-checked and not used further. The database is read from
 * DepotApplication.pendingRouter on every call, so a value set after construction is picked up.
 * While the field is null, Checks.throwWithMessage aborts the call and no record DAO is created.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.Lambda;
import app.core.RecordDao5;
import app.core.Request;
import app.core.Scope;
import app.core.SecureDatabase;

public final class StateFactory extends Lambda implements Combiner {

    /**
     * Held so each apply reads the current database field rather than a value fixed at
     * construction.
     */
    public final DepotApplication app;

    static {
        Bootstrap.ensureInitialized();
    }

    public StateFactory(DepotApplication depotApplication) {
        super(2);
        this.app = depotApplication;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope s = (Scope) obj;
        Request request = (Request) obj2;
        char[] scopeName = new char[13];
        scopeName[2] = (char) (0xffff8bff ^ 0xffff8b97);
        scopeName[11] = (char) (scopeName[2] ^ 0x1a);
        scopeName[3] = (char) (scopeName[11] ^ 0x1b);
        scopeName[1] = (char) (scopeName[3] ^ 0x1d);
        scopeName[8] = (char) (scopeName[3] ^ 0xa);
        scopeName[5] = (char) (scopeName[8] ^ 0x47);
        scopeName[0] = (char) (scopeName[2] ^ 0x4c);
        scopeName[12] = (char) (scopeName[3] ^ 0x10);
        scopeName[9] = (char) (scopeName[1] ^ 0);
        scopeName[7] = (char) (scopeName[3] ^ 8);
        scopeName[4] = (char) (scopeName[0] ^ 0x57);
        scopeName[6] = (char) (scopeName[11] ^ 0x14);
        scopeName[10] = (char) (scopeName[8] ^ 0xc);
        Checks.requireNonNullParam(s, new String(scopeName).intern());
        char[] requestName = new char[2];
        requestName[1] = (char) (0xffff8804 ^ 0xffff8870);
        requestName[0] = (char) (requestName[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestName).intern());
        // A local copy keeps the null test and the constructor on the same object.
        SecureDatabase securePreferences = this.app.pendingRouter;
        if (securePreferences != null) {
            // A new RecordDao5 is built per call, all of them sharing the one database instance.
            return new RecordDao5(securePreferences);
        }
        // Failure text for the unset database, built by the same XOR-chain technique as the
        // labels.
        char[] message = new char[15];
        message[9] = (char) (0xfffff680 ^ 0xfffff6e4);
        message[1] = (char) (message[9] ^ 5);
        message[2] = (char) (message[9] ^ 0x10);
        message[14] = (char) (message[2] ^ 6);
        message[0] = (char) (message[1] ^ 5);
        message[8] = (char) (message[1] ^ 0x20);
        message[6] = (char) (message[9] ^ 0x17);
        message[11] = (char) (message[0] ^ 0x14);
        message[3] = (char) (message[8] ^ 0x20);
        message[10] = (char) (message[14] ^ 0x13);
        message[7] = (char) (message[0] ^ 1);
        message[4] = (char) (message[8] ^ 0x23);
        message[13] = (char) (message[0] ^ 1);
        message[12] = (char) (message[7] ^ 0x11);
        message[5] = (char) (message[10] ^ 0);
        Checks.throwWithMessage(new String(message).intern());
        // Reached only if throwWithMessage returns normally; ending the path with a throw
        // satisfies Java's rule that every path returns or throws.
        throw null;
    }
}
