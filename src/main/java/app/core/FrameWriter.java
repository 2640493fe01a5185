/*
 * Serializes HTTP/2 frames onto a ByteSink2. Each public writing method checks the closed flag and
 * validates its arguments, then calls frameHeader to emit the nine-byte header, then writes the
 * payload and usually flushes. applySettings, close, data, rstStream, goAway, ping and
 * windowUpdate are synchronized on the instance, so their frames do not interleave. frameHeader
 * and dataChunks are not synchronized, so concurrent callers must order them some other way.
 * maxFrameSize starts at 16384, caps every frame length checked in frameHeader, and is updated by
 * applySettings, which also resizes hpackWriter's table. dataChunks drains hpackBuffer, which
 * hpackWriter fills.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Writes HTTP/2 frames. */
public final class FrameWriter implements Closeable {
  /**
   * Used only by frameHeader, and only when FINE logging is enabled, to describe each outgoing
   * frame header.
   */
  public static final Logger logger = Logger.getLogger(MessageTables.class.getName());
  /**
   * Receives every byte this writer produces; close closes it, and frameHeader checks it for null
   * on each call.
   */
  public final ByteSink2 sink;
  public final boolean isClient;
  /**
   * Holds encoded header-block bytes written by hpackWriter; dataChunks reads its frame payloads
   * from here.
   */
  public final Buffer2 hpackBuffer;
  /**
   * Upper bound on payload length enforced in frameHeader; applySettings replaces it when the peer
   * sends slot 5.
   */
  public int maxFrameSize;
  /**
   * Set by close; applySettings, data, rstStream, goAway, ping and windowUpdate throw IOException
   * when it is true.
   */
  public boolean closed;
  /**
   * Header encoder whose table size, eviction state and pending-update flag applySettings adjusts
   * directly through its fields.
   */
  public final HeaderCompression.Writer hpackWriter;

  public FrameWriter(ByteSink2 sink, boolean isClient) {
    this.sink = sink;
    this.isClient = isClient;
    this.hpackBuffer = new Buffer2();
    // 16384 (2^14) is the HTTP/2 default maximum frame size, which applies until the peer
    // advertises another.
    this.maxFrameSize = 16384;
    // The encoder is bound to hpackBuffer, so encoded headers land exactly where dataChunks reads
    // them.
    this.hpackWriter = new HeaderCompression.Writer(hpackBuffer);
  }

