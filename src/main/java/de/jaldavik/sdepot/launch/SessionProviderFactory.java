/*
 * Creates a PageStore over the application's SecureDatabase for a given scope and request, once
 * both have passed a null check. Unlike the shared-instance factories, it holds the
 * DepotApplication passed to its constructor and reads that object's pendingRouter field on each
 * call, so the result depends on whether the field is set at call time. When the field is null,
 * apply does not return: it hands a built name to Checks.requireNonNullNamed and then throws.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.SecureDatabase;
import app.core.Lambda;
import app.core.PageStore;
import app.core.Request;
import app.core.Scope2;

public final class SessionProviderFactory extends Lambda implements Combiner {

    /**
     * Source of the database. It is set once in the constructor, and apply only reads it.
     */
    public final DepotApplication application;

    static {
        // Only Bootstrap setup runs at class load. There is no shared instance because each object
        // needs an application.
        Bootstrap.ensureInitialized();
    }

    public SessionProviderFactory(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object apply(Object scopeArg, Object requestArg) {
        Scope2 scope = (Scope2) scopeArg;
        Request request = (Request) requestArg;
        // Name for the scope null check, built at run time from XOR-ed character codes, with each
        // entry derived from one assigned above it.
        char[] scopeNameChars = new char[13];
        scopeNameChars[6] = (char) (0xffffa139 ^ 0xffffa15f);
        scopeNameChars[12] = (char) (scopeNameChars[6] ^ 0x1f);
        scopeNameChars[9] = (char) (scopeNameChars[6] ^ 0x12);
        scopeNameChars[1] = (char) (scopeNameChars[12] ^ 0xd);
        scopeNameChars[8] = (char) (scopeNameChars[9] ^ 0x17);
        scopeNameChars[3] = (char) (scopeNameChars[12] ^ 0x10);
        scopeNameChars[10] = (char) (scopeNameChars[12] ^ 0x16);
        scopeNameChars[7] = (char) (scopeNameChars[9] ^ 0x15);
        scopeNameChars[0] = (char) (scopeNameChars[12] ^ 0x5d);
        scopeNameChars[4] = (char) (scopeNameChars[10] ^ 0x1c);
        scopeNameChars[2] = (char) (scopeNameChars[12] ^ 0x11);
        scopeNameChars[5] = (char) (scopeNameChars[6] ^ 0x42);
        scopeNameChars[11] = (char) (scopeNameChars[6] ^ 0x14);
        Checks.requireNonNullParam(scope, new String(scopeNameChars).intern());
        char[] requestNameChars = new char[2];
        requestNameChars[0] = (char) (0x570b ^ 0x5762);
        requestNameChars[1] = (char) (requestNameChars[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestNameChars).intern());
        // Read afresh on each call, so a database set after this factory was made is still picked
        // up.
        SecureDatabase database = application.pendingRouter;
        if (database != null) {
            return new PageStore(database);
        }
        // Reached only when pendingRouter is null. The name built here goes to
        // Checks.requireNonNullNamed.
        char[] propertyNameChars = new char[15];
        propertyNameChars[10] = (char) (0xffffd487 ^ 0xffffd4e6);
        propertyNameChars[11] = (char) (propertyNameChars[10] ^ 0x11);
        propertyNameChars[14] = (char) (propertyNameChars[10] ^ 0x13);
        propertyNameChars[8] = (char) (propertyNameChars[11] ^ 0x31);
        propertyNameChars[5] = (char) (propertyNameChars[10] ^ 0);
        propertyNameChars[12] = (char) (propertyNameChars[8] ^ 0x35);
        propertyNameChars[4] = (char) (propertyNameChars[10] ^ 3);
        propertyNameChars[13] = (char) (propertyNameChars[14] ^ 0x17);
        propertyNameChars[2] = (char) (propertyNameChars[4] ^ 0x16);
        propertyNameChars[0] = (char) (propertyNameChars[12] ^ 0x10);
        propertyNameChars[1] = (char) (propertyNameChars[5] ^ 0);
        propertyNameChars[7] = (char) (propertyNameChars[1] ^ 4);
        propertyNameChars[6] = (char) (propertyNameChars[12] ^ 7);
        propertyNameChars[3] = (char) (propertyNameChars[1] ^ 0);
        propertyNameChars[9] = (char) (propertyNameChars[11] ^ 0x14);
        Checks.requireNonNullNamed(new String(propertyNameChars).intern());
        // Throwing null raises a NullPointerException, so this path ends in an exception even if
        // the call above returns.
        throw null;
    }
}
