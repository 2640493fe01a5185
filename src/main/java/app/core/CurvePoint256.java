/*
 * Performs the same Jacobian point arithmetic for a field whose elements are eight 32-bit limbs.
 * NatMath forms each product double-width in a 16-limb buffer, NetSupport.reduceModPSm2 brings it
 * back to eight limbs, and NetSupport supplies modular subtraction, multiplication and carry
 * folding. add returns the other operand when one is infinity, hands equal points to twice and
 * returns the curve's infinity for opposite points. negate flips only Y and keeps X and the Z
 * array.
 */
package app.core;

/** Point in Jacobian coordinates over a field whose elements are held as eight 32-bit limbs. */
public final class CurvePoint256 extends EcPointBase.PrimePoint {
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
        PrimeFieldElement x1 = (PrimeFieldElement) this.x;
        PrimeFieldElement y1 = (PrimeFieldElement) this.y;
        PrimeFieldElement x2 = (PrimeFieldElement) other.x;
        PrimeFieldElement y2 = (PrimeFieldElement) other.getYCoord();
        PrimeFieldElement z1 = (PrimeFieldElement) this.zs[0];
        PrimeFieldElement z2 = (PrimeFieldElement) other.getZCoord();
        // w is the product buffer reused by every multiply. t1 also has 16 limbs because it later
        // accumulates the double-width value of Y3.
        int[] w = new int[16];
        int[] t1 = new int[16];
        int[] t2 = new int[8];
        int[] t3 = new int[8];
        int[] t4 = new int[8];
        boolean z1One = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] u;
        int[] v;
        // When Z1 is one, X2 and Y2 act as U2 and S2; otherwise U2 = X2·Z1² goes to t2 and S2 =
        // Y2·Z1³ to t3.
        if (z1One) {
            u = x2.limbs;
            v = y2.limbs;
        } else {
            NatMath.square(z1Limbs, w);
            NetSupport.reduceModPSm2(w, t3);
            NetSupport.multiplyModP(t3, x2.limbs, t2);
            NatMath.multiply(t3, z1Limbs, w);
            NetSupport.reduceModPSm2(w, t3);
            NetSupport.multiplyModP(t3, y2.limbs, t3);
            u = t2;
            v = t3;
        }
        boolean z2One = z2.isOne();
        int[] z2Limbs = z2.limbs;
        int[] s1;
        int[] s2;
        if (z2One) {
            s1 = x1.limbs;
            s2 = y1.limbs;
        } else {
            NatMath.square(z2Limbs, w);
            NetSupport.reduceModPSm2(w, t4);
            NetSupport.multiplyModP(t4, x1.limbs, t1);
            NatMath.multiply(t4, z2Limbs, w);
            NetSupport.reduceModPSm2(w, t4);
            NetSupport.multiplyModP(t4, y1.limbs, t4);
            s1 = t1;
            s2 = t4;
        }
        // H = U1 − U2 goes to t5 and R = S1 − S2 to t2. Zero H with zero R means the same point,
        // and zero H alone means opposite points.
        int[] t5 = new int[8];
        NetSupport.subtractModP(s1, u, t5);
        NetSupport.subtractModP(s2, v, t2);
        boolean z = LimbHelpers.isZero(t5);
        CurveParams2 curve = this.curve;
        if (z) {
            if (LimbHelpers.isZero(t2)) {
                return twice();
            }
            return curve.getInfinity();
        }
        NatMath.square(t5, w);
        NetSupport.reduceModPSm2(w, t3);
        int[] t6 = new int[8];
        NatMath.multiply(t3, t5, w);
        NetSupport.reduceModPSm2(w, t6);
        // t3 becomes V = H²·U1, reading U1 from t1 before t1 is overwritten with S1·(−H³).
        NatMath.multiply(t3, s1, w);
        NetSupport.reduceModPSm2(w, t3);
        int i = 0;
        for (int i1 = 0; i1 < 8; i1++) {
            i |= t6[i1];
        }
        int[] rowOffsets = NetSupport.digitOffsets;
        // The OR of all eight limbs of H³ is tested for zero. For 0 the expression is −1, and
        // digitOffsets minus itself keeps zero. Any nonzero OR yields 0, so t6 becomes
        // digitOffsets − H³, the negation used below.
        if ((i >>> 1 | i & 1) - 1 >> 31 != 0) {
            NatMath.subtract(rowOffsets, rowOffsets, t6);
        } else {
            NatMath.subtract(rowOffsets, t6, t6);
        }
        NatMath.multiply(s2, t6, t1);
        // t6 = 2V − H³, with the carry folded by addSmallSm2. t4 is then free for R², because S1
        // was already read by the multiply above.
        NetSupport.addSmallSm2(t6, LimbHelpers.addBothTo(t3, t3, t6));
        PrimeFieldElement x3 = new PrimeFieldElement(t4);
        NatMath.square(t2, w);
        NetSupport.reduceModPSm2(w, t4);
        NetSupport.subtractModP(t4, t6, t4);
        PrimeFieldElement y3 = new PrimeFieldElement(t6);
        NetSupport.subtractModP(t3, t4, t6);
        // mulAddTo adds (V − X3)·R onto S1·(−H³) in t1 and returns a carry. A carry, or a top word
        // of 0xFFFFFFFE or more that compares at least deltaTable, makes LimbMath.subtract run
        // with deltaTable before the reduction into t6, the array y3 was built from.
        int borrow = LimbHelpers.mulAddTo(t6, t2, t1);
        int[] colOffsets = NetSupport.deltaTable;
        if (borrow != 0 || t1[15] >>> 1 >= Integer.MAX_VALUE && NatMath.gteWords(16, t1, colOffsets)) {
            LimbMath.subtract(16, colOffsets, t1);
        }
        NetSupport.reduceModPSm2(t1, t6);
        PrimeFieldElement z3 = new PrimeFieldElement(t5);
        if (!z1One) {
            NetSupport.multiplyModP(t5, z1Limbs, t5);
        }
        if (!z2One) {
            NetSupport.multiplyModP(t5, z2Limbs, t5);
        }
        return new CurvePoint256(curve, x3, y3, new FieldElement3[]{z3});
    }

    @Override
    public final EcPointBase negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement3 nu = this.y.negate();
        return new CurvePoint256(this.curve, this.x, nu, this.zs);
    }

    @Override
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }
        PrimeFieldElement y1 = (PrimeFieldElement) this.y;
        boolean yIsZero = y1.isZero();
        CurveParams2 curve = this.curve;
        if (yIsZero) {
            return curve.getInfinity();
        }
        PrimeFieldElement x1 = (PrimeFieldElement) this.x;
        PrimeFieldElement z1 = (PrimeFieldElement) this.zs[0];
        int[] w = new int[16];
        int[] t1 = new int[8];
        int[] t2 = new int[8];
        int[] t3 = new int[8];
        int[] yLimbs = y1.limbs;
        NatMath.square(yLimbs, w);
        NetSupport.reduceModPSm2(w, t3);
        int[] t4 = new int[8];
        NatMath.square(t3, w);
        NetSupport.reduceModPSm2(w, t4);
        boolean z1One = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] s;
        if (z1One) {
            s = z1Limbs;
        } else {
            NatMath.square(z1Limbs, w);
            NetSupport.reduceModPSm2(w, t2);
            s = t2;
        }
        NetSupport.subtractModP(x1.limbs, s, t1);
        int[] xLimbs = x1.limbs;
        // t2 = X1 + Z1² comes from a plain 8-limb add. A carry, or a top limb that passes the full
        // comparison, leaves the sum out of range, and subtractPrimeSm2 corrects it.
        int borrow = NatMath.add(8, xLimbs, s, t2);
        int[] rowOffsets = NetSupport.digitOffsets;
        // A top limb of unsigned 0xFFFFFFFE or 0xFFFFFFFF is the only case where the full
        // comparison is needed.
        if (borrow != 0 || t2[7] >>> 1 >= Integer.MAX_VALUE && NatMath.greaterOrEqual(t2, rowOffsets)) {
            NetSupport.subtractPrimeSm2(t2);
        }
        // M is (X1 + Z1²)(X1 − Z1²), scaled by LimbHelpers.addBothTo with t2 as every operand. S =
        // Y1²·X1 and Y1⁴ are then shifted up, and addSmallSm2 folds each carry.
        NatMath.multiply(t2, t1, w);
        NetSupport.reduceModPSm2(w, t2);
        NetSupport.addSmallSm2(t2, LimbHelpers.addBothTo(t2, t2, t2));
        NatMath.multiply(t3, xLimbs, w);
        NetSupport.reduceModPSm2(w, t3);
        NetSupport.addSmallSm2(t3, NatMath.shiftUpInPlace(8, t3));
        NetSupport.addSmallSm2(t1, NatMath.shiftUpTo(8, t4, t1));
        PrimeFieldElement x3 = new PrimeFieldElement(t4);
        NatMath.square(t2, w);
        NetSupport.reduceModPSm2(w, t4);
        NetSupport.subtractModP(t4, t3, t4);
        NetSupport.subtractModP(t4, t3, t4);
        PrimeFieldElement y3 = new PrimeFieldElement(t3);
        NetSupport.subtractModP(t3, t4, t3);
        NatMath.multiply(t3, t2, w);
        NetSupport.reduceModPSm2(w, t3);
        NetSupport.subtractModP(t3, t1, t3);
        PrimeFieldElement z3 = new PrimeFieldElement(t2);
        // Z3 = 2·Y1·Z1, with the same range correction as after the add above.
        if (NatMath.shiftUpBitTo(8, 0, yLimbs, t2) != 0 || t2[7] >>> 1 >= Integer.MAX_VALUE && NatMath.greaterOrEqual(t2, rowOffsets)) {
            NetSupport.subtractPrimeSm2(t2);
        }
        if (!z1One) {
            NetSupport.multiplyModP(t2, z1Limbs, t2);
        }
        return new CurvePoint256(curve, x3, y3, new FieldElement3[]{z3});
    }
    public CurvePoint256(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public CurvePoint256(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }
}
