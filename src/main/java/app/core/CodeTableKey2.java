package app.core;

/**
 * ASN.1 form of a McEliece CCA2 private key: n, k, the encoded field, Goppa polynomial and
 * permutation, and the digest algorithm.
 */
public final class CodeTableKey2 extends Asn1Encodable {
    public final int codeLength;
    public final int dimension;
    public final byte[] field;
    public final byte[] polynomial;
    public final byte[] permutation;
    public final SequenceWrapper digest;

    public CodeTableKey2(int codeLength, int dimension, BinaryField field, FieldPolynomial polynomial, Permutation permutation, SequenceWrapper digest) {
        this.codeLength = codeLength;
        this.dimension = dimension;
        this.field = field.getEncoded();
        this.polynomial = polynomial.getEncoded();
        this.permutation = permutation.getEncoded();
        this.digest = digest;
    }

    @Override
    public ProtoValue toPrimitive() {
        ElementList elements = new ElementList();
        elements.add(new Asn1Integer(codeLength));
        elements.add(new Asn1Integer(dimension));
        elements.add(new EncodedOctetString(field));
        elements.add(new EncodedOctetString(polynomial));
        elements.add(new EncodedOctetString(permutation));
        elements.add(digest);
        return new Asn1SequenceEncoder(elements);
    }
}
