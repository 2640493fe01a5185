/*
 * Collects encoded list elements into an ArrayList and reports them as an ElementList2.
 * elementName turns each index into its decimal string, and putElement parses that string back to
 * insert the element at that position, so the two must stay in step. getCurrent wraps the list as
 * it stands when called.
 */
package app.core;

import java.util.ArrayList;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ListEncoder extends EncoderSink {
    /**
     * Elements are stored by position. ArrayList.add(index, element) requires 0 <= index <= size,
     * so elements must arrive in ascending index order starting at 0.
     */
    public final ArrayList<ServiceMessage> items = new ArrayList<>();

    public ListEncoder(SerialFormat serialFormat, Transformer<? super ServiceMessage, Defaults2> transformer) {
        super(serialFormat, transformer);
        // Builds, through chained XOR steps, the parameter name reported if serialFormat is null;
        // the next array does the same for transformer.
        char[] serialFormatChars = new char[4];
        serialFormatChars[1] = (char) (0xffff95ec ^ 0xffff959f);
        serialFormatChars[0] = (char) (serialFormatChars[1] ^ 0x19);
        serialFormatChars[3] = (char) (serialFormatChars[0] ^ 4);
        serialFormatChars[2] = (char) (serialFormatChars[3] ^ 1);
        Checks.requireNonNullParam(serialFormat, new String(serialFormatChars).intern());
        char[] transformerChars = new char[12];
        transformerChars[5] = (char) (0xffffbf29 ^ 0xffffbf46);
        transformerChars[0] = (char) (transformerChars[5] ^ 1);
        transformerChars[11] = (char) (transformerChars[5] ^ 0x1d);
        transformerChars[6] = (char) (transformerChars[0] ^ 0);
        transformerChars[4] = (char) (transformerChars[11] ^ 0x31);
        transformerChars[7] = (char) (transformerChars[6] ^ 0x1d);
        transformerChars[1] = (char) (transformerChars[4] ^ 0x2c);
        transformerChars[10] = (char) (transformerChars[11] ^ 0x17);
        transformerChars[3] = (char) (transformerChars[10] ^ 0);
        transformerChars[2] = (char) (transformerChars[4] ^ 0x27);
        transformerChars[8] = (char) (transformerChars[7] ^ 6);
        transformerChars[9] = (char) (transformerChars[6] ^ 3);
        Checks.requireNonNullParam(transformer, new String(transformerChars).intern());
    }

    // List elements are keyed by their index
    @Override
    public final String elementName(SerialDescriptor serialDescriptor, int index) {
        char[] descriptorChars = new char[10];
        descriptorChars[4] = (char) (0x6c7d ^ 0x6c0f);
        descriptorChars[7] = (char) (descriptorChars[4] ^ 6);
        descriptorChars[3] = (char) (descriptorChars[7] ^ 0x17);
        descriptorChars[5] = (char) (descriptorChars[3] ^ 0xa);
        descriptorChars[1] = (char) (descriptorChars[4] ^ 0x17);
        descriptorChars[9] = (char) (descriptorChars[1] ^ 0x17);
        descriptorChars[8] = (char) (descriptorChars[1] ^ 0xa);
        descriptorChars[2] = (char) (descriptorChars[3] ^ 0x10);
        descriptorChars[0] = (char) (descriptorChars[1] ^ 1);
        descriptorChars[6] = (char) (descriptorChars[0] ^ 0x14);
        Checks.requireNonNullParam(serialDescriptor, new String(descriptorChars).intern());
        return String.valueOf(index);
    }

    @Override
    public final ServiceMessage getCurrent() {
        // Passes the items field itself to ElementList2, so the result reflects every element
        // added up to this call.
        return new ElementList2(this.items);
    }

    @Override
    public final void putElement(String indexString, ServiceMessage serviceMessage) {
        char[] indexChars = new char[3];
        indexChars[1] = (char) (0xffff9822 ^ 0xffff9847);
        indexChars[0] = (char) (indexChars[1] ^ 0xe);
        indexChars[2] = (char) (indexChars[1] ^ 0x1c);
        Checks.requireNonNullParam(indexString, new String(indexChars).intern());
        char[] elementChars = new char[7];
        elementChars[0] = (char) (0xfffff141 ^ 0xfffff124);
        elementChars[3] = (char) (elementChars[0] ^ 8);
        elementChars[6] = (char) (elementChars[0] ^ 0x11);
        elementChars[2] = (char) (elementChars[6] ^ 0x11);
        elementChars[1] = (char) (elementChars[2] ^ 9);
        elementChars[5] = (char) (elementChars[0] ^ 0xb);
        elementChars[4] = (char) (elementChars[6] ^ 0x11);
        Checks.requireNonNullParam(serviceMessage, new String(elementChars).intern());
        // parseInt throws NumberFormatException for a non-numeric name. With two items stored, "2"
        // appends, "0" inserts at the front and shifts the rest, and "5" throws
        // IndexOutOfBoundsException.
        this.items.add(Integer.parseInt(indexString), serviceMessage);
    }
}
