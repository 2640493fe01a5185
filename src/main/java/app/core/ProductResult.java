/*
 * Holds a product response together with a list of label strings and gives the pair value
 * semantics. Equality compares both fields through Checks.nullSafeEquals, and the hash combines
 * both fields' hash codes. toString places fixed text around the two values.
 */
package app.core;

import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectProductResponse;

import java.util.ArrayList;
import java.util.List;

public final class ProductResult {

    /**
     * The product response this result carries. hashCode calls its hashCode directly, so it must
     * not be null when the result is hashed.
     */
    public final DekaConnectProductResponse product;
    /**
     * Labels for the product. Equality and the hash depend on list contents and order, as
     * List.equals and List.hashCode define them.
     */
    public final List<String> labels;

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show up in
     * this result, including in its equality and hash. The raw ArrayList parameter lets non-String
     * elements in without a compile-time check.
     */
    public ProductResult(DekaConnectProductResponse product, ArrayList labels) {
        this.product = product;
        this.labels = labels;
    }

    /**
     * Identity short-circuits first. Otherwise the other object must be a ProductResult and both
     * fields must match under Checks.nullSafeEquals. Because the class is final, no subclass can
     * take part in the comparison.
     */
    @Override
    public boolean equals(Object o) {
        return this == o
                || (o instanceof ProductResult
                && Checks.nullSafeEquals(product, ((ProductResult) o).product)
                && Checks.nullSafeEquals(labels, ((ProductResult) o).labels));
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual 31 multiplier: a product hash of 2 and a labels
        // hash of 5 give 31 * 2 + 5 = 67. Equal results give equal hashes because both methods use
        // the same two fields, and int overflow simply wraps.
        return 31 * product.hashCode() + labels.hashCode();
    }

    @Override
    public String toString() {
        // Builds the fixed opening text from a 57-element char array. Every element after the
        // first is derived from one already set, so the assignments must keep this order.
        char[] cs = new char[57];
        cs[30] = (char) (0x1053 ^ 0x1037);
        cs[41] = (char) (cs[30] ^ 0x34);
        cs[37] = (char) (cs[41] ^ 0x3e);
        cs[42] = (char) (cs[37] ^ 0x1c);
        cs[13] = (char) (cs[37] ^ 0xf);
        cs[49] = (char) (cs[37] ^ 0xb);
        cs[36] = (char) (cs[41] ^ 0x3e);
        cs[20] = (char) (cs[30] ^ 0x10);
        cs[50] = (char) (cs[41] ^ 0x23);
        cs[51] = (char) (cs[37] ^ 0x1e);
        cs[32] = (char) (cs[51] ^ 0x1b);
        cs[35] = (char) (cs[51] ^ 0x1f);
        cs[22] = (char) (cs[42] ^ 0x17);
        cs[1] = (char) (cs[22] ^ 0xb);
        cs[17] = (char) (cs[42] ^ 0x1c);
        cs[43] = (char) (cs[22] ^ 0xa);
        cs[14] = (char) (cs[1] ^ 0x2d);
        cs[9] = (char) (cs[51] ^ 0x15);
        cs[38] = (char) (cs[1] ^ 0xb);
        cs[44] = (char) (cs[51] ^ 0x14);
        cs[45] = (char) (cs[37] ^ 0x1b);
        cs[28] = (char) (cs[42] ^ 0x17);
        cs[11] = (char) (cs[37] ^ 0xb);
        cs[55] = (char) (cs[44] ^ 1);
        cs[52] = (char) (cs[41] ^ 0x3f);
        cs[3] = (char) (cs[49] ^ 4);
        cs[8] = (char) (cs[36] ^ 0x1a);
        cs[47] = (char) (cs[41] ^ 0x24);
        cs[46] = (char) (cs[14] ^ 0x20);
        cs[7] = (char) (cs[20] ^ 0x15);
        cs[31] = (char) (cs[38] ^ 0);
        cs[16] = (char) (cs[32] ^ 5);
        cs[34] = (char) (cs[20] ^ 0x37);
        cs[33] = (char) (cs[30] ^ 5);
        cs[6] = (char) (cs[46] ^ 7);
        cs[26] = (char) (cs[55] ^ 0xb);
        cs[53] = (char) (cs[43] ^ 1);
        cs[48] = (char) (cs[45] ^ 0x27);
        cs[18] = (char) (cs[35] ^ 0xa);
        cs[5] = (char) (cs[26] ^ 7);
        cs[10] = (char) (cs[22] ^ 0x21);
        cs[39] = (char) (cs[41] ^ 0x33);
        cs[29] = (char) (cs[17] ^ 0x46);
        cs[0] = (char) (cs[33] ^ 0x28);
        cs[21] = (char) (cs[11] ^ 0x37);
        cs[15] = (char) (cs[7] ^ 0xe);
        cs[4] = (char) (cs[46] ^ 0xf);
        cs[23] = (char) (cs[31] ^ 0x16);
        cs[24] = (char) (cs[8] ^ 4);
        cs[25] = (char) (cs[36] ^ 1);
        cs[19] = (char) (cs[49] ^ 6);
        cs[12] = (char) (cs[18] ^ 0xe);
        cs[2] = (char) (cs[48] ^ 0x24);
        cs[54] = (char) (cs[31] ^ 0x16);
        cs[56] = (char) (cs[42] ^ 0x4f);
        cs[27] = (char) (cs[19] ^ 0x10);
        cs[40] = (char) (cs[14] ^ 0x37);
        String prefix = new String(cs).intern();
        // The separator placed between the product and the labels, built the same way.
        char[] middleChars = new char[13];
        middleChars[5] = (char) (0x11a5 ^ 0x11c9);
        middleChars[2] = (char) (middleChars[5] ^ 2);
        middleChars[0] = (char) (middleChars[2] ^ 0x42);
        middleChars[1] = (char) (middleChars[0] ^ 0xc);
        middleChars[10] = (char) (middleChars[2] ^ 0xb);
        middleChars[9] = (char) (middleChars[1] ^ 0x55);
        middleChars[11] = (char) (middleChars[0] ^ 0x5f);
        middleChars[4] = (char) (middleChars[5] ^ 0);
        middleChars[7] = (char) (middleChars[10] ^ 4);
        middleChars[3] = (char) (middleChars[9] ^ 0);
        middleChars[12] = (char) (middleChars[0] ^ 0x11);
        middleChars[6] = (char) (middleChars[11] ^ 0x25);
        middleChars[8] = (char) (middleChars[11] ^ 0x1f);
        String middle = new String(middleChars).intern();
        // A single closing character appended after the labels.
        char[] suffixChars = {(char) (0xffffdd22 ^ 0xffffdd0b)};
        String suffix = new String(suffixChars).intern();
        // String concatenation calls toString on product and labels and writes "null" for a null
        // field, so this line does not throw on null fields.
        return prefix + product + middle + labels + suffix;
    }
}
