/*
 * Checks a downloaded part file against the digest recorded in a persisted entry, then moves it to
 * its journal location. install asks PackStorage for the part, index and journal paths. It gathers
 * the indexed files through ResourceIndex and hashes them with Digests. It compares that hash with
 * the entry's expected value, logs success and renames the part into place. Each failure it
 * detects is raised as ErrorWithCode carrying the entry's error code, and the message and log
 * texts are built at run time by the private char-table helpers.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * Final, with no mutable instance state besides the storage reference, so a single instance can
 * verify many entries one after another; each install call derives everything from its entry
 * argument.
 */
public final class DownloadVerifier {
    /**
     * Path resolver for the part, index and journal files of an entry. It is keyed on the same
     * four entry fields in all three lookups, so they must agree on namespace, code, timestamp and
     * name.
     */
    public final PackStorage storage;

    /**
     * Shared by all instances and created once in the static initializer below, so its tag is
     * fixed for the life of the class.
     */
    public static final TaggedLogger logger;

    // The logger tag is assembled from an encoded character table at class load.
    static {
        // Each slot is computed by XOR from a constant or from a slot assigned on an earlier line,
        // so the statements depend on their order and cannot be shuffled. The 22-slot array
        // becomes a 22-character tag.
        char[] charArray = new char[22];
        charArray[17] = (char) (46771 ^ 46813);
        charArray[9] = (char) (charArray[17] ^ 13);
        charArray[12] = (char) (charArray[17] ^ 15);
        charArray[15] = (char) (charArray[9] ^ 43);
        charArray[5] = (char) (charArray[12] ^ 24);
        charArray[16] = (char) (charArray[12] ^ 0);
        charArray[13] = (char) (charArray[9] ^ 16);
        charArray[4] = (char) (charArray[5] ^ 31);
        charArray[6] = (char) (charArray[17] ^ 61);
        charArray[1] = (char) (charArray[9] ^ 6);
        charArray[21] = (char) (charArray[15] ^ 58);
        charArray[0] = (char) (charArray[13] ^ 37);
        charArray[10] = (char) (charArray[21] ^ 23);
        charArray[18] = (char) (charArray[13] ^ 23);
        charArray[14] = (char) (charArray[0] ^ 61);
        charArray[11] = (char) (charArray[14] ^ 63);
        charArray[2] = (char) (charArray[15] ^ 58);
        charArray[19] = (char) (charArray[15] ^ 36);
        charArray[8] = (char) (charArray[17] ^ 7);
        charArray[3] = (char) (charArray[14] ^ 2);
        charArray[7] = (char) (charArray[19] ^ 0);
        charArray[20] = (char) (charArray[6] ^ 54);
        // intern() returns the pooled canonical copy of the tag, so equal tags built elsewhere
        // share one String instance.
        logger = new TaggedLogger(new String(charArray).intern());
    }

    /**
     * Only stores the reference; a null storage is not rejected here and would surface as a
     * NullPointerException on the first install call.
     */
    public DownloadVerifier(PackStorage storage) {
        this.storage = storage;
    }

