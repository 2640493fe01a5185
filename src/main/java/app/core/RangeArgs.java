/*
 * Holds two long range bounds and a text label as navigation arguments, read from an Android
 * Bundle by fromBundle and then compared, hashed and printed as a value. fromBundle checks three
 * keys in a fixed order: the start key, then the end key, then the label key. It reads each value
 * only after its key is found, and throws IllegalArgumentException with its own message at the
 * first key that is absent, or when the label is null. Every key, every message and each fixed
 * piece of toString's output is built at run time from a char array filled by XOR steps and then
 * interned. Instances cannot change once built.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import app.core.h62;

/**
 * Implements the androidx NavArgs interface, so it can act as the argument holder of a navigation
 * destination; all state sits in three public final fields set once by the constructor.
 */
public final class RangeArgs implements NavArgs {
    /**
     * Lower bound read by fromBundle with Bundle.getLong, so a key holding a non-long value yields
     * 0 rather than an error.
     */
    public final long rangeStart;
    /**
     * Upper bound, read the same way as rangeStart; nothing in this class requires it to be at
     * least rangeStart, so a start after the end is kept as given.
     */
    public final long rangeEnd;
    /**
     * Label text; fromBundle never builds an instance with a null label, while the constructor
     * itself does not check.
     */
    public final String label;

