/*
 * Immutable value holding five session strings: account id, session token, device id, app version
 * and locale. equals and hashCode read the same five fields and both tolerate nulls, so instances
 * built from equal strings hash alike and can serve as map keys. toString joins labels, rebuilt on
 * each call from XOR-derived char arrays, with the five values in declaration order. It passes the
 * last value, with a one-char suffix, to HashUtils.appendPair.
 */
package app.core;

/**
 * The class is final and every field is a final String reference, so an instance never changes
 * after construction.
 */
public final class SessionCredentials {

    public final String accountId;
    public final String sessionToken;
    public final String deviceId;
    public final String appVersion;
    public final String locale;

    /**
     * Stores the five references exactly as passed, with no null or format checks; any of them may
     * be null.
     */
    public SessionCredentials(String accountId, String sessionToken, String deviceId, String appVersion, String locale) {
        this.accountId = accountId;
        this.sessionToken = sessionToken;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.locale = locale;
    }

    @Override public boolean equals(Object other) {
        // Identity shortcut: the same instance is equal without comparing any field.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if (!(other instanceof SessionCredentials)) return false;
        SessionCredentials that = (SessionCredentials) other;
        // Each field pair goes through Checks.nullSafeEquals in declaration order, and the first
        // pair that fails ends the method with false.
        if (!Checks.nullSafeEquals(accountId, that.accountId)) return false;
        if (!Checks.nullSafeEquals(sessionToken, that.sessionToken)) return false;
        if (!Checks.nullSafeEquals(deviceId, that.deviceId)) return false;
        if (!Checks.nullSafeEquals(appVersion, that.appVersion)) return false;
        if (!Checks.nullSafeEquals(locale, that.locale)) return false;
        return true;
    }

    @Override public int hashCode() {
        // A null field contributes 0, so null fields never throw here.
        int h = accountId == null ? 0 : accountId.hashCode();
        // Standard 31-multiplier chain, h = 31·h + next. For example, with only locale non-null,
        // the first four steps leave h at 0, so the result is locale.hashCode() itself. int
        // overflow wraps silently, which does no harm to hashing.
        h = 31 * h + (sessionToken == null ? 0 : sessionToken.hashCode());
        h = 31 * h + (deviceId == null ? 0 : deviceId.hashCode());
        h = 31 * h + (appVersion == null ? 0 : appVersion.hashCode());
        h = 31 * h + (locale == null ? 0 : locale.hashCode());
        return h;
    }

