/*
 * Immutable value holding three strings, with equality, hashing and text form all derived from the
 * same three fields. The constructor null-checks every argument before assigning any field, so a
 * rejected argument never yields a partly built object. equals compares name, code and label in
 * that order and stops at the first mismatch. hashCode mixes the same fields so that equal triples
 * hash alike. toString interleaves literal pieces built at run time with the field values.
 */
package app.core;

public final class StringTriple {
    public final String name;
    public final String code;
    public final String label;

    public StringTriple(String name, String code, String label) {
        // Each char array below is filled at run time to form the name that the following null
        // check reports for its argument.
        char[] nameChars = new char[3];
        nameChars[0] = (char) (0xffff9a59 ^ 0xffff9a32);
        nameChars[2] = (char) (nameChars[0] ^ 0x12);
        nameChars[1] = (char) (nameChars[2] ^ 0x1c);
        Checks.requireNonNullParam(name, new String(nameChars).intern());
        char[] codeChars = new char[5];
        codeChars[2] = (char) (0xffff9c0d ^ 0xffff9c74);
        codeChars[3] = (char) (codeChars[2] ^ 0x30);
        codeChars[1] = (char) (codeChars[2] ^ 0x1c);
        codeChars[0] = (char) (codeChars[3] ^ 0x22);
        codeChars[4] = (char) (codeChars[2] ^ 0x1d);
        Checks.requireNonNullParam(code, new String(codeChars).intern());
        char[] labelChars = new char[10];
        labelChars[1] = (char) (0xffffec5a ^ 0xffffec3b);
        labelChars[8] = (char) (labelChars[1] ^ 8);
        labelChars[7] = (char) (labelChars[1] ^ 0x15);
        labelChars[9] = (char) (labelChars[8] ^ 5);
        labelChars[4] = (char) (labelChars[9] ^ 8);
        labelChars[3] = (char) (labelChars[7] ^ 0x1d);
        labelChars[5] = (char) (labelChars[8] ^ 0x3c);
        labelChars[2] = (char) (labelChars[7] ^ 0x18);
        labelChars[0] = (char) (labelChars[2] ^ 0x1a);
        labelChars[6] = (char) (labelChars[2] ^ 2);
        Checks.requireNonNullParam(label, new String(labelChars).intern());
        // Reached only after all three checks pass.
        this.name = name;
        this.code = code;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparing an object with itself returns at once, without any field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(obj instanceof StringTriple)) {
            return false;
        }
        StringTriple other = (StringTriple) obj;
        // The first differing field returns false, and the fields after it are not compared.
        if (!Checks.nullSafeEquals(this.name, other.name)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.code, other.code)) {
            return false;
        }
        return Checks.nullSafeEquals(this.label, other.label);
    }

    @Override
    public final int hashCode() {
        // Uses exactly the fields that equals compares. The name's hash is scaled by 31 and mixed
        // with the code by MiscUtils2.combineHash, then the label's hash is added; int overflow
        // simply wraps.
        return this.label.hashCode() + MiscUtils2.combineHash(this.code, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The result is a leading literal piece, name, a separator piece, code, another separator
        // piece, label, and a closing piece. Every literal piece is rebuilt from its char array on
        // each call.
        char[] headChars = new char[27];
        headChars[18] = (char) (0xffffe39f ^ 0xffffe3db);
        headChars[2] = (char) (headChars[18] ^ 0x36);
        headChars[26] = (char) (headChars[18] ^ 0x79);
        headChars[11] = (char) (headChars[2] ^ 0x1e);
        headChars[19] = (char) (headChars[26] ^ 0x5c);
        headChars[8] = (char) (headChars[2] ^ 0x1d);
        headChars[25] = (char) (headChars[11] ^ 0x15);
        headChars[9] = (char) (headChars[25] ^ 0x2f);
        headChars[6] = (char) (headChars[19] ^ 0xd);
        headChars[14] = (char) (headChars[8] ^ 0x1b);
        headChars[7] = (char) (headChars[26] ^ 0x54);
        headChars[20] = (char) (headChars[8] ^ 0x1b);
        headChars[3] = (char) (headChars[26] ^ 0x49);
        headChars[1] = (char) (headChars[3] ^ 0x1b);
        headChars[22] = (char) (headChars[14] ^ 0x5c);
        headChars[12] = (char) (headChars[1] ^ 0x1a);
        headChars[5] = (char) (headChars[12] ^ 0x1a);
        headChars[15] = (char) (headChars[12] ^ 0x1c);
        headChars[24] = (char) (headChars[14] ^ 0x11);
        headChars[10] = (char) (headChars[9] ^ 0x37);
        headChars[21] = (char) (headChars[5] ^ 0xe);
        headChars[16] = (char) (headChars[9] ^ 0x39);
        headChars[17] = (char) (headChars[12] ^ 0x1b);
        headChars[0] = (char) (headChars[18] ^ 0x14);
        headChars[4] = (char) (headChars[8] ^ 9);
        headChars[13] = (char) (headChars[0] ^ 0x31);
        headChars[23] = (char) (headChars[18] ^ 0x2f);
        // The name is appended directly after the leading piece.
        StringBuilder builder = new StringBuilder(new String(headChars).intern()).append(this.name);
        char[] codePartChars = new char[8];
        codePartChars[0] = (char) (0x62da ^ 0x62f6);
        codePartChars[5] = (char) (codePartChars[0] ^ 0x65);
        codePartChars[3] = (char) (codePartChars[5] ^ 0x2c);
        codePartChars[7] = (char) (codePartChars[3] ^ 0x58);
        codePartChars[4] = (char) (codePartChars[7] ^ 0x44);
        codePartChars[6] = (char) (codePartChars[7] ^ 0x59);
        codePartChars[1] = (char) (codePartChars[4] ^ 0x59);
        codePartChars[2] = (char) (codePartChars[5] ^ 0x22);
        builder.append(new String(codePartChars).intern());
        builder.append(this.code);
        char[] labelPartChars = new char[13];
        labelPartChars[2] = (char) (0xffffeb95 ^ 0xffffebe3);
        labelPartChars[3] = (char) (labelPartChars[2] ^ 0x17);
        labelPartChars[4] = (char) (labelPartChars[3] ^ 0xd);
        labelPartChars[6] = (char) (labelPartChars[4] ^ 8);
        labelPartChars[12] = (char) (labelPartChars[6] ^ 0x59);
        labelPartChars[10] = (char) (labelPartChars[4] ^ 5);
        labelPartChars[0] = (char) (labelPartChars[4] ^ 0x40);
        labelPartChars[8] = (char) (labelPartChars[3] ^ 0xf);
        labelPartChars[11] = (char) (labelPartChars[8] ^ 2);
        labelPartChars[5] = (char) (labelPartChars[11] ^ 5);
        labelPartChars[7] = (char) (labelPartChars[8] ^ 0x3b);
        labelPartChars[1] = (char) (labelPartChars[8] ^ 0x4e);
        labelPartChars[9] = (char) (labelPartChars[7] ^ 0x21);
        builder.append(new String(labelPartChars).intern());
        char[] lastChars = {(char) (0x29d1 ^ 0x29f8)};
        // appendAndBuild receives the builder, the label and the closing piece, and its result is
        // the returned string.
        return StringBuilders.appendAndBuild(builder, this.label, new String(lastChars).intern());
    }
}
