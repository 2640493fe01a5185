/*
 * Encodes Diffie-Hellman parameters as an ASN.1 sequence: toPrimitive wraps p and g as integers
 * and appends l only when it is non-zero.
 */
package app.core;

import java.math.BigInteger;

/**
 * PKCS #3 DH parameters: prime, base and, when set, the private value length.
 */
public final class DhParameterEncoding extends Asn1Encodable {
    public final BigInteger p;
    public final BigInteger g;
    public final int l;

    public DhParameterEncoding(BigInteger p, BigInteger g, int l) {
        this.p = p;
        this.g = g;
        this.l = l;
    }

    @Override
    public ProtoValue toPrimitive() {
        ElementList v = new ElementList(3);
        v.add(new Asn1Integer(p));
        v.add(new Asn1Integer(g));
        // A zero l gives a two-element sequence.
        if (l != 0) {
            v.add(new Asn1Integer(l));
        }
        return new Asn1SequenceEncoder(v);
    }
}
