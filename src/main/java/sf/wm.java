/*
 * Serializes boolean values with kotlinx.serialization. A static descriptor of
 * PrimitiveKind.BOOLEAN is built once at class load, and buildName assembles its serial name.
 * serialize unboxes the value, null-checks the encoder and calls encodeBoolean. deserialize
 * null-checks the decoder and returns decodeBoolean. getDescriptor exposes the shared descriptor.
 */
package sf;

import app.core.Checks;
import app.core.SealedState;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class wm implements KSerializer {
    public static final wm INSTANCE = new wm();
    /**
     * Created once in the static block, so getDescriptor returns the same object on every call.
     */
    public static final kotlinx.serialization.internal.PrimitiveSerialDescriptor descriptor;

    static {
        // The constant expression is the only input to buildName, so a different seed changes
        // every character of the name.
        char[] chars = wm.buildName(861579456 - -1161847296 - 80);
        descriptor = new kotlinx.serialization.internal.PrimitiveSerialDescriptor(new String(chars).intern(), kotlinx.serialization.descriptors.PrimitiveKind.BOOLEAN.INSTANCE);
    }

    /**
     * out[1] comes from the seed, and every other slot is XORed from a slot written earlier.
     * Statements must keep this order, and all 14 slots are filled.
     */
    private static char[] buildName(int seed) {
        char[] out = new char[14];
        out[1] = (char) (0x0A1F ^ seed);
        out[2] = (char) (out[1] ^ 0x001B);
        out[10] = (char) (out[2] ^ 0x0018);
        out[6] = (char) (out[2] ^ 0x005A);
        out[3] = (char) (out[10] ^ 0x0000);
        out[7] = (char) (out[6] ^ 0x006C);
        out[8] = (char) (out[10] ^ 0x0003);
        out[0] = (char) (out[10] ^ 0x0007);
        out[11] = (char) (out[2] ^ 0x0011);
        out[13] = (char) (out[11] ^ 0x000B);
        out[12] = (char) (out[6] ^ 0x004F);
        out[9] = (char) (out[3] ^ 0x0003);
        out[5] = (char) (out[1] ^ 0x0001);
        out[4] = (char) (out[6] ^ 0x0047);
        return out;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The name passed to the null check is built slot by slot. Each XOR reads only slots
        // already set.
        char[] chars = new char[7];
        chars[4] = (char) (0xfae ^ 0xfca);
        chars[1] = (char) (chars[4] ^ 0x0001);
        chars[3] = (char) (chars[1] ^ 0x000A);
        chars[5] = (char) (chars[1] ^ 0x0000);
        chars[6] = (char) (chars[4] ^ 0x0016);
        chars[0] = (char) (chars[3] ^ 0x000B);
        chars[2] = (char) (chars[3] ^ 0x000C);
        Checks.requireNonNullParam(decoder, new String(chars).intern());
        // The decoded boolean is autoboxed because the method returns Object.
        return decoder.decodeBoolean();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return wm.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Unboxing throws NullPointerException for a null value and ClassCastException for a
        // non-Boolean, before the encoder is checked.
        boolean it = (boolean) value;
        char[] chars = new char[7];
        chars[3] = (char) (0xffffb79e ^ 0xffffb7f1);
        chars[5] = (char) (chars[3] ^ 0xA);
        chars[6] = (char) (chars[3] ^ 0x1D);
        chars[2] = (char) (chars[3] ^ 0xC);
        chars[1] = (char) (chars[3] ^ 0x1);
        chars[4] = (char) (chars[6] ^ 0x16);
        chars[0] = (char) (chars[2] ^ 0x6);
        Checks.requireNonNullParam(encoder, new String(chars).intern());
        // Writes the primitive through the encoder, matching the BOOLEAN kind in the descriptor.
        encoder.encodeBoolean(it);
    }
}
