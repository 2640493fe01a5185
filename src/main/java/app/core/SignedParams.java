/*
 * ASN.1 structure of a version number, five octet strings and an optional trailing BinaryPayload.
 * It can be read from a parsed sequence or built from raw arrays, and toPrimitive writes the
 * fields back in the same order. Only version 0 is accepted.
 */
package app.core;

public final class SignedParams
        extends Asn1Encodable {

    public final int valuea;
    public final byte[] valueb;
    public final byte[] valuec;
    public final byte[] valued;
    public final byte[] valuee;
    public final byte[] valuef;
    public final BinaryPayload extension;

    public SignedParams(Asn1Sequence sequence) {
        this.valuea = Asn1Integer.getInstance(sequence.getElement(0)).intValue();
        // Elements 1 to 5 must all be present and coercible to octet strings; their data go
        // through ArrayUtils.cloneBytes in element order.
        if (this.valuea == 0) {
            this.valueb = ArrayUtils.cloneBytes(
                    OctetString.coerce(sequence.getElement(1)).data);
            this.valuec = ArrayUtils.cloneBytes(
                    OctetString.coerce(sequence.getElement(2)).data);
            this.valued = ArrayUtils.cloneBytes(
                    OctetString.coerce(sequence.getElement(3)).data);
            this.valuee = ArrayUtils.cloneBytes(
                    OctetString.coerce(sequence.getElement(4)).data);
            this.valuef = ArrayUtils.cloneBytes(
                    OctetString.coerce(sequence.getElement(5)).data);
            // The extension is read only when the sequence has exactly seven elements. A size of 6
            // gives a null extension, and so does 8, which also ignores both trailing elements.
            if (sequence.size() == 7) {
                final ResultSource element = sequence.getElement(6);
                BinaryPayload binaryPayload = null;
                // An element that is already a BinaryPayload is kept as is, and any other non-null
                // element is read as a sequence and wrapped. A null element leaves the extension
                // null.
                if (element instanceof BinaryPayload) {
                    binaryPayload = ((BinaryPayload) element);
                } else if (element != null) {
                    binaryPayload = new BinaryPayload(
                            Asn1Sequence.from(element));
                }
                this.extension = binaryPayload;
            } else {
                this.extension = null;
            }
        } else {
            // Any version other than 0 ends construction with an IllegalArgumentException whose
            // message is assembled from a chain of XOR steps.
            char[] chars = new char[20];
            chars[2] = (char) (0xffff8c93 ^ 0xffff8ce1);
            chars[18] = (char) (chars[2] ^ 0x1d);
            chars[7] = (char) (chars[18] ^ 1);
            chars[11] = (char) (chars[7] ^ 0xa);
            chars[17] = (char) (chars[2] ^ 0x1b);
            chars[15] = (char) (chars[7] ^ 0x1c);
            chars[10] = (char) (chars[11] ^ 1);
            chars[14] = (char) (chars[10] ^ 0);
            chars[16] = (char) (chars[2] ^ 1);
            chars[6] = (char) (chars[14] ^ 2);
            chars[0] = (char) (chars[2] ^ 7);
            chars[8] = (char) (chars[7] ^ 7);
            chars[12] = (char) (chars[14] ^ 0x45);
            chars[13] = (char) (chars[7] ^ 0x18);
            chars[9] = (char) (chars[12] ^ 0x5a);
            chars[4] = (char) (chars[17] ^ 0xa);
            chars[1] = (char) (chars[9] ^ 0x14);
            chars[5] = (char) (chars[1] ^ 1);
            chars[3] = (char) (chars[2] ^ 0x17);
            chars[19] = (char) (chars[3] ^ 0xb);
            throw new IllegalArgumentException(new String(chars).intern());
        }
    }

    public SignedParams(byte[] bytesA, byte[] bytesB, byte[] bytesC, byte[] bytesD, byte[] bytesE, BinaryPayload payload) {
        // Values built here always carry version 0, the only version the parsing constructor
        // accepts. The payload is stored without going through cloneBytes.
        this.valuea = 0;
        this.valueb = ArrayUtils.cloneBytes(bytesA);
        this.valuec = ArrayUtils.cloneBytes(bytesB);
        this.valued = ArrayUtils.cloneBytes(bytesC);
        this.valuee = ArrayUtils.cloneBytes(bytesD);
        this.valuef = ArrayUtils.cloneBytes(bytesE);
        this.extension = payload;
    }

    @Override
    public ProtoValue toPrimitive() {
        final ElementList list = new ElementList();
        list.add(new Asn1Integer(this.valuea));
        list.add(new EncodedOctetString(this.valueb));
        list.add(new EncodedOctetString(this.valuec));
        list.add(new EncodedOctetString(this.valued));
        list.add(new EncodedOctetString(this.valuee));
        list.add(new EncodedOctetString(this.valuef));
        // The extension is written only when present, as a new BinaryPayload over a cloneBytes of
        // its data. The output therefore has six or seven elements, the shapes the parsing
        // constructor reads back.
        if (this.extension != null) {
            list.add(new BinaryPayload(
                    ArrayUtils.cloneBytes(this.extension.data)));
        }
        return new Asn1SequenceEncoder(list);
    }
}
