/*
 * Builds two lookup arrays when the class loads: a 256 by 256 product table and a 256-byte sbox.
 * Both use bitsliced arithmetic that works on eight byte lanes packed into one long at once.
 * gfMulSlice multiplies inside each byte by combining 2-bit pair and 4-bit nibble steps, and
 * gfMulSliceWide builds the full byte product from it. transformSlice is a lane-wise bit mix used
 * only for the sbox. Each long result is unpacked with Bouncy Castle's little-endian Pack, so lane
 * k lands at offset + k.
 */
package app.core;

public final class BitsliceGf {
    public static final byte[] sbox;
    public static final byte[][] table;

    static {
        table = new byte[256][256];
        sbox = new byte[256];
        // Row i is filled from gfMulSliceWide of i against the byte values 0..255, eight lanes at a time
        long factor = 72340172838076673L;
        // Starting at 1 leaves row 0 as the array default of all zeros; factor holds i copied into
        // every byte lane and gains one per lane each pass.
        for (int i = 1; i <= 255; i++) {
            long values = 506097522914230528L;
            for (int offset = 0; offset < 256; offset += 8) {
                org.bouncycastle.util.Pack.longToLittleEndian(gfMulSliceWide(factor, values), table[i], offset);
                // Adds eight to every lane, so successive longs cover columns 0..7, then 8..15,
                // and so on up to 248..255.
                values += 578721382704613384L;
            }
            factor += 72340172838076673L;
        }
        long values = 506097522914230528L;
        for (int offset = 0; offset < 256; offset += 8) {
            long first = transformSlice(values);
            long second = transformSlice(first);
            long third = transformSlice(second);
            long product = gfMulSliceWide(gfMulSliceWide(second, first), third);
            // Each sbox lane is built from its own index only, through lane-wise products and
            // repeated transformSlice, so the eight entries in one long never affect each other.
            org.bouncycastle.util.Pack.longToLittleEndian(gfMulSliceWide(first, transformSlice(gfMulSliceWide(transformSlice(transformSlice(transformSlice(product))), product))), sbox, offset);
            values += 578721382704613384L;
        }
    }

    public static long gfMulSlice(long x, long y) {
        long both = x & y;
        // Every shift is masked back inside its own 2-bit pair, nibble or byte, so no bit crosses
        // into a neighbouring lane and eight products run side by side.
        long low = ((((x << 1) & y) ^ ((y << 1) & x)) & 0xaaaaaaaaaaaaaaaaL) ^ both ^ ((both & 0xaaaaaaaaaaaaaaaaL) >>> 1);
        long lowPairs = 0x3333333333333333L & low;
        long highX = ((x ^ (x << 2)) & 0xccccccccccccccccL) ^ ((low & 0xccccccccccccccccL) >>> 2);
        long highY = ((y ^ (y << 2)) & 0xccccccccccccccccL) ^ 0x2222222222222222L;
        long highBoth = highX & highY;
        return ((highBoth & 0xaaaaaaaaaaaaaaaaL) >>> 1)
                ^ (highBoth ^ ((((highX << 1) & highY) ^ ((highY << 1) & highX)) & 0xaaaaaaaaaaaaaaaaL))
                ^ (lowPairs << 2)
                ^ lowPairs;
    }

    public static long gfMulSliceWide(long x, long y) {
        long low = gfMulSlice(x, y);
        long lowNibbles = 0xf0f0f0f0f0f0f0fL & low;
        // The low product feeds the high-nibble inputs, and its low nibbles are added back both in
        // place and shifted up by four.
        return gfMulSlice(((x ^ (x << 4)) & 0xf0f0f0f0f0f0f0f0L) ^ ((low & 0xf0f0f0f0f0f0f0f0L) >>> 4),
                ((y ^ (y << 4)) & 0xf0f0f0f0f0f0f0f0L) ^ 0x808080808080808L) ^ (lowNibbles << 4) ^ lowNibbles;
    }

    public static long transformSlice(long x) {
        long folded = x ^ ((x & 0xaaaaaaaaaaaaaaaaL) >>> 1);
        long highPairs = folded & 0xccccccccccccccccL;
        long highPairsOdd = highPairs & 0xaaaaaaaaaaaaaaaaL;
        long foldedPairs = folded ^ (((highPairsOdd >>> 1) ^ (((highPairs & 0x5555555555555555L) << 1) ^ highPairsOdd)) >>> 2);
        long highNibbles = 0xf0f0f0f0f0f0f0f0L & foldedPairs;
        long highNibblePairs = 0xccccccccccccccccL & highNibbles;
        long shiftedPairs = highNibblePairs >>> 2;
        long mixed = ((0x3333333333333333L & highNibbles) << 2) ^ highNibblePairs ^ shiftedPairs;
        long mixedOdd = 0xaaaaaaaaaaaaaaaaL & mixed;
        return foldedPairs ^ (((mixedOdd >>> 1) ^ (((0x5555555555555555L & mixed) << 1) ^ mixedOdd) ^ shiftedPairs) >>> 4);
    }
}
