/*
 * Describes one navigation action as a resource id plus three boolean flags, and packs the flags
 * into an Android Bundle for the caller. The constructors fix the flags and the id once. getCode
 * and getBundle, the BundleProvider methods, hand them out, with getBundle storing each flag under
 * a key string assembled at run time from a character array. equals and hashCode depend only on
 * the three flags, and toString writes them between labels built the same way. Instances hold no
 * mutable state, so one object can serve repeated calls.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class DeviceAccessToPortfolioAction implements BundleProvider {

    /**
     * Public and final, so each flag is fixed at construction; getBundle, equals, hashCode and
     * toString all read the flags in the order first, second, third.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;

    public final boolean thirdFlag;

    /**
     * Holds the same resource id constant in every instance, because the no-argument constructor
     * delegates to the three-argument one, which ignores its arguments when setting it; equals and
     * hashCode therefore skip this field.
     */
    public final int actionId;

    /**
     * Defaults to the first flag true and the other two false.
     */
    public DeviceAccessToPortfolioAction() {
        this(true, false, false);
    }

    public DeviceAccessToPortfolioAction(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        // The id does not depend on the arguments, so getCode reports the same code for every
        // instance.
        this.actionId = R.id.action_deviceIdentificationAccessFragment_to_portfolioFragment;
    }

    @Override
    public int getCode() {
        return this.actionId;
    }

    @Override
    public Bundle getBundle() {
        Bundle localBundle = new Bundle();
        // Each key is built in a fixed-length char array: one element is seeded from an XOR of two
        // constants, and each other element is XORed from an element set on an earlier line, so
        // the order of these statements matters. Moving a line above the one that sets its source
        // would read the default zero char instead. Here all 15 indices are assigned exactly once.
        char[] firstKey = new char[15];
        firstKey[10] = (char) (0x7c69 ^ 0x7c0c);
        firstKey[7] = (char) (firstKey[10] ^ 0x15);
        firstKey[1] = (char) (firstKey[10] ^ 0xd);
        firstKey[9] = (char) (firstKey[7] ^ 0x22);
        firstKey[13] = (char) (firstKey[7] ^ 0x15);
        firstKey[0] = (char) (firstKey[7] ^ 3);
        firstKey[6] = (char) (firstKey[0] ^ 0x32);
        firstKey[8] = (char) (firstKey[10] ^ 0x15);
        firstKey[3] = (char) (firstKey[6] ^ 0x36);
        firstKey[14] = (char) (firstKey[0] ^ 4);
        firstKey[4] = (char) (firstKey[0] ^ 0x3a);
        firstKey[11] = (char) (firstKey[1] ^ 0x1e);
        firstKey[12] = (char) (firstKey[10] ^ 0xc);
        firstKey[2] = (char) (firstKey[3] ^ 0x18);
        firstKey[5] = (char) (firstKey[6] ^ 0x2f);
        // intern returns the pooled String for this content, so repeated calls share one key
        // instance even though a new array is built each time. Changing any constant or the array
        // length above changes the key under which the flag is stored.
        localBundle.putBoolean(new String(firstKey).intern(), this.firstFlag);
        // The second key follows the same scheme: 15 chars, seeded at index 12, with every index
        // assigned exactly once.
        char[] secondKey = new char[15];
        secondKey[12] = (char) (0xffffb787 ^ 0xffffb7e2);
        secondKey[10] = (char) (secondKey[12] ^ 0x36);
        secondKey[11] = (char) (secondKey[10] ^ 0x3b);
        secondKey[7] = (char) (secondKey[12] ^ 0x11);
        secondKey[3] = (char) (secondKey[7] ^ 3);
        secondKey[1] = (char) (secondKey[3] ^ 0x1f);
        secondKey[4] = (char) (secondKey[11] ^ 0x2a);
        secondKey[6] = (char) (secondKey[4] ^ 0x36);
        secondKey[8] = (char) (secondKey[3] ^ 0x18);
        secondKey[13] = (char) (secondKey[4] ^ 0x27);
        secondKey[5] = (char) (secondKey[11] ^ 7);
        secondKey[14] = (char) (secondKey[12] ^ 0x11);
        secondKey[0] = (char) (secondKey[10] ^ 0x20);
        secondKey[9] = (char) (secondKey[4] ^ 0x2f);
        // XOR with 0 copies index 8 into index 2 unchanged.
        secondKey[2] = (char) (secondKey[8] ^ 0);
        localBundle.putBoolean(new String(secondKey).intern(), this.secondFlag);
        // The third key is longer, 25 chars seeded at index 12, and again every index from 0 to 24
        // is assigned once; the same ordering rule applies.
        char[] thirdKey = new char[25];
        thirdKey[12] = (char) (0xffff9a2d ^ 0xffff9a59);
        thirdKey[5] = (char) (thirdKey[12] ^ 0x15);
        thirdKey[2] = (char) (thirdKey[12] ^ 0x11);
        thirdKey[1] = (char) (thirdKey[12] ^ 4);
        // XOR with 0 makes index 19 a copy of index 5.
        thirdKey[19] = (char) (thirdKey[5] ^ 0);
        thirdKey[23] = (char) (thirdKey[2] ^ 0xb);
        thirdKey[14] = (char) (thirdKey[23] ^ 6);
        thirdKey[21] = (char) (thirdKey[1] ^ 4);
        thirdKey[16] = (char) (thirdKey[14] ^ 6);
        thirdKey[0] = (char) (thirdKey[23] ^ 1);
        thirdKey[18] = (char) (thirdKey[19] ^ 0x15);
        thirdKey[13] = (char) (thirdKey[18] ^ 0x23);
        thirdKey[8] = (char) (thirdKey[13] ^ 0x3f);
        thirdKey[11] = (char) (thirdKey[23] ^ 0x1d);
        thirdKey[3] = (char) (thirdKey[8] ^ 6);
        thirdKey[17] = (char) (thirdKey[23] ^ 0x3d);
        thirdKey[10] = (char) (thirdKey[17] ^ 0x3a);
        thirdKey[4] = (char) (thirdKey[8] ^ 0x3f);
        thirdKey[24] = (char) (thirdKey[11] ^ 0x14);
        thirdKey[20] = (char) (thirdKey[17] ^ 0x21);
        thirdKey[6] = (char) (thirdKey[5] ^ 0x15);
        thirdKey[22] = (char) (thirdKey[11] ^ 0x1a);
        thirdKey[7] = (char) (thirdKey[0] ^ 0xc);
        thirdKey[15] = (char) (thirdKey[21] ^ 0x11);
        thirdKey[9] = (char) (thirdKey[8] ^ 4);
        localBundle.putBoolean(new String(thirdKey).intern(), this.thirdFlag);
        return localBundle;
    }

    @Override
    public boolean equals(Object param) {
        if (this == param) return true;
        if (!(param instanceof DeviceAccessToPortfolioAction))
            return false;
        DeviceAccessToPortfolioAction other = (DeviceAccessToPortfolioAction) param;
        if (this.firstFlag != other.firstFlag) return false;
        if (this.secondFlag != other.secondFlag) return false;
        if (this.thirdFlag != other.thirdFlag) return false;
        else return true;
    }

    @Override
    public int hashCode() {
        boolean first = this.firstFlag;
        int firstInt = (first ? 1 : 0) * 31;

        boolean second = this.secondFlag;
        int secondInt = (firstInt + (second ? 1 : 0)) * 31;

        boolean third = this.thirdFlag;
        return secondInt + (third ? 1 : 0);
    }

    @Override
    public String toString() {
        // 76 chars seeded at index 42; each later element is XORed from one assigned on an earlier
        // line, so reordering these statements changes the text.
        char[] prefix = new char[76];
        prefix[42] = (char) (0x4325 ^ 0x4375);
        prefix[2] = (char) (prefix[42] ^ 0x24);
        prefix[57] = (char) (prefix[2] ^ 0x1a);
        prefix[15] = (char) (prefix[42] ^ 0x3e);
        prefix[40] = (char) (prefix[2] ^ 0x20);
        prefix[34] = (char) (prefix[2] ^ 0x15);
        prefix[6] = (char) (prefix[2] ^ 0x30);
        prefix[48] = (char) (prefix[57] ^ 2);
        prefix[10] = (char) (prefix[40] ^ 0x37);
        prefix[16] = (char) (prefix[15] ^ 0x1a);
        prefix[72] = (char) (prefix[6] ^ 0x2d);
        prefix[39] = (char) (prefix[15] ^ 0x1a);
        prefix[36] = (char) (prefix[10] ^ 0xe);
        prefix[55] = (char) (prefix[57] ^ 3);
        prefix[68] = (char) (prefix[16] ^ 4);
        prefix[54] = (char) (prefix[16] ^ 0x13);
        prefix[43] = (char) (prefix[55] ^ 2);
        prefix[13] = (char) (prefix[55] ^ 9);
        prefix[37] = (char) (prefix[13] ^ 1);
        prefix[35] = (char) (prefix[16] ^ 0x13);
        prefix[44] = (char) (prefix[68] ^ 2);
        prefix[59] = (char) (prefix[54] ^ 0x4f);
        prefix[65] = (char) (prefix[48] ^ 2);
        prefix[51] = (char) (prefix[43] ^ 0x29);
        prefix[24] = (char) (prefix[51] ^ 0x29);
        prefix[53] = (char) (prefix[24] ^ 0xe);
        prefix[22] = (char) (prefix[13] ^ 0x10);
        prefix[29] = (char) (prefix[68] ^ 0x15);
        prefix[75] = (char) (prefix[15] ^ 0x53);
        prefix[21] = (char) (prefix[16] ^ 0x15);
        prefix[14] = (char) (prefix[57] ^ 0xb);
        prefix[58] = (char) (prefix[40] ^ 0x20);
        prefix[25] = (char) (prefix[57] ^ 0);
        prefix[49] = (char) (prefix[51] ^ 0x2f);
        prefix[17] = (char) (prefix[68] ^ 0x19);
        prefix[3] = (char) (prefix[58] ^ 0x1d);
        prefix[66] = (char) (prefix[22] ^ 0x35);
        prefix[7] = (char) (prefix[53] ^ 4);
        prefix[56] = (char) (prefix[75] ^ 0x58);
        prefix[67] = (char) (prefix[40] ^ 0x24);
        prefix[70] = (char) (prefix[36] ^ 8);
        prefix[71] = (char) (prefix[3] ^ 0x1f);
        prefix[38] = (char) (prefix[44] ^ 0x1c);
        prefix[64] = (char) (prefix[57] ^ 0x27);
        prefix[32] = (char) (prefix[51] ^ 0);
        prefix[23] = (char) (prefix[10] ^ 0xa);
        prefix[5] = (char) (prefix[22] ^ 0x1a);
        prefix[45] = (char) (prefix[71] ^ 2);
        prefix[33] = (char) (prefix[42] ^ 0x22);
        prefix[46] = (char) (prefix[71] ^ 0x10);
        prefix[28] = (char) (prefix[66] ^ 0x22);
        prefix[26] = (char) (prefix[24] ^ 0x2e);
        prefix[61] = (char) (prefix[59] ^ 0x40);
        prefix[47] = (char) (prefix[66] ^ 0x2e);
        prefix[69] = (char) (prefix[6] ^ 0x16);
        prefix[4] = (char) (prefix[22] ^ 0x1b);
        prefix[74] = (char) (prefix[71] ^ 1);
        prefix[12] = (char) (prefix[64] ^ 0);
        prefix[73] = (char) (prefix[56] ^ 0);
        prefix[19] = (char) (prefix[70] ^ 0xc);
        prefix[60] = (char) (prefix[59] ^ 0x5b);
        prefix[18] = (char) (prefix[28] ^ 5);
        prefix[11] = (char) (prefix[28] ^ 6);
        prefix[8] = (char) (prefix[21] ^ 0x17);
        prefix[0] = (char) (prefix[65] ^ 0x2f);
        prefix[31] = (char) (prefix[57] ^ 0x1d);
        prefix[20] = (char) (prefix[44] ^ 0x11);
        prefix[9] = (char) (prefix[64] ^ 0x20);
        prefix[62] = (char) (prefix[39] ^ 0x1b);
        prefix[63] = (char) (prefix[3] ^ 0x1e);
        prefix[52] = (char) (prefix[17] ^ 0x1b);
        prefix[50] = (char) (prefix[18] ^ 9);
        prefix[41] = (char) (prefix[31] ^ 0x1c);
        prefix[30] = (char) (prefix[3] ^ 0x1a);
        prefix[1] = (char) (prefix[37] ^ 6);
        prefix[27] = (char) (prefix[51] ^ 0x25);
        // StringBuilder.append(boolean) writes the flag as "true" or "false".
        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(this.firstFlag);
        // An 18-char label, seeded at index 3, placed before the second flag.
        char[] secondLabel = new char[18];
        secondLabel[3] = (char) (0xffffb8f6 ^ 0xffffb89e);
        secondLabel[6] = (char) (secondLabel[3] ^ 0x2a);
        secondLabel[11] = (char) (secondLabel[3] ^ 5);
        secondLabel[8] = (char) (secondLabel[6] ^ 0x36);
        secondLabel[0] = (char) (secondLabel[3] ^ 0x44);
        secondLabel[14] = (char) (secondLabel[6] ^ 0x27);
        secondLabel[12] = (char) (secondLabel[0] ^ 0x7f);
        secondLabel[1] = (char) (secondLabel[6] ^ 0x62);
        secondLabel[2] = (char) (secondLabel[3] ^ 0x1b);
        secondLabel[10] = (char) (secondLabel[8] ^ 0x1b);
        secondLabel[7] = (char) (secondLabel[3] ^ 7);
        secondLabel[4] = (char) (secondLabel[10] ^ 0);
        secondLabel[16] = (char) (secondLabel[1] ^ 0x54);
        secondLabel[15] = (char) (secondLabel[14] ^ 0);
        secondLabel[5] = (char) (secondLabel[7] ^ 0x18);
        secondLabel[17] = (char) (secondLabel[5] ^ 0x4a);
        secondLabel[9] = (char) (secondLabel[4] ^ 0x1b);
        secondLabel[13] = (char) (secondLabel[2] ^ 0x1b);
        builder.append(new String(secondLabel).intern()).append(this.secondFlag);
        // A 28-char label, seeded at index 0, placed before the third flag.
        char[] thirdLabel = new char[28];
        thirdLabel[0] = (char) (0x214b ^ 0x2167);
        thirdLabel[5] = (char) (thirdLabel[0] ^ 0x42);
        thirdLabel[6] = (char) (thirdLabel[0] ^ 0x7b);
        thirdLabel[21] = (char) (thirdLabel[5] ^ 0xf);
        thirdLabel[20] = (char) (thirdLabel[5] ^ 0x1a);
        thirdLabel[26] = (char) (thirdLabel[6] ^ 0x30);
        thirdLabel[13] = (char) (thirdLabel[6] ^ 0x24);
        thirdLabel[16] = (char) (thirdLabel[6] ^ 0x3f);
        thirdLabel[23] = (char) (thirdLabel[20] ^ 0);
        thirdLabel[4] = (char) (thirdLabel[21] ^ 4);
        thirdLabel[27] = (char) (thirdLabel[16] ^ 0x55);
        thirdLabel[1] = (char) (thirdLabel[4] ^ 0x45);
        thirdLabel[19] = (char) (thirdLabel[27] ^ 0x6e);
        thirdLabel[3] = (char) (thirdLabel[6] ^ 0x27);
        thirdLabel[25] = (char) (thirdLabel[23] ^ 0x1a);
        thirdLabel[18] = (char) (thirdLabel[21] ^ 0xf);
        thirdLabel[8] = (char) (thirdLabel[3] ^ 4);
        thirdLabel[15] = (char) (thirdLabel[3] ^ 0x27);
        thirdLabel[2] = (char) (thirdLabel[25] ^ 1);
        thirdLabel[17] = (char) (thirdLabel[0] ^ 0x49);
        thirdLabel[12] = (char) (thirdLabel[23] ^ 0x1d);
        thirdLabel[14] = (char) (thirdLabel[6] ^ 0x23);
        thirdLabel[11] = (char) (thirdLabel[15] ^ 0x3b);
        thirdLabel[22] = (char) (thirdLabel[4] ^ 0x17);
        thirdLabel[9] = (char) (thirdLabel[20] ^ 0x17);
        thirdLabel[7] = (char) (thirdLabel[14] ^ 0x15);
        thirdLabel[10] = (char) (thirdLabel[3] ^ 0x18);
        thirdLabel[24] = (char) (thirdLabel[21] ^ 8);
        builder.append(new String(thirdLabel).intern());
        // A single-element array, so one XOR of two constants is the whole computation.
        char[] suffix = {(char) (0xfffff20c ^ 0xfffff225)};
        // Hands the builder, the third flag and the suffix to StringBuilders.appendAndFinish and
        // returns its result as the whole text.
        return StringBuilders.appendAndFinish(builder, this.thirdFlag, new String(suffix).intern());
    }

}
