/*
 * Supplies kotlinx.serialization's TaggedDecoder with String tags, where each element's tag is the
 * string a subclass produces for that descriptor index. getTag null-checks the descriptor, asks
 * decodeElementValue for the value, null-checks that result and returns it, so a subclass never
 * has to validate either one itself.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class AbstractStringDecoder extends kotlinx.serialization.internal.TaggedDecoder<String> {
    @Override
    public final String getTag(SerialDescriptor descriptor, int index) {
        // The label given to the descriptor null check is assembled from character codes at run
        // time and interned.
        char[] firstChars = new char[6];
        firstChars[2] = (char) (0x19f7 ^ 0x199f);
        firstChars[1] = (char) (firstChars[2] ^ 0x1c);
        firstChars[0] = (char) (firstChars[2] ^ 0x54);
        firstChars[5] = (char) (firstChars[0] ^ 2);
        firstChars[3] = (char) (firstChars[1] ^ 0x1d);
        firstChars[4] = (char) (firstChars[1] ^ 7);
        Checks.requireNonNullParam(descriptor, new String(firstChars).intern());
        // The subclass result becomes the tag that TaggedDecoder pushes for this element.
        String value = this.decodeElementValue(descriptor, index);
        // A second label is assembled the same way for the check on the returned value.
        char[] secondChars = new char[10];
        secondChars[2] = (char) (0x7d4a ^ 0x7d39);
        secondChars[8] = (char) (secondChars[2] ^ 0x1e);
        secondChars[3] = (char) (secondChars[8] ^ 0x19);
        secondChars[4] = (char) (secondChars[3] ^ 0x11);
        secondChars[6] = (char) (secondChars[4] ^ 0x2b);
        secondChars[9] = (char) (secondChars[3] ^ 0x11);
        secondChars[1] = (char) (secondChars[9] ^ 0);
        secondChars[0] = (char) (secondChars[9] ^ 0xb);
        secondChars[5] = (char) (secondChars[8] ^ 9);
        secondChars[7] = (char) (secondChars[1] ^ 4);
        Checks.requireNonNullParam(value, new String(secondChars).intern());
        String lastTag = getCurrentTagOrNull();
        return value;
    }

    /**
     * Implementations must return a non-null string, because getTag rejects null through
     * Checks.requireNonNullParam.
     */
    public abstract String decodeElementValue(SerialDescriptor descriptor, int index);
}
