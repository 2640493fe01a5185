/*
 * Holds one immutable depot position with six fields: id, protocolId, type, name, timestamp and
 * category. Both constructors end in the six-argument one, which rejects a null type, name or
 * category before setting any field. withProtocolId builds a changed copy instead of changing the
 * object, so instances can be shared freely. equals, hashCode and toString all use every field in
 * the same order, so two positions with equal fields act as the same key in hash-based
 * collections.
 */
package app.core;

public final class DepotPosition3 {
    public final AccountType category;
    public final long id;
    public final ContentType2 type;
    public final String name;
    public final long timestamp;
    public final long protocolId;

    /**
     * Sets both id and protocolId to -1L. Two positions built this way are equal when type, name,
     * timestamp and category match.
     */
    public DepotPosition3(ContentType2 type, String name, long timestamp, AccountType category) {
        this(-1L, -1L, type, name, timestamp, category);
    }

    /**
     * type, name and category must be non-null. id, protocolId and timestamp accept any long,
     * including negative values.
     */
    public DepotPosition3(long id, long protocolId, ContentType2 type, String name, long timestamp, AccountType category) {
        // Each check gets a parameter label that is built from a char array at run time, and
        // Checks.requireNonNullParam receives it with the value. The checks run in the order type,
        // name, category, so if type and name are both null the call fails at type.
        char[] cs = new char[4];
        cs[1] = (char) (0xffffed9c ^ 0xffffede5);
        cs[3] = (char) (cs[1] ^ 0x1c);
        cs[2] = (char) (cs[3] ^ 0x15);
        cs[0] = (char) (cs[1] ^ 0xd);
        Checks.requireNonNullParam(type, new String(cs).intern());
        char[] cs1 = new char[4];
        cs1[0] = (char) (0xffff8138 ^ 0xffff815c);
        cs1[3] = (char) (cs1[0] ^ 5);
        cs1[2] = (char) (cs1[0] ^ 0x10);
        cs1[1] = (char) (cs1[0] ^ 5);
        Checks.requireNonNullParam(name, new String(cs1).intern());
        char[] cs2 = new char[6];
        cs2[4] = (char) (0xffffd83d ^ 0xffffd848);
        cs2[0] = (char) (cs2[4] ^ 6);
        cs2[3] = (char) (cs2[0] ^ 7);
        cs2[5] = (char) (cs2[4] ^ 6);
        cs2[2] = (char) (cs2[3] ^ 0x15);
        cs2[1] = (char) (cs2[2] ^ 0x15);
        Checks.requireNonNullParam(category, new String(cs2).intern());
        // Fields are set only after all three checks pass, so a failed call never leaves a partly
        // set object.
        this.id = id;
        this.protocolId = protocolId;
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.category = category;
    }

    /**
     * Copies pos with only the protocolId replaced. A null pos throws at pos.id before any check
     * runs, and the constructor repeats the non-null checks.
     */
    public static DepotPosition3 withProtocolId(DepotPosition3 pos, long protocolId) {
        long id = pos.id;
        ContentType2 type = pos.type;
        String name = pos.name;
        long timestamp = pos.timestamp;
        AccountType category = pos.category;
        // These checks repeat the constructor's checks. They always pass for a pos that came from
        // either constructor, because its final fields were already checked to be non-null when it
        // was built.
        char[] cs = new char[4];
        cs[3] = (char) (0x483e ^ 0x485b);
        cs[2] = (char) (cs[3] ^ 0x15);
        cs[1] = (char) (cs[2] ^ 9);
        cs[0] = (char) (cs[2] ^ 4);
        Checks.requireNonNullParam(type, new String(cs).intern());
        char[] cs1 = new char[4];
        cs1[3] = (char) (0x7aeb ^ 0x7a8a);
        cs1[1] = (char) (cs1[3] ^ 0);
        cs1[0] = (char) (cs1[1] ^ 5);
        cs1[2] = (char) (cs1[3] ^ 0x15);
        Checks.requireNonNullParam(name, new String(cs1).intern());
        char[] cs2 = new char[6];
        cs2[2] = (char) (0xfffff711 ^ 0xfffff770);
        cs2[1] = (char) (cs2[2] ^ 0x15);
        cs2[4] = (char) (cs2[2] ^ 0x14);
        cs2[0] = (char) (cs2[2] ^ 0x12);
        cs2[5] = (char) (cs2[0] ^ 0);
        cs2[3] = (char) (cs2[4] ^ 1);
        Checks.requireNonNullParam(category, new String(cs2).intern());
        return new DepotPosition3(id, protocolId, type, name, timestamp, category);
    }

