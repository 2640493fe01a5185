/*
 * Carries one boolean as a navigation argument. getCode returns a fixed navigation action resource
 * id, and getBundle packs the boolean into a new Bundle under a single string key. equals and
 * hashCode depend only on that boolean, so two instances with the same value are interchangeable.
 * toString wraps the value between a fixed prefix and a one-character suffix.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class AddToWatchlistDirections implements BundleProvider {
    /**
     * The object's only state. It is final, so every method reads the value given to the
     * constructor.
     */
    public final boolean checked;

    @Override
    public final int getCode() {
        // The action id is a compile-time resource constant and does not depend on checked.
        return R.id.action_marketsWebViewFragment_to_addToWatchlistBottomSheetFragment;
    }

    @Override
    public final Bundle getBundle() {
        // A new Bundle is made on each call, so a caller that changes the returned bundle does not
        // affect later calls.
        Bundle bundle = new Bundle();
        // The 16-character key is computed with XOR arithmetic on every call and then interned, so
        // repeated calls share one String instance. The receiving side must read the boolean under
        // this same key.
        char[] cArr = new char[16];
        cArr[3] = (char) (0x52a2 ^ 0x52cb);
        cArr[12] = (char) ((cArr[3] ^ 26) ^ 0);
        cArr[6] = (char) ((cArr[3] ^ 58) ^ 0);
        cArr[8] = (char) (cArr[6] ^ 48);
        cArr[4] = (char) (cArr[3] ^ 7);
        cArr[0] = (char) (cArr[4] ^ 15);
        cArr[13] = (char) (cArr[12] ^ 21);
        cArr[5] = (char) (cArr[4] ^ 9);
        cArr[7] = (char) ((cArr[12] ^ 6) ^ 0);
        cArr[15] = (char) (cArr[6] ^ 63);
        cArr[10] = (char) ((cArr[3] ^ 12) ^ 0);
        cArr[2] = (char) (cArr[3] ^ 13);
        cArr[9] = (char) (cArr[10] ^ 6);
        cArr[11] = (char) (cArr[12] ^ 0);
        cArr[1] = (char) ((cArr[2] ^ 0) ^ 0);
        cArr[14] = (char) ((cArr[10] ^ 16) ^ 0);
        // The boolean is the bundle's only entry.
        bundle.putBoolean(new String(cArr).intern(), this.checked);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early. The instanceof test then rejects null and other
        // classes before the cast.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToWatchlistDirections)) {
            return false;
        }
        return this.checked == ((AddToWatchlistDirections) obj).checked;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so objects that equals treats as equal always get the
        // same hash.
        int i = this.checked ? 1 : 0;
        if (i != 0) {
            return 1;
        }
        return i;
    }

    @Override
    public final String toString() {
        // The 81-character prefix is built the same way as the bundle key. The checked value (true
        // or false) and a single closing character are appended to it.
        char[] cArr = new char[81];
        cArr[11] = (char) (0xffff9c77 ^ 0xffff9c03);
        cArr[5] = (char) (cArr[11] ^ 0x1a);
        cArr[79] = (char) (cArr[5] ^ 2);
        cArr[33] = (char) (cArr[11] ^ 0x20);
        cArr[44] = (char) (cArr[5] ^ 0x2c);
        cArr[2] = (char) (cArr[44] ^ 0x36);
        cArr[77] = (char) (cArr[44] ^ 0x24);
        cArr[36] = (char) (cArr[44] ^ 0x23);
        cArr[61] = (char) (cArr[11] ^ 0x1a);
        cArr[17] = (char) (cArr[33] ^ 0x3d);
        cArr[75] = (char) (cArr[2] ^ 7);
        cArr[31] = (char) (cArr[36] ^ 5);
        cArr[40] = (char) (cArr[61] ^ 2);
        cArr[52] = (char) (cArr[31] ^ 1);
        cArr[42] = (char) (cArr[79] ^ 0x1f);
        cArr[39] = (char) (cArr[52] ^ 0xd);
        cArr[12] = (char) (cArr[75] ^ 0);
        cArr[71] = (char) (cArr[33] ^ 0x21);
        cArr[72] = (char) (cArr[61] ^ 0xd);
        cArr[45] = (char) (cArr[44] ^ 0x2d);
        cArr[14] = (char) (cArr[71] ^ 0x10);
        cArr[6] = (char) (cArr[77] ^ 0x2b);
        cArr[23] = (char) (cArr[2] ^ 0x13);
        cArr[54] = (char) (cArr[61] ^ 0x1a);
        cArr[66] = (char) (cArr[72] ^ 7);
        cArr[49] = (char) (cArr[14] ^ 8);
        cArr[62] = (char) (cArr[12] ^ 7);
        cArr[22] = (char) (cArr[75] ^ 0x12);
        cArr[65] = (char) (cArr[62] ^ 0x10);
        cArr[3] = (char) (cArr[75] ^ 0x1a);
        cArr[68] = (char) (cArr[23] ^ 9);
        cArr[21] = (char) (cArr[6] ^ 0x3f);
        cArr[53] = (char) (cArr[2] ^ 0x11);
        cArr[43] = (char) (cArr[53] ^ 0x11);
        cArr[47] = (char) (cArr[71] ^ 1);
        cArr[10] = (char) (cArr[77] ^ 3);
        cArr[28] = (char) (cArr[71] ^ 0x21);
        cArr[34] = (char) (cArr[62] ^ 0x1b);
        cArr[46] = (char) (cArr[12] ^ 7);
        cArr[37] = (char) (cArr[5] ^ 0x1a);
        cArr[4] = (char) (cArr[23] ^ 8);
        cArr[7] = (char) (cArr[43] ^ 0x15);
        cArr[67] = (char) (cArr[40] ^ 5);
        cArr[13] = (char) (cArr[3] ^ 0x3e);
        cArr[29] = (char) (cArr[7] ^ 0xe);
        cArr[26] = (char) (cArr[44] ^ 0x2c);
        cArr[24] = (char) (cArr[3] ^ 4);
        cArr[20] = (char) (cArr[49] ^ 0x2b);
        cArr[63] = (char) (cArr[71] ^ 0x5d);
        cArr[18] = (char) (cArr[49] ^ 8);
        cArr[78] = (char) (cArr[14] ^ 0x10);
        cArr[1] = (char) (cArr[6] ^ 0x2e);
        cArr[32] = (char) (cArr[31] ^ 0);
        cArr[48] = (char) (cArr[33] ^ 0x3b);
        cArr[58] = (char) (cArr[39] ^ 0xf);
        cArr[64] = (char) (cArr[71] ^ 0x14);
        cArr[56] = (char) (cArr[44] ^ 0x30);
        cArr[57] = (char) (cArr[75] ^ 0x12);
        cArr[8] = (char) (cArr[10] ^ 0x17);
        cArr[51] = (char) (cArr[62] ^ 0x1c);
        cArr[41] = (char) (cArr[17] ^ 0);
        cArr[69] = (char) (cArr[78] ^ 0x12);
        cArr[60] = (char) (cArr[37] ^ 0x11);
        cArr[27] = (char) (cArr[54] ^ 0);
        cArr[76] = (char) (cArr[64] ^ 0x12);
        cArr[16] = (char) (cArr[47] ^ 0x22);
        cArr[73] = (char) (cArr[67] ^ 0xa);
        cArr[25] = (char) (cArr[58] ^ 2);
        cArr[59] = (char) (cArr[2] ^ 0x19);
        cArr[74] = (char) (cArr[18] ^ 0);
        cArr[35] = (char) (cArr[49] ^ 0x3a);
        cArr[0] = (char) (cArr[39] ^ 0x29);
        cArr[38] = (char) (cArr[53] ^ 6);
        cArr[15] = (char) (cArr[46] ^ 0x16);
        cArr[50] = (char) (cArr[21] ^ 0x21);
        cArr[70] = (char) (cArr[38] ^ 0x30);
        cArr[80] = (char) (cArr[43] ^ 0x49);
        cArr[30] = (char) (cArr[11] ^ 0x35);
        cArr[19] = (char) (cArr[31] ^ 0x13);
        cArr[55] = (char) (cArr[0] ^ 7);
        cArr[9] = (char) (cArr[20] ^ 0x2d);
        StringBuilder append = new StringBuilder(new String(cArr).intern());
        append.append(this.checked);
        char[] cArr2 = {(char) (0x6399 ^ 0x63b0)};
        return append.append(new String(cArr2).intern()).toString();
    }

    public AddToWatchlistDirections(boolean z) {
        this.checked = z;
    }
}
