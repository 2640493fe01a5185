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
}
