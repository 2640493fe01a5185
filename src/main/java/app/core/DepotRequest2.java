/*
 * Holds a depot valuation payload that Gson maps to and from JSON: a euro value, a value
 * timestamp, a bank code and a list of depot summaries. Only the bank code is required to be
 * non-null at construction; the other three may be null, and equals, hashCode and toString all
 * cope with that. equals and hashCode cover all four fields, so two instances with equal contents
 * match in hash-based collections. toString lists the four values in field order, with separators
 * built at runtime between them.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class DepotRequest2 {

    @SerializedName("valueEuro")
    private final BigDecimal valueEuro;

    @SerializedName("valueTimestamp")
    private final String valueTimestamp;

    @SerializedName("bankCode")
    private final String bankCode;

    /**
     * Holds the list the caller passed, without a copy, so later changes to that list show up here
     * and in equals and hashCode.
     */
    @SerializedName("depots")
    private final List<DepotSummary> depots;

    /**
     * The parameter order differs from the field order: timestamp, depots, value, then bankCode.
     */
    public DepotRequest2(String valueTimestamp, ArrayList depots, BigDecimal valueEuro, String bankCode) {
        // Builds the parameter name that the bankCode null check reports. Each entry after the
        // first is XOR-ed from one set earlier, so the order matters.
        char[] cArr = new char[8];
        cArr[3] = (char) (-19136 ^ -19157);
        cArr[4] = (char) (cArr[3] ^ 40);
        cArr[6] = (char) (cArr[4] ^ 39);
        cArr[2] = (char) (cArr[3] ^ 5);
        cArr[5] = (char) (cArr[2] ^ 1);
        cArr[0] = (char) (cArr[5] ^ 13);
        cArr[7] = (char) (cArr[2] ^ 11);
        cArr[1] = (char) (cArr[4] ^ 34);
        String concat = new String(cArr).intern();
        Checks.requireNonNullParam(bankCode, concat);
        this.valueEuro = valueEuro;
        this.valueTimestamp = valueTimestamp;
        this.bankCode = bankCode;
        this.depots = depots;
    }

    @Override
    public final boolean equals(Object obj) {
        // The fields are compared in declaration order, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepotRequest2)) {
            return false;
        }
        DepotRequest2 depotRequest2 = (DepotRequest2) obj;
        if (!Checks.nullSafeEquals(this.valueEuro, depotRequest2.valueEuro)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.valueTimestamp, depotRequest2.valueTimestamp)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.bankCode, depotRequest2.bankCode)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.depots, depotRequest2.depots)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BigDecimal valueEuro = this.valueEuro;
        int i;
        // Starting at 0 means a null timestamp adds nothing to the sum.
        int i2 = 0;
        if (valueEuro != null) {
            i = valueEuro.hashCode();
        } else {
            i = 0;
        }
        int i3 = i * 31;
        String valueTimestamp = this.valueTimestamp;
        if (valueTimestamp != null) {
            i2 = valueTimestamp.hashCode();
        }
        // A null depots list counts as 0. Its hash is added after combineHash rather than
        // multiplied into it.
        return (this.depots != null ? this.depots.hashCode() : 0) + MiscUtils2.combineHash(this.bankCode, (i3 + i2) * 31, 31);
    }

    @Override
    public final String toString() {
        BigDecimal bigDecimal = this.valueEuro;
        String str = this.valueTimestamp;
        String str2 = this.bankCode;
        List<DepotSummary> list = this.depots;
        char[] cArr = new char[27];
        cArr[1] = (char) (-14752 ^ -14833);
        cArr[9] = (char) (cArr[1] ^ 43);
        cArr[23] = (char) (cArr[9] ^ 23);
        cArr[24] = (char) (cArr[9] ^ 49);
        cArr[12] = (char) (cArr[1] ^ 14);
        cArr[13] = (char) (cArr[23] ^ 123);
        cArr[17] = (char) (cArr[12] ^ 21);
        cArr[4] = (char) (cArr[13] ^ 78);
        cArr[19] = (char) (cArr[12] ^ 14);
        cArr[25] = (char) (cArr[23] ^ 62);
        cArr[2] = (char) (cArr[23] ^ 33);
        cArr[0] = (char) (cArr[4] ^ 54);
        cArr[26] = (char) (cArr[24] ^ 72);
        cArr[5] = (char) (cArr[0] ^ 63);
        cArr[10] = (char) (cArr[12] ^ 0);
        cArr[7] = (char) (cArr[23] ^ 58);
        cArr[18] = (char) (cArr[24] ^ 19);
        cArr[3] = (char) (cArr[25] ^ 25);
        cArr[14] = (char) (cArr[2] ^ 2);
        cArr[6] = (char) (cArr[26] ^ 81);
        cArr[15] = (char) (cArr[25] ^ 2);
        cArr[8] = (char) (cArr[23] ^ 60);
        cArr[22] = (char) (cArr[9] ^ 43);
        cArr[11] = (char) (cArr[22] ^ 27);
        cArr[16] = (char) (cArr[2] ^ 0);
        cArr[21] = (char) (cArr[12] ^ 8);
        cArr[20] = (char) (cArr[21] ^ 5);
        String concat = new String(cArr).intern();
        StringBuilder sb = new StringBuilder(concat);
        sb.append(bigDecimal);
        char[] cArr2 = new char[17];
        cArr2[11] = (char) (25351 ^ 25460);
        cArr2[0] = (char) (cArr2[11] ^ 95);
        cArr2[14] = (char) (cArr2[0] ^ 65);
        cArr2[9] = (char) (cArr2[11] ^ 30);
        cArr2[8] = (char) (cArr2[9] ^ 4);
        cArr2[7] = (char) (cArr2[14] ^ 57);
        cArr2[6] = (char) (cArr2[0] ^ 73);
        cArr2[10] = (char) (cArr2[8] ^ 12);
        cArr2[3] = (char) (cArr2[9] ^ 12);
        cArr2[4] = (char) (cArr2[7] ^ 56);
        cArr2[13] = (char) (cArr2[3] ^ 0);
        cArr2[15] = (char) (cArr2[9] ^ 29);
        cArr2[2] = (char) (cArr2[7] ^ 34);
        cArr2[5] = (char) (cArr2[14] ^ 24);
        cArr2[16] = (char) (cArr2[5] ^ 72);
        cArr2[12] = (char) (cArr2[13] ^ 21);
        cArr2[1] = (char) (cArr2[10] ^ 69);
        sb.append(new String(cArr2).intern());
        sb.append(str);
        char[] cArr3 = new char[11];
        cArr3[7] = (char) (32509 ^ 32402);
        cArr3[0] = (char) (cArr3[7] ^ 67);
        cArr3[6] = (char) (cArr3[7] ^ 44);
        cArr3[4] = (char) (cArr3[7] ^ 1);
        cArr3[3] = (char) (cArr3[6] ^ 34);
        cArr3[1] = (char) (cArr3[3] ^ 65);
        cArr3[10] = (char) (cArr3[6] ^ 126);
        cArr3[8] = (char) (cArr3[1] ^ 68);
        cArr3[5] = (char) (cArr3[10] ^ 86);
        cArr3[9] = (char) (cArr3[5] ^ 14);
        cArr3[2] = (char) (cArr3[9] ^ 7);
        sb.append(new String(cArr3).intern());
        sb.append(str2);
        char[] cArr4 = new char[9];
        cArr4[1] = (char) (63508 ^ 63540);
        cArr4[7] = (char) (cArr4[1] ^ 83);
        cArr4[0] = (char) (cArr4[7] ^ 95);
        cArr4[3] = (char) (cArr4[7] ^ 22);
        cArr4[2] = (char) (cArr4[0] ^ 72);
        cArr4[4] = (char) (cArr4[0] ^ 92);
        cArr4[6] = (char) (cArr4[7] ^ 7);
        cArr4[5] = (char) (cArr4[0] ^ 67);
        cArr4[8] = (char) (cArr4[3] ^ 88);
        sb.append(new String(cArr4).intern());
        sb.append(list);
        // A single runtime-built character ends the text.
        char[] cArr5 = {(char) (-16766 ^ -16725)};
        sb.append(new String(cArr5).intern());
        String sb2 = sb.toString();
        return sb2;
    }
}