    /**
     * Stores the three values as given, with no range or null checks.
     */
    public RangeArgs(long rangeStart, long rangeEnd, String label) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.label = label;
    }

    /**
     * Builds an instance only when all three keys are present and the label value is non-null;
     * every other path ends in one of four IllegalArgumentException throws, one for each failure.
     * The nesting decides which message is used: a missing start key falls through to the
     * outermost throw, a missing end key to the next one, a missing label key to the next, and a
     * present but null label to the innermost.
     */
    public static final RangeArgs fromBundle(Bundle bundle) {
        char[] cArr = new char[6];
        // The seed character comes from XOR of two literal constants; every later slot in this
        // array is XOR of an already filled slot with a small constant.
        cArr[4] = (char) (0x580d ^ 0x5861);
        // Depends on cArr[4] from the line above; swapping these two lines would change the
        // character produced.
        cArr[2] = (char) (cArr[4] ^ 2);
        cArr[1] = (char) (cArr[2] ^ 0x1b);
        cArr[5] = (char) (cArr[2] ^ 0xb);
        cArr[0] = (char) (cArr[4] ^ 0xe);
        cArr[3] = (char) (cArr[4] ^ 8);
        // Interned so that equal text shares one String instance; this name is only passed as an
        // argument to MiscUtils.containsKeyWithLoader and is not used as a Bundle key.
        String paramName = new String(cArr).intern();
        char[] cArr2 = new char[7];
        // Both constants share the same upper bits, which cancel under XOR, so the cast to char
        // keeps the whole result.
        cArr2[6] = (char) (0xffff80dc ^ 0xffff80b8);
        cArr2[3] = (char) (cArr2[6] ^ 1);
        cArr2[5] = (char) (cArr2[6] ^ 0x2d);
        cArr2[2] = (char) (cArr2[3] ^ 0x16);
        cArr2[1] = (char) (cArr2[5] ^ 0x3a);
        cArr2[0] = (char) (cArr2[5] ^ 0x28);
        cArr2[4] = (char) (cArr2[0] ^ 0x15);
        // This interned key is used twice: as the key tested by containsKeyWithLoader and as the
        // key read by getLong on the next line.
        String key = new String(cArr2).intern();
        // The start key goes through MiscUtils.containsKeyWithLoader rather than a bare containsKey,
        // together with a second name and this class. A false result goes straight to the last
        // throw at the end of the method.
        if (MiscUtils.containsKeyWithLoader(bundle, paramName, RangeArgs.class, key)) {
            // Read only after the key check passes, so a missing start key never reaches getLong
            // and never silently becomes 0.
            long j = bundle.getLong(key);
            char[] cArr3 = new char[7];
            cArr3[0] = (char) (0xffffa905 ^ 0xffffa961);
            cArr3[3] = (char) (cArr3[0] ^ 0xb);
            cArr3[4] = (char) (cArr3[0] ^ 0x10);
            cArr3[2] = (char) (cArr3[4] ^ 4);
            cArr3[1] = (char) (cArr3[0] ^ 1);
            cArr3[6] = (char) (cArr3[1] ^ 1);
            cArr3[5] = (char) (cArr3[3] ^ 0x26);
            // The end key is built only inside the start-key branch, so it is never computed when
            // the start key is missing.
            String key2 = new String(cArr3).intern();
            // Unlike the start key, presence here is tested with a plain containsKey call.
            if (bundle.containsKey(key2)) {
                // The end bound is read as a long; a value stored under this key as another type
                // would come back as 0 from getLong.
                long j2 = bundle.getLong(key2);
                char[] cArr4 = new char[4];
                cArr4[1] = (char) (0xffff802a ^ 0xffff8059);
                cArr4[2] = (char) (cArr4[1] ^ 0x1a);
                cArr4[3] = (char) (cArr4[2] ^ 7);
                cArr4[0] = (char) (cArr4[1] ^ 0x1a);
                // The label key is built only after both long keys have been found.
                String key3 = new String(cArr4).intern();
                // Checks presence only; a key mapped to null still passes here and is caught by
                // the null test below.
                if (bundle.containsKey(key3)) {
                    // getString may return null when the key holds null or a non-string value,
                    // which is why the result is tested before use.
                    String value = bundle.getString(key3);
                    if (value != null) {
                        // The only successful exit: j is the start value and j2 the end value,
                        // passed in that order.
                        return new RangeArgs(j, j2, value);
                    }
                    // Message for a label key that is present but maps to null; its 66 characters
                    // are filled in dependency order from the seed at index 8.
                    char[] cArr5 = new char[66];
                    cArr5[8] = (char) (0xffffc5fa ^ 0xffffc5da);
                    cArr5[21] = (char) (cArr5[8] ^ 0x52);
                    cArr5[58] = (char) (cArr5[8] ^ 0x4c);
                    cArr5[40] = (char) (cArr5[58] ^ 0x18);
                    cArr5[42] = (char) (cArr5[40] ^ 3);
                    cArr5[14] = (char) (cArr5[42] ^ 0x55);
                    cArr5[50] = (char) (cArr5[21] ^ 0x17);
                    cArr5[43] = (char) (cArr5[50] ^ 4);
                    cArr5[45] = (char) (cArr5[43] ^ 0x41);
                    cArr5[53] = (char) (cArr5[58] ^ 0xd);
                    cArr5[18] = (char) (cArr5[8] ^ 0);
                    cArr5[9] = (char) (cArr5[43] ^ 0x43);
                    cArr5[32] = (char) (cArr5[43] ^ 0x4c);
                    cArr5[39] = (char) (cArr5[21] ^ 7);
                    cArr5[26] = (char) (cArr5[39] ^ 0x14);
                    cArr5[38] = (char) (cArr5[18] ^ 0x42);
                    cArr5[19] = (char) (cArr5[45] ^ 0x4d);
                    cArr5[28] = (char) (cArr5[14] ^ 2);
                    cArr5[62] = (char) (cArr5[14] ^ 0x4e);
                    cArr5[54] = (char) (cArr5[50] ^ 0x45);
                    cArr5[30] = (char) (cArr5[43] ^ 0xe);
                    cArr5[60] = (char) (cArr5[43] ^ 0x17);
                    cArr5[16] = (char) (cArr5[54] ^ 0x49);
                    cArr5[7] = (char) (cArr5[60] ^ 2);
                    cArr5[23] = (char) (cArr5[40] ^ 0x11);
                    cArr5[0] = (char) (cArr5[53] ^ 0x20);
                    cArr5[37] = (char) (cArr5[38] ^ 0x42);
                    cArr5[63] = (char) (cArr5[30] ^ 0x1a);
                    cArr5[3] = (char) (cArr5[58] ^ 0x19);
                    cArr5[22] = (char) (cArr5[32] ^ 0x46);
                    cArr5[27] = (char) (cArr5[39] ^ 6);
                    cArr5[56] = (char) (cArr5[42] ^ 2);
                    cArr5[2] = (char) (cArr5[50] ^ 2);
                    cArr5[33] = (char) (cArr5[40] ^ 0x1a);
                    cArr5[59] = (char) (cArr5[43] ^ 0x41);
                    cArr5[29] = (char) (cArr5[28] ^ 0x4e);
                    cArr5[6] = (char) (cArr5[8] ^ 0x4e);
                    cArr5[34] = (char) (cArr5[62] ^ 0x19);
                    cArr5[57] = (char) (cArr5[34] ^ 0x19);
                    cArr5[4] = (char) (cArr5[2] ^ 0xa);
                    cArr5[11] = (char) (cArr5[42] ^ 4);
                    cArr5[13] = (char) (cArr5[33] ^ 0);
                    cArr5[36] = (char) (cArr5[9] ^ 0x4e);
                    cArr5[5] = (char) (cArr5[60] ^ 0x13);
                    cArr5[31] = (char) (cArr5[21] ^ 0x1c);
                    cArr5[35] = (char) (cArr5[7] ^ 0x18);
                    cArr5[10] = (char) (cArr5[60] ^ 0x1f);
                    cArr5[41] = (char) (cArr5[40] ^ 0x54);
                    cArr5[24] = (char) (cArr5[36] ^ 8);
                    cArr5[52] = (char) (cArr5[24] ^ 0x44);
                    cArr5[17] = (char) (cArr5[54] ^ 0x53);
                    cArr5[25] = (char) (cArr5[39] ^ 0x55);
                    cArr5[55] = (char) (cArr5[4] ^ 3);
                    cArr5[48] = (char) (cArr5[16] ^ 0x1a);
                    cArr5[49] = (char) (cArr5[36] ^ 0x1f);
                    cArr5[51] = (char) (cArr5[45] ^ 0x44);
                    cArr5[64] = (char) (cArr5[49] ^ 0x16);
                    cArr5[46] = (char) (cArr5[42] ^ 7);
                    cArr5[44] = (char) (cArr5[55] ^ 0x1d);
                    cArr5[47] = (char) (cArr5[29] ^ 0xf);
                    cArr5[12] = (char) (cArr5[37] ^ 0x49);
                    cArr5[20] = (char) (cArr5[25] ^ 0x41);
                    cArr5[65] = (char) (cArr5[26] ^ 0x4f);
                    cArr5[15] = (char) (cArr5[7] ^ 0x54);
                    cArr5[61] = (char) (cArr5[52] ^ 0x41);
                    cArr5[1] = (char) (cArr5[45] ^ 0x52);
                    // Thrown rather than constructing an instance, so a RangeArgs from fromBundle
                    // always has a non-null label.
                    throw new IllegalArgumentException(new String(cArr5).intern());
                }
                // Message for the case where both long keys were found but the label key is
                // absent; built the same way, 77 characters seeded at index 30.
                char[] cArr8 = new char[77];
                cArr8[30] = (char) (0x63dc ^ 0x63af);
                cArr8[0] = (char) (cArr8[30] ^ 0x21);
                cArr8[10] = (char) (cArr8[0] ^ 0x20);
                cArr8[57] = (char) (cArr8[30] ^ 0x12);
                cArr8[28] = (char) (cArr8[0] ^ 0x3f);
                cArr8[70] = (char) (cArr8[10] ^ 0x1e);
                cArr8[9] = (char) (cArr8[30] ^ 0x12);
                cArr8[31] = (char) (cArr8[9] ^ 0x12);
                cArr8[63] = (char) (cArr8[57] ^ 5);
                cArr8[47] = (char) (cArr8[57] ^ 0x15);
                cArr8[71] = (char) (cArr8[63] ^ 0x10);
                cArr8[62] = (char) (cArr8[31] ^ 0x1a);
                cArr8[61] = (char) (cArr8[71] ^ 0x1b);
                cArr8[58] = (char) (cArr8[47] ^ 0x1a);
                cArr8[66] = (char) (cArr8[9] ^ 4);
                cArr8[55] = (char) (cArr8[66] ^ 0xb);
                cArr8[67] = (char) (cArr8[47] ^ 0x12);
                cArr8[45] = (char) (cArr8[71] ^ 0x1a);
                cArr8[64] = (char) (cArr8[63] ^ 0x5e);
                cArr8[5] = (char) (cArr8[0] ^ 0x20);
                cArr8[14] = (char) (cArr8[70] ^ 9);
                cArr8[46] = (char) (cArr8[45] ^ 1);
                cArr8[52] = (char) (cArr8[9] ^ 4);
                cArr8[24] = (char) (cArr8[0] ^ 0x72);
                cArr8[33] = (char) (cArr8[46] ^ 1);
                cArr8[41] = (char) (cArr8[61] ^ 0);
                cArr8[3] = (char) (cArr8[41] ^ 0x1a);
                cArr8[16] = (char) (cArr8[64] ^ 0x4e);
                cArr8[74] = (char) (cArr8[58] ^ 2);
                cArr8[39] = (char) (cArr8[45] ^ 0x4e);
                cArr8[40] = (char) (cArr8[14] ^ 1);
                cArr8[21] = (char) (cArr8[16] ^ 0x1d);
                cArr8[69] = (char) (cArr8[55] ^ 0x1b);
                cArr8[38] = (char) (cArr8[47] ^ 0x10);
                cArr8[72] = (char) (cArr8[70] ^ 0x3a);
                cArr8[11] = (char) (cArr8[38] ^ 3);
                cArr8[4] = (char) (cArr8[57] ^ 8);
                cArr8[22] = (char) (cArr8[38] ^ 0xa);
                cArr8[75] = (char) (cArr8[33] ^ 0x1b);
                cArr8[6] = (char) (cArr8[63] ^ 1);
                cArr8[36] = (char) (cArr8[74] ^ 0xd);
                cArr8[65] = (char) (cArr8[3] ^ 0x11);
                cArr8[15] = (char) (cArr8[58] ^ 0);
                cArr8[12] = (char) (cArr8[14] ^ 0x10);
                cArr8[43] = (char) (cArr8[3] ^ 6);
                cArr8[54] = (char) (cArr8[6] ^ 4);
                cArr8[8] = (char) (cArr8[66] ^ 0x45);
                cArr8[2] = (char) (cArr8[47] ^ 5);
                cArr8[13] = (char) (cArr8[43] ^ 0x1e);
                cArr8[50] = (char) (cArr8[65] ^ 5);
                cArr8[23] = (char) (cArr8[16] ^ 0x56);
                cArr8[49] = (char) (cArr8[67] ^ 0xe);
                cArr8[44] = (char) (cArr8[69] ^ 0x55);
                cArr8[51] = (char) (cArr8[39] ^ 0x56);
                cArr8[19] = (char) (cArr8[62] ^ 0);
                cArr8[34] = (char) (cArr8[66] ^ 2);
                cArr8[27] = (char) (cArr8[66] ^ 0x45);
                cArr8[48] = (char) (cArr8[21] ^ 0x49);
                cArr8[20] = (char) (cArr8[11] ^ 0x14);
                cArr8[53] = (char) (cArr8[41] ^ 0x4f);
                cArr8[32] = (char) (cArr8[51] ^ 0x1f);
                cArr8[59] = (char) (cArr8[45] ^ 0xa);
                cArr8[17] = (char) (cArr8[57] ^ 0x41);
                cArr8[73] = (char) (cArr8[61] ^ 0xe);
                cArr8[56] = (char) (cArr8[19] ^ 0x49);
                cArr8[37] = (char) (cArr8[21] ^ 7);
                cArr8[76] = (char) (cArr8[69] ^ 0x10);
                cArr8[7] = (char) (cArr8[23] ^ 0x46);
                cArr8[25] = (char) (cArr8[62] ^ 0);
                cArr8[35] = (char) (cArr8[56] ^ 0);
                cArr8[68] = (char) (cArr8[57] ^ 0);
                cArr8[42] = (char) (cArr8[54] ^ 4);
                cArr8[26] = (char) (cArr8[54] ^ 0x12);
                cArr8[29] = (char) (cArr8[21] ^ 0);
                cArr8[60] = (char) (cArr8[35] ^ 0x52);
                cArr8[1] = (char) (cArr8[28] ^ 8);
                cArr8[18] = (char) (cArr8[72] ^ 0x74);
                // Ends the end-key branch; reached only when the end and start keys were present
                // but the label key was not.
                throw new IllegalArgumentException(new String(cArr8).intern());
            }
            // Message for a present start key with a missing end key: 80 characters seeded at
            // index 5.
            char[] cArr9 = new char[80];
            cArr9[5] = (char) (0x71c8 ^ 0x71ba);
            cArr9[13] = (char) (cArr9[5] ^ 0x1f);
            cArr9[21] = (char) (cArr9[13] ^ 0x1d);
            cArr9[74] = (char) (cArr9[5] ^ 6);
            cArr9[47] = (char) (cArr9[13] ^ 0x4d);
            cArr9[4] = (char) (cArr9[47] ^ 0x49);
            cArr9[48] = (char) (cArr9[13] ^ 3);
            cArr9[2] = (char) (cArr9[48] ^ 0x1f);
            cArr9[57] = (char) (cArr9[74] ^ 0x15);
            cArr9[68] = (char) (cArr9[21] ^ 0x14);
            cArr9[75] = (char) (cArr9[74] ^ 0x22);
            cArr9[71] = (char) (cArr9[48] ^ 0xf);
            cArr9[28] = (char) (cArr9[48] ^ 7);
            cArr9[15] = (char) (cArr9[71] ^ 0xf);
            cArr9[17] = (char) (cArr9[48] ^ 0x4e);
            cArr9[56] = (char) (cArr9[2] ^ 0x51);
            cArr9[37] = (char) (cArr9[57] ^ 6);
            cArr9[18] = (char) (cArr9[57] ^ 0x43);
            cArr9[22] = (char) (cArr9[71] ^ 0xe);
            cArr9[66] = (char) (cArr9[68] ^ 0);
            cArr9[30] = (char) (cArr9[75] ^ 0x76);
            cArr9[32] = (char) (cArr9[66] ^ 0xd);
            cArr9[50] = (char) (cArr9[47] ^ 0x54);
            cArr9[61] = (char) (cArr9[37] ^ 9);
            cArr9[69] = (char) (cArr9[48] ^ 0xb);
            cArr9[67] = (char) (cArr9[48] ^ 0x54);
            cArr9[36] = (char) (cArr9[2] ^ 0x1f);
            cArr9[8] = (char) (cArr9[67] ^ 0x1a);
            cArr9[25] = (char) (cArr9[8] ^ 0x44);
            cArr9[52] = (char) (cArr9[17] ^ 0x48);
            cArr9[33] = (char) (cArr9[47] ^ 0x53);
            cArr9[9] = (char) (cArr9[71] ^ 0);
            cArr9[11] = (char) (cArr9[67] ^ 0x5d);
            cArr9[46] = (char) (cArr9[71] ^ 0x12);
            cArr9[51] = (char) (cArr9[5] ^ 0x52);
            cArr9[72] = (char) (cArr9[56] ^ 0x55);
            cArr9[29] = (char) (cArr9[69] ^ 0x16);
            cArr9[44] = (char) (cArr9[29] ^ 0x1c);
            cArr9[16] = (char) (cArr9[22] ^ 0x1b);
            cArr9[79] = (char) (cArr9[11] ^ 2);
            cArr9[63] = (char) (cArr9[68] ^ 0x16);
            cArr9[43] = (char) (cArr9[8] ^ 0x44);
            cArr9[20] = (char) (cArr9[79] ^ 0);
            cArr9[14] = (char) (cArr9[2] ^ 0x14);
            cArr9[6] = (char) (cArr9[36] ^ 0xb);
            cArr9[73] = (char) (cArr9[69] ^ 9);
            cArr9[3] = (char) (cArr9[63] ^ 7);
            cArr9[45] = (char) (cArr9[44] ^ 0xa);
            cArr9[64] = (char) (cArr9[15] ^ 1);
            cArr9[19] = (char) (cArr9[48] ^ 0xa);
            cArr9[40] = (char) (cArr9[36] ^ 0);
            cArr9[10] = (char) (cArr9[74] ^ 6);
            cArr9[0] = (char) (cArr9[22] ^ 0x3d);
            cArr9[1] = (char) (cArr9[75] ^ 0x33);
            cArr9[53] = (char) (cArr9[6] ^ 4);
            cArr9[41] = (char) (cArr9[36] ^ 0xa);
            cArr9[24] = (char) (cArr9[61] ^ 0x27);
            cArr9[65] = (char) (cArr9[52] ^ 1);
            cArr9[38] = (char) (cArr9[68] ^ 0x44);
            cArr9[62] = (char) (cArr9[50] ^ 0x10);
            cArr9[58] = (char) (cArr9[17] ^ 0x4e);
            cArr9[35] = (char) (cArr9[2] ^ 0x18);
            cArr9[76] = (char) (cArr9[53] ^ 0);
            cArr9[23] = (char) (cArr9[73] ^ 0x18);
            cArr9[54] = (char) (cArr9[20] ^ 0x13);
            cArr9[26] = (char) (cArr9[21] ^ 0x52);
            cArr9[55] = (char) (cArr9[44] ^ 0xa);
            cArr9[60] = (char) (cArr9[35] ^ 8);
            cArr9[27] = (char) (cArr9[61] ^ 0x4e);
            cArr9[49] = (char) (cArr9[36] ^ 1);
            cArr9[59] = (char) (cArr9[54] ^ 0x56);
            cArr9[70] = (char) (cArr9[17] ^ 0x46);
            cArr9[39] = (char) (cArr9[76] ^ 0);
            cArr9[12] = (char) (cArr9[46] ^ 6);
            cArr9[31] = (char) (cArr9[58] ^ 3);
            cArr9[78] = (char) (cArr9[40] ^ 0x1b);
            cArr9[34] = (char) (cArr9[43] ^ 0x17);
            cArr9[42] = (char) (cArr9[16] ^ 0x54);
            cArr9[77] = (char) (cArr9[45] ^ 9);
            cArr9[7] = (char) (cArr9[31] ^ 9);
            // Reached only after the start value has already been read; that value is discarded
            // because the method throws.
            throw new IllegalArgumentException(new String(cArr9).intern());
        }
        // Message for a missing start key: 80 characters seeded at index 72, built only after the
        // start-key check returned false.
        char[] cArr10 = new char[80];
        cArr10[72] = (char) (0xffff9e1f ^ 0xffff9e6a);
        cArr10[9] = (char) (cArr10[72] ^ 0x14);
        cArr10[68] = (char) (cArr10[9] ^ 5);
        cArr10[33] = (char) (cArr10[72] ^ 6);
        cArr10[75] = (char) (cArr10[33] ^ 0x25);
        cArr10[53] = (char) (cArr10[72] ^ 0x14);
        cArr10[45] = (char) (cArr10[68] ^ 1);
        cArr10[79] = (char) (cArr10[53] ^ 4);
        cArr10[61] = (char) (cArr10[79] ^ 0xb);
        cArr10[19] = (char) (cArr10[72] ^ 0x14);
        cArr10[50] = (char) (cArr10[53] ^ 0x15);
        cArr10[5] = (char) (cArr10[61] ^ 0x1c);
        cArr10[41] = (char) (cArr10[5] ^ 0x16);
        cArr10[40] = (char) (cArr10[75] ^ 0x38);
        cArr10[76] = (char) (cArr10[19] ^ 0);
        cArr10[26] = (char) (cArr10[19] ^ 0x43);
        cArr10[35] = (char) (cArr10[33] ^ 0x1a);
        cArr10[48] = (char) (cArr10[41] ^ 0xa);
        cArr10[4] = (char) (cArr10[45] ^ 0xc);
        cArr10[25] = (char) (cArr10[33] ^ 0x17);
        cArr10[73] = (char) (cArr10[79] ^ 9);
        cArr10[71] = (char) (cArr10[33] ^ 0x12);
        cArr10[64] = (char) (cArr10[41] ^ 0xb);
        cArr10[56] = (char) (cArr10[75] ^ 0x76);
        cArr10[28] = (char) (cArr10[26] ^ 0x4b);
        cArr10[1] = (char) (cArr10[50] ^ 0x11);
        cArr10[32] = (char) (cArr10[50] ^ 0x1d);
        cArr10[34] = (char) (cArr10[75] ^ 0x25);
        cArr10[66] = (char) (cArr10[72] ^ 0x11);
        cArr10[20] = (char) (cArr10[9] ^ 0x12);
        cArr10[58] = (char) (cArr10[72] ^ 0x1b);
        cArr10[54] = (char) (cArr10[41] ^ 0x12);
        cArr10[62] = (char) (cArr10[61] ^ 0xa);
        cArr10[55] = (char) (cArr10[48] ^ 0xb);
        cArr10[39] = (char) (cArr10[34] ^ 0x12);
        cArr10[42] = (char) (cArr10[66] ^ 0x44);
        cArr10[78] = (char) (cArr10[42] ^ 0x55);
        cArr10[44] = (char) (cArr10[39] ^ 0xe);
        cArr10[10] = (char) (cArr10[25] ^ 0x16);
        cArr10[49] = (char) (cArr10[71] ^ 0xe);
        cArr10[24] = (char) (cArr10[1] ^ 0x2c);
        cArr10[23] = (char) (cArr10[53] ^ 0x15);
        cArr10[46] = (char) (cArr10[28] ^ 0x1a);
        cArr10[67] = (char) (cArr10[44] ^ 0x55);
        cArr10[0] = (char) (cArr10[10] ^ 0x20);
        cArr10[70] = (char) (cArr10[68] ^ 2);
        cArr10[60] = (char) (cArr10[53] ^ 0);
        cArr10[15] = (char) (cArr10[46] ^ 0x1d);
        cArr10[16] = (char) (cArr10[44] ^ 0x1b);
        cArr10[69] = (char) (cArr10[46] ^ 0x16);
        cArr10[47] = (char) (cArr10[58] ^ 0x4e);
        cArr10[65] = (char) (cArr10[5] ^ 0x1b);
        cArr10[14] = (char) (cArr10[26] ^ 0x47);
        cArr10[51] = (char) (cArr10[67] ^ 0x1a);
        cArr10[2] = (char) (cArr10[71] ^ 0x10);
        cArr10[29] = (char) (cArr10[42] ^ 0x53);
        cArr10[22] = (char) (cArr10[75] ^ 0x33);
        cArr10[37] = (char) (cArr10[32] ^ 0xe);
        cArr10[8] = (char) (cArr10[49] ^ 0x4f);
        cArr10[21] = (char) (cArr10[24] ^ 0x3a);
        cArr10[13] = (char) (cArr10[44] ^ 2);
        cArr10[11] = (char) (cArr10[62] ^ 3);
        cArr10[63] = (char) (cArr10[25] ^ 0x16);
        cArr10[6] = (char) (cArr10[32] ^ 0xc);
        cArr10[27] = (char) (cArr10[10] ^ 0x52);
        cArr10[57] = (char) (cArr10[78] ^ 0x14);
        cArr10[74] = (char) (cArr10[67] ^ 0x4e);
        cArr10[7] = (char) (cArr10[6] ^ 1);
        cArr10[43] = (char) (cArr10[71] ^ 5);
        cArr10[59] = (char) (cArr10[44] ^ 0x4f);
        cArr10[3] = (char) (cArr10[6] ^ 0x10);
        cArr10[38] = (char) (cArr10[67] ^ 0x1a);
        cArr10[36] = (char) (cArr10[66] ^ 0xa);
        cArr10[18] = (char) (cArr10[62] ^ 0x46);
        cArr10[52] = (char) (cArr10[56] ^ 0x48);
        cArr10[17] = (char) (cArr10[71] ^ 0x41);
        cArr10[31] = (char) (cArr10[18] ^ 0x4f);
        cArr10[12] = (char) (cArr10[55] ^ 0x10);
        cArr10[77] = (char) (cArr10[43] ^ 8);
        cArr10[30] = (char) (cArr10[69] ^ 0x45);
        // Always throws here; no RangeArgs is returned unless all three checks pass.
        throw new IllegalArgumentException(new String(cArr10).intern());
    }

    /**
     * Value equality over all three fields, checked in field order and returning at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut; it also makes an instance equal to itself without reading the fields.
        if (this == other) {
            return true;
        }
        // Rejects null and any other type, since instanceof is false for null.
        if (!(other instanceof RangeArgs)) {
            return false;
        }
        RangeArgs rangeArgs = (RangeArgs) other;
        // Long fields are compared with != on the primitives, so no boxing is involved.
        if (this.rangeStart != rangeArgs.rangeStart) {
            return false;
        }
        if (this.rangeEnd != rangeArgs.rangeEnd) {
            return false;
        }
        // The labels are compared through h62.a; a false result from it makes the two instances
        // unequal.
        if (!h62.a(this.label, rangeArgs.label)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three fields with multiplier 31. For example, rangeStart = -1 gives
     * Long.hashCode(-1) = (int)(-1 ^ (-1 >>> 32)) = 0, and 0 * 31 = 0, so the start bound then
     * adds nothing before rangeEnd is folded in.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.rangeStart) * 31;
        // rangeEnd, the running result and the multiplier 31 are handed to HashCodes.addLong,
        // whose return value becomes the partial hash.
        int combined = HashCodes.addLong(this.rangeEnd, result, 31);
        // Calls label.hashCode() directly, so hashing depends on label being non-null, which
        // fromBundle guarantees and the constructor does not.
        return this.label.hashCode() + combined;
    }

    /**
     * Joins four fixed text pieces with the three field values in the order prefix, rangeStart,
     * separator, rangeEnd, separator, label, closing piece; each fixed piece is rebuilt on every
     * call.
     */
    @Override
    public final String toString() {
        // First fixed piece, 32 characters, seeded at index 19 and filled in dependency order like
        // the other arrays.
        char[] cArr = new char[32];
        cArr[19] = (char) (0x54e2 ^ 0x54a3);
        cArr[15] = (char) (cArr[19] ^ 0x2c);
        cArr[9] = (char) (cArr[15] ^ 4);
        cArr[31] = (char) (cArr[9] ^ 0x54);
        cArr[27] = (char) (cArr[15] ^ 8);
        cArr[18] = (char) (cArr[19] ^ 0x35);
        cArr[6] = (char) (cArr[15] ^ 8);
        cArr[1] = (char) (cArr[9] ^ 0x1a);
        cArr[30] = (char) (cArr[18] ^ 0x10);
        cArr[22] = (char) (cArr[1] ^ 0);
        cArr[25] = (char) (cArr[30] ^ 0x17);
        cArr[17] = (char) (cArr[6] ^ 0xb);
        cArr[5] = (char) (cArr[6] ^ 0x21);
        cArr[4] = (char) (cArr[6] ^ 0x11);
        cArr[16] = (char) (cArr[31] ^ 0x58);
        cArr[24] = (char) (cArr[4] ^ 0x15);
        cArr[13] = (char) (cArr[4] ^ 0x15);
        cArr[7] = (char) (cArr[18] ^ 0);
        cArr[8] = (char) (cArr[25] ^ 0x12);
        cArr[2] = (char) (cArr[7] ^ 7);
        cArr[14] = (char) (cArr[19] ^ 0x26);
        cArr[23] = (char) (cArr[22] ^ 0x5b);
        cArr[29] = (char) (cArr[1] ^ 0x3a);
        cArr[28] = (char) (cArr[9] ^ 0x1d);
        cArr[21] = (char) (cArr[6] ^ 2);
        cArr[3] = (char) (cArr[24] ^ 4);
        cArr[12] = (char) (cArr[15] ^ 0x1f);
        cArr[20] = (char) (cArr[12] ^ 0);
        cArr[11] = (char) (cArr[6] ^ 0x23);
        cArr[0] = (char) (cArr[20] ^ 0x33);
        cArr[10] = (char) (cArr[5] ^ 0x28);
        cArr[26] = (char) (cArr[17] ^ 0x1d);
        // The builder starts with the interned prefix, and the start bound is appended as a
        // decimal long.
        StringBuilder builder = new StringBuilder(new String(cArr).intern()).append(this.rangeStart);
        char[] cArr2 = new char[10];
        // The shared upper bits of the two constants cancel under XOR, leaving a value that fits
        // in a char.
        cArr2[3] = (char) (0xffffecfb ^ 0xffffec9e);
        cArr2[6] = (char) (cArr2[3] ^ 0x11);
        cArr2[8] = (char) (cArr2[3] ^ 1);
        cArr2[0] = (char) (cArr2[8] ^ 0x48);
        cArr2[5] = (char) (cArr2[3] ^ 0xa);
        cArr2[9] = (char) (cArr2[5] ^ 0x52);
        cArr2[1] = (char) (cArr2[8] ^ 0x44);
        cArr2[2] = (char) (cArr2[6] ^ 0x10);
        cArr2[7] = (char) (cArr2[6] ^ 0x3d);
        cArr2[4] = (char) (cArr2[9] ^ 0x4d);
        // Second fixed piece of 10 characters, followed by the end bound.
        builder.append(new String(cArr2).intern()).append(this.rangeEnd);
        char[] cArr3 = new char[7];
        // Third fixed piece, 7 characters seeded at index 1, placed before the label.
        cArr3[1] = (char) (0x35d ^ 0x37d);
        cArr3[3] = (char) (cArr3[1] ^ 0x53);
        cArr3[0] = (char) (cArr3[1] ^ 0xc);
        cArr3[4] = (char) (cArr3[3] ^ 0x1a);
        cArr3[6] = (char) (cArr3[1] ^ 0x1d);
        cArr3[5] = (char) (cArr3[4] ^ 7);
        cArr3[2] = (char) (cArr3[6] ^ 0x54);
        // Appending a String label writes its text; if the label were null, StringBuilder would
        // append the four characters "null" instead of throwing.
        builder.append(new String(cArr3).intern()).append(this.label);
        // The closing piece is a single character, built from one XOR of two constants with the
        // same upper bits.
        char[] cArr4 = {(char) (0xffffeeb5 ^ 0xffffee9c)};
        // The interned closing piece is appended last, and the builder's contents become the
        // returned string.
        return builder.append(new String(cArr4).intern()).toString();
    }
}
