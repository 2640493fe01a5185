/*
 * Converts an object into a request body. The object is written as JSON through the type adapter,
 * with a JsonWriter over an OutputStreamWriter using the class-wide charset, into an in-memory
 * buffer. All buffered bytes are then read into a byte string and wrapped in a StreamRequestBody
 * with the class-wide media type. Both the media type and the charset are built once, in the
 * static initializer, from char arrays, so every body from this class shares them.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class GsonRequestBodyConverter<T> implements Converter {
    public static final MediaType mediaType;
    public static final Charset charset;
    public final Gson gson;
    public final TypeAdapter<T> typeAdapter;

    public GsonRequestBodyConverter(final Gson gson, final TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    // The media type and the charset name are decoded when the class is initialized.
    static {
        final Pattern pattern = MediaType.PATTERN;
        final char[] value = new char[31];
        // value[30] is the seed; every later slot XORs a slot already set, so the order of these
        // lines must stay as it is.
        value[30] = (char)(0xffffaa9a ^ 0xffffaaa2);
        value[29] = (char)(value[30] ^ 0x15);
        value[19] = (char)(value[30] ^ 0x50);
        value[27] = (char)(value[29] ^ 0x79);
        value[18] = (char)(value[27] ^ 0x37);
        value[3] = (char)(value[18] ^ 0xF);
        value[7] = (char)(value[19] ^ 0x1C);
        value[0] = (char)(value[27] ^ 0x35);
        value[8] = (char)(value[29] ^ 0x44);
        value[5] = (char)(value[29] ^ 0x4E);
        value[23] = (char)(value[0] ^ 0x4);
        value[12] = (char)(value[3] ^ 0x6);
        value[28] = (char)(value[12] ^ 0x2C);
        value[16] = (char)(value[29] ^ 0x16);
        value[21] = (char)(value[29] ^ 0x5F);
        value[17] = (char)(value[0] ^ 0x41);
        value[14] = (char)(value[29] ^ 0x42);
        value[15] = (char)(value[5] ^ 0xD);
        value[24] = (char)(value[28] ^ 0x32);
        value[22] = (char)(value[18] ^ 0x10);
        value[4] = (char)(value[12] ^ 0x3);
        value[2] = (char)(value[3] ^ 0x1C);
        value[13] = (char)(value[2] ^ 0x3);
        value[10] = (char)(value[15] ^ 0x0);
        value[20] = (char)(value[0] ^ 0x0);
        value[9] = (char)(value[23] ^ 0xA);
        value[26] = (char)(value[27] ^ 0x1);
        value[6] = (char)(value[27] ^ 0x35);
        value[1] = (char)(value[12] ^ 0x1A);
        value[11] = (char)(value[27] ^ 0x7B);
        value[25] = (char)(value[21] ^ 0x4F);
        // The 31-char string is parsed once into the media type that every converted body carries.
        mediaType = ((MediaType.Companion)null).parse(new String(value).intern());
        final char[] value2 = new char[5];
        // value2[2] seeds the 5-char charset name and the other slots follow from it.
        value2[2] = (char)(0x1c69 ^ 0x1c2f);
        value2[3] = (char)(value2[2] ^ 0x6B);
        value2[1] = (char)(value2[2] ^ 0x12);
        value2[0] = (char)(value2[1] ^ 0x1);
        value2[4] = (char)(value2[3] ^ 0x15);
        // Charset.forName throws for an unknown or unsupported name, which would make class
        // initialization fail.
        charset = Charset.forName(new String(value2).intern());
    }

    @Override
    public final Object convert(final Object o) throws IOException {
        // The writers are stacked over the buffer, so the JSON bytes end up in memory and are not
        // sent anywhere yet.
        final Buffer2 buffer = new Buffer2();
        final OutputStream stream = new ServiceOutputStream(buffer);
        final OutputStreamWriter out = new OutputStreamWriter(stream, charset);
        final JsonWriter jsonWriter = this.gson.newJsonWriter(out);
        this.typeAdapter.write(jsonWriter, (T)o);
        // Closing flushes the characters held by the writers into the buffer; reading before this
        // could miss the tail of the JSON.
        jsonWriter.close();
        // Reads exactly as many bytes as the buffer reports, which is everything written above.
        final ByteString2 byteString = buffer.readByteString(buffer.size);
        final char[] value = new char[7];
        value[6] = (char)(0x13d5 ^ 0x13a1);
        value[5] = (char)(value[6] ^ 0x1A);
        value[2] = (char)(value[6] ^ 0x1A);
        value[1] = (char)(value[2] ^ 0x1);
        value[3] = (char)(value[1] ^ 0x1B);
        value[4] = (char)(value[6] ^ 0x11);
        value[0] = (char)(value[6] ^ 0x17);
        // The 7-char name is only the label passed to the null check on the byte string.
        Checks.requireNonNullParam(byteString, new String(value).intern());
        return new StreamRequestBody(GsonRequestBodyConverter.mediaType, byteString);
    }
}