    @Override
    public final boolean equals(Object obj) {
        // The six long fields are compared first because they are cheap. Any field that differs
        // returns false right away.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepotPosition3)) {
            return false;
        }
        DepotPosition3 other = (DepotPosition3) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.protocolId != other.protocolId) {
            return false;
        }
        // type and category are compared with ==, so they must be the same instance. name goes
        // through Checks.nullSafeEquals and is compared by value.
        if (this.type != other.type) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.name, other.name)) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        return this.category == other.category ? true : false;
    }

    @Override
    public final int hashCode() {
        // The hash is built in equals order: each step takes the running value times 31 and adds
        // the next field. Seed example: Long.hashCode(-1L) is (int)(-1 ^ (-1 >>> 32)), which is 0,
        // so a position from the short constructor starts from 0 × 31 = 0. Overflow wraps
        // silently. That is harmless, because only agreement with equals matters.
        int result = Long.hashCode(this.id) * 31;
        int withProtocolId = HashCodes.combineLong(this.protocolId, result, 31);
        // type.hashCode() and category.hashCode() are called with no null guard. This relies on
        // the constructor rejecting null for both fields.
        int withType = (this.type.hashCode() + withProtocolId) * 31;
        int withName = MiscUtils2.combineHash(this.name, withType, 31);
        int withTimestamp = HashCodes.combineLong(this.timestamp, withName, 31);
        return this.category.hashCode() + withTimestamp;
    }

    /**
     * Output is a prefix, then id, then labelled protocolId, type, name, timestamp and category, then
     * one closing character. Each label is built from its own array right before its value is
     * appended.
     */
    @Override
    public final String toString() {
        char[] cs = new char[17];
        cs[6] = (char) (0xffffe46c ^ 0xffffe403);
        cs[0] = (char) (cs[6] ^ 0x3f);
        cs[5] = (char) (cs[6] ^ 0xc);
        cs[16] = (char) (cs[5] ^ 0x5e);
        cs[7] = (char) (cs[16] ^ 0x51);
        cs[9] = (char) (cs[16] ^ 0x53);
        cs[3] = (char) (cs[9] ^ 0x1a);
        cs[14] = (char) (cs[16] ^ 0x54);
        cs[13] = (char) (cs[0] ^ 0x78);
        cs[12] = (char) (cs[14] ^ 0x10);
        cs[8] = (char) (cs[3] ^ 0x31);
        cs[4] = (char) (cs[14] ^ 6);
        cs[10] = (char) (cs[14] ^ 0x1d);
        cs[2] = (char) (cs[12] ^ 0x16);
        cs[1] = (char) (cs[14] ^ 0x1b);
        cs[11] = (char) (cs[1] ^ 0);
        cs[15] = (char) (cs[3] ^ 0x10);
        String s = new String(cs).intern();
        // id goes right after the prefix with no label of its own. Every field after it is
        // preceded by its own label string.
        StringBuilder builder = new StringBuilder(s).append(this.id);
        char[] cs1 = new char[13];
        cs1[2] = (char) (0xb88 ^ 0xbf8);
        cs1[10] = (char) (cs1[2] ^ 0x39);
        cs1[8] = (char) (cs1[2] ^ 0x1f);
        cs1[9] = (char) (cs1[8] ^ 3);
        cs1[0] = (char) (cs1[2] ^ 0x5c);
        cs1[1] = (char) (cs1[9] ^ 0x4c);
        cs1[11] = (char) (cs1[8] ^ 0xb);
        cs1[7] = (char) (cs1[2] ^ 0x13);
        cs1[4] = (char) (cs1[1] ^ 0x4f);
        cs1[5] = (char) (cs1[10] ^ 0x3d);
        cs1[3] = (char) (cs1[1] ^ 0x52);
        cs1[12] = (char) (cs1[1] ^ 0x1d);
        cs1[6] = (char) (cs1[11] ^ 0xb);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(this.protocolId);
        char[] cs2 = new char[7];
        cs2[2] = (char) (0xfffff564 ^ 0xfffff510);
        cs2[6] = (char) (cs2[2] ^ 0x49);
        cs2[0] = (char) (cs2[6] ^ 0x11);
        cs2[1] = (char) (cs2[6] ^ 0x1d);
        cs2[4] = (char) (cs2[1] ^ 0x50);
        cs2[5] = (char) (cs2[6] ^ 0x58);
        cs2[3] = (char) (cs2[5] ^ 0x1c);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(this.type);
        char[] cs3 = new char[7];
        cs3[0] = (char) (0xffffec2a ^ 0xffffec06);
        cs3[2] = (char) (cs3[0] ^ 0x48);
        cs3[3] = (char) (cs3[2] ^ 5);
        cs3[1] = (char) (cs3[0] ^ 0xc);
        cs3[5] = (char) (cs3[3] ^ 0);
        cs3[4] = (char) (cs3[1] ^ 0x54);
        cs3[6] = (char) (cs3[4] ^ 0x49);
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(this.name);
        char[] cs4 = new char[12];
        cs4[2] = (char) (0xfffff888 ^ 0xfffff8eb);
        cs4[9] = (char) (cs4[2] ^ 0x22);
        cs4[4] = (char) (cs4[2] ^ 6);
        cs4[3] = (char) (cs4[2] ^ 0x11);
        cs4[1] = (char) (cs4[2] ^ 0x43);
        cs4[6] = (char) (cs4[2] ^ 0x17);
        cs4[7] = (char) (cs4[3] ^ 0x17);
        cs4[5] = (char) (cs4[1] ^ 0x41);
        cs4[10] = (char) (cs4[1] ^ 0x54);
        cs4[0] = (char) (cs4[7] ^ 0x49);
        cs4[8] = (char) (cs4[6] ^ 0x10);
        cs4[11] = (char) (cs4[2] ^ 0x5e);
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(this.timestamp);
        char[] cs5 = new char[9];
        cs5[7] = (char) (0x36ac ^ 0x36df);
        cs5[5] = (char) (cs5[7] ^ 7);
        cs5[0] = (char) (cs5[7] ^ 0x5f);
        cs5[4] = (char) (cs5[5] ^ 0x15);
        cs5[1] = (char) (cs5[5] ^ 0x54);
        cs5[6] = (char) (cs5[4] ^ 0x14);
        cs5[8] = (char) (cs5[7] ^ 0x4e);
        cs5[3] = (char) (cs5[8] ^ 0x49);
        cs5[2] = (char) (cs5[6] ^ 6);
        StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(this.category);
        // This single character closes the text that the prefix opened.
        char[] cs6 = {(char) (0x3b8 ^ 0x391)};
        return builder5.append(new String(cs6).intern()).toString();
    }

}
