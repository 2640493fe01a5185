/*
 * Implements point addition, doubling and negation for a prime-curve point kept as x, y and one z
 * coordinate. add and twice read the coordinates as FieldElement2 limb arrays and do all
 * arithmetic on raw int arrays. Each product goes into a 16-int buffer and NetSupport reduces it
 * to 8 ints. The result elements wrap scratch arrays before their final values are written, so the
 * order of the writes decides what each coordinate holds.
 */
package app.core;

/**
 * Point on the P-256 curve in Jacobian-style coordinates (x, y, and z in zs[0]). Arithmetic works
 * on 8-limb arrays, with 16-limb wide products reduced by NetSupport.reduceModP.
 */
public final class P256Point extends EcPointBase.PrimeEcPoint {
    public P256Point(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        super(curve, x, y);
    }

    public P256Point(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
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

        FieldElement2 x1 = (FieldElement2) this.x;
        FieldElement2 y1 = (FieldElement2) this.y;
        FieldElement2 x2 = (FieldElement2) other.x;
        FieldElement2 y2 = (FieldElement2) other.y;
        FieldElement2 z1 = (FieldElement2) this.zs[0];
        FieldElement2 z2 = (FieldElement2) other.getZCoord();

        int[] tempWide = new int[16];
        int[] tempWide2 = new int[16];
        int[] u2 = new int[8];
        int[] s2 = new int[8];
        int[] s1 = new int[8];

        boolean z1isOne = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] u2Limbs;
        int[] s2Limbs;

        // When z1 is one, u2Limbs and s2Limbs alias other's limb arrays. Later writes go to the
        // scratch s2 and u2, never to these aliases, so other is not modified.
        if (z1isOne) {
            u2Limbs = x2.limbs;
            s2Limbs = y2.limbs;
        } else {
            NatMath.square(z1Limbs, tempWide);
            NetSupport.reduceModP(tempWide, s2);
            NetSupport.mulReduce(s2, x2.limbs, u2, tempWide);

            NatMath.multiply(s2, z1Limbs, tempWide);
            NetSupport.reduceModP(tempWide, s2);
            NetSupport.mulReduce(s2, y2.limbs, s2, tempWide);
            u2Limbs = u2;
            s2Limbs = s2;
        }

        boolean z2isOne = z2.isOne();
        int[] z2Limbs = z2.limbs;
        int[] u1Limbs;
        int[] s1Limbs;

        if (z2isOne) {
            u1Limbs = x1.limbs;
            s1Limbs = y1.limbs;
        } else {
            NatMath.square(z2Limbs, tempWide);
            NetSupport.reduceModP(tempWide, s1);
            NetSupport.mulReduce(s1, x1.limbs, tempWide2, tempWide);

            NatMath.multiply(s1, z2Limbs, tempWide);
            NetSupport.reduceModP(tempWide, s1);
            NetSupport.mulReduce(s1, y1.limbs, s1, tempWide);
            u1Limbs = tempWide2;
            s1Limbs = s1;
        }

        int[] u3 = new int[8];
        // Must run before the next line, because when z1 is not one u2Limbs is the u2 array, which
        // the next line overwrites with R.
        NetSupport.subtractModPK1(u1Limbs, u2Limbs, u3);
        NetSupport.subtractModPK1(s1Limbs, s2Limbs, u2);

        // H equal to zero means equal x. If R is also zero the points are equal and are doubled;
        // otherwise they are opposite and the sum is infinity.
        if (LimbHelpers.isZero(u3)) {
            if (LimbHelpers.isZero(u2)) {
                return twice();
            }

            return this.curve.getInfinity();
        }

        // s2 becomes H², u4 becomes H³, and then s2 is overwritten with H²·U1.
        NatMath.square(u3, tempWide);
        NetSupport.reduceModP(tempWide, s2);

        int[] u4 = new int[8];
        NatMath.multiply(s2, u3, tempWide);
        NetSupport.reduceModP(tempWide, u4);

        NatMath.multiply(s2, u1Limbs, tempWide);
        NetSupport.reduceModP(tempWide, s2);

        // Negate u4 modulo p without branching on its value, keeping zero as zero
        int nonZeroCheck = 0;
        for (int i = 0; i < 8; ++i) {
            nonZeroCheck |= u4[i];
        }

        int[] modOffsets = NetSupport.modOffsets;
        // True only when all limbs are zero. For example, nonZeroCheck = 0 gives (0 | 0) − 1 = −1
        // and −1 >> 31 = −1, so the result stays zero. nonZeroCheck = 1 gives 0 and takes the
        // modOffsets − u4 branch. The >>> 1 keeps a set sign bit from making the value negative.
        if ((nonZeroCheck >>> 1 | nonZeroCheck & 1) - 1 >> 31 != 0) {
            NatMath.subtract(modOffsets, modOffsets, u4);
        } else {
            NatMath.subtract(modOffsets, u4, u4);
        }

        // This wide product stays unreduced in tempWide2; the R multiply-add at the end is
        // accumulated into it.
        NatMath.multiply(s1Limbs, u4, tempWide2);

