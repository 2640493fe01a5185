/*
 * Describes a two-element, map-kind structure for kotlinx.serialization that pairs a first and a
 * second element descriptor. getElementDescriptor alternates between the two by index parity,
 * while getElementName and getElementIndex convert between an index and its decimal text.
 * serialName is built once per instance from a character table, and together with the two
 * descriptors it drives equals, hashCode and toString. The per-element queries accept any
 * non-negative index and throw IllegalArgumentException for a negative one, with a message
 * combining fixed text, the index and serialName. Every method is final, so subclasses cannot
 * change any of this behaviour.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Abstract, but it declares no abstract methods of its own, and every override below is final.
 */
public abstract class PairDescriptor implements SerialDescriptor {

    /**
     * Returned by getElementDescriptor for even indices (0, 2, 4 and so on); it also feeds equals,
     * hashCode and toString.
     */
    public final SerialDescriptor first;

    /**
     * Returned for odd indices (1, 3 and so on); its hash is the last term added in hashCode.
     */
    public final SerialDescriptor second;

    /**
     * Fills a 32-char array by seeding slot 10 from i, then deriving every other slot by XOR from
     * a slot already set. The assignment order therefore matters, and the whole text changes with
     * i; the serialName initializer is the caller.
     */
    private static char[] decodeText(int i) {
        char[] chars = new char[32];
        // The seed slot; only the low 16 bits of the XOR survive the char cast, and the other 31
        // slots depend on it.
        chars[10] = (char)(0xffffc83b ^ i);
        chars[24] = (char)(chars[10] ^ 0x08);
        chars[15] = (char)(chars[10] ^ 0x03);
        chars[20] = (char)(chars[24] ^ 0x0d);
        chars[5] = (char)(chars[10] ^ 0x02);
        chars[3] = (char)(chars[15] ^ 0x03);
        chars[28] = (char)(chars[10] ^ 0x04);
        chars[9] = (char)(chars[20] ^ 0x05);
        chars[22] = (char)(chars[15] ^ 0x04);
        chars[4] = (char)(chars[5] ^ 0x07);
        chars[23] = (char)(chars[9] ^ 0x09);
        chars[19] = (char)(chars[22] ^ 0x27);
        chars[31] = (char)(chars[19] ^ 0x3c);
        chars[11] = (char)(chars[31] ^ 0x15);
        chars[6] = (char)(chars[3] ^ 0x42);
        chars[21] = (char)(chars[6] ^ 0x40);
        chars[14] = (char)(chars[10] ^ 0x05);
        chars[27] = (char)(chars[9] ^ 0x1f);
        chars[0] = (char)(chars[31] ^ 0x1b);
        chars[18] = (char)(chars[9] ^ 0x42);
        chars[1] = (char)(chars[18] ^ 0x41);
        chars[7] = (char)(chars[31] ^ 0x13);
        chars[17] = (char)(chars[9] ^ 0x1f);
        chars[2] = (char)(chars[0] ^ 0x1f);
        chars[16] = (char)(chars[0] ^ 0x05);
        chars[8] = (char)(chars[11] ^ 0x0a);
        chars[12] = (char)(chars[3] ^ 0x0f);
        chars[13] = (char)(chars[16] ^ 0x1a);
        chars[25] = (char)(chars[7] ^ 0x2b);
        chars[30] = (char)(chars[4] ^ 0x08);
        chars[29] = (char)(chars[8] ^ 0x22);
        chars[26] = (char)(chars[16] ^ 0x0f);
        return chars;
    }

    /**
     * The seed is an int sum, 1144849991 + 366068286 - 46 = 1510918231, which stays below
     * Integer.MAX_VALUE. The field is set per instance before the constructor body runs, and
     * interning lets instances with equal text share one object.
     */
    public final String serialName = new String(decodeText(1144849991 + 366068286 - 46)).intern();

    /**
     * Fixed at 2 by the constructor and reported unchanged by getElementsCount.
     */
    public final int elementCount;

    /**
     * Stores both descriptors as given with no null check; a null one would make hashCode throw
     * NullPointerException.
     */
    public PairDescriptor(SerialDescriptor serialDescriptor, SerialDescriptor serialDescriptor2) {
        this.first = serialDescriptor;
        this.second = serialDescriptor2;
        elementCount = 2;
    }

