/*
 * Serializes enum constants as their position in a fixed values array, using a
 * kotlinx.serialization enum descriptor whose elements are the constant names in that same array
 * order. The descriptor comes from a factory held in lazyDescriptor and is read through
 * getDescriptor, which serialize, deserialize and toString all use. Encoding finds the constant's
 * index and writes it with encodeEnum. Decoding reads an index with decodeEnum and returns the
 * constant at that index. Either direction throws SerializationException when the index or
 * constant falls outside the array.
 */
package app.core;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EnumSerializer<T extends Enum<T>> implements KSerializer {
    /**
     * Constant order here defines the wire index: position i is written and read as element i, so
     * reordering the array changes the encoded form.
     */
    public final T[] values;

    /**
     * Holds the descriptor factory created in the constructor; getDescriptor reads it through
     * getValue rather than keeping a plain descriptor field.
     */
    public final LazyRef lazyDescriptor;

    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)this.lazyDescriptor.getValue();
    }

    public final Object deserialize(final Decoder decoder) {
        char[] paramChars = new char[7];
        paramChars[2] = (char)(0xffffc065 ^ 0xffffc006);paramChars[0] = (char)(paramChars[2] ^ 7);paramChars[5] = (char)(paramChars[2] ^ 6);paramChars[3] = (char)(paramChars[0] ^ 11);paramChars[4] = (char)(paramChars[0] ^ 0);paramChars[1] = (char)(paramChars[2] ^ 6);paramChars[6] = (char)(paramChars[3] ^ 29);
        // Rejects a null decoder before any decoding happens.
        Checks.requireNonNullParam(decoder, new String(paramChars).intern());
        // The raw index from the decoder is not used until it has been checked against the array
        // bounds below.
        final int i = decoder.decodeEnum(getDescriptor());
        final T[] object = this.values;
        // Both bounds are checked because a negative index is as invalid as one past the end. With
        // three constants, an index of 3 fails here and reaches the exception path, while 0
        // through 2 return a constant directly.
        if(i >= 0 && i < object.length)
            return object[i];
        char[] cs = new char[20];
        cs[10] = (char)(0xffffb1e3 ^ 0xffffb18c);cs[3] = (char)(cs[10] ^ 79);cs[2] = (char)(cs[10] ^ 28);cs[5] = (char)(cs[2] ^ 28);cs[19] = (char)(cs[10] ^ 79);cs[9] = (char)(cs[2] ^ 30);cs[13] = (char)(cs[5] ^ 79);cs[6] = (char)(cs[19] ^ 84);cs[14] = (char)(cs[2] ^ 5);cs[17] = (char)(cs[13] ^ 73);cs[16] = (char)(cs[14] ^ 26);cs[4] = (char)(cs[6] ^ 26);cs[18] = (char)(cs[14] ^ 18);cs[7] = (char)(cs[6] ^ 84);cs[11] = (char)(cs[3] ^ 78);cs[15] = (char)(cs[13] ^ 65);cs[0] = (char)(cs[16] ^ 76);cs[1] = (char)(cs[16] ^ 5);cs[12] = (char)(cs[6] ^ 19);cs[8] = (char)(cs[18] ^ 5);
        final String str = new String(cs).intern();
        final String serialName = this.getDescriptor().getSerialName();

        char[] cs1 = new char[29];
        cs1[28] = (char)(0xffff8d29 ^ 0xffff8d09);cs1[26] = (char)(cs1[28] ^ 73);cs1[13] = (char)(cs1[28] ^ 0);cs1[12] = (char)(cs1[28] ^ 12);cs1[5] = (char)(cs1[13] ^ 0);cs1[16] = (char)(cs1[12] ^ 64);cs1[8] = (char)(cs1[5] ^ 76);cs1[10] = (char)(cs1[8] ^ 9);cs1[18] = (char)(cs1[12] ^ 73);cs1[4] = (char)(cs1[5] ^ 77);cs1[17] = (char)(cs1[4] ^ 24);cs1[0] = (char)(cs1[4] ^ 77);cs1[3] = (char)(cs1[5] ^ 85);cs1[14] = (char)(cs1[4] ^ 27);cs1[20] = (char)(cs1[12] ^ 12);cs1[9] = (char)(cs1[8] ^ 25);cs1[24] = (char)(cs1[4] ^ 8);cs1[1] = (char)(cs1[14] ^ 19);cs1[6] = (char)(cs1[14] ^ 0);cs1[23] = (char)(cs1[5] ^ 90);cs1[15] = (char)(cs1[4] ^ 12);cs1[11] = (char)(cs1[18] ^ 22);cs1[22] = (char)(cs1[6] ^ 31);cs1[21] = (char)(cs1[15] ^ 18);cs1[25] = (char)(cs1[6] ^ 86);cs1[19] = (char)(cs1[18] ^ 22);cs1[27] = (char)(cs1[15] ^ 18);cs1[2] = (char)(cs1[21] ^ 29);cs1[7] = (char)(cs1[5] ^ 65);
        // The message joins the bad index, a fixed text, the descriptor's serial name, another
        // fixed text and the array length, so it shows both the index received and how many
        // constants exist.
        throw new kotlinx.serialization.SerializationException(i + str + serialName +
                new String(cs1).intern() +
                object.length);
    }

    public final void serialize(final Encoder encoder, final Object obj) {
        char[] cs = new char[7];
        // The encoder and then the value are each checked for null before the lookup.
        cs[5] = (char)(0x14e6 ^ 0x1483);cs[2] = (char)(cs[5] ^ 6);cs[0] = (char)(cs[5] ^ 0);cs[4] = (char)(cs[5] ^ 1);cs[6] = (char)(cs[0] ^ 23);cs[3] = (char)(cs[5] ^ 10);cs[1] = (char)(cs[6] ^ 28);Checks.requireNonNullParam(encoder, new String(cs).intern());
        char[] cs1 = new char[5];
        cs1[3] = (char)(0x3960 ^ 0x3915);cs1[2] = (char)(cs1[3] ^ 25);cs1[1] = (char)(cs1[2] ^ 13);cs1[0] = (char)(cs1[1] ^ 23);cs1[4] = (char)(cs1[3] ^ 16);Checks.requireNonNullParam(obj, new String(cs1).intern());
        final T[] anArray = values;
        // Finds the value by position in values: with values [A, B, C] and obj B the index is 1,
        // which is the number encodeEnum writes.
        int i = ArrayUtilsKt.indexOf((Enum)obj, anArray);

        SerialDescriptor desc;
        // A result of -1 means the value is not in values, for example a constant of the enum type
        // that the array leaves out, and falls through to the error.
        if(i != -1) {
            desc = this.getDescriptor();
            encoder.encodeEnum(desc, i);
            return;
        }
        String objStr = String.valueOf(obj);
        char[] cs2 = new char[21];
        cs2[16] = (char)(0x2b5a ^ 0x2b3f);cs2[8] = (char)(cs2[16] ^ 4);cs2[18] = (char)(cs2[8] ^ 20);cs2[2] = (char)(cs2[16] ^ 22);cs2[7] = (char)(cs2[8] ^ 65);cs2[5] = (char)(cs2[2] ^ 28);cs2[1] = (char)(cs2[5] ^ 6);cs2[6] = (char)(cs2[1] ^ 29);cs2[0] = (char)(cs2[7] ^ 0);cs2[11] = (char)(cs2[7] ^ 65);cs2[20] = (char)(cs2[16] ^ 69);cs2[12] = (char)(cs2[5] ^ 3);cs2[3] = (char)(cs2[8] ^ 65);cs2[10] = (char)(cs2[0] ^ 86);cs2[15] = (char)(cs2[7] ^ 0);cs2[14] = (char)(cs2[20] ^ 68);cs2[13] = (char)(cs2[7] ^ 73);cs2[9] = (char)(cs2[16] ^ 69);cs2[4] = (char)(cs2[1] ^ 7);cs2[17] = (char)(cs2[16] ^ 11);cs2[19] = (char)(cs2[7] ^ 77);
        String str = new String(cs2).intern();
        String serialName = this.getDescriptor().getSerialName();
        char[] cs3 = new char[17];
        cs3[4] = (char)(0xffffb5fd ^ 0xffffb58e);cs3[12] = (char)(cs3[4] ^ 22);cs3[11] = (char)(cs3[12] ^ 11);cs3[10] = (char)(cs3[12] ^ 10);cs3[2] = (char)(cs3[10] ^ 2);cs3[13] = (char)(cs3[11] ^ 78);cs3[8] = (char)(cs3[2] ^ 8);cs3[7] = (char)(cs3[8] ^ 7);cs3[3] = (char)(cs3[7] ^ 23);cs3[1] = (char)(cs3[11] ^ 78);cs3[16] = (char)(cs3[8] ^ 69);cs3[6] = (char)(cs3[10] ^ 79);cs3[15] = (char)(cs3[3] ^ 19);cs3[0] = (char)(cs3[4] ^ 95);cs3[14] = (char)(cs3[11] ^ 1);cs3[9] = (char)(cs3[7] ^ 66);cs3[5] = (char)(cs3[15] ^ 18);
        String str2 = new String(cs3).intern();
        // The whole array is put into the message, so the accepted constants are listed next to
        // the rejected value and the serial name.
        String s = Arrays.toString(anArray);
        char[] cs4 = new char[14];cs4[11] = (char)(0x3b96 ^ 0x3bff);cs4[13] = (char)(cs4[11] ^ 64);cs4[5] = (char)(cs4[13] ^ 64);cs4[12] = (char)(cs4[13] ^ 90);cs4[7] = (char)(cs4[13] ^ 78);cs4[2] = (char)(cs4[11] ^ 58);cs4[9] = (char)(cs4[5] ^ 29);cs4[8] = (char)(cs4[5] ^ 65);cs4[10] = (char)(cs4[8] ^ 64);cs4[3] = (char)(cs4[10] ^ 28);cs4[6] = (char)(cs4[2] ^ 61);cs4[4] = (char)(cs4[13] ^ 91);cs4[0] = (char)(cs4[9] ^ 0);cs4[1] = (char)(cs4[3] ^ 27);
        Checks.checkNotNullNamed(s, new String(cs4).intern());
        throw new kotlinx.serialization.SerializationException(objStr + str + serialName + str2 + s);
    }

    public final String toString() {
        // The prefix comes from charsFor with a computed key; the result is that prefix, then the
        // serial name, then a closing angle bracket.
        final String strA = new String(charsFor((0x176254fa ^ 0x337ba2b1) - 87)).intern();
        StringBuilder sb = new StringBuilder(strA);
        SerialDescriptor desc = this.getDescriptor();
        String name = desc.getSerialName();
        sb.append(name);
        sb.append('>');
        return sb.toString();
    }

    /**
     * Fills a 46-character array in which every slot depends on the key argument. Slot 29 is
     * seeded by XOR with the key, and each later assignment XORs a slot already filled above it
     * with a constant. The statement order is therefore required: moving an assignment ahead of
     * the slot it reads would make it read a zero char. A different key yields different text.
     */
    private char[] charsFor(int key) {
        char[] cs = new char[46];

        cs[29] = (char)(0xfffff598 ^ key);
        cs[13] = (char)(cs[29] ^ 0);
        cs[25] = (char)(cs[29] ^ 9);
        cs[42] = (char)(cs[29] ^ 22);
        cs[8] = (char)(cs[25] ^ 22);
        cs[33] = (char)(cs[8] ^ 6);
        cs[23] = (char)(cs[13] ^ 2);
        cs[1] = (char)(cs[8] ^ 28);
        cs[32] = (char)(cs[13] ^ 2);
        cs[9] = (char)(cs[25] ^ 0);
        cs[7] = (char)(cs[13] ^ 66);
        cs[44] = (char)(cs[1] ^ 29);
        cs[3] = (char)(cs[9] ^ 9);
        cs[37] = (char)(cs[32] ^ 28);
        cs[17] = (char)(cs[7] ^ 90);
        cs[26] = (char)(cs[7] ^ 92);
        cs[10] = (char)(cs[29] ^ 30);
        cs[6] = (char)(cs[17] ^ 12);
        cs[39] = (char)(cs[37] ^ 19);
        cs[41] = (char)(cs[29] ^ 5);
        cs[18] = (char)(cs[23] ^ 7);
        cs[4] = (char)(cs[42] ^ 19);
        cs[30] = (char)(cs[17] ^ 90);
        cs[2] = (char)(cs[4] ^ 29);
        cs[31] = (char)(cs[41] ^ 44);
        cs[14] = (char)(cs[30] ^ 71);
        cs[28] = (char)(cs[13] ^ 13);
        cs[5] = (char)(cs[14] ^ 7);
        cs[16] = (char)(cs[17] ^ 21);
        cs[27] = (char)(cs[32] ^ 0);
        cs[0] = (char)(cs[42] ^ 17);
        cs[22] = (char)(cs[42] ^ 19);
        cs[11] = (char)(cs[28] ^ 8);
        cs[38] = (char)(cs[11] ^ 0);
        cs[15] = (char)(cs[2] ^ 14);
        cs[45] = (char)(cs[32] ^ 82);
        cs[19] = (char)(cs[0] ^ 4);
        cs[40] = (char)(cs[17] ^ 24);
        cs[24] = (char)(cs[9] ^ 17);
        cs[21] = (char)(cs[14] ^ 71);
        cs[12] = (char)(cs[0] ^ 10);
        cs[20] = (char)(cs[8] ^ 29);
        cs[35] = (char)(cs[9] ^ 54);
        cs[36] = (char)(cs[0] ^ 14);
        cs[34] = (char)(cs[8] ^ 30);
        cs[43] = (char)(cs[23] ^ 11);

        return cs;
    }

    /**
     * serialName goes straight to the descriptor and is not null-checked here; only values is.
     */
    public EnumSerializer(final String serialName, final T[] values) {
        super();
        char[] cs = new char[6];
        cs[2] = (char)(0x7f28 ^ 0x7f44);cs[1] = (char)(cs[2] ^ 13);cs[5] = (char)(cs[1] ^ 18);cs[3] = (char)(cs[5] ^ 6);cs[0] = (char)(cs[3] ^ 3);cs[4] = (char)(cs[3] ^ 16);
        Checks.requireNonNullParam(values, new String(cs).intern());
        this.values = values;
        // Builds the descriptor on first access, one element per enum constant name.
        final class DescriptorFactory extends LambdaBase implements NullaryFunction {
            /**
             * Arity zero marks the factory as taking no arguments.
             */
            DescriptorFactory() { super(0); }

            public final Object invoke() {
                EnumSerializer thiz = EnumSerializer.this;
                // The descriptor is sized to the array length and filled in array order, so
                // element i names values[i], which keeps the indices from decodeEnum and
                // encodeEnum aligned with the array.
                PluginGeneratedSerialDescriptor d = new kotlinx.serialization.internal.EnumDescriptor(serialName, ((EnumSerializer<T>)thiz).values.length);
                T[] enums = ((EnumSerializer<T>)thiz).values;
                int i = 0;
                int len = enums.length;
                while(i < len) {
                    String name = enums[i].name();
                    d.addElement(name, false);
                    i++;
                }
                return d;
            }
        }

        // The constructor only stores the wrapped factory and never calls invoke itself.
        this.lazyDescriptor = FintsCodec.createDefaultCodec(new DescriptorFactory());
    }
}
