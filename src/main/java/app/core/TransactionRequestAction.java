/*
 * Lets a receiver object be called through the Transformer interface. The constructor passes
 * EntityKeyRef an arity, the receiver, an owner class, a name string and a signature string, and
 * the static helpers rebuild the two strings on every construction. transform narrows its
 * argument, checks it and passes it to the inherited receiver field.
 */
package app.core;

/**
 * Bound reference that passes each incoming ViewState3 to a Consumer receiver and returns
 * Defaults2.INSTANCE.
 */
public final class TransactionRequestAction extends EntityKeyRef implements Transformer {
    public TransactionRequestAction(TransactionNotifier transactionNotifier) {
        // Arity 1 matches transform's single argument. The owner is Consumer while the argument
        // is typed TransactionNotifier. That object must also implement Consumer, or the cast in
        // transform throws ClassCastException.
        super(1, transactionNotifier, androidx.core.util.Consumer.class, referenceName(), referenceSignature(), 0);
    }

    // Built character by character at runtime
    private static String referenceName() {
        // Slot 4 is the only slot seeded from constants, and every other slot is XORed from one
        // already filled. Reordering these lines would read an unassigned zero char and change the
        // result.
        char[] chars = new char[7];
        chars[4] = (char) (0xffffb229 ^ 0xffffb25b);
        chars[5] = (char) (chars[4] ^ 0x1d);
        chars[2] = (char) (chars[5] ^ 0x2a);
        chars[1] = (char) (chars[4] ^ 0x1c);
        chars[0] = (char) (chars[2] ^ 0x2a);
        // XOR with 0 copies a value, so slot 6 and then slot 3 end up equal to slot 4.
        chars[6] = (char) (chars[4] ^ 0);
        chars[3] = (char) (chars[6] ^ 0);
        // intern returns the canonical instance, so every construction passes the superclass the
        // same String object.
        return new String(chars).intern();
    }

    // Built character by character at runtime
    private static String referenceSignature() {
        // Uses the same scheme over 57 slots, seeded at slot 54. Each line reads only slots
        // assigned above it, so the order of these lines matters.
        char[] chars = new char[57];
        chars[54] = (char) (0xffff9797 ^ 0xffff97ac);
        chars[46] = (char) (chars[54] ^ 0x52);
        chars[6] = (char) (chars[46] ^ 0x1b);
        chars[44] = (char) (chars[54] ^ 0x59);
        chars[52] = (char) (chars[6] ^ 0x1d);
        chars[33] = (char) (chars[46] ^ 7);
        chars[11] = (char) (chars[6] ^ 0x5d);
        chars[1] = (char) (chars[46] ^ 7);
        chars[32] = (char) (chars[1] ^ 1);
        chars[29] = (char) (chars[52] ^ 0);
        chars[53] = (char) (chars[46] ^ 0x1b);
        chars[51] = (char) (chars[46] ^ 0x1b);
        chars[10] = (char) (chars[33] ^ 0xb);
        chars[38] = (char) (chars[54] ^ 0x4c);
        chars[21] = (char) (chars[38] ^ 0xd);
        chars[50] = (char) (chars[11] ^ 0x5d);
        chars[24] = (char) (chars[38] ^ 0x18);
        chars[23] = (char) (chars[21] ^ 0x19);
        chars[49] = (char) (chars[52] ^ 0x2a);
        chars[37] = (char) (chars[44] ^ 0x4d);
        chars[9] = (char) (chars[33] ^ 0xa);
        chars[56] = (char) (chars[32] ^ 0x39);
        chars[22] = (char) (chars[49] ^ 0x6a);
        chars[55] = (char) (chars[6] ^ 0x5b);
        chars[28] = (char) (chars[32] ^ 0xc);
        chars[48] = (char) (chars[44] ^ 0x15);
        chars[39] = (char) (chars[28] ^ 6);
        chars[42] = (char) (chars[37] ^ 0x78);
        chars[16] = (char) (chars[11] ^ 0x49);
        chars[47] = (char) (chars[28] ^ 6);
        chars[3] = (char) (chars[32] ^ 0x1d);
        chars[14] = (char) (chars[53] ^ 0x13);
        chars[43] = (char) (chars[39] ^ 0);
        chars[4] = (char) (chars[53] ^ 0);
        chars[34] = (char) (chars[3] ^ 0x5d);
        chars[31] = (char) (chars[32] ^ 2);
        chars[36] = (char) (chars[29] ^ 6);
        chars[18] = (char) (chars[3] ^ 0x1c);
        chars[27] = (char) (chars[50] ^ 0x5d);
        chars[17] = (char) (chars[42] ^ 0x3e);
        chars[7] = (char) (chars[3] ^ 0x5a);
        chars[8] = (char) (chars[43] ^ 0x29);
        chars[19] = (char) (chars[10] ^ 4);
        chars[25] = (char) (chars[51] ^ 0);
        chars[5] = (char) (chars[14] ^ 0xe);
        chars[26] = (char) (chars[48] ^ 0x12);
        chars[12] = (char) (chars[16] ^ 0x15);
        chars[0] = (char) (chars[16] ^ 9);
        chars[2] = (char) (chars[5] ^ 0x2a);
        chars[30] = (char) (chars[3] ^ 0x1f);
        chars[13] = (char) (chars[21] ^ 0xe);
        chars[41] = (char) (chars[26] ^ 0x4a);
        chars[20] = (char) (chars[12] ^ 0x1d);
        chars[35] = (char) (chars[28] ^ 0x16);
        chars[45] = (char) (chars[30] ^ 0x3b);
        chars[15] = (char) (chars[38] ^ 5);
        chars[40] = (char) (chars[47] ^ 7);
        return new String(chars).intern();
    }

    @Override
    public final Object transform(Object obj) {
        // An argument that is not a ViewState3 throws ClassCastException here, before the check. A
        // null argument passes the cast and reaches the check below.
        ViewState3 viewState = (ViewState3) obj;
        // The parameter name for the check is rebuilt from two constants on every call.
        char[] chars = new char[2];
        chars[0] = (char) (0xffffc2a2 ^ 0xffffc2d2);
        chars[1] = (char) (chars[0] ^ 0x40);
        Checks.requireNonNullParam(viewState, new String(chars).intern());
        ((androidx.core.util.Consumer) this.receiver).accept(viewState);
        // Every call that gets past the cast, the check and accept returns this one shared
        // instance.
        return Defaults2.INSTANCE;
    }
}
