package app.core;

/**
 * Point on the P-256 curve in Jacobian-style coordinates (x, y, and z in zs[0]). Arithmetic works
 * on 8-limb arrays, with 16-limb wide products reduced by CurveConstants2.reduceModP.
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
        // Infinity is the identity, so an operand at infinity returns the other operand unchanged.
        if (isInfinity()) {
            return other;
        }

        if (other.isInfinity()) {
            return this;
        }

        // This checks reference equality only. Equal but distinct points are caught later, when
        // both differences are zero.
        if (this == other) {
            return twice();
        }

        P256FieldElement x1 = (P256FieldElement) this.x;
        P256FieldElement y1 = (P256FieldElement) this.y;
        P256FieldElement x2 = (P256FieldElement) other.x;
        P256FieldElement y2 = (P256FieldElement) other.getAffineYCoord();
        P256FieldElement z1 = (P256FieldElement) this.zs[0];
        P256FieldElement z2 = (P256FieldElement) other.getZCoord();

        int[] tempWide = new int[16];
        int[] tempWide2 = new int[16];
        int[] u2 = new int[8];
        int[] s2 = new int[8];
        int[] s1 = new int[8];

        boolean z1isOne = z1.isOne();
        int[] z1Limbs = z1.limbs;
        int[] u2Limbs;
        int[] s2Limbs;

        // When z1 is one, the other point's coordinates are used as they are, which skips the
        // square and cube of z1.
        if (z1isOne) {
            u2Limbs = x2.limbs;
            s2Limbs = y2.limbs;
        } else {
            // u2 = x2·z1² and s2 = y2·z1³. s2 first holds z1² and is then reused for z1³.
            FieldMath.square(z1Limbs, tempWide);
            CurveConstants2.reduceModP(tempWide, s2);
            CurveConstants2.mulReduce(s2, x2.limbs, u2, tempWide);

            FieldMath.mul(s2, z1Limbs, tempWide);
            CurveConstants2.reduceModP(tempWide, s2);
            CurveConstants2.mulReduce(s2, y2.limbs, s2, tempWide);
            u2Limbs = u2;
            s2Limbs = s2;
        }

        boolean z2isOne = z2.isOne();
        int[] z2Limbs = z2.limbs;
        int[] u1Limbs;
        int[] s1Limbs;

        // This mirrors the z1 branch for this point. u1 is kept in tempWide2 so it survives the
        // later reuse of tempWide.
        if (z2isOne) {
            u1Limbs = x1.limbs;
            s1Limbs = y1.limbs;
        } else {
            FieldMath.square(z2Limbs, tempWide);
            CurveConstants2.reduceModP(tempWide, s1);
            CurveConstants2.mulReduce(s1, x1.limbs, tempWide2, tempWide);

            FieldMath.mul(s1, z2Limbs, tempWide);
            CurveConstants2.reduceModP(tempWide, s1);
            CurveConstants2.mulReduce(s1, y1.limbs, s1, tempWide);
            u1Limbs = tempWide2;
            s1Limbs = s1;
        }

        int[] u3 = new int[8];
        // The u2 array is overwritten with the y combination. u2Limbs may alias it, so it must not
        // be read after this line.
        CurveConstants2.addModP(u1Limbs, u2Limbs, u3);
        CurveConstants2.addModP(s1Limbs, s2Limbs, u2);

        // A zero x difference with a zero y difference means the same point, which doubles. With a
        // nonzero y difference the points are inverses, which gives infinity.
        if (FieldMath.isZero(u3)) {
            if (FieldMath.isZero(u2)) {
                return twice();
            }

            return this.curve.getInfinity();
        }

        // s2 becomes u3², u4 becomes u3³, and then s2 becomes u3²·u1.
        FieldMath.square(u3, tempWide);
        CurveConstants2.reduceModP(tempWide, s2);

        int[] u4 = new int[8];
        FieldMath.mul(s2, u3, tempWide);
        CurveConstants2.reduceModP(tempWide, u4);

        FieldMath.mul(s2, u1Limbs, tempWide);
        CurveConstants2.reduceModP(tempWide, s2);

        // Negate u4 modulo p without branching on its value, keeping zero as zero
        int nonZeroCheck = 0;
        for (int i = 0; i < 8; ++i) {
            nonZeroCheck |= u4[i];
        }

        int[] modOffsets = CurveConstants2.modOffsets;
        // (n >>> 1 | n & 1) is non-negative and is zero only when n is zero. Subtracting 1
        // therefore goes negative only when every limb of u4 is zero, and zero then stays zero
        // instead of becoming modOffsets.
        if ((nonZeroCheck >>> 1 | nonZeroCheck & 1) - 1 >> 31 != 0) {
            FieldMath.sub(modOffsets, modOffsets, u4);
        } else {
            FieldMath.sub(modOffsets, u4, u4);
        }

        // This leaves the unreduced wide product s1·u4 in tempWide2. The mulAddTo below completes
        // it before reduction.
        FieldMath.mul(s1Limbs, u4, tempWide2);

        // u4 = 2·s2, with the carry folded back in by addSmall.
        int carry = FieldMath.addBothTo(s2, s2, u4);
        CurveConstants2.addSmall(u4, carry);

        // The new elements share their limb arrays, so the writes below complete them
        P256FieldElement rx = new P256FieldElement(s1);

        // x3 is built in s1, which rx already shares.
        FieldMath.square(u2, tempWide);
        CurveConstants2.reduceModP(tempWide, s1);
        CurveConstants2.addModP(s1, u4, s1);

        // ry shares u4. u4 is rewritten with s2 plus s1, then with the final reduced y value.
        P256FieldElement ry = new P256FieldElement(u4);
        CurveConstants2.addModP(s2, s1, u4);

        // This accumulates u4·u2 into tempWide2. On a carry out, or when the top word reaches
        // carryDeltas, negativeCarryDeltas is added to the low 10 words and any carry is
        // propagated from word 10 before reduceModP.
        if ((FieldMath.mulAddTo(u4, u2, tempWide2) != 0 || tempWide2[15] == -1 && FieldMath.gteWords(16, tempWide2, CurveConstants2.carryDeltas)) && FieldMath.addTo(10, CurveConstants2.negativeCarryDeltas, tempWide2) != 0) {
            FieldMath.incAt(16, 10, tempWide2);
        }

        CurveConstants2.reduceModP(tempWide2, u4);

        // rz shares u3. z3 is u3 times each of z1 and z2 that is not one.
        P256FieldElement rz = new P256FieldElement(u3);

        if (!z1isOne) {
            CurveConstants2.mulReduce(u3, z1Limbs, u3, tempWide);
        }

        if (!z2isOne) {
            CurveConstants2.mulReduce(u3, z2Limbs, u3, tempWide);
        }

        return new P256Point(this.curve, rx, ry, new FieldElement3[]{rz});
    }

    @Override
    public final EcPointBase negate() {
        // Only y is negated. x and the zs array are shared with this point.
        if (this.isInfinity()) return this;
        FieldElement3 negY = this.y.negate();
        return new P256Point(this.curve, this.x, negY, this.zs);
    }

    @Override
    public final EcPointBase twice() {
        // Infinity doubles to itself, and a point with y zero doubles to infinity.
        if (isInfinity()) return this;
        P256FieldElement y1 = (P256FieldElement) this.y;
        boolean i = y1.isZero();
        if (i) return this.curve.getInfinity();
        P256FieldElement x1 = (P256FieldElement) this.x;
        P256FieldElement z1 = (P256FieldElement) this.zs[0];

        int[] wideTemp = new int[16];
        int[] scratch = new int[8];
        int[] yLimbs = y1.limbs;

        // scratch = y² and yCopy3 = y⁴. yCopy4 starts as x² and is then combined with itself, with
        // the carry folded in.
        FieldMath.square(yLimbs, wideTemp);
        CurveConstants2.reduceModP(wideTemp, scratch);

        int[] yCopy3 = new int[8];
        FieldMath.square(scratch, wideTemp);
        CurveConstants2.reduceModP(wideTemp, yCopy3);

        int[] yCopy4 = new int[8];
        FieldMath.square(x1.limbs, wideTemp);
        CurveConstants2.reduceModP(wideTemp, yCopy4);

        int carry;
        carry = FieldMath.addBothTo(yCopy4, yCopy4, yCopy4);
        CurveConstants2.addSmall(yCopy4, carry);

        // scratch becomes y²·x, shifted up one bit with the carry folded back in.
        CurveConstants2.mulReduce(scratch, x1.limbs, scratch, wideTemp);

        carry = FieldMath.shiftUpInPlace(8, scratch);
        CurveConstants2.addSmall(scratch, carry);

        int[] afterAdd = new int[8];
        carry = FieldMath.shiftUpInto(8, yCopy3, afterAdd);
        CurveConstants2.addSmall(afterAdd, carry);

        // c1 shares yCopy3, so the writes that follow produce x3 in place.
        P256FieldElement c1 = new P256FieldElement(yCopy3);

        FieldMath.square(yCopy4, wideTemp);
        CurveConstants2.reduceModP(wideTemp, yCopy3);

        CurveConstants2.addModP(yCopy3, scratch, yCopy3);

        CurveConstants2.addModP(yCopy3, scratch, yCopy3);

        // c2 shares scratch, which ends as y3 after the additions below.
        P256FieldElement c2 = new P256FieldElement(scratch);
        CurveConstants2.addModP(scratch, yCopy3, scratch);

        FieldMath.mul(scratch, yCopy4, wideTemp);
        CurveConstants2.reduceModP(wideTemp, scratch);

        CurveConstants2.addModP(scratch, afterAdd, scratch);

        // c3 shares yCopy4. It is y shifted up one bit, with 977 added on a carry out or when the
        // value reaches modOffsets, then multiplied by z1 unless z1 is one.
        P256FieldElement c3 = new P256FieldElement(yCopy4);

        if (FieldMath.shiftUpBit(8, 0, yLimbs, yCopy4) != 0 || yCopy4[7] == -1 && FieldMath.gte(yCopy4, CurveConstants2.modOffsets)) {
            FieldMath.addWordTo(8, 977, yCopy4);
        }

        if (!z1.isOne()) {
            CurveConstants2.mulReduce(yCopy4, z1.limbs, yCopy4, wideTemp);
        }

        return new P256Point(this.curve, c1, c2, new FieldElement3[]{c3});
    }
}
