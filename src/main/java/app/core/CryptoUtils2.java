package app.core;

import kotlin.text.CharsKt;

import org.bouncycastle.math.ec.custom.sec.SecP160R2Field;

/**
 * Arithmetic modulo the 160-bit prime CONST_A (five little-endian int limbs), handed on to Bouncy
 * Castle's SecP160R2Field, and character helpers handed on to the Kotlin standard library.
 */
public final class CryptoUtils2 {
    /** The modulus 2^160 - 2^32 - 21389. */
    public static final int[] CONST_A = new int[]{0xFFFFAC73, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF};

    private CryptoUtils2() {
    }

    /** z = x * y mod CONST_A. */
    public static void multiplyReduced(int[] x, int[] y, int[] z) {
        SecP160R2Field.multiply(x, y, z);
    }

    /** z = x - y mod CONST_A. */
    public static void multiply(int[] x, int[] y, int[] z) {
        SecP160R2Field.subtract(x, y, z);
    }

    /** z = x^2 mod CONST_A. */
    public static void square(int[] x, int[] z) {
        SecP160R2Field.square(x, z);
    }

    /** Squares x n times in a row into z. */
    public static void squareTimes(int n, int[] x, int[] z) {
        SecP160R2Field.squareN(x, n, z);
    }

    /** Folds the overflow word x (weight 2^160) into z. */
    public static void mulSmall(int[] z, int x) {
        SecP160R2Field.reduce32(x, z);
    }

    /** Adds x * y to the 10-word value zz. */
    public static void reduce25519(int[] x, int[] y, int[] zz) {
        SecP160R2Field.multiplyAddToExt(x, y, zz);
    }

    /** Reduces the 10-word value xx modulo CONST_A into z. */
    public static void reduceWide(int[] xx, int[] z) {
        SecP160R2Field.reduce(xx, z);
    }

    /** Returns radix, or throws when it lies outside 2..36. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static boolean charsEqual(char a, char b, boolean ignoreCase) {
        return CharsKt.equals(a, b, ignoreCase);
    }

    public static boolean isBlank(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** A deep copy of a matrix of shorts. */
    public static short[][] copyMatrix(short[][] from) {
        short[][] copy = new short[from.length][];
        for (int i = 0; i < from.length; i++) {
            copy[i] = from[i].clone();
        }
        return copy;
    }

    public static short[][][] copyCube(short[][][] from) {
        short[][][] copy = new short[from.length][][];
        for (int i = 0; i < from.length; i++) {
            copy[i] = copyMatrix(from[i]);
        }
        return copy;
    }

    /** Fills to from bytes at offset, one unsigned byte per entry; returns the bytes read. */
    public static int fillMatrix(short[][] to, byte[] from, int offset) {
        int start = offset;
        for (short[] row : to) {
            for (int j = 0; j < row.length; j++) {
                row[j] = (short) (from[offset++] & 0xFF);
            }
        }
        return offset - start;
    }

    /** As fillMatrix per layer; triangular layers only take entries on or above the diagonal. */
    public static int fillCube(short[][][] to, byte[] from, int offset, boolean triangular) {
        int start = offset;
        for (short[][] layer : to) {
            for (int j = 0; j < layer.length; j++) {
                for (int k = triangular ? j : 0; k < layer[j].length; k++) {
                    layer[j][k] = (short) (from[offset++] & 0xFF);
                }
            }
        }
        return offset - start;
    }

    /** The low byte of each entry, row by row. */
    public static byte[] flattenMatrix(short[][] matrix) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (short[] row : matrix) {
            for (short value : row) {
                out.write(value);
            }
        }
        return out.toByteArray();
    }

    public static byte[] flattenCube(short[][][] cube, boolean triangular) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (short[][] layer : cube) {
            for (int j = 0; j < layer.length; j++) {
                for (int k = triangular ? j : 0; k < layer[j].length; k++) {
                    out.write(layer[j][k]);
                }
            }
        }
        return out.toByteArray();
    }

    /**
     * A rows × cols matrix of random field elements (one byte each) drawn from random, filled
     * column by column.
     */
    public static short[][] randomMatrix(java.security.SecureRandom random, int rows, int cols) {
        byte[] bytes = new byte[rows * cols];
        random.nextBytes(bytes);
        short[][] matrix = new short[rows][cols];
        for (int i = 0; i < cols; i++) {
            for (int j = 0; j < rows; j++) {
                matrix[j][i] = (short) (bytes[i * rows + j] & 0xFF);
            }
        }
        return matrix;
    }

    /**
     * layers matrices of rows × cols random field elements; triangular ones only get entries on or
     * above the diagonal. Entries are drawn position by position across all layers.
     */
    public static short[][][] randomCube(java.security.SecureRandom random, int layers, int rows, int cols, boolean triangular) {
        int count = triangular ? layers * rows * (rows + 1) / 2 : layers * rows * cols;
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        int index = 0;
        short[][][] cube = new short[layers][rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                for (int k = 0; k < layers; k++) {
                    if (!(triangular && i > j)) {
                        cube[k][i][j] = (short) (bytes[index++] & 0xFF);
                    }
                }
            }
        }
        return cube;
    }
}
