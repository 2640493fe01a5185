/*
 * Hands back the DepotApplication stored in its field as the result of a two-argument apply call.
 * apply casts its arguments to Scope2 and Request and runs a named non-null check on each. It then
 * returns that same stored instance on every call, without reading scope or request further. The
 * static block calls Bootstrap.ensureInitialized once, when the class is first initialized and
 * before any constructor or apply call.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.Request;
import app.core.Scope2;
import app.core.we2;

/**
 * Definition that returns the application instance itself.
 */
public final class ApplicationProvider extends we2 implements Combiner {

    /**
     * Set once in the constructor and returned unchanged by every apply call.
     */
    public final DepotApplication application;

    static {
        Bootstrap.ensureInitialized();
    }

    public ApplicationProvider(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object apply(Object param1, Object param2) {
        Scope2 scope = (Scope2) param1;
        Request request = (Request) param2;
        char[] scopeChars = new char[13];
        scopeChars[11] = (char) (0xffffcc7a ^ 0xffffcc08);
        scopeChars[7] = (char) (scopeChars[11] ^ 0x13);
        scopeChars[3] = (char) (scopeChars[7] ^ 8);
        scopeChars[1] = (char) (scopeChars[3] ^ 0x1d);
        scopeChars[8] = (char) (scopeChars[3] ^ 0xa);
        scopeChars[0] = (char) (scopeChars[8] ^ 0x47);
        scopeChars[4] = (char) (scopeChars[1] ^ 7);
        scopeChars[12] = (char) (scopeChars[0] ^ 0x5d);
        scopeChars[10] = (char) (scopeChars[12] ^ 0x16);
        scopeChars[2] = (char) (scopeChars[12] ^ 0x11);
        scopeChars[6] = (char) (scopeChars[4] ^ 0x15);
        scopeChars[5] = (char) (scopeChars[0] ^ 0);
        scopeChars[9] = (char) (scopeChars[12] ^ 0xd);
        // Casting null succeeds, so a null scope still reaches this check. The name argument is
        // assembled from chained XOR'd char codes and interned.
        Checks.requireNonNullParam(scope, new String(scopeChars).intern());
        char[] requestChars = new char[2];
        requestChars[1] = (char) (0x3053 ^ 0x3027);
        requestChars[0] = (char) (requestChars[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestChars).intern());
        return application;
    }
}
