/*
 * Represents a point on a prime-field elliptic curve in Jacobian form, with x, y and one z in
 * zs[0], and implements add, twice and negate. Each field value is a five-word int array. add
 * scales each point's coordinates by the other point's z, then compares them. When both points
 * turn out equal it hands off to twice, when they are opposite it returns the curve's infinity,
 * and otherwise it computes the sum with the CryptoUtils modular routines. All three operations
 * return early for the point at infinity.
 */
package app.core;

public final class CurvePoint8 extends EcPointBase.PrimeFieldPoint {
   public CurvePoint8(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
       super(curve, x, y);
   }

   public CurvePoint8(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
      super(curve, x, y, zs);
   }

   @Override
   public final EcPointBase add(EcPointBase b) {
      if (this.isInfinity()) {
         return b;
      }
      if (b.isInfinity()) {
         return this;
      }
      // Reference equality only catches the same object. Two distinct objects with equal
      // coordinates reach the h and r zero test below and are doubled there.
      if (this == b) {
         return this.twice();
      }
      Field160Element x1 = (Field160Element) this.x;
      Field160Element y1 = (Field160Element) this.y;
      Field160Element x2 = (Field160Element) b.x;
      Field160Element y2 = (Field160Element) b.rawY();
      Field160Element z1 = (Field160Element) this.zs[0];
      Field160Element z2 = (Field160Element) b.zCoord();
      int[] tt1 = new int[10];
      int[] t1 = new int[5];
      int[] t2 = new int[5];
      int[] t3 = new int[5];
      boolean z1IsOne = z1.isOne();
      int[] z1Value = z1.value;
      int[] u2;
      int[] s2;
      // When z1 is one, b's x and y serve directly as u2 and s2, which skips three
      // multiplications. Otherwise u2 = x2·z1² and s2 = y2·z1³.
      if (z1IsOne) {
         u2 = x2.value;
         s2 = y2.value;
      } else {
         CryptoUtils.square(z1Value, t2);
         CryptoUtils.multiplyMod(t2, x2.value, t1);
         CryptoUtils.multiplyMod(t2, z1Value, t2);
         CryptoUtils.multiplyMod(t2, y2.value, t2);
         u2 = t1;
         s2 = t2;
      }

      boolean z2IsOne = z2.isOne();
      int[] z2Value = z2.value;
      int[] u1;
      int[] s1;
      // This point is scaled the same way by b's z, giving u1 = x1·z2² and s1 = y1·z2³.
      if (z2IsOne) {
         u1 = x1.value;
         s1 = y1.value;
      } else {
         CryptoUtils.square(z2Value, t3);
         CryptoUtils.multiplyMod(t3, x1.value, tt1);
         CryptoUtils.multiplyMod(t3, z2Value, t3);
         CryptoUtils.multiplyMod(t3, y1.value, t3);
         u1 = tt1;
         s1 = t3;
      }

      int[] h = new int[5];
      // h = u1 − u2 and t1 = s1 − s2. Both zero means the points are equal. A zero h alone means x
      // matches but y is opposite, which gives infinity.
      CryptoUtils.subtractMod(u1, u2, h);
      CryptoUtils.subtractMod(s1, s2, t1);
      boolean hIsZero = NatMath.isZero(h);
      CurveParams2 curve = this.curve;
      if (hIsZero) {
         if (NatMath.isZero(t1)) {
            return this.twice();
         }
         return curve.infinity();
      }

      // t2 becomes h², g becomes h³, and t2 then becomes u1·h².
      CryptoUtils.square(h, t2);
      int[] g = new int[5];
      CryptoUtils.multiplyMod(t2, h, g);
      CryptoUtils.multiplyMod(t2, u1, t2);

      // g = -g modulo the prime, zero stays zero
      int bits = 0;
      for (int i = 0; i < 5; i++) {
         bits |= g[i];
      }
      int[] prime = CryptoUtils.primeLimbs;
      // bits >>> 1 | bits & 1 is non-negative and is zero only when every limb of g is zero, so
      // subtracting one and shifting right by 31 gives −1 only for a zero g. Example: an all-zero
      // g gives −1, so g = prime − prime = 0; any nonzero g gives 0, so g = prime − g.
      if ((bits >>> 1 | bits & 1) - 1 >> 31 != 0) {
         NatMath.sub(prime, prime, g);
      } else {
         NatMath.sub(prime, g, g);
      }

      // tt1 takes the full ten-word product s1·(−h³). It is left unreduced so the next product can
      // be added onto it.
      NatMath.mul(s1, g, tt1);
      // g becomes 2·u1·h² − h³, with any carry folded back by reduceCarry.
      CryptoUtils.reduceCarry(g, NatMath.addBothTo(t2, t2, g));
      Field160Element x3 = new Field160Element(t3);
      // x3 = r² − g, where r is the difference held in t1.
      CryptoUtils.square(t1, t3);
      CryptoUtils.subtractMod(t3, g, t3);
      Field160Element y3 = new Field160Element(g);
      // g now holds u1·h² − x3, the multiplier for r in the y coordinate.
      CryptoUtils.subtractMod(t2, t3, g);
      // tt1 += g·r. If that overflows ten words, or the top word is all ones and tt1 is at least
      // the extended prime, the seven-word complement is added and incAt carries from word 7
      // upward. reduceP then folds the ten words into g.
      if ((NatMath.mulAddTo(g, t1, tt1) != 0 || tt1[9] == -1 && NatMath.gteWords(10, tt1, CryptoUtils.extendedPrimeLimbs))
            && NatMath.addTo(7, CryptoUtils.extendedPrimeComplementLimbs, tt1) != 0) {
         NatMath.incAt(10, 7, tt1);
      }
      CryptoUtils.reduceP(tt1, g);

      // z3 ends as h·z1·z2, multiplying only by the factors that are not one.
      Field160Element z3 = new Field160Element(h);
      if (!z1IsOne) {
         CryptoUtils.multiplyMod(h, z1Value, h);
      }
      if (!z2IsOne) {
         CryptoUtils.multiplyMod(h, z2Value, h);
      }
      FieldElement3[] zs = {z3};
      return new CurvePoint8(curve, x3, y3, zs);
   }