        int carry = LimbHelpers.addBothTo(s2, s2, u4);
        NetSupport.addSmall(u4, carry);

        // The new elements share their limb arrays, so the writes below complete them
        FieldElement2 rx = new FieldElement2(s1);

        // The x result is R² minus the value combined into u4 above, written into s1, which rx
        // already wraps.
        NatMath.square(u2, tempWide);
        NetSupport.reduceModP(tempWide, s1);
        NetSupport.subtractModPK1(s1, u4, s1);

        FieldElement2 ry = new FieldElement2(u4);
        NetSupport.subtractModPK1(s2, s1, u4);

        // After adding u4·R into the wide accumulator, an overflow or a top limb of all ones that
        // reaches carryDeltas is corrected by adding negativeCarryDeltas, with any carry from that
        // pushed upward, before the final reduction.
        if ((LimbHelpers.mulAddTo(u4, u2, tempWide2) != 0 || tempWide2[15] == -1 && NatMath.gteWords(16, tempWide2, NetSupport.carryDeltas)) && NatMath.addTo(10, NetSupport.negativeCarryDeltas, tempWide2) != 0) {
            NatMath.incAt(16, 10, tempWide2);
        }

        NetSupport.reduceModP(tempWide2, u4);

        // The z result starts as H and is scaled by z1 and z2 only when they are not one.
        FieldElement2 rz = new FieldElement2(u3);

        if (!z1isOne) {
            NetSupport.mulReduce(u3, z1Limbs, u3, tempWide);
        }

        if (!z2isOne) {
            NetSupport.mulReduce(u3, z2Limbs, u3, tempWide);
        }

        return new P256Point(this.curve, rx, ry, new FieldElement3[]{rz});
    }

    @Override
    public final EcPointBase negate() {
        if (this.isInfinity()) return this;
        FieldElement3 negY = this.y.negate();
        return new P256Point(this.curve, this.x, negY, this.zs);
    }

    @Override
    public final EcPointBase twice() {
        if (isInfinity()) return this;
        FieldElement2 y1 = (FieldElement2) this.y;
        boolean i = y1.isZero();
        if (i) return this.curve.getInfinity();
        FieldElement2 x1 = (FieldElement2) this.x;
        FieldElement2 z1 = (FieldElement2) this.zs[0];

        int[] wideTemp = new int[16];
        int[] scratch = new int[8];
        int[] yLimbs = y1.limbs;

        NatMath.square(yLimbs, wideTemp);
        NetSupport.reduceModP(wideTemp, scratch);

        int[] yCopy3 = new int[8];
        NatMath.square(scratch, wideTemp);
        NetSupport.reduceModP(wideTemp, yCopy3);

        int[] yCopy4 = new int[8];
        NatMath.square(x1.limbs, wideTemp);
        NetSupport.reduceModP(wideTemp, yCopy4);

        int carry;
        carry = LimbHelpers.addBothTo(yCopy4, yCopy4, yCopy4);
        NetSupport.addSmall(yCopy4, carry);

        NetSupport.mulReduce(scratch, x1.limbs, scratch, wideTemp);

        // Each shift's carry out of the top limb is folded back by addSmall so the value stays in
        // 8 limbs.
        carry = NatMath.shiftUpInPlace(8, scratch);
        NetSupport.addSmall(scratch, carry);

        int[] afterAdd = new int[8];
        carry = NatMath.shiftUpTo(8, yCopy3, afterAdd);
        NetSupport.addSmall(afterAdd, carry);

        FieldElement2 c1 = new FieldElement2(yCopy3);

        NatMath.square(yCopy4, wideTemp);
        NetSupport.reduceModP(wideTemp, yCopy3);

        // Two subtractions of the same scratch value leave c1 equal to the squared slope minus
        // that value twice.
        NetSupport.subtractModPK1(yCopy3, scratch, yCopy3);

        NetSupport.subtractModPK1(yCopy3, scratch, yCopy3);

        FieldElement2 c2 = new FieldElement2(scratch);
        NetSupport.subtractModPK1(scratch, yCopy3, scratch);

        // Must run before the z computation below, which overwrites yCopy4.
        NatMath.multiply(scratch, yCopy4, wideTemp);
        NetSupport.reduceModP(wideTemp, scratch);

        NetSupport.subtractModPK1(scratch, afterAdd, scratch);

        FieldElement2 c3 = new FieldElement2(yCopy4);

        // Doubles y into yCopy4. If the shift carries out, or the top limb is all ones and the
        // value reaches modOffsets, the constant 977 is added across the 8 limbs.
        if (NatMath.shiftUpBitTo(8, 0, yLimbs, yCopy4) != 0 || yCopy4[7] == -1 && NatMath.greaterOrEqual(yCopy4, NetSupport.modOffsets)) {
            NatMath.addReductionConstant(8, 977, yCopy4);
        }

        if (!z1.isOne()) {
            NetSupport.mulReduce(yCopy4, z1.limbs, yCopy4, wideTemp);
        }

        return new P256Point(this.curve, c1, c2, new FieldElement3[]{c3});
    }
}
