/*
 * Creates a new EinstandskurseClient on each apply from a RequestFactory3 and an EnvelopeSealer
 * found in the Scope2. Both arguments are cast and then passed to Checks.requireNonNullParam, with
 * names built from XOR-derived characters, before the lookups run. One shared INSTANCE is built in
 * the static initializer once Bootstrap.ensureInitialized has returned.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.EinstandskurseClient;
import app.core.Request;
import app.core.RequestFactory3;
import app.core.EnvelopeSealer;
import app.core.Scope2;
import app.core.JavaClassRefs;
import app.core.we2;

public final class SessionFactory extends we2 implements Combiner {

    /**
     * The class has no fields, so the single instance carries nothing from one call to the next.
     */
    public static final SessionFactory INSTANCE;

    static {
        Bootstrap.ensureInitialized();
        INSTANCE = new SessionFactory();
    }

    public SessionFactory() {
        // 2 is the same count as the parameters apply takes.
        super(2);
    }

    @Override
    public Object apply(Object param1, Object param2) {
        Scope2 scope = (Scope2) param1;
        Request request = (Request) param2;
        // Each character comes from an earlier one by XOR, starting at index 11. The interned
        // string names the scope parameter in its null check.
        char[] scopeChars = new char[13];
        scopeChars[11] = (char) (0x7380 ^ 0x73f2);
        scopeChars[6] = (char) (scopeChars[11] ^ 0x14);
        scopeChars[1] = (char) (scopeChars[6] ^ 0x12);
        scopeChars[7] = (char) (scopeChars[1] ^ 0x15);
        scopeChars[0] = (char) (scopeChars[11] ^ 0x56);
        scopeChars[4] = (char) (scopeChars[6] ^ 0x15);
        scopeChars[8] = (char) (scopeChars[6] ^ 5);
        scopeChars[9] = (char) (scopeChars[11] ^ 6);
        scopeChars[10] = (char) (scopeChars[8] ^ 0xc);
        scopeChars[5] = (char) (scopeChars[0] ^ 0);
        scopeChars[12] = (char) (scopeChars[7] ^ 0x18);
        scopeChars[2] = (char) (scopeChars[6] ^ 0xe);
        scopeChars[3] = (char) (scopeChars[8] ^ 0xa);
        Checks.requireNonNullParam(scope, new String(scopeChars).intern());
        char[] requestChars = new char[2];
        // The request name is built the same way, with index 1 set from the constant and index 0
        // derived from it.
        requestChars[1] = (char) (0xffff84e4 ^ 0xffff8490);
        requestChars[0] = (char) (requestChars[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestChars).intern());
        // Lookup order follows argument order: RequestFactory3 first, then EnvelopeSealer. Each
        // call returns a new client.
        return new EinstandskurseClient(((RequestFactory3) scope.get(null, JavaClassRefs.of(RequestFactory3.class), null)), (EnvelopeSealer) scope.get(null, JavaClassRefs.of(EnvelopeSealer.class), null));
    }
}
