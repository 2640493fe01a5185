package com.jaldavik.kernel.WebHandler;

import app.core.StringHelpers;
import app.core.StringUtils2;

public class SFWebBanking {
	private CFConnectorWeb client;

	// Writes a timestamped entry to the client's protocol viewer; values that are not JSON
	// objects or arrays get their quote characters replaced and are wrapped in quotes.
	private void addProtocolViewer(String msg1, String msg2) {
		String p;
		// msg2 must be non-null and non-empty, because charAt(0) is read before any length check.
		if (msg2.charAt(0) == '{' && msg2.charAt(msg2.length() - 1) == '}'
				|| msg2.charAt(0) == '[' && msg2.charAt(msg2.length() - 1) == ']') {
			char[] emptyChars = new char[0];
			p = new String(emptyChars).intern();
		} else {
			char[] replacementChars = {(char) (0xef4 ^ 0xed3)};
			String replacement = new String(replacementChars).intern();
			char[] quoteChars = {(char) (0x1b0c ^ 0x1b2e)};
			p = new String(quoteChars).intern();
			// replaceAll treats p as a regular expression, not literal text.
			msg2 = msg2.replaceAll(p, replacement);
		}
		// Copied into a local, so the entry goes to the client held at this point.
		CFConnectorWeb client = this.client;
		char[] prefixChars = new char[13];
		// Each element is XORed from one set on an earlier line, so these assignments cannot be
		// reordered. The same holds for the arrays below.
		prefixChars[6] = (char) (0xffff903b ^ 0xffff9042);
		prefixChars[7] = (char) (prefixChars[6] ^ 9);
		prefixChars[5] = (char) (prefixChars[7] ^ 4);
		prefixChars[10] = (char) (prefixChars[5] ^ 0x4e);
		prefixChars[2] = (char) (prefixChars[7] ^ 0x7a);
		prefixChars[9] = (char) (prefixChars[10] ^ 0x18);
		prefixChars[3] = (char) (prefixChars[9] ^ 2);
		prefixChars[8] = (char) (prefixChars[6] ^ 0x1c);
		prefixChars[12] = (char) (prefixChars[2] ^ 0x28);
		prefixChars[4] = (char) (prefixChars[6] ^ 0x5b);
		prefixChars[1] = (char) (prefixChars[7] ^ 0xb);
		prefixChars[0] = (char) (prefixChars[4] ^ 0x28);
		prefixChars[11] = (char) (prefixChars[1] ^ 0x5b);
		String prefix = new String(prefixChars).intern();
		char[] afterNameChars = new char[13];
		afterNameChars[11] = (char) (0x5f4d ^ 0x5f6d);
		afterNameChars[6] = (char) (afterNameChars[11] ^ 0x49);
		afterNameChars[9] = (char) (afterNameChars[6] ^ 0x4b);
		afterNameChars[1] = (char) (afterNameChars[9] ^ 0xe);
		afterNameChars[12] = (char) (afterNameChars[1] ^ 0xe);
		afterNameChars[8] = (char) (afterNameChars[12] ^ 0x47);
		afterNameChars[3] = (char) (afterNameChars[9] ^ 2);
		afterNameChars[5] = (char) (afterNameChars[3] ^ 0x54);
		afterNameChars[0] = (char) (afterNameChars[12] ^ 0);
		afterNameChars[4] = (char) (afterNameChars[1] ^ 0xe);
		afterNameChars[7] = (char) (afterNameChars[3] ^ 0x4d);
		afterNameChars[10] = (char) (afterNameChars[0] ^ 0x18);
		afterNameChars[2] = (char) (afterNameChars[12] ^ 0x28);
		// The final entry reads: prefix, msg1, afterName text, timestamp, afterTime text, p, msg2,
		// p, suffix.
		StringBuilder builder = StringUtils2.builderOf(prefix, msg1, new String(afterNameChars).intern());
		String currDateTime = this.getCurrDateTime();
		char[] afterTimeChars = new char[13];
		afterTimeChars[11] = (char) (0x290e ^ 0x2934);
		afterTimeChars[5] = (char) (afterTimeChars[11] ^ 0x4a);
		afterTimeChars[9] = (char) (afterTimeChars[11] ^ 0x57);
		afterTimeChars[4] = (char) (afterTimeChars[9] ^ 0x4f);
		afterTimeChars[6] = (char) (afterTimeChars[11] ^ 0x5b);
		afterTimeChars[0] = (char) (afterTimeChars[9] ^ 0x4f);
		afterTimeChars[7] = (char) (afterTimeChars[9] ^ 0x1f);
		afterTimeChars[12] = (char) (afterTimeChars[5] ^ 0x50);
		afterTimeChars[2] = (char) (afterTimeChars[4] ^ 0x28);
		afterTimeChars[8] = (char) (afterTimeChars[11] ^ 0x5b);
		afterTimeChars[3] = (char) (afterTimeChars[12] ^ 0);
		afterTimeChars[1] = (char) (afterTimeChars[4] ^ 0xe);
		afterTimeChars[10] = (char) (afterTimeChars[7] ^ 0x50);
		StringHelpers.appendAll(builder, currDateTime, new String(afterTimeChars).intern(), p, msg2);
		// The second p closes the wrapping that the p before msg2 opened.
		StringBuilder entryBuilder = builder.append(p);
		char[] suffixChars = new char[2];
		suffixChars[1] = (char) (0xffff8749 ^ 0xffff8734);
		suffixChars[0] = (char) (suffixChars[1] ^ 0x77);
		client.addProtocolViewerEntry(entryBuilder.append(new String(suffixChars).intern()).toString());
	}

/**
 * Returns 11 chars that depend only on seed; no instance field is read. Each slot is derived from
 * one filled earlier, so the order matters.
 */
private char[] decodeCharsAlt(int seed) {
	char[] buf = new char[11];
	// The cast keeps only the low 16 bits of the XOR with the negative constant.
	buf[7] = (char) (seed ^ -22985);
	buf[10] = (char) (buf[7] ^ 22);
	buf[2] = (char) (buf[10] ^ 17);
	buf[3] = (char) (buf[10] ^ 1);
	buf[6] = (char) (buf[7] ^ 2);
	buf[1] = (char) (buf[10] ^ 0);
	buf[4] = (char) (buf[1] ^ 26);
	buf[0] = (char) (buf[7] ^ 1);
	buf[5] = (char) (buf[10] ^ 23);
	buf[9] = (char) (buf[10] ^ 25);
	buf[8] = (char) (buf[6] ^ 73);
	return buf;
}

/**
 * Static counterpart producing 30 chars from seed. Every slot is assigned exactly once, each from
 * a slot set before it.
 */
private static char[] decodeCharsMain(int seed) {
	char[] buf = new char[30];
	buf[5] = (char) (seed ^ 31827);
	buf[14] = (char) (buf[5] ^ 19);
	buf[10] = (char) (buf[14] ^ 15);
	buf[25] = (char) (buf[5] ^ 24);
	buf[21] = (char) (buf[5] ^ 7);
	buf[16] = (char) (buf[25] ^ 10);
	buf[8] = (char) (buf[25] ^ 9);
	buf[3] = (char) (buf[16] ^ 1);
	buf[15] = (char) (buf[16] ^ 2);
	buf[28] = (char) (buf[3] ^ 13);
	buf[9] = (char) (buf[25] ^ 63);
	buf[12] = (char) (buf[21] ^ 2);
	buf[26] = (char) (buf[16] ^ 11);
	buf[29] = (char) (buf[28] ^ 14);
	buf[6] = (char) (buf[15] ^ 73);
	buf[27] = (char) (buf[3] ^ 2);
	buf[23] = (char) (buf[9] ^ 34);
	buf[11] = (char) (buf[26] ^ 44);
	buf[0] = (char) (buf[21] ^ 7);
	buf[4] = (char) (buf[8] ^ 9);
	buf[7] = (char) (buf[21] ^ 3);
	buf[22] = (char) (buf[16] ^ 0);
	buf[20] = (char) (buf[10] ^ 27);
	buf[2] = (char) (buf[29] ^ 9);
	buf[24] = (char) (buf[9] ^ 19);
	buf[1] = (char) (buf[2] ^ 7);
	buf[18] = (char) (buf[29] ^ 21);
	buf[17] = (char) (buf[7] ^ 36);
	buf[13] = (char) (buf[6] ^ 71);
	buf[19] = (char) (buf[1] ^ 8);
	return buf;
}
}
