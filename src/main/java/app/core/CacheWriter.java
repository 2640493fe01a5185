/*
 * Writes one incoming entry body to disk for a pack. store resolves directories through
 * PackStorage and rejects entry names whose canonical path leaves the target directory. It unwraps
 * a gzip body when asked, then either unpacks it through ArchiveExtractStream with a ChunkStore or
 * streams it to a staging file that is renamed into place. The SettingsStore2 flag picks the
 * branch and is read again afterwards to pick the success log text. I/O failures close the request
 * body, are logged and rethrown as ErrorWithCode with the request's errorCode; on success the
 * PageStore2 from listenerSource is notified and the body is closed.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * Holds no per-call state beyond its three injected collaborators, so one instance can serve
 * repeated store calls; every log text and fixed file-name part it uses is built at run time by
 * the private char-array helpers.
 */
public final class CacheWriter {
	/**
	 * Shared by all instances and named in the static initializer below; store logs at levels 4, 5
	 * and 6 through it.
	 */
	public static final Logger3 LOG;

	/**
	 * Queried with get() on every successful store, so a fresh PageStore2 may be supplied per
	 * call; it receives the updatePage notification.
	 */
	public final Provider3<PageStore2> listenerSource;
	/**
	 * Maps request coordinates to directories: packDirectory for the session and temp directories,
	 * partFile for extraction, entryFileFor for the staged and final files.
	 */
	public final PackStorage layout;
	/**
	 * Its getFlag result chooses between extracting the body and writing a single staged file.
	 */
	public final SettingsStore2 policy;

	static {
		// Fills a 21-slot array where one slot comes from a constant XOR and every other slot is a
		// previously set slot XOR a small constant; the interned string becomes the logger name.
		char[] chars = new char[21];
		chars[8] = (char) (0x2587 ^ 0x25e4);
		chars[9] = (char) (chars[8] ^ 6);
		chars[6] = (char) (chars[9] ^ 9);
		chars[16] = (char) (chars[6] ^ 2);
		chars[4] = (char) (chars[8] ^ 0xb);
		chars[7] = (char) (chars[9] ^ 0xc);
		chars[2] = (char) (chars[4] ^ 0x1c);
		chars[18] = (char) (chars[6] ^ 0);
		chars[5] = (char) (chars[16] ^ 0x3d);
		chars[10] = (char) (chars[5] ^ 7);
		chars[0] = (char) (chars[7] ^ 0x39);
		chars[1] = (char) (chars[10] ^ 0x35);
		chars[15] = (char) (chars[18] ^ 0xd);
		chars[3] = (char) (chars[0] ^ 0x33);
		chars[13] = (char) (chars[0] ^ 0x3b);
		chars[20] = (char) (chars[7] ^ 0x1b);
		chars[12] = (char) (chars[18] ^ 0x1f);
		chars[19] = (char) (chars[7] ^ 0xc);
		chars[11] = (char) (chars[6] ^ 0xd);
		chars[14] = (char) (chars[10] ^ 0x1c);
		chars[17] = (char) (chars[13] ^ 0xf);
		LOG = new Logger3(new String(chars).intern());
	}

	/**
	 * Only stores references; nothing is validated, so null collaborators surface later as
	 * failures inside store.
	 */
	public CacheWriter(PackStorage layout, Provider3<PageStore2> listenerSource, SettingsStore2 policy) {
		this.layout = layout;
		this.listenerSource = listenerSource;
		this.policy = policy;
	}

	/**
	 * Compares canonical paths, which resolves segments such as ".." before the prefix test. A
	 * separator is appended so base /data/a does not accept /data/ab/x. A target equal to the base
	 * itself, e.g. an empty or "." name, canonicalizes to /data/a without the trailing separator
	 * and is rejected.
	 */
	private static boolean isWithin(File base, File file) throws IOException {
		String basePath = base.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return file.getCanonicalPath().startsWith(prefix);
	}

