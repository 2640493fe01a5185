/*
 * Value object that pairs a product response with a list of label strings. equals, hashCode and
 * toString are all derived from these two fields.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.BevestorProductResponse;

import java.util.ArrayList;
import java.util.List;

public final class BevestorProductData {
    public final List<String> labels;
    public final BevestorProductResponse product;

    /**
     * The given list is stored directly, with no copy, so later changes the caller makes to it
     * show up in this object and in its hash.
     */
    public BevestorProductData(BevestorProductResponse bevestorProductResponse, ArrayList arrayList) {
        this.product = bevestorProductResponse;
        this.labels = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BevestorProductData)) {
            return false;
        }
        BevestorProductData bevestorProductData = (BevestorProductData) obj;
        // Checks.areEqual compares product first and then labels. The product check comes first,
        // so the labels are compared only when the products match.
        return Checks.areEqual(this.product, bevestorProductData.product) && Checks.areEqual(this.labels, bevestorProductData.labels);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For example, a product hash of 2 and a labels
        // hash of 5 gives 2*31+5 = 67. Both fields are dereferenced, so hashCode needs both to be
        // non-null, unlike equals.
        int hashCode = this.product.hashCode() * 31;
        return hashCode + this.labels.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the prefix text at runtime as a 51-char array of XOR-linked values.
        char[] cs = new char[51];
        cs[32] = (char) (0xffffc802 ^ 0xffffc876);
        cs[27] = (char) (cs[32] ^ 0x16);
        cs[8] = (char) (cs[32] ^ 0);
        cs[49] = (char) (cs[8] ^ 0x11);
        cs[26] = (char) (cs[27] ^ 0x4a);
        cs[4] = (char) (cs[27] ^ 0xe);
        cs[38] = (char) (cs[32] ^ 0x10);
        cs[22] = (char) (cs[4] ^ 3);
        cs[17] = (char) (cs[26] ^ 0x5a);
        cs[10] = (char) (cs[4] ^ 0x2e);
        cs[35] = (char) (cs[49] ^ 0x35);
        cs[41] = (char) (cs[49] ^ 0x11);
        cs[24] = (char) (cs[38] ^ 0x17);
        cs[40] = (char) (cs[41] ^ 0x17);
        cs[11] = (char) (cs[24] ^ 0x16);
        cs[9] = (char) (cs[27] ^ 7);
        cs[0] = (char) (cs[8] ^ 0x3d);
        cs[43] = (char) (cs[4] ^ 9);
        cs[34] = (char) (cs[10] ^ 0x30);
        cs[45] = (char) (cs[9] ^ 0x15);
        cs[33] = (char) (cs[41] ^ 0x1b);
        cs[18] = (char) (cs[35] ^ 2);
        cs[1] = (char) (cs[38] ^ 0xa);
        cs[3] = (char) (cs[43] ^ 4);
        cs[50] = (char) (cs[4] ^ 0x51);
        cs[23] = (char) (cs[18] ^ 0x3c);
        cs[7] = (char) (cs[24] ^ 0x12);
        cs[25] = (char) (cs[43] ^ 0);
        cs[13] = (char) (cs[35] ^ 0x35);
        cs[2] = (char) (cs[13] ^ 0x13);
        cs[44] = (char) (cs[26] ^ 0x5b);
        cs[29] = (char) (cs[27] ^ 0x14);
        cs[15] = (char) (cs[41] ^ 0);
        cs[48] = (char) (cs[8] ^ 7);
        cs[28] = (char) (cs[3] ^ 4);
        cs[30] = (char) (cs[25] ^ 0);
        cs[6] = (char) (cs[4] ^ 8);
        cs[21] = (char) (cs[30] ^ 0x15);
        cs[36] = (char) (cs[25] ^ 0x17);
        cs[31] = (char) (cs[8] ^ 7);
        cs[37] = (char) (cs[1] ^ 1);
        cs[20] = (char) (cs[38] ^ 0x17);
        cs[16] = (char) (cs[9] ^ 0xa);
        cs[19] = (char) (cs[11] ^ 0);
        cs[39] = (char) (cs[17] ^ 7);
        cs[42] = (char) (cs[16] ^ 0x3d);
        cs[47] = (char) (cs[25] ^ 0xb);
        cs[46] = (char) (cs[47] ^ 1);
        cs[5] = (char) (cs[44] ^ 0x1a);
        cs[12] = (char) (cs[8] ^ 2);
        cs[14] = (char) (cs[17] ^ 1);
        // Second runtime-built piece, placed between the product and the labels in the output.
        char[] separatorChars = new char[13];
        separatorChars[8] = (char) (0xffffd183 ^ 0xffffd1ef);
        separatorChars[6] = (char) (separatorChars[8] ^ 0x3a);
        separatorChars[1] = (char) (separatorChars[6] ^ 0x76);
        separatorChars[0] = (char) (separatorChars[8] ^ 0x40);
        separatorChars[10] = (char) (separatorChars[6] ^ 0x33);
        separatorChars[2] = (char) (separatorChars[6] ^ 0x38);
        separatorChars[11] = (char) (separatorChars[8] ^ 0x1f);
        separatorChars[4] = (char) (separatorChars[6] ^ 0x3a);
        separatorChars[3] = (char) (separatorChars[1] ^ 0x55);
        separatorChars[12] = (char) (separatorChars[8] ^ 0x51);
        separatorChars[5] = (char) (separatorChars[0] ^ 0x40);
        separatorChars[7] = (char) (separatorChars[0] ^ 0x4d);
        separatorChars[9] = (char) (separatorChars[2] ^ 0x1b);
        // One-char closing piece appended after the labels.
        char[] endChars = {(char) (0xffffd03e ^ 0xffffd017)};
        // The result is laid out as prefix, product, separator, labels, closing char. The product
        // and the labels use their own toString.
        return new String(cs).intern() + this.product + new String(separatorChars).intern() + this.labels + new String(endChars).intern();
    }
}
