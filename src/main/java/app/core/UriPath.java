package app.core;

import android.media.ExifInterface;
import java.io.IOException;

/**
 * The EXIF attributes of the image file at a path: find(tag) gives the attribute of that name, or
 * null when the file has none.
 */
public final class UriPath {
    /** ExifInterface hands attribute values out as decimal text. */
    public final int index = 10;
    public final ExifInterface exif;

    public UriPath(String path) throws IOException {
        this.exif = new ExifInterface(path);
    }

    public Segment find(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new Segment(value);
    }

    /** One attribute value. */
    public static final class Segment {
        public final String value;

        public Segment(String value) {
            this.value = value;
        }

        /** The value as a number in the given radix; NumberFormatException when it is none. */
        public int parseIndex(int radix) {
            return Integer.parseInt(value.trim(), radix);
        }
    }
}