    /**
     * Runs the steps in a fixed order: part exists, index exists, list files, hash, compare, log,
     * rename. The rename is last, so a part that fails any check stays where it was and is never
     * moved into the journal location.
     */
    public final void install(PersistedEntry entry) {
        // The part file path is resolved from the entry's namespace, code, timestamp and name;
        // nothing is read from disk yet.
        var entryFile = storage.partFile(entry.namespace, entry.code, entry.timestamp, entry.name);

        // Checking existence first turns a missing download into a dedicated coded error instead
        // of a later I/O failure inside the index scan. The message is built by missingFileFormat
        // and String.format fills in entry.name.
        if (!entryFile.exists())
            throw new ErrorWithCode(String.format(new String(missingFileFormat(1627403534 - -439036654 + 87)).intern(), entry.name), entry.errorCode);

        // Declared outside the try so it is definitely assigned after the block: either the scan
        // completes or the catch throws, and no path reaches the digest step without a list.
        ArrayList list;

        // One try wraps both the index lookup and the scan, so any IOException from either is
        // reported with the same listing-failure message.
        try {
            // The index file comes from a separate storage lookup with the same four keys, so it
            // sits beside the part file in storage's layout.
            var meta = storage.entryFileFor(entry.namespace, entry.code, entry.timestamp, entry.name);

            // A part file without its index cannot be listed, so this check comes before the scan
            // and fails with its own message built by missingIndexFormat.
            if (!meta.exists())
                throw new ErrorWithCode(String.format(new String(missingIndexFormat(9 - 2120421651 ^ 0x823d061c)).intern(), entry.name), entry.errorCode);

            // Reads the part file together with its index and returns the files the index names.
            // That raw list is the sole input to the digest, so its contents and order decide the
            // hash.
            list = ResourceIndex.collectIndexedFiles(entryFile, meta);
        } catch (IOException e) {
            // The caught IOException is kept as the cause of the coded error, so the underlying
            // read failure stays visible in the stack trace.
            throw new ErrorWithCode(String.format(new String(listFailedFormat(-93 - 1343128175 ^ 0xb34b1e39)).intern(), entry.name), e, entry.errorCode);
        }

        // Holds the digest text that is compared against entry.value below.
        String uid;

        try {
            // Hashing may need to reread the listed files, which is why an IOException is handled
            // here in addition to a missing algorithm.
            uid = Digests.computeDigest(list);
        } catch (NoSuchAlgorithmException e) {
            // Only this message is used without String.format and without entry.name, since a
            // missing digest algorithm does not depend on the entry being installed.
            throw new ErrorWithCode(new String(algorithmMissingMessage((0x76f68c20 ^ 0x362d6efe) + 13)).intern(), e, entry.errorCode);
        } catch (IOException e) {
            // A read failure while hashing keeps the exception as cause and names the entry
            // through the format built by digestReadFailedFormat.
            throw new ErrorWithCode(String.format(new String(digestReadFailedFormat(-113 - 626651119 ^ 0xd382a1d9)).intern(), entry.name), e, entry.errorCode);
        }

        // Exact, case-sensitive string comparison. If entry.value is null, equals returns false
        // and the entry is rejected as a mismatch rather than throwing. For example, a stored
        // value that differs only in letter case from uid is still refused.
        if (!uid.equals(entry.value))
            throw new ErrorWithCode(String.format(new String(digestMismatchFormat((0x3f9afc16 ^ 0x411aaca3) - 22)).intern(), entry.name), entry.errorCode);

        // Logged only after the digest matches, with level argument 4 and the entry name and
        // namespace as parameters. The file has not been moved yet at this point.
        logger.log(new String(installedMessage((0x2e8fe51b ^ 0x3cc51958) + 41)).intern(), 4, new Object[]{entry.name, entry.namespace});

        // The destination path is keyed like the part file, so each verified part has exactly one
        // journal location derived from its entry.
        var theResFile = storage.journalFile(entry.namespace, entry.code, entry.timestamp, entry.name);

        // If the journal path is absent, its parent directories are created so the rename has a
        // folder to move into. The mkdirs result is not checked, so a failed
        // creation shows up only as the rename below returning false.
        if (!theResFile.exists() && theResFile.getParentFile() != null)
            theResFile.getParentFile().mkdirs();

        // File.renameTo reports failure by returning false rather than throwing, and its behaviour
        // is platform-dependent; for example, moving across file systems or onto an existing file
        // may fail. The boolean is therefore turned into a coded error here.
        if (!entryFile.renameTo(theResFile))
            throw new ErrorWithCode(String.format(new String(renameFailedFormat(1368247635 - 200460706 + 93)).intern(), entry.name), entry.errorCode);
    }

