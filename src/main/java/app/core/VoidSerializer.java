/*
 * A kotlinx.serialization serializer for Void that describes itself with the Nothing descriptor
 * and refuses every actual conversion. deserialize and serialize each pass their arguments to
 * Checks.requireNonNullParam and then throw a SerializationException. Neither method can complete
 * normally, so no value is ever produced or written. getDescriptor hands out the static descriptor
 * field, and INSTANCE is the shared instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class VoidSerializer implements KSerializer<Void> {

    /**
     * The class holds no per-instance state, so this one object can serve every caller.
     */
    public static final VoidSerializer INSTANCE = new VoidSerializer();
    /**
     * The same NothingSerialDescriptor instance is exposed here and through getDescriptor.
     */
    public static final kotlinx.serialization.internal.NothingSerialDescriptor descriptor = kotlinx.serialization.internal.NothingSerialDescriptor.INSTANCE;

    /**
     * Never returns normally, because after the decoder check it always throws and Void has no
     * instance to build. Nothing is read from the decoder before the throw.
     */
    @Override
    public final Void deserialize(Decoder decoder) {
        char[] cs = new char[7];
        cs[3] = (char) (0xffffbd4c ^ 0xffffbd23);
        cs[6] = (char) (cs[3] ^ 0x1d);
        cs[2] = (char) (cs[3] ^ 0xc);
        cs[4] = (char) (cs[2] ^ 7);
        cs[0] = (char) (cs[4] ^ 0);
        cs[1] = (char) (cs[2] ^ 6);
        cs[5] = (char) (cs[6] ^ 0x17);
        // Whatever Checks.requireNonNullParam does with a null decoder happens before the
        // SerializationException below is reached.
        Checks.requireNonNullParam(decoder, new String(cs).intern());
        char[] cs1 = new char[40];
        cs1[35] = (char) (0x87e ^ 0x81f);
        cs1[29] = (char) (cs1[35] ^ 4);
        cs1[6] = (char) (cs1[29] ^ 0xb);
        cs1[31] = (char) (cs1[29] ^ 0xc);
        cs1[16] = (char) (cs1[6] ^ 0x4e);
        cs1[34] = (char) (cs1[6] ^ 0x1a);
        cs1[36] = (char) (cs1[35] ^ 0xf);
        cs1[9] = (char) (cs1[35] ^ 0xe);
        cs1[23] = (char) (cs1[29] ^ 0xa);
        cs1[22] = (char) (cs1[35] ^ 0xf);
        cs1[7] = (char) (cs1[22] ^ 0x40);
        cs1[14] = (char) (cs1[35] ^ 6);
        cs1[1] = (char) (cs1[14] ^ 0xc);
        cs1[25] = (char) (cs1[34] ^ 0x54);
        cs1[33] = (char) (cs1[34] ^ 7);
        cs1[26] = (char) (cs1[6] ^ 6);
        cs1[32] = (char) (cs1[9] ^ 1);
        cs1[4] = (char) (cs1[22] ^ 2);
        cs1[5] = (char) (cs1[23] ^ 6);
        cs1[24] = (char) (cs1[35] ^ 0x15);
        cs1[38] = (char) (cs1[35] ^ 4);
        cs1[12] = (char) (cs1[5] ^ 0);
        cs1[20] = (char) (cs1[1] ^ 0x18);
        cs1[10] = (char) (cs1[38] ^ 0x11);
        cs1[21] = (char) (cs1[22] ^ 0x4e);
        cs1[15] = (char) (cs1[35] ^ 0x46);
        cs1[18] = (char) (cs1[5] ^ 6);
        cs1[17] = (char) (cs1[15] ^ 0x43);
        cs1[37] = (char) (cs1[22] ^ 0xd);
        cs1[30] = (char) (cs1[4] ^ 0x4c);
        cs1[11] = (char) (cs1[35] ^ 9);
        cs1[2] = (char) (cs1[35] ^ 0xe);
        cs1[0] = (char) (cs1[29] ^ 0x42);
        cs1[13] = (char) (cs1[30] ^ 0x4e);
        cs1[28] = (char) (cs1[0] ^ 0x51);
        cs1[3] = (char) (cs1[32] ^ 0x1a);
        cs1[27] = (char) (cs1[34] ^ 0x15);
        cs1[8] = (char) (cs1[28] ^ 0x38);
        cs1[39] = (char) (cs1[2] ^ 0x1c);
        cs1[19] = (char) (cs1[3] ^ 0x11);
        String s = new String(cs1).intern();
        // Thrown for every decoder that gets past the check, so any format asked to decode Void
        // fails here with a fixed message.
        throw new kotlinx.serialization.SerializationException(s);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes nothing to the encoder; it checks both arguments and then always throws.
     */
    @Override
    public final void serialize(Encoder encoder, Void value) {
        char[] cs = new char[7];
        cs[6] = (char) (0xffffe42d ^ 0xffffe45f);
        cs[2] = (char) (cs[6] ^ 0x11);
        cs[0] = (char) (cs[6] ^ 0x17);
        cs[4] = (char) (cs[0] ^ 1);
        cs[1] = (char) (cs[6] ^ 0x1c);
        cs[3] = (char) (cs[1] ^ 1);
        cs[5] = (char) (cs[4] ^ 1);
        Checks.requireNonNullParam(encoder, new String(cs).intern());
        char[] cs1 = new char[5];
        cs1[2] = (char) (0xffffc927 ^ 0xffffc94b);
        cs1[3] = (char) (cs1[2] ^ 0x19);
        cs1[4] = (char) (cs1[2] ^ 9);
        cs1[0] = (char) (cs1[4] ^ 0x13);
        cs1[1] = (char) (cs1[3] ^ 0x14);
        // Void cannot be instantiated, so any value reaching this point is null. The outcome for
        // value therefore depends on how Checks.requireNonNullParam treats null, and if that call
        // returns, the SerializationException below is thrown.
        Checks.requireNonNullParam(value, new String(cs1).intern());
        char[] cs2 = new char[37];
        cs2[7] = (char) (0x70f0 ^ 0x70de);
        cs2[29] = (char) (cs2[7] ^ 0x5c);
        cs2[21] = (char) (cs2[7] ^ 0x41);
        cs2[30] = (char) (cs2[29] ^ 0x1b);
        cs2[2] = (char) (cs2[29] ^ 0x1d);
        cs2[5] = (char) (cs2[7] ^ 0x47);
        cs2[9] = (char) (cs2[29] ^ 0x1d);
        cs2[0] = (char) (cs2[5] ^ 0x4e);
        cs2[11] = (char) (cs2[0] ^ 0x4f);
        cs2[4] = (char) (cs2[29] ^ 0x1e);
        cs2[31] = (char) (cs2[21] ^ 0xe);
        cs2[1] = (char) (cs2[5] ^ 2);
        cs2[35] = (char) (cs2[4] ^ 9);
        cs2[26] = (char) (cs2[2] ^ 0x4f);
        cs2[6] = (char) (cs2[9] ^ 1);
        cs2[32] = (char) (cs2[11] ^ 4);
        cs2[15] = (char) (cs2[35] ^ 0x42);
        cs2[34] = (char) (cs2[1] ^ 0x11);
        cs2[14] = (char) (cs2[1] ^ 0xc);
        cs2[27] = (char) (cs2[31] ^ 0x12);
        cs2[16] = (char) (cs2[26] ^ 0);
        cs2[36] = (char) (cs2[21] ^ 0xb);
        cs2[23] = (char) (cs2[5] ^ 0x49);
        cs2[13] = (char) (cs2[4] ^ 2);
        cs2[12] = (char) (cs2[29] ^ 0x1b);
        cs2[24] = (char) (cs2[14] ^ 5);
        cs2[22] = (char) (cs2[16] ^ 0x54);
        cs2[18] = (char) (cs2[26] ^ 0x41);
        cs2[20] = (char) (cs2[36] ^ 0xa);
        cs2[28] = (char) (cs2[30] ^ 0xc);
        cs2[33] = (char) (cs2[18] ^ 8);
        cs2[8] = (char) (cs2[16] ^ 0x6e);
        cs2[25] = (char) (cs2[27] ^ 0x16);
        cs2[17] = (char) (cs2[32] ^ 0xf);
        cs2[3] = (char) (cs2[24] ^ 0x16);
        cs2[19] = (char) (cs2[4] ^ 2);
        cs2[10] = (char) (cs2[31] ^ 0x15);
        String s = new String(cs2).intern();
        // Reached whenever both checks return, so serialize never completes normally and the
        // encoder is never touched.
        throw new kotlinx.serialization.SerializationException(s);
    }
}
