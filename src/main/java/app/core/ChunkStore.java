/*
 * Stores one entry's data as numbered chunk files and small property files inside the directory
 * that locator.entryFileFor(key, index, offset, group) returns, and reads those property files
 * back. writeChunk, readFrom and writeFirst first advance the shared sequence counter and then
 * name the chunk file from it, so the counter always names the chunk most recently started. The
 * metadata writers saveInfo, commit, writeMeta and saveState each store the current sequence next
 * to their own values, through the file metaFile() returns. The readers rebuild state from disk:
 * readInfo returns a ChunkInfo and restores sequence, nextSequence works out the next number to
 * use, and isComplete reports whether a stored value parses to 4.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Properties;

/**
 * Keeps per-chunk data under the directory that locator.entryFileFor(key, index, offset, group)
 * returns. Every method that writes the metadata file builds a fresh Properties and overwrites the
 * whole file, so any key a method does not put is dropped from it. Instances are not synchronized,
 * and the shared buffer and the mutable sequence assume one caller at a time.
 */
public final class ChunkStore {
    /**
     * Shared by all instances and created once in the static initializer below. isComplete is the
     * only method here that writes to it.
     */
    public static final TaggedLogger log;

    /**
     * Copy buffer for readFrom, so each pass of its loop moves at most 8192 bytes. The array
     * itself never changes, but its contents after a call are whatever the last read left in it.
     */
    public final byte[] buffer = new byte[8192];
    /**
     * Resolves the entry directory. Every path this class touches is built from entryFileFor
     * called with the four identity fields below.
     */
    public final PackStorage locator;
    /**
     * key, index, offset and group are fixed at construction and are only passed, together, to
     * entryFileFor. None of these fields is ever written to a property file; parameters and locals
     * with the same names shadow them in writeMeta and saveInfo.
     */
    public final String key;
    public final int index;
    public final long offset;
    public final String group;
    /**
     * Number of the chunk being written. It starts at -1, so the first pre-increment in
     * writeChunk, readFrom or writeFirst gives 0. readInfo overwrites it from disk, and every
     * metadata writer stores its current value. Example: after two writeFirst calls on a fresh
     * instance it is 1, and chunkFile() names the file from 1.
     */
    public int sequence;

    static {
        // The logger tag is built as a 20-character array and interned before it is handed to
        // TaggedLogger; nothing else here reads the tag.
        char[] tagChars = new char[20];
        tagChars[5] = (char) (0xffff9d00 ^ 0xffff9d4d);
        tagChars[19] = (char) (tagChars[5] ^ 0x3f);
        tagChars[6] = (char) (tagChars[19] ^ 0x17);
        tagChars[12] = (char) (tagChars[6] ^ 4);
        tagChars[1] = (char) (tagChars[19] ^ 0x1e);
        tagChars[13] = (char) (tagChars[19] ^ 0x3f);
        tagChars[17] = (char) (tagChars[12] ^ 6);
        tagChars[11] = (char) (tagChars[12] ^ 0x15);
        tagChars[16] = (char) (tagChars[1] ^ 0xd);
        tagChars[7] = (char) (tagChars[6] ^ 0x11);
        tagChars[2] = (char) (tagChars[16] ^ 8);
        tagChars[4] = (char) (tagChars[13] ^ 0x28);
        tagChars[0] = (char) (tagChars[19] ^ 0x21);
        tagChars[8] = (char) (tagChars[7] ^ 0x15);
        tagChars[10] = (char) (tagChars[17] ^ 6);
        tagChars[15] = (char) (tagChars[17] ^ 9);
        tagChars[9] = (char) (tagChars[5] ^ 0x29);
        tagChars[3] = (char) (tagChars[2] ^ 0xa);
        tagChars[14] = (char) (tagChars[8] ^ 0);
        tagChars[18] = (char) (tagChars[2] ^ 0xc);
        log = new TaggedLogger(new String(tagChars).intern());
    }

    /**
     * The parameters are stored under other field names: number becomes index, length becomes
     * offset and identity becomes group. No argument is checked for null here. sequence is set to
     * -1, so a new instance that has not called readInfo numbers its first chunk 0.
     */
    public ChunkStore(PackStorage loc, String key, int number, long length, String identity) {
        this.locator = loc;
        this.key = key;
        this.index = number;
        this.offset = length;
        this.group = identity;
        this.sequence = -1;
    }

