/*
 * Models an int progression from start toward last by step, used for iteration, membership tests
 * and equality. The three-argument constructor rejects a zero step and Integer.MIN_VALUE with
 * IllegalArgumentException; otherwise it stores last as returned by CursorUtil.alignToStep rather
 * than the end passed in. iterator hands the three fields to a fresh IntRangeIterator, and isEmpty
 * judges emptiness from the sign of step. equals and hashCode both treat every empty range as one
 * value.
 */
package app.core;

public class IntRange implements Iterable<Integer>, Starter {
    /**
     * First value of the progression, kept exactly as given to the constructor.
     */
    public final int start;
    /**
     * Final value, as returned by CursorUtil.alignToStep from start, end and step, so it can
     * differ from the end argument.
     */
    public final int last;
    /**
     * Never 0 or Integer.MIN_VALUE. A positive step counts upward and a negative one counts
     * downward.
     */
    public final int step;

    /**
     * A range with first 1 and last 0, which holds nothing.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    /**
     * The range from start to endInclusive with step 1.
     */
    public IntRange(int start, int endInclusive) {
        // Step 1 passes both step checks, so this constructor throws only if alignToStep does.
        this(start, endInclusive, 1);
    }

    public IntRange(int start, int end, int step) {
        // A step of 0 would never advance, so it is refused in the else branch below.
        if (step != 0) {
            // Integer.MIN_VALUE is refused as well, because its negation overflows back to itself
            // and toString prints -step for descending ranges.
            if (step != Integer.MIN_VALUE) {
                this.start = start;
                this.last = CursorUtil.alignToStep(start, end, step);
                this.step = step;
            } else {
                char[] chars = new char[70];
                chars[24] = (char) (0xfffffc24 ^ 0xfffffc4a);
                chars[10] = (char) (chars[24] ^ 0xc);
                chars[54] = (char) (chars[10] ^ 0xe);
                chars[68] = (char) (chars[54] ^ 2);
                chars[11] = (char) (chars[54] ^ 9);
                chars[0] = (char) (chars[54] ^ 0x3f);
                chars[19] = (char) (chars[11] ^ 0x17);
                chars[63] = (char) (chars[54] ^ 0xb);
                chars[41] = (char) (chars[54] ^ 3);
                chars[14] = (char) (chars[63] ^ 0x15);
                chars[50] = (char) (chars[24] ^ 0x18);
                chars[66] = (char) (chars[19] ^ 0x1b);
                chars[28] = (char) (chars[63] ^ 0x13);
                chars[58] = (char) (chars[66] ^ 6);
                chars[13] = (char) (chars[66] ^ 0xe);
                chars[4] = (char) (chars[54] ^ 0x4c);
                chars[6] = (char) (chars[66] ^ 0x1c);
                chars[7] = (char) (chars[50] ^ 5);
                chars[51] = (char) (chars[66] ^ 0xc);
                chars[42] = (char) (chars[66] ^ 0x49);
                chars[60] = (char) (chars[50] ^ 0x56);
                chars[40] = (char) (chars[4] ^ 0x54);
                chars[59] = (char) (chars[28] ^ 0x1a);
                chars[32] = (char) (chars[10] ^ 0x2c);
                chars[20] = (char) (chars[41] ^ 0x4f);
                chars[53] = (char) (chars[13] ^ 1);
                chars[37] = (char) (chars[51] ^ 0x30);
                chars[48] = (char) (chars[66] ^ 0x49);
                chars[56] = (char) (chars[48] ^ 0x57);
                chars[17] = (char) (chars[19] ^ 6);
                chars[30] = (char) (chars[54] ^ 0x21);
                chars[36] = (char) (chars[50] ^ 0x3a);
                chars[15] = (char) (chars[32] ^ 0x2b);
                chars[23] = (char) (chars[6] ^ 0x14);
                chars[27] = (char) (chars[6] ^ 0x1b);
                chars[34] = (char) (chars[27] ^ 0x38);
                chars[69] = (char) (chars[32] ^ 0x60);
                chars[45] = (char) (chars[32] ^ 0x21);
                chars[61] = (char) (chars[58] ^ 1);
                chars[43] = (char) (chars[68] ^ 0xf);
                chars[62] = (char) (chars[14] ^ 0x17);
                chars[46] = (char) (chars[13] ^ 0xe);
                chars[25] = (char) (chars[45] ^ 0x4f);
                chars[26] = (char) (chars[36] ^ 5);
                chars[31] = (char) (chars[63] ^ 0x2e);
                chars[47] = (char) (chars[15] ^ 1);
                chars[3] = (char) (chars[50] ^ 6);
                chars[55] = (char) (chars[31] ^ 0x26);
                chars[29] = (char) (chars[53] ^ 0x48);
                chars[52] = (char) (chars[47] ^ 0x16);
                chars[64] = (char) (chars[36] ^ 0x2d);
                chars[12] = (char) (chars[14] ^ 0x52);
                chars[67] = (char) (chars[10] ^ 0xd);
                chars[57] = (char) (chars[46] ^ 0x49);
                chars[5] = (char) (chars[13] ^ 0xa);
                chars[39] = (char) (chars[46] ^ 0x49);
                chars[44] = (char) (chars[69] ^ 0x58);
                chars[49] = (char) (chars[14] ^ 0x1d);
                chars[38] = (char) (chars[68] ^ 0x2b);
                chars[18] = (char) (chars[49] ^ 0xa);
                chars[8] = (char) (chars[23] ^ 0x15);
                chars[35] = (char) (chars[4] ^ 0x61);
                chars[22] = (char) (chars[0] ^ 0x3b);
                chars[1] = (char) (chars[67] ^ 0x1b);
                chars[21] = (char) (chars[27] ^ 0x1a);
                chars[65] = (char) (chars[26] ^ 0x3d);
                chars[9] = (char) (chars[10] ^ 0x42);
                chars[2] = (char) (chars[10] ^ 7);
                chars[33] = (char) (chars[35] ^ 0x1e);
                chars[16] = (char) (chars[1] ^ 0x15);
                // The message text is assembled from XOR steps at throw time, so it is only built
                // when this branch is taken.
                throw new IllegalArgumentException(new String(chars).intern());
            }
        } else {
            char[] chars = new char[22];
            chars[14] = (char) (0xffffb8d8 ^ 0xffffb8b7);
            chars[21] = (char) (chars[14] ^ 0x41);
            chars[15] = (char) (chars[21] ^ 0x40);
            chars[1] = (char) (chars[15] ^ 0x1a);
            chars[4] = (char) (chars[21] ^ 0xe);
            chars[19] = (char) (chars[4] ^ 0x52);
            chars[18] = (char) (chars[19] ^ 0x17);
            chars[7] = (char) (chars[14] ^ 0x1c);
            chars[2] = (char) (chars[14] ^ 0xa);
            chars[8] = (char) (chars[18] ^ 0x11);
            chars[20] = (char) (chars[2] ^ 0xa);
            chars[10] = (char) (chars[18] ^ 7);
            chars[5] = (char) (chars[20] ^ 2);
            chars[12] = (char) (chars[19] ^ 0x52);
            chars[17] = (char) (chars[15] ^ 0x14);
            chars[6] = (char) (chars[7] ^ 6);
            chars[9] = (char) (chars[18] ^ 0x45);
            chars[13] = (char) (chars[10] ^ 0xc);
            chars[3] = (char) (chars[10] ^ 0x12);
            chars[16] = (char) (chars[20] ^ 0x42);
            chars[11] = (char) (chars[3] ^ 0x15);
            chars[0] = (char) (chars[17] ^ 0x29);
            // Thrown for step 0. Neither error path assigns a field, so no IntRange is created
            // with an invalid step.
            throw new IllegalArgumentException(new String(chars).intern());
        }
    }

