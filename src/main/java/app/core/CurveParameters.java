/*
 * Describes one elliptic curve over the prime field given by PrimeFieldElement.prime. The
 * constructor hands the modulus to the base class first, then fills the inherited coefficientA,
 * coefficientB, order, cofactor and coordinateSystem fields; it decodes the first three from
 * character arrays assembled at run time. The remaining methods are the hooks the base class calls
 * to make field elements, raw points and the point at infinity, typed as PrimeFieldElement and
 * CurvePoint256. randomFieldElement draws random nonzero elements by rejection sampling. Every
 * instance, including clones, repeats the decoding and owns its own INFINITY point.
 */
package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Elliptic curve over a prime field whose parameters are decoded on construction.
 */
public final class CurveParameters extends CurveParams2.ECCurveBase {
    /** The prime field modulus. */
    public static  final BigInteger modulus = PrimeFieldElement.prime;

    /**
     * Created once per instance with null coordinates and returned by getInfinity, so repeated
     * calls on one curve yield the same object; each separately constructed curve, clones
     * included, holds a distinct one.
     */
    public final CurvePoint256 INFINITY = new CurvePoint256(this,null,null);
    static {
        new PrimeFieldElement(CurveConstants.BASE_VALUE);
    }

    public CurveParameters() {
        // The base constructor must receive the modulus before anything else, and the inherited
        // fields assigned below are set only after it returns.
        super(modulus);
        // Each of the three 64-char arrays is filled out of order, every slot XOR-derived from a
        // literal or from a slot set earlier, so statement order matters: moving a line above the
        // one that sets its source slot would read a zero char and corrupt the text that is later
        // Base64-decoded.
        final char[] encA = new char[64];

        encA[22] = (char)(0x0a62 ^ 0x0a24);encA[23] = (char)(encA[22] ^ 0x00);encA[21] = (char)(encA[22] ^ 0x00);
        encA[33] = (char)(encA[23] ^ 0x00);encA[43] = (char)(encA[33] ^ 0x76);encA[45] = (char)(encA[23] ^ 0x76);
        encA[4]  = (char)(encA[22] ^ 0x00);encA[14] = (char)(encA[22] ^ 0x00);encA[61] = (char)(encA[23] ^ 0x00);
        encA[38] = (char)(encA[23] ^ 0x00);encA[60] = (char)(encA[21] ^ 0x00);encA[31] = (char)(encA[38] ^ 0x00);
        encA[25] = (char)(encA[22] ^ 0x00);encA[18] = (char)(encA[23] ^ 0x00);encA[41] = (char)(encA[21] ^ 0x76);
        encA[1]  = (char)(encA[4]  ^ 0x00);encA[62] = (char)(encA[61] ^ 0x00);encA[9]  = (char)(encA[14] ^ 0x00);
        encA[29] = (char)(encA[31] ^ 0x00);encA[2]  = (char)(encA[60] ^ 0x00);encA[56] = (char)(encA[1]  ^ 0x00);
        encA[27] = (char)(encA[23] ^ 0x00);encA[17] = (char)(encA[22] ^ 0x00);encA[54] = (char)(encA[27] ^ 0x00);
        encA[58] = (char)(encA[17] ^ 0x00);encA[16] = (char)(encA[54] ^ 0x00);encA[59] = (char)(encA[27] ^ 0x00);
        encA[32] = (char)(encA[9]  ^ 0x00);encA[24] = (char)(encA[54] ^ 0x00);encA[37] = (char)(encA[24] ^ 0x00);
        encA[20] = (char)(encA[32] ^ 0x00);encA[0]  = (char)(encA[17] ^ 0x00);encA[12] = (char)(encA[33] ^ 0x00);
        encA[40] = (char)(encA[58] ^ 0x76);encA[49] = (char)(encA[54] ^ 0x00);encA[19] = (char)(encA[31] ^ 0x00);
        encA[13] = (char)(encA[54] ^ 0x00);encA[6]  = (char)(encA[9]  ^ 0x00);encA[30] = (char)(encA[32] ^ 0x00);
        encA[50] = (char)(encA[41] ^ 0x76);encA[10] = (char)(encA[58] ^ 0x00);encA[57] = (char)(encA[17] ^ 0x00);
        encA[7]  = (char)(encA[4]  ^ 0x03);encA[63] = (char)(encA[30] ^ 0x05);encA[28] = (char)(encA[63] ^ 0x05);
        encA[5]  = (char)(encA[33] ^ 0x00);encA[42] = (char)(encA[19] ^ 0x76);encA[8]  = (char)(encA[22] ^ 0x00);
        encA[48] = (char)(encA[27] ^ 0x00);encA[26] = (char)(encA[18] ^ 0x00);encA[39] = (char)(encA[50] ^ 0x00);
        encA[47] = (char)(encA[23] ^ 0x76);encA[51] = (char)(encA[33] ^ 0x00);encA[34] = (char)(encA[29] ^ 0x00);
        encA[3]  = (char)(encA[56] ^ 0x00);encA[36] = (char)(encA[30] ^ 0x00);encA[11] = (char)(encA[32] ^ 0x00);
        encA[53] = (char)(encA[50] ^ 0x00);encA[35] = (char)(encA[59] ^ 0x00);encA[44] = (char)(encA[22] ^ 0x76);
        encA[46] = (char)(encA[61] ^ 0x76);encA[15] = (char)(encA[9]  ^ 0x00);encA[52] = (char)(encA[56] ^ 0x00);
        encA[55] = (char)(encA[19] ^ 0x00);

        // Signum 1 makes BigInteger read the decoded bytes as an unsigned big-endian magnitude, so
        // a leading byte with its top bit set still yields a positive coefficient.
        coefficientA = new PrimeFieldElement(new BigInteger(1, Base64Codec3.decode(new String(encA).intern())));

        final char[] encB = new char[64];

        // The literal XOR is of two sign-extended ints whose upper 0xFFFF halves cancel, and the
        // char cast keeps only the low 16 bits.
        encB[36] = (char)(0xFFFF9A43 ^ 0xFFFF9A7B);encB[4]  = (char)(encB[36] ^ 0x7E);encB[12] = (char)(encB[4]  ^ 0x73);
        encB[10] = (char)(encB[12] ^ 0x0C);encB[61] = (char)(encB[12] ^ 0x70);encB[41] = (char)(encB[36] ^ 0x0D);
        encB[31] = (char)(encB[41] ^ 0x02);encB[57] = (char)(encB[12] ^ 0x71);encB[54] = (char)(encB[4]  ^ 0x72);
        encB[37] = (char)(encB[10] ^ 0x00);encB[35] = (char)(encB[4]  ^ 0x71);encB[55] = (char)(encB[36] ^ 0x09);
        encB[48] = (char)(encB[10] ^ 0x7D);encB[9]  = (char)(encB[48] ^ 0x00);encB[52] = (char)(encB[10] ^ 0x7B);
        encB[7]  = (char)(encB[4]  ^ 0x03);encB[32] = (char)(encB[41] ^ 0x73);encB[20] = (char)(encB[54] ^ 0x0D);
        encB[44] = (char)(encB[61] ^ 0x7D);encB[56] = (char)(encB[41] ^ 0x01);encB[38] = (char)(encB[41] ^ 0x73);
        encB[49] = (char)(encB[57] ^ 0x00);encB[59] = (char)(encB[20] ^ 0x0D);encB[14] = (char)(encB[44] ^ 0x0B);
        encB[18] = (char)(encB[38] ^ 0x73);encB[63] = (char)(encB[38] ^ 0x75);encB[11] = (char)(encB[52] ^ 0x04);
        encB[27] = (char)(encB[20] ^ 0x0C);encB[1]  = (char)(encB[44] ^ 0x00);encB[58] = (char)(encB[38] ^ 0x7F);
        encB[15] = (char)(encB[38] ^ 0x72);encB[26] = (char)(encB[63] ^ 0x05);encB[40] = (char)(encB[59] ^ 0x05);
        encB[13] = (char)(encB[44] ^ 0x7D);encB[3]  = (char)(encB[40] ^ 0x08);encB[21] = (char)(encB[9]  ^ 0x01);
        encB[53] = (char)(encB[15] ^ 0x70);encB[30] = (char)(encB[38] ^ 0x07);encB[33] = (char)(encB[31] ^ 0x04);
        encB[5]  = (char)(encB[30] ^ 0x00);encB[46] = (char)(encB[53] ^ 0x7D);encB[22] = (char)(encB[5]  ^ 0x75);
        encB[16] = (char)(encB[1]  ^ 0x0C);encB[42] = (char)(encB[46] ^ 0x78);encB[8]  = (char)(encB[52] ^ 0x7B);
        encB[19] = (char)(encB[22] ^ 0x75);encB[24] = (char)(encB[14] ^ 0x70);encB[62] = (char)(encB[31] ^ 0x0E);
        encB[2]  = (char)(encB[3]  ^ 0x7C);encB[29] = (char)(encB[63] ^ 0x0A);encB[6]  = (char)(encB[8]  ^ 0x00);
        encB[39] = (char)(encB[48] ^ 0x71);encB[17] = (char)(encB[8]  ^ 0x7D);encB[45] = (char)(encB[54] ^ 0x72);
        encB[25] = (char)(encB[18] ^ 0x73);encB[50] = (char)(encB[44] ^ 0x7A);encB[43] = (char)(encB[44] ^ 0x7A);
        encB[28] = (char)(encB[13] ^ 0x75);encB[47] = (char)(encB[32] ^ 0x74);encB[23] = (char)(encB[7]  ^ 0x07);
        encB[34] = (char)(encB[21] ^ 0x7C);encB[0]  = (char)(encB[63] ^ 0x01);encB[51] = (char)(encB[6]  ^ 0x7A);
        encB[60] = (char)(encB[29] ^ 0x09);

        // Decoded the same unsigned way as coefficientA, from its own assembled array.
        coefficientB = new PrimeFieldElement(new BigInteger(1, Base64Codec3.decode(new String(encB).intern())));

        final char[] encC = new char[64];

        encC[52] = (char)(0x4766 ^ 0x4720);encC[54] = (char)(encC[52] ^ 0x76);encC[48] = (char)(encC[54] ^ 0x05);
        encC[9]  = (char)(encC[52] ^ 0x00);encC[63] = (char)(encC[54] ^ 0x03);encC[19] = (char)(encC[63] ^ 0x75);
        encC[36] = (char)(encC[63] ^ 0x77);encC[21] = (char)(encC[36] ^ 0x02);encC[2]  = (char)(encC[52] ^ 0x00);
        encC[61] = (char)(encC[36] ^ 0x75);encC[27] = (char)(encC[2]  ^ 0x00);encC[51] = (char)(encC[52] ^ 0x04);
        encC[8]  = (char)(encC[48] ^ 0x73);encC[14] = (char)(encC[63] ^ 0x75);encC[0]  = (char)(encC[19] ^ 0x00);
        encC[49] = (char)(encC[54] ^ 0x03);encC[44] = (char)(encC[52] ^ 0x76);encC[37] = (char)(encC[8]  ^ 0x00);
        encC[23] = (char)(encC[21] ^ 0x00);encC[7]  = (char)(encC[23] ^ 0x03);encC[42] = (char)(encC[7]  ^ 0x06);
        encC[31] = (char)(encC[14] ^ 0x00);encC[13] = (char)(encC[9]  ^ 0x00);encC[6]  = (char)(encC[31] ^ 0x00);
        encC[60] = (char)(encC[51] ^ 0x76);encC[41] = (char)(encC[61] ^ 0x00);encC[24] = (char)(encC[13] ^ 0x00);
        encC[56] = (char)(encC[2]  ^ 0x75);encC[18] = (char)(encC[23] ^ 0x00);encC[5]  = (char)(encC[9]  ^ 0x00);
        encC[26] = (char)(encC[37] ^ 0x00);encC[22] = (char)(encC[23] ^ 0x00);encC[55] = (char)(encC[49] ^ 0x0a);
        encC[45] = (char)(encC[52] ^ 0x73);encC[53] = (char)(encC[55] ^ 0x0D);encC[4]  = (char)(encC[2]  ^ 0x00);
        encC[46] = (char)(encC[44] ^ 0x02);encC[10] = (char)(encC[22] ^ 0x00);encC[59] = (char)(encC[44] ^ 0x05);
        encC[29] = (char)(encC[37] ^ 0x00);encC[3]  = (char)(encC[27] ^ 0x00);encC[33] = (char)(encC[41] ^ 0x03);
        encC[28] = (char)(encC[9]  ^ 0x00);encC[25] = (char)(encC[61] ^ 0x77);encC[17] = (char)(encC[26] ^ 0x00);
        encC[47] = (char)(encC[29] ^ 0x04);encC[58] = (char)(encC[60] ^ 0x70);encC[62] = (char)(encC[25] ^ 0x74);
        encC[16] = (char)(encC[29] ^ 0x00);encC[57] = (char)(encC[46] ^ 0x0b);encC[1]  = (char)(encC[58] ^ 0x02);
        encC[12] = (char)(encC[27] ^ 0x00);encC[39] = (char)(encC[56] ^ 0x71);encC[50] = (char)(encC[59] ^ 0x77);
        encC[15] = (char)(encC[55] ^ 0x7F);encC[34] = (char)(encC[22] ^ 0x76);encC[32] = (char)(encC[39] ^ 0x75);
        encC[38] = (char)(encC[7]  ^ 0x73);encC[11] = (char)(encC[8]  ^ 0x00);encC[40] = (char)(encC[11] ^ 0x74);
        encC[35] = (char)(encC[57] ^ 0x0A);encC[43] = (char)(encC[29] ^ 0x70);encC[30] = (char)(encC[34] ^ 0x76);
        encC[20] = (char)(encC[9]  ^ 0x00);

        // Read as an unsigned magnitude like the coefficients, so the order is positive whatever
        // its leading byte.
        order = new BigInteger(1, Base64Codec3.decode(new String(encC).intern()) );
        // With a cofactor of 1 the whole group of curve points has exactly the order set above.
        cofactor = BigInteger.valueOf(1L);
        // Must stay equal to the only value supportsCoordinateSystem accepts.
        coordinateSystem = 2;
    }

