/*
 * Presents a list of files as one continuous byte range. The constructor gets the ordered files
 * from ResourceIndex.collectIndexedFiles and stores each in segments under the sum of the lengths
 * of the files before it. getSize adds the last key to the last file's length. openRange finds the
 * files covering the requested range with floorKey and chains them inside a SequenceInputStream:
 * the first file positioned by openSegment, any files in between read whole through
 * ConcatenatedFileInputStream, and the last file capped by LimitedInputStream. File lengths come
 * from File.length() at construction and again in getSize.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Keys in segments are byte offsets in the combined range, in ascending order.
 */
public final class SegmentedFileReader extends SizedStreamSource
{
	// Maps each segment's starting offset to its file.
	public final TreeMap<Long, File> segments = new TreeMap<>();

	public SegmentedFileReader(File primaryFile, File segmentDir) throws IOException
	{
		ArrayList<File> segFiles = ResourceIndex.collectIndexedFiles(primaryFile, segmentDir);
		// An empty list fails with ErrorWithCode, formatting the primary file and segment
		// directory into the message; this guarantees segments is never empty afterwards.
		if (segFiles.isEmpty()) {
			Object[] args = {primaryFile, segmentDir};
			char[] chars = new char[42];
			chars[31] = (char) (0x5767 ^ 0x5747);
			chars[18] = (char) (chars[31] ^ 0x41);
			chars[26] = (char) (chars[18] ^ 4);
			chars[25] = (char) (chars[26] ^ 0x45);
			chars[29] = (char) (chars[26] ^ 0x11);
			chars[39] = (char) (chars[18] ^ 0x41);
			chars[40] = (char) (chars[18] ^ 0x44);
			chars[4] = (char) (chars[40] ^ 0x50);
			chars[19] = (char) (chars[31] ^ 0x52);
			chars[24] = (char) (chars[19] ^ 0x17);
			chars[17] = (char) (chars[29] ^ 0x54);
			chars[33] = (char) (chars[4] ^ 0x1a);
			chars[27] = (char) (chars[40] ^ 0x48);
			chars[12] = (char) (chars[27] ^ 0x1e);
			chars[38] = (char) (chars[39] ^ 0xc);
			chars[13] = (char) (chars[26] ^ 9);
			chars[8] = (char) (chars[27] ^ 0x17);
			chars[15] = (char) (chars[33] ^ 0xc);
			chars[20] = (char) (chars[33] ^ 0xc);
			chars[6] = (char) (chars[33] ^ 3);
			chars[35] = (char) (chars[33] ^ 0x4f);
			chars[30] = (char) (chars[40] ^ 0x5c);
			chars[5] = (char) (chars[20] ^ 2);
			chars[22] = (char) (chars[25] ^ 0x49);
			chars[28] = (char) (chars[31] ^ 0x50);
			chars[0] = (char) (chars[38] ^ 0x7a);
			chars[1] = (char) (chars[39] ^ 0x49);
			chars[7] = (char) (chars[6] ^ 5);
			chars[9] = (char) (chars[17] ^ 0x45);
			chars[21] = (char) (chars[19] ^ 0x1a);
			chars[37] = (char) (chars[40] ^ 0x56);
			chars[32] = (char) (chars[7] ^ 0xf);
			chars[11] = (char) (chars[28] ^ 0x50);
			chars[23] = (char) (chars[5] ^ 0x17);
			chars[3] = (char) (chars[35] ^ 0x54);
			chars[36] = (char) (chars[3] ^ 0x51);
			chars[16] = (char) (chars[1] ^ 0xc);
			chars[2] = (char) (chars[15] ^ 0x11);
			chars[14] = (char) (chars[24] ^ 0xc);
			chars[10] = (char) (chars[38] ^ 0x48);
			chars[41] = (char) (chars[39] ^ 0x53);
			chars[34] = (char) (chars[6] ^ 0x1e);
			throw new ErrorWithCode(String.format(new String(chars).intern(), args));
		}

		// Files of 100, 50 and 30 bytes get keys 0, 100 and 150.
		long cumOffset = 0;
		for (int i = 0, n = segFiles.size(); i < n; i++) {
			File segFile = segFiles.get(i);
			segments.put(cumOffset, segFile);
			cumOffset += segFile.length();
		}
	}

