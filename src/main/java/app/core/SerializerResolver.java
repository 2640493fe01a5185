/*
 * Maps a single string tag to one stored ServiceMessage, built on Mapper with a serial format. The
 * constructor checks both arguments, keeps the given ServiceMessage as the fallback and appends
 * one name to the names collection that Mapper provides. findSerializer returns that fallback when
 * its argument equals a fixed tag and throws IllegalArgumentException for any other string, while
 * getFallback returns it directly. elementIndex answers 0 for every non-null descriptor.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerResolver extends Mapper {
    /**
     * Set once in the constructor and returned both by findSerializer on a match and by
     * getFallback, so both hand out the same instance.
     */
    public final ServiceMessage fallback;

    public SerializerResolver(SerialFormat serialFormat, ServiceMessage serviceMessage) {
        super(serialFormat);
        char[] cArr = new char[4];
        cArr[2] = (char) (0xfffff4db ^ 0xfffff4b4);
        cArr[3] = (char) (cArr[2] ^ 1);
        cArr[0] = (char) (cArr[2] ^ 5);
        cArr[1] = (char) (cArr[2] ^ 0x1c);
        // The format has already been passed to the superclass before this check runs, so a null
        // format reaches the Mapper constructor first.
        Checks.requireNonNullParam(serialFormat, new String(cArr).intern());
        char[] cArr2 = new char[5];
        cArr2[3] = (char) (0x314e ^ 0x313b);
        cArr2[4] = (char) (cArr2[3] ^ 0x10);
        cArr2[2] = (char) (cArr2[3] ^ 0x19);
        cArr2[0] = (char) (cArr2[4] ^ 0x13);
        cArr2[1] = (char) (cArr2[4] ^ 4);
        Checks.requireNonNullParam(serviceMessage, new String(cArr2).intern());
        // Stored only after its null check, so the field is non-null once construction completes.
        this.fallback = serviceMessage;
        char[] cArr3 = new char[9];
        cArr3[5] = (char) (0xfffffc93 ^ 0xfffffce7);
        cArr3[0] = (char) (cArr3[5] ^ 4);
        cArr3[7] = (char) (cArr3[0] ^ 6);
        cArr3[2] = (char) (cArr3[7] ^ 0x1f);
        cArr3[3] = (char) (cArr3[0] ^ 0x1d);
        cArr3[6] = (char) (cArr3[0] ^ 0x19);
        cArr3[8] = (char) (cArr3[0] ^ 0x15);
        cArr3[4] = (char) (cArr3[8] ^ 0xc);
        cArr3[1] = (char) (cArr3[3] ^ 0x1f);
        // names is used after super(serialFormat) has returned, so the Mapper constructor or a
        // field initializer must have created it, or this line throws NullPointerException.
        this.names.add(new String(cArr3).intern());
    }

    @Override // app.core.Mapper
    public final ServiceMessage findSerializer(String str) {
        char[] cArr = new char[3];
        cArr[2] = (char) (0xe2d ^ 0xe4a);
        cArr[1] = (char) (cArr[2] ^ 6);
        cArr[0] = (char) (cArr[1] ^ 0x15);
        // A null tag fails here with the check's own error, rather than falling through to the
        // IllegalArgumentException below.
        Checks.requireNonNullParam(str, new String(cArr).intern());
        // The match compares contents, so an equal but separately built string, such as one read
        // from input without intern(), also matches.
        char[] cArr1 = new char[9];
        cArr1[3] = (char) (0x3b78 ^ 0x3b15);
        cArr1[6] = (char) (cArr1[3] ^ 4);
        cArr1[7] = (char) (cArr1[3] ^ 0x1b);
        cArr1[2] = (char) (cArr1[7] ^ 0x1f);
        cArr1[4] = (char) (cArr1[3] ^ 4);
        cArr1[5] = (char) (cArr1[6] ^ 0x1d);
        cArr1[1] = (char) (cArr1[7] ^ 4);
        cArr1[0] = (char) (cArr1[4] ^ 0x19);
        cArr1[8] = (char) (cArr1[1] ^ 0x17);
        // content comparison against the tag
        if (new String(cArr1).intern().equals(str)) {
            return this.fallback;
        }
        // Any other string, the empty string included, ends here: a fixed 58-character message is
        // assembled and thrown as IllegalArgumentException. This method therefore never returns
        // null, because it either returns the non-null fallback or throws.
        char[] cArr2 = new char[58];
        cArr2[55] = (char) (0xffff86eb ^ 0xffff869f);
        cArr2[3] = (char) (cArr2[55] ^ 7);
        cArr2[23] = (char) (cArr2[55] ^ 0x10);
        cArr2[33] = (char) (cArr2[23] ^ 0xd);
        cArr2[43] = (char) (cArr2[23] ^ 0x43);
        cArr2[30] = (char) (cArr2[43] ^ 0x4a);
        cArr2[50] = (char) (cArr2[43] ^ 0x4e);
        cArr2[24] = (char) (cArr2[50] ^ 5);
        cArr2[2] = (char) (cArr2[23] ^ 0xd);
        cArr2[36] = (char) (cArr2[2] ^ 0x1a);
        cArr2[15] = (char) (cArr2[36] ^ 0x1c);
        cArr2[39] = (char) (cArr2[2] ^ 0);
        cArr2[16] = (char) (cArr2[33] ^ 7);
        cArr2[47] = (char) (cArr2[2] ^ 4);
        cArr2[0] = (char) (cArr2[3] ^ 0x27);
        cArr2[35] = (char) (cArr2[24] ^ 9);
        cArr2[42] = (char) (cArr2[30] ^ 0x4d);
        cArr2[51] = (char) (cArr2[23] ^ 0x12);
        cArr2[9] = (char) (cArr2[39] ^ 0x1d);
        cArr2[41] = (char) (cArr2[9] ^ 0x1c);
        cArr2[29] = (char) (cArr2[51] ^ 0x1f);
        cArr2[6] = (char) (cArr2[47] ^ 3);
        cArr2[28] = (char) (cArr2[41] ^ 0x1a);
        cArr2[26] = (char) (cArr2[28] ^ 0x52);
        cArr2[56] = (char) (cArr2[51] ^ 0x17);
        cArr2[27] = (char) (cArr2[6] ^ 0x1e);
        cArr2[22] = (char) (cArr2[43] ^ 0x49);
        cArr2[17] = (char) (cArr2[15] ^ 3);
        cArr2[40] = (char) (cArr2[16] ^ 0x1a);
        cArr2[37] = (char) (cArr2[41] ^ 0x48);
        cArr2[7] = (char) (cArr2[0] ^ 0x24);
        cArr2[52] = (char) (cArr2[17] ^ 9);
        cArr2[38] = (char) (cArr2[50] ^ 0x1e);
        cArr2[46] = (char) (cArr2[37] ^ 0x49);
        cArr2[13] = (char) (cArr2[23] ^ 0xa);
        cArr2[5] = (char) (cArr2[38] ^ 0x1e);
        cArr2[11] = (char) (cArr2[13] ^ 0xd);
        cArr2[18] = (char) (cArr2[11] ^ 0x1a);
        cArr2[10] = (char) (cArr2[26] ^ 0);
        cArr2[4] = (char) (cArr2[56] ^ 0x41);
        cArr2[31] = (char) (cArr2[22] ^ 7);
        cArr2[32] = (char) (cArr2[16] ^ 0x1a);
        cArr2[54] = (char) (cArr2[2] ^ 0x49);
        cArr2[8] = (char) (cArr2[52] ^ 0x10);
        cArr2[20] = (char) (cArr2[47] ^ 5);
        cArr2[21] = (char) (cArr2[55] ^ 0x15);
        cArr2[53] = (char) (cArr2[54] ^ 7);
        cArr2[1] = (char) (cArr2[55] ^ 0x1c);
        cArr2[34] = (char) (cArr2[13] ^ 0x18);
        cArr2[44] = (char) (cArr2[4] ^ 0x50);
        cArr2[49] = (char) (cArr2[31] ^ 0x1d);
        cArr2[19] = (char) (cArr2[6] ^ 0x4e);
        cArr2[14] = (char) (cArr2[36] ^ 0x53);
        cArr2[48] = (char) (cArr2[27] ^ 0x19);
        cArr2[25] = (char) (cArr2[13] ^ 0xb);
        cArr2[57] = (char) (cArr2[49] ^ 0x13);
        cArr2[12] = (char) (cArr2[11] ^ 2);
        cArr2[45] = (char) (cArr2[5] ^ 0x1b);
        throw new IllegalArgumentException(new String(cArr2).intern().toString());
    }

    @Override // app.core.Mapper
    public final ServiceMessage getFallback() {
        return this.fallback;
    }

    @Override // app.core.Mapper
    public final int elementIndex(SerialDescriptor serialDescriptor) {
        char[] cArr = new char[10];
        cArr[8] = (char) (0x42 ^ 0x2d);
        cArr[2] = (char) (cArr[8] ^ 0x1c);
        cArr[9] = (char) (cArr[2] ^ 1);
        cArr[6] = (char) (cArr[9] ^ 2);
        cArr[0] = (char) (cArr[6] ^ 0x14);
        cArr[7] = (char) (cArr[8] ^ 0x1b);
        cArr[4] = (char) (cArr[7] ^ 6);
        cArr[1] = (char) (cArr[6] ^ 0x15);
        cArr[3] = (char) (cArr[9] ^ 0x11);
        cArr[5] = (char) (cArr[8] ^ 6);
        // The descriptor is only checked for null and never read. Any two different descriptors
        // both yield index 0.
        Checks.requireNonNullParam(serialDescriptor, new String(cArr).intern());
        return 0;
    }
}
