/*
 * Holds five strings as an immutable value with field-by-field equality, hashing and a text form.
 * The constructor checks only the first three arguments with Checks.requireNonNullParam, so fourth
 * and fifth may be null. The other methods depend on that split: hashCode dereferences first
 * directly, while equals compares every field with Checks.nullSafeEquals.
 */
package app.core;

public final class ConfigEntry {
    public final String first;
    public final String fifth;
    public final String fourth;
    public final String second;
    public final String third;

    /**
     * Arguments arrive in the order first, second, third, fourth, fifth, which follows the field
     * names rather than the order the fields are declared in.
     */
    public ConfigEntry(String first, String second, String third, String fourth, String fifth) {
        // Each of the three checks builds its label string from a char array, deriving each
        // character from another by XOR, and interns it before passing it with the argument to
        // Checks.requireNonNullParam. All three checks run before any field is assigned.
        char[] cs = new char[6];
        cs[5] = (char) (0x3a19 ^ 0x3a6b);
        cs[2] = (char) (cs[5] ^ 0);
        cs[4] = (char) (cs[5] ^ 0x3c);
        cs[3] = (char) (cs[4] ^ 0x3d);
        cs[0] = (char) (cs[5] ^ 2);
        cs[1] = (char) (cs[0] ^ 0x15);
        Checks.requireNonNullParam(first, new String(cs).intern());
        char[] cs1 = new char[7];
        cs1[4] = (char) (0x74d5 ^ 0x74a1);
        cs1[0] = (char) (cs1[4] ^ 0x11);
        cs1[5] = (char) (cs1[4] ^ 0x3d);
        cs1[6] = (char) (cs1[4] ^ 0x10);
        cs1[1] = (char) (cs1[5] ^ 0x3f);
        cs1[3] = (char) (cs1[1] ^ 0x18);
        cs1[2] = (char) (cs1[1] ^ 0x13);
        Checks.requireNonNullParam(second, new String(cs1).intern());
        char[] cs2 = new char[5];
        cs2[4] = (char) (0x5c9f ^ 0x5cfb);
        cs2[1] = (char) (cs2[4] ^ 0xf);
        cs2[0] = (char) (cs2[4] ^ 9);
        cs2[3] = (char) (cs2[1] ^ 0x22);
        cs2[2] = (char) (cs2[0] ^ 0xc);
        Checks.requireNonNullParam(third, new String(cs2).intern());
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final boolean equals(Object other) {
        // A same-reference match returns before any field comparison. Any object that is not a
        // ConfigEntry, including null, is unequal because instanceof fails.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigEntry)) {
            return false;
        }
        ConfigEntry configEntry = (ConfigEntry) other;
        // Comparison stops at the first differing field, checking first through fifth in order.
        return Checks.nullSafeEquals(this.first, configEntry.first) && Checks.nullSafeEquals(this.second, configEntry.second) && Checks.nullSafeEquals(this.third, configEntry.third) && Checks.nullSafeEquals(this.fourth, configEntry.fourth) && Checks.nullSafeEquals(this.fifth, configEntry.fifth);
    }

    @Override
    public final int hashCode() {
        // first is dereferenced directly and a null fifth counts as 0, while second to fourth go through
        // HashCodes.combine with multiplier 31; fifth's hash is added last with no multiplier.
        int hash = this.first.hashCode() * 31;
        int withSecond = HashCodes.combine(this.second, hash, 31);
        int withThird = HashCodes.combine(this.third, withSecond, 31);
        int withFourth = HashCodes.combine(this.fourth, withThird, 31);
        return (this.fifth == null ? 0 : this.fifth.hashCode()) + withFourth;
    }