    /**
     * Builds the 43-character format used when the final rename fails. The first slot is a
     * constant XORed with the seed passed by install, and every later slot is an XOR of an earlier
     * one, so a different seed changes the whole text.
     */
    private char[] renameFailedFormat(int seed) {
        char[] charArray = new char[43];
        // The int XOR result is cast to char, which keeps only its low 16 bits; each chained slot
        // below relies on this starting value.
        charArray[19] = (char) (1131 ^ seed);
        charArray[31] = (char) (charArray[19] ^ 0);
        charArray[16] = (char) (charArray[19] ^ 9);
        charArray[15] = (char) (charArray[31] ^ 22);
        charArray[30] = (char) (charArray[15] ^ 5);
        charArray[27] = (char) (charArray[16] ^ 9);
        charArray[29] = (char) (charArray[30] ^ 86);
        charArray[0] = (char) (charArray[30] ^ 48);
        charArray[36] = (char) (charArray[30] ^ 21);
        charArray[18] = (char) (charArray[19] ^ 6);
        charArray[26] = (char) (charArray[16] ^ 24);
        charArray[8] = (char) (charArray[27] ^ 10);
        charArray[11] = (char) (charArray[8] ^ 0);
        charArray[10] = (char) (charArray[26] ^ 25);
        charArray[40] = (char) (charArray[11] ^ 0);
        charArray[23] = (char) (charArray[16] ^ 76);
        charArray[41] = (char) (charArray[11] ^ 1);
        charArray[33] = (char) (charArray[40] ^ 6);
        charArray[25] = (char) (charArray[16] ^ 10);
        charArray[14] = (char) (charArray[30] ^ 86);
        charArray[2] = (char) (charArray[11] ^ 6);
        charArray[20] = (char) (charArray[19] ^ 69);
        charArray[7] = (char) (charArray[31] ^ 17);
        charArray[5] = (char) (charArray[23] ^ 68);
        charArray[42] = (char) (charArray[2] ^ 71);
        charArray[12] = (char) (charArray[5] ^ 18);
        charArray[34] = (char) (charArray[14] ^ 70);
        charArray[22] = (char) (charArray[11] ^ 28);
        charArray[35] = (char) (charArray[42] ^ 71);
        charArray[17] = (char) (charArray[19] ^ 12);
        charArray[38] = (char) (charArray[22] ^ 7);
        charArray[4] = (char) (charArray[11] ^ 10);
        charArray[24] = (char) (charArray[38] ^ 21);
        charArray[1] = (char) (charArray[12] ^ 23);
        charArray[37] = (char) (charArray[17] ^ 8);
        charArray[39] = (char) (charArray[30] ^ 31);
        charArray[32] = (char) (charArray[41] ^ 28);
        charArray[21] = (char) (charArray[4] ^ 64);
        charArray[28] = (char) (charArray[35] ^ 27);
        charArray[6] = (char) (charArray[16] ^ 76);
        charArray[13] = (char) (charArray[28] ^ 23);
        charArray[3] = (char) (charArray[13] ^ 9);
        charArray[9] = (char) (charArray[38] ^ 84);
        // Returns a new array on each call, and install turns it into an interned String; this
        // helper only runs on the rename failure path.
        return charArray;
    }

