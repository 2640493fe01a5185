/*
 * Function object of arity one that forwards a non-null String message to the Subscribable held as
 * its receiver and returns Defaults2.INSTANCE. The constructor passes the publisher to
 * EntityKeyRef together with the Subscribable class, a name string, a signature string and a 0
 * flag. Both strings come from private helpers that assemble them through chains of XOR steps.
 */
package app.core;

public final class MessageSinkAction extends EntityKeyRef implements Transformer {
    public MessageSinkAction(Publisher publisher) {
        // The leading 1 is the arity, matching the single argument that transform accepts; the
        // publisher becomes the receiver that transform later casts to Subscribable.
        super(1, publisher,
            Subscribable.class,
            referenceName(),
            referenceSignature(),
            0
        );
    }

    // Built in helpers because no statement may precede the super call.
    private static String referenceName() {
        // Each element comes from the seed constant or from an element already set, so the
        // statements cannot be reordered without changing the result. A new string is assembled on
        // every call.
        char[] chars = new char[17];
        chars[12] = (char) (0xffff8cb6 ^ 0xffff8cdf);
        chars[6] = (char) (chars[12] ^ 0x3a);
        chars[9] = (char) (chars[12] ^ 0x1a);
        chars[14] = (char) (chars[6] ^ 0x36);
        chars[15] = (char) (chars[14] ^ 0x17);
        chars[4] = (char) (chars[15] ^ 0x14);
        chars[2] = (char) (chars[12] ^ 0x1d);
        chars[8] = (char) (chars[9] ^ 0x11);
        chars[0] = (char) (chars[8] ^ 0xc);
        chars[7] = (char) (chars[8] ^ 0x17);
        chars[3] = (char) (chars[14] ^ 0xc);
        chars[11] = (char) (chars[9] ^ 1);
        chars[10] = (char) (chars[8] ^ 1);
        chars[5] = (char) (chars[7] ^ 0xc);
        chars[13] = (char) (chars[5] ^ 0x1b);
        chars[16] = (char) (chars[14] ^ 0x16);
        chars[1] = (char) (chars[4] ^ 9);
        // intern() returns the pooled copy, so repeated constructions pass strings that are both
        // equal and identical.
        return new String(chars).intern();
    }

    private static String referenceSignature() {
        // Same scheme as referenceName, over 38 elements.
        char[] chars = new char[38];
        chars[10] = (char) (0xffffb5ab ^ 0xffffb5c8);
        chars[17] = (char) (chars[10] ^ 0x4b);
        chars[23] = (char) (chars[17] ^ 7);
        chars[21] = (char) (chars[10] ^ 0x15);
        chars[5] = (char) (chars[23] ^ 0x56);
        chars[37] = (char) (chars[5] ^ 0x2f);
        chars[32] = (char) (chars[21] ^ 0x13);
        chars[20] = (char) (chars[37] ^ 0x37);
        chars[2] = (char) (chars[10] ^ 0x17);
        chars[4] = (char) (chars[23] ^ 0x49);
        chars[13] = (char) (chars[17] ^ 0x4a);
        chars[11] = (char) (chars[20] ^ 0x13);
        chars[18] = (char) (chars[11] ^ 0x3e);
        chars[30] = (char) (chars[13] ^ 0);
        chars[19] = (char) (chars[10] ^ 9);
        chars[9] = (char) (chars[21] ^ 5);
        chars[27] = (char) (chars[10] ^ 4);
        chars[12] = (char) (chars[23] ^ 0x46);
        chars[8] = (char) (chars[9] ^ 0x11);
        chars[0] = (char) (chars[20] ^ 0xf);
        chars[36] = (char) (chars[18] ^ 0x65);
        chars[7] = (char) (chars[0] ^ 0x1b);
        chars[25] = (char) (chars[9] ^ 0x12);
        chars[28] = (char) (chars[8] ^ 0x4d);
        chars[15] = (char) (chars[32] ^ 0x17);
        chars[29] = (char) (chars[23] ^ 0x60);
        chars[24] = (char) (chars[29] ^ 0x23);
        chars[31] = (char) (chars[23] ^ 0x45);
        chars[16] = (char) (chars[19] ^ 0x19);
        chars[26] = (char) (chars[31] ^ 4);
        chars[35] = (char) (chars[37] ^ 0x6d);
        chars[33] = (char) (chars[36] ^ 0x4a);
        chars[34] = (char) (chars[13] ^ 0x16);
        chars[14] = (char) (chars[9] ^ 0x16);
        chars[3] = (char) (chars[33] ^ 0xa);
        chars[22] = (char) (chars[35] ^ 0x5a);
        chars[6] = (char) (chars[20] ^ 0x32);
        chars[1] = (char) (chars[36] ^ 0x46);
        return new String(chars).intern();
    }

    @Override
    public Object transform(Object message) {
        // The cast comes before the null check: a non-String argument fails with
        // ClassCastException, while null passes the cast and reaches the check.
        String body = (String) message;
        char[] paramName = new char[2];
        paramName[0] = (char) (0xfffffcd4 ^ 0xfffffca4);
        paramName[1] = (char) (paramName[0] ^ 0x40);
        // After the check, the message goes unchanged to the receiver's accept.
        Checks.requireNonNullParam(body, new String(paramName).intern());
        ((Subscribable) receiver).accept(body);
        // The return value carries no data; the effect of this method is the accept call.
        return Defaults2.INSTANCE;
    }
}
