/*
 * Adds, doubles and negates elliptic-curve points over a prime field in Jacobian coordinates (X,
 * Y, Z), each coordinate held as six int limbs and worked on by the CryptoUtils3 modular helpers
 * and LimbMath raw limb arithmetic. add and twice use no inversions and leave the result's Z
 * unnormalised. add hands over to twice when both inputs are the same point, and the point at
 * infinity short-circuits every operation.
 */
package app.core;

public final class CurvePoint2 extends EcPointBase.PrimeEcPoint {
   public CurvePoint2(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
       super(curve, x, y);
   }

   public CurvePoint2(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
      super(curve, x, y, zs);
   }

   @Override
   public final EcPointBase add(EcPointBase other) {
      // Infinity is the identity, so either operand is returned unchanged.
      if (this.isInfinity()) {
         return other;
      }
      if (other.isInfinity()) {
         return this;
      }
      // Only the identical object is caught here; an equal but distinct point reaches the H = 0
      // and R = 0 case below.
      if (this == other) {
         return this.twice();
      }
      FieldElement x1 = (FieldElement) this.x;
      FieldElement y1 = (FieldElement) this.y;
      FieldElement x2 = (FieldElement) other.x;
      FieldElement y2 = (FieldElement) other.yCoord();
      FieldElement z1 = (FieldElement) this.zs[0];
      FieldElement z2 = (FieldElement) other.zCoord();
      int[] wide = new int[12];
      int[] t1 = new int[6];
      int[] t2 = new int[6];
      int[] t3 = new int[6];
      boolean z1IsOne = z1.isOne();
      int[] z1Limbs = z1.limbs;
      int[] u2;
      int[] s2;
      // Brings the other point to this point's scale: U2 = x2·z1² and S2 = y2·z1³. When z1 is one,
      // the raw limbs are used and no multiplications are done.
      if (z1IsOne) {
         u2 = x2.limbs;
         s2 = y2.limbs;
      } else {
         CryptoUtils3.squareModP(z1Limbs, t2);
         CryptoUtils3.multiplyModP(t2, x2.limbs, t1);
         CryptoUtils3.multiplyModP(t2, z1Limbs, t2);
         CryptoUtils3.multiplyModP(t2, y2.limbs, t2);
         u2 = t1;
         s2 = t2;
      }

      boolean z2IsOne = z2.isOne();
      int[] z2Limbs = z2.limbs;
      int[] u1;
      int[] s1;
      // Likewise U1 = x1·z2² and S1 = y1·z2³. U1 is parked in wide, which is overwritten by a
      // product later, so U1 must be used before then.
      if (z2IsOne) {
         u1 = x1.limbs;
         s1 = y1.limbs;
      } else {
         CryptoUtils3.squareModP(z2Limbs, t3);
         CryptoUtils3.multiplyModP(t3, x1.limbs, wide);
         CryptoUtils3.multiplyModP(t3, z2Limbs, t3);
         CryptoUtils3.multiplyModP(t3, y1.limbs, t3);
         u1 = wide;
         s1 = t3;
      }

      // H = U1 − U2, and R = S1 − S2 is kept in t1.
      int[] h = new int[6];
      CryptoUtils3.subtractModP(u1, u2, h);
      CryptoUtils3.subtractModP(s1, s2, t1);
      boolean hIsZero = LimbMath.isZero(h);
      CurveParams2 curve = this.curve;
      // H = 0 means the X values match. If R is also 0 the points coincide and are doubled;
      // otherwise they are negatives of each other and the sum is infinity.
      if (hIsZero) {
         if (LimbMath.isZero(t1)) {
            return this.twice();
         }
         return curve.infinity();
      }

      // t2 = H² and g = H³, then t2 = V = U1·H². V has to be formed before wide is overwritten at
      // the multiply below.
      CryptoUtils3.squareModP(h, t2);
      int[] g = new int[6];
      CryptoUtils3.multiplyModP(t2, h, g);
      CryptoUtils3.multiplyModP(t2, u1, t2);
      int bits = 0;
      for (int index = 0; index < 6; index++) {
         bits |= g[index];
      }

      // The test holds only when every limb of H³ is 0: then (0 | 0) − 1 = −1 has its sign bit set
      // and p − p gives 0. For any nonzero bits the value stays non-negative, so p − g is taken.
      int[] prime = CryptoUtils3.primeLimbs;
      // g = -g mod p, with zero staying zero
      if ((bits >>> 1 | bits & 1) - 1 >> 31 != 0) {
         LimbMath.subtract(prime, prime, g);
      } else {
         LimbMath.subtract(prime, g, g);
      }

      // wide = S1·(−H³) as an unreduced 12-limb product. g then becomes 2V − H³, with the carry
      // from the doubling folded in by addSmallModP.
      LimbMath.multiply(s1, g, wide);
      CryptoUtils3.addSmallModP(g, LimbMath.addBothTo(t2, t2, g));
      // t3, g and h are filled with X3, Y3 and Z3 only after being passed to these constructors,
      // so the order of the writes below must not change.
      FieldElement newX = new FieldElement(t3);
      // X3 = R² − g = R² + H³ − 2V.
      CryptoUtils3.squareModP(t1, t3);
      CryptoUtils3.subtractModP(t3, g, t3);
      FieldElement newY = new FieldElement(g);
      // g = V − X3, and wide then accumulates R·(V − X3), giving Y3 = R(V − X3) − S1·H³ before
      // reduction.
      CryptoUtils3.subtractModP(t2, t3, g);
      // A carry out of the 12-limb sum, or an all-ones top limb with wide at or above
      // reductionLimbsA, is folded back by adding reductionLimbsB to the low nine limbs and
      // passing any further carry on with incrementAt.
      if ((LimbMath.multiplyAddTo(g, t1, wide) != 0 || wide[11] == -1 && LimbMath.isGreaterOrEqualN(12, wide, CryptoUtils3.reductionLimbsA)) && LimbMath.addToN(9, CryptoUtils3.reductionLimbsB, wide) != 0) {
         LimbMath.incrementAt(12, 9, wide);
      }

      // Reduces the wide value mod p into g, giving Y3.
      CryptoUtils3.addModP(wide, g);
      // Z3 = H·z1·z2, skipping each factor that is one.
      FieldElement newZ = new FieldElement(h);
      if (!z1IsOne) {
         CryptoUtils3.multiplyModP(h, z1Limbs, h);
      }

      if (!z2IsOne) {
         CryptoUtils3.multiplyModP(h, z2Limbs, h);
      }

      FieldElement3[] newZs = {newZ};
      return new CurvePoint2(curve, newX, newY, newZs);
   }

