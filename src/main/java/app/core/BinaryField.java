package app.core;

/**
 * The field GF(2^m) of a McEliece code, given by its degree and its reduction polynomial (bit i is
 * the coefficient of x^i).
 */
public final class BinaryField {
    public final int degree;
    public final int polynomial;

    public BinaryField(int degree, int polynomial) {
        if (degree < 1 || degree > 31 || (polynomial >>> degree) != 1) {
            throw new IllegalArgumentException("polynomial must have degree " + degree);
        }
        this.degree = degree;
        this.polynomial = polynomial;
    }

    /** The reduction polynomial as 4 little-endian bytes. */
    public byte[] getEncoded() {
        return new byte[]{(byte) polynomial, (byte) (polynomial >>> 8), (byte) (polynomial >>> 16), (byte) (polynomial >>> 24)};
    }
}
