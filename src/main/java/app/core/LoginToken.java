/*
 * Holds five strings as an immutable value with value equality. The constructor passes each
 * argument to Checks.requireNonNullParam with a label assembled from XOR chains, and only then
 * assigns the final fields, so every non-null check runs before any field is set. equals and
 * hashCode both cover all five fields, which keeps equal tokens in the same hash bucket. toString
 * joins labelled field values through one StringBuilder chain that ends in HashUtils.appendPair.
 */
package app.core;

public final class LoginToken {
    public final String userId;
    public final String sessionToken;
    public final String deviceId;
    public final String clientVersion;
    public final String locale;

    /**
     * The checks run in parameter order (userId, sessionToken, deviceId, clientVersion, locale),
     * and all of them come before the field assignments, so no field is written until every
     * argument has been passed to a check.
     */
    public LoginToken(String userId, String sessionToken, String deviceId, String clientVersion, String locale) {
        // Each label is built by seeding one slot with an XOR of two constants and deriving the
        // remaining slots from already-filled ones by XOR. It is then interned, so repeated
        // constructions share one String instance per label.
        char[] cs = new char[5];
        cs[3] = (char) (0xffffd2a1 ^ 0xffffd2c4);
        cs[0] = (char) (cs[3] ^ 0x11);
        cs[1] = (char) (cs[0] ^ 0x1b);
        cs[2] = (char) (cs[1] ^ 4);
        cs[4] = (char) (cs[2] ^ 5);
        Checks.requireNonNullParam(userId, new String(cs).intern());
        char[] cs1 = new char[5];
        cs1[3] = (char) (0xffffe0b2 ^ 0xffffe0dd);
        cs1[2] = (char) (cs1[3] ^ 0x1f);
        cs1[4] = (char) (cs1[3] ^ 0x1b);
        cs1[0] = (char) (cs1[2] ^ 0x14);
        cs1[1] = (char) (cs1[4] ^ 0x11);
        Checks.requireNonNullParam(sessionToken, new String(cs1).intern());
        char[] cs2 = new char[4];
        cs2[2] = (char) (0xffffc417 ^ 0xffffc476);
        cs2[1] = (char) (cs2[2] ^ 0xe);
        cs2[0] = (char) (cs2[2] ^ 0x12);
        cs2[3] = (char) (cs2[0] ^ 3);
        Checks.requireNonNullParam(deviceId, new String(cs2).intern());
        char[] cs3 = new char[8];
        cs3[5] = (char) (0x63e1 ^ 0x638e);
        cs3[4] = (char) (cs3[5] ^ 0x27);
        cs3[7] = (char) (cs3[5] ^ 0x1b);
        cs3[6] = (char) (cs3[4] ^ 0x3b);
        cs3[3] = (char) (cs3[5] ^ 0x1f);
        cs3[1] = (char) (cs3[3] ^ 0x1f);
        cs3[0] = (char) (cs3[5] ^ 0x1c);
        cs3[2] = (char) (cs3[3] ^ 0x11);
        Checks.requireNonNullParam(clientVersion, new String(cs3).intern());
        char[] cs4 = new char[7];
        cs4[2] = (char) (0xffff820e ^ 0xffff827a);
        cs4[4] = (char) (cs4[2] ^ 0x1d);
        cs4[3] = (char) (cs4[2] ^ 0x15);
        cs4[6] = (char) (cs4[2] ^ 7);
        cs4[1] = (char) (cs4[3] ^ 4);
        cs4[0] = (char) (cs4[6] ^ 0x17);
        cs4[5] = (char) (cs4[3] ^ 0xd);
        Checks.requireNonNullParam(locale, new String(cs4).intern());
        this.userId = userId;
        this.sessionToken = sessionToken;
        this.deviceId = deviceId;
        this.clientVersion = clientVersion;
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass can make the
        // comparison asymmetric.
        if (!(o instanceof LoginToken)) {
            return false;
        }
        // Fields are compared one at a time with Checks.nullSafeEquals, and the first mismatch
        // returns false, so the result is true only when all five fields match.
        LoginToken other = (LoginToken) o;
        String userId = other.userId;
        if (!Checks.nullSafeEquals(this.userId, userId)) {
            return false;
        }
        if (!Checks.nullSafeEquals(sessionToken, other.sessionToken)) {
            return false;
        }
        if (!Checks.nullSafeEquals(deviceId, other.deviceId)) {
            return false;
        }
        if (!Checks.nullSafeEquals(clientVersion, other.clientVersion)) {
            return false;
        }
        if (!Checks.nullSafeEquals(locale, other.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from userId's hash times 31, then folds in the middle three fields through
        // MiscUtils2.combineHash with multiplier 31. userId and locale are dereferenced directly,
        // so this relies on both being non-null here.
        int hash = this.userId.hashCode() * 31;
        int hash1 = MiscUtils2.combineHash(sessionToken, hash, 31);
        int hash2 = MiscUtils2.combineHash(deviceId, hash1, 31);
        int hash3 = MiscUtils2.combineHash(clientVersion, hash2, 31);
        // locale's hash is added last rather than multiplied, so it shifts the final value
        // linearly.
        return locale.hashCode() + hash3;
    }

    @Override
    public final String toString() {
        // The 19-char prefix is assembled the same way as the constructor's labels. Slot 9 is the
        // seed and every other slot is XORed from a slot filled earlier, so assignment order
        // matters: moving a line above the slot it reads would pick up a zero char instead.
        char[] cs = new char[19];
        cs[9] = (char) (0x531b ^ 0x5369);
        cs[0] = (char) (cs[9] ^ 0x30);
        cs[7] = (char) (cs[0] ^ 0x30);
        cs[1] = (char) (cs[7] ^ 0x17);
        cs[13] = (char) (cs[9] ^ 6);
        cs[2] = (char) (cs[0] ^ 0x34);
        cs[15] = (char) (cs[2] ^ 0x1d);
        cs[8] = (char) (cs[9] ^ 0x27);
        cs[3] = (char) (cs[9] ^ 0x17);
        cs[14] = (char) (cs[15] ^ 4);
        cs[16] = (char) (cs[9] ^ 0x17);
        cs[11] = (char) (cs[13] ^ 7);
        cs[5] = (char) (cs[13] ^ 0);
        cs[12] = (char) (cs[5] ^ 0x5c);
        cs[18] = (char) (cs[16] ^ 0x58);
        cs[17] = (char) (cs[0] ^ 0x2c);
        cs[10] = (char) (cs[1] ^ 9);
        cs[6] = (char) (cs[8] ^ 0x3a);
        cs[4] = (char) (cs[7] ^ 1);
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(userId);
        // Each separator placed between field values is built the same way in its own array and
        // appended just before the field it labels.
        char[] cs1 = new char[8];
        cs1[4] = (char) (0x17a7 ^ 0x17d7);
        cs1[0] = (char) (cs1[4] ^ 0x5c);
        cs1[3] = (char) (cs1[0] ^ 0x49);
        cs1[6] = (char) (cs1[0] ^ 0x58);
        cs1[2] = (char) (cs1[0] ^ 0x48);
        cs1[7] = (char) (cs1[6] ^ 0x49);
        cs1[5] = (char) (cs1[2] ^ 0xb);
        cs1[1] = (char) (cs1[4] ^ 0x50);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(sessionToken);
        char[] cs2 = new char[7];
        cs2[4] = (char) (0xffff95e9 ^ 0xffff9588);
        cs2[5] = (char) (cs2[4] ^ 0x11);
        cs2[6] = (char) (cs2[5] ^ 0x4d);
        cs2[2] = (char) (cs2[6] ^ 0x4e);
        cs2[0] = (char) (cs2[6] ^ 0x11);
        cs2[3] = (char) (cs2[5] ^ 0x1f);
        cs2[1] = (char) (cs2[6] ^ 0x1d);
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(deviceId);
        char[] cs3 = new char[11];
        cs3[4] = (char) (0xc19 ^ 0xc78);
        cs3[7] = (char) (cs3[4] ^ 0xe);
        cs3[1] = (char) (cs3[4] ^ 0x41);
        cs3[0] = (char) (cs3[4] ^ 0x4d);
        cs3[8] = (char) (cs3[0] ^ 0x5f);
        cs3[5] = (char) (cs3[0] ^ 0x5c);
        cs3[6] = (char) (cs3[0] ^ 0x64);
        cs3[9] = (char) (cs3[1] ^ 0x54);
        cs3[10] = (char) (cs3[1] ^ 0x1d);
        cs3[3] = (char) (cs3[6] ^ 0x27);
        cs3[2] = (char) (cs3[8] ^ 0);
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(clientVersion);
        char[] cs4 = new char[10];
        cs4[7] = (char) (0xfffffb65 ^ 0xfffffb09);
        cs4[1] = (char) (cs4[7] ^ 0x4c);
        cs4[4] = (char) (cs4[7] ^ 0x18);
        cs4[6] = (char) (cs4[7] ^ 5);
        cs4[5] = (char) (cs4[6] ^ 8);
        cs4[3] = (char) (cs4[4] ^ 0x11);
        cs4[0] = (char) (cs4[5] ^ 0x4d);
        cs4[8] = (char) (cs4[4] ^ 7);
        cs4[2] = (char) (cs4[0] ^ 0x48);
        cs4[9] = (char) (cs4[3] ^ 0x58);
        StringBuilder builder4 = builder3.append(new String(cs4).intern());
        // The last step hands the builder, locale and a one-char string to HashUtils.appendPair,
        // and that call's return value is the method's result.
        String locale = this.locale;
        char[] cs5 = {(char) (0x13a8 ^ 0x1381)};
        return HashUtils.appendPair(builder4, locale, new String(cs5).intern());
    }
}
