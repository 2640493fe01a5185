package app.core;

import com.google.gson.annotations.SerializedName;

public final class SignatureValue {

    /**
     * Serialized under the JSON name "signature".
     */
    @SerializedName("signature")
    private final String signature;

    public SignatureValue(String str) {
        char[] cArr = new char[9];
        // The high bits cancel, so the result fits in a char.
        cArr[8] = (char) (0xffff9400 ^ 0xffff9465);
        cArr[6] = (char) (cArr[8] ^ 0x10);
        cArr[2] = (char) (cArr[8] ^ 2);
        cArr[0] = (char) (cArr[8] ^ 0x16);
        cArr[5] = (char) (cArr[6] ^ 1);
        cArr[4] = (char) (cArr[5] ^ 0x15);
        cArr[1] = (char) (cArr[4] ^ 8);
        cArr[3] = (char) (cArr[0] ^ 0x1d);
        cArr[7] = (char) (cArr[5] ^ 6);
        // Null is rejected here, which lets hashCode call signature.hashCode() without a guard.
        Checks.requireNonNullParam(str, new String(cArr).intern());
        this.signature = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignatureValue)) {
            return false;
        }
        // Equality depends only on the signature string.
        if (!Checks.nullSafeEquals(this.signature, ((SignatureValue) obj).signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal signatures yield equal String hashes.
        return this.signature.hashCode();
    }

    @Override
    public final String toString() {
        // The full signature value appears in the output, between a prefix and a one-character
        // suffix.
        String str = this.signature;
        char[] cArr = new char[31];
        cArr[16] = (char) (0x72dd ^ 0x72a9);
        cArr[13] = (char) (cArr[16] ^ 0x13);
        cArr[23] = (char) (cArr[16] ^ 0x13);
        cArr[10] = (char) (cArr[23] ^ 9);
        cArr[22] = (char) (cArr[23] ^ 0xe);
        cArr[9] = (char) (cArr[10] ^ 7);
        cArr[26] = (char) (cArr[23] ^ 0x13);
        cArr[24] = (char) (cArr[13] ^ 9);
        cArr[30] = (char) (cArr[10] ^ 0x53);
        cArr[3] = (char) (cArr[13] ^ 2);
        cArr[18] = (char) (cArr[24] ^ 0x1c);
        cArr[12] = (char) (cArr[26] ^ 0x1d);
        cArr[7] = (char) (cArr[12] ^ 6);
        cArr[1] = (char) (cArr[3] ^ 0xc);
        cArr[15] = (char) (cArr[1] ^ 8);
        cArr[14] = (char) (cArr[30] ^ 0x53);
        cArr[6] = (char) (cArr[3] ^ 0x29);
        cArr[20] = (char) (cArr[10] ^ 0x46);
        cArr[0] = (char) (cArr[23] ^ 0x34);
        cArr[8] = (char) (cArr[12] ^ 0xe);
        cArr[29] = (char) (cArr[10] ^ 0xb);
        cArr[21] = (char) (cArr[8] ^ 0x14);
        cArr[5] = (char) (cArr[18] ^ 6);
        cArr[4] = (char) (cArr[16] ^ 0x1a);
        cArr[27] = (char) (cArr[16] ^ 1);
        cArr[2] = (char) (cArr[20] ^ 0x44);
        cArr[11] = (char) (cArr[9] ^ 0x3a);
        cArr[17] = (char) (cArr[8] ^ 0x12);
        cArr[28] = (char) (cArr[22] ^ 0x1b);
        cArr[19] = (char) (cArr[12] ^ 0xc);
        cArr[25] = (char) (cArr[11] ^ 0x32);
        String intern = new String(cArr).intern();
        char[] cArr2 = new char[1];
        cArr2[0] = (char) (0x4824 ^ 0x480d);
        // Joined as prefix, value, suffix in that order.
        return ConcatUtils.concat(intern, str, new String(cArr2).intern());
    }
}
