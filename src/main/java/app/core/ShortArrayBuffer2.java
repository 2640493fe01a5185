/*
 * Growable short array: data is the backing store and length counts the entries in use. setIndex
 * only grows capacity, getIndex reports length, and getBuffer hands out a copy of the used prefix
 * wrapped in a ShortArrayHolder, so later writes to data do not reach that copy.
 */
package app.core;

import java.util.Arrays;

public final class ShortArrayBuffer2 extends IndexedCounter {
    public short[] data;
    public int length;

  /**
   * length starts as the full size of the initial array, then capacity is raised to at least 10.
   * For a 3-element array, setIndex(10) first computes 6, takes 10 instead, and length stays 3. A
   * null array throws at initial.length.
   */
  public ShortArrayBuffer2(short[] initial) {
    this.data = initial;
    this.length = initial.length;
    setIndex(10);
  }

    @Override
    public final Object getBuffer() {
        short[] data = this.data;
        int i = this.length;
        // Copies only the first length entries, so spare capacity is not exposed.
        short[] copy = Arrays.copyOf(data, i);
        char[] chars = new char[21];
        chars[7] = (char) (0x31d0 ^ 0x31a4);
        chars[17] = (char) (chars[7] ^ 0x1d);
        chars[10] = (char) (chars[17] ^ 0x1a);
        chars[14] = (char) (chars[7] ^ 0x11);
        chars[11] = (char) (chars[14] ^ 0x49);
        chars[5] = (char) (chars[11] ^ 0x4a);
        chars[19] = (char) (chars[17] ^ 0xc);
        chars[8] = (char) (chars[17] ^ 1);
        chars[3] = (char) (chars[5] ^ 0x1f);
        chars[1] = (char) (chars[8] ^ 7);
        chars[18] = (char) (chars[5] ^ 0x1c);
        chars[15] = (char) (chars[5] ^ 0x11);
        chars[16] = (char) (chars[18] ^ 0x29);
        chars[4] = (char) (chars[16] ^ 0x1c);
        chars[0] = (char) (chars[17] ^ 0xa);
        chars[6] = (char) (chars[5] ^ 0x4e);
        chars[20] = (char) (chars[3] ^ 0x50);
        chars[13] = (char) (chars[6] ^ 0x46);
        chars[2] = (char) (chars[4] ^ 0x3f);
        chars[12] = (char) (chars[5] ^ 0x46);
        chars[9] = (char) (chars[1] ^ 6);
        Checks.checkNotNullNamed(copy, new String(chars).intern());
        return new ShortArrayHolder(copy);
    }

    @Override
    public final void setIndex(int i) {
        if (this.data.length < i) {
            int n = this.data.length * 2;
            if (i >= n) {
                n = i;
            }
            short[] current = this.data;
            short[] grown = Arrays.copyOf(current, n);
            char[] chars = new char[21];
            chars[15] = (char) (0x3c81 ^ 0x3cf6);
            chars[18] = (char) (chars[15] ^ 0xd);
            chars[14] = (char) (chars[15] ^ 0x12);
            chars[16] = (char) (chars[15] ^ 0x24);
            chars[9] = (char) (chars[15] ^ 0x1e);
            chars[5] = (char) (chars[18] ^ 0x1c);
            chars[7] = (char) (chars[5] ^ 0x12);
            chars[1] = (char) (chars[5] ^ 9);
            chars[4] = (char) (chars[9] ^ 0x26);
            chars[8] = (char) (chars[18] ^ 0x12);
            chars[11] = (char) (chars[14] ^ 0x49);
            chars[6] = (char) (chars[14] ^ 0x4d);
            chars[0] = (char) (chars[7] ^ 0x17);
            chars[17] = (char) (chars[11] ^ 0x45);
            chars[10] = (char) (chars[18] ^ 9);
            chars[20] = (char) (chars[7] ^ 0x5d);
            chars[3] = (char) (chars[11] ^ 0x55);
            chars[2] = (char) (chars[9] ^ 0x19);
            chars[13] = (char) (chars[0] ^ 0xd);
            chars[12] = (char) (chars[7] ^ 0x54);
            chars[19] = (char) (chars[10] ^ 0x16);
            Checks.checkNotNullNamed(grown, new String(chars).intern());
            this.data = grown;
        }
    }

   @Override
   public final int getIndex() {
        return this.length;
    }
}
