/*
 * Immutable record of one depot account: id, name, number, depot type, order list, total value and
 * description. The constructor rejects a null number or depot type; the other fields may be null.
 * equals and hashCode use all seven fields, so equal accounts hash alike, and toString prints them
 * in declaration order between labels that are built from char arrays when the method runs.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class DepotAccount {

    public final long id;

    public final String name;

    public final String number;

    public final DepotType depotType;

    public final List<OrderRecord> orders;

    public final BigDecimal totalValue;

    public final String description;

    /**
     * The orders list is stored as passed in, so later changes the caller makes to it show through
     * this account and alter equals and hashCode.
     */
    public DepotAccount(long id, String name, String number, DepotType depotType, ArrayList orders, BigDecimal totalValue, String description) {
        // Each element of the array is derived by XOR from a constant or an earlier element, so
        // the fill order matters; the interned result is the parameter name reported when number
        // is null.
        char[] cs = new char[8];
        cs[5] = (char) (0x62b4 ^ 0x62db);
        cs[1] = (char) (cs[5] ^ 0xe);
        cs[3] = (char) (cs[1] ^ 0xa);
        cs[6] = (char) (cs[5] ^ 0xb);
        cs[2] = (char) (cs[6] ^ 0xa);
        cs[0] = (char) (cs[3] ^ 9);
        cs[4] = (char) (cs[2] ^ 0x2d);
        cs[7] = (char) (cs[5] ^ 0xa);
        Checks.requireNonNullParam(number, new String(cs).intern());
        // Built the same way and passed as the name reported when depotType is null.
        char[] cs1 = new char[9];
        cs1[7] = (char) (0xffffa1aa ^ 0xffffa1da);
        cs1[5] = (char) (cs1[7] ^ 0x24);
        cs1[3] = (char) (cs1[5] ^ 0x3b);
        cs1[8] = (char) (cs1[7] ^ 0x15);
        cs1[4] = (char) (cs1[5] ^ 0x20);
        cs1[2] = (char) (cs1[3] ^ 0x1f);
        cs1[0] = (char) (cs1[7] ^ 0x14);
        cs1[1] = (char) (cs1[2] ^ 0x15);
        cs1[6] = (char) (cs1[4] ^ 0xd);
        Checks.requireNonNullParam(depotType, new String(cs1).intern());
        // Assignment happens only after both checks pass, so a failed check leaves no partly built
        // account.
        this.id = id;
        this.name = name;
        this.number = number;
        this.depotType = depotType;
        this.orders = orders;
        this.totalValue = totalValue;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference returns true without comparing fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepotAccount)) {
            return false;
        }
        DepotAccount depotAccount = (DepotAccount) obj;
        // id and depotType are compared with ==, so depot types must be the same instance; the
        // other five fields go through Checks.areEqual.
        if (this.id != depotAccount.id || !Checks.areEqual(this.name, depotAccount.name) || !Checks.areEqual(this.number, depotAccount.number) || this.depotType != depotAccount.depotType || !Checks.areEqual(this.orders, depotAccount.orders) || !Checks.areEqual(this.totalValue, depotAccount.totalValue) || !Checks.areEqual(this.description, depotAccount.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the usual multiply-by-31 chain. For example, id 5 gives Long.hashCode(5) = 5,
        // and 5 * 31 = 155 feeds the name step.
        int idHash = Long.hashCode(this.id) * 31;
        int nameHash = HashCombiner.combineHash(this.name, idHash, 31);
        int numberHash = HashCombiner.combineHash(this.number, nameHash, 31);
        // depotType.hashCode() is called with no null guard; the constructor check keeps it
        // non-null.
        int typeHash = (this.depotType.hashCode() + numberHash) * 31;
        int ordersHash = HashCombiner.combineHash(this.orders, typeHash, 31);
        BigDecimal totalValue = this.totalValue;
        // A null total value counts as 0. For example, an orders hash of 10 with a null total
        // value gives (10 + 0) * 31 = 310.
        int valueHash = (ordersHash + (totalValue == null ? 0 : totalValue.hashCode())) * 31;
        String description = this.description;
        // The last field is added without a further multiply, ending the chain.
        return valueHash + (description != null ? description.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Label strings are computed here on each call rather than held as constants, each array
        // filled by XOR chains in a fixed order that must not be rearranged.
        char[] cs = new char[31];
        cs[29] = (char) (0xfffff680 ^ 0xfffff6e4);
        cs[19] = (char) (cs[29] ^ 0x14);
        cs[4] = (char) (cs[29] ^ 2);
        cs[28] = (char) (cs[4] ^ 0x2f);
        cs[18] = (char) (cs[28] ^ 0x2c);
        cs[12] = (char) (cs[19] ^ 0x1c);
        cs[9] = (char) (cs[18] ^ 0x24);
        cs[13] = (char) (cs[9] ^ 0x38);
        cs[26] = (char) (cs[9] ^ 0x2e);
        cs[23] = (char) (cs[12] ^ 8);
        cs[16] = (char) (cs[18] ^ 0x16);
        cs[10] = (char) (cs[26] ^ 1);
        cs[17] = (char) (cs[26] ^ 0x2b);
        cs[24] = (char) (cs[17] ^ 0x21);
        cs[20] = (char) (cs[4] ^ 9);
        cs[5] = (char) (cs[23] ^ 0xb);
        cs[27] = (char) (cs[5] ^ 0x1b);
        cs[22] = (char) (cs[9] ^ 0x69);
        cs[3] = (char) (cs[29] ^ 0x10);
        cs[21] = (char) (cs[18] ^ 0x11);
        cs[11] = (char) (cs[24] ^ 4);
        cs[8] = (char) (cs[27] ^ 0x1b);
        cs[14] = (char) (cs[27] ^ 7);
        cs[15] = (char) (cs[19] ^ 0x19);
        cs[30] = (char) (cs[11] ^ 0x5c);
        cs[25] = (char) (cs[20] ^ 0x1f);
        cs[0] = (char) (cs[18] ^ 0x35);
        cs[6] = (char) (cs[29] ^ 8);
        cs[7] = (char) (cs[9] ^ 0x28);
        cs[2] = (char) (cs[25] ^ 2);
        cs[1] = (char) (cs[21] ^ 0x1b);
        // The first label is written before the id.
        StringBuilder sb = new StringBuilder(new String(cs).intern());
        sb.append(this.id);
        char[] cs1 = new char[14];
        cs1[4] = (char) (0x613f ^ 0x614f);
        cs1[6] = (char) (cs1[4] ^ 4);
        cs1[11] = (char) (cs1[4] ^ 0x15);
        cs1[2] = (char) (cs1[11] ^ 1);
        cs1[12] = (char) (cs1[4] ^ 2);
        cs1[5] = (char) (cs1[6] ^ 0x1b);
        cs1[7] = (char) (cs1[2] ^ 0x2a);
        cs1[3] = (char) (cs1[11] ^ 0);
        cs1[9] = (char) (cs1[11] ^ 8);
        cs1[8] = (char) (cs1[9] ^ 0x18);
        cs1[0] = (char) (cs1[7] ^ 0x62);
        cs1[13] = (char) (cs1[12] ^ 0x4f);
        cs1[10] = (char) (cs1[8] ^ 0x17);
        cs1[1] = (char) (cs1[3] ^ 0x45);
        // Each label is appended before the field it precedes: this one before name, the next ones
        // before number, depotType, orders, totalValue and description.
        sb.append(new String(cs1).intern());
        sb.append(this.name);
        char[] cs2 = new char[11];
        cs2[6] = (char) (0xffff8e39 ^ 0xffff8e7a);
        cs2[5] = (char) (cs2[6] ^ 0x28);
        cs2[7] = (char) (cs2[6] ^ 0x2c);
        cs2[9] = (char) (cs2[7] ^ 0xa);
        cs2[1] = (char) (cs2[5] ^ 0x4b);
        cs2[2] = (char) (cs2[5] ^ 9);
        cs2[8] = (char) (cs2[5] ^ 0xf);
        cs2[3] = (char) (cs2[9] ^ 4);
        cs2[0] = (char) (cs2[7] ^ 0x43);
        cs2[4] = (char) (cs2[8] ^ 0xa);
        cs2[10] = (char) (cs2[1] ^ 0x1d);
        sb.append(new String(cs2).intern());
        sb.append(this.number);
        char[] cs3 = new char[12];
        cs3[11] = (char) (0xffff8b1f ^ 0xffff8b22);
        cs3[6] = (char) (cs3[11] ^ 0x49);
        cs3[7] = (char) (cs3[11] ^ 0x69);
        cs3[8] = (char) (cs3[11] ^ 0x44);
        cs3[3] = (char) (cs3[6] ^ 0x11);
        cs3[10] = (char) (cs3[8] ^ 0x1c);
        cs3[5] = (char) (cs3[3] ^ 0xa);
        cs3[1] = (char) (cs3[6] ^ 0x54);
        cs3[4] = (char) (cs3[10] ^ 0x15);
        cs3[0] = (char) (cs3[10] ^ 0x49);
        cs3[2] = (char) (cs3[3] ^ 1);
        cs3[9] = (char) (cs3[6] ^ 4);
        sb.append(new String(cs3).intern());
        sb.append(this.depotType);
        char[] cs4 = new char[9];
        cs4[5] = (char) (0xffffe592 ^ 0xffffe5f7);
        cs4[7] = (char) (cs4[5] ^ 0x16);
        cs4[8] = (char) (cs4[5] ^ 0x58);
        cs4[2] = (char) (cs4[8] ^ 0x5c);
        cs4[1] = (char) (cs4[8] ^ 0x1d);
        cs4[6] = (char) (cs4[1] ^ 0x54);
        cs4[4] = (char) (cs4[5] ^ 0x16);
        cs4[3] = (char) (cs4[1] ^ 0x53);
        cs4[0] = (char) (cs4[6] ^ 0x58);
        sb.append(new String(cs4).intern());
        // Appends the list's own toString, so element formatting comes from OrderRecord.
        sb.append(this.orders);
        char[] cs5 = new char[12];
        cs5[1] = (char) (0xd6c ^ 0xd4c);
        cs5[6] = (char) (cs5[1] ^ 0x45);
        cs5[2] = (char) (cs5[6] ^ 0x13);
        cs5[5] = (char) (cs5[2] ^ 3);
        cs5[3] = (char) (cs5[6] ^ 4);
        cs5[7] = (char) (cs5[3] ^ 0x24);
        cs5[9] = (char) (cs5[3] ^ 0x13);
        cs5[10] = (char) (cs5[5] ^ 0x1a);
        cs5[4] = (char) (cs5[2] ^ 0x1a);
        cs5[0] = (char) (cs5[1] ^ 0xc);
        cs5[11] = (char) (cs5[1] ^ 0x1d);
        cs5[8] = (char) (cs5[7] ^ 0x30);
        sb.append(new String(cs5).intern());
        // A null total value is appended as the text null by StringBuilder.
        sb.append(this.totalValue);
        char[] cs6 = new char[17];
        cs6[6] = (char) (0x1935 ^ 0x1950);
        cs6[2] = (char) (cs6[6] ^ 0x13);
        cs6[9] = (char) (cs6[2] ^ 0x1b);
        cs6[8] = (char) (cs6[2] ^ 0x1f);
        cs6[5] = (char) (cs6[8] ^ 0x1c);
        cs6[0] = (char) (cs6[9] ^ 0x41);
        cs6[14] = (char) (cs6[0] ^ 0x41);
        cs6[13] = (char) (cs6[14] ^ 0xc);
        cs6[7] = (char) (cs6[0] ^ 0x78);
        cs6[15] = (char) (cs6[13] ^ 0x11);
        cs6[3] = (char) (cs6[6] ^ 4);
        cs6[16] = (char) (cs6[2] ^ 0x4b);
        cs6[1] = (char) (cs6[7] ^ 0x74);
        cs6[11] = (char) (cs6[9] ^ 0x1e);
        cs6[10] = (char) (cs6[8] ^ 0xc);
        cs6[4] = (char) (cs6[13] ^ 0xd);
        cs6[12] = (char) (cs6[14] ^ 0x19);
        sb.append(new String(cs6).intern());
        String description = this.description;
        // One-character string handed to appendPair together with the description.
        char[] cs7 = {(char) (0xffff8b43 ^ 0xffff8b6a)};
        // The builder, description and that one-character string go to ParamUtils.appendPair,
        // whose returned string is this method's result.
        return ParamUtils.appendPair(sb, description, new String(cs7).intern());
    }
}
