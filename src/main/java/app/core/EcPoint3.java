/*
 * Adds, doubles and negates curve points held as x, a stored y and a z in zs[0]. The stored y is
 * not the plain y: getYCoord rebuilds it as (y + x)·x, divided by z unless z is one. Each
 * operation first handles infinity and points whose x is zero. It then skips a multiply wherever a
 * z is one.
 */
package app.core;

public final class EcPoint3 extends EcPointBase.CurveNodeBase {
   EcPoint3(final CurveParams2 curve, final FieldElement3 x, final FieldElement3 y) {
      super(curve, x, y);
   }

   EcPoint3(final CurveParams2 curve, final FieldElement3 x, final FieldElement3 y, final FieldElement3[] zs) {
      super(curve, x, y, zs);
   }

   /**
    * If either point is infinity, the other is returned as is. When this point's x is zero, the
    * operands are swapped so the point with nonzero x runs the rest and reaches the b2.isZero()
    * branch. Two x-zero points give infinity.
    */
   @Override
   public final EcPointBase add(final EcPointBase ecPoint) {
      if (this.isInfinity()) {
         return ecPoint;
      }
      if (ecPoint.isInfinity()) {
         return this;
      }

      FieldElement3 b = this.x;
      final boolean xIsZero = b.isZero();
      final CurveParams2 curve = this.curve;
      final FieldElement3 b2 = ecPoint.x;
      if (xIsZero) {
         if (b2.isZero()) {
            return curve.getInfinity();
         }

         return ecPoint.add(this);
      }

      final FieldElement3 element = this.zs[0];
      final FieldElement3 element2 = ecPoint.getZ();
      final boolean h = element.isOne();
      final FieldElement3 c2 = ecPoint.y;
      FieldElement3 j2;
      FieldElement3 j;
      // Each side's x and y are scaled by the other point's z so both share one denominator. The
      // multiply is skipped when that z is one.
      if (!h) {
         j2 = b2.multiply(element);
         j = c2.multiply(element);
      } else {
         j = c2;
         j2 = b2;
      }
      final boolean h2 = element2.isOne();
      final FieldElement3 c = this.y;
      FieldElement3 j3;
      if (!h2) {
         b = b.multiply(element2);
         j3 = c.multiply(element2);
      } else {
         j3 = c;
      }
      final FieldElement3 sumY = j3.add(j);
      final FieldElement3 sumX = b.add(j2);
      // Matching scaled x and y means the same point, so doubling is used. Matching x with
      // differing y means the points cancel.
      if (sumX.isZero()) {
         if (sumY.isZero()) {
            return this.twice();
         }
         return curve.getInfinity();
      }

      FieldElement3 x3;
      FieldElement3 l3;
      FieldElement3 z3;
      if (b2.isZero()) {
         // the other point has x == 0: work from this point's affine form
         final EcPointBase normalized = this.normalize();
         final FieldElement3 b3 = normalized.x;
         final FieldElement3 element4 = normalized.getYCoord();
         // The slope is (y1 + y2) / x1, with y1 taken from getYCoord of the normalized point. This
         // branch always sets z to one.
         final FieldElement3 lambda = element4.add(c2).divide(b3);
         x3 = ParamUtils.combine(lambda, lambda, b3).add(curve.coefficientA);
         // A zero x result is returned as (0, sqrt(b)) through the constructor that takes no z
         // array.
         if (x3.isZero()) {
            return new EcPoint3(curve, x3, curve.coefficientB.sqrt());
         }
         l3 = lambda.multiply(b3.add(x3)).add(x3).add(element4).divide(x3).add(x3);
         z3 = curve.fromBigInteger(CurveConstants.ONE);
      } else {
         final FieldElement3 o = sumX.square();
         final FieldElement3 j5 = sumY.multiply(b);
         final FieldElement3 j6 = sumY.multiply(j2);
         x3 = j5.multiply(j6);
         if (x3.isZero()) {
            return new EcPoint3(curve, x3, curve.coefficientB.sqrt());
         }
         // z3 starts as sumY·sumX² and gains a factor of each input z that is not one. The y
         // result is computed between the two multiplies, so it sees only the other point's z.
         z3 = sumY.multiply(o);
         if (!h2) {
            z3 = z3.multiply(element2);
         }
         l3 = j6.add(o).squarePlusProduct(z3, c.add(element));
         if (!h) {
            z3 = z3.multiply(element);
         }
      }
      return new EcPoint3(curve, x3, l3, new FieldElement3[]{z3});
   }

   /**
    * Infinity and x-zero points return the stored y. For example, with z one, x = X and stored y =
    * L, the result is (L + X)·X.
    */
   @Override
   public final FieldElement3 getYCoord() {
      final FieldElement3 c = this.y;
      if (!this.isInfinity()) {
         final FieldElement3 b = this.x;
         if (!b.isZero()) {
            final FieldElement3 d = c.add(b).multiply(b);
            final FieldElement3 element = this.zs[0];
            if (!element.isOne()) {
               return d.divide(element);
            }
            return d;
         }
      }
      return c;
   }

   /**
    * Infinity and x-zero points are returned as their own negation. Any other point keeps x and z
    * and has z added to its stored y.
    */
   @Override
   public final EcPointBase negate() {
      if (this.isInfinity()) {
         return this;
      } else {
         final FieldElement3 b = this.x;
         if (b.isZero()) {
            return this;
         }

         final FieldElement3 element = this.zs[0];
         return new EcPoint3(this.curve, b, this.y.add(element), new FieldElement3[]{element});
      }
   }

   /**
    * A point with x zero doubles to infinity. The values combined are y, y·z and a·z², or plain y,
    * y and a when z is one, and a zero result yields (0, sqrt(b)). Otherwise the new x is its
    * square and the new z is it times z².
    */
   @Override
   public final EcPointBase twice() {
      if (this.isInfinity()) {
         return this;
      } else {
         final FieldElement3 b = this.x;
         if (b.isZero()) {
            return this.curve.getInfinity();
         }

         final FieldElement3 element = this.zs[0];
         final boolean h = element.isOne();
         final FieldElement3 c = this.y;
         FieldElement3 j;
         if (h) {
            j = c;
         } else {
            j = c.multiply(element);
         }
         FieldElement3 o;
         if (h) {
            o = element;
         } else {
            o = element.square();
         }
         final FieldElement3 b2 = this.curve.coefficientA;
         FieldElement3 j2;
         if (h) {
            j2 = b2;
         } else {
            j2 = b2.multiply(o);
         }
         final FieldElement3 combine = ParamUtils.combine(c, j, j2);
         if (combine.isZero()) {
            return new EcPoint3(this.curve, combine, this.curve.coefficientB.sqrt());
         }

         final FieldElement3 o2 = combine.square();
         FieldElement3 j3;
         if (h) {
            j3 = combine;
         } else {
            j3 = combine.multiply(o);
         }
         FieldElement3 j4;
         if (h) {
            j4 = b;
         } else {
            j4 = b.multiply(element);
         }
         return new EcPoint3(this.curve, o2, j4.squarePlusProduct(combine, j).add(o2).add(j3), new FieldElement3[]{j3});
      }
   }
}
