package app.core;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.regex.Pattern;

import javax.net.ssl.SSLHandshakeException;

/**
 * Wrapper around NetSupport
 */
public final class SInvestRequestSupport implements SuspendingProcessor {
	public final ApiSession urlRepository;
	public final SessionManager2 serviceProvider;
	private final String baseUrl;
	public final LazyImpl serviceLazy;

	public SInvestRequestSupport(ApiSession urlRepository,
								 SessionManager2 serviceProvider,
								 String baseUrl) {
		char[] nameChars = new char[7];
		nameChars[4] = (char)(25013 ^ 25056);
		nameChars[1] = (char)(nameChars[4] ^ 52);
		nameChars[5] = (char)(nameChars[4] ^ 39);
		nameChars[6] = (char)(nameChars[1] ^ 13);
		nameChars[0] = (char)(nameChars[5] ^ 16);
		nameChars[3] = (char)(nameChars[0] ^ 7);
		nameChars[2] = (char)(nameChars[1] ^ 18);
		// baseUrl is the only argument checked. A null urlRepository or serviceProvider is stored
		// and surfaces later, when requestRepeatedly or the provider task dereferences it.
		Checks.requireNonNullParam(baseUrl, (new String(nameChars)).intern());
		this.urlRepository = urlRepository;
		this.serviceProvider = serviceProvider;
		this.baseUrl = baseUrl;

		// The task calls serviceProvider.create with DialogStyle.STANDARD each time it is invoked.
		// updateStatus reaches its result through serviceLazy.getValue().
		final class ProviderTask extends Lambda implements ResultTask {
			@Override
			public final Object invoke() {
				// The field is read through the outer instance, and the task is built after the
				// assignment above, so the stored provider is used.
				return SInvestRequestSupport.this.serviceProvider.openSession(DialogStyle.STANDARD);
			}

			public ProviderTask() {
				super(0);
			}
		}

		this.serviceLazy = FintsCodec.createDefaultCodec(new ProviderTask());
	}

	/**
	 * Each message helper derives every char from one int key through the first assigned entry.
	 * The key expression at the call site and each xor constant must stay exactly as written,
	 * because a wrong key changes every char, not just one.
	 */
	private char[] errorBodyChars(int key) {
		char[] chars = new char[26];
		chars[22] = (char) (key ^ 14342);
		chars[21] = (char) (chars[22] ^ 108);
		chars[1] = (char) (chars[22] ^ 34);
		chars[7] = (char) (chars[1] ^ 78);
		chars[3] = (char) (chars[1] ^ 0);
		chars[10] = (char) (chars[7] ^ 67);
		chars[16] = (char) (chars[21] ^ 78);
		chars[6] = (char) (chars[21] ^ 78);
		chars[15] = (char) (chars[1] ^ 1);
		chars[2] = (char) (chars[21] ^ 75);
		chars[23] = (char) (chars[7] ^ 79);
		chars[25] = (char) (chars[16] ^ 29);
		chars[4] = (char) (chars[25] ^ 28);
		chars[8] = (char) (chars[10] ^ 38);
		chars[19] = (char) (chars[3] ^ 11);
		chars[11] = (char) (chars[7] ^ 69);
		chars[12] = (char) (chars[6] ^ 30);
		chars[0] = (char) (chars[10] ^ 54);
		chars[5] = (char) (chars[16] ^ 25);
		chars[17] = (char) (chars[10] ^ 67);
		chars[18] = (char) (chars[10] ^ 48);
		chars[13] = (char) (chars[5] ^ 3);
		chars[20] = (char) (chars[12] ^ 21);
		chars[24] = (char) (chars[18] ^ 52);
		chars[14] = (char) (chars[5] ^ 30);
		chars[9] = (char) (chars[11] ^ 29);
		return chars;
	}

	private char[] connectFailureChars(int key) {
		char[] chars = new char[16];
		chars[3] = (char) (key ^ 36298);
		chars[9] = (char) (chars[3] ^ 13);
		chars[12] = (char) (chars[9] ^ 23);
		chars[8] = (char) (chars[9] ^ 27);
		chars[7] = (char) (chars[12] ^ 49);
		chars[5] = (char) (chars[12] ^ 23);
		chars[10] = (char) (chars[9] ^ 6);
		chars[2] = (char) (chars[10] ^ 11);
		chars[1] = (char) (chars[5] ^ 12);
		chars[4] = (char) (chars[7] ^ 32);
		chars[11] = (char) (chars[12] ^ 4);
		chars[15] = (char) (chars[3] ^ 0);
		chars[14] = (char) (chars[10] ^ 10);
		chars[6] = (char) (chars[4] ^ 17);
		chars[0] = (char) (chars[15] ^ 45);
		chars[13] = (char) (chars[1] ^ 6);
		return chars;
	}

