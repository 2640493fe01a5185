/*
 * Two-argument function shared through INSTANCE. It passes its scope and request arguments to
 * Checks.requireNonNullParam, then resolves an ActivityHolder from the scope and returns it
 * wrapped in a new NavigationHelper. The request is only checked and is not used otherwise.
 */
package app.core;

public final class SystemServiceLookup extends Lambda implements Function2 {
    public static final SystemServiceLookup INSTANCE = new SystemServiceLookup();

    public SystemServiceLookup() {
        // Declares an arity of 2 to the Lambda base, matching the two parameters of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope2 $this$factory = (Scope2) p1;
        Request request = (Request) p2;

        // The parameter name is built at run time. Slot 8 comes from a constant XOR, and each
        // later assignment reads only slots set above it, so reordering these lines would read
        // zero chars.
        char[] chars = new char[12];
        chars[8] = (char) (0xffffd708 ^ 0xffffd766);
        chars[0] = (char) (chars[8] ^ 0x4a);
        chars[10] = (char) (chars[8] ^ 2);
        chars[9] = (char) (chars[0] ^ 0x43);
        chars[2] = (char) (chars[0] ^ 0x4c);
        chars[7] = (char) (chars[8] ^ 7);
        chars[6] = (char) (chars[7] ^ 0x1a);
        chars[4] = (char) (chars[10] ^ 0x1f);
        chars[3] = (char) (chars[2] ^ 1);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[11] = (char) (chars[7] ^ 0xc);
        chars[5] = (char) (chars[3] ^ 0x4d);

        String paramName = new String(chars).intern();
        Checks.requireNonNullParam($this$factory, paramName);

        char[] chars2 = new char[2];
        chars2[1] = (char) (0xffff8f04 ^ 0xffff8f70);
        chars2[0] = (char) (chars2[1] ^ 0x1d);
        String requestParamName = new String(chars2).intern();
        Checks.requireNonNullParam(request, requestParamName);

        return new NavigationHelper((ActivityHolder) $this$factory.resolve(null, ServiceRegistry.wrap(ActivityHolder.class), null));
    }
}