   @Override
   public final EcPointBase negate() {
      if (this.isInfinity()) {
         return this;
      }
      // Only Y is negated; X and the Z array are passed to the new point as they are.
      FieldElement3 negatedY = this.y.negate();
      return new CurvePoint2(this.curve, this.x, negatedY, this.zs);
   }

   @Override
   public final EcPointBase twice() {
      if (this.isInfinity()) {
         return this;
      }
      FieldElement y1 = (FieldElement) this.y;
      // A point with Y = 0 doubles to infinity.
      boolean yIsZero = y1.isZero();
      CurveParams2 curve = this.curve;
      if (yIsZero) {
         return curve.infinity();
      }
      FieldElement x1 = (FieldElement) this.x;
      FieldElement z1 = (FieldElement) this.zs[0];
      int[] m = new int[6];
      int[] t1 = new int[6];
      int[] ySquared = new int[6];
      int[] yLimbs = y1.limbs;
      // ySquared = Y² and t = Y⁴. When Z is one, Z itself stands in for Z².
      CryptoUtils3.squareModP(yLimbs, ySquared);
      int[] t = new int[6];
      CryptoUtils3.squareModP(ySquared, t);
      boolean zIsOne = z1.isOne();
      int[] zLimbs = z1.limbs;
      int[] zSquared;
      if (!zIsOne) {
         CryptoUtils3.squareModP(zLimbs, t1);
         zSquared = t1;
      } else {
         zSquared = zLimbs;
      }

      // m = X − Z² and t1 = X + Z². A carry from the raw sum, or a top limb of all ones with t1 ≥
      // p, brings t1 back below p through incrementModP.
      CryptoUtils3.subtractModP(x1.limbs, zSquared, m);
      int[] xLimbs = x1.limbs;
      int carry = LimbMath.add(xLimbs, zSquared, t1);
      int[] prime = CryptoUtils3.primeLimbs;
      if (carry != 0 || t1[5] == -1 && LimbMath.isGreaterOrEqual(t1, prime)) {
         CryptoUtils3.incrementModP(t1);
      }

      // t1 = (X + Z²)(X − Z²), which is then added twice to itself to give M = 3(X² − Z⁴).
      CryptoUtils3.multiplyModP(t1, m, t1);
      CryptoUtils3.addSmallModP(t1, LimbMath.addBothTo(t1, t1, t1));
      // ySquared becomes S, the value X·Y² shifted left, and m becomes T, the value Y⁴ shifted
      // left. The bits shifted out are returned and folded back with addSmallModP.
      CryptoUtils3.multiplyModP(ySquared, xLimbs, ySquared);
      CryptoUtils3.addSmallModP(ySquared, LimbMath.shiftUpBitsInPlace(6, ySquared));
      CryptoUtils3.addSmallModP(m, LimbMath.shiftUpBitsInto(6, t, m));
      // As in add, t, ySquared and t1 are filled with X3, Y3 and Z3 after these constructors
      // receive them.
      FieldElement newX = new FieldElement(t);
      // X3 = M² − 2S.
      CryptoUtils3.squareModP(t1, t);
      CryptoUtils3.subtractModP(t, ySquared, t);
      CryptoUtils3.subtractModP(t, ySquared, t);
      FieldElement newY = new FieldElement(ySquared);
      // Y3 = M(S − X3) − T.
      CryptoUtils3.subtractModP(ySquared, t, ySquared);
      CryptoUtils3.multiplyModP(ySquared, t1, ySquared);
      CryptoUtils3.subtractModP(ySquared, m, ySquared);
      FieldElement newZ = new FieldElement(t1);
      // Z3 = 2Y·Z. Y is shifted up one bit, reduced with the same carry-or-compare test as before,
      // then multiplied by Z unless Z is one.
      if (LimbMath.shiftUpBit(6, 0, yLimbs, t1) != 0 || t1[5] == -1 && LimbMath.isGreaterOrEqual(t1, prime)) {
         CryptoUtils3.incrementModP(t1);
      }

      if (!zIsOne) {
         CryptoUtils3.multiplyModP(t1, zLimbs, t1);
      }

      return new CurvePoint2(curve, newX, newY, new FieldElement3[]{newZ});
   }
}
