/*
 * Two-argument combiner that checks both inputs are present and then produces a new
 * SchemaMigration10, using neither input otherwise.
 */
package app.core;

public final class ArgumentValidator extends Lambda implements Combiner {

    public static final ArgumentValidator INSTANCE = new ArgumentValidator();

    public ArgumentValidator() {
        // Passes 2 to the Lambda base, which matches the two parameters apply takes.
        super(2);
    }

    @Override
    public final Object apply(final Object first, final Object second) {
        // The casts run before the null checks, so a wrong type throws ClassCastException, while
        // null passes the cast and fails at the check below.
        Scope2 scope = (Scope2) first;
        Request request = (Request) second;
        char[] charArray = new char[13];
        charArray[5] = (char)(0xffffde49 ^ 0xffffde6d);
        charArray[2] = (char)(charArray[5] ^ 0x4C);
        charArray[1] = (char)(charArray[5] ^ 0x50);
        charArray[4] = (char)(charArray[1] ^ 0x7);
        charArray[7] = (char)(charArray[2] ^ 0x9);
        charArray[0] = (char)(charArray[4] ^ 0x57);
        charArray[3] = (char)(charArray[0] ^ 0x4D);
        charArray[6] = (char)(charArray[4] ^ 0x15);
        charArray[0xA] = (char)(charArray[5] ^ 0x4B);
        charArray[0xC] = (char)(charArray[5] ^ 0x5D);
        charArray[8] = (char)(charArray[6] ^ 0x5);
        charArray[0xB] = (char)(charArray[3] ^ 0x1B);
        charArray[0x9] = (char)(charArray[5] ^ 0x50);

        // The parameter name is assembled from characters on each call; a null scope fails here
        // before request is looked at.
        Checks.requireNonNullParam(scope, new String(charArray).intern());

        charArray = new char[2];
        charArray[0] = (char)(0xe0d ^ 0xe64);
        charArray[1] = (char)(charArray[0] ^ 0x1D);

        Checks.requireNonNullParam(request, new String(charArray).intern());

        return new SchemaMigration10();
    }
}
