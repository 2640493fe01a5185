/*
 * Holds a fixed array of ResultSource items as a constructed encoded value that compares as an
 * unordered collection. The items array keeps the given order, while sortedItems caches a copy
 * ordered by the items' encodings; null there means no sort has run yet, and resolve fills it on
 * first use. Equality compares the sorted views element by element and hashCode sums the element
 * hashes, so neither depends on item order. bytesOf and isLessThan supply the byte ordering that
 * sortItems applies.
 */
package app.core;

import java.io.IOException;
import java.util.Iterator;

public abstract class TypeList2 extends ProtoValue implements Iterable {

  /**
   * Guard keyed to this class; its failArray hook returns the given sequence's toRawStructure
   * result.
   */
  public static final ValueGuard FACTORY = new ValueGuard(TypeList2.class) {
    @Override
    public final ProtoValue failArray(Asn1Sequence sequence) {
      return sequence.toRawStructure();
    }
  };
  /**
   * Original item order; never reassigned after construction, and iterator hands out copies of it.
   */
  public final ResultSource[] items;
  /**
   * Items ordered by encoding, or null until resolve sorts a clone of items; it may be the same
   * array as items when no reordering is needed.
   */
  public ResultSource[] sortedItems;

  public TypeList2() {
    this.items = ElementList.EMPTY;
    this.sortedItems = this.items;
  }

  public TypeList2(boolean isSorted, ResultSource[] items) {
    this.items = items;
    // Arrays of 0 or 1 items are already in order, so they share the items array; a longer
    // unsorted array leaves null so resolve sorts it later.
    this.sortedItems = isSorted || items.length < 2 ? items : null;
  }

  public TypeList2(ResultSource[] items, ResultSource[] sortedItems) {
    this.items = items;
    this.sortedItems = sortedItems;
  }

  public TypeList2(ElementList elements) {
    // A null list is rejected with a NullPointerException carrying a fixed message.
    if (elements != null) {
      this.items = elements.toArray();
      this.sortedItems = this.items.length >= 2 ? null : this.items;
    } else {
      char[] messageChars = new char[30];
      messageChars[14] = (char) (0x4b33 ^ 0x4b14);
      messageChars[11] = (char) (messageChars[14] ^ 0x53);
      messageChars[19] = (char) (messageChars[11] ^ 0x1a);
      messageChars[16] = (char) (messageChars[11] ^ 0x17);
      messageChars[15] = (char) (messageChars[19] ^ 0x4e);
      messageChars[1] = (char) (messageChars[15] ^ 0x45);
      messageChars[7] = (char) (messageChars[15] ^ 0x54);
      messageChars[24] = (char) (messageChars[16] ^ 6);
      messageChars[12] = (char) (messageChars[15] ^ 0x4f);
      messageChars[2] = (char) (messageChars[24] ^ 9);
      messageChars[3] = (char) (messageChars[19] ^ 0xb);
      messageChars[22] = (char) (messageChars[19] ^ 0x4e);
      messageChars[0] = (char) (messageChars[2] ^ 0x4b);
      messageChars[9] = (char) (messageChars[11] ^ 0x11);
      messageChars[5] = (char) (messageChars[9] ^ 0);
      messageChars[4] = (char) (messageChars[5] ^ 8);
      messageChars[20] = (char) (messageChars[2] ^ 3);
      messageChars[21] = (char) (messageChars[12] ^ 0x1b);
      messageChars[28] = (char) (messageChars[22] ^ 0x4c);
      messageChars[13] = (char) (messageChars[14] ^ 0x55);
      messageChars[8] = (char) (messageChars[21] ^ 0x22);
      messageChars[25] = (char) (messageChars[7] ^ 0x54);
      messageChars[10] = (char) (messageChars[11] ^ 0x17);
      messageChars[17] = (char) (messageChars[14] ^ 0x46);
      messageChars[27] = (char) (messageChars[12] ^ 0x1a);
      messageChars[18] = (char) (messageChars[9] ^ 0xb);
      messageChars[23] = (char) (messageChars[10] ^ 1);
      messageChars[29] = (char) (messageChars[19] ^ 2);
      messageChars[26] = (char) (messageChars[15] ^ 0x4e);
      messageChars[6] = (char) (messageChars[12] ^ 1);
      throw new NullPointerException(new String(messageChars).intern());
    }
  }

