/*
 * Holds a boolean and a long as an immutable NavArgs value object. fromBundle builds an instance
 * from a Bundle, creating each lookup key one character at a time at runtime and falling back to
 * false and -1 when a key is absent. equals and hashCode both use exactly the two fields, so equal
 * instances hash alike. toString places the fields between text pieces that are also built at
 * runtime.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class BundleArgs3 implements NavArgs {
    public final boolean enabled;
    /**
     * -1 marks a missing value: both the no-argument constructor and fromBundle use it when
     * nothing was supplied.
     */
    public final long timeout;

    public BundleArgs3() {
        // These defaults match the fallbacks fromBundle uses when its keys are absent.
        this(false, -1L);
    }

    public BundleArgs3(boolean enabled, long timeout) {
        this.timeout = timeout;
        this.enabled = enabled;
    }

    /**
     * The long is read only after MiscUtils.containsKeyWithLoader returns true, while the boolean
     * needs only a plain containsKey check. All key strings are rebuilt on every call, since
     * nothing is cached.
     */
    public static final BundleArgs3 fromBundle(Bundle bundle) {
        long timeout;
        // Strings below are assembled at runtime from XOR-encoded characters.
        char[] labelChars = new char[6];
        // Only this slot starts from a literal pair, and every other slot is XORed from a slot
        // already filled. Any reordering must still set a source slot before it is read.
        labelChars[0] = (char) (0x2287 ^ 0x22e5);
        labelChars[2] = (char) (labelChars[0] ^ 0xc);
        labelChars[3] = (char) (labelChars[0] ^ 6);
        labelChars[4] = (char) (labelChars[0] ^ 0xe);
        labelChars[5] = (char) (labelChars[0] ^ 7);
        labelChars[1] = (char) (labelChars[4] ^ 0x19);
        String label = new String(labelChars).intern();
        Class<BundleArgs3> argsClass = BundleArgs3.class;
        char[] timeoutKeyChars = new char[7];
        timeoutKeyChars[6] = (char) (0x440b ^ 0x446f);
        timeoutKeyChars[5] = (char) (timeoutKeyChars[6] ^ 0x2d);
        timeoutKeyChars[3] = (char) (timeoutKeyChars[6] ^ 0xb);
        timeoutKeyChars[1] = (char) (timeoutKeyChars[6] ^ 1);
        timeoutKeyChars[2] = (char) (timeoutKeyChars[3] ^ 0x1f);
        timeoutKeyChars[4] = (char) (timeoutKeyChars[5] ^ 0x3d);
        timeoutKeyChars[0] = (char) (timeoutKeyChars[5] ^ 0x2d);
        String timeoutKey = new String(timeoutKeyChars).intern();
        // The helper receives the bundle, the label string, this class and the key. Only a true
        // result leads to getLong; otherwise timeout takes the -1 default.
        if (MiscUtils.containsKeyWithLoader(bundle, label, argsClass, timeoutKey)) {
            timeout = bundle.getLong(timeoutKey);
        } else {
            timeout = -1L;
        }
        char[] enabledKeyChars = new char[10];
        // The upper bits of both operands are equal and cancel under XOR, so the char cast loses
        // nothing.
        enabledKeyChars[5] = (char) (0xffff995d ^ 0xffff992d);
        enabledKeyChars[6] = (char) (enabledKeyChars[5] ^ 0x3c);
        enabledKeyChars[4] = (char) (enabledKeyChars[5] ^ 0x15);
        enabledKeyChars[9] = (char) (enabledKeyChars[6] ^ 0x27);
        enabledKeyChars[3] = (char) (enabledKeyChars[6] ^ 0x29);
        enabledKeyChars[0] = (char) (enabledKeyChars[9] ^ 2);
        enabledKeyChars[2] = (char) (enabledKeyChars[9] ^ 0x2f);
        enabledKeyChars[1] = (char) (enabledKeyChars[5] ^ 3);
        enabledKeyChars[8] = (char) (enabledKeyChars[1] ^ 0x1d);
        enabledKeyChars[7] = (char) (enabledKeyChars[2] ^ 0x2d);
        String enabledKey = new String(enabledKeyChars).intern();
        boolean enabled = false;
        // A missing key leaves enabled at false.
        if (bundle.containsKey(enabledKey)) {
            enabled = bundle.getBoolean(enabledKey);
        }
        return new BundleArgs3(enabled, timeout);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test and returns false.
        if (!(obj instanceof BundleArgs3)) {
            return false;
        }
        BundleArgs3 bundleArgs3 = (BundleArgs3) obj;
        long otherTimeout = bundleArgs3.timeout;
        // Timeouts are compared first, and any difference returns false before the flags are
        // checked.
        if (this.timeout != otherTimeout) {
            return false;
        }
        return this.enabled == bundleArgs3.enabled;
    }

    @Override
    public final int hashCode() {
        // Mixes the two fields in the usual 31-multiplier way, so any two instances that equals
        // accepts get the same hash.
        int result = Long.hashCode(this.timeout) * 31;
        int enabledHash = this.enabled ? 1 : 0;
        // The conditional yields the same 0 or 1 as enabledHash itself. For example, timeout 5
        // with enabled true gives 5*31+1 = 156. The defaults give Long.hashCode(-1L) = 0, so
        // 0*31+0 = 0.
        return result + (enabledHash != 0 ? 1 : enabledHash);
    }

    @Override
    public final String toString() {
        char[] prefixChars = new char[26];
        prefixChars[11] = (char) (0xfa8 ^ 0xfc6);
        prefixChars[1] = (char) (prefixChars[11] ^ 0xb);
        prefixChars[8] = (char) (prefixChars[1] ^ 2);
        prefixChars[0] = (char) (prefixChars[11] ^ 0x2a);
        prefixChars[17] = (char) (prefixChars[0] ^ 0x6c);
        prefixChars[5] = (char) (prefixChars[17] ^ 0x6e);
        prefixChars[6] = (char) (prefixChars[0] ^ 0x36);
        prefixChars[24] = (char) (prefixChars[6] ^ 0x16);
        prefixChars[22] = (char) (prefixChars[1] ^ 0x11);
        prefixChars[21] = (char) (prefixChars[17] ^ 0x47);
        prefixChars[9] = (char) (prefixChars[5] ^ 0x2b);
        prefixChars[16] = (char) (prefixChars[24] ^ 0x17);
        prefixChars[2] = (char) (prefixChars[9] ^ 0x1d);
        prefixChars[3] = (char) (prefixChars[9] ^ 2);
        prefixChars[25] = (char) (prefixChars[11] ^ 0x53);
        prefixChars[13] = (char) (prefixChars[17] ^ 0x69);
        prefixChars[14] = (char) (prefixChars[6] ^ 0);
        prefixChars[10] = (char) (prefixChars[8] ^ 2);
        prefixChars[18] = (char) (prefixChars[2] ^ 0x14);
        prefixChars[4] = (char) (prefixChars[24] ^ 0x10);
        prefixChars[19] = (char) (prefixChars[9] ^ 8);
        prefixChars[20] = (char) (prefixChars[16] ^ 3);
        prefixChars[15] = (char) (prefixChars[16] ^ 0x14);
        prefixChars[23] = (char) (prefixChars[9] ^ 0x24);
        prefixChars[12] = (char) (prefixChars[2] ^ 4);
        prefixChars[7] = (char) (prefixChars[3] ^ 0xe);
        String prefix = new String(prefixChars).intern();
        // The output is the 26-character prefix, then timeout, then the 13-character separator,
        // then enabled, then the closing piece.
        StringBuilder builder = new StringBuilder(prefix).append(this.timeout);
        char[] separatorChars = new char[13];
        separatorChars[11] = (char) (0x7c68 ^ 0x7c03);
        separatorChars[7] = (char) (separatorChars[11] ^ 0x1b);
        separatorChars[8] = (char) (separatorChars[11] ^ 0x27);
        separatorChars[4] = (char) (separatorChars[7] ^ 0x34);
        separatorChars[10] = (char) (separatorChars[11] ^ 5);
        separatorChars[9] = (char) (separatorChars[4] ^ 0x2d);
        separatorChars[0] = (char) (separatorChars[8] ^ 0x60);
        separatorChars[12] = (char) (separatorChars[7] ^ 0x4d);
        separatorChars[2] = (char) (separatorChars[4] ^ 0x2d);
        separatorChars[6] = (char) (separatorChars[2] ^ 0xc);
        separatorChars[3] = (char) (separatorChars[6] ^ 0x16);
        separatorChars[1] = (char) (separatorChars[2] ^ 0x49);
        separatorChars[5] = (char) (separatorChars[2] ^ 0xc);
        StringBuilder withEnabled = builder.append(new String(separatorChars).intern()).append(this.enabled);
        // This is a one-element array, so the closing piece is a single character.
        char[] suffixChars = {(char) (0x30dd ^ 0x30f4)};
        return withEnabled.append(new String(suffixChars).intern()).toString();
    }
}
