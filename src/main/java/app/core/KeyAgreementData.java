/*
 * Holds a versioned ASN.1 structure made of two octet strings, key material and a nonce, plus an
 * optional PairHolder, and converts it to and from a sequence. Parsing accepts only version 0, and
 * toPrimitive writes the elements back in the same order.
 */
package app.core;

public final class KeyAgreementData extends Asn1Encodable {
    public final PairHolder optionalExtra;
    public final int version;
    public final byte[] keyMaterial;
    public final byte[] nonce;

    /**
     * Builds a version 0 value; the arrays are stored as passed, while the parsing constructor
     * runs its arrays through ArrayUtils.cloneBytes.
     */
    public KeyAgreementData(byte[] keyMaterial, byte[] nonce, PairHolder optionalExtra) {
        this.version = 0;
        this.keyMaterial = keyMaterial;
        this.nonce = nonce;
        this.optionalExtra = optionalExtra;
    }

    public KeyAgreementData(Asn1Sequence seq) {
        PairHolder extra;
        // The version is read first because it decides whether the rest is parsed at all.
        this.version = Asn1Integer.getInstance(seq.getElement(0)).intValue();
        if(this.version == 0) {
            // Element 1 is the key material and element 2 the nonce, each taken as octet string
            // data.
            this.keyMaterial = ArrayUtils.cloneBytes(OctetString.coerce(seq.getElement(1)).data);
            this.nonce = ArrayUtils.cloneBytes(OctetString.coerce(seq.getElement(2)).data);
            // Only a sequence of exactly four elements carries the extra; with three, or any other
            // count, it stays null.
            if(seq.size() == 4) {
                ResultSource element = seq.getElement(3);
                // An element that is already a PairHolder is reused; otherwise it is read as a
                // sequence and wrapped in a new PairHolder.
                if(PairHolder.class.isInstance(element)) {
                    extra = (PairHolder)element;
                }
                else {
                    extra = null;
                    if(element != null) {
                        Asn1Sequence nested = Asn1Sequence.from(element);
                        extra = new PairHolder(nested);
                    }
                }
            }
            else {
                extra = null;
            }

            this.optionalExtra = extra;
            return;
        }

        // Any version other than 0 ends here: the message is assembled character by character and
        // thrown as an IllegalArgumentException.
        char[] cs = new char[20];
        cs[7] = (char) (0x583e ^ 0x5850);
        cs[8] = (char) (cs[7] ^ 7);
        cs[1] = (char) (cs[7] ^ 0);
        cs[19] = (char) (cs[8] ^ 7);
        cs[18] = (char) (cs[8] ^ 6);
        cs[9] = (char) (cs[19] ^ 0x14);
        cs[5] = (char) (cs[18] ^ 0);
        cs[0] = (char) (cs[9] ^ 0xf);
        cs[2] = (char) (cs[0] ^ 7);
        cs[6] = (char) (cs[8] ^ 0xe);
        cs[11] = (char) (cs[5] ^ 0xb);
        cs[4] = (char) (cs[18] ^ 0xc);
        cs[14] = (char) (cs[2] ^ 0x17);
        cs[16] = (char) (cs[9] ^ 9);
        cs[3] = (char) (cs[2] ^ 0x17);
        cs[12] = (char) (cs[4] ^ 0x43);
        cs[10] = (char) (cs[14] ^ 0);
        cs[17] = (char) (cs[2] ^ 0x1b);
        cs[13] = (char) (cs[2] ^ 4);
        cs[15] = (char) (cs[9] ^ 8);
        String s1 = new String(cs).intern();
        throw new IllegalArgumentException(s1);
    }

    @Override
    public final ProtoValue toPrimitive() {
        // Elements go in parse order, version, key material, nonce and then the extra, so a value
        // that is parsed and then encoded keeps its layout.
        ElementList elements = new ElementList();
        elements.add(new Asn1Integer(this.version));
        elements.add(new EncodedOctetString(this.keyMaterial));
        elements.add(new EncodedOctetString(this.nonce));
        // A null extra is left out entirely, giving a three-element sequence that the parser reads
        // back with optionalExtra null.
        if(this.optionalExtra != null) {
            PairHolder extra = this.optionalExtra;
            elements.add(new PairHolder(ArrayUtils.cloneBytes(extra.data_1), ArrayUtils.cloneBytes(extra.data_2)));
        }

        return new Asn1SequenceEncoder(elements);
    }
}
