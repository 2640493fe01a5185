/*
 * Checks whether Google Play services on the device is usable for this app, reports the outcome as
 * a status code, and builds an intent for some of those codes. checkGooglePlayServices first
 * checks that a string resource resolves. It then validates the manifest metadata, reading it only
 * once through ConcurrencyState. Next it decides, using feature lookups cached in SystemFeatures,
 * whether a second package must be inspected as well. Finally it checks package presence,
 * signatures, version and enabled state, giving 0, 1, 2, 3, 9 or 18. getErrorResolutionIntent
 * turns codes 1 to 3 into intents. Every package name, action, key, log tag and message is rebuilt
 * on each call by private helpers that derive characters by XOR from a seed argument.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;
import com.google.android.gms.common.GoogleSignatureVerifier;
import com.jaldavik.mobile.android.invest.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Checks the availability of Google Play services and builds intents that resolve its error codes.
 */
public class PlayServicesAvailability {
    /**
     * Appears twice in this class: it is appended to the extra string of resolution intents, and
     * checkGooglePlayServices requires the manifest counter to equal the same value, written there
     * as the literal 12451000. Changing one without the other makes every manifest check throw the
     * incorrect-value exception.
     */
    public static final int clientVersion;
    /**
     * Shared instance, created in the static block after clientVersion is assigned. The class
     * declares no constructor, so the default public one still lets callers create further
     * instances.
     */
    public static final PlayServicesAvailability INSTANCE;

    static {
        // reading the field makes sure the class is initialized first
        AtomicBoolean state = InstallChecker.checked;
        clientVersion = 12451000;
        INSTANCE = new PlayServicesAvailability();
    }

    /**
     * Returns 60 characters that getErrorResolutionIntent turns into the intent action for codes 1
     * and 2 when SystemFeatures.supportsFeature holds. Slot 23 is seeded from bootstrap and later
     * slots are chained from slots already filled, each by XOR with a fixed constant, so the text
     * depends only on bootstrap and on the order of the statements. A slot read before it is
     * written would contribute the array's default zero.
     */
    private char[] featureActionChars(int bootstrap) {
        char[] chars = new char[60];
        // The XOR happens in int and the char cast keeps only the low 16 bits, so only the low 16
        // bits of bootstrap affect the characters produced.
        chars[23] = (char) (0x1eac ^ bootstrap);
        chars[53] = (char) (chars[23] ^ 0x34);
        chars[1] = (char) (chars[53] ^ 0x30);
        chars[20] = (char) (chars[1] ^ 3);
        chars[30] = (char) (chars[53] ^ 0x30);
        chars[9] = (char) (chars[23] ^ 0xe);
        chars[11] = (char) (chars[20] ^ 0xd);
        chars[37] = (char) (chars[20] ^ 0x2d);
        chars[14] = (char) (chars[11] ^ 0x13);
        chars[46] = (char) (chars[1] ^ 0x26);
        chars[12] = (char) (chars[11] ^ 0xf);
        chars[34] = (char) (chars[11] ^ 0x34);
        chars[2] = (char) (chars[11] ^ 0xc);
        chars[26] = (char) (chars[2] ^ 0x1f);
        chars[29] = (char) (chars[53] ^ 0x37);
        chars[50] = (char) (chars[9] ^ 0x20);
        chars[28] = (char) (chars[29] ^ 0x46);
        chars[10] = (char) (chars[14] ^ 0x5c);
        chars[32] = (char) (chars[2] ^ 8);
        chars[38] = (char) (chars[46] ^ 0x1d);
        chars[15] = (char) (chars[28] ^ 0x41);
        chars[8] = (char) (chars[10] ^ 0x42);
        chars[16] = (char) (chars[23] ^ 2);
        chars[55] = (char) (chars[34] ^ 0x16);
        chars[42] = (char) (chars[28] ^ 0x60);
        chars[56] = (char) (chars[1] ^ 0x3b);
        chars[27] = (char) (chars[14] ^ 0x19);
        chars[6] = (char) (chars[50] ^ 0x2a);
        chars[58] = (char) (chars[32] ^ 0x2a);
        chars[33] = (char) (chars[55] ^ 0x6d);
        chars[45] = (char) (chars[46] ^ 6);
        chars[31] = (char) (chars[10] ^ 0x43);
        chars[52] = (char) (chars[11] ^ 0x33);
        chars[48] = (char) (chars[33] ^ 0x71);
        chars[21] = (char) (chars[27] ^ 4);
        chars[44] = (char) (chars[37] ^ 0x13);
        chars[24] = (char) (chars[33] ^ 0x59);
        chars[5] = (char) (chars[55] ^ 0x2c);
        chars[51] = (char) (chars[48] ^ 0x1e);
        chars[35] = (char) (chars[31] ^ 0x3d);
        chars[36] = (char) (chars[14] ^ 0x36);
        chars[18] = (char) (chars[46] ^ 0x67);
        chars[25] = (char) (chars[33] ^ 0x41);
        chars[57] = (char) (chars[50] ^ 0xc);
        chars[3] = (char) (chars[56] ^ 0x7a);
        chars[47] = (char) (chars[12] ^ 0x2a);
        chars[7] = (char) (chars[26] ^ 0x15);
        chars[59] = (char) (chars[38] ^ 0x1a);
        chars[49] = (char) (chars[52] ^ 5);
        chars[39] = (char) (chars[56] ^ 0x11);
        chars[54] = (char) (chars[56] ^ 0x15);
        chars[17] = (char) (chars[59] ^ 0x2a);
        chars[43] = (char) (chars[53] ^ 0x1b);
        chars[4] = (char) (chars[5] ^ 8);
        chars[19] = (char) (chars[53] ^ 0x3c);
        chars[13] = (char) (chars[30] ^ 0xb);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[22] = (char) (chars[25] ^ 0xc);
        chars[41] = (char) (chars[17] ^ 0x25);
        chars[40] = (char) (chars[41] ^ 0x1e);

        return chars;
    }

    /**
     * Returns 31 characters used as the explicit package of the action-only intent for codes 1 and
     * 2. Slot 22 is seeded from bootstrap and the rest chain from it in statement order. A few
     * assignments XOR with 0 and simply copy an earlier slot.
     */
    private char[] featurePackageChars(int bootstrap) {
        char[] chars = new char[31];
        // The upper 0xffff half of the constant is dropped by the char cast, so the seed is the
        // low 16 bits of the constant XOR the low 16 bits of bootstrap.
        chars[22] = (char) (0xffffd1b4 ^ bootstrap);
        chars[26] = (char) (chars[22] ^ 0x17);
        chars[16] = (char) (chars[26] ^ 0xc);
        chars[4] = (char) (chars[16] ^ 0xe);
        // XOR with 0 makes slot 20 a copy of slot 26, so those two positions of the string always
        // hold the same character.
        chars[20] = (char) (chars[26] ^ 0);
        chars[10] = (char) (chars[4] ^ 0x49);
        chars[7] = (char) (chars[22] ^ 0x15);
        chars[5] = (char) (chars[10] ^ 0x41);
        chars[29] = (char) (chars[10] ^ 0x5e);
        chars[17] = (char) (chars[5] ^ 0xb);
        chars[13] = (char) (chars[5] ^ 0xb);
        chars[24] = (char) (chars[5] ^ 0xd);
        chars[8] = (char) (chars[5] ^ 3);
        chars[11] = (char) (chars[10] ^ 0x4f);
        chars[30] = (char) (chars[20] ^ 0x15);
        chars[19] = (char) (chars[16] ^ 0x1e);
        chars[23] = (char) (chars[11] ^ 0);
        chars[28] = (char) (chars[29] ^ 0x11);
        chars[1] = (char) (chars[24] ^ 0xd);
        chars[12] = (char) (chars[8] ^ 2);
        chars[21] = (char) (chars[26] ^ 4);
        chars[18] = (char) (chars[30] ^ 0x5e);
        chars[3] = (char) (chars[30] ^ 0x5e);
        chars[25] = (char) (chars[20] ^ 9);
        chars[27] = (char) (chars[17] ^ 0x4a);
        chars[0] = (char) (chars[16] ^ 0xa);
        chars[2] = (char) (chars[0] ^ 0xe);
        chars[9] = (char) (chars[5] ^ 0xa);
        chars[14] = (char) (chars[28] ^ 0x13);
        chars[6] = (char) (chars[10] ^ 0x41);
        chars[15] = (char) (chars[18] ^ 0x41);

        return chars;
    }

    /**
     * Returns 19 characters used as the explicit package of the query-URI intent that codes 1 and
     * 2 fall back to. Slot 5 holds the seed, and the other 18 slots derive from it through chains
     * of XOR constants.
     */
    private char[] resolvePackageChars(int bootstrap) {
        char[] chars = new char[19];
        chars[5] = (char) (0x655b ^ bootstrap);
        chars[13] = (char) (chars[5] ^ 0xb);
        chars[1] = (char) (chars[5] ^ 1);
        chars[3] = (char) (chars[13] ^ 0x4b);
        chars[17] = (char) (chars[3] ^ 0x40);
        chars[9] = (char) (chars[5] ^ 7);
        chars[8] = (char) (chars[13] ^ 0xa);
        chars[15] = (char) (chars[3] ^ 0x4a);
        chars[6] = (char) (chars[9] ^ 0xd);
        chars[12] = (char) (chars[1] ^ 0x19);
        chars[2] = (char) (chars[12] ^ 0x1b);
        chars[4] = (char) (chars[6] ^ 5);
        chars[18] = (char) (chars[9] ^ 0xe);
        chars[0] = (char) (chars[17] ^ 0xd);
        chars[14] = (char) (chars[3] ^ 0x40);
        chars[10] = (char) (chars[12] ^ 0x12);
        chars[7] = (char) (chars[2] ^ 0x1f);
        chars[11] = (char) (chars[4] ^ 0x4f);
        chars[16] = (char) (chars[18] ^ 0xe);

        return chars;
    }

    /**
     * Returns 25 characters passed to PackageManager.hasSystemFeature as the first feature name in
     * checkGooglePlayServices. It is static, takes no instance state, and slot 13 carries the
     * seed.
     */
    private static char[] firstFeatureChars(int bootstrap) {
        char[] chars = new char[25];
        chars[13] = (char) (0xffffab8b ^ bootstrap);
        chars[23] = (char) (chars[13] ^ 0xe);
        chars[15] = (char) (chars[13] ^ 4);
        chars[5] = (char) (chars[13] ^ 8);
        chars[6] = (char) (chars[23] ^ 0xb);
        chars[2] = (char) (chars[23] ^ 0xb);
        chars[8] = (char) (chars[6] ^ 0xc);
        // XOR with 0 copies the seed slot, so positions 0 and 13 of the result are equal.
        chars[0] = (char) (chars[13] ^ 0);
        chars[12] = (char) (chars[6] ^ 0x13);
        chars[7] = (char) (chars[23] ^ 0x41);
        chars[24] = (char) (chars[6] ^ 0x10);
        chars[22] = (char) (chars[23] ^ 6);
        chars[11] = (char) (chars[0] ^ 5);
        chars[3] = (char) (chars[13] ^ 0x13);
        chars[16] = (char) (chars[3] ^ 0x5c);
        chars[1] = (char) (chars[8] ^ 6);
        chars[9] = (char) (chars[1] ^ 0xf);
        chars[19] = (char) (chars[11] ^ 0x14);
        chars[20] = (char) (chars[11] ^ 1);
        chars[10] = (char) (chars[6] ^ 0x16);
        chars[18] = (char) (chars[23] ^ 0x16);
        chars[4] = (char) (chars[0] ^ 0xe);
        chars[17] = (char) (chars[3] ^ 6);
        chars[21] = (char) (chars[23] ^ 0x41);
        chars[14] = (char) (chars[5] ^ 0x1b);

        return chars;
    }

    /**
     * Returns 37 characters that open the outdated-version warning. The caller's package name is
     * appended directly after them, so any separating text has to be part of these characters.
     */
    private static char[] outdatedPrefixChars(int bootstrap) {
        char[] chars = new char[37];
        chars[6] = (char) (0xffffea54 ^ bootstrap);
        chars[14] = (char) (chars[6] ^ 0x52);
        chars[31] = (char) (chars[14] ^ 0x17);
        chars[22] = (char) (chars[31] ^ 0x10);
        chars[7] = (char) (chars[6] ^ 0x70);
        chars[21] = (char) (chars[7] ^ 0x3f);
        chars[4] = (char) (chars[6] ^ 0x4c);
        chars[33] = (char) (chars[7] ^ 0x36);
        chars[17] = (char) (chars[31] ^ 6);
        chars[2] = (char) (chars[31] ^ 0xa);
        chars[30] = (char) (chars[6] ^ 0x54);
        chars[10] = (char) (chars[21] ^ 0x16);
        chars[32] = (char) (chars[4] ^ 0x4c);
        chars[27] = (char) (chars[22] ^ 0x55);
        chars[5] = (char) (chars[30] ^ 0x11);
        chars[13] = (char) (chars[6] ^ 0x45);
        chars[26] = (char) (chars[31] ^ 3);
        chars[12] = (char) (chars[5] ^ 0x16);
        chars[34] = (char) (chars[14] ^ 0x1d);
        chars[8] = (char) (chars[13] ^ 9);
        chars[24] = (char) (chars[33] ^ 0x46);
        chars[3] = (char) (chars[12] ^ 0x14);
        chars[25] = (char) (chars[33] ^ 9);
        chars[9] = (char) (chars[24] ^ 0x41);
        chars[23] = (char) (chars[34] ^ 0x1b);
        chars[35] = (char) (chars[26] ^ 0x14);
        chars[1] = (char) (chars[2] ^ 0);
        chars[16] = (char) (chars[32] ^ 0x49);
        chars[36] = (char) (chars[33] ^ 0x46);
        chars[0] = (char) (chars[21] ^ 0x28);
        chars[19] = (char) (chars[33] ^ 0x15);
        chars[18] = (char) (chars[34] ^ 0xa);
        chars[15] = (char) (chars[22] ^ 3);
        chars[11] = (char) (chars[30] ^ 0x54);
        chars[20] = (char) (chars[6] ^ 0);
        chars[29] = (char) (chars[11] ^ 0x41);
        chars[28] = (char) (chars[6] ^ 0x44);

        return chars;
    }

