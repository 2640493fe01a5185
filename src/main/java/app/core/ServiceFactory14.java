/*
 * Builds a KeySetProvider around the ApiSession that a Scope2 resolves. The super(2) call fixes
 * the arity at two. apply casts its arguments to a scope and a request and null-checks both, using
 * names built from char arrays, but it reads only the scope.
 */
package app.core;

/**
 * Two-argument combiner that builds a KeySetProvider from the ApiSession found in the given
 * scope.
 */
public final class ServiceFactory14 extends ArityFunction implements Combiner {
    /**
     * Shared instance; the class keeps no fields, so a single instance serves every caller.
     */
    public static final ServiceFactory14 INSTANCE = new ServiceFactory14();

    public ServiceFactory14() {
        super(2);
    }

    @Override
    public final Object apply(Object o, Object o1) {
        // A wrong argument type fails here with ClassCastException, before any null check.
        Scope2 scope = (Scope2) o;
        Request params = (Request) o1;
        char[] chars = new char[13];
        chars[8] = (char) (0xffff87b6 ^ 0xffff87d5);
        chars[4] = (char) (chars[8] ^ 0x10);
        chars[7] = (char) (chars[4] ^ 0x12);
        chars[3] = (char) (chars[7] ^ 8);
        chars[0] = (char) (chars[3] ^ 0x4d);
        chars[10] = (char) (chars[0] ^ 0x4b);
        chars[11] = (char) (chars[8] ^ 0x11);
        chars[5] = (char) (chars[4] ^ 0x57);
        chars[6] = (char) (chars[4] ^ 0x15);
        chars[1] = (char) (chars[4] ^ 7);
        chars[9] = (char) (chars[3] ^ 0x1d);
        chars[2] = (char) (chars[8] ^ 0xb);
        chars[12] = (char) (chars[9] ^ 0xd);
        Checks.requireNonNullParam(scope, new String(chars).intern());
        char[] paramChars = new char[2];
        paramChars[0] = (char) (0xfffff5f3 ^ 0xfffff59a);
        paramChars[1] = (char) (paramChars[0] ^ 0x1d);
        Checks.requireNonNullParam(params, new String(paramChars).intern());
        // The lookup passes the wrapped ApiSession class with null for the other two arguments.
        // Every call creates a new KeySetProvider.
        return new KeySetProvider((ApiSession) scope.get(null, ServiceRegistry.wrap(ApiSession.class), null));
    }
}
