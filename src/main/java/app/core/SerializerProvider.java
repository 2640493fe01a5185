/*
 * Supplies, when invoked, a descriptor for an object-kind structure with no element descriptors.
 * The descriptor is named by a string built once in the constructor and paired with an
 * AccountAssigner that wraps the stored serializer factory.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerProvider extends LambdaBase implements ResultTask {
    public final String serialName;
    public final GenericSerializer<Object> serializerFactory;

    public SerializerProvider(GenericSerializer serializerFactory) {
        super(0);
        // Computes the name from a constant seed through decodeChars, then interns it so equal
        // names share one String instance.
        char[] chars = decodeChars((0x539c1d64 ^ 0x72e2b829) - 118);
        this.serialName = new String(chars).intern();
        this.serializerFactory = serializerFactory;
    }

    // Assembles the serial name from XOR-chained characters
    private static char[] decodeChars(int seed) {
        char[] chars = new char[11];
        // Only this character depends on the seed and every other is derived from one set earlier,
        // so it must be assigned first and the order of the following steps matters.
        chars[7] = (char)(seed ^ 0xffffa482);
        chars[0] = (char)(chars[7] ^ 62);
        chars[10] = (char)(chars[0] ^ 31);
        chars[9] = (char)(chars[10] ^ 29);
        chars[4] = (char)(chars[9] ^ 0);
        chars[6] = (char)(chars[4] ^ 71);
        chars[8] = (char)(chars[0] ^ 5);
        chars[5] = (char)(chars[10] ^ 26);
        chars[3] = (char)(chars[4] ^ 5);
        chars[1] = (char)(chars[10] ^ 27);
        chars[2] = (char)(chars[4] ^ 29);
        return chars;
    }

    @Override
    public final Object invoke() {
        // An empty array leaves the object descriptor with no elements.
        SerialDescriptor[] descriptors = new SerialDescriptor[0];
        // A new AccountAssigner is built on each call.
        AccountAssigner accountAssigner = new AccountAssigner(this.serializerFactory);
        return DescriptorFactory.create(this.serialName,
                kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, descriptors, accountAssigner);
    }
}
