/*
 * Encodes one value to a JsonWriter through a KSerializer. It first null-checks the format and the
 * serializer. It then wraps the writer in one of two PrimitiveWriter variants, chosen by the
 * format configuration. Finally it runs a ValueEncoder that starts in mode 1 and holds an encoder
 * array of empty slots.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializationHelper {

    public static final void encode(SerialFormat serialFormat, JsonWriter jsonWriter, KSerializer serializer, Object value) {
        char[] chars = new char[6];
        chars[4] = (char) (0xffffdb16 ^ 0xffffdb65);
        chars[5] = (char) (chars[4] ^ 0x4d);
        chars[1] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[5] ^ 0x56);
        chars[0] = (char) (chars[5] ^ 2);
        chars[3] = (char) (chars[4] ^ 0x1a);
        // The string built from the character array is the label that the null check reports.
        Checks.requireNonNullParam(serialFormat, new String(chars).intern());
        char[] chars1 = new char[10];
        chars1[3] = (char) (0xffff9f6a ^ 0xffff9f03);
        chars1[6] = (char) (chars1[3] ^ 0);
        chars1[2] = (char) (chars1[6] ^ 0x1b);
        chars1[7] = (char) (chars1[3] ^ 0x13);
        chars1[9] = (char) (chars1[6] ^ 0x1b);
        chars1[5] = (char) (chars1[3] ^ 5);
        chars1[8] = (char) (chars1[7] ^ 0x1f);
        chars1[4] = (char) (chars1[3] ^ 8);
        chars1[0] = (char) (chars1[7] ^ 9);
        chars1[1] = (char) (chars1[7] ^ 0x1f);
        Checks.requireNonNullParam(serializer, new String(chars1).intern());
        // The array has one slot for each entry of EnumSupport.entries(4). All slots start null
        // and are handed to the ValueEncoder.
        ModeEncoder[] encoders = new ModeEncoder[EnumSupport.entries(4).length];
        PrimitiveWriter stringWriter;
        // When usePendingCounter is set, PendingCounter2 is used, and it is also given the format.
        // Otherwise a plain PrimitiveWriter wraps the JsonWriter.
        if (serialFormat.configuration.usePendingCounter) {
            stringWriter = new PendingCounter2(jsonWriter, serialFormat);
        } else {
            stringWriter = new PrimitiveWriter(jsonWriter);
        }
        new ValueEncoder(stringWriter, serialFormat, 1, encoders).encodeValue(serializer, value);
    }
}
