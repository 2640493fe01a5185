/*
 * Holds an immutable four-part key made of a depot type and three optional strings, with value
 * equality and hashing over all four parts and a readable text form. The constructor rejects only
 * a null depotType, so equals and hashCode can use it without a null check, while the three
 * strings may be null. Every literal text, including the parameter name given to the null check
 * and the labels in toString, is rebuilt at runtime from XOR chains over char arrays and then
 * interned.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import java.util.Objects;

public final class DepotKey3 {
    public final DepotType depotType;
    public final String accountNumber;
    public final String bankCode;
    public final String userId;

    /**
     * The nine-char name passed to Checks.requireNonNullParam starts from one seed char at index
     * 6, and each later element XORs a constant onto an element already filled, so reordering
     * these assignments would change the text. The three strings are stored as given, with no
     * check.
     */
    public DepotKey3(DepotType depotType, String accountNumber, String bankCode, String userId) {
        char[] chars = new char[9];
        chars[6] = (char) (0x21cd ^ 0x21b4);
        chars[0] = (char) (chars[6] ^ 0x1d);
        chars[4] = (char) (chars[0] ^ 0x10);
        chars[5] = (char) (chars[6] ^ 0x2d);
        chars[8] = (char) (chars[6] ^ 0x1c);
        chars[2] = (char) (chars[4] ^ 4);
        chars[3] = (char) (chars[2] ^ 0x1f);
        chars[7] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[5] ^ 0x31);
        Checks.requireNonNullParam(depotType, new String(chars).intern());
        this.depotType = depotType;
        this.accountNumber = accountNumber;
        this.bankCode = bankCode;
        this.userId = userId;
    }

    /**
     * Compares depotType by reference, then the three strings through Checks.nullSafeEquals in
     * field order, and returns false at the first mismatch. Because the class is final, the
     * instanceof test admits only DepotKey3 itself, which keeps equals symmetric.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DepotKey3)) return false;
        DepotKey3 depotKey3 = (DepotKey3) other;
        if (depotType != depotKey3.depotType) return false;
        else if (!Checks.nullSafeEquals(accountNumber, depotKey3.accountNumber)) return false;
        else if (!Checks.nullSafeEquals(bankCode, depotKey3.bankCode)) return false;
        else return Checks.nullSafeEquals(userId, depotKey3.userId);
    }

    /**
     * Stays consistent with equals because the same four parts feed the hash. The int arithmetic
     * wraps silently on overflow rather than failing.
     */
    @Override
    public final int hashCode() {
        // Equals to ((a + 31h) * 31 + b) * 31 + u, using the hashes of depotType, accountNumber,
        // bankCode and userId. With h=1, a=2, b=3 and u=4 the result is 33*31=1023, then
        // 1026*31=31806, then 31810. A null accountNumber, bankCode or userId contributes 0.
        int result = (depotType.hashCode() * 31 + Objects.hashCode(accountNumber)) * 31;
        result = (result + Objects.hashCode(bankCode)) * 31;
        result = result + Objects.hashCode(userId);
        return result;
    }

    /**
     * Builds the text as a label, depotType, a label, accountNumber, a label, bankCode, a further
     * piece, then userId and a one-char suffix through StringBuilders.appendAndBuild. Each piece
     * is decoded from its own char array just before it is appended, so the order of the append
     * calls fixes the layout. A null accountNumber or bankCode is appended by StringBuilder as the
     * text null.
     */
    @Override
    public final String toString() {
        // The 41-char leading label starts from a seed at index 38, and every other entry is an
        // XOR step from an entry already set.
        char[] chars = new char[41];
        chars[38] = (char) (0x303b ^ 0x304b);
        chars[14] = (char) (chars[38] ^ 0x18);
        chars[4] = (char) (chars[14] ^ 0x1c);
        chars[21] = (char) (chars[4] ^ 0x30);
        chars[0] = (char) (chars[21] ^ 0);
        chars[37] = (char) (chars[0] ^ 0x3d);
        chars[30] = (char) (chars[21] ^ 0x6c);
        chars[28] = (char) (chars[38] ^ 4);
        chars[22] = (char) (chars[28] ^ 0x11);
        chars[7] = (char) (chars[30] ^ 0x5c);
        chars[10] = (char) (chars[28] ^ 0x32);
        chars[1] = (char) (chars[14] ^ 0xd);
        chars[3] = (char) (chars[28] ^ 0x1b);
        chars[11] = (char) (chars[1] ^ 0x10);
        chars[34] = (char) (chars[28] ^ 0x1b);
        chars[2] = (char) (chars[37] ^ 9);
        chars[25] = (char) (chars[3] ^ 0x1b);
        chars[31] = (char) (chars[10] ^ 0x22);
        chars[39] = (char) (chars[7] ^ 0x11);
        chars[26] = (char) (chars[14] ^ 0x2c);
        chars[5] = (char) (chars[34] ^ 0x3c);
        chars[16] = (char) (chars[26] ^ 0x36);
        chars[29] = (char) (chars[14] ^ 9);
        chars[19] = (char) (chars[30] ^ 0x5b);
        chars[13] = (char) (chars[7] ^ 0);
        chars[36] = (char) (chars[13] ^ 0x20);
        chars[17] = (char) (chars[11] ^ 0x27);
        chars[8] = (char) (chars[29] ^ 0x14);
        chars[40] = (char) (chars[4] ^ 0x49);
        chars[15] = (char) (chars[14] ^ 0xd);
        chars[33] = (char) (chars[36] ^ 0x24);
        chars[6] = (char) (chars[30] ^ 0x4d);
        chars[18] = (char) (chars[6] ^ 0);
        chars[23] = (char) (chars[34] ^ 0x1f);
        chars[9] = (char) (chars[21] ^ 0x34);
        chars[27] = (char) (chars[7] ^ 0x15);
        chars[32] = (char) (chars[40] ^ 0x58);
        chars[20] = (char) (chars[7] ^ 0);
        chars[24] = (char) (chars[28] ^ 0x1b);
        chars[35] = (char) (chars[16] ^ 6);
        chars[12] = (char) (chars[15] ^ 0x17);
        StringBuilder builder = new StringBuilder(new String(chars).intern()).append(depotType);
        char[] chars1 = new char[14];
        // The ffff high bits of both constants vanish in the char cast, which keeps only the low
        // 16 bits, so only the low halves decide chars1[5].
        chars1[5] = (char) (0xffff9c55 ^ 0xffff9c3a);
        chars1[0] = (char) (chars1[5] ^ 0x43);
        chars1[13] = (char) (chars1[0] ^ 0x11);
        chars1[12] = (char) (chars1[0] ^ 0x5e);
        chars1[8] = (char) (chars1[0] ^ 0x59);
        chars1[1] = (char) (chars1[12] ^ 0x52);
        chars1[2] = (char) (chars1[0] ^ 0x48);
        chars1[10] = (char) (chars1[13] ^ 0x5f);
        chars1[3] = (char) (chars1[13] ^ 0x58);
        chars1[9] = (char) (chars1[3] ^ 8);
        chars1[4] = (char) (chars1[0] ^ 0x5c);
        chars1[7] = (char) (chars1[3] ^ 0x2b);
        chars1[6] = (char) (chars1[5] ^ 0x1b);
        chars1[11] = (char) (chars1[2] ^ 1);
        builder.append(new String(chars1).intern()).append(accountNumber);
        char[] chars2 = new char[12];
        chars2[11] = (char) (0x5142 ^ 0x517f);
        chars2[6] = (char) (chars2[11] ^ 0x49);
        chars2[4] = (char) (chars2[11] ^ 0x4d);
        chars2[1] = (char) (chars2[6] ^ 0x54);
        chars2[2] = (char) (chars2[1] ^ 0x44);
        chars2[9] = (char) (chars2[11] ^ 0x50);
        chars2[3] = (char) (chars2[9] ^ 8);
        chars2[7] = (char) (chars2[3] ^ 0x2b);
        chars2[5] = (char) (chars2[7] ^ 0x21);
        chars2[0] = (char) (chars2[7] ^ 0x62);
        chars2[10] = (char) (chars2[11] ^ 0x58);
        chars2[8] = (char) (chars2[5] ^ 0xe);
        builder.append(new String(chars2).intern()).append(bankCode);
        // This six-char piece is appended with no value after it. userId follows inside
        // appendAndBuild.
        char[] chars3 = new char[6];
        chars3[5] = (char) (0xffffdec8 ^ 0xffffdef5);
        chars3[3] = (char) (chars3[5] ^ 0x51);
        chars3[2] = (char) (chars3[5] ^ 0x5f);
        chars3[0] = (char) (chars3[3] ^ 0x40);
        chars3[1] = (char) (chars3[2] ^ 0x42);
        chars3[4] = (char) (chars3[0] ^ 0x56);
        builder.append(new String(chars3).intern());
        // A one-element array gives the single closing character passed to appendAndBuild.
        char[] chars4 = {(char) (0xffff8fc2 ^ 0xffff8feb)};
        return StringBuilders.appendAndBuild(builder, userId, new String(chars4).intern());
    }
}
