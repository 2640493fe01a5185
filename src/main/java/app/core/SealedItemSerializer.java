/*
 * Serializes a sealed family of service messages for kotlinx.serialization through one shared
 * INSTANCE. The static block builds a sealed-kind descriptor with a decoded name and no element
 * descriptors, and getDescriptor hands it out. serialize checks that both arguments are non-null,
 * passes the encoder to NoCookieJar.rejectEncoder, and then picks one of three serializers by the
 * message's runtime type. deserialize checks the decoder, sends it through
 * NoCookieJar.rejectDecoder and returns the resulting root.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SealedItemSerializer implements KSerializer {
    /**
     * Set once in the static block. Every call to getDescriptor returns this same object.
     */
    public static final BuiltSerialDescriptor descriptor;
    public static final SealedItemSerializer INSTANCE = new SealedItemSerializer();

    static {
        kotlinx.serialization.descriptors.PolymorphicKind.SEALED loadedState = kotlinx.serialization.descriptors.PolymorphicKind.SEALED.INSTANCE;
        // An empty array, so the descriptor is created with no element descriptors.
        SerialDescriptor[] descriptors = new SerialDescriptor[0];
        DescriptorBuilder builder = DescriptorBuilder.INSTANCE;
        // Constant key for decodeString. The 38 chars it returns become the interned serial name.
        char[] chars = decodeString((0x4d0afa0f ^ 0x114B8132) + 52);
        String name = new String(chars).intern();
        descriptor = DescriptorFactory.create(name, loadedState, descriptors, builder);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Rebuilds the 7-char parameter label by XOR from chars[0], so a null decoder fails the
        // check with a name before the decoder is used.
        char[] chars = new char[7];
        chars[0] = (char) (0x3737 ^ 0x3753);
        chars[2] = (char) (chars[0] ^ 0x7);
        chars[3] = (char) (chars[2] ^ 0xc);
        chars[4] = (char) (chars[0] ^ 0x0);
        chars[6] = (char) (chars[4] ^ 0x16);
        chars[5] = (char) (chars[6] ^ 0x17);
        chars[1] = (char) (chars[2] ^ 0x6);
        Checks.requireNonNullParam(decoder, new String(chars).intern());
        // The value from rejectDecoder supplies the decoded result through getRoot. The
        // descriptor's elements are not read here.
        return NoCookieJar.rejectDecoder(decoder).getRoot();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A null message passes this cast unchanged and is then caught by the second check. Any
        // other type that is not a ServiceMessage throws ClassCastException here.
        ServiceMessage message = (ServiceMessage) obj;
        char[] chars = new char[7];
        // Label for the encoder check, XOR-chained from chars[6].
        chars[6] = (char) (0x70d0 ^ 0x70A2);
        chars[4] = (char) (chars[6] ^ 0x16);
        chars[1] = (char) (chars[6] ^ 0x1c);
        chars[5] = (char) (chars[4] ^ 0x1);
        chars[2] = (char) (chars[6] ^ 0x11);
        chars[3] = (char) (chars[1] ^ 0x1);
        chars[0] = (char) (chars[6] ^ 0x17);
        Checks.requireNonNullParam(encoder, new String(chars).intern());
        // Five-char label for the message check, chained from chars1[0].
        char[] chars1 = new char[5];
        chars1[0] = (char) (0x5060 ^ 0x5016);
        chars1[3] = (char) (chars1[0] ^ 0x3);
        chars1[1] = (char) (chars1[0] ^ 0x17);
        chars1[4] = (char) (chars1[3] ^ 0x10);
        chars1[2] = (char) (chars1[4] ^ 0x9);
        Checks.requireNonNullParam(message, new String(chars1).intern());
        // Called only for its effect on the encoder. Its return value is not used.
        NoCookieJar.rejectEncoder(encoder);
        KSerializer serializer;
        // Tests run in this order, so a message that matches more than one type goes to the first
        // serializer that fits.
        if (message instanceof SerialValue) {
            serializer = ResultSerializer.INSTANCE;
        } else if (message instanceof DepotMapHolder) {
            serializer = ValueMapSerializer.INSTANCE;
        } else if (message instanceof ElementList2) {
            serializer = ItemListSerializer.INSTANCE;
        } else {
            // A message of none of the three types returns without writing anything to the
            // encoder.
            return;
        }
        encoder.encodeSerializableValue(serializer, message);
    }

    // Rebuilds an obfuscated string from the given key.
    private static char[] decodeString(int key) {
        // Fills 38 slots from chars[34], which comes from the key. Each later slot is XORed from
        // one filled earlier.
        char[] chars = new char[38];
        chars[34] = (char) (0x7B1C ^ key);
        chars[16] = (char) (chars[34] ^ 0xC);
        chars[21] = (char) (chars[16] ^ 0x4F);
        chars[30] = (char) (chars[21] ^ 0x40);
        chars[3] = (char) (chars[34] ^ 0x1);
        chars[26] = (char) (chars[3] ^ 0x42);
        chars[17] = (char) (chars[3] ^ 0x18);
        chars[32] = (char) (chars[17] ^ 0x18);
        chars[10] = (char) (chars[30] ^ 0x1C);
        chars[0] = (char) (chars[30] ^ 0x5);
        chars[35] = (char) (chars[3] ^ 0x9);
        chars[11] = (char) (chars[21] ^ 0x47);
        chars[13] = (char) (chars[26] ^ 0x42);
        chars[20] = (char) (chars[11] ^ 0x7);
        chars[18] = (char) (chars[26] ^ 0x47);
        chars[4] = (char) (chars[11] ^ 0x0);
        chars[29] = (char) (chars[17] ^ 0x1b);
        chars[15] = (char) (chars[10] ^ 0x8);
        chars[2] = (char) (chars[16] ^ 0x15);
        chars[25] = (char) (chars[34] ^ 0x3);
        chars[5] = (char) (chars[20] ^ 0x0);
        chars[19] = (char) (chars[10] ^ 0x1d);
        chars[6] = (char) (chars[3] ^ 0x14);
        chars[33] = (char) (chars[30] ^ 0xb);
        chars[14] = (char) (chars[6] ^ 0x11);
        chars[31] = (char) (chars[15] ^ 0x3f);
        chars[1] = (char) (chars[20] ^ 0x1);
        chars[36] = (char) (chars[31] ^ 0x2b);
        chars[12] = (char) (chars[2] ^ 0x15);
        chars[37] = (char) (chars[15] ^ 0xe);
        chars[9] = (char) (chars[30] ^ 0xb);
        chars[23] = (char) (chars[3] ^ 0x1f);
        chars[22] = (char) (chars[14] ^ 0x3);
        chars[7] = (char) (chars[20] ^ 0x40);
        chars[28] = (char) (chars[10] ^ 0x1);
        chars[27] = (char) (chars[5] ^ 0x24);
        chars[8] = (char) (chars[19] ^ 0x1c);
        chars[24] = (char) (chars[14] ^ 0x6);
        return chars;
    }
}
