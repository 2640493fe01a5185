/*
 * Decompresses one gzip member pulled from a wrapped source into the caller's buffer. read moves a
 * state byte through four stages: header parsing (0), inflating the body (1), checking the trailer
 * (2) and finished (3), and one call may cross several of them. The buffered source is shared: the
 * header and trailer are read from it here, and the inflater source consumes the compressed body
 * from it between them. One CRC32 first covers the header bytes when the header carries its own
 * check, is then reset, and then accumulates every inflated byte for the trailer comparison.
 * Mismatched values and data after the trailer raise IOException, and a name or comment with no
 * terminator raises EOFException.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import okio.Timeout;

/**
 * A source that takes a GZIP-compressed byte stream and decompresses it.
 */
public final class GzipSource implements Source3 {

	/** The current section of the gzip stream. Always advances forward. */
	public byte state;

	/**
	 * Buffered wrapper around the caller's source. Header and trailer fields are read from it
	 * directly, and the inflater source pulls the compressed body from it.
	 */
	public final BufferedSource source;
	public final InflaterSource inflaterSource;
	/**
	 * Its running count of written bytes is checked against the size stored in the trailer.
	 */
	public final Inflater inflater;

	/**
	 * Checksum used for both the header CRC and the CRC of the inflated data.
	 */
	public final CRC32 crc;

	/**
	 * Wraps the given source in one buffer and builds the inflater source on top of that buffer,
	 * so both read from the same position.
	 */
	public GzipSource(Source3 source) {
		super();
		char[] nameChars = new char[6];
		nameChars[4] = (char) (0xb85 ^ 0xbe6);
		nameChars[3] = (char) (nameChars[4] ^ 0x11);
		nameChars[1] = (char) (nameChars[3] ^ 0x1d);
		nameChars[5] = (char) (nameChars[4] ^ 6);
		nameChars[2] = (char) (nameChars[3] ^ 7);
		nameChars[0] = (char) (nameChars[2] ^ 6);
		// A null source fails here, with the label built just above naming the parameter.
		Checks.requireNonNullParam(source, new String(nameChars).intern());

		var bufferedSource = new BufferedSource(source);
		this.source = bufferedSource;

		// nowrap makes the Inflater accept raw deflate data with no zlib header or checksum, since
		// read parses the gzip header and trailer itself.
		var inflater = new Inflater(true /* nowrap */ );
		this.inflater = inflater;
		this.inflaterSource = new InflaterSource(bufferedSource, inflater);

		this.crc = new CRC32();
	}

