/*
 * Holds elliptic-curve domain parameters: a curve, a generator point, an order, an optional
 * cofactor and seed bytes. The main constructor rejects a null curve or order and passes the
 * generator through validatePoint, which imports the point into the curve and normalizes it before
 * storing it. The other constructor unpacks an EcDomainKeyParams into the main one. Equality and
 * hashing use only the curve, generator and order.
 */
package app.core;

import java.math.BigInteger;

public class EcDomainParameters implements CurveConstants3 {
    /**
     * Fields are assigned once in the main constructor and never reassigned.
     */
    public final CurveParams2 curve;
    public final EcPointBase generator;
    public final BigInteger order, cofactor;
    /**
     * Filled from ByteUtils.cloneBytes of the constructor argument, so a null argument goes
     * straight to that helper.
     */
    public final byte[] seed;

    /**
     * The curve is checked first, then the order, so a call with both null reports the curve. The
     * cofactor has no null check.
     */
    public EcDomainParameters(CurveParams2 domainParams, EcPointBase curvePoint, BigInteger bigInteger, BigInteger bigInteger2, byte[] bytes) {
        if (domainParams == null) {
            char[] array = new char[5];
            array[0] = (char) (0xffff9f36 ^ 0xffff9f55);
            array[3] = (char) (array[0] ^ 21);
            array[1] = (char) (array[0] ^ 22);
            array[2] = (char) (array[3] ^ 4);
            array[4] = (char) (array[1] ^ 16);
            throw new NullPointerException(new String(array).intern());
        } else if (bigInteger == null) {
            char[] array2 = {(char) (0xffffbb42 ^ 0xffffbb2c)};
            throw new NullPointerException(new String(array2).intern());

        } else {
            this.curve = domainParams;
            // Checks the generator against the curve and stores the imported, normalized point
            // returned, not the argument as given.
            this.generator = EcDomainParameters.validatePoint(domainParams, curvePoint);
            this.order = bigInteger;
            this.cofactor = bigInteger2;
            this.seed = ByteUtils.cloneBytes(bytes);

        }
    }

    public EcDomainParameters(EcDomainKeyParams keyContext) {
        // The generator is basePoint itself. The seed passes through
        // cloneBytes here and again in the main constructor.
        this(keyContext.curve, keyContext.basePoint, keyContext.order, keyContext.cofactor, ByteUtils.cloneBytes(keyContext.seed));
    }

