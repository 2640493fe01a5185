/*
 * Wraps an ElementIterable so that its iterator can be obtained exactly once. The source sits in
 * an AtomicReference that iterator clears atomically; the first call gets the source's iterator,
 * and every later call, concurrent ones included, throws IllegalStateException.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** Hands out the wrapped iterable's iterator only once. */
public final class OnceIterable<T> implements ElementIterable<T> {
  /**
   * Holds the source until the first iterator call and null afterwards.
   */
  public final AtomicReference<ElementIterable<T>> pending;

  public OnceIterable(ElementIterable<? extends T> source) {
    // The raw AtomicReference lets an iterable of a subtype be stored where ElementIterable<T> is
    // read back; a null source makes even the first iterator call throw.
    this.pending = new AtomicReference(source);
  }

  @Override
  public final Iterator<T> iterator() {
    // getAndSet reads and clears in one step, so if two threads race, exactly one sees the source
    // and the other sees null.
    ElementIterable<T> source = this.pending.getAndSet(null);
    if (source != null) {
      return source.iterator();
    } else {
      // The message text comes from buildChars.
      throw new IllegalStateException(new String(buildChars()).intern());
    }
  }

   private static char[] buildChars() {
      char[] arr1 = new char[40];
      arr1[27] = (char) (15518 ^ 15611);
      arr1[36] = (char) (arr1[27] ^ 11);
      arr1[24] = (char) (arr1[36] ^ 29);
      arr1[16] = (char) (arr1[24] ^ 29);
      arr1[4] = (char) (arr1[16] ^ 78);
      arr1[38] = (char) (arr1[27] ^ 0);
      arr1[1] = (char) (arr1[27] ^ 13);
      arr1[3] = (char) (arr1[1] ^ 27);
      arr1[10] = (char) (arr1[1] ^ 6);
      arr1[14] = (char) (arr1[36] ^ 13);
      arr1[30] = (char) (arr1[3] ^ 28);
      arr1[5] = (char) (arr1[14] ^ 16);
      arr1[6] = (char) (arr1[4] ^ 69);
      arr1[39] = (char) (arr1[24] ^ 93);
      arr1[20] = (char) (arr1[30] ^ 79);
      arr1[34] = (char) (arr1[24] ^ 83);
      arr1[11] = (char) (arr1[10] ^ 13);
      arr1[9] = (char) (arr1[24] ^ 22);
      arr1[37] = (char) (arr1[20] ^ 67);
      arr1[31] = (char) (arr1[1] ^ 6);
      arr1[29] = (char) (arr1[10] ^ 78);
      arr1[35] = (char) (arr1[9] ^ 10);
      arr1[2] = (char) (arr1[29] ^ 73);
      arr1[7] = (char) (arr1[29] ^ 81);
      arr1[19] = (char) (arr1[5] ^ 22);
      arr1[18] = (char) (arr1[14] ^ 1);
      arr1[13] = (char) (arr1[3] ^ 83);
      arr1[25] = (char) (arr1[3] ^ 6);
      arr1[15] = (char) (arr1[30] ^ 14);
      arr1[26] = (char) (arr1[14] ^ 14);
      arr1[33] = (char) (arr1[4] ^ 89);
      arr1[12] = (char) (arr1[3] ^ 22);
      arr1[28] = (char) (arr1[1] ^ 12);
      arr1[0] = (char) (arr1[38] ^ 49);
      arr1[22] = (char) (arr1[35] ^ 0);
      arr1[32] = (char) (arr1[20] ^ 76);
      arr1[23] = (char) (arr1[15] ^ 15);
      arr1[21] = (char) (arr1[16] ^ 13);
      arr1[17] = (char) (arr1[4] ^ 0);
      arr1[8] = (char) (arr1[36] ^ 27);
      return arr1;
   }
}
