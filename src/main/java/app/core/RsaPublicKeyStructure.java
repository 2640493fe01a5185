/*
 * Holds an RSA public key's modulus and public exponent. It reads them from a two-element ASN.1
 * sequence and writes them back in the same order.
 */
package app.core;

import java.math.BigInteger;
import java.util.Enumeration;

public final class RsaPublicKeyStructure extends Asn1Encodable {

    public final BigInteger modulus;
    public final BigInteger publicExponent;

    /**
     * The sequence must have exactly two elements. Any other size throws IllegalArgumentException,
     * and the message ends with the actual size, for example 3.
     */
    public RsaPublicKeyStructure(Asn1Sequence sequence) {
        if (sequence.size() != 2) {
            char[] cs = new char[19];
            cs[6] = (char) (0xffffcd1e ^ 0xffffcd6f);
            cs[15] = (char) (cs[6] ^ 0xb);
            cs[16] = (char) (cs[6] ^ 0x14);
            cs[1] = (char) (cs[15] ^ 0x1b);
            cs[12] = (char) (cs[16] ^ 0x45);
            cs[4] = (char) (cs[16] ^ 0x16);
            cs[10] = (char) (cs[12] ^ 0x43);
            cs[3] = (char) (cs[15] ^ 0x5a);
            cs[2] = (char) (cs[12] ^ 0x44);
            cs[18] = (char) (cs[6] ^ 0x51);
            cs[0] = (char) (cs[16] ^ 0x27);
            cs[9] = (char) (cs[15] ^ 0x14);
            cs[13] = (char) (cs[0] ^ 0x31);
            cs[7] = (char) (cs[3] ^ 0x55);
            cs[8] = (char) (cs[6] ^ 0x14);
            cs[17] = (char) (cs[12] ^ 0x1a);
            cs[5] = (char) (cs[2] ^ 1);
            cs[11] = (char) (cs[3] ^ 0x45);
            cs[14] = (char) (cs[15] ^ 0x13);
            throw new IllegalArgumentException(new StringBuilder(new String(cs).intern())
                .append(sequence.size())
                .toString());
        }

        // Element order is fixed: the first is the modulus and the second the exponent.
        // toPrimitive writes them in the same order, so a round trip keeps them in place.
        Enumeration e = sequence.getElements();
        this.modulus = Asn1Integer.getInstance(e.nextElement()).getValue();
        this.publicExponent = Asn1Integer.getInstance(e.nextElement()).getValue();
    }

    @Override
    public ProtoValue toPrimitive() {
        ElementList v = new ElementList(2);
        v.add(new Asn1Integer(modulus));
        v.add(new Asn1Integer(publicExponent));
        return new Asn1SequenceEncoder(v);
    }
}