	@Override
	public final long getSize()
	{
		// The map always has an entry after construction; with the example sizes the result is 150
		// + 30 = 180.
		Map.Entry<Long, File> lastEntry = segments.lastEntry();
		return lastEntry.getKey() + lastEntry.getValue().length();
	}

	/**
	 * Nothing is held open here; each stream returned by openRange belongs to the caller, who must
	 * close it.
	 */
	@Override
	public final void close()
	{
	}

	@Override
	public final InputStream openRange(long fromOffset, long byteLength) throws IOException
	{
		// A negative offset or length fails with ErrorWithCode, formatting both values into the
		// message.
		if (fromOffset < 0 || byteLength < 0) {
			Object[] args = {fromOffset, byteLength};
			char[] chars = new char[31];
			chars[10] = (char) (0xffffc18e ^ 0xffffc1fe);
			chars[0] = (char) (chars[10] ^ 0x39);
			chars[17] = (char) (chars[10] ^ 0x11);
			chars[26] = (char) (chars[0] ^ 0x3a);
			chars[29] = (char) (chars[26] ^ 0x56);
			chars[3] = (char) (chars[0] ^ 0x28);
			chars[13] = (char) (chars[10] ^ 0x50);
			chars[8] = (char) (chars[26] ^ 0x1a);
			chars[1] = (char) (chars[0] ^ 0x27);
			chars[23] = (char) (chars[10] ^ 3);
			chars[30] = (char) (chars[13] ^ 0x53);
			chars[16] = (char) (chars[13] ^ 0x52);
			chars[5] = (char) (chars[8] ^ 0);
			chars[4] = (char) (chars[8] ^ 5);
			chars[27] = (char) (chars[0] ^ 0x65);
			chars[24] = (char) (chars[4] ^ 0x4c);
			chars[6] = (char) (chars[29] ^ 0x41);
			chars[7] = (char) (chars[16] ^ 0x52);
			chars[20] = (char) (chars[7] ^ 0x54);
			chars[25] = (char) (chars[8] ^ 0x4c);
			chars[18] = (char) (chars[27] ^ 0x41);
			chars[12] = (char) (chars[4] ^ 0x18);
			chars[21] = (char) (chars[4] ^ 9);
			chars[14] = (char) (chars[13] ^ 0x50);
			chars[22] = (char) (chars[5] ^ 0x1b);
			chars[15] = (char) (chars[23] ^ 0x12);
			chars[9] = (char) (chars[16] ^ 0x1c);
			chars[19] = (char) (chars[16] ^ 0x17);
			chars[11] = (char) (chars[3] ^ 0x14);
			chars[2] = (char) (chars[7] ^ 0x56);
			chars[28] = (char) (chars[29] ^ 5);
			throw new ErrorWithCode(String.format(new String(chars).intern(), args));
		}

		// An end past the total size fails, reporting the size and the requested end.
		if (fromOffset + byteLength > getSize()) {
			Object[] args = {getSize(), fromOffset + byteLength};
			char[] chars = new char[80];
			chars[54] = (char) (0x7ab5 ^ 0x7ac1);
			chars[14] = (char) (chars[54] ^ 7);
			chars[31] = (char) (chars[54] ^ 0x54);
			chars[35] = (char) (chars[54] ^ 0x1a);
			chars[19] = (char) (chars[14] ^ 0x10);
			chars[18] = (char) (chars[14] ^ 1);
			chars[32] = (char) (chars[14] ^ 0x11);
			chars[44] = (char) (chars[18] ^ 0x1b);
			chars[30] = (char) (chars[32] ^ 4);
			chars[24] = (char) (chars[14] ^ 0x53);
			chars[65] = (char) (chars[19] ^ 7);
			chars[48] = (char) (chars[32] ^ 7);
			chars[23] = (char) (chars[31] ^ 0x45);
			chars[15] = (char) (chars[31] ^ 0x53);
			chars[51] = (char) (chars[31] ^ 0x53);
			chars[41] = (char) (chars[48] ^ 0x17);
			chars[34] = (char) (chars[31] ^ 0x55);
			chars[67] = (char) (chars[24] ^ 0x41);
			chars[57] = (char) (chars[19] ^ 0x46);
			chars[50] = (char) (chars[34] ^ 0x11);
			chars[74] = (char) (chars[23] ^ 0xb);
			chars[38] = (char) (chars[74] ^ 0x40);
			chars[3] = (char) (chars[48] ^ 0xc);
			chars[61] = (char) (chars[15] ^ 0x27);
			chars[7] = (char) (chars[35] ^ 0x1a);
			chars[46] = (char) (chars[35] ^ 0xb);
			chars[75] = (char) (chars[67] ^ 6);
			chars[42] = (char) (chars[23] ^ 6);
			chars[25] = (char) (chars[46] ^ 0xa);
			chars[77] = (char) (chars[74] ^ 0x4e);
			chars[1] = (char) (chars[34] ^ 7);
			chars[5] = (char) (chars[42] ^ 4);
			chars[21] = (char) (chars[19] ^ 0xa);
			chars[47] = (char) (chars[42] ^ 0x43);
			chars[53] = (char) (chars[77] ^ 0x41);
			chars[60] = (char) (chars[3] ^ 0x49);
			chars[59] = (char) (chars[67] ^ 0x4f);
			chars[43] = (char) (chars[15] ^ 0x1b);
			chars[8] = (char) (chars[18] ^ 0x1d);
			chars[36] = (char) (chars[35] ^ 0xa);
			chars[64] = (char) (chars[30] ^ 3);
			chars[71] = (char) (chars[1] ^ 1);
			chars[13] = (char) (chars[8] ^ 0xa);
			chars[11] = (char) (chars[53] ^ 2);
			chars[37] = (char) (chars[3] ^ 0x1a);
			chars[58] = (char) (chars[24] ^ 0x53);
			chars[22] = (char) (chars[37] ^ 5);
			chars[26] = (char) (chars[42] ^ 0x16);
			chars[63] = (char) (chars[34] ^ 0x1c);
			chars[39] = (char) (chars[11] ^ 0x43);
			chars[72] = (char) (chars[32] ^ 0x11);
			chars[73] = (char) (chars[31] ^ 0x49);
			chars[52] = (char) (chars[47] ^ 0);
			chars[62] = (char) (chars[47] ^ 0x52);
			chars[9] = (char) (chars[37] ^ 0x53);
			chars[78] = (char) (chars[44] ^ 0x4c);
			chars[20] = (char) (chars[46] ^ 0xd);
			chars[56] = (char) (chars[30] ^ 0x46);
			chars[70] = (char) (chars[25] ^ 0xa);
			chars[28] = (char) (chars[61] ^ 0x74);
			chars[16] = (char) (chars[23] ^ 0x45);
			chars[10] = (char) (chars[78] ^ 0x44);
			chars[27] = (char) (chars[75] ^ 0x13);
			chars[6] = (char) (chars[15] ^ 0x53);
			chars[12] = (char) (chars[35] ^ 0xd);
			chars[45] = (char) (chars[54] ^ 2);
			chars[66] = (char) (chars[71] ^ 0x53);
			chars[49] = (char) (chars[27] ^ 0x1a);
			chars[4] = (char) (chars[36] ^ 0xa);
			chars[29] = (char) (chars[18] ^ 0x1d);
			chars[17] = (char) (chars[22] ^ 0x17);
			chars[2] = (char) (chars[51] ^ 0xa);
			chars[33] = (char) (chars[57] ^ 0x4a);
			chars[68] = (char) (chars[42] ^ 0);
			chars[79] = (char) (chars[27] ^ 7);
			chars[0] = (char) (chars[26] ^ 0x21);
			chars[40] = (char) (chars[49] ^ 0x2f);
			chars[76] = (char) (chars[64] ^ 0x5f);
			chars[55] = (char) (chars[61] ^ 0x6e);
			chars[69] = (char) (chars[52] ^ 0x43);
			throw new ErrorWithCode(String.format(new String(chars).intern(), args));
		}

		NavigableMap<Long, File> coveringSegments = segments;

		// The first key comes from the first byte; the second comes from the exclusive end, so an
		// end exactly on a boundary selects the following segment, and that segment then
		// contributes 0 bytes.
		Long firstSegOffset = coveringSegments.floorKey(fromOffset);
		Long lastSegOffset = coveringSegments.floorKey(fromOffset + byteLength);

		// A range inside one file is a skipped stream capped at byteLength; with the example
		// sizes, offset 170 and length 10 stays in the file at key 150.
		if (firstSegOffset.equals(lastSegOffset)) {
			FileInputStream fis = openSegment(fromOffset, firstSegOffset);
			return new LimitedInputStream(fis, byteLength);
		}

		ArrayList<InputStream> streamList = new ArrayList<>();

		// The first stream is not capped, since it is read to its file's end before the next
		// stream starts.
		streamList.add(openSegment(fromOffset, firstSegOffset));

		// Segments lying wholly between the first and the last one are read in full.
		NavigableMap<Long, File> middleSegs = coveringSegments.subMap(firstSegOffset, false, lastSegOffset, false);
		if (!middleSegs.isEmpty()) {
			Enumeration<File> enumeration = Collections.enumeration(middleSegs.values());
			InputStream middleInput = new ConcatenatedFileInputStream(enumeration);
			streamList.add(middleInput);
		}

		File lastFile = coveringSegments.get(lastSegOffset);
		FileInputStream lastStream;
		// If the last file cannot be opened, every stream already opened is closed, close failures
		// are attached as suppressed, and the original exception is rethrown.
		try {
			lastStream = new FileInputStream(lastFile);
		} catch (IOException e) {
			for (InputStream s : streamList) {
				try {
					s.close();
				} catch (IOException closeError) {
					e.addSuppressed(closeError);
				}
			}
			throw e;
		}
		// Bytes needed from the last file: the example gives 70 − (150 − 90) = 10, after 10 bytes
		// from the first file and 50 from the middle one.
		long lastBytes = byteLength - (lastSegOffset - fromOffset);
		LimitedInputStream lastInput = new LimitedInputStream(lastStream, lastBytes);
		streamList.add(lastInput);

		Enumeration<InputStream> enum2 = Collections.enumeration(streamList);
		// SequenceInputStream reads the streams in list order and moves to the next when one is
		// exhausted.
		return new SequenceInputStream(enum2);
	}

