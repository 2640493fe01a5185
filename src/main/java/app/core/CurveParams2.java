package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * An elliptic curve: coefficients a and b, the group order and cofactor, and the coordinate
 * system its points use. Subclasses supply the field and the point class.
 */
public abstract class CurveParams2 {
    public FieldElement3 coefficientA;
    public FieldElement3 coefficientB;
    public BigInteger order;
    public BigInteger cofactor;
    public int coordinateSystem;

    public abstract int getFieldSize();

    public abstract FieldElement3 fromBigInteger(BigInteger x);

    public abstract boolean isValidFieldElement(BigInteger x);

    public abstract EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y);

    public abstract EcPointBase getInfinity();

    public abstract CurveParams2 cloneCurve();

    public boolean supportsCoordinateSystem(int coord) {
        return coord == 0;
    }

    public FieldElement3 getA() {
        return coefficientA;
    }

    public FieldElement3 getB() {
        return coefficientB;
    }

    public BigInteger getOrder() {
        return order;
    }

    public BigInteger getCofactor() {
        return cofactor;
    }

    public final EcPointBase infinity() {
        return getInfinity();
    }

    public final EcPointBase getInfinityPoint() {
        return getInfinity();
    }

    public final CurveParams2 copy() {
        return cloneCurve();
    }

    public final FieldElement3 fieldElement(BigInteger x) {
        return fromBigInteger(x);
    }

    public final FieldElement3 constant(BigInteger x) {
        return fromBigInteger(x);
    }

    public final FieldElement3 fromConstant(BigInteger x) {
        return fromBigInteger(x);
    }

    public final FieldElement3 createElement(BigInteger x) {
        return fromBigInteger(x);
    }

    public final FieldElement3 newFieldElement(BigInteger x) {
        return fromBigInteger(x);
    }

    public final FieldElement3 fromValue(BigInteger x) {
        return fromBigInteger(x);
    }

    public boolean isSameCurve(CurveParams2 other) {
        return equals(other);
    }

    public final FieldElement3 getCoefficient(BigInteger x) {
        return fromBigInteger(x);
    }

    /** A uniformly chosen element of the field. */
    public FieldElement3 randomFieldElement(SecureRandom random) {
        BigInteger x;
        do {
            x = new BigInteger(getFieldSize(), random);
        } while (!isValidFieldElement(x));
        return fromBigInteger(x);
    }

    public EcPointBase createPoint(BigInteger x, BigInteger y) {
        return createRawPoint(fromBigInteger(x), fromBigInteger(y));
    }

    /** The same point on this curve (through its affine coordinates when it is on another curve object). */
    public EcPointBase importPoint(EcPointBase p) {
        if (this == p.curve) {
            return p;
        }
        if (p.isInfinity()) {
            return getInfinity();
        }
        p = p.normalize();
        return createPoint(p.x.toBigInteger(), p.getYCoord().toBigInteger());
    }

    /** The affine point (x, y), rejected when it is not on this curve. */
    public EcPointBase validatePoint(BigInteger x, BigInteger y) {
        EcPointBase p = createPoint(x, y);
        if (!p.isOnCurve()) {
            throw new IllegalArgumentException("Invalid point coordinates");
        }
        return p;
    }

    public abstract EcPointBase decompressPoint(int yTilde, BigInteger x);

    /** Reads infinity (0x00), a compressed (0x02/0x03) or an uncompressed (0x04) point. */
    public EcPointBase decodePoint(byte[] encoded) {
        int length = (getFieldSize() + 7) / 8;
        int type = encoded[0];
        EcPointBase p;
        switch (type) {
            case 0x00:
                if (encoded.length != 1) {
                    throw new IllegalArgumentException("Incorrect length for infinity encoding");
                }
                p = getInfinity();
                break;
            case 0x02:
            case 0x03:
                if (encoded.length != length + 1) {
                    throw new IllegalArgumentException("Incorrect length for compressed encoding");
                }
                p = decompressPoint(type & 1, new BigInteger(1, java.util.Arrays.copyOfRange(encoded, 1, length + 1)));
                if (!p.isOnCurve()) {
                    throw new IllegalArgumentException("Invalid point");
                }
                break;
            case 0x04:
                if (encoded.length != 2 * length + 1) {
                    throw new IllegalArgumentException("Incorrect length for uncompressed encoding");
                }
                p = validatePoint(new BigInteger(1, java.util.Arrays.copyOfRange(encoded, 1, length + 1)),
                        new BigInteger(1, java.util.Arrays.copyOfRange(encoded, length + 1, 2 * length + 1)));
                break;
            default:
                throw new IllegalArgumentException("Invalid point encoding 0x" + Integer.toString(type, 16));
        }
        return p;
    }

    public boolean equals(CurveParams2 other) {
        return this == other || other != null && getFieldSize() == other.getFieldSize()
                && getA().toBigInteger().equals(other.getA().toBigInteger())
                && getB().toBigInteger().equals(other.getB().toBigInteger());
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof CurveParams2 && equals((CurveParams2) obj);
    }

    @Override
    public int hashCode() {
        return getFieldSize() ^ Integer.rotateLeft(getA().toBigInteger().hashCode(), 8)
                ^ Integer.rotateLeft(getB().toBigInteger().hashCode(), 16);
    }

    /** Curves over the prime field of order q. */
    public abstract static class ECCurveBase extends CurveParams2 {
        public final BigInteger q;

        protected ECCurveBase(BigInteger q) {
            this.q = q;
        }

        @Override
        public boolean isValidFieldElement(BigInteger x) {
            return x != null && x.signum() >= 0 && x.compareTo(q) < 0;
        }

        /** y is a square root of x³ + a·x + b, of the parity yTilde. */
        @Override
        public EcPointBase decompressPoint(int yTilde, BigInteger x1) {
            FieldElement3 x = fromBigInteger(x1);
            FieldElement3 rhs = x.square().add(getA()).multiply(x).add(getB());
            FieldElement3 y = rhs.sqrt();
            if (y == null) {
                throw new IllegalArgumentException("Invalid point compression");
            }
            if (y.testBitZero() != (yTilde == 1)) {
                y = y.negate();
            }
            return createRawPoint(x, y);
        }
    }

    /** Curves over the binary field of 2^m elements, reduced by x^m + x^k3 + x^k2 + x^k1 + 1. */
    public abstract static class BinaryCurveBase extends CurveParams2 {
        public final int m;
        public final int k1;
        public final int k2;
        public final int k3;

        protected BinaryCurveBase(int m, int k1, int k2, int k3) {
            this.m = m;
            this.k1 = k1;
            this.k2 = k2;
            this.k3 = k3;
        }

        @Override
        public boolean isValidFieldElement(BigInteger x) {
            return x != null && x.signum() >= 0 && x.bitLength() <= m;
        }

        /** In lambda coordinates the stored y of an affine point (x, y) is y/x + x. */
        @Override
        public EcPointBase createPoint(BigInteger x, BigInteger y) {
            FieldElement3 fx = fromBigInteger(x);
            FieldElement3 fy = fromBigInteger(y);
            if (coordinateSystem == 5 || coordinateSystem == 6) {
                if (fx.isZero()) {
                    if (!fy.square().equals(getB())) {
                        throw new IllegalArgumentException();
                    }
                } else {
                    fy = fy.divide(fx).add(fx);
                }
            }
            return createRawPoint(fx, fy);
        }

        /** Solves z² + z = beta for the y of a compressed point (x = 0 gives y = √b). */
        @Override
        public EcPointBase decompressPoint(int yTilde, BigInteger x1) {
            FieldElement3 x = fromBigInteger(x1);
            FieldElement3 y;
            if (x.isZero()) {
                y = getB().sqrt();
            } else {
                FieldElement3 beta = x.square().invert().multiply(getB()).add(getA()).add(x);
                FieldElement3 z = solveQuadraticEquation(beta);
                if (z == null) {
                    throw new IllegalArgumentException("Invalid point compression");
                }
                if (z.testBitZero() != (yTilde == 1)) {
                    z = z.addOne();
                }
                y = coordinateSystem == 5 || coordinateSystem == 6 ? z.add(x) : z.multiply(x);
            }
            return createRawPoint(x, y);
        }

        /** A z with z² + z = beta, or null when there is none (m odd: the half-trace). */
        public FieldElement3 solveQuadraticEquation(FieldElement3 beta) {
            if (beta.isZero()) {
                return beta;
            }
            FieldElement3 gamma;
            FieldElement3 z;
            FieldElement3 zeroElement = fromBigInteger(BigInteger.ZERO);
            SecureRandom random = new SecureRandom();
            do {
                FieldElement3 t = fromBigInteger(new BigInteger(m, random));
                z = zeroElement;
                FieldElement3 w = beta;
                for (int i = 1; i < m; i++) {
                    FieldElement3 w2 = w.square();
                    z = z.square().add(w2.multiply(t));
                    w = w2.add(beta);
                }
                if (!w.isZero()) {
                    return null;
                }
                gamma = z.square().add(z);
            } while (gamma.isZero());
            return z;
        }
    }

    /** A curve y² = x³ + a·x + b over the prime field of order q, in affine coordinates. */
    public static class Domain extends ECCurveBase {
        public static Object tag;
        public static Object sharedState;
        public static Object shared;
        public static Object marker;
        public static Object cache;
        public static Object instance;

        public final boolean internal;
        public final Point infinity;

        public Domain(BigInteger q, BigInteger a, BigInteger b, BigInteger order, BigInteger cofactor, boolean internal) {
            super(q);
            this.internal = internal;
            this.coefficientA = fromBigInteger(a);
            this.coefficientB = fromBigInteger(b);
            this.order = order;
            this.cofactor = cofactor;
            this.infinity = new Point(this, null, null);
        }

        @Override
        public int getFieldSize() {
            return q.bitLength();
        }

        @Override
        public FieldElement3 fromBigInteger(BigInteger x) {
            return new Element(q, x);
        }

        @Override
        public EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y) {
            return new Point(this, x, y);
        }

        @Override
        public EcPointBase getInfinity() {
            return infinity;
        }

        @Override
        public CurveParams2 cloneCurve() {
            return new Domain(q, coefficientA.toBigInteger(), coefficientB.toBigInteger(), order, cofactor, internal);
        }

        /** x mod q. */
        public static final class Element extends FieldElement3.FieldElementBase {
            public final BigInteger q;
            public final BigInteger x;

            public Element(BigInteger q, BigInteger x) {
                this.q = q;
                this.x = x.mod(q);
            }

            private Element of(BigInteger v) {
                return new Element(q, v);
            }

            @Override
            public BigInteger toBigInteger() {
                return x;
            }

            @Override
            public int getFieldSize() {
                return q.bitLength();
            }

            @Override
            public FieldElement3 add(FieldElement3 b) {
                return of(x.add(b.toBigInteger()));
            }

            @Override
            public FieldElement3 addOne() {
                return of(x.add(BigInteger.ONE));
            }

            @Override
            public FieldElement3 subtract(FieldElement3 b) {
                return of(x.subtract(b.toBigInteger()));
            }

            @Override
            public FieldElement3 multiply(FieldElement3 b) {
                return of(x.multiply(b.toBigInteger()));
            }

            @Override
            public FieldElement3 divide(FieldElement3 b) {
                return of(x.multiply(b.toBigInteger().modInverse(q)));
            }

            @Override
            public FieldElement3 negate() {
                return of(x.negate());
            }

            @Override
            public FieldElement3 square() {
                return of(x.multiply(x));
            }

            @Override
            public FieldElement3 invert() {
                return of(x.modInverse(q));
            }

            /** A square root by Tonelli-Shanks, or null when x is not a square. */
            @Override
            public FieldElement3 sqrt() {
                if (x.signum() == 0 || x.equals(BigInteger.ONE)) {
                    return this;
                }
                BigInteger qMinusOne = q.subtract(BigInteger.ONE);
                if (!x.modPow(qMinusOne.shiftRight(1), q).equals(BigInteger.ONE)) {
                    return null;
                }
                int s = qMinusOne.getLowestSetBit();
                BigInteger t = qMinusOne.shiftRight(s);
                BigInteger z = BigInteger.valueOf(2);
                while (z.modPow(qMinusOne.shiftRight(1), q).equals(BigInteger.ONE)) {
                    z = z.add(BigInteger.ONE);
                }
                BigInteger c = z.modPow(t, q);
                BigInteger r = x.modPow(t.add(BigInteger.ONE).shiftRight(1), q);
                BigInteger u = x.modPow(t, q);
                int m = s;
                while (!u.equals(BigInteger.ONE)) {
                    int i = 0;
                    BigInteger u2 = u;
                    while (!u2.equals(BigInteger.ONE)) {
                        u2 = u2.multiply(u2).mod(q);
                        i++;
                    }
                    BigInteger bb = c.modPow(BigInteger.ONE.shiftLeft(m - i - 1), q);
                    r = r.multiply(bb).mod(q);
                    c = bb.multiply(bb).mod(q);
                    u = u.multiply(c).mod(q);
                    m = i;
                }
                return of(r);
            }

            @Override
            public boolean equals(Object other) {
                return other instanceof Element && q.equals(((Element) other).q) && x.equals(((Element) other).x);
            }

            @Override
            public int hashCode() {
                return q.hashCode() ^ x.hashCode();
            }
        }

        /** An affine point; infinity has no coordinates. */
        public static final class Point extends EcPointBase.PrimePoint {
            public Point(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
                super(curve, x, y);
            }

            @Override
            public EcPointBase add(EcPointBase b) {
                if (isInfinity()) {
                    return b;
                }
                if (b.isInfinity()) {
                    return this;
                }
                if (x.equals(b.x)) {
                    return y.equals(b.y) ? twice() : curve.getInfinity();
                }
                FieldElement3 gamma = b.y.subtract(y).divide(b.x.subtract(x));
                FieldElement3 x3 = gamma.square().subtract(x).subtract(b.x);
                return new Point(curve, x3, gamma.multiply(x.subtract(x3)).subtract(y));
            }

            @Override
            public EcPointBase twice() {
                if (isInfinity() || y.isZero()) {
                    return curve.getInfinity();
                }
                FieldElement3 x2 = x.square();
                FieldElement3 gamma = x2.add(x2).add(x2).add(curve.getA()).divide(y.add(y));
                FieldElement3 x3 = gamma.square().subtract(x.add(x));
                return new Point(curve, x3, gamma.multiply(x.subtract(x3)).subtract(y));
            }

            @Override
            public EcPointBase negate() {
                return isInfinity() ? this : new Point(curve, x, y.negate());
            }
        }
    }

    /** A curve y² + x·y = x³ + a·x² + b over GF(2^m), in affine coordinates. */
    public static class BinaryCurve extends BinaryCurveBase {
        public final Point infinity;

        public BinaryCurve(int m, int k, BigInteger a, BigInteger b, BigInteger order, BigInteger cofactor) {
            this(m, k, 0, 0, a, b, order, cofactor);
        }

        public BinaryCurve(int m, int k1, int k2, int k3, BigInteger a, BigInteger b, BigInteger order, BigInteger cofactor) {
            super(m, k1, k2, k3);
            this.coefficientA = fromBigInteger(a);
            this.coefficientB = fromBigInteger(b);
            this.order = order;
            this.cofactor = cofactor;
            this.infinity = new Point(this, null, null);
        }

        /** x^m + x^k3 + x^k2 + x^k1 + 1 (a trinomial when k2 and k3 are 0). */
        public BigInteger reductionPolynomial() {
            BigInteger f = BigInteger.ONE.shiftLeft(m).setBit(k1).setBit(0);
            return k2 == 0 ? f : f.setBit(k2).setBit(k3);
        }

        @Override
        public int getFieldSize() {
            return m;
        }

        @Override
        public FieldElement3 fromBigInteger(BigInteger x) {
            return new Element(m, reductionPolynomial(), x);
        }

        @Override
        public EcPointBase createRawPoint(FieldElement3 x, FieldElement3 y) {
            return new Point(this, x, y);
        }

        @Override
        public EcPointBase getInfinity() {
            return infinity;
        }

        @Override
        public CurveParams2 cloneCurve() {
            return new BinaryCurve(m, k1, k2, k3, coefficientA.toBigInteger(), coefficientB.toBigInteger(), order, cofactor);
        }

        /** A polynomial over GF(2) of degree below m, reduced by f. */
        public static final class Element extends FieldElement3.AbstractFieldElement {
            public final int m;
            public final BigInteger f;
            public final BigInteger x;

            public Element(int m, BigInteger f, BigInteger x) {
                this.m = m;
                this.f = f;
                this.x = reduce(x, f, m);
            }

            private static BigInteger reduce(BigInteger v, BigInteger f, int m) {
                for (int bit = v.bitLength() - 1; bit >= m; bit--) {
                    if (v.testBit(bit)) {
                        v = v.xor(f.shiftLeft(bit - m));
                    }
                }
                return v;
            }

            private Element of(BigInteger v) {
                return new Element(m, f, v);
            }

            @Override
            public BigInteger toBigInteger() {
                return x;
            }

            @Override
            public int getFieldSize() {
                return m;
            }

            @Override
            public FieldElement3 add(FieldElement3 b) {
                return of(x.xor(b.toBigInteger()));
            }

            @Override
            public FieldElement3 addOne() {
                return of(x.flipBit(0));
            }

            @Override
            public FieldElement3 multiply(FieldElement3 b) {
                BigInteger y = b.toBigInteger();
                BigInteger product = BigInteger.ZERO;
                for (int bit = y.bitLength() - 1; bit >= 0; bit--) {
                    product = product.shiftLeft(1);
                    if (y.testBit(bit)) {
                        product = product.xor(x);
                    }
                }
                return of(product);
            }

            @Override
            public FieldElement3 divide(FieldElement3 b) {
                return multiply(b.invert());
            }

            @Override
            public FieldElement3 negate() {
                return this;
            }

            @Override
            public FieldElement3 square() {
                return multiply(this);
            }

            /** x^(2^m - 2), the inverse of a non-zero element. */
            @Override
            public FieldElement3 invert() {
                if (x.signum() == 0) {
                    throw new IllegalStateException();
                }
                FieldElement3 result = of(BigInteger.ONE);
                FieldElement3 power = this;
                for (int i = 1; i < m; i++) {
                    power = power.square();
                    result = result.multiply(power);
                }
                return result;
            }

            /** x^(2^(m-1)): squaring m-1 times. */
            @Override
            public FieldElement3 sqrt() {
                FieldElement3 r = this;
                for (int i = 1; i < m; i++) {
                    r = r.square();
                }
                return r;
            }

            @Override
            public boolean equals(Object other) {
                return other instanceof Element && m == ((Element) other).m && x.equals(((Element) other).x);
            }

            @Override
            public int hashCode() {
                return m ^ x.hashCode();
            }
        }

        /** An affine point; infinity has no coordinates. */
        public static final class Point extends EcPointBase.CurveNodeBase {
            public Point(CurveParams2 curve, FieldElement3 x, FieldElement3 y) {
                super(curve, x, y);
            }

            @Override
            public EcPointBase add(EcPointBase b) {
                if (isInfinity()) {
                    return b;
                }
                if (b.isInfinity()) {
                    return this;
                }
                FieldElement3 dx = x.add(b.x);
                FieldElement3 dy = y.add(b.y);
                if (dx.isZero()) {
                    return dy.isZero() ? twice() : curve.getInfinity();
                }
                FieldElement3 lambda = dy.divide(dx);
                FieldElement3 x3 = lambda.square().add(lambda).add(dx).add(curve.getA());
                return new Point(curve, x3, lambda.multiply(x.add(x3)).add(x3).add(y));
            }

            @Override
            public EcPointBase twice() {
                if (isInfinity() || x.isZero()) {
                    return curve.getInfinity();
                }
                FieldElement3 lambda = x.add(y.divide(x));
                FieldElement3 x3 = lambda.square().add(lambda).add(curve.getA());
                return new Point(curve, x3, x.square().add(lambda.addOne().multiply(x3)));
            }

            @Override
            public EcPointBase negate() {
                return isInfinity() ? this : new Point(curve, x, x.add(y));
            }
        }
    }

    /**
     * Runs filter on the data point keeps under name and stores what it returns, so the work is
     * done once per point and name. Point and table are locked while they change.
     */
    public Settings precompute(EcPointBase point, String name, SettingsFilter filter) {
        java.util.Hashtable<String, Settings> table;
        synchronized (point) {
            table = point.preCompTable;
            if (table == null) {
                table = new java.util.Hashtable<>(4);
                point.preCompTable = table;
            }
        }
        synchronized (table) {
            Settings existing = table.get(name);
            Settings result = filter.filter(existing);
            if (result != existing) {
                table.put(name, result);
            }
            return result;
        }
    }
}
