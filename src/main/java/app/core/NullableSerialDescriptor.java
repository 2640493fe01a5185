/*
 * Wraps another SerialDescriptor and reports the original serial name plus a fixed five-character
 * suffix. The constructor passes the original descriptor and a nine-character string to h62.f. It
 * then builds the combined name once, and getSerialName returns that stored value.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableSerialDescriptor extends ListLikeDescriptor {
    public NullableSerialDescriptor(SerialDescriptor original) {
        super(original);
        char[] data = new char[9];
        data[6] = (char) (0x76a5 ^ 0x76cc);
        data[8] = (char) (data[6] ^ 0xc);
        data[1] = (char) (data[6] ^ 0x1b);
        data[0] = (char) (data[8] ^ 0x15);
        data[2] = (char) (data[1] ^ 0x1b);
        data[3] = (char) (data[2] ^ 4);
        data[7] = (char) (data[1] ^ 4);
        data[4] = (char) (data[6] ^ 0);
        data[5] = (char) (data[1] ^ 6);

        h62.f(original, new String(data).intern());
        String originalName = original.getSerialName();

        // charArray[2] is set first, and the other four chars derive from it directly or through
        // charArray[0].
        char[] charArray = new char[5];
        charArray[2] = (char) (0x679c ^ 0x67ee);
        charArray[3] = (char) (charArray[2] ^ 0x13);
        charArray[0] = (char) (charArray[2] ^ 0x33);
        charArray[1] = (char) (charArray[0] ^ 0x33);
        charArray[4] = (char) (charArray[3] ^ 0x18);
        // The original name is read once here, so getSerialName never consults the wrapped
        // descriptor again.
        this.serialName = originalName + new String(charArray).intern();
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    public final String serialName;
}
