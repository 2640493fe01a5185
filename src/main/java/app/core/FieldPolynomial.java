package app.core;

/**
 * A polynomial over a BinaryField (the Goppa polynomial of a McEliece key); coefficient i belongs
 * to x^i.
 */
public final class FieldPolynomial {
    public final BinaryField field;
    public final int[] coefficients;

    public FieldPolynomial(BinaryField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients.clone();
    }

    /**
     * Each coefficient in as many little-endian bytes as the field degree needs (2 for degrees 9 to
     * 16), lowest coefficient first.
     */
    public byte[] getEncoded() {
        int bytesPerCoefficient = (field.degree + 7) / 8;
        byte[] encoded = new byte[coefficients.length * bytesPerCoefficient];
        int count = 0;
        for (int coefficient : coefficients) {
            for (int b = 0; b < bytesPerCoefficient; b++) {
                encoded[count++] = (byte) (coefficient >>> (8 * b));
            }
        }
        return encoded;
    }
}
