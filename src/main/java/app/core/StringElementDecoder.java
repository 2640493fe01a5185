/*
 * Supplies the tag that a kotlinx tagged decoder uses for each element, taking it from the
 * element's name in the serial descriptor. The final getTag checks its descriptor, obtains the
 * name through elementName, checks that result, and returns it unchanged, so subclasses change
 * tags only by overriding elementName.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class StringElementDecoder extends kotlinx.serialization.internal.TaggedDecoder<String> {
    public String elementName(SerialDescriptor descriptor, int index) {
        // The characters built here form the label handed to the null check below.
        char[] cArr = new char[10];
        cArr[7] = (char) (0xffffdc80 ^ 0xffffdcf4);
        cArr[8] = (char) (cArr[7] ^ 27);
        cArr[1] = (char) (cArr[7] ^ 17);
        cArr[3] = (char) (cArr[1] ^ 6);
        cArr[4] = (char) (cArr[3] ^ 17);
        cArr[6] = (char) (cArr[4] ^ 2);
        cArr[2] = (char) (cArr[8] ^ 28);
        cArr[5] = (char) (cArr[4] ^ 27);
        cArr[9] = (char) (cArr[4] ^ 0);
        cArr[0] = (char) (cArr[7] ^ 16);
        Checks.requireNonNullParam(descriptor, new String(cArr).intern());
        // The index goes to getElementName unchecked, so its valid range is whatever the
        // descriptor allows.
        return descriptor.getElementName(index);
    }

    @Override // app.core.TaggedDecoder
    public final String getTag(SerialDescriptor descriptor, int index) {
        char[] cArr = new char[6];
        cArr[0] = (char) (0xffff94c9 ^ 0xffff94f5);
        cArr[1] = (char) (cArr[0] ^ 72);
        cArr[4] = (char) (cArr[0] ^ 79);
        cArr[5] = (char) (cArr[0] ^ 2);
        cArr[2] = (char) (cArr[0] ^ 84);
        cArr[3] = (char) (cArr[5] ^ 87);
        Checks.requireNonNullParam(descriptor, new String(cArr).intern());
        // Routing through elementName lets an override rename elements.
        String elem = elementName(descriptor, index);
        char[] cArr2 = new char[10];
        cArr2[2] = (char) (0x1c37 ^ 0x1c44);
        cArr2[4] = (char) (cArr2[2] ^ 22);
        cArr2[6] = (char) (cArr2[2] ^ 61);
        cArr2[8] = (char) (cArr2[2] ^ 30);
        cArr2[0] = (char) (cArr2[8] ^ 3);
        cArr2[9] = (char) (cArr2[6] ^ 43);
        cArr2[1] = (char) (cArr2[2] ^ 22);
        cArr2[5] = (char) (cArr2[8] ^ 9);
        cArr2[3] = (char) (cArr2[2] ^ 7);
        cArr2[7] = (char) (cArr2[5] ^ 5);
        // A null name from an overriding elementName fails here instead of becoming a null tag.
        Checks.requireNonNullParam(elem, new String(cArr2).intern());
        String name = getCurrentTagOrNull();
        return elem;
    }
}
