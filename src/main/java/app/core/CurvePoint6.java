package app.core;

/**
 * Jacobian coordinates: affine x is X/Z² and y is Y/Z³, matching the scaling in add. Field
 * elements are five 32-bit limbs.
 */
public final class CurvePoint6 extends EcPointBase.PrimeFieldPoint {
    public CurvePoint6(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public CurvePoint6(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public final EcPointBase add(EcPointBase other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        if (this == other) {
            return twice();
        }
        CurveParams2 curve = this.curve;
        PrimeFieldElement2 x1 = (PrimeFieldElement2)this.x;
        PrimeFieldElement2 y1 = (PrimeFieldElement2)this.y;
        PrimeFieldElement2 x2 = (PrimeFieldElement2)other.x;
        PrimeFieldElement2 y2 = (PrimeFieldElement2)other.getRawY();
        PrimeFieldElement2 z1 = (PrimeFieldElement2)this.zs[0];
        PrimeFieldElement2 z2 = (PrimeFieldElement2)other.getRawZ();
        // Ten limbs hold a full product of two five-limb values: 2 × 160 = 320 bits. It also holds
        // u1 until its last read, before multiplyWide overwrites it.
        int[] wide = new int[10];
        int[] t2 = new int[5];
        int[] t3 = new int[5];
        int[] t4 = new int[5];
        boolean z1IsOne = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] u2;
        int[] s2;
        // With Z equal to one, the other point's own limbs are used in place, so u2, s2, u1 and s1
        // must only be read.
        if (z1IsOne) {
            u2 = x2.limbs;
            s2 = y2.limbs;
        } else {
            PrimeFieldMath.square(z1Limbs, t3);
            PrimeFieldMath.multiplyReduced(t3, x2.limbs, t2);
            PrimeFieldMath.multiplyReduced(t3, z1Limbs, t3);
            PrimeFieldMath.multiplyReduced(t3, y2.limbs, t3);
            u2 = t2;
            s2 = t3;
        }
        boolean z2IsOne = z2.isOne();
        int[] z2Limbs = z2.limbs;
        int[] u1;
        int[] s1;
        if (z2IsOne) {
            u1 = x1.limbs;
            s1 = y1.limbs;
        } else {
            PrimeFieldMath.square(z2Limbs, t4);
            PrimeFieldMath.multiplyReduced(t4, x1.limbs, wide);
            PrimeFieldMath.multiplyReduced(t4, z2Limbs, t4);
            PrimeFieldMath.multiplyReduced(t4, y1.limbs, t4);
            u1 = wide;
            s1 = t4;
        }
        int[] h = new int[5];
        PrimeFieldMath.multiply(u1, u2, h);
        PrimeFieldMath.multiply(s1, s2, t2);
        // Zero h with zero t2 falls back to doubling; zero h alone gives the point at infinity.
        if (IntArrayMath.isZero(h)) {
            if (IntArrayMath.isZero(t2)) {
                return twice();
            }
            return curve.getInfinity();
        }
        PrimeFieldMath.square(h, t3);
        int[] g = new int[5];
        PrimeFieldMath.multiplyReduced(t3, h, g);
        PrimeFieldMath.multiplyReduced(t3, u1, t3);
        // Branch-free test whether g is zero
        int bits = 0;
        for (int k = 0; k < 5; ++k) {
            bits |= g[k];
        }
        // Worked numbers: bits 0 gives (0 | 0) - 1 = -1, shifted to -1; bits 0x80000000 gives
        // 0x40000000 - 1, shifted to 0. The >>> 1 keeps the sign bit out of the subtraction, so -1
        // means g was zero.
        bits = (bits >>> 1 | bits & 1) - 1 >> 31;
        int[] modulus = PrimeFieldMath.modulus;
        // A zero g stays zero instead of becoming the modulus; any other g becomes modulus minus
        // g.
        if (bits != 0) {
            IntArrayMath.subtract(modulus, modulus, g);
        } else {
            IntArrayMath.subtract(modulus, g, g);
        }
        IntArrayMath.multiplyWide(s1, g, wide);
        int carry = IntArrayMath.addBothTo(t3, t3, g);
        PrimeFieldMath.mulSmall(g, carry);
        PrimeFieldElement2 x3 = new PrimeFieldElement2(t4);
        PrimeFieldMath.square(t2, t4);
        PrimeFieldMath.multiply(t4, g, t4);
        PrimeFieldElement2 y3 = new PrimeFieldElement2(g);
        PrimeFieldMath.multiply(t3, t4, g);
        PrimeFieldMath.reduce25519(g, t2, wide);
        PrimeFieldMath.reduceWide(wide, g);
        PrimeFieldElement2 z3 = new PrimeFieldElement2(h);
        if (!z1IsOne) {
            PrimeFieldMath.multiplyReduced(h, z1Limbs, h);
        }
        if (!z2IsOne) {
            PrimeFieldMath.multiplyReduced(h, z2Limbs, h);
        }
        FieldElement3[] zCoords = new FieldElement3[]{z3};
        return new CurvePoint6(curve, x3, y3, zCoords);
    }

    @Override
    public final EcPointBase negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement3 negatedY = this.y.negate();
        return new CurvePoint6(this.curve, this.x, negatedY, this.zs);
    }