    /**
     * Checks run in this order and each failure throws: a null point gives NullPointerException, a
     * point from a different curve gives IllegalArgumentException, a point that normalizes to
     * infinity gives IllegalArgumentException, and a point for which the curve's precompute check
     * reports enabledA gives IllegalArgumentException. When every check passes, it returns the
     * normalized copy imported into domainParams, not curvePoint itself.
     */
    public static EcPointBase validatePoint(CurveParams2 domainParams, EcPointBase curvePoint) {
        if (curvePoint != null) {
            if (domainParams.isSameCurve(curvePoint.curve)) {
                // Importing comes before the infinity test, so the test sees the point in
                // domainParams' coordinates.
                EcPointBase curvePoint2 = domainParams.importPoint(curvePoint).normalize();
                if (!curvePoint2.isInfinity()) {
                    boolean infinity = curvePoint2.isInfinity();
                    boolean bl = true;
                    if (!infinity) {
                        // The filter wraps the normalized point. precompute is called on the
                        // point's own curve with a fixed key string, and its result is cast to
                        // BooleanFlags.
                        StateCheckFilter filter = new StateCheckFilter(curvePoint2, false);
                        CurveParams2 pointCurve = curvePoint2.curve;
                        char[] array = new char[11];
                        array[6] = (char) (0x5738 ^ 0x5751);
                        array[2] = (char) (array[6] ^ 0x36);
                        array[3] = (char) (array[2] ^ 0x29);
                        array[7] = (char) (array[6] ^ 0xd);
                        array[5] = (char) (array[6] ^ 5);
                        array[4] = (char) (array[6] ^ 8);
                        array[10] = (char) (array[7] ^ 0x1d);
                        array[8] = (char) (array[5] ^ 5);
                        array[1] = (char) (array[3] ^ 0x15);
                        array[0] = (char) (array[7] ^ 6);
                        array[9] = (char) (array[8] ^ 0x1d);
                        // The point is accepted only when the returned flags have enabledA false;
                        // a true value falls through to the exception below.
                        bl = !((BooleanFlags) pointCurve.precompute(curvePoint2, new String(array).intern(), filter)).enabledA;
                    }
                    if (bl) {
                        return curvePoint2;
                    }
                    char[] array = new char[18];
                    array[3] = (char) (0xfffff602 ^ 0xfffff66c);
                    array[11] = (char) (array[3] ^ 0);
                    array[10] = (char) (array[11] ^ 1);
                    array[7] = (char) (array[3] ^ 1);
                    array[5] = (char) (array[7] ^ 0x4f);
                    array[0] = (char) (array[3] ^ 0x3e);
                    array[9] = (char) (array[5] ^ 0);
                    array[2] = (char) (array[9] ^ 0x49);
                    array[12] = (char) (array[0] ^ 0x70);
                    array[8] = (char) (array[10] ^ 0x1b);
                    array[16] = (char) (array[5] ^ 0x56);
                    array[17] = (char) (array[5] ^ 0x45);
                    array[4] = (char) (array[3] ^ 0x1a);
                    array[6] = (char) (array[10] ^ 1);
                    array[15] = (char) (array[16] ^ 4);
                    array[1] = (char) (array[15] ^ 0x1d);
                    array[13] = (char) (array[9] ^ 0x43);
                    array[14] = (char) (array[8] ^ 1);
                    throw new IllegalArgumentException(new String(array).intern());
                }
                char[] array = new char[17];
                array[16] = (char) (0xdce ^ 0xdb7);
                array[8] = (char) (array[16] ^ 0x59);
                array[12] = (char) (array[8] ^ 0x49);
                array[11] = (char) (array[12] ^ 0xf);
                array[3] = (char) (array[11] ^ 8);
                array[15] = (char) (array[16] ^ 0xd);
                array[1] = (char) (array[15] ^ 0x1b);
                array[10] = (char) (array[16] ^ 0x17);
                array[4] = (char) (array[11] ^ 0x12);
                array[6] = (char) (array[1] ^ 0xe);
                array[2] = (char) (array[12] ^ 0);
                array[7] = (char) (array[12] ^ 0x1d);
                array[14] = (char) (array[11] ^ 0xf);
                array[9] = (char) (array[10] ^ 7);
                array[0] = (char) (array[7] ^ 0x24);
                array[13] = (char) (array[16] ^ 0x17);
                array[5] = (char) (array[11] ^ 0x46);
                throw new IllegalArgumentException(new String(array).intern());
            }
            char[] array = new char[31];
            array[12] = (char) (0x3514 ^ 0x3571);
            array[9] = (char) (array[12] ^ 0x11);
            array[24] = (char) (array[12] ^ 0);
            array[10] = (char) (array[24] ^ 0x45);
            array[29] = (char) (array[12] ^ 0x13);
            array[15] = (char) (array[29] ^ 0x18);
            array[1] = (char) (array[24] ^ 0xa);
            array[17] = (char) (array[24] ^ 0x11);
            array[13] = (char) (array[17] ^ 0x54);
            array[25] = (char) (array[17] ^ 0x54);
            array[21] = (char) (array[9] ^ 7);
            array[11] = (char) (array[17] ^ 0x16);
            array[30] = (char) (array[13] ^ 0x45);
            array[18] = (char) (array[24] ^ 0xd);
            array[14] = (char) (array[1] ^ 0);
            array[7] = (char) (array[17] ^ 1);
            array[16] = (char) (array[21] ^ 0x53);
            array[20] = (char) (array[16] ^ 0);
            array[28] = (char) (array[13] ^ 0x52);
            array[4] = (char) (array[25] ^ 0x54);
            array[8] = (char) (array[1] ^ 0x1c);
            array[3] = (char) (array[29] ^ 0x18);
            array[2] = (char) (array[11] ^ 0xb);
            array[6] = (char) (array[2] ^ 4);
            array[19] = (char) (array[11] ^ 7);
            array[5] = (char) (array[4] ^ 0x54);
            array[22] = (char) (array[14] ^ 0xe);
            array[0] = (char) (array[6] ^ 0x3d);
            array[26] = (char) (array[29] ^ 0x15);
            array[27] = (char) (array[4] ^ 1);
            array[23] = (char) (array[7] ^ 0x18);
            throw new IllegalArgumentException(new String(array).intern());
        }
        char[] array = new char[20];
        array[10] = (char) (0xffff825e ^ 0xffff8231);
        array[16] = (char) (array[10] ^ 1);
        array[3] = (char) (array[16] ^ 0);
        array[0] = (char) (array[3] ^ 0x3e);
        array[11] = (char) (array[0] ^ 0x24);
        array[9] = (char) (array[3] ^ 0);
        array[17] = (char) (array[10] ^ 0x1a);
        array[7] = (char) (array[11] ^ 0x15);
        array[8] = (char) (array[3] ^ 0);
        array[6] = (char) (array[16] ^ 0xd);
        array[18] = (char) (array[8] ^ 2);
        array[19] = (char) (array[10] ^ 3);
        array[13] = (char) (array[0] ^ 0x32);
        array[2] = (char) (array[8] ^ 7);
        array[12] = (char) (array[7] ^ 0x41);
        array[15] = (char) (array[8] ^ 0x4e);
        array[4] = (char) (array[2] ^ 0x1d);
        array[1] = (char) (array[9] ^ 1);
        array[14] = (char) (array[15] ^ 0x45);
        array[5] = (char) (array[10] ^ 0x4f);
        throw new NullPointerException(new String(array).intern());
    }

    /**
     * Two instances with the same curve, generator and order are equal even if their cofactors or
     * seeds differ, which matches the fields hashCode reads.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EcDomainParameters)) {
            return false;
        }
        EcDomainParameters ecDomainParameters = (EcDomainParameters) obj;
        // Curves are compared with isSameCurve and points with isEqualTo, not equals, so
        // generators stored in different coordinate forms can still match.
        if (!this.curve.isSameCurve(ecDomainParameters.curve) || !this.generator.isEqualTo(ecDomainParameters.generator) || !this.order.equals(ecDomainParameters.order)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Mixes the three hashes with XOR and multiplication by 257 in wrapping int arithmetic.
        // For example, when all three hashes are 0, this gives (0x404 * 257) * 257 = 264196 * 257
        // = 67898372.
        return ((this.curve.hashCode() ^ 0x404) * 257 ^ this.generator.hashCode()) * 257 ^ this.order.hashCode();
    }
}
