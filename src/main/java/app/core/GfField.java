package app.core;

/**
 * Arithmetic in the binary field GF(2^m) the Classic McEliece parameter sets use: m = 12 with
 * x^12 + x^3 + 1, m = 13 with x^13 + x^4 + x^3 + x + 1. Elements are the low m bits of a short.
 */
public final class GfField {
    public final int degree;
    /** The reduction polynomial, including the x^m term. */
    public final int polynomial;
    public final int mask;

    public GfField(int degree) {
        if (degree == 12) {
            this.polynomial = (1 << 12) | (1 << 3) | 1;
        } else if (degree == 13) {
            this.polynomial = (1 << 13) | (1 << 4) | (1 << 3) | (1 << 1) | 1;
        } else {
            throw new IllegalArgumentException("field degree must be 12 or 13: " + degree);
        }
        this.degree = degree;
        this.mask = (1 << degree) - 1;
    }

    /** The product of a and b, reduced modulo the field polynomial. */
    public short gfMultiply(short a, short b) {
        int x = a & mask;
        int y = b & mask;
        int product = 0;
        for (int i = 0; i < degree; i++) {
            if (((y >>> i) & 1) != 0) {
                product ^= x << i;
            }
        }
        for (int bit = 2 * degree - 2; bit >= degree; bit--) {
            if (((product >>> bit) & 1) != 0) {
                product ^= polynomial << (bit - degree);
            }
        }
        return (short) product;
    }

    /** The multiplicative inverse of a, computed as a^(2^m - 2); 0 stays 0. */
    public short normalizeShort(short a) {
        short result = 1;
        short base = (short) (a & mask);
        int exponent = (1 << degree) - 2;
        while (exponent > 0) {
            if ((exponent & 1) != 0) {
                result = gfMultiply(result, base);
            }
            base = gfMultiply(base, base);
            exponent >>>= 1;
        }
        return result;
    }
}