	/**
	 * Returns quietly when the values match. Otherwise it throws an IOException whose message is
	 * formatted from the name, the actual value and the expected value, in that order.
	 */
	public static void verifyValue(int expected, int actual, String name) throws IOException {
		if (actual == expected) {
			return;
		}
		Object[] args = Arrays.copyOf(new Object[] { name, Integer.valueOf(actual), Integer.valueOf(expected) }, 3);
		char[] formatChars = new char[36];
		formatChars[1] = (char) (0xffffd229 ^ 0xffffd25a);
		formatChars[18] = (char) (formatChars[1] ^ 0x52);
		formatChars[3] = (char) (formatChars[18] ^ 1);
		formatChars[2] = (char) (formatChars[1] ^ 0x49);
		formatChars[29] = (char) (formatChars[3] ^ 0);
		formatChars[22] = (char) (formatChars[1] ^ 0xb);
		formatChars[12] = (char) (formatChars[22] ^ 0);
		formatChars[31] = (char) (formatChars[22] ^ 0);
		formatChars[5] = (char) (formatChars[1] ^ 0x10);
		formatChars[8] = (char) (formatChars[5] ^ 2);
		formatChars[30] = (char) (formatChars[12] ^ 0x48);
		formatChars[4] = (char) (formatChars[12] ^ 0x19);
		formatChars[28] = (char) (formatChars[18] ^ 0x45);
		formatChars[35] = (char) (formatChars[8] ^ 0x19);
		formatChars[7] = (char) (formatChars[3] ^ 0x55);
		formatChars[24] = (char) (formatChars[22] ^ 0x1d);
		formatChars[32] = (char) (formatChars[7] ^ 0x50);
		formatChars[17] = (char) (formatChars[28] ^ 0x44);
		formatChars[10] = (char) (formatChars[17] ^ 0);
		formatChars[13] = (char) (formatChars[18] ^ 4);
		formatChars[15] = (char) (formatChars[5] ^ 0x5b);
		formatChars[16] = (char) (formatChars[29] ^ 0x58);
		formatChars[23] = (char) (formatChars[24] ^ 0x15);
		formatChars[21] = (char) (formatChars[15] ^ 0x5d);
		formatChars[19] = (char) (formatChars[29] ^ 0x1d);
		formatChars[9] = (char) (formatChars[12] ^ 0x14);
		formatChars[14] = (char) (formatChars[23] ^ 0x40);
		formatChars[26] = (char) (formatChars[19] ^ 0x49);
		formatChars[20] = (char) (formatChars[31] ^ 0x58);
		formatChars[11] = (char) (formatChars[18] ^ 0x11);
		formatChars[0] = (char) (formatChars[2] ^ 0x1f);
		formatChars[25] = (char) (formatChars[8] ^ 2);
		formatChars[33] = (char) (formatChars[13] ^ 0x15);
		formatChars[34] = (char) (formatChars[31] ^ 0x40);
		formatChars[6] = (char) (formatChars[0] ^ 0x51);
		formatChars[27] = (char) (formatChars[19] ^ 0x58);
		String message = String.format(new String(formatChars).intern(), args);
		char[] labelChars = new char[19];
		labelChars[7] = (char) (0xffffbfb1 ^ 0xffffbfc5);
		labelChars[12] = (char) (labelChars[7] ^ 0x54);
		labelChars[4] = (char) (labelChars[7] ^ 0x15);
		labelChars[3] = (char) (labelChars[4] ^ 0xc);
		labelChars[15] = (char) (labelChars[4] ^ 0x13);
		labelChars[1] = (char) (labelChars[15] ^ 0x1d);
		labelChars[10] = (char) (labelChars[3] ^ 0x1e);
		labelChars[13] = (char) (labelChars[4] ^ 0x4b);
		labelChars[9] = (char) (labelChars[1] ^ 6);
		labelChars[11] = (char) (labelChars[7] ^ 0x58);
		labelChars[16] = (char) (labelChars[4] ^ 6);
		labelChars[8] = (char) (labelChars[16] ^ 0xf);
		labelChars[14] = (char) (labelChars[1] ^ 0xe);
		labelChars[18] = (char) (labelChars[8] ^ 0x41);
		labelChars[17] = (char) (labelChars[18] ^ 0x5a);
		labelChars[2] = (char) (labelChars[18] ^ 0x5b);
		labelChars[0] = (char) (labelChars[16] ^ 1);
		labelChars[6] = (char) (labelChars[7] ^ 0x5c);
		labelChars[5] = (char) (labelChars[12] ^ 0x54);
		Checks.checkNotNullNamed(message, new String(labelChars).intern());
		throw new IOException(message);
	}

	/**
	 * Builds, from the key it is given, the label that read passes to verifyValue for the size
	 * check. Every character follows from the key, so the fixed key at the call site must stay
	 * paired with this helper, as with the other label helpers below.
	 */
	private char[] sizeLabel(int key) {
		char[] cs = new char[5];
		cs[3] = (char) (0xffff8eee ^ key);
		cs[4] = (char) (cs[3] ^ 0x1f);
		cs[0] = (char) (cs[4] ^ 0xc);
		cs[2] = (char) (cs[3] ^ 0x13);
		cs[1] = (char) (cs[2] ^ 0x1a);
		return cs;
	}

	private char[] headerCrcLabel(int key) {
		char[] cs = new char[5];
		cs[1] = (char) (0x638d ^ key);
		cs[2] = (char) (cs[1] ^ 0xb);
		cs[0] = (char) (cs[2] ^ 5);
		cs[4] = (char) (cs[2] ^ 0);
		cs[3] = (char) (cs[2] ^ 0x11);
		return cs;
	}

	private char[] crcLabel(int key) {
		char[] cs = new char[3];
		cs[0] = (char) (0xffff8681 ^ key);
		cs[2] = (char) (cs[0] ^ 0);
		cs[1] = (char) (cs[2] ^ 0x11);
		return cs;
	}

