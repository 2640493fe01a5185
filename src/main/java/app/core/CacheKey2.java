/*
 * Acts as a value key that combines an owner node, an invoice kind and a name. equals compares all
 * three fields null-safely. hashCode mixes them with the factor 31. toString joins fixed text
 * pieces with the three fields.
 */
package app.core;

public final class CacheKey2 {

    public final Node owner;
    public final Invoice kind;
    public final String name;

    public CacheKey2(Invoice kind, Node owner, String name) {
        this.owner = owner;
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false at this point.
        if (!(o instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 other = (CacheKey2) o;
        Node otherEntity = other.owner;
        // Fields are compared in the order owner, kind, name, and the first mismatch returns
        // false.
        if (!Checks.nullSafeEquals(this.owner, otherEntity)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.kind, other.kind)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (owner * 31 + kind) * 31 + name, with int overflow wrapping silently. For
        // example, hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026. Each field's hashCode is
        // called directly, so all three fields must be non-null here.
        return this.name.hashCode() + ((this.kind.hashCode() + (this.owner.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The prefix, the pieces before kind and name, and the closing character are each built
        // from their own char array. Each entry in an array is XORed from an entry set earlier, so
        // each array must be filled in the order shown.
        char[] chars = new char[24];
        chars[19] = (char) (0xffffc4ae ^ 0xffffc4cd);
        chars[10] = (char) (chars[19] ^ 0x02);
        chars[13] = (char) (chars[19] ^ 0x06);
        chars[8] = (char) (chars[19] ^ 0x02);
        chars[7] = (char) (chars[8] ^ 0x25);
        chars[2] = (char) (chars[7] ^ 0x08);
        chars[12] = (char) (chars[13] ^ 0x01);
        chars[21] = (char) (chars[12] ^ 0x17);
        chars[15] = (char) (chars[12] ^ 0x0b);
        chars[0] = (char) (chars[12] ^ 0x22);
        chars[23] = (char) (chars[15] ^ 0x52);
        chars[20] = (char) (chars[8] ^ 0x04);
        chars[14] = (char) (chars[7] ^ 0x34);
        chars[9] = (char) (chars[10] ^ 0x15);
        chars[22] = (char) (chars[20] ^ 0x16);
        chars[11] = (char) (chars[10] ^ 0x49);
        chars[1] = (char) (chars[15] ^ 0x06);
        chars[17] = (char) (chars[22] ^ 0x32);
        chars[6] = (char) (chars[15] ^ 0x01);
        chars[5] = (char) (chars[23] ^ 0x54);
        chars[3] = (char) (chars[0] ^ 0x29);
        chars[18] = (char) (chars[11] ^ 0x4b);
        chars[16] = (char) (chars[5] ^ 0x1d);
        chars[4] = (char) (chars[8] ^ 0x06);
        String prefix = new String(chars).intern();
        // The text is assembled in this order: prefix, owner, a separator, kind, a second
        // separator, then the name.
        StringBuilder builder = new StringBuilder(prefix).append(this.owner);
        char[] chars1 = new char[8];
        chars1[2] = (char) (0x1db7 ^ 0x1dd3);
        chars1[1] = (char) (chars1[2] ^ 0x44);
        chars1[7] = (char) (chars1[2] ^ 0x59);
        chars1[0] = (char) (chars1[2] ^ 0x48);
        chars1[4] = (char) (chars1[7] ^ 0x4d);
        chars1[3] = (char) (chars1[1] ^ 0x45);
        chars1[5] = (char) (chars1[0] ^ 0x43);
        chars1[6] = (char) (chars1[0] ^ 0x58);
        StringBuilder builder2 = builder.append(new String(chars1).intern()).append(this.kind);
        char[] chars2 = new char[6];
        chars2[0] = (char) (0xffffa044 ^ 0xffffa068);
        chars2[4] = (char) (chars2[0] ^ 0x42);
        chars2[3] = (char) (chars2[4] ^ 0x07);
        chars2[2] = (char) (chars2[4] ^ 0x1e);
        chars2[1] = (char) (chars2[0] ^ 0x0c);
        chars2[5] = (char) (chars2[4] ^ 0x53);
        StringBuilder builder3 = builder2.append(new String(chars2).intern());
        String entity = this.name;
        char[] chars3 = new char[]{(char) (0xfffface2 ^ 0xffffaccb)};
        // The builder, the name and the one-character closing piece go to HashUtils.appendPair,
        // and its result is the returned string.
        return HashUtils.appendPair(builder3, entity, new String(chars3).intern());
    }
}
