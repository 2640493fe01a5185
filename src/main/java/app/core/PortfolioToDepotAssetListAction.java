/*
 * Describes one navigation step from the portfolio screen to the depot asset list. getCode
 * supplies the navigation action id, and getBundle packs the depot id and a hint flag as arguments
 * for the destination. Instances are immutable values that are compared and hashed on depotId and
 * showHint only, because actionId is the same constant in every instance.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class PortfolioToDepotAssetListAction implements BundleProvider {
    /**
     * Set to -1L when the no-argument constructor is used.
     */
    public final long depotId;
    public final boolean showHint;
    public final int actionId;

    /**
     * Defaults to showHint false and depotId -1L.
     */
    public PortfolioToDepotAssetListAction() {
        this(false, -1L);
    }

    /**
     * The argument order is (showHint, depotId), which is the reverse of the field order, so
     * swapped call sites would not compile only because the types differ.
     */
    public PortfolioToDepotAssetListAction(boolean showHint, long depotId) {
        this.depotId = depotId;
        this.showHint = showHint;
        this.actionId = R.id.action_portfolioFragment_to_depotAssetListFragment;
    }

    @Override
    public final int getCode() {
        return this.actionId;
    }

    @Override
    public final Bundle getBundle() {
        // A fresh Bundle is created on each call, so a caller that changes it does not affect
        // later calls.
        Bundle bundle = new Bundle();

        // The key for the depot id is a 7-character string built from chained XOR character codes.
        // The destination must read the long under this same key.
        char[] chars = new char[7];
        chars[3] = (char) (0xfffffe2e ^ 0xfffffe41);
        chars[4] = (char) (chars[3] ^ 0x1b);
        chars[0] = (char) (chars[3] ^ 0x0b);
        chars[6] = (char) (chars[3] ^ 0x0b);
        chars[5] = (char) (chars[4] ^ 0x3d);
        chars[1] = (char) (chars[5] ^ 0x2c);
        chars[2] = (char) (chars[4] ^ 0x04);
        bundle.putLong(new String(chars).intern(), this.depotId);

        // The key for the hint flag is a 10-character string built the same way and stored as a
        // boolean.
        char[] chars1 = new char[10];
        chars1[3] = (char) (0x5eec ^ 0x5e89);
        chars1[8] = (char) (chars1[3] ^ 0x0b);
        chars1[0] = (char) (chars1[8] ^ 0x07);
        chars1[9] = (char) (chars1[8] ^ 0x05);
        chars1[7] = (char) (chars1[8] ^ 0x07);
        chars1[1] = (char) (chars1[9] ^ 0x18);
        chars1[4] = (char) (chars1[9] ^ 0x0e);
        chars1[2] = (char) (chars1[3] ^ 0x21);
        chars1[6] = (char) (chars1[1] ^ 0x3f);
        chars1[5] = (char) (chars1[6] ^ 0x3c);
        bundle.putBoolean(new String(chars1).intern(), this.showHint);

        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PortfolioToDepotAssetListAction)) {
            return false;
        } else {
            PortfolioToDepotAssetListAction other = (PortfolioToDepotAssetListAction) o;
            long otherDepotId = other.depotId;
            if (this.depotId != otherDepotId) {
                return false;
            } else {
                return this.showHint == other.showHint;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combine. For depotId 5, Long.hashCode gives 5, times 31 is
        // 155, and showHint true adds 1 to give 156, while false stays at 155.
        int result = Long.hashCode(this.depotId);
        result = result * 31;

        boolean showHint = this.showHint;
        // Both branches of the inner conditional produce the same values, so the added term is 1
        // for true and 0 for false.
        return result + (showHint ? 1 : (showHint ? 1 : 0));
    }

    @Override
    public final String toString() {
        // The output is a 56-character prefix, the depot id, a 13-character separator, the hint
        // flag and one final character, with every text piece built from XOR-derived character
        // codes. The default instance prints -1 and false in those two places.
        char[] chars = new char[56];
        chars[5] = (char) (0x0d06 ^ 0x0d68);
        chars[7] = (char) (chars[5] ^ 0x01);
        chars[6] = (char) (chars[5] ^ 0x3e);
        chars[10] = (char) (chars[6] ^ 0x36);
        chars[9] = (char) (chars[5] ^ 0x1a);
        chars[45] = (char) (chars[6] ^ 0x3e);
        chars[48] = (char) (chars[45] ^ 0x0a);
        chars[53] = (char) (chars[10] ^ 0x2f);
        chars[42] = (char) (chars[53] ^ 0x2e);
        chars[24] = (char) (chars[9] ^ 0x1b);
        chars[13] = (char) (chars[5] ^ 0x07);
        chars[49] = (char) (chars[7] ^ 0x0a);
        chars[21] = (char) (chars[42] ^ 0x09);
        chars[0] = (char) (chars[21] ^ 0x2f);
        chars[41] = (char) (chars[5] ^ 0x0f);
        chars[55] = (char) (chars[53] ^ 0x74);
        chars[26] = (char) (chars[5] ^ 0x0b);
        chars[33] = (char) (chars[53] ^ 0x2c);
        chars[37] = (char) (chars[45] ^ 0x1d);
        chars[30] = (char) (chars[9] ^ 0x35);
        chars[32] = (char) (chars[33] ^ 0x16);
        chars[54] = (char) (chars[21] ^ 0x0a);
        chars[51] = (char) (chars[13] ^ 0x06);
        chars[39] = (char) (chars[51] ^ 0x29);
        chars[34] = (char) (chars[53] ^ 0x3d);
        chars[4] = (char) (chars[55] ^ 0x52);
        chars[52] = (char) (chars[48] ^ 0x10);
        chars[28] = (char) (chars[51] ^ 0x00);
        chars[23] = (char) (chars[10] ^ 0x32);
        chars[19] = (char) (chars[37] ^ 0x1e);
        chars[22] = (char) (chars[6] ^ 0x24);
        chars[18] = (char) (chars[53] ^ 0x2e);
        chars[11] = (char) (chars[0] ^ 0x2e);
        chars[1] = (char) (chars[11] ^ 0x0c);
        chars[29] = (char) (chars[39] ^ 0x32);
        chars[38] = (char) (chars[10] ^ 0x12);
        chars[36] = (char) (chars[21] ^ 0x07);
        chars[2] = (char) (chars[32] ^ 0x07);
        chars[31] = (char) (chars[10] ^ 0x15);
        chars[8] = (char) (chars[11] ^ 0x1d);
        chars[3] = (char) (chars[18] ^ 0x0e);
        chars[27] = (char) (chars[45] ^ 0x1e);
        chars[17] = (char) (chars[19] ^ 0x0c);
        chars[46] = (char) (chars[27] ^ 0x04);
        chars[47] = (char) (chars[32] ^ 0x5b);
        chars[50] = (char) (chars[32] ^ 0x03);
        chars[16] = (char) (chars[31] ^ 0x01);
        chars[14] = (char) (chars[53] ^ 0x26);
        chars[25] = (char) (chars[26] ^ 0x21);
        chars[20] = (char) (chars[18] ^ 0x02);
        chars[35] = (char) (chars[31] ^ 0x3f);
        chars[15] = (char) (chars[8] ^ 0x34);
        chars[40] = (char) (chars[0] ^ 0x33);
        chars[43] = (char) (chars[36] ^ 0x04);
        chars[44] = (char) (chars[22] ^ 0x11);
        chars[12] = (char) (chars[41] ^ 0x0d);

        String prefix = new String(chars).intern();

        StringBuilder builder = new StringBuilder(prefix).append(this.depotId);

        char[] chars1 = new char[13];
        chars1[4] = (char) (0xffffde3a ^ 0xffffde7e);
        chars1[12] = (char) (chars1[4] ^ 0x79);
        chars1[0] = (char) (chars1[4] ^ 0x68);
        chars1[7] = (char) (chars1[4] ^ 0x34);
        chars1[9] = (char) (chars1[7] ^ 0x19);
        chars1[6] = (char) (chars1[4] ^ 0x21);
        chars1[5] = (char) (chars1[6] ^ 0x00);
        chars1[3] = (char) (chars1[5] ^ 0x16);
        chars1[2] = (char) (chars1[0] ^ 0x45);
        chars1[11] = (char) (chars1[3] ^ 0x18);
        chars1[8] = (char) (chars1[2] ^ 0x25);
        chars1[1] = (char) (chars1[11] ^ 0x4b);
        chars1[10] = (char) (chars1[12] ^ 0x53);

        StringBuilder builder1 = builder.append(new String(chars1).intern()).append(this.showHint);

        char[] chars2 = new char[1];
        chars2[0] = (char) (0xffffe58c ^ 0xffffe5a5);

        return builder1.append(new String(chars2).intern()).toString();
    }
}