    @Override
    public final String toString() {
        // The text is a prefix string followed by each field, with its own separator string before
        // each field. Every one of these strings is built from a char array of XOR-derived
        // characters and interned, and one StringBuilder collects all the pieces.
        char[] cs = new char[23];
        cs[16] = (char) (0x65c8 ^ 0x65b8);
        cs[12] = (char) (cs[16] ^ 0x11);
        cs[21] = (char) (cs[16] ^ 2);
        cs[8] = (char) (cs[16] ^ 3);
        cs[10] = (char) (cs[8] ^ 7);
        cs[1] = (char) (cs[10] ^ 0x1f);
        cs[22] = (char) (cs[12] ^ 0x5c);
        cs[0] = (char) (cs[1] ^ 0x3d);
        cs[6] = (char) (cs[12] ^ 0x20);
        cs[2] = (char) (cs[16] ^ 0x11);
        cs[9] = (char) (cs[2] ^ 4);
        cs[17] = (char) (cs[16] ^ 0x15);
        cs[11] = (char) (cs[6] ^ 5);
        cs[18] = (char) (cs[0] ^ 0x24);
        cs[3] = (char) (cs[18] ^ 0x33);
        cs[4] = (char) (cs[16] ^ 0x15);
        cs[5] = (char) (cs[4] ^ 8);
        cs[7] = (char) (cs[3] ^ 0x32);
        cs[19] = (char) (cs[18] ^ 1);
        cs[13] = (char) (cs[2] ^ 0x15);
        cs[20] = (char) (cs[11] ^ 0xa);
        cs[14] = (char) (cs[3] ^ 0x20);
        cs[15] = (char) (cs[1] ^ 0x43);
        String string = new String(cs).intern();
        StringBuilder sb = new StringBuilder(string);
        sb.append(this.first);
        char[] cs1 = new char[10];
        cs1[4] = (char) (0x76bc ^ 0x76d9);
        cs1[7] = (char) (cs1[4] ^ 0x2c);
        cs1[0] = (char) (cs1[4] ^ 0x49);
        cs1[2] = (char) (cs1[7] ^ 0x2c);
        cs1[3] = (char) (cs1[7] ^ 0x3f);
        cs1[8] = (char) (cs1[2] ^ 1);
        cs1[1] = (char) (cs1[4] ^ 0x45);
        cs1[9] = (char) (cs1[7] ^ 0x74);
        cs1[5] = (char) (cs1[1] ^ 0x4e);
        cs1[6] = (char) (cs1[3] ^ 2);
        sb.append(new String(cs1).intern());
        sb.append(this.second);
        char[] cs2 = new char[8];
        cs2[1] = (char) (0xffff856f ^ 0xffff854f);
        cs2[6] = (char) (cs2[1] ^ 0x44);
        cs2[5] = (char) (cs2[6] ^ 0x2d);
        cs2[7] = (char) (cs2[5] ^ 0x74);
        cs2[2] = (char) (cs2[5] ^ 0x24);
        cs2[0] = (char) (cs2[6] ^ 0x48);
        cs2[3] = (char) (cs2[1] ^ 0x4b);
        cs2[4] = (char) (cs2[6] ^ 5);
        sb.append(new String(cs2).intern());
        sb.append(this.third);
        char[] cs3 = new char[13];
        cs3[11] = (char) (0x436d ^ 0x4309);
        cs3[8] = (char) (cs3[11] ^ 3);
        cs3[5] = (char) (cs3[8] ^ 0x17);
        cs3[1] = (char) (cs3[11] ^ 0x44);
        cs3[12] = (char) (cs3[8] ^ 0x5a);
        cs3[9] = (char) (cs3[1] ^ 0x4e);
        cs3[7] = (char) (cs3[9] ^ 7);
        cs3[4] = (char) (cs3[5] ^ 0x1d);
        cs3[3] = (char) (cs3[4] ^ 0xc);
        cs3[2] = (char) (cs3[7] ^ 0xa);
        cs3[6] = (char) (cs3[1] ^ 0x41);
        cs3[0] = (char) (cs3[4] ^ 0x41);
        cs3[10] = (char) (cs3[9] ^ 0x27);
        sb.append(new String(cs3).intern());
        sb.append(this.fourth);
        char[] cs4 = new char[6];
        cs4[3] = (char) (0x36ef ^ 0x3683);
        cs4[1] = (char) (cs4[3] ^ 0x4c);
        cs4[4] = (char) (cs4[1] ^ 0x5a);
        cs4[5] = (char) (cs4[4] ^ 0x47);
        cs4[0] = (char) (cs4[1] ^ 0xc);
        cs4[2] = (char) (cs4[0] ^ 0x4e);
        sb.append(new String(cs4).intern());
        // The helper receives the builder, fifth and ')', and its result is returned as the text.
        // Both fourth and fifth may be null at this point because the constructor does not check
        // them.
        return StringHelpers.appendStringAndChar(sb, this.fifth, ')');
    }
}
