/*
 * A shared two-argument combiner that requires both its scope and its request to be non-null, then
 * returns a new SchemaCallback. Neither argument is used beyond those checks.
 */
package app.core;

public final class Scope2Lambda extends Lambda implements Combiner {

    public static final Scope2Lambda INSTANCE = new Scope2Lambda();

    public Scope2Lambda() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        // The casts run before the null checks. An argument of the wrong type throws
        // ClassCastException here, while null passes the cast and is caught by the checks below.
        Scope2 scope = (Scope2) first;
        Request request = (Request) second;
        // Builds the parameter name reported for the scope.
        char[] scopeChars = new char[13];
        scopeChars[7] = (char)(0xffff8d82 ^ 0xffff8de3);
        scopeChars[4] = (char)(scopeChars[7] ^ 18);
        scopeChars[12] = (char)(scopeChars[4] ^ 10);
        scopeChars[1] = (char)(scopeChars[7] ^ 21);
        scopeChars[3] = (char)(scopeChars[7] ^ 8);
        scopeChars[9] = (char)(scopeChars[3] ^ 29);
        scopeChars[10] = (char)(scopeChars[1] ^ 27);
        scopeChars[5] = (char)(scopeChars[3] ^ 77);
        scopeChars[2] = (char)(scopeChars[1] ^ 28);
        scopeChars[6] = (char)(scopeChars[9] ^ 18);
        scopeChars[11] = (char)(scopeChars[7] ^ 19);
        scopeChars[8] = (char)(scopeChars[6] ^ 5);
        scopeChars[0] = (char)(scopeChars[9] ^ 80);
        String scopeName = (new String(scopeChars)).intern();
        // The scope is checked first, so when both arguments are null only the scope check fails.
        Checks.requireNonNullParam(scope, scopeName);
        // Builds the two-character parameter name reported for the request.
        char[] requestChars = new char[2];
        requestChars[1] = (char)(1165 ^ 1273);
        requestChars[0] = (char)(requestChars[1] ^ 29);
        String requestName = (new String(requestChars)).intern();
        Checks.requireNonNullParam(request, requestName);
        // A fresh callback on every call, unlike the shared combiner instance itself.
        return new SchemaCallback();
    }
}
