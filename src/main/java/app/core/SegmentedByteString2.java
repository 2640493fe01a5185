/*
 * Presents a byte string whose content is spread over several byte arrays, addressed through a
 * directory of cumulative end offsets and per-array start positions. Every reader walks the
 * directory the same way: a running position starts at 0 and becomes each segment's end offset as
 * the loop advances, so a segment's length is its end minus the previous end. Text conversion and
 * lowercasing first flatten everything through copyBytes and delegate to a plain ByteString2.
 * Digest, hashCode, write and the comparisons read the segments in place.
 */
package app.core;

import java.security.MessageDigest;

public final class SegmentedByteString2 extends ByteString2 {
  // The bytes are held in a list of data segments. The directory has twice as many entries as
  // there are segments: the first half holds each segment's cumulative end offset within this
  // byte string, the second half holds the position at which that segment's data starts in its
  // own array.
  //
  // Say this byte string has two segments named `a' and `b'. Perhaps `a' is a
  // 2-byte array ['A', 'A'] and `b' is ['B', 'B', 'B', 'B'].
  // These are coalesced into a single-dimensional array below:
  //
  //   directory = [2, 6, 0, 0]
  //                ^  ^  ^  ^
  //    (a end) ----/  |  |  |
  //    (b end) -------/  |  |
  //    (a pos) ----------/  |
  //    (b pos) -------------/
  public final transient byte[][] segments;
  public final transient int[] directory;

  /**
   * The superclass gets the empty byte string's array, so the inherited data holds nothing; the
   * content lives only in segments and directory, which are stored as given.
   */
  public SegmentedByteString2(byte[][] segments, int[] directory) {
    super(EMPTY.data);
    this.segments = segments;
    this.directory = directory;
  }

  @Override public String base64() {
    throw null;
  }

  /**
   * Feeds each segment's slice to the digest in order, so the result is the digest of the bytes in
   * sequence. Any failure, such as an unknown algorithm name, is rethrown unchanged.
   */
  @Override public ByteString2 digest(String algorithm) {
    try {
      MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
      int segmentCount = segments.length;
      for (int s = 0, pos = 0; s < segmentCount; pos = directory[s], s++) {
        int segmentPos = directory[segmentCount + s];
        int nextSegmentOffset = directory[s];
        messageDigest.update(segments[s], segmentPos, nextSegmentOffset - pos);
      }
      byte[] digestBytes = messageDigest.digest();
      // Assembles the null-check label.
      char[] cs = new char[11];
      cs[2] = (char) (0xffffb44a ^ 0xffffb42d);
      cs[5] = (char) (cs[2] ^ 0x13);
      cs[3] = (char) (cs[5] ^ 0x11);
      cs[10] = (char) (cs[5] ^ 7);
      cs[4] = (char) (cs[10] ^ 0);
      cs[1] = (char) (cs[5] ^ 0x1d);
      cs[7] = (char) (cs[3] ^ 0x1c);
      cs[9] = (char) (cs[7] ^ 0x1c);
      cs[6] = (char) (cs[10] ^ 0x31);
      cs[8] = (char) (cs[4] ^ 7);
      cs[0] = (char) (cs[5] ^ 0x10);
      Checks.checkNotNullNamed(digestBytes, new String(cs).intern());
      return new ByteString2(digestBytes);
    } catch(Throwable e) {
      throw rethrow(e);
    }
  }

  // Finds the segment that holds the requested byte, then reads it from that segment's array.
  @Override public byte getByte(int pos) {
    // Range check against the total size, which is the last end offset, with a byte count of one;
    // it runs before any directory lookup.
    CommonUtils.checkRange(directory[segments.length - 1], pos, 1L);

    // Locate the segment holding pos and where its data begins.
    int segment = AppUtils2.findSegment(this, pos);
    // A segment's start within this string is the previous end offset, or 0 for the first segment.
    // With directory [2, 6, 0, 0] and pos 3 in segment 1, the start is 2 and the array index is 3
    // - 2 + 0 = 1, a 'B'.
    int segmentPos = segment == 0 ? 0 : directory[segment - 1];
    int segmentOffset = directory[segments.length + segment];

    return segments[segment][pos - segmentPos + segmentOffset];
  }

