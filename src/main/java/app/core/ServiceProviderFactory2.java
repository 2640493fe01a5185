/*
 * Acts as a two-argument function that resolves a PushTanBindable from a Scope2 for a Request and
 * wraps it in a new PushTanProvider. Two strings are built at runtime on every call, and both are
 * passed to ConcatUtils.resolveChecked together with the expected class and a trailing 0.
 */
package app.core;

public final class ServiceProviderFactory2 extends FunctionBase implements Combiner {
    /**
     * Shared instance; apply keeps no state, so one instance can be reused.
     */
    public static final ServiceProviderFactory2 INSTANCE = new ServiceProviderFactory2();

    public ServiceProviderFactory2() {
        // Arity 2, matching apply's two parameters.
        super(2);
    }

    @Override
    public final Object apply(Object scopeArg, Object requestArg) {
        Scope2 scope = (Scope2) scopeArg;
        Request request = (Request) requestArg;
        // buf[10] comes from the constant XOR, and every other slot is derived from it; nothing
        // depends on the arguments, so the string is the same on every call.
        char[] buf = new char[13];
        buf[10] = (char) (0x4279 ^ 0x4216);
        buf[11] = (char) (buf[10] ^ 0x1d);
        buf[8] = (char) (buf[10] ^ 0xc);
        buf[7] = (char) (buf[10] ^ 0xe);
        buf[2] = (char) (buf[7] ^ 9);
        buf[1] = (char) (buf[8] ^ 0x17);
        buf[6] = (char) (buf[10] ^ 9);
        buf[0] = (char) (buf[8] ^ 0x47);
        buf[5] = (char) (buf[10] ^ 0x4b);
        buf[3] = (char) (buf[7] ^ 8);
        buf[12] = (char) (buf[2] ^ 0x11);
        buf[4] = (char) (buf[10] ^ 0x1c);
        buf[9] = (char) (buf[10] ^ 0x1b);
        // intern returns the canonical instance, so repeated calls do not keep separate copies of
        // the string.
        String key = new String(buf).intern();
        // A second constant string built the same way, anchored on buf2[7].
        char[] buf2 = new char[36];
        buf2[7] = (char) (0xffff929b ^ 0xffff92f4);
        buf2[31] = (char) (buf2[7] ^ 0xa);
        buf2[28] = (char) (buf2[31] ^ 8);
        buf2[25] = (char) (buf2[7] ^ 0xe);
        buf2[18] = (char) (buf2[28] ^ 0x18);
        buf2[0] = (char) (buf2[28] ^ 0x51);
        buf2[30] = (char) (buf2[31] ^ 0x11);
        buf2[20] = (char) (buf2[18] ^ 0x1c);
        buf2[35] = (char) (buf2[18] ^ 0x4b);
        buf2[13] = (char) (buf2[0] ^ 0x48);
        buf2[34] = (char) (buf2[0] ^ 0xc);
        buf2[21] = (char) (buf2[34] ^ 0x5e);
        buf2[32] = (char) (buf2[7] ^ 0x1d);
        buf2[1] = (char) (buf2[30] ^ 0x1a);
        buf2[11] = (char) (buf2[0] ^ 0x59);
        buf2[3] = (char) (buf2[0] ^ 0x51);
        buf2[33] = (char) (buf2[13] ^ 0x54);
        buf2[9] = (char) (buf2[31] ^ 0x45);
        buf2[22] = (char) (buf2[25] ^ 6);
        buf2[10] = (char) (buf2[18] ^ 0x11);
        buf2[15] = (char) (buf2[7] ^ 0x1a);
        buf2[16] = (char) (buf2[11] ^ 6);
        buf2[23] = (char) (buf2[30] ^ 0x54);
        buf2[17] = (char) (buf2[7] ^ 0x1b);
        buf2[4] = (char) (buf2[9] ^ 0x45);
        buf2[27] = (char) (buf2[3] ^ 0xc);
        buf2[8] = (char) (buf2[0] ^ 0x4e);
        buf2[29] = (char) (buf2[11] ^ 0);
        buf2[6] = (char) (buf2[8] ^ 0x14);
        buf2[12] = (char) (buf2[11] ^ 0x16);
        buf2[5] = (char) (buf2[4] ^ 0x45);
        buf2[19] = (char) (buf2[17] ^ 6);
        buf2[26] = (char) (buf2[7] ^ 0x1d);
        buf2[2] = (char) (buf2[25] ^ 0);
        buf2[14] = (char) (buf2[21] ^ 0x1c);
        buf2[24] = (char) (buf2[6] ^ 0x16);
        // The cast to PushTanBindable relies on resolveChecked returning an instance of the class
        // passed in.
        PushTanBindable service = (PushTanBindable) ConcatUtils.resolveChecked(scope, key, request, new String(buf2).intern(), PushTanBindable.class, 0);
        // Each call builds a new PushTanProvider around the service it resolved.
        return new PushTanProvider(service);
    }
}
