/*
 * Holds two ByteString2 values and a derived length. The String and mixed constructors convert
 * their arguments with ByteString2.Companion.fromString and delegate to the ByteString2 pair
 * constructor, which null-checks both parts, stores them and computes length. The static block
 * builds the six PART constants from strings once, when the class loads. equals and hashCode both
 * use the two parts, and toString joins their UTF-8 text with a two-character separator.
 */
package app.core;

public final class NamePair {
    public static final ByteString2 PART_D;
    public static final ByteString2 PART_E;
    public static final ByteString2 PART_F;
    public static final ByteString2 PART_G;
    public static final ByteString2 PART_H;
    public static final ByteString2 PART_I;
    /**
     * First part of the pair. It contributes to equals, hashCode, toString and length.
     */
    public final ByteString2 first;
    public final ByteString2 second;
    /**
     * Fixed at construction from the sizes of both parts. For example, parts of 3 and 5 bytes give
     * 3 + 32 + 5 = 40.
     */
    public final int length;

    public NamePair(String str, String str2) {
        // Java requires this(...) to come first, so fromString runs on both strings before the
        // null checks below.
        this(ByteString2.Companion.fromString(str), ByteString2.Companion.fromString(str2));
        char[] cArr = new char[4];
        cArr[3] = (char) (0xffffbf6b ^ 0xffffbf0e);
        cArr[0] = (char) (cArr[3] ^ 0xb);
        cArr[1] = (char) (cArr[0] ^ 0xf);
        cArr[2] = (char) (cArr[0] ^ 3);
        Checks.requireNonNullParam(str, new String(cArr).intern());
        char[] cArr2 = new char[5];
        cArr2[2] = (char) (0x5c5c ^ 0x5c30);
        cArr2[4] = (char) (cArr2[2] ^ 9);
        cArr2[1] = (char) (cArr2[2] ^ 0xd);
        cArr2[0] = (char) (cArr2[4] ^ 0x13);
        cArr2[3] = (char) (cArr2[0] ^ 3);
        Checks.requireNonNullParam(str2, new String(cArr2).intern());
    }

    public NamePair(ByteString2 byteString2, String str) {
        // Only the String argument is converted here. The ByteString2 argument is passed on
        // unchanged.
        this(byteString2, ByteString2.Companion.fromString(str));
        char[] cArr = new char[4];
        cArr[0] = (char) (0x15da ^ 0x15b4);
        cArr[2] = (char) (cArr[0] ^ 3);
        cArr[1] = (char) (cArr[2] ^ 0xc);
        cArr[3] = (char) (cArr[0] ^ 0xb);
        Checks.requireNonNullParam(byteString2, new String(cArr).intern());
        char[] cArr2 = new char[5];
        cArr2[1] = (char) (0xffffaec9 ^ 0xffffaea8);
        cArr2[2] = (char) (cArr2[1] ^ 0xd);
        cArr2[3] = (char) (cArr2[2] ^ 0x19);
        cArr2[0] = (char) (cArr2[1] ^ 0x17);
        cArr2[4] = (char) (cArr2[3] ^ 0x10);
        Checks.requireNonNullParam(str, new String(cArr2).intern());
    }

    public NamePair(ByteString2 byteString2, ByteString2 byteString22) {
        char[] cArr = new char[4];
        cArr[2] = (char) (0x7c36 ^ 0x7c5b);
        cArr[1] = (char) (cArr[2] ^ 0xc);
        cArr[0] = (char) (cArr[2] ^ 3);
        cArr[3] = (char) (cArr[1] ^ 4);
        // Each part is checked before it is stored, so both fields are assigned only after both
        // checks have run.
        Checks.requireNonNullParam(byteString2, new String(cArr).intern());
        char[] cArr2 = new char[5];
        cArr2[4] = (char) (0x10 ^ 0x75);
        cArr2[3] = (char) (cArr2[4] ^ 0x10);
        cArr2[0] = (char) (cArr2[3] ^ 3);
        cArr2[1] = (char) (cArr2[0] ^ 0x17);
        cArr2[2] = (char) (cArr2[3] ^ 0x19);
        Checks.requireNonNullParam(byteString22, new String(cArr2).intern());
        this.first = byteString2;
        this.second = byteString22;
        // size of both parts plus a fixed overhead of 32
        this.length = this.first.size() + 32 + this.second.size();
    }

