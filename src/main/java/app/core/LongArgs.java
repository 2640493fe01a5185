package app.core;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the depot contacts screen: the one long value the navigation actions to it put
 * into their bundle (see DepotContactsAction.getBundle, whose key is built the same way here).
 */
public final class LongArgs implements NavArgs {
    public final long value;

    public LongArgs(long value) {
        this.value = value;
    }

    /** Key under which the navigation actions store the value; built as DepotContactsAction does. */
    private static String valueKey() {
        char[] chars = new char[7];
        chars[2] = (char) (0xffffbfe1 ^ 0xffffbf91);
        chars[1] = (char) (chars[2] ^ 0x15);
        chars[5] = (char) (chars[1] ^ 0x2c);
        chars[4] = (char) (chars[5] ^ 0x3d);
        chars[6] = (char) (chars[5] ^ 0x2d);
        chars[3] = (char) (chars[5] ^ 0x26);
        chars[0] = (char) (chars[2] ^ 0x14);
        return new String(chars).intern();
    }

    /**
     * Reads the value; a bundle without it fails, since getLong would give 0 for a missing key
     * and 0 could not be told from a real value.
     */
    public static final LongArgs fromBundle(Bundle bundle) {
        String key = valueKey();
        if (!MiscUtils.containsKeyWithLoader(bundle, "bundle", LongArgs.class, key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        return new LongArgs(bundle.getLong(key));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongArgs)) {
            return false;
        }
        return this.value == ((LongArgs) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "LongArgs(value=" + this.value + ")";
    }
}
