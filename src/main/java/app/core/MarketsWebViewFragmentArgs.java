/*
 * Holds the navigation arguments for one action, a required string and three flags, and converts
 * them to and from a Bundle. getBundle and fromBundle obtain their four keys from the same private
 * helpers, so a bundle written by one is read back by the other into an equal instance. Each key,
 * the constructor's parameter name and every toString fragment are assembled at call time from
 * char arrays filled by XOR steps and then interned; no string literal is used. equals and
 * hashCode cover the same four fields, and getCode returns a fixed action id.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class MarketsWebViewFragmentArgs implements BundleProvider, androidx.navigation.NavArgs {
    /**
     * The same for every instance and returned by getCode; it is not written to the bundle and not
     * compared in equals.
     */
    public final int actionId = R.id.action_marketsWebViewFragment_self;
    /**
     * All four arguments are final and set only in the constructor, so an instance never changes
     * after it is created.
     */
    public final boolean thirdOption;
    public final boolean secondOption;
    public final boolean firstOption;
    public final String value;

    public MarketsWebViewFragmentArgs(String value, boolean firstOption, boolean secondOption, boolean thirdOption) {
        // Builds the parameter name one char at a time: element 2 comes from a constant XOR and
        // each later step XORs an element set on the line before, so these three lines must keep
        // their order.
        char[] paramName = new char[3];
        paramName[2] = (char) (0x334f ^ 0x3323);
        paramName[1] = (char) (paramName[2] ^ 0x1e);
        paramName[0] = (char) (paramName[1] ^ 7);
        // value goes through Checks.requireNonNullParam with that name before any field is
        // assigned.
        Checks.requireNonNullParam(value, new String(paramName).intern());
        this.value = value;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        // The flags are stored as given, and no combination is rejected.
        this.thirdOption = thirdOption;
    }

    @Override
    public final int getCode() {
        return this.actionId;
    }

    private static String valueKey() {
        // Builds the three-char key for value. The array is rebuilt on each call, and intern()
        // makes every call return the same canonical String, which is how getBundle and fromBundle
        // agree on the key.
        char[] valueKey = new char[3];
        // Element 1 is set first from a constant, and elements 2 and 0 are both XORed from it, so
        // this must stay the first assignment.
        valueKey[1] = (char) (0x6373 ^ 0x6301);
        valueKey[2] = (char) (valueKey[1] ^ 0x1e);
        valueKey[0] = (char) (valueKey[1] ^ 7);
        return new String(valueKey).intern();
    }

    private static String firstOptionKey() {
        // Thirteen-char key for firstOption, built the same way: element 11 is seeded from a
        // constant and every other element is XORed from one already set. Moving an assignment
        // above the one it reads would read the default char value 0 and produce a different key.
        char[] firstOptionKey = new char[13];
        firstOptionKey[11] = (char) (0xfffff366 ^ 0xfffff309);
        firstOptionKey[1] = (char) (firstOptionKey[11] ^ 7);
        firstOptionKey[2] = (char) (firstOptionKey[11] ^ 0);
        firstOptionKey[6] = (char) (firstOptionKey[1] ^ 0x11);
        firstOptionKey[7] = (char) (firstOptionKey[11] ^ 0x2d);
        firstOptionKey[3] = (char) (firstOptionKey[1] ^ 0x1f);
        firstOptionKey[4] = (char) (firstOptionKey[2] ^ 0x2d);
        firstOptionKey[12] = (char) (firstOptionKey[1] ^ 6);
        firstOptionKey[10] = (char) (firstOptionKey[6] ^ 0xd);
        firstOptionKey[8] = (char) (firstOptionKey[4] ^ 0x37);
        firstOptionKey[5] = (char) (firstOptionKey[2] ^ 0x1a);
        firstOptionKey[9] = (char) (firstOptionKey[8] ^ 1);
        firstOptionKey[0] = (char) (firstOptionKey[2] ^ 0x1c);
        return new String(firstOptionKey).intern();
    }

    private static String secondOptionKey() {
        // Twenty-one-char key for secondOption, seeded at element 6; each later element is XORed
        // from an element assigned earlier.
        char[] secondOptionKey = new char[21];
        secondOptionKey[6] = (char) (0x524d ^ 0x5229);
        secondOptionKey[7] = (char) (secondOptionKey[6] ^ 0x34);
        secondOptionKey[15] = (char) (secondOptionKey[7] ^ 0x12);
        secondOptionKey[17] = (char) (secondOptionKey[7] ^ 0x24);
        secondOptionKey[12] = (char) (secondOptionKey[6] ^ 0xd);
        secondOptionKey[20] = (char) (secondOptionKey[12] ^ 7);
        secondOptionKey[9] = (char) (secondOptionKey[7] ^ 0x23);
        secondOptionKey[18] = (char) (secondOptionKey[17] ^ 0);
        secondOptionKey[2] = (char) (secondOptionKey[15] ^ 0x2d);
        secondOptionKey[11] = (char) (secondOptionKey[12] ^ 0x1d);
        secondOptionKey[8] = (char) (secondOptionKey[17] ^ 0x1b);
        secondOptionKey[13] = (char) (secondOptionKey[8] ^ 0);
        secondOptionKey[0] = (char) (secondOptionKey[13] ^ 0x1c);
        secondOptionKey[4] = (char) (secondOptionKey[11] ^ 0x35);
        secondOptionKey[10] = (char) (secondOptionKey[0] ^ 0x1a);
        secondOptionKey[1] = (char) (secondOptionKey[13] ^ 7);
        secondOptionKey[14] = (char) (secondOptionKey[11] ^ 0x1a);
        secondOptionKey[3] = (char) (secondOptionKey[13] ^ 0x18);
        secondOptionKey[19] = (char) (secondOptionKey[1] ^ 7);
        secondOptionKey[16] = (char) (secondOptionKey[15] ^ 0x37);
        secondOptionKey[5] = (char) (secondOptionKey[10] ^ 0xd);
        return new String(secondOptionKey).intern();
    }

    private static String thirdOptionKey() {
        // Twenty-six-char key for thirdOption, seeded at element 5, following the same dependency
        // rule.
        char[] thirdOptionKey = new char[26];
        thirdOptionKey[5] = (char) (0x16dc ^ 0x16b9);
        thirdOptionKey[18] = (char) (thirdOptionKey[5] ^ 0x13);
        thirdOptionKey[9] = (char) (thirdOptionKey[18] ^ 0x1e);
        thirdOptionKey[4] = (char) (thirdOptionKey[9] ^ 0x3b);
        thirdOptionKey[12] = (char) (thirdOptionKey[18] ^ 0x19);
        thirdOptionKey[19] = (char) (thirdOptionKey[18] ^ 0x1f);
        thirdOptionKey[6] = (char) (thirdOptionKey[4] ^ 0x32);
        thirdOptionKey[25] = (char) (thirdOptionKey[12] ^ 1);
        thirdOptionKey[23] = (char) (thirdOptionKey[25] ^ 7);
        thirdOptionKey[20] = (char) (thirdOptionKey[4] ^ 0x34);
        thirdOptionKey[7] = (char) (thirdOptionKey[5] ^ 0x17);
        thirdOptionKey[22] = (char) (thirdOptionKey[20] ^ 0x13);
        thirdOptionKey[1] = (char) (thirdOptionKey[5] ^ 0xd);
        thirdOptionKey[10] = (char) (thirdOptionKey[22] ^ 0x3d);
        thirdOptionKey[21] = (char) (thirdOptionKey[12] ^ 0xe);
        thirdOptionKey[3] = (char) (thirdOptionKey[10] ^ 0x3e);
        thirdOptionKey[14] = (char) (thirdOptionKey[23] ^ 0x20);
        thirdOptionKey[16] = (char) (thirdOptionKey[21] ^ 0x2f);
        thirdOptionKey[15] = (char) (thirdOptionKey[25] ^ 0);
        thirdOptionKey[11] = (char) (thirdOptionKey[25] ^ 0xd);
        thirdOptionKey[13] = (char) (thirdOptionKey[9] ^ 6);
        thirdOptionKey[17] = (char) (thirdOptionKey[14] ^ 0x28);
        thirdOptionKey[0] = (char) (thirdOptionKey[12] ^ 0x1c);
        thirdOptionKey[2] = (char) (thirdOptionKey[3] ^ 0x18);
        thirdOptionKey[8] = (char) (thirdOptionKey[0] ^ 0x10);
        thirdOptionKey[24] = (char) (thirdOptionKey[13] ^ 1);
        return new String(thirdOptionKey).intern();
    }

    @Override
    public final Bundle getBundle() {
        // Writes the four arguments under the keys from the helpers, and each helper call rebuilds
        // its key. The action id is not stored.
        Bundle bundle = new Bundle();
        bundle.putString(valueKey(), this.value);
        bundle.putBoolean(firstOptionKey(), this.firstOption);
        bundle.putBoolean(secondOptionKey(), this.secondOption);
        bundle.putBoolean(thirdOptionKey(), this.thirdOption);
        return bundle;
    }

    /**
     * Reads the arguments back under the keys getBundle writes. A missing flag reads as false and
     * a missing url as null.
     */
    public static MarketsWebViewFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before the first read, because Bundle uses it when it unparcels
        // stored values. bundle must not be null here.
        bundle.setClassLoader(MarketsWebViewFragmentArgs.class.getClassLoader());
        // The value read here then reaches the constructor's requireNonNullParam check.
        String value = bundle.getString(valueKey());
        return new MarketsWebViewFragmentArgs(value, bundle.getBoolean(firstOptionKey(), false),
                bundle.getBoolean(secondOptionKey(), false), bundle.getBoolean(thirdOptionKey(), false));
    }


    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut first; the instanceof test after it also rejects null, since
        // instanceof is false for null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketsWebViewFragmentArgs)) {
            return false;
        }
        MarketsWebViewFragmentArgs other = (MarketsWebViewFragmentArgs) obj;
        // value is compared with Checks.nullSafeEquals and the flags with !=; a difference in any
        // one of them makes the objects unequal.
        if (!Checks.nullSafeEquals(this.value, other.value) || this.firstOption != other.firstOption || this.secondOption != other.secondOption || this.thirdOption != other.thirdOption) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based polynomial over value's hash and the three flags, each counted as 0 or 1, in
        // the same field order as equals. Example: value hash h with flags true, false, true gives
        // ((h*31 + 1)*31 + 0)*31 + 1 = h*29791 + 962, and int overflow wraps around.
        int result = this.value.hashCode() * 31;
        result = (result + (this.firstOption ? 1 : 0)) * 31;
        result = (result + (this.secondOption ? 1 : 0)) * 31;
        return result + (this.thirdOption ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The result is four fixed fragments, each followed by one field in declaration order
        // (value, then the three flags), plus a single closing char. Each fragment comes from its
        // own char array built with the same seed-then-XOR rule and then interned.
        char[] prefix = new char[37];
        // Seeded at element 8; each later line reads an element that an earlier line has already
        // set, so the 37 assignments cannot be reordered freely.
        prefix[8] = (char) (0x7fbb ^ 0x7fc9);
        prefix[20] = (char) (prefix[8] ^ 0x34);
        prefix[36] = (char) (prefix[20] ^ 0x7b);
        prefix[22] = (char) (prefix[8] ^ 0x13);
        prefix[25] = (char) (prefix[20] ^ 0x23);
        prefix[32] = (char) (prefix[20] ^ 0x6e);
        prefix[13] = (char) (prefix[36] ^ 0x6a);
        prefix[21] = (char) (prefix[8] ^ 0);
        prefix[15] = (char) (prefix[21] ^ 0x10);
        prefix[3] = (char) (prefix[15] ^ 0xb);
        prefix[34] = (char) (prefix[20] ^ 0x34);
        prefix[29] = (char) (prefix[34] ^ 0x17);
        prefix[30] = (char) (prefix[32] ^ 0x44);
        prefix[19] = (char) (prefix[29] ^ 0x12);
        prefix[2] = (char) (prefix[8] ^ 6);
        prefix[18] = (char) (prefix[19] ^ 0x12);
        prefix[12] = (char) (prefix[13] ^ 0x24);
        prefix[35] = (char) (prefix[34] ^ 0x1e);
        prefix[31] = (char) (prefix[22] ^ 7);
        prefix[33] = (char) (prefix[15] ^ 0x17);
        prefix[24] = (char) (prefix[30] ^ 1);
        prefix[17] = (char) (prefix[30] ^ 5);
        prefix[26] = (char) (prefix[21] ^ 0x1c);
        prefix[10] = (char) (prefix[36] ^ 0x58);
        prefix[6] = (char) (prefix[26] ^ 0x23);
        prefix[4] = (char) (prefix[3] ^ 6);
        prefix[27] = (char) (prefix[12] ^ 7);
        prefix[5] = (char) (prefix[29] ^ 0xb);
        prefix[1] = (char) (prefix[18] ^ 6);
        prefix[7] = (char) (prefix[6] ^ 0x2c);
        prefix[23] = (char) (prefix[31] ^ 1);
        prefix[14] = (char) (prefix[5] ^ 0xb);
        prefix[11] = (char) (prefix[30] ^ 0x18);
        prefix[16] = (char) (prefix[10] ^ 0x33);
        prefix[0] = (char) (prefix[25] ^ 0x24);
        prefix[9] = (char) (prefix[15] ^ 9);
        prefix[28] = (char) (prefix[9] ^ 0x38);
        StringBuilder sb = new StringBuilder(new String(prefix).intern());
        // StringBuilder.append writes the text null for a null reference, so this append does not
        // throw on a null value.
        sb.append(this.value);
        char[] firstOptionLabel = new char[16];
        // Sixteen-char fragment placed between value and firstOption, seeded at element 10.
        firstOptionLabel[10] = (char) (0xffffe6a7 ^ 0xffffe6d2);
        firstOptionLabel[12] = (char) (firstOptionLabel[10] ^ 1);
        firstOptionLabel[15] = (char) (firstOptionLabel[12] ^ 0x49);
        firstOptionLabel[9] = (char) (firstOptionLabel[12] ^ 0x36);
        firstOptionLabel[8] = (char) (firstOptionLabel[9] ^ 0x3b);
        firstOptionLabel[6] = (char) (firstOptionLabel[9] ^ 0);
        firstOptionLabel[0] = (char) (firstOptionLabel[12] ^ 0x58);
        firstOptionLabel[2] = (char) (firstOptionLabel[6] ^ 0x31);
        firstOptionLabel[1] = (char) (firstOptionLabel[2] ^ 0x53);
        firstOptionLabel[13] = (char) (firstOptionLabel[0] ^ 0x43);
        firstOptionLabel[5] = (char) (firstOptionLabel[0] ^ 0x5b);
        firstOptionLabel[11] = (char) (firstOptionLabel[15] ^ 0x49);
        firstOptionLabel[7] = (char) (firstOptionLabel[1] ^ 0x55);
        firstOptionLabel[4] = (char) (firstOptionLabel[8] ^ 0x16);
        firstOptionLabel[14] = (char) (firstOptionLabel[9] ^ 0x2c);
        firstOptionLabel[3] = (char) (firstOptionLabel[8] ^ 0x11);
        sb.append(new String(firstOptionLabel).intern());
        // append(boolean) writes true or false.
        sb.append(this.firstOption);
        char[] secondOptionLabel = new char[24];
        // Twenty-four-char fragment placed before secondOption, seeded at element 7.
        secondOptionLabel[7] = (char) (0xffffbdb5 ^ 0xffffbdd1);
        secondOptionLabel[5] = (char) (secondOptionLabel[7] ^ 0x13);
        secondOptionLabel[14] = (char) (secondOptionLabel[5] ^ 0x1e);
        secondOptionLabel[12] = (char) (secondOptionLabel[7] ^ 0xd);
        secondOptionLabel[19] = (char) (secondOptionLabel[5] ^ 3);
        secondOptionLabel[2] = (char) (secondOptionLabel[7] ^ 0x17);
        secondOptionLabel[9] = (char) (secondOptionLabel[7] ^ 0x34);
        secondOptionLabel[11] = (char) (secondOptionLabel[14] ^ 0x1a);
        secondOptionLabel[3] = (char) (secondOptionLabel[14] ^ 1);
        secondOptionLabel[21] = (char) (secondOptionLabel[14] ^ 6);
        secondOptionLabel[16] = (char) (secondOptionLabel[21] ^ 1);
        secondOptionLabel[20] = (char) (secondOptionLabel[3] ^ 0x1c);
        secondOptionLabel[17] = (char) (secondOptionLabel[7] ^ 0x26);
        secondOptionLabel[18] = (char) (secondOptionLabel[16] ^ 0x1b);
        secondOptionLabel[10] = (char) (secondOptionLabel[17] ^ 0x2d);
        secondOptionLabel[22] = (char) (secondOptionLabel[7] ^ 0xa);
        secondOptionLabel[8] = (char) (secondOptionLabel[11] ^ 0x17);
        secondOptionLabel[4] = (char) (secondOptionLabel[16] ^ 1);
        secondOptionLabel[15] = (char) (secondOptionLabel[18] ^ 0x1a);
        secondOptionLabel[0] = (char) (secondOptionLabel[14] ^ 0x45);
        secondOptionLabel[1] = (char) (secondOptionLabel[10] ^ 0x4f);
        secondOptionLabel[6] = (char) (secondOptionLabel[11] ^ 0x32);
        secondOptionLabel[23] = (char) (secondOptionLabel[3] ^ 0x55);
        secondOptionLabel[13] = (char) (secondOptionLabel[1] ^ 0x54);
        sb.append(new String(secondOptionLabel).intern());
        sb.append(this.secondOption);
        char[] thirdOptionLabel = new char[29];
        // Twenty-nine-char fragment placed before thirdOption, also seeded at element 7.
        thirdOptionLabel[7] = (char) (0x6414 ^ 0x6471);
        thirdOptionLabel[25] = (char) (thirdOptionLabel[7] ^ 0xc);
        thirdOptionLabel[24] = (char) (thirdOptionLabel[25] ^ 0x1d);
        thirdOptionLabel[14] = (char) (thirdOptionLabel[25] ^ 6);
        thirdOptionLabel[6] = (char) (thirdOptionLabel[24] ^ 0x27);
        thirdOptionLabel[13] = (char) (thirdOptionLabel[7] ^ 6);
        thirdOptionLabel[22] = (char) (thirdOptionLabel[25] ^ 0xe);
        thirdOptionLabel[18] = (char) (thirdOptionLabel[6] ^ 0x1d);
        thirdOptionLabel[5] = (char) (thirdOptionLabel[6] ^ 0x24);
        thirdOptionLabel[4] = (char) (thirdOptionLabel[18] ^ 0x21);
        thirdOptionLabel[12] = (char) (thirdOptionLabel[24] ^ 0x3d);
        thirdOptionLabel[15] = (char) (thirdOptionLabel[12] ^ 0x27);
        thirdOptionLabel[2] = (char) (thirdOptionLabel[14] ^ 0x1c);
        thirdOptionLabel[21] = (char) (thirdOptionLabel[4] ^ 6);
        thirdOptionLabel[0] = (char) (thirdOptionLabel[4] ^ 0x43);
        thirdOptionLabel[20] = (char) (thirdOptionLabel[13] ^ 0x15);
        thirdOptionLabel[19] = (char) (thirdOptionLabel[4] ^ 0xe);
        thirdOptionLabel[17] = (char) (thirdOptionLabel[12] ^ 0x27);
        thirdOptionLabel[23] = (char) (thirdOptionLabel[14] ^ 0xe);
        thirdOptionLabel[1] = (char) (thirdOptionLabel[20] ^ 0x56);
        thirdOptionLabel[28] = (char) (thirdOptionLabel[7] ^ 0x58);
        thirdOptionLabel[9] = (char) (thirdOptionLabel[6] ^ 0x21);
        thirdOptionLabel[11] = (char) (thirdOptionLabel[1] ^ 0x48);
        thirdOptionLabel[3] = (char) (thirdOptionLabel[14] ^ 7);
        thirdOptionLabel[26] = (char) (thirdOptionLabel[1] ^ 0x4f);
        thirdOptionLabel[27] = (char) (thirdOptionLabel[3] ^ 6);
        thirdOptionLabel[10] = (char) (thirdOptionLabel[9] ^ 0x11);
        thirdOptionLabel[8] = (char) (thirdOptionLabel[18] ^ 0x2f);
        thirdOptionLabel[16] = (char) (thirdOptionLabel[27] ^ 0x27);
        sb.append(new String(thirdOptionLabel).intern());
        sb.append(this.thirdOption);
        // A one-element array, so the closing fragment is a single char from one constant XOR.
        char[] suffix = {(char) (0xffffbd7e ^ 0xffffbd57)};
        sb.append(new String(suffix).intern());
        return sb.toString();
    }
}
