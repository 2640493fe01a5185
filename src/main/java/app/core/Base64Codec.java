/*
 * Wraps android.util.Base64 as a Codec. The decode methods turn Base64 text or bytes back into raw
 * bytes using DEFAULT flags. The encode methods produce Base64 with different flag sets, either
 * for a whole array or for an offset/length slice. Every method passes its result, together with a
 * label built from XOR'd character constants, to Checks.checkNotNullNamed before returning it. The
 * class holds no state, so no method depends on another having been called first.
 */
package app.core;

import android.util.Base64;

public final class Base64Codec implements Codec {
    /**
     * Base64-decodes a byte array holding ASCII Base64 text with flag 0 (DEFAULT). Malformed input
     * makes Base64.decode throw IllegalArgumentException, so the check below only ever sees a
     * decoded array.
     */
    @Override // app.core.Codec
    public final byte[] decrypt(byte[] bytes) {
        byte[] decode = Base64.decode(bytes, 0);
        // Builds the 11-character check label by chaining XORs from one constant pair. Each
        // element is computed from one assigned earlier, so reordering these statements changes
        // the label.
        char[] obfuscatedRef = new char[11];
        obfuscatedRef[8] = (char) (0xffffc861 ^ 0xffffc84f);
        obfuscatedRef[1] = (char) (obfuscatedRef[8] ^ 75);
        obfuscatedRef[7] = (char) (obfuscatedRef[1] ^ 75);
        obfuscatedRef[9] = (char) (obfuscatedRef[7] ^ 0);
        obfuscatedRef[4] = (char) (obfuscatedRef[9] ^ 74);
        obfuscatedRef[10] = (char) (obfuscatedRef[1] ^ 76);
        obfuscatedRef[3] = (char) (obfuscatedRef[7] ^ 65);
        obfuscatedRef[0] = (char) (obfuscatedRef[1] ^ 1);
        obfuscatedRef[2] = (char) (obfuscatedRef[7] ^ 77);
        obfuscatedRef[6] = (char) (obfuscatedRef[2] ^ 75);
        obfuscatedRef[5] = (char) (obfuscatedRef[8] ^ 75);
        // The label is interned, so every call hands the check the same String instance rather
        // than a new one.
        Checks.checkNotNullNamed(decode, new String(obfuscatedRef).intern());
        return decode;
    }

    /**
     * Encodes length bytes starting at offset with flags NO_PADDING and NO_WRAP, so no trailing '='
     * is added (4 bytes give 6 characters instead of 8) and the text stays on one line, as a header
     * value (the sealed cred header) must.
     */
    @Override // app.core.Codec
    public final String encodeChunk(int offset, byte[] bytes, int length) {
        // offset and length select the slice. For example, offset 2 and length 3 encode
        // bytes[2..4], and 3 bytes make exactly 4 characters, so nothing is dropped by NO_PADDING
        // here.
        String encodeToString = Base64.encodeToString(bytes, offset, length, Base64.NO_PADDING | Base64.NO_WRAP);
        // Same chained-XOR scheme, here building a 19-character label; element order matters
        // because later entries read earlier ones.
        char[] obfuscatedRef = new char[19];
        obfuscatedRef[16] = (char) (0x3dab ^ 0x3d85);
        obfuscatedRef[9] = (char) (obfuscatedRef[16] ^ 90);
        obfuscatedRef[14] = (char) (obfuscatedRef[9] ^ 92);
        obfuscatedRef[5] = (char) (obfuscatedRef[14] ^ 77);
        obfuscatedRef[7] = (char) (obfuscatedRef[9] ^ 27);
        obfuscatedRef[4] = (char) (obfuscatedRef[5] ^ 1);
        obfuscatedRef[11] = (char) (obfuscatedRef[4] ^ 13);
        obfuscatedRef[13] = (char) (obfuscatedRef[5] ^ 2);
        obfuscatedRef[3] = (char) (obfuscatedRef[13] ^ 8);
        obfuscatedRef[10] = (char) (obfuscatedRef[16] ^ 92);
        obfuscatedRef[8] = (char) (obfuscatedRef[3] ^ 60);
        obfuscatedRef[15] = (char) (obfuscatedRef[16] ^ 0);
        obfuscatedRef[2] = (char) (obfuscatedRef[7] ^ 12);
        obfuscatedRef[1] = (char) (obfuscatedRef[13] ^ 9);
        obfuscatedRef[12] = (char) (obfuscatedRef[9] ^ 26);
        obfuscatedRef[0] = (char) (obfuscatedRef[10] ^ 23);
        obfuscatedRef[6] = (char) (obfuscatedRef[13] ^ 51);
        obfuscatedRef[18] = (char) (obfuscatedRef[0] ^ 76);
        obfuscatedRef[17] = (char) (obfuscatedRef[1] ^ 64);
        Checks.checkNotNullNamed(encodeToString, new String(obfuscatedRef).intern());
        return encodeToString;
    }

