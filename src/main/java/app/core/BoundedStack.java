/*
 * Fixed-capacity LIFO stack over an array that refuses the same instance twice. push appends at
 * elementCount, and pop takes from elementCount - 1 and clears that slot. The public elementCount
 * is the only record of which slots are in use, so outside writes to it or to elements must keep
 * the two consistent.
 */
package app.core;

public class BoundedStack<T> {

   public final Object[] elements;

   /** @noinspection unchecked*/
   public T pop() {
      // Returns null on an empty stack. The vacated slot is nulled so the stack keeps no reference
      // to a popped element; after pushing a then b, pop returns b and leaves elementCount at 1.
      int index = elementCount;
      if (index > 0) {
         --index;
         final T element = (T)elements[index];
         elements[index] = null;
         elementCount = index;
         return element;
      }
      return null;
   }

   /**
    * Returns true if the element is stored and false if the stack is full. The duplicate check
    * compares by identity, not equals, and runs first, so pushing an element already present
    * throws IllegalStateException even when full. With capacity 2, push(a) and push(b) give true,
    * push(c) gives false and push(a) throws.
    */
   public boolean push(final T e) {
      // the same instance may not be pushed twice
      boolean found = false;
      for (int i = 0; i < elementCount; ++i) {
         if (elements[i] == e) {
            found = true;
            break;
         }
      }
      if (!found) {
         if (elementCount < elements.length) {
            elements[elementCount++] = e;
            return true;
         }
         return false;
      }
      final char[] cs = new char[20];
      cs[7] = (char) (0x674c ^ 0x676c);
      cs[14] = (char) (cs[7] ^ 0);
      cs[19] = (char) (cs[7] ^ 1);
      cs[0] = (char) (cs[19] ^ 0x60);
      cs[15] = (char) (cs[7] ^ 0x50);
      cs[8] = (char) (cs[19] ^ 0x48);
      cs[9] = (char) (cs[8] ^ 7);
      cs[13] = (char) (cs[14] ^ 0x45);
      cs[12] = (char) (cs[9] ^ 6);
      cs[16] = (char) (cs[13] ^ 0xa);
      cs[2] = (char) (cs[13] ^ 0x17);
      cs[3] = (char) (cs[7] ^ 0x45);
      cs[1] = (char) (cs[2] ^ 0x1e);
      cs[11] = (char) (cs[7] ^ 0x54);
      cs[17] = (char) (cs[1] ^ 3);
      cs[6] = (char) (cs[15] ^ 9);
      cs[10] = (char) (cs[0] ^ 0x61);
      cs[5] = (char) (cs[7] ^ 0x44);
      cs[18] = (char) (cs[19] ^ 0x4d);
      cs[4] = (char) (cs[12] ^ 9);
      throw new IllegalStateException(new String(cs).intern());
   }
   
   /**
    * Zero or a negative maxSize throws IllegalArgumentException.
    */
   public BoundedStack(final int maxSize) {
      if (maxSize > 0) {
         elements = new Object[maxSize];
      } else {
         final char[] cs = new char[29];
         cs[26] = (char) (0xffffb3a8 ^ 0xffffb396);
         cs[21] = (char) (cs[26] ^ 0x4a);
         cs[14] = (char) (cs[26] ^ 0x57);
         cs[6] = (char) (cs[26] ^ 0x46);
         cs[24] = (char) (cs[14] ^ 0xc);
         cs[12] = (char) (cs[26] ^ 0x1e);
         cs[7] = (char) (cs[24] ^ 0x45);
         cs[20] = (char) (cs[21] ^ 7);
         cs[0] = (char) (cs[26] ^ 0x6a);
         cs[10] = (char) (cs[12] ^ 0x4f);
         cs[13] = (char) (cs[0] ^ 0x27);
         cs[22] = (char) (cs[21] ^ 0x54);
         cs[9] = (char) (cs[26] ^ 0x51);
         cs[15] = (char) (cs[24] ^ 0x1f);
         cs[5] = (char) (cs[0] ^ 0x35);
         cs[23] = (char) (cs[24] ^ 7);
         cs[16] = (char) (cs[0] ^ 0x31);
         cs[3] = (char) (cs[16] ^ 0x45);
         cs[25] = (char) (cs[12] ^ 0);
         cs[11] = (char) (cs[26] ^ 0x52);
         cs[17] = (char) (cs[16] ^ 0x45);
         cs[4] = (char) (cs[0] ^ 0x39);
         cs[27] = (char) (cs[16] ^ 0x45);
         cs[1] = (char) (cs[27] ^ 0x48);
         cs[18] = (char) (cs[9] ^ 2);
         cs[8] = (char) (cs[27] ^ 0x50);
         cs[19] = (char) (cs[7] ^ 0x55);
         cs[28] = (char) (cs[14] ^ 0x59);
         cs[2] = (char) (cs[5] ^ 4);
         throw new IllegalArgumentException(new String(cs).intern());
      }
   }

   /**
    * Occupied slots, from 0 to elements.length; slots at or above it are null.
    */
   public int elementCount;
}
