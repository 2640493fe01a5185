/*
 * Turns a response body into a value of type T by reading JSON through a Gson TypeAdapter. The
 * body's cached character reader is reused when present; otherwise one is built from the body
 * source and the charset taken from the content type, then stored back on the body. Gson wraps
 * that reader in a JsonReader, one value is read, and anything but end of document after it is
 * rejected. The body is closed once reading starts, whether convert returns or throws.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.nio.charset.Charset;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public final class GsonResponseConverter<T> implements Converter {
    public final Gson gson;
    public final TypeAdapter<T> typeAdapter;

    public GsonResponseConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final Object convert(Object o) throws IOException {
        // The cast happens before the try block, so a non-ResponseBody argument throws
        // ClassCastException without closing anything.
        ResponseBody responseBody = (ResponseBody) o;
        ResponseBody.BodyReader bodyReader = responseBody.reader;
        // Caching the reader on the body means the charset is chosen only once per body, and later
        // users of responseBody.reader share this decoder.
        if (bodyReader == null) {
            BufferedSource2 source = responseBody.source();
            MediaType contentType = responseBody.contentType();
            Charset charset;
            if (contentType == null) {
                charset = null;
            } else {
                charset = contentType.charset(Charsets.primaryCharset);
            }
            // Uses AppCharset.UTF_8 when there is no content type or it yields no charset.
            Charset readerCharset = charset == null ? Charsets.primaryCharset : charset;
            bodyReader = new ResponseBody.BodyReader(source, readerCharset);
            responseBody.reader = bodyReader;
        }
        Gson gson = this.gson;
        // newJsonReader applies the Gson instance's own settings, such as leniency, to this
        // reader.
        JsonReader reader = gson.newJsonReader(bodyReader);
        try {
            T b = this.typeAdapter.read(reader);
            // A value followed by more input, such as {"a":1} 2, is rejected even though it
            // parsed. Malformed trailing input can also make peek itself throw.
            if (reader.peek() == JsonToken.END_DOCUMENT) {
                return b;
            }
            // The fixed message is built by XOR chains, so the assignment order matters.
            // JsonIOException is unchecked, and because it is thrown inside the try, the finally
            // block still closes the body.
            char[] cs = new char[37];
            cs[11] = (char) (0xffffd489 ^ 0xffffd4e7);
            cs[7] = (char) (cs[11] ^ 0xd);
            cs[6] = (char) (cs[11] ^ 1);
            cs[16] = (char) (cs[6] ^ 0x1c);
            cs[3] = (char) (cs[7] ^ 0x2d);
            cs[2] = (char) (cs[6] ^ 0x20);
            cs[28] = (char) (cs[16] ^ 0x10);
            cs[27] = (char) (cs[16] ^ 0x53);
            cs[0] = (char) (cs[28] ^ 0x29);
            cs[30] = (char) (cs[0] ^ 0x24);
            cs[25] = (char) (cs[2] ^ 0x23);
            cs[35] = (char) (cs[2] ^ 0x2b);
            cs[1] = (char) (cs[16] ^ 0x20);
            cs[10] = (char) (cs[28] ^ 6);
            cs[24] = (char) (cs[25] ^ 0);
            cs[19] = (char) (cs[25] ^ 3);
            cs[13] = (char) (cs[1] ^ 0x73);
            cs[17] = (char) (cs[27] ^ 0);
            cs[12] = (char) (cs[3] ^ 0x3a);
            cs[20] = (char) (cs[27] ^ 0x54);
            cs[21] = (char) (cs[1] ^ 0x73);
            cs[33] = (char) (cs[35] ^ 9);
            cs[18] = (char) (cs[2] ^ 0x21);
            cs[23] = (char) (cs[30] ^ 0x1b);
            cs[4] = (char) (cs[1] ^ 0x73);
            cs[8] = (char) (cs[11] ^ 0x1b);
            cs[31] = (char) (cs[33] ^ 0x1e);
            cs[14] = (char) (cs[17] ^ 0x57);
            cs[29] = (char) (cs[18] ^ 1);
            cs[34] = (char) (cs[25] ^ 9);
            cs[9] = (char) (cs[16] ^ 0x1e);
            cs[32] = (char) (cs[34] ^ 0x10);
            cs[22] = (char) (cs[3] ^ 0x28);
            cs[36] = (char) (cs[11] ^ 0x40);
            cs[26] = (char) (cs[2] ^ 0x36);
            cs[15] = (char) (cs[6] ^ 0xe);
            cs[5] = (char) (cs[28] ^ 7);
            throw new JsonIOException(new String(cs).intern());
        } finally {
            // Closing on every exit means a body can be converted only once.
            responseBody.close();
        }
    }
}