    @Override
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }
        PrimeFieldElement2 y1 = (PrimeFieldElement2)this.y;
        boolean yIsZero = y1.isZero();
        CurveParams2 curve = this.curve;
        if (yIsZero) {
            return curve.getInfinity();
        }
        PrimeFieldElement2 x1 = (PrimeFieldElement2)this.x;
        PrimeFieldElement2 z1 = (PrimeFieldElement2)this.zs[0];
        int[] s = new int[5];
        int[] yLimbs = y1.limbs;
        PrimeFieldMath.square(yLimbs, s);
        int[] t = new int[5];
        PrimeFieldMath.square(s, t);
        int[] m = new int[5];
        PrimeFieldMath.square(x1.limbs, m);
        int carry = IntArrayMath.addBothTo(m, m, m);
        PrimeFieldMath.mulSmall(m, carry);
        PrimeFieldMath.multiplyReduced(s, x1.limbs, s);
        carry = IntArrayMath.shiftLeftBy2(5, s);
        PrimeFieldMath.mulSmall(s, carry);
        int[] t1 = new int[5];
        carry = IntArrayMath.shiftLeftBy3(5, t, t1);
        PrimeFieldMath.mulSmall(t1, carry);
        PrimeFieldElement2 x3 = new PrimeFieldElement2(t);
        PrimeFieldMath.square(m, t);
        PrimeFieldMath.multiply(t, s, t);
        PrimeFieldMath.multiply(t, s, t);
        PrimeFieldElement2 y3 = new PrimeFieldElement2(s);
        PrimeFieldMath.multiply(s, t, s);
        PrimeFieldMath.multiplyReduced(s, m, s);
        PrimeFieldMath.multiply(s, t1, s);
        PrimeFieldElement2 z3 = new PrimeFieldElement2(m);
        carry = IntArrayMath.shiftLeftBy1(5, 0, yLimbs, m);
        // A carry out of the top limb, or a value at or above the modulus, is brought back below
        // it; the m[4] == -1 test skips the full compare unless the top limb is all ones.
        if (carry != 0 || m[4] == -1 && IntArrayMath.isGreaterOrEqual(m, PrimeFieldMath.modulus)) {
            IntArrayMath.addConstantTo(5, 21389, m);
        }
        if (!z1.isOne()) {
            PrimeFieldMath.multiplyReduced(m, z1.limbs, m);
        }
        FieldElement3[] zCoords = new FieldElement3[]{z3};
        return new CurvePoint6(curve, x3, y3, zCoords);
    }
}
