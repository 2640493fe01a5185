/*
 * Immutable value object holding a receiver, a listener, an order and a callback. The constructor
 * passes receiver and listener to Checks.requireNonNullParam, while order and callback are stored
 * unchecked and may be null. hashCode follows that split: it dereferences the first two directly
 * and treats the last two as nullable. toString, hashCode and equals all read the four fields in
 * the same order: receiver, listener, order, callback. Every label string is assembled from a char
 * array on each call rather than held as a constant.
 */
package app.core;

public final class ProgressListener {
    /**
     * Passed to requireNonNullParam in the constructor; hashCode calls its hashCode with no null
     * test.
     */
    public final CallbackReceiver receiver;
    /**
     * Checked like receiver and likewise hashed directly.
     */
    public final ResultListener3 listener;
    /**
     * Not checked in the constructor, so it may be null; hashCode counts null as 0.
     */
    public final DepotOrder order;
    /**
     * Nullable like order; toString writes a null value as the text null through
     * StringBuilder.append.
     */
    public final ConfigCallback callback;

    /**
     * Receiver is validated before listener, and fields are assigned only after both checks have
     * run.
     */
    public ProgressListener(CallbackReceiver receiver, ResultListener3 listener,
                            DepotOrder order, ConfigCallback callback) {
        // Fills a 25-char array in which each element comes by XOR from an element set earlier,
        // starting from one seeded by two constants. The statement order matters, because reading
        // an element before it is assigned would give a zero char.
        char[] receiverName = new char[25];
        receiverName[11] = (char) (0xffff9877 ^ 0xffff9833);
        receiverName[1] = (char) (receiverName[11] ^ 0x2d);
        receiverName[4] = (char) (receiverName[11] ^ 0x37);
        receiverName[14] = (char) (receiverName[11] ^ 0x28);
        receiverName[10] = (char) (receiverName[1] ^ 5);
        receiverName[0] = (char) (receiverName[11] ^ 0x22);
        receiverName[16] = (char) (receiverName[0] ^ 1);
        receiverName[8] = (char) (receiverName[11] ^ 0x2a);
        receiverName[7] = (char) (receiverName[0] ^ 0x14);
        receiverName[24] = (char) (receiverName[11] ^ 0x2f);
        receiverName[13] = (char) (receiverName[1] ^ 8);
        receiverName[15] = (char) (receiverName[8] ^ 1);
        receiverName[23] = (char) (receiverName[13] ^ 2);
        receiverName[6] = (char) (receiverName[1] ^ 0xc);
        receiverName[18] = (char) (receiverName[0] ^ 7);
        receiverName[17] = (char) (receiverName[4] ^ 0x30);
        receiverName[22] = (char) (receiverName[14] ^ 0xd);
        receiverName[9] = (char) (receiverName[1] ^ 0xc);
        receiverName[12] = (char) (receiverName[14] ^ 5);
        receiverName[3] = (char) (receiverName[15] ^ 0x1b);
        receiverName[19] = (char) (receiverName[7] ^ 0x1e);
        receiverName[21] = (char) (receiverName[4] ^ 0x11);
        receiverName[20] = (char) (receiverName[16] ^ 0xb);
        receiverName[5] = (char) (receiverName[0] ^ 0x2d);
        receiverName[2] = (char) (receiverName[7] ^ 0x1c);
        // The assembled string is interned and handed over as the label for the receiver check.
        Checks.requireNonNullParam(receiver, new String(receiverName).intern());
        // Same scheme for the listener's 22-char label: each element depends on one already
        // assigned.
        char[] listenerName = new char[22];
        listenerName[9] = (char) (0x489d ^ 0x48f4);
        listenerName[15] = (char) (listenerName[9] ^ 8);
        listenerName[13] = (char) (listenerName[9] ^ 0xe);
        listenerName[7] = (char) (listenerName[13] ^ 3);
        listenerName[20] = (char) (listenerName[7] ^ 7);
        listenerName[16] = (char) (listenerName[13] ^ 0xb);
        listenerName[3] = (char) (listenerName[20] ^ 0x10);
        listenerName[18] = (char) (listenerName[13] ^ 5);
        listenerName[0] = (char) (listenerName[3] ^ 3);
        listenerName[14] = (char) (listenerName[15] ^ 0x22);
        listenerName[21] = (char) (listenerName[20] ^ 8);
        listenerName[1] = (char) (listenerName[7] ^ 5);
        listenerName[17] = (char) (listenerName[13] ^ 0xb);
        listenerName[5] = (char) (listenerName[17] ^ 3);
        listenerName[11] = (char) (listenerName[9] ^ 5);
        listenerName[8] = (char) (listenerName[21] ^ 0x2f);
        listenerName[4] = (char) (listenerName[14] ^ 0x34);
        listenerName[10] = (char) (listenerName[8] ^ 0x25);
        listenerName[19] = (char) (listenerName[10] ^ 0);
        listenerName[12] = (char) (listenerName[20] ^ 0xc);
        listenerName[6] = (char) (listenerName[4] ^ 5);
        listenerName[2] = (char) (listenerName[7] ^ 0x17);
        // Order and callback get no such check.
        Checks.requireNonNullParam(listener, new String(listenerName).intern());
        this.receiver = receiver;
        this.listener = listener;
        this.order = order;
        this.callback = callback;
    }

