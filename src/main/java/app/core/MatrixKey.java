/*
 * Holds a key made of two 32-byte seeds, four short matrices and seven short cubes, either
 * expanded from the seeds or read from a serialized byte form, and writes it back with getEncoded.
 * For variant 3 the two seeds drive BlockCipherRandom generators whose random matrices and cubes
 * are combined by FintsCodec products and sums; the results pass through the copying constructor
 * and their fields are adopted. For other variants the bytes are read in a fixed order: seedB, the
 * four matrices, the seven cubes, then any remaining tail. getEncoded writes the same order back,
 * so reading and writing must stay in step.
 */
package app.core;

public final class MatrixKey extends SessionStateHolder {

    /**
     * Set only for variant 3, where getEncoded returns seedA followed by seedB.
     */
    public final byte[] seedA;
    public final byte[] seedB;
    /**
     * Bytes left after the last cube in the non-variant-3 encoding, written back unchanged; null
     * otherwise.
     */
    public final byte[] tail;

    /**
     * Shapes, with base, inner and outer from params: sMatrix and uMatrix are inner by outer,
     * tMatrix base by inner, vMatrix base by outer.
     */
    public final short[][] sMatrix;
    public final short[][] tMatrix;
    public final short[][] uMatrix;
    public final short[][] vMatrix;

    /**
     * Cube shapes: alpha inner×base×base, beta inner×base×inner, gamma outer×base×base, delta
     * outer×base×inner, epsilon outer×base×outer, zeta outer×inner×inner, eta outer×inner×outer.
     */
    public final short[][][] alpha;
    public final short[][][] beta;
    public final short[][][] gamma;
    public final short[][][] delta;
    public final short[][][] epsilon;
    public final short[][][] zeta;
    public final short[][][] eta;

