/*
 * Immutable value type for an endpoint made of a scheme, a host, a query and a path that the
 * constructor sets to the same built-in text for every instance. equals compares all four fields
 * through Checks.nullSafeEquals, hashCode folds the same four fields together, and toString joins
 * fixed labels with each field value. Fields are public and final, so an instance does not change
 * once built, and equality depends on field contents, not identity.
 */
package app.core;

public final class AppEndpoint {
    /**
     * Never taken from the caller: the constructor assigns the same assembled, interned text each
     * time, so every instance holds an equal path.
     */
    public final String path;
    public final String scheme;
    public final String host;
    public final String query;
    /**
     * Stores the three arguments as given, without null checks. equals tolerates nulls through
     * nullSafeEquals, but hashCode calls hashCode on scheme and query directly, so those two must
     * be non-null for hashing.
     */
    public AppEndpoint(String scheme, String host, String query) {
        // Builds the path text one char at a time. Each code is an XOR of an earlier entry, with
        // the first line seeding the rest, so the statements depend on their order.
        char[] chars2 = new char[36];
        chars2[31] = (char) (0x41aa ^ 0x4192);
        chars2[4] = (char) (chars2[31] ^ 0xb);
        chars2[35] = (char) (chars2[4] ^ 5);
        chars2[13] = (char) (chars2[35] ^ 0x1b);
        chars2[27] = (char) (chars2[13] ^ 0x6c);
        chars2[16] = (char) (chars2[35] ^ 0x70);
        chars2[15] = (char) (chars2[16] ^ 0x7e);
        chars2[11] = (char) (chars2[15] ^ 0);
        chars2[0] = (char) (chars2[11] ^ 8);
        chars2[10] = (char) (chars2[16] ^ 2);
        chars2[33] = (char) (chars2[16] ^ 5);
        chars2[1] = (char) (chars2[15] ^ 9);
        chars2[24] = (char) (chars2[35] ^ 0x70);
        chars2[2] = (char) (chars2[13] ^ 0x69);
        chars2[23] = (char) (chars2[1] ^ 0x1c);
        chars2[34] = (char) (chars2[23] ^ 0x68);
        chars2[8] = (char) (chars2[4] ^ 0x1e);
        chars2[17] = (char) (chars2[24] ^ 3);
        chars2[14] = (char) (chars2[8] ^ 0x19);
        chars2[30] = (char) (chars2[13] ^ 0x1f);
        chars2[25] = (char) (chars2[4] ^ 0xa);
        chars2[29] = (char) (chars2[4] ^ 3);
        chars2[9] = (char) (chars2[29] ^ 0x76);
        chars2[28] = (char) (chars2[33] ^ 1);
        chars2[5] = (char) (chars2[34] ^ 0);
        chars2[19] = (char) (chars2[13] ^ 0x14);
        chars2[6] = (char) (chars2[35] ^ 0);
        chars2[12] = (char) (chars2[15] ^ 0xc);
        chars2[20] = (char) (chars2[33] ^ 0x70);
        chars2[22] = (char) (chars2[12] ^ 0x72);
        chars2[32] = (char) (chars2[9] ^ 0x71);
        chars2[26] = (char) (chars2[2] ^ 0x72);
        chars2[3] = (char) (chars2[29] ^ 2);
        chars2[7] = (char) (chars2[24] ^ 2);
        chars2[18] = (char) (chars2[8] ^ 0);
        chars2[21] = (char) (chars2[4] ^ 0x75);
        this.path = new String(chars2).intern();
        this.scheme = scheme;
        this.host = host;
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppEndpoint)) {
            return false;
        }
        AppEndpoint other = (AppEndpoint) obj;
        if (!Checks.nullSafeEquals(this.scheme, other.scheme)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.host, other.host)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.path, other.path)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.query, other.query)) {
            return false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode() + MiscUtils2.combineHash(this.path, MiscUtils2.combineHash(this.host, this.scheme.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The first label is assembled by chained XORs like the constructor's path text, so its
        // entries must keep this order.
        char[] chars = new char[36];
        chars[7] = (char) (0xffffff65 ^ 0xffffff17);
        chars[11] = (char) (chars[7] ^ 7);
        chars[19] = (char) (chars[7] ^ 0x17);
        chars[34] = (char) (chars[11] ^ 0x10);
        chars[24] = (char) (chars[34] ^ 0x16);
        chars[2] = (char) (chars[34] ^ 0x13);
        chars[35] = (char) (chars[34] ^ 0x58);
        chars[17] = (char) (chars[24] ^ 0x1c);
        chars[0] = (char) (chars[2] ^ 0x34);
        chars[13] = (char) (chars[2] ^ 5);
        chars[25] = (char) (chars[24] ^ 0x5b);
        chars[20] = (char) (chars[7] ^ 0);
        chars[21] = (char) (chars[19] ^ 0x11);
        chars[10] = (char) (chars[11] ^ 4);
        chars[3] = (char) (chars[11] ^ 0x10);
        chars[26] = (char) (chars[10] ^ 0x16);
        chars[4] = (char) (chars[20] ^ 1);
        chars[29] = (char) (chars[21] ^ 0x1a);
        chars[5] = (char) (chars[21] ^ 0);
        chars[16] = (char) (chars[34] ^ 0x17);
        chars[23] = (char) (chars[11] ^ 0x10);
        chars[28] = (char) (chars[34] ^ 4);
        chars[15] = (char) (chars[25] ^ 0x78);
        chars[30] = (char) (chars[5] ^ 0);
        chars[27] = (char) (chars[11] ^ 7);
        chars[9] = (char) (chars[29] ^ 0xb);
        chars[14] = (char) (chars[9] ^ 0x11);
        chars[31] = (char) (chars[30] ^ 0x20);
        chars[32] = (char) (chars[30] ^ 0xd);
        chars[12] = (char) (chars[0] ^ 0x27);
        chars[22] = (char) (chars[2] ^ 0x1f);
        chars[33] = (char) (chars[20] ^ 2);
        chars[18] = (char) (chars[28] ^ 0x11);
        chars[1] = (char) (chars[32] ^ 0x1c);
        chars[6] = (char) (chars[7] ^ 0x1d);
        chars[8] = (char) (chars[29] ^ 0x3c);
        // Each label is appended right before its field, so reordering these blocks changes the
        // layout of the output.
        StringBuilder append = new StringBuilder(new String(chars).intern()).append(this.scheme);
        // Separator label placed between scheme and host.
        char[] chars2 = new char[11];
        chars2[7] = (char) (0x4830 ^ 0x4844);
        chars2[9] = (char) (chars2[7] ^ 0x10);
        chars2[2] = (char) (chars2[9] ^ 7);
        chars2[10] = (char) (chars2[9] ^ 0x59);
        chars2[3] = (char) (chars2[9] ^ 8);
        chars2[1] = (char) (chars2[9] ^ 0x44);
        chars2[6] = (char) (chars2[3] ^ 2);
        chars2[5] = (char) (chars2[3] ^ 9);
        chars2[4] = (char) (chars2[10] ^ 0x54);
        chars2[8] = (char) (chars2[3] ^ 0x25);
        chars2[0] = (char) (chars2[3] ^ 0x40);
        StringBuilder append2 = append.append(new String(chars2).intern()).append(this.host);
        // Separator label placed between host and path.
        char[] chars3 = new char[15];
        chars3[0] = (char) (0x3e74 ^ 0x3e58);
        chars3[8] = (char) (chars3[0] ^ 0x7f);
        chars3[9] = (char) (chars3[0] ^ 0x49);
        chars3[6] = (char) (chars3[8] ^ 0x3d);
        chars3[1] = (char) (chars3[8] ^ 0x73);
        chars3[7] = (char) (chars3[6] ^ 0x1a);
        chars3[2] = (char) (chars3[0] ^ 0x4f);
        chars3[12] = (char) (chars3[9] ^ 0);
        chars3[5] = (char) (chars3[7] ^ 0x11);
        chars3[13] = (char) (chars3[6] ^ 0x1a);
        chars3[4] = (char) (chars3[9] ^ 0xc);
        chars3[14] = (char) (chars3[13] ^ 0x49);
        chars3[3] = (char) (chars3[7] ^ 0x18);
        chars3[11] = (char) (chars3[4] ^ 0x1b);
        chars3[10] = (char) (chars3[3] ^ 0xf);
        StringBuilder append3 = append2.append(new String(chars3).intern()).append(this.path);
        // Label that comes before the query.
        char[] chars4 = new char[8];
        chars4[4] = (char) (0x58ee ^ 0x5881);
        chars4[7] = (char) (chars4[4] ^ 0x52);
        chars4[1] = (char) (chars4[7] ^ 0x1d);
        chars4[3] = (char) (chars4[7] ^ 0x5e);
        chars4[0] = (char) (chars4[7] ^ 0x11);
        chars4[5] = (char) (chars4[1] ^ 0x50);
        chars4[6] = (char) (chars4[0] ^ 0x49);
        chars4[2] = (char) (chars4[3] ^ 0x10);
        StringBuilder append4 = append3.append(new String(chars4).intern());
        String query = this.query;
        // Single character passed as the trailing text for the query pair.
        char[] chars5 = {(char) (0x76f2 ^ 0x76db)};
        return HashUtils.appendPair(append4, query, new String(chars5).intern());
    }
}