	/**
	 * Builds 13 chars: slot 1 is a constant XOR seed and each other slot is an earlier slot XOR a
	 * fixed constant, so the whole text depends on the seed; store uses the interned result as the
	 * staging file's child name.
	 */
	private char[] stagingFileChars(int seed) {
		char[] chars = new char[13];
		chars[1] = (char) (0x5de5 ^ seed);
		chars[10] = (char) (chars[1] ^ 0x18);
		chars[4] = (char) (chars[1] ^ 9);
		chars[12] = (char) (chars[10] ^ 4);
		chars[0] = (char) (chars[1] ^ 0x1f);
		chars[9] = (char) (chars[12] ^ 0x5e);
		chars[7] = (char) (chars[4] ^ 0xc);
		chars[2] = (char) (chars[9] ^ 0x47);
		chars[8] = (char) (chars[12] ^ 0);
		chars[3] = (char) (chars[2] ^ 0xa);
		chars[6] = (char) (chars[1] ^ 0x16);
		chars[5] = (char) (chars[1] ^ 0x42);
		chars[11] = (char) (chars[8] ^ 0x1d);
		return chars;
	}

	/**
	 * Same XOR-chain scheme over 9 chars; store uses the result as the child directory name under
	 * the pack directory for the containment check.
	 */
	private char[] targetDirChars(int seed) {
		char[] chars = new char[9];
		chars[0] = (char) (0x5d3d ^ seed);
		chars[8] = (char) (chars[0] ^ 0x3e);
		chars[7] = (char) (chars[0] ^ 0x2b);
		chars[5] = (char) (chars[7] ^ 0x10);
		chars[4] = (char) (chars[5] ^ 5);
		chars[3] = (char) (chars[5] ^ 0x10);
		chars[1] = (char) (chars[5] ^ 9);
		chars[2] = (char) (chars[0] ^ 0x3a);
		chars[6] = (char) (chars[4] ^ 0);
		return chars;
	}

	/**
	 * Same XOR-chain scheme over 31 chars; the result is the level-6 log text written when store
	 * catches an IOException, with the exception message as its argument.
	 */
	private char[] ioFailureLogChars(int seed) {
		char[] chars = new char[31];
		chars[5] = (char) (0x136d ^ seed);
		chars[15] = (char) (chars[5] ^ 0xc);
		chars[30] = (char) (chars[15] ^ 0x47);
		chars[13] = (char) (chars[15] ^ 0x1c);
		chars[7] = (char) (chars[5] ^ 0x11);
		chars[18] = (char) (chars[7] ^ 0x54);
		chars[27] = (char) (chars[7] ^ 0x54);
		chars[25] = (char) (chars[27] ^ 0x4e);
		chars[16] = (char) (chars[30] ^ 0x40);
		chars[4] = (char) (chars[15] ^ 0xa);
		chars[20] = (char) (chars[16] ^ 0xf);
		chars[19] = (char) (chars[20] ^ 0x11);
		chars[8] = (char) (chars[19] ^ 0x19);
		chars[1] = (char) (chars[16] ^ 0x21);
		chars[21] = (char) (chars[27] ^ 0x54);
		chars[26] = (char) (chars[16] ^ 9);
		chars[17] = (char) (chars[27] ^ 0x47);
		chars[12] = (char) (chars[4] ^ 7);
		chars[23] = (char) (chars[7] ^ 0x1c);
		chars[3] = (char) (chars[8] ^ 0x11);
		chars[24] = (char) (chars[19] ^ 0x19);
		chars[14] = (char) (chars[12] ^ 0x16);
		chars[10] = (char) (chars[4] ^ 0xd);
		chars[2] = (char) (chars[1] ^ 0xa);
		chars[11] = (char) (chars[8] ^ 0x49);
		chars[29] = (char) (chars[8] ^ 0x1a);
		chars[22] = (char) (chars[30] ^ 0x4d);
		chars[9] = (char) (chars[22] ^ 0xc);
		chars[0] = (char) (chars[1] ^ 6);
		chars[6] = (char) (chars[12] ^ 0x14);
		chars[28] = (char) (chars[3] ^ 0x5d);
		return chars;
	}