    /**
     * For variant 3 seed must hold at least 64 bytes (seedA then seedB); otherwise it must hold 32
     * seed bytes plus every matrix and cube in serialized order.
     */
    public MatrixKey(ButtonSize params, byte[] seed) {
        super(true, params);
        if (params.variant == 3) {
            seedA = ArrayUtils.copyRange(0, seed, 32);
            seedB = ArrayUtils.copyRange(32, seed, 32 + 32);
            byte[] seedBCopy = ArrayUtils.cloneBytes(seedB);
            byte[] seedACopy = ArrayUtils.cloneBytes(seedA);

            SizeStrategy strategy = params.sizeStrategy;
            // g1, seeded from seedB, produces the four matrices and g2, seeded from seedA, the
            // seven cubes, so the draw order below fixes which random values land where.
            BlockCipherRandom g1 = new BlockCipherRandom(seedBCopy, strategy);
            BlockCipherRandom g2 = new BlockCipherRandom(seedACopy, strategy);
            int base = params.baseSize, inner = params.innerSize, outer = params.outerSize;

            short[][] sMat = CryptoUtils2.randomMatrix(g1, inner, outer);
            short[][] tMat = CryptoUtils2.randomMatrix(g1, base, inner);
            short[][] hMatrix = CryptoUtils2.randomMatrix(g1, base, outer);
            short[][] uMat = CryptoUtils2.randomMatrix(g1, inner, outer);
            // vMat = tMat·uMat + hMatrix, giving base by outer; it must exist before the P and Y
            // layers use it.
            short[][] vMat = FintsCodec.addMatrices(FintsCodec.multiplyMatrices(tMat, uMat), hMatrix);

            // The boolean is true for K, R and E, the cubes later passed through symmetrize.
            short[][][] K = CryptoUtils2.randomCube(g2, inner, base, base, true);
            short[][][] L = CryptoUtils2.randomCube(g2, inner, base, inner, false);
            short[][][] R = CryptoUtils2.randomCube(g2, outer, base, base, true);
            short[][][] D = CryptoUtils2.randomCube(g2, outer, base, inner, false);
            short[][][] G = CryptoUtils2.randomCube(g2, outer, base, outer, false);
            short[][][] E = CryptoUtils2.randomCube(g2, outer, inner, inner, true);
            short[][][] A = CryptoUtils2.randomCube(g2, outer, inner, outer, false);

            // N and O each have inner layers and become alpha and beta (via U and X) in the final
            // key.
            short[][][] N = FintsCodec.tensorMultiply(sMat, R, K);
            short[][][] O = FintsCodec.tensorMultiply(sMat, D, L);

            short[][][] U = CryptoUtils2.copyCube(N);
            short[][][] X = new short[inner][][];
            for (int layer = 0; layer < inner; layer++) {
                // Each layer of X is symmetrize(N[layer])·tMat + O[layer].
                X[layer] = FintsCodec.multiplyMatrices(FintsCodec.symmetrize(N[layer]), tMat);
                X[layer] = FintsCodec.addMatrices(X[layer], O[layer]);
            }

            short[][][] M = new short[outer][][];
            short[][][] P = new short[outer][][];
            short[][][] W = new short[outer][][];
            short[][][] Y = new short[outer][][];

            // Q is a copy of R and becomes gamma; the loop builds delta (M), epsilon (P), zeta (W)
            // and eta (Y) layer by layer.
            short[][][] Q = CryptoUtils2.copyCube(R);
            for (int layer = 0; layer < outer; layer++) {
                // S is reused for both the M and P layers of this layer.
                short[][] S = FintsCodec.symmetrize(R[layer]);
                M[layer] = FintsCodec.multiplyMatrices(S, tMat);
                M[layer] = FintsCodec.addMatrices(M[layer], D[layer]);
                // P[layer] = S·vMat + D[layer]·uMat + G[layer].
                P[layer] = FintsCodec.multiplyMatrices(S, vMat);
                short[][] M1 = FintsCodec.multiplyMatrices(D[layer], uMat);
                P[layer] = FintsCodec.addMatrices(P[layer], M1);
                P[layer] = FintsCodec.addMatrices(P[layer], G[layer]);
                M1 = FintsCodec.addMatrices(FintsCodec.multiplyMatrices(R[layer], tMat), D[layer]);
                short[][] M2 = FintsCodec.transpose(tMat);
                // W[layer] = tMatᵀ·(R[layer]·tMat + D[layer]) + E[layer], inner by inner, then
                // folded below.
                W[layer] = FintsCodec.addMatrices(FintsCodec.multiplyMatrices(M2, M1), E[layer]);
                short[][] W1 = W[layer];
                // The fold reads W1[col][row], so a non-square layer is rejected with a
                // RuntimeException whose message comes from buildLiteral.
                if (W1.length != W1[0].length) {
                    throw new RuntimeException(new String(buildLiteral(-93 - 1791296800 ^ 0xef3b3580)).intern());
                }
                // fold the square matrix into upper-triangular form
                short[][] W2 = new short[W1.length][W1.length];
                // Diagonal is kept and each upper entry takes the XOR of the two mirrored entries,
                // leaving zeros below; for [[a,b],[c,d]] the result is [[a, b^c],[0, d]].
                for (int row = 0; row < W1.length; row++) {
                    W2[row][row] = W1[row][row];
                    for (int col = row + 1; col < W1[0].length; col++) {
                        byte[][] table = ByteTables.table;
                        W2[row][col] = (short) (W1[row][col] ^ W1[col][row]);
                    }
                }
                W[layer] = W2;
                // Y[layer] = tMatᵀ·P[layer] + D[layer]ᵀ·vMat + symmetrize(E[layer])·uMat +
                // A[layer].
                Y[layer] = FintsCodec.multiplyMatrices(M2, P[layer]);
                M1 = FintsCodec.multiplyMatrices(FintsCodec.transpose(D[layer]), vMat);
                Y[layer] = FintsCodec.addMatrices(Y[layer], M1);
                M1 = FintsCodec.multiplyMatrices(FintsCodec.symmetrize(E[layer]), uMat);
                Y[layer] = FintsCodec.addMatrices(Y[layer], M1);
                Y[layer] = FintsCodec.addMatrices(Y[layer], A[layer]);
            }
            // Building through the copying constructor gives deep copies via copyMatrix and
            // copyCube, whose fields are then adopted.
            MatrixKey key = new MatrixKey(params, seedBCopy, sMat, tMat, uMat, vMat, U, X, Q, M, P, W, Y);
            this.tail = null;

            this.sMatrix = key.sMatrix;
            this.tMatrix = key.tMatrix;
            this.uMatrix = key.uMatrix;
            this.vMatrix = key.vMatrix;
            this.alpha = key.alpha;
            this.beta = key.beta;
            this.gamma = key.gamma;
            this.delta = key.delta;
            this.epsilon = key.epsilon;
            this.zeta = key.zeta;
            this.eta = key.eta;
        } else {
            // Allocates every part at its final shape so that fillMatrix and fillCube know how
            // many entries to read.
            int base = params.baseSize, inner = params.innerSize, outer = params.outerSize;
            sMatrix = new short[inner][outer];
            tMatrix = new short[base][inner];
            vMatrix = new short[base][outer];
            uMatrix = new short[inner][outer];
            alpha = new short[inner][base][base];
            beta = new short[inner][base][inner];
            gamma = new short[outer][base][base];
            delta = new short[outer][base][inner];
            epsilon = new short[outer][base][outer];
            zeta = new short[outer][inner][inner];
            eta = new short[outer][inner][outer];

            seedA = null;
            // The first 32 bytes are seedB; each fill call returns the byte count it consumed,
            // advancing offset to the next part.
            seedB = ArrayUtils.copyRange(0, seed, 32);
            int offset = seedB.length;
            offset += CryptoUtils2.fillMatrix(sMatrix, seed, offset);
            offset += CryptoUtils2.fillMatrix(tMatrix, seed, offset);
            offset += CryptoUtils2.fillMatrix(vMatrix, seed, offset);
            offset += CryptoUtils2.fillMatrix(uMatrix, seed, offset);
            // The boolean passed for alpha, gamma and zeta is true and must match the flag
            // getEncoded gives flattenCube for the same cube.
            offset += CryptoUtils2.fillCube(alpha, seed, offset, true);
            offset += CryptoUtils2.fillCube(beta, seed, offset, false);
            offset += CryptoUtils2.fillCube(gamma, seed, offset, true);
            offset += CryptoUtils2.fillCube(delta, seed, offset, false);
            offset += CryptoUtils2.fillCube(epsilon, seed, offset, false);
            offset += CryptoUtils2.fillCube(zeta, seed, offset, true);
            offset += CryptoUtils2.fillCube(eta, seed, offset, false);
            // Whatever follows the last cube is kept verbatim; if offset equals seed.length the
            // tail is empty.
            tail = ArrayUtils.copyRange(offset, seed, seed.length);
        }
    }


