/*
 * Fills a descriptor builder for a wrapped serializer: transform takes the builder, registers two
 * elements on it and copies the wrapped serializer's annotations onto it. The first element uses
 * the shared string descriptor. The second gets a descriptor made on the spot, whose serial name
 * is a generated prefix, then the wrapped serializer's name, then a closing '>'. The builder is
 * changed in place and the shared Defaults2.INSTANCE is returned, so callers read the outcome from
 * the event rather than from the return value.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SchemaSerializer extends we2
        implements Transformer {
    /**
     * Supplies both the name used in the second element's descriptor and the annotation list
     * handed to the event.
     */
    public final AnnotatedSerializer<Object> serializer;

    public SchemaSerializer(AnnotatedSerializer<Object> annotatedSerializer) {
        super(1);
        this.serializer = annotatedSerializer;
    }

    /**
     * Builds the 34-character prefix: position 6 comes from the seed, and each other position is
     * XORed, directly or through a chain, from positions already set. Every character therefore
     * depends on the seed, and changing the seed alters the whole prefix. Every index from 0 to 33
     * is assigned exactly once, so no slot is left as the zero char.
     */
    private char[] buildKeyChars(int seed) {
        char[] chars = new char[34];
        chars[6] = (char) (0x3a7f ^ seed);
        chars[25] = (char) (chars[6] ^ 0x01);
        chars[32] = (char) (chars[25] ^ 0x1a);
        chars[18] = (char) (chars[32] ^ 0x0a);
        chars[0] = (char) (chars[18] ^ 0x02);
        chars[16] = (char) (chars[6] ^ 0x19);
        chars[33] = (char) (chars[0] ^ 0x57);
        chars[19] = (char) (chars[18] ^ 0x06);
        chars[14] = (char) (chars[19] ^ 0x06);
        chars[30] = (char) (chars[6] ^ 0x10);
        chars[22] = (char) (chars[19] ^ 0x3f);
        chars[2] = (char) (chars[18] ^ 0x1d);
        chars[20] = (char) (chars[2] ^ 0x1a);
        chars[11] = (char) (chars[16] ^ 0x08);
        chars[17] = (char) (chars[32] ^ 0x17);
        chars[31] = (char) (chars[33] ^ 0x55);
        chars[29] = (char) (chars[2] ^ 0x04);
        chars[7] = (char) (chars[0] ^ 0x45);
        chars[28] = (char) (chars[25] ^ 0x0b);
        chars[5] = (char) (chars[16] ^ 0x0f);
        chars[4] = (char) (chars[16] ^ 0x08);
        chars[12] = (char) (chars[0] ^ 0x0a);
        chars[21] = (char) (chars[28] ^ 0x5c);
        chars[24] = (char) (chars[22] ^ 0x3c);
        chars[15] = (char) (chars[0] ^ 0x11);
        chars[1] = (char) (chars[30] ^ 0x07);
        chars[26] = (char) (chars[22] ^ 0x3d);
        chars[23] = (char) (chars[5] ^ 0x01);
        chars[8] = (char) (chars[7] ^ 0x5d);
        chars[27] = (char) (chars[11] ^ 0x06);
        chars[10] = (char) (chars[27] ^ 0x1d);
        chars[9] = (char) (chars[16] ^ 0x04);
        chars[3] = (char) (chars[7] ^ 0x42);
        chars[13] = (char) (chars[27] ^ 0x03);
        return chars;
    }

    @Override
    public final Object transform(Object input) {
        // A non-Event2 input fails this cast; a null input passes it and reaches the named check
        // below.
        Event2 event = (Event2) input;
        char[] chars = new char[27];
        chars[26] = (char) (0xffff92f3 ^ 0xffff9281);
        chars[3] = (char) (chars[26] ^ 0x1b);
        chars[9] = (char) (chars[26] ^ 0x1e);
        chars[17] = (char) (chars[26] ^ 0x36);
        chars[10] = (char) (chars[17] ^ 0x20);
        chars[11] = (char) (chars[26] ^ 0x21);
        chars[21] = (char) (chars[17] ^ 0x36);
        chars[7] = (char) (chars[9] ^ 0x19);
        chars[24] = (char) (chars[3] ^ 0x1d);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[15] = (char) (chars[17] ^ 0x25);
        chars[12] = (char) (chars[21] ^ 0x17);
        chars[14] = (char) (chars[9] ^ 0x05);
        chars[20] = (char) (chars[15] ^ 0x02);
        chars[18] = (char) (chars[7] ^ 0x10);
        chars[16] = (char) (chars[10] ^ 0x08);
        chars[19] = (char) (chars[10] ^ 0x17);
        chars[0] = (char) (chars[1] ^ 0x50);
        chars[22] = (char) (chars[14] ^ 0x00);
        chars[13] = (char) (chars[20] ^ 0x11);
        chars[5] = (char) (chars[20] ^ 0x47);
        chars[23] = (char) (chars[18] ^ 0x15);
        chars[2] = (char) (chars[21] ^ 0x1a);
        chars[25] = (char) (chars[7] ^ 0x1a);
        chars[6] = (char) (chars[17] ^ 0x26);
        chars[8] = (char) (chars[15] ^ 0x08);
        chars[4] = (char) (chars[25] ^ 0x1c);
        Checks.requireNonNullParam(event,
                new String(chars).intern());
        char[] chars1 = new char[4];
        chars1[2] = (char) (0x317f ^ 0x310f);
        chars1[1] = (char) (chars1[2] ^ 0x09);
        chars1[0] = (char) (chars1[1] ^ 0x0d);
        chars1[3] = (char) (chars1[1] ^ 0x1c);
        // The two addElement calls run in this order, so the string element is registered before
        // the descriptor element.
        Event2.addElement(event, new String(chars1).intern(),
                StringSerializers.DESCRIPTOR);
        // The seed expression is evaluated, and the prefix rebuilt and interned, on every call to
        // transform.
        char[] chars2 = buildKeyChars((0xe82fc6d ^ 0x819c656) - 52);
        String prefix = new String(chars2).intern();
        StringBuilder builder = new StringBuilder(prefix);
        AnnotatedSerializer<Object> annotated = this.serializer;
        // A fresh descriptor is made on every call, with an empty array of child descriptors and
        // NoOpConsumer.INSTANCE as its builder action. For example, if getName() returns "A", the
        // name is the prefix followed by "A>".
        BuiltDescriptor descriptor = DescriptorFactory.create(
                builder.append(annotated.serializer.getName()).append('>').toString(),
                Identity.Primary.instance, new SerialDescriptor[0],
                NoOpConsumer.INSTANCE);
        char[] chars3 = new char[5];
        chars3[0] = (char) (0xfffff38a ^ 0xfffff3fc);
        chars3[4] = (char) (chars3[0] ^ 0x13);
        chars3[3] = (char) (chars3[0] ^ 0x03);
        chars3[1] = (char) (chars3[0] ^ 0x17);
        chars3[2] = (char) (chars3[0] ^ 0x1a);
        Event2.addElement(event, new String(chars3).intern(), descriptor);
        char[] chars4 = new char[7];
        chars4[4] = (char) (0xfffff942 ^ 0xfffff96f);
        chars4[6] = (char) (chars4[4] ^ 0x13);
        chars4[2] = (char) (chars4[6] ^ 0x5b);
        chars4[5] = (char) (chars4[6] ^ 0x01);
        chars4[1] = (char) (chars4[4] ^ 0x5e);
        chars4[0] = (char) (chars4[1] ^ 0x4f);
        chars4[3] = (char) (chars4[1] ^ 0x07);
        String annotationsLabel = new String(chars4).intern();
        List<? extends Annotation> annotations = annotated.annotations;
        Checks.requireNonNullParam(annotations, annotationsLabel);
        // The list reference is stored as is after the null check, so event and serializer hold
        // the same list object.
        event.annotations = annotations;
        return Defaults2.INSTANCE;
    }
}
