/*
 * Builds an SfcNetworkDataSource from a scope and a request, both passed to a two-argument
 * function as plain Objects and cast. A Boolean is resolved through ConcatUtils.resolveChecked
 * using two fixed name strings. That flag, wrapped in a BooleanProvider, is passed to scope.get
 * together with the ContactSource type key, and the resulting source feeds the new data source.
 * INSTANCE is a shared instance with no fields of its own.
 */
package app.core;

public final class SessionStateFactory extends ArityFunction implements Combiner {
    public static final SessionStateFactory INSTANCE = new SessionStateFactory();

    public SessionStateFactory() {
        // Declares an arity of 2, matching the two parameters of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObj, Object requestObj) {
        // Throws ClassCastException if the caller passes anything other than a Scope2 and a
        // Request.
        final Scope2 scope = (Scope2) scopeObj;
        final Request request = (Request) requestObj;
        char[] cs = new char[13];
        cs[10] = (char) (0xffffe658 ^ 0xffffe637);
        cs[0] = (char) (cs[10] ^ 0x4b);
        cs[7] = (char) (cs[0] ^ 0x45);
        cs[1] = (char) (cs[7] ^ 0x15);
        cs[5] = (char) (cs[1] ^ 0x50);
        cs[2] = (char) (cs[5] ^ 0x4c);
        cs[6] = (char) (cs[10] ^ 9);
        cs[8] = (char) (cs[10] ^ 0xc);
        cs[9] = (char) (cs[7] ^ 0x15);
        cs[4] = (char) (cs[7] ^ 0x12);
        cs[3] = (char) (cs[8] ^ 0xa);
        cs[11] = (char) (cs[0] ^ 0x56);
        cs[12] = (char) (cs[9] ^ 0xd);
        final String name = new String(cs).intern();
        char[] cs1 = new char[36];
        cs1[25] = (char) (0xffffa826 ^ 0xffffa847);
        cs1[23] = (char) (cs1[25] ^ 0x41);
        cs1[5] = (char) (cs1[23] ^ 0);
        cs1[15] = (char) (cs1[23] ^ 0x55);
        cs1[27] = (char) (cs1[15] ^ 0x14);
        cs1[17] = (char) (cs1[27] ^ 0x15);
        cs1[24] = (char) (cs1[23] ^ 0x50);
        cs1[32] = (char) (cs1[5] ^ 0x52);
        cs1[33] = (char) (cs1[17] ^ 0x54);
        cs1[6] = (char) (cs1[17] ^ 0x12);
        cs1[13] = (char) (cs1[5] ^ 0x54);
        cs1[29] = (char) (cs1[24] ^ 0x15);
        cs1[10] = (char) (cs1[5] ^ 0x44);
        cs1[4] = (char) (cs1[33] ^ 0x45);
        cs1[18] = (char) (cs1[33] ^ 0x55);
        cs1[21] = (char) (cs1[10] ^ 0xa);
        cs1[8] = (char) (cs1[29] ^ 0x17);
        cs1[11] = (char) (cs1[13] ^ 0x11);
        cs1[20] = (char) (cs1[5] ^ 0x49);
        cs1[16] = (char) (cs1[20] ^ 0xa);
        cs1[2] = (char) (cs1[8] ^ 0x13);
        cs1[14] = (char) (cs1[13] ^ 6);
        cs1[3] = (char) (cs1[27] ^ 0xc);
        cs1[12] = (char) (cs1[18] ^ 6);
        cs1[7] = (char) (cs1[16] ^ 0xc);
        cs1[31] = (char) (cs1[14] ^ 0x17);
        cs1[28] = (char) (cs1[24] ^ 0x1d);
        cs1[30] = (char) (cs1[17] ^ 0);
        cs1[9] = (char) (cs1[11] ^ 0x45);
        cs1[34] = (char) (cs1[21] ^ 0x5e);
        cs1[22] = (char) (cs1[25] ^ 6);
        cs1[35] = (char) (cs1[8] ^ 0x4c);
        cs1[26] = (char) (cs1[7] ^ 0x1d);
        cs1[19] = (char) (cs1[16] ^ 0x11);
        cs1[0] = (char) (cs1[9] ^ 0x1c);
        cs1[1] = (char) (cs1[14] ^ 0x1c);
        // Resolves the value for this request under the fixed name, with Boolean as the expected
        // type.
        Object value = ConcatUtils.resolveChecked(
                scope,
                name,
                request,
                new String(cs1).intern(),
                Boolean.class,
                0
        );
        // Unboxing throws NullPointerException if the resolver returns null, and the cast throws
        // if it returns something other than a Boolean.
        boolean flag = (Boolean) value;
        // The resolved flag reaches the ContactSource lookup only through the BooleanProvider. The
        // third argument of scope.get is passed as null.
        return new SfcNetworkDataSource(
                (ContactSource) scope.get(
                        new BooleanProvider(flag),
                        ServiceRegistry.wrap(ContactSource.class),
                        null));
    }
}