  /** Applies {@code peerSettings} then writes an ACK to the peer. */
  public final synchronized void applySettings(SlotArray peerSettings) throws IOException {
    // Builds the parameter name used in the null-check message at run time, one character at a
    // time.
    char[] paramChars = new char[12];
    paramChars[3] = (char) (0xffffe0a7 ^ 0xffffe0d5);
    paramChars[0] = (char) (paramChars[3] ^ 2);
    paramChars[8] = (char) (paramChars[3] ^ 0x1b);
    paramChars[5] = (char) (paramChars[8] ^ 0xc);
    paramChars[11] = (char) (paramChars[5] ^ 0x16);
    paramChars[1] = (char) (paramChars[8] ^ 0xc);
    paramChars[4] = (char) (paramChars[8] ^ 0x3a);
    paramChars[6] = (char) (paramChars[4] ^ 0x27);
    paramChars[10] = (char) (paramChars[1] ^ 2);
    paramChars[2] = (char) (paramChars[5] ^ 0);
    paramChars[7] = (char) (paramChars[8] ^ 0x1d);
    paramChars[9] = (char) (paramChars[0] ^ 0x1e);
    // Rejects a null peerSettings before any state is read or changed.
    Checks.requireNonNullParam(peerSettings, new String(paramChars).intern());
    // After close, throws IOException with a run-time built message, before touching maxFrameSize
    // or the encoder.
    if (closed) {
      char[] message = new char[6];
      message[5] = (char) (0x70fa ^ 0x709e);
      message[0] = (char) (message[5] ^ 7);
      message[4] = (char) (message[0] ^ 6);
      message[3] = (char) (message[0] ^ 0x10);
      message[2] = (char) (message[4] ^ 0xa);
      message[1] = (char) (message[5] ^ 8);
      throw new IOException(new String(message).intern());
    }

    // Slot 5 carries the peer's maximum frame size, slot 1 its header table size.
    int mask = peerSettings.mask;
    // Bit 0x20 of mask marks slot 5 as present; otherwise the current limit stays. For example,
    // mask 0x22 with slots[5] = 32768 sets maxFrameSize to 32768.
    maxFrameSize = (mask & 0x20) != 0 ? peerSettings.slots[5] : maxFrameSize;
    // Bit 0x2 marks slot 1 as present, and -1 stands for absent, so the table-resizing block runs
    // only when the peer sent a header table size.
    if (((mask & 2) != 0 ? peerSettings.slots[1] : -1) != -1) {
      HeaderCompression.Writer writer = this.hpackWriter;
      int headerTableSize = (mask & 2) != 0 ? peerSettings.slots[1] : -1;
      // Caps the encoder table at 16384 bytes. A peer value of 65536 gives 16384, while 4096 stays
      // 4096.
      int newSize = Math.min(headerTableSize, 16384);
      int currentSize = writer.tableSizeSetting;
      // An unchanged size does nothing, so repeating the same setting raises no pending table size
      // update.
      if (currentSize != newSize) {
        if (newSize < currentSize) {
          // Keeps the lowest size requested while an update is pending, whatever sizes arrive
          // after it.
          writer.smallestTableSizeSetting = Math.min(writer.smallestTableSizeSetting, newSize);
        }
        // Marks on the encoder that a table size update is pending, and records the new limit.
        writer.emitTableSizeUpdate = true;
        writer.tableSizeSetting = newSize;
        int byteCount = writer.tableByteCount;
        // Entries are dropped only when the bytes already held exceed the new limit.
        if (newSize < byteCount) {
          // A size of zero empties the table directly. It nulls every entry, resets nextEntryIndex
          // to the last array index and zeroes both counters.
          if (newSize == 0) {
            HeaderEntry[] entries = writer.entries;
            Arrays.fill(entries, 0, entries.length, null);
            writer.nextEntryIndex = writer.entries.length - 1;
            writer.entryCount = 0;
            writer.tableByteCount = 0;
          } else {
            // Evicts exactly the excess bytes. For example, 4096 bytes held with a new size of
            // 1024 calls evict(3072).
            writer.evict(byteCount - newSize);
          }
        }
      }
    }
    // A SETTINGS acknowledgement on stream 0 has an empty payload, type 4 and flag 1 (ACK). It is
    // sent only after the settings are applied.
    frameHeader(0, 0, 4 /* type */, 1 /* flags */);
    // Flushes so the acknowledgement reaches the peer immediately rather than waiting in the sink.
    sink.flush();
  }

  @Override
  public final synchronized void close() throws IOException {
    // The flag is set before sink.close, so writes fail with IOException even if closing the sink
    // throws.
    closed = true;
    sink.close();
  }

  /**
   * Writes a data frame.
   *
   * @param outFinished true to set the end-of-stream flag on this frame.
   * @param streamId stream id
   * @param source the buffer to read data from; only read when {@code byteCount} is positive.
   * @param byteCount number of bytes to take from {@code source}.
   */
  public final synchronized void data(boolean outFinished, int streamId, Buffer2 source, int byteCount)
      throws IOException {
    if (closed) {
      char[] message = new char[6];
      message[5] = (char) (0x35be ^ 0x35da);
      message[3] = (char) (message[5] ^ 0x17);
      message[0] = (char) (message[3] ^ 0x10);
      message[1] = (char) (message[0] ^ 0xf);
      message[4] = (char) (message[1] ^ 9);
      message[2] = (char) (message[0] ^ 0xc);
      throw new IOException(new String(message).intern());
    }
    // Flag 1 is END_STREAM in a DATA frame.
    int temp1 = outFinished? 1 : 0;
    // The header goes out even when byteCount is zero, producing an empty DATA frame. A byteCount
    // above maxFrameSize throws in frameHeader before any payload is written.
    frameHeader(streamId, byteCount, 0, temp1);
    if (byteCount > 0) {
      // source is checked and read only when there are bytes to copy.
      Checks.checkProgression(source);
      sink.write2(source, byteCount);
    }
  }

