/*
 * Writes an android.util.Size or SizeF into a Bundle under a caller-given key, after checking that
 * the bundle and the key are non-null. Each method builds the names it reports from XOR-filled
 * char arrays and passes them to Checks.requireNonNullParam before the put.
 */
package app.core;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public final class BundleSizes {
    public static final void storeSize(Bundle bundle, String key, Size size) {
        // Each char is derived from one set earlier, so the assignments must keep this order; the
        // seed comes from XOR of two constants.
        char[] chars = new char[6];
        int n = 0xFFFFD80A ^ 0xFFFFD87F;
        chars[1] = (char)n;
        chars[5] = (char)(chars[1] ^ 0x10);
        chars[0] = (char)(chars[1] ^ 0x17);
        chars[4] = (char)(chars[5] ^ 9);
        chars[3] = (char)(chars[1] ^ 0x11);
        chars[2] = (char)(chars[4] ^ 2);
        Checks.requireNonNullParam(bundle, new String(chars).intern());
        char[] otherChars = new char[3];
        int m = 0xFFFFAA32 ^ 0xFFFFAA59;
        otherChars[0] = (char)m;
        otherChars[2] = (char)(otherChars[0] ^ 0x12);
        otherChars[1] = (char)(otherChars[0] ^ 0xE);
        Checks.requireNonNullParam(key, new String(otherChars).intern());
        // Only the bundle and the key are checked here; the size value goes to putSize as given.
        bundle.putSize(key, size);
    }

    public static final void storeSizeF(Bundle bundle, String key, SizeF sizeF) {
        char[] chars = new char[6];
        int n = 0xFFFFFEA0 ^ 0xFFFFFED5;
        chars[1] = (char)n;
        chars[5] = (char)(chars[1] ^ 0x10);
        chars[3] = (char)(chars[5] ^ 1);
        chars[0] = (char)(chars[3] ^ 6);
        chars[4] = (char)(chars[3] ^ 8);
        chars[2] = (char)(chars[4] ^ 2);
        Checks.requireNonNullParam(bundle, new String(chars).intern());
        char[] otherChars = new char[3];
        int m = 0x4A05 ^ 0x4A6E;
        otherChars[0] = (char)m;
        otherChars[2] = (char)(otherChars[0] ^ 0x12);
        otherChars[1] = (char)(otherChars[2] ^ 0x1C);
        Checks.requireNonNullParam(key, new String(otherChars).intern());
        bundle.putSizeF(key, sizeF);
    }
}
