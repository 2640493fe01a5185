/*
 * Tracks one bit per element of a serial descriptor, keeping the first 64 elements in a single
 * long and any further elements in an array of longs. The constructor pre-sets every bit beyond
 * the element count, so only real elements can start clear. The element filter is stored unchecked
 * alongside the descriptor.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Bit marks for the elements of a {@link SerialDescriptor}.
 */
public final class SerialBitSet {

    public final long[] words;

    public long firstWord;

    public final SerialDescriptor descriptor;

    public final Function2<SerialDescriptor, Integer, Boolean> elementFilter;

    public SerialBitSet(SerialDescriptor descriptor, Function2<SerialDescriptor, Integer, Boolean> elementFilter) {
        char[] chars = new char[10];
        chars[3] = (char) (0x34f6 ^ 0x3495);
        chars[7] = (char) (chars[3] ^ 0x17);
        chars[4] = (char) (chars[7] ^ 6);
        chars[2] = (char) (chars[4] ^ 1);
        chars[5] = (char) (chars[2] ^ 0x1a);
        chars[1] = (char) (chars[3] ^ 6);
        chars[9] = (char) (chars[3] ^ 0x11);
        chars[8] = (char) (chars[5] ^ 6);
        chars[6] = (char) (chars[1] ^ 0x15);
        chars[0] = (char) (chars[2] ^ 0x17);
        String msg = new String(chars).intern();
        Checks.requireNonNullParam(descriptor, msg);

        this.descriptor = descriptor;
        this.elementFilter = elementFilter;

        // Bits past the element count start out set.
        int elementCount = descriptor.getElementsCount();
        if (elementCount <= 64) {
            // Java masks long shift distances to six bits, so ~0L << 64 would leave every bit set;
            // the 64 case therefore uses 0. With 5 elements, bits 0 to 4 stay clear and bits 5 to
            // 63 are set.
            firstWord = elementCount != 64 ? ~0L << elementCount : 0L;
            this.words = SerialBitSet.EMPTY_WORDS;
        } else {
            firstWord = 0;
            // The array holds the elements from 64 on. For 100 elements it gets 99 >>> 6 = 1 word,
            // and remainingBits is 36. Since ~0L << 100 equals ~0L << 36, elements 100 to 127 are
            // marked. A count that is a multiple of 64 leaves the last word all clear.
            long[] words = new long[(elementCount - 1) >>> 6];
            int remainingBits = elementCount & 0b111111;
            if (remainingBits != 0) {
                words[words.length - 1] = ~0L << elementCount;
            }
            this.words = words;
        }

    }

    /**
     * Shared zero-length array, used whenever all elements fit in firstWord.
     */
    public static final long[] EMPTY_WORDS = new long[0];
}