  public static byte[] bytesOf(ResultSource item) {
    try {
      // Every comparison in sortItems goes through this encoding, so one item is encoded again
      // each time it is compared; an IOException becomes an IllegalArgumentException with a fixed
      // message.
      return item.toProtoValue().getEncoded();
    } catch (IOException e) {
      char[] messageChars = new char[33];
      messageChars[18] = (char) (0xffffa05e ^ 0xffffa03d);
      messageChars[6] = (char) (messageChars[18] ^ 0x43);
      messageChars[2] = (char) (messageChars[6] ^ 0x4e);
      messageChars[11] = (char) (messageChars[18] ^ 7);
      messageChars[23] = (char) (messageChars[11] ^ 0);
      messageChars[29] = (char) (messageChars[18] ^ 0x43);
      messageChars[16] = (char) (messageChars[6] ^ 0x4a);
      messageChars[24] = (char) (messageChars[18] ^ 6);
      messageChars[7] = (char) (messageChars[29] ^ 0x45);
      messageChars[5] = (char) (messageChars[16] ^ 0x1e);
      messageChars[22] = (char) (messageChars[29] ^ 0x44);
      messageChars[8] = (char) (messageChars[7] ^ 0xb);
      messageChars[14] = (char) (messageChars[5] ^ 0x1b);
      messageChars[4] = (char) (messageChars[8] ^ 1);
      messageChars[32] = (char) (messageChars[6] ^ 0x74);
      messageChars[9] = (char) (messageChars[32] ^ 0x37);
      messageChars[25] = (char) (messageChars[14] ^ 0xb);
      messageChars[20] = (char) (messageChars[23] ^ 0x44);
      messageChars[13] = (char) (messageChars[23] ^ 0x44);
      messageChars[21] = (char) (messageChars[29] ^ 0x41);
      messageChars[1] = (char) (messageChars[13] ^ 0x41);
      messageChars[30] = (char) (messageChars[16] ^ 0x39);
      messageChars[26] = (char) (messageChars[21] ^ 0x41);
      messageChars[28] = (char) (messageChars[21] ^ 0xe);
      messageChars[0] = (char) (messageChars[26] ^ 0x43);
      messageChars[10] = (char) (messageChars[21] ^ 0xe);
      messageChars[19] = (char) (messageChars[30] ^ 0x27);
      messageChars[12] = (char) (messageChars[7] ^ 0);
      messageChars[15] = (char) (messageChars[1] ^ 3);
      messageChars[3] = (char) (messageChars[13] ^ 0x4e);
      messageChars[27] = (char) (messageChars[5] ^ 0);
      messageChars[31] = (char) (messageChars[4] ^ 0x2a);
      messageChars[17] = (char) (messageChars[15] ^ 7);
      throw new IllegalArgumentException(new String(messageChars).intern());
    }
  }

  // Compares two encodings; bit 0x20 of the first byte is ignored.
  public static boolean isLessThan(byte[] left, byte[] right) {
    // Masking with 223 clears bit 0x20 of the first byte, so two encodings that differ only in
    // that bit are ordered by their remaining bytes.
    int firstByteLeft = left[0] & 223;
    int firstByteRight = right[0] & 223;
    if (firstByteLeft != firstByteRight) {
      return firstByteLeft < firstByteRight;
    } else {
      // Middle bytes 1 to bound-1 are compared unsigned; the byte at index bound decides with a
      // non-strict test.
      int bound = Math.min(left.length, right.length) - 1;
      int i = 1;

      while(true) {
        byte b1;
        byte b2;
        do {
          if (i >= bound) {
            // A tie at the last compared byte returns true, so identical encodings count as in
            // order: for [0x30,0x02] and [0x30,0x02], bound is 1 and 2 <= 2 gives true.
            return (left[bound] & 255) <= (right[bound] & 255);
          }

          b1 = left[i];
          b2 = right[i++];
        } while(b1 == b2);

        return (b1 & 255) < (b2 & 255);
      }
    }
  }

