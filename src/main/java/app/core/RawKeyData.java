/*
 * Pairs two byte arrays, data and znakRnd, with a leading version number of 0, and converts them
 * to and from a three-element ASN.1 sequence. The sequence constructor accepts only version 0 and
 * reads elements 1 and 2 as octet strings. toPrimitive writes the same layout back, so an encoded
 * value can be parsed again by that constructor.
 */
package app.core;

public final class RawKeyData extends Asn1Encodable {
    public final byte[] data;
    public final byte[] znakRnd;

    public RawKeyData(Asn1Sequence seq) {
        // Version check: any element 0 other than integer 0 throws, so elements 1 and 2 are never
        // read for other versions.
        if (Asn1Integer.getInstance(seq.getElement(0)).hasValue(0)) {
            this.data = ArrayUtils.cloneBytes(OctetString.coerce(seq.getElement(1)).data);
            this.znakRnd = ArrayUtils.cloneBytes(OctetString.coerce(seq.getElement(2)).data);
        } else {
            char[] cs = new char[27];
            cs[4] = (char) (0xffff9eaa ^ 0xffff9ec5);
            cs[19] = (char) (cs[4] ^ 0x1c);
            cs[3] = (char) (cs[19] ^ 0x1d);
            cs[20] = (char) (cs[3] ^ 0xb);
            cs[0] = (char) (cs[3] ^ 0x1b);
            cs[24] = (char) (cs[3] ^ 0);
            cs[22] = (char) (cs[19] ^ 6);
            cs[8] = (char) (cs[24] ^ 0x18);
            cs[5] = (char) (cs[20] ^ 0x12);
            cs[21] = (char) (cs[3] ^ 0x1f);
            cs[9] = (char) (cs[3] ^ 0xb);
            cs[15] = (char) (cs[5] ^ 0x57);
            cs[12] = (char) (cs[3] ^ 7);
            cs[16] = (char) (cs[5] ^ 0x18);
            cs[18] = (char) (cs[15] ^ 0);
            cs[26] = (char) (cs[20] ^ 0);
            cs[17] = (char) (cs[4] ^ 9);
            cs[10] = (char) (cs[5] ^ 5);
            cs[14] = (char) (cs[10] ^ 0x1c);
            cs[25] = (char) (cs[26] ^ 6);
            cs[2] = (char) (cs[9] ^ 0xe);
            cs[7] = (char) (cs[26] ^ 0x45);
            cs[11] = (char) (cs[0] ^ 6);
            cs[1] = (char) (cs[15] ^ 0x4e);
            cs[6] = (char) (cs[24] ^ 0);
            cs[13] = (char) (cs[14] ^ 1);
            cs[23] = (char) (cs[26] ^ 0);
            throw new IllegalArgumentException(new String(cs).intern());
        }
    }

    /**
     * Builds directly from raw arrays with no version check; encoding still writes version 0
     * first.
     */
    public RawKeyData(byte[] data, byte[] znakRnd) {
        this.data = ArrayUtils.cloneBytes(data);
        this.znakRnd = ArrayUtils.cloneBytes(znakRnd);
    }

    @Override
    public final ProtoValue toPrimitive() {
        ElementList v = new ElementList();
        v.add(new Asn1Integer(0L));
        v.add(new EncodedOctetString(this.data));
        v.add(new EncodedOctetString(this.znakRnd));
        return new Asn1SequenceEncoder(v);
    }
}
