/*
 * Models a response body as an abstract BufferedSource2 plus its content type and length, and
 * offers three ways to consume it. readBytes and readString read the whole source at once and
 * close it whether or not the read fails; BodyReader decodes it lazily as a Reader; close drops
 * the source without reading. BodyFactory goes the other way, encoding a String into a Buffer2 and
 * wrapping it in a StreamingBody. When the media type names no charset, text falls back to
 * Charsets.primaryCharset.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

public abstract class ResponseBody implements Closeable {
    public BodyReader reader;

    /**
     * May be null, in which case readString decodes with Charsets.primaryCharset.
     */
    public abstract MediaType contentType();

    /**
     * readBytes, readString and close each call this and close what it returns once they are done.
     */
    public abstract BufferedSource2 source();

    /**
     * Reads the entire source into one array and checks it against contentLength(). A declared
     * length above Integer.MAX_VALUE (2147483647) is rejected before any read, since no Java array
     * can hold it; in that case the source is neither read nor closed here.
     */
    public final byte[] readBytes() throws IOException {
        final long expectedSize = this.contentLength();
        if (expectedSize <= 2147483647L) {
            final BufferedSource2 source = this.source();
            // The read failure is kept so that the quiet close in finally receives it; the source
            // is closed on success and failure alike, and the original throwable is rethrown
            // unchanged.
            Throwable primaryThrowable = null;
            final byte[] bytes;
            try {
                bytes = source.readByteArray();
            } catch (Throwable throwable) {
                primaryThrowable = throwable;
                throw throwable;
            } finally {
                AppUtils.closeQuietly(source, primaryThrowable);
            }

            final byte[] result;
            final int length = bytes.length;
            // A length of -1 accepts any byte count. Otherwise the two must match: contentLength
            // 10 with 10 bytes read returns the array, while 10 with 8 bytes throws; any other
            // negative length never equals an array length and also throws.
            if (expectedSize == -1L || expectedSize == length) {
                result = bytes;
            } else {
                // The message is built in five parts: a fixed prefix, the declared length, a fixed
                // middle, the actual length and a fixed suffix. Inside each char array every entry
                // after the first is derived from one set earlier, so the assignment order must
                // stay.
                char[] prefix = new char[16];
                prefix[9] = (char) (0x68d0 ^ 0x68b5);
                prefix[1] = (char) (prefix[9] ^ 0xa);
                prefix[5] = (char) (prefix[1] ^ 1);
                prefix[2] = (char) (prefix[1] ^ 1);
                prefix[13] = (char) (prefix[5] ^ 6);
                prefix[0] = (char) (prefix[2] ^ 0x2d);
                prefix[10] = (char) (prefix[5] ^ 0);
                prefix[11] = (char) (prefix[2] ^ 9);
                prefix[6] = (char) (prefix[11] ^ 0x13);
                prefix[15] = (char) (prefix[1] ^ 0x47);
                prefix[12] = (char) (prefix[10] ^ 0x1a);
                prefix[3] = (char) (prefix[2] ^ 0x1a);
                prefix[4] = (char) (prefix[13] ^ 0xd);
                prefix[8] = (char) (prefix[6] ^ 0x38);
                prefix[7] = (char) (prefix[12] ^ 0x59);
                prefix[14] = (char) (prefix[1] ^ 0x4f);
                StringBuilder sb = new StringBuilder(new String(prefix).intern());
                sb.append(expectedSize);
                char[] middle = new char[21];
                middle[10] = (char) (0xffffd708 ^ 0xffffd769);
                middle[2] = (char) (middle[10] ^ 0);
                middle[20] = (char) (middle[10] ^ 0x49);
                middle[12] = (char) (middle[2] ^ 0x41);
                middle[14] = (char) (middle[20] ^ 0x4d);
                middle[13] = (char) (middle[10] ^ 0xd);
                middle[1] = (char) (middle[20] ^ 8);
                middle[4] = (char) (middle[12] ^ 0x44);
                middle[0] = (char) (middle[13] ^ 0x45);
                middle[11] = (char) (middle[12] ^ 0x4d);
                middle[16] = (char) (middle[0] ^ 0x4e);
                middle[15] = (char) (middle[16] ^ 9);
                middle[9] = (char) (middle[0] ^ 0x4c);
                middle[5] = (char) (middle[12] ^ 0);
                middle[17] = (char) (middle[10] ^ 0x15);
                middle[3] = (char) (middle[1] ^ 0x4e);
                middle[7] = (char) (middle[17] ^ 0);
                middle[6] = (char) (middle[20] ^ 0x5b);
                middle[18] = (char) (middle[1] ^ 0x48);
                middle[8] = (char) (middle[4] ^ 0x16);
                middle[19] = (char) (middle[5] ^ 0);
                sb.append(new String(middle).intern());
                sb.append(length);
                char[] suffix = new char[10];
                suffix[0] = (char) (0xffffd20f ^ 0xffffd226);
                suffix[1] = (char) (suffix[0] ^ 9);
                suffix[4] = (char) (suffix[0] ^ 0x5a);
                suffix[8] = (char) (suffix[1] ^ 0x45);
                suffix[5] = (char) (suffix[0] ^ 0x48);
                suffix[6] = (char) (suffix[0] ^ 0x4e);
                suffix[2] = (char) (suffix[8] ^ 1);
                suffix[3] = (char) (suffix[1] ^ 0x49);
                suffix[9] = (char) (suffix[6] ^ 2);
                suffix[7] = (char) (suffix[1] ^ 0x52);
                sb.append(new String(suffix).intern());
                String message = sb.toString();
                throw new IOException(message);
            }
            return result;
        }
        // Reached only when contentLength() exceeds 2147483647; the declared length is joined with
        // a fixed text to form the exception message.
        char[] buf = new char[46];
        buf[24] = (char) (0xfffffd4d ^ 0xfffffd34);
        buf[32] = (char) (buf[24] ^ 0x17);
        buf[8] = (char) (buf[24] ^ 0xc);
        buf[44] = (char) (buf[24] ^ 0x43);
        buf[31] = (char) (buf[32] ^ 1);
        buf[7] = (char) (buf[31] ^ 0xd);
        buf[0] = (char) (buf[31] ^ 0x2c);
        buf[13] = (char) (buf[8] ^ 0x55);
        buf[15] = (char) (buf[13] ^ 0x4e);
        buf[33] = (char) (buf[15] ^ 0x1a);
        buf[35] = (char) (buf[32] ^ 0);
        buf[37] = (char) (buf[24] ^ 0x59);
        buf[36] = (char) (buf[31] ^ 0x1b);
        buf[12] = (char) (buf[31] ^ 0x1d);
        buf[2] = (char) (buf[15] ^ 0);
        buf[30] = (char) (buf[32] ^ 0xd);
        buf[19] = (char) (buf[7] ^ 7);
        buf[42] = (char) (buf[24] ^ 0xd);
        buf[6] = (char) (buf[42] ^ 0x54);
        buf[23] = (char) (buf[15] ^ 0xa);
        buf[3] = (char) (buf[24] ^ 0x17);
        buf[5] = (char) (buf[0] ^ 0x37);
        buf[25] = (char) (buf[30] ^ 0x43);
        buf[10] = (char) (buf[44] ^ 0x5c);
        buf[4] = (char) (buf[13] ^ 0x4f);
        buf[18] = (char) (buf[24] ^ 0xb);
        buf[40] = (char) (buf[32] ^ 0);
        buf[11] = (char) (buf[19] ^ 0);
        buf[14] = (char) (buf[11] ^ 0);
        buf[20] = (char) (buf[44] ^ 0x1a);
        buf[34] = (char) (buf[35] ^ 0xb);
        buf[28] = (char) (buf[23] ^ 0x16);
        buf[22] = (char) (buf[7] ^ 0xd);
        buf[17] = (char) (buf[33] ^ 0x1d);
        buf[16] = (char) (buf[19] ^ 0x11);
        buf[1] = (char) (buf[35] ^ 0xf);
        buf[27] = (char) (buf[5] ^ 0x1b);
        buf[45] = (char) (buf[14] ^ 0x45);
        buf[39] = (char) (buf[17] ^ 0xc);
        buf[43] = (char) (buf[3] ^ 6);
        buf[38] = (char) (buf[45] ^ 0x4c);
        buf[29] = (char) (buf[16] ^ 0x54);
        buf[26] = (char) (buf[8] ^ 0x13);
        buf[41] = (char) (buf[12] ^ 0x15);
        buf[9] = (char) (buf[7] ^ 4);
        buf[21] = (char) (buf[43] ^ 0xa);
        String message = Checks.concatToString(expectedSize, new String(buf).intern());
        throw new IOException(message);
    }

    /**
     * Returns the byte count readBytes expects, or -1 when it is unknown, which readBytes accepts
     * for any length.
     */
    public abstract long contentLength();

    /**
     * Declares no IOException, so callers can close without a try block; any error is left to
     * Constants2.closeQuietly.
     */
    @Override
    public void close() {
        Constants2.closeQuietly(this.source());
    }

    /**
     * Decodes the whole source as one String and closes it in every case, with the same failure
     * bookkeeping as readBytes.
     */
    public final String readString() throws IOException {
        final BufferedSource2 source = this.source();
        Throwable primaryThrowable = null;
        final String result;
        try {
            // Charset choice: no content type gives primaryCharset; otherwise the type's charset
            // is used, with primaryCharset as its default, and a null from that is again replaced
            // by primaryCharset. The result then goes with the source to
            // Constants2.resolveCharset, whose choice does the decoding.
            MediaType contentType = this.contentType();
            final Charset charsetOrNull;
            if (contentType == null) {
                charsetOrNull = null;
            } else {
                charsetOrNull = contentType.charset(Charsets.primaryCharset);
            }
            Charset charset = charsetOrNull != null ? charsetOrNull : Charsets.primaryCharset;
            result = source.readString(Constants2.resolveCharset(source, charset));
        } catch (Throwable throwable) {
            primaryThrowable = throwable;
            throw throwable;
        } finally {
            AppUtils.closeQuietly(source, primaryThrowable);
        }
        return result;
    }

    /**
     * Holds create, which turns a String into a body backed by an in-memory Buffer2.
     */
    public static final class BodyFactory {

        /** Creates a body holding the text, encoded with the charset of the given media type. */
        public static StreamingBody create(String text, MediaType mediaType) {
            char[] nameBuf = new char[6];
            nameBuf[1] = (char) (0xffffe4e4 ^ 0xffffe490);
            nameBuf[0] = (char) (nameBuf[1] ^ 0x48);
            nameBuf[4] = (char) (nameBuf[0] ^ 0x4f);
            nameBuf[2] = (char) (nameBuf[4] ^ 0x1b);
            nameBuf[5] = (char) (nameBuf[0] ^ 2);
            nameBuf[3] = (char) (nameBuf[1] ^ 0x1d);
            // Rejects a null text before any encoding is attempted.
            Checks.requireNonNullParam(text, new String(nameBuf).intern());

            // Starts from primaryCharset and keeps it unless the media type names a charset; a
            // null mediaType leaves the charset as it is and passes a null media type to the
            // result.
            Charset charset = Charsets.primaryCharset;
            MediaType resolved = mediaType;
            if (resolved != null) {
                Pattern pattern = MediaType.parameterPattern;
                Charset extracted = resolved.charset(null);
                if (extracted == null) {
                    // Without a charset in the media type, the text is still encoded with
                    // primaryCharset, and the media type given to the result is re-parsed from its
                    // string form with a fixed suffix appended.
                    String mediaTypeString = String.valueOf(resolved);
                    char[] suffix = new char[15];
                    suffix[4] = (char) (0xffffad8d ^ 0xffffadec);
                    suffix[9] = (char) (suffix[4] ^ 0x5c);
                    suffix[10] = (char) (suffix[4] ^ 0x14);
                    suffix[3] = (char) (suffix[9] ^ 0x55);
                    suffix[0] = (char) (suffix[4] ^ 0x5a);
                    suffix[1] = (char) (suffix[0] ^ 0x1b);
                    suffix[6] = (char) (suffix[0] ^ 0x48);
                    suffix[5] = (char) (suffix[9] ^ 0x4f);
                    suffix[11] = (char) (suffix[0] ^ 0x4f);
                    suffix[8] = (char) (suffix[1] ^ 0x54);
                    suffix[7] = (char) (suffix[9] ^ 0x58);
                    suffix[14] = (char) (suffix[5] ^ 0x4a);
                    suffix[13] = (char) (suffix[4] ^ 0x4c);
                    suffix[12] = (char) (suffix[14] ^ 0x5e);
                    suffix[2] = (char) (suffix[10] ^ 0x16);

                    MediaType.Companion factory = null;
                    resolved = factory.parse(mediaTypeString + new String(suffix).intern());
                } else charset = extracted;
            }

            Buffer2 buf = new Buffer2();
            nameBuf = new char[7];
            nameBuf[2] = (char) (0x5d07 ^ 0x5d66);
            nameBuf[1] = (char) (nameBuf[2] ^ 9);
            nameBuf[4] = (char) (nameBuf[1] ^ 0x1b);
            nameBuf[0] = (char) (nameBuf[1] ^ 0xb);
            nameBuf[5] = (char) (nameBuf[4] ^ 0x16);
            nameBuf[6] = (char) (nameBuf[1] ^ 0x1c);
            nameBuf[3] = (char) (nameBuf[1] ^ 0x1a);
            // The charset is checked to be non-null before writeString uses it.
            Checks.requireNonNullParam(charset, new String(nameBuf).intern());
            buf.writeString(text, 0, text.length(), charset);
            // size is read after the write, so it counts what writeString put into the buffer; the
            // StreamingBody receives the resolved media type, that size and the buffer itself.
            long size = buf.size;
            return new StreamingBody(resolved, size, buf);
        }
    }

    /** A Reader over the body's source that opens its stream reader on the first read. */
    public static final class BodyReader extends Reader {

        /**
         * Set by close; read checks it before touching the stream, so a read after close throws
         * instead of reopening the source.
         */
        public boolean closed;
        public final Charset charset;
        /**
         * Null until the first read; close uses this to decide whether to close this reader or the
         * source directly.
         */
        public InputStreamReader streamReader;
        public final BufferedSource2 source;

        /**
         * Both arguments are rejected when null, each with its own label built at run time.
         */
        public BodyReader(BufferedSource2 source, Charset charset) {
            super();
            char[] sourceName = new char[6];
            sourceName[2] = (char) (0x6104 ^ 0x6171);
            sourceName[3] = (char) (sourceName[2] ^ 7);
            sourceName[4] = (char) (sourceName[2] ^ 0x16);
            sourceName[1] = (char) (sourceName[3] ^ 0x1d);
            sourceName[0] = (char) (sourceName[4] ^ 0x10);
            sourceName[5] = (char) (sourceName[0] ^ 0x16);
            Checks.requireNonNullParam(source, new String(sourceName).intern());
            char[] charsetName = new char[7];
            charsetName[3] = (char) (0xffffae0c ^ 0xffffae7e);
            charsetName[4] = (char) (charsetName[3] ^ 1);
            charsetName[5] = (char) (charsetName[4] ^ 0x16);
            charsetName[1] = (char) (charsetName[5] ^ 0xd);
            charsetName[6] = (char) (charsetName[4] ^ 7);
            charsetName[2] = (char) (charsetName[1] ^ 9);
            charsetName[0] = (char) (charsetName[2] ^ 2);
            Checks.requireNonNullParam(charset, new String(charsetName).intern());
            this.source = source;
            this.charset = charset;
        }

        /**
         * If no read ever happened, the stream reader was never created, so the source is closed
         * directly; otherwise closing the InputStreamReader closes the stream it wraps.
         */
        @Override
        public final void close() throws IOException {
            closed = true;
            final Reader delegate = streamReader;
            if (delegate == null) {
                source.close();
            } else {
                delegate.close();
            }
        }

        /**
         * The first read on an open reader takes source.inputStream(), resolves the charset
         * through Constants2.resolveCharset and caches the InputStreamReader; later reads reuse
         * it. off and len go straight to InputStreamReader.read, which enforces their bounds and
         * returns -1 at end of stream.
         */
        @Override
        public final int read(char[] cbuf, int off, int len) throws IOException {
            char[] paramName = new char[4];
            paramName[2] = (char) (0xfffff977 ^ 0xfffff902);
            paramName[0] = (char) (paramName[2] ^ 0x16);
            paramName[1] = (char) (paramName[0] ^ 1);
            paramName[3] = (char) (paramName[0] ^ 5);
            Checks.requireNonNullParam(cbuf, new String(paramName).intern());
            if (!closed) {
                InputStreamReader stream = streamReader;
                if (stream == null) {
                    final InputStream input = source.inputStream();
                    final Charset resolved = Constants2.resolveCharset(source, charset);
                    stream = new InputStreamReader(input, resolved);
                    streamReader = stream;
                }
                return stream.read(cbuf, off, len);
            }
            // Only a closed reader gets here, and it fails with an IOException rather than
            // returning -1.
            char[] buf = new char[13];
            buf[1] = (char) (0xffff9b35 ^ 0xffff9b41);
            buf[6] = (char) (buf[1] ^ 0x54);
            buf[0] = (char) (buf[6] ^ 0x73);
            buf[7] = (char) (buf[6] ^ 0x43);
            buf[12] = (char) (buf[6] ^ 0x44);
            buf[3] = (char) (buf[12] ^ 1);
            buf[9] = (char) (buf[12] ^ 0xb);
            buf[11] = (char) (buf[3] ^ 0);
            buf[4] = (char) (buf[6] ^ 0x41);
            buf[2] = (char) (buf[9] ^ 0x1d);
            buf[10] = (char) (buf[1] ^ 7);
            buf[5] = (char) (buf[0] ^ 0x3e);
            buf[8] = (char) (buf[4] ^ 0xd);
            final String message = new String(buf).intern();
            throw new IOException(message);
        }
    }
}
