/*
 * Adds, doubles and negates elliptic-curve points in Jacobian coordinates whose field elements are
 * four 32-bit limbs. add and twice run a fixed sequence of KeyInfoCodec field operations over
 * small scratch int arrays, wrap result arrays in new Field128Element objects and return a new
 * point on the same curve. add hands off to twice when the inputs are the same object or scale to
 * the same point, and returns the curve's infinity when they are negatives of each other.
 */
package app.core;

import sf.Field128Element;

/** Point in Jacobian coordinates over a field whose elements are held as four 32-bit limbs. */
public final class CurvePoint128 extends EcPointBase.PrimePoint {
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
        Field128Element x1 = (Field128Element) this.x;
        Field128Element y1 = (Field128Element) this.y;
        Field128Element x2 = (Field128Element) other.x;
        Field128Element y2 = (Field128Element) other.getYCoord();
        Field128Element z1 = (Field128Element) this.zs[0];
        Field128Element z2 = (Field128Element) other.getZCoord();
        int[] wide = new int[8];
        int[] t1 = new int[4];
        int[] t2 = new int[4];
        int[] t3 = new int[4];
        boolean z1One = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] u;
        int[] v;
        // With Z1 equal to one, X2 and Y2 serve directly as U2 and S2; otherwise t1 gets U2 =
        // X2·Z1² and t2 gets S2 = Y2·Z1³, with t2 holding Z1² and then Z1³ on the way.
        if (z1One) {
            u = x2.limbs;
            v = y2.limbs;
        } else {
            KeyInfoCodec.squareMod(z1Limbs, t2);
            KeyInfoCodec.mulMod(t2, x2.limbs, t1);
            KeyInfoCodec.mulMod(t2, z1Limbs, t2);
            KeyInfoCodec.mulMod(t2, y2.limbs, t2);
            u = t1;
            v = t2;
        }
        boolean z2One = z2.isOne();
        int[] z2Limbs = z2.limbs;
        int[] s1;
        int[] s2;
        // The same scaling for this point by Z2 puts U1 in wide and S1 in t3, so U1 must be read
        // before wide receives the double-width product further down.
        if (z2One) {
            s1 = x1.limbs;
            s2 = y1.limbs;
        } else {
            KeyInfoCodec.squareMod(z2Limbs, t3);
            KeyInfoCodec.mulMod(t3, x1.limbs, wide);
            KeyInfoCodec.mulMod(t3, z2Limbs, t3);
            KeyInfoCodec.mulMod(t3, y1.limbs, t3);
            s1 = wide;
            s2 = t3;
        }
        int[] t4 = new int[4];
        // H = U1 − U2 goes to t4 and R = S1 − S2 to t1. Zero H means equal X, so a zero R as well
        // means the same point and doubling, while a nonzero R means opposite points and infinity.
        KeyInfoCodec.subMod(s1, u, t4);
        KeyInfoCodec.subMod(s2, v, t1);
        boolean z1IsZero = LimbHelpers.isZero128(t4);
        CurveParams2 curve = this.curve;
        if (z1IsZero) {
            if (LimbHelpers.isZero128(t1)) {
                return twice();
            }
            return curve.getInfinity();
        }
        KeyInfoCodec.squareMod(t4, t2);
        int[] t5 = new int[4];
        KeyInfoCodec.mulMod(t2, t4, t5);
        KeyInfoCodec.mulMod(t2, s1, t2);
        int bits = 0;
        for (int i1 = 0; i1 < 4; i1++) {
            bits |= t5[i1];
        }
        int[] modulus = KeyInfoCodec.fieldModulus;
        // Negates H³ in t5: the OR of its limbs is zero only for zero, and ((b>>>1 | b&1) − 1) >>
        // 31 is −1 only then. For b = 0 it is −1, and modulus − modulus keeps zero as zero. For b
        // = 0x80000000 it is 0x3FFFFFFF >> 31 = 0, giving modulus − H³.
        if ((bits >>> 1 | bits & 1) - 1 >> 31 != 0) {
            LimbHelpers.sub128(modulus, modulus, t5);
        } else {
            LimbHelpers.sub128(modulus, t5, t5);
        }
        // wide = S1·(−H³), and t5 then becomes 2V − H³ with V = H²·U1 in t2. The product must come
        // before t3, which may hold S1, is reused for R².
        org.bouncycastle.math.raw.Nat128.mul(s2, t5, wide);
        KeyInfoCodec.reduceCarry(t5, org.bouncycastle.math.raw.Nat128.addBothTo(t2, t2, t5));
        Field128Element x3 = new Field128Element(t3);
        KeyInfoCodec.squareMod(t1, t3);
        KeyInfoCodec.subMod(t3, t5, t3);
        Field128Element y3 = new Field128Element(t5);
        KeyInfoCodec.subMod(t2, t3, t5);
        // multiply-accumulate t5 * t1 into the double-width buffer
        long l = t1[0] & 0xFFFFFFFFL;
        long l1 = t1[1] & 0xFFFFFFFFL;
        long l2 = t1[2] & 0xFFFFFFFFL;
        long l3 = t1[3] & 0xFFFFFFFFL;
        long l4 = 0L;
        int i;
        // Each pass adds t5[i2] times the four limbs of R into wide[i2..i2+3], then adds the last
        // carry plus l4 into wide[i2+4]. (2^32−1)² plus two 32-bit addends is at most 2^64−1, so
        // no long overflows. i2 += 4 only indexes that top word; the loop update resets i2 to i,
        // the old i2 plus one.
        for (int i2 = 0; i2 < 4; i2 = i) {
            long l5 = t5[i2] & 0xFFFFFFFFL;
            long l6 = l5 * l + (wide[i2 + 0] & 0xFFFFFFFFL) + 0L;
            wide[i2 + 0] = (int) l6;
            i = i2 + 1;
            long l7 = l5 * l1 + (wide[i] & 0xFFFFFFFFL) + (l6 >>> 32);
            wide[i] = (int) l7;
            int i4 = i2 + 2;
            long l8 = l5 * l2 + (wide[i4] & 0xFFFFFFFFL) + (l7 >>> 32);
            wide[i4] = (int) l8;
            int i5 = i2 + 3;
            long l9 = l5 * l3 + (wide[i5] & 0xFFFFFFFFL) + (l8 >>> 32);
            wide[i5] = (int) l9;
            i2 += 4;
            long l10 = (l9 >>> 32) + (wide[i2] & 0xFFFFFFFFL) + l4;
            wide[i2] = (int) l10;
            l4 = l10 >>> 32;
        }
        // LimbMath.subtract runs with KeyInfoCodec.groupOrder on all eight words when the loop
        // carried out, or when wide[7] is unsigned 0xFFFFFFFC or more and the full comparison with
        // KeyInfoCodec.basePoint holds.
        if ((int) l4 != 0 || wide[7] >>> 1 >= 2147483646 && NatMath.greaterOrEqual(wide, KeyInfoCodec.basePoint)) {
            LimbMath.subtract(8, KeyInfoCodec.groupOrder, wide);
        }
        KeyInfoCodec.reduce512(wide, y3.limbs);
        Field128Element z3 = new Field128Element(t4);
        if (!z1One) {
            KeyInfoCodec.mulMod(t4, z1Limbs, t4);
        }
        if (!z2One) {
            KeyInfoCodec.mulMod(t4, z2Limbs, t4);
        }
        return new CurvePoint128(curve, x3, y3, new FieldElement3[]{z3});
    }

    @Override
    public final EcPointBase negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement3 nu = this.y.negate();
        return new CurvePoint128(this.curve, this.x, nu, this.zs);
    }

    @Override
    public final EcPointBase twice() {
        if (isInfinity()) {
            return this;
        }
        Field128Element y1 = (Field128Element) this.y;
        boolean yIsZero = y1.isZero();
        CurveParams2 curve = this.curve;
        if (yIsZero) {
            return curve.getInfinity();
        }
        Field128Element x1 = (Field128Element) this.x;
        Field128Element z1 = (Field128Element) this.zs[0];
        int[] t0 = new int[4];
        int[] t1 = new int[4];
        int[] t2 = new int[4];
        int[] yLimbs = y1.limbs;
        KeyInfoCodec.squareMod(yLimbs, t2);
        int[] t3 = new int[4];
        KeyInfoCodec.squareMod(t2, t3);
        boolean z1One = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] t4;
        if (z1One) {
            t4 = z1Limbs;
        } else {
            KeyInfoCodec.squareMod(z1Limbs, t1);
            t4 = t1;
        }
        // M = 3·(X1 − Z1²)(X1 + Z1²) is built in t1. Nat128.addBothTo with t1 in every slot adds
        // t1 to itself twice, and reduceCarry folds the carry back.
        KeyInfoCodec.subMod(x1.limbs, t4, t0);
        int[] xLimbs = x1.limbs;
        KeyInfoCodec.addMod(xLimbs, t4, t1);
        KeyInfoCodec.mulMod(t1, t0, t1);
        KeyInfoCodec.reduceCarry(t1, org.bouncycastle.math.raw.Nat128.addBothTo(t1, t1, t1));
        KeyInfoCodec.mulMod(t2, xLimbs, t2);
        KeyInfoCodec.reduceCarry(t2, NatMath.shiftUpInPlace(4, t2));
        KeyInfoCodec.reduceCarry(t0, NatMath.shiftUpTo(4, t3, t0));
        Field128Element x3 = new Field128Element(t3);
        KeyInfoCodec.squareMod(t1, t3);
        KeyInfoCodec.subMod(t3, t2, t3);
        KeyInfoCodec.subMod(t3, t2, t3);
        Field128Element y3 = new Field128Element(t2);
        KeyInfoCodec.subMod(t2, t3, t2);
        KeyInfoCodec.mulMod(t2, t1, t2);
        KeyInfoCodec.subMod(t2, t0, t2);
        Field128Element z3 = new Field128Element(t1);
        // Z3 = 2·Y1·Z1. A carry out of the one-bit shift, or a top limb of unsigned 0xFFFFFFFC or
        // more that compares at least the modulus, calls incrementOne.
        if (NatMath.shiftUpBitTo(4, 0, yLimbs, t1) != 0 || t1[3] >>> 1 >= 2147483646 && LimbHelpers.gte128(t1, KeyInfoCodec.fieldModulus)) {
            KeyInfoCodec.incrementOne(t1);
        }
        if (!z1One) {
            KeyInfoCodec.mulMod(t1, z1Limbs, t1);
        }
        return new CurvePoint128(curve, x3, y3, new FieldElement3[]{z3});
    }
    public CurvePoint128(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public CurvePoint128(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        super(curve, x, y, zs);
    }
}