	private char[] exhaustedMessage(int key) {
		char[] cs = new char[39];
		cs[21] = (char) (0xffffe04b ^ key);
		cs[26] = (char) (cs[21] ^ 0x55);
		cs[22] = (char) (cs[26] ^ 0x10);
		cs[5] = (char) (cs[21] ^ 0x46);
		cs[14] = (char) (cs[26] ^ 2);
		cs[8] = (char) (cs[5] ^ 0xf);
		cs[20] = (char) (cs[14] ^ 3);
		cs[6] = (char) (cs[8] ^ 0);
		cs[38] = (char) (cs[14] ^ 0x12);
		cs[27] = (char) (cs[22] ^ 0x16);
		cs[23] = (char) (cs[27] ^ 0xb);
		cs[19] = (char) (cs[5] ^ 0x13);
		cs[12] = (char) (cs[21] ^ 0x44);
		cs[35] = (char) (cs[21] ^ 0x55);
		cs[4] = (char) (cs[5] ^ 0x46);
		cs[15] = (char) (cs[26] ^ 0x1c);
		cs[29] = (char) (cs[26] ^ 0x1c);
		cs[34] = (char) (cs[15] ^ 6);
		cs[18] = (char) (cs[6] ^ 6);
		cs[1] = (char) (cs[14] ^ 0xd);
		cs[32] = (char) (cs[27] ^ 0x53);
		cs[16] = (char) (cs[23] ^ 0xc);
		cs[24] = (char) (cs[16] ^ 0x1c);
		cs[33] = (char) (cs[21] ^ 0x53);
		cs[11] = (char) (cs[24] ^ 0xd);
		cs[3] = (char) (cs[34] ^ 0x1f);
		cs[10] = (char) (cs[3] ^ 0x18);
		cs[28] = (char) (cs[35] ^ 1);
		cs[2] = (char) (cs[16] ^ 0x1d);
		cs[30] = (char) (cs[32] ^ 0x4e);
		cs[9] = (char) (cs[29] ^ 0x1a);
		cs[25] = (char) (cs[20] ^ 0x15);
		cs[36] = (char) (cs[14] ^ 5);
		cs[17] = (char) (cs[9] ^ 0x1b);
		cs[7] = (char) (cs[15] ^ 7);
		cs[31] = (char) (cs[29] ^ 0xe);
		cs[37] = (char) (cs[12] ^ 7);
		cs[13] = (char) (cs[5] ^ 0x46);
		cs[0] = (char) (cs[37] ^ 4);
		return cs;
	}

	private char[] magicLabel(int key) {
		char[] cs = new char[6];
		cs[0] = (char) (0x42ae ^ key);
		cs[1] = (char) (cs[0] ^ 0xd);
		cs[5] = (char) (cs[1] ^ 0x76);
		cs[2] = (char) (cs[0] ^ 0x78);
		cs[4] = (char) (cs[1] ^ 0);
		cs[3] = (char) (cs[0] ^ 0);
		return cs;
	}

	private char[] sinkParamLabel(int key) {
		char[] cs = new char[4];
		cs[3] = (char) (0xfffffc01 ^ key);
		cs[2] = (char) (cs[3] ^ 5);
		cs[0] = (char) (cs[2] ^ 0x1d);
		cs[1] = (char) (cs[2] ^ 7);
		return cs;
	}

	/**
	 * Feeds toPos bytes of buffer2 into crc, starting offset bytes past its head, without
	 * consuming them. With segments holding 3 and 5 readable bytes and offset 4, the first loop
	 * skips the first segment and leaves offset 1 in the second. The second loop then hashes from
	 * that point across as many segments as needed, with offset set to 0 after the first segment.
	 */
	public final void updateCrc(Buffer2 buffer2, long offset, long toPos) {
		Segment segment;
		for (segment = buffer2.head;; segment = segment.next) {
			Checks.checkNotNull(segment);
			int limit = segment.limit;
			int pos = segment.pos;
			// The comparison is strict, so an offset equal to the segment's readable length moves
			// on to the next segment.
			if (offset < (long) (limit - pos)) {
				break;
			} else {
				offset -= limit - pos;
			}
		}

		while (toPos > 0) {
			int start = (int) (segment.pos + offset);
			// Bounds count by both this segment's remaining readable bytes and the remaining
			// total.
			int count = (int) Math.min((long) (segment.limit - start), toPos);
			this.crc.update(segment.data, start, count);
			toPos -= (long) count;
			segment = segment.next;
			Checks.checkNotNull(segment);
			offset = 0L;
		}

	}