  // Sorts the items in place by their encodings.
  public static void sortItems(ResultSource[] items) {
    int length = items.length;
    if (length < 2) {
      return;
    }
    // The two largest items seen so far are kept in locals rather than in the array, so slots
    // before index i-2 hold the sorted smaller items and slot i-2 is free.
    ResultSource first = items[0];
    ResultSource second = items[1];
    byte[] firstBytes = bytesOf(first);
    byte[] secondBytes = bytesOf(second);
    ResultSource minItem;
    ResultSource maxItem;
    byte[] minBytes;
    byte[] maxBytes;
    if (isLessThan(secondBytes, firstBytes)) {
      minItem = second;
      minBytes = secondBytes;
      maxItem = first;
      maxBytes = firstBytes;
    } else {
      minItem = first;
      minBytes = firstBytes;
      maxItem = second;
      maxBytes = secondBytes;
    }

    for (int i = 2; i < length; ++i) {
      ResultSource current = items[i];
      byte[] currentBytes = bytesOf(current);
      // A new maximum pushes the old minimum local into the free slot and shifts max down to min.
      if (isLessThan(maxBytes, currentBytes)) {
        items[i - 2] = minItem;
        minItem = maxItem;
        minBytes = maxBytes;
        maxItem = current;
        maxBytes = currentBytes;
      } else if (isLessThan(minBytes, currentBytes)) {
        items[i - 2] = minItem;
        minItem = current;
        minBytes = currentBytes;
      } else {
        // Otherwise insertion sort: starting at the free slot, larger items shift right until an
        // item not greater than current is found; reaching index 0 places current first without a
        // further comparison.
        int j = i - 1;
        while (--j > 0) {
          ResultSource previous = items[j - 1];
          if (isLessThan(bytesOf(previous), currentBytes)) {
            break;
          }
          items[j] = previous;
        }

        items[j] = current;
      }
    }

    // Writes the two held locals into the last two slots. Example with A < B < C: [C,A,B] gives
    // min=A and max=C, then B lands between them, A goes to slot 0, and the result is [A,B,C].
    items[length - 2] = minItem;
    items[length - 1] = maxItem;
  }

  @Override
  public final int hashCode() {
    ResultSource[] items = this.items;
    int idx = items.length;
    // Starts at length + 1 and adds each element hash; addition is order-free, which matches
    // isEqualTo comparing sorted views.
    int hash = idx + 1;
    while (--idx >= 0) {
      hash += items[idx].toProtoValue().hashCode();
    }
    return hash;
  }

  @Override
  public final Iterator<ResultSource> iterator() {
    ResultSource[] copy;
    // Empty lists share ElementList.EMPTY; otherwise a clone, so callers cannot alter items
    // through the iterator.
    if ((copy = this.items).length < 1) {
      copy = ElementList.EMPTY;
    } else {
      copy = copy.clone();
    }

    return new ArrayUtils.ArrayIterator<>(copy);
  }

  @Override
  public final boolean isEqualTo(ProtoValue other) {
    if (!(other instanceof TypeList2)) {
      return false;
    } else {
      TypeList2 that;
      int length = this.items.length;
      // Lengths are checked first so the sort in resolve is skipped for lists of different size.
      if ((that = (TypeList2)other).items.length != length) {
        return false;
      } else {
        // Comparing resolved views means two lists holding the same elements in different order
        // are equal.
        TypeList2 thisList = (SizedMessageGroup)this.resolve();
        TypeList2 thatList = (SizedMessageGroup)that.resolve();

        for(int i = 0; i < length; ++i) {
          ProtoValue thisValue = thisList.items[i].toProtoValue();
          ProtoValue thatValue;
          // The identity check skips the deeper isEqualTo call when both sides hold the same value
          // object.
          if (thisValue != (thatValue = thatList.items[i].toProtoValue()) && !thisValue.isEqualTo(thatValue)) {
            return false;
          }
        }

        return true;
      }
    }
  }

  @Override
  public final boolean encodesConstructed() {
    return true;
  }

  @Override
  public final String toString() {
    ResultSource[] items = this.items;
    int length = items.length;
    // An empty list returns a fixed two-character string; otherwise each item's string form is
    // appended with a separator between items and the result is closed with ']'.
    if (length == 0) {
      char[] emptyChars = new char[2];
      emptyChars[1] = (char) (0x2791 ^ 0x27cc);
      emptyChars[0] = (char) (emptyChars[1] ^ 6);
      return new String(emptyChars).intern();
    }
    char[] prefixChars = {(char) (0xffff9821 ^ 0xffff987a)};
    StringBuffer buffer = new StringBuffer(new String(prefixChars).intern());
    int i = 0;
    while (true) {
      buffer.append(items[i]);
      if (++i >= length) {
        return buffer.append(']').toString();
      }
      char[] separatorChars = new char[2];
      separatorChars[0] = (char) (0x3693 ^ 0x36bf);
      separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
      buffer.append(new String(separatorChars).intern());
    }
  }

  @Override
  public ProtoValue resolve() {
    if (this.sortedItems == null) {
      // Sorts a clone so items keeps its order, and caches it so later calls reuse the sorted
      // array.
      sortItems(this.sortedItems = this.items.clone());
    }

    return new SizedMessageGroup(this.sortedItems);
  }

  @Override
  public ProtoValue unwrap() {
    // Passes both arrays, so the result keeps the original order and any sort already cached.
    return new SizedItemArray(this.items, this.sortedItems);
  }
}