	private char[] responseStatusChars(int key) {
		char[] chars = new char[18];
		chars[3] = (char) (key ^ 18473);
		chars[14] = (char) (chars[3] ^ 3);
		chars[1] = (char) (chars[3] ^ 5);
		chars[10] = (char) (chars[14] ^ 0);
		chars[11] = (char) (chars[1] ^ 5);
		chars[13] = (char) (chars[14] ^ 29);
		chars[2] = (char) (chars[10] ^ 3);
		chars[4] = (char) (chars[1] ^ 26);
		chars[15] = (char) (chars[10] ^ 22);
		chars[9] = (char) (chars[14] ^ 22);
		chars[8] = (char) (chars[1] ^ 39);
		chars[0] = (char) (chars[15] ^ 54);
		chars[17] = (char) (chars[11] ^ 74);
		chars[7] = (char) (chars[17] ^ 26);
		chars[12] = (char) (chars[11] ^ 31);
		chars[16] = (char) (chars[1] ^ 85);
		chars[5] = (char) (chars[12] ^ 29);
		chars[6] = (char) (chars[16] ^ 84);
		return chars;
	}

	private char[] retriesExhaustedChars(int key) {
		char[] chars = new char[21];
		chars[9] = (char) (key ^ 52390);
		chars[18] = (char) (chars[9] ^ 28);
		chars[6] = (char) (chars[9] ^ 26);
		chars[3] = (char) (chars[18] ^ 2);
		chars[4] = (char) (chars[9] ^ 1);
		chars[2] = (char) (chars[18] ^ 2);
		chars[10] = (char) (chars[2] ^ 27);
		chars[17] = (char) (chars[2] ^ 2);
		chars[12] = (char) (chars[3] ^ 31);
		chars[8] = (char) (chars[12] ^ 58);
		chars[5] = (char) (chars[17] ^ 0);
		chars[15] = (char) (chars[18] ^ 82);
		chars[13] = (char) (chars[18] ^ 5);
		chars[7] = (char) (chars[6] ^ 84);
		chars[19] = (char) (chars[15] ^ 79);
		chars[14] = (char) (chars[19] ^ 1);
		chars[1] = (char) (chars[17] ^ 7);
		chars[0] = (char) (chars[1] ^ 38);
		chars[16] = (char) (chars[19] ^ 42);
		chars[11] = (char) (chars[6] ^ 26);
		chars[20] = (char) (chars[15] ^ 82);
		return chars;
	}

	private char[] timeoutChars(int key) {
		char[] chars = new char[22];
		chars[13] = (char) (key ^ 32199);
		chars[19] = (char) (chars[13] ^ 44);
		chars[2] = (char) (chars[19] ^ 10);
		chars[1] = (char) (chars[13] ^ 42);
		chars[21] = (char) (chars[2] ^ 13);
		chars[7] = (char) (chars[19] ^ 0);
		chars[0] = (char) (chars[13] ^ 22);
		chars[5] = (char) (chars[1] ^ 27);
		chars[18] = (char) (chars[21] ^ 26);
		chars[12] = (char) (chars[1] ^ 27);
		chars[3] = (char) (chars[0] ^ 56);
		chars[8] = (char) (chars[18] ^ 25);
		chars[6] = (char) (chars[2] ^ 55);
		chars[10] = (char) (chars[21] ^ 1);
		chars[16] = (char) (chars[5] ^ 17);
		chars[9] = (char) (chars[8] ^ 8);
		chars[4] = (char) (chars[7] ^ 12);
		chars[17] = (char) (chars[9] ^ 21);
		chars[20] = (char) (chars[5] ^ 27);
		chars[15] = (char) (chars[20] ^ 12);
		chars[11] = (char) (chars[6] ^ 33);
		chars[14] = (char) (chars[21] ^ 22);
		return chars;
	}

	private char[] failurePrefixChars(int key) {
		char[] chars = new char[26];
		chars[5] = (char) (key ^ 46816);
		chars[13] = (char) (chars[5] ^ 5);
		chars[4] = (char) (chars[13] ^ 24);
		chars[10] = (char) (chars[13] ^ 28);
		chars[15] = (char) (chars[13] ^ 87);
		chars[7] = (char) (chars[5] ^ 82);
		chars[6] = (char) (chars[10] ^ 31);
		chars[23] = (char) (chars[7] ^ 79);
		chars[9] = (char) (chars[7] ^ 78);
		chars[1] = (char) (chars[4] ^ 26);
		chars[19] = (char) (chars[23] ^ 10);
		chars[20] = (char) (chars[6] ^ 4);
		chars[17] = (char) (chars[6] ^ 12);
		chars[3] = (char) (chars[10] ^ 27);
		chars[24] = (char) (chars[9] ^ 0);
		chars[18] = (char) (chars[5] ^ 17);
		chars[22] = (char) (chars[9] ^ 7);
		chars[16] = (char) (chars[24] ^ 43);
		chars[12] = (char) (chars[22] ^ 6);
		chars[21] = (char) (chars[19] ^ 17);
		chars[14] = (char) (chars[1] ^ 27);
		chars[0] = (char) (chars[7] ^ 115);
		chars[8] = (char) (chars[3] ^ 37);
		chars[2] = (char) (chars[4] ^ 31);
		chars[25] = (char) (chars[1] ^ 85);
		chars[11] = (char) (chars[15] ^ 78);
		return chars;
	}

