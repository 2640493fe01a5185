/*
 * Splits a streamed ZIP byte sequence into entries as the bytes arrive, and sends each entry's
 * bytes to one of three places. Entries with a zero count that are not active are written to files
 * under the output directory. Other entries go to the ChunkStore, except entries whose name ends
 * with a fixed suffix, which are skipped. State kept between write calls lets an entry's body span
 * several calls: the current entry, its remaining byte count and its open file stream. The one-
 * and single-array write overloads both funnel into the three-argument write, and close releases
 * the last open file.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ArchiveExtractStream extends OutputStream {
    public final File outputDir;
    public final ZipLocalHeaderParser entryChunker = new ZipLocalHeaderParser();
    public final ChunkStore archiveSink;
    public PayloadRecord currentEntry;
    /**
     * Body bytes still expected for the current entry; when this and writtenBytes are both zero,
     * the next bytes start a new local header.
     */
    public long remainingBytes;
    public FileOutputStream currentStream;
    /**
     * Bytes sent to the sink for an active entry; this class never resets it, so once nonzero no
     * further header is parsed.
     */
    public long writtenBytes;

    public ArchiveExtractStream(File outputDir, ChunkStore archiveSink) {
        this.outputDir = outputDir;
        this.archiveSink = archiveSink;
    }

    @Override
    public void write(int i) throws IOException {
        write(new byte[]{(byte) i}, 0, 1);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void write(byte[] buffer, int off, int len) throws IOException {
        int pos = off;
        int remaining = len;
        while (remaining > 0) {
            // entries whose name ends with this suffix are never written out
            String skipSuffix = new String(suffixChars(37137724 - -338796190 - 96)).intern();
            if (remainingBytes == 0 && writtenBytes == 0) {
                int headerLength = entryChunker.readLocalHeader(pos, buffer, remaining);
                // A -1 result stops processing this buffer, and any bytes left in it are not
                // consumed.
                if (headerLength == -1) break;
                pos += headerLength;
                remaining -= headerLength;
                currentEntry = entryChunker.buildEntry();
                // An active entry sends its header data first, then every following byte of every
                // later write to the sink at growing offsets.
                if (currentEntry.active) {
                    remainingBytes = 0;
                    archiveSink.writeFirst(currentEntry.data.length, currentEntry.data);
                    writtenBytes = currentEntry.data.length;
                } else if (currentEntry.count == 0 && (currentEntry.name == null || !currentEntry.name.endsWith(skipSuffix))) {
                    archiveSink.writeChunk(currentEntry.data);
                    File file = new File(outputDir, currentEntry.name);
                    // refuse entries that would end up outside the output directory
                    if (!file.getCanonicalPath().startsWith(outputDir.getCanonicalPath() + File.separator)) {
                        throw new IOException("Entry outside of target directory: " + currentEntry.name);
                    }
                    // The prefix check with the separator puts the file strictly inside outputDir,
                    // so getParentFile is not null here.
                    file.getParentFile().mkdirs();
                    // The entry's timestamp field serves as the body length to copy.
                    remainingBytes = currentEntry.timestamp;
                    currentStream = new FileOutputStream(file);
                } else {
                    // Entries with a nonzero count, or with a skipped suffix, still pass their
                    // header data to the sink.
                    archiveSink.writeFirst(currentEntry.data.length, currentEntry.data);
                    remainingBytes = currentEntry.timestamp;
                }
            }
            if (currentEntry.name == null || !currentEntry.name.endsWith(skipSuffix)) {
                int writeLimit;
                if (currentEntry.active) {
                    writeLimit = remaining;
                    archiveSink.writeAt(pos, writeLimit, writtenBytes, buffer);
                    writtenBytes += (long) writeLimit;
                } else if (currentEntry.count == 0) {
                    // Capping at the remaining body length leaves the next header's bytes in the
                    // buffer for the next loop pass.
                    writeLimit = (int) Math.min(remaining, remainingBytes);
                    currentStream.write(buffer, pos, writeLimit);
                    remainingBytes -= writeLimit;
                    // A zero-length entry is closed at once, because its limit is zero.
                    if (remainingBytes == 0) {
                        currentStream.close();
                    }
                } else {
                    writeLimit = (int) Math.min(remaining, remainingBytes);
                    // The offset is the header data length plus the body bytes already stored; for
                    // example, data 30, timestamp 100 and remainingBytes 60 give 70.
                    archiveSink.writeAt(pos, writeLimit, currentEntry.data.length + currentEntry.timestamp - remainingBytes, buffer);
                    remainingBytes -= writeLimit;
                }
                remaining -= writeLimit;
                pos += writeLimit;
            } else {
                // Skipped entries consume their body bytes without output, so the following header
                // is read from the correct position.
                int writeLimit = (int) Math.min(remaining, remainingBytes);
                remainingBytes -= writeLimit;
                remaining -= writeLimit;
                pos += writeLimit;
            }
        }
    }

    @Override
    public void close() throws IOException {
        // Only the latest stream can still be open, because earlier ones were closed when their
        // body ended.
        if (currentStream != null) {
            currentStream.close();
        }
    }

    /**
     * Builds the one-character skip suffix by XOR-ing the key with a fixed constant.
     */
    private static char[] suffixChars(int key) {
        return new char[]{(char) (0x4b55 ^ key)};
    }
}