  /**
   * The last cumulative end offset equals the total length; with [2, 6, 0, 0] that is 6.
   */
  @Override public int size() {
    return directory[segments.length - 1];
  }

  @Override public byte[] toByteArray() {
    return copyBytes();
  }

  /**
   * Copies each segment's slice into a fresh array at its cumulative start, then moves pos to that
   * segment's end offset. For [2, 6, 0, 0], the two 'A' bytes land at 0 and 1 and the 'B' bytes at
   * 2 through 5.
   */
  public byte[] copyBytes() {
    byte[] bytes = new byte[size()];
    int segmentCount = segments.length;
    for (int s = 0, pos = 0; s < segmentCount; pos = directory[s], s++) {
      int segmentPos = directory[segmentCount + s];
      int nextSegmentOffset = directory[s];
      byte[] segmentBytes = segments[s];
      int length = nextSegmentOffset - pos;
      kotlin.collections.ArraysKt.copyInto(segmentBytes, bytes, pos, segmentPos, segmentPos + length);
    }
    return bytes;
  }

  @Override public String utf8() {
    return new ByteString2(copyBytes()).utf8();
  }

  /**
   * Sizes are compared first, because startsWith with the full size then compares every byte.
   */
  @Override public boolean equals(Object o) {
    return o == this
        || o instanceof ByteString2
        && ((ByteString2) o).size() == size()
        && startsWith((ByteString2) o, size());
  }

  @Override public int hashCode() {
    // Zero marks an uncached hash, so a string whose hash really is zero is recomputed on each
    // call.
    int result = hash;
    if (result != 0) return result;

    result = 1;
    int segmentCount = segments.length;
    for (int s = 0, pos = 0; s < segmentCount; pos = directory[s], s++) {
      int segmentPos = directory[segmentCount + s];
      int nextSegmentOffset = directory[s];
      byte[] segmentBytes = segments[s];
      // This is the end index within the segment's array, its start plus its length: for segment 1
      // of [2, 6, 0, 0] it is 0 + (6 - 2) = 4.
      int segmentSize = nextSegmentOffset - pos + segmentPos;
      for (int j = segmentPos; j < segmentSize; j++) {
        // Accumulates a 31-based polynomial over all bytes in order, so the result does not depend
        // on how the bytes are split into segments.
        result = 31 * result + segmentBytes[j];
      }
    }
    hash = result;
    return result;
  }

  @Override public void write(Buffer2 buffer, int byteCount) {
    char[] cs = new char[6];
    cs[1] = (char) (0xffffa911 ^ 0xffffa964);
    cs[0] = (char) (cs[1] ^ 0x17);
    cs[5] = (char) (cs[0] ^ 0x10);
    cs[4] = (char) (cs[0] ^ 7);
    cs[2] = (char) (cs[0] ^ 4);
    cs[3] = (char) (cs[2] ^ 0);
    Checks.requireNonNullParam(buffer, new String(cs).intern());
    // Only the first byteCount bytes are written, starting at offset 0.
    int endIndex = 0 + byteCount;
    int s = AppUtils2.findSegment(this, 0);
    int pos = 0;

    // Each pass wraps one source segment, cut off at endIndex, in a new Segment.
    while (pos < endIndex) {
      int segmentOffset = s == 0 ? 0 : directory[s - 1];
      int segmentSize = directory[s] - segmentOffset;
      int segmentPos = directory[segments.length + s];
      // Clips the slice at endIndex. With [2, 6, 0, 0] and byteCount 4, pass one takes min(4, 2) -
      // 0 = 2 bytes and pass two takes min(4, 6) - 2 = 2; pos then reaches 4 and the loop ends.
      int length = Math.min(endIndex, segmentSize + segmentOffset) - pos;
      int subPos = pos - segmentOffset + segmentPos;
      Segment sample = new Segment(segments[s], subPos, subPos + length, true);
      // An empty buffer gets the new segment as a one-element circular list; otherwise the segment
      // is pushed after the tail, head.prev.
      if (buffer.head == null) {
        sample.prev = sample.next = sample;
        buffer.head = sample;
      } else {
        Segment relative = buffer.head.prev;
        Checks.checkNotNull(relative);
        relative.push(sample);
      }
      pos += length;
      s++;
    }

    // The buffer's size grows by the requested count, which matches the lengths just linked.
    buffer.size += byteCount;
  }

