/*
 * A shared Continuation2<Object> whose getContext and resumeWith never return normally: each
 * builds a 37-character message in a local array and throws IllegalStateException with it.
 * toString builds a 37-character text the same way and returns it instead of throwing, so printing
 * or logging the instance still works. Nothing is kept between calls besides INSTANCE, since every
 * method rebuilds its text from constants on each call, so the methods need no particular call
 * order.
 */
package app.core;

public final class SentinelValue implements Continuation2<Object> {
    /**
     * Created once when the class is initialized; no constructor is declared, so the default one
     * also exists.
     */
    public static final SentinelValue INSTANCE = new SentinelValue();

    @Override
    public final Context2 getContext() {
        // The message text is decoded from an obfuscated char table at runtime.
        char[] chars = new char[37];
        // The seed is the low 16 bits of the XOR of two constants. Every later slot is the seed or
        // an already filled slot XORed with a small constant, and each of the 37 slots is filled
        // exactly once, so order matters: moving a line above the one that fills its source slot
        // would read the array's default zero and change the text.
        chars[34] = (char) (0xffff9e0e ^ 0xffff9e6b);
        chars[2] = (char) (chars[34] ^ 0xc);
        chars[12] = (char) (chars[34] ^ 4);
        chars[18] = (char) (chars[12] ^ 8);
        chars[8] = (char) (chars[12] ^ 0x15);
        chars[1] = (char) (chars[18] ^ 1);
        chars[23] = (char) (chars[8] ^ 6);
        chars[5] = (char) (chars[34] ^ 6);
        chars[19] = (char) (chars[34] ^ 0x16);
        chars[6] = (char) (chars[2] ^ 6);
        chars[0] = (char) (chars[34] ^ 0x31);
        chars[21] = (char) (chars[19] ^ 0x12);
        chars[20] = (char) (chars[21] ^ 0x41);
        chars[32] = (char) (chars[21] ^ 0x11);
        chars[24] = (char) (chars[5] ^ 6);
        chars[3] = (char) (chars[5] ^ 0x10);
        chars[14] = (char) (chars[6] ^ 6);
        chars[7] = (char) (chars[5] ^ 0xd);
        chars[22] = (char) (chars[12] ^ 0xd);
        chars[30] = (char) (chars[18] ^ 6);
        // XOR with 0 copies slot 30, so slots 15 and 30 hold the same char.
        chars[15] = (char) (chars[30] ^ 0);
        chars[17] = (char) (chars[14] ^ 0x49);
        chars[13] = (char) (chars[24] ^ 0x11);
        chars[36] = (char) (chars[5] ^ 6);
        chars[10] = (char) (chars[8] ^ 0x1a);
        chars[11] = (char) (chars[14] ^ 0x1c);
        chars[28] = (char) (chars[17] ^ 0);
        chars[9] = (char) (chars[13] ^ 0x1d);
        chars[26] = (char) (chars[3] ^ 0x17);
        chars[25] = (char) (chars[7] ^ 0xf);
        chars[31] = (char) (chars[3] ^ 0x1e);
        chars[29] = (char) (chars[20] ^ 0x43);
        chars[16] = (char) (chars[9] ^ 7);
        chars[27] = (char) (chars[16] ^ 0x17);
        chars[33] = (char) (chars[16] ^ 2);
        chars[35] = (char) (chars[20] ^ 0x54);
        chars[4] = (char) (chars[10] ^ 0x4e);
        // new String copies the array, intern returns the pooled instance with equal content, and
        // toString on a String returns that same object.
        String message = new String(chars).intern().toString();
        // Always thrown, so a caller of getContext never receives a Context2.
        throw new IllegalStateException(message);
    }

