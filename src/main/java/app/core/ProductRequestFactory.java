/*
 * A singleton two-argument function that checks that a Scope2 and a Request are non-null, then
 * returns a RequestHandlerAdapter built from a RequestResolver and a ServiceProviderLazy, both
 * made from the same Scope2. The request is only checked and is not passed on.
 */
package app.core;

public final class ProductRequestFactory extends Lambda implements Combiner {
    public static final ProductRequestFactory INSTANCE = new ProductRequestFactory();

    public ProductRequestFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope2 client = (Scope2) o;
        Request request = (Request) o1;
        // The parameter name for the client check, filled by chained XOR starting from slot 5.
        char[] cs = new char[13];
        cs[5] = (char) (0x5803 ^ 0x5827);
        cs[11] = (char) (cs[5] ^ 0x56);
        cs[0] = (char) (cs[5] ^ 0);
        cs[9] = (char) (cs[11] ^ 6);
        cs[3] = (char) (cs[5] ^ 0x4d);
        cs[10] = (char) (cs[3] ^ 6);
        cs[1] = (char) (cs[5] ^ 0x50);
        cs[4] = (char) (cs[10] ^ 0x1c);
        cs[12] = (char) (cs[5] ^ 0x5d);
        cs[7] = (char) (cs[5] ^ 0x45);
        cs[8] = (char) (cs[4] ^ 0x10);
        cs[2] = (char) (cs[8] ^ 0xb);
        cs[6] = (char) (cs[1] ^ 0x12);
        Checks.requireNonNullParam(client, new String(cs).intern());
        char[] requestChars = new char[2];
        requestChars[0] = (char) (0x3f98 ^ 0x3ff1);
        requestChars[1] = (char) (requestChars[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestChars).intern());
        // A new adapter and two new helpers are created on every call, so nothing is shared
        // between calls.
        return new RequestHandlerAdapter(new RequestResolver(client), new ServiceProviderLazy(client));
    }
}