    /**
     * Returns 30 characters naming the second system feature. checkGooglePlayServices queries it
     * only when the first feature from firstFeatureChars is absent.
     */
    private static char[] secondFeatureChars(int bootstrap) {
        char[] chars = new char[30];
        chars[25] = (char) (0x54bd ^ bootstrap);
        chars[9] = (char) (chars[25] ^ 4);
        chars[26] = (char) (chars[9] ^ 5);
        chars[11] = (char) (chars[9] ^ 5);
        chars[27] = (char) (chars[25] ^ 1);
        chars[3] = (char) (chars[26] ^ 0x16);
        chars[14] = (char) (chars[9] ^ 0x13);
        chars[8] = (char) (chars[11] ^ 0xc);
        chars[2] = (char) (chars[26] ^ 0);
        chars[13] = (char) (chars[9] ^ 0);
        chars[21] = (char) (chars[11] ^ 0x4a);
        chars[28] = (char) (chars[3] ^ 0x17);
        chars[17] = (char) (chars[21] ^ 0x5a);
        chars[24] = (char) (chars[13] ^ 3);
        chars[4] = (char) (chars[9] ^ 0xe);
        chars[1] = (char) (chars[25] ^ 0xb);
        chars[19] = (char) (chars[2] ^ 0x14);
        chars[23] = (char) (chars[1] ^ 3);
        chars[0] = (char) (chars[4] ^ 0xe);
        chars[6] = (char) (chars[9] ^ 5);
        chars[15] = (char) (chars[0] ^ 4);
        chars[20] = (char) (chars[2] ^ 1);
        chars[18] = (char) (chars[6] ^ 0x1d);
        chars[5] = (char) (chars[1] ^ 7);
        chars[29] = (char) (chars[19] ^ 0x14);
        chars[7] = (char) (chars[28] ^ 0x4b);
        chars[22] = (char) (chars[4] ^ 0xa);
        chars[12] = (char) (chars[28] ^ 0x12);
        chars[10] = (char) (chars[7] ^ 0x5c);
        chars[16] = (char) (chars[4] ^ 0x41);

        return chars;
    }

    /**
     * Returns 63 characters appended to the package name in the warning logged when the primary
     * package fails isGooglePublicSignedPackage. That path ends with status 9.
     */
    private static char[] unsignedPrimaryMessageChars(int bootstrap) {
        char[] chars = new char[63];
        chars[9] = (char) (0x4593 ^ bootstrap);
        chars[5] = (char) (chars[9] ^ 0x49);
        chars[42] = (char) (chars[9] ^ 0x53);
        chars[11] = (char) (chars[5] ^ 6);
        chars[55] = (char) (chars[42] ^ 0x1a);
        chars[17] = (char) (chars[11] ^ 0x3f);
        chars[19] = (char) (chars[9] ^ 0x41);
        chars[6] = (char) (chars[42] ^ 1);
        chars[49] = (char) (chars[17] ^ 0x22);
        chars[10] = (char) (chars[17] ^ 0x17);
        chars[41] = (char) (chars[42] ^ 0x53);
        chars[39] = (char) (chars[49] ^ 0x1b);
        chars[34] = (char) (chars[10] ^ 0x33);
        chars[7] = (char) (chars[10] ^ 0x22);
        chars[37] = (char) (chars[41] ^ 0x48);
        chars[21] = (char) (chars[42] ^ 0x53);
        chars[4] = (char) (chars[7] ^ 0x10);
        chars[20] = (char) (chars[11] ^ 0x16);
        chars[24] = (char) (chars[4] ^ 7);
        chars[62] = (char) (chars[42] ^ 0x5d);
        chars[23] = (char) (chars[17] ^ 0x35);
        chars[59] = (char) (chars[24] ^ 0x1e);
        chars[54] = (char) (chars[21] ^ 0);
        chars[56] = (char) (chars[41] ^ 0x4e);
        chars[46] = (char) (chars[34] ^ 0x15);
        chars[52] = (char) (chars[20] ^ 0x10);
        chars[32] = (char) (chars[55] ^ 0xb);
        chars[40] = (char) (chars[20] ^ 0xb);
        chars[50] = (char) (chars[62] ^ 0x4b);
        chars[60] = (char) (chars[7] ^ 0xc);
        chars[29] = (char) (chars[32] ^ 0x11);
        chars[47] = (char) (chars[17] ^ 0x24);
        chars[18] = (char) (chars[9] ^ 0x4c);
        chars[8] = (char) (chars[52] ^ 0x1a);
        chars[28] = (char) (chars[59] ^ 9);
        chars[0] = (char) (chars[49] ^ 0x52);
        chars[2] = (char) (chars[59] ^ 9);
        chars[14] = (char) (chars[10] ^ 0x2b);
        chars[3] = (char) (chars[60] ^ 0x18);
        chars[38] = (char) (chars[11] ^ 0xa);
        chars[16] = (char) (chars[55] ^ 0x49);
        chars[31] = (char) (chars[52] ^ 0x49);
        chars[51] = (char) (chars[23] ^ 0x45);
        chars[36] = (char) (chars[54] ^ 0x54);
        chars[13] = (char) (chars[4] ^ 0x12);
        chars[27] = (char) (chars[28] ^ 6);
        chars[57] = (char) (chars[34] ^ 2);
        chars[15] = (char) (chars[37] ^ 0xd);
        chars[1] = (char) (chars[51] ^ 0x52);
        chars[35] = (char) (chars[42] ^ 0x53);
        chars[25] = (char) (chars[55] ^ 0x1f);
        chars[22] = (char) (chars[15] ^ 0x16);
        chars[44] = (char) (chars[22] ^ 0x14);
        chars[12] = (char) (chars[41] ^ 0x4f);
        chars[61] = (char) (chars[52] ^ 0xd);
        chars[26] = (char) (chars[34] ^ 0x1d);
        chars[58] = (char) (chars[55] ^ 8);
        chars[43] = (char) (chars[61] ^ 0xd);
        chars[30] = (char) (chars[19] ^ 0x4d);
        chars[48] = (char) (chars[7] ^ 0x10);
        chars[33] = (char) (chars[10] ^ 0x32);
        chars[53] = (char) (chars[10] ^ 0x34);
        chars[45] = (char) (chars[20] ^ 0x17);

        return chars;
    }

    /**
     * Returns 22 characters naming the primary package that checkGooglePlayServices looks up. Its
     * PackageInfo drives the signature, version and enabled checks, and its absence yields status
     * 1.
     */
    private static char[] primaryPackageChars(int bootstrap) {
        char[] chars = new char[22];
        chars[17] = (char) (0xffff9a8f ^ bootstrap);
        chars[10] = (char) (chars[17] ^ 0x4a);
        chars[1] = (char) (chars[17] ^ 0xb);
        chars[2] = (char) (chars[10] ^ 0x43);
        chars[16] = (char) (chars[10] ^ 0x47);
        chars[8] = (char) (chars[1] ^ 3);
        chars[12] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[1] ^ 0);
        chars[18] = (char) (chars[17] ^ 0x4a);
        chars[21] = (char) (chars[16] ^ 0x1a);
        chars[11] = (char) (chars[8] ^ 0xd);
        chars[15] = (char) (chars[2] ^ 2);
        chars[14] = (char) (chars[12] ^ 0x1c);
        chars[0] = (char) (chars[21] ^ 0x10);
        chars[9] = (char) (chars[10] ^ 0x4b);
        chars[19] = (char) (chars[12] ^ 9);
        chars[20] = (char) (chars[11] ^ 0xc);
        chars[3] = (char) (chars[14] ^ 0x5c);
        chars[6] = (char) (chars[16] ^ 6);
        chars[7] = (char) (chars[15] ^ 8);
        chars[13] = (char) (chars[7] ^ 3);
        chars[4] = (char) (chars[17] ^ 3);

