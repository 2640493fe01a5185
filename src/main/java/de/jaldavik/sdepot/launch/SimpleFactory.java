/*
 * Returns a fresh AppConfigInitializer on every apply call, after casting both arguments and
 * running a named non-null check on each. Neither argument feeds into the result. A single
 * INSTANCE is built once in the static block, after Bootstrap.ensureInitialized has run.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.AppConfigInitializer;
import app.core.Checks;
import app.core.Combiner;
import app.core.Request;
import app.core.Scope2;
import app.core.we2;

public final class SimpleFactory extends we2 implements Combiner {
    public static final SimpleFactory INSTANCE;

    static {
        Bootstrap.ensureInitialized();
        INSTANCE = new SimpleFactory();
    }

    public SimpleFactory() {
        super(2);
    }

    @Override
    public Object apply(Object param1, Object param2) {
        Scope2 scope = (Scope2) param1;
        Request request = (Request) param2;
        // Slot 12 is seeded first, and slots 1 and 9 both come from it by the same XOR, so they
        // hold equal chars. The remaining slots chain from slots already filled.
        char[] scopeChars = new char[13];
        scopeChars[12] = (char) (0xffffcd70 ^ 0xffffcd09);
        scopeChars[3] = (char) (scopeChars[12] ^ 0x10);
        scopeChars[2] = (char) (scopeChars[12] ^ 0x11);
        scopeChars[9] = (char) (scopeChars[12] ^ 0xd);
        scopeChars[1] = (char) (scopeChars[12] ^ 0xd);
        scopeChars[7] = (char) (scopeChars[3] ^ 8);
        scopeChars[0] = (char) (scopeChars[2] ^ 0x4c);
        scopeChars[5] = (char) (scopeChars[9] ^ 0x50);
        scopeChars[4] = (char) (scopeChars[7] ^ 0x12);
        scopeChars[11] = (char) (scopeChars[2] ^ 0x1a);
        scopeChars[8] = (char) (scopeChars[9] ^ 0x17);
        scopeChars[10] = (char) (scopeChars[12] ^ 0x16);
        scopeChars[6] = (char) (scopeChars[0] ^ 0x42);
        Checks.requireNonNullParam(scope, new String(scopeChars).intern());
        char[] requestChars = new char[2];
        requestChars[0] = (char) (0x36ef ^ 0x3686);
        requestChars[1] = (char) (requestChars[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestChars).intern());
        // Nothing is cached, so two calls return two distinct initializer objects.
        return new AppConfigInitializer();
    }
}
