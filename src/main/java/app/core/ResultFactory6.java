/*
 * A two-argument function that rejects null for either argument and otherwise returns a new
 * DatabaseSchema without reading either argument.
 */
package app.core;

public final class ResultFactory6 extends FunctionBase implements Combiner {
    /**
     * A shared instance; the constructor is public, so other instances can also exist.
     */
    public static final ResultFactory6 INSTANCE = new ResultFactory6();

    public ResultFactory6() {
        // Passes 2 to FunctionBase, matching the two parameters of apply.
        super(2);
    }

    @Override
    public final Object apply(Object scopeArg, Object requestArg) {
        // An argument of the wrong type fails here with ClassCastException, while null passes the
        // cast and reaches the checks below.
        Scope2 scope = (Scope2) scopeArg;
        Request request = (Request) requestArg;
        char[] scopeChars = new char[13];
        scopeChars[9] = (char) (0x7f41 ^ 0x7f35);
        scopeChars[0] = (char) (scopeChars[9] ^ 0x50);
        scopeChars[6] = (char) (scopeChars[0] ^ 0x42);
        scopeChars[7] = (char) (scopeChars[0] ^ 0x45);
        scopeChars[2] = (char) (scopeChars[6] ^ 0xe);
        scopeChars[10] = (char) (scopeChars[7] ^ 0xe);
        scopeChars[1] = (char) (scopeChars[9] ^ 0);
        scopeChars[3] = (char) (scopeChars[0] ^ 0x4d);
        scopeChars[8] = (char) (scopeChars[2] ^ 0xb);
        scopeChars[4] = (char) (scopeChars[6] ^ 0x15);
        scopeChars[11] = (char) (scopeChars[8] ^ 0x11);
        scopeChars[12] = (char) (scopeChars[4] ^ 0xa);
        scopeChars[5] = (char) (scopeChars[0] ^ 0);
        // The parameter label is assembled from XOR constants and is passed to the null check.
        Checks.requireNonNullParam(scope, new String(scopeChars).intern());
        char[] requestChars = new char[2];
        requestChars[0] = (char) (0xfffff156 ^ 0xfffff13f);
        requestChars[1] = (char) (requestChars[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestChars).intern());
        // Each call creates a new object.
        return new DatabaseSchema();
    }
}
