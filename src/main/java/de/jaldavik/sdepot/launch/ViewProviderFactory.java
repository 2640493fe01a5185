/*
 * Wraps the application's SecureDatabase in an EntryRepository for a scope and request, in the
 * same shape as the PageStore factory. It null-checks both arguments, reads the pendingRouter
 * field of the DepotApplication given at construction, and throws when that field is null. Nothing
 * is resolved from the scope, so the scope and request are checked but not otherwise used.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.SecureDatabase;
import app.core.EntryRepository;
import app.core.Lambda;
import app.core.Request;
import app.core.Scope2;

public final class ViewProviderFactory extends Lambda implements Combiner {

    /**
     * Kept for the lifetime of the factory. Only its pendingRouter field is read.
     */
    public final DepotApplication application;

    static {
        Bootstrap.ensureInitialized();
    }

    public ViewProviderFactory(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object apply(Object scopeArg, Object requestArg) {
        Scope2 scope = (Scope2) scopeArg;
        Request request = (Request) requestArg;
        // Run-time assembly of the scope's parameter name: one character comes from XOR-ing two
        // constants, each of the rest is XOR-ed from an entry assigned above, and the result is
        // interned.
        char[] scopeNameChars = new char[13];
        scopeNameChars[1] = (char) (0x5c30 ^ 0x5c44);
        scopeNameChars[12] = (char) (scopeNameChars[1] ^ 0xd);
        scopeNameChars[7] = (char) (scopeNameChars[12] ^ 0x18);
        scopeNameChars[10] = (char) (scopeNameChars[7] ^ 0xe);
        scopeNameChars[11] = (char) (scopeNameChars[1] ^ 6);
        scopeNameChars[2] = (char) (scopeNameChars[10] ^ 7);
        scopeNameChars[4] = (char) (scopeNameChars[10] ^ 0x1c);
        scopeNameChars[8] = (char) (scopeNameChars[11] ^ 0x11);
        scopeNameChars[6] = (char) (scopeNameChars[8] ^ 5);
        scopeNameChars[0] = (char) (scopeNameChars[11] ^ 0x56);
        scopeNameChars[5] = (char) (scopeNameChars[11] ^ 0x56);
        scopeNameChars[3] = (char) (scopeNameChars[7] ^ 8);
        scopeNameChars[9] = (char) (scopeNameChars[1] ^ 0);
        Checks.requireNonNullParam(scope, new String(scopeNameChars).intern());
        char[] requestNameChars = new char[2];
        requestNameChars[0] = (char) (0x56dc ^ 0x56b5);
        requestNameChars[1] = (char) (requestNameChars[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestNameChars).intern());
        // Each call makes a new EntryRepository over whatever database is current. If the field is
        // unchanged, two calls give two repositories over the same database object.
        SecureDatabase database = application.pendingRouter;
        if (database != null) {
            return new EntryRepository(database);
        }
        // Failing path: the name built here goes to Checks.requireNonNullNamed, and the following
        // throw null raises a NullPointerException, so no value is returned.
        char[] propertyNameChars = new char[15];
        propertyNameChars[14] = (char) (0xffffc474 ^ 0xffffc406);
        propertyNameChars[6] = (char) (propertyNameChars[14] ^ 1);
        propertyNameChars[3] = (char) (propertyNameChars[6] ^ 0x12);
        propertyNameChars[4] = (char) (propertyNameChars[3] ^ 3);
        propertyNameChars[7] = (char) (propertyNameChars[6] ^ 0x16);
        propertyNameChars[0] = (char) (propertyNameChars[14] ^ 0x16);
        propertyNameChars[8] = (char) (propertyNameChars[3] ^ 0x20);
        propertyNameChars[13] = (char) (propertyNameChars[4] ^ 7);
        propertyNameChars[11] = (char) (propertyNameChars[14] ^ 2);
        propertyNameChars[9] = (char) (propertyNameChars[4] ^ 6);
        propertyNameChars[10] = (char) (propertyNameChars[7] ^ 4);
        propertyNameChars[1] = (char) (propertyNameChars[3] ^ 0);
        propertyNameChars[12] = (char) (propertyNameChars[4] ^ 0x16);
        propertyNameChars[2] = (char) (propertyNameChars[13] ^ 0x11);
        propertyNameChars[5] = (char) (propertyNameChars[10] ^ 0);
        Checks.requireNonNullNamed(new String(propertyNameChars).intern());
        throw null;
    }
}