    /**
     * Encodes the whole array with flag 8 (URL_SAFE), which uses '-' and '_' in place of '+' and
     * '/'. Padding and default line wrapping are kept: 2 bytes give 3 data characters plus one
     * '='.
     */
    @Override // app.core.Codec
    public final String encode2(byte[] bytes) {
        String encodeToString = Base64.encodeToString(bytes, 8);
        // Builds another 19-character label by chained XORs, each entry derived from one set
        // before it.
        char[] obfuscatedRef = new char[19];
        obfuscatedRef[0] = (char) (0xffff8a52 ^ 0xffff8a37);
        obfuscatedRef[6] = (char) (obfuscatedRef[0] ^ 49);
        obfuscatedRef[9] = (char) (obfuscatedRef[6] ^ 32);
        obfuscatedRef[5] = (char) (obfuscatedRef[9] ^ 17);
        obfuscatedRef[11] = (char) (obfuscatedRef[5] ^ 12);
        obfuscatedRef[18] = (char) (obfuscatedRef[0] ^ 76);
        obfuscatedRef[14] = (char) (obfuscatedRef[18] ^ 1);
        obfuscatedRef[4] = (char) (obfuscatedRef[18] ^ 77);
        obfuscatedRef[17] = (char) (obfuscatedRef[11] ^ 71);
        obfuscatedRef[3] = (char) (obfuscatedRef[18] ^ 70);
        obfuscatedRef[8] = (char) (obfuscatedRef[17] ^ 125);
        obfuscatedRef[1] = (char) (obfuscatedRef[14] ^ 70);
        obfuscatedRef[12] = (char) (obfuscatedRef[5] ^ 11);
        obfuscatedRef[15] = (char) (obfuscatedRef[4] ^ 74);
        obfuscatedRef[16] = (char) (obfuscatedRef[15] ^ 0);
        obfuscatedRef[7] = (char) (obfuscatedRef[9] ^ 27);
        obfuscatedRef[13] = (char) (obfuscatedRef[5] ^ 2);
        obfuscatedRef[10] = (char) (obfuscatedRef[5] ^ 23);
        obfuscatedRef[2] = (char) (obfuscatedRef[8] ^ 48);
        Checks.checkNotNullNamed(encodeToString, new String(obfuscatedRef).intern());
        return encodeToString;
    }

    /**
     * Checks the argument for null with requireNonNullParam before decoding, so Base64.decode is
     * never reached with null. The decode itself uses DEFAULT flags, as decrypt does.
     */
    @Override // app.core.Codec
    public final byte[] decode2(String str) {
        // Four-character parameter label, built by chained XORs in dependency order.
        char[] paramChars = new char[4];
        paramChars[2] = (char) (0xfffff8fd ^ 0xfffff889);
        paramChars[3] = (char) (paramChars[2] ^ 21);
        paramChars[0] = (char) (paramChars[3] ^ 5);
        paramChars[1] = (char) (paramChars[0] ^ 5);
        Checks.requireNonNullParam(str, new String(paramChars).intern());
        byte[] decode = Base64.decode(str, 0);
        // Separate 11-character label for the result check, assembled the same way.
        char[] resultChars = new char[11];
        resultChars[2] = (char) (0x36e1 ^ 0x3682);
        resultChars[9] = (char) (resultChars[2] ^ 77);
        resultChars[6] = (char) (resultChars[9] ^ 6);
        resultChars[7] = (char) (resultChars[6] ^ 6);
        resultChars[4] = (char) (resultChars[9] ^ 74);
        resultChars[8] = (char) (resultChars[4] ^ 74);
        resultChars[0] = (char) (resultChars[7] ^ 74);
        resultChars[5] = (char) (resultChars[6] ^ 77);
        resultChars[10] = (char) (resultChars[5] ^ 76);
        resultChars[1] = (char) (resultChars[2] ^ 6);
        resultChars[3] = (char) (resultChars[2] ^ 12);
        Checks.checkNotNullNamed(decode, new String(resultChars).intern());
        return decode;
    }

    /**
     * Base64-encodes the slice bytes[offset, offset+length) with flag 1 (NO_PADDING) and returns
     * ASCII bytes instead of a String. Line wrapping stays on. For example, length 4 yields 6
     * characters, because 32 bits need six 6-bit digits and no '=' is added.
     */
    @Override // app.core.Codec
    public final byte[] decryptChunk(int offset, byte[] bytes, int length) {
        byte[] encode = Base64.encode(bytes, offset, length, 1);
        // 11-character check label derived by chained XORs; each line depends on an earlier one.
        char[] obfuscatedRef = new char[11];
        obfuscatedRef[10] = (char) (0x1977 ^ 0x195e);
        obfuscatedRef[7] = (char) (obfuscatedRef[10] ^ 7);
        obfuscatedRef[2] = (char) (obfuscatedRef[7] ^ 77);
        obfuscatedRef[8] = (char) (obfuscatedRef[2] ^ 77);
        obfuscatedRef[1] = (char) (obfuscatedRef[8] ^ 64);
        obfuscatedRef[0] = (char) (obfuscatedRef[7] ^ 75);
        obfuscatedRef[6] = (char) (obfuscatedRef[7] ^ 6);
        obfuscatedRef[5] = (char) (obfuscatedRef[2] ^ 6);
        obfuscatedRef[9] = (char) (obfuscatedRef[5] ^ 75);
        obfuscatedRef[4] = (char) (obfuscatedRef[5] ^ 1);
        obfuscatedRef[3] = (char) (obfuscatedRef[8] ^ 65);
        Checks.checkNotNullNamed(encode, new String(obfuscatedRef).intern());
        return encode;
    }
}
