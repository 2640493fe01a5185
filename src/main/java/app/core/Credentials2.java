/*
 * Holds a fixed username, password, timestamp and realm, compares them by value, and formats them
 * as labelled text. The constructor passes only the username to Checks.requireNonNullParam;
 * password and realm are stored as given and may be null. equals and hashCode both cover all four
 * fields, so two instances built from equal values hash alike and can serve as map keys. toString
 * builds each label from a char array and appends the matching field value after it.
 */
package app.core;

public final class Credentials2
{
    public final String username;
    public final String password;
    /**
     * A raw long that equals compares exactly with !=, so two values that differ by a single unit
     * make the objects unequal.
     */
    public final long timestamp;
    public final String realm;

    public Credentials2(final String username, final String password, final long timestamp, final String realm) {
        char[] usernameName = new char[10];
        usernameName[4] = (char) (0xffffb513 ^ 0xffffb560);
        usernameName[1] = (char) (usernameName[4] ^ 0x10);
        usernameName[3] = (char) (usernameName[4] ^ 0x16);
        usernameName[6] = (char) (usernameName[4] ^ 0x3d);
        usernameName[2] = (char) (usernameName[3] ^ 6);
        usernameName[7] = (char) (usernameName[3] ^ 4);
        usernameName[9] = (char) (usernameName[6] ^ 0x2b);
        usernameName[0] = (char) (usernameName[4] ^ 0x12);
        usernameName[8] = (char) (usernameName[1] ^ 0xe);
        usernameName[5] = (char) (usernameName[9] ^ 0x16);
        // Username goes through the check before any field is assigned. hashCode relies on this
        // when it calls username.hashCode() without a null test.
        Checks.requireNonNullParam(username, new String(usernameName).intern());
        this.username = username;
        this.password = password;
        this.timestamp = timestamp;
        this.realm = realm;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Credentials2)) return false;
        final Credentials2 that = (Credentials2) other;
        // nullSafeEquals is used for every String field, so two nulls in the same field count as
        // equal instead of throwing.
        if (!Checks.nullSafeEquals(this.username, that.username)) return false;
        if (!Checks.nullSafeEquals(this.password, that.password)) return false;
        if (this.timestamp != that.timestamp) return false;
        if (!Checks.nullSafeEquals(this.realm, that.realm)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from username's hash times 31, mixes in password through MiscUtils2.combineHash,
        // then the timestamp through StringHelpers.hashMix, and finally adds realm's hash. A null
        // realm adds 0. Any change to which fields equals compares must be mirrored here to keep
        // equal objects hashing equally.
        return StringHelpers.hashMix(timestamp, MiscUtils2.combineHash(password, (username.hashCode() * 31), 31), 31) + ((realm != null) ? realm.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Opening text for the result, assembled character by character and interned. The username
        // follows it directly.
        char[] header = new char[42];
        header[23] = (char) (0xfffffbed ^ 0xfffffb88);
        header[1] = (char) (header[23] ^ 0);
        header[6] = (char) (header[1] ^ 0x2c);
        header[37] = (char) (header[23] ^ 0x2b);
        header[36] = (char) (header[37] ^ 0x3d);
        header[38] = (char) (header[1] ^ 4);
        header[2] = (char) (header[37] ^ 0x38);
        header[32] = (char) (header[36] ^ 0x10);
        header[12] = (char) (header[37] ^ 0x28);
        header[33] = (char) (header[37] ^ 0x2d);
        header[0] = (char) (header[1] ^ 0x21);
        header[34] = (char) (header[0] ^ 0x21);
        header[10] = (char) (header[38] ^ 0x15);
        header[35] = (char) (header[2] ^ 5);
        header[20] = (char) (header[1] ^ 0x24);
        header[22] = (char) (header[6] ^ 0x2a);
        header[17] = (char) (header[0] ^ 0x2d);
        header[24] = (char) (header[36] ^ 0);
        header[28] = (char) (header[37] ^ 0x3a);
        header[14] = (char) (header[6] ^ 0x2a);
        header[30] = (char) (header[1] ^ 0x4d);
        header[4] = (char) (header[30] ^ 0x4b);
        header[13] = (char) (header[0] ^ 0x2d);
        header[19] = (char) (header[20] ^ 0x2f);
        header[41] = (char) (header[20] ^ 0x7c);
        header[25] = (char) (header[19] ^ 0x1d);
        header[39] = (char) (header[25] ^ 0x1e);
        header[29] = (char) (header[38] ^ 0);
        header[27] = (char) (header[13] ^ 8);
        header[5] = (char) (header[6] ^ 0x2c);
        header[21] = (char) (header[29] ^ 2);
        header[31] = (char) (header[6] ^ 0x28);
        header[18] = (char) (header[36] ^ 0x1c);
        header[11] = (char) (header[24] ^ 0x1a);
        header[3] = (char) (header[4] ^ 0xa);
        header[7] = (char) (header[4] ^ 7);
        header[40] = (char) (header[14] ^ 6);
        header[9] = (char) (header[41] ^ 0x53);
        header[26] = (char) (header[34] ^ 0x21);
        header[16] = (char) (header[26] ^ 0x30);
        header[15] = (char) (header[25] ^ 0x12);
        header[8] = (char) (header[39] ^ 8);
        // The builder is seeded with the header, so the field values are appended after it in the
        // order username, password, timestamp, realm.
        final StringBuilder sb = new StringBuilder(new String(header).intern());
        sb.append(username);
        char[] passwordLabel = new char[12];
        passwordLabel[8] = (char) (0xfffff53c ^ 0xfffff554);
        passwordLabel[3] = (char) (passwordLabel[8] ^ 9);
        passwordLabel[4] = (char) (passwordLabel[8] ^ 6);
        passwordLabel[1] = (char) (passwordLabel[3] ^ 0x41);
        passwordLabel[9] = (char) (passwordLabel[3] ^ 0xe);
        passwordLabel[2] = (char) (passwordLabel[1] ^ 0x54);
        passwordLabel[0] = (char) (passwordLabel[9] ^ 0x43);
        passwordLabel[5] = (char) (passwordLabel[0] ^ 0x61);
        passwordLabel[11] = (char) (passwordLabel[0] ^ 0x11);
        passwordLabel[10] = (char) (passwordLabel[8] ^ 0xc);
        passwordLabel[7] = (char) (passwordLabel[2] ^ 0);
        passwordLabel[6] = (char) (passwordLabel[2] ^ 0x11);
        sb.append(new String(passwordLabel).intern());
        // StringBuilder.append(String) writes the literal text "null" when password is null, so
        // toString never throws for a missing password.
        sb.append(password);
        char[] timestampLabel = new char[16];
        timestampLabel[11] = (char) (0xffff9765 ^ 0xffff9716);
        timestampLabel[0] = (char) (timestampLabel[11] ^ 0x5f);
        timestampLabel[4] = (char) (timestampLabel[11] ^ 3);
        timestampLabel[15] = (char) (timestampLabel[0] ^ 0x11);
        timestampLabel[1] = (char) (timestampLabel[4] ^ 0x50);
        timestampLabel[10] = (char) (timestampLabel[11] ^ 0x16);
        timestampLabel[2] = (char) (timestampLabel[10] ^ 1);
        timestampLabel[3] = (char) (timestampLabel[4] ^ 0x15);
        timestampLabel[14] = (char) (timestampLabel[0] ^ 0x48);
        timestampLabel[7] = (char) (timestampLabel[3] ^ 0x24);
        timestampLabel[6] = (char) (timestampLabel[0] ^ 0x58);
        timestampLabel[5] = (char) (timestampLabel[0] ^ 0x43);
        timestampLabel[9] = (char) (timestampLabel[10] ^ 6);
        timestampLabel[13] = (char) (timestampLabel[7] ^ 8);
        timestampLabel[8] = (char) (timestampLabel[13] ^ 0x2a);
        timestampLabel[12] = (char) (timestampLabel[4] ^ 3);
        sb.append(new String(timestampLabel).intern());
        // append(long) writes the timestamp in decimal, e.g. 1500 becomes the four characters
        // 1500.
        sb.append(timestamp);
        char[] realmLabel = new char[16];
        realmLabel[0] = (char) (0x704 ^ 0x728);
        realmLabel[9] = (char) (realmLabel[0] ^ 0x58);
        realmLabel[13] = (char) (realmLabel[9] ^ 0x19);
        realmLabel[14] = (char) (realmLabel[9] ^ 0x11);
        realmLabel[11] = (char) (realmLabel[14] ^ 0x2b);
        realmLabel[4] = (char) (realmLabel[14] ^ 0x16);
        realmLabel[2] = (char) (realmLabel[13] ^ 4);
        realmLabel[12] = (char) (realmLabel[9] ^ 0x15);
        realmLabel[7] = (char) (realmLabel[11] ^ 0x3a);
        realmLabel[6] = (char) (realmLabel[14] ^ 0xc);
        realmLabel[5] = (char) (realmLabel[0] ^ 0x58);
        realmLabel[3] = (char) (realmLabel[14] ^ 0xb);
        realmLabel[10] = (char) (realmLabel[13] ^ 8);
        realmLabel[15] = (char) (realmLabel[7] ^ 0x49);
        realmLabel[8] = (char) (realmLabel[9] ^ 1);
        realmLabel[1] = (char) (realmLabel[15] ^ 0x1d);
        sb.append(new String(realmLabel).intern());
        char[] closing = {(char) (0x1e0 ^ 0x1c9)};
        // The realm and one closing character are handed to StringBuilders.appendTail, whose
        // return value is the finished string.
        return StringBuilders.appendTail(sb, realm, new String(closing).intern());
    }


}
