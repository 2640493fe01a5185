/*
 * Stateless two-argument combiner that builds a BooleanFlagProperty from a scope and a request.
 * apply casts its inputs to Scope2 and Request, builds two strings at run time, and passes both,
 * with the scope, the request, String.class and 0, to ConcatUtils.resolveChecked to obtain a
 * String. That string and a SettingsStore3 looked up from the same scope are the two constructor
 * arguments of the result. The shared instance can serve every call, since apply reads no fields.
 */
package app.core;

public final class StateMapper extends LambdaBase implements Combiner {
    /**
     * A single shared instance is enough because the object holds no per-call state.
     */
    public static final StateMapper instance = new StateMapper();

    public StateMapper() {
        // Passes 2 to the base, matching the two arguments apply takes.
        super(2);
    }

    @Override
    public final Object apply(Object object, Object object2) {
        // Arguments of other types make these casts throw ClassCastException before any lookup
        // happens.
        var scope = (Scope2)object;
        var parameters = (Request)object2;
        // Characters of the first string are filled in out of order; it is later passed to
        // resolveChecked together with the scope.
        char[] cs = new char[13];
        cs[7] = (char) (0x6eeb ^ 0x6e8a);
        cs[8] = (char) (cs[7] ^ 2);
        cs[5] = (char) (cs[7] ^ 0x45);
        cs[9] = (char) (cs[7] ^ 0x15);
        cs[3] = (char) (cs[7] ^ 8);
        cs[11] = (char) (cs[8] ^ 0x11);
        cs[6] = (char) (cs[11] ^ 0x14);
        cs[12] = (char) (cs[5] ^ 0x5d);
        cs[2] = (char) (cs[3] ^ 1);
        cs[1] = (char) (cs[12] ^ 0xd);
        cs[4] = (char) (cs[12] ^ 0xa);
        cs[0] = (char) (cs[1] ^ 0x50);
        cs[10] = (char) (cs[0] ^ 0x4b);
        var string = new String(cs).intern();
        // Second string, built the same way, passed to resolveChecked after the request.
        char[] cs1 = new char[36];
        cs1[24] = (char) (0x579d ^ 0x57ed);
        cs1[32] = (char) (cs1[24] ^ 2);
        cs1[25] = (char) (cs1[24] ^ 0x11);
        cs1[10] = (char) (cs1[25] ^ 5);
        cs1[13] = (char) (cs1[32] ^ 6);
        cs1[2] = (char) (cs1[13] ^ 0x15);
        cs1[3] = (char) (cs1[24] ^ 0x1d);
        cs1[6] = (char) (cs1[24] ^ 0x16);
        cs1[18] = (char) (cs1[3] ^ 0x18);
        cs1[27] = (char) (cs1[13] ^ 0x15);
        cs1[33] = (char) (cs1[13] ^ 0x54);
        cs1[31] = (char) (cs1[32] ^ 0x17);
        cs1[11] = (char) (cs1[13] ^ 0x11);
        cs1[28] = (char) (cs1[33] ^ 0x4d);
        cs1[15] = (char) (cs1[6] ^ 0x13);
        cs1[0] = (char) (cs1[32] ^ 0x4e);
        cs1[26] = (char) (cs1[27] ^ 0x13);
        cs1[7] = (char) (cs1[11] ^ 0xa);
        cs1[20] = (char) (cs1[2] ^ 8);
        cs1[21] = (char) (cs1[31] ^ 0xb);
        cs1[23] = (char) (cs1[24] ^ 0x50);
        cs1[14] = (char) (cs1[33] ^ 0x52);
        cs1[22] = (char) (cs1[24] ^ 0x17);
        cs1[35] = (char) (cs1[14] ^ 0x4c);
        cs1[9] = (char) (cs1[11] ^ 0x45);
        cs1[16] = (char) (cs1[2] ^ 2);
        cs1[4] = (char) (cs1[3] ^ 8);
        cs1[29] = (char) (cs1[35] ^ 0x5b);
        cs1[30] = (char) (cs1[7] ^ 0x1b);
        cs1[19] = (char) (cs1[29] ^ 0x17);
        cs1[17] = (char) (cs1[24] ^ 4);
        cs1[34] = (char) (cs1[35] ^ 0xe);
        cs1[1] = (char) (cs1[25] ^ 0xf);
        cs1[12] = (char) (cs1[24] ^ 3);
        cs1[8] = (char) (cs1[35] ^ 0x4c);
        cs1[5] = (char) (cs1[24] ^ 0x50);
        // String.class is passed in, and the result is cast to String, so the helper's result is
        // expected to be a String.
        var string3 = (String)ConcatUtils.resolveChecked(scope, string, parameters, new String(cs1).intern(), String.class, 0);
        // The settings store is fetched from the same scope, with null for both other arguments,
        // and cast to SettingsStore3 before being handed to the property.
        return new BooleanFlagProperty(string3, (SettingsStore3)scope.get(null, ServiceRegistry.wrap(SettingsStore3.class), null));
    }
}