    /**
     * Builds the 55-character format for an IOException during hashing. The seed from install is
     * XORed into the first slot, and the other slots chain from already assigned ones, so the
     * lines must stay in their order.
     */
    private char[] digestReadFailedFormat(int seed) {
        char[] charArray = new char[55];
        charArray[4] = (char) (44573 ^ seed);
        charArray[21] = (char) (charArray[4] ^ 68);
        charArray[52] = (char) (charArray[21] ^ 5);
        charArray[25] = (char) (charArray[21] ^ 73);
        charArray[42] = (char) (charArray[4] ^ 2);
        charArray[22] = (char) (charArray[21] ^ 68);
        charArray[32] = (char) (charArray[22] ^ 13);
        charArray[36] = (char) (charArray[25] ^ 8);
        charArray[2] = (char) (charArray[4] ^ 17);
        charArray[46] = (char) (charArray[4] ^ 23);
        charArray[13] = (char) (charArray[21] ^ 69);
        charArray[35] = (char) (charArray[32] ^ 10);
        charArray[49] = (char) (charArray[46] ^ 16);
        charArray[34] = (char) (charArray[22] ^ 13);
        charArray[48] = (char) (charArray[46] ^ 26);
        charArray[38] = (char) (charArray[35] ^ 10);
        charArray[18] = (char) (charArray[4] ^ 13);
        charArray[44] = (char) (charArray[46] ^ 1);
        charArray[9] = (char) (charArray[46] ^ 83);
        charArray[23] = (char) (charArray[44] ^ 7);
        charArray[50] = (char) (charArray[34] ^ 12);
        charArray[7] = (char) (charArray[34] ^ 6);
        charArray[6] = (char) (charArray[22] ^ 10);
        charArray[41] = (char) (charArray[25] ^ 73);
        charArray[19] = (char) (charArray[22] ^ 8);
        charArray[16] = (char) (charArray[44] ^ 82);
        charArray[20] = (char) (charArray[52] ^ 64);
        charArray[10] = (char) (charArray[34] ^ 13);
        charArray[37] = (char) (charArray[6] ^ 26);
        charArray[26] = (char) (charArray[10] ^ 10);
        charArray[12] = (char) (charArray[41] ^ 71);
        charArray[29] = (char) (charArray[12] ^ 17);
        charArray[27] = (char) (charArray[41] ^ 71);
        charArray[8] = (char) (charArray[25] ^ 29);
        charArray[33] = (char) (charArray[23] ^ 19);
        charArray[51] = (char) (charArray[22] ^ 68);
        charArray[15] = (char) (charArray[32] ^ 29);
        charArray[47] = (char) (charArray[36] ^ 13);
        charArray[39] = (char) (charArray[7] ^ 0);
        charArray[14] = (char) (charArray[46] ^ 0);
        charArray[24] = (char) (charArray[27] ^ 21);
        charArray[0] = (char) (charArray[24] ^ 49);
        charArray[40] = (char) (charArray[24] ^ 28);
        charArray[30] = (char) (charArray[35] ^ 6);
        charArray[28] = (char) (charArray[26] ^ 78);
        charArray[31] = (char) (charArray[51] ^ 82);
        charArray[43] = (char) (charArray[27] ^ 8);
        charArray[5] = (char) (charArray[2] ^ 85);
        charArray[3] = (char) (charArray[19] ^ 0);
        charArray[54] = (char) (charArray[6] ^ 64);
        charArray[17] = (char) (charArray[47] ^ 10);
        charArray[1] = (char) (charArray[31] ^ 29);
        charArray[53] = (char) (charArray[14] ^ 0);
        charArray[11] = (char) (charArray[15] ^ 29);
        charArray[45] = (char) (charArray[18] ^ 73);
        return charArray;
    }

    /**
     * Builds the 42-character format used when the part file is missing. The seed supplied by
     * install feeds the first slot, and each further slot is derived by XOR from a slot set before
     * it.
     */
    private char[] missingFileFormat(int seed) {
        char[] charArray = new char[42];
        charArray[17] = (char) (24634 ^ seed);
        charArray[40] = (char) (charArray[17] ^ 26);
        charArray[26] = (char) (charArray[40] ^ 22);
        charArray[36] = (char) (charArray[17] ^ 10);
        charArray[20] = (char) (charArray[40] ^ 22);
        charArray[8] = (char) (charArray[36] ^ 10);
        charArray[13] = (char) (charArray[26] ^ 11);
        charArray[31] = (char) (charArray[40] ^ 1);
        charArray[5] = (char) (charArray[26] ^ 17);
        charArray[28] = (char) (charArray[40] ^ 83);
        charArray[38] = (char) (charArray[26] ^ 69);
        charArray[18] = (char) (charArray[26] ^ 3);
        charArray[23] = (char) (charArray[36] ^ 5);
        charArray[37] = (char) (charArray[38] ^ 69);
        charArray[6] = (char) (charArray[20] ^ 69);
        charArray[29] = (char) (charArray[36] ^ 5);
        charArray[3] = (char) (charArray[6] ^ 78);
        charArray[11] = (char) (charArray[8] ^ 73);
        charArray[9] = (char) (charArray[17] ^ 7);
        charArray[25] = (char) (charArray[26] ^ 9);
        charArray[1] = (char) (charArray[29] ^ 7);
        charArray[0] = (char) (charArray[28] ^ 99);
        charArray[32] = (char) (charArray[31] ^ 82);
        charArray[16] = (char) (charArray[26] ^ 23);
        charArray[41] = (char) (charArray[6] ^ 14);
        charArray[14] = (char) (charArray[23] ^ 16);
        charArray[12] = (char) (charArray[40] ^ 6);
        charArray[30] = (char) (charArray[28] ^ 79);
        charArray[15] = (char) (charArray[18] ^ 3);
        charArray[27] = (char) (charArray[15] ^ 22);
        charArray[4] = (char) (charArray[8] ^ 6);
        charArray[19] = (char) (charArray[15] ^ 12);
        charArray[10] = (char) (charArray[14] ^ 18);
        charArray[7] = (char) (charArray[26] ^ 3);
        charArray[34] = (char) (charArray[38] ^ 76);
        charArray[35] = (char) (charArray[13] ^ 7);
        charArray[21] = (char) (charArray[32] ^ 68);
        charArray[24] = (char) (charArray[30] ^ 6);
        charArray[2] = (char) (charArray[20] ^ 11);
        charArray[39] = (char) (charArray[16] ^ 87);
        charArray[33] = (char) (charArray[35] ^ 26);
        charArray[22] = (char) (charArray[32] ^ 0);
        return charArray;
    }

