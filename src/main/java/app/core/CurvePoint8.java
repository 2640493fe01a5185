package app.core;

/**
 * Point on a prime curve in Jacobian form: affine x = X/Z², y = Y/Z³. Each coordinate is a 5-word
 * int array and Z is held in zs[0].
 */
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
      // Adding a point to itself would reach 0/0 in the difference formulas, so doubling handles
      // that case.
      if (this == b) {
         return this.twice();
      }
      FieldElement2 x1 = (FieldElement2) this.x;
      FieldElement2 y1 = (FieldElement2) this.y;
      FieldElement2 x2 = (FieldElement2) b.x;
      FieldElement2 y2 = (FieldElement2) b.rawY();
      FieldElement2 z1 = (FieldElement2) this.zs[0];
      FieldElement2 z2 = (FieldElement2) b.zCoord();
      // tt1 is double width (10 words) to hold unreduced products before reduction.
      int[] tt1 = new int[10];
      int[] t1 = new int[5];
      int[] t2 = new int[5];
      int[] t3 = new int[5];
      boolean z1IsOne = z1.isOne();
      int[] z1Value = z1.value;
      int[] u2;
      int[] s2;
      // When Z1 is one, u2 and s2 alias b's own arrays. They are only read below and must never be
      // written.
      if (z1IsOne) {
         u2 = x2.value;
         s2 = y2.value;
      } else {
         CryptoUtils.square(z1Value, t2);
         CryptoUtils.multiply(t2, x2.value, t1);
         CryptoUtils.multiply(t2, z1Value, t2);
         CryptoUtils.multiply(t2, y2.value, t2);
         u2 = t1;
         s2 = t2;
      }

      boolean z2IsOne = z2.isOne();
      int[] z2Value = z2.value;
      int[] u1;
      int[] s1;
      if (z2IsOne) {
         u1 = x1.value;
         s1 = y1.value;
      } else {
         CryptoUtils.square(z2Value, t3);
         CryptoUtils.multiply(t3, x1.value, tt1);
         CryptoUtils.multiply(t3, z2Value, t3);
         CryptoUtils.multiply(t3, y1.value, t3);
         u1 = tt1;
         s1 = t3;
      }

      int[] h = new int[5];
      CryptoUtils.subtract(u1, u2, h);
      CryptoUtils.subtract(s1, s2, t1);
      boolean hIsZero = NatMath.isZero(h);
      CurveParams2 curve = this.curve;
      // Equal scaled x means either the same point, so it is doubled, or P = -Q, so the result is
      // infinity.
      if (hIsZero) {
         if (NatMath.isZero(t1)) {
            return this.twice();
         }
         return curve.infinity();
      }

      CryptoUtils.square(h, t2);
      int[] g = new int[5];
      CryptoUtils.multiply(t2, h, g);
      CryptoUtils.multiply(t2, u1, t2);

      // g = -g modulo the prime, zero stays zero
      int bits = 0;
      for (int i = 0; i < 5; i++) {
         bits |= g[i];
      }
      int[] prime = CryptoUtils.PRIME;
      // The expression is nonzero only when bits is 0. With bits = 0, -1 >> 31 gives -1. With any
      // other value, including a set top bit, the >>> 1 | & 1 form stays non-negative, so
      // subtracting 1 yields a value ≥ 0 and the shift gives 0.
      if ((bits >>> 1 | bits & 1) - 1 >> 31 != 0) {
         NatMath.sub(prime, prime, g);
      } else {
         NatMath.sub(prime, g, g);
      }

      NatMath.mul(s1, g, tt1);
      CryptoUtils.reduce32(g, NatMath.addBothTo(t2, t2, g));
      FieldElement2 x3 = new FieldElement2(t3);
      CryptoUtils.square(t1, t3);
      CryptoUtils.subtract(t3, g, t3);
      FieldElement2 y3 = new FieldElement2(g);
      CryptoUtils.subtract(t2, t3, g);
      // If the accumulated product carried out of 10 words or reached PRIME_EXT, it is folded back
      // before the final reduce.
      if ((NatMath.mulAddTo(g, t1, tt1) != 0 || tt1[9] == -1 && NatMath.gteWords(10, tt1, CryptoUtils.PRIME_EXT))
            && NatMath.addTo(7, CryptoUtils.PRIME_EXT_INV, tt1) != 0) {
         NatMath.incAt(10, 7, tt1);
      }
      CryptoUtils.reduce(tt1, g);

      // Z3 = H·Z1·Z2. Each multiply is skipped when that Z is one.
      FieldElement2 z3 = new FieldElement2(h);
      if (!z1IsOne) {
         CryptoUtils.multiply(h, z1Value, h);
      }
      if (!z2IsOne) {
         CryptoUtils.multiply(h, z2Value, h);
      }
      FieldElement3[] zs = {z3};
      return new CurvePoint8(curve, x3, y3, zs);
   }

   @Override
   public final EcPointBase negate() {
      if (this.isInfinity()) {
         return this;
      }
      // Only Y changes sign. X and the zs array are passed on to the new point.
      FieldElement3 negatedY = this.y.negate();
      return new CurvePoint8(this.curve, this.x, negatedY, this.zs);
   }

   @Override
   public final EcPointBase twice() {
      if (this.isInfinity()) {
         return this;
      }
      FieldElement2 y1 = (FieldElement2) this.y;
      boolean y1IsZero = y1.isZero();
      CurveParams2 curve = this.curve;
      // Y = 0 means the tangent is vertical, so the double is infinity.
      if (y1IsZero) {
         return curve.infinity();
      }
      FieldElement2 x1 = (FieldElement2) this.x;
      FieldElement2 z1 = (FieldElement2) this.zs[0];
      int[] t1 = new int[5];
      int[] t2 = new int[5];
      int[] y1Squared = new int[5];
      int[] y1Value = y1.f;
      y1Value = y1.value;
      CryptoUtils.square(y1Value, y1Squared);
      int[] t = new int[5];
      CryptoUtils.square(y1Squared, t);
      boolean z1IsOne = z1.isOne();
      int[] z1Value = z1.value;
      int[] z1Squared;
      // When Z1 is one, z1Squared aliases z1Value, which is only read afterwards.
      if (!z1IsOne) {
         CryptoUtils.square(z1Value, t2);
         z1Squared = t2;
      } else {
         z1Squared = z1Value;
      }
      CryptoUtils.subtract(x1.value, z1Squared, t1);
      int[] x1Value = x1.value;
      int carry = NatMath.add(x1Value, z1Squared, t2);
      int[] prime = CryptoUtils.PRIME;
      // Corrects the sum when it carried out of 5 words or reached the prime.
      if (carry != 0 || t2[4] == -1 && NatMath.gte(t2, prime)) {
         NatMath.addWordTo(5, -2147483647, t2);
      }
      CryptoUtils.multiply(t2, t1, t2);
      CryptoUtils.reduce32(t2, NatMath.addBothTo(t2, t2, t2));
      CryptoUtils.multiply(y1Squared, x1Value, y1Squared);
      CryptoUtils.reduce32(y1Squared, NatMath.shiftUpInPlace(5, y1Squared));
      CryptoUtils.reduce32(t1, NatMath.shiftUpTo(5, t, t1));

      FieldElement2 x3 = new FieldElement2(t);
      CryptoUtils.square(t2, t);
      CryptoUtils.subtract(t, y1Squared, t);
      CryptoUtils.subtract(t, y1Squared, t);

      FieldElement2 y3 = new FieldElement2(y1Squared);
      CryptoUtils.subtract(y1Squared, t, y1Squared);
      CryptoUtils.multiply(y1Squared, t2, y1Squared);
      CryptoUtils.subtract(y1Squared, t1, y1Squared);

      FieldElement2 z3 = new FieldElement2(t2);
      if (NatMath.shiftUpBitTo(5, 0, y1Value, t2) != 0 || t2[4] == -1 && NatMath.gte(t2, prime)) {
         NatMath.addWordTo(5, -2147483647, t2);
      }
      // Z3 = 2·Y1·Z1. The multiply is skipped when Z1 is one.
      if (!z1IsOne) {
         CryptoUtils.multiply(t2, z1Value, t2);
      }
      return new CurvePoint8(curve, x3, y3, new FieldElement3[]{z3});
   }
}
