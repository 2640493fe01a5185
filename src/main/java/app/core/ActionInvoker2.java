/*
 * Wraps a LifecycleCallbacks object as a no-argument task. The constructor passes the base
 * EntityKeyRef the object, the LifecycleCallbacks class and two strings built at runtime. Later,
 * invoke() calls release() on the stored receiver and returns the shared Defaults2 value. Each
 * construction runs both string builders again.
 */
package app.core;

public final class ActionInvoker2 extends EntityKeyRef implements ResultTask {
    public ActionInvoker2(LifecycleCallbacks lifecycleCallbacks) {
        // The leading integer is 0 here and 1 in the one-argument TransactionRequestAction. invoke
        // casts this.receiver back to LifecycleCallbacks, so the stored receiver must have that
        // type.
        super(0, lifecycleCallbacks, LifecycleCallbacks.class, referenceName(), referenceSignature(), 0);
    }

    // Built character by character at runtime
    private static String referenceName() {
        // After the seed, each character is an XOR of one that is already set, so the order of
        // assignments matters. Moving a line above its source would read a char that is still
        // zero.
        char[] chars = new char[14];
        // Both operands share the same 0xffff high half, which cancels in the XOR, so the (char)
        // cast keeps the whole result.
        chars[0] = (char) (0xffff8aa4 ^ 0xffff8ac7);
        chars[3] = (char) (chars[0] ^ 0x10);
        chars[4] = (char) (chars[0] ^ 6);
        chars[9] = (char) (chars[4] ^ 0xd);
        chars[12] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[3] ^ 0x24);
        chars[11] = (char) (chars[9] ^ 1);
        chars[10] = (char) (chars[4] ^ 9);
        chars[8] = (char) (chars[3] ^ 0x10);
        chars[13] = (char) (chars[5] ^ 0x23);
        chars[1] = (char) (chars[9] ^ 4);
        chars[6] = (char) (chars[13] ^ 0x15);
        chars[7] = (char) (chars[11] ^ 0x1d);
        chars[2] = (char) (chars[5] ^ 0x38);
        // intern returns the pooled instance, so every construction ends up sharing one String
        // object.
        return new String(chars).intern();
    }

    // Built character by character at runtime
    private static String referenceSignature() {
        char[] chars = new char[17];
        chars[7] = (char) (0xffffea1a ^ 0xffffea6e);
        chars[1] = (char) (chars[7] ^ 0x18);
        chars[0] = (char) (chars[7] ^ 0x17);
        chars[16] = (char) (chars[7] ^ 0x22);
        chars[8] = (char) (chars[0] ^ 0);
        chars[5] = (char) (chars[8] ^ 0x34);
        chars[4] = (char) (chars[0] ^ 6);
        chars[2] = (char) (chars[4] ^ 0xa);
        chars[9] = (char) (chars[7] ^ 0x1c);
        chars[14] = (char) (chars[2] ^ 0x47);
        chars[15] = (char) (chars[2] ^ 0x46);
        chars[13] = (char) (chars[9] ^ 0x1c);
        chars[3] = (char) (chars[5] ^ 0x24);
        chars[6] = (char) (chars[14] ^ 0x49);
        chars[10] = (char) (chars[3] ^ 0x1f);
        chars[11] = (char) (chars[7] ^ 0x1d);
        chars[12] = (char) (chars[14] ^ 0x5b);
        return new String(chars).intern();
    }

    @Override
    public final Object invoke() {
        ((LifecycleCallbacks) this.receiver).release();
        // The result is always the shared Defaults2 instance, not anything from release(), so the
        // call is made only for its side effect.
        return Defaults2.INSTANCE;
    }
}