  /**
   * Writes the header block buffer in frames of at most {@code maxFrameSize} bytes until
   * {@code byteCount} bytes are written.
   */
  public final void dataChunks(int streamId, long byteCount) throws IOException {
    // A zero or negative byteCount writes nothing.
    while (byteCount > 0) {
      // Splits the block by maxFrameSize. With 16384 and byteCount 40000, the chunks are 16384,
      // 16384 and 7232.
      int toWrite = (int) Math.min(maxFrameSize, byteCount);
      byteCount -= toWrite;
      // Type 9 is CONTINUATION. Flag 4 (END_HEADERS) is set only on the chunk that brings the
      // remaining count to zero.
      frameHeader(streamId, toWrite, 9 /* type */, byteCount == 0 ? 4 : 0);
      sink.write2(hpackBuffer, toWrite);
    }
  }

  /**
   * Writes a RST_STREAM frame that ends one stream with errorCode's numeric code.
   */
  public final synchronized void rstStream(int streamId, ReadMode errorCode) throws IOException {
    // Builds the parameter name for the null check at run time.
    char[] paramChars = new char[9];
    paramChars[5] = (char) (0xedc ^ 0xe9f);
    paramChars[8] = (char) (paramChars[5] ^ 0x26);
    paramChars[3] = (char) (paramChars[8] ^ 0xa);
    paramChars[0] = (char) (paramChars[3] ^ 0xa);
    paramChars[7] = (char) (paramChars[3] ^ 0xb);
    paramChars[1] = (char) (paramChars[8] ^ 0x17);
    paramChars[4] = (char) (paramChars[1] ^ 0);
    paramChars[6] = (char) (paramChars[8] ^ 0xa);
    paramChars[2] = (char) (paramChars[1] ^ 0);
    Checks.requireNonNullParam(errorCode, new String(paramChars).intern());
    // Rejects writes after close with an IOException.
    if (closed) {
      char[] message = new char[6];
      message[4] = (char) (0x512d ^ 0x5148);
      message[1] = (char) (message[4] ^ 9);
      message[0] = (char) (message[4] ^ 6);
      message[3] = (char) (message[0] ^ 0x10);
      message[2] = (char) (message[1] ^ 3);
      message[5] = (char) (message[4] ^ 1);
      throw new IOException(new String(message).intern());
    }
    // An error code whose code is -1 is rejected with IllegalArgumentException before any frame
    // bytes are written.
    if (errorCode.code == -1) {
      char[] message = new char[19];
      message[4] = (char) (0xffffc73e ^ 0xffffc75b);
      message[18] = (char) (message[4] ^ 0x4b);
      message[2] = (char) (message[4] ^ 0xc);
      message[0] = (char) (message[4] ^ 0x23);
      message[15] = (char) (message[18] ^ 0x4b);
      message[7] = (char) (message[2] ^ 0x1b);
      message[14] = (char) (message[0] ^ 0x2b);
      message[10] = (char) (message[14] ^ 0x18);
      message[13] = (char) (message[15] ^ 0);
      message[3] = (char) (message[2] ^ 5);
      message[1] = (char) (message[13] ^ 4);
      message[8] = (char) (message[13] ^ 0);
      message[12] = (char) (message[0] ^ 0x34);
      message[17] = (char) (message[7] ^ 6);
      message[9] = (char) (message[14] ^ 0x1c);
      message[5] = (char) (message[7] ^ 0x16);
      message[6] = (char) (message[2] ^ 0x49);
      message[11] = (char) (message[18] ^ 0x47);
      message[16] = (char) (message[5] ^ 0xa);
      throw new IllegalArgumentException(new String(message).intern());
    }

    // RST_STREAM is type 3 with no flags, and its payload is the 4-byte code.
    frameHeader(streamId, 4, 3 /* type */, 0 /* flags */);
    sink.writeInt(errorCode.code);
    // Flushes so the reset is sent at once.
    sink.flush();
  }

