/*
 * Immutable value pairing a Continuation2 source with an int offset. equals and hashCode both use
 * the two fields. Two items match when their sources compare equal via Checks.nullSafeEquals and
 * their offsets are the same. toString renders the source and offset between fixed text fragments
 * that are assembled character by character on each call.
 */
package app.core;

public final class PositionedItem {
    public final Continuation2<Integer> source;
    public final int offset;

    /**
     * The parameter is a raw Continuation2; assigning it to the Continuation2<Integer> field
     * involves no runtime check of the type argument.
     */
    public PositionedItem(int offset, Continuation2 source) {
        char[] chars = new char[12];
        chars[7] = (char) (0x78a7 ^ 0x78c6);
        chars[1] = (char) (chars[7] ^ 0xe);
        chars[0] = (char) (chars[7] ^ 0x2);
        chars[9] = (char) (chars[1] ^ 0x6);
        chars[2] = (char) (chars[1] ^ 0x1);
        chars[4] = (char) (chars[9] ^ 0x0);
        chars[8] = (char) (chars[0] ^ 0x17);
        chars[11] = (char) (chars[7] ^ 0xf);
        chars[6] = (char) (chars[8] ^ 0x1);
        chars[10] = (char) (chars[8] ^ 0x1b);
        chars[3] = (char) (chars[9] ^ 0x1d);
        chars[5] = (char) (chars[3] ^ 0x1a);
        String key = new String(chars).intern();
        // source is checked before either field is set, and hashCode relies on it being non-null
        // since it calls source.hashCode() directly.
        Checks.requireNonNullParam(source, key);
        this.source = source;
        this.offset = offset;	}

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut, which also covers comparing an item with itself.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass instance can
        // reach the cast.
        if (!(o instanceof PositionedItem)) {
            return false;
        }
        PositionedItem that = (PositionedItem) o;
        Continuation2 second = that.source;
        boolean areEqual = Checks.nullSafeEquals(this.source, second);
        if (!areEqual) {
            return false;
        }
        // The offset is compared only after the sources have matched.
        return this.offset == that.offset;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares. Example: a source hash of 10 and
        // offset 2 give 10 * 31 + 2 = 312. Integer.hashCode returns the int itself, and overflow
        // simply wraps.
        int result = this.source.hashCode();
        result *= 31;
        return result + Integer.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        // Builds the fixed 55-character leading text by XOR arithmetic; the source's own toString
        // is appended right after it.
        char[] chars = new char[55];
        chars[50] = (char) (0xffffab2c ^ 0xffffab58);
        chars[28] = (char) (chars[50] ^ 0x18);
        chars[24] = (char) (chars[50] ^ 0x1a);
        chars[27] = (char) (chars[50] ^ 0x18);
        chars[40] = (char) (chars[28] ^ 0xd);
        chars[8] = (char) (chars[27] ^ 0x3);
        chars[13] = (char) (chars[40] ^ 0x5);
        chars[33] = (char) (chars[50] ^ 0x18);
        chars[6] = (char) (chars[24] ^ 0xb);
        chars[47] = (char) (chars[50] ^ 0x1a);
        chars[37] = (char) (chars[8] ^ 0x2b);
        chars[44] = (char) (chars[8] ^ 0x1);
        chars[11] = (char) (chars[40] ^ 0xd);
        chars[35] = (char) (chars[50] ^ 0x1a);
        chars[49] = (char) (chars[27] ^ 0xd);
        chars[9] = (char) (chars[11] ^ 0x19);
        chars[25] = (char) (chars[11] ^ 0x19);
        chars[53] = (char) (chars[13] ^ 0xa);
        chars[15] = (char) (chars[8] ^ 0x18);
        chars[42] = (char) (chars[6] ^ 0x6);
        chars[0] = (char) (chars[35] ^ 0x28);
        chars[20] = (char) (chars[47] ^ 0x3a);
        chars[17] = (char) (chars[25] ^ 0x1);
        chars[5] = (char) (chars[0] ^ 0x2);
        chars[29] = (char) (chars[8] ^ 0x16);
        chars[30] = (char) (chars[20] ^ 0x4);
        chars[31] = (char) (chars[25] ^ 0x1a);
        chars[10] = (char) (chars[35] ^ 0x1e);
        chars[34] = (char) (chars[17] ^ 0x1d);
        chars[14] = (char) (chars[8] ^ 0x3c);
        chars[18] = (char) (chars[13] ^ 0x7);
        chars[51] = (char) (chars[33] ^ 0x5);
        chars[32] = (char) (chars[8] ^ 0x3);
        chars[1] = (char) (chars[31] ^ 0x6);
        chars[46] = (char) (chars[30] ^ 0x39);
        chars[26] = (char) (chars[1] ^ 0x8);
        chars[21] = (char) (chars[53] ^ 0x1);
        chars[36] = (char) (chars[6] ^ 0x2);
        chars[43] = (char) (chars[5] ^ 0x2b);
        chars[54] = (char) (chars[17] ^ 0x49);
        chars[19] = (char) (chars[14] ^ 0x3b);
        chars[38] = (char) (chars[42] ^ 0x2);
        chars[52] = (char) (chars[21] ^ 0x0);
        chars[2] = (char) (chars[53] ^ 0x0);
        chars[41] = (char) (chars[36] ^ 0x4f);
        chars[23] = (char) (chars[9] ^ 0x14);
        chars[45] = (char) (chars[51] ^ 0x1d);
        chars[4] = (char) (chars[52] ^ 0x1c);
        chars[48] = (char) (chars[26] ^ 0x14);
        chars[22] = (char) (chars[54] ^ 0x70);
        chars[12] = (char) (chars[15] ^ 0x12);
        chars[7] = (char) (chars[31] ^ 0xc);
        chars[3] = (char) (chars[6] ^ 0x11);
        chars[16] = (char) (chars[47] ^ 0x7);
        chars[39] = (char) (chars[19] ^ 0x1c);
        String key = new String(chars).intern();
        StringBuilder builder = new StringBuilder(key).append(this.source);
        // A second fixed fragment of 27 characters separates the source from the offset.
        char[] chars2 = new char[27];
        chars2[14] = (char) (0x617a ^ 0x6114);
        chars2[3] = (char) (chars2[14] ^ 0xf);
        chars2[11] = (char) (chars2[3] ^ 0xc);
        chars2[9] = (char) (chars2[3] ^ 0x33);
        chars2[24] = (char) (chars2[9] ^ 0x26);
        chars2[2] = (char) (chars2[9] ^ 0x24);
        chars2[13] = (char) (chars2[2] ^ 0x1f);
        chars2[19] = (char) (chars2[24] ^ 0x0);
        chars2[0] = (char) (chars2[13] ^ 0x45);
        chars2[1] = (char) (chars2[2] ^ 0x56);
        chars2[5] = (char) (chars2[9] ^ 0x27);
        chars2[25] = (char) (chars2[1] ^ 0x53);
        chars2[23] = (char) (chars2[25] ^ 0x3);
        chars2[15] = (char) (chars2[5] ^ 0x1c);
        chars2[4] = (char) (chars2[24] ^ 0x18);
        chars2[12] = (char) (chars2[5] ^ 0x14);
        chars2[20] = (char) (chars2[3] ^ 0x15);
        chars2[6] = (char) (chars2[1] ^ 0x45);
        chars2[16] = (char) (chars2[4] ^ 0x2);
        chars2[18] = (char) (chars2[2] ^ 0x37);
        chars2[10] = (char) (chars2[6] ^ 0x0);
        chars2[7] = (char) (chars2[18] ^ 0xe);
        chars2[26] = (char) (chars2[19] ^ 0x49);
        chars2[21] = (char) (chars2[4] ^ 0x9);
        chars2[17] = (char) (chars2[23] ^ 0x17);
        chars2[22] = (char) (chars2[19] ^ 0x19);
        chars2[8] = (char) (chars2[13] ^ 0xf);
        String key2 = new String(chars2).intern();
        StringBuilder secondStage = builder.append(key2);
        secondStage.append(this.offset);
        // A single closing character ends the text, giving the form prefix, source, separator,
        // offset, closing character.
        char[] chars3 = new char[1];
        chars3[0] = (char) (0x694 ^ 0x6bd);
        String key3 = new String(chars3).intern();
        StringBuilder finalBuilder = secondStage.append(key3);
        return finalBuilder.toString();
    }
}
