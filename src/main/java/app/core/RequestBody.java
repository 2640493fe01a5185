/*
 * Abstract request body exposing a content type, an optional length and a write to a ByteSink2.
 * Factory.create turns a String into a RequestBodyBytes. When the media type declares a charset,
 * create encodes with it. Otherwise it keeps Charsets.primaryCharset and re-parses the media type
 * with a fixed suffix appended. It then wraps the whole encoded array from offset 0.
 */
package app.core;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

/** Request body with a content type that is written to a sink. */
public abstract class RequestBody {

	/**
	 * Creates byte-based request bodies.
	 */
	public static final class Factory {
		/**
		 * A null source is rejected first through Checks.requireNonNullParam. A null contentType
		 * is allowed and leaves the body untyped with the default charset.
		 */
		public static RequestBodyBytes create(final String source, MediaType contentType) {
			{
				char[] chars = new char[6];
				chars[4] = (char) (0xfffff277 ^ 0xfffff204);
				chars[1] = (char) (chars[4] ^ 0x7);
				chars[2] = (char) (chars[4] ^ 0x1b);
				chars[3] = (char) (chars[1] ^ 0x1d);
				chars[5] = (char) (chars[3] ^ 0x57);
				chars[0] = (char) (chars[2] ^ 0x54);
				Checks.requireNonNullParam(source, new String(chars).intern());
			}

			// This default is kept when contentType is null or when contentType.charset(null)
			// returns null.
			Charset charset = Charsets.primaryCharset;
			if (contentType != null) {
				Pattern pattern = MediaType.PATTERN;
				Charset declared = contentType.charset(null);
				if (declared == null) {
					String typeText = String.valueOf(contentType);
					char[] chars = new char[15];
					chars[7] = (char) (0x2227 ^ 0x2242);
					chars[11] = (char) (chars[7] ^ 0x11);
					chars[5] = (char) (chars[7] ^ 0x17);
					chars[13] = (char) (chars[7] ^ 0x48);
					chars[10] = (char) (chars[5] ^ 0x7);
					chars[2] = (char) (chars[10] ^ 0x16);
					chars[6] = (char) (chars[13] ^ 0x5e);
					chars[3] = (char) (chars[5] ^ 0x1a);
					chars[4] = (char) (chars[3] ^ 0x9);
					chars[1] = (char) (chars[10] ^ 0x55);
					chars[0] = (char) (chars[10] ^ 0x4e);
					chars[14] = (char) (chars[11] ^ 0x4c);
					chars[12] = (char) (chars[4] ^ 0x7);
					chars[8] = (char) (chars[7] ^ 0x11);
					chars[9] = (char) (chars[14] ^ 0x5);
					// The rebuilt type is the original type's text plus a fixed 15-character
					// suffix, so the body may carry a different MediaType object than the one
					// passed in.
					contentType = ((MediaType.Companion) null).parse(typeText + new String(chars).intern());
				} else {
					charset = declared;
				}
			}
			// Encoding happens only after the charset decision. In UTF-8, "é" is one char but two
			// bytes, so length below counts bytes, not source.length().
			final byte[] bytes = source.getBytes(charset);
			{
				char[] chars = new char[43];
				chars[19] = (char) (0xffff94a1 ^ 0xffff94d5);
				chars[4] = (char) (chars[19] ^ 0x54);
				chars[37] = (char) (chars[19] ^ 0x15);
				chars[13] = (char) (chars[4] ^ 0x4c);
				chars[23] = (char) (chars[37] ^ 0x6);
				chars[22] = (char) (chars[13] ^ 0x2);
				chars[26] = (char) (chars[13] ^ 0xb);
				chars[0] = (char) (chars[13] ^ 0x18);
				chars[41] = (char) (chars[0] ^ 0x0);
				chars[10] = (char) (chars[19] ^ 0x2);
				chars[35] = (char) (chars[4] ^ 0x43);
				chars[18] = (char) (chars[35] ^ 0x30);
				chars[8] = (char) (chars[13] ^ 0x6);
				chars[14] = (char) (chars[41] ^ 0x15);
				chars[20] = (char) (chars[8] ^ 0x18);
				chars[21] = (char) (chars[23] ^ 0xe);
				chars[2] = (char) (chars[14] ^ 0x8);
				chars[39] = (char) (chars[2] ^ 0x1a);
				chars[6] = (char) (chars[41] ^ 0x7);
				chars[5] = (char) (chars[13] ^ 0xd);
				chars[3] = (char) (chars[13] ^ 0x1f);
				chars[31] = (char) (chars[19] ^ 0x0);
				chars[32] = (char) (chars[13] ^ 0x9);
				chars[34] = (char) (chars[18] ^ 0x7b);
				chars[7] = (char) (chars[32] ^ 0x45);
				chars[16] = (char) (chars[31] ^ 0x13);
				chars[11] = (char) (chars[37] ^ 0x0);
				chars[28] = (char) (chars[23] ^ 0x13);
				chars[33] = (char) (chars[21] ^ 0x1a);
				chars[9] = (char) (chars[23] ^ 0x6);
				chars[25] = (char) (chars[31] ^ 0x5a);
				chars[29] = (char) (chars[5] ^ 0x23);
				chars[27] = (char) (chars[18] ^ 0x36);
				chars[42] = (char) (chars[31] ^ 0x5d);
				chars[40] = (char) (chars[20] ^ 0x17);
				chars[30] = (char) (chars[10] ^ 0xf);
				chars[15] = (char) (chars[13] ^ 0x2);
				chars[38] = (char) (chars[34] ^ 0x5a);
				chars[12] = (char) (chars[23] ^ 0x49);
				chars[17] = (char) (chars[38] ^ 0x5c);
				chars[36] = (char) (chars[29] ^ 0x2a);
				chars[1] = (char) (chars[32] ^ 0xd);
				chars[24] = (char) (chars[11] ^ 0x48);
				Checks.checkNotNullNamed(bytes, new String(chars).intern());
			}

			final int length = bytes.length;
			// Called with offset 0 and a count equal to the full array length.
			CommonUtils.checkRange(bytes.length, 0, length);
			// The arguments are contentType, the bytes, the byte count and offset 0, so the body
			// spans the entire encoded array.
			return new RequestBodyBytes(contentType, bytes, length, 0);
		}
	}

	/**
	 * Returns the content type of this body.
	 */
	public abstract MediaType getContentType();

	/**
	 * Returns the length of this body in bytes; {@code -1} by default.
	 */
	public long getLength() throws IOException {
		// Returning -1 leaves the length undetermined for any subclass that does not override
		// this.
		return -1;
	}

	/** Writes the contents of this body to {@code sink}. */
	public abstract void writeTo(ByteSink2 sink) throws IOException;

}
