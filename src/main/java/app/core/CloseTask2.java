/*
 * Bound callable reference to a LifecycleCallbacks object: invoking it calls release on that
 * receiver and returns the unit value. The reference's name and signature strings are assembled at
 * construction from XOR'd character codes rather than written as literals.
 */
package app.core;

public final class CloseTask2 extends EntityKeyRef implements ResultTask {
    public CloseTask2(LifecycleCallbacks lifecycleCallbacks) {
        // Passes the receiver, its declaring class and the two runtime-built strings to
        // EntityKeyRef.
        super(0, lifecycleCallbacks, LifecycleCallbacks.class, referenceName(), referenceSignature(), 0);
    }

    /**
     * Seeds slot 4 from two constants and derives every other slot from one already set, so the
     * assignments must keep this order.
     */
    private static String referenceName() {
        char[] cs = new char[14];
        cs[4] = (char) (0xfffffe12 ^ 0xfffffe77);
        cs[7] = (char) (cs[4] ^ 0x11);
        cs[13] = (char) (cs[4] ^ 0x11);
        cs[1] = (char) (cs[4] ^ 9);
        cs[5] = (char) (cs[1] ^ 0x3b);
        cs[0] = (char) (cs[13] ^ 0x17);
        cs[3] = (char) (cs[1] ^ 0x1f);
        cs[12] = (char) (cs[3] ^ 0);
        cs[10] = (char) (cs[3] ^ 0x1f);
        cs[9] = (char) (cs[0] ^ 0xb);
        cs[6] = (char) (cs[4] ^ 4);
        cs[2] = (char) (cs[0] ^ 0xc);
        cs[8] = (char) (cs[7] ^ 0x17);
        cs[11] = (char) (cs[4] ^ 0xc);
        return new String(cs).intern();
    }

    /**
     * Same scheme as referenceName over 17 characters; intern lets repeated calls share one String
     * instance.
     */
    private static String referenceSignature() {
        char[] cs1 = new char[17];
        cs1[8] = (char) (0xffffbb30 ^ 0xffffbb53);
        cs1[12] = (char) (cs1[8] ^ 0x10);
        cs1[13] = (char) (cs1[8] ^ 0x17);
        cs1[16] = (char) (cs1[13] ^ 0x22);
        cs1[15] = (char) (cs1[12] ^ 0x5a);
        cs1[0] = (char) (cs1[12] ^ 0x10);
        cs1[2] = (char) (cs1[13] ^ 0x1b);
        cs1[9] = (char) (cs1[8] ^ 0xb);
        cs1[10] = (char) (cs1[15] ^ 0x45);
        cs1[14] = (char) (cs1[0] ^ 0x4b);
        cs1[11] = (char) (cs1[9] ^ 1);
        cs1[3] = (char) (cs1[16] ^ 0x25);
        cs1[5] = (char) (cs1[9] ^ 0x3f);
        cs1[6] = (char) (cs1[5] ^ 0x36);
        cs1[7] = (char) (cs1[8] ^ 0x17);
        cs1[1] = (char) (cs1[16] ^ 0x3a);
        cs1[4] = (char) (cs1[11] ^ 0xc);
        return new String(cs1).intern();
    }

    @Override
    public final Object invoke() {
        ((LifecycleCallbacks) receiver).release();
        return Defaults2.INSTANCE;
    }
}
