/*
 * Builds an Intent for a service and hands it, with a logger, a name string and a callback, to a
 * new ServiceHolder typed to ResultService. The static initializer assembles a tag string and
 * wraps it in the shared TaggedLogger serviceKey. Each constructor records the caller's package
 * name, creates an Intent with an action string and limits it to one target package with
 * setPackage. The three constructor strings come from the private build*Chars helpers, which
 * expand one seed char into a full array through XOR chains; each seed is itself computed by
 * integer arithmetic at the call site.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

public final class ServiceConnector {
    /**
     * Shared by every instance and created once when the class initializes, before any constructor
     * runs.
     */
    public static final TaggedLogger serviceKey;
    /**
     * Taken from the supplied Context, separately from the package string later set on the Intent.
     */
    public final String packageName;
    /**
     * Final and assigned once in the constructor, so each ServiceConnector owns exactly one
     * ServiceHolder.
     */
    public final ServiceHolder<ResultService> connection;

    static {
        // All 13 chars trace back to chars[1]; the assignments read earlier entries, so reordering
        // them could read unset zero slots.
        char[] chars = new char[13];
        chars[1] = (char) (0xffff82aa ^ 0xffff82cf);
        chars[9] = (char) (chars[1] ^ 0x13);
        chars[3] = (char) (chars[9] ^ 0x1f);
        chars[12] = (char) (chars[1] ^ 0);
        chars[5] = (char) (chars[9] ^ 1);
        chars[0] = (char) (chars[3] ^ 0x3b);
        chars[8] = (char) (chars[9] ^ 4);
        chars[6] = (char) (chars[3] ^ 0x3a);
        chars[10] = (char) (chars[12] ^ 0xc);
        chars[4] = (char) (chars[0] ^ 0x37);
        chars[7] = (char) (chars[8] ^ 0x17);
        chars[11] = (char) (chars[7] ^ 6);
        chars[2] = (char) (chars[7] ^ 0x13);
        String tag = new String(chars).intern();
        // Class initialization runs once per class loader, so all instances log through this same
        // TaggedLogger.
        serviceKey = new TaggedLogger(tag);
    }

    public ServiceConnector(Context context) {
        super();
        this.packageName = context.getPackageName();
        // Only the low 16 bits of the seed matter, since the helper casts its XOR with 0xffffe777
        // to char; changing any constant here alters the entire action string.
        char[] actionChars = buildActionChars((0x2c735de6 ^ 0x6440bad9) - 26);
        String action = new String(actionChars).intern();
        // Intent(String) sets only the action; the package restriction is added on the next step.
        Intent intent = new Intent(action);
        // The package seed is computed from its own constants, independent of the action seed
        // above.
        char[] packageChars = buildPackageChars(-40 - 1829574749 ^ 0xd94af233);
        // Intent.setPackage returns the same Intent, so serviceIntent and intent are one object.
        Intent serviceIntent = intent.setPackage(new String(packageChars).intern());
        TaggedLogger logger = ServiceConnector.serviceKey;
        // A third independent seed, feeding the name string passed to ServiceHolder.
        char[] nameChars = buildNameChars(11 - 1579258681 ^ 0xd03a0b78);
        String name = new String(nameChars).intern();
        // AppUtils2.instance is read at construction time; whatever it holds at that moment is
        // what ServiceHolder receives.
        AppUtils2 callback = AppUtils2.instance;
        // The holder is created last, after the Intent has both its action and package, so it
        // never sees a partly configured Intent.
        this.connection = new ServiceHolder<>(context, logger, name, serviceIntent, callback);
    }

    /**
     * Returns a fresh 63-char array on each call; the seed fixes chars[13] through its low 16 bits
     * XOR 0x67ce, and every other entry derives from it.
     */
    private static char[] buildNameChars(int seed) {
        char[] chars = new char[63];
        chars[13] = (char) (0x67ce ^ seed);
        chars[22] = (char) (chars[13] ^ 0x17);
        chars[27] = (char) (chars[13] ^ 0xa);
        chars[42] = (char) (chars[22] ^ 0x10);
        chars[6] = (char) (chars[42] ^ 0xc);
        chars[9] = (char) (chars[13] ^ 1);
        chars[25] = (char) (chars[9] ^ 0x4b);
        chars[23] = (char) (chars[27] ^ 5);
        chars[40] = (char) (chars[27] ^ 0x18);
        chars[12] = (char) (chars[25] ^ 0x40);
        chars[56] = (char) (chars[25] ^ 0x7d);
        chars[43] = (char) (chars[13] ^ 1);
        chars[30] = (char) (chars[23] ^ 0x1b);
        chars[28] = (char) (chars[12] ^ 0xf);
        chars[39] = (char) (chars[56] ^ 0x21);
        chars[16] = (char) (chars[28] ^ 8);
        chars[37] = (char) (chars[13] ^ 0x17);
        chars[32] = (char) (chars[12] ^ 0xb);
        chars[15] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[25] ^ 0x49);
        chars[35] = (char) (chars[15] ^ 0xa);
        chars[19] = (char) (chars[42] ^ 5);
        chars[36] = (char) (chars[30] ^ 7);
        chars[44] = (char) (chars[16] ^ 0x47);
        chars[5] = (char) (chars[22] ^ 0x1c);
        chars[29] = (char) (chars[56] ^ 0x23);
        chars[10] = (char) (chars[39] ^ 0x5c);
        chars[62] = (char) (chars[10] ^ 0x4b);
        chars[46] = (char) (chars[15] ^ 1);
        chars[14] = (char) (chars[6] ^ 0x1d);
        chars[2] = (char) (chars[28] ^ 0xc);
        chars[59] = (char) (chars[43] ^ 0x13);
        chars[50] = (char) (chars[29] ^ 0x22);
        chars[17] = (char) (chars[4] ^ 3);
        chars[18] = (char) (chars[29] ^ 0x5e);
        chars[51] = (char) (chars[23] ^ 0xe);
        chars[34] = (char) (chars[4] ^ 0xe);
        chars[8] = (char) (chars[40] ^ 0x1a);
        chars[41] = (char) (chars[12] ^ 7);
        chars[47] = (char) (chars[40] ^ 0x37);
        chars[55] = (char) (chars[43] ^ 0x12);
        chars[57] = (char) (chars[56] ^ 0x36);
        chars[49] = (char) (chars[12] ^ 0x1e);
        chars[60] = (char) (chars[34] ^ 0);
        chars[48] = (char) (chars[9] ^ 0x15);
        chars[33] = (char) (chars[41] ^ 0x1f);
        chars[3] = (char) (chars[18] ^ 0);
        chars[31] = (char) (chars[46] ^ 0x1c);
        chars[58] = (char) (chars[57] ^ 0x17);
        chars[11] = (char) (chars[49] ^ 0x11);
        chars[54] = (char) (chars[44] ^ 0x4b);
        chars[61] = (char) (chars[6] ^ 0xc);
        chars[38] = (char) (chars[23] ^ 0xe);
        chars[45] = (char) (chars[27] ^ 0x27);
        chars[1] = (char) (chars[13] ^ 0xb);
        chars[0] = (char) (chars[31] ^ 0x11);
        chars[24] = (char) (chars[14] ^ 0xb);
        chars[26] = (char) (chars[51] ^ 0xc);
        chars[53] = (char) (chars[45] ^ 0x20);
        chars[7] = (char) (chars[33] ^ 0x11);
        chars[21] = (char) (chars[1] ^ 1);
        chars[20] = (char) (chars[23] ^ 2);
        chars[52] = (char) (chars[21] ^ 0x18);
        return chars;
    }

    /**
     * Same scheme with 19 chars rooted at chars[5]; a different seed yields a different package
     * string, and nothing here checks the result.
     */
    private static char[] buildPackageChars(int seed) {
        char[] chars = new char[19];
        chars[5] = (char) (0x1526 ^ seed);
        chars[7] = (char) (chars[5] ^ 0x1c);
        chars[17] = (char) (chars[7] ^ 0x1c);
        chars[1] = (char) (chars[7] ^ 0x1d);
        chars[14] = (char) (chars[17] ^ 0);
        chars[9] = (char) (chars[5] ^ 7);
        chars[15] = (char) (chars[1] ^ 0xb);
        chars[3] = (char) (chars[9] ^ 0x47);
        chars[4] = (char) (chars[14] ^ 0xf);
        chars[2] = (char) (chars[15] ^ 9);
        chars[8] = (char) (chars[14] ^ 1);
        chars[13] = (char) (chars[1] ^ 0xa);
        chars[16] = (char) (chars[3] ^ 0x47);
        chars[6] = (char) (chars[9] ^ 0xd);
        chars[0] = (char) (chars[13] ^ 6);
        chars[11] = (char) (chars[8] ^ 0x41);
        chars[18] = (char) (chars[16] ^ 0xe);
        chars[10] = (char) (chars[8] ^ 0xb);
        chars[12] = (char) (chars[17] ^ 0x18);
        return chars;
    }

    /**
     * 52 chars rooted at chars[38]; entries are assigned out of index order and later ones read
     * earlier ones, so the order of these lines matters.
     */
    private static char[] buildActionChars(int seed) {
        char[] chars = new char[52];
        chars[38] = (char) (0xffffe777 ^ seed);
        chars[41] = (char) (chars[38] ^ 0x1b);
        chars[14] = (char) (chars[38] ^ 0x20);
        chars[39] = (char) (chars[38] ^ 0x17);
        chars[28] = (char) (chars[39] ^ 0xb);
        chars[51] = (char) (chars[28] ^ 0xb);
        chars[44] = (char) (chars[51] ^ 0x1a);
        chars[4] = (char) (chars[14] ^ 0x15);
        chars[40] = (char) (chars[28] ^ 0x18);
        chars[31] = (char) (chars[51] ^ 0xc);
        chars[42] = (char) (chars[44] ^ 0x1a);
        chars[7] = (char) (chars[14] ^ 0x15);
        chars[35] = (char) (chars[38] ^ 2);
        chars[15] = (char) (chars[31] ^ 0x26);
        chars[37] = (char) (chars[15] ^ 0x30);
        chars[45] = (char) (chars[42] ^ 0x16);
        chars[5] = (char) (chars[15] ^ 0);
        chars[36] = (char) (chars[38] ^ 2);
        chars[22] = (char) (chars[39] ^ 0x36);
        chars[18] = (char) (chars[41] ^ 0x67);
        chars[29] = (char) (chars[38] ^ 0x16);
        chars[8] = (char) (chars[29] ^ 0x28);
        chars[6] = (char) (chars[37] ^ 0x30);
        chars[20] = (char) (chars[39] ^ 0x2c);
        chars[19] = (char) (chars[18] ^ 0x48);
        chars[48] = (char) (chars[41] ^ 0x1f);
        chars[46] = (char) (chars[35] ^ 0x15);
        chars[32] = (char) (chars[18] ^ 0x60);
        chars[26] = (char) (chars[7] ^ 0x25);
        chars[34] = (char) (chars[48] ^ 0x17);
        chars[49] = (char) (chars[42] ^ 0xc);
        chars[10] = (char) (chars[39] ^ 0x6b);
        chars[12] = (char) (chars[10] ^ 0x40);
        chars[43] = (char) (chars[32] ^ 0x19);
        chars[24] = (char) (chars[36] ^ 0x29);
        chars[23] = (char) (chars[8] ^ 7);
        chars[25] = (char) (chars[5] ^ 0x41);
        chars[16] = (char) (chars[46] ^ 0x2c);
        chars[17] = (char) (chars[39] ^ 0x21);
        chars[33] = (char) (chars[18] ^ 0x71);
        chars[1] = (char) (chars[22] ^ 0x1c);
        chars[3] = (char) (chars[23] ^ 0x45);
        chars[47] = (char) (chars[31] ^ 0x1b);
        chars[11] = (char) (chars[28] ^ 0x2f);
        chars[30] = (char) (chars[46] ^ 0x1a);
        chars[0] = (char) (chars[24] ^ 0x1a);
        chars[50] = (char) (chars[19] ^ 0x25);
        chars[2] = (char) (chars[18] ^ 0x43);
        chars[13] = (char) (chars[30] ^ 0x3b);
        chars[21] = (char) (chars[47] ^ 0x3c);
        chars[27] = (char) (chars[4] ^ 0x2e);
        chars[9] = (char) (chars[14] ^ 0x17);
        return chars;
    }
}
