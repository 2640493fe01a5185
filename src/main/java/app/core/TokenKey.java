/*
 * Immutable key pairing a string value with a long version, plus a shared DEFAULT built from
 * DefaultKeyFactory. Equality needs both fields to match.
 */
package app.core;

public final class TokenKey {
    /**
     * DEFAULT is handed DefaultKeyFactory.INSTANCE, whose invoke returns a key with version -1 and
     * a value from a zero-length char array.
     */
    public static final LazyImpl DEFAULT = FintsCodec.createDefaultCodec(DefaultKeyFactory.INSTANCE);
    public final long version;
    public final String value;

    public TokenKey(String value, long version) {
        this.version = version;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenKey)) {
            return false;
        }
        TokenKey tokenKey = (TokenKey) obj;
        // The version is checked first because it is the cheap comparison; the value then goes
        // through Checks.areEqual.
        return this.version == tokenKey.version && Checks.areEqual(this.value, tokenKey.value);
    }

    @Override
    public final int hashCode() {
        // A null value throws here. Long.hashCode(-1) is 0, so a version of -1 adds nothing. A
        // version of 5 adds 5*31 = 155.
        return this.value.hashCode() + (Long.hashCode(this.version) * 31);
    }

    @Override
    public final String toString() {
        // The 22-char prefix is rebuilt on every call from a single seed, in dependency order.
        char[] prefix = new char[22];
        prefix[1] = (char) (0xffffdd4b ^ 0xffffdd2a);
        prefix[3] = (char) (prefix[1] ^ 2);
        prefix[21] = (char) (prefix[1] ^ 0x5c);
        prefix[12] = (char) (prefix[3] ^ 2);
        prefix[18] = (char) (prefix[3] ^ 0x17);
        prefix[6] = (char) (prefix[3] ^ 0xa);
        prefix[14] = (char) (prefix[1] ^ 5);
        prefix[8] = (char) (prefix[14] ^ 0x10);
        prefix[9] = (char) (prefix[6] ^ 0x2d);
        prefix[4] = (char) (prefix[1] ^ 9);
        prefix[20] = (char) (prefix[3] ^ 7);
        prefix[10] = (char) (prefix[18] ^ 0x15);
        prefix[2] = (char) (prefix[21] ^ 0x49);
        prefix[16] = (char) (prefix[10] ^ 0x11);
        prefix[0] = (char) (prefix[1] ^ 0x36);
        prefix[19] = (char) (prefix[3] ^ 0x2a);
        prefix[11] = (char) (prefix[14] ^ 0x10);
        prefix[17] = (char) (prefix[4] ^ 7);
        prefix[13] = (char) (prefix[2] ^ 0x5c);
        prefix[7] = (char) (prefix[9] ^ 0x37);
        prefix[5] = (char) (prefix[16] ^ 0x1c);
        prefix[15] = (char) (prefix[19] ^ 0x2c);
        // Output layout: prefix, version, separator, value, one-char suffix. Example: version -1
        // and a three-char value give 22+2+9+3+1 = 37 chars.
        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(this.version);
        // The separator before value is 9 chars long.
        char[] separator = new char[9];
        separator[7] = (char) (0x31c9 ^ 0x31ad);
        separator[1] = (char) (separator[7] ^ 0x44);
        separator[6] = (char) (separator[1] ^ 0x69);
        separator[4] = (char) (separator[7] ^ 1);
        separator[8] = (char) (separator[6] ^ 0x74);
        separator[2] = (char) (separator[7] ^ 0x11);
        separator[5] = (char) (separator[1] ^ 0x52);
        separator[3] = (char) (separator[6] ^ 0x3a);
        separator[0] = (char) (separator[2] ^ 0x59);
        builder.append(new String(separator).intern()).append(this.value);
        // The trailing suffix is one char.
        char[] suffix = {(char) (0xffffe0a0 ^ 0xffffe089)};
        return builder.append(new String(suffix).intern()).toString();
    }
}