    @Override
    public String toString() {
        // The output is the head text, then each field value, each followed by the next label,
        // ending in a one-char tail. The order of the appends fixes that layout.
        char[] head = new char[51];
        head[9] = (char) (0xffff9a68 ^ 0xffff9a0d);
        head[44] = (char) (head[9] ^ 9);
        head[40] = (char) (head[44] ^ 3);
        head[28] = (char) (head[44] ^ 0x18);
        head[37] = (char) (head[44] ^ 5);
        head[6] = (char) (head[37] ^ 0xc);
        head[33] = (char) (head[40] ^ 1);
        head[18] = (char) (head[40] ^ 0xc);
        head[12] = (char) (head[37] ^ 0x2a);
        head[25] = (char) (head[37] ^ 0xf);
        head[29] = (char) (head[44] ^ 0x1f);
        head[15] = (char) (head[12] ^ 0x2f);
        head[21] = (char) (head[28] ^ 0x15);
        head[7] = (char) (head[18] ^ 0x12);
        head[16] = (char) (head[6] ^ 7);
        head[34] = (char) (head[25] ^ 3);
        head[20] = (char) (head[29] ^ 0x37);
        head[48] = (char) (head[40] ^ 0xc);
        head[39] = (char) (head[6] ^ 9);
        head[50] = (char) (head[15] ^ 0x51);
        head[10] = (char) (head[7] ^ 2);
        head[5] = (char) (head[48] ^ 0x31);
        head[22] = (char) (head[28] ^ 0);
        head[26] = (char) (head[5] ^ 0x3b);
        head[14] = (char) (head[37] ^ 5);
        head[27] = (char) (head[20] ^ 0x2a);
        head[17] = (char) (head[12] ^ 0x22);
        head[36] = (char) (head[26] ^ 0x2d);
        head[49] = (char) (head[26] ^ 2);
        head[2] = (char) (head[29] ^ 3);
        head[46] = (char) (head[26] ^ 0xb);
        head[35] = (char) (head[6] ^ 9);
        head[13] = (char) (head[29] ^ 0x12);
        head[24] = (char) (head[7] ^ 0x59);
        head[41] = (char) (head[17] ^ 6);
        head[0] = (char) (head[17] ^ 0x25);
        head[47] = (char) (head[2] ^ 0x11);
        head[42] = (char) (head[21] ^ 0x22);
        head[43] = (char) (head[20] ^ 0x25);
        head[31] = (char) (head[48] ^ 6);
        head[23] = (char) (head[25] ^ 7);
        head[32] = (char) (head[40] ^ 0x1d);
        head[1] = (char) (head[12] ^ 0x26);
        head[3] = (char) (head[5] ^ 0x3d);
        head[30] = (char) (head[17] ^ 0x2a);
        head[4] = (char) (head[43] ^ 0x15);
        head[38] = (char) (head[21] ^ 0);
        head[19] = (char) (head[41] ^ 0xc);
        head[11] = (char) (head[17] ^ 0x15);
        head[45] = (char) (head[18] ^ 0xf);
        head[8] = (char) (head[3] ^ 0x1a);
        // The builder starts with the 51-char head, so the receiver value follows it directly.
        StringBuilder sb = new StringBuilder(new String(head).intern());
        char[] listenerLabel = new char[25];
        listenerLabel[17] = (char) (0x32ba ^ 0x32db);
        listenerLabel[2] = (char) (listenerLabel[17] ^ 0x11);
        listenerLabel[0] = (char) (listenerLabel[17] ^ 0x4d);
        listenerLabel[21] = (char) (listenerLabel[0] ^ 0x4d);
        listenerLabel[9] = (char) (listenerLabel[2] ^ 0x14);
        listenerLabel[15] = (char) (listenerLabel[0] ^ 0x4b);
        listenerLabel[8] = (char) (listenerLabel[21] ^ 0x13);
        listenerLabel[1] = (char) (listenerLabel[9] ^ 0x44);
        listenerLabel[18] = (char) (listenerLabel[2] ^ 0x1c);
        listenerLabel[6] = (char) (listenerLabel[2] ^ 7);
        listenerLabel[7] = (char) (listenerLabel[2] ^ 0x1f);
        listenerLabel[20] = (char) (listenerLabel[18] ^ 0xe);
        listenerLabel[16] = (char) (listenerLabel[21] ^ 0x22);
        listenerLabel[13] = (char) (listenerLabel[6] ^ 0x1b);
        listenerLabel[22] = (char) (listenerLabel[2] ^ 0x13);
        listenerLabel[12] = (char) (listenerLabel[13] ^ 0xd);
        listenerLabel[11] = (char) (listenerLabel[20] ^ 0xb);
        listenerLabel[14] = (char) (listenerLabel[13] ^ 3);
        listenerLabel[19] = (char) (listenerLabel[9] ^ 8);
        listenerLabel[5] = (char) (listenerLabel[11] ^ 0x1a);
        listenerLabel[10] = (char) (listenerLabel[6] ^ 0x33);
        listenerLabel[3] = (char) (listenerLabel[8] ^ 0x13);
        listenerLabel[23] = (char) (listenerLabel[19] ^ 7);
        listenerLabel[24] = (char) (listenerLabel[11] ^ 0x54);
        listenerLabel[4] = (char) (listenerLabel[18] ^ 0x1f);
        // append returns the same builder, so sb2 and sb are one object and later appends through
        // sb2 extend the same text.
        StringBuilder sb2 = sb.append(this.receiver).append(new String(listenerLabel).intern());
        char[] orderLabel = new char[24];
        orderLabel[4] = (char) (0xffffadcb ^ 0xffffadad);
        orderLabel[19] = (char) (orderLabel[4] ^ 4);
        orderLabel[7] = (char) (orderLabel[4] ^ 0x15);
        orderLabel[13] = (char) (orderLabel[7] ^ 0x1c);
        orderLabel[0] = (char) (orderLabel[13] ^ 0x43);
        orderLabel[12] = (char) (orderLabel[7] ^ 0x1f);
        orderLabel[5] = (char) (orderLabel[19] ^ 0x10);
        orderLabel[3] = (char) (orderLabel[7] ^ 0x16);
        orderLabel[21] = (char) (orderLabel[0] ^ 0x4f);
        orderLabel[6] = (char) (orderLabel[19] ^ 7);
        orderLabel[9] = (char) (orderLabel[3] ^ 0x21);
        orderLabel[11] = (char) (orderLabel[0] ^ 0x4d);
        orderLabel[14] = (char) (orderLabel[7] ^ 0x14);
        orderLabel[20] = (char) (orderLabel[19] ^ 3);
        orderLabel[10] = (char) (orderLabel[11] ^ 8);
        orderLabel[2] = (char) (orderLabel[19] ^ 0x10);
        orderLabel[1] = (char) (orderLabel[2] ^ 0x52);
        orderLabel[22] = (char) (orderLabel[5] ^ 0x19);
        orderLabel[17] = (char) (orderLabel[10] ^ 5);
        orderLabel[23] = (char) (orderLabel[19] ^ 0x5f);
        orderLabel[16] = (char) (orderLabel[14] ^ 6);
        orderLabel[8] = (char) (orderLabel[13] ^ 7);
        orderLabel[15] = (char) (orderLabel[20] ^ 0x22);
        orderLabel[18] = (char) (orderLabel[2] ^ 0x1e);
        // The order and callback labels are both built before either is appended; all of those
        // appends happen on the next line.
        char[] callbackLabel = new char[18];
        callbackLabel[14] = (char) (0x6218 ^ 0x6276);
        callbackLabel[4] = (char) (callbackLabel[14] ^ 0x1d);
        callbackLabel[16] = (char) (callbackLabel[4] ^ 1);
        callbackLabel[11] = (char) (callbackLabel[4] ^ 0);
        callbackLabel[6] = (char) (callbackLabel[11] ^ 0x27);
        callbackLabel[12] = (char) (callbackLabel[4] ^ 7);
        callbackLabel[10] = (char) (callbackLabel[4] ^ 0x1a);
        callbackLabel[5] = (char) (callbackLabel[14] ^ 6);
        callbackLabel[7] = (char) (callbackLabel[6] ^ 0x35);
        callbackLabel[9] = (char) (callbackLabel[16] ^ 0x3e);
        callbackLabel[1] = (char) (callbackLabel[7] ^ 0x41);
        callbackLabel[0] = (char) (callbackLabel[11] ^ 0x5f);
        callbackLabel[15] = (char) (callbackLabel[1] ^ 0x45);
        callbackLabel[8] = (char) (callbackLabel[14] ^ 0);
        callbackLabel[17] = (char) (callbackLabel[14] ^ 0x53);
        callbackLabel[2] = (char) (callbackLabel[14] ^ 0x1e);
        callbackLabel[13] = (char) (callbackLabel[6] ^ 0x31);
        callbackLabel[3] = (char) (callbackLabel[6] ^ 0x21);
        // A null order or callback is appended as the text null rather than failing, because
        // append(Object) goes through String.valueOf.
        sb2.append(this.listener).append(new String(orderLabel).intern()).append(this.order).append(new String(callbackLabel).intern());
        // This one-char tail closes the text after the callback value.
        char[] tail = {(char) (0xffffe166 ^ 0xffffe14f)};
        sb2.append(this.callback).append(new String(tail).intern());
        return sb2.toString();
    }

