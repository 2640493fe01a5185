/*
 * Adapts a Transformer to the BundleWriter interface. writeArgument reads one boolean from the
 * given Bundle and passes it to the transformer held in target. That transformer is fixed at
 * construction from a FingerprintSwitchUpdater. Both the transformer and the string argument are
 * null-checked before the Bundle is touched. The key passed to getBoolean is assembled at runtime
 * from character arithmetic.
 */
package app.core;

import android.os.Bundle;

public final class FlagBundleReader implements BundleWriter {
    /**
     * Set once in the constructor and read on every writeArgument call, so all calls on one
     * instance feed the same transformer.
     */
    public final Transformer target;

    public FlagBundleReader(FingerprintSwitchUpdater fingerprintSwitchUpdater) {
        this.target = fingerprintSwitchUpdater;
    }

    @Override // app.core.BundleWriter
    public final void writeArgument(Bundle bundle, String str) {
        // Read into a local so the null check and the later transform call act on the same
        // reference.
        Transformer transformer = this.target;
        char[] cArr = new char[22];
        cArr[14] = (char) (0x2661 ^ 0x2604);
        cArr[1] = (char) (cArr[14] ^ 0xa);
        cArr[17] = (char) (cArr[1] ^ 0xe);
        cArr[5] = (char) (cArr[17] ^ 0);
        cArr[21] = (char) (cArr[1] ^ 0xb);
        cArr[15] = (char) (cArr[5] ^ 0x22);
        cArr[4] = (char) (cArr[15] ^ 0x2d);
        cArr[12] = (char) (cArr[15] ^ 0x22);
        cArr[10] = (char) (cArr[4] ^ 0x3d);
        cArr[6] = (char) (cArr[4] ^ 0xc);
        cArr[0] = (char) (cArr[5] ^ 0x45);
        cArr[20] = (char) (cArr[14] ^ 0);
        cArr[18] = (char) (cArr[14] ^ 0xb);
        cArr[7] = (char) (cArr[4] ^ 2);
        cArr[3] = (char) (cArr[0] ^ 0x61);
        cArr[19] = (char) (cArr[15] ^ 0x24);
        cArr[13] = (char) (cArr[4] ^ 0x1a);
        cArr[11] = (char) (cArr[12] ^ 0x15);
        cArr[8] = (char) (cArr[20] ^ 0);
        cArr[9] = (char) (cArr[7] ^ 8);
        cArr[2] = (char) (cArr[7] ^ 2);
        cArr[16] = (char) (cArr[7] ^ 4);
        Checks.requireNonNullParam(transformer, new String(cArr).intern());
        char[] cArr2 = new char[23];
        cArr2[0] = (char) (0x1e7a ^ 0x1e46);
        cArr2[2] = (char) (cArr2[0] ^ 0x52);
        cArr2[16] = (char) (cArr2[0] ^ 0x59);
        cArr2[21] = (char) (cArr2[16] ^ 0x55);
        cArr2[10] = (char) (cArr2[0] ^ 0x1c);
        cArr2[5] = (char) (cArr2[2] ^ 0x17);
        cArr2[9] = (char) (cArr2[2] ^ 0x1d);
        cArr2[11] = (char) (cArr2[5] ^ 9);
        cArr2[6] = (char) (cArr2[2] ^ 3);
        cArr2[19] = (char) (cArr2[6] ^ 0x1f);
        cArr2[17] = (char) (cArr2[19] ^ 6);
        cArr2[3] = (char) (cArr2[9] ^ 0x1c);
        cArr2[14] = (char) (cArr2[2] ^ 0xf);
        cArr2[18] = (char) (cArr2[17] ^ 0x11);
        cArr2[20] = (char) (cArr2[21] ^ 0x10);
        cArr2[8] = (char) (cArr2[2] ^ 0x1b);
        cArr2[4] = (char) (cArr2[20] ^ 0x4e);
        cArr2[13] = (char) (cArr2[3] ^ 0x1d);
        cArr2[15] = (char) (cArr2[6] ^ 0);
        cArr2[1] = (char) (cArr2[6] ^ 0xc);
        cArr2[22] = (char) (cArr2[2] ^ 0x50);
        cArr2[7] = (char) (cArr2[5] ^ 0x16);
        cArr2[12] = (char) (cArr2[7] ^ 0xe);
        // str must be non-null, and this check happens before any Bundle access, so a null str
        // fails without reading the Bundle.
        Checks.requireNonNullParam(str, new String(cArr2).intern());
        char[] cArr3 = new char[23];
        cArr3[0] = (char) (0xfffffd39 ^ 0xfffffd7f);
        cArr3[4] = (char) (cArr3[0] ^ 3);
        cArr3[20] = (char) (cArr3[4] ^ 4);
        cArr3[13] = (char) (cArr3[20] ^ 4);
        cArr3[18] = (char) (cArr3[13] ^ 0x16);
        cArr3[5] = (char) (cArr3[13] ^ 0x17);
        cArr3[16] = (char) (cArr3[18] ^ 3);
        cArr3[21] = (char) (cArr3[20] ^ 0x15);
        cArr3[2] = (char) (cArr3[20] ^ 0xf);
        cArr3[22] = (char) (cArr3[4] ^ 0);
        cArr3[15] = (char) (cArr3[4] ^ 0x10);
        cArr3[6] = (char) (cArr3[22] ^ 0x15);
        cArr3[11] = (char) (cArr3[0] ^ 0x19);
        cArr3[10] = (char) (cArr3[5] ^ 6);
        cArr3[1] = (char) (cArr3[21] ^ 0x1d);
        cArr3[19] = (char) (cArr3[15] ^ 1);
        cArr3[9] = (char) (cArr3[2] ^ 0);
        cArr3[14] = (char) (cArr3[1] ^ 0x1d);
        cArr3[8] = (char) (cArr3[21] ^ 0x1d);
        cArr3[7] = (char) (cArr3[8] ^ 0x1b);
        cArr3[17] = (char) (cArr3[19] ^ 0xb);
        cArr3[12] = (char) (cArr3[16] ^ 3);
        cArr3[3] = (char) (cArr3[14] ^ 0x13);
        // Bundle.getBoolean returns false when the key is absent or holds a non-boolean value, so
        // the transformer then receives false rather than an error. The bundle itself is not
        // null-checked, so a null Bundle fails here with NullPointerException.
        transformer.transform(bundle.getBoolean(new String(cArr3).intern()));
    }
}
