/*
 * Wraps a ServiceLauncher receiver as a one-argument Transformer that switches the receiver's sink
 * on or off. The constructor hands EntityKeyRef the values 1 and 0, the receiver,
 * ServiceLauncher.class, and a name and signature string that the two static helpers build at run
 * time. transform then casts the stored receiver back, unboxes its Boolean argument into
 * sink.setEnabled and returns null.
 */
package app.core;

public final class FlagToggleFunction extends EntityKeyRef implements Transformer {
    public FlagToggleFunction(Object receiver) {
        // Both helper strings are rebuilt on every construction. transform casts this.receiver to
        // ServiceLauncher, so a receiver of any other type fails there with a ClassCastException
        // rather than here.
        super(1, receiver, ServiceLauncher.class, referenceName(), referenceSignature(), 0);
    }

    // Name of the referenced function.
    private static String referenceName() {
        // Only cs[4] comes from a constant. Every other slot is XORed from a slot assigned on an
        // earlier line, so reordering these lines would read unset zero chars and change the
        // result. All 25 slots are filled.
        char[] cs = new char[25];
        cs[4] = (char) (0x1447 ^ 0x1422);
        cs[15] = (char) (cs[4] ^ 4);
        cs[14] = (char) (cs[15] ^ 0x15);
        cs[2] = (char) (cs[14] ^ 0x24);
        cs[16] = (char) (cs[2] ^ 0x24);
        cs[1] = (char) (cs[2] ^ 0x3e);
        cs[24] = (char) (cs[1] ^ 0xa);
        cs[23] = (char) (cs[14] ^ 0x11);
        cs[13] = (char) (cs[2] ^ 3);
        cs[9] = (char) (cs[4] ^ 0xb);
        cs[17] = (char) (cs[9] ^ 0xb);
        cs[20] = (char) (cs[9] ^ 0xf);
        cs[7] = (char) (cs[20] ^ 0x13);
        cs[18] = (char) (cs[4] ^ 0x26);
        cs[0] = (char) (cs[24] ^ 0xb);
        cs[3] = (char) (cs[2] ^ 0x22);
        cs[12] = (char) (cs[13] ^ 0x20);
        cs[8] = (char) (cs[1] ^ 0xb);
        cs[10] = (char) (cs[24] ^ 7);
        cs[11] = (char) (cs[9] ^ 0xb);
        cs[6] = (char) (cs[16] ^ 0x11);
        cs[19] = (char) (cs[24] ^ 0xc);
        cs[22] = (char) (cs[16] ^ 0x13);
        cs[21] = (char) (cs[20] ^ 0xf);
        cs[5] = (char) (cs[7] ^ 0x14);
        // intern returns the pooled canonical instance, so repeated constructions share one String
        // object.
        return new String(cs).intern();
    }

    // Signature of the referenced function.
    private static String referenceSignature() {
        // Same scheme over 29 slots, seeded from cs1[15]. An XOR with 0 simply copies another
        // slot.
        char[] cs1 = new char[29];
        cs1[15] = (char) (0xd14 ^ 0xd75);
        cs1[19] = (char) (cs1[15] ^ 9);
        cs1[13] = (char) (cs1[19] ^ 0x3b);
        cs1[21] = (char) (cs1[19] ^ 6);
        cs1[20] = (char) (cs1[21] ^ 0xf);
        cs1[27] = (char) (cs1[21] ^ 0x47);
        cs1[12] = (char) (cs1[19] ^ 0x1b);
        cs1[23] = (char) (cs1[21] ^ 0xb);
        cs1[7] = (char) (cs1[15] ^ 0x13);
        cs1[24] = (char) (cs1[12] ^ 0x17);
        cs1[6] = (char) (cs1[23] ^ 0);
        cs1[25] = (char) (cs1[19] ^ 0x40);
        cs1[17] = (char) (cs1[20] ^ 4);
        cs1[9] = (char) (cs1[12] ^ 0x1d);
        cs1[5] = (char) (cs1[21] ^ 8);
        cs1[1] = (char) (cs1[21] ^ 0);
        cs1[18] = (char) (cs1[5] ^ 0x25);
        cs1[2] = (char) (cs1[24] ^ 0x34);
        cs1[3] = (char) (cs1[20] ^ 0x13);
        cs1[26] = (char) (cs1[20] ^ 0x3b);
        cs1[0] = (char) (cs1[23] ^ 0xa);
        cs1[11] = (char) (cs1[27] ^ 0x4c);
        cs1[8] = (char) (cs1[20] ^ 4);
        cs1[28] = (char) (cs1[13] ^ 5);
        cs1[22] = (char) (cs1[11] ^ 2);
        cs1[16] = (char) (cs1[2] ^ 0x24);
        cs1[14] = (char) (cs1[3] ^ 6);
        cs1[4] = (char) (cs1[17] ^ 0);
        cs1[10] = (char) (cs1[7] ^ 0x11);
        return new String(cs1).intern();
    }

    /**
     * A null argument fails on unboxing with a NullPointerException, and a non-Boolean argument
     * fails the cast. The result is null in every case, so callers only get the side effect.
     */
    @Override
    public final Object transform(Object p1) {
        ((ServiceLauncher) this.receiver).sink.setEnabled(((Boolean) p1).booleanValue());
        return null;
    }
}