    /**
     * Stores copies of every input, with seedA and tail left null; the arrays passed in can be
     * changed afterwards without affecting this key.
     */
    public MatrixKey(ButtonSize params, byte[] seed, short[][] sMat, short[][] tMat, short[][] uMat, short[][] vMat, short[][][] alphaCube, short[][][] betaCube, short[][][] gammaCube, short[][][] deltaCube, short[][][] epsilonCube, short[][][] zetaCube, short[][][] etaCube) {
        super(true, params);
        seedA = null;
        seedB = seed.clone();
        sMatrix = CryptoUtils2.copyMatrix(sMat);
        tMatrix = CryptoUtils2.copyMatrix(tMat);
        uMatrix = CryptoUtils2.copyMatrix(uMat);
        vMatrix = CryptoUtils2.copyMatrix(vMat);
        alpha = CryptoUtils2.copyCube(alphaCube);
        beta = CryptoUtils2.copyCube(betaCube);
        gamma = CryptoUtils2.copyCube(gammaCube);
        delta = CryptoUtils2.copyCube(deltaCube);
        epsilon = CryptoUtils2.copyCube(epsilonCube);
        zeta = CryptoUtils2.copyCube(zetaCube);
        eta = CryptoUtils2.copyCube(etaCube);
        tail = null;
    }