	/**
	 * Same XOR-chain scheme over 45 chars; the result is the level-5 log text used when closing
	 * the request body at the end of store fails.
	 */
	private char[] closeFailureLogChars(int seed) {
		char[] chars = new char[45];
		chars[4] = (char) (0x5292 ^ seed);
		chars[24] = (char) (chars[4] ^ 0x44);
		chars[3] = (char) (chars[24] ^ 0x4c);
		chars[42] = (char) (chars[3] ^ 0x49);
		chars[43] = (char) (chars[24] ^ 0x53);
		chars[27] = (char) (chars[42] ^ 0x4c);
		chars[38] = (char) (chars[24] ^ 0x41);
		chars[31] = (char) (chars[3] ^ 0x49);
		chars[36] = (char) (chars[4] ^ 0x44);
		chars[26] = (char) (chars[31] ^ 0x49);
		chars[11] = (char) (chars[31] ^ 0x49);
		chars[32] = (char) (chars[42] ^ 0x56);
		chars[16] = (char) (chars[31] ^ 0x43);
		chars[19] = (char) (chars[3] ^ 9);
		chars[17] = (char) (chars[11] ^ 5);
		chars[30] = (char) (chars[17] ^ 0x49);
		chars[8] = (char) (chars[26] ^ 0x18);
		chars[33] = (char) (chars[11] ^ 0x4c);
		chars[20] = (char) (chars[31] ^ 5);
		chars[23] = (char) (chars[17] ^ 0x1b);
		chars[7] = (char) (chars[42] ^ 0x4a);
		chars[28] = (char) (chars[38] ^ 2);
		chars[21] = (char) (chars[42] ^ 0x43);
		chars[41] = (char) (chars[33] ^ 0);
		chars[34] = (char) (chars[8] ^ 0x1b);
		chars[25] = (char) (chars[41] ^ 0x53);
		chars[0] = (char) (chars[11] ^ 0x2f);
		chars[40] = (char) (chars[11] ^ 7);
		chars[2] = (char) (chars[41] ^ 0x55);
		chars[22] = (char) (chars[26] ^ 3);
		chars[9] = (char) (chars[11] ^ 0x4c);
		chars[39] = (char) (chars[30] ^ 0x43);
		chars[6] = (char) (chars[38] ^ 0xf);
		chars[29] = (char) (chars[19] ^ 0);
		chars[14] = (char) (chars[0] ^ 0x26);
		chars[10] = (char) (chars[30] ^ 0x43);
		chars[44] = (char) (chars[3] ^ 0x42);
		chars[35] = (char) (chars[11] ^ 0xa);
		chars[15] = (char) (chars[19] ^ 0x45);
		chars[18] = (char) (chars[44] ^ 0x42);
		chars[13] = (char) (chars[35] ^ 0x15);
		chars[12] = (char) (chars[41] ^ 0x4f);
		chars[5] = (char) (chars[18] ^ 0x4c);
		chars[37] = (char) (chars[12] ^ 0x1f);
		chars[1] = (char) (chars[32] ^ 0x1c);
		return chars;
	}

	/**
	 * Same XOR-chain scheme over 9 chars; the result is the child name the staged file is renamed
	 * to.
	 */
	private char[] finalFileChars(int seed) {
		char[] chars = new char[9];
		chars[6] = (char) (0x69ff ^ seed);
		chars[1] = (char) (chars[6] ^ 0x16);
		chars[4] = (char) (chars[6] ^ 0x1f);
		chars[5] = (char) (chars[6] ^ 0x54);
		chars[3] = (char) (chars[4] ^ 6);
		chars[0] = (char) (chars[1] ^ 0x1f);
		chars[8] = (char) (chars[6] ^ 0xa);
		chars[7] = (char) (chars[0] ^ 0x1a);
		chars[2] = (char) (chars[0] ^ 0x1a);
		return chars;
	}

