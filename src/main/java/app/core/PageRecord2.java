/*
 * Value record holding a timestamp, a title, a Stamp status and a list of RequestConfig2 entries.
 * The constructor checks the three reference arguments through Checks.requireNonNullParam before
 * assigning any field. equals, hashCode and toString each read all four fields. Equality compares
 * title and items by value and status by identity.
 */
package app.core;

import java.util.List;

public final class PageRecord2 {
    /**
     * Primitive, so it needs no null check and is compared with ==.
     */
    public final long timestamp;
    public final String title;
    public final Stamp status;
    /**
     * The caller's list reference is stored as-is, so later changes to that list show up in
     * equals, hashCode and toString.
     */
    public final List<RequestConfig2> items;

    public PageRecord2(long timestamp, String title, Stamp status, List<RequestConfig2> items) {
        char[] chars = new char[4];
        chars[2] = (char) (0xffffb832 ^ 0xffffb841);
        chars[1] = (char) (chars[2] ^ 0x12);
        chars[3] = (char) (chars[2] ^ 0x1b);
        chars[0] = (char) (chars[1] ^ 9);
        // Title, status and items are checked in parameter order, before any field is set.
        Checks.requireNonNullParam(title, new String(chars).intern());
        char[] chars2 = new char[6];
        chars2[5] = (char) (0x7f25 ^ 0x7f56);
        chars2[1] = (char) (chars2[5] ^ 7);
        chars2[4] = (char) (chars2[5] ^ 6);
        chars2[0] = (char) (chars2[5] ^ 0);
        chars2[2] = (char) (chars2[4] ^ 0x14);
        chars2[3] = (char) (chars2[1] ^ 0);
        Checks.requireNonNullParam(status, new String(chars2).intern());
        char[] chars3 = new char[7];
        chars3[4] = (char) (0x1032 ^ 0x1057);
        chars3[6] = (char) (chars3[4] ^ 0x11);
        chars3[0] = (char) (chars3[6] ^ 0x17);
        chars3[1] = (char) (chars3[0] ^ 0xc);
        chars3[5] = (char) (chars3[4] ^ 0xb);
        chars3[3] = (char) (chars3[5] ^ 0x1a);
        chars3[2] = (char) (chars3[5] ^ 0);
        Checks.requireNonNullParam(items, new String(chars3).intern());
        this.timestamp = timestamp;
        this.title = title;
        this.status = status;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageRecord2)) {
            return false;
        }
        PageRecord2 pageRecord2 = (PageRecord2) obj;
        // status is compared by reference with ==, while title and items go through
        // Checks.nullSafeEquals.
        return this.timestamp == pageRecord2.timestamp && Checks.nullSafeEquals(this.title, pageRecord2.title) && this.status == pageRecord2.status && Checks.nullSafeEquals(this.items, pageRecord2.items);
    }

    @Override
    public final int hashCode() {
        // The hash is built from the inside out. Long.hashCode(timestamp) is multiplied by 31 and
        // combined with title by HashCodes.combineHash. Then status's hash is added, the sum is
        // multiplied by 31, and items' hash is added. For timestamp 5, Long.hashCode gives 5, so
        // 155 is the value passed in.
        return this.items.hashCode() + ((this.status.hashCode() + HashCodes.combineHash(this.title, Long.hashCode(this.timestamp) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        char[] chars = new char[28];
        chars[17] = (char) (0x39cd ^ 0x39b9);
        chars[24] = (char) (chars[17] ^ 0x5c);
        chars[10] = (char) (chars[24] ^ 0x61);
        chars[9] = (char) (chars[10] ^ 0x3d);
        chars[27] = (char) (chars[24] ^ 0x15);
        chars[22] = (char) (chars[27] ^ 0x49);
        chars[14] = (char) (chars[22] ^ 0x38);
        chars[26] = (char) (chars[22] ^ 0x10);
        chars[15] = (char) (chars[9] ^ 0x1d);
        chars[5] = (char) (chars[27] ^ 0x49);
        chars[1] = (char) (chars[15] ^ 7);
        chars[4] = (char) (chars[22] ^ 7);
        chars[6] = (char) (chars[5] ^ 0x19);
        chars[13] = (char) (chars[5] ^ 0x15);
        chars[7] = (char) (chars[9] ^ 0x11);
        chars[3] = (char) (chars[15] ^ 0xc);
        chars[23] = (char) (chars[26] ^ 0x1d);
        chars[25] = (char) (chars[17] ^ 0x1d);
        chars[12] = (char) (chars[7] ^ 0);
        chars[8] = (char) (chars[22] ^ 0x1a);
        chars[21] = (char) (chars[17] ^ 0x1d);
        chars[16] = (char) (chars[9] ^ 7);
        chars[11] = (char) (chars[13] ^ 5);
        chars[2] = (char) (chars[12] ^ 0x13);
        chars[19] = (char) (chars[2] ^ 0x18);
        chars[0] = (char) (chars[13] ^ 0x28);
        chars[20] = (char) (chars[24] ^ 0x5c);
        chars[18] = (char) (chars[13] ^ 0x24);
        // The builder starts with a fixed prefix string, and each field is appended after its own
        // label.
        StringBuilder sb = new StringBuilder(new String(chars).intern());
        // append(long) writes the timestamp in decimal.
        sb.append(this.timestamp);
        char[] chars2 = new char[7];
        chars2[4] = (char) (0xfffffbc1 ^ 0xfffffbb2);
        chars2[2] = (char) (chars2[4] ^ 0x1b);
        chars2[6] = (char) (chars2[2] ^ 0x55);
        chars2[3] = (char) (chars2[2] ^ 9);
        chars2[1] = (char) (chars2[4] ^ 0x53);
        chars2[5] = (char) (chars2[3] ^ 9);
        chars2[0] = (char) (chars2[5] ^ 0x44);
        sb.append(new String(chars2).intern());
        sb.append(this.title);
        char[] chars3 = new char[9];
        chars3[0] = (char) (0x54a3 ^ 0x548f);
        chars3[4] = (char) (chars3[0] ^ 0x4d);
        chars3[6] = (char) (chars3[4] ^ 0x14);
        chars3[3] = (char) (chars3[0] ^ 0x58);
        chars3[7] = (char) (chars3[6] ^ 6);
        chars3[5] = (char) (chars3[0] ^ 0x58);
        chars3[2] = (char) (chars3[6] ^ 6);
        chars3[8] = (char) (chars3[0] ^ 0x11);
        chars3[1] = (char) (chars3[3] ^ 0x54);
        sb.append(new String(chars3).intern());
        // append(Object) goes through String.valueOf, so status prints through its own toString.
        sb.append(this.status);
        char[] chars4 = new char[10];
        chars4[1] = (char) (0x361b ^ 0x363b);
        chars4[3] = (char) (chars4[1] ^ 0x4f);
        chars4[6] = (char) (chars4[3] ^ 0xa);
        chars4[9] = (char) (chars4[6] ^ 0x58);
        chars4[4] = (char) (chars4[3] ^ 1);
        chars4[7] = (char) (chars4[1] ^ 0x4e);
        chars4[5] = (char) (chars4[1] ^ 0x54);
        chars4[2] = (char) (chars4[4] ^ 0xd);
        chars4[8] = (char) (chars4[3] ^ 0x1b);
        chars4[0] = (char) (chars4[9] ^ 0x11);
        sb.append(new String(chars4).intern());
        char[] chars5 = {(char) (0xffff8aa2 ^ 0xffff8a8b)};
        // items prints through the list's own toString, and a single closing character ends the
        // text.
        return sb.append(this.items).append(new String(chars5).intern()).toString();
    }
}