	private char[] illegalStateChars(int key) {
		char[] chars = new char[47];
		chars[19] = (char) (key ^ 8220);
		chars[14] = (char) (chars[19] ^ 3);
		chars[42] = (char) (chars[14] ^ 16);
		chars[13] = (char) (chars[42] ^ 24);
		chars[3] = (char) (chars[14] ^ 9);
		chars[17] = (char) (chars[19] ^ 4);
		chars[21] = (char) (chars[19] ^ 20);
		chars[30] = (char) (chars[13] ^ 8);
		chars[9] = (char) (chars[42] ^ 7);
		chars[33] = (char) (chars[19] ^ 17);
		chars[6] = (char) (chars[42] ^ 26);
		chars[0] = (char) (chars[13] ^ 14);
		chars[7] = (char) (chars[30] ^ 69);
		chars[15] = (char) (chars[30] ^ 66);
		chars[18] = (char) (chars[3] ^ 9);
		chars[27] = (char) (chars[17] ^ 20);
		chars[43] = (char) (chars[42] ^ 1);
		chars[28] = (char) (chars[43] ^ 27);
		chars[1] = (char) (chars[19] ^ 7);
		chars[11] = (char) (chars[13] ^ 30);
		chars[38] = (char) (chars[42] ^ 22);
		chars[10] = (char) (chars[17] ^ 7);
		chars[12] = (char) (chars[11] ^ 6);
		chars[34] = (char) (chars[19] ^ 15);
		chars[8] = (char) (chars[11] ^ 84);
		chars[45] = (char) (chars[17] ^ 12);
		chars[37] = (char) (chars[10] ^ 69);
		chars[24] = (char) (chars[30] ^ 66);
		chars[32] = (char) (chars[9] ^ 82);
		chars[41] = (char) (chars[42] ^ 26);
		chars[36] = (char) (chars[19] ^ 14);
		chars[35] = (char) (chars[12] ^ 1);
		chars[26] = (char) (chars[10] ^ 11);
		chars[25] = (char) (chars[42] ^ 28);
		chars[2] = (char) (chars[43] ^ 24);
		chars[39] = (char) (chars[41] ^ 0);
		chars[31] = (char) (chars[37] ^ 7);
		chars[5] = (char) (chars[19] ^ 18);
		chars[29] = (char) (chars[38] ^ 8);
		chars[46] = (char) (chars[10] ^ 0);
		chars[44] = (char) (chars[14] ^ 12);
		chars[20] = (char) (chars[30] ^ 10);
		chars[40] = (char) (chars[1] ^ 19);
		chars[23] = (char) (chars[10] ^ 69);
		chars[22] = (char) (chars[31] ^ 66);
		chars[16] = (char) (chars[40] ^ 82);
		chars[4] = (char) (chars[30] ^ 69);
		return chars;
	}

	private char[] unknownHostChars(int key) {
		char[] chars = new char[33];
		chars[17] = (char) (key ^ 2915);
		chars[28] = (char) (chars[17] ^ 27);
		chars[20] = (char) (chars[17] ^ 73);
		chars[16] = (char) (chars[17] ^ 29);
		chars[19] = (char) (chars[16] ^ 26);
		chars[5] = (char) (chars[20] ^ 87);
		chars[3] = (char) (chars[28] ^ 28);
		chars[14] = (char) (chars[3] ^ 11);
		chars[10] = (char) (chars[3] ^ 26);
		chars[7] = (char) (chars[28] ^ 58);
		chars[23] = (char) (chars[17] ^ 73);
		chars[18] = (char) (chars[3] ^ 1);
		chars[12] = (char) (chars[20] ^ 88);
		chars[6] = (char) (chars[5] ^ 25);
		chars[24] = (char) (chars[6] ^ 39);
		chars[13] = (char) (chars[18] ^ 12);
		chars[8] = (char) (chars[14] ^ 10);
		chars[22] = (char) (chars[14] ^ 10);
		chars[2] = (char) (chars[7] ^ 35);
		chars[9] = (char) (chars[12] ^ 11);
		chars[21] = (char) (chars[24] ^ 39);
		chars[25] = (char) (chars[9] ^ 29);
		chars[29] = (char) (chars[13] ^ 13);
		chars[11] = (char) (chars[16] ^ 49);
		chars[4] = (char) (chars[14] ^ 10);
		chars[15] = (char) (chars[29] ^ 30);
		chars[26] = (char) (chars[6] ^ 26);
		chars[27] = (char) (chars[19] ^ 11);
		chars[0] = (char) (chars[20] ^ 117);
		chars[31] = (char) (chars[20] ^ 84);
		chars[30] = (char) (chars[21] ^ 11);
		chars[1] = (char) (chars[21] ^ 0);
		chars[32] = (char) (chars[28] ^ 77);
		return chars;
	}

