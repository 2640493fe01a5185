package app.core;

/**
 * McEliece private key with the CCA2 conversion: code length n, dimension k, the field, the
 * Goppa polynomial, the column permutation and the name of the digest the conversion uses.
 */
public final class CodeTableKey extends ToggleState2 {
    public final int codeLength;
    public final int dimension;
    public final BinaryField field;
    public final FieldPolynomial polynomial;
    public final Permutation permutation;
    public final String digest;

    public CodeTableKey(int codeLength, int dimension, BinaryField field, FieldPolynomial polynomial, Permutation permutation, String digest) {
        super(true);
        this.codeLength = codeLength;
        this.dimension = dimension;
        this.field = field;
        this.polynomial = polynomial;
        this.permutation = permutation;
        this.digest = digest;
    }

    public final int codeLength() {
        return codeLength;
    }

    public final int dimension() {
        return dimension;
    }

    public final BinaryField field() {
        return field;
    }

    public final FieldPolynomial polynomial() {
        return polynomial;
    }

    public final Permutation permutation() {
        return permutation;
    }

    public final String digest() {
        return digest;
    }
}