	/**
	 * Same XOR-chain scheme over 43 chars, seeded from a sign-extended negative constant; the
	 * result is a String.format pattern taking name then key for the rename-failure error.
	 */
	private char[] renameFailureFormatChars(int seed) {
		char[] chars = new char[43];
		chars[16] = (char) (0xffffc4ac ^ seed);
		chars[42] = (char) (chars[16] ^ 0x4d);
		chars[27] = (char) (chars[42] ^ 0x4b);
		chars[9] = (char) (chars[27] ^ 0xc);
		chars[30] = (char) (chars[9] ^ 0x1a);
		chars[39] = (char) (chars[27] ^ 0x45);
		chars[4] = (char) (chars[39] ^ 0x52);
		chars[26] = (char) (chars[27] ^ 6);
		chars[7] = (char) (chars[30] ^ 0x1c);
		chars[18] = (char) (chars[26] ^ 0x43);
		chars[8] = (char) (chars[30] ^ 5);
		chars[41] = (char) (chars[30] ^ 0);
		chars[33] = (char) (chars[9] ^ 0xf);
		chars[38] = (char) (chars[7] ^ 4);
		chars[28] = (char) (chars[26] ^ 0x43);
		chars[24] = (char) (chars[38] ^ 7);
		chars[14] = (char) (chars[28] ^ 0x41);
		chars[19] = (char) (chars[8] ^ 0x10);
		chars[36] = (char) (chars[18] ^ 0x41);
		chars[32] = (char) (chars[19] ^ 9);
		chars[13] = (char) (chars[38] ^ 0x1b);
		chars[20] = (char) (chars[13] ^ 0x1f);
		chars[15] = (char) (chars[26] ^ 0x17);
		chars[2] = (char) (chars[20] ^ 0x1d);
		chars[17] = (char) (chars[38] ^ 3);
		chars[21] = (char) (chars[16] ^ 0x11);
		chars[10] = (char) (chars[21] ^ 0x1c);
		chars[23] = (char) (chars[13] ^ 3);
		chars[6] = (char) (chars[14] ^ 0xc);
		chars[1] = (char) (chars[39] ^ 0x52);
		chars[29] = (char) (chars[36] ^ 0x44);
		chars[3] = (char) (chars[19] ^ 9);
		chars[25] = (char) (chars[15] ^ 0x1d);
		chars[11] = (char) (chars[38] ^ 0xc);
		chars[31] = (char) (chars[33] ^ 0x46);
		chars[22] = (char) (chars[19] ^ 0x46);
		chars[0] = (char) (chars[15] ^ 0x31);
		chars[12] = (char) (chars[42] ^ 0xe);
		chars[5] = (char) (chars[27] ^ 0x45);
		chars[34] = (char) (chars[3] ^ 0x4f);
		chars[37] = (char) (chars[19] ^ 5);
		chars[40] = (char) (chars[33] ^ 0x43);
		chars[35] = (char) (chars[11] ^ 0x17);
		return chars;
	}

	/**
	 * Same XOR-chain scheme over 42 chars; the result is the level-4 success log text for the
	 * staged-write branch, with name and key as arguments.
	 */
	private char[] writtenLogChars(int seed) {
		char[] chars = new char[42];
		chars[38] = (char) (0x5c74 ^ seed);
		chars[0] = (char) (chars[38] ^ 0x70);
		chars[21] = (char) (chars[0] ^ 0x70);
		chars[9] = (char) (chars[38] ^ 0x46);
		chars[25] = (char) (chars[0] ^ 0x33);
		chars[13] = (char) (chars[9] ^ 0x15);
		chars[5] = (char) (chars[13] ^ 0x1a);
		chars[6] = (char) (chars[25] ^ 0xd);
		chars[14] = (char) (chars[5] ^ 1);
		chars[20] = (char) (chars[25] ^ 0x11);
		chars[32] = (char) (chars[38] ^ 0x46);
		chars[17] = (char) (chars[13] ^ 0x53);
		chars[7] = (char) (chars[32] ^ 1);
		chars[39] = (char) (chars[9] ^ 0x43);
		chars[12] = (char) (chars[7] ^ 0xe);
		chars[28] = (char) (chars[6] ^ 0x4b);
		chars[36] = (char) (chars[25] ^ 0);
		chars[19] = (char) (chars[0] ^ 0x3f);
		chars[34] = (char) (chars[5] ^ 0x19);
		chars[30] = (char) (chars[20] ^ 0x52);
		chars[22] = (char) (chars[0] ^ 0x23);
		chars[11] = (char) (chars[13] ^ 0x1d);
		chars[1] = (char) (chars[14] ^ 9);
		chars[16] = (char) (chars[21] ^ 0x44);
		chars[8] = (char) (chars[5] ^ 0x49);
		chars[2] = (char) (chars[7] ^ 0x13);
		chars[10] = (char) (chars[1] ^ 8);
		chars[24] = (char) (chars[2] ^ 0x1d);
		chars[29] = (char) (chars[9] ^ 0x15);
		chars[37] = (char) (chars[6] ^ 5);
		chars[4] = (char) (chars[22] ^ 0x1b);
		chars[18] = (char) (chars[19] ^ 9);
		chars[26] = (char) (chars[22] ^ 0x16);
		chars[3] = (char) (chars[21] ^ 0x43);
		chars[15] = (char) (chars[39] ^ 0x40);
		chars[40] = (char) (chars[34] ^ 3);
		chars[23] = (char) (chars[29] ^ 0x1f);
		chars[35] = (char) (chars[1] ^ 0);
		chars[27] = (char) (chars[6] ^ 0x4e);
		chars[41] = (char) (chars[15] ^ 0x4b);
		chars[33] = (char) (chars[14] ^ 0x48);
		chars[31] = (char) (chars[7] ^ 8);
		return chars;
	}

