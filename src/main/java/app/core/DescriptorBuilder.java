/*
 * Acts as a one-argument transformer that fills an Event2 builder with five named fields and then
 * returns Defaults2.INSTANCE. Each field is a FieldDescriptor wrapping a different supplier
 * singleton, and each field name is assembled character by character right before Event2.bind uses
 * it. The argument is null-checked first, with its own assembled label. SealedItemSerializer
 * passes INSTANCE to DescriptorFactory.create as the builder for its descriptor, and the fields
 * are bound in the order written here.
 */
package app.core;

public final class DescriptorBuilder extends LambdaBase implements Transformer {
    /**
     * Shared instance. transform reads and writes no fields of this class, so one object can serve
     * every call.
     */
    public static final DescriptorBuilder INSTANCE = new DescriptorBuilder();

    public DescriptorBuilder() {
        super(1);
    }

    @Override
    public final Object transform(Object elementDescriptorBuilder) {
        // If the argument is not an Event2, this cast throws ClassCastException before the null
        // check. A null argument passes the cast and reaches the check below.
        Event2 event2 = (Event2) elementDescriptorBuilder;
        // The 27 slots are chained from slot 24, whose value comes from two constants. Each line
        // depends on a slot set earlier, so the lines cannot be reordered.
        char[] chars = new char[27];
        chars[24] = (char) (0xFFFFB70C ^ 0xFFFFB778);
        chars[8] = (char) (chars[24] ^ 0x1D);
        chars[13] = (char) (chars[24] ^ 0x6);
        chars[11] = (char) (chars[8] ^ 0x3A);
        chars[22] = (char) (chars[11] ^ 0x3A);
        chars[2] = (char) (chars[22] ^ 0x1);
        chars[21] = (char) (chars[24] ^ 0x6);
        chars[4] = (char) (chars[22] ^ 0x1A);
        chars[1] = (char) (chars[8] ^ 0x1D);
        chars[17] = (char) (chars[4] ^ 0x37);
        chars[16] = (char) (chars[24] ^ 0x18);
        chars[25] = (char) (chars[22] ^ 0x6);
        chars[12] = (char) (chars[21] ^ 0x17);
        chars[6] = (char) (chars[8] ^ 0xB);
        chars[7] = (char) (chars[24] ^ 0x1);
        chars[15] = (char) (chars[2] ^ 0x9);
        chars[23] = (char) (chars[13] ^ 0x2);
        chars[10] = (char) (chars[15] ^ 0x5);
        chars[14] = (char) (chars[22] ^ 0x0);
        chars[18] = (char) (chars[23] ^ 0x15);
        chars[3] = (char) (chars[1] ^ 0x1D);
        chars[5] = (char) (chars[22] ^ 0x4D);
        chars[19] = (char) (chars[7] ^ 0x6);
        chars[20] = (char) (chars[14] ^ 0xA);
        chars[9] = (char) (chars[21] ^ 0x1E);
        chars[26] = (char) (chars[15] ^ 0x13);
        chars[0] = (char) (chars[9] ^ 0x48);
        // The assembled text is passed as the label for the check on event2.
        Checks.requireNonNullParam(event2, new String(chars).intern());
        // Each FieldDescriptor is built right before its bind, and each bind gets a separately
        // built name array. The five pairs are independent of each other except for their order.
        FieldDescriptor field2 = new FieldDescriptor(DefaultSupplier.INSTANCE);
        char[] chars2 = new char[13];
        chars2[1] = (char) (0xFFFFB157 ^ 0xFFFFB124);
        chars2[10] = (char) (chars2[1] ^ 0x1A);
        chars2[12] = (char) (chars2[10] ^ 0xC);
        chars2[7] = (char) (chars2[12] ^ 0x8);
        chars2[6] = (char) (chars2[12] ^ 0xC);
        chars2[4] = (char) (chars2[7] ^ 0x3D);
        chars2[0] = (char) (chars2[7] ^ 0x27);
        chars2[9] = (char) (chars2[0] ^ 0x3E);
        chars2[5] = (char) (chars2[4] ^ 0x22);
        chars2[3] = (char) (chars2[7] ^ 0x3);
        chars2[2] = (char) (chars2[3] ^ 0x1);
        chars2[8] = (char) (chars2[0] ^ 0x23);
        chars2[11] = (char) (chars2[6] ^ 0x1F);
        // Binds the first field under the 13-character name built above.
        Event2.bind(event2, new String(chars2).intern(), field2);
        // ProviderGetter.instance is a static field read, so this descriptor wraps whatever that
        // field holds at the moment transform runs.
        FieldDescriptor providerField = new FieldDescriptor(ProviderGetter.instance);
        char[] chars3 = new char[8];
        chars3[6] = (char) (0x5292 ^ 0x52FE);
        chars3[1] = (char) (chars3[6] ^ 0x1F);
        chars3[7] = (char) (chars3[1] ^ 0x1F);
        chars3[2] = (char) (chars3[1] ^ 0x1C);
        chars3[0] = (char) (chars3[6] ^ 0x26);
        chars3[3] = (char) (chars3[1] ^ 0x1D);
        chars3[5] = (char) (chars3[1] ^ 0x6);
        chars3[4] = (char) (chars3[2] ^ 0x21);
        Event2.bind(event2, new String(chars3).intern(), providerField);
        FieldDescriptor serviceProviderField = new FieldDescriptor(DefaultServiceProvider.INSTANCE);
        char[] chars4 = new char[11];
        chars4[6] = (char) (0x3B74 ^ 0x3B00);
        chars4[10] = (char) (chars4[6] ^ 0x18);
        chars4[0] = (char) (chars4[6] ^ 0x3E);
        chars4[2] = (char) (chars4[6] ^ 0x1B);
        chars4[4] = (char) (chars4[0] ^ 0x6);
        chars4[8] = (char) (chars4[2] ^ 0x1D);
        chars4[5] = (char) (chars4[10] ^ 0x5);
        chars4[9] = (char) (chars4[5] ^ 0x8);
        chars4[3] = (char) (chars4[6] ^ 0x1A);
        chars4[1] = (char) (chars4[3] ^ 0x1D);
        chars4[7] = (char) (chars4[5] ^ 0xC);
        Event2.bind(event2, new String(chars4).intern(), serviceProviderField);
        FieldDescriptor nullResultField = new FieldDescriptor(NullResultSupplier.INSTANCE);
        char[] chars5 = new char[10];
        chars5[9] = (char) (0x1067 ^ 0x1013);
        chars5[6] = (char) (chars5[9] ^ 0x1E);
        chars5[3] = (char) (chars5[9] ^ 0x1A);
        chars5[7] = (char) (chars5[3] ^ 0xB);
        chars5[1] = (char) (chars5[6] ^ 0x19);
        chars5[4] = (char) (chars5[1] ^ 0x3C);
        chars5[0] = (char) (chars5[4] ^ 0x5);
        chars5[8] = (char) (chars5[4] ^ 0x2C);
        chars5[2] = (char) (chars5[3] ^ 0x1);
        chars5[5] = (char) (chars5[9] ^ 0x16);
        Event2.bind(event2, new String(chars5).intern(), nullResultField);
        FieldDescriptor constantField = new FieldDescriptor(ConstantSupplier.INSTANCE);
        char[] chars6 = new char[9];
        chars6[0] = (char) (0x1EF8 ^ 0x1EB2);
        chars6[6] = (char) (chars6[0] ^ 0x38);
        chars6[7] = (char) (chars6[0] ^ 0x2B);
        chars6[1] = (char) (chars6[0] ^ 0x39);
        chars6[2] = (char) (chars6[1] ^ 0x1C);
        chars6[3] = (char) (chars6[7] ^ 0xF);
        chars6[5] = (char) (chars6[2] ^ 0x1D);
        chars6[8] = (char) (chars6[6] ^ 0xB);
        chars6[4] = (char) (chars6[7] ^ 0x20);
        Event2.bind(event2, new String(chars6).intern(), constantField);
        // The builder is changed only through the bind calls, and the returned singleton does not
        // depend on the input.
        return Defaults2.INSTANCE;
    }
}
