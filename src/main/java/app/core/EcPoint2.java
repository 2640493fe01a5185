/*
 * Points of a binary-field elliptic curve in lambda-projective form: x holds X, y holds a lambda
 * value L, and zs[0] holds Z, so getYCoord recovers the affine y as (L + X)·X / Z. Field values
 * are arrays of nine 64-bit words, and products go through Gf2m571Field, where expandWords
 * prepares an operand that multiplyPrecomputed then reuses. The point with x equal to zero is
 * handled apart: add, twice and negate treat it as its own negative and keep its y as the plain
 * value sqrt(b). Whenever a result's x would come out zero, that point is built directly.
 */
package app.core;

public final class EcPoint2 extends EcPointBase.CurveNodeBase {
    public EcPoint2(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public EcPoint2(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * Adds b with A = L1·Z2 + L2·Z1 and B = (X1·Z2 + X2·Z1)², giving X3 = (X1·Z2·A)(X2·Z1·A), Z3 =
     * A·B·Z2·Z1 and L3 = (A·X2·Z1 + B)² + (L1 + Z1)·A·B·Z2. Any scaling by a Z equal to one is
     * skipped.
     */
    @Override
    public final EcPointBase add(EcPointBase b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        BinaryFieldElement2 x12 = (BinaryFieldElement2) this.x;
        BinaryFieldElement2 x22 = (BinaryFieldElement2) b.x;
        boolean x1Zero = x12.isZero();
        CurveParams2 curve2 = this.curve;
        if (x1Zero) {
            // Both points are then the single point with x zero, which is its own negative, so
            // their sum is infinity.
            if (x22.isZero()) {
                return curve2.infinity();
            }
            // Swapping the operands sends the x-zero point into the affine branch below, which
            // expects it as the second operand.
            return b.add(this);
        }
        BinaryFieldElement2 y1 = (BinaryFieldElement2) this.y;
        BinaryFieldElement2 z1 = (BinaryFieldElement2) this.zs[0];
        BinaryFieldElement2 y2 = (BinaryFieldElement2) b.y;
        BinaryFieldElement2 z2 = (BinaryFieldElement2) b.getZ();
        long[] a = new long[9];
        long[] b2 = new long[9];
        long[] c = new long[9];
        long[] d = new long[9];
        boolean z1One = z1.isOne();
        long[] z1Words = z1.words;
        long[] z1Table;
        if (z1One) {
            z1Table = null;
        } else {
            z1Table = Gf2m571Field.expandWords(z1Words);
        }
        long[] uWords;
        long[] vWords;
        if (z1Table == null) {
            uWords = x22.words;
            vWords = y2.words;
        } else {
            Gf2m571Field.multiplyPrecomputed(x22.words, z1Table, b2);
            Gf2m571Field.multiplyPrecomputed(y2.words, z1Table, d);
            vWords = d;
            uWords = b2;
        }
        long[] w2;
        if (z2.isOne()) {
            w2 = null;
        } else {
            w2 = Gf2m571Field.expandWords(z2.words);
        }
        long[] x1Words = x12.words;
        long[] y1Words;
        if (w2 == null) {
            y1Words = y1.words;
        } else {
            Gf2m571Field.multiplyPrecomputed(x1Words, w2, a);
            Gf2m571Field.multiplyPrecomputed(y1.words, w2, c);
            x1Words = a;
            y1Words = c;
        }
        Gf2m571Field.addWords(y1Words, vWords, c);
        Gf2m571Field.addWords(x1Words, uWords, d);
        // d is zero when the affine x values match. With c also zero the points are equal and must
        // be doubled; otherwise b is this point's negative.
        if (WordArrays.isZero(d)) {
            if (WordArrays.isZero(c)) {
                return twice();
            }
            return curve2.infinity();
        }
        BinaryFieldElement2 x3;
        BinaryFieldElement2 y3;
        BinaryFieldElement2 z3;
        // Here b is the x-zero point, whose y is sqrt(b) rather than a lambda value, so the sum is
        // done in affine terms with slope l = (y1 + y2) / x1. Its y is turned back into a lambda
        // value as y / x3 + x3, with Z set to one.
        if (x22.isZero()) {
            EcPointBase p = normalize();
            BinaryFieldElement2 px = (BinaryFieldElement2) p.x;
            FieldElement3 py = p.getYCoord();
            FieldElement3 l = py.add(y2).divide(px);
            x3 = (BinaryFieldElement2) l.square().add(l).add(px).addOne();
            if (x3.isZero()) {
                return new EcPoint2(curve2, x3, curve2.getB().sqrt());
            }
            y3 = (BinaryFieldElement2) l.multiply(px.add(x3)).add(x3).add(py).divide(x3).add(x3);
            z3 = (BinaryFieldElement2) curve2.newFieldElement(CurveConstants.ONE);
        } else {
            // d now holds B; c is expanded once as A and reused to scale both x values.
            Gf2m571Field.squareReduce(d, d);
            long[] w = Gf2m571Field.expandWords(c);
            Gf2m571Field.multiplyPrecomputed(x1Words, w, a);
            Gf2m571Field.multiplyPrecomputed(uWords, w, b2);
            x3 = new BinaryFieldElement2(a);
            Gf2m571Field.multiplyReduce(a, b2, x3.words);
            if (x3.isZero()) {
                return new EcPoint2(curve2, x3, curve2.getB().sqrt());
            }
            z3 = new BinaryFieldElement2(c);
            long[] words = z3.words;
            Gf2m571Field.multiplyPrecomputed(d, w, words);
            // Z3 = A·B so far; the Z2 factor is added only when Z2 is not one.
            if (w2 != null) {
                Gf2m571Field.multiplyPrecomputed(words, w2, words);
            }
            // yProduct gathers the unreduced double-width sum (A·X2·Z1 + B)² + (L1 + Z1)·Z3, so
            // one final reduce yields L3; it starts at zero, so the loop copies the square in.
            long[] yProduct = new long[9 << 1];
            Gf2m571Field.addWords(b2, d, d);
            long[] squareProduct = new long[9 << 1];
            Gf2m571Field.square(d, squareProduct);
            for (int i = 0; i < squareProduct.length; i++) {
                yProduct[i] = yProduct[i] ^ squareProduct[i];
            }
            Gf2m571Field.addWords(y1.words, z1Words, d);
            Gf2m571Field.multiplyAddReduce(d, words, yProduct);
            y3 = new BinaryFieldElement2(d);
            Gf2m571Field.reduce(yProduct, y3.words);
            // Z3 gets its Z1 factor only after it has fed L3; applying it earlier would put an
            // extra Z1 into L3.
            if (z1Table != null) {
                Gf2m571Field.multiplyPrecomputed(words, z1Table, words);
            }
        }
        return new EcPoint2(curve2, x3, y3, new FieldElement3[]{z3});
    }

    /**
     * Returns the affine y = (L + X)·X / Z, skipping the division when Z is one. Infinity and the
     * x-zero point return their stored y unchanged.
     */
    @Override
    public final FieldElement3 getYCoord() {
        if (isInfinity()) {
            return this.y;
        }
        FieldElement3 x2 = this.x;
        if (x2.isZero()) {
            return this.y;
        }
        FieldElement3 Y2 = this.y.add(x2).multiply(x2);
        FieldElement3 Z2 = this.zs[0];
        FieldElement3 Y4 = Y2;
        if (!Z2.isOne()) {
            Y4 = Y2.divide(Z2);
        }
        return Y4;
    }

    /**
     * Adds Z to L, which is the affine λ + 1, and keeps X and Z. Infinity and the x-zero point are
     * each their own negative and are returned as they are.
     */
    @Override
    public final EcPointBase negate() {
        EcPoint2 pt;
        if (isInfinity()) {
            pt = this;
        } else {
            FieldElement3 x2 = this.x;
            if (!x2.isZero()) {
                FieldElement3 Z2 = this.zs[0];
                FieldElement3 Y3 = this.y.add(Z2);
                FieldElement3[] zsp = {Z2};
                return new EcPoint2(this.curve, x2, Y3, zsp);
            }
            pt = this;
        }
        return pt;
    }

    /**
     * Doubles with T = L1² + L1·Z1 + Z1², giving X3 = T², Z3 = T·Z1² and L3 = (X1·Z1)² + T·L1·Z1 +
     * X3 + Z3. When Z1 is one, every Z1 factor drops out.
     */
    @Override
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }
        BinaryFieldElement2 x1 = (BinaryFieldElement2) this.x;
        boolean x1Zero = x1.isZero();
        CurveParams2 curve = this.curve;
        if (x1Zero) {
            return curve.infinity();
        }
        BinaryFieldElement2 y1 = (BinaryFieldElement2) this.y;
        BinaryFieldElement2 z1 = (BinaryFieldElement2) this.zs[0];
        long[] x12 = new long[9];
        long[] b = new long[9];
        boolean isOne = z1.isOne();
        long[] words = z1.words;
        long[] zTable;
        if (isOne) {
            zTable = null;
        } else {
            zTable = Gf2m571Field.expandWords(words);
        }
        long[] yv = y1.words;
        if (zTable != null) {
            Gf2m571Field.multiplyPrecomputed(yv, zTable, x12);
            Gf2m571Field.squareReduce(words, b);
            yv = x12;
            words = b;
        }
        long[] b3 = new long[9];
        Gf2m571Field.squareReduce(y1.words, b3);
        for (int i = 0; i < 9; i++) {
            b3[i] = b3[i] ^ (yv[i] ^ words[i]);
        }
        // A zero T makes X3 = T² zero, so the result is the x-zero point with y = sqrt(b).
        if (WordArrays.isZero(b3)) {
            return new EcPoint2(curve, new BinaryFieldElement2(b3), curve.getB().sqrt());
        }
        long[] w = new long[18];
        Gf2m571Field.multiplyAddReduce(b3, yv, w);
        BinaryFieldElement2 X3 = new BinaryFieldElement2(x12);
        long[] x3Words = X3.words;
        Gf2m571Field.squareReduce(b3, x3Words);
        BinaryFieldElement2 b5 = new BinaryFieldElement2(b3);
        long[] z3Words = b5.words;
        // words still holds Z1² here. b is overwritten with X1·Z1 just below, so Z3 has to be
        // formed first.
        if (zTable != null) {
            Gf2m571Field.multiplyReduce(z3Words, words, z3Words);
        }
        long[] x22 = x1.words;
        if (zTable != null) {
            Gf2m571Field.multiplyPrecomputed(x22, zTable, b);
            x22 = b;
        }
        // w holds T·L1·Z1 unreduced; adding (X1·Z1)² before one reduce saves a reduction.
        long[] squareProduct = new long[18];
        Gf2m571Field.square(x22, squareProduct);
        for (int i2 = 0; i2 < w.length; i2++) {
            w[i2] = w[i2] ^ squareProduct[i2];
        }
        Gf2m571Field.reduce(w, b);
        for (int i3 = 0; i3 < 9; i3++) {
            b[i3] = b[i3] ^ (x3Words[i3] ^ z3Words[i3]);
        }
        return new EcPoint2(curve, X3, new BinaryFieldElement2(b), new FieldElement3[]{b5});
    }
}
