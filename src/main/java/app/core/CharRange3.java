/*
 * Closed range of chars from start to end inclusive, with both bounds held by CharProgression. A
 * range whose start is past its end counts as empty. All empty ranges are equal to each other and
 * hash to -1, whatever their bounds.
 */
package app.core;

public final class CharRange3 extends CharProgression {

    static {
        // Builds an empty range (1 past 0) and discards it, so only the constructors' side effects
        // remain.
        new CharRange3((char)1, (char)0);
    }

    /**
     * Inclusive at both ends via Checks.compareInts; on an empty range no char can satisfy both
     * tests.
     */
    public final boolean contains(char ch) {
        boolean result = Checks.compareInts(start, ch) <= 0 && Checks.compareInts(ch, end) <= 0;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CharRange3) {
            // Empty ranges are equal whatever their bounds, which matches hashCode returning -1
            // for all of them.
            boolean isEmpty = Checks.compareInts(start, end) > 0;
            if (isEmpty && Checks.compareInts(((CharRange3)other).start, ((CharRange3)other).end) > 0)
                return true;
            return start == ((CharRange3)other).start && end == ((CharRange3)other).end;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        boolean isEmpty = Checks.compareInts(start, end) > 0;
        if (isEmpty)
            return -1;
        // Example: 'a'..'c' gives 97 * 31 + 99 = 3106.
        int value = start * 31 + end;
        return value;
    }

    @Override
    public final String toString() {
        char[] chars = new char[2];
        chars[1] = (char) (0x6b36 ^ 0x6b18);
        chars[0] = (char) (chars[1] ^ 0);
        String str = new String(chars).intern();
        String result = new StringBuilder()
                .append(start)
                .append(str)
                .append(end)
                .toString();
        return result;
    }

    /**
     * Protected, so ranges are built only from this package or subclasses.
     */
    protected CharRange3(char start, char end) {
        super(start, end);
    }

}