    static {
        ByteString2 byteString2 = ByteString2.L;
        char[] cArr = new char[1];
        cArr[0] = (char) (0xffffeac7 ^ 0xffffeafd);
        // Each constant is a ByteString2 made from a fixed string, so every use shares one
        // instance.
        PART_D = ByteString2.Companion.fromString(new String(cArr).intern());
        char[] cArr1 = new char[7];
        cArr1[3] = (char) (0x91f ^ 0x97e);
        cArr1[4] = (char) (cArr1[3] ^ 0x15);
        cArr1[5] = (char) (cArr1[4] ^ 1);
        cArr1[2] = (char) (cArr1[4] ^ 0);
        cArr1[1] = (char) (cArr1[3] ^ 0x12);
        cArr1[6] = (char) (cArr1[5] ^ 6);
        cArr1[0] = (char) (cArr1[6] ^ 0x49);
        PART_E = ByteString2.Companion.fromString(new String(cArr1).intern());
        char[] cArr2 = new char[7];
        cArr2[0] = (char) (0xffffa856 ^ 0xffffa86c);
        cArr2[5] = (char) (cArr2[0] ^ 85);
        cArr2[4] = (char) (cArr2[0] ^ 82);
        cArr2[1] = (char) ((cArr2[5] ^ 2) ^ 0);
        cArr2[6] = (char) (cArr2[1] ^ 9);
        cArr2[3] = (char) (cArr2[0] ^ 78);
        cArr2[2] = (char) ((cArr2[1] ^ 8) ^ 0);
        PART_F = ByteString2.Companion.fromString(new String(cArr2).intern());
        char[] cArr3 = new char[5];
        cArr3[3] = (char) (0x375f ^ 0x372b);
        cArr3[1] = (char) (4 ^ cArr3[3]);
        cArr3[2] = (char) (21 ^ cArr3[3]);
        cArr3[0] = (char) (91 ^ cArr3[2]);
        cArr3[4] = (char) (24 ^ cArr3[1]);
        PART_G = ByteString2.Companion.fromString(new String(cArr3).intern());
        char[] cArr4 = new char[7];
        cArr4[2] = (char) (0xffffd042 ^ 0xffffd021);
        cArr4[3] = (char) (11 ^ cArr4[2]);
        cArr4[6] = (char) (13 ^ cArr4[3]);
        cArr4[0] = (char) (89 ^ cArr4[2]);
        cArr4[5] = (char) (8 ^ cArr4[6]);
        cArr4[4] = (char) (6 ^ cArr4[2]);
        cArr4[1] = (char) ((cArr4[5] ^ 30) ^ 0);
        PART_H = ByteString2.Companion.fromString(new String(cArr4).intern());
        char[] cArr5 = new char[10];
        cArr5[5] = (char) (0x3734 ^ 0x375b);
        cArr5[7] = (char) (6 ^ cArr5[5]);
        cArr5[0] = (char) (85 ^ cArr5[5]);
        cArr5[1] = (char) (cArr5[7] ^ 8);
        cArr5[6] = (char) (29 ^ cArr5[5]);
        cArr5[8] = (char) ((cArr5[1] ^ 21) ^ 0);
        cArr5[4] = (char) (7 ^ cArr5[5]);
        cArr5[2] = (char) (cArr5[6] ^ 7);
        cArr5[3] = (char) (28 ^ cArr5[4]);
        cArr5[9] = (char) (cArr5[4] ^ 17);
        PART_I = ByteString2.Companion.fromString(new String(cArr5).intern());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamePair)) {
            return false;
        }
        NamePair namePair = (NamePair) obj;
        // Both parts must match for equality, which keeps equals consistent with hashCode.
        if (!Checks.nullSafeEquals(this.first, namePair.first)) {
            return false;
        }
        return Checks.nullSafeEquals(this.second, namePair.second);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(this.first.utf8());
        char[] cArr = new char[2];
        cArr[1] = (char) (0x381 ^ 0x3a1);
        cArr[0] = (char) (cArr[1] ^ 26);
        // Each part is decoded as UTF-8 and the two are joined with a fixed two-character
        // separator.
        return stringBuilder.append(new String(cArr).intern()).append(this.second.utf8()).toString();
    }

    @Override
    public final int hashCode() {
        // For example, part hashes of 2 and 5 give 2*31 + 5 = 67. Swapping the parts usually
        // changes the result.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }
}
