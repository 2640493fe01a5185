/*
 * Two-argument function that takes a Scope and a Request and checks each for null under a name
 * built at runtime. It then resolves a SessionSource from the scope and returns it wrapped in a
 * new SessionSourceHolder.
 */
package app.core;

public final class ResolveServiceFunction extends Lambda implements Combiner {
    /**
     * Shared instance; the class has no fields, so every caller can reuse it.
     */
    public static final ResolveServiceFunction INSTANCE = new ResolveServiceFunction();

    public ResolveServiceFunction() {
        // Passes 2, matching the two parameters of apply.
        super(2);
    }

    @Override
    public Object apply(Object object, Object containerId) {
        Scope scope = (Scope)object;
        Request clientRequest = (Request)containerId;
        // Each character is XOR-derived from a constant or from an earlier entry, so the order of
        // these assignments matters; the resulting string is the name given with scope to the null
        // check.
        char[] scopeChars = new char[13];
        scopeChars[11] = (char) (0xffffa384 ^ 0xffffa3f6);
        scopeChars[10] = (char) (scopeChars[11] ^ 0x1d);
        scopeChars[6] = (char) (scopeChars[10] ^ 9);
        scopeChars[8] = (char) (scopeChars[11] ^ 0x11);
        scopeChars[2] = (char) (scopeChars[6] ^ 0xe);
        scopeChars[9] = (char) (scopeChars[11] ^ 6);
        scopeChars[7] = (char) (scopeChars[8] ^ 2);
        scopeChars[0] = (char) (scopeChars[8] ^ 0x47);
        scopeChars[5] = (char) (scopeChars[9] ^ 0x50);
        scopeChars[12] = (char) (scopeChars[11] ^ 0xb);
        scopeChars[4] = (char) (scopeChars[11] ^ 1);
        scopeChars[1] = (char) (scopeChars[2] ^ 0x1c);
        scopeChars[3] = (char) (scopeChars[10] ^ 6);
        Checks.checkNotNullNamed(scope, new String(scopeChars).intern());
        char[] parametersChars = new char[2];
        parametersChars[0] = (char) (0x7598 ^ 0x75f1);
        parametersChars[1] = (char) (parametersChars[0] ^ 0x1d);
        Checks.checkNotNullNamed(clientRequest, new String(parametersChars).intern());
        // The result of resolve is cast to SessionSource, so a value of another type throws
        // ClassCastException here.
        return new SessionSourceHolder((SessionSource)scope.resolve(null, ServiceRegistry.wrap(SessionSource.class), null));
    }
}
