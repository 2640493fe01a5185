/*
 * Holds a growable byte array in which only the first count bytes are in use. getIndex reports
 * count, setIndex makes sure the array can hold at least the given number of bytes, and getBuffer
 * hands out a copy trimmed to count, wrapped in a ByteArrayHolder. The constructor adopts the
 * given array as it is, counts all of its bytes as used, and then asks for room for 10.
 */
package app.core;

import java.util.Arrays;

public final class ByteSink extends IndexedCounter {
    public byte[] buffer;
    public int count;

    public ByteSink(byte[] initial) {
        this.buffer = initial;
        this.count = initial.length;
        // This grows the array only when initial is shorter than 10: a 4-byte array becomes 10
        // long while count stays 4.
        this.setIndex(10);
    }

    @Override
    public final Object getBuffer() {
        // Copying to count drops the spare capacity, so a 10-byte buffer with count 4 yields 4
        // bytes, and later growth of buffer cannot alter the holder's array.
        byte[] copy = Arrays.copyOf(this.buffer, this.count);
        char[] chars = new char[21];
        chars[3] = (char) (26693 ^ 26684);
        chars[0] = (char) (chars[3] ^ 26);
        chars[12] = (char) (chars[3] ^ 89);
        chars[13] = (char) (chars[12] ^ 78);
        chars[7] = (char) (chars[13] ^ 26);
        chars[5] = (char) (chars[12] ^ 70);
        chars[2] = (char) (chars[12] ^ 80);
        chars[15] = (char) (chars[2] ^ 7);
        chars[9] = (char) (chars[13] ^ 7);
        chars[6] = (char) (chars[15] ^ 95);
        chars[18] = (char) (chars[3] ^ 3);
        chars[17] = (char) (chars[9] ^ 0);
        chars[8] = (char) (chars[12] ^ 72);
        chars[20] = (char) (chars[3] ^ 80);
        chars[11] = (char) (chars[13] ^ 66);
        chars[19] = (char) (chars[13] ^ 11);
        chars[4] = (char) (chars[6] ^ 103);
        chars[10] = (char) (chars[2] ^ 3);
        chars[1] = (char) (chars[19] ^ 10);
        chars[14] = (char) (chars[15] ^ 18);
        chars[16] = (char) (chars[18] ^ 41);
        String checkText = new String(chars).intern();
        Checks.checkNotNullNamed(copy, checkText);
        return new ByteArrayHolder(copy);
    }

    @Override
    public final int getIndex() {
        // Despite the paired names, this returns the used count while setIndex changes only
        // capacity, and nothing in this class changes count after construction.
        return this.count;
    }

    @Override
    public final void setIndex(int capacity) {
        byte[] current = this.buffer;
        // A request at or below the current length leaves the array alone, so the buffer never
        // shrinks.
        if (current.length < capacity) {
            // Doubling keeps repeated small growths cheap: length 8 with capacity 10 gives 16,
            // while capacity 40 gives 40. If doubling overflows to a negative value, the requested
            // capacity wins.
            int newLength = current.length * 2;
            if (capacity >= newLength) {
                newLength = capacity;
            }

            // Existing bytes keep their positions and the new tail is zero-filled.
            byte[] grown = Arrays.copyOf(current, newLength);
            char[] chars = new char[21];
            chars[1] = (char) (46966 ^ 46873);
            chars[11] = (char) (chars[1] ^ 67);
            chars[0] = (char) (chars[1] ^ 12);
            chars[12] = (char) (chars[1] ^ 79);
            chars[3] = (char) (chars[12] ^ 89);
            chars[18] = (char) (chars[0] ^ 25);
            chars[15] = (char) (chars[1] ^ 24);
            chars[7] = (char) (chars[15] ^ 3);
            chars[14] = (char) (chars[15] ^ 18);
            chars[4] = (char) (chars[11] ^ 99);
            chars[2] = (char) (chars[3] ^ 9);
            chars[13] = (char) (chars[3] ^ 23);
            chars[20] = (char) (chars[15] ^ 94);
            chars[16] = (char) (chars[11] ^ 127);
            chars[17] = (char) (chars[0] ^ 10);
            chars[6] = (char) (chars[1] ^ 71);
            chars[5] = (char) (chars[6] ^ 78);
            chars[8] = (char) (chars[2] ^ 24);
            chars[10] = (char) (chars[1] ^ 28);
            chars[19] = (char) (chars[4] ^ 42);
            chars[9] = (char) (chars[14] ^ 12);
            String checkText = new String(chars).intern();
            Checks.checkNotNullNamed(grown, checkText);
            this.buffer = grown;
        }
    }
}