    @Override
    public final int getElementIndex(String str) {
        // Builds the parameter name passed to the null check, so a null str fails here before any
        // parsing.
        char[] chars = new char[4];
        chars[2] = (char)(0xffffd501 ^ 0xffffd56c);
        chars[3] = (char)(chars[2] ^ 0x08);
        chars[1] = (char)(chars[3] ^ 0x04);
        chars[0] = (char)(chars[2] ^ 0x03);
        Checks.requireNonNullParam(str, new String(chars).intern());
        // toIntOrNull yields null for non-numeric text. A numeric name is returned as is, for
        // example "1" gives 1, which makes this the inverse of getElementName.
        Integer toIntOrNull = IntParser.toIntOrNull(str);
        if (toIntOrNull != null) {
            return toIntOrNull;
        }
        // Reached only for a non-numeric name such as "a". It builds a 25-char suffix and throws
        // with str followed by that suffix.
        char[] chars1 = new char[25];
        chars1[24] = (char)(0xffffeb07 ^ 0xffffeb7f);
        chars1[17] = (char)(chars1[24] ^ 0x19);
        chars1[11] = (char)(chars1[24] ^ 0x19);
        chars1[4] = (char)(chars1[11] ^ 0x0f);
        chars1[12] = (char)(chars1[17] ^ 0x0d);
        chars1[0] = (char)(chars1[17] ^ 0x41);
        chars1[15] = (char)(chars1[11] ^ 0x41);
        chars1[18] = (char)(chars1[0] ^ 0x50);
        chars1[23] = (char)(chars1[0] ^ 0x45);
        chars1[20] = (char)(chars1[4] ^ 0x07);
        chars1[8] = (char)(chars1[18] ^ 0x11);
        chars1[1] = (char)(chars1[24] ^ 0x11);
        chars1[19] = (char)(chars1[8] ^ 0x41);
        chars1[16] = (char)(chars1[0] ^ 0x4d);
        chars1[6] = (char)(chars1[8] ^ 0x15);
        chars1[7] = (char)(chars1[23] ^ 0x45);
        chars1[22] = (char)(chars1[7] ^ 0x44);
        chars1[9] = (char)(chars1[1] ^ 0x49);
        chars1[3] = (char)(chars1[19] ^ 0x00);
        chars1[14] = (char)(chars1[1] ^ 0x0d);
        chars1[2] = (char)(chars1[12] ^ 0x1f);
        chars1[10] = (char)(chars1[15] ^ 0x56);
        chars1[5] = (char)(chars1[0] ^ 0x4f);
        chars1[13] = (char)(chars1[14] ^ 0x0d);
        chars1[21] = (char)(chars1[14] ^ 0x0a);
        throw new IllegalArgumentException(str.concat(new String(chars1).intern()));
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialKind getKind() {
        // For the MAP kind, kotlinx.serialization treats even indices as keys and odd ones as
        // values, which matches the parity split in getElementDescriptor.
        return kotlinx.serialization.descriptors.StructureKind.MAP.INSTANCE;
    }

    @Override
    public final List<Annotation> getAnnotations() {
        // Carries no class-level annotations; the same shared empty list is returned on every
        // call.
        return EmptyList.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        return elementCount;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut first. After that, serialName, first and second are compared with
        // nullSafeEquals in that order, stopping at the first mismatch. Because the test is
        // instanceof, two different subclasses with equal fields compare equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairDescriptor)) {
            return false;
        }
        PairDescriptor pairClassDesc = (PairDescriptor) obj;
        if (!Checks.nullSafeEquals(serialName, pairClassDesc.serialName)) {
            return false;
        }
        if (!Checks.nullSafeEquals(first, pairClassDesc.first)) {
            return false;
        }
        if (Checks.nullSafeEquals(second, pairClassDesc.second)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (serialName.hashCode() * 31 + first.hashCode()) * 31 + second.hashCode(). For
        // example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026. Equal objects by equals get
        // equal hashes because the same three fields are used.
        return second.hashCode() + (((first.hashCode() + (serialName.hashCode() * 31)) * 31));
    }

    @Override
    public final boolean isElementOptional(int i) {
        // Any non-negative index answers false, including ones past 1 such as 5; only a negative
        // index fails.
        if (i >= 0) {
            return false;
        }
        // Builds the error message from three char arrays: a 14-char prefix, a 2-char part placed
        // after the index by Strings.concat, and a 34-char tail that HashUtils.appendPair adds
        // after serialName.
        char[] chars = new char[14];
        chars[6] = (char)(0xffffeaf0 ^ 0xffffea9c);
        chars[5] = (char)(chars[6] ^ 0x0d);
        chars[2] = (char)(chars[5] ^ 0x0d);
        chars[8] = (char)(chars[5] ^ 0x08);
        chars[11] = (char)(chars[2] ^ 0x09);
        chars[9] = (char)(chars[11] ^ 0x0b);
        chars[13] = (char)(chars[6] ^ 0x4c);
        chars[7] = (char)(chars[8] ^ 0x49);
        chars[12] = (char)(chars[6] ^ 0x14);
        chars[1] = (char)(chars[5] ^ 0x0d);
        chars[0] = (char)(chars[2] ^ 0x25);
        chars[10] = (char)(chars[0] ^ 0x2d);
        chars[3] = (char)(chars[5] ^ 0x04);
        chars[4] = (char)(chars[5] ^ 0x06);
        char[] chars1 = new char[2];
        chars1[0] = (char)(0xffffaf87 ^ 0xffffafab);
        chars1[1] = (char)(chars1[0] ^ 0x0c);
        char[] chars2 = new char[34];
        chars2[27] = (char)(0xffffddda ^ 0xffffddb3);
        chars2[1] = (char)(chars2[27] ^ 0x0c);
        chars2[12] = (char)(chars2[1] ^ 0x1c);
        chars2[32] = (char)(chars2[12] ^ 0x1c);
        chars2[31] = (char)(chars2[1] ^ 0x06);
        chars2[3] = (char)(chars2[1] ^ 0x15);
        chars2[7] = (char)(chars2[3] ^ 0x03);
        chars2[17] = (char)(chars2[3] ^ 0x5d);
        chars2[6] = (char)(chars2[32] ^ 0x11);
        chars2[18] = (char)(chars2[12] ^ 0x17);
        chars2[30] = (char)(chars2[12] ^ 0x10);
        chars2[22] = (char)(chars2[7] ^ 0x07);
        chars2[28] = (char)(chars2[22] ^ 0x1a);
        chars2[4] = (char)(chars2[7] ^ 0x16);
        chars2[16] = (char)(chars2[17] ^ 0x43);
        chars2[9] = (char)(chars2[17] ^ 0x42);
        chars2[8] = (char)(chars2[6] ^ 0x54);
        chars2[15] = (char)(chars2[3] ^ 0x1f);
        chars2[2] = (char)(chars2[7] ^ 0x0b);
        chars2[11] = (char)(chars2[28] ^ 0x02);
        chars2[23] = (char)(chars2[9] ^ 0x06);
        chars2[5] = (char)(chars2[15] ^ 0x0c);
        chars2[25] = (char)(chars2[30] ^ 0x0c);
        chars2[20] = (char)(chars2[25] ^ 0x02);
        chars2[13] = (char)(chars2[20] ^ 0x47);
        chars2[29] = (char)(chars2[12] ^ 0x1d);
        chars2[14] = (char)(chars2[31] ^ 0x0d);
        chars2[24] = (char)(chars2[32] ^ 0x13);
        chars2[21] = (char)(chars2[11] ^ 0x0d);
        chars2[19] = (char)(chars2[28] ^ 0x0b);
        chars2[26] = (char)(chars2[22] ^ 0x54);
        chars2[10] = (char)(chars2[5] ^ 0x0d);
        chars2[0] = (char)(chars2[11] ^ 0x4c);
        chars2[33] = (char)(chars2[31] ^ 0x10);
        throw new IllegalArgumentException(HashUtils.appendPair(Strings.concat(new String(chars).intern(), i, new String(chars1).intern()), serialName, new String(chars2).intern())
                .toString());
    }

    @Override
    public final boolean isInline() {
        // Always false, so the pair is encoded as a structure rather than being unwrapped into its
        // content.
        return false;
    }

    @Override
    public final boolean isNullable() {
        // Always false; null values of this type are not described by this descriptor itself.
        return false;
    }

    @Override
    public final List<Annotation> getElementAnnotations(int i) {
        // Same index rule as isElementOptional: elements carry no annotations, and a negative
        // index throws a message of the same layout.
        if (i >= 0) {
            return EmptyList.INSTANCE;
        }
        char[] chars = new char[14];
        chars[5] = (char)(0xffffaf2b ^ 0xffffaf4a);
        chars[12] = (char)(chars[5] ^ 0x19);
        chars[2] = (char)(chars[12] ^ 0x14);
        chars[11] = (char)(chars[12] ^ 0x1d);
        chars[8] = (char)(chars[11] ^ 0x0c);
        chars[0] = (char)(chars[8] ^ 0x20);
        chars[13] = (char)(chars[5] ^ 0x41);
        chars[1] = (char)(chars[0] ^ 0x25);
        chars[9] = (char)(chars[1] ^ 0x02);
        chars[7] = (char)(chars[9] ^ 0x4e);
        chars[3] = (char)(chars[11] ^ 0x00);
        chars[10] = (char)(chars[13] ^ 0x44);
        chars[6] = (char)(chars[10] ^ 0x08);
        chars[4] = (char)(chars[12] ^ 0x1f);
        char[] chars1 = new char[2];
        chars1[0] = (char)(0x7e2b ^ 0x7e07);
        chars1[1] = (char)(chars1[0] ^ 0x0c);
        char[] chars2 = new char[34];
        chars2[3] = (char)(0x1419 ^ 0x1469);
        chars2[13] = (char)(chars2[3] ^ 0x50);
        chars2[27] = (char)(chars2[13] ^ 0x49);
        chars2[11] = (char)(chars2[27] ^ 0x05);
        chars2[31] = (char)(chars2[11] ^ 0x0f);
        chars2[10] = (char)(chars2[27] ^ 0x07);
        chars2[21] = (char)(chars2[3] ^ 0x11);
        chars2[18] = (char)(chars2[21] ^ 0x0f);
        chars2[4] = (char)(chars2[10] ^ 0x0b);
        chars2[20] = (char)(chars2[4] ^ 0x02);
        chars2[33] = (char)(chars2[4] ^ 0x16);
        chars2[32] = (char)(chars2[11] ^ 0x09);
        chars2[28] = (char)(chars2[31] ^ 0x0d);
        chars2[0] = (char)(chars2[21] ^ 0x41);
        chars2[24] = (char)(chars2[10] ^ 0x18);
        chars2[6] = (char)(chars2[27] ^ 0x1d);
        chars2[29] = (char)(chars2[28] ^ 0x0a);
        chars2[5] = (char)(chars2[21] ^ 0x02);
        chars2[30] = (char)(chars2[6] ^ 0x1d);
        chars2[9] = (char)(chars2[10] ^ 0x01);
        chars2[7] = (char)(chars2[31] ^ 0x10);
        chars2[8] = (char)(chars2[31] ^ 0x43);
        chars2[22] = (char)(chars2[28] ^ 0x1a);
        chars2[2] = (char)(chars2[31] ^ 0x1b);
        chars2[26] = (char)(chars2[20] ^ 0x47);
        chars2[19] = (char)(chars2[31] ^ 0x06);
        chars2[15] = (char)(chars2[6] ^ 0x1b);
        chars2[25] = (char)(chars2[26] ^ 0x45);
        chars2[17] = (char)(chars2[25] ^ 0x48);
        chars2[1] = (char)(chars2[19] ^ 0x00);
        chars2[23] = (char)(chars2[1] ^ 0x0c);
        chars2[14] = (char)(chars2[20] ^ 0x09);
        chars2[16] = (char)(chars2[29] ^ 0x0a);
        chars2[12] = (char)(chars2[19] ^ 0x1c);
        throw new IllegalArgumentException(HashUtils.appendPair(Strings.concat(new String(chars).intern(), i, new String(chars1).intern()), serialName, new String(chars2).intern()).toString());
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        if (i >= 0) {
            // For i >= 0, i % 2 is 0 or 1, so i = 0 or 4 gives first and i = 3 gives second. Any
            // non-negative index is accepted, which fits the repeating key/value layout of the MAP
            // kind.
            switch (i % 2) {
                case 0:
                    return first;
                case 1:
                    return second;
                default:
                    char[] chars = new char[9];
                    chars[6] = (char)(0xffffd603 ^ 0xffffd66b);
                    chars[1] = (char)(chars[6] ^ 0x06);
                    chars[7] = (char)(chars[1] ^ 0x0b);
                    chars[5] = (char)(chars[1] ^ 0x0d);
                    chars[2] = (char)(chars[1] ^ 0x1c);
                    chars[3] = (char)(chars[7] ^ 0x00);
                    chars[4] = (char)(chars[5] ^ 0x02);
                    chars[0] = (char)(chars[4] ^ 0x34);
                    chars[8] = (char)(chars[4] ^ 0x05);
                    throw new IllegalStateException(new String(chars).intern().toString());
            }
        }
        // Negative index path. It uses the same message layout as isElementOptional, built from a
        // prefix, the index, a 2-char part, serialName and a 34-char tail.
        char[] chars = new char[14];
        chars[5] = (char)(0xffff8f6b ^ 0xffff8f0a);
        chars[2] = (char)(chars[5] ^ 0x0d);
        chars[7] = (char)(chars[2] ^ 0x4c);
        chars[11] = (char)(chars[7] ^ 0x45);
        chars[13] = (char)(chars[11] ^ 0x45);
        chars[8] = (char)(chars[2] ^ 0x05);
        chars[0] = (char)(chars[8] ^ 0x20);
        chars[4] = (char)(chars[8] ^ 0x0e);
        chars[12] = (char)(chars[11] ^ 0x1d);
        chars[10] = (char)(chars[2] ^ 0x08);
        chars[3] = (char)(chars[11] ^ 0x00);
        chars[6] = (char)(chars[12] ^ 0x14);
        chars[1] = (char)(chars[0] ^ 0x25);
        chars[9] = (char)(chars[4] ^ 0x09);
        char[] chars1 = new char[2];
        chars1[1] = (char)(0xfb9 ^ 0xf99);
        chars1[0] = (char)(chars1[1] ^ 0x0c);
        char[] chars2 = new char[34];
        chars2[24] = (char)(0x4efe ^ 0x4e88);
        chars2[17] = (char)(chars2[24] ^ 0x5b);
        chars2[30] = (char)(chars2[24] ^ 0x1f);
        chars2[27] = (char)(chars2[17] ^ 0x44);
        chars2[8] = (char)(chars2[24] ^ 0x56);
        chars2[11] = (char)(chars2[30] ^ 0x05);
        chars2[6] = (char)(chars2[8] ^ 0x54);
        chars2[33] = (char)(chars2[8] ^ 0x53);
        chars2[28] = (char)(chars2[11] ^ 0x02);
        chars2[21] = (char)(chars2[17] ^ 0x4c);
        chars2[0] = (char)(chars2[30] ^ 0x49);
        chars2[18] = (char)(chars2[21] ^ 0x0f);
        chars2[10] = (char)(chars2[21] ^ 0x0f);
        chars2[22] = (char)(chars2[6] ^ 0x00);
        chars2[23] = (char)(chars2[24] ^ 0x1f);
        chars2[3] = (char)(chars2[0] ^ 0x50);
        chars2[25] = (char)(chars2[27] ^ 0x0c);
        chars2[15] = (char)(chars2[17] ^ 0x42);
        chars2[9] = (char)(chars2[0] ^ 0x4f);
        chars2[12] = (char)(chars2[24] ^ 0x0f);
        chars2[19] = (char)(chars2[23] ^ 0x0c);
        chars2[2] = (char)(chars2[12] ^ 0x01);
        chars2[31] = (char)(chars2[28] ^ 0x0d);
        chars2[7] = (char)(chars2[23] ^ 0x1a);
        chars2[1] = (char)(chars2[17] ^ 0x48);
        chars2[20] = (char)(chars2[17] ^ 0x4a);
        chars2[26] = (char)(chars2[28] ^ 0x4e);
        chars2[16] = (char)(chars2[7] ^ 0x1d);
        chars2[29] = (char)(chars2[17] ^ 0x49);
        chars2[13] = (char)(chars2[9] ^ 0x4f);
        chars2[14] = (char)(chars2[2] ^ 0x16);
        chars2[32] = (char)(chars2[15] ^ 0x0a);
        chars2[4] = (char)(chars2[14] ^ 0x0b);
        chars2[5] = (char)(chars2[27] ^ 0x0a);
        throw new IllegalArgumentException(HashUtils.appendPair(Strings.concat(new String(chars).intern(), i, new String(chars1).intern()), serialName, new String(chars2).intern())
                .toString());
    }

    @Override
    public final String getElementName(int i) {
        // Decimal text of the index, so 0 gives "0", which getElementIndex parses back to 0.
        return String.valueOf(i);
    }

    @Override
    public final String toString() {
        // The 2-char separator placed between the two descriptors.
        char[] chars = new char[2];
        chars[1] = (char)(0x43a8 ^ 0x4388);
        chars[0] = (char)(chars[1] ^ 0x0c);
        // Produces serialName(first<separator>second), using each descriptor's own toString.
        return serialName + "(" + first + new String(chars).intern() + second + ")";
    }
}
