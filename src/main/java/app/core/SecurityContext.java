/*
 * Holds a block id, a security level string and a user name as one immutable value, with the JSON
 * keys for each field set by Gson annotations. The constructor passes both strings to
 * Checks.requireNonNullParam before storing anything. equals and hashCode use all three fields,
 * and toString joins them behind fixed labels. Every literal passed to a check or used as a label
 * is built at run time in a char array: each char is derived by XOR from a constant or from a char
 * set earlier, and the array is then turned into an interned String.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * The class is final, so no subclass can make the instanceof test in equals asymmetric.
 */
public final class SecurityContext {
    /**
     * blockId is stored without any check, so zero or negative values are kept as given.
     */
    public SecurityContext(int blockId, String securityLevel, String userName) {
        // Each char depends on one set before it, so the order of these assignments matters: a
        // line moved above the one it reads would XOR against an unset zero char and give a
        // different string.
        char[] levelParamChars = new char[14];
        levelParamChars[6] = (char) (0x5cba ^ 0x5cce);
        levelParamChars[8] = (char) (levelParamChars[6] ^ 0x39);
        levelParamChars[10] = (char) (levelParamChars[8] ^ 0x29);
        levelParamChars[13] = (char) (levelParamChars[10] ^ 9);
        levelParamChars[1] = (char) (levelParamChars[6] ^ 0x11);
        levelParamChars[12] = (char) (levelParamChars[13] ^ 0x18);
        levelParamChars[5] = (char) (levelParamChars[6] ^ 0x1d);
        levelParamChars[7] = (char) (levelParamChars[12] ^ 0xc);
        levelParamChars[0] = (char) (levelParamChars[6] ^ 7);
        levelParamChars[4] = (char) (levelParamChars[7] ^ 0xb);
        levelParamChars[11] = (char) (levelParamChars[7] ^ 0x10);
        levelParamChars[2] = (char) (levelParamChars[10] ^ 7);
        levelParamChars[9] = (char) (levelParamChars[5] ^ 0xc);
        levelParamChars[3] = (char) (levelParamChars[7] ^ 0xc);
        // Both checks run before any field is assigned.
        Checks.requireNonNullParam(securityLevel, new String(levelParamChars).intern());
        // Same scheme: index 4 comes from two constants, and every other char follows from it.
        char[] userParamChars = new char[8];
        userParamChars[4] = (char) (0xffff9ca4 ^ 0xffff9cea);
        userParamChars[0] = (char) (userParamChars[4] ^ 0x3b);
        userParamChars[2] = (char) (userParamChars[4] ^ 0x2b);
        userParamChars[1] = (char) (userParamChars[2] ^ 0x16);
        userParamChars[6] = (char) (userParamChars[4] ^ 0x23);
        userParamChars[3] = (char) (userParamChars[0] ^ 7);
        userParamChars[7] = (char) (userParamChars[6] ^ 8);
        userParamChars[5] = (char) (userParamChars[3] ^ 0x13);
        Checks.requireNonNullParam(userName, new String(userParamChars).intern());
        this.blockId = blockId;
        this.securityLevel = securityLevel;
        this.userName = userName;
    }
    /**
     * Gson reads and writes this field under the key blz, so renaming the Java field leaves the
     * JSON unchanged, while editing the annotation changes the key.
     */
    @SerializedName("blz")
    private final int blockId;
    /**
     * Serialized as securityMedium, not under its Java name.
     */
    @SerializedName("securityMedium")
    private final String securityLevel;
    /**
     * The key equals the field name but is pinned here, so renaming the field keeps the JSON key.
     */
    @SerializedName("userName")
    private final String userName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityContext)) {
            return false;
        }
        SecurityContext rhs = (SecurityContext) obj;
        // The int comparison runs first, and the strings are compared only when the ids match.
        if (blockId != rhs.blockId) {
            return false;
        }
        // Both strings go through Checks.nullSafeEquals rather than a direct equals call on the
        // field.
        if (!Checks.nullSafeEquals(securityLevel, rhs.securityLevel)) {
            return false;
        }
        return Checks.nullSafeEquals(userName, rhs.userName);
    }
    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so blockId 2 gives 62 here.
        int hash = Integer.hashCode(blockId) * 31;
        // MiscUtils2.combineHash receives the level, the running hash and the multiplier 31, and
        // its result replaces the running hash.
        hash = MiscUtils2.combineHash(securityLevel, hash, 31);
        // userName is dereferenced directly, so this line needs a non-null userName, unlike the
        // level, which is handed to MiscUtils2. It is added without another multiply.
        return userName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The label before blockId, built in a 20-char array using the same ordered XOR chain.
        char[] prefixChars = new char[20];
        prefixChars[7] = (char) (0xffffadde ^ 0xffffadac);
        prefixChars[18] = (char) (prefixChars[7] ^ 8);
        prefixChars[2] = (char) (prefixChars[7] ^ 0x1c);
        prefixChars[12] = (char) (prefixChars[2] ^ 0xb);
        prefixChars[19] = (char) (prefixChars[12] ^ 0x58);
        prefixChars[1] = (char) (prefixChars[18] ^ 0x1b);
        prefixChars[13] = (char) (prefixChars[19] ^ 0x4e);
        prefixChars[15] = (char) (prefixChars[13] ^ 0x5b);
        prefixChars[0] = (char) (prefixChars[19] ^ 0x7f);
        prefixChars[5] = (char) (prefixChars[18] ^ 9);
        prefixChars[14] = (char) (prefixChars[2] ^ 0x1a);
        prefixChars[10] = (char) (prefixChars[18] ^ 0xb);
        prefixChars[4] = (char) (prefixChars[12] ^ 0x30);
        prefixChars[3] = (char) (prefixChars[12] ^ 0xe);
        prefixChars[17] = (char) (prefixChars[4] ^ 0x39);
        prefixChars[16] = (char) (prefixChars[19] ^ 0x5f);
        prefixChars[9] = (char) (prefixChars[18] ^ 0x1f);
        prefixChars[8] = (char) (prefixChars[9] ^ 0x37);
        prefixChars[6] = (char) (prefixChars[18] ^ 0x1f);
        prefixChars[11] = (char) (prefixChars[12] ^ 0x10);
        String prefix = new String(prefixChars).intern();
        // blockId is appended as decimal text, so 2 becomes "2".
        StringBuilder builder = new StringBuilder(prefix).append(blockId);
        // A 17-char label placed between blockId and securityLevel.
        char[] separatorChars = new char[17];
        separatorChars[16] = (char) (0xffff838f ^ 0xffff83b2);
        separatorChars[5] = (char) (separatorChars[16] ^ 0x48);
        separatorChars[2] = (char) (separatorChars[5] ^ 6);
        separatorChars[3] = (char) (separatorChars[2] ^ 0x16);
        separatorChars[6] = (char) (separatorChars[3] ^ 0x17);
        separatorChars[1] = (char) (separatorChars[6] ^ 0x52);
        separatorChars[9] = (char) (separatorChars[3] ^ 0x1c);
        separatorChars[14] = (char) (separatorChars[2] ^ 6);
        separatorChars[10] = (char) (separatorChars[6] ^ 0x3f);
        separatorChars[15] = (char) (separatorChars[1] ^ 0x4d);
        separatorChars[12] = (char) (separatorChars[3] ^ 1);
        separatorChars[11] = (char) (separatorChars[2] ^ 0x16);
        separatorChars[13] = (char) (separatorChars[15] ^ 4);
        separatorChars[7] = (char) (separatorChars[15] ^ 4);
        separatorChars[8] = (char) (separatorChars[12] ^ 0x10);
        separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
        separatorChars[4] = (char) (separatorChars[13] ^ 0xa);
        StringBuilder withLevel = builder.append(new String(separatorChars).intern()).append(securityLevel);
        // An 11-char label placed between securityLevel and userName.
        char[] secondSeparatorChars = new char[11];
        secondSeparatorChars[10] = (char) (0x14bc ^ 0x1481);
        secondSeparatorChars[3] = (char) (secondSeparatorChars[10] ^ 0x4e);
        secondSeparatorChars[9] = (char) (secondSeparatorChars[10] ^ 0x58);
        secondSeparatorChars[2] = (char) (secondSeparatorChars[9] ^ 0x10);
        secondSeparatorChars[1] = (char) (secondSeparatorChars[3] ^ 0x53);
        secondSeparatorChars[7] = (char) (secondSeparatorChars[3] ^ 0x12);
        secondSeparatorChars[0] = (char) (secondSeparatorChars[10] ^ 0x11);
        secondSeparatorChars[4] = (char) (secondSeparatorChars[0] ^ 0x49);
        secondSeparatorChars[6] = (char) (secondSeparatorChars[9] ^ 0x2b);
        secondSeparatorChars[8] = (char) (secondSeparatorChars[0] ^ 0x41);
        secondSeparatorChars[5] = (char) (secondSeparatorChars[8] ^ 0x1f);
        // The builder, userName and the char ')' are passed to StringBuilders.appendClosing, and
        // its result is the returned string.
        return StringBuilders.appendClosing(withLevel.append(new String(secondSeparatorChars).intern()), userName, ')');
    }
}