  /** Writes a goaway frame to end the connection. */
  public final synchronized void goAway(
      int lastGoodStreamId, ReadMode errorCode, byte[] debugData) throws IOException {
    // Rejects writes after close with an IOException.
    if (closed) {
      char[] message = new char[6];
      message[4] = (char) (0x2396 ^ 0x23f3);
      message[5] = (char) (message[4] ^ 1);
      message[2] = (char) (message[5] ^ 0xb);
      message[0] = (char) (message[2] ^ 0xc);
      message[3] = (char) (message[5] ^ 0x17);
      message[1] = (char) (message[0] ^ 0xf);
      throw new IOException(new String(message).intern());
    }
    // As in rstStream, a code of -1 is rejected before anything is written.
    if (errorCode.code == -1) {
      char[] message = new char[24];
      message[15] = (char) (0x579f ^ 0x57f0);
      message[14] = (char) (message[15] ^ 0x2c);
      message[13] = (char) (message[14] ^ 0x33);
      message[12] = (char) (message[14] ^ 0x37);
      message[21] = (char) (message[14] ^ 0x63);
      message[6] = (char) (message[21] ^ 0x4f);
      message[8] = (char) (message[15] ^ 0xa);
      message[7] = (char) (message[15] ^ 0xb);
      message[20] = (char) (message[14] ^ 0x7e);
      message[5] = (char) (message[8] ^ 0x26);
      message[18] = (char) (message[12] ^ 0x54);
      message[11] = (char) (message[21] ^ 0x54);
      message[1] = (char) (message[11] ^ 6);
      message[19] = (char) (message[6] ^ 0x52);
      message[3] = (char) (message[21] ^ 0x4f);
      message[22] = (char) (message[14] ^ 0x6e);
      message[4] = (char) (message[8] ^ 0x17);
      message[0] = (char) (message[1] ^ 0x17);
      message[23] = (char) (message[1] ^ 0x43);
      message[17] = (char) (message[11] ^ 0x11);
      message[10] = (char) (message[13] ^ 0x18);
      message[16] = (char) (message[4] ^ 0x16);
      message[9] = (char) (message[14] ^ 0x6d);
      message[2] = (char) (message[7] ^ 0x16);
      throw new IllegalArgumentException(new String(message).intern());
    }
    // GOAWAY is type 7 on stream 0. Its length is 8 bytes of fixed fields plus the debug data, so
    // 5 debug bytes give 13. If the total exceeds maxFrameSize, frameHeader throws before any
    // payload is written.
    frameHeader(0, 8 + debugData.length, 7, 0 /* flags */);
    // The payload is the last good stream id followed by the error code, each as a 4-byte int.
    sink.writeInt(lastGoodStreamId);
    sink.writeInt(errorCode.code);
    // The write is skipped for empty debug data, whose frame length is then exactly 8.
    if (debugData.length > 0) {
      sink.writeBytes(debugData);
    }
    sink.flush();
  }

  /**
   * Writes a PING frame on stream 0 with an 8-byte payload made from two ints.
   */
  public final synchronized void ping(int payload1, int payload2, boolean ack) throws IOException {
    // Rejects writes after close with an IOException.
    if (closed) {
      char[] message = new char[6];
      message[4] = (char) (0xffff89c3 ^ 0xffff89a6);
      message[3] = (char) (message[4] ^ 0x16);
      message[1] = (char) (message[3] ^ 0x1f);
      message[0] = (char) (message[3] ^ 0x10);
      message[2] = (char) (message[1] ^ 3);
      message[5] = (char) (message[4] ^ 1);
      throw new IOException(new String(message).intern());
    }

    int temp2 = ack? 1 : 0;
    // PING is type 6, and flag 1 (ACK) marks a reply to a received ping.
    frameHeader(0, 8, 6, temp2);
    sink.writeInt(payload1);
    sink.writeInt(payload2);
    sink.flush();
  }

