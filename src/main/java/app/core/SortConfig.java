/*
 * Immutable pair of a filter list and a sort order. The defaults are an empty list and NAME.
 * equals and hashCode both cover the two fields, so equal configs hash alike. toString assembles
 * its label text from character arrays built at runtime.
 */
package app.core;

import java.util.List;

public final class SortConfig {
    /**
     * Stored as passed, by reference. Later changes made through the caller's list are visible
     * here.
     */
    public final List<ScopedTag> filters;
    public final DefaultOrder sortOrder;


    public SortConfig() {
        // Delegates to the checking constructor, so the defaults pass the same null checks as any
        // other input.
        this(EmptyList.INSTANCE, DefaultOrder.NAME);
    }

    public SortConfig(List<ScopedTag> list, DefaultOrder defaultOrder) {
        // Runtime-built parameter name, reported if list is null.
        char[] cs = new char[7];
        cs[1] = (char) (0x64b0 ^ 0x64d5);
        cs[5] = (char) (cs[1] ^ 0x11);
        cs[0] = (char) (cs[5] ^ 6);
        cs[3] = (char) (cs[1] ^ 0x10);
        cs[4] = (char) (cs[5] ^ 0x18);
        cs[6] = (char) (cs[4] ^ 0x1f);
        cs[2] = (char) (cs[6] ^ 0);
        Checks.requireNonNullParam(list, new String(cs).intern());
        // Runtime-built parameter name, reported if defaultOrder is null.
        char[] cs1 = new char[5];
        cs1[2] = (char) (0x36fa ^ 0x369b);
        cs1[0] = (char) (cs1[2] ^ 0x12);
        cs1[4] = (char) (cs1[0] ^ 0x16);
        cs1[3] = (char) (cs1[0] ^ 7);
        cs1[1] = (char) (cs1[4] ^ 0x11);
        Checks.requireNonNullParam(defaultOrder, new String(cs1).intern());
        this.filters = list;
        this.sortOrder = defaultOrder;
    }

    public boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise the type must match, then filters are
        // compared with nullSafeEquals and sortOrder is compared by reference.
        if (this != obj) {
            if (!(obj instanceof SortConfig)) {
                return false;
            }
            SortConfig other = (SortConfig) obj;
            if (!Checks.nullSafeEquals(this.filters, other.filters) || this.sortOrder != other.sortOrder) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes as 31 × filters hash + order hash. For example, hashes 1 and 2
        // give 33.
        return (this.filters.hashCode() * 31) + this.sortOrder.hashCode();
    }

    public String toString() {
        // Three runtime-built pieces: a 40-character prefix before filters, an 8-character
        // separator before sortOrder, and a one-character closing piece.
        char[] cs = new char[40];
        cs[31] = (char) (0xffffbe47 ^ 0xffffbe6f);
        cs[6] = (char) (cs[31] ^ 0x6c);
        cs[22] = (char) (cs[6] ^ 0x22);
        cs[28] = (char) (cs[31] ^ 0x41);
        cs[36] = (char) (cs[6] ^ 0x28);
        cs[23] = (char) (cs[31] ^ 0x47);
        cs[19] = (char) (cs[28] ^ 0x1d);
        cs[26] = (char) (cs[28] ^ 8);
        cs[29] = (char) (cs[36] ^ 3);
        cs[37] = (char) (cs[28] ^ 0x1d);
        cs[13] = (char) (cs[26] ^ 0x14);
        cs[25] = (char) (cs[37] ^ 0x19);
        cs[35] = (char) (cs[26] ^ 0x14);
        cs[0] = (char) (cs[26] ^ 0x28);
        cs[38] = (char) (cs[28] ^ 0x1a);
        cs[14] = (char) (cs[6] ^ 0x34);
        cs[11] = (char) (cs[36] ^ 9);
        cs[16] = (char) (cs[28] ^ 0xc);
        cs[39] = (char) (cs[11] ^ 0x58);
        cs[24] = (char) (cs[37] ^ 6);
        cs[27] = (char) (cs[23] ^ 0x1b);
        cs[2] = (char) (cs[19] ^ 4);
        cs[20] = (char) (cs[6] ^ 0xd);
        cs[4] = (char) (cs[19] ^ 6);
        cs[30] = (char) (cs[11] ^ 0xb);
        cs[17] = (char) (cs[16] ^ 0x15);
        cs[32] = (char) (cs[2] ^ 2);
        cs[21] = (char) (cs[30] ^ 0);
        cs[18] = (char) (cs[21] ^ 1);
        cs[9] = (char) (cs[20] ^ 0x28);
        cs[10] = (char) (cs[26] ^ 0x32);
        cs[34] = (char) (cs[6] ^ 0x37);
        cs[33] = (char) (cs[34] ^ 0x16);
        cs[8] = (char) (cs[23] ^ 0x1b);
        cs[1] = (char) (cs[23] ^ 2);
        cs[5] = (char) (cs[8] ^ 0);
        cs[7] = (char) (cs[26] ^ 0);
        cs[3] = (char) (cs[13] ^ 0x1a);
        cs[15] = (char) (cs[34] ^ 0x37);
        cs[12] = (char) (cs[3] ^ 0x1b);
        char[] cs1 = new char[8];
        cs1[3] = (char) (0x5c4d ^ 0x5c39);
        cs1[1] = (char) (cs1[3] ^ 0x54);
        cs1[2] = (char) (cs1[3] ^ 7);
        cs1[0] = (char) (cs1[2] ^ 0x5f);
        cs1[5] = (char) (cs1[0] ^ 0x58);
        cs1[7] = (char) (cs1[5] ^ 0x49);
        cs1[6] = (char) (cs1[0] ^ 0x49);
        cs1[4] = (char) (cs1[6] ^ 4);
        char[] cs2 = {(char) (0xfffff773 ^ 0xfffff75a)};
        StringBuilder sb = new StringBuilder();
        sb.append(new String(cs).intern()).append(this.filters);
        sb.append(new String(cs1).intern()).append(this.sortOrder);
        sb.append(new String(cs2).intern());
        return sb.toString();
    }
}
