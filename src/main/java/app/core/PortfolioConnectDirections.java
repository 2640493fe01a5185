/*
 * Carries the arguments for one navigation action, from a portfolio screen to a details screen,
 * and exposes them through BundleProvider. The constructor fixes the action resource id, and
 * getCode returns it. getBundle packs the long id and the depot number under two keys built from
 * XOR-ed constants. equals and hashCode both use those same two values, so instances with equal
 * arguments behave as one key in hash collections.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class PortfolioConnectDirections implements BundleProvider {
    /**
     * Always the same resource id for every instance; it is not compared in equals.
     */
    public final int actionId;
    public final long dekaConnectId;
    public final String depotNumber;

    /**
     * Stores the two navigation arguments. depotNumber may be null, and equals, hashCode and
     * toString all handle that case.
     */
    public PortfolioConnectDirections(String depotNumber, long dekaConnectId) {
        this.dekaConnectId = dekaConnectId;
        this.depotNumber = depotNumber;
        this.actionId = R.id.action_portfolioFragment_to_dekaConnectDetailsFragment;
    }

    /**
     * The navigation action to run, as required by BundleProvider.
     */
    @Override
    public final int getCode() {
        return this.actionId;
    }

    /**
     * Builds a new Bundle on every call, so callers may change it without affecting this object.
     */
    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        char[] chars = new char[7];
        chars[2] = (char) (0x1a04 ^ 0x1a74);
        chars[3] = (char) (chars[2] ^ 31);
        chars[6] = (char) (chars[2] ^ 20);
        chars[0] = (char) (chars[2] ^ 20);
        chars[1] = (char) (chars[0] ^ 1);
        chars[4] = (char) (chars[0] ^ 16);
        chars[5] = (char) (chars[6] ^ 45);
        // The long id goes under a 7-char key whose chars are chained from one constant. A
        // receiver must read it back with getLong under the same key.
        bundle.putLong(new String(chars).intern(), this.dekaConnectId);
        char[] chars2 = new char[5];
        chars2[0] = (char) (0xffff941a ^ 0xffff946e);
        chars2[2] = (char) (chars2[0] ^ 0);
        chars2[3] = (char) (chars2[0] ^ 24);
        chars2[1] = (char) (chars2[0] ^ 29);
        chars2[4] = (char) (chars2[3] ^ 9);
        // A null depotNumber is stored as a null String value under the 5-char key.
        bundle.putString(new String(chars2).intern(), this.depotNumber);
        return bundle;
    }

    /**
     * Equal when both the long id and the depot number match; actionId is not compared, since it
     * never varies.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PortfolioConnectDirections)) {
            return false;
        }
        final PortfolioConnectDirections portfolioConnectDirections = (PortfolioConnectDirections) o;
        if (this.dekaConnectId != portfolioConnectDirections.dekaConnectId) {
            return false;
        }
        // Checks.nullSafeEquals is used so that two null depot numbers count as equal.
        if (!Checks.nullSafeEquals(this.depotNumber, portfolioConnectDirections.depotNumber)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same two fields that equals compares, with a null depot number contributing 0.
     * For example, id 2 with a null depot gives 2 * 31 + 0 = 62.
     */
    @Override
    public final int hashCode() {
        return (Long.hashCode(this.dekaConnectId) * 31) + (this.depotNumber == null ? 0 : this.depotNumber.hashCode());
    }

    /**
     * Assembles a 60-char prefix, the long id, an 8-char separator, the depot number, and a 1-char
     * closing mark. A null depot number prints as "null" through StringBuilder.append.
     */
    @Override
    public final String toString() {
        char[] chars = new char[60];
        chars[10] = (char) (0xffffb93c ^ 0xffffb95a);
        chars[12] = (char) (chars[10] ^ 10);
        chars[59] = (char) (chars[12] ^ 81);
        chars[26] = (char) (chars[59] ^ 88);
        chars[58] = (char) (chars[10] ^ 2);
        chars[46] = (char) (chars[59] ^ 90);
        chars[6] = (char) (chars[58] ^ 52);
        chars[30] = (char) (chars[10] ^ 9);
        chars[5] = (char) (chars[12] ^ 2);
        chars[43] = (char) (chars[12] ^ 42);
        chars[31] = (char) (chars[5] ^ 0);
        chars[34] = (char) (chars[6] ^ 51);
        chars[0] = (char) (chars[6] ^ 17);
        chars[57] = (char) (chars[59] ^ 116);
        chars[25] = (char) (chars[58] ^ 32);
        chars[51] = (char) (chars[31] ^ 70);
        chars[55] = (char) (chars[51] ^ 71);
        chars[40] = (char) (chars[5] ^ 7);
        chars[22] = (char) (chars[25] ^ 48);
        chars[33] = (char) (chars[58] ^ 1);
        chars[4] = (char) (chars[22] ^ 27);
        chars[35] = (char) (chars[51] ^ 92);
        chars[44] = (char) (chars[51] ^ 90);
        chars[15] = (char) (chars[22] ^ 50);
        chars[48] = (char) (chars[46] ^ 2);
        chars[24] = (char) (chars[46] ^ 8);
        chars[37] = (char) (chars[4] ^ 10);
        chars[53] = (char) (chars[15] ^ 35);
        chars[45] = (char) (chars[58] ^ 5);
        chars[39] = (char) (chars[33] ^ 4);
        chars[11] = (char) (chars[31] ^ 1);
        chars[7] = (char) (chars[57] ^ 38);
        chars[50] = (char) (chars[55] ^ 27);
        chars[3] = (char) (chars[34] ^ 10);
        chars[20] = (char) (chars[0] ^ 36);
        chars[13] = (char) (chars[4] ^ 6);
        chars[56] = (char) (chars[48] ^ 17);
        chars[27] = (char) (chars[0] ^ 42);
        chars[17] = (char) (chars[15] ^ 39);
        chars[47] = (char) (chars[37] ^ 8);
        chars[38] = (char) (chars[58] ^ 16);
        chars[14] = (char) (chars[53] ^ 10);
        chars[1] = (char) (chars[31] ^ 13);
        chars[8] = (char) (chars[37] ^ 23);
        chars[19] = (char) (chars[31] ^ 3);
        chars[21] = (char) (chars[12] ^ 2);
        chars[16] = (char) (chars[6] ^ 34);
        chars[23] = (char) (chars[20] ^ 49);
        chars[2] = (char) (chars[34] ^ 23);
        chars[54] = (char) (chars[55] ^ 31);
        chars[52] = (char) (chars[38] ^ 16);
        chars[28] = (char) (chars[47] ^ 12);
        chars[49] = (char) (chars[5] ^ 0);
        chars[18] = (char) (chars[37] ^ 2);
        chars[9] = (char) (chars[21] ^ 26);
        chars[42] = (char) (chars[19] ^ 30);
        chars[41] = (char) (chars[50] ^ 24);
        chars[29] = (char) (chars[10] ^ 37);
        chars[36] = (char) (chars[19] ^ 41);
        chars[32] = (char) (chars[42] ^ 29);
        String s = new String(chars).intern();
        // The prefix array is filled out of index order, each slot XOR-ing an earlier-filled one,
        // so the line order cannot change without altering the text.
        StringBuilder append = new StringBuilder(s).append(this.dekaConnectId);
        char[] chars2 = new char[8];
        chars2[3] = (char) (0xffffa193 ^ 0xffffa1fa);
        chars2[6] = (char) (chars2[3] ^ 12);
        chars2[1] = (char) (chars2[6] ^ 69);
        chars2[7] = (char) (chars2[6] ^ 88);
        chars2[4] = (char) (chars2[6] ^ 17);
        chars2[5] = (char) (chars2[1] ^ 76);
        chars2[2] = (char) (chars2[3] ^ 29);
        chars2[0] = (char) (chars2[3] ^ 69);
        StringBuilder append2 = append.append(new String(chars2).intern()).append(this.depotNumber);
        // The closing mark is a single char taken straight from two constants.
        char[] chars3 = {(char) (0x5b4a ^ 0x5b63)};
        return append2.append(new String(chars3).intern()).toString();
    }

}
