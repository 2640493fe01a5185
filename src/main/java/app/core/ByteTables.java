package app.core;

/**
 * Multiplication table of GF(2^8) with the reduction polynomial x^8 + x^4 + x^3 + x + 1:
 * table[a][b] is the product of a and b.
 */
public final class ByteTables {
    public static final byte[][] table = new byte[256][256];

    static {
        for (int a = 0; a < 256; a++) {
            for (int b = 0; b < 256; b++) {
                table[a][b] = (byte) multiply(a, b);
            }
        }
    }

    private ByteTables() {
    }

    private static int multiply(int a, int b) {
        int product = 0;
        while (b != 0) {
            if ((b & 1) != 0) {
                product ^= a;
            }
            a <<= 1;
            if ((a & 0x100) != 0) {
                a ^= 0x11b;
            }
            b >>>= 1;
        }
        return product;
    }
}