    @Override
    public FieldElement3 fromBigInteger(final BigInteger x) {
        // No range check is made in this method; any reduction of x is left to the
        // PrimeFieldElement constructor.
        return new PrimeFieldElement(x);
    }

    @Override
    public CurveParams2 cloneCurve() {
        // Builds a fresh instance instead of copying fields, so the constructor's decoding runs
        // again and the clone gets its own INFINITY object.
        return new CurveParameters();
    }

    @Override
    public int getFieldSize() {
        // Recomputed from the modulus on each call; any modulus between 2^255 and 2^256 - 1 gives
        // 256.
        return modulus.bitLength();
    }

    @Override
    public FieldElement3 randomFieldElement(final SecureRandom r) {
        // Filled in place on every retry and handed to PrimeFieldElement only once a draw passes
        // both tests.
        final int[] limbs = new int[8];
        for (;;) {
            final byte b[] = new byte[32];
            // Fresh bytes are drawn and decoded again for as long as compareLimbs against
            // NetSupport.digitOffsets returns 0, so a draw leaves this loop only when that
            // comparison reports a non-zero result.
            do {
                r.nextBytes(b);
                LimbMath.decodeLimbs(b, limbs, 8);
            } while (LimbMath.compareLimbs(8, limbs, NetSupport.digitOffsets) == 0);
            // The OR of all eight limbs is zero exactly when every limb is zero.
            int total = 0;
            for (int i = 0; i < 8; i++) {
                total |= limbs[i];
            }
            // retry while every limb is zero
            if ((total >>> 1 | total & 1) - 1 >> 31 == 0) {
                // Reached only when the test passes: total 0 gives (0 - 1) >> 31 = -1 and loops
                // again, while total 0x80000000 gives (0x40000000 - 1) >> 31 = 0 and returns;
                // shifting right by one and OR-ing the low bit keeps the value non-negative, so
                // limbs with the top bit set, which make total negative, are not rejected.
                return new PrimeFieldElement(limbs);
            }
        }
    }

    @Override
    public boolean supportsCoordinateSystem(final int coord) {
        // Accepts only coordinate system 2, the one the constructor selects; every other value
        // returns false.
        return coord == 2;

    }

    @Override
    public EcPointBase createRawPoint(final FieldElement3 x, final FieldElement3 y) {
        // Wraps the given coordinates directly; nothing in this method checks that they satisfy
        // the curve equation.
        return new CurvePoint256(this, x, y);
    }

    @Override
    public EcPointBase getInfinity() {
        // Returns the instance field rather than a new point, so callers get the same object on
        // every call to this curve.
        return INFINITY;
    }


}