	/**
	 * Same XOR-chain scheme over 57 chars; the result is the level-4 success log text for the
	 * extraction branch, with name and key as arguments.
	 */
	private char[] extractedLogChars(int seed) {
		char[] chars = new char[57];
		chars[15] = (char) (0xffffccb7 ^ seed);
		chars[50] = (char) (chars[15] ^ 0x15);
		chars[24] = (char) (chars[15] ^ 0x12);
		chars[27] = (char) (chars[50] ^ 8);
		chars[1] = (char) (chars[15] ^ 0x15);
		chars[13] = (char) (chars[24] ^ 3);
		chars[3] = (char) (chars[24] ^ 5);
		chars[51] = (char) (chars[24] ^ 5);
		chars[25] = (char) (chars[13] ^ 0xc);
		chars[26] = (char) (chars[3] ^ 0xd);
		chars[55] = (char) (chars[50] ^ 0x12);
		chars[39] = (char) (chars[50] ^ 8);
		chars[46] = (char) (chars[1] ^ 0xe);
		chars[10] = (char) (chars[25] ^ 7);
		chars[18] = (char) (chars[39] ^ 0xa);
		chars[5] = (char) (chars[39] ^ 0);
		chars[43] = (char) (chars[51] ^ 0x46);
		chars[7] = (char) (chars[15] ^ 0x13);
		chars[35] = (char) (chars[5] ^ 0x1b);
		chars[34] = (char) (chars[43] ^ 0x4a);
		chars[37] = (char) (chars[27] ^ 0x1a);
		chars[14] = (char) (chars[43] ^ 0x5d);
		chars[45] = (char) (chars[7] ^ 0x47);
		chars[33] = (char) (chars[45] ^ 0x46);
		chars[44] = (char) (chars[46] ^ 0x1c);
		chars[42] = (char) (chars[14] ^ 0x58);
		chars[31] = (char) (chars[18] ^ 7);
		chars[9] = (char) (chars[27] ^ 8);
		chars[40] = (char) (chars[25] ^ 0xa);
		chars[8] = (char) (chars[25] ^ 0x49);
		chars[49] = (char) (chars[45] ^ 0x50);
		chars[20] = (char) (chars[37] ^ 0x1a);
		chars[19] = (char) (chars[18] ^ 0x17);
		chars[23] = (char) (chars[44] ^ 0x53);
		chars[52] = (char) (chars[18] ^ 8);
		chars[30] = (char) (chars[10] ^ 0xb);
		chars[28] = (char) (chars[7] ^ 0x14);
		chars[56] = (char) (chars[49] ^ 0x5e);
		chars[41] = (char) (chars[20] ^ 0xc);
		chars[2] = (char) (chars[35] ^ 6);
		chars[48] = (char) (chars[44] ^ 0x53);
		chars[54] = (char) (chars[13] ^ 0x40);
		chars[16] = (char) (chars[2] ^ 6);
		chars[6] = (char) (chars[45] ^ 0x4e);
		chars[22] = (char) (chars[13] ^ 0xb);
		chars[12] = (char) (chars[22] ^ 0x4e);
		chars[0] = (char) (chars[46] ^ 0x3f);
		chars[38] = (char) (chars[16] ^ 0x1e);
		chars[4] = (char) (chars[27] ^ 1);
		chars[29] = (char) (chars[50] ^ 9);
		chars[11] = (char) (chars[27] ^ 0xd);
		chars[47] = (char) (chars[15] ^ 0x12);
		chars[32] = (char) (chars[19] ^ 0x54);
		chars[53] = (char) (chars[29] ^ 0x48);
		chars[21] = (char) (chars[35] ^ 0x1d);
		chars[17] = (char) (chars[40] ^ 2);
		chars[36] = (char) (chars[26] ^ 0x4e);
		return chars;
	}