    /**
     * Builds the 69-character format for an IOException while locating the index or listing
     * indexed files. It is the longest table here and is assembled slot by slot from one seeded
     * value.
     */
    private char[] listFailedFormat(int seed) {
        char[] charArray = new char[69];
        charArray[40] = (char) (25443 ^ seed);
        charArray[39] = (char) (charArray[40] ^ 7);
        charArray[37] = (char) (charArray[40] ^ 27);
        charArray[68] = (char) (charArray[40] ^ 64);
        charArray[51] = (char) (charArray[40] ^ 26);
        charArray[5] = (char) (charArray[40] ^ 78);
        charArray[8] = (char) (charArray[5] ^ 84);
        charArray[55] = (char) (charArray[37] ^ 85);
        charArray[34] = (char) (charArray[8] ^ 17);
        charArray[44] = (char) (charArray[8] ^ 17);
        charArray[28] = (char) (charArray[8] ^ 21);
        charArray[27] = (char) (charArray[8] ^ 84);
        charArray[15] = (char) (charArray[68] ^ 93);
        charArray[2] = (char) (charArray[44] ^ 16);
        charArray[20] = (char) (charArray[5] ^ 84);
        charArray[38] = (char) (charArray[28] ^ 19);
        charArray[24] = (char) (charArray[68] ^ 71);
        charArray[67] = (char) (charArray[28] ^ 18);
        charArray[63] = (char) (charArray[8] ^ 23);
        charArray[64] = (char) (charArray[34] ^ 0);
        charArray[31] = (char) (charArray[15] ^ 27);
        charArray[35] = (char) (charArray[31] ^ 72);
        charArray[49] = (char) (charArray[15] ^ 16);
        charArray[9] = (char) (charArray[27] ^ 0);
        charArray[16] = (char) (charArray[5] ^ 84);
        charArray[59] = (char) (charArray[49] ^ 67);
        charArray[17] = (char) (charArray[38] ^ 0);
        charArray[13] = (char) (charArray[37] ^ 26);
        charArray[57] = (char) (charArray[2] ^ 26);
        charArray[23] = (char) (charArray[39] ^ 5);
        charArray[33] = (char) (charArray[17] ^ 4);
        charArray[18] = (char) (charArray[23] ^ 25);
        charArray[66] = (char) (charArray[39] ^ 76);
        charArray[22] = (char) (charArray[5] ^ 83);
        charArray[53] = (char) (charArray[59] ^ 79);
        charArray[4] = (char) (charArray[23] ^ 8);
        charArray[32] = (char) (charArray[38] ^ 27);
        charArray[19] = (char) (charArray[24] ^ 10);
        charArray[65] = (char) (charArray[4] ^ 68);
        charArray[10] = (char) (charArray[20] ^ 6);
        charArray[47] = (char) (charArray[27] ^ 70);
        charArray[21] = (char) (charArray[4] ^ 68);
        charArray[52] = (char) (charArray[31] ^ 1);
        charArray[25] = (char) (charArray[20] ^ 23);
        charArray[11] = (char) (charArray[22] ^ 22);
        charArray[60] = (char) (charArray[67] ^ 0);
        charArray[3] = (char) (charArray[27] ^ 76);
        charArray[29] = (char) (charArray[17] ^ 0);
        charArray[58] = (char) (charArray[2] ^ 7);
        charArray[26] = (char) (charArray[51] ^ 17);
        charArray[45] = (char) (charArray[35] ^ 82);
        charArray[62] = (char) (charArray[34] ^ 12);
        charArray[1] = (char) (charArray[29] ^ 29);
        charArray[6] = (char) (charArray[45] ^ 28);
        charArray[12] = (char) (charArray[49] ^ 0);
        charArray[42] = (char) (charArray[44] ^ 69);
        charArray[46] = (char) (charArray[11] ^ 12);
        charArray[0] = (char) (charArray[29] ^ 49);
        charArray[36] = (char) (charArray[37] ^ 17);
        charArray[30] = (char) (charArray[37] ^ 22);
        charArray[41] = (char) (charArray[27] ^ 71);
        charArray[56] = (char) (charArray[41] ^ 1);
        charArray[43] = (char) (charArray[32] ^ 31);
        charArray[14] = (char) (charArray[60] ^ 29);
        charArray[7] = (char) (charArray[33] ^ 25);
        charArray[48] = (char) (charArray[38] ^ 27);
        charArray[54] = (char) (charArray[7] ^ 1);
        charArray[61] = (char) (charArray[56] ^ 10);
        charArray[50] = (char) (charArray[58] ^ 19);
        return charArray;
    }

