/*
 * A singleton Combiner. apply checks both arguments against null, asks the Scope2 for an entry
 * keyed by the wrapped Observable class, and wraps the result in a DelegatingFlow. The value 2 is
 * passed to the we2 constructor unchanged.
 */
package app.core;

public final class ProxyFactory extends we2 implements Combiner {

    public static final ProxyFactory INSTANCE = new ProxyFactory();

    public ProxyFactory() { super(2); }

    @Override
    public final Object apply(Object scope, Object request) {
        // Casting null succeeds, so a null argument reaches the null checks below, while an
        // argument of the wrong type fails here first.
        Scope2 scope2 = (Scope2) scope;
        Request req = (Request) request;

        // Builds the parameter name for the scope null check from a char array.
        char[] paramChars = new char[13];
        paramChars[7] = (char) (0x7c6a ^ 0x7c0b);
        paramChars[11] = (char) (paramChars[7] ^ 0x13);
        paramChars[9] = (char) (paramChars[7] ^ 0x15);
        paramChars[4] = (char) (paramChars[7] ^ 0x12);
        paramChars[3] = (char) (paramChars[7] ^ 0x8);
        paramChars[2] = (char) (paramChars[4] ^ 0x1b);
        paramChars[8] = (char) (paramChars[3] ^ 0xa);
        paramChars[1] = (char) (paramChars[3] ^ 0x1d);
        paramChars[0] = (char) (paramChars[9] ^ 0x50);
        paramChars[5] = (char) (paramChars[11] ^ 0x56);
        paramChars[12] = (char) (paramChars[2] ^ 0x11);
        paramChars[6] = (char) (paramChars[11] ^ 0x14);
        paramChars[10] = (char) (paramChars[6] ^ 0x9);
        Checks.requireNonNullParam(scope2, new String(paramChars).intern());

        // Builds the two-char parameter name for the request null check.
        char[] paramChars2 = new char[2];
        paramChars2[0] = (char) (0xffff9988 ^ 0xffff99e1);
        paramChars2[1] = (char) (paramChars2[0] ^ 0x1d);
        Checks.requireNonNullParam(req, new String(paramChars2).intern());

        // Passes null for the first and third lookup arguments. The result is cast to Observable,
        // so an entry of another type fails with ClassCastException.
        return new DelegatingFlow((Observable) scope2.get(null, ServiceRegistry.wrap(Observable.class), null));
    }
}