	/**
	 * Same XOR-chain scheme over 35 chars; the result is the String.format pattern taking name
	 * then key for the ErrorWithCode thrown after an IOException.
	 */
	private char[] ioFailureFormatChars(int seed) {
		char[] chars = new char[35];
		chars[18] = (char) (0xffffd92a ^ seed);
		chars[6] = (char) (chars[18] ^ 0x13);
		chars[17] = (char) (chars[6] ^ 0x19);
		chars[2] = (char) (chars[17] ^ 0x1b);
		chars[7] = (char) (chars[18] ^ 2);
		chars[32] = (char) (chars[18] ^ 0x46);
		chars[19] = (char) (chars[18] ^ 6);
		chars[0] = (char) (chars[7] ^ 0x24);
		chars[34] = (char) (chars[19] ^ 0x4b);
		chars[3] = (char) (chars[7] ^ 0xe);
		chars[20] = (char) (chars[32] ^ 5);
		chars[26] = (char) (chars[18] ^ 0x43);
		chars[27] = (char) (chars[32] ^ 0x55);
		chars[30] = (char) (chars[6] ^ 0x1b);
		chars[13] = (char) (chars[6] ^ 0x17);
		chars[31] = (char) (chars[19] ^ 0x45);
		chars[10] = (char) (chars[6] ^ 0x18);
		chars[33] = (char) (chars[17] ^ 0x1a);
		chars[21] = (char) (chars[20] ^ 5);
		chars[14] = (char) (chars[30] ^ 0x4b);
		chars[8] = (char) (chars[13] ^ 0x13);
		chars[24] = (char) (chars[20] ^ 0x4f);
		chars[4] = (char) (chars[18] ^ 0x11);
		chars[16] = (char) (chars[19] ^ 9);
		chars[23] = (char) (chars[30] ^ 0x4b);
		chars[15] = (char) (chars[31] ^ 0x53);
		chars[25] = (char) (chars[18] ^ 5);
		chars[28] = (char) (chars[20] ^ 0x41);
		chars[11] = (char) (chars[33] ^ 0x1a);
		chars[22] = (char) (chars[3] ^ 0x1c);
		chars[29] = (char) (chars[23] ^ 0x43);
		chars[1] = (char) (chars[16] ^ 0x1e);
		chars[9] = (char) (chars[19] ^ 6);
		chars[12] = (char) (chars[17] ^ 7);
		chars[5] = (char) (chars[32] ^ 5);
		return chars;
	}

