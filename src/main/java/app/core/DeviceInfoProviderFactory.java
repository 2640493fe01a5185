/*
 * Builds a DeviceInfoProvider from two untyped arguments, which invoke casts to Scope2 and Request
 * and null-checks. It then fetches a Context and then a Labeled from the scope and passes both to
 * the provider constructor. Each parameter name for the null checks, and the failure message, is
 * built at run time by a chain of XOR steps over a char array. A failed Context lookup is replaced
 * by a ChainException carrying that message. Every other failure, including that ChainException,
 * leaves through sneakyThrow as the same throwable object.
 */
package app.core;

import android.content.Context;

/**
 * Two-argument factory that builds a DeviceInfoProvider from a scope and a request.
 */
public final class DeviceInfoProviderFactory extends Lambda implements Combiner {
    /**
     * Shared instance for callers; invoke keeps nothing between calls, and the class declares no
     * other field, so one object can serve every call.
     */
    public static final DeviceInfoProviderFactory instance = new DeviceInfoProviderFactory();

    /**
     * Passes 2 to the superclass, the same count as the parameters invoke takes.
     */
    public DeviceInfoProviderFactory() {
        super(2);
    }

    /**
     * The arguments arrive as Object, so a wrong type fails at the casts below with
     * ClassCastException, and that too escapes through the outer catch unchanged.
     */
    @Override
    public final Object invoke(Object scopedInstance0, Object scopedInstance1) {
        // Every failure, checked ones included, leaves through the outer catch unchanged and
        // unwrapped.
        try {
            // A null argument passes the cast unharmed and is rejected by the null check further
            // down; only a non-null value of the wrong type fails here.
            Scope2 scope = (Scope2) scopedInstance0;
            Request request = (Request) scopedInstance1;
            // Builds the parameter name for the scope check: slot 1 is seeded from a constant XOR
            // and each other slot is XORed from a slot already set, so reordering these statements
            // would read a slot still holding char 0.
            char[] cs = new char[13];
            cs[1] = (char) (0xffff99c7 ^ 0xffff99b3);
            cs[0] = (char) (cs[1] ^ 0x50);
            cs[6] = (char) (cs[1] ^ 0x12);
            cs[10] = (char) (cs[0] ^ 0x4b);
            cs[2] = (char) (cs[6] ^ 0xe);
            cs[4] = (char) (cs[1] ^ 7);
            cs[7] = (char) (cs[6] ^ 7);
            cs[8] = (char) (cs[4] ^ 0x10);
            cs[12] = (char) (cs[2] ^ 0x11);
            cs[11] = (char) (cs[10] ^ 0x1d);
            cs[9] = (char) (cs[2] ^ 0x1c);
            cs[3] = (char) (cs[2] ^ 1);
            cs[5] = (char) (cs[7] ^ 0x45);
            // Both arguments are checked before any lookup, so a null fails here and not inside
            // scope.get.
            Checks.requireNonNullParam(scope, new String(cs).intern());
            // Two-char parameter name for the request check, built the same way from slot 1.
            char[] cs1 = new char[2];
            cs1[1] = (char) (0x2785 ^ 0x27f1);
            cs1[0] = (char) (cs1[1] ^ 0x1d);
            // Reached only when scope is non-null, because a null scope already left through the
            // check above.
            Checks.requireNonNullParam(request, new String(cs1).intern());

            // Declared final and assigned only inside the try; the compiler accepts its use after
            // the try because the catch always throws.
            final Context context;

            // The Context lookup comes first; if it fails, the Labeled lookup is never attempted.
            try {
                // scope.get is called with nulls in the first and third positions as written, and
                // with the Context class passed through ServiceRegistry.wrap; the result is cast
                // without a type test.
                context = (Context) scope.get(
                        null,
                        ServiceRegistry.wrap(Context.class),
                        null
                );
            } catch (final Exception exc) {
                // The 107-char message is assembled only on this failure path, so a successful
                // lookup never builds it.
                char[] cs2 = new char[107];
                cs2[97] = (char) (0x3d91 ^ 0x3df8);
                cs2[99] = (char) (cs2[97] ^ 0x1c);
                cs2[58] = (char) (cs2[99] ^ 0x5c);
                cs2[54] = (char) (cs2[99] ^ 0x10);
                cs2[73] = (char) (cs2[54] ^ 0xa);
                cs2[106] = (char) (cs2[54] ^ 0x4b);
                cs2[94] = (char) (cs2[54] ^ 0xa);
                cs2[66] = (char) (cs2[94] ^ 0);
                cs2[25] = (char) (cs2[97] ^ 0x1d);
                cs2[82] = (char) (cs2[54] ^ 0x15);
                cs2[53] = (char) (cs2[82] ^ 4);
                cs2[71] = (char) (cs2[53] ^ 0x54);
                cs2[18] = (char) (cs2[99] ^ 0x10);
                cs2[84] = (char) (cs2[53] ^ 0x18);
                cs2[4] = (char) (cs2[58] ^ 0x5d);
                cs2[33] = (char) (cs2[25] ^ 0x18);
                cs2[78] = (char) (cs2[4] ^ 0x1b);
                cs2[26] = (char) (cs2[58] ^ 0x48);
                cs2[46] = (char) (cs2[4] ^ 6);
                cs2[36] = (char) (cs2[54] ^ 0x16);
                cs2[5] = (char) (cs2[106] ^ 0xe);
                cs2[83] = (char) (cs2[5] ^ 0x50);
                cs2[42] = (char) (cs2[26] ^ 0x41);
                cs2[105] = (char) (cs2[54] ^ 0xb);
                cs2[29] = (char) (cs2[94] ^ 0xa);
                cs2[32] = (char) (cs2[18] ^ 0x35);
                cs2[16] = (char) (cs2[42] ^ 0x4e);
                cs2[10] = (char) (cs2[16] ^ 2);
                cs2[48] = (char) (cs2[97] ^ 0);
                cs2[102] = (char) (cs2[32] ^ 0x24);
                cs2[61] = (char) (cs2[105] ^ 0x1b);
                cs2[43] = (char) (cs2[105] ^ 0xf);
                cs2[15] = (char) (cs2[78] ^ 0);
                cs2[31] = (char) (cs2[33] ^ 0x4c);
                cs2[68] = (char) (cs2[5] ^ 0);
                cs2[101] = (char) (cs2[61] ^ 0x14);
                cs2[64] = (char) (cs2[36] ^ 7);
                cs2[74] = (char) (cs2[101] ^ 0x14);
                cs2[51] = (char) (cs2[31] ^ 0x4f);
                cs2[20] = (char) (cs2[73] ^ 0x1b);
                cs2[65] = (char) (cs2[10] ^ 5);
                cs2[77] = (char) (cs2[51] ^ 0x24);
                cs2[8] = (char) (cs2[94] ^ 0x1c);
                cs2[28] = (char) (cs2[43] ^ 2);
                cs2[9] = (char) (cs2[25] ^ 0x1b);
                cs2[0] = (char) (cs2[46] ^ 0x31);
                cs2[103] = (char) (cs2[99] ^ 0x1c);
                cs2[75] = (char) (cs2[36] ^ 1);
                cs2[67] = (char) (cs2[101] ^ 0xf);
                cs2[91] = (char) (cs2[105] ^ 0);
                cs2[86] = (char) (cs2[51] ^ 0xc);
                cs2[56] = (char) (cs2[20] ^ 0);
                cs2[69] = (char) (cs2[54] ^ 0xc);
                cs2[50] = (char) (cs2[84] ^ 0x2f);
                cs2[95] = (char) (cs2[74] ^ 0x1b);
                cs2[85] = (char) (cs2[33] ^ 5);
                cs2[52] = (char) (cs2[25] ^ 0x1a);
                cs2[81] = (char) (cs2[51] ^ 0x2e);
                cs2[34] = (char) (cs2[74] ^ 0x10);
                cs2[76] = (char) (cs2[20] ^ 0x54);
                cs2[72] = (char) (cs2[42] ^ 0x59);
                cs2[14] = (char) (cs2[75] ^ 0x31);
                cs2[55] = (char) (cs2[95] ^ 0x16);
                cs2[45] = (char) (cs2[81] ^ 0x25);
                cs2[21] = (char) (cs2[10] ^ 0x4c);
                cs2[44] = (char) (cs2[15] ^ 1);
                cs2[47] = (char) (cs2[16] ^ 1);
                cs2[11] = (char) (cs2[86] ^ 0x15);
                cs2[80] = (char) (cs2[29] ^ 0xb);
                cs2[37] = (char) (cs2[56] ^ 0x11);
                cs2[38] = (char) (cs2[83] ^ 0x50);
                cs2[62] = (char) (cs2[94] ^ 1);
                cs2[63] = (char) (cs2[50] ^ 0x20);
                cs2[93] = (char) (cs2[0] ^ 0x20);
                cs2[7] = (char) (cs2[48] ^ 0xc);
                cs2[22] = (char) (cs2[45] ^ 0xd);
                cs2[70] = (char) (cs2[44] ^ 0);
                cs2[96] = (char) (cs2[28] ^ 5);
                cs2[39] = (char) (cs2[33] ^ 0x19);
                cs2[6] = (char) (cs2[44] ^ 0x1c);
                cs2[23] = (char) (cs2[96] ^ 8);
                cs2[35] = (char) (cs2[74] ^ 0x14);
                cs2[30] = (char) (cs2[61] ^ 0x5b);
                cs2[12] = (char) (cs2[54] ^ 0);
                cs2[88] = (char) (cs2[15] ^ 0x1b);
                cs2[60] = (char) (cs2[86] ^ 5);
                cs2[59] = (char) (cs2[86] ^ 0x43);
                cs2[89] = (char) (cs2[101] ^ 8);
                cs2[24] = (char) (cs2[43] ^ 0x12);
                cs2[90] = (char) (cs2[101] ^ 0xe);
                cs2[49] = (char) (cs2[51] ^ 0xb);
                cs2[40] = (char) (cs2[43] ^ 0x12);
                cs2[98] = (char) (cs2[65] ^ 0xe);
                cs2[19] = (char) (cs2[86] ^ 0x1b);
                cs2[2] = (char) (cs2[96] ^ 8);
                cs2[104] = (char) (cs2[66] ^ 0);
                cs2[3] = (char) (cs2[23] ^ 0x49);
                cs2[92] = (char) (cs2[11] ^ 0x56);
                cs2[27] = (char) (cs2[49] ^ 0xa);
                cs2[100] = (char) (cs2[71] ^ 0x52);
                cs2[41] = (char) (cs2[21] ^ 0x45);
                cs2[87] = (char) (cs2[85] ^ 8);
                cs2[17] = (char) (cs2[61] ^ 1);
                cs2[79] = (char) (cs2[73] ^ 6);
                cs2[57] = (char) (cs2[28] ^ 0x4b);
                cs2[13] = (char) (cs2[91] ^ 0x4e);
                cs2[1] = (char) (cs2[82] ^ 0x11);
                // Only the built message is passed to ChainException; exc itself is not handed on
                // by this call.
                String message = new String(cs2).intern();
                // Thrown inside the outer try, so it passes through sneakyThrow as the same
                // object.
                throw new ChainException(message);
            }

            // Unlike the Context lookup, failures here are not translated and reach the caller as
            // the scope threw them.
            final Labeled labeled = (Labeled) scope.get(
                    null,
                    ServiceRegistry.wrap(Labeled.class),
                    null
            );

            // Both values reach the provider exactly as the scope returned them, with only the
            // casts in between.
            return new DeviceInfoProvider(
                    context,
                    labeled
            );
        } catch (Throwable thrown) {
            // Declared to return a value so this can stand as a throw statement; sneakyThrow
            // itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is rethrown as is
        // and a checked exception needs no throws clause on invoke.
        throw (T) thrown;
    }
}
