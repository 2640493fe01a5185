/*
 * An ASN.1 record holding a version, key data, an optional OctetStringPair, a wrapped key and a
 * checksum. One constructor takes the values directly; the other parses a sequence of four or five
 * elements. toPrimitive writes the fields back in the same order, so a parsed record encodes to
 * the same element layout.
 */
package app.core;

public final class KeyInfoData extends Asn1Encodable {
    public final int version;
    public final byte[] keyData;
    public final OctetStringPair extraKey;
    public final byte[] wrappedKey;
    public final byte[] checksum;
    /**
     * Builds a version 0 record and stores the given arrays as they are, without passing them
     * through ArrayUtils.cloneBytes.
     */
    public KeyInfoData(byte[] keyData, byte[] wrappedKey, byte[] checksum, OctetStringPair extraKey) {
        this.version = 0;
        this.keyData = keyData;
        this.extraKey = extraKey;
        this.wrappedKey = wrappedKey;
        this.checksum = checksum;
    }
    public KeyInfoData(Asn1Sequence asn1Sequence) {
        int i = 0;
        // Only version 0 is accepted; any other value throws IllegalArgumentException before the
        // other elements are read.
        this.version = Asn1Integer.getInstance(asn1Sequence.getElement(0)).intValue();
        if (this.version != 0) {
            throw new IllegalArgumentException(new String(decodeChars(3654)).intern());
        }
        this.keyData = ArrayUtils.cloneBytes(OctetString.coerce(asn1Sequence.getElement(1)).data);
        // A five-element sequence carries the optional pair at index 2. It is used directly when
        // it is already an OctetStringPair, rebuilt from the element as a sequence otherwise, and
        // left null if the element is null.
        if (asn1Sequence.size() == 5) {
            ResultSource element = asn1Sequence.getElement(2);
            OctetStringPair octetStringPair = null;
            if (element instanceof OctetStringPair) {
                octetStringPair = (OctetStringPair) element;
            } else if (element != null) {
                octetStringPair = new OctetStringPair(Asn1Sequence.from(element));
            }
            this.extraKey = octetStringPair;
        } else {
            // Without the optional element the remaining indices shift down by one
            this.extraKey = null;
            i = 1;
        }
        // For a four-element sequence i is 1, so wrappedKey comes from index 2 and checksum from
        // index 3; with five elements they come from 3 and 4.
        this.wrappedKey = ArrayUtils.cloneBytes(OctetString.coerce(asn1Sequence.getElement(3 - i)).data);
        this.checksum = ArrayUtils.cloneBytes(OctetString.coerce(asn1Sequence.getElement(4 - i)).data);
    }
    private static char[] decodeChars(int key) {
        char[] c = new char[20];
        c[3] = (char) (key ^ 3619);
        c[6] = (char) (c[3] ^ 2);
        c[15] = (char) (c[3] ^ 23);
        c[8] = (char) (c[15] ^ 27);
        c[4] = (char) (c[6] ^ 4);
        c[11] = (char) (c[3] ^ 1);
        c[17] = (char) (c[3] ^ 12);
        c[14] = (char) (c[4] ^ 6);
        c[13] = (char) (c[6] ^ 17);
        c[19] = (char) (c[3] ^ 11);
        c[2] = (char) (c[4] ^ 17);
        c[9] = (char) (c[4] ^ 25);
        c[5] = (char) (c[3] ^ 10);
        c[1] = (char) (c[8] ^ 7);
        c[18] = (char) (c[13] ^ 25);
        c[10] = (char) (c[4] ^ 6);
        c[16] = (char) (c[17] ^ 26);
        c[0] = (char) (c[17] ^ 28);
        c[12] = (char) (c[4] ^ 67);
        c[7] = (char) (c[17] ^ 7);
        return c;
    }
    @Override
    public final ProtoValue toPrimitive() {
        ElementList elements = new ElementList();
        elements.add(new Asn1Integer(this.version));
        elements.add(new EncodedOctetString(this.keyData));
        OctetStringPair octetStringPair = this.extraKey;
        // The pair is written only when present, giving the five-element form; its two arrays are
        // copied into a fresh OctetStringPair.
        if (octetStringPair != null) {
            elements.add(new OctetStringPair(ArrayUtils.cloneBytes(octetStringPair.first), ArrayUtils.cloneBytes(octetStringPair.second)));
        }
        elements.add(new EncodedOctetString(this.wrappedKey));
        elements.add(new EncodedOctetString(this.checksum));
        return new Asn1SequenceEncoder(elements);
    }
}
