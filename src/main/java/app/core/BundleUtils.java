/*
 * Stores a binder in a bundle under a key after requiring both the bundle and the key to be
 * non-null. The binder itself is not checked and may be null.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleUtils {
  public static final void putBinder(Bundle bundle, String key, IBinder binder) {
    char[] bundleChars = new char[6];
    bundleChars[0] = (char) (0xffffd585 ^ 0xffffd5e7);
    bundleChars[4] = (char) (bundleChars[0] ^ 0xe);
    bundleChars[5] = (char) (bundleChars[0] ^ 7);
    bundleChars[2] = (char) (bundleChars[4] ^ 2);
    bundleChars[3] = (char) (bundleChars[0] ^ 6);
    bundleChars[1] = (char) (bundleChars[0] ^ 0x17);
    Checks.requireNonNullParam(bundle, new String(bundleChars).intern());
    char[] keyChars = new char[3];
    keyChars[0] = (char) (0x610d ^ 0x6166);
    keyChars[1] = (char) (keyChars[0] ^ 0xe);
    keyChars[2] = (char) (keyChars[1] ^ 0x1c);
    Checks.requireNonNullParam(key, new String(keyChars).intern());
    // As with any Bundle put, a second put under the same key replaces the earlier binder.
    bundle.putBinder(key, binder);
  }
}
