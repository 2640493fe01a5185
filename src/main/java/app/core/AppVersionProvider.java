/*
 * Looks up the app's own version code from the package manager once and keeps it for later calls.
 * A static initializer builds a tag string from a char array filled by XOR steps and gives it to
 * one TaggedLogger that all instances share. getVersionCode is synchronized on the instance and
 * uses -1 in cachedVersion to mean "not yet known". A failed lookup is logged and leaves -1 in
 * place, so the next call tries again.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppVersionProvider {
    /**
     * Assigned once in the static block below and used only on the lookup failure path in
     * getVersionCode.
     */
    public static final TaggedLogger logger;
    /**
     * -1 means "not looked up yet or last lookup failed", so a real version code is never mistaken
     * for the sentinel unless the package reports -1 itself.
     */
    public int cachedVersion = -1;
    public final Context context;

    static {
        // Every element except the seed is XORed from an element already set, so the assignments
        // must keep this order; reading an element before it is written would yield char 0.
        char[] chars = new char[17];
        chars[4] = (char) (0x7302 ^ 0x7363);
        chars[3] = (char) (chars[4] ^ 0xa);
        chars[13] = (char) (chars[4] ^ 0);
        chars[5] = (char) (chars[4] ^ 6);
        chars[15] = (char) (chars[5] ^ 0xf);
        chars[7] = (char) (chars[4] ^ 0x32);
        chars[9] = (char) (chars[4] ^ 0);
        chars[14] = (char) (chars[4] ^ 2);
        chars[12] = (char) (chars[14] ^ 0x20);
        chars[8] = (char) (chars[9] ^ 0x15);
        chars[10] = (char) (chars[8] ^ 0);
        chars[1] = (char) (chars[12] ^ 0x22);
        chars[16] = (char) (chars[13] ^ 4);
        chars[0] = (char) (chars[12] ^ 0x13);
        chars[6] = (char) (chars[8] ^ 0x11);
        chars[2] = (char) (chars[15] ^ 0xb);
        chars[11] = (char) (chars[6] ^ 0);
        // intern returns the canonical pooled instance, so repeated class loads in one VM share a
        // single tag string.
        String tag = new String(chars).intern();
        logger = new TaggedLogger(tag);
    }

    public AppVersionProvider(Context context) {
        this.context = context;
    }

    /**
     * The check-then-set on cachedVersion runs under this instance's lock, so concurrent callers
     * wait for one lookup instead of racing to write the field.
     */
    public final synchronized int getVersionCode() {
        if (this.cachedVersion == -1) {
            try {
                String packageName = this.context.getPackageName();
                // Flags 0 ask for the basic PackageInfo only; its versionCode is stored and
                // returned on every later call without touching the package manager again.
                this.cachedVersion = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                TaggedLogger logger = AppVersionProvider.logger;
                // The log message is assembled the same way as the tag, each char derived from one
                // already set, so the assignment order must not change.
                char[] chars = new char[53];
                chars[41] = (char) (0xffffcdd2 ^ 0xffffcdb0);
                chars[5] = (char) (chars[41] ^ 0x17);
                chars[2] = (char) (chars[5] ^ 0x10);
                chars[35] = (char) (chars[5] ^ 0x11);
                chars[48] = (char) (chars[5] ^ 0x1c);
                chars[47] = (char) (chars[2] ^ 0x17);
                chars[42] = (char) (chars[41] ^ 7);
                chars[22] = (char) (chars[47] ^ 0x52);
                chars[4] = (char) (chars[42] ^ 6);
                chars[45] = (char) (chars[47] ^ 0x17);
                chars[0] = (char) (chars[42] ^ 0x31);
                chars[32] = (char) (chars[0] ^ 0x3b);
                chars[15] = (char) (chars[22] ^ 0x53);
                chars[10] = (char) (chars[45] ^ 0x11);
                chars[6] = (char) (chars[48] ^ 0x1b);
                chars[33] = (char) (chars[41] ^ 0x17);
                chars[39] = (char) (chars[32] ^ 0x1b);
                chars[29] = (char) (chars[32] ^ 0x1f);
                chars[8] = (char) (chars[15] ^ 0x16);
                chars[24] = (char) (chars[35] ^ 0xc);
                chars[36] = (char) (chars[22] ^ 0);
                chars[19] = (char) (chars[24] ^ 0x48);
                chars[23] = (char) (chars[29] ^ 4);
                chars[26] = (char) (chars[42] ^ 0x45);
                chars[49] = (char) (chars[35] ^ 1);
                chars[12] = (char) (chars[19] ^ 0x56);
                chars[17] = (char) (chars[39] ^ 0x1b);
                chars[16] = (char) (chars[2] ^ 0xc);
                chars[46] = (char) (chars[47] ^ 6);
                chars[28] = (char) (chars[6] ^ 2);
                chars[18] = (char) (chars[16] ^ 7);
                chars[50] = (char) (chars[6] ^ 4);
                chars[43] = (char) (chars[6] ^ 0x52);
                chars[37] = (char) (chars[39] ^ 0x1a);
                chars[34] = (char) (chars[49] ^ 9);
                chars[13] = (char) (chars[45] ^ 0);
                chars[27] = (char) (chars[45] ^ 4);
                chars[14] = (char) (chars[32] ^ 0x1d);
                chars[31] = (char) (chars[12] ^ 0x15);
                chars[51] = (char) (chars[14] ^ 0x17);
                chars[1] = (char) (chars[34] ^ 4);
                chars[25] = (char) (chars[43] ^ 0x45);
                chars[52] = (char) (chars[19] ^ 0x44);
                chars[38] = (char) (chars[26] ^ 0x4f);
                chars[3] = (char) (chars[46] ^ 0x54);
                chars[9] = (char) (chars[48] ^ 7);
                chars[40] = (char) (chars[5] ^ 0x55);
                chars[21] = (char) (chars[18] ^ 8);
                chars[20] = (char) (chars[21] ^ 9);
                chars[11] = (char) (chars[49] ^ 0x45);
                chars[30] = (char) (chars[43] ^ 0);
                chars[7] = (char) (chars[35] ^ 0x16);
                chars[44] = (char) (chars[39] ^ 6);
                // 6 is the error priority
                logger.log(new String(chars).intern(), 6, new Object[0]);
            }
        }
        // Returns the cached code, or -1 when the lookup has just failed.
        return this.cachedVersion;
    }
}