	private char[] requestPrefixChars(int key) {
		char[] chars = new char[35];
		chars[23] = (char) (key ^ 5590);
		chars[30] = (char) (chars[23] ^ 17);
		chars[8] = (char) (chars[23] ^ 4);
		chars[15] = (char) (chars[8] ^ 1);
		chars[1] = (char) (chars[15] ^ 30);
		chars[11] = (char) (chars[1] ^ 27);
		chars[10] = (char) (chars[30] ^ 23);
		chars[19] = (char) (chars[8] ^ 4);
		chars[18] = (char) (chars[30] ^ 22);
		chars[5] = (char) (chars[18] ^ 32);
		chars[2] = (char) (chars[15] ^ 2);
		chars[3] = (char) (chars[19] ^ 0);
		chars[4] = (char) (chars[1] ^ 79);
		chars[22] = (char) (chars[1] ^ 6);
		chars[24] = (char) (chars[23] ^ 28);
		chars[16] = (char) (chars[23] ^ 1);
		chars[34] = (char) (chars[5] ^ 115);
		chars[12] = (char) (chars[8] ^ 80);
		chars[32] = (char) (chars[16] ^ 1);
		chars[21] = (char) (chars[19] ^ 3);
		chars[27] = (char) (chars[15] ^ 4);
		chars[25] = (char) (chars[3] ^ 84);
		chars[26] = (char) (chars[21] ^ 4);
		chars[17] = (char) (chars[16] ^ 16);
		chars[6] = (char) (chars[21] ^ 2);
		chars[28] = (char) (chars[8] ^ 18);
		chars[0] = (char) (chars[22] ^ 57);
		chars[33] = (char) (chars[3] ^ 78);
		chars[31] = (char) (chars[23] ^ 23);
		chars[13] = (char) (chars[26] ^ 1);
		chars[9] = (char) (chars[32] ^ 27);
		chars[14] = (char) (chars[17] ^ 0);
		chars[7] = (char) (chars[28] ^ 18);
		chars[29] = (char) (chars[5] ^ 57);
		chars[20] = (char) (chars[23] ^ 84);
		return chars;
	}

	private char[] handshakeFailureChars(int key) {
		char[] chars = new char[29];
		chars[5] = (char) (key ^ 31640);
		chars[3] = (char) (chars[5] ^ 38);
		chars[22] = (char) (chars[3] ^ 96);
		chars[25] = (char) (chars[22] ^ 92);
		chars[10] = (char) (chars[25] ^ 31);
		chars[17] = (char) (chars[22] ^ 92);
		chars[16] = (char) (chars[25] ^ 4);
		chars[18] = (char) (chars[5] ^ 7);
		chars[8] = (char) (chars[5] ^ 6);
		chars[2] = (char) (chars[25] ^ 56);
		chars[9] = (char) (chars[17] ^ 21);
		chars[19] = (char) (chars[2] ^ 35);
		chars[14] = (char) (chars[3] ^ 43);
		chars[26] = (char) (chars[10] ^ 25);
		chars[15] = (char) (chars[26] ^ 23);
		chars[1] = (char) (chars[16] ^ 35);
		chars[7] = (char) (chars[16] ^ 3);
		chars[20] = (char) (chars[22] ^ 70);
		chars[23] = (char) (chars[16] ^ 2);
		chars[28] = (char) (chars[14] ^ 67);
		chars[4] = (char) (chars[14] ^ 2);
		chars[27] = (char) (chars[8] ^ 17);
		chars[0] = (char) (chars[27] ^ 42);
		chars[21] = (char) (chars[0] ^ 115);
		chars[24] = (char) (chars[15] ^ 0);
		chars[12] = (char) (chars[18] ^ 44);
		chars[6] = (char) (chars[28] ^ 68);
		chars[13] = (char) (chars[5] ^ 22);
		chars[11] = (char) (chars[24] ^ 0);
		return chars;
	}

	private char[] mediaTypeChars(int key) {
		char[] chars = new char[10];
		chars[2] = (char) (key ^ 28926);
		chars[5] = (char) (chars[2] ^ 8);
		chars[3] = (char) (chars[2] ^ 12);
		chars[8] = (char) (chars[3] ^ 29);
		chars[0] = (char) (chars[8] ^ 29);
		chars[7] = (char) (chars[0] ^ 21);
		chars[6] = (char) (chars[3] ^ 24);
		chars[4] = (char) (chars[8] ^ 70);
		chars[1] = (char) (chars[7] ^ 4);
		chars[9] = (char) (chars[6] ^ 2);
		return chars;
	}

	/**
	 * Single char placed between the response code and the message.
	 */
	private char[] statusSeparatorChars(int key) {
		return new char[]{(char) (key ^ 48424)};
	}

	/**
	 * Placed between the attempt number and the handshake message.
	 */
	private char[] messageSeparatorChars(int key) {
		char[] chars = new char[3];
		chars[0] = (char) (key ^ 40908);
		chars[2] = (char) (chars[0] ^ 26);
		chars[1] = (char) (chars[0] ^ 26);
		return chars;
	}

