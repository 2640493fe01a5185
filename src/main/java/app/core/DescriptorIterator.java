/*
 * Walks a kotlinx serialization descriptor's elements in index order and yields each element's
 * name. The constructor sets a countdown from the element count. hasNext checks the countdown, and
 * next turns it back into an ascending index, so names come out from index 0 upward. Removal is
 * not supported.
 */
package app.core;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Iterates over the elements of a descriptor by index. */
public final class DescriptorIterator implements Iterator, Starter {
  /**
   * Holds the number of elements still to yield, counting down from the element count to zero;
   * hasNext turns false once it reaches zero.
   */
  public int remaining;
  public final SerialDescriptor descriptor;

  public DescriptorIterator(SerialDescriptor descriptor) {
    this.descriptor = descriptor;
    // The count is read once here, and hasNext relies only on this snapshot.
    this.remaining = descriptor.getElementsCount();
  }

  @Override
  public final boolean hasNext() {
    return this.remaining > 0;
  }

  @Override
  public final Object next() {
    SerialDescriptor current = this.descriptor;
    // Turns the countdown into an ascending index: with 3 elements, remaining values 3, 2 and 1
    // give indices 0, 1 and 2. The element count is read from the descriptor again here rather
    // than kept from construction.
    int index = current.getElementsCount() - this.remaining;
    --this.remaining;
    return current.getElementName(index);
  }

  @Override
  public final void remove() {
    // Always throws UnsupportedOperationException, leaving the descriptor and countdown unchanged.
    // The exception message is assembled character by character into this array before the throw.
    char[] chars = new char[51];
    chars[34] = (char) (7061 ^ 7153);
    chars[17] = (char) (chars[34] ^ 23);
    chars[4] = (char) (chars[34] ^ 5);
    chars[46] = (char) (chars[4] ^ 2);
    chars[8] = (char) (chars[34] ^ 10);
    chars[3] = (char) (chars[46] ^ 17);
    chars[25] = (char) (chars[3] ^ 22);
    chars[6] = (char) (chars[3] ^ 27);
    chars[42] = (char) (chars[46] ^ 12);
    chars[11] = (char) (chars[4] ^ 18);
    chars[20] = (char) (chars[25] ^ 20);
    chars[49] = (char) (chars[8] ^ 1);
    chars[16] = (char) (chars[34] ^ 68);
    chars[45] = (char) (chars[25] ^ 1);
    chars[10] = (char) (chars[17] ^ 26);
    chars[40] = (char) (chars[11] ^ 83);
    chars[43] = (char) (chars[25] ^ 8);
    chars[33] = (char) (chars[10] ^ 8);
    chars[5] = (char) (chars[40] ^ 84);
    chars[22] = (char) (chars[42] ^ 29);
    chars[27] = (char) (chars[49] ^ 9);
    chars[26] = (char) (chars[34] ^ 68);
    chars[48] = (char) (chars[4] ^ 8);
    chars[32] = (char) (chars[42] ^ 10);
    chars[14] = (char) (chars[5] ^ 27);
    chars[31] = (char) (chars[6] ^ 27);
    chars[47] = (char) (chars[48] ^ 29);
    chars[1] = (char) (chars[8] ^ 30);
    chars[44] = (char) (chars[48] ^ 5);
    chars[12] = (char) (chars[14] ^ 79);
    chars[36] = (char) (chars[14] ^ 0);
    chars[41] = (char) (chars[14] ^ 12);
    chars[0] = (char) (chars[14] ^ 32);
    chars[23] = (char) (chars[32] ^ 17);
    chars[30] = (char) (chars[26] ^ 0);
    chars[50] = (char) (chars[44] ^ 2);
    chars[38] = (char) (chars[44] ^ 0);
    chars[21] = (char) (chars[47] ^ 27);
    chars[24] = (char) (chars[10] ^ 12);
    chars[7] = (char) (chars[12] ^ 79);
    chars[37] = (char) (chars[32] ^ 11);
    chars[19] = (char) (chars[17] ^ 3);
    chars[28] = (char) (chars[40] ^ 79);
    chars[13] = (char) (chars[4] ^ 15);
    chars[29] = (char) (chars[26] ^ 82);
    chars[15] = (char) (chars[29] ^ 6);
    chars[39] = (char) (chars[43] ^ 21);
    chars[2] = (char) (chars[19] ^ 21);
    chars[18] = (char) (chars[40] ^ 85);
    chars[9] = (char) (chars[50] ^ 78);
    chars[35] = (char) (chars[4] ^ 76);
    throw new UnsupportedOperationException(new String(chars).intern());
  }
}
