/*
 * Turns an Enumeration of files into one InputStream by reading each file to its end before
 * opening the next. The constructor opens the first file through openNextStream, which closes the
 * open stream and then opens the next element, or sets current to null once the enumeration runs
 * out. Both read methods call openNextStream whenever the current file yields no data, and a null
 * current means end of stream. close releases whichever file is still open.
 */
package app.core;

import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

/**
 * Reads the given files one after another as a single stream.
 */
public final class ConcatenatedFileInputStream extends InputStream {
    public final Enumeration<File> files;
    @Nullable
    public FileInputStream current;

    @Override
    public int read() throws IOException {
        while (current != null) {
            int result = current.read();
            if (result != -1) {
                return result;
            }
            openNextStream();
        }
        // End of stream.
        return -1;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        // Once every file has been consumed, this returns -1 before buf or the range is validated.
        if (current == null) {
            // End of stream.
            return -1;
        }
        buf.getClass(); // Null-check.
        if (off < 0 || len < 0 || len > buf.length - off) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }
        while (current != null) {
            int result = current.read(buf, off, len);
            // A zero or -1 result moves to the next file, so empty files are skipped: an empty
            // second file is closed and reading continues with the third.
            if (result > 0) {
                return result;
            }
            openNextStream();
        }
        // End of stream.
        return -1;
    }

    public ConcatenatedFileInputStream(Enumeration<File> files) throws IOException {
        this.files = files;
        openNextStream();
    }

    public void openNextStream() throws IOException {
        if (current != null) {
            current.close();
        }
        if (files.hasMoreElements()) {
            current = new FileInputStream(files.nextElement());
        } else {
            current = null;
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (current != null) {
            current.close();
            current = null;
        }
    }
}
