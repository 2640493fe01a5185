/*
 * Serializes a single char as a kotlinx.serialization primitive. serialize unboxes the value and
 * writes it with encodeChar, and deserialize reads it back with decodeChar. Both report the same
 * CHAR-kind descriptor, which is built once in the static initializer from an 11-char serial name
 * computed at class load. INSTANCE is the shared singleton.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CharSerializer implements KSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR;

    /**
     * Derives all 11 chars from one int. c[5] is param XORed with a fixed mask, and every other
     * slot is an earlier slot (c[5], c[1], c[10] or c[7]) XORed with a small constant. The
     * assignment order therefore matters, because each line reads a slot that must already be set.
     */
    private static char[] charsFor(int param) {
        char[] c = new char[11];
        c[5] = (char) (0xffffd605 ^ param);
        c[1] = (char) (c[5] ^ 1);
        c[10] = (char) (c[1] ^ 29);
        c[7] = (char) (c[10] ^ 49);
        c[0] = (char) (c[10] ^ 25);
        c[4] = (char) (c[7] ^ 42);
        c[8] = (char) (c[1] ^ 7);
        c[3] = (char) (c[1] ^ 3);
        c[9] = (char) (c[5] ^ 15);
        c[2] = (char) (c[1] ^ 27);
        c[6] = (char) (c[5] ^ 64);
        return c;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        // The value is unboxed before the encoder is checked. A null value throws
        // NullPointerException here, and a value that is not a Character throws
        // ClassCastException.
        char charValue = (Character) value;
        char safeChars[] = new char[7];
        safeChars[3] = (char) (0xffff87da ^ 0xffff87b5);
        safeChars[1] = (char) (safeChars[3] ^ 1);
        safeChars[4] = (char) (safeChars[3] ^ 11);
        safeChars[0] = (char) (safeChars[4] ^ 1);
        safeChars[6] = (char) (safeChars[0] ^ 23);
        safeChars[2] = (char) (safeChars[0] ^ 6);
        safeChars[5] = (char) (safeChars[2] ^ 6);
        // The argument name given to the null check is assembled at runtime from the chars above
        // and interned.
        Checks.requireNonNullParam(encoder, new String(safeChars).intern());
        encoder.encodeChar(charValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        char[] safeChars = new char[7];
        safeChars[1] = (char) (0xffff93fd ^ 0xffff9398);
        safeChars[5] = (char) (safeChars[1] ^ 0);
        safeChars[0] = (char) (safeChars[5] ^ 1);
        safeChars[2] = (char) (safeChars[0] ^ 7);
        safeChars[3] = (char) (safeChars[2] ^ 12);
        safeChars[4] = (char) (safeChars[1] ^ 1);
        safeChars[6] = (char) (safeChars[5] ^ 23);
        Checks.requireNonNullParam(decoder, new String(safeChars).intern());
        // The decoded char is autoboxed to a Character to fit the Object return type.
        return decoder.decodeChar();
    }

    static {
        // Runs once at class load, so getDescriptor hands out this same descriptor on every call.
        char[] body = charsFor((0x6a8736fd ^ 0x7992e014) - 126);
        String packed = new String(body).intern();
        PrimitiveKind.CHAR kind = PrimitiveKind.CHAR.INSTANCE;
        DESCRIPTOR = new PrimitiveSerialDescriptor(packed, kind);
    }
}
