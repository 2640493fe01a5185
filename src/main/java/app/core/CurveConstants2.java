package app.core;

/**
 * Fixed values of the edwards25519 curve read by CurvePointDecoder: the field prime and the two
 * y coordinates of the points of order 8 as eight little-endian words, and the curve constant d
 * and sqrt(-1) as ten X25519Field limbs.
 */
public final class CurveConstants2 {
    /** The prime 2^255 - 19. */
    public static final int[] A_WORDS = FintsCodec.P_LIMBS;
    public static final int[] B_WORDS = {0x706A17C7, 0x4FD84D3D, 0x760B3CBA, 0x0F67100D, 0xFA53202A, 0xC6CC392C,
            0x77FDC74E, 0x7A03AC92};
    public static final int[] C_WORDS = {0x8F95E826, 0xB027B2C2, 0x89F4C345, 0xF098EFF2, 0x05ACDFD5, 0x3933C6D3,
            0x880238B1, 0x05FC536D};
    /** d = -121665 / 121666. */
    public static final int[] D_WORDS = {0x035978A3, 0x02D37284, 0x018AB75E, 0x026A0A0E, 0x0000E014, 0x0379E898,
            0x01D01E5D, 0x01E738CC, 0x03715B7F, 0x00A406D9};
    /** A square root of -1 modulo the prime. */
    public static final int[] ROOT_NEG_ONE = {0x020EA0B0, 0x0386C9D2, 0x00478C4E, 0x0035697F, 0x005E8630, 0x01FBD7A7,
            0x0340264F, 0x01F0B2B4, 0x00027E0E, 0x00570649};

    private CurveConstants2() {
    }

    /** Marks an encoding that decoded to a point on the curve. */
    public static final class DecodedPoint {
    }
}