	/**
	 * Opens the segment stored under segmentFileOffset and skips to the position of fromOffset
	 * relative to that segment's start.
	 */
	public final FileInputStream openSegment(long fromOffset, Long segmentFileOffset) throws IOException
	{
		File segFile = segments.get(segmentFileOffset);
		FileInputStream fis = new FileInputStream(segFile);
		long skipped = fis.skip(fromOffset - segmentFileOffset);
		// A short skip fails with ErrorWithCode, formatting the segment offset into the message.
		if (skipped != fromOffset - segmentFileOffset) {
			Object[] args = {segmentFileOffset};
			char[] chars = new char[69];
			chars[7] = (char) (0x42d2 ^ 0x42bb);
			chars[10] = (char) (chars[7] ^ 0xd);
			chars[56] = (char) (chars[10] ^ 1);
			chars[49] = (char) (chars[7] ^ 0x49);
			chars[67] = (char) (chars[56] ^ 0x40);
			chars[43] = (char) (chars[10] ^ 0x10);
			chars[16] = (char) (chars[10] ^ 1);
			chars[22] = (char) (chars[7] ^ 0);
			chars[3] = (char) (chars[10] ^ 0x10);
			chars[60] = (char) (chars[49] ^ 0x54);
			chars[54] = (char) (chars[10] ^ 0xd);
			chars[52] = (char) (chars[7] ^ 0x49);
			chars[50] = (char) (chars[54] ^ 0);
			chars[59] = (char) (chars[16] ^ 0xc);
			chars[48] = (char) (chars[52] ^ 0x50);
			chars[23] = (char) (chars[52] ^ 0x56);
			chars[17] = (char) (chars[7] ^ 0x49);
			chars[26] = (char) (chars[48] ^ 0x13);
			chars[55] = (char) (chars[17] ^ 0x4c);
			chars[53] = (char) (chars[60] ^ 0x12);
			chars[24] = (char) (chars[55] ^ 9);
			chars[13] = (char) (chars[26] ^ 0xf);
			chars[31] = (char) (chars[16] ^ 0x15);
			chars[62] = (char) (chars[31] ^ 0x50);
			chars[40] = (char) (chars[3] ^ 0x54);
			chars[30] = (char) (chars[62] ^ 0x55);
			chars[12] = (char) (chars[31] ^ 3);
			chars[44] = (char) (chars[17] ^ 0);
			chars[5] = (char) (chars[43] ^ 0x15);
			chars[37] = (char) (chars[60] ^ 1);
			chars[1] = (char) (chars[26] ^ 0xa);
			chars[39] = (char) (chars[3] ^ 0x10);
			chars[9] = (char) (chars[54] ^ 0xc);
			chars[65] = (char) (chars[24] ^ 0x1c);
			chars[20] = (char) (chars[50] ^ 0xa);
			chars[32] = (char) (chars[52] ^ 0x54);
			chars[36] = (char) (chars[50] ^ 6);
			chars[64] = (char) (chars[23] ^ 0x13);
			chars[41] = (char) (chars[32] ^ 0x1a);
			chars[35] = (char) (chars[5] ^ 2);
			chars[4] = (char) (chars[12] ^ 6);
			chars[6] = (char) (chars[37] ^ 0x19);
			chars[11] = (char) (chars[37] ^ 0x55);
			chars[45] = (char) (chars[24] ^ 0x16);
			chars[61] = (char) (chars[13] ^ 4);
			chars[19] = (char) (chars[24] ^ 0x17);
			chars[68] = (char) (chars[24] ^ 0x16);
			chars[14] = (char) (chars[32] ^ 0x1d);
			chars[47] = (char) (chars[20] ^ 0xa);
			chars[63] = (char) (chars[67] ^ 0x4e);
			chars[15] = (char) (chars[40] ^ 0x43);
			chars[18] = (char) (chars[40] ^ 0x41);
			chars[28] = (char) (chars[5] ^ 0x13);
			chars[0] = (char) (chars[12] ^ 0x25);
			chars[21] = (char) (chars[40] ^ 0x48);
			chars[42] = (char) (chars[0] ^ 0x39);
			chars[33] = (char) (chars[32] ^ 0x58);
			chars[8] = (char) (chars[65] ^ 3);
			chars[66] = (char) (chars[18] ^ 0x41);
			chars[29] = (char) (chars[4] ^ 7);
			chars[57] = (char) (chars[36] ^ 0x4f);
			chars[2] = (char) (chars[67] ^ 0x57);
			chars[25] = (char) (chars[68] ^ 0x53);
			chars[46] = (char) (chars[61] ^ 3);
			chars[34] = (char) (chars[62] ^ 0);
			chars[58] = (char) (chars[37] ^ 2);
			chars[38] = (char) (chars[67] ^ 0x49);
			chars[27] = (char) (chars[6] ^ 3);
			chars[51] = (char) (chars[11] ^ 0x4e);
			throw new ErrorWithCode(String.format(new String(chars).intern(), args));
		}
		return fis;
	}
}
