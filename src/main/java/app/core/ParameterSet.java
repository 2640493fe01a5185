/*
 * Defines ten fixed configurations, two for each combination of length and block size. Each one
 * wraps a CodecParams built from bits, length, blockSize and a flag. The block size is also kept
 * on its own field so callers can read it directly.
 */
package app.core;

/**
 * Predefined parameter sets; each pair differs only in the flag passed to the engine parameters.
 */
public final class ParameterSet implements Marker14 {
    public static final ParameterSet PARAMS_3488_64;
    public static final ParameterSet PARAMS_3488_64_FLAGGED;
    public static final ParameterSet PARAMS_4608_96;
    public static final ParameterSet PARAMS_4608_96_FLAGGED;
    public static final ParameterSet PARAMS_6688_128;
    public static final ParameterSet PARAMS_6688_128_FLAGGED;
    public static final ParameterSet PARAMS_6960_119;
    public static final ParameterSet PARAMS_6960_119_FLAGGED;
    public static final ParameterSet PARAMS_8192_128;
    public static final ParameterSet PARAMS_8192_128_FLAGGED;
    /**
     * Same block size that is passed to engine; for example, 128 for PARAMS_6688_128.
     */
    public final int blockSize;
    /**
     * Built once in the constructor; this class offers no way to replace it.
     */
    public final CodecParams engine;

    static {
        int[] values = new int[]{3, 1, 0};
        // Each constant's name gives its length and block size, here 3488 and 64. This pair uses
        // 12 bits, and every later pair uses 13.
        PARAMS_3488_64 = new ParameterSet(12, 3488, 64, values, false, 128);
        PARAMS_3488_64_FLAGGED = new ParameterSet(12, 3488, 64, values, true, 128);
        values = new int[]{10, 9, 6, 0};
        PARAMS_4608_96 = new ParameterSet(13, 4608, 96, values, false, 192);
        PARAMS_4608_96_FLAGGED = new ParameterSet(13, 4608, 96, values, true, 192);
        values = new int[]{7, 2, 1, 0};
        PARAMS_6688_128 = new ParameterSet(13, 6688, 128, values, false, 256);
        PARAMS_6688_128_FLAGGED = new ParameterSet(13, 6688, 128, values, true, 256);
        values = new int[]{8, 0};
        PARAMS_6960_119 = new ParameterSet(13, 6960, 119, values, false, 256);
        PARAMS_6960_119_FLAGGED = new ParameterSet(13, 6960, 119, values, true, 256);
        values = new int[]{7, 2, 1, 0};
        PARAMS_8192_128 = new ParameterSet(13, 8192, 128, values, false, 256);
        PARAMS_8192_128_FLAGGED = new ParameterSet(13, 8192, 128, values, true, 256);
    }

    /**
     * The constructor is public, so sets other than the ten constants can also be built.
     */
    public ParameterSet(int bits, int length, int blockSize, int[] values, boolean flag, int strengthBits) {
        this.blockSize = blockSize;
        this.engine = new CodecParams(bits, length, blockSize, flag);
    }
}
