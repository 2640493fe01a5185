package app.core;

import java.math.BigInteger;

/**
 * A point on an elliptic curve, in the curve's coordinate system: x, y and the z coordinates in
 * zs (none for affine points). Infinity has no x or y.
 */
public abstract class EcPointBase {
    public static final FieldElement3[] EMPTY_ZS = new FieldElement3[0];

    public final CurveParams2 curve;
    public final FieldElement3 x;
    public final FieldElement3 y;
    public final FieldElement3[] zs;
    /** Precomputed data of this point by name; made on the first CurveParams2.precompute. */
    public java.util.Hashtable<String, Settings> preCompTable;

    protected EcPointBase(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
        this(curve, x, y, initialZCoords(curve));
    }

    protected EcPointBase(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.zs = zs;
    }

    /** The z coordinates of a fresh affine point: one where the system has z, a·1 for modified. */
    public static FieldElement3[] initialZCoords(CurveParams2 curve) {
        int coord = curve == null ? 0 : curve.coordinateSystem;
        if (coord == 0 || coord == 5) {
            return EMPTY_ZS;
        }
        FieldElement3 one = curve.fromBigInteger(BigInteger.ONE);
        switch (coord) {
            case 3:
                return new FieldElement3[]{one, one, one};
            case 4:
                return new FieldElement3[]{one, curve.getA()};
            default:
                return new FieldElement3[]{one};
        }
    }

    public abstract EcPointBase add(EcPointBase b);

    public abstract EcPointBase negate();

    public abstract EcPointBase twice();

    public abstract boolean getCompressionYTilde();

    public abstract boolean satisfiesCurveEquation();

    public EcPointBase doublePoint() {
        return twice();
    }

    public EcPointBase subtract(EcPointBase b) {
        if (b.isInfinity()) {
            return this;
        }
        return add(b.negate());
    }

    public EcPointBase twicePlus(EcPointBase b) {
        return twice().add(b);
    }

    public EcPointBase threeTimes() {
        return twicePlus(this);
    }

    public EcPointBase timesPow2(int e) {
        EcPointBase p = this;
        while (--e >= 0) {
            p = p.twice();
        }
        return p;
    }

    /** k times this point, by doubling and adding from the top bit down. */
    public EcPointBase multiply(BigInteger k) {
        int sign = k.signum();
        if (sign == 0 || isInfinity()) {
            return curve.getInfinity();
        }
        BigInteger e = k.abs();
        EcPointBase r = curve.getInfinity();
        for (int i = e.bitLength() - 1; i >= 0; i--) {
            r = r.twice();
            if (e.testBit(i)) {
                r = r.add(this);
            }
        }
        return sign > 0 ? r : r.negate();
    }

    public CurveParams2 getCurve() {
        return curve;
    }

    public int getCurveCoordinateSystem() {
        return curve == null ? 0 : curve.coordinateSystem;
    }

    public boolean isInfinity() {
        return x == null || y == null || zs.length > 0 && zs[0].isZero();
    }

    public boolean isNormalized() {
        int coord = getCurveCoordinateSystem();
        return coord == 0 || coord == 5 || isInfinity() || zs[0].isOne();
    }

    public FieldElement3 getXCoord() {
        return x;
    }

    public FieldElement3 getYCoord() {
        return y;
    }

    public FieldElement3 getY() {
        return getYCoord();
    }

    public FieldElement3 getAffineY() {
        return getYCoord();
    }

    public FieldElement3 getAffineYCoord() {
        return getYCoord();
    }

    public FieldElement3 getAffineX() {
        return x;
    }

    public FieldElement3 getRawY() {
        return y;
    }

    public FieldElement3 yCoord() {
        return getYCoord();
    }

    public FieldElement3 rawY() {
        return y;
    }

    public FieldElement3 zCoord() {
        return getZCoord(0);
    }

    public FieldElement3 zs() {
        return getZCoord(0);
    }

    public FieldElement3 getRawZ() {
        return getZCoord(0);
    }

    public boolean isEqualTo(EcPointBase other) {
        return equals(other);
    }

    public FieldElement3 getZCoord(int index) {
        return index < 0 || index >= zs.length ? null : zs[index];
    }

    public FieldElement3 getZCoord() {
        return getZCoord(0);
    }

    public FieldElement3 getZ() {
        return getZCoord(0);
    }

    public FieldElement3 getFirstZ() {
        return getZCoord(0);
    }

    /** The affine form: z divided out (affine and lambda-affine points are returned as they are). */
    public EcPointBase normalize() {
        if (isInfinity()) {
            return this;
        }
        int coord = getCurveCoordinateSystem();
        if (coord == 0 || coord == 5) {
            return this;
        }
        FieldElement3 z = zs[0];
        if (z.isOne()) {
            return this;
        }
        return normalize(z.invert());
    }

    public EcPointBase normalize(FieldElement3 zInv) {
        switch (getCurveCoordinateSystem()) {
            case 1:
            case 6:
                return createScaledPoint(zInv, zInv);
            case 2:
            case 3:
            case 4: {
                FieldElement3 zInv2 = zInv.square();
                return createScaledPoint(zInv2, zInv2.multiply(zInv));
            }
            default:
                return this;
        }
    }

    public EcPointBase createScaledPoint(FieldElement3 sx, FieldElement3 sy) {
        return curve.createRawPoint(x.multiply(sx), y.multiply(sy));
    }

    public boolean isOnCurve() {
        return isInfinity() || satisfiesCurveEquation();
    }

    /** True when the cofactor is one or order times this point is infinity. */
    public boolean isInSubgroup() {
        if (BigInteger.ONE.equals(curve.cofactor)) {
            return true;
        }
        BigInteger n = curve.order;
        return n == null || multiply(n).isInfinity();
    }