        return chars;
    }

    /**
     * Returns 25 characters used as the Log.wtf message when the application's own ApplicationInfo
     * cannot be read while the manifest metadata is loaded.
     */
    private static char[] metadataErrorMessageChars(int bootstrap) {
        char[] chars = new char[25];
        chars[5] = (char) (0x1cb3 ^ bootstrap);
        chars[4] = (char) (chars[5] ^ 0x53);
        chars[12] = (char) (chars[4] ^ 0x4e);
        chars[7] = (char) (chars[12] ^ 1);
        chars[18] = (char) (chars[5] ^ 0x1b);
        chars[10] = (char) (chars[4] ^ 0x44);
        chars[14] = (char) (chars[18] ^ 0x1e);
        chars[15] = (char) (chars[7] ^ 0xa);
        chars[8] = (char) (chars[15] ^ 0x10);
        chars[3] = (char) (chars[10] ^ 0x17);
        chars[6] = (char) (chars[18] ^ 0);
        chars[20] = (char) (chars[15] ^ 0x15);
        chars[19] = (char) (chars[8] ^ 0x14);
        chars[24] = (char) (chars[7] ^ 0x41);
        chars[9] = (char) (chars[10] ^ 8);
        chars[17] = (char) (chars[10] ^ 0x44);
        chars[22] = (char) (chars[7] ^ 0xa);
        chars[2] = (char) (chars[19] ^ 8);
        chars[13] = (char) (chars[22] ^ 0);
        chars[16] = (char) (chars[14] ^ 4);
        chars[11] = (char) (chars[6] ^ 0x48);
        chars[0] = (char) (chars[3] ^ 0x27);
        chars[21] = (char) (chars[16] ^ 2);
        chars[1] = (char) (chars[5] ^ 0x1b);
        chars[23] = (char) (chars[18] ^ 6);

        return chars;
    }

    /**
     * Returns 22 characters compared with context.getPackageName(). On a match the manifest
     * metadata check is skipped for that call, while the remaining checks still run.
     */
    private static char[] selfCheckPackageChars(int bootstrap) {
        char[] chars = new char[22];
        chars[1] = (char) (0x5b0e ^ bootstrap);
        chars[10] = (char) (chars[1] ^ 0x41);
        chars[12] = (char) (chars[1] ^ 1);
        chars[9] = (char) (chars[1] ^ 0xa);
        chars[13] = (char) (chars[1] ^ 0xb);
        chars[20] = (char) (chars[9] ^ 8);
        chars[8] = (char) (chars[13] ^ 8);
        chars[21] = (char) (chars[10] ^ 0x5d);
        chars[16] = (char) (chars[20] ^ 4);
        chars[11] = (char) (chars[8] ^ 0xd);
        chars[5] = (char) (chars[20] ^ 2);
        chars[2] = (char) (chars[21] ^ 0x1e);
        chars[17] = (char) (chars[11] ^ 5);
        chars[18] = (char) (chars[1] ^ 0x41);
        chars[15] = (char) (chars[20] ^ 2);
        chars[19] = (char) (chars[2] ^ 0xa);
        chars[0] = (char) (chars[19] ^ 4);
        chars[14] = (char) (chars[21] ^ 1);
        chars[7] = (char) (chars[9] ^ 2);
        chars[3] = (char) (chars[16] ^ 0x47);
        chars[6] = (char) (chars[0] ^ 0xc);
        chars[4] = (char) (chars[20] ^ 0xa);

        return chars;
    }

    /**
     * Returns the 22-character log tag for the case where the primary and alternate packages
     * differ in their first signature.
     */
    private static char[] signatureMismatchTagChars(int bootstrap) {
        char[] chars = new char[22];
        chars[7] = (char) (0xfffffc4a ^ bootstrap);
        chars[18] = (char) (chars[7] ^ 0x39);
        chars[4] = (char) (chars[7] ^ 0);
        chars[16] = (char) (chars[18] ^ 0x30);
        chars[15] = (char) (chars[7] ^ 0xf);
        chars[5] = (char) (chars[15] ^ 6);
        chars[19] = (char) (chars[18] ^ 0x21);
        chars[14] = (char) (chars[18] ^ 0x3c);
        chars[3] = (char) (chars[5] ^ 2);
        chars[12] = (char) (chars[14] ^ 0x1b);
        chars[2] = (char) (chars[14] ^ 6);
        chars[20] = (char) (chars[18] ^ 0x3c);
        chars[0] = (char) (chars[5] ^ 0x22);
        chars[13] = (char) (chars[16] ^ 0x13);
        chars[6] = (char) (chars[19] ^ 0x24);
        chars[1] = (char) (chars[15] ^ 0xc);
        chars[10] = (char) (chars[7] ^ 0x3f);
        chars[9] = (char) (chars[15] ^ 0x1a);
        chars[21] = (char) (chars[14] ^ 5);
        chars[11] = (char) (chars[0] ^ 0x22);
        chars[8] = (char) (chars[4] ^ 0xd);
        chars[17] = (char) (chars[6] ^ 0x23);

        return chars;
    }

    private static char[] contextRegistryTagChars(int bootstrap) {
        char[] chars = new char[18];
        chars[3] = (char) (0xffffe352 ^ bootstrap);
        chars[9] = (char) (chars[3] ^ 0x13);
        chars[12] = (char) (chars[3] ^ 0xe);
        chars[13] = (char) (chars[3] ^ 4);
        chars[14] = (char) (chars[9] ^ 0x15);
        chars[1] = (char) (chars[9] ^ 0x1b);
        chars[0] = (char) (chars[13] ^ 0x24);
        chars[4] = (char) (chars[0] ^ 0x2b);
        chars[16] = (char) (chars[3] ^ 2);
        chars[6] = (char) (chars[16] ^ 0x26);
        chars[2] = (char) (chars[6] ^ 0x2c);
        chars[7] = (char) (chars[13] ^ 6);
        chars[11] = (char) (chars[3] ^ 1);
        chars[10] = (char) (chars[7] ^ 0xc);
        chars[15] = (char) (chars[12] ^ 0x1d);
        chars[8] = (char) (chars[15] ^ 6);
        chars[5] = (char) (chars[0] ^ 0x22);
        chars[17] = (char) (chars[13] ^ 0x10);

        return chars;
    }

    /**
     * Returns the 19-character tag paired with metadataErrorMessageChars in the Log.wtf call of
     * the metadata step.
     */
    private static char[] metadataLogTagChars(int bootstrap) {
        char[] chars = new char[19];
        chars[0] = (char) (0x15ed ^ bootstrap);
        chars[2] = (char) (chars[0] ^ 0x39);
        chars[14] = (char) (chars[0] ^ 0x28);
        chars[17] = (char) (chars[0] ^ 0x28);
        chars[9] = (char) (chars[2] ^ 0x15);
        chars[5] = (char) (chars[2] ^ 0x15);
        chars[6] = (char) (chars[2] ^ 0);
        chars[13] = (char) (chars[2] ^ 0x26);
        chars[16] = (char) (chars[14] ^ 1);
        chars[3] = (char) (chars[9] ^ 0);
        chars[7] = (char) (chars[2] ^ 0x15);
        chars[15] = (char) (chars[14] ^ 4);
        chars[10] = (char) (chars[15] ^ 0xd);
        chars[18] = (char) (chars[7] ^ 0x13);
        chars[12] = (char) (chars[6] ^ 0x11);
        chars[4] = (char) (chars[15] ^ 5);
        chars[8] = (char) (chars[18] ^ 0x24);
        chars[11] = (char) (chars[10] ^ 0x19);
        chars[1] = (char) (chars[15] ^ 4);

        return chars;
    }

    /**
     * Returns the 22-character tag for the Log.e call made when the string resource probe at the
     * start of checkGooglePlayServices throws.
     */
    private static char[] resourceLogTagChars(int bootstrap) {
        char[] chars = new char[22];
        chars[14] = (char) (0x1243 ^ bootstrap);
        chars[18] = (char) (chars[14] ^ 0x3c);
        chars[7] = (char) (chars[14] ^ 5);
        chars[4] = (char) (chars[14] ^ 5);
        chars[6] = (char) (chars[4] ^ 0x3c);
        chars[10] = (char) (chars[4] ^ 0x3f);
        chars[3] = (char) (chars[4] ^ 0xb);
        chars[9] = (char) (chars[18] ^ 0x2c);
        chars[11] = (char) (chars[9] ^ 0x1c);
        chars[13] = (char) (chars[11] ^ 0x13);
        chars[0] = (char) (chars[10] ^ 0x14);
        chars[5] = (char) (chars[3] ^ 2);
        chars[8] = (char) (chars[4] ^ 0xd);
        chars[16] = (char) (chars[13] ^ 0x13);
        chars[20] = (char) (chars[8] ^ 8);
        chars[12] = (char) (chars[4] ^ 0x1e);
        chars[15] = (char) (chars[0] ^ 0x24);
        chars[21] = (char) (chars[13] ^ 0x1a);
        chars[2] = (char) (chars[14] ^ 6);
        chars[19] = (char) (chars[9] ^ 0xd);
        chars[1] = (char) (chars[6] ^ 0x3f);
        chars[17] = (char) (chars[20] ^ 0x1a);

        return chars;
    }

    /**
     * Returns 11 characters written between minApkVersion and the installed versionCode in the
     * outdated-version warning.
     */
    private static char[] outdatedFoundChars(int bootstrap) {
        char[] chars = new char[11];
        chars[9] = (char) (0x5f5e ^ bootstrap);
        chars[7] = (char) (chars[9] ^ 0x11);
        chars[0] = (char) (chars[9] ^ 0x44);
        chars[2] = (char) (chars[0] ^ 0x55);
        chars[4] = (char) (chars[7] ^ 0x55);
        chars[5] = (char) (chars[0] ^ 0x46);
        chars[1] = (char) (chars[5] ^ 4);
        chars[8] = (char) (chars[9] ^ 0xa);
        chars[10] = (char) (chars[1] ^ 0x42);
        chars[6] = (char) (chars[5] ^ 9);
        chars[3] = (char) (chars[9] ^ 0x10);

        return chars;
    }

    /**
     * Returns 58 characters used as the message when the alternate package exists but fails
     * isGooglePublicSignedPackage. That path is logged and yields status 9.
     */
    private static char[] unsignedAlternateMessageChars(int bootstrap) {
        char[] chars = new char[58];
        chars[44] = (char) (0xffffeadd ^ bootstrap);
        chars[41] = (char) (chars[44] ^ 0x13);
        chars[48] = (char) (chars[44] ^ 1);
        chars[5] = (char) (chars[48] ^ 0x1a);
        chars[26] = (char) (chars[44] ^ 0x17);
        chars[13] = (char) (chars[44] ^ 0x15);
        chars[11] = (char) (chars[41] ^ 0xe);
        chars[4] = (char) (chars[5] ^ 0x1c);
        chars[57] = (char) (chars[5] ^ 0x47);
        chars[37] = (char) (chars[26] ^ 0x16);
        chars[22] = (char) (chars[57] ^ 0x7d);
        chars[35] = (char) (chars[48] ^ 0);
        chars[32] = (char) (chars[5] ^ 0x49);
        chars[49] = (char) (chars[35] ^ 0x53);
        chars[40] = (char) (chars[49] ^ 0x4e);
        chars[33] = (char) (chars[41] ^ 8);
        chars[8] = (char) (chars[22] ^ 0x20);
        chars[46] = (char) (chars[41] ^ 0x41);
        chars[42] = (char) (chars[4] ^ 1);
        chars[7] = (char) (chars[42] ^ 0x11);
        chars[50] = (char) (chars[49] ^ 0x49);
        chars[16] = (char) (chars[32] ^ 0);
        chars[3] = (char) (chars[8] ^ 2);
        chars[21] = (char) (chars[32] ^ 0);
        chars[20] = (char) (chars[33] ^ 0x10);
        chars[27] = (char) (chars[57] ^ 2);
        chars[0] = (char) (chars[22] ^ 0x73);
        chars[23] = (char) (chars[7] ^ 0x11);
        chars[29] = (char) (chars[0] ^ 0x42);
        chars[52] = (char) (chars[23] ^ 2);
        chars[18] = (char) (chars[37] ^ 0x1f);
        chars[31] = (char) (chars[22] ^ 0x27);
        chars[30] = (char) (chars[31] ^ 1);
        chars[25] = (char) (chars[30] ^ 7);
        chars[12] = (char) (chars[37] ^ 0x1c);
        chars[47] = (char) (chars[27] ^ 0x45);
        chars[9] = (char) (chars[30] ^ 0x55);
        chars[28] = (char) (chars[0] ^ 0);
        chars[53] = (char) (chars[26] ^ 4);
        chars[38] = (char) (chars[40] ^ 7);
        chars[55] = (char) (chars[33] ^ 0);
        chars[54] = (char) (chars[42] ^ 0x18);
        chars[36] = (char) (chars[5] ^ 0x49);
        chars[34] = (char) (chars[31] ^ 0);
        chars[14] = (char) (chars[41] ^ 0xd);
        chars[19] = (char) (chars[8] ^ 0x12);
        chars[10] = (char) (chars[48] ^ 0x34);
        chars[24] = (char) (chars[35] ^ 0x1c);
        chars[6] = (char) (chars[46] ^ 0x52);
        chars[45] = (char) (chars[47] ^ 0xc);
        chars[56] = (char) (chars[44] ^ 0x16);
        chars[2] = (char) (chars[32] ^ 0x45);
        chars[17] = (char) (chars[57] ^ 0x7e);
        chars[1] = (char) (chars[36] ^ 0x52);
        chars[43] = (char) (chars[47] ^ 0x1c);
        chars[39] = (char) (chars[20] ^ 0x1e);
        chars[15] = (char) (chars[19] ^ 4);
        chars[51] = (char) (chars[39] ^ 9);

        return chars;
    }

    /**
     * Returns 12 characters written between the package name and minApkVersion in the
     * outdated-version warning.
     */
    private static char[] outdatedRequiredChars(int bootstrap) {
        char[] chars = new char[12];
        chars[11] = (char) (0x22da ^ bootstrap);
        chars[3] = (char) (chars[11] ^ 0x72);
        chars[5] = (char) (chars[3] ^ 0x23);
        chars[7] = (char) (chars[11] ^ 0x49);
        chars[1] = (char) (chars[7] ^ 0x49);
        chars[2] = (char) (chars[3] ^ 0x72);
        chars[8] = (char) (chars[3] ^ 0x20);
        chars[0] = (char) (chars[11] ^ 0xe);
        chars[9] = (char) (chars[11] ^ 0x45);
        chars[6] = (char) (chars[11] ^ 0x55);
        chars[4] = (char) (chars[1] ^ 0x45);
        chars[10] = (char) (chars[7] ^ 0x1a);

        return chars;
    }

    /**
     * Returns the 22-character tag for the Log.wtf call made when the fallback getApplicationInfo
     * lookup throws NameNotFoundException.
     */
    private static char[] missingAppInfoTagChars(int bootstrap) {
        char[] chars = new char[22];
        chars[6] = (char) (0xffffa3c4 ^ bootstrap);
        chars[17] = (char) (chars[6] ^ 0x23);
        chars[9] = (char) (chars[17] ^ 0xa);
        chars[3] = (char) (chars[6] ^ 0x37);
        chars[19] = (char) (chars[6] ^ 0x24);
        chars[10] = (char) (chars[6] ^ 3);
        chars[7] = (char) (chars[3] ^ 0xb);
        chars[4] = (char) (chars[10] ^ 0x3f);
        chars[18] = (char) (chars[4] ^ 0x39);
        chars[21] = (char) (chars[19] ^ 0x18);
        chars[12] = (char) (chars[7] ^ 0x1e);
        chars[0] = (char) (chars[7] ^ 0x2b);
        chars[14] = (char) (chars[4] ^ 5);
        chars[13] = (char) (chars[18] ^ 0x23);
        chars[8] = (char) (chars[18] ^ 0x34);
        chars[15] = (char) (chars[19] ^ 0x17);
        chars[1] = (char) (chars[6] ^ 0x3f);
        chars[16] = (char) (chars[15] ^ 6);
        chars[5] = (char) (chars[21] ^ 9);
        chars[2] = (char) (chars[19] ^ 0x1b);
        chars[11] = (char) (chars[8] ^ 4);
        chars[20] = (char) (chars[0] ^ 0x2e);

        return chars;
    }

    /**
     * Returns 82 characters appended to the package name in that Log.wtf call. The same path then
     * yields status 1.
     */
    private static char[] missingAppInfoMessageChars(int bootstrap) {
        char[] chars = new char[82];
        chars[59] = (char) (0xffffe494 ^ bootstrap);
        chars[11] = (char) (chars[59] ^ 0x1b);
        chars[0] = (char) (chars[11] ^ 0x4f);
        chars[75] = (char) (chars[0] ^ 0x4e);
        chars[19] = (char) (chars[59] ^ 0x15);
        chars[39] = (char) (chars[75] ^ 0x17);
        chars[68] = (char) (chars[39] ^ 0x15);
        chars[9] = (char) (chars[68] ^ 0x4c);
        chars[79] = (char) (chars[68] ^ 0xa);
        chars[7] = (char) (chars[59] ^ 0x11);
        chars[65] = (char) (chars[9] ^ 0x41);
        chars[49] = (char) (chars[7] ^ 0xb);
        chars[47] = (char) (chars[68] ^ 0x1f);
        chars[42] = (char) (chars[19] ^ 4);
        chars[30] = (char) (chars[39] ^ 0x55);
        chars[61] = (char) (chars[49] ^ 7);
        chars[26] = (char) (chars[0] ^ 0x49);
        chars[62] = (char) (chars[0] ^ 0x4e);
        chars[44] = (char) (chars[9] ^ 0x4d);
        chars[23] = (char) (chars[47] ^ 0x16);
        chars[32] = (char) (chars[11] ^ 0xd);
        chars[22] = (char) (chars[59] ^ 7);
        chars[40] = (char) (chars[49] ^ 0x49);
        chars[48] = (char) (chars[22] ^ 0x1a);
        chars[76] = (char) (chars[0] ^ 0);
        chars[73] = (char) (chars[61] ^ 0);
        chars[55] = (char) (chars[47] ^ 0x1d);
        chars[5] = (char) (chars[19] ^ 8);
        chars[4] = (char) (chars[68] ^ 0x19);
        chars[57] = (char) (chars[5] ^ 0xe);
        chars[8] = (char) (chars[4] ^ 6);
        chars[14] = (char) (chars[30] ^ 0x40);
        chars[72] = (char) (chars[11] ^ 0x1b);
        chars[43] = (char) (chars[0] ^ 0);
        chars[58] = (char) (chars[44] ^ 8);
        chars[21] = (char) (chars[49] ^ 0x4e);
        chars[28] = (char) (chars[61] ^ 0xc);
        chars[13] = (char) (chars[68] ^ 0xb);
        chars[77] = (char) (chars[8] ^ 0x1a);
        chars[52] = (char) (chars[39] ^ 0xe);
        chars[70] = (char) (chars[32] ^ 1);
        chars[33] = (char) (chars[72] ^ 1);
        chars[38] = (char) (chars[32] ^ 7);
        chars[18] = (char) (chars[77] ^ 5);
        chars[64] = (char) (chars[65] ^ 0x41);
        chars[74] = (char) (chars[8] ^ 0x1c);
        chars[29] = (char) (chars[73] ^ 0x1a);
        chars[35] = (char) (chars[42] ^ 0x45);
        chars[24] = (char) (chars[48] ^ 0x1b);
        chars[27] = (char) (chars[33] ^ 0x16);
        chars[80] = (char) (chars[55] ^ 1);
        chars[3] = (char) (chars[8] ^ 2);
        chars[15] = (char) (chars[57] ^ 2);
        chars[31] = (char) (chars[29] ^ 0x53);
        chars[6] = (char) (chars[72] ^ 6);
        chars[46] = (char) (chars[6] ^ 1);
        chars[67] = (char) (chars[29] ^ 3);
        chars[45] = (char) (chars[42] ^ 0xc);
        chars[41] = (char) (chars[57] ^ 0x15);
        chars[2] = (char) (chars[79] ^ 3);
        chars[54] = (char) (chars[7] ^ 0);
        chars[78] = (char) (chars[48] ^ 7);
        chars[10] = (char) (chars[39] ^ 0x3e);
        chars[63] = (char) (chars[61] ^ 0xe);
        chars[25] = (char) (chars[67] ^ 6);
        chars[37] = (char) (chars[62] ^ 6);
        chars[34] = (char) (chars[62] ^ 0x1a);
        chars[56] = (char) (chars[4] ^ 0x55);
        chars[36] = (char) (chars[27] ^ 0x17);
        chars[81] = (char) (chars[77] ^ 0x47);
        chars[16] = (char) (chars[22] ^ 0x53);
        chars[69] = (char) (chars[35] ^ 0x49);
        chars[17] = (char) (chars[46] ^ 0x23);
        chars[66] = (char) (chars[43] ^ 0x50);
        chars[51] = (char) (chars[44] ^ 0x4d);
        chars[71] = (char) (chars[79] ^ 7);
        chars[60] = (char) (chars[3] ^ 5);
        chars[53] = (char) (chars[39] ^ 0x11);
        chars[1] = (char) (chars[63] ^ 0x15);
        chars[12] = (char) (chars[9] ^ 0x4f);
        chars[20] = (char) (chars[79] ^ 0x1f);
        chars[50] = (char) (chars[27] ^ 4);

        return chars;
    }

    private static char[] contextRegistryMessageChars(int bootstrap) {
        char[] chars = new char[47];
        chars[39] = (char) (0xffffc916 ^ bootstrap);
        chars[46] = (char) (chars[39] ^ 0x59);
        chars[33] = (char) (chars[39] ^ 0x41);
        chars[40] = (char) (chars[33] ^ 0);
        chars[35] = (char) (chars[39] ^ 0x49);
        chars[3] = (char) (chars[35] ^ 0xe);
        chars[8] = (char) (chars[33] ^ 0x13);
        chars[20] = (char) (chars[39] ^ 0x41);
        chars[1] = (char) (chars[20] ^ 0xe);
        chars[5] = (char) (chars[33] ^ 4);
        chars[29] = (char) (chars[3] ^ 9);
        chars[14] = (char) (chars[33] ^ 0);
        chars[2] = (char) (chars[5] ^ 0xa);
        chars[6] = (char) (chars[39] ^ 0x63);
        chars[12] = (char) (chars[2] ^ 6);
        chars[41] = (char) (chars[39] ^ 0x4c);
        chars[16] = (char) (chars[20] ^ 4);
        chars[34] = (char) (chars[40] ^ 0xd);
        chars[26] = (char) (chars[14] ^ 0xf);
        chars[23] = (char) (chars[5] ^ 7);
        chars[4] = (char) (chars[2] ^ 3);
        chars[24] = (char) (chars[4] ^ 9);
        chars[37] = (char) (chars[29] ^ 0xb);
        chars[17] = (char) (chars[35] ^ 0x1a);
        chars[30] = (char) (chars[1] ^ 6);
        chars[22] = (char) (chars[46] ^ 0x59);
        chars[44] = (char) (chars[29] ^ 0xf);
        chars[43] = (char) (chars[41] ^ 9);
        chars[42] = (char) (chars[6] ^ 0x31);
        chars[28] = (char) (chars[42] ^ 0x1b);
        chars[13] = (char) (chars[5] ^ 6);
        chars[0] = (char) (chars[29] ^ 0x29);
        chars[45] = (char) (chars[1] ^ 0xb);
        chars[25] = (char) (chars[22] ^ 0x45);
        chars[10] = (char) (chars[30] ^ 0);
        chars[18] = (char) (chars[16] ^ 0x45);
        chars[38] = (char) (chars[37] ^ 1);
        chars[31] = (char) (chars[10] ^ 0x1d);
        chars[27] = (char) (chars[43] ^ 0x45);
        chars[36] = (char) (chars[1] ^ 0x15);
        chars[7] = (char) (chars[43] ^ 0);
        chars[11] = (char) (chars[4] ^ 0xa);
        chars[9] = (char) (chars[42] ^ 6);
        chars[15] = (char) (chars[25] ^ 0x11);
        chars[21] = (char) (chars[30] ^ 0x1a);
        chars[19] = (char) (chars[34] ^ 4);
        chars[32] = (char) (chars[15] ^ 0x1d);

        return chars;
    }

    /**
     * Returns 45 characters used as the intent action for code 3. That intent carries a package
     * URI as data and has no explicit package.
     */
    private char[] packageActionChars(int bootstrap) {
        char[] chars = new char[45];
        chars[41] = (char) (0xffff9a67 ^ bootstrap);
        chars[6] = (char) (chars[41] ^ 0x2d);
        chars[43] = (char) (chars[41] ^ 0xe);
        chars[33] = (char) (chars[41] ^ 0);
        chars[2] = (char) (chars[43] ^ 0x23);
        chars[15] = (char) (chars[2] ^ 0x17);
        chars[28] = (char) (chars[2] ^ 0x3b);
        chars[0] = (char) (chars[43] ^ 0x26);
        chars[12] = (char) (chars[28] ^ 0x36);
        chars[18] = (char) (chars[2] ^ 0x34);
        chars[30] = (char) (chars[41] ^ 0xc);
        chars[44] = (char) (chars[41] ^ 0x1a);
        chars[7] = (char) (chars[43] ^ 0x69);
        chars[5] = (char) (chars[12] ^ 0);
        chars[14] = (char) (chars[18] ^ 0x37);
        chars[27] = (char) (chars[15] ^ 0x3d);
        chars[38] = (char) (chars[41] ^ 0xc);
        chars[34] = (char) (chars[7] ^ 0x62);
        chars[40] = (char) (chars[18] ^ 4);
        chars[16] = (char) (chars[5] ^ 0x47);
        chars[3] = (char) (chars[34] ^ 0x3e);
        chars[8] = (char) (chars[7] ^ 0x5d);
        chars[37] = (char) (chars[2] ^ 0x37);
        chars[32] = (char) (chars[43] ^ 6);
        chars[39] = (char) (chars[16] ^ 0x7a);
        chars[11] = (char) (chars[33] ^ 0x3d);
        chars[42] = (char) (chars[32] ^ 0xf);
        chars[29] = (char) (chars[43] ^ 3);
        chars[35] = (char) (chars[40] ^ 7);
        chars[26] = (char) (chars[29] ^ 0xb);
        chars[10] = (char) (chars[3] ^ 6);
        chars[36] = (char) (chars[3] ^ 0x2d);
        chars[31] = (char) (chars[37] ^ 7);
        chars[23] = (char) (chars[34] ^ 0xd);
        chars[17] = (char) (chars[29] ^ 5);
        chars[19] = (char) (chars[10] ^ 0x24);
        chars[13] = (char) (chars[41] ^ 0x27);
        chars[24] = (char) (chars[6] ^ 0x30);
        chars[9] = (char) (chars[32] ^ 0x24);
        chars[25] = (char) (chars[14] ^ 0x2e);
        chars[21] = (char) (chars[28] ^ 0x16);
        chars[1] = (char) (chars[14] ^ 9);
        chars[20] = (char) (chars[12] ^ 0x25);
        chars[22] = (char) (chars[31] ^ 0x17);
        chars[4] = (char) (chars[34] ^ 0x23);

        return chars;
    }

    /**
     * Returns 22 characters naming the package whose ApplicationInfo is fetched with flags 0 when
     * primaryInfo.applicationInfo is null.
     */
    private static char[] appInfoPackageChars(int bootstrap) {
        char[] chars = new char[22];
        chars[17] = (char) (0xfffff37c ^ bootstrap);
        chars[7] = (char) (chars[17] ^ 3);
        chars[0] = (char) (chars[7] ^ 4);
        chars[4] = (char) (chars[17] ^ 3);
        chars[13] = (char) (chars[17] ^ 0);
        chars[5] = (char) (chars[13] ^ 0xb);
        chars[10] = (char) (chars[17] ^ 0x4a);
        chars[11] = (char) (chars[10] ^ 0x4f);
        chars[18] = (char) (chars[4] ^ 0x49);
        chars[14] = (char) (chars[17] ^ 0x16);
        chars[6] = (char) (chars[17] ^ 0xb);
        chars[3] = (char) (chars[17] ^ 0x4a);
        chars[9] = (char) (chars[13] ^ 1);
        chars[12] = (char) (chars[3] ^ 0x40);
        chars[1] = (char) (chars[3] ^ 0x41);
        chars[2] = (char) (chars[13] ^ 9);
        chars[21] = (char) (chars[6] ^ 0x1c);
        chars[19] = (char) (chars[14] ^ 0x15);
        chars[8] = (char) (chars[9] ^ 9);
        chars[15] = (char) (chars[6] ^ 0);
        chars[16] = (char) (chars[21] ^ 0x1a);
        chars[20] = (char) (chars[4] ^ 0xa);

        return chars;
    }

    /**
     * Returns the 22-character tag for the warning logged when the primary package is not signed
     * as isGooglePublicSignedPackage expects.
     */
    private static char[] unsignedPrimaryTagChars(int bootstrap) {
        char[] chars = new char[22];
        chars[20] = (char) (0xffffe421 ^ bootstrap);
        chars[7] = (char) (chars[20] ^ 5);
        chars[16] = (char) (chars[7] ^ 9);
        chars[21] = (char) (chars[7] ^ 0);
        chars[19] = (char) (chars[16] ^ 0x11);
        chars[15] = (char) (chars[16] ^ 6);
        chars[17] = (char) (chars[7] ^ 0x1f);
        chars[8] = (char) (chars[17] ^ 0x12);
        chars[12] = (char) (chars[17] ^ 1);
        chars[1] = (char) (chars[21] ^ 3);
        chars[10] = (char) (chars[20] ^ 0x3a);
        chars[14] = (char) (chars[10] ^ 0x3a);
        chars[6] = (char) (chars[20] ^ 0x39);
        chars[3] = (char) (chars[10] ^ 0x34);
        chars[4] = (char) (chars[14] ^ 5);
        chars[11] = (char) (chars[17] ^ 0x16);
        chars[5] = (char) (chars[16] ^ 0);
        chars[0] = (char) (chars[14] ^ 0x2e);
        chars[9] = (char) (chars[20] ^ 0x10);
        chars[13] = (char) (chars[16] ^ 0x13);
        chars[18] = (char) (chars[21] ^ 0x39);
        chars[2] = (char) (chars[18] ^ 0x3a);

        return chars;
    }

    /**
     * Returns 51 characters used as the message when the alternate package cannot be found. The
     * status is then 9, not 1.
     */
    private static char[] missingAlternateMessageChars(int bootstrap) {
        char[] chars = new char[51];
        chars[28] = (char) (0x4bd ^ bootstrap);
        chars[36] = (char) (chars[28] ^ 0x4f);
        chars[3] = (char) (chars[28] ^ 0x1e);
        chars[16] = (char) (chars[3] ^ 0x1e);
        chars[44] = (char) (chars[36] ^ 0x49);
        chars[45] = (char) (chars[36] ^ 0x53);
        chars[7] = (char) (chars[36] ^ 0x45);
        chars[4] = (char) (chars[16] ^ 0x1a);
        chars[48] = (char) (chars[28] ^ 1);
        chars[40] = (char) (chars[4] ^ 0x1c);
        chars[38] = (char) (chars[16] ^ 0x1b);
        chars[39] = (char) (chars[44] ^ 0x49);
        chars[17] = (char) (chars[39] ^ 0x47);
        chars[27] = (char) (chars[36] ^ 0x54);
        chars[31] = (char) (chars[39] ^ 0xc);
        chars[1] = (char) (chars[3] ^ 3);
        chars[34] = (char) (chars[27] ^ 1);
        chars[35] = (char) (chars[4] ^ 1);
        chars[46] = (char) (chars[39] ^ 0x53);
        chars[22] = (char) (chars[35] ^ 0x18);
        chars[21] = (char) (chars[4] ^ 0x25);
        chars[12] = (char) (chars[4] ^ 0x10);
        chars[10] = (char) (chars[39] ^ 0x54);
        chars[47] = (char) (chars[48] ^ 7);
        chars[13] = (char) (chars[21] ^ 0x70);
        chars[5] = (char) (chars[22] ^ 5);
        chars[49] = (char) (chars[4] ^ 0x12);
        chars[30] = (char) (chars[3] ^ 0x14);
        chars[33] = (char) (chars[38] ^ 0x16);
        chars[37] = (char) (chars[4] ^ 0x1c);
        chars[29] = (char) (chars[40] ^ 0x1b);
        chars[43] = (char) (chars[34] ^ 0x18);
        chars[18] = (char) (chars[13] ^ 0x4c);
        chars[14] = (char) (chars[39] ^ 0x67);
        chars[20] = (char) (chars[35] ^ 0x54);
        chars[2] = (char) (chars[28] ^ 0xa);
        chars[0] = (char) (chars[44] ^ 0x49);
        chars[6] = (char) (chars[49] ^ 0x15);
        chars[25] = (char) (chars[20] ^ 0);
        chars[24] = (char) (chars[18] ^ 0x15);
        chars[15] = (char) (chars[39] ^ 0x4f);
        chars[32] = (char) (chars[7] ^ 0x45);
        chars[19] = (char) (chars[48] ^ 0xb);
        chars[23] = (char) (chars[5] ^ 8);
        chars[50] = (char) (chars[46] ^ 0x5d);
        chars[11] = (char) (chars[14] ^ 0x2f);
        chars[9] = (char) (chars[14] ^ 0x67);
        chars[42] = (char) (chars[13] ^ 0);
        chars[8] = (char) (chars[50] ^ 0x5d);
        chars[41] = (char) (chars[45] ^ 0);
        chars[26] = (char) (chars[41] ^ 0x20);

        return chars;
    }

    /**
     * Returns the 22-character tag for the outdated-version warning logged just before status 2 is
     * set.
     */
    private static char[] outdatedTagChars(int bootstrap) {
        char[] chars = new char[22];
        chars[19] = (char) (0xad ^ bootstrap);
        chars[11] = (char) (chars[19] ^ 0x11);
        chars[10] = (char) (chars[19] ^ 0x27);
        chars[18] = (char) (chars[11] ^ 0x30);
        chars[13] = (char) (chars[19] ^ 2);
        chars[4] = (char) (chars[10] ^ 0x3f);
        chars[3] = (char) (chars[13] ^ 0x11);
        chars[6] = (char) (chars[13] ^ 0x26);
        chars[16] = (char) (chars[10] ^ 0x36);
        chars[9] = (char) (chars[16] ^ 0x1c);
        chars[20] = (char) (chars[6] ^ 0x39);
        chars[17] = (char) (chars[19] ^ 7);
        chars[15] = (char) (chars[9] ^ 0x1a);
        chars[2] = (char) (chars[16] ^ 0xa);
        chars[8] = (char) (chars[16] ^ 4);
        chars[14] = (char) (chars[16] ^ 0xc);
        chars[12] = (char) (chars[3] ^ 0x15);
        chars[0] = (char) (chars[8] ^ 0x26);
        chars[5] = (char) (chars[19] ^ 0x11);
        chars[7] = (char) (chars[6] ^ 0x3c);
        chars[21] = (char) (chars[10] ^ 0x3f);
        chars[1] = (char) (chars[7] ^ 3);

        return chars;
    }

    /**
     * Returns 30 characters used as the metadata key for Bundle.getInt. The value read under that
     * key is stored in ConcurrencyState.counter and compared with 12451000.
     */
    private static char[] metadataVersionKeyChars(int bootstrap) {
        char[] chars = new char[30];
        chars[5] = (char) (0x2851 ^ bootstrap);
        chars[12] = (char) (chars[5] ^ 1);
        chars[3] = (char) (chars[5] ^ 0x41);
        chars[20] = (char) (chars[5] ^ 2);
        chars[19] = (char) (chars[20] ^ 0xa);
        chars[26] = (char) (chars[20] ^ 0x1e);
        chars[21] = (char) (chars[3] ^ 0x5d);
        chars[7] = (char) (chars[19] ^ 0);
        chars[6] = (char) (chars[5] ^ 0);
        chars[27] = (char) (chars[3] ^ 0x47);
        chars[15] = (char) (chars[19] ^ 8);
        chars[18] = (char) (chars[7] ^ 0x49);
        chars[1] = (char) (chars[20] ^ 2);
        chars[25] = (char) (chars[21] ^ 1);
        chars[22] = (char) (chars[3] ^ 0);
        chars[17] = (char) (chars[22] ^ 0x4a);
        chars[14] = (char) (chars[27] ^ 0x1b);
        chars[4] = (char) (chars[15] ^ 8);
        chars[29] = (char) (chars[3] ^ 0x40);
        chars[28] = (char) (chars[1] ^ 0);
        chars[24] = (char) (chars[12] ^ 0xb);
        chars[23] = (char) (chars[27] ^ 0x1f);
        chars[0] = (char) (chars[20] ^ 0xe);
        chars[11] = (char) (chars[25] ^ 0x13);
        chars[13] = (char) (chars[18] ^ 0x4a);
        chars[2] = (char) (chars[13] ^ 9);
        chars[10] = (char) (chars[22] ^ 0);
        chars[9] = (char) (chars[6] ^ 0xa);
        chars[16] = (char) (chars[22] ^ 0x47);
        chars[8] = (char) (chars[7] ^ 0xb);

        return chars;
    }

    /**
     * Returns 53 characters appended to the package name when the primary package lookup throws
     * NameNotFoundException. That path produces status 1.
     */
    private static char[] missingPackageMessageChars(int bootstrap) {
        char[] chars = new char[53];
        chars[12] = (char) (0xffff84f2 ^ bootstrap);
        chars[47] = (char) (chars[12] ^ 0x1c);
        chars[50] = (char) (chars[47] ^ 0x1d);
        chars[51] = (char) (chars[50] ^ 9);
        chars[38] = (char) (chars[51] ^ 2);
        chars[4] = (char) (chars[12] ^ 0x1a);
        chars[33] = (char) (chars[4] ^ 0);
        chars[14] = (char) (chars[50] ^ 2);
        chars[3] = (char) (chars[38] ^ 0x14);
        chars[29] = (char) (chars[51] ^ 0x14);
        chars[23] = (char) (chars[47] ^ 0x16);
        chars[2] = (char) (chars[3] ^ 0x14);
        chars[19] = (char) (chars[2] ^ 4);
        chars[43] = (char) (chars[47] ^ 0x16);
        chars[13] = (char) (chars[14] ^ 0xb);
        chars[30] = (char) (chars[2] ^ 0x49);
        chars[32] = (char) (chars[30] ^ 0x4e);
        chars[41] = (char) (chars[43] ^ 4);
        chars[24] = (char) (chars[51] ^ 0x15);
        chars[39] = (char) (chars[3] ^ 8);
        chars[15] = (char) (chars[4] ^ 0x10);
        chars[18] = (char) (chars[32] ^ 0xe);
        chars[26] = (char) (chars[23] ^ 0xc);
        chars[36] = (char) (chars[12] ^ 0x1b);
        chars[17] = (char) (chars[30] ^ 0x7c);
        chars[11] = (char) (chars[43] ^ 0xa);
        chars[48] = (char) (chars[33] ^ 6);
        chars[21] = (char) (chars[43] ^ 0x45);
        chars[46] = (char) (chars[13] ^ 0xe);
        chars[28] = (char) (chars[21] ^ 0x45);
        chars[25] = (char) (chars[12] ^ 0x19);
        chars[6] = (char) (chars[28] ^ 0x17);
        chars[35] = (char) (chars[6] ^ 0x52);
        chars[34] = (char) (chars[14] ^ 0x18);
        chars[45] = (char) (chars[3] ^ 0x1c);
        chars[52] = (char) (chars[41] ^ 0x4f);
        chars[7] = (char) (chars[4] ^ 0x10);
        chars[9] = (char) (chars[25] ^ 0x56);
        chars[8] = (char) (chars[48] ^ 0);
        chars[37] = (char) (chars[25] ^ 0x1e);
        chars[1] = (char) (chars[4] ^ 7);
        chars[42] = (char) (chars[17] ^ 0x22);
        chars[5] = (char) (chars[47] ^ 0x1a);
        chars[27] = (char) (chars[1] ^ 0x11);
        chars[49] = (char) (chars[35] ^ 0x49);
        chars[31] = (char) (chars[26] ^ 0x49);
        chars[16] = (char) (chars[19] ^ 0x41);
        chars[10] = (char) (chars[36] ^ 0x33);
        chars[40] = (char) (chars[32] ^ 0x42);
        chars[22] = (char) (chars[15] ^ 0x16);
        chars[44] = (char) (chars[28] ^ 0x45);
        chars[0] = (char) (chars[40] ^ 0);
        chars[20] = (char) (chars[4] ^ 0xc);

        return chars;
    }

    /**
     * Returns the 22-character tag paired with missingAlternateMessageChars when the alternate
     * package lookup fails.
     */
    private static char[] missingAlternateTagChars(int bootstrap) {
        char[] chars = new char[22];
        chars[4] = (char) (0xffffe039 ^ bootstrap);
        chars[9] = (char) (chars[4] ^ 0x15);
        chars[15] = (char) (chars[9] ^ 0x1a);
        chars[13] = (char) (chars[9] ^ 0xf);
        chars[2] = (char) (chars[9] ^ 0x16);
        chars[20] = (char) (chars[13] ^ 0x1f);
        chars[8] = (char) (chars[15] ^ 2);
        chars[16] = (char) (chars[2] ^ 0xa);
        chars[18] = (char) (chars[8] ^ 0x34);
        chars[11] = (char) (chars[8] ^ 4);
        chars[19] = (char) (chars[18] ^ 0x21);
        chars[14] = (char) (chars[9] ^ 0x10);
        chars[0] = (char) (chars[13] ^ 0x31);
        chars[6] = (char) (chars[0] ^ 0x17);
        chars[7] = (char) (chars[9] ^ 0x15);
        chars[17] = (char) (chars[2] ^ 0x1c);
        chars[10] = (char) (chars[18] ^ 6);
        chars[3] = (char) (chars[16] ^ 2);
        chars[21] = (char) (chars[15] ^ 0xf);
        chars[12] = (char) (chars[13] ^ 4);
        chars[5] = (char) (chars[20] ^ 0xc);
        chars[1] = (char) (chars[8] ^ 0xe);

        return chars;
    }

    /**
     * Returns 90 characters used as the message when the first signatures of the primary and
     * alternate packages differ. That path is logged and yields status 9.
     */
    private static char[] signatureMismatchMessageChars(int bootstrap) {
        char[] chars = new char[90];
        chars[63] = (char) (0x34d3 ^ bootstrap);
        chars[32] = (char) (chars[63] ^ 0x41);
        chars[88] = (char) (chars[63] ^ 0x12);
        chars[23] = (char) (chars[88] ^ 7);
        chars[9] = (char) (chars[32] ^ 0);
        chars[8] = (char) (chars[32] ^ 0x53);
        chars[77] = (char) (chars[32] ^ 0x4c);
        chars[2] = (char) (chars[8] ^ 0x16);
        chars[6] = (char) (chars[23] ^ 6);
        chars[26] = (char) (chars[6] ^ 0x17);
        chars[49] = (char) (chars[8] ^ 0x16);
        chars[11] = (char) (chars[88] ^ 0x1c);
        chars[35] = (char) (chars[49] ^ 0x16);
        chars[22] = (char) (chars[8] ^ 0x20);
        chars[55] = (char) (chars[22] ^ 0x3e);
        chars[19] = (char) (chars[88] ^ 0x12);
        chars[57] = (char) (chars[6] ^ 6);
        chars[72] = (char) (chars[49] ^ 2);
        chars[25] = (char) (chars[22] ^ 0x21);
        chars[68] = (char) (chars[6] ^ 0x52);
        chars[20] = (char) (chars[11] ^ 0x16);
        chars[60] = (char) (chars[11] ^ 0x4f);
        chars[48] = (char) (chars[77] ^ 3);
        chars[65] = (char) (chars[55] ^ 0x4d);
        chars[47] = (char) (chars[20] ^ 0x1d);
        chars[80] = (char) (chars[32] ^ 0);
        chars[34] = (char) (chars[22] ^ 0x27);
        chars[78] = (char) (chars[35] ^ 0x12);
        chars[5] = (char) (chars[8] ^ 0x1a);
        chars[53] = (char) (chars[63] ^ 0x15);
        chars[17] = (char) (chars[68] ^ 0x70);
        chars[10] = (char) (chars[78] ^ 0x26);
        chars[86] = (char) (chars[25] ^ 0x11);
        chars[45] = (char) (chars[60] ^ 0x45);
        chars[1] = (char) (chars[57] ^ 6);
        chars[75] = (char) (chars[23] ^ 0x54);
        chars[70] = (char) (chars[34] ^ 0x1b);
        chars[61] = (char) (chars[19] ^ 0x15);
        chars[85] = (char) (chars[80] ^ 0x49);
        chars[28] = (char) (chars[6] ^ 0x52);
        chars[84] = (char) (chars[19] ^ 0x17);
        chars[89] = (char) (chars[19] ^ 0x4f);
        chars[66] = (char) (chars[86] ^ 0xc);
        chars[64] = (char) (chars[77] ^ 0x18);
        chars[52] = (char) (chars[47] ^ 0x43);
        chars[82] = (char) (chars[63] ^ 4);
        chars[51] = (char) (chars[85] ^ 7);
        chars[46] = (char) (chars[48] ^ 0x4f);
        chars[62] = (char) (chars[6] ^ 0x1a);
        chars[87] = (char) (chars[66] ^ 0xa);
        chars[3] = (char) (chars[2] ^ 0x14);
        chars[43] = (char) (chars[85] ^ 0x1c);
        chars[13] = (char) (chars[64] ^ 0x13);
        chars[24] = (char) (chars[13] ^ 8);
        chars[44] = (char) (chars[62] ^ 0x1a);
        chars[37] = (char) (chars[35] ^ 0);
        chars[39] = (char) (chars[23] ^ 0x13);
        chars[42] = (char) (chars[77] ^ 0x18);
        chars[41] = (char) (chars[49] ^ 4);
        chars[12] = (char) (chars[9] ^ 0x4f);
        chars[79] = (char) (chars[10] ^ 0x3e);
        chars[40] = (char) (chars[20] ^ 0x17);
        chars[18] = (char) (chars[28] ^ 0x4c);
        chars[31] = (char) (chars[5] ^ 0x1d);
        chars[59] = (char) (chars[70] ^ 7);
        chars[69] = (char) (chars[78] ^ 0x26);
        chars[15] = (char) (chars[72] ^ 2);
        chars[83] = (char) (chars[24] ^ 0x1d);
        chars[71] = (char) (chars[12] ^ 0);
        chars[81] = (char) (chars[61] ^ 7);
        chars[73] = (char) (chars[71] ^ 3);
        chars[27] = (char) (chars[81] ^ 0x5f);
        chars[4] = (char) (chars[79] ^ 0xc);
        chars[33] = (char) (chars[61] ^ 0x1d);
        chars[0] = (char) (chars[59] ^ 0x48);
        chars[14] = (char) (chars[66] ^ 3);
        chars[7] = (char) (chars[87] ^ 0);
        chars[38] = (char) (chars[79] ^ 0x10);
        chars[54] = (char) (chars[89] ^ 0xe);
        chars[16] = (char) (chars[27] ^ 0xc);
        chars[74] = (char) (chars[55] ^ 8);
        chars[76] = (char) (chars[17] ^ 0);
        chars[30] = (char) (chars[38] ^ 0x1c);
        chars[36] = (char) (chars[5] ^ 0x49);
        chars[50] = (char) (chars[54] ^ 0x53);
        chars[29] = (char) (chars[54] ^ 0x42);
        chars[56] = (char) (chars[10] ^ 0x26);
        chars[21] = (char) (chars[26] ^ 0x45);
        chars[67] = (char) (chars[49] ^ 3);
        chars[58] = (char) (chars[15] ^ 6);

        return chars;
    }

    /**
     * Returns 22 characters that getErrorResolutionIntent uses for two things. For codes 1 and 2
     * it is the value of the first query parameter; for code 3 it is the scheme-specific part of
     * the data URI.
     */
    private char[] targetPackageChars(int bootstrap) {
        char[] chars = new char[22];
        chars[11] = (char) (0xffffda27 ^ bootstrap);
        chars[9] = (char) (chars[11] ^ 4);
        chars[7] = (char) (chars[11] ^ 6);
        chars[8] = (char) (chars[11] ^ 0xd);
        chars[15] = (char) (chars[8] ^ 3);
        chars[19] = (char) (chars[9] ^ 2);
        chars[20] = (char) (chars[15] ^ 2);
        chars[16] = (char) (chars[8] ^ 5);
        chars[3] = (char) (chars[9] ^ 0x4b);
        chars[14] = (char) (chars[19] ^ 0x15);
        chars[6] = (char) (chars[15] ^ 0);
        chars[13] = (char) (chars[7] ^ 3);
        chars[4] = (char) (chars[9] ^ 2);
        chars[18] = (char) (chars[9] ^ 0x4b);
        chars[0] = (char) (chars[6] ^ 0xc);
        chars[12] = (char) (chars[11] ^ 0xf);
        chars[5] = (char) (chars[20] ^ 2);
        chars[21] = (char) (chars[5] ^ 0x1c);
        chars[2] = (char) (chars[9] ^ 8);
        chars[10] = (char) (chars[15] ^ 0x41);
        chars[1] = (char) (chars[10] ^ 0x41);
        chars[17] = (char) (chars[19] ^ 3);

        return chars;
    }

    /**
     * Returns 26 characters used as the action of the query-URI intent that codes 1 and 2 fall
     * back to when the feature path does not apply.
     */
    private char[] resolveActionChars(int bootstrap) {
        char[] chars = new char[26];
        chars[10] = (char) (0xffffeaed ^ bootstrap);
        chars[19] = (char) (chars[10] ^ 0x1b);
        chars[8] = (char) (chars[19] ^ 6);
        chars[13] = (char) (chars[19] ^ 0x1b);
        chars[11] = (char) (chars[8] ^ 0xc);
        chars[5] = (char) (chars[8] ^ 0);
        chars[6] = (char) (chars[8] ^ 0xd);
        chars[17] = (char) (chars[6] ^ 0x10);
        chars[20] = (char) (chars[19] ^ 1);
        chars[24] = (char) (chars[11] ^ 0x20);
        chars[2] = (char) (chars[20] ^ 0xa);
        chars[14] = (char) (chars[8] ^ 0x47);
        chars[15] = (char) (chars[2] ^ 5);
        chars[16] = (char) (chars[10] ^ 0x17);
        chars[21] = (char) (chars[20] ^ 0x40);
        chars[25] = (char) (chars[14] ^ 0x79);
        chars[4] = (char) (chars[8] ^ 6);
        chars[12] = (char) (chars[2] ^ 0xa);
        chars[9] = (char) (chars[21] ^ 0x40);
        chars[3] = (char) (chars[25] ^ 0x25);
        chars[7] = (char) (chars[15] ^ 0x4f);
        chars[22] = (char) (chars[20] ^ 0x38);
        chars[1] = (char) (chars[6] ^ 0xa);
        chars[23] = (char) (chars[1] ^ 0x27);
        chars[0] = (char) (chars[13] ^ 0x15);
        chars[18] = (char) (chars[21] ^ 0x47);

        return chars;
    }

    /**
     * Returns 126 characters, the longest table here, logged with Log.e when the string resource
     * probe throws. The failure is only logged and the check carries on.
     */
    private static char[] resourceMissingMessageChars(int bootstrap) {
        char[] chars = new char[126];
        chars[121] = (char) (0xffff97c9 ^ bootstrap);
        chars[125] = (char) (chars[121] ^ 0x5b);
        chars[84] = (char) (chars[121] ^ 1);
        chars[91] = (char) (chars[125] ^ 0x5c);
        chars[104] = (char) (chars[84] ^ 0x11);
        chars[85] = (char) (chars[104] ^ 0xa);
        chars[63] = (char) (chars[84] ^ 6);
        chars[8] = (char) (chars[121] ^ 0x19);
        chars[37] = (char) (chars[8] ^ 0x1e);
        chars[27] = (char) (chars[8] ^ 0x1f);
        chars[70] = (char) (chars[125] ^ 0x4d);
        chars[90] = (char) (chars[70] ^ 0x16);
        chars[57] = (char) (chars[121] ^ 0xc);
        chars[82] = (char) (chars[70] ^ 0xd);
        chars[33] = (char) (chars[37] ^ 1);
        chars[87] = (char) (chars[63] ^ 0x17);
        chars[6] = (char) (chars[104] ^ 0xa);
        chars[31] = (char) (chars[8] ^ 0xf);
        chars[86] = (char) (chars[87] ^ 0x45);
        chars[97] = (char) (chars[82] ^ 0x1a);
        chars[10] = (char) (chars[57] ^ 0x59);
        chars[50] = (char) (chars[63] ^ 0x52);
        chars[9] = (char) (chars[97] ^ 0x11);
        chars[93] = (char) (chars[70] ^ 0x43);
        chars[56] = (char) (chars[10] ^ 0);
        chars[49] = (char) (chars[56] ^ 0xe);
        chars[17] = (char) (chars[84] ^ 0x11);
        chars[22] = (char) (chars[85] ^ 0xa);
        chars[76] = (char) (chars[50] ^ 0x55);
        chars[78] = (char) (chars[104] ^ 4);
        chars[105] = (char) (chars[82] ^ 0x1d);
        chars[83] = (char) (chars[33] ^ 0x53);
        chars[73] = (char) (chars[10] ^ 0x46);
        chars[77] = (char) (chars[84] ^ 6);
        chars[98] = (char) (chars[105] ^ 0x53);
        chars[26] = (char) (chars[6] ^ 0xa);
        chars[123] = (char) (chars[73] ^ 3);
        chars[89] = (char) (chars[121] ^ 6);
        chars[112] = (char) (chars[31] ^ 0x43);
        chars[2] = (char) (chars[105] ^ 0x16);
        chars[35] = (char) (chars[91] ^ 5);
        chars[34] = (char) (chars[84] ^ 0x54);
        chars[118] = (char) (chars[63] ^ 0x1c);
        chars[60] = (char) (chars[121] ^ 7);
        chars[29] = (char) (chars[50] ^ 0x55);
        chars[120] = (char) (chars[6] ^ 3);
        chars[25] = (char) (chars[31] ^ 0x11);
        chars[44] = (char) (chars[82] ^ 8);
        chars[1] = (char) (chars[44] ^ 0xe);
        chars[16] = (char) (chars[89] ^ 0);
        chars[32] = (char) (chars[57] ^ 0x1c);
        chars[14] = (char) (chars[85] ^ 0x16);
        chars[58] = (char) (chars[44] ^ 9);
        chars[52] = (char) (chars[125] ^ 0x46);
        chars[101] = (char) (chars[58] ^ 0xa);
        chars[62] = (char) (chars[25] ^ 2);
        chars[12] = (char) (chars[90] ^ 0x19);
        chars[5] = (char) (chars[32] ^ 0xa);
        chars[59] = (char) (chars[98] ^ 0x55);
        chars[99] = (char) (chars[83] ^ 0x54);
        chars[42] = (char) (chars[32] ^ 0x11);
        chars[41] = (char) (chars[57] ^ 0x16);
        chars[94] = (char) (chars[29] ^ 1);
        chars[111] = (char) (chars[44] ^ 0x15);
        chars[115] = (char) (chars[91] ^ 0x17);
        chars[61] = (char) (chars[33] ^ 0x53);
        chars[43] = (char) (chars[1] ^ 0x48);
        chars[4] = (char) (chars[33] ^ 0x34);
        chars[69] = (char) (chars[29] ^ 0x55);
        chars[51] = (char) (chars[78] ^ 0x22);
        chars[68] = (char) (chars[42] ^ 0);
        chars[81] = (char) (chars[9] ^ 0xa);
        chars[20] = (char) (chars[5] ^ 6);
        chars[53] = (char) (chars[59] ^ 0x10);
        chars[64] = (char) (chars[77] ^ 0x1d);
        chars[71] = (char) (chars[50] ^ 0x4f);
        chars[7] = (char) (chars[12] ^ 0xb);
        chars[66] = (char) (chars[83] ^ 0x45);
        chars[113] = (char) (chars[8] ^ 0xd);
        chars[28] = (char) (chars[51] ^ 0x2c);
        chars[19] = (char) (chars[42] ^ 2);
        chars[39] = (char) (chars[34] ^ 0);
        chars[15] = (char) (chars[64] ^ 0x4f);
        chars[102] = (char) (chars[50] ^ 0);
        chars[48] = (char) (chars[83] ^ 0x44);
        chars[108] = (char) (chars[98] ^ 0x52);
        chars[92] = (char) (chars[44] ^ 3);
        chars[45] = (char) (chars[63] ^ 0x1d);
        chars[117] = (char) (chars[90] ^ 0x1c);
        chars[96] = (char) (chars[16] ^ 0x12);
        chars[36] = (char) (chars[35] ^ 0x12);
        chars[72] = (char) (chars[29] ^ 0x1b);
        chars[67] = (char) (chars[39] ^ 0x43);
        chars[95] = (char) (chars[115] ^ 0xd);
        chars[88] = (char) (chars[14] ^ 0x17);
        chars[40] = (char) (chars[120] ^ 2);
        chars[55] = (char) (chars[125] ^ 0x45);
        chars[79] = (char) (chars[73] ^ 0x12);
        chars[47] = (char) (chars[9] ^ 0xb);
        chars[24] = (char) (chars[34] ^ 0);
        chars[109] = (char) (chars[24] ^ 0x43);
        chars[11] = (char) (chars[47] ^ 0x3e);
        chars[38] = (char) (chars[16] ^ 0x16);
        chars[75] = (char) (chars[91] ^ 0x15);
        chars[110] = (char) (chars[41] ^ 0xa);
        chars[13] = (char) (chars[42] ^ 0x15);
        chars[100] = (char) (chars[53] ^ 0xd);
        chars[65] = (char) (chars[1] ^ 2);
        chars[74] = (char) (chars[118] ^ 7);
        chars[80] = (char) (chars[34] ^ 0x49);
        chars[124] = (char) (chars[25] ^ 0x16);
        chars[46] = (char) (chars[70] ^ 0x16);
        chars[3] = (char) (chars[20] ^ 0x49);
        chars[114] = (char) (chars[98] ^ 0x52);
        chars[116] = (char) (chars[79] ^ 0x54);
        chars[122] = (char) (chars[2] ^ 1);
        chars[103] = (char) (chars[76] ^ 7);
        chars[106] = (char) (chars[85] ^ 0);
        chars[30] = (char) (chars[79] ^ 6);
        chars[21] = (char) (chars[88] ^ 0xd);
        chars[54] = (char) (chars[32] ^ 6);
        chars[18] = (char) (chars[73] ^ 0x14);
        chars[0] = (char) (chars[117] ^ 0x3d);
        chars[119] = (char) (chars[83] ^ 0x43);
        chars[107] = (char) (chars[95] ^ 0x1d);
        chars[23] = (char) (chars[55] ^ 0x18);

        return chars;
    }

    /**
     * Returns 19 characters naming the alternate package. It is looked up only when useAlternate
     * is non-zero, and its first signature must match the primary package's.
     */
    private static char[] alternatePackageChars(int bootstrap) {
        char[] chars = new char[19];
        chars[7] = (char) (0xffffefa6 ^ bootstrap);
        chars[9] = (char) (chars[7] ^ 0x1b);
        chars[0] = (char) (chars[7] ^ 0x11);
        chars[12] = (char) (chars[9] ^ 0x1f);
        chars[8] = (char) (chars[12] ^ 0x19);
        chars[13] = (char) (chars[9] ^ 0xc);
        chars[1] = (char) (chars[7] ^ 0x1d);
        chars[11] = (char) (chars[9] ^ 0x47);
        chars[3] = (char) (chars[7] ^ 0x5c);
        chars[15] = (char) (chars[11] ^ 0x4a);
        chars[18] = (char) (chars[9] ^ 0xe);
        chars[10] = (char) (chars[11] ^ 0x4a);
        chars[14] = (char) (chars[1] ^ 1);
        chars[6] = (char) (chars[0] ^ 7);
        chars[5] = (char) (chars[8] ^ 1);
        chars[4] = (char) (chars[6] ^ 5);
        chars[16] = (char) (chars[10] ^ 0xd);
        chars[2] = (char) (chars[5] ^ 3);
        chars[17] = (char) (chars[14] ^ 0);

        return chars;
    }

    /**
     * Returns the 22-character tag paired with missingPackageMessageChars in the warning for a
     * missing primary package.
     */
    private static char[] missingPackageTagChars(int bootstrap) {
        char[] chars = new char[22];
        chars[4] = (char) (0x46f8 ^ bootstrap);
        chars[21] = (char) (chars[4] ^ 0);
        chars[3] = (char) (chars[21] ^ 0xb);
        chars[16] = (char) (chars[4] ^ 9);
        chars[0] = (char) (chars[21] ^ 0x2b);
        chars[8] = (char) (chars[4] ^ 0xd);
        chars[19] = (char) (chars[0] ^ 0x33);
        chars[12] = (char) (chars[19] ^ 6);
        chars[14] = (char) (chars[12] ^ 0x1b);
        chars[1] = (char) (chars[8] ^ 0xe);
        chars[11] = (char) (chars[8] ^ 4);
        chars[10] = (char) (chars[14] ^ 0x3a);
        chars[9] = (char) (chars[0] ^ 0x3e);
        chars[20] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[4] ^ 3);
        chars[5] = (char) (chars[14] ^ 0xc);
        chars[6] = (char) (chars[2] ^ 0x3f);
        chars[15] = (char) (chars[5] ^ 6);
        chars[13] = (char) (chars[14] ^ 0x1f);
        chars[18] = (char) (chars[4] ^ 0x39);
        chars[7] = (char) (chars[6] ^ 0x3c);
        chars[17] = (char) (chars[5] ^ 0x16);

        return chars;
    }

    /**
     * Returns 17 characters used as a key passed to metaData.getString during the one-time
     * metadata read.
     */
    private static char[] metadataStringKeyChars(int bootstrap) {
        char[] chars = new char[17];
        chars[12] = (char) (0x4a9b ^ bootstrap);
        chars[5] = (char) (chars[12] ^ 0x1f);
        chars[6] = (char) (chars[5] ^ 0);
        chars[14] = (char) (chars[5] ^ 0x41);
        chars[7] = (char) (chars[5] ^ 8);
        chars[4] = (char) (chars[6] ^ 8);
        chars[9] = (char) (chars[14] ^ 0x4b);
        chars[11] = (char) (chars[5] ^ 0xe);
        chars[15] = (char) (chars[6] ^ 6);
        chars[13] = (char) (chars[14] ^ 0x5e);
        chars[1] = (char) (chars[15] ^ 6);
        chars[8] = (char) (chars[13] ^ 0x1c);
        chars[2] = (char) (chars[6] ^ 2);
        chars[10] = (char) (chars[12] ^ 0x5e);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[16] = (char) (chars[2] ^ 9);
        chars[3] = (char) (chars[1] ^ 0x41);

        return chars;
    }

    /**
     * Returns the 22-character tag paired with unsignedAlternateMessageChars when the alternate
     * package fails the signature verifier.
     */
    private static char[] unsignedAlternateTagChars(int bootstrap) {
        char[] chars = new char[22];
        chars[7] = (char) (0x7268 ^ bootstrap);
        chars[3] = (char) (chars[7] ^ 0xb);
        chars[18] = (char) (chars[3] ^ 0x32);
        chars[6] = (char) (chars[7] ^ 0x3c);
        chars[12] = (char) (chars[3] ^ 0x15);
        chars[17] = (char) (chars[7] ^ 0x1f);
        chars[14] = (char) (chars[12] ^ 0x1b);
        chars[0] = (char) (chars[12] ^ 0x35);
        chars[1] = (char) (chars[14] ^ 6);
        chars[2] = (char) (chars[0] ^ 0x28);
        chars[10] = (char) (chars[7] ^ 0x3f);
        chars[4] = (char) (chars[18] ^ 0x39);
        chars[9] = (char) (chars[2] ^ 0x16);
        chars[11] = (char) (chars[10] ^ 0x36);
        chars[21] = (char) (chars[6] ^ 0x3c);
        chars[19] = (char) (chars[11] ^ 0x11);
        chars[5] = (char) (chars[2] ^ 0xa);
        chars[16] = (char) (chars[14] ^ 0xc);
        chars[8] = (char) (chars[0] ^ 0x26);
        chars[15] = (char) (chars[17] ^ 0x10);
        chars[13] = (char) (chars[9] ^ 0xf);
        chars[20] = (char) (chars[4] ^ 5);

        return chars;
    }

    /**
     * Builds an intent that resolves the given error code, or returns null for codes other than 1, 2 and 3.
     */
    public Intent getErrorResolutionIntent(int errorCode, Context context, String str) {
        // Subtraction binds tighter than XOR, so the seed is (-121 - 1555182648) ^ 0xbebe1109 in
        // wrapping int arithmetic. targetPackage is built before the switch, so it is computed on
        // every call, including calls for codes that return null.
        char[] chars = targetPackageChars(-121 - 1555182648 ^ 0xbebe1109);
        String targetPackage = new String(chars).intern();
        // Codes 1 and 2 share one branch and 3 has its own. Any other code, 0 included, returns
        // null, so callers must handle a null intent.
        switch (errorCode) {
            case 1:
            case 2: {
                // A null context skips the feature test entirely. Every call with a null context
                // therefore gets the query-URI intent below.
                if (context != null && SystemFeatures.supportsFeature(context)) {
                    // reading the field makes sure the class is initialized first
                    int marker = clientVersion;
                    // The parentheses make the XOR happen before adding 105; without them the +
                    // would bind first and a different seed would be passed.
                    char[] actionChars = featureActionChars((0x156b710b ^ 0x67966f55) + 105);
                    String action = new String(actionChars).intern();
                    // This intent carries only an action and an explicit package, with no data
                    // URI, extras or flags.
                    Intent intent = new Intent(action);
                    char[] packageChars = featurePackageChars(-64 - 764516776 ^ 0xfe5fb7de);
                    intent.setPackage(new String(packageChars).intern());
                    return intent;
                }
                // Builds a six-character prefix from slot 3 outward, the same XOR chaining the
                // helper methods use, but written inline.
                char[] prefixChars = new char[6];
                prefixChars[3] = (char) (0xffffa5d7 ^ 0xffffa5a5);
                prefixChars[4] = (char) (prefixChars[3] ^ 0x17);
                prefixChars[0] = (char) (prefixChars[3] ^ 0x15);
                prefixChars[5] = (char) (prefixChars[3] ^ 0x2d);
                prefixChars[1] = (char) (prefixChars[5] ^ 0x3c);
                prefixChars[2] = (char) (prefixChars[5] ^ 0x30);
                String prefix = new String(prefixChars).intern();
                // The extra is the prefix, the clientVersion digits, then three fields each
                // preceded by the separator: str, the caller's package name and its versionCode.
                // Empty fields keep their separator. For example, with str empty and context null
                // the result is the prefix, the digits of 12451000 and three separators in a row.
                StringBuilder extraBuilder = new StringBuilder(prefix);
                extraBuilder.append(clientVersion);
                // A one-character separator. It is appended before each of the three optional
                // fields whether or not that field has a value.
                char[] separatorChars = {(char) (0x2b05 ^ 0x2b28)};
                String separator = new String(separatorChars).intern();
                extraBuilder.append(separator);
                // TextUtils.isEmpty is true for both null and an empty string, so either one
                // leaves the field blank.
                if (!TextUtils.isEmpty(str)) {
                    extraBuilder.append(str);
                }
                extraBuilder.append(separator);
                if (context != null) {
                    extraBuilder.append(context.getPackageName());
                }
                extraBuilder.append(separator);
                // The version lookup needs a context twice: once for
                // SecureStoreHolder.getStore(context) and once for the caller's own package name.
                if (context != null) {
                    try {
                        ContextHolder2 holder = SecureStoreHolder.getStore(context);
                        String packageName = context.getPackageName();
                        // Flags 0 are enough, because only PackageInfo.versionCode is read. If
                        // NameNotFoundException is thrown, the field stays empty and the separator
                        // already appended remains.
                        extraBuilder.append(holder.context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
                    } catch (PackageManager.NameNotFoundException e) {
                        // the version code is left out when the package is not found
                    }
                }
                // The extra always holds at least the prefix and the clientVersion digits, so it
                // is never empty at this point.
                String extra = extraBuilder.toString();
                int marker = clientVersion;
                // Every operator here is addition, so the seed is the plain int sum of the three
                // literals.
                char[] actionChars = resolveActionChars(688688060 + 309157553 + 44);
                String action = new String(actionChars).intern();
                Intent intent = new Intent(action);
                // Sixteen characters seeded at slot 5 form the base URI string that Uri.parse
                // turns into a builder.
                char[] uriChars = new char[16];
                uriChars[5] = (char) (0x4ee4 ^ 0x4e90);
                uriChars[13] = (char) (uriChars[5] ^ 0x1d);
                uriChars[10] = (char) (uriChars[5] ^ 0x11);
                uriChars[9] = (char) (uriChars[13] ^ 0xd);
                uriChars[15] = (char) (uriChars[13] ^ 0x1a);
                uriChars[0] = (char) (uriChars[15] ^ 0x1e);
                uriChars[4] = (char) (uriChars[5] ^ 0x11);
                uriChars[8] = (char) (uriChars[10] ^ 0x4a);
                uriChars[2] = (char) (uriChars[13] ^ 0x1b);
                uriChars[11] = (char) (uriChars[10] ^ 0x11);
                uriChars[3] = (char) (uriChars[10] ^ 0xe);
                uriChars[12] = (char) (uriChars[10] ^ 4);
                uriChars[1] = (char) (uriChars[9] ^ 5);
                uriChars[6] = (char) (uriChars[15] ^ 0x49);
                uriChars[14] = (char) (uriChars[1] ^ 0xd);
                uriChars[7] = (char) (uriChars[5] ^ 0x5b);
                // buildUpon returns a mutable Uri.Builder holding the parsed URI's parts, so query
                // parameters can be appended.
                Uri.Builder uriBuilder = Uri.parse(new String(uriChars).intern()).buildUpon();
                char[] firstKeyChars = new char[2];
                firstKeyChars[1] = (char) (0x7882 ^ 0x78e6);
                firstKeyChars[0] = (char) (firstKeyChars[1] ^ 0xd);
                // appendQueryParameter encodes the key and value and returns the same builder.
                // queryBuilder and uriBuilder are one object, so the second append below lands on
                // it even though its return value is ignored.
                Uri.Builder queryBuilder = uriBuilder.appendQueryParameter(new String(firstKeyChars).intern(), targetPackage);
                // Because extra is never empty, this branch runs, and the URI carries both the
                // targetPackage parameter and the extra.
                if (!TextUtils.isEmpty(extra)) {
                    // Eleven characters seeded at slot 3 form the key of the second query
                    // parameter.
                    char[] secondKeyChars = new char[11];
                    secondKeyChars[3] = (char) (0x1d85 ^ 0x1de8);
                    secondKeyChars[8] = (char) (secondKeyChars[3] ^ 3);
                    secondKeyChars[0] = (char) (secondKeyChars[3] ^ 0x1d);
                    secondKeyChars[9] = (char) (secondKeyChars[8] ^ 7);
                    secondKeyChars[4] = (char) (secondKeyChars[0] ^ 0);
                    secondKeyChars[1] = (char) (secondKeyChars[9] ^ 0xa);
                    secondKeyChars[2] = (char) (secondKeyChars[8] ^ 0xf);
                    secondKeyChars[10] = (char) (secondKeyChars[1] ^ 7);
                    secondKeyChars[5] = (char) (secondKeyChars[10] ^ 5);
                    secondKeyChars[6] = (char) (secondKeyChars[8] ^ 7);
                    secondKeyChars[7] = (char) (secondKeyChars[0] ^ 0x17);
                    queryBuilder.appendQueryParameter(new String(secondKeyChars).intern(), extra);
                }
                // build() copies the builder's current state into an immutable Uri, so it must run
                // after both parameters are appended.
                intent.setData(queryBuilder.build());
                char[] packageChars = resolvePackageChars(613791968 - 441865047 - 84);
                intent.setPackage(new String(packageChars).intern());
                // 524288 is 0x80000, the value of Intent.FLAG_ACTIVITY_NEW_DOCUMENT. addFlags
                // combines it with any flags already set instead of replacing them.
                intent.addFlags(524288);
                return intent;
            }
            case 3: {
                int marker = clientVersion;
                // Seven characters seeded at slot 4 form the URI scheme. Slot 1 copies slot 4
                // through an XOR with 0.
                char[] schemeChars = new char[7];
                schemeChars[4] = (char) (0xe29 ^ 0xe48);
                schemeChars[5] = (char) (schemeChars[4] ^ 6);
                schemeChars[1] = (char) (schemeChars[4] ^ 0);
                schemeChars[2] = (char) (schemeChars[1] ^ 2);
                schemeChars[3] = (char) (schemeChars[5] ^ 0xc);
                schemeChars[0] = (char) (schemeChars[3] ^ 0x1b);
                schemeChars[6] = (char) (schemeChars[4] ^ 4);
                // Uri.fromParts builds scheme:targetPackage with a null fragment and encodes the
                // scheme-specific part itself, so targetPackage is passed unescaped.
                Uri uri = Uri.fromParts(new String(schemeChars).intern(), targetPackage, null);
                char[] actionChars = packageActionChars(-75 - 1279739969 ^ 0xb00c2d5a);
                String action = new String(actionChars).intern();
                // Unlike the code 1 and 2 intents, this one sets no package, so the system
                // resolves it by action and data alone.
                Intent intent = new Intent(action);
                intent.setData(uri);
                return intent;
            }
            default:
                return null;
        }
    }

    /**
     * Returns 0 when the primary package is signed, recent enough and enabled. It returns 1 when a
     * package or its ApplicationInfo is missing, 2 when the package is too old, 3 when it is
     * disabled and 9 for signature problems. Status 1 becomes 18 when
     * InstallChecker.isPackageActive(context) returns true. Manifest problems are thrown, not
     * returned. context must be non-null, because getPackageName is called on it below outside any
     * try.
     */
    public int checkGooglePlayServices(Context context, int minApkVersion) {
        // reading the field makes sure the class is initialized first
        AtomicBoolean state = InstallChecker.checked;
        try {
            // Only checks that the resource resolves; the string itself is discarded. Any
            // Throwable is logged with Log.e and the method carries on, so this step never changes
            // the returned status.
            context.getResources().getString(R.string.common_google_play_services_unknown_issue);
        } catch (Throwable th) {
            char[] tagChars = resourceLogTagChars(118 - 888927715 ^ 0xb32118b9);
            String tag = new String(tagChars).intern();
            char[] messageChars = resourceMissingMessageChars(9 - 195705339 ^ 0xbfaa51b2);
            Log.e(tag, new String(messageChars).intern());
        }
        char[] selfChars = selfCheckPackageChars(-3 - 1787231164 ^ 0x93545f20);
        // When this process runs as the package named by selfCheckPackageChars, the manifest
        // metadata check below is skipped.
        boolean isSelf = new String(selfChars).intern().equals(context.getPackageName());
        boolean updatingResult = true;
        // sessionsChecked is read without the lock. The initialized flag, checked under
        // ConcurrencyState.LOCK, is what makes sure the metadata is read by one thread only.
        if (!isSelf && !InstallChecker.sessionsChecked.get()) {
            synchronized (ConcurrencyState.LOCK) {
                if (!ConcurrencyState.initialized) {
                    // The flag is set before the read, so a read that fails is never retried and
                    // counter keeps its previous value, normally 0.
                    ConcurrencyState.initialized = true;
                    String packageName = context.getPackageName();
                    ContextHolder2 holder = SecureStoreHolder.getStore(context);
                    try {
                        // Without GET_META_DATA, metaData comes back null and counter is
                        // never set.
                        BaseBundle metaData = holder.context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
                        // metaData is null when the manifest declares no meta-data. counter then
                        // stays unset and the missing-value exception follows.
                        if (metaData != null) {
                            char[] stringKeyChars = metadataStringKeyChars(-50 - 2029510310 ^ 0xbdaa6bc3);
                            metaData.getString(new String(stringKeyChars).intern());
                            char[] versionKeyChars = metadataVersionKeyChars(896516383 + 950560436 + 107);
                            // Bundle.getInt returns 0 when the key is absent or holds a non-int
                            // value. The checks below turn that 0 into the missing-value
                            // exception.
                            ConcurrencyState.counter = metaData.getInt(new String(versionKeyChars).intern());
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        char[] tagChars = metadataLogTagChars((0x6a8df9d7 ^ 0xceaece1) + 106);
                        String tag = new String(tagChars).intern();
                        char[] messageChars = metadataErrorMessageChars(1613561557 - 528867930 + 69);
                        // Log.wtf reports the failure with the exception attached, and execution
                        // then continues with counter unchanged.
                        Log.wtf(tag, new String(messageChars).intern(), e);
                    }
                }
            }
            // counter is read after the lock is released, on every call that did not skip this
            // branch, so later calls see the value the first call stored.
            int counter = ConcurrencyState.counter;
            // Example: a manifest without the key leaves counter at 0, and this call throws
            // GooglePlayServicesMissingManifestValueException.
            if (counter == 0) {
                throw new GooglePlayServicesMissingManifestValueException();
            }
            // Example: a manifest value of 12400000 differs from 12451000, so the call throws
            // GooglePlayServicesIncorrectManifestValueException carrying 12400000.
            if (counter != 12451000) {
                throw new GooglePlayServicesIncorrectManifestValueException(counter);
            }
        }

        // Ends as 1 only when supportsFeature is false and neither system feature is present. In
        // that case the alternate package must also exist, be signed, and match the primary's
        // first signature.
        int useAlternate;
        if (!SystemFeatures.supportsFeature(context)) {
            // cachedFeatureC is a static Boolean. It is filled by the first call that reaches this
            // point and reused by later calls, with no locking around the fill.
            if (SystemFeatures.cachedFeatureC == null) {
                PackageManager packageManager = context.getPackageManager();
                char[] firstChars = firstFeatureChars((0x7b59fe2a ^ 0x15e455c1) - 1);
                boolean hasFeature;
                // The second feature is queried only when the first is missing. Either feature
                // being present counts as true.
                if (!packageManager.hasSystemFeature(new String(firstChars).intern())) {
                    PackageManager secondManager = context.getPackageManager();
                    char[] secondChars = secondFeatureChars(-2 - 896374671 ^ 0xc6333cb7);
                    if (!secondManager.hasSystemFeature(new String(secondChars).intern())) {
                        hasFeature = false;
                    } else {
                        hasFeature = true;
                    }
                } else {
                    hasFeature = true;
                }
                SystemFeatures.cachedFeatureC = hasFeature;
            }
            // Unboxing is safe here, because the cached Boolean was filled just above if it was
            // still null.
            if (!SystemFeatures.cachedFeatureC) {
                useAlternate = 1;
            } else {
                useAlternate = 0;
            }
        } else {
            useAlternate = 0;
        }

        Checks.checkArgument(minApkVersion >= 0);
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        int status;
        // Labeled blocks stand in for early returns. break resolve skips the shared signature log,
        // with status already set. break invalid, or falling off the end of the inner block,
        // reaches the shared Log.w and status 9. tag, name and message are assigned on every path
        // that gets there.
        resolve:
        {
            String tag;
            String name;
            String message;
            invalid:
            {
                PackageInfo alternateInfo;
                if (useAlternate != 0) {
                    try {
                        char[] alternateChars = alternatePackageChars(1790151550 - 866491300 - 6);
                        // 8256 is GET_SIGNATURES (64) plus GET_UNINSTALLED_PACKAGES (8192). The
                        // signatures are needed for the comparison with the primary package
                        // further down.
                        alternateInfo = packageManager.getPackageInfo(new String(alternateChars).intern(), 8256);
                    } catch (PackageManager.NameNotFoundException e) {
                        char[] tagChars = missingAlternateTagChars((0x47ca0d78 ^ 0x19c1ed6f) + 62);
                        tag = new String(tagChars).intern();
                        name = String.valueOf(packageName);
                        char[] messageChars = missingAlternateMessageChars((0x15af0b74 ^ 0x6ea0f80) - 34);
                        message = new String(messageChars).intern();
                        break invalid;
                    }
                } else {
                    alternateInfo = null;
                }
                PackageInfo primaryInfo;
                try {
                    char[] primaryChars = primaryPackageChars(1091447726 - -1008168758 + 7);
                    // Flag 64 is PackageManager.GET_SIGNATURES. It fills primaryInfo.signatures,
                    // which the verifier and the first-signature comparison read.
                    primaryInfo = packageManager.getPackageInfo(new String(primaryChars).intern(), 64);
                } catch (PackageManager.NameNotFoundException e) {
                    char[] tagChars = missingPackageTagChars(1337544253 - -319354893 + 74);
                    String missingTag = new String(tagChars).intern();
                    String missingName = String.valueOf(packageName);
                    char[] messageChars = missingPackageMessageChars((0x38554c06 ^ 0x3a95c8ff) - 92);
                    Log.w(missingTag, missingName.concat(new String(messageChars).intern()));
                    // A missing primary package gives status 1, which the final step may still
                    // turn into 18.
                    status = 1;
                    break resolve;
                }
                // GoogleSignatureVerifier.getInstance creates the verifier once under its class lock and
                // first registers the application context with Google's certificate store (it logs the
                // warning itself when that store was initialized already).
                GoogleSignatureVerifier verifier = GoogleSignatureVerifier.getInstance(context);
                // A failed verification sets the unsigned-primary tag and message, then leaves the
                // inner block, which leads to the shared log and status 9.
                if (!verifier.isGooglePublicSignedPackage(primaryInfo)) {
                    char[] tagChars = unsignedPrimaryTagChars((0x3f81d253 ^ 0x12fb36c3) - 72);
                    tag = new String(tagChars).intern();
                    name = String.valueOf(packageName);
                    char[] messageChars = unsignedPrimaryMessageChars((0x77090095 ^ 0x54e945ec) + 58);
                    message = new String(messageChars).intern();
                } else {
                    if (useAlternate != 0) {
                        // alternateInfo was assigned in the try above whenever useAlternate is
                        // non-zero, so it is non-null on this path.
                        Checks.checkNotNull(alternateInfo);
                        if (!verifier.isGooglePublicSignedPackage(alternateInfo)) {
                            char[] tagChars = unsignedAlternateTagChars(17480325 + 382252838 + 89);
                            tag = new String(tagChars).intern();
                            name = String.valueOf(packageName);
                            char[] messageChars = unsignedAlternateMessageChars(114697806 + 305710296 - 119);
                            message = new String(messageChars).intern();
                            break invalid;
                        }
                    }
                    // Passes when there is no alternate package to compare, or when both packages
                    // share the same first signature. Otherwise control drops to the
                    // signature-mismatch message and status 9. Reading signatures[0] depends on
                    // both lookups having passed GET_SIGNATURES.
                    if (useAlternate == 0 || alternateInfo == null
                            || alternateInfo.signatures[0].equals(primaryInfo.signatures[0])) {
                        int versionCode = primaryInfo.versionCode;
                        // Only the thousands are compared. versionCode 12451026 gives 12451 and
                        // minApkVersion 12451000 also gives 12451, which passes. versionCode
                        // 12450999 gives 12450, which is less and yields status 2. A value of -1
                        // on either side is kept as -1, not divided.
                        if ((versionCode == -1 ? -1 : versionCode / 1000) < (minApkVersion != -1 ? minApkVersion / 1000 : -1)) {
                            char[] prefixChars = outdatedPrefixChars((0x16a0ac11 ^ 0x13474618) + 107);
                            String prefix = new String(prefixChars).intern();
                            // The warning reads: prefix, package name, required text,
                            // minApkVersion, found text, installed versionCode.
                            StringBuilder sb = new StringBuilder(prefix).append(packageName);
                            char[] requiredChars = outdatedRequiredChars((0x558711d3 ^ 0x2bfd329c) - 85);
                            StringBuilder sb1 = sb.append(new String(requiredChars).intern()).append(minApkVersion);
                            char[] foundChars = outdatedFoundChars(1476678726 + 311233153 + 115);
                            StringBuilder sb2 = sb1.append(new String(foundChars).intern()).append(versionCode);
                            char[] tagChars = outdatedTagChars(8 - 1012340287 ^ 0xd848e910);
                            Log.w(new String(tagChars).intern(), sb2.toString());
                            status = 2;
                            break resolve;
                        }
                        // PackageInfo.applicationInfo may be null, so the ApplicationInfo is then
                        // fetched on its own with flags 0.
                        ApplicationInfo applicationInfo = primaryInfo.applicationInfo;
                        if (applicationInfo == null) {
                            try {
                                char[] appInfoChars = appInfoPackageChars(984743446 + 454751389 + 101);
                                applicationInfo = packageManager.getApplicationInfo(new String(appInfoChars).intern(), 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                char[] tagChars = missingAppInfoTagChars(866984880 - 331317282 + 6);
                                String missingTag = new String(tagChars).intern();
                                String missingName = String.valueOf(packageName);
                                char[] messageChars = missingAppInfoMessageChars(369382885 + 1721470665 + 50);
                                Log.wtf(missingTag, missingName.concat(new String(messageChars).intern()), e);
                                status = 1;
                                break resolve;
                            }
                        }
                        // A package that is installed but disabled yields 3, the code for which
                        // getErrorResolutionIntent builds the fromParts intent.
                        if (!applicationInfo.enabled) {
                            status = 3;
                            break resolve;
                        }
                        // Status 0 is reached only after the signature, version, ApplicationInfo
                        // and enabled checks have all passed.
                        status = 0;
                        break resolve;
                    }
                    // Reached only when both packages are present and signed but their first
                    // signatures differ.
                    char[] tagChars = signatureMismatchTagChars((0x1eb2b3f1 ^ 0x3268485f) + 120);
                    tag = new String(tagChars).intern();
                    name = String.valueOf(packageName);
                    char[] messageChars = signatureMismatchMessageChars(-37 - 155070401 ^ 0xc375e4a8);
                    message = new String(messageChars).intern();
                }
            }
            // The logged text is the caller's package name followed by the chosen message. Every
            // path that reaches this line ends with status 9.
            Log.w(tag, name.concat(message));
            status = 9;
        }
        // Status 1 becomes 18 when InstallChecker.isPackageActive(context) returns true.
        // isPackageActive is called only for status 1, and 0, 2, 3 and 9 are returned unchanged.
        if (status != 18 ? status == 1 ? InstallChecker.isPackageActive(context) : false : updatingResult) {
            return 18;
        }
        return status;
    }
}
