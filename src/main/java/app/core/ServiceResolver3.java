/*
 * A stateless two-argument function, shared through INSTANCE, that turns a Scope2 into a
 * RequestFactoryAdapter. apply casts its arguments to Scope2 and Request and null-checks both. It
 * then asks the scope for the RequestFactory6 registered under ServiceRegistry.wrap of that class
 * and wraps it. The Request argument is checked but not read further.
 */
package app.core;

public final class ServiceResolver3 extends Lambda implements Combiner {

    public static final ServiceResolver3 INSTANCE;

    static {
        INSTANCE = new ServiceResolver3();
    }

    public ServiceResolver3() {
        // Passes the arity, 2, to the Lambda base.
        super(2);
    }

    @Override
    public Object apply(Object object0, Object object1) {
        Scope2 scope = (Scope2)object0;
        Request params = (Request)object1;
        char[] chars = new char[13];
        chars[10] = (char) (0x3815 ^ 0x387a);
        chars[5] = (char) (chars[10] ^ 0x4b);
        chars[6] = (char) (chars[5] ^ 0x42);
        chars[11] = (char) (chars[5] ^ 0x56);
        chars[2] = (char) (chars[10] ^ 7);
        chars[9] = (char) (chars[6] ^ 0x12);
        chars[0] = (char) (chars[6] ^ 0x42);
        chars[3] = (char) (chars[5] ^ 0x4d);
        chars[12] = (char) (chars[11] ^ 0xb);
        chars[4] = (char) (chars[6] ^ 0x15);
        chars[1] = (char) (chars[0] ^ 0x50);
        chars[8] = (char) (chars[12] ^ 0x1a);
        chars[7] = (char) (chars[12] ^ 0x18);
        Checks.requireNonNullParam(scope, new String(chars).intern());
        char[] chars2 = new char[2];
        chars2[1] = (char) (0x426 ^ 0x452);
        chars2[0] = (char) (chars2[1] ^ 0x1d);
        Checks.requireNonNullParam(params, new String(chars2).intern());
        return new RequestFactoryAdapter(((RequestFactory6)scope.get(null, ServiceRegistry.wrap(RequestFactory6.class), null)));
    }
}