    @Override
    public final void resumeWith(Object value) {
        // The value passed in is never read; the method only builds its message and throws.
        char[] chars = new char[37];
        // Same scheme as getContext with its own seed constants, so this text is computed
        // independently of the other two methods.
        chars[28] = (char) (0xffffb5b5 ^ 0xffffb595);
        chars[23] = (char) (chars[28] ^ 0x52);
        chars[18] = (char) (chars[23] ^ 0x1b);
        chars[25] = (char) (chars[18] ^ 8);
        chars[16] = (char) (chars[18] ^ 7);
        chars[31] = (char) (chars[25] ^ 0xc);
        chars[4] = (char) (chars[16] ^ 0x4e);
        chars[5] = (char) (chars[4] ^ 0x43);
        chars[2] = (char) (chars[4] ^ 0x49);
        chars[20] = (char) (chars[23] ^ 0x52);
        chars[8] = (char) (chars[25] ^ 0x15);
        chars[7] = (char) (chars[5] ^ 0xd);
        chars[12] = (char) (chars[20] ^ 0x41);
        chars[15] = (char) (chars[5] ^ 0xc);
        chars[24] = (char) (chars[12] ^ 4);
        chars[27] = (char) (chars[7] ^ 0x17);
        chars[13] = (char) (chars[23] ^ 6);
        chars[19] = (char) (chars[12] ^ 0x12);
        chars[10] = (char) (chars[13] ^ 0x1a);
        // XOR with 0 copies slot 24 into slot 36.
        chars[36] = (char) (chars[24] ^ 0);
        chars[34] = (char) (chars[4] ^ 0x45);
        chars[26] = (char) (chars[13] ^ 0x10);
        chars[3] = (char) (chars[8] ^ 7);
        chars[11] = (char) (chars[28] ^ 0x55);
        chars[35] = (char) (chars[12] ^ 0x15);
        chars[6] = (char) (chars[26] ^ 0xb);
        chars[33] = (char) (chars[4] ^ 0x4c);
        chars[29] = (char) (chars[2] ^ 0xa);
        chars[30] = (char) (chars[8] ^ 0x1b);
        chars[9] = (char) (chars[8] ^ 0x1d);
        chars[14] = (char) (chars[34] ^ 0xc);
        chars[0] = (char) (chars[7] ^ 0x3a);
        chars[17] = (char) (chars[2] ^ 0x49);
        chars[21] = (char) (chars[8] ^ 0x15);
        chars[1] = (char) (chars[27] ^ 0x11);
        chars[32] = (char) (chars[34] ^ 0x15);
        chars[22] = (char) (chars[36] ^ 9);
        String message = new String(chars).intern().toString();
        // Resuming this instance therefore always fails with IllegalStateException, whatever value
        // is passed.
        throw new IllegalStateException(message);
    }

    @Override
    public final String toString() {
        char[] chars = new char[37];
        // Same scheme again with a third seed; here the built text is the result rather than an
        // exception message.
        chars[32] = (char) (0xffffdaa2 ^ 0xffffdad2);
        chars[13] = (char) (chars[32] ^ 4);
        chars[11] = (char) (chars[32] ^ 5);
        chars[29] = (char) (chars[13] ^ 0x17);
        chars[16] = (char) (chars[32] ^ 0x1e);
        chars[24] = (char) (chars[16] ^ 0xb);
        chars[21] = (char) (chars[16] ^ 0xf);
        chars[4] = (char) (chars[21] ^ 0x41);
        chars[30] = (char) (chars[16] ^ 1);
        chars[19] = (char) (chars[4] ^ 0x53);
        chars[35] = (char) (chars[32] ^ 4);
        chars[36] = (char) (chars[35] ^ 0x11);
        chars[31] = (char) (chars[30] ^ 2);
        chars[26] = (char) (chars[11] ^ 0x11);
        chars[7] = (char) (chars[31] ^ 3);
        // Slots 7 and 10 come from the same slot and constant, so they always hold the same char.
        chars[10] = (char) (chars[31] ^ 3);
        chars[8] = (char) (chars[31] ^ 0x19);
        chars[33] = (char) (chars[7] ^ 2);
        chars[12] = (char) (chars[13] ^ 0x15);
        chars[6] = (char) (chars[29] ^ 0xc);
        chars[25] = (char) (chars[4] ^ 0x41);
        chars[23] = (char) (chars[25] ^ 0x13);
        chars[15] = (char) (chars[12] ^ 0xe);
        chars[28] = (char) (chars[35] ^ 0x54);
        chars[5] = (char) (chars[15] ^ 0xc);
        chars[14] = (char) (chars[35] ^ 0x1d);
        chars[2] = (char) (chars[4] ^ 0x49);
        chars[1] = (char) (chars[24] ^ 0xd);
        chars[0] = (char) (chars[5] ^ 0x37);
        chars[34] = (char) (chars[12] ^ 4);
        chars[22] = (char) (chars[8] ^ 0x18);
        chars[27] = (char) (chars[23] ^ 0xb);
        chars[18] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[25] ^ 0x12);
        chars[17] = (char) (chars[21] ^ 0x41);
        chars[20] = (char) (chars[30] ^ 0x4f);
        chars[9] = (char) (chars[17] ^ 0x49);
        // A fresh array and String are built on every call, but intern hands back the pooled copy,
        // so repeated calls return the same reference.
        return new String(chars).intern();
    }
}