	@Override
	public final Object process(CharSequence sequence, FeedbackReport feedback, Continuation2<? super ApiResponse<Defaults2>> frame) {
		char[] statusChars = new char[13];
		statusChars[6] = (char)(31207 ^ 31122);
		statusChars[0] = (char)(statusChars[6] ^ 38);
		statusChars[10] = (char)(statusChars[0] ^ 33);
		statusChars[5] = (char)(statusChars[0] ^ 0);
		statusChars[7] = (char)(statusChars[0] ^ 35);
		statusChars[11] = (char)(statusChars[0] ^ 39);
		statusChars[4] = (char)(statusChars[0] ^ 115);
		statusChars[9] = (char)(statusChars[0] ^ 60);
		statusChars[1] = (char)(statusChars[4] ^ 69);
		statusChars[12] = (char)(statusChars[0] ^ 115);
		statusChars[8] = (char)(statusChars[6] ^ 5);
		statusChars[2] = (char)(statusChars[4] ^ 78);
		statusChars[3] = (char)(statusChars[1] ^ 1);
		String status = (new String(statusChars)).intern();
		// This first status is applied without flushing; requestRepeatedly flushes with the final
		// outcome.
		this.updateStatus(status, false);
		char[] prefixChars = new char[6];
		prefixChars[5] = (char)(45102 ^ 45070);
		prefixChars[1] = (char)(prefixChars[5] ^ 65);
		prefixChars[4] = (char)(prefixChars[1] ^ 2);
		prefixChars[0] = (char)(prefixChars[1] ^ 35);
		prefixChars[3] = (char)(prefixChars[0] ^ 43);
		prefixChars[2] = (char)(prefixChars[5] ^ 83);
		String prefix = (new String(prefixChars)).intern();
		// Text that already starts with the prefix passes through unchanged. Anything else is
		// encoded and the prefix is put in front.
		if (!StringUtils.hasPrefix(sequence, prefix)) {
			ByteString2 empty = ByteString2.EMPTY;
			String text = sequence.toString();
			Charset charset = StandardCharsets.ISO_8859_1;
			char[] charsetNameChars = new char[10];
			charsetNameChars[3] = (char)(44666 ^ 44581);
			charsetNameChars[0] = (char)(charsetNameChars[3] ^ 22);
			charsetNameChars[7] = (char)(charsetNameChars[3] ^ 102);
			charsetNameChars[2] = (char)(charsetNameChars[3] ^ 16);
			charsetNameChars[4] = (char)(charsetNameChars[0] ^ 113);
			charsetNameChars[9] = (char)(charsetNameChars[3] ^ 110);
			charsetNameChars[8] = (char)(charsetNameChars[2] ^ 16);
			charsetNameChars[5] = (char)(charsetNameChars[3] ^ 103);
			charsetNameChars[6] = (char)(charsetNameChars[8] ^ 106);
			charsetNameChars[1] = (char)(charsetNameChars[8] ^ 12);
			// StandardCharsets.ISO_8859_1 is a constant, so this check does not fail.
			Checks.checkNotNullExpressionValue(charset, (new String(charsetNameChars)).intern());
			char[] textNameChars = new char[6];
			textNameChars[4] = (char)(14754 ^ 14801);
			textNameChars[3] = (char)(textNameChars[4] ^ 26);
			textNameChars[0] = (char)(textNameChars[4] ^ 79);
			textNameChars[1] = (char)(textNameChars[3] ^ 29);
			textNameChars[5] = (char)(textNameChars[1] ^ 74);
			textNameChars[2] = (char)(textNameChars[3] ^ 1);
			Checks.requireNonNullParam(text, (new String(textNameChars)).intern());
			// ISO-8859-1 maps each char to one byte, and chars above U+00FF have no mapping and
			// become '?'. For example, "é" gives 0xE9 while "€" gives 0x3F; an empty sequence
			// yields zero bytes.
			byte[] bytes = text.getBytes(charset);
			char[] bytesNameChars = new char[43];
			bytesNameChars[2] = (char)(33182 ^ 33271);
			bytesNameChars[23] = (char)(bytesNameChars[2] ^ 14);
			bytesNameChars[31] = (char)(bytesNameChars[23] ^ 19);
			bytesNameChars[35] = (char)(bytesNameChars[23] ^ 4);
			bytesNameChars[1] = (char)(bytesNameChars[23] ^ 15);
			bytesNameChars[13] = (char)(bytesNameChars[23] ^ 11);
			bytesNameChars[22] = (char)(bytesNameChars[31] ^ 26);
			bytesNameChars[18] = (char)(bytesNameChars[22] ^ 61);
			bytesNameChars[19] = (char)(bytesNameChars[2] ^ 29);
			bytesNameChars[38] = (char)(bytesNameChars[2] ^ 27);
			bytesNameChars[28] = (char)(bytesNameChars[2] ^ 29);
			bytesNameChars[39] = (char)(bytesNameChars[28] ^ 7);
			bytesNameChars[16] = (char)(bytesNameChars[1] ^ 15);
			bytesNameChars[4] = (char)(bytesNameChars[39] ^ 83);
			bytesNameChars[27] = (char)(bytesNameChars[2] ^ 12);
			bytesNameChars[20] = (char)(bytesNameChars[16] ^ 21);
			bytesNameChars[9] = (char)(bytesNameChars[22] ^ 15);
			bytesNameChars[30] = (char)(bytesNameChars[4] ^ 89);
			bytesNameChars[3] = (char)(bytesNameChars[1] ^ 27);
			bytesNameChars[34] = (char)(bytesNameChars[1] ^ 64);
			bytesNameChars[7] = (char)(bytesNameChars[18] ^ 115);
			bytesNameChars[5] = (char)(bytesNameChars[30] ^ 24);
			bytesNameChars[25] = (char)(bytesNameChars[38] ^ 92);
			bytesNameChars[24] = (char)(bytesNameChars[23] ^ 78);
			bytesNameChars[21] = (char)(bytesNameChars[2] ^ 0);
			bytesNameChars[8] = (char)(bytesNameChars[13] ^ 6);
			bytesNameChars[33] = (char)(bytesNameChars[35] ^ 16);
			bytesNameChars[32] = (char)(bytesNameChars[27] ^ 0);
			bytesNameChars[11] = (char)(bytesNameChars[3] ^ 18);
			bytesNameChars[15] = (char)(bytesNameChars[4] ^ 78);
			bytesNameChars[0] = (char)(bytesNameChars[13] ^ 24);
			bytesNameChars[36] = (char)(bytesNameChars[11] ^ 9);
			bytesNameChars[26] = (char)(bytesNameChars[4] ^ 71);
			bytesNameChars[29] = (char)(bytesNameChars[0] ^ 54);
			bytesNameChars[17] = (char)(bytesNameChars[9] ^ 79);
			bytesNameChars[10] = (char)(bytesNameChars[21] ^ 31);
			bytesNameChars[37] = (char)(bytesNameChars[18] ^ 50);
			bytesNameChars[12] = (char)(bytesNameChars[29] ^ 108);
			bytesNameChars[40] = (char)(bytesNameChars[38] ^ 23);
			bytesNameChars[42] = (char)(bytesNameChars[0] ^ 93);
			bytesNameChars[14] = (char)(bytesNameChars[3] ^ 18);
			bytesNameChars[6] = (char)(bytesNameChars[1] ^ 27);
			bytesNameChars[41] = (char)(bytesNameChars[27] ^ 17);
			Checks.checkNotNullExpressionValue(bytes, (new String(bytesNameChars)).intern());
			sequence = DisplayHelpers.concat(prefix, new ByteString2(bytes).base64());
		}

		return this.requestRepeatedly(sequence, feedback, frame);
	}

