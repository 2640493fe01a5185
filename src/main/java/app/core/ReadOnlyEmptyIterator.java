/*
 * A list iterator over no elements. It reports nothing before or after the cursor, sits at index 0
 * with previousIndex -1, and rejects every change with UnsupportedOperationException. The class
 * has no fields, so INSTANCE can be shared by every caller that needs an empty iterator. The three
 * mutation methods build their exception messages at call time from char arrays.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyEmptyIterator implements ListIterator, Starter {
   /**
    * One ready instance for reuse; since nothing in the iterator can change, sharing it cannot
    * leak state between callers.
    */
   public static final ReadOnlyEmptyIterator INSTANCE = new ReadOnlyEmptyIterator();

   @Override
   public final void add(final Object element) {
      // Each slot is computed from a slot set on an earlier line, so the statements must keep
      // their order. A slot read before it is assigned would still be zero and spoil every slot
      // derived from it.
      char[] chars = new char[51];
      chars[46] = (char)(4983 ^ 4884);
      chars[13] = (char)(chars[46] ^ 13);
      chars[38] = (char)(chars[13] ^ 2);
      chars[50] = (char)(chars[38] ^ 2);
      chars[39] = (char)(chars[13] ^ 23);
      chars[21] = (char)(chars[46] ^ 12);
      chars[28] = (char)(chars[50] ^ 1);
      chars[18] = (char)(chars[39] ^ 12);
      chars[14] = (char)(chars[28] ^ 0);
      chars[26] = (char)(chars[38] ^ 76);
      chars[41] = (char)(chars[50] ^ 13);
      chars[31] = (char)(chars[46] ^ 17);
      chars[17] = (char)(chars[26] ^ 83);
      chars[15] = (char)(chars[31] ^ 6);
      chars[47] = (char)(chars[21] ^ 27);
      chars[43] = (char)(chars[14] ^ 3);
      chars[4] = (char)(chars[26] ^ 65);
      chars[10] = (char)(chars[47] ^ 29);
      chars[19] = (char)(chars[50] ^ 30);
      chars[5] = (char)(chars[13] ^ 26);
      chars[1] = (char)(chars[43] ^ 28);
      chars[32] = (char)(chars[15] ^ 17);
      chars[30] = (char)(chars[18] ^ 85);
      chars[40] = (char)(chars[38] ^ 76);
      chars[27] = (char)(chars[1] ^ 22);
      chars[22] = (char)(chars[28] ^ 29);
      chars[49] = (char)(chars[22] ^ 29);
      chars[33] = (char)(chars[28] ^ 14);
      chars[9] = (char)(chars[10] ^ 73);
      chars[45] = (char)(chars[27] ^ 3);
      chars[3] = (char)(chars[13] ^ 28);
      chars[7] = (char)(chars[10] ^ 6);
      chars[37] = (char)(chars[15] ^ 26);
      chars[42] = (char)(chars[17] ^ 28);
      chars[23] = (char)(chars[43] ^ 24);
      chars[35] = (char)(chars[13] ^ 67);
      chars[24] = (char)(chars[39] ^ 28);
      chars[48] = (char)(chars[3] ^ 27);
      chars[44] = (char)(chars[23] ^ 24);
      chars[12] = (char)(chars[19] ^ 80);
      chars[11] = (char)(chars[47] ^ 7);
      chars[8] = (char)(chars[10] ^ 7);
      chars[2] = (char)(chars[41] ^ 6);
      chars[25] = (char)(chars[43] ^ 8);
      chars[0] = (char)(chars[14] ^ 32);
      chars[6] = (char)(chars[39] ^ 16);
      chars[29] = (char)(chars[3] ^ 0);
      chars[36] = (char)(chars[19] ^ 31);
      chars[20] = (char)(chars[39] ^ 9);
      chars[34] = (char)(chars[17] ^ 23);
      chars[16] = (char)(chars[12] ^ 0);
      // Interning returns the pooled String, so repeated add calls hand out the same message
      // object rather than a new copy each time.
      String message = (new String(chars)).intern();
      // Always throws, so nothing is added and nextIndex and previousIndex stay at 0 and -1.
      throw new UnsupportedOperationException(message);
   }

   @Override
   public final boolean hasNext() {
      // Always false, so a for-each loop over this iterator runs zero times and next is never
      // reached.
      return false;
   }

   @Override
   public final boolean hasPrevious() {
      // Always false, matching an empty list where nothing lies behind the cursor either.
      return false;
   }

   @Override
   public final Object next() {
      // Throws NoSuchElementException, as ListIterator requires when hasNext is false, rather than
      // returning null.
      throw new NoSuchElementException();
   }

   @Override
   public final int nextIndex() {
      // Returns 0, the size of an empty list, which is what a list iterator at the end reports.
      return 0;
   }

   @Override
   public final Object previous() {
      throw new NoSuchElementException();
   }

   @Override
   public final int previousIndex() {
      // Returns -1, since previousIndex is nextIndex minus one and nextIndex is always 0 here.
      return -1;
   }

   @Override
   public final void remove() {
      // Built the same way as in add: every slot depends on one assigned earlier, so reordering
      // these lines changes the message.
      char[] chars = new char[51];
      chars[37] = (char)(34427 ^ 34325);
      chars[19] = (char)(chars[37] ^ 30);
      chars[34] = (char)(chars[37] ^ 10);
      chars[20] = (char)(chars[37] ^ 30);
      chars[16] = (char)(chars[34] ^ 68);
      chars[6] = (char)(chars[16] ^ 73);
      chars[11] = (char)(chars[37] ^ 29);
      chars[7] = (char)(chars[6] ^ 6);
      chars[17] = (char)(chars[34] ^ 23);
      chars[3] = (char)(chars[19] ^ 2);
      chars[14] = (char)(chars[34] ^ 11);
      chars[13] = (char)(chars[16] ^ 78);
      chars[12] = (char)(chars[14] ^ 79);
      chars[50] = (char)(chars[16] ^ 78);
      chars[18] = (char)(chars[34] ^ 17);
      chars[33] = (char)(chars[12] ^ 65);
      chars[44] = (char)(chars[20] ^ 28);
      chars[26] = (char)(chars[20] ^ 80);
      chars[5] = (char)(chars[33] ^ 21);
      chars[4] = (char)(chars[11] ^ 18);
      chars[36] = (char)(chars[19] ^ 31);
      chars[1] = (char)(chars[4] ^ 17);
      chars[32] = (char)(chars[12] ^ 69);
      chars[41] = (char)(chars[33] ^ 2);
      chars[38] = (char)(chars[36] ^ 3);
      chars[40] = (char)(chars[44] ^ 76);
      chars[27] = (char)(chars[40] ^ 70);
      chars[35] = (char)(chars[3] ^ 95);
      chars[22] = (char)(chars[41] ^ 17);
      chars[28] = (char)(chars[1] ^ 31);
      chars[15] = (char)(chars[36] ^ 27);
      chars[31] = (char)(chars[36] ^ 29);
      chars[43] = (char)(chars[16] ^ 76);
      chars[10] = (char)(chars[19] ^ 25);
      chars[45] = (char)(chars[40] ^ 69);
      chars[39] = (char)(chars[26] ^ 89);
      chars[30] = (char)(chars[27] ^ 70);
      chars[46] = (char)(chars[5] ^ 23);
      chars[23] = (char)(chars[1] ^ 4);
      chars[29] = (char)(chars[18] ^ 7);
      chars[0] = (char)(chars[27] ^ 41);
      chars[48] = (char)(chars[6] ^ 0);
      chars[21] = (char)(chars[6] ^ 6);
      chars[25] = (char)(chars[30] ^ 68);
      chars[24] = (char)(chars[32] ^ 0);
      chars[9] = (char)(chars[13] ^ 78);
      chars[2] = (char)(chars[0] ^ 42);
      chars[42] = (char)(chars[27] ^ 9);
      chars[8] = (char)(chars[17] ^ 29);
      chars[47] = (char)(chars[7] ^ 27);
      chars[49] = (char)(chars[48] ^ 6);
      String message = (new String(chars)).intern();
      // Always throws UnsupportedOperationException, whether or not next was called before,
      // because no element is ever returned that could be removed.
      throw new UnsupportedOperationException(message);
   }

   @Override
   public final void set(final Object element) {
      // Uses the same scheme again: the first slot comes from a constant, and each later slot from
      // a slot already set above it.
      char[] chars = new char[51];
      chars[9] = (char)(13392 ^ 13424);
      chars[29] = (char)(chars[9] ^ 82);
      chars[49] = (char)(chars[9] ^ 79);
      chars[38] = (char)(chars[49] ^ 3);
      chars[31] = (char)(chars[29] ^ 0);
      chars[33] = (char)(chars[9] ^ 65);
      chars[12] = (char)(chars[49] ^ 79);
      chars[43] = (char)(chars[49] ^ 3);
      chars[45] = (char)(chars[31] ^ 23);
      chars[47] = (char)(chars[12] ^ 84);
      chars[19] = (char)(chars[33] ^ 17);
      chars[26] = (char)(chars[45] ^ 69);
      chars[13] = (char)(chars[9] ^ 78);
      chars[5] = (char)(chars[9] ^ 84);
      chars[46] = (char)(chars[43] ^ 15);
      chars[36] = (char)(chars[29] ^ 29);
      chars[34] = (char)(chars[38] ^ 8);
      chars[40] = (char)(chars[31] ^ 82);
      chars[32] = (char)(chars[40] ^ 69);
      chars[24] = (char)(chars[38] ^ 9);
      chars[1] = (char)(chars[12] ^ 80);
      chars[21] = (char)(chars[45] ^ 10);
      chars[4] = (char)(chars[40] ^ 65);
      chars[20] = (char)(chars[19] ^ 0);
      chars[35] = (char)(chars[46] ^ 78);
      chars[3] = (char)(chars[26] ^ 82);
      chars[8] = (char)(chars[24] ^ 11);
      chars[30] = (char)(chars[45] ^ 69);
      chars[6] = (char)(chars[34] ^ 13);
      chars[0] = (char)(chars[45] ^ 42);
      chars[10] = (char)(chars[34] ^ 13);
      chars[2] = (char)(chars[47] ^ 17);
      chars[18] = (char)(chars[0] ^ 58);
      chars[25] = (char)(chars[21] ^ 11);
      chars[42] = (char)(chars[33] ^ 14);
      chars[15] = (char)(chars[5] ^ 0);
      chars[39] = (char)(chars[18] ^ 12);
      chars[16] = (char)(chars[21] ^ 79);
      chars[50] = (char)(chars[29] ^ 28);
      chars[44] = (char)(chars[0] ^ 35);
      chars[11] = (char)(chars[30] ^ 83);
      chars[14] = (char)(chars[1] ^ 31);
      chars[7] = (char)(chars[44] ^ 3);
      chars[27] = (char)(chars[20] ^ 22);
      chars[22] = (char)(chars[40] ^ 82);
      chars[48] = (char)(chars[42] ^ 6);
      chars[37] = (char)(chars[49] ^ 1);
      chars[28] = (char)(chars[1] ^ 31);
      chars[17] = (char)(chars[11] ^ 0);
      chars[23] = (char)(chars[20] ^ 4);
      chars[41] = (char)(chars[36] ^ 12);
      String message = (new String(chars)).intern();
      // Always throws, so set never stores the element, and the iterator has no field where it
      // could be kept.
      throw new UnsupportedOperationException(message);
   }
}
