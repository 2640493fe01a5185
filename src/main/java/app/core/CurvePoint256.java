package app.core;

/** Point in Jacobian coordinates over a field whose elements are held as eight 32-bit limbs. */
public final class CurvePoint256 extends EcPointBase.PrimePoint {
    /**
     * Jacobian addition. An operand at infinity returns the other, and the same instance goes to
     * doubling, where the general formula has a zero denominator.
     */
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
        FieldElement256 x1 = (FieldElement256) this.x;
        FieldElement256 y1 = (FieldElement256) this.y;
        FieldElement256 x2 = (FieldElement256) other.x;
        FieldElement256 y2 = (FieldElement256) other.getYCoord();
        FieldElement256 z1 = (FieldElement256) this.zs[0];
        FieldElement256 z2 = (FieldElement256) other.getZCoord();
        // w is a 16-limb product buffer that every multiply and square fills before reduceP. t1 is
        // also 16 limbs because it later holds the full product of s2 and t6.
        int[] w = new int[16];
        int[] t1 = new int[16];
        int[] t2 = new int[8];
        int[] t3 = new int[8];
        int[] t4 = new int[8];
        boolean z1One = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] u;
        int[] v;
        if (z1One) {
            u = x2.limbs;
            v = y2.limbs;
        } else {
            // t3 goes from Z1² to Z1³. U = X2·Z1² lands in t2 and S = Y2·Z1³ lands in t3.
            FieldMath.square(z1Limbs, w);
            SecureTransport.reduceP(w, t3);
            SecureTransport.mulModP(t3, x2.limbs, t2, w);
            FieldMath.multiply(t3, z1Limbs, w);
            SecureTransport.reduceP(w, t3);
            SecureTransport.mulModP(t3, y2.limbs, t3, w);
            u = t2;
            v = t3;
        }
        boolean z2One = z2.isOne();
        int[] z2Limbs = z2.limbs;
        int[] s1;
        int[] s2;
        // With Z2 equal to one, this point's limbs are used directly and are only read afterwards.
        if (z2One) {
            s1 = x1.limbs;
            s2 = y1.limbs;
        } else {
            FieldMath.square(z2Limbs, w);
            SecureTransport.reduceP(w, t4);
            SecureTransport.mulModP(t4, x1.limbs, t1, w);
            FieldMath.multiply(t4, z2Limbs, w);
            SecureTransport.reduceP(w, t4);
            SecureTransport.mulModP(t4, y1.limbs, t4, w);
            // s1 aliases t1. It is read by the multiply into w below before t1 is overwritten by
            // the full product.
            s1 = t1;
            s2 = t4;
        }
        int[] t5 = new int[8];
        // A zero x difference means a shared x. A zero y difference as well means the same point,
        // so it is doubled; otherwise the sum is infinity.
        SecureTransport.subtractOrder(s1, u, t5);
        SecureTransport.subtractOrder(s2, v, t2);
        boolean z = FieldMath.isZeroLimbs(t5);
        CurveParams2 curve = this.curve;
        if (z) {
            if (FieldMath.isZeroLimbs(t2)) {
                return twice();
            }
            return curve.getInfinity();
        }
        FieldMath.square(t5, w);
        SecureTransport.reduceP(w, t3);
        int[] t6 = new int[8];
        FieldMath.multiply(t3, t5, w);
        SecureTransport.reduceP(w, t6);
        FieldMath.multiply(t3, s1, w);
        SecureTransport.reduceP(w, t3);
        int i = 0;
        for (int i1 = 0; i1 < 8; i1++) {
            i |= t6[i1];
        }
        int[] rowOffsets = SecureTransport.ROW_OFFSETS;
        // The branch is taken exactly when every limb of t6 is zero. For example, i = 0 gives
        // (0|0)−1 = −1, which stays nonzero after >> 31.
        if ((i >>> 1 | i & 1) - 1 >> 31 != 0) {
            FieldMath.add8(rowOffsets, rowOffsets, t6);
        } else {
            FieldMath.add8(rowOffsets, t6, t6);
        }
        FieldMath.multiply(s2, t6, t1);
        SecureTransport.subtractP(t6, FieldMath.multiplyAndCarry8(t3, t3, t6));
        FieldElement256 x3 = new FieldElement256(t4);
        FieldMath.square(t2, w);
        SecureTransport.reduceP(w, t4);
        SecureTransport.subtractOrder(t4, t6, t4);
        FieldElement256 y3 = new FieldElement256(t6);
        SecureTransport.subtractOrder(t3, t4, t6);
        // The 16-limb value is reduced by colOffsets if the subtraction borrowed, or if the top
        // limb is unsigned 0xFFFFFFFE or 0xFFFFFFFF and the value is at least colOffsets.
        int borrow = FieldMath.subtractWithBorrowLimbs(t6, t2, t1);
        int[] colOffsets = SecureTransport.COL_OFFSETS;
        if (borrow != 0 || t1[15] >>> 1 >= Integer.MAX_VALUE && FieldMath.isAtLeastSized(16, t1, colOffsets)) {
            FieldMath.reduce(16, colOffsets, t1);
        }
        SecureTransport.reduceP(t1, t6);
        FieldElement256 z3 = new FieldElement256(t5);
        // Z3 is the x difference times Z1 and Z2, with each factor skipped when it is one.
        if (!z1One) {
            SecureTransport.mulModP(t5, z1Limbs, t5, w);
        }
        if (!z2One) {
            SecureTransport.mulModP(t5, z2Limbs, t5, w);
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
        FieldElement256 y1 = (FieldElement256) this.y;
        boolean yIsZero = y1.isZero();
        CurveParams2 curve = this.curve;
        if (yIsZero) {
            return curve.getInfinity();
        }
        FieldElement256 x1 = (FieldElement256) this.x;
        FieldElement256 z1 = (FieldElement256) this.zs[0];
        int[] w = new int[16];
        int[] t1 = new int[8];
        int[] t2 = new int[8];
        int[] t3 = new int[8];
        int[] yLimbs = y1.limbs;
        // t3 holds Y² and t4 holds Y⁴, both reduced through w.
        FieldMath.square(yLimbs, w);
        SecureTransport.reduceP(w, t3);
        int[] t4 = new int[8];
        FieldMath.square(t3, w);
        SecureTransport.reduceP(w, t4);
        boolean z1One = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] s;
        // When Z1 is one, Z1² is one, so the stored limbs are used without squaring.
        if (z1One) {
            s = z1Limbs;
        } else {
            FieldMath.square(z1Limbs, w);
            SecureTransport.reduceP(w, t2);
            s = t2;
        }
        SecureTransport.subtractOrder(x1.limbs, s, t1);
        int[] xLimbs = x1.limbs;
        int borrow = FieldMath.subtractWithBorrow(xLimbs, s, t2);
        int[] rowOffsets = SecureTransport.ROW_OFFSETS;
        // t2[7] == −1 means the top limb is all ones, the only case where the full comparison is
        // needed.
        if (borrow != 0 || t2[7] == -1 && FieldMath.isAtLeastOrder(t2, rowOffsets)) {
            SecureTransport.increment(t2);
        }
        FieldMath.multiply(t2, t1, w);
        SecureTransport.reduceP(w, t2);
        SecureTransport.subtractP(t2, FieldMath.multiplyAndCarry8(t2, t2, t2));
        FieldMath.multiply(t3, xLimbs, w);
        SecureTransport.reduceP(w, t3);
        SecureTransport.subtractP(t3, FieldMath.shiftLeftWithCarry(8, t3));
        SecureTransport.subtractP(t1, FieldMath.shiftLeftAddWithCarry(8, t4, t1));
        FieldElement256 x3 = new FieldElement256(t4);
        FieldMath.square(t2, w);
        SecureTransport.reduceP(w, t4);
        SecureTransport.subtractOrder(t4, t3, t4);
        SecureTransport.subtractOrder(t4, t3, t4);
        FieldElement256 y3 = new FieldElement256(t3);
        SecureTransport.subtractOrder(t3, t4, t3);
        FieldMath.multiply(t3, t2, w);
        SecureTransport.reduceP(w, t3);
        SecureTransport.subtractOrder(t3, t1, t3);
        FieldElement256 z3 = new FieldElement256(t2);
        if (FieldMath.compareLimbs(8, 0, yLimbs, t2) != 0 || t2[7] == -1 && FieldMath.isAtLeastOrder(t2, rowOffsets)) {
            SecureTransport.increment(t2);
        }
        // Z1 is multiplied in only when it is not one.
        if (!z1One) {
            SecureTransport.mulModP(t2, z1Limbs, t2, w);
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