   @Override
   public final EcPointBase negate() {
      if (this.isInfinity()) {
         return this;
      }
      // Negation keeps x and the z array and negates only y.
      FieldElement3 negatedY = this.y.negate();
      return new CurvePoint8(this.curve, this.x, negatedY, this.zs);
   }

   @Override
   public final EcPointBase twice() {
      if (this.isInfinity()) {
         return this;
      }
      Field160Element y1 = (Field160Element) this.y;
      boolean y1IsZero = y1.isZero();
      CurveParams2 curve = this.curve;
      // A point with y zero is its own negative, so doubling it gives infinity.
      if (y1IsZero) {
         return curve.infinity();
      }
      Field160Element x1 = (Field160Element) this.x;
      Field160Element z1 = (Field160Element) this.zs[0];
      int[] t1 = new int[5];
      int[] t2 = new int[5];
      int[] y1Squared = new int[5];
      int[] y1Value = y1.value;
      y1Value = y1.value;
      CryptoUtils.square(y1Value, y1Squared);
      int[] t = new int[5];
      CryptoUtils.square(y1Squared, t);
      boolean z1IsOne = z1.isOne();
      int[] z1Value = z1.value;
      int[] z1Squared;
      if (!z1IsOne) {
         CryptoUtils.square(z1Value, t2);
         z1Squared = t2;
      } else {
         z1Squared = z1Value;
      }
      // t1 = x1 − z1² and t2 = x1 + z1². A sum that overflows five words or reaches the prime has
      // a one-word constant added to bring it back into range.
      CryptoUtils.subtractMod(x1.value, z1Squared, t1);
      int[] x1Value = x1.value;
      int carry = NatMath.add(x1Value, z1Squared, t2);
      int[] prime = CryptoUtils.primeLimbs;
      if (carry != 0 || t2[4] == -1 && NatMath.gte(t2, prime)) {
         NatMath.addWordTo(5, -2147483647, t2);
      }
      CryptoUtils.multiplyMod(t2, t1, t2);
      // t2 becomes 3·(x1 − z1²)·(x1 + z1²) by adding t2 twice into itself and then reducing the
      // carry.
      CryptoUtils.reduceCarry(t2, NatMath.addBothTo(t2, t2, t2));
      // y1²·x1 is shifted up into S, and y1⁴ in t is shifted up into t1, each with its carry
      // reduced.
      CryptoUtils.multiplyMod(y1Squared, x1Value, y1Squared);
      CryptoUtils.reduceCarry(y1Squared, NatMath.shiftUpInPlace(5, y1Squared));
      CryptoUtils.reduceCarry(t1, NatMath.shiftUpTo(5, t, t1));

      Field160Element x3 = new Field160Element(t);
      // x3 = M² − 2·S, with M in t2.
      CryptoUtils.square(t2, t);
      CryptoUtils.subtractMod(t, y1Squared, t);
      CryptoUtils.subtractMod(t, y1Squared, t);

      Field160Element y3 = new Field160Element(y1Squared);
      // y3 = M·(S − x3) minus the shifted y1⁴ held in t1.
      CryptoUtils.subtractMod(y1Squared, t, y1Squared);
      CryptoUtils.multiplyMod(y1Squared, t2, y1Squared);
      CryptoUtils.subtractMod(y1Squared, t1, y1Squared);

      Field160Element z3 = new Field160Element(t2);
      // z3 = 2·y1·z1. y1 is shifted up one bit into t2 with the same range correction, then
      // multiplied by z1 unless z1 is one.
      if (NatMath.shiftUpBitTo(5, 0, y1Value, t2) != 0 || t2[4] == -1 && NatMath.gte(t2, prime)) {
         NatMath.addWordTo(5, -2147483647, t2);
      }
      if (!z1IsOne) {
         CryptoUtils.multiplyMod(t2, z1Value, t2);
      }
      return new CurvePoint8(curve, x3, y3, new FieldElement3[]{z3});
   }
}
