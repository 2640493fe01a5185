/*
 * Point arithmetic over a binary field whose 571-bit elements are stored as arrays of long words.
 * The y field holds a value L; getYCoord recovers the affine y as (L + x)·x, divided by Z when Z
 * is not one. add works directly on word arrays through Gf2m571Field and expands Z1, Z2 and an
 * intermediate sum into tables once, so each can be reused over several multiplications. twice and
 * negate go through the FieldElement3 interface. Each method deals with infinity and zero-x points
 * before its general formulas.
 */
package app.core;

public final class CurvePoint5 extends EcPointBase.CurveNodeBase {
    public CurvePoint5(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public CurvePoint5(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public EcPointBase add(EcPointBase b) {
        // Infinity is the identity, so the other operand is returned unchanged.
        if (this.isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }

        BinaryFieldElement2 X1 = (BinaryFieldElement2)this.x, X2 = (BinaryFieldElement2)b.x;
        // If both x values are zero the sum is infinity. If only this x is zero, the operands are
        // swapped so the receiver has a nonzero x.
        if (X1.isZero()) {
            if (X2.isZero()) {
                return this.curve.infinity();
            }
            return b.add(this);
        }

        BinaryFieldElement2 Y1 = (BinaryFieldElement2)this.y, Z1 = (BinaryFieldElement2)this.zs[0];
        BinaryFieldElement2 Y2 = (BinaryFieldElement2)b.y, Z2 = (BinaryFieldElement2)b.getZ();

        final long[] t1 = new long[9];
        final long[] t2 = new long[9];
        final long[] t3 = new long[9];
        final long[] t4 = new long[9];

        long[] Z1Table;
        // A Z equal to one needs no table and no multiplication, so affine operands cost no extra
        // products.
        if (Z1.isOne()) {
            Z1Table = null;
        } else {
            Z1Table = Gf2m571Field.expandWords(Z1.words);
        }
        long[] Y2A, X2A;
        if (Z1Table == null) {
            X2A = X2.words;
            Y2A = Y2.words;
        } else {
            // Each operand is multiplied by the other's Z, which puts both over a common
            // denominator so their coordinates can be compared and added.
            Gf2m571Field.multiplyPrecomputed(X2.words, Z1Table, X2A = t2);
            Gf2m571Field.multiplyPrecomputed(Y2.words, Z1Table, Y2A = t4);
        }

        long[] Z2Table;
        if (Z2.isOne()) {
            Z2Table = null;
        } else {
            Z2Table = Gf2m571Field.expandWords(Z2.words);
        }
        long[] Y1A, X1A;
        if (Z2Table == null) {
            X1A = X1.words;
            Y1A = Y1.words;
        } else {
            Gf2m571Field.multiplyPrecomputed(X1.words, Z2Table, X1A = t1);
            Gf2m571Field.multiplyPrecomputed(Y1.words, Z2Table, Y1A = t3);
        }

        // Addition in characteristic two is XOR. t3 becomes the sum of the scaled y values and t4
        // the sum of the scaled x values.
        Gf2m571Field.addWords(Y1A, Y2A, t3);
        Gf2m571Field.addWords(X1A, X2A, t4);
        // Equal x together with equal scaled y means the same point, so it is doubled. Equal x
        // with different y means the operands are negatives of each other, so the sum is infinity.
        if (WordArrays.isZero(t4)) {
            if (WordArrays.isZero(t3)) {
                return this.twice();
            }
            return this.curve.infinity();
        }

        BinaryFieldElement2 X3, Y3, Z3;
        if (X2.isZero()) {
            EcPointBase p = this.normalize();

            BinaryFieldElement2 X1D = ((BinaryFieldElement2)p.x);
            FieldElement3 L1D = p.getAffineY();
            FieldElement3 num = L1D.add(Y2);
            FieldElement3 den = num.divide(X1D);
            X3 = (BinaryFieldElement2)den.square().add(den).add(X1D);
            // A zero x produces the affine point whose y is the square root of the curve's b.
            if (X3.isZero()) {
                return new CurvePoint5(this.curve, X3, this.curve.getB().sqrt());
            }

            Y3 = (BinaryFieldElement2)den.multiply(X1D.add(X3)).add(X3).add(L1D).divide(X3).add(X3);
            Z3 = (BinaryFieldElement2)this.curve.getCoefficient(CurveConstants.curveB);
        } else {
            Gf2m571Field.squareReduce(t4, t4);

            // The table for t3 is built once and reused for the two x products here and for Z3
            // below.
            final long[] t4Table = Gf2m571Field.expandWords(t3);
            Gf2m571Field.multiplyPrecomputed(X1A, t4Table, t1);
            Gf2m571Field.multiplyPrecomputed(X2A, t4Table, t2);

            X3 = new BinaryFieldElement2(t1);

            Gf2m571Field.multiplyReduce(t1, t2, X3.words);
            if (X3.isZero()) {
                return new CurvePoint5(this.curve, X3, this.curve.getB().sqrt());
            }

            Z3 = new BinaryFieldElement2(t3);

            long[] Z3Words = Z3.words;

            Gf2m571Field.multiplyPrecomputed(t4, t4Table, Z3Words);
            if (Z2Table != null) {
                Gf2m571Field.multiplyPrecomputed(Z3Words, Z2Table, Z3Words);
            }
            // An 18-word accumulator holds the double-length, unreduced sum. It is reduced into Y3
            // only once, at the end.
            final long[] t5A = new long[18];
            {
                Gf2m571Field.addWords(t2, t4, t4);
                final long[] temp = new long[18];
                Gf2m571Field.square(t4, temp);
                for (int i = 0; i < 18; i++) {
                    t5A[i] ^= temp[i];
                }
            }
            Gf2m571Field.addWords(Y1.words, Z1.words, t4);
            Gf2m571Field.multiplyAddReduce(t4, Z3Words, t5A);

            Y3 = new BinaryFieldElement2(t4);

            Gf2m571Field.reduce(t5A, Y3.words);

            // Z1 is folded into Z3 only after Y3 has been computed from the value Z3 had before
            // that step.
            if (Z1Table != null) {
                Gf2m571Field.multiplyPrecomputed(Z3Words, Z1Table, Z3Words);
            }
        }
        return new CurvePoint5(this.curve, X3, Y3, new FieldElement3[]{ Z3 });
    }

    @Override
    public FieldElement3 getYCoord() {
        // Infinity and zero-x points store y unchanged, so it is returned as is.
        if (isInfinity()) {
            return this.y;
        }

        FieldElement3 X = this.x;
        if (X.isZero()) {
            return this.y;
        }

        FieldElement3 Y = this.y;
        FieldElement3 Z = this.zs[0];

        if (!Z.isOne()) {
            return Y.add(X).multiply(X).divide(Z);
        }
        return Y.add(X).multiply(X);
    }

    @Override
    public EcPointBase negate() {
        if (this.isInfinity()) {
            return this;
        }

        FieldElement3 X = this.x;
        if (X.isZero()) {
            return this;
        }

        FieldElement3 Y1 = this.y;
        FieldElement3 Z1 = this.zs[0];
        // Negation adds Z to L. With Z = 1 the affine y becomes (L + 1 + x)·x = y + x, which is
        // the negation rule for curves over binary fields.
        Y1 = Y1.add(Z1);

        return new CurvePoint5(this.curve, X, Y1, new FieldElement3[]{ Z1 });
    }

    @Override
    public EcPointBase twice() {
        if (this.isInfinity()) return this;

        FieldElement3 X1 = this.x;
        // A point with zero x doubles to infinity.
        if (X1.isZero()) return this.curve.infinity();

        FieldElement3 Z1 = this.zs[0];
        boolean Z1IsOne = Z1.isOne();

        FieldElement3 Z1Sqr = Z1IsOne ? Z1 : Z1.square();

        FieldElement3 Y1 = this.y;

        FieldElement3 t1;
        if (Z1IsOne) {
            t1 = Y1.square();
            t1 = t1.add(Y1);
        } else {
            t1 = Y1.add(Z1);
            t1 = t1.multiply(Y1);
        }

        // A zero t1 means the doubled point has x zero, so the affine point with y equal to the
        // square root of b is returned.
        if (t1.isZero()) {
            return new CurvePoint5(this.curve, t1, this.curve.getB().sqrt());
        }

        FieldElement3 X2 = t1.square(), Z2;
        if (Z1IsOne) {
            Z2 = t1;
        } else {
            Z2 = t1.multiply(Z1Sqr);
        }

        FieldElement3 Y2;{
            FieldElement3 t2 = Y1.add(X1);
            t2 = t2.square();

            // t3 is Z1 to the fourth power, or simply one when Z1 is one.
            FieldElement3 t3 = Z1IsOne ? Z1 : Z1Sqr.square();
            Y2 = t2.add(t1).add(Z1Sqr).multiply(t2).add(t3).add(X2).add(Z2);
        }

        return new CurvePoint5(this.curve, X2, Y2, new FieldElement3[]{ Z2 });
    }
}