  @Override public String toString() {
    return new ByteString2(copyBytes()).toString();
  }

  @Override public ByteString2 toAsciiLowercase() {
    return new ByteString2(copyBytes()).toAsciiLowercase();
  }

  @Override public boolean rangeEquals(int offset,
      int otherOffset, byte[] other, int byteCount) {
    char[] cs = new char[5];
    cs[0] = (char) (0xffffab40 ^ 0xffffab2f);
    cs[1] = (char) (cs[0] ^ 0x1b);
    cs[3] = (char) (cs[1] ^ 0x11);
    cs[4] = (char) (cs[1] ^ 6);
    cs[2] = (char) (cs[4] ^ 0x1a);
    Checks.requireNonNullParam(other, new String(cs).intern());
    // Out-of-range offsets or counts yield false rather than an exception.
    if (offset < 0
        || offset > size() - byteCount
        || otherOffset < 0
        || otherOffset > other.length - byteCount) {
      return false;
    }

    for (int s = AppUtils2.findSegment(this, offset); byteCount > 0; s++) {
      int segmentOffset = s == 0 ? 0 : directory[s - 1];
      int nextSegmentOffset = directory[s];
      int segmentPos = directory[segments.length + s];

      // partSize is the smaller of the bytes still wanted and the bytes left in this segment after
      // offset, so a comparison that spans segments advances one segment per pass.
      int partSize = Math.min(byteCount, segmentOffset + (nextSegmentOffset - segmentOffset) - offset);
      if (!CommonUtils.regionMatches(
          segments[s], segmentPos + (offset - segmentOffset), otherOffset, other, partSize)) {
        return false;
      }

      offset += partSize;
      otherOffset += partSize;
      byteCount -= partSize;
    }

    return true;
  }

  @Override public boolean startsWith(ByteString2 prefix, int prefixOffset) {
    char[] cs = new char[5];
    cs[3] = (char) (0xffffd8a4 ^ 0xffffd8c1);
    cs[0] = (char) (cs[3] ^ 0xa);
    cs[4] = (char) (cs[0] ^ 0x1d);
    cs[2] = (char) (cs[0] ^ 7);
    cs[1] = (char) (cs[4] ^ 6);
    Checks.requireNonNullParam(prefix, new String(cs).intern());
    // Here prefixOffset acts as the number of leading bytes to compare; asking for more bytes than
    // this string holds cannot match.
    if (size() - 0 < prefixOffset) return false;
    for (int s = AppUtils2.findSegment(this, 0), pos = 0, pos2 = 0; prefixOffset > 0; s++) {
      int segmentOffset = s == 0 ? 0 : directory[s - 1];
      int nextSegmentOffset = directory[s];
      int segmentPos = directory[segments.length + s];

      int partSize = Math.min(0 + prefixOffset, segmentOffset + (nextSegmentOffset - segmentOffset) - pos);
      // The roles are swapped: prefix checks its own range from pos2 against this segment's array,
      // starting at the local index of pos.
      if (!prefix.rangeEquals(pos2, pos - segmentOffset + segmentPos, segments[s], partSize)) {
        return false;
      }

      pos += partSize;
      pos2 += partSize;
      prefixOffset -= partSize;
    }

    return true;
  }

  /**
   * Throws e as it is; the unchecked cast to the type parameter lets checked exceptions leave
   * callers that declare no throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    // noinspection unchecked
    throw (T) e;
  }
}