    /**
     * Writes the key in the same order the byte-reading constructor parses it.
     */
    public byte[] getEncoded() {
        ButtonSize params = state;
        // Variant-3 keys serialize as just the 64 seed bytes; the matrices are rebuilt from them
        // when the key is constructed again.
        if (params.variant == 3) {
            return ArrayUtils.concat(seedA, seedB);
        }
        // Order and cube flags mirror the fill calls in the constructor, so a key read from these
        // bytes comes back the same.
        byte[] encoded = ArrayUtils.concat(seedB, CryptoUtils2.flattenMatrix(sMatrix));
        encoded = ArrayUtils.concat(encoded, CryptoUtils2.flattenMatrix(tMatrix));
        encoded = ArrayUtils.concat(encoded, CryptoUtils2.flattenMatrix(vMatrix));
        encoded = ArrayUtils.concat(encoded, CryptoUtils2.flattenMatrix(uMatrix));
        encoded = ArrayUtils.concat(encoded, CryptoUtils2.flattenCube(alpha, true));
        encoded = ArrayUtils.concat(encoded, CryptoUtils2.flattenCube(beta, false));
        encoded = ArrayUtils.concat(encoded, CryptoUtils2.flattenCube(gamma, true));
        encoded = ArrayUtils.concat(encoded, CryptoUtils2.flattenCube(delta, false));
        encoded = ArrayUtils.concat(encoded, CryptoUtils2.flattenCube(epsilon, false));
        encoded = ArrayUtils.concat(encoded, CryptoUtils2.flattenCube(zeta, true));
        encoded = ArrayUtils.concat(encoded, CryptoUtils2.flattenCube(eta, false));
        // tail is null for keys from the copying constructor; the result then depends on how
        // ArrayUtils.concat handles a null argument.
        return ArrayUtils.concat(encoded, tail);
    }


    /**
     * Fills a 55-character array by chained XOR starting from key0, each entry derived from one
     * set earlier, so the output depends entirely on the value passed in.
     */
    private static char[] buildLiteral(int key0) {
        char[] data = new char[55];
        data[16] = (char) (key0 ^ 0xffffcf73);
        data[26] = (char) (data[16] ^ 23);
        data[54] = (char) (data[16] ^ 81);
        data[40] = (char) (data[54] ^ 82);
        data[50] = (char) (data[54] ^ 72);
        data[12] = (char) (data[40] ^ 7);
        data[33] = (char) (data[16] ^ 17);
        data[36] = (char) (data[40] ^ 26);
        data[9] = (char) (data[50] ^ 6);
        data[35] = (char) (data[12] ^ 6);
        data[20] = (char) (data[36] ^ 73);
        data[0] = (char) (data[12] ^ 55);
        data[45] = (char) (data[16] ^ 80);
        data[14] = (char) (data[20] ^ 0);
        data[25] = (char) (data[20] ^ 78);
        data[6] = (char) (data[54] ^ 64);
        data[7] = (char) (data[6] ^ 21);
        data[30] = (char) (data[26] ^ 21);
        data[4] = (char) (data[35] ^ 7);
        data[8] = (char) (data[20] ^ 73);
        data[15] = (char) (data[45] ^ 85);
        data[2] = (char) (data[25] ^ 3);
        data[48] = (char) (data[7] ^ 7);
        data[5] = (char) (data[2] ^ 25);
        data[41] = (char) (data[35] ^ 82);
        data[31] = (char) (data[20] ^ 0);
        data[18] = (char) (data[50] ^ 12);
        data[49] = (char) (data[41] ^ 83);
        data[13] = (char) (data[2] ^ 2);
        data[51] = (char) (data[6] ^ 3);
        data[43] = (char) (data[8] ^ 6);
        data[28] = (char) (data[41] ^ 76);
        data[52] = (char) (data[15] ^ 25);
        data[17] = (char) (data[41] ^ 80);
        data[46] = (char) (data[30] ^ 2);
        data[42] = (char) (data[9] ^ 1);
        data[29] = (char) (data[4] ^ 20);
        data[21] = (char) (data[30] ^ 6);
        data[11] = (char) (data[46] ^ 80);
        data[47] = (char) (data[48] ^ 28);
        data[34] = (char) (data[0] ^ 55);
        data[1] = (char) (data[46] ^ 31);
        data[44] = (char) (data[30] ^ 6);
        data[39] = (char) (data[6] ^ 8);
        data[37] = (char) (data[11] ^ 88);
        data[32] = (char) (data[49] ^ 30);
        data[10] = (char) (data[37] ^ 22);
        data[53] = (char) (data[41] ^ 69);
        data[38] = (char) (data[39] ^ 73);
        data[27] = (char) (data[21] ^ 1);
        data[19] = (char) (data[44] ^ 6);
        data[23] = (char) (data[31] ^ 73);
        data[22] = (char) (data[14] ^ 82);
        data[24] = (char) (data[51] ^ 3);
        data[3] = (char) (data[0] ^ 51);
        return data;
    }

}