    /** 0x00 for infinity; else 0x02/0x03 and x, or 0x04, x and y, from the affine form. */
    public byte[] getEncoded(boolean compressed) {
        if (isInfinity()) {
            return new byte[1];
        }
        EcPointBase normed = normalize();
        byte[] xBytes = normed.x.getEncoded();
        if (compressed) {
            byte[] out = new byte[xBytes.length + 1];
            out[0] = (byte) (normed.getCompressionYTilde() ? 0x03 : 0x02);
            System.arraycopy(xBytes, 0, out, 1, xBytes.length);
            return out;
        }
        byte[] yBytes = normed.getYCoord().getEncoded();
        byte[] out = new byte[xBytes.length + yBytes.length + 1];
        out[0] = 0x04;
        System.arraycopy(xBytes, 0, out, 1, xBytes.length);
        System.arraycopy(yBytes, 0, out, xBytes.length + 1, yBytes.length);
        return out;
    }

    public boolean equals(EcPointBase other) {
        if (other == null) {
            return false;
        }
        boolean i1 = isInfinity();
        boolean i2 = other.isInfinity();
        if (i1 || i2) {
            return i1 && i2;
        }
        EcPointBase p1 = normalize();
        EcPointBase p2 = other.normalize();
        return p1.x.equals(p2.x) && p1.getYCoord().equals(p2.getYCoord());
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof EcPointBase && equals((EcPointBase) other);
    }

    @Override
    public int hashCode() {
        if (isInfinity()) {
            return 0;
        }
        EcPointBase p = normalize();
        return p.x.hashCode() ^ Integer.rotateLeft(p.getYCoord().hashCode(), 8);
    }

    /** Points over a prime field. */
    public abstract static class PrimePoint extends EcPointBase {
        protected PrimePoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
            super(curve, x, y);
        }

        protected PrimePoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
            super(curve, x, y, zs);
        }

        @Override
        public boolean getCompressionYTilde() {
            return normalize().getYCoord().testBitZero();
        }

        /** y² = x³ + a·x + b, with a and b scaled by the z powers of the coordinate system. */
        @Override
        public boolean satisfiesCurveEquation() {
            FieldElement3 a = curve.getA();
            FieldElement3 b = curve.getB();
            FieldElement3 lhs = y.square();
            int coord = getCurveCoordinateSystem();
            if (coord == 1) {
                FieldElement3 z = zs[0];
                if (!z.isOne()) {
                    FieldElement3 z2 = z.square();
                    lhs = lhs.multiply(z);
                    a = a.multiply(z2);
                    b = b.multiply(z2.multiply(z));
                }
            } else if (coord == 2 || coord == 3 || coord == 4) {
                FieldElement3 z = zs[0];
                if (!z.isOne()) {
                    FieldElement3 z2 = z.square();
                    FieldElement3 z4 = z2.square();
                    a = a.multiply(z4);
                    b = b.multiply(z2.multiply(z4));
                }
            }
            FieldElement3 rhs = x.square().add(a).multiply(x).add(b);
            return lhs.equals(rhs);
        }
    }

    public abstract static class PrimeEcPoint extends PrimePoint {
        protected PrimeEcPoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
            super(curve, x, y);
        }

        protected PrimeEcPoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
            super(curve, x, y, zs);
        }
    }

    public abstract static class PrimeFieldPoint extends PrimePoint {
        protected PrimeFieldPoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
            super(curve, x, y);
        }

        protected PrimeFieldPoint(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
            super(curve, x, y, zs);
        }
    }

    /** Points over a binary field. */
    public abstract static class CurveNodeBase extends EcPointBase {
        protected CurveNodeBase(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
            super(curve, x, y);
        }

        protected CurveNodeBase(CurveParams2 curve, FieldElement3 x, FieldElement3 y, FieldElement3[] zs) {
            super(curve, x, y, zs);
        }

        @Override
        public boolean getCompressionYTilde() {
            FieldElement3 rx = x;
            if (rx.isZero()) {
                return false;
            }
            int coord = getCurveCoordinateSystem();
            if (coord == 5 || coord == 6) {
                return y.testBitZero() != rx.testBitZero();
            }
            return y.divide(rx).testBitZero();
        }

        /** y² + x·y = x³ + a·x² + b, in affine, homogeneous or lambda-projective form. */
        @Override
        public boolean satisfiesCurveEquation() {
            FieldElement3 a = curve.getA();
            FieldElement3 b = curve.getB();
            int coord = getCurveCoordinateSystem();
            if (coord == 6) {
                FieldElement3 z = zs[0];
                boolean zIsOne = z.isOne();
                if (x.isZero()) {
                    FieldElement3 rhs = zIsOne ? b : b.multiply(z.square());
                    return y.square().equals(rhs);
                }
                FieldElement3 x2 = x.square();
                FieldElement3 lhs;
                FieldElement3 rhs;
                if (zIsOne) {
                    lhs = y.square().add(y).add(a);
                    rhs = x2.square().add(b);
                } else {
                    FieldElement3 z2 = z.square();
                    lhs = y.add(z).multiplyPlusProduct(y, a, z2);
                    rhs = x2.squarePlusProduct(b, z2.square());
                }
                return lhs.multiply(x2).equals(rhs);
            }
            FieldElement3 lhs = y.add(x).multiply(y);
            if (coord == 1) {
                FieldElement3 z = zs[0];
                if (!z.isOne()) {
                    FieldElement3 z3 = z.multiply(z.square());
                    lhs = lhs.multiply(z);
                    a = a.multiply(z);
                    b = b.multiply(z3);
                }
            }
            FieldElement3 rhs = x.add(a).multiply(x.square()).add(b);
            return lhs.equals(rhs);
        }
    }
}