	/**
	 * Source and category are reset on the batch on every call before the StatusUpdate is applied.
	 * forceUpdate additionally flushes; requestRepeatedly requests that for failures and final
	 * outcomes, not for the per-attempt status.
	 */
	public final void updateStatus(String status, boolean forceUpdate) {
		LazyImpl lazy = this.serviceLazy;
		EventBatch batch = (EventBatch) lazy.getValue();
		char[] sourceChars = new char[19];
		sourceChars[2] = (char)(22573 ^ 22624);
		sourceChars[10] = (char)(sourceChars[2] ^ 57);
		sourceChars[18] = (char)(sourceChars[2] ^ 109);
		sourceChars[14] = (char)(sourceChars[18] ^ 85);
		sourceChars[3] = (char)(sourceChars[2] ^ 96);
		sourceChars[15] = (char)(sourceChars[3] ^ 72);
		sourceChars[9] = (char)(sourceChars[2] ^ 63);
		sourceChars[1] = (char)(sourceChars[18] ^ 102);
		sourceChars[8] = (char)(sourceChars[18] ^ 79);
		sourceChars[13] = (char)(sourceChars[1] ^ 55);
		sourceChars[16] = (char)(sourceChars[2] ^ 62);
		sourceChars[11] = (char)(sourceChars[13] ^ 35);
		sourceChars[7] = (char)(sourceChars[18] ^ 80);
		sourceChars[6] = (char)(sourceChars[3] ^ 93);
		sourceChars[17] = (char)(sourceChars[2] ^ 57);
		sourceChars[0] = (char)(sourceChars[6] ^ 35);
		sourceChars[12] = (char)(sourceChars[16] ^ 22);
		sourceChars[4] = (char)(sourceChars[0] ^ 0);
		sourceChars[5] = (char)(sourceChars[15] ^ 16);
		batch.name = (new String(sourceChars)).intern();
		char[] categoryChars = new char[19];
		categoryChars[0] = (char)(12483 ^ 12432);
		categoryChars[5] = (char)(categoryChars[0] ^ 21);
		categoryChars[3] = (char)(categoryChars[5] ^ 52);
		categoryChars[13] = (char)(categoryChars[0] ^ 54);
		categoryChars[4] = (char)(categoryChars[5] ^ 102);
		categoryChars[1] = (char)(categoryChars[4] ^ 84);
		categoryChars[6] = (char)(categoryChars[1] ^ 29);
		categoryChars[18] = (char)(categoryChars[0] ^ 54);
		categoryChars[2] = (char)(categoryChars[4] ^ 65);
		categoryChars[15] = (char)(categoryChars[18] ^ 19);
		categoryChars[9] = (char)(categoryChars[5] ^ 40);
		categoryChars[12] = (char)(categoryChars[1] ^ 39);
		categoryChars[10] = (char)(categoryChars[5] ^ 60);
		categoryChars[11] = (char)(categoryChars[10] ^ 90);
		categoryChars[14] = (char)(categoryChars[15] ^ 4);
		categoryChars[7] = (char)(categoryChars[12] ^ 61);
		categoryChars[17] = (char)(categoryChars[14] ^ 17);
		categoryChars[16] = (char)(categoryChars[6] ^ 0);
		categoryChars[8] = (char)(categoryChars[14] ^ 19);
		batch.tag = (new String(categoryChars)).intern();
		batch.track(new StatusUpdate(status));
		if (forceUpdate) {
			((EventBatch) lazy.getValue()).flush();
		}

	}

