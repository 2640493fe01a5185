package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Keeps two bytes of look-ahead, so each byte returned was read two positions earlier. Reaching
 * the real end of the stream throws EOFException. Only a zero pair while a zero check is pending
 * ends it cleanly.
 */
public final class ZeroHeaderSkippingStream extends DelegatingInputStream {
	public int firstByte;
	public int secondByte;
	public boolean endReached = false;
	public boolean zeroPrefixPending = true;

	/**
	 * Reads bytes into data from offset for length elements.
	 * @param data   The byte buffer to use for storage.
	 * @param offset The offset in data to start writing at.
	 * @param length The length to read.
	 * @return The number of bytes read or -1 at the end of the stream
	 */
	@Override
	public final int read(final byte[] data, final int offset, final int length) throws IOException {
		// with no zero check pending and room for at least 3 bytes, the two look-ahead bytes lead the data read directly
		if(this.zeroPrefixPending || length < 3) {
			return super.read(data, offset, length);
		}
		if(this.endReached) {
			return -1;
		}
		final InputStream stream = this.stream;
		// Leaves two slots for the look-ahead bytes. Example: length 10 reads up to 8 bytes at
		// offset+2 and returns count+2.
		final int count = stream.read(data, offset + 2, length - 2);
		if(count < 0) {
			throw new EOFException();
		}
		data[offset] = (byte)firstByte;
		data[offset + 1] = (byte)secondByte;
		firstByte = stream.read();
		secondByte = stream.read();
		if(secondByte < 0) {
			throw new EOFException();
		}
		return count + 2;
	}

	/**
	 * The stream must hold at least two bytes.
	 */
	public ZeroHeaderSkippingStream(final InputStream in, final int size) throws IOException {
		super(in, size);
		// prime the two-byte look-ahead
		this.firstByte = in.read();
		this.secondByte = in.read();
		if(secondByte < 0) {
			throw new EOFException();
		}
		// A stream starting with two zero bytes is already at its end and is released here.
		checkEndOfData();
	}

	/**
	 * Marks the end as reached and releases the stream when a zero check is pending and both look-ahead bytes are zero.
	 * @return If end is reached yet
	 */
	public final boolean checkEndOfData() {
		if(!this.endReached && this.zeroPrefixPending && firstByte == 0 && secondByte == 0) {
			this.endReached = true;
			releaseStream();
		}
		return this.endReached;
	}

	@Override
	public final int read() throws IOException {
		if(checkEndOfData()) {
			return -1;
		}
		final int next = stream.read();
		if(next < 0) {
			throw new EOFException();
		}

		final int value = firstByte;
		firstByte = secondByte;
		secondByte = next;
		return value;
	}
}
