/*
 * Decodes an ASN.1 sequence of three to five elements and can encode it back. The constructor
 * reads three required integers, then an optional fourth integer, then an optional trailing
 * extensions sequence. toPrimitive writes back only the fields that are present, in the same
 * order, so a decoded value re-encodes with the same layout.
 */
package app.core;

import java.util.Enumeration;

public final class TaggedSequence extends Asn1Encodable {
    /**
     * Null when no fourth element exists or when that element is not an Asn1Integer.
     */
    public final Asn1Integer optionalValue;
    public final Asn1Integer firstValue;
    public final Asn1Integer secondValue;
    public final Asn1Integer thirdValue;
    /**
     * Null when no element is left after the integers or when its primitive is null.
     */
    public final SequenceWrapper extensions;

    public TaggedSequence(Asn1Sequence asn1Sequence) {
        // A sequence of 2 or 6 elements is rejected here; 3, 4 and 5 pass.
        if (asn1Sequence.size() < 3 || asn1Sequence.size() > 5) {
            char[] chars = new char[19];
            chars[8] = (char) (0x1219 ^ 0x127c);
            chars[14] = (char) (chars[8] ^ 0xc);
            chars[9] = (char) (chars[14] ^ 7);
            chars[4] = (char) (chars[14] ^ 0x1a);
            chars[16] = (char) (chars[9] ^ 0xb);
            chars[1] = (char) (chars[14] ^ 8);
            chars[13] = (char) (chars[1] ^ 0x12);
            chars[10] = (char) (chars[16] ^ 6);
            chars[5] = (char) (chars[9] ^ 0xb);
            chars[2] = (char) (chars[14] ^ 0xd);
            chars[0] = (char) (chars[14] ^ 0x2b);
            chars[6] = (char) (chars[9] ^ 0x1f);
            chars[18] = (char) (chars[14] ^ 0x49);
            chars[11] = (char) (chars[13] ^ 0x16);
            chars[7] = (char) (chars[6] ^ 4);
            chars[15] = (char) (chars[4] ^ 9);
            chars[17] = (char) (chars[15] ^ 0x40);
            chars[3] = (char) (chars[17] ^ 0x1a);
            chars[12] = (char) (chars[9] ^ 0x4e);
            String prefix = new String(chars).intern();
            // For a 6-element input, the message is the runtime-built prefix followed by "6".
            String str = new StringBuilder(prefix).append(asn1Sequence.size()).toString();
            throw new IllegalArgumentException(str);
        }
        Enumeration elements = asn1Sequence.getElements();
        Asn1Integer prettyParam4 = Asn1Integer.getInstance(elements.nextElement());
        firstValue = prettyParam4;
        Asn1Integer prettyParam3 = Asn1Integer.getInstance(elements.nextElement());
        secondValue = prettyParam3;
        Asn1Integer prettyparam2 = Asn1Integer.getInstance(elements.nextElement());
        thirdValue = prettyparam2;
        // Elements beyond the third are read as ResultSource, so other element types fail this
        // cast.
        ResultSource as = elements.hasMoreElements() ? (ResultSource) elements.nextElement() : null;
        // For [int,int,int,int] the fourth becomes optionalValue and extensions stay null. For
        // [int,int,int,seq] optionalValue stays null and seq is handled below as extensions.
        if (as != null && as instanceof Asn1Integer) {
            Asn1Integer instance = Asn1Integer.getInstance(as);
            optionalValue = instance;
            as = elements.hasMoreElements() ? (ResultSource) elements.nextElement() : null;
        } else {
            optionalValue = null;
        }
        SequenceWrapper end = null;
        if (as != null) {
            ProtoValue primitive = as.toPrimitive();
            // An existing SequenceWrapper is reused as is; any other non-null primitive is
            // rewrapped through Asn1Sequence.from.
            if ((Object) primitive instanceof SequenceWrapper) {
                end = (SequenceWrapper) (Object) primitive;
            } else if (primitive != null) {
                Asn1Sequence sequence = Asn1Sequence.from(primitive);
                end = new SequenceWrapper(sequence);
            }
        }
        extensions = end;
    }

    @Override
    public final ProtoValue toPrimitive() {
        // Capacity 5 is the largest element count the constructor accepts.
        ElementList vector = new ElementList(5);
        vector.add(firstValue);
        vector.add(secondValue);
        vector.add(thirdValue);
        Object optional = optionalValue;
        // Optional fields are added only when non-null, so the output holds 3 to 5 elements and
        // stays within the range the constructor accepts.
        if(optional != null) {
            vector.add(optionalValue);
        }
        optional = extensions;
        if(optional != null) {
            vector.add(extensions);
        }
        return new Asn1SequenceEncoder(vector);
    }
}