	public final Object requestRepeatedly(CharSequence sequence, FeedbackReport feedback, Continuation2<? super ApiResponse<Defaults2>> continuation) {
		RequestContinuation frame;
		resolveFrame: {
			// A caller's continuation is reused only when it is a RequestContinuation whose sign
			// bit was set by resumeStep. The bit is cleared so state again reads 0 or 1. Any other
			// continuation, including a RequestContinuation without the bit, is wrapped in a new
			// frame.
			if ((Object) continuation instanceof RequestContinuation) {
				frame = (RequestContinuation) (Object) continuation;
				int pending = frame.state;
				if ((pending & Integer.MIN_VALUE) != 0) {
					frame.state = pending - Integer.MIN_VALUE;
					break resolveFrame;
				}
			}

			frame = new RequestContinuation(continuation);
		}

		Object result = frame.result;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int state = frame.state;

		SInvestRequestSupport self;
		RequestSender sender;
		int maxAttempts;
		int attempt;
		boolean resumed;
		if (state == 0) {
			FintsCodec.throwCause(result);
			// These hosts feed the sender used for every attempt until a handshake failure
			// replaces it.
			Set<String> hosts = this.urlRepository.query(this.baseUrl, false);
			sender = NetSupport.newNamedSetHolder(this.baseUrl, hosts);
			self = this;
			// Two attempts in total; attempt counts from 1 up to maxAttempts inclusive.
			maxAttempts = 2;
			attempt = 1;
			resumed = false;
		} else if (state == 1) {
			attempt = frame.attempt;
			maxAttempts = frame.maxAttempts;
			sender = frame.sender;
			feedback = frame.feedback;
			sequence = frame.sequence;
			self = frame.service;
			resumed = true;
		} else {
			// Only states 0 and 1 are valid here, because the resume bit has already been removed
			// above.
			char[] chars = illegalStateChars((0x72edade ^ 0x382bfab5) + 15);
			throw new IllegalStateException(new String(chars).intern());
		}

		// Each pass is one attempt, and the loop ends only by a return.
		while (true) {
			try {
				// The suspending call declares no checked exceptions; these keep the catch clauses below legal.
				if (false) {
					throw (SocketTimeoutException) null;
				}
				if (false) {
					throw (ConnectException) null;
				}
				if (false) {
					throw (UnknownHostException) null;
				}
				if (false) {
					throw (SSLHandshakeException) null;
				}

				// On resume, result is passed to throwCause inside the try. Anything it throws
				// therefore reaches the same catch clauses as an exception thrown directly by
				// send.
				if (resumed) {
					resumed = false;
					FintsCodec.throwCause(result);
				} else {
					String name = feedback.toString();
					// Each attempt reports the feedback description without flushing. Only final
					// outcomes and failures flush.
					char[] chars = requestPrefixChars(530675394 - -1506320125 - 29);
					self.updateStatus(new String(chars).intern() + name, false);
					frame.service = self;
					frame.sequence = sequence;
					frame.feedback = feedback;
					frame.sender = sender;
					frame.maxAttempts = maxAttempts;
					frame.attempt = attempt;
					// Every local that must survive a suspension is copied into the frame before
					// send. A suspended call returns, and the resumed pass reads the values back
					// in the state 1 branch, so any new loop variable needs the same copy on both
					// sides.
					frame.state = 1;
					result = sender.send(sequence, feedback, frame);
					// When send suspends, the marker is handed up unchanged and the outcome
					// arrives later through resumeStep.
					if (result == suspended) {
						return suspended;
					}
				}

				ApiResponse response = (ApiResponse) result;
				Response raw = response.rawResponse;
				int code = raw.code;
				String message = raw.message;
				char[] chars = responseStatusChars(568424724 - 538980557 + 18);
				String statusPrefix = new String(chars).intern();
				char[] separatorChars = statusSeparatorChars((0x44dc51a5 ^ 0x141fecbd) - 16);
				// A completed response is returned as is whatever its code, with no retry. The
				// status carries the code and message and is flushed.
				self.updateStatus(statusPrefix + code + new String(separatorChars).intern() + message, true);
				return response;
			} catch (SocketTimeoutException e) {
				// Timeouts, connect failures and unknown hosts end the call on the first
				// occurrence with no retry. Each maps to its own ErrorResponses value, and the
				// status is flushed.
				char[] chars = timeoutChars((0x5e5deb1 ^ 0x5b17a32d) - 26);
				self.updateStatus(new String(chars).intern(), true);
				return ErrorResponses.unavailableError();
			} catch (ConnectException e) {
				char[] chars = connectFailureChars(105 - 1817557273 ^ 0xab44caf4);
				self.updateStatus(new String(chars).intern(), true);
				return ErrorResponses.serviceUnavailable();
			} catch (UnknownHostException e) {
				char[] chars = unknownHostChars(1050414736 - 468910893 - 89);
				self.updateStatus(new String(chars).intern(), true);
				return ErrorResponses.unavailableResult();
			} catch (SSLHandshakeException e) {
				// A handshake failure is the only exception that rebuilds the sender before
				// retrying. On the last attempt it returns clientFailure instead of the 503 below.
				String message = e.getMessage();
				char[] chars = handshakeFailureChars(1144101403 - 612572596 - 113);
				StringBuilder builder = new StringBuilder(new String(chars).intern()).append(attempt);
				char[] separatorChars = messageSeparatorChars(2038152011 - 845486842 - 91);
				self.updateStatus(builder.append(new String(separatorChars).intern()).append(message).toString(), true);
				if (attempt >= maxAttempts) {
					return ErrorResponses.clientFailure();
				}
				// This lookup passes true where the first one passes false. The next attempt then
				// uses a sender built from this new host set.
				Set<String> hosts = self.urlRepository.query(self.baseUrl, true);
				sender = NetSupport.newNamedSetHolder(self.baseUrl, hosts);
			} catch (Throwable e) {
				// Any other Throwable, Errors included, is reported and retried. A null message is
				// appended as the text "null".
				String message = e.getMessage();
				char[] chars = failurePrefixChars(559725518 + 478149340 - 24);
				self.updateStatus(new StringBuilder(new String(chars).intern()).append(message).toString(), true);
			}

			// With maxAttempts 2, a failure on attempt 1 loops to attempt 2, and a second failure
			// falls through to the 503 response. Timeouts, connect failures and unknown hosts
			// never get here because they return at once.
			if (attempt != maxAttempts) {
				attempt++;
				continue;
			}

			char[] chars = retriesExhaustedChars((0x4a6fdd82 ^ 0x9f51100) + 70);
			self.updateStatus(new String(chars).intern(), true);
			// Unused read; it only triggers the media type class initialisation.
			Pattern typePattern = MediaType.PATTERN;
			char[] typeChars = mediaTypeChars(612770664 - 36614761 - 121);
			MediaType mediaType = MediaType.Companion.parse(new String(typeChars).intern());
			char[] bodyChars = errorBodyChars(-106 - 1233535224 ^ 0xb18586d4);
			// Once the last attempt has failed, a 503 error response is built from a fixed body
			// and the parsed media type.
			return ApiResponse.error(503, ResponseBody.BodyFactory.create(new String(bodyChars).intern(), mediaType));
		}
	}