	/**
	 * Processes one request end to end and returns normally only after the listener notification;
	 * any IOException along the way is turned into ErrorWithCode. In every seed expression below,
	 * subtraction binds tighter than XOR, so "a - b ^ c" means "(a - b) ^ c".
	 */
	public final void store(EntryRequest request) {
		SettingsStore2 policy = this.policy;
		Logger3 log = LOG;
		// The request's errorCode is carried as sessionId into every ErrorWithCode and into
		// updatePage.
		int sessionId = request.errorCode;
		String key = request.namespace;
		int version = request.version;
		long stamp = request.stamp;

		// Passed to SegmentedFileReader as its first argument; packDirectory is called again below
		// with the same arguments to build tempDir.
		File sessionDir = layout.packDirectory(key, version, stamp);
		File tempDir = new File(
				layout.packDirectory(key, version, stamp),
				new String(targetDirChars(1593322726 + 31207519 + 29)).intern()
		);
		String name = request.name;
		// target is only used for the containment check and for SegmentedFileReader; the bytes
		// themselves go to the branch-specific files.
		File target = new File(tempDir, name);

		InputStream body = request.body;
		try {
			// Runs before any output is opened, so a name like "../x" fails without touching disk;
			// the IOException reaches the outer catch, which closes body, logs and wraps it.
			if (!isWithin(tempDir, target)) {
				throw new IOException("Entry name resolves outside its directory: " + name);
			}
			// stream starts as body, so the closes below act on the raw body unless it is wrapped.
			InputStream stream = body;
			// Encoding 2 marks a gzip-compressed body.
			if (request.encoding == 2) {
				// The GZIPInputStream constructor reads the gzip header and can throw IOException
				// here, before the inner try; the outer catch still closes body in that case.
				stream = new GZIPInputStream(body, 8192);
			}

			try {
				// The same reader is handed to LazyFactory.transfer in both branches, together
				// with size taken from bufferSize.
				SegmentedFileReader stash = new SegmentedFileReader(sessionDir, target);
				boolean extract = policy.getFlag();
				long size = request.bufferSize;

				// Either unpack into the resource directory or write a staged file and move it into place.
				if (extract) {
					// partFile gives the extraction root; the boolean result of mkdirs is ignored,
					// so a failure to create it only shows up when ArchiveExtractStream writes.
					File extractDir = layout.partFile(
							request.namespace,
							request.slot,
							request.offset,
							request.name
					);
					if (!extractDir.exists()) {
						extractDir.mkdirs();
					}

					Object chunkLog = ChunkStore.log;
					// Built on the same namespace, slot, offset and name as extractDir, and shared
					// with the ArchiveExtractStream so both track the same part.
					ChunkStore chunkStore = new ChunkStore(
							layout,
							request.namespace,
							request.slot,
							request.offset,
							request.name
					);
					ArchiveExtractStream archiveWriter = new ArchiveExtractStream(extractDir, chunkStore);
					LazyFactory.transfer(stash, stream, archiveWriter, size);
					// Reached only when transfer returns without throwing, so state is saved only
					// after a complete extraction.
					chunkStore.saveState(0);
				} else {
					File entryFile = layout.entryFileFor(
							request.namespace,
							request.slot,
							request.offset,
							request.name
					);
					// The staging file sits inside the directory returned by entryFileFor, which
					// is created just below if missing.
					File stageFile = new File(
							entryFile,
							new String(stagingFileChars(32 - 460888690 ^ 0xd64c3827)).intern()
					);
					if (stageFile.getParentFile() != null && !stageFile.getParentFile().exists()) {
						stageFile.getParentFile().mkdirs();
					}

					FileOutputStream output = new FileOutputStream(stageFile);
					LazyFactory.transfer(stash, stream, output, size);
					// Same call and arguments as entryFile, so the final file is a sibling of the
					// staging file and the rename stays within one directory.
					File finalDir = layout.entryFileFor(
							request.namespace,
							request.slot,
							request.offset,
							request.name
					);
					File finalFile = new File(
							finalDir,
							new String(finalFileChars(106 - 1912214908 ^ 0xfecc836b)).intern()
					);
					// renameTo reports failure by returning false rather than throwing, so the
					// result is checked and turned into ErrorWithCode with name and key as format
					// arguments.
					if (!stageFile.renameTo(finalFile)) {
						Object[] args = new Object[]{name, key};
						throw new ErrorWithCode(
								String.format(
										new String(renameFailureFormatChars(-55 - 84966151 ^ 0x9cc4400d)).intern(),
										args
								),
								sessionId
						);
					}
				}
			} catch (Throwable failure) {
				// Closes the possibly gzip-wrapped stream on any failure; a close error is
				// attached as suppressed so the original failure is the one rethrown. Rethrowing a
				// Throwable compiles because Java's precise rethrow limits it to the checked
				// exceptions of the try body.
				try {
					stream.close();
				} catch (Throwable closeFailure) {
					failure.addSuppressed(closeFailure);
				}
				throw failure;
			}

			// Normal-path close of the stream; closing a GZIPInputStream also closes the body it
			// wraps.
			stream.close();
		} catch (IOException e) {
			// Closes body directly because the failure may have happened before stream existed or
			// before it was wrapped; a close failure is suppressed onto e.
			try {
				body.close();
			} catch (IOException closeFailure) {
				e.addSuppressed(closeFailure);
			}
			log.log(new String(ioFailureLogChars(51 - 392379187 ^ 0xa35ed608)).intern(), 6, new Object[]{e.getMessage()});
			// Keeps the IOException as the cause and uses sessionId as the code, so callers see
			// the same code as the request's errorCode.
			throw new ErrorWithCode(String.format(new String(ioFailureFormatChars(981881589 - -750093880 + 28)).intern(), name, key), e, sessionId);
		}

		// Reads the flag a second time to pick which success message to log, with name and key as
		// arguments.
		if (policy.getFlag()) {
			log.log(
					new String(extractedLogChars(381047876 - -1002141743 + 80)).intern(),
					4,
					new Object[]{name, key}
			);
		} else {
			log.log(
					new String(writtenLogChars(1538553133 - 1262295304 + 47)).intern(),
					4,
					new Object[]{name, key}
			);
		}
		// Notifies the page store only after the data was written or extracted without an
		// IOException; the last argument is always 0 here.
		this.listenerSource.get().updatePage(key, sessionId, name, 0);

		// Closes body once more after stream.close; a failure is logged at level 5 and swallowed,
		// so store still completes normally.
		try {
			body.close();
		} catch (IOException e) {
			log.log(
					new String(closeFailureLogChars(-96 - 649234873 ^ 0xf5cb2711)).intern(),
					5,
					new Object[]{name, key}
			);
		}
	}
}