    /**
     * Builds the 33-character format raised when the computed digest differs from entry.value. It
     * starts from the seed passed by install and fills the rest by XOR chains.
     */
    private char[] digestMismatchFormat(int seed) {
        char[] charArray = new char[33];
        charArray[20] = (char) (20729 ^ seed);
        charArray[9] = (char) (charArray[20] ^ 15);
        charArray[24] = (char) (charArray[9] ^ 26);
        charArray[22] = (char) (charArray[24] ^ 1);
        charArray[13] = (char) (charArray[22] ^ 20);
        charArray[32] = (char) (charArray[24] ^ 93);
        charArray[2] = (char) (charArray[32] ^ 92);
        charArray[18] = (char) (charArray[24] ^ 23);
        charArray[17] = (char) (charArray[13] ^ 3);
        charArray[30] = (char) (charArray[18] ^ 65);
        charArray[4] = (char) (charArray[18] ^ 2);
        charArray[5] = (char) (charArray[32] ^ 71);
        charArray[8] = (char) (charArray[5] ^ 29);
        charArray[11] = (char) (charArray[30] ^ 75);
        charArray[15] = (char) (charArray[2] ^ 27);
        charArray[1] = (char) (charArray[24] ^ 22);
        charArray[21] = (char) (charArray[30] ^ 74);
        charArray[6] = (char) (charArray[11] ^ 13);
        charArray[26] = (char) (charArray[4] ^ 15);
        charArray[14] = (char) (charArray[22] ^ 19);
        charArray[25] = (char) (charArray[21] ^ 3);
        charArray[12] = (char) (charArray[17] ^ 69);
        charArray[23] = (char) (charArray[32] ^ 14);
        charArray[10] = (char) (charArray[17] ^ 10);
        charArray[0] = (char) (charArray[11] ^ 56);
        charArray[16] = (char) (charArray[21] ^ 3);
        charArray[28] = (char) (charArray[8] ^ 17);
        charArray[19] = (char) (charArray[28] ^ 69);
        charArray[29] = (char) (charArray[12] ^ 0);
        charArray[3] = (char) (charArray[17] ^ 12);
        charArray[27] = (char) (charArray[23] ^ 67);
        charArray[31] = (char) (charArray[16] ^ 31);
        charArray[7] = (char) (charArray[30] ^ 68);
        return charArray;
    }