  /** Writes a window update frame; the increment must be in 1..0x7fffffff. */
  public final synchronized void windowUpdate(int streamId, long windowSizeIncrement)
      throws IOException {
    // Rejects writes after close with an IOException.
    if (closed) {
      char[] message = new char[6];
      message[1] = (char) (0xffffb962 ^ 0xffffb90e);
      message[4] = (char) (message[1] ^ 9);
      message[5] = (char) (message[1] ^ 8);
      message[0] = (char) (message[4] ^ 6);
      message[3] = (char) (message[4] ^ 0x16);
      message[2] = (char) (message[1] ^ 3);
      throw new IOException(new String(message).intern());
    }
    // Rejects zero and values above 0x7fffffff. The exception message appends the offending value
    // through messageWithValue.
    if (windowSizeIncrement == 0
        || windowSizeIncrement > 0x7fffffffL) {
      char[] message = new char[63];
      message[20] = (char) (0xfffff183 ^ 0xfffff1be);
      message[8] = (char) (message[20] ^ 0x47);
      message[1] = (char) (message[8] ^ 0x13);
      message[28] = (char) (message[20] ^ 0x4a);
      message[24] = (char) (message[1] ^ 0x49);
      message[34] = (char) (message[1] ^ 0x3a);
      message[2] = (char) (message[34] ^ 0x3d);
      message[51] = (char) (message[2] ^ 0x16);
      message[39] = (char) (message[20] ^ 0x53);
      message[29] = (char) (message[2] ^ 7);
      message[16] = (char) (message[2] ^ 0xb);
      message[19] = (char) (message[29] ^ 0x49);
      message[5] = (char) (message[39] ^ 0x19);
      message[18] = (char) (message[28] ^ 3);
      message[49] = (char) (message[1] ^ 0x49);
      message[13] = (char) (message[51] ^ 0xa);
      message[59] = (char) (message[1] ^ 0xf);
      message[58] = (char) (message[29] ^ 0xf);
      message[11] = (char) (message[39] ^ 0);
      message[47] = (char) (message[19] ^ 0);
      message[54] = (char) (message[39] ^ 8);
      message[38] = (char) (message[49] ^ 0x69);
      message[44] = (char) (message[20] ^ 0x58);
      message[35] = (char) (message[5] ^ 0x1e);
      message[32] = (char) (message[8] ^ 0x15);
      message[40] = (char) (message[44] ^ 6);
      message[60] = (char) (message[2] ^ 0x22);
      message[14] = (char) (message[16] ^ 0);
      message[17] = (char) (message[40] ^ 0xd);
      message[26] = (char) (message[40] ^ 0x1f);
      message[55] = (char) (message[26] ^ 0x1a);
      message[31] = (char) (message[19] ^ 0x44);
      message[21] = (char) (message[40] ^ 0x5e);
      message[53] = (char) (message[40] ^ 5);
      message[43] = (char) (message[28] ^ 0x1a);
      message[7] = (char) (message[28] ^ 0x1e);
      message[45] = (char) (message[38] ^ 0x27);
      message[56] = (char) (message[44] ^ 3);
      message[33] = (char) (message[43] ^ 0x1a);
      message[48] = (char) (message[8] ^ 0x44);
      message[10] = (char) (message[5] ^ 0x3e);
      message[41] = (char) (message[19] ^ 0x52);
      message[57] = (char) (message[55] ^ 0);
      message[23] = (char) (message[2] ^ 0x5e);
      message[36] = (char) (message[45] ^ 0x14);
      message[30] = (char) (message[32] ^ 1);
      message[37] = (char) (message[57] ^ 3);
      message[27] = (char) (message[24] ^ 0);
      message[12] = (char) (message[57] ^ 5);
      message[0] = (char) (message[24] ^ 0x57);
      message[61] = (char) (message[37] ^ 0x5f);
      message[42] = (char) (message[33] ^ 0x12);
      message[3] = (char) (message[0] ^ 0x13);
      message[22] = (char) (message[8] ^ 0x5a);
      message[6] = (char) (message[48] ^ 0x6d);
      message[62] = (char) (message[35] ^ 0x49);
      message[4] = (char) (message[62] ^ 0x4f);
      message[15] = (char) (message[19] ^ 0x4d);
      message[50] = (char) (message[23] ^ 0);
      message[46] = (char) (message[13] ^ 6);
      message[25] = (char) (message[12] ^ 0x1f);
      message[9] = (char) (message[24] ^ 0x45);
      message[52] = (char) (message[57] ^ 0x51);
      throw new IllegalArgumentException(
          Checks.messageWithValue(windowSizeIncrement, new String(message).intern()).toString());
    }
    // WINDOW_UPDATE is type 8 with a 4-byte payload. A streamId of 0 addresses the connection
    // window.
    frameHeader(streamId, 4, 8 /* type */, 0 /* flags */);
    // Accepted values from 1 to 0x7fffffff fit in an int, so the cast does not change them.
    sink.writeInt((int) windowSizeIncrement);
    sink.flush();
  }

