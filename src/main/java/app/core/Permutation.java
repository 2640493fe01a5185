package app.core;

/**
 * A permutation of 0..n−1 (the column permutation of a McEliece key).
 */
public final class Permutation {
    public final int[] perm;

    public Permutation(int[] perm) {
        boolean[] seen = new boolean[perm.length];
        for (int p : perm) {
            if (p < 0 || p >= perm.length || seen[p]) {
                throw new IllegalArgumentException("array is not a permutation vector");
            }
            seen[p] = true;
        }
        this.perm = perm.clone();
    }

    /**
     * n as 4 little-endian bytes, then every entry in the fewest little-endian bytes that hold
     * n − 1.
     */
    public byte[] getEncoded() {
        int n = perm.length;
        int size = bytesFor(n - 1);
        byte[] encoded = new byte[4 + n * size];
        for (int b = 0; b < 4; b++) {
            encoded[b] = (byte) (n >>> (8 * b));
        }
        for (int i = 0; i < n; i++) {
            for (int b = 0; b < size; b++) {
                encoded[4 + i * size + b] = (byte) (perm[i] >>> (8 * b));
            }
        }
        return encoded;
    }

    private static int bytesFor(int value) {
        if (value == 0) {
            return 1;
        }
        int m = Math.abs(value);
        int d = 0;
        while (m > 0) {
            d++;
            m >>>= 8;
        }
        return d;
    }
}
