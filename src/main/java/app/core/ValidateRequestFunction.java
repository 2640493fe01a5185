/*
 * A two-argument Combiner that casts its arguments to Scope and Request, null-checks both and
 * returns a new DigestHasher without otherwise using either. INSTANCE is the shared instance.
 */
package app.core;

public final class ValidateRequestFunction extends Lambda implements Combiner {
    public static final ValidateRequestFunction INSTANCE = new ValidateRequestFunction();

    public ValidateRequestFunction() {
        super(2);
    }

    @Override
    public Object apply(Object object, Object containerId) {
        // A non-null argument of another type fails here with ClassCastException before any null
        // check runs.
        Scope scope = (Scope)object;
        Request clientRequest = (Request)containerId;
        // Composes the 13-character name for the scope check; entries are derived from ones set
        // earlier, so reordering these lines would change the result.
        char[] scopeChars = new char[13];
        scopeChars[12] = (char) (0xffffe86b ^ 0xffffe812);
        scopeChars[11] = (char) (scopeChars[12] ^ 0xb);
        scopeChars[8] = (char) (scopeChars[12] ^ 0x1a);
        scopeChars[3] = (char) (scopeChars[8] ^ 0xa);
        scopeChars[10] = (char) (scopeChars[3] ^ 6);
        scopeChars[7] = (char) (scopeChars[8] ^ 2);
        scopeChars[0] = (char) (scopeChars[8] ^ 0x47);
        scopeChars[6] = (char) (scopeChars[11] ^ 0x14);
        scopeChars[1] = (char) (scopeChars[7] ^ 0x15);
        scopeChars[5] = (char) (scopeChars[8] ^ 0x47);
        scopeChars[4] = (char) (scopeChars[10] ^ 0x1c);
        scopeChars[2] = (char) (scopeChars[6] ^ 0xe);
        scopeChars[9] = (char) (scopeChars[0] ^ 0x50);
        Checks.checkNotNullNamed(scope, new String(scopeChars).intern());
        char[] parametersChars = new char[2];
        parametersChars[1] = (char) (0xffffa629 ^ 0xffffa65d);
        parametersChars[0] = (char) (parametersChars[1] ^ 0x1d);
        Checks.checkNotNullNamed(clientRequest, new String(parametersChars).intern());
        // A fresh DigestHasher is returned on every call; nothing is cached.
        return new DigestHasher();
    }
}