    /**
     * Builds the 40-character format for a missing index file. The seed from install determines
     * the first slot, and the remaining slots are chained XORs of earlier ones.
     */
    private char[] missingIndexFormat(int seed) {
        char[] charArray = new char[40];
        charArray[19] = (char) (59531 ^ seed);
        charArray[37] = (char) (charArray[19] ^ 68);
        charArray[26] = (char) (charArray[19] ^ 65);
        charArray[2] = (char) (charArray[19] ^ 15);
        charArray[27] = (char) (charArray[19] ^ 7);
        charArray[24] = (char) (charArray[26] ^ 69);
        charArray[1] = (char) (charArray[24] ^ 4);
        charArray[23] = (char) (charArray[2] ^ 2);
        charArray[17] = (char) (charArray[26] ^ 65);
        charArray[28] = (char) (charArray[27] ^ 9);
        charArray[14] = (char) (charArray[27] ^ 18);
        charArray[29] = (char) (charArray[26] ^ 82);
        charArray[10] = (char) (charArray[19] ^ 5);
        charArray[0] = (char) (charArray[14] ^ 55);
        charArray[15] = (char) (charArray[10] ^ 5);
        charArray[8] = (char) (charArray[14] ^ 29);
        charArray[25] = (char) (charArray[2] ^ 29);
        charArray[35] = (char) (charArray[26] ^ 69);
        charArray[9] = (char) (charArray[23] ^ 2);
        charArray[21] = (char) (charArray[19] ^ 7);
        charArray[12] = (char) (charArray[24] ^ 8);
        charArray[39] = (char) (charArray[8] ^ 71);
        charArray[18] = (char) (charArray[10] ^ 16);
        charArray[34] = (char) (charArray[10] ^ 7);
        charArray[16] = (char) (charArray[35] ^ 1);
        charArray[32] = (char) (charArray[39] ^ 66);
        charArray[31] = (char) (charArray[19] ^ 18);
        charArray[38] = (char) (charArray[34] ^ 16);
        charArray[6] = (char) (charArray[8] ^ 73);
        charArray[7] = (char) (charArray[25] ^ 21);
        charArray[11] = (char) (charArray[21] ^ 70);
        charArray[22] = (char) (charArray[1] ^ 8);
        charArray[20] = (char) (charArray[7] ^ 70);
        charArray[33] = (char) (charArray[24] ^ 12);
        charArray[4] = (char) (charArray[32] ^ 3);
        charArray[3] = (char) (charArray[16] ^ 10);
        charArray[36] = (char) (charArray[34] ^ 67);
        charArray[30] = (char) (charArray[39] ^ 14);
        charArray[5] = (char) (charArray[21] ^ 18);
        charArray[13] = (char) (charArray[17] ^ 4);
        return charArray;
    }