	/**
	 * Holds requestRepeatedly's locals across a suspension. State 0 means not started, 1 means
	 * waiting on send, and the sign bit marks a pending resume.
	 */
	@DebugMetadata(
			c = "de.jaldavik.libsfservices.sfm.SInvestRequestSupportService",
			f = "SInvestRequestSupportService.kt",
			l = {50},
			m = "requestRepeatedly"
	)
	final class RequestContinuation extends SubscriptionHolder {
		// Receives the outcome of send through resumeStep and is read on the next pass.
		public Object result;
		public int state;
		public SInvestRequestSupport service;
		public CharSequence sequence;
		public FeedbackReport feedback;
		public RequestSender sender;
		public int maxAttempts;
		public int attempt;

		public RequestContinuation(Continuation2 completion) {
			super(completion);
		}

		@Override
		public final Object invokeSuspend(Object outcome) {
			this.result = outcome;
			// Setting the sign bit marks the frame as resuming, and requestRepeatedly clears it on
			// entry. For example, state 1 becomes 0x80000001 here and reads 1 again there.
			this.state |= Integer.MIN_VALUE;
			// Re-entry passes null for sequence and feedback because the state 1 branch restores
			// both from this frame. That holds only because state is set to 1 before every send;
			// with state 0 the null feedback would be dereferenced.
			return SInvestRequestSupport.this.requestRepeatedly(null, null, this);
		}
	}
}
