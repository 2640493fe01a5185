/*
 * Holds a transaction's account list, name, amount, currency and timestamp in final fields, with
 * value equality and hashing over all five. Equality compares the four reference fields
 * null-safely and the timestamp exactly. toString joins fixed label strings with each field in
 * declaration order.
 */
package app.core;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class Transaction {

    public final List<DepotAccount> items;
    public final String name;
    public final BigDecimal amount;
    public final String currency;
    public final long timestamp;

    /**
     * The raw ArrayList is stored as given, without a copy, so later changes to that list show
     * through items.
     */
    public Transaction(ArrayList items, String name, BigDecimal amount, String currency, long timestamp) {
        this.items = items;
        this.name = name;
        this.amount = amount;
        this.currency = currency;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transaction)) {
            return false;
        }

        Transaction transaction = (Transaction) obj;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (!Checks.nullSafeEquals(this.items, transaction.items)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.name, transaction.name)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.amount, transaction.amount)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.currency, transaction.currency)) {
            return false;
        }
        // The timestamp is a primitive, so it is compared with == rather than a null-safe check.
        return this.timestamp == transaction.timestamp;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added, then multiplied by 31. For example, if items hashes to 1,
        // name is "a" (97) and amount is null, hashCode is 31, hashCode2 is (31+97)*31 = 3968, and
        // 3968*31 = 123008 is passed to combineHash with currency and 31. Unlike equals, items is
        // dereferenced directly here.
        int hashCode = items.hashCode() * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        BigDecimal bigDecimal = this.amount;
        int combineHash = MiscUtils2.combineHash(
            this.currency,
            (hashCode2 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31,
            31);
        // Long.hashCode folds the high and low 32 bits together with XOR, so a timestamp of 5 adds
        // 5.
        return Long.hashCode(this.timestamp) + combineHash;
    }

    @Override
    public final String toString() {
        // Each character comes from one assigned earlier, so these assignments must keep their
        // order. The resulting string is the prefix placed before items.
        char[] cs = new char[30];
        cs[24] = (char) (0xffffe2cc ^ 0xffffe2a9);
        cs[5] = (char) (cs[24] ^ 0xa);
        cs[26] = (char) (cs[24] ^ 0xa);
        cs[2] = (char) (cs[26] ^ 0x1d);
        cs[0] = (char) (cs[24] ^ 0x35);
        cs[1] = (char) (cs[24] ^ 0xa);
        cs[18] = (char) (cs[0] ^ 0x24);
        cs[10] = (char) (cs[1] ^ 0);
        cs[17] = (char) (cs[0] ^ 0x31);
        cs[28] = (char) (cs[26] ^ 0x1c);
        cs[9] = (char) (cs[17] ^ 0x22);
        cs[6] = (char) (cs[1] ^ 3);
        cs[7] = (char) (cs[1] ^ 6);
        cs[12] = (char) (cs[26] ^ 9);
        cs[4] = (char) (cs[0] ^ 0x36);
        cs[29] = (char) (cs[17] ^ 0x5c);
        cs[25] = (char) (cs[2] ^ 2);
        cs[8] = (char) (cs[1] ^ 0);
        cs[11] = (char) (cs[6] ^ 2);
        cs[3] = (char) (cs[7] ^ 0x1d);
        cs[21] = (char) (cs[17] ^ 0xf);
        cs[19] = (char) (cs[0] ^ 0x39);
        cs[13] = (char) (cs[4] ^ 0xf);
        cs[22] = (char) (cs[13] ^ 0x41);
        cs[15] = (char) (cs[7] ^ 0x1c);
        cs[27] = (char) (cs[15] ^ 1);
        cs[16] = (char) (cs[3] ^ 6);
        cs[23] = (char) (cs[12] ^ 2);
        cs[14] = (char) (cs[24] ^ 2);
        cs[20] = (char) (cs[21] ^ 1);
        // The builder starts with the prefix, then receives each field's value followed by the
        // next fixed separator string.
        StringBuilder sb = new StringBuilder(new String(cs).intern());
        sb.append(this.items);
        char[] cs1 = new char[26];
        cs1[6] = (char) (0x1455 ^ 0x1421);
        cs1[22] = (char) (cs1[6] ^ 0x15);
        cs1[8] = (char) (cs1[22] ^ 0);
        cs1[12] = (char) (cs1[22] ^ 0x15);
        cs1[21] = (char) (cs1[6] ^ 0);
        cs1[13] = (char) (cs1[8] ^ 8);
        cs1[15] = (char) (cs1[21] ^ 0x1a);
        cs1[4] = (char) (cs1[13] ^ 0x19);
        cs1[10] = (char) (cs1[8] ^ 0x14);
        cs1[7] = (char) (cs1[21] ^ 0x22);
        cs1[14] = (char) (cs1[12] ^ 0x1b);
        cs1[9] = (char) (cs1[8] ^ 0xd);
        cs1[25] = (char) (cs1[10] ^ 0x48);
        cs1[16] = (char) (cs1[22] ^ 0x35);
        cs1[2] = (char) (cs1[12] ^ 0x10);
        cs1[17] = (char) (cs1[6] ^ 0x1d);
        cs1[18] = (char) (cs1[14] ^ 2);
        cs1[11] = (char) (cs1[8] ^ 0);
        cs1[23] = (char) (cs1[6] ^ 0x19);
        cs1[19] = (char) (cs1[18] ^ 8);
        cs1[1] = (char) (cs1[21] ^ 0x54);
        cs1[24] = (char) (cs1[9] ^ 0x1c);
        cs1[5] = (char) (cs1[10] ^ 0x1a);
        cs1[0] = (char) (cs1[9] ^ 0x40);
        cs1[3] = (char) (cs1[18] ^ 8);
        cs1[20] = (char) (cs1[5] ^ 0x1c);
        sb.append(new String(cs1).intern());
        sb.append(this.name);
        char[] cs2 = new char[15];
        cs2[0] = (char) (0x6f82 ^ 0x6fae);
        cs2[11] = (char) (cs2[0] ^ 0x7f);
        cs2[5] = (char) (cs2[0] ^ 0x58);
        cs2[12] = (char) (cs2[11] ^ 0x26);
        cs2[2] = (char) (cs2[0] ^ 0x5c);
        cs2[14] = (char) (cs2[0] ^ 0x11);
        cs2[9] = (char) (cs2[12] ^ 0x1c);
        cs2[4] = (char) (cs2[14] ^ 0x4f);
        cs2[6] = (char) (cs2[11] ^ 0x35);
        cs2[7] = (char) (cs2[2] ^ 0x1f);
        cs2[8] = (char) (cs2[14] ^ 0x51);
        cs2[3] = (char) (cs2[6] ^ 9);
        cs2[13] = (char) (cs2[5] ^ 0x19);
        cs2[10] = (char) (cs2[11] ^ 0x3c);
        cs2[1] = (char) (cs2[9] ^ 0x49);
        sb.append(new String(cs2).intern());
        sb.append(this.amount);
        char[] cs3 = new char[11];
        cs3[2] = (char) (0xffff8196 ^ 0xffff81f4);
        cs3[1] = (char) (cs3[2] ^ 0x42);
        cs3[0] = (char) (cs3[1] ^ 0xc);
        cs3[5] = (char) (cs3[1] ^ 0x4b);
        cs3[3] = (char) (cs3[2] ^ 3);
        cs3[4] = (char) (cs3[5] ^ 5);
        cs3[9] = (char) (cs3[1] ^ 0x45);
        cs3[7] = (char) (cs3[1] ^ 0x4f);
        cs3[10] = (char) (cs3[1] ^ 0x1d);
        cs3[8] = (char) (cs3[5] ^ 0xf);
        cs3[6] = (char) (cs3[9] ^ 0x26);
        sb.append(new String(cs3).intern());
        sb.append(this.currency);
        char[] cs4 = new char[18];
        cs4[16] = (char) (0xffff914a ^ 0xffff912e);
        cs4[12] = (char) (cs4[16] ^ 0x14);
        cs4[13] = (char) (cs4[16] ^ 0xb);
        cs4[1] = (char) (cs4[12] ^ 0x50);
        cs4[14] = (char) (cs4[1] ^ 0x54);
        cs4[9] = (char) (cs4[16] ^ 0);
        cs4[4] = (char) (cs4[1] ^ 0x4c);
        cs4[5] = (char) (cs4[13] ^ 0xa);
        cs4[8] = (char) (cs4[5] ^ 0);
        cs4[0] = (char) (cs4[1] ^ 0xc);
        cs4[15] = (char) (cs4[4] ^ 0x25);
        cs4[6] = (char) (cs4[4] ^ 0xf);
        cs4[17] = (char) (cs4[5] ^ 0x58);
        cs4[2] = (char) (cs4[1] ^ 0x53);
        cs4[11] = (char) (cs4[15] ^ 0x2c);
        cs4[7] = (char) (cs4[12] ^ 4);
        cs4[3] = (char) (cs4[9] ^ 1);
        cs4[10] = (char) (cs4[7] ^ 0x30);
        sb.append(new String(cs4).intern());
        char[] cs5 = {(char) (0xffff9185 ^ 0xffff91ac)};
        // The timestamp and a single closing character are appended by the helper, which also
        // produces the final string.
        return MiscUtils2.appendLongAndString(sb, this.timestamp, new String(cs5).intern());
    }
}