    // The helpers below rebuild encoded strings from a seed.
    private static char[] downloadKeyChars(int seed) {
        // Builds the key that readInfo looks up for the download string. That value goes into
        // ChunkInfo unparsed, so a missing key gives null there. Only chars[6] takes the seed
        // directly; every other slot is XORed from a slot filled earlier, so the assignment order
        // must stay as it is and a different seed changes the whole result.
        char[] chars = new char[8];
        chars[6] = (char) (0x1d54 ^ seed);
        chars[3] = (char) (chars[6] ^ 8);
        chars[0] = (char) (chars[6] ^ 0xb);
        chars[5] = (char) (chars[3] ^ 4);
        chars[7] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[6] ^ 4);
        chars[2] = (char) (chars[3] ^ 9);
        chars[4] = (char) (chars[5] ^ 0x2f);
        return chars;
    }

    private static char[] statusKeyChars(int seed) {
        // Builds the key that readInfo requires. If this key is absent, readInfo fails with the
        // invalid-info message. If it is present, its value is parsed with Integer.parseInt and
        // becomes the first ChunkInfo argument.
        char[] chars = new char[10];
        chars[3] = (char) (0xffffca00 ^ seed);
        chars[5] = (char) (chars[3] ^ 0x11);
        chars[1] = (char) (chars[3] ^ 0xc);
        chars[7] = (char) (chars[1] ^ 0x1d);
        chars[2] = (char) (chars[1] ^ 5);
        chars[0] = (char) (chars[7] ^ 0x12);
        chars[8] = (char) (chars[5] ^ 1);
        chars[6] = (char) (chars[7] ^ 0x15);
        chars[4] = (char) (chars[6] ^ 0x32);
        chars[9] = (char) (chars[4] ^ 0x20);
        return chars;
    }

    private char[] commitFileNameChars(int seed) {
        // Builds the name of the file that commit writes its buffer into, inside the entry
        // directory.
        char[] chars = new char[18];
        chars[15] = (char) (0x5e03 ^ seed);
        chars[10] = (char) (chars[15] ^ 0x3b);
        chars[8] = (char) (chars[15] ^ 0xa);
        chars[11] = (char) (chars[10] ^ 0x3a);
        chars[2] = (char) (chars[15] ^ 1);
        chars[4] = (char) (chars[15] ^ 0xf);
        chars[7] = (char) (chars[4] ^ 2);
        chars[6] = (char) (chars[8] ^ 1);
        chars[0] = (char) (chars[10] ^ 0x3c);
        chars[14] = (char) (chars[7] ^ 0x47);
        chars[5] = (char) (chars[8] ^ 0x1e);
        chars[9] = (char) (chars[14] ^ 0x5a);
        chars[17] = (char) (chars[2] ^ 0x11);
        chars[3] = (char) (chars[9] ^ 0x17);
        chars[12] = (char) (chars[8] ^ 0x16);
        chars[16] = (char) (chars[7] ^ 8);
        chars[1] = (char) (chars[6] ^ 7);
        chars[13] = (char) (chars[7] ^ 0x1d);
        return chars;
    }

    private char[] chunkNameFormatChars(int seed) {
        // Builds the format string for writeChunk. String.format fills it with the int sequence,
        // so a conversion that needs a second argument or a non-integer type makes String.format
        // throw an IllegalFormatException.
        char[] chars = new char[10];
        chars[0] = (char) (0xffff8de0 ^ seed);
        chars[4] = (char) (chars[0] ^ 0x63);
        chars[5] = (char) (chars[4] ^ 0xe);
        chars[3] = (char) (chars[4] ^ 0xa);
        chars[1] = (char) (chars[3] ^ 0x3f);
        chars[7] = (char) (chars[0] ^ 0x41);
        chars[2] = (char) (chars[4] ^ 0x6b);
        chars[9] = (char) (chars[2] ^ 0x59);
        chars[8] = (char) (chars[5] ^ 0x29);
        chars[6] = (char) (chars[1] ^ 0x5d);
        return chars;
    }

    private static char[] longDefaultChars(int seed) {
        // Builds the fallback text that readInfo gives getProperty for the created and updated
        // times, so an entry without those keys still parses. Long.parseLong must accept this
        // text; otherwise readInfo turns the NumberFormatException into its invalid-info error.
        char[] chars = new char[2];
        chars[1] = (char) (0xffffa423 ^ seed);
        chars[0] = (char) (chars[1] ^ 0x1c);
        return chars;
    }

    private static char[] sequenceKeyChars(int seed) {
        // Builds the key that readInfo reads to restore the sequence field. When that key is
        // absent, the one-character text from sequenceDefaultChars is parsed instead.
        char[] chars = new char[19];
        chars[17] = (char) (0x5267 ^ seed);
        chars[1] = (char) (chars[17] ^ 0);
        chars[16] = (char) (chars[17] ^ 0x11);
        chars[4] = (char) (chars[16] ^ 0x10);
        chars[2] = (char) (chars[4] ^ 0x10);
        chars[15] = (char) (chars[1] ^ 0xb);
        chars[11] = (char) (chars[16] ^ 0x11);
        chars[8] = (char) (chars[1] ^ 0x23);
        chars[5] = (char) (chars[2] ^ 0x15);
        chars[3] = (char) (chars[1] ^ 4);
        chars[7] = (char) (chars[1] ^ 4);
        chars[12] = (char) (chars[4] ^ 0x27);
        chars[13] = (char) (chars[1] ^ 0xa);
        chars[6] = (char) (chars[7] ^ 0x15);
        chars[10] = (char) (chars[15] ^ 2);
        chars[9] = (char) (chars[1] ^ 0xc);
        chars[0] = (char) (chars[6] ^ 0x19);
        chars[14] = (char) (chars[7] ^ 0x14);
        chars[18] = (char) (chars[10] ^ 0x1e);
        return chars;
    }

    private static char[] invalidInfoMessageChars(int seed) {
        // Builds the message for each readInfo failure after the file has loaded: a missing status
        // key, a missing partition key, or a number that will not parse.
        char[] chars = new char[30];
        chars[12] = (char) (0x22ba ^ seed);
        chars[5] = (char) (chars[12] ^ 0x4f);
        chars[25] = (char) (chars[12] ^ 0x1d);
        chars[27] = (char) (chars[12] ^ 0x1f);
        chars[14] = (char) (chars[5] ^ 0x4e);
        chars[7] = (char) (chars[25] ^ 0x1a);
        chars[10] = (char) (chars[27] ^ 0x1b);
        chars[1] = (char) (chars[25] ^ 0x1e);
        chars[19] = (char) (chars[7] ^ 4);
        chars[6] = (char) (chars[7] ^ 0xb);
        chars[26] = (char) (chars[12] ^ 0x1a);
        chars[28] = (char) (chars[7] ^ 0x1c);
        chars[15] = (char) (chars[6] ^ 0x17);
        chars[4] = (char) (chars[25] ^ 0x17);
        chars[16] = (char) (chars[4] ^ 0x45);
        chars[20] = (char) (chars[15] ^ 0x11);
        chars[3] = (char) (chars[26] ^ 0x16);
        chars[23] = (char) (chars[5] ^ 0x4f);
        chars[29] = (char) (chars[4] ^ 0x4b);
        chars[21] = (char) (chars[25] ^ 0x52);
        chars[11] = (char) (chars[28] ^ 4);
        chars[2] = (char) (chars[7] ^ 1);
        chars[8] = (char) (chars[12] ^ 0xa);
        chars[9] = (char) (chars[23] ^ 0xc);
        chars[22] = (char) (chars[10] ^ 8);
        chars[18] = (char) (chars[21] ^ 0x49);
        chars[17] = (char) (chars[22] ^ 5);
        chars[24] = (char) (chars[18] ^ 0x1b);
        chars[0] = (char) (chars[16] ^ 0x73);
        chars[13] = (char) (chars[8] ^ 0xc);
        return chars;
    }

    private static char[] updatedTimeKeyChars(int seed) {
        // Builds the key for the fourth ChunkInfo argument, which is parsed as a long with the
        // longDefaultChars fallback.
        char[] chars = new char[14];
        chars[3] = (char) (0xfffff851 ^ seed);
        chars[5] = (char) (chars[3] ^ 0xf);
        chars[4] = (char) (chars[3] ^ 8);
        chars[6] = (char) (chars[4] ^ 0);
        chars[13] = (char) (chars[4] ^ 0x1a);
        chars[10] = (char) (chars[5] ^ 0x17);
        chars[11] = (char) (chars[13] ^ 7);
        chars[0] = (char) (chars[6] ^ 0x1b);
        chars[7] = (char) (chars[11] ^ 0x1a);
        chars[2] = (char) (chars[7] ^ 3);
        chars[1] = (char) (chars[3] ^ 4);
        chars[8] = (char) (chars[7] ^ 9);
        chars[12] = (char) (chars[4] ^ 0xc);
        chars[9] = (char) (chars[5] ^ 0x2c);
        return chars;
    }

    private char[] completeInfoFileNameChars(int seed) {
        // Builds the name of the properties file that isComplete loads from the entry directory.
        char[] chars = new char[14];
        chars[13] = (char) (0x909 ^ seed);
        chars[0] = (char) (chars[13] ^ 0x17);
        chars[6] = (char) (chars[13] ^ 0x1b);
        chars[1] = (char) (chars[0] ^ 0xb);
        chars[3] = (char) (chars[0] ^ 0);
        chars[7] = (char) (chars[3] ^ 0xa);
        chars[9] = (char) (chars[13] ^ 0);
        chars[2] = (char) (chars[0] ^ 6);
        chars[8] = (char) (chars[9] ^ 0x1a);
        chars[5] = (char) (chars[0] ^ 0x13);
        chars[12] = (char) (chars[13] ^ 0x15);
        chars[10] = (char) (chars[7] ^ 0x47);
        chars[4] = (char) (chars[1] ^ 3);
        chars[11] = (char) (chars[9] ^ 0x10);
        return chars;
    }

    private static char[] createdTimeKeyChars(int seed) {
        // Builds the key for the third ChunkInfo argument, which is parsed as a long in the same
        // way as the updated time.
        char[] chars = new char[10];
        chars[9] = (char) (0xfe ^ seed);
        chars[3] = (char) (chars[9] ^ 0x11);
        chars[0] = (char) (chars[9] ^ 0x12);
        chars[2] = (char) (chars[3] ^ 9);
        chars[4] = (char) (chars[9] ^ 0x3b);
        chars[5] = (char) (chars[2] ^ 0xa);
        chars[6] = (char) (chars[2] ^ 0xa);
        chars[7] = (char) (chars[5] ^ 0x15);
        chars[8] = (char) (chars[2] ^ 9);
        chars[1] = (char) (chars[8] ^ 0xc);
        return chars;
    }

    private static char[] sequenceDefaultChars(int seed) {
        // Builds a single character that readInfo uses as the fallback for the sequence key, so it
        // must parse as an int.
        return new char[]{(char) (0x60f1 ^ seed)};
    }

    private char[] sequenceInfoFileNameChars(int seed) {
        // Builds the name of the properties file that nextSequence loads. When that file is
        // absent, nextSequence returns 0 without reading anything.
        char[] chars = new char[14];
        chars[4] = (char) (0xffffb173 ^ seed);
        chars[2] = (char) (chars[4] ^ 0xe);
        chars[5] = (char) (chars[4] ^ 0x1b);
        chars[10] = (char) (chars[5] ^ 0x5e);
        chars[1] = (char) (chars[10] ^ 0x46);
        chars[8] = (char) (chars[4] ^ 5);
        chars[6] = (char) (chars[4] ^ 4);
        chars[3] = (char) (chars[8] ^ 0xd);
        chars[12] = (char) (chars[4] ^ 0xa);
        chars[11] = (char) (chars[5] ^ 0x14);
        chars[13] = (char) (chars[2] ^ 0x11);
        chars[7] = (char) (chars[2] ^ 0xc);
        chars[9] = (char) (chars[6] ^ 0x1b);
        chars[0] = (char) (chars[13] ^ 0x17);
        return chars;
    }

    private char[] chunkFileFormatChars(int seed) {
        // Builds the format string that chunkFile() fills with sequence to name the chunk file.
        // readFrom, writeFirst, writeAt and saveInfo all reach the chunk through chunkFile().
        char[] chars = new char[10];
        chars[2] = (char) (0xffffff87 ^ seed);
        chars[7] = (char) (chars[2] ^ 0x49);
        chars[5] = (char) (chars[7] ^ 0x29);
        chars[6] = (char) (chars[2] ^ 3);
        chars[0] = (char) (chars[5] ^ 0x68);
        chars[4] = (char) (chars[7] ^ 0x25);
        chars[9] = (char) (chars[0] ^ 0x51);
        chars[8] = (char) (chars[4] ^ 0x20);
        chars[1] = (char) (chars[4] ^ 0x32);
        chars[3] = (char) (chars[2] ^ 0x63);
        return chars;
    }

    private char[] metaFileNameChars(int seed) {
        // Builds the name of the file that metaFile() returns, which all four metadata writers
        // overwrite.
        char[] chars = new char[14];
        chars[0] = (char) (0x60e7 ^ seed);
        chars[3] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[0] ^ 8);
        chars[6] = (char) (chars[4] ^ 4);
        chars[8] = (char) (chars[3] ^ 0xd);
        chars[10] = (char) (chars[0] ^ 0x4d);
        chars[2] = (char) (chars[8] ^ 0xb);
        chars[11] = (char) (chars[10] ^ 0x4a);
        chars[1] = (char) (chars[8] ^ 6);
        chars[5] = (char) (chars[1] ^ 0x18);
        chars[9] = (char) (chars[3] ^ 0x17);
        chars[12] = (char) (chars[1] ^ 9);
        chars[7] = (char) (chars[0] ^ 0xa);
        chars[13] = (char) (chars[6] ^ 0x1b);
        return chars;
    }

    private static char[] infoFileNameChars(int seed) {
        // Builds the name of the properties file that readInfo loads from the entry directory.
        char[] chars = new char[14];
        chars[10] = (char) (0xffff9b37 ^ seed);
        chars[7] = (char) (chars[10] ^ 0x47);
        chars[0] = (char) (chars[7] ^ 0xa);
        chars[6] = (char) (chars[7] ^ 6);
        chars[5] = (char) (chars[0] ^ 0x13);
        chars[12] = (char) (chars[0] ^ 2);
        chars[4] = (char) (chars[5] ^ 0x1b);
        chars[2] = (char) (chars[12] ^ 4);
        chars[9] = (char) (chars[2] ^ 0x11);
        chars[8] = (char) (chars[6] ^ 1);
        chars[13] = (char) (chars[5] ^ 4);
        chars[11] = (char) (chars[12] ^ 5);
        chars[3] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[0] ^ 0xb);
        return chars;
    }

    private static char[] missingInfoMessageChars(int seed) {
        // Builds the message that readInfo throws when its properties file does not exist, before
        // any parsing takes place.
        char[] chars = new char[37];
        chars[5] = (char) (0x116f ^ seed);
        chars[3] = (char) (chars[5] ^ 0x43);
        chars[34] = (char) (chars[3] ^ 0x10);
        chars[22] = (char) (chars[34] ^ 0x17);
        chars[23] = (char) (chars[22] ^ 0xb);
        chars[32] = (char) (chars[3] ^ 0x1b);
        chars[12] = (char) (chars[34] ^ 0x1c);
        chars[10] = (char) (chars[32] ^ 0x13);
        chars[17] = (char) (chars[32] ^ 0x1e);
        chars[30] = (char) (chars[17] ^ 0x46);
        chars[25] = (char) (chars[32] ^ 0xb);
        chars[9] = (char) (chars[5] ^ 0x43);
        chars[2] = (char) (chars[17] ^ 0xf);
        chars[18] = (char) (chars[32] ^ 0x11);
        chars[27] = (char) (chars[23] ^ 1);
        chars[28] = (char) (chars[23] ^ 0);
        chars[7] = (char) (chars[23] ^ 7);
        chars[6] = (char) (chars[7] ^ 0xb);
        chars[15] = (char) (chars[2] ^ 0x1d);
        chars[21] = (char) (chars[5] ^ 0);
        chars[4] = (char) (chars[21] ^ 0x45);
        chars[35] = (char) (chars[28] ^ 0x1b);
        chars[20] = (char) (chars[6] ^ 6);
        chars[11] = (char) (chars[9] ^ 0x13);
        chars[36] = (char) (chars[5] ^ 0xe);
        chars[16] = (char) (chars[27] ^ 0x4e);
        chars[29] = (char) (chars[6] ^ 0x17);
        chars[0] = (char) (chars[5] ^ 0x73);
        chars[31] = (char) (chars[9] ^ 6);
        chars[8] = (char) (chars[17] ^ 3);
        chars[19] = (char) (chars[30] ^ 0x4c);
        chars[14] = (char) (chars[36] ^ 0x40);
        chars[1] = (char) (chars[0] ^ 0x3f);
        chars[13] = (char) (chars[18] ^ 0);
        chars[26] = (char) (chars[29] ^ 0x54);
        chars[33] = (char) (chars[27] ^ 7);
        chars[24] = (char) (chars[13] ^ 0xc);
        return chars;
    }

    private static char[] partitionKeyChars(int seed) {
        // Builds the second key that readInfo requires along with the status key. Its value is
        // parsed as an int and passed last to ChunkInfo.
        char[] chars = new char[13];
        chars[2] = (char) (0x181f ^ seed);
        chars[7] = (char) (chars[2] ^ 0x16);
        chars[10] = (char) (chars[2] ^ 0x10);
        chars[8] = (char) (chars[10] ^ 0x36);
        chars[5] = (char) (chars[8] ^ 0x2c);
        chars[1] = (char) (chars[10] ^ 7);
        chars[9] = (char) (chars[8] ^ 0x2b);
        chars[0] = (char) (chars[8] ^ 0x33);
        chars[4] = (char) (chars[7] ^ 0x1a);
        chars[11] = (char) (chars[8] ^ 0x2d);
        chars[3] = (char) (chars[7] ^ 5);
        chars[6] = (char) (chars[9] ^ 0x1d);
        chars[12] = (char) (chars[10] ^ 0x1e);
        return chars;
    }

    /**
     * Loads the entry's info properties and rebuilds a ChunkInfo from them, and sets sequence from
     * the same file as a side effect. The status key and the partition key must both be present,
     * and every number must parse; otherwise an ErrorWithCode is thrown with the invalid-info
     * message.
     */
    public final ChunkInfo readInfo() throws IOException {
        // The fallback text is built once here and shared by both long lookups below.
        String defaultVal = new String(longDefaultChars((0x664df4ca ^ 0x30a050d7) - 11)).intern();
        File chunkFile = new File(locator.entryFileFor(key, index, offset, group),
                new String(infoFileNameChars(-16 - 819267787 ^ 0x87d56c3c)).intern());
        // A missing file gets its own message, instead of the FileNotFoundException that
        // FileInputStream would throw.
        if (!chunkFile.exists()) {
            throw new ErrorWithCode(new String(missingInfoMessageChars((0x6cfa4d59 ^ 0x7afd5c45) + 51)).intern());
        }
        Properties chunkInfoProps = new Properties();
        // try-with-resources closes the stream even when load throws. An IOException from load
        // propagates unwrapped, not as ErrorWithCode.
        try (InputStream is = new FileInputStream(chunkFile)) {
            chunkInfoProps.load(is);
        }
        String statusKey = new String(statusKeyChars((0x392cc7c7 ^ 0x3a430dae) - 4)).intern();
        String status = chunkInfoProps.getProperty(statusKey);
        // The invalid-info message is prepared up front because three separate paths below throw
        // it.
        String invalidMessage = new String(invalidInfoMessageChars((0x4fe2212 ^ 0x2c08007d) + 102)).intern();
        // Presence of both required keys is checked before any parsing, so a missing key is
        // reported through the plain invalid-info path and not as a wrapped NumberFormatException.
        if (status != null) {
            // The partition key is looked up twice: here to check that it is present, and again
            // inside the try to parse it.
            String partitionKey = new String(partitionKeyChars(1122281325 - 504925949 + 10)).intern();
            if (chunkInfoProps.getProperty(partitionKey) != null) {
                int stateCode;
                String download;
                long createdTime;
                long updatedTime;
                int partition;
                try {
                    // The status is read again here instead of reusing the status variable. Both
                    // reads see the same value because the Properties object is local.
                    stateCode = Integer.parseInt(chunkInfoProps.getProperty(statusKey));
                    // A plain string lookup with no default, so an absent key leaves download null
                    // and does not trigger the catch.
                    download = chunkInfoProps.getProperty(
                            new String(downloadKeyChars(594776105 - -692555067 - 43)).intern());
                    // If the key is absent, the fallback text is parsed. A value that is present
                    // but not numeric throws NumberFormatException, which the catch below wraps.
                    createdTime = Long.parseLong(chunkInfoProps.getProperty(
                            new String(createdTimeKeyChars(1075769522 - -762384275 + 69)).intern(), defaultVal));
                    updatedTime = Long.parseLong(chunkInfoProps.getProperty(
                            new String(updatedTimeKeyChars(-57 - 895364106 ^ 0xaa152b8d)).intern(), defaultVal));
                    partition = Integer.parseInt(chunkInfoProps.getProperty(partitionKey));
                    String sequenceKey = new String(sequenceKeyChars(1269510875 - -435494756 - 61)).intern();
                    // sequence is the last value parsed, so it changes only after every earlier
                    // parse has succeeded; if this parse fails, the field keeps its old value.
                    // Example: a stored value of 5 makes the next writeChunk name its file from 6.
                    sequence = Integer.parseInt(chunkInfoProps.getProperty(sequenceKey,
                            new String(sequenceDefaultChars(1202356909 - -15720011 - 55)).intern()));
                } catch (NumberFormatException e) {
                    // The NumberFormatException is kept as the cause, so the text that failed to
                    // parse can still be seen.
                    throw new ErrorWithCode(e, invalidMessage);
                }
                // The argument order is state code, download, created time, updated time,
                // partition; sequence was already stored in the field.
                return new ChunkInfo(stateCode, download, createdTime, updatedTime, partition);
            }
        }
        // Reached when the status key or the partition key is absent from the loaded file.
        throw new ErrorWithCode(invalidMessage);
    }

    /**
     * Rewrites the metadata file with a fixed one-character status value, the size in bytes of the
     * current chunk file, the caller's download code and the current sequence. It measures
     * chunkFile() for the current sequence, so the size reflects only the bytes written to that
     * chunk before this call.
     */
    public final void saveInfo(int download) throws IOException {
        Properties p = new Properties();
        // The status key and its one-character value are built in place. Each metadata writer
        // builds its own value for this key, and Properties matches keys only by exact text.
        char[] statusChars = new char[10];
        statusChars[4] = (char) (0xffffa17e ^ 0xffffa12d);
        statusChars[5] = (char) (statusChars[4] ^ 0x27);
        statusChars[2] = (char) (statusChars[5] ^ 0x18);
        statusChars[7] = (char) (statusChars[2] ^ 0x18);
        statusChars[6] = (char) (statusChars[2] ^ 0xd);
        statusChars[9] = (char) (statusChars[5] ^ 7);
        statusChars[3] = (char) (statusChars[2] ^ 9);
        statusChars[8] = (char) (statusChars[6] ^ 0x14);
        statusChars[1] = (char) (statusChars[6] ^ 8);
        statusChars[0] = (char) (statusChars[9] ^ 0x15);
        String statusKey = new String(statusChars).intern();
        char[] statusValue = {(char) (0x55c3 ^ 0x55f0)};
        p.put(statusKey, new String(statusValue).intern());

        // File.length() returns 0 for a file that does not exist, so a call before any chunk is
        // written stores 0. chunkFile() also creates the entry directory as a side effect.
        String chunkSize = String.valueOf(chunkFile().length());

        char[] sizeChars = new char[10];
        sizeChars[7] = (char) (0x6c36 ^ 0x6c45);
        sizeChars[9] = (char) (sizeChars[7] ^ 7);
        sizeChars[6] = (char) (sizeChars[9] ^ 0x12);
        sizeChars[0] = (char) (sizeChars[7] ^ 0x15);
        sizeChars[4] = (char) (sizeChars[7] ^ 0x3c);
        sizeChars[5] = (char) (sizeChars[6] ^ 0);
        sizeChars[8] = (char) (sizeChars[7] ^ 0x16);
        sizeChars[3] = (char) (sizeChars[6] ^ 3);
        sizeChars[1] = (char) (sizeChars[8] ^ 0xc);
        sizeChars[2] = (char) (sizeChars[4] ^ 0x23);
        // The size goes in under its own key as decimal text; for example, a 4096-byte chunk file
        // stores 4096.
        p.put(new String(sizeChars).intern(), chunkSize);

        char[] stateChars = new char[13];
        stateChars[12] = (char) (0x5383 ^ 0x53e8);
        stateChars[4] = (char) (stateChars[12] ^ 2);
        stateChars[10] = (char) (stateChars[4] ^ 0x1c);
        stateChars[5] = (char) (stateChars[10] ^ 0x1a);
        stateChars[6] = (char) (stateChars[4] ^ 0x1c);
        stateChars[0] = (char) (stateChars[4] ^ 0x19);
        stateChars[8] = (char) (stateChars[12] ^ 0x28);
        stateChars[11] = (char) (stateChars[6] ^ 0x1b);
        stateChars[2] = (char) (stateChars[8] ^ 0x26);
        stateChars[3] = (char) (stateChars[4] ^ 0x1f);
        stateChars[9] = (char) (stateChars[6] ^ 0x1d);
        stateChars[1] = (char) (stateChars[0] ^ 2);
        stateChars[7] = (char) (stateChars[0] ^ 3);
        // download is stored as decimal text. It is the only caller-supplied value this method
        // writes.
        p.put(new String(stateChars).intern(), String.valueOf(download));

        // This local shadows the index field and holds the sequence, while metaFile() below still
        // resolves the directory with the field.
        String index = String.valueOf(sequence);
        char[] seqChars = new char[19];
        seqChars[12] = (char) (0x3815 ^ 0x3856);
        seqChars[16] = (char) (seqChars[12] ^ 0x37);
        seqChars[9] = (char) (seqChars[16] ^ 0x1d);
        seqChars[7] = (char) (seqChars[16] ^ 0x15);
        seqChars[14] = (char) (seqChars[9] ^ 0x1c);
        seqChars[10] = (char) (seqChars[7] ^ 0xd);
        seqChars[13] = (char) (seqChars[7] ^ 0xe);
        seqChars[0] = (char) (seqChars[16] ^ 0x19);
        seqChars[3] = (char) (seqChars[13] ^ 0xe);
        seqChars[8] = (char) (seqChars[14] ^ 0x33);
        seqChars[15] = (char) (seqChars[8] ^ 0x28);
        seqChars[18] = (char) (seqChars[8] ^ 0x34);
        seqChars[11] = (char) (seqChars[8] ^ 0x23);
        seqChars[4] = (char) (seqChars[0] ^ 9);
        seqChars[6] = (char) (seqChars[10] ^ 0x18);
        seqChars[2] = (char) (seqChars[13] ^ 0x1b);
        seqChars[5] = (char) (seqChars[0] ^ 0xc);
        seqChars[1] = (char) (seqChars[3] ^ 4);
        seqChars[17] = (char) (seqChars[2] ^ 0x11);
        // Storing the sequence keeps the chunk number next to the values above, so a reader of
        // this file can tell which chunk they describe.
        p.put(new String(seqChars).intern(), index);

        // metaFile() creates the file if it is missing, and FileOutputStream truncates it, so only
        // the four keys put above remain after the store.
        OutputStream os = new FileOutputStream(metaFile());
        try (os) {
            // A null comment means Properties adds no comment line of its own beyond the timestamp
            // line it always writes.
            p.store(os, (String) null);
        }
    }

    /**
     * Writes length bytes from b, starting at index n, into the current chunk file at byte
     * position pos, without changing sequence. If n and length go outside b, write throws
     * IndexOutOfBoundsException, and a pos past the end of the file grows the file when the bytes
     * are written.
     */
    public final void writeAt(int n, int length, long pos, byte[] b) throws IOException {
        File f = chunkFile();
        char[] modeChars = new char[2];
        // The two-character access mode is built here. RandomAccessFile throws
        // IllegalArgumentException if it is not one of the modes it accepts.
        modeChars[0] = (char) (0x3c79 ^ 0x3c0b);
        modeChars[1] = (char) (modeChars[0] ^ 5);
        String mode = new String(modeChars).intern();
        RandomAccessFile raf = new RandomAccessFile(f, mode);
        // try-with-resources on the existing variable closes the file after the write, or when
        // seek or write throws.
        try (raf) {
            raf.seek(pos);
            raf.write(b, n, length);
        }
    }

    /**
     * Stores the status, the caller's n and the sequence in the metadata file, then replaces the
     * commit file with the whole buffer parameter. These are two separate writes, so if the second
     * fails, the new metadata stays on disk beside an old or missing commit file.
     */
    public final void commit(int n, byte[] buffer) throws IOException {
        Properties p = new Properties();
        char[] statusChars = new char[10];
        statusChars[8] = (char) (0xffff9899 ^ 0xffff98ec);
        statusChars[3] = (char) (statusChars[8] ^ 0x10);
        statusChars[4] = (char) (statusChars[3] ^ 0x36);
        statusChars[2] = (char) (statusChars[3] ^ 9);
        statusChars[5] = (char) (statusChars[2] ^ 0x18);
        statusChars[0] = (char) (statusChars[4] ^ 0x35);
        statusChars[9] = (char) (statusChars[5] ^ 7);
        statusChars[6] = (char) (statusChars[5] ^ 0x15);
        statusChars[7] = (char) (statusChars[3] ^ 0x11);
        statusChars[1] = (char) (statusChars[5] ^ 0x1d);
        String statusKey = new String(statusChars).intern();
        char[] statusValue = {(char) (0x78ec ^ 0x78de)};
        p.put(statusKey, new String(statusValue).intern());
        char[] stateChars = new char[13];
        stateChars[1] = (char) (0xfffff2f2 ^ 0xfffff280);
        stateChars[11] = (char) (stateChars[1] ^ 0x1c);
        stateChars[7] = (char) (stateChars[1] ^ 1);
        stateChars[0] = (char) (stateChars[7] ^ 3);
        stateChars[3] = (char) (stateChars[11] ^ 0x18);
        stateChars[6] = (char) (stateChars[7] ^ 6);
        stateChars[5] = (char) (stateChars[6] ^ 0x1a);
        stateChars[10] = (char) (stateChars[7] ^ 6);
        stateChars[4] = (char) (stateChars[5] ^ 6);
        stateChars[12] = (char) (stateChars[0] ^ 0x1b);
        stateChars[8] = (char) (stateChars[3] ^ 0x35);
        stateChars[9] = (char) (stateChars[3] ^ 0x1e);
        stateChars[2] = (char) (stateChars[9] ^ 0xd);
        // n is stored as decimal text; it is only recorded here and does not limit the write
        // below.
        p.put(new String(stateChars).intern(), String.valueOf(n));
        char[] seqChars = new char[19];
        seqChars[10] = (char) (0xffff9bc8 ^ 0xffff9ba4);
        seqChars[6] = (char) (seqChars[10] ^ 0x18);
        seqChars[14] = (char) (seqChars[10] ^ 0x19);
        seqChars[8] = (char) (seqChars[14] ^ 0x33);
        seqChars[0] = (char) (seqChars[8] ^ 0x2b);
        seqChars[9] = (char) (seqChars[6] ^ 0x1d);
        seqChars[3] = (char) (seqChars[9] ^ 8);
        seqChars[1] = (char) (seqChars[10] ^ 9);
        seqChars[11] = (char) (seqChars[9] ^ 0xc);
        seqChars[15] = (char) (seqChars[9] ^ 7);
        seqChars[16] = (char) (seqChars[8] ^ 0x32);
        seqChars[5] = (char) (seqChars[10] ^ 0xd);
        seqChars[4] = (char) (seqChars[6] ^ 0x10);
        seqChars[2] = (char) (seqChars[4] ^ 0x10);
        seqChars[7] = (char) (seqChars[1] ^ 4);
        seqChars[13] = (char) (seqChars[15] ^ 1);
        seqChars[12] = (char) (seqChars[15] ^ 0x2d);
        seqChars[18] = (char) (seqChars[11] ^ 0x17);
        seqChars[17] = (char) (seqChars[4] ^ 1);
        // The sequence is stored unchanged, because commit does not advance it.
        p.put(new String(seqChars).intern(), String.valueOf(sequence));
        // The metadata is written first. metaFile() also creates the entry directory, which the
        // commit file below needs, since no mkdirs is done for that file here.
        try (OutputStream os = new FileOutputStream(metaFile())) {
            p.store(os, (String) null);
        }

        // The directory is resolved again here, not through metaFile(), because the commit file
        // sits beside the metadata file under a different name.
        File dir = locator.entryFileFor(key, index, offset, group);
        File f = new File(dir, new String(commitFileNameChars(43 - 419347203 ^ 0xc5c81b4f)).intern());
        // A file already at this path is removed first, and the stream below then creates it
        // fresh.
        if (f.exists())
            f.delete();
        try (OutputStream os = new FileOutputStream(f)) {
            // This is the parameter buffer, which shadows the 8192-byte field, and it is written
            // in full.
            os.write(buffer);
        }
    }

    /**
     * Rewrites the metadata file with a fixed status value, the url, the offset and length
     * arguments, sub and the current sequence, six keys in all. It does not advance sequence and
     * does not touch any chunk file.
     */
    public final void writeMeta(String url, long offset, long length, int sub) throws IOException {
        Properties p = new Properties();
        char[] statusChars = new char[10];
        statusChars[5] = (char) (0x1bd9 ^ 0x1bad);
        statusChars[9] = (char) (statusChars[5] ^ 7);
        statusChars[4] = (char) (statusChars[5] ^ 0x27);
        statusChars[1] = (char) (statusChars[9] ^ 0x1a);
        statusChars[6] = (char) (statusChars[1] ^ 8);
        statusChars[0] = (char) (statusChars[4] ^ 0x35);
        statusChars[7] = (char) (statusChars[0] ^ 0x12);
        statusChars[8] = (char) (statusChars[9] ^ 6);
        statusChars[2] = (char) (statusChars[7] ^ 0x18);
        statusChars[3] = (char) (statusChars[6] ^ 4);
        String statusKey = new String(statusChars).intern();
        char[] statusValue = {(char) (0xffffea19 ^ 0xffffea28)};
        p.put(statusKey, new String(statusValue).intern());
        char[] urlChars = new char[8];
        urlChars[1] = (char) (0xfffffc38 ^ 0xfffffc51);
        urlChars[3] = (char) (urlChars[1] ^ 0xc);
        urlChars[2] = (char) (urlChars[3] ^ 9);
        urlChars[6] = (char) (urlChars[1] ^ 4);
        urlChars[7] = (char) (urlChars[3] ^ 0);
        urlChars[4] = (char) (urlChars[1] ^ 0x27);
        urlChars[0] = (char) (urlChars[4] ^ 0x28);
        urlChars[5] = (char) (urlChars[0] ^ 7);
        // url is stored as given. A null url makes Properties.put throw NullPointerException
        // before the file is opened, so the earlier metadata is left intact.
        p.put(new String(urlChars).intern(), url);
        char[] offsetChars = new char[10];
        offsetChars[5] = (char) (0x3b01 ^ 0x3b67);
        offsetChars[4] = (char) (offsetChars[5] ^ 0x29);
        offsetChars[6] = (char) (offsetChars[5] ^ 0);
        offsetChars[2] = (char) (offsetChars[4] ^ 0x23);
        offsetChars[9] = (char) (offsetChars[4] ^ 0x3b);
        offsetChars[3] = (char) (offsetChars[4] ^ 0x2a);
        offsetChars[7] = (char) (offsetChars[9] ^ 7);
        offsetChars[1] = (char) (offsetChars[7] ^ 0x1a);
        offsetChars[8] = (char) (offsetChars[3] ^ 0);
        offsetChars[0] = (char) (offsetChars[6] ^ 0);
        // The offset argument is written here, not the field of the same name. metaFile() still
        // locates the directory with the field.
        p.put(new String(offsetChars).intern(), String.valueOf(offset));
        char[] lengthChars = new char[14];
        lengthChars[11] = (char) (0x2ef8 ^ 0x2e8c);
        lengthChars[6] = (char) (lengthChars[11] ^ 0x1d);
        lengthChars[4] = (char) (lengthChars[11] ^ 0x1d);
        lengthChars[13] = (char) (lengthChars[6] ^ 0x1a);
        lengthChars[7] = (char) (lengthChars[13] ^ 0x1d);
        lengthChars[8] = (char) (lengthChars[4] ^ 0xe);
        lengthChars[10] = (char) (lengthChars[11] ^ 0xd);
        lengthChars[1] = (char) (lengthChars[8] ^ 2);
        lengthChars[2] = (char) (lengthChars[11] ^ 0x19);
        lengthChars[12] = (char) (lengthChars[11] ^ 0x11);
        lengthChars[0] = (char) (lengthChars[4] ^ 0x1b);
        lengthChars[3] = (char) (lengthChars[12] ^ 4);
        lengthChars[9] = (char) (lengthChars[2] ^ 0x2f);
        lengthChars[5] = (char) (lengthChars[0] ^ 0x1c);
        // length is stored as decimal text; for example, 1048576 is written as that string.
        p.put(new String(lengthChars).intern(), String.valueOf(length));
        char[] subChars = new char[13];
        subChars[8] = (char) (0x70df ^ 0x709c);
        subChars[9] = (char) (subChars[8] ^ 0x2b);
        subChars[6] = (char) (subChars[8] ^ 0x36);
        subChars[10] = (char) (subChars[9] ^ 0x1d);
        subChars[0] = (char) (subChars[9] ^ 0x18);
        subChars[7] = (char) (subChars[0] ^ 3);
        subChars[12] = (char) (subChars[7] ^ 0x18);
        subChars[3] = (char) (subChars[8] ^ 0x35);
        subChars[1] = (char) (subChars[8] ^ 0x31);
        subChars[4] = (char) (subChars[6] ^ 0x1c);
        subChars[11] = (char) (subChars[12] ^ 5);
        subChars[2] = (char) (subChars[8] ^ 0x26);
        subChars[5] = (char) (subChars[6] ^ 0x1a);
        p.put(new String(subChars).intern(), String.valueOf(sub));
        char[] seqChars = new char[19];
        seqChars[17] = (char) (0x90 ^ 0xf5);
        seqChars[14] = (char) (seqChars[17] ^ 0x10);
        seqChars[16] = (char) (seqChars[14] ^ 1);
        seqChars[7] = (char) (seqChars[14] ^ 0x14);
        seqChars[8] = (char) (seqChars[17] ^ 0x23);
        seqChars[1] = (char) (seqChars[14] ^ 0x10);
        seqChars[15] = (char) (seqChars[16] ^ 0x1a);
        seqChars[0] = (char) (seqChars[17] ^ 8);
        seqChars[11] = (char) (seqChars[16] ^ 0x11);
        seqChars[4] = (char) (seqChars[17] ^ 1);
        seqChars[18] = (char) (seqChars[17] ^ 0x17);
        seqChars[6] = (char) (seqChars[18] ^ 6);
        seqChars[9] = (char) (seqChars[15] ^ 7);
        seqChars[10] = (char) (seqChars[9] ^ 5);
        seqChars[3] = (char) (seqChars[14] ^ 0x14);
        seqChars[13] = (char) (seqChars[1] ^ 0xa);
        seqChars[2] = (char) (seqChars[9] ^ 0x1d);
        seqChars[5] = (char) (seqChars[14] ^ 0x14);
        seqChars[12] = (char) (seqChars[10] ^ 0x2f);
        p.put(new String(seqChars).intern(), String.valueOf(sequence));
        // Opening through metaFile() and truncating means that keys left by saveInfo, commit or
        // saveState are gone once this store finishes.
        OutputStream os = new FileOutputStream(metaFile());
        try (os) {
            p.store(os, (String) null);
        }
    }

    /**
     * Advances sequence and writes all of bytes to a file named from it with the writeChunk
     * format, creating the entry directory if it is missing. An IOException while opening or
     * writing is rethrown as ErrorWithCode with the original as its cause, and sequence stays
     * advanced even when the write fails.
     */
    public final void writeChunk(byte[] bytes) throws IOException {
        sequence++;
        File dir = locator.entryFileFor(key, index, offset, group);
        if (!dir.exists()) {
            // The result of mkdirs is not checked; if the directory cannot be made, the
            // FileOutputStream below fails and the catch reports it.
            dir.mkdirs();
        }
        // Example: on a fresh instance the first call formats the name with 0 and the second with
        // 1.
        String name = String.format(
                new String(chunkNameFormatChars(2005999497 - 1282773366 - 78)).intern(), sequence);
        // The name is resolved inside the entry directory; FileOutputStream creates the file or
        // truncates an existing file with the same name.
        File f = new File(dir, name);
        try {
            OutputStream os = new FileOutputStream(f);
            try (os) {
                os.write(bytes);
            }
        } catch (IOException e) {
            // The failure message is built only on this path, and the original IOException is
            // passed along with it.
            char[] messageChars = new char[30];
            messageChars[18] = (char) (0xffffc8f7 ^ 0xffffc883);
            messageChars[5] = (char) (messageChars[18] ^ 0x54);
            messageChars[14] = (char) (messageChars[5] ^ 0x45);
            messageChars[27] = (char) (messageChars[18] ^ 0x18);
            messageChars[3] = (char) (messageChars[18] ^ 0x18);
            messageChars[9] = (char) (messageChars[27] ^ 0x4c);
            messageChars[4] = (char) (messageChars[27] ^ 8);
            messageChars[6] = (char) (messageChars[3] ^ 2);
            messageChars[19] = (char) (messageChars[9] ^ 0x41);
            messageChars[15] = (char) (messageChars[19] ^ 0x41);
            messageChars[8] = (char) (messageChars[27] ^ 0x18);
            messageChars[24] = (char) (messageChars[15] ^ 0);
            messageChars[13] = (char) (messageChars[3] ^ 0x18);
            messageChars[11] = (char) (messageChars[3] ^ 0x1e);
            messageChars[7] = (char) (messageChars[5] ^ 0x4f);
            messageChars[20] = (char) (messageChars[9] ^ 0x44);
            messageChars[1] = (char) (messageChars[5] ^ 0x4f);
            messageChars[2] = (char) (messageChars[7] ^ 0x1a);
            messageChars[0] = (char) (messageChars[7] ^ 0x2c);
            messageChars[16] = (char) (messageChars[2] ^ 0x18);
            messageChars[28] = (char) (messageChars[24] ^ 0x45);
            messageChars[26] = (char) (messageChars[19] ^ 8);
            messageChars[17] = (char) (messageChars[26] ^ 0xc);
            messageChars[25] = (char) (messageChars[3] ^ 0xa);
            messageChars[29] = (char) (messageChars[16] ^ 0x43);
            messageChars[23] = (char) (messageChars[13] ^ 0x15);
            messageChars[21] = (char) (messageChars[2] ^ 0x14);
            messageChars[22] = (char) (messageChars[7] ^ 0x1b);
            messageChars[12] = (char) (messageChars[27] ^ 5);
            messageChars[10] = (char) (messageChars[29] ^ 0x59);
            String me = new String(messageChars).intern();
            throw new ErrorWithCode(e, me);
        }
    }

    /**
     * Advances sequence, then writes remain followed by everything read from is into the new chunk
     * file, truncating any file with the same name. The loop stops at the first read that returns
     * 0 or -1. Only the output stream is closed here; is is left open for the caller.
     */
    public final void readFrom(byte[] remain, InputStream
            is) throws IOException {
        // A local alias of the field buffer, so up to 8192 bytes move on each pass.
        byte[] buffer = this.buffer;
        sequence++;
        // chunkFile() is called after the increment, so the file is named from the new sequence
        // and its directory already exists.
        File file = chunkFile();

        try (OutputStream os = new FileOutputStream(file)) {
            os.write(remain);
            int n;
            while ((n = is.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
    }

    /**
     * Returns the file for the current sequence inside the entry directory, creating the directory
     * first if needed but not the file itself. writeAt and saveInfo call it without advancing
     * sequence, so they address the chunk most recently started; on a fresh instance that name is
     * formatted from -1.
     */
    public final File chunkFile() {
        // The directory is looked up on each call and nothing is cached, so it always follows the
        // four identity fields.
        File dir = locator.entryFileFor(key, index, offset, group);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = String.format(
                new String(chunkFileFormatChars(1397667705 - -341919911 - 118)).intern(), sequence);
        return new File(dir, name);
    }

    /**
     * Rewrites the metadata file with a fixed status value, the caller's state and the current
     * sequence. It leaves sequence and the chunk files unchanged.
     */
    public final void saveState(int state) throws IOException {
        Properties p = new Properties();
        char[] statusChars = new char[10];
        statusChars[2] = (char) (0x66da ^ 0x66b6);
        statusChars[6] = (char) (statusChars[2] ^ 0xd);
        statusChars[5] = (char) (statusChars[6] ^ 0x15);
        statusChars[1] = (char) (statusChars[6] ^ 8);
        statusChars[0] = (char) (statusChars[2] ^ 0xa);
        statusChars[7] = (char) (statusChars[5] ^ 0);
        statusChars[8] = (char) (statusChars[5] ^ 1);
        statusChars[4] = (char) (statusChars[6] ^ 0x32);
        statusChars[3] = (char) (statusChars[4] ^ 0x36);
        statusChars[9] = (char) (statusChars[7] ^ 7);
        String statusKey = new String(statusChars).intern();
        char[] statusValue = {(char) (0xffff844d ^ 0xffff8479)};
        p.put(statusKey, new String(statusValue).intern());
        char[] stateChars = new char[13];
        stateChars[11] = (char) (0x4479 ^ 0x4417);
        stateChars[7] = (char) (stateChars[11] ^ 0x1d);
        stateChars[5] = (char) (stateChars[7] ^ 0x1c);
        stateChars[2] = (char) (stateChars[5] ^ 0xa);
        stateChars[0] = (char) (stateChars[7] ^ 3);
        stateChars[12] = (char) (stateChars[7] ^ 0x18);
        stateChars[10] = (char) (stateChars[7] ^ 6);
        stateChars[8] = (char) (stateChars[7] ^ 0x30);
        stateChars[4] = (char) (stateChars[11] ^ 7);
        stateChars[6] = (char) (stateChars[4] ^ 0x1c);
        stateChars[1] = (char) (stateChars[0] ^ 2);
        stateChars[9] = (char) (stateChars[4] ^ 1);
        stateChars[3] = (char) (stateChars[4] ^ 0x1f);
        // state is the only caller-supplied value stored; the status value above is fixed for this
        // method.
        p.put(new String(stateChars).intern(),
                String.valueOf(state));
        char[] seqChars = new char[19];
        seqChars[13] = (char) (0x1b87 ^ 0x1be8);
        seqChars[17] = (char) (seqChars[13] ^ 0xa);
        seqChars[3] = (char) (seqChars[13] ^ 0xe);
        seqChars[10] = (char) (seqChars[3] ^ 0xd);
        seqChars[4] = (char) (seqChars[10] ^ 8);
        seqChars[2] = (char) (seqChars[3] ^ 0x15);
        seqChars[1] = (char) (seqChars[2] ^ 0x11);
        seqChars[6] = (char) (seqChars[3] ^ 0x15);
        seqChars[15] = (char) (seqChars[13] ^ 1);
        seqChars[14] = (char) (seqChars[2] ^ 1);
        seqChars[5] = (char) (seqChars[14] ^ 0x14);
        seqChars[7] = (char) (seqChars[13] ^ 0xe);
        seqChars[12] = (char) (seqChars[14] ^ 0x36);
        seqChars[0] = (char) (seqChars[6] ^ 0x19);
        seqChars[11] = (char) (seqChars[15] ^ 0xb);
        seqChars[18] = (char) (seqChars[3] ^ 0x13);
        seqChars[9] = (char) (seqChars[2] ^ 0x1d);
        seqChars[16] = (char) (seqChars[11] ^ 0x11);
        seqChars[8] = (char) (seqChars[13] ^ 0x29);
        String sequenceKey = new String(seqChars).intern();
        p.put(sequenceKey, String.valueOf(sequence));
        OutputStream os = new FileOutputStream(metaFile());
        try (os) {
            p.store(os, (String) null);
        }
    }

    /**
     * Advances sequence and writes the first n bytes of b to the new chunk file, replacing any
     * file with that name. If n is larger than b's length, write throws IndexOutOfBoundsException
     * after the file has already been created empty.
     */
    public final void writeFirst(int n, byte[] b) throws IOException {
        sequence++;
        File f = chunkFile();
        OutputStream os = new FileOutputStream(f);
        try (os) {
            os.write(b, 0, n);
        }
    }

    /**
     * Reads the sequence info file and returns the number the next chunk should use: 0 when the
     * file does not exist, -1 when its status value parses to 4, and otherwise the stored value
     * plus one. If the file exists but that value is missing, it throws ErrorWithCode.
     */
    public final int nextSequence() throws IOException {
        File info = new File(
                locator.entryFileFor(key, index, offset, group),
                new String(sequenceInfoFileNameChars(992438311 + 1033455747 + 110)).intern());
        // No file means nothing has been stored yet, so numbering starts at 0.
        if (!info.exists())
            return 0;
        // The stream is closed by try-with-resources, and a load failure propagates as an
        // IOException.
        InputStream is = new FileInputStream(info);
        Properties p;
        try (is) {
            p = new Properties();
            p.load(is);
        }
        char[] statusChars = new char[10];
        statusChars[5] = (char) (0x323b ^ 0x324f);
        statusChars[4] = (char) (statusChars[5] ^ 0x27);
        statusChars[3] = (char) (statusChars[4] ^ 0x36);
        statusChars[0] = (char) (statusChars[5] ^ 0x12);
        statusChars[1] = (char) (statusChars[0] ^ 0xf);
        statusChars[8] = (char) (statusChars[5] ^ 1);
        statusChars[6] = (char) (statusChars[0] ^ 7);
        statusChars[7] = (char) (statusChars[4] ^ 0x27);
        statusChars[2] = (char) (statusChars[3] ^ 9);
        statusChars[9] = (char) (statusChars[4] ^ 0x20);
        String dj = new String(statusChars).intern();
        char[] statusDefault = new char[2];
        statusDefault[1] = (char) (0x794c ^ 0x797d);
        statusDefault[0] = (char) (statusDefault[1] ^ 0x1c);
        // An absent status key falls back to the two-character default built above. A value that
        // does not parse throws NumberFormatException out of this method unwrapped.
        if (Integer.parseInt(p.getProperty(dj,
                new String(statusDefault).intern())) == 4)
            return -1;
        char[] stateChars = new char[13];
        stateChars[10] = (char) (0x17c6 ^ 0x17b3);
        stateChars[8] = (char) (stateChars[10] ^ 0x36);
        stateChars[3] = (char) (stateChars[10] ^ 3);
        stateChars[0] = (char) (stateChars[3] ^ 6);
        stateChars[5] = (char) (stateChars[8] ^ 0x2c);
        stateChars[4] = (char) (stateChars[8] ^ 0x2a);
        stateChars[12] = (char) (stateChars[8] ^ 0x28);
        stateChars[6] = (char) (stateChars[0] ^ 5);
        stateChars[1] = (char) (stateChars[12] ^ 0x19);
        stateChars[2] = (char) (stateChars[0] ^ 0x15);
        stateChars[7] = (char) (stateChars[3] ^ 5);
        stateChars[11] = (char) (stateChars[8] ^ 0x2d);
        stateChars[9] = (char) (stateChars[11] ^ 6);
        // The variable is reused for a second key now that the status lookup is done with it.
        dj = new String(stateChars).intern();
        // Example: a stored 7 returns 8. A stored Integer.MAX_VALUE wraps to Integer.MIN_VALUE,
        // because int addition overflows silently.
        if (p.getProperty(dj) != null)
            return Integer.parseInt(p.getProperty(dj)) + 1;
        else {
            // Reached only when the file exists, its status value is not 4, and the key read above
            // is absent.
            char[] messageChars = new char[30];
            messageChars[12] = (char) (0xffffd80d ^ 0xffffd862);
            messageChars[26] = (char) (messageChars[12] ^ 0x1a);
            messageChars[1] = (char) (messageChars[12] ^ 3);
            messageChars[0] = (char) (messageChars[12] ^ 0x3c);
            messageChars[10] = (char) (messageChars[0] ^ 0x38);
            messageChars[7] = (char) (messageChars[12] ^ 7);
            messageChars[16] = (char) (messageChars[1] ^ 0x4c);
            messageChars[17] = (char) (messageChars[10] ^ 0xd);
            messageChars[5] = (char) (messageChars[10] ^ 0x4b);
            messageChars[15] = (char) (messageChars[16] ^ 0x54);
            messageChars[13] = (char) (messageChars[15] ^ 0x1d);
            messageChars[25] = (char) (messageChars[13] ^ 0x1b);
            messageChars[8] = (char) (messageChars[13] ^ 0xc);
            messageChars[19] = (char) (messageChars[26] ^ 0x19);
            messageChars[27] = (char) (messageChars[17] ^ 0x16);
            messageChars[3] = (char) (messageChars[5] ^ 0x43);
            messageChars[21] = (char) (messageChars[10] ^ 0x4b);
            messageChars[22] = (char) (messageChars[12] ^ 0xc);
            messageChars[11] = (char) (messageChars[27] ^ 0);
            messageChars[20] = (char) (messageChars[26] ^ 0x10);
            messageChars[24] = (char) (messageChars[13] ^ 0x1b);
            messageChars[18] = (char) (messageChars[15] ^ 0x1d);
            messageChars[29] = (char) (messageChars[3] ^ 0x4d);
            messageChars[28] = (char) (messageChars[0] ^ 0x27);
            messageChars[23] = (char) (messageChars[21] ^ 0x4f);
            messageChars[2] = (char) (messageChars[8] ^ 0xc);
            messageChars[6] = (char) (messageChars[24] ^ 0x11);
            messageChars[14] = (char) (messageChars[3] ^ 0xd);
            messageChars[4] = (char) (messageChars[5] ^ 0x45);
            messageChars[9] = (char) (messageChars[10] ^ 8);
            throw new ErrorWithCode(new String(messageChars).intern());
        }
    }

    /**
     * Reports whether the completion info file exists and holds a status value that parses to 4. A
     * missing file returns false silently; a read error or a missing key returns false after a log
     * call. A value that is present but not numeric throws NumberFormatException, which this
     * method does not catch.
     */
    public final boolean isComplete() {
        File file = new File(
                locator.entryFileFor(key, index, offset, group),
                new String(completeInfoFileNameChars(952772538 - 638590601 + 76)).intern());
        if (!file.exists())
            return false;
        Properties p;
        try {
            // Any IOException from opening or loading goes to the catch below, so this method
            // declares no checked exceptions.
            InputStream is = new FileInputStream(file);
            try (is) {
                p = new Properties();
                p.load(is);
            }
        } catch (IOException e) {
            // The exception is passed as the only log argument, so the logged message can include
            // it.
            Object[] args = {e};
            char[] errorChars = new char[67];
            errorChars[23] = (char) (0xffffddc9 ^ 0xffffdda7);
            errorChars[52] = (char) (errorChars[23] ^ 1);
            errorChars[56] = (char) (errorChars[23] ^ 7);
            errorChars[57] = (char) (errorChars[23] ^ 0);
            errorChars[21] = (char) (errorChars[52] ^ 0);
            errorChars[5] = (char) (errorChars[52] ^ 0x4f);
            errorChars[63] = (char) (errorChars[5] ^ 0xe);
            errorChars[46] = (char) (errorChars[5] ^ 0x54);
            errorChars[44] = (char) (errorChars[46] ^ 0x11);
            errorChars[37] = (char) (errorChars[21] ^ 6);
            errorChars[24] = (char) (errorChars[44] ^ 0x11);
            errorChars[27] = (char) (errorChars[24] ^ 0x1c);
            errorChars[62] = (char) (errorChars[57] ^ 0xa);
            errorChars[10] = (char) (errorChars[24] ^ 6);
            errorChars[48] = (char) (errorChars[5] ^ 0x41);
            errorChars[53] = (char) (errorChars[56] ^ 7);
            errorChars[51] = (char) (errorChars[52] ^ 6);
            errorChars[16] = (char) (errorChars[10] ^ 0x1a);
            errorChars[29] = (char) (errorChars[52] ^ 3);
            errorChars[12] = (char) (errorChars[46] ^ 0x15);
            errorChars[2] = (char) (errorChars[62] ^ 0x11);
            errorChars[30] = (char) (errorChars[53] ^ 0xb);
            errorChars[40] = (char) (errorChars[48] ^ 0x41);
            errorChars[47] = (char) (errorChars[16] ^ 0x1a);
            errorChars[3] = (char) (errorChars[12] ^ 0xd);
            errorChars[17] = (char) (errorChars[21] ^ 0xa);
            errorChars[55] = (char) (errorChars[2] ^ 0x13);
            errorChars[9] = (char) (errorChars[40] ^ 0);
            errorChars[49] = (char) (errorChars[62] ^ 7);
            errorChars[31] = (char) (errorChars[51] ^ 0x49);
            errorChars[64] = (char) (errorChars[21] ^ 0x4f);
            errorChars[59] = (char) (errorChars[29] ^ 0x1f);
            errorChars[58] = (char) (errorChars[29] ^ 5);
            errorChars[65] = (char) (errorChars[17] ^ 0x40);
            errorChars[6] = (char) (errorChars[17] ^ 0xb);
            errorChars[26] = (char) (errorChars[2] ^ 2);
            errorChars[39] = (char) (errorChars[59] ^ 0x14);
            errorChars[20] = (char) (errorChars[2] ^ 5);
            errorChars[33] = (char) (errorChars[48] ^ 9);
            errorChars[34] = (char) (errorChars[24] ^ 0x11);
            errorChars[35] = (char) (errorChars[6] ^ 0xd);
            errorChars[32] = (char) (errorChars[48] ^ 2);
            errorChars[36] = (char) (errorChars[6] ^ 5);
            errorChars[38] = (char) (errorChars[59] ^ 0x1d);
            errorChars[25] = (char) (errorChars[47] ^ 0x52);
            errorChars[4] = (char) (errorChars[16] ^ 0xc);
            errorChars[15] = (char) (errorChars[10] ^ 0x11);
            errorChars[18] = (char) (errorChars[48] ^ 2);
            errorChars[61] = (char) (errorChars[12] ^ 4);
            errorChars[54] = (char) (errorChars[44] ^ 0x45);
            errorChars[22] = (char) (errorChars[56] ^ 0);
            errorChars[45] = (char) (errorChars[59] ^ 0xb);
            errorChars[19] = (char) (errorChars[21] ^ 4);
            errorChars[14] = (char) (errorChars[48] ^ 0x41);
            errorChars[11] = (char) (errorChars[63] ^ 0x4b);
            errorChars[50] = (char) (errorChars[6] ^ 0x1a);
            errorChars[42] = (char) (errorChars[27] ^ 0xe);
            errorChars[66] = (char) (errorChars[6] ^ 0x1d);
            errorChars[7] = (char) (errorChars[26] ^ 0x18);
            errorChars[0] = (char) (errorChars[3] ^ 0x2f);
            errorChars[13] = (char) (errorChars[11] ^ 1);
            errorChars[60] = (char) (errorChars[17] ^ 0xd);
            errorChars[28] = (char) (errorChars[59] ^ 0x1a);
            errorChars[43] = (char) (errorChars[13] ^ 0x44);
            errorChars[41] = (char) (errorChars[54] ^ 0x49);
            errorChars[1] = (char) (errorChars[26] ^ 0x18);
            errorChars[8] = (char) (errorChars[26] ^ 3);
            String infoCrashed = new String(errorChars)
                    .intern();
            // Logged and swallowed, so a read failure counts the same as an entry that is not
            // complete.
            log.log(infoCrashed, 6, args);
            return false;
        }
        char[] statusChars = new char[10];
        statusChars[6] = (char) (0xa9f ^ 0xafe);
        statusChars[8] = (char) (statusChars[6] ^ 0x14);
        statusChars[1] = (char) (statusChars[6] ^ 8);
        statusChars[9] = (char) (statusChars[8] ^ 6);
        statusChars[7] = (char) (statusChars[8] ^ 1);
        statusChars[3] = (char) (statusChars[9] ^ 0x16);
        statusChars[4] = (char) (statusChars[8] ^ 0x26);
        statusChars[2] = (char) (statusChars[6] ^ 0xd);
        statusChars[0] = (char) (statusChars[3] ^ 3);
        statusChars[5] = (char) (statusChars[1] ^ 0x1d);
        String dl = new String(statusChars).intern();
        // Unlike nextSequence, no default is used here. An absent key is logged with an empty
        // argument array and counts as not complete.
        if (p.getProperty(dl) == null) {
            Object[] args = new Object[0];
            char[] missingChars = new char[68];
            missingChars[18] = (char) (0xffffd3af ^ 0xffffd3c6);
            missingChars[57] = (char) (missingChars[18] ^ 7);
            missingChars[66] = (char) (missingChars[57] ^ 0xa);
            missingChars[9] = (char) (missingChars[66] ^ 7);
            missingChars[8] = (char) (missingChars[9] ^ 6);
            missingChars[15] = (char) (missingChars[9] ^ 0x17);
            missingChars[12] = (char) (missingChars[9] ^ 0xc);
            missingChars[24] = (char) (missingChars[8] ^ 0x17);
            missingChars[28] = (char) (missingChars[12] ^ 0x1b);
            missingChars[39] = (char) (missingChars[18] ^ 0xa);
            missingChars[37] = (char) (missingChars[15] ^ 0x1c);
            missingChars[42] = (char) (missingChars[15] ^ 0x1a);
            missingChars[60] = (char) (missingChars[57] ^ 7);
            missingChars[36] = (char) (missingChars[18] ^ 0xa);
            missingChars[43] = (char) (missingChars[66] ^ 3);
            missingChars[67] = (char) (missingChars[9] ^ 0x4d);
            missingChars[38] = (char) (missingChars[9] ^ 6);
            missingChars[2] = (char) (missingChars[38] ^ 0xc);
            missingChars[35] = (char) (missingChars[66] ^ 0x44);
            missingChars[40] = (char) (missingChars[37] ^ 3);
            missingChars[29] = (char) (missingChars[43] ^ 0x47);
            missingChars[21] = (char) (missingChars[29] ^ 0);
            missingChars[53] = (char) (missingChars[36] ^ 0);
            missingChars[34] = (char) (missingChars[40] ^ 0xe);
            missingChars[1] = (char) (missingChars[60] ^ 5);
            missingChars[26] = (char) (missingChars[35] ^ 0x55);
            missingChars[41] = (char) (missingChars[37] ^ 1);
            missingChars[13] = (char) (missingChars[35] ^ 0x49);
            missingChars[31] = (char) (missingChars[41] ^ 1);
            missingChars[0] = (char) (missingChars[67] ^ 0x7d);
            missingChars[32] = (char) (missingChars[1] ^ 5);
            missingChars[65] = (char) (missingChars[26] ^ 0x10);
            missingChars[11] = (char) (missingChars[18] ^ 0x19);
            missingChars[63] = (char) (missingChars[0] ^ 0x20);
            missingChars[3] = (char) (missingChars[67] ^ 0x4d);
            missingChars[33] = (char) (missingChars[63] ^ 0x1f);
            missingChars[5] = (char) (missingChars[11] ^ 0x50);
            missingChars[56] = (char) (missingChars[2] ^ 6);
            missingChars[55] = (char) (missingChars[9] ^ 0xa);
            missingChars[54] = (char) (missingChars[31] ^ 0x1c);
            missingChars[62] = (char) (missingChars[8] ^ 0xc);
            missingChars[44] = (char) (missingChars[31] ^ 0x48);
            missingChars[48] = (char) (missingChars[21] ^ 0x45);
            missingChars[45] = (char) (missingChars[38] ^ 0xc);
            missingChars[19] = (char) (missingChars[34] ^ 9);
            missingChars[59] = (char) (missingChars[60] ^ 0xf);
            missingChars[51] = (char) (missingChars[38] ^ 0x17);
            missingChars[52] = (char) (missingChars[55] ^ 8);
            missingChars[25] = (char) (missingChars[26] ^ 7);
            missingChars[6] = (char) (missingChars[0] ^ 0x30);
            missingChars[50] = (char) (missingChars[65] ^ 0x11);
            missingChars[47] = (char) (missingChars[25] ^ 0x52);
            missingChars[30] = (char) (missingChars[43] ^ 0x10);
            missingChars[7] = (char) (missingChars[48] ^ 0xd);
            missingChars[58] = (char) (missingChars[45] ^ 0x49);
            missingChars[4] = (char) (missingChars[24] ^ 0x17);
            missingChars[27] = (char) (missingChars[65] ^ 0x15);
            missingChars[10] = (char) (missingChars[48] ^ 0xe);
            missingChars[61] = (char) (missingChars[2] ^ 7);
            missingChars[17] = (char) (missingChars[37] ^ 0xe);
            missingChars[46] = (char) (missingChars[10] ^ 0xd);
            missingChars[64] = (char) (missingChars[50] ^ 0x1c);
            missingChars[49] = (char) (missingChars[12] ^ 0x17);
            missingChars[14] = (char) (missingChars[67] ^ 0x40);
            missingChars[16] = (char) (missingChars[33] ^ 0x4c);
            missingChars[20] = (char) (missingChars[59] ^ 3);
            missingChars[22] = (char) (missingChars[30] ^ 0x14);
            missingChars[23] = (char) (missingChars[61] ^ 1);
            log.log(new String(missingChars)
                    .intern(), 6, args);
            return false;
        }
        // Example: a stored value of 4 returns true, and 3 or 5 returns false.
        return Integer.parseInt(p
                .getProperty(dl)) == 4;
    }

    /**
     * Returns the metadata file in the entry directory, creating its parent directories and an
     * empty file if they are missing. createNewFile returns false for an existing file and leaves
     * it untouched, so repeated calls do not clear it; an IOException from createNewFile
     * propagates to the caller.
     */
    public final File metaFile() throws IOException {
        File file = new File(
                locator.entryFileFor(key, index, offset, group),
                new String(metaFileNameChars((0x52376a83 ^ 0x6e010aae) + 87)).intern());
        // getParentFile() is the entry directory, so this call also creates the directory that
        // commit's file is written into.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }
}
