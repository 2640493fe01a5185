/*
 * Adds, doubles and negates elliptic-curve points whose coordinates are Secp224FieldElement
 * values. The arithmetic runs on raw 7-limb int arrays through the FintsCodec, LimbArithmetic,
 * LimbHelpers and NatMath helpers rather than through field-element methods. Each point carries x,
 * y and an extra coordinate read from zs[0]. add and twice scale and combine these into scratch
 * arrays, then build a new point from them. Infinity is handled before any limb work, and add
 * falls back to twice when the two inputs turn out to be the same point.
 */
package app.core;

public final class BinaryCurvePoint extends EcPointBase.PrimeEcPoint {
   BinaryCurvePoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
      super(curve, x, y);
   }

   /**
    * The array form carries the extra coordinates; add, negate and twice all build their results
    * through it, and zs[0] is the z that add and twice read back.
    */
   BinaryCurvePoint(CurveParams2 domainParams, FieldElement3 fieldElement, FieldElement3 fieldElement2, FieldElement3[] pieceLengths) {
      super(domainParams, fieldElement, fieldElement2, pieceLengths);
   }

   @Override
   public final EcPointBase add(EcPointBase point) {
      if(this.isInfinity()) {
         return point;
      }
      else if(point.isInfinity()) {
         return this;
      }
      else if(this == point) {
         return this.twice();
      }
      else {
         Secp224FieldElement qx = (Secp224FieldElement)this.x;
         Secp224FieldElement qy = (Secp224FieldElement)this.y;
         Secp224FieldElement px = (Secp224FieldElement)point.x;
         Secp224FieldElement py = (Secp224FieldElement)point.getRawY();
         // Despite the names, s1qy is this point's z and s2qy the argument's z; each one scales
         // the other point's x and y below.
         Secp224FieldElement s1qy = (Secp224FieldElement)this.zs[0];
         Secp224FieldElement s2qy = (Secp224FieldElement)point.getFirstZ();
         // Scratch arrays hold several quantities in turn. s1x has 14 limbs because it later holds
         // a double-width product that reduceWide folds back; the others hold one 224-bit value
         // each.
         int[] s1x = new int[14];
         int[] s1y = new int[7];
         int[] s2x = new int[7];
         int[] s2y = new int[7];
         boolean firstZFlag = s1qy.isZero();
         int[] firstZ = s1qy.limbs;
         int[] a;
         int[] b;
         // A z that tests zero leaves the argument's x and y unscaled. Otherwise s2x holds z²,
         // then z³, then y·z³, while s1y holds x·z², giving a and b.
         if(firstZFlag) {
            a = px.limbs;
            b = py.limbs;
         } else {
            FintsCodec.square(firstZ, s2x);
            FintsCodec.multiplyWide(s2x, px.limbs, s1y);
            FintsCodec.multiplyWide(s2x, firstZ, s2x);
            FintsCodec.multiplyWide(s2x, py.limbs, s2x);
            a = s1y;
            b = s2x;
         }

         boolean secondZFlag = s2qy.isZero();
         int[] secondZ = s2qy.limbs;
         int[] c;
         int[] d;
         // This is the same scaling in the other direction: this point's x and y are multiplied by
         // the argument's z² and z³, with s2y holding z², z³ and then y·z³, giving c and d.
         if(secondZFlag) {
            c = qx.limbs;
            d = qy.limbs;
         } else {
            FintsCodec.square(secondZ, s2y);
            FintsCodec.multiplyWide(s2y, qx.limbs, s1x);
            FintsCodec.multiplyWide(s2y, secondZ, s2y);
            FintsCodec.multiplyWide(s2y, qy.limbs, s2y);
            c = s1x;
            d = s2y;
         }

         // hDiff is the difference of the scaled x values (c against a) and s1y that of the scaled
         // y values (d against b).
         int[] hDiff = new int[7];
         FintsCodec.selectReduce(c, a, hDiff);
         FintsCodec.selectReduce(d, b, s1y);
         CurveParams2 curve = this.curve;
         // Equal scaled x values mean the points are equal or mirror images. Matching y as well
         // means doubling; otherwise the sum is the point at infinity.
         if(LimbHelpers.isZero224(hDiff)) {
            return LimbHelpers.isZero224(s1y)?this.twice():curve.infinity();
         } else {
            // With hDiff as H, s2x becomes H², g becomes H³, and s2x is then overwritten with
            // H²·c.
            FintsCodec.square(hDiff, s2x);
            int[] g = new int[7];
            FintsCodec.multiplyWide(s2x, hDiff, g);
            FintsCodec.multiplyWide(s2x, c, s2x);
            int c1 = 0;

            int v;
            for(v = 0; v < 7; ++v) {
               c1 |= g[v];
            }

            // g becomes modulus minus g, so a g of zero stays zero instead of turning into the
            // modulus itself; a g of 5 would become modulus − 5.
            int[] modulus = FintsCodec.C_LIMBS;
            // branch-free test whether every limb of g is zero
            if(((c1 >>> 1 | c1 & 1) - 1 >> 31) != 0) {
               LimbHelpers.sub224(modulus, modulus, g);
            } else {
               LimbHelpers.sub224(modulus, g, g);
            }

            // s1x receives the full 14-limb product of d and the negated g, left unreduced until
            // the correction and reduceWide below.
            LimbArithmetic.multiply(d, g, s1x);
            // The carry returned by mulCarry goes to conditionalSubtract, which keeps g within the
            // 7 limbs.
            FintsCodec.conditionalSubtract(g, LimbArithmetic.mulCarry(s2x, s2x, g));
            // newX, newY and newZ are built on s2y, g and hDiff before those arrays receive their
            // final values in the steps that follow, so the order of these writes decides the
            // result coordinates.
            Secp224FieldElement newX = new Secp224FieldElement(s2y);
            // s2y is R² (R being s1y from the comparison), then combined with g.
            FintsCodec.square(s1y, s2y);
            FintsCodec.selectReduce(s2y, g, s2y);
            Secp224FieldElement newY = new Secp224FieldElement(g);
            FintsCodec.selectReduce(s2x, s2y, g);
            // If the 14-limb update of s1x borrows, or its top limb is all ones and the value is
            // at least CURVE_D, CURVE_D_NEG is added into the low 9 limbs and any carry is pushed
            // on from limb 9, keeping s1x in the range reduceWide expects.
            if((LimbArithmetic.subtractBorrow(g, s1y, s1x) != 0
                  || s1x[13] == -1 && NatMath.gteWords(14, s1x, FintsCodec.CURVE_D))
                  && NatMath.addTo(9, FintsCodec.CURVE_D_NEG, s1x) != 0) {
               NatMath.incAt(14, 9, s1x);
            }

            // This folds the 14 limbs of s1x into the 7 limbs of g.
            FintsCodec.reduceWide(s1x, g);
            Secp224FieldElement newZ = new Secp224FieldElement(hDiff);
            // The new z is H times each input z that did not test zero, matching which coordinates
            // were scaled above; if both tested zero it is H alone.
            if(!firstZFlag) {
               FintsCodec.multiplyWide(hDiff, firstZ, hDiff);
            }

            if(!secondZFlag) {
               FintsCodec.multiplyWide(hDiff, secondZ, hDiff);
            }

            return new BinaryCurvePoint(curve, newX, newY, new FieldElement3[]{newZ});
         }
      }
   }

   /**
    * Only y is negated. The result reuses this point's x and its zs array, and a point at infinity
    * is returned as itself.
    */
   @Override
   public final EcPointBase negate() {
      if(this.isInfinity()) {
         return this;
      }
      else {
         FieldElement3 negatedY = this.y.negate();
         return new BinaryCurvePoint(this.curve, this.x, negatedY, this.zs);
      }
   }

   @Override
   public final EcPointBase twice() {
      if(this.isInfinity()) {
         return this;
      }
      Secp224FieldElement qy = (Secp224FieldElement)this.y;
      CurveParams2 curve = this.curve;
      // A zero y doubles to infinity, checked before any limb work.
      if(qy.isZero()) {
         return curve.infinity();
      }
      Secp224FieldElement qx = (Secp224FieldElement)this.x;
      Secp224FieldElement qz = (Secp224FieldElement)this.zs[0];
      int[] qyy = new int[7];
      int[] yLimbs = qy.limbs;
      // qyy holds y² and qyyyy holds y⁴. t1 is x² combined with itself by mulCarry, with the carry
      // reduced through conditionalSubtract.
      FintsCodec.square(yLimbs, qyy);
      int[] qyyyy = new int[7];
      FintsCodec.square(qyy, qyyyy);
      int[] t1 = new int[7];
      FintsCodec.square(qx.limbs, t1);
      FintsCodec.conditionalSubtract(t1, LimbArithmetic.mulCarry(t1, t1, t1));
      // qyy becomes y²·x and is then shifted up in place; as with each shift here, the shifted-out
      // carry feeds conditionalSubtract.
      FintsCodec.multiplyWide(qyy, qx.limbs, qyy);
      FintsCodec.conditionalSubtract(qyy, NatMath.shiftUpInPlace(7, qyy));
      int[] m = new int[7];
      // m receives y⁴ shifted up while qyyyy keeps y⁴; m is the last term taken off when y is
      // formed.
      FintsCodec.conditionalSubtract(m, NatMath.shiftUpTo(7, qyyyy, m));
      // qyyyy is now reused for x (t1² with qyy taken off twice), qyy for y ((qyy − x)·t1 − m) and
      // t1 for z, each written after its element is constructed.
      Secp224FieldElement x3 = new Secp224FieldElement(qyyyy);
      FintsCodec.square(t1, qyyyy);
      FintsCodec.selectReduce(qyyyy, qyy, qyyyy);
      FintsCodec.selectReduce(qyyyy, qyy, qyyyy);
      Secp224FieldElement y3 = new Secp224FieldElement(qyy);
      FintsCodec.selectReduce(qyy, qyyyy, qyy);
      FintsCodec.multiplyWide(qyy, t1, qyy);
      FintsCodec.selectReduce(qyy, m, qyy);
      Secp224FieldElement z3 = new Secp224FieldElement(t1);
      // t1 becomes y shifted up one bit with a zero carry-in, i.e. 2y. If that overflows or lands
      // at or above C_LIMBS, the reduction constant is added to bring it back below the modulus.
      if(NatMath.shiftUpBitTo(7, 0, yLimbs, t1) != 0 || t1[6] == -1 && LimbHelpers.gte224(t1, FintsCodec.C_LIMBS)) {
         NatMath.addReductionConstant(7, 6803, t1);
      }

      // z is multiplied in only when it is not zero, the same rule add applies.
      if(!qz.isZero()) {
         FintsCodec.multiplyWide(t1, qz.limbs, t1);
      }

      FieldElement3[] zArr = new FieldElement3[]{z3};
      return new BinaryCurvePoint(curve, x3, y3, zArr);
   }
}