  /** Writes a frame header: 24-bit length, type, flags and 31-bit stream id. */
  public final void frameHeader(int streamId, int length, int type, int flags) throws IOException {
    // The guard ensures formatMessage runs only when FINE logging is enabled.
    if (logger.isLoggable(Level.FINE)) logger.fine(MessageTables.formatMessage(streamId, length, type, false, flags));
    // Enforces the current frame size limit for every frame type. The exception message is built
    // at run time and followed by maxFrameSize, a separator and the rejected length.
    if (length > maxFrameSize) {
      char[] message = new char[26];
      message[2] = (char) (0x55b ^ 0x51a);
      message[13] = (char) (message[2] ^ 0x13);
      message[5] = (char) (message[2] ^ 0x1e);
      message[23] = (char) (message[2] ^ 0x61);
      message[10] = (char) (message[23] ^ 0x7f);
      message[3] = (char) (message[2] ^ 0xc);
      message[25] = (char) (message[2] ^ 0x61);
      message[12] = (char) (message[10] ^ 0xd);
      message[15] = (char) (message[25] ^ 0x72);
      message[20] = (char) (message[10] ^ 0x38);
      message[11] = (char) (message[10] ^ 0x1a);
      message[6] = (char) (message[5] ^ 0xc);
      message[24] = (char) (message[6] ^ 0x6d);
      message[0] = (char) (message[6] ^ 0x15);
      message[14] = (char) (message[10] ^ 0x10);
      message[4] = (char) (message[15] ^ 0x17);
      message[9] = (char) (message[14] ^ 0xa);
      message[7] = (char) (message[11] ^ 0xc);
      message[22] = (char) (message[9] ^ 0x2d);
      message[8] = (char) (message[15] ^ 8);
      message[21] = (char) (message[6] ^ 0x27);
      message[16] = (char) (message[3] ^ 0x6d);
      message[17] = (char) (message[11] ^ 0x29);
      message[19] = (char) (message[3] ^ 0x23);
      message[18] = (char) (message[25] ^ 0x45);
      message[1] = (char) (message[11] ^ 0x17);
      char[] separator = new char[2];
      separator[0] = (char) (0x3644 ^ 0x367e);
      separator[1] = (char) (separator[0] ^ 0x1a);
      throw new IllegalArgumentException(new StringBuilder(new String(message).intern())
          .append(maxFrameSize)
          .append(new String(separator).intern())
          .append(length)
          .toString());
    }
    // Stream ids with the top bit set, such as 0x80000001, are rejected, and the message includes
    // the id.
    if ((0x80000000 & streamId) != 0) {
      char[] message = new char[18];
      message[6] = (char) (0x3bcd ^ 0x3ba8);
      message[1] = (char) (message[6] ^ 0);
      message[12] = (char) (message[1] ^ 0x45);
      message[4] = (char) (message[1] ^ 0x17);
      message[0] = (char) (message[4] ^ 0);
      message[2] = (char) (message[6] ^ 0x16);
      message[8] = (char) (message[1] ^ 0x45);
      message[10] = (char) (message[8] ^ 0x49);
      message[16] = (char) (message[2] ^ 0x49);
      message[7] = (char) (message[8] ^ 0x44);
      message[13] = (char) (message[2] ^ 0);
      message[9] = (char) (message[6] ^ 7);
      message[11] = (char) (message[7] ^ 0x10);
      message[15] = (char) (message[6] ^ 0x11);
      message[5] = (char) (message[4] ^ 4);
      message[14] = (char) (message[12] ^ 0x45);
      message[3] = (char) (message[13] ^ 0x16);
      message[17] = (char) (message[14] ^ 0x45);
      throw new IllegalArgumentException(
          Checks.messageWithValue(streamId, new String(message).intern()).toString());
    }

    byte[] sharedBytes = Constants2.SHARED_BYTES;
    char[] sinkChars = new char[6];
    sinkChars[5] = (char) (0x96 ^ 0xa8);
    sinkChars[4] = (char) (sinkChars[5] ^ 0x4d);
    sinkChars[1] = (char) (sinkChars[5] ^ 0x4a);
    sinkChars[2] = (char) (sinkChars[1] ^ 0x1c);
    sinkChars[0] = (char) (sinkChars[1] ^ 0x48);
    sinkChars[3] = (char) (sinkChars[0] ^ 0x55);
    // Checks that sink is non-null, using a parameter name built at run time, before any byte is
    // written.
    Checks.requireNonNullParam(sink, new String(sinkChars).intern());
    // 24-bit big-endian length.
    sink.writeByte(length >>> 16 & 0xff);
    // The three length bytes are big-endian. For example, length 16384 (0x004000) is written as
    // 0x00, 0x40, 0x00.
    sink.writeByte(length >>> 8 & 0xff);
    sink.writeByte(length & 0xff);
    // Type and flags take one byte each, and only their low 8 bits are kept.
    sink.writeByte(type & 0xff);
    sink.writeByte(flags & 0xff);
    // The mask keeps the reserved top bit of the stream id clear. The check above has already
    // rejected ids that set it.
    sink.writeInt(streamId & 0x7fffffff);
  }
}