    /**
     * Builds the 47-character text passed to logger.log after a successful digest match, which is
     * the only call site that is not an error. The same seeded XOR chaining is used.
     */
    private char[] installedMessage(int seed) {
        char[] charArray = new char[47];
        charArray[23] = (char) (64543 ^ seed);
        charArray[22] = (char) (charArray[23] ^ 86);
        charArray[45] = (char) (charArray[22] ^ 73);
        charArray[12] = (char) (charArray[22] ^ 5);
        charArray[4] = (char) (charArray[23] ^ 21);
        charArray[38] = (char) (charArray[12] ^ 67);
        charArray[25] = (char) (charArray[12] ^ 79);
        charArray[42] = (char) (charArray[4] ^ 21);
        charArray[20] = (char) (charArray[38] ^ 6);
        charArray[24] = (char) (charArray[23] ^ 83);
        charArray[5] = (char) (charArray[24] ^ 73);
        charArray[21] = (char) (charArray[20] ^ 69);
        charArray[18] = (char) (charArray[20] ^ 12);
        charArray[33] = (char) (charArray[21] ^ 5);
        charArray[14] = (char) (charArray[42] ^ 21);
        charArray[10] = (char) (charArray[4] ^ 9);
        charArray[26] = (char) (charArray[14] ^ 0);
        charArray[7] = (char) (charArray[5] ^ 8);
        charArray[36] = (char) (charArray[23] ^ 0);
        charArray[37] = (char) (charArray[42] ^ 6);
        charArray[1] = (char) (charArray[36] ^ 22);
        charArray[46] = (char) (charArray[24] ^ 14);
        charArray[19] = (char) (charArray[42] ^ 16);
        charArray[2] = (char) (charArray[24] ^ 82);
        charArray[29] = (char) (charArray[36] ^ 18);
        charArray[6] = (char) (charArray[36] ^ 16);
        charArray[8] = (char) (charArray[38] ^ 23);
        charArray[43] = (char) (charArray[21] ^ 70);
        charArray[0] = (char) (charArray[18] ^ 63);
        charArray[32] = (char) (charArray[14] ^ 70);
        charArray[11] = (char) (charArray[37] ^ 27);
        charArray[40] = (char) (charArray[2] ^ 23);
        charArray[30] = (char) (charArray[37] ^ 22);
        charArray[28] = (char) (charArray[11] ^ 30);
        charArray[44] = (char) (charArray[33] ^ 80);
        charArray[41] = (char) (charArray[1] ^ 22);
        charArray[15] = (char) (charArray[1] ^ 69);
        charArray[27] = (char) (charArray[25] ^ 79);
        charArray[34] = (char) (charArray[12] ^ 83);
        charArray[9] = (char) (charArray[37] ^ 28);
        charArray[17] = (char) (charArray[27] ^ 76);
        charArray[3] = (char) (charArray[14] ^ 15);
        charArray[13] = (char) (charArray[36] ^ 28);
        charArray[35] = (char) (charArray[29] ^ 65);
        charArray[31] = (char) (charArray[0] ^ 61);
        charArray[16] = (char) (charArray[6] ^ 16);
        charArray[39] = (char) (charArray[43] ^ 5);
        return charArray;
    }

    /**
     * Builds the 31-character message for a missing digest algorithm. install uses it as-is,
     * without String.format, so no entry name is placed into it.
     */
    private char[] algorithmMissingMessage(int seed) {
        char[] charArray = new char[31];
        charArray[27] = (char) (58015 ^ seed);
        // This chain starts from slot 27 rather than slot 0, and later slots reuse it directly;
        // for example, slot 26 is slot 27 XOR 6, so changing the seed shifts every character.
        charArray[26] = (char) (charArray[27] ^ 6);
        charArray[12] = (char) (charArray[26] ^ 27);
        charArray[29] = (char) (charArray[26] ^ 22);
        charArray[11] = (char) (charArray[12] ^ 27);
        charArray[5] = (char) (charArray[26] ^ 68);
        charArray[7] = (char) (charArray[5] ^ 87);
        charArray[21] = (char) (charArray[7] ^ 18);
        charArray[22] = (char) (charArray[11] ^ 7);
        charArray[6] = (char) (charArray[21] ^ 83);
        charArray[10] = (char) (charArray[29] ^ 11);
        charArray[16] = (char) (charArray[22] ^ 85);
        charArray[28] = (char) (charArray[26] ^ 23);
        charArray[23] = (char) (charArray[7] ^ 17);
        charArray[13] = (char) (charArray[27] ^ 0);
        charArray[0] = (char) (charArray[27] ^ 39);
        charArray[19] = (char) (charArray[27] ^ 0);
        charArray[8] = (char) (charArray[16] ^ 76);
        charArray[24] = (char) (charArray[26] ^ 2);
        charArray[25] = (char) (charArray[6] ^ 79);
        charArray[17] = (char) (charArray[21] ^ 29);
        charArray[30] = (char) (charArray[24] ^ 94);
        charArray[20] = (char) (charArray[27] ^ 84);
        charArray[3] = (char) (charArray[24] ^ 66);
        charArray[4] = (char) (charArray[7] ^ 84);
        charArray[1] = (char) (charArray[11] ^ 58);
        charArray[2] = (char) (charArray[4] ^ 116);
        charArray[14] = (char) (charArray[19] ^ 28);
        charArray[15] = (char) (charArray[22] ^ 24);
        charArray[9] = (char) (charArray[15] ^ 10);
        charArray[18] = (char) (charArray[16] ^ 79);
        // Hands the array back unchanged; the caller wraps it in a String and interns it before
        // building the exception.
        return charArray;
    }
}
