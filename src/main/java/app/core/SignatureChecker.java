/*
 * Checks whether a fixed package on the device is signed with an expected certificate.
 * verifySignature looks up that package's signatures, hashes each one, and compares the Base64
 * text with a first expected hash. Only when the build tags contain one of two marker strings does
 * it also compare against a second hash. It returns true on the first match, and false when the
 * package is absent or no signature matches. It also returns false when the signature list is null
 * or empty, logging a message in that case through the logger created once in the static
 * initializer.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignatureChecker {
    /**
     * Shared by every call to verifySignature; created once when the class is initialized, with a
     * 25-character name assembled in the static block below.
     */
    public static final Logger3 logger;

    static {
        // Each character is an XOR of an earlier entry, starting from chars[14], which is fixed by
        // two constants; the statements must keep this order because every right-hand side reads
        // an index already written.
        char[] chars = new char[25];
        chars[14] = (char) (0xffff916b ^ 0xffff9108);
        chars[7] = (char) (chars[14] ^ 0x1a);
        chars[24] = (char) (chars[14] ^ 0x10);
        chars[0] = (char) (chars[7] ^ 0x29);
        chars[18] = (char) (chars[14] ^ 0x0c);
        chars[3] = (char) (chars[0] ^ 0x3e);
        chars[9] = (char) (chars[18] ^ 0x0a);
        chars[11] = (char) (chars[18] ^ 0x06);
        chars[13] = (char) (chars[0] ^ 0x39);
        chars[2] = (char) (chars[0] ^ 0x3f);
        chars[23] = (char) (chars[3] ^ 0x02);
        chars[5] = (char) (chars[7] ^ 0x0a);
        chars[17] = (char) (chars[11] ^ 0x00);
        chars[4] = (char) (chars[23] ^ 0x09);
        chars[21] = (char) (chars[4] ^ 0x11);
        chars[16] = (char) (chars[13] ^ 0x1d);
        chars[8] = (char) (chars[0] ^ 0x06);
        chars[20] = (char) (chars[16] ^ 0x21);
        chars[15] = (char) (chars[2] ^ 0x0e);
        chars[1] = (char) (chars[16] ^ 0x1c);
        chars[6] = (char) (chars[14] ^ 0x08);
        chars[10] = (char) (chars[16] ^ 0x06);
        chars[19] = (char) (chars[2] ^ 0x01);
        chars[22] = (char) (chars[14] ^ 0x0a);
        chars[12] = (char) (chars[9] ^ 0x03);
        logger = new Logger3(new String(chars).intern());
    }

    /**
     * Returns the 19 characters of the package name whose signatures are checked. Only chars[3]
     * depends on the argument, through 0x4152 ^ i cast to char, so only the low 16 bits of i
     * matter. Every other character is derived from chars[3] by a chain of XORs, so a different i
     * shifts the whole name.
     */
    private static char[] packageNameChars(int i) {
        char[] chars = new char[19];
        chars[3] = (char) (0x4152 ^ i);
        chars[4] = (char) (chars[3] ^ 0x4f);
        chars[12] = (char) (chars[4] ^ 0x17);
        chars[18] = (char) (chars[12] ^ 0x11);
        chars[13] = (char) (chars[12] ^ 0x13);
        chars[7] = (char) (chars[18] ^ 0x15);
        chars[0] = (char) (chars[3] ^ 0x4d);
        chars[1] = (char) (chars[0] ^ 0x0c);
        chars[8] = (char) (chars[4] ^ 0x0e);
        chars[10] = (char) (chars[12] ^ 0x12);
        chars[11] = (char) (chars[4] ^ 0x4f);
        chars[17] = (char) (chars[12] ^ 0x18);
        chars[16] = (char) (chars[8] ^ 0x06);
        chars[6] = (char) (chars[16] ^ 0x0d);
        chars[2] = (char) (chars[7] ^ 0x1f);
        chars[15] = (char) (chars[11] ^ 0x4a);
        chars[9] = (char) (chars[16] ^ 0x00);
        chars[5] = (char) (chars[9] ^ 0x07);
        chars[14] = (char) (chars[15] ^ 0x0a);
        return chars;
    }

    public static boolean verifySignature(Context context) {
        Signature[] signatures;
        String signatureHash;
        try {
            PackageManager packageManager = context.getPackageManager();
            // The seed is evaluated as (-34 - 1516991352) ^ 0xd819cd1a, because subtraction binds
            // tighter than XOR.
            char[] chars = packageNameChars(-34 - 1516991352 ^ 0xd819cd1a);
            // GET_SIGNATURES asks the package manager to fill PackageInfo.signatures; the interned
            // name is used only for this lookup.
            signatures = packageManager.getPackageInfo(new String(chars).intern(), PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed counts as a failed check rather than an error.
            return false;
        }
        // Null and empty signature arrays both go to the logging branch below; only a non-empty
        // array is hashed.
        if (signatures != null && signatures.length != 0) {
            int length = signatures.length;
            // Signatures are tried in array order, and the method returns on the first one whose
            // hash matches, leaving later ones unexamined.
            for (int i = 0; i < length; i++) {
                byte[] signatureBytes = signatures[i].toByteArray();
                // The labeled block lets the failure path leave early while still assigning
                // signatureHash, so the comparisons below always see a defined value.
                msg_label:
                {
                    MessageDigest messageDigest;
                    try {
                        // Seven-character algorithm name for MessageDigest.getInstance, built by
                        // the same XOR chaining from chars[0].
                        char[] chars = new char[7];
                        chars[0] = (char) (0x440f ^ 0x445c);
                        chars[2] = (char) (chars[0] ^ 0x12);
                        chars[3] = (char) (chars[0] ^ 0x7e);
                        chars[4] = (char) (chars[2] ^ 0x73);
                        chars[1] = (char) (chars[3] ^ 0x65);
                        chars[6] = (char) (chars[4] ^ 0x04);
                        chars[5] = (char) (chars[4] ^ 0x07);
                        messageDigest = MessageDigest.getInstance(new String(chars).intern());
                    } catch (NoSuchAlgorithmException e) {
                        // If the algorithm is unavailable, the hash becomes a zero-length string;
                        // both expected hashes are 43 characters long, so this signature cannot
                        // match either of them.
                        char[] chars = new char[0];
                        signatureHash = new String(chars).intern();
                        break msg_label;
                    }
                    // getInstance returns a fresh digest for each signature, so nothing from a
                    // previous signature enters this hash.
                    messageDigest.update(signatureBytes);
                    // Flags 11 combine Base64.URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1). The
                    // text therefore uses '-' and '_' in place of '+' and '/', has no line breaks
                    // and has no trailing '=', and the expected strings below must be written in
                    // that same form.
                    signatureHash = Base64.encodeToString(messageDigest.digest(), 11);
                }
                // First expected hash, 43 characters long, built from chars[28]; it is compared
                // with String.equals, so every character must match exactly.
                char[] chars = new char[43];
                chars[28] = (char) (0x5942 ^ 0x5907);
                chars[17] = (char) (chars[28] ^ 0x36);
                chars[31] = (char) (chars[17] ^ 0x21);
                chars[27] = (char) (chars[31] ^ 0x62);
                chars[6] = (char) (chars[17] ^ 0x36);
                chars[19] = (char) (chars[27] ^ 0x68);
                chars[21] = (char) (chars[6] ^ 0x73);
                chars[32] = (char) (chars[28] ^ 0x07);
                chars[33] = (char) (chars[32] ^ 0x0b);
                chars[34] = (char) (chars[21] ^ 0x75);
                chars[39] = (char) (chars[27] ^ 0x57);
                chars[37] = (char) (chars[19] ^ 0x21);
                chars[42] = (char) (chars[28] ^ 0x08);
                chars[9] = (char) (chars[28] ^ 0x26);
                chars[35] = (char) (chars[33] ^ 0x3d);
                chars[11] = (char) (chars[27] ^ 0x5c);
                chars[10] = (char) (chars[11] ^ 0x1f);
                chars[22] = (char) (chars[17] ^ 0x47);
                chars[8] = (char) (chars[33] ^ 0x03);
                chars[13] = (char) (chars[27] ^ 0x07);
                chars[2] = (char) (chars[8] ^ 0x7b);
                chars[24] = (char) (chars[32] ^ 0x6f);
                chars[38] = (char) (chars[19] ^ 0x69);
                chars[4] = (char) (chars[37] ^ 0x2e);
                chars[26] = (char) (chars[42] ^ 0x78);
                chars[23] = (char) (chars[11] ^ 0x1b);
                chars[18] = (char) (chars[23] ^ 0x1e);
                chars[30] = (char) (chars[9] ^ 0x4e);
                chars[36] = (char) (chars[13] ^ 0x56);
                chars[14] = (char) (chars[6] ^ 0x10);
                chars[40] = (char) (chars[42] ^ 0x7f);
                chars[16] = (char) (chars[32] ^ 0x10);
                chars[1] = (char) (chars[11] ^ 0x3c);
                chars[25] = (char) (chars[39] ^ 0x28);
                chars[0] = (char) (chars[35] ^ 0x4c);
                chars[15] = (char) (chars[34] ^ 0x39);
                chars[5] = (char) (chars[27] ^ 0x00);
                chars[12] = (char) (chars[21] ^ 0x41);
                chars[29] = (char) (chars[16] ^ 0x36);
                chars[3] = (char) (chars[21] ^ 0x45);
                chars[41] = (char) (chars[37] ^ 0x4d);
                chars[20] = (char) (chars[3] ^ 0x3f);
                chars[7] = (char) (chars[21] ^ 0x66);
                // A match with the first hash is accepted on any build, with no tag condition.
                if (new String(chars).intern().equals(signatureHash)) {
                    return true;
                }
                // Build.TAGS is the comma-separated tag list of the device build; contains()
                // matches a substring anywhere in it, not only a whole tag.
                String tags = Build.TAGS;
                // Eight-character marker looked for in the tags, derived from chars1[1].
                char[] chars1 = new char[8];
                chars1[1] = (char) (0x31dc ^ 0x31b9);
                chars1[6] = (char) (chars1[1] ^ 0x1c);
                chars1[7] = (char) (chars1[1] ^ 0x16);
                chars1[2] = (char) (chars1[6] ^ 0x0f);
                chars1[5] = (char) (chars1[2] ^ 0x13);
                chars1[0] = (char) (chars1[7] ^ 0x17);
                chars1[4] = (char) (chars1[5] ^ 0x0e);
                chars1[3] = (char) (chars1[7] ^ 0x5e);
                // A second signature is accepted only on builds carrying one of two tags
                if (!tags.contains(new String(chars1).intern())) {
                    String tags2 = Build.TAGS;
                    // Nine-character alternative marker, checked only when the first is absent.
                    char[] chars2 = new char[9];
                    chars2[6] = (char) (0x67ea ^ 0x678f);
                    chars2[2] = (char) (chars2[6] ^ 0x16);
                    chars2[4] = (char) (chars2[6] ^ 0x48);
                    chars2[0] = (char) (chars2[6] ^ 0x11);
                    chars2[1] = (char) (chars2[2] ^ 0x16);
                    chars2[7] = (char) (chars2[4] ^ 0x54);
                    chars2[3] = (char) (chars2[6] ^ 0x11);
                    chars2[8] = (char) (chars2[0] ^ 0x07);
                    chars2[5] = (char) (chars2[7] ^ 0x12);
                    if (!tags2.contains(new String(chars2).intern())) {
                        // With neither marker present, this signature is rejected without trying
                        // the second hash, and the loop moves on to the next signature.
                        continue;
                    }
                }
                // Second expected hash, also 43 characters, reached only when one of the tag
                // markers was found.
                char[] chars3 = new char[43];
                chars3[20] = (char) (0xffffb806 ^ 0xffffb87f);
                chars3[2] = (char) (chars3[20] ^ 0x2e);
                chars3[32] = (char) (chars3[20] ^ 0x31);
                chars3[0] = (char) (chars3[2] ^ 0x10);
                chars3[16] = (char) (chars3[20] ^ 0x17);
                chars3[18] = (char) (chars3[32] ^ 0x1b);
                chars3[38] = (char) (chars3[16] ^ 0x09);
                chars3[19] = (char) (chars3[16] ^ 0x03);
                chars3[9] = (char) (chars3[38] ^ 0x2e);
                chars3[8] = (char) (chars3[0] ^ 0x31);
                chars3[7] = (char) (chars3[9] ^ 0x7a);
                chars3[36] = (char) (chars3[19] ^ 0x59);
                chars3[24] = (char) (chars3[36] ^ 0x44);
                chars3[23] = (char) (chars3[36] ^ 0x76);
                chars3[22] = (char) (chars3[19] ^ 0x26);
                chars3[27] = (char) (chars3[22] ^ 0x09);
                chars3[30] = (char) (chars3[2] ^ 0x00);
                chars3[28] = (char) (chars3[24] ^ 0x40);
                chars3[35] = (char) (chars3[18] ^ 0x0c);
                chars3[3] = (char) (chars3[23] ^ 0x3b);
                chars3[37] = (char) (chars3[23] ^ 0x21);
                chars3[34] = (char) (chars3[3] ^ 0x2b);
                chars3[40] = (char) (chars3[36] ^ 0x19);
                chars3[12] = (char) (chars3[24] ^ 0x43);
                chars3[31] = (char) (chars3[12] ^ 0x51);
                chars3[41] = (char) (chars3[9] ^ 0x2e);
                chars3[5] = (char) (chars3[41] ^ 0x3f);
                chars3[10] = (char) (chars3[22] ^ 0x26);
                chars3[25] = (char) (chars3[0] ^ 0x13);
                chars3[15] = (char) (chars3[20] ^ 0x1f);
                chars3[26] = (char) (chars3[9] ^ 0x7a);
                chars3[42] = (char) (chars3[41] ^ 0x26);
                chars3[14] = (char) (chars3[26] ^ 0x7e);
                chars3[6] = (char) (chars3[27] ^ 0x04);
                chars3[29] = (char) (chars3[18] ^ 0x37);
                chars3[11] = (char) (chars3[16] ^ 0x02);
                chars3[21] = (char) (chars3[31] ^ 0x17);
                chars3[17] = (char) (chars3[19] ^ 0x00);
                chars3[13] = (char) (chars3[31] ^ 0x3d);
                chars3[39] = (char) (chars3[38] ^ 0x16);
                chars3[33] = (char) (chars3[39] ^ 0x23);
                chars3[4] = (char) (chars3[29] ^ 0x5c);
                chars3[1] = (char) (chars3[12] ^ 0x6b);
                if (new String(chars3).intern().equals(signatureHash)) {
                    return true;
                }
            }
            // Every signature was tried without a match.
            return false;
        } else {
            // Empty argument array, so the log call receives no values to format into the message.
            Object[] objArr = new Object[0];
            Logger3 logger3 = logger;
            // 80-character log message, built the same way from chars[29], recorded when the
            // package reports no signatures.
            char[] chars = new char[80];
            chars[29] = (char) (0x29eb ^ 0x298f);
            chars[2] = (char) (chars[29] ^ 0x0b);
            chars[32] = (char) (chars[2] ^ 0x42);
            chars[10] = (char) (chars[2] ^ 0x0e);
            chars[25] = (char) (chars[10] ^ 0x08);
            chars[52] = (char) (chars[32] ^ 0x59);
            chars[15] = (char) (chars[32] ^ 0x48);
            chars[31] = (char) (chars[25] ^ 0x44);
            chars[16] = (char) (chars[25] ^ 0x49);
            chars[58] = (char) (chars[2] ^ 0x0e);
            chars[54] = (char) (chars[25] ^ 0x19);
            chars[47] = (char) (chars[25] ^ 0x44);
            chars[60] = (char) (chars[58] ^ 0x04);
            chars[72] = (char) (chars[31] ^ 0x0d);
            chars[19] = (char) (chars[10] ^ 0x41);
            chars[11] = (char) (chars[10] ^ 0x02);
            chars[51] = (char) (chars[47] ^ 0x41);
            chars[65] = (char) (chars[15] ^ 0x10);
            chars[28] = (char) (chars[15] ^ 0x00);
            chars[43] = (char) (chars[52] ^ 0x07);
            chars[45] = (char) (chars[51] ^ 0x00);
            chars[34] = (char) (chars[28] ^ 0x15);
            chars[66] = (char) (chars[58] ^ 0x0d);
            chars[38] = (char) (chars[72] ^ 0x49);
            chars[26] = (char) (chars[11] ^ 0x04);
            chars[75] = (char) (chars[34] ^ 0x02);
            chars[33] = (char) (chars[29] ^ 0x44);
            chars[56] = (char) (chars[38] ^ 0x0a);
            chars[50] = (char) (chars[28] ^ 0x0c);
            chars[20] = (char) (chars[33] ^ 0x4e);
            chars[17] = (char) (chars[60] ^ 0x0c);
            chars[27] = (char) (chars[66] ^ 0x02);
            chars[71] = (char) (chars[31] ^ 0x59);
            chars[0] = (char) (chars[15] ^ 0x35);
            chars[77] = (char) (chars[16] ^ 0x46);
            chars[74] = (char) (chars[28] ^ 0x00);
            chars[36] = (char) (chars[0] ^ 0x23);
            chars[7] = (char) (chars[65] ^ 0x0c);
            chars[49] = (char) (chars[52] ^ 0x01);
            chars[21] = (char) (chars[47] ^ 0x42);
            chars[64] = (char) (chars[71] ^ 0x1b);
            chars[4] = (char) (chars[75] ^ 0x17);
            chars[30] = (char) (chars[49] ^ 0x55);
            chars[42] = (char) (chars[52] ^ 0x54);
            chars[37] = (char) (chars[47] ^ 0x5e);
            chars[73] = (char) (chars[33] ^ 0x56);
            chars[68] = (char) (chars[16] ^ 0x00);
            chars[44] = (char) (chars[31] ^ 0x48);
            chars[63] = (char) (chars[58] ^ 0x22);
            chars[55] = (char) (chars[65] ^ 0x14);
            chars[59] = (char) (chars[29] ^ 0x03);
            chars[12] = (char) (chars[74] ^ 0x0e);
            chars[70] = (char) (chars[55] ^ 0x0e);
            chars[41] = (char) (chars[32] ^ 0x54);
            chars[39] = (char) (chars[66] ^ 0x0e);
            chars[9] = (char) (chars[60] ^ 0x15);
            chars[23] = (char) (chars[9] ^ 0x50);
            chars[61] = (char) (chars[16] ^ 0x0e);
            chars[69] = (char) (chars[0] ^ 0x3e);
            chars[57] = (char) (chars[72] ^ 0x4b);
            chars[13] = (char) (chars[7] ^ 0x18);
            chars[1] = (char) (chars[63] ^ 0x2b);
            chars[46] = (char) (chars[51] ^ 0x0a);
            chars[3] = (char) (chars[73] ^ 0x18);
            chars[48] = (char) (chars[7] ^ 0x1b);
            chars[22] = (char) (chars[49] ^ 0x01);
            chars[35] = (char) (chars[75] ^ 0x1d);
            chars[62] = (char) (chars[35] ^ 0x4f);
            chars[78] = (char) (chars[20] ^ 0x17);
            chars[40] = (char) (chars[47] ^ 0x41);
            chars[18] = (char) (chars[65] ^ 0x06);
            chars[14] = (char) (chars[18] ^ 0x14);
            chars[67] = (char) (chars[37] ^ 0x17);
            chars[53] = (char) (chars[65] ^ 0x55);
            chars[6] = (char) (chars[31] ^ 0x46);
            chars[5] = (char) (chars[21] ^ 0x1c);
            chars[8] = (char) (chars[6] ^ 0x4b);
            chars[24] = (char) (chars[71] ^ 0x07);
            chars[79] = (char) (chars[23] ^ 0x0e);
            chars[76] = (char) (chars[42] ^ 0x49);
            // The message is logged with the level argument 5, and then false is returned, so a
            // missing signature list is treated like a mismatch.
            logger3.log(new String(chars).intern(), 5, objArr);
            return false;
        }
    }
}