    @Override
    public int hashCode() {
        // Receiver and listener are dereferenced directly, while order and callback add 0 when
        // null. Example: with receiver hash 1, listener 2, null order and callback 3, the steps
        // are 1*31 = 31, 31+2 = 33, 33*31 = 1023, (1023+0)*31 = 31713, and 31713+3 = 31716.
        // Products wrap on int overflow, which Java defines.
        int result = this.receiver.hashCode();
        result *= 31;
        int result2 = result + this.listener.hashCode();
        result2 *= 31;
        // result is reused to hold the order's share after its earlier value was already folded
        // into result2.
        if (this.order == null) {
            result = 0;
        } else {
            result = this.order.hashCode();
        }
        result2 = (result2 + result) * 31;
        if (this.callback != null) {
            result = this.callback.hashCode();
        } else {
            result = 0;
        }
        return result2 + result;
    }

    @Override
    public boolean equals(Object obj) {
        // An identity match returns before any field comparison.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) is false; because the class is final, no
        // subclass can make the comparison asymmetric.
        if (!(obj instanceof ProgressListener)) {
            return false;
        }
        ProgressListener progressListener = (ProgressListener) obj;
        // Fields are compared in declaration order with nullSafeEquals, and the first difference
        // returns false; these are the same four fields hashCode mixes.
        if (!Checks.nullSafeEquals(this.receiver, progressListener.receiver)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.listener, progressListener.listener)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.order, progressListener.order)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.callback, progressListener.callback)) {
            return false;
        }
        return true;
    }
}