    @Override
    public final IntRangeIterator iterator() {
        // Each call returns a new IntRangeIterator, so several loops over the same range advance
        // independently.
        int step = this.step;
        int start = this.start;
        return new IntRangeIterator(start, this.last, step);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also admits subclasses and rejects null.
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // Two empty ranges are equal whatever their bounds. For example, start 1, last 0, step 1
        // equals start 9, last 4, step 1.
        if (isEmpty() && ((IntRange) obj).isEmpty()) {
            return true;
        }
        IntRange intRange = (IntRange) obj;
        // Non-empty ranges must match in all three fields. A non-empty range never equals an empty
        // one, since identical fields would give identical emptiness.
        return this.start == intRange.start && this.last == intRange.last && this.step == intRange.step;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // All empty ranges share -1, which keeps hashCode consistent with equals treating them
            // as one value.
            return -1;
        }
        // Polynomial hash with multiplier 31. With start 1, last 3, step 1 it gives (1*31+3)*31+1
        // = 1055. Large fields wrap around int silently.
        return (((this.start * 31) + this.last) * 31) + this.step;
    }

    /** True when value lies between start and last, both included (for a step of 1). */
    public boolean contains(int value) {
        // Only start and last are tested. With start 1 and last 5, 5 is contained and 6 is not.
        return this.start <= value && value <= this.last;
    }

    public boolean isEmpty() {
        int step = this.step;
        int last = this.last;
        int start = this.start;
        // Step is never 0, so the false branch covers descending ranges. Start 1, last 0, step 1
        // is empty. Start 5, last 2, step -1 is not empty, while start 2, last 5, step -1 is.
        return step > 0 ? start > last : start < last;
    }

    @Override
    public String toString() {
        char[] chars = new char[6];
        chars[5] = (char) (0x2128 ^ 0x2108);
        chars[3] = (char) (chars[5] ^ 0x45);
        chars[1] = (char) (chars[5] ^ 0x53);
        chars[0] = (char) (chars[5] ^ 0);
        chars[2] = (char) (chars[3] ^ 0x11);
        chars[4] = (char) (chars[3] ^ 0x15);
        // Both branches share this separator, which sits between last and the step magnitude.
        String separator = new String(chars).intern();
        int last = this.last;
        int start = this.start;
        int step = this.step;
        // Ascending ranges print start, a two-character joiner, last, the separator and then step.
        if (step > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(start);
            char[] rangeChars = new char[2];
            rangeChars[0] = (char) (0x424d ^ 0x4263);
            rangeChars[1] = (char) (rangeChars[0] ^ 0);
            sb.append(new String(rangeChars).intern());
            sb.append(last);
            sb.append(separator);
            sb.append(step);
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(start);
        char[] downChars = new char[8];
        downChars[4] = (char) (0x481d ^ 0x4873);
        downChars[0] = (char) (downChars[4] ^ 0x4e);
        downChars[6] = (char) (downChars[4] ^ 1);
        downChars[7] = (char) (downChars[6] ^ 0x4f);
        downChars[3] = (char) (downChars[7] ^ 0x57);
        downChars[5] = (char) (downChars[0] ^ 0x74);
        downChars[2] = (char) (downChars[0] ^ 0x4f);
        downChars[1] = (char) (downChars[4] ^ 0xa);
        sb2.append(new String(downChars).intern());
        sb2.append(last);
        sb2.append(separator);
        // Descending ranges use a longer joiner and print the step's magnitude, so step -2 appears
        // as 2. MIN_VALUE never reaches this line because the constructor refused it.
        sb2.append(-step);
        return sb2.toString();
    }
}