	@Override
	public final long read(Buffer2 sink, long byteCount) throws IOException {
		char[] sinkChars = sinkParamLabel((0x17932a69 ^ 0xea7d6fe) - 45);
		Checks.requireNonNullParam(sink, new String(sinkChars).intern());
		// A zero-byte request returns at once, without parsing the header or changing the state.
		if (byteCount == 0L) {
			return 0L;
		}

		byte aByte = this.state;
		CRC32 crc = this.crc;
		BufferedSource source = this.source;
		if (aByte == 0) {
			// The fixed gzip header is 10 bytes long. Byte 3 holds the flags tested below: bit 1
			// is the header CRC, bit 2 the extra field, bit 3 the name and bit 4 the comment.
			source.require(10L);
			Buffer2 buffer2 = source.buffer;
			byte flags = buffer2.getByte(3L);
			boolean headerCrc = (flags >> 1 & 1) == 1;
			// Header bytes are hashed before they are consumed, because updateCrc reads from
			// offset 0 of the buffer.
			if (headerCrc) {
				updateCrc(source.buffer, 0L, 10L);
			}

			// The first two bytes, read big-endian, must equal the gzip ID value. The remaining 8
			// fixed bytes are then skipped.
			verifyValue((short) 8075, source.readShort(), new String(magicLabel(215689943 + 353048495 + 97)).intern());
			source.skip(8L);
			if ((flags >> 2 & 1) == 1) {
				source.require(2L);
				if (headerCrc) {
					updateCrc(source.buffer, 0L, 2L);
				}

				// The extra field length is stored little-endian.
				int extraShort = buffer2.readShort() & 0xffff;
				// Swaps the two bytes: stored bytes 0x05 0x00 read as 0x0500 and become length 5.
				long l2 = (long) ((extraShort & 0xff) << 8 | (extraShort & 0xff00) >>> 8);
				source.require(l2);
				if (headerCrc) {
					updateCrc(source.buffer, 0L, l2);
				}

				source.skip(l2);
			}

			if ((flags >> 3 & 1) == 1) {
				// The name ends at the first zero byte. l3 + 1 includes the terminator in both the
				// CRC and the skip.
				long l3 = source.indexOf((byte) 0, 0L, Long.MAX_VALUE);
				if (l3 == -1L) {
					throw new EOFException();
				}

				if (headerCrc) {
					updateCrc(source.buffer, 0L, l3 + 1L);
				}

				source.skip(l3 + 1L);
			}

			if ((flags >> 4 & 1) == 1) {
				// The comment is terminated and handled the same way as the name.
				long l3 = source.indexOf((byte) 0, 0L, Long.MAX_VALUE);
				if (l3 == -1L) {
					throw new EOFException();
				}

				if (headerCrc) {
					updateCrc(source.buffer, 0L, l3 + 1L);
				}

				source.skip(l3 + 1L);
			}

			if (headerCrc) {
				source.require(2L);
				int data2 = buffer2.readShort() & 0xffff;
				// The header check holds only the low 16 bits of the CRC32, so both sides are cut
				// to a short. The stored value is byte-swapped from little-endian, the same way as
				// the extra length.
				short computedCrc = (short) (int) crc.getValue();
				char[] headerCrcChars = headerCrcLabel(1188463286 - 258612863 - 114);
				verifyValue((short) ((data2 & 0xff) << 8 | (data2 & 0xff00) >>> 8), computedCrc,
						new String(headerCrcChars).intern());
				// Clearing the CRC here lets the same object accumulate only inflated data for the
				// trailer check.
				crc.reset();
			}

			this.state = 1;
		}

		if (this.state == 1) {
			// The sink's size before inflating marks where the new bytes start, so only those
			// bytes are added to the CRC.
			long startPos = sink.size;
			// At most byteCount bytes are inflated per call.
			long readCount = this.inflaterSource.read(sink, byteCount);
			// -1 means the deflate stream has ended, and control then falls straight into the
			// trailer check in the same call.
			if (readCount != -1L) {
				updateCrc(sink, startPos, readCount);
				return readCount;
			}

			this.state = 2;
		}

		if (this.state == 2) {
			// The trailer holds the CRC32 and then the uncompressed size, both little-endian.
			int storedCrc = source.readIntLe();
			int actualCrc = (int) crc.getValue();
			char[] crcChars = crcLabel(1695739486 + 450009308 - 120);
			verifyValue(storedCrc, actualCrc, new String(crcChars).intern());
			int storedSize = source.readIntLe();
			// Casting the long to int keeps its low 32 bits, which matches the size field because
			// gzip stores the length modulo 2^32.
			int actualSize = (int) inflater.getBytesWritten();
			char[] sizeChars = sizeLabel(1313378116 + 606142339 - 19);
			verifyValue(storedSize, actualSize, new String(sizeChars).intern());
			// State moves to 3 before the end check, so later calls return -1 without reading the
			// trailer again.
			this.state = 3;
			// Any byte left after the trailer is rejected.
			if (!source.exhausted()) {
				char[] messageChars = exhaustedMessage(1668210172 - -61473398 - 7);
				String message = new String(messageChars).intern();
				throw new IOException(message);
			}
		}

		return -1L;

	}

	@Override
	public final Timeout timeout() {
		// Timeouts come from the buffered wrapper of the input.
		return this.source.timeout();
	}

	@Override
	public final void close() throws IOException {
		// Only the inflater source is closed here.
		this.inflaterSource.close();
	}

}
