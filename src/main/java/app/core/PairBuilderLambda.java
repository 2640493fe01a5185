/*
 * A two-argument function object, shared through INSTANCE, that checks both arguments are non-null
 * and then returns a fresh SchemaCreator, ignoring the argument values otherwise.
 */
package app.core;

public final class PairBuilderLambda extends Lambda implements Combiner {
    public static final PairBuilderLambda INSTANCE = new PairBuilderLambda();

    public PairBuilderLambda() {
        // Passes 2 to Lambda, matching the two parameters of invoke.
        super(2);
    }

    @Override
    public final Object invoke(final Object scopeObject, final Object requestObject) {
        // A wrong argument type throws ClassCastException before any null check, while a null
        // passes the cast and is caught by the checks below.
        final Scope2 scope = (Scope2) scopeObject;
        final Request request = (Request) requestObject;
        // The label for the scope check is built from an XOR chain, each element derived from one
        // assigned earlier.
        final char[] chars = new char[13];
        chars[9] = (char) (5964 ^ 5944);
        chars[11] = (char) (chars[9] ^ 6);
        chars[4] = (char) (chars[11] ^ 1);
        chars[3] = (char) (chars[11] ^ 27);
        chars[2] = (char) (chars[9] ^ 28);
        chars[12] = (char) (chars[9] ^ 13);
        chars[10] = (char) (chars[2] ^ 7);
        chars[1] = (char) (chars[4] ^ 7);
        chars[8] = (char) (chars[4] ^ 16);
        chars[0] = (char) (chars[4] ^ 87);
        chars[7] = (char) (chars[3] ^ 8);
        chars[5] = (char) (chars[9] ^ 80);
        chars[6] = (char) (chars[7] ^ 7);
        Checks.requireNonNullParam(scope, new String(chars).intern());
        // A two-character label built the same way is used for the request check.
        final char[] requestChars = new char[2];
        requestChars[0] = (char) (14061 ^ 13956);
        requestChars[1] = (char) (requestChars[0] ^ 29);
        Checks.requireNonNullParam(request, new String(requestChars).intern());
        // Each call creates a new SchemaCreator rather than reusing one.
        return new SchemaCreator();
    }
}
