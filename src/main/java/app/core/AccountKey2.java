/*
 * Immutable key pairing a depot id with an account number, so that two keys with equal strings
 * compare and hash alike in maps and sets. The constructor null-checks both parts before storing
 * them, and equals and hashCode read exactly those two fields. toString joins a fixed prefix, the
 * depot id, a separator, the account number and a closing text.
 */
package app.core;

public final class AccountKey2 {
    public final String depotId;

    public final String accountNumber;

    public AccountKey2(String depotId, String accountNumber) {
        super();
        char[] depotIdName = new char[5];
        // Assembles one character at a time the name that the null check reports for depotId; each
        // entry after the first is XOR-derived from one set earlier, so these assignments must
        // keep their order.
        depotIdName[1] = (char) (0xffffde3d ^ 0xffffde54);
        depotIdName[3] = (char) (depotIdName[1] ^ 5);
        depotIdName[2] = (char) (depotIdName[3] ^ 0x18);
        depotIdName[0] = (char) (depotIdName[3] ^ 0x18);
        depotIdName[4] = (char) (depotIdName[2] ^ 0x11);
        Checks.requireNonNullParam(depotId, new String(depotIdName).intern());
        char[] accountNumberName = new char[3];
        // Same scheme, building the name reported when accountNumber is null.
        accountNumberName[1] = (char) (0xffffd8f1 ^ 0xffffd883);
        accountNumberName[2] = (char) (accountNumberName[1] ^ 0x1e);
        accountNumberName[0] = (char) (accountNumberName[1] ^ 7);
        Checks.requireNonNullParam(accountNumber, new String(accountNumberName).intern());
        // The fields are assigned only after both checks, so if a check throws, no partly built
        // key exists.
        this.depotId = depotId;
        this.accountNumber = accountNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is also false for null, so equals(null) returns false without a separate
        // test.
        if (!(other instanceof AccountKey2)) return false;
        var accountKey2 = (AccountKey2) other;
        if (!Checks.nullSafeEquals(this.depotId, accountKey2.depotId)) return false;
        if (!Checks.nullSafeEquals(this.accountNumber, accountKey2.accountNumber)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; for example, field hashes 1 and 2 give 31 * 1 + 2 =
        // 33, and int overflow simply wraps. It calls hashCode on both fields directly, so it
        // relies on both being non-null.
        var depotId = (31 * this.depotId.hashCode()) + this.accountNumber.hashCode();
        return depotId;
    }

    @Override
    public final String toString() {
        char[] prefixChars = new char[24];
        // The 24-character prefix is XOR-chained from prefixChars[20], so each assignment must
        // follow the entry it reads.
        prefixChars[20] = (char) (0xffffde72 ^ 0xffffde06);
        prefixChars[8] = (char) (prefixChars[20] ^ 0x1a);
        prefixChars[18] = (char) (prefixChars[20] ^ 0);
        prefixChars[14] = (char) (prefixChars[18] ^ 0x15);
        prefixChars[10] = (char) (prefixChars[14] ^ 0);
        prefixChars[16] = (char) (prefixChars[18] ^ 0x15);
        prefixChars[1] = (char) (prefixChars[16] ^ 0x15);
        prefixChars[0] = (char) (prefixChars[14] ^ 0x32);
        prefixChars[5] = (char) (prefixChars[18] ^ 0x17);
        prefixChars[21] = (char) (prefixChars[8] ^ 2);
        prefixChars[3] = (char) (prefixChars[21] ^ 0x18);
        prefixChars[17] = (char) (prefixChars[18] ^ 0x5c);
        prefixChars[7] = (char) (prefixChars[17] ^ 0x47);
        prefixChars[12] = (char) (prefixChars[14] ^ 0x15);
        prefixChars[22] = (char) (prefixChars[1] ^ 0x11);
        prefixChars[4] = (char) (prefixChars[22] ^ 0xc);
        prefixChars[19] = (char) (prefixChars[16] ^ 8);
        prefixChars[6] = (char) (prefixChars[19] ^ 0x2a);
        prefixChars[9] = (char) (prefixChars[18] ^ 0);
        prefixChars[13] = (char) (prefixChars[18] ^ 0x30);
        prefixChars[2] = (char) (prefixChars[1] ^ 0x15);
        prefixChars[11] = (char) (prefixChars[10] ^ 2);
        prefixChars[23] = (char) (prefixChars[17] ^ 0x15);
        prefixChars[15] = (char) (prefixChars[13] ^ 0x30);
        var depotId = new StringBuilder(new String(prefixChars).intern()).append(this.depotId);
        char[] separatorChars = new char[6];
        // Separator text placed between the depot id and the account number.
        separatorChars[1] = (char) (0xffffc139 ^ 0xffffc119);
        separatorChars[3] = (char) (separatorChars[1] ^ 0x52);
        separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
        separatorChars[4] = (char) (separatorChars[1] ^ 0x4c);
        separatorChars[5] = (char) (separatorChars[1] ^ 0x1d);
        separatorChars[2] = (char) (separatorChars[5] ^ 0x48);
        depotId = depotId.append(new String(separatorChars).intern());
        var accountNumber = this.accountNumber;
        char[] suffixChars = {(char) (0xfffff4fa ^ 0xfffff4d3)};
        // StringHelpers.finish receives the builder, the account number and the one-character
        // closing text, and its return value is the final string.
        return StringHelpers.finish(depotId, accountNumber, new String(suffixChars).intern());
    }
}