    /**
     * Output is the prefix, then accountId, then a label and value for sessionToken, deviceId and
     * appVersion, then the locale label. A null field appended through
     * StringBuilder.append(String) shows as the text "null".
     */
    @Override public String toString() {
        // 44-char prefix. Each entry is XORed from prefix[7] or from another entry set on an
        // earlier line, so reordering these lines changes the text.
        char[] prefix = new char[44];
        prefix[7] = (char) (0xffffebc2 ^ 0xffffeb92);
        prefix[18] = (char) (prefix[7] ^ 0x31);
        prefix[24] = (char) (prefix[7] ^ 0x31);
        prefix[19] = (char) (prefix[18] ^ 2);
        prefix[13] = (char) (prefix[18] ^ 0x15);
        prefix[15] = (char) (prefix[13] ^ 0x1b);
        prefix[20] = (char) (prefix[7] ^ 0x24);
        prefix[37] = (char) (prefix[20] ^ 0x11);
        prefix[8] = (char) (prefix[15] ^ 0x1d);
        prefix[41] = (char) (prefix[18] ^ 0xd);
        prefix[23] = (char) (prefix[37] ^ 0x11);
        prefix[40] = (char) (prefix[20] ^ 0);
        prefix[4] = (char) (prefix[18] ^ 0xc);
        prefix[38] = (char) (prefix[15] ^ 0x3b);
        prefix[25] = (char) (prefix[24] ^ 0x49);
        prefix[1] = (char) (prefix[8] ^ 0xb);
        prefix[2] = (char) (prefix[1] ^ 0x17);
        prefix[39] = (char) (prefix[13] ^ 0x1d);
        prefix[43] = (char) (prefix[37] ^ 0x58);
        prefix[35] = (char) (prefix[2] ^ 1);
        prefix[17] = (char) (prefix[20] ^ 0);
        prefix[32] = (char) (prefix[7] ^ 0x24);
        prefix[14] = (char) (prefix[38] ^ 0x17);
        prefix[0] = (char) (prefix[7] ^ 0x14);
        prefix[33] = (char) (prefix[15] ^ 0x3f);
        prefix[26] = (char) (prefix[18] ^ 2);
        prefix[22] = (char) (prefix[43] ^ 0x5c);
        prefix[29] = (char) (prefix[1] ^ 0xd);
        prefix[10] = (char) (prefix[25] ^ 0x4c);
        prefix[11] = (char) (prefix[20] ^ 1);
        prefix[30] = (char) (prefix[33] ^ 0x31);
        prefix[31] = (char) (prefix[11] ^ 0x16);
        prefix[9] = (char) (prefix[13] ^ 0x1b);
        prefix[42] = (char) (prefix[18] ^ 4);
        prefix[36] = (char) (prefix[40] ^ 0x1a);
        prefix[6] = (char) (prefix[11] ^ 0x16);
        prefix[16] = (char) (prefix[29] ^ 0x1a);
        prefix[34] = (char) (prefix[8] ^ 0x1a);
        prefix[28] = (char) (prefix[16] ^ 0);
        prefix[21] = (char) (prefix[7] ^ 0x14);
        prefix[3] = (char) (prefix[29] ^ 0x15);
        prefix[12] = (char) (prefix[4] ^ 0xe);
        prefix[27] = (char) (prefix[15] ^ 0);
        prefix[5] = (char) (prefix[40] ^ 0x1d);

        // The same scheme builds the 21-char label placed between accountId and sessionToken,
        // rooted at index 0.
        char[] tokenLabel = new char[21];
        tokenLabel[0] = (char) (0x1daa ^ 0x1d86);
        tokenLabel[6] = (char) (tokenLabel[0] ^ 0x4d);
        tokenLabel[8] = (char) (tokenLabel[6] ^ 0x15);
        tokenLabel[18] = (char) (tokenLabel[0] ^ 0x49);
        tokenLabel[19] = (char) (tokenLabel[8] ^ 6);
        tokenLabel[14] = (char) (tokenLabel[19] ^ 0x3c);
        tokenLabel[10] = (char) (tokenLabel[8] ^ 0x1c);
        tokenLabel[4] = (char) (tokenLabel[14] ^ 0x20);
        tokenLabel[2] = (char) (tokenLabel[8] ^ 0x17);
        tokenLabel[11] = (char) (tokenLabel[4] ^ 1);
        tokenLabel[3] = (char) (tokenLabel[4] ^ 1);
        tokenLabel[7] = (char) (tokenLabel[3] ^ 0xc);
        tokenLabel[16] = (char) (tokenLabel[4] ^ 3);
        tokenLabel[1] = (char) (tokenLabel[0] ^ 0xc);
        tokenLabel[17] = (char) (tokenLabel[19] ^ 0x10);
        tokenLabel[9] = (char) (tokenLabel[6] ^ 0x31);
        tokenLabel[13] = (char) (tokenLabel[0] ^ 0x49);
        tokenLabel[5] = (char) (tokenLabel[9] ^ 0x24);
        tokenLabel[12] = (char) (tokenLabel[17] ^ 0xc);
        tokenLabel[15] = (char) (tokenLabel[7] ^ 0x16);
        tokenLabel[20] = (char) (tokenLabel[8] ^ 0x49);

        // 19-char label placed before deviceId, rooted at index 4.
        char[] deviceLabel = new char[19];
        deviceLabel[4] = (char) (0xffffd1b7 ^ 0xffffd1d9);
        deviceLabel[6] = (char) (deviceLabel[4] ^ 0xf);
        deviceLabel[16] = (char) (deviceLabel[4] ^ 8);
        deviceLabel[10] = (char) (deviceLabel[4] ^ 6);
        deviceLabel[7] = (char) (deviceLabel[6] ^ 2);
        deviceLabel[8] = (char) (deviceLabel[6] ^ 0x15);
        deviceLabel[13] = (char) (deviceLabel[16] ^ 3);
        deviceLabel[14] = (char) (deviceLabel[16] ^ 0x2f);
        deviceLabel[2] = (char) (deviceLabel[13] ^ 6);
        deviceLabel[1] = (char) (deviceLabel[6] ^ 0x41);
        deviceLabel[3] = (char) (deviceLabel[14] ^ 0x26);
        deviceLabel[15] = (char) (deviceLabel[10] ^ 6);
        deviceLabel[0] = (char) (deviceLabel[7] ^ 0x4f);
        deviceLabel[12] = (char) (deviceLabel[3] ^ 1);
        deviceLabel[18] = (char) (deviceLabel[10] ^ 0x55);
        deviceLabel[17] = (char) (deviceLabel[12] ^ 1);
        deviceLabel[11] = (char) (deviceLabel[3] ^ 0);
        deviceLabel[5] = (char) (deviceLabel[16] ^ 0x12);
        deviceLabel[9] = (char) (deviceLabel[11] ^ 0x3f);

        // 18-char label placed before appVersion, rooted at index 8.
        char[] versionLabel = new char[18];
        versionLabel[8] = (char) (0x567 ^ 0x513);
        versionLabel[1] = (char) (versionLabel[8] ^ 0x54);
        versionLabel[16] = (char) (versionLabel[1] ^ 0x45);
        versionLabel[9] = (char) (versionLabel[8] ^ 0x21);
        versionLabel[4] = (char) (versionLabel[9] ^ 0x3b);
        versionLabel[11] = (char) (versionLabel[8] ^ 0x18);
        versionLabel[12] = (char) (versionLabel[9] ^ 1);
        versionLabel[3] = (char) (versionLabel[9] ^ 0x3a);
        versionLabel[15] = (char) (versionLabel[9] ^ 0x39);
        versionLabel[0] = (char) (versionLabel[11] ^ 0x40);
        versionLabel[14] = (char) (versionLabel[0] ^ 0x58);
        versionLabel[17] = (char) (versionLabel[4] ^ 0x53);
        versionLabel[6] = (char) (versionLabel[8] ^ 0x15);
        versionLabel[2] = (char) (versionLabel[16] ^ 6);
        versionLabel[13] = (char) (versionLabel[16] ^ 0xc);
        versionLabel[5] = (char) (versionLabel[2] ^ 0x17);
        versionLabel[7] = (char) (versionLabel[13] ^ 0xa);
        versionLabel[10] = (char) (versionLabel[17] ^ 0x4f);

        // 13-char label placed before locale, rooted at index 7.
        char[] localeLabel = new char[13];
        localeLabel[7] = (char) (0x7672 ^ 0x7611);
        localeLabel[3] = (char) (localeLabel[7] ^ 0xc);
        localeLabel[5] = (char) (localeLabel[3] ^ 0x1b);
        localeLabel[12] = (char) (localeLabel[3] ^ 0x52);
        localeLabel[6] = (char) (localeLabel[5] ^ 0x15);
        localeLabel[11] = (char) (localeLabel[3] ^ 3);
        localeLabel[9] = (char) (localeLabel[11] ^ 0x39);
        localeLabel[10] = (char) (localeLabel[7] ^ 0x11);
        localeLabel[4] = (char) (localeLabel[11] ^ 2);
        localeLabel[2] = (char) (localeLabel[6] ^ 2);
        localeLabel[0] = (char) (localeLabel[3] ^ 0x43);
        localeLabel[8] = (char) (localeLabel[5] ^ 0);
        localeLabel[1] = (char) (localeLabel[5] ^ 0x54);

        // Single-char suffix handed to HashUtils.appendPair together with locale.
        char[] suffix = {(char) (0xffffcef6 ^ 0xffffcedf)};

        // The builder holds everything up to the locale label; it is handed to
        // HashUtils.appendPair with locale and the suffix, and that call's return value is the
        // result.
        return HashUtils.appendPair(
                new StringBuilder(new String(prefix).intern()).append(accountId)
                        .append(new String(tokenLabel).intern()).append(sessionToken)
                        .append(new String(deviceLabel).intern()).append(deviceId)
                        .append(new String(versionLabel).intern()).append(appVersion)
                        .append(new String(localeLabel).intern()), locale, new String(suffix).intern());
    }
}
