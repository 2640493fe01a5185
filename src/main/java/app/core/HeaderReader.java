/*
 * Reads header lines from a buffered source up to the first empty line and collects them into
 * okhttp3 Headers, subtracting each line's character count from a 256 KiB budget.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;

public final class HeaderReader {
    public final BufferedSource2 source;

    public long remainingBytes;

    public HeaderReader(BufferedSource2 source) {
        this.remainingBytes = 256 * 1024;
        this.source = source;
    }

    public final okhttp3.Headers readHeaderBlock() throws IOException {
        okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();

        while (true) {
            String line = source.readUtf8Line();
            if (line == null) {
                // If the source ends before the blank line, the result is an EOFException, not a
                // partial block.
                throw new EOFException();
            }
            this.remainingBytes -= (long) line.length();
            boolean isEmptyLine = line.length() == 0;

            if (isEmptyLine) {
                break;
            }

            // Headers.Builder.add splits the line at its colon and rejects a line that has none.
            builder.add(line);
        }

        return builder.build();
    }

}
