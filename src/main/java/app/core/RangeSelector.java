/*
 * Tracks a selection range between a fixed anchor (index) and a movable far end (position). Each
 * move of the far end becomes select or deselect calls for only the positions that changed.
 * extendRange calls establishRange for a fresh range and reviseRange for a moved one. Both work
 * out inclusive position spans and pass them to applyRange. applyRange looks up each position's
 * key in the outer GestureContext and then either selects it directly or records it in the
 * provisional selection sets before flushing.
 */
package app.core;

public final class RangeSelector {
  public final int index;
  /**
   * Declared as Host but always set from a GestureContext.Inner, which applyRange casts back to
   * reach the outer context.
   */
  public final Host owner;
  /**
   * The far end of the range: -1 until the range is first extended, then the last position it was
   * extended to. index is the anchor, the near end.
   */
  public int position = -1;

  public static abstract class Host {}

  public RangeSelector(int index, GestureContext.Inner host) {
    this.index = index;
    this.owner = host;
  }

  public final void applyRange(boolean linked, int limit, int step, int n) {
    GestureContext gestureContext = ((GestureContext.Inner) this.owner).outer;
    // limit and step are the inclusive low and high ends of the span, and positions without a key
    // are skipped.
    if (n == 0) {
      Checks.checkArgument(step >= limit);
      int i = limit;
      while (i <= step) {
        Long key = gestureContext.keys.keyAt(i);
        if (key != null) {
          if (linked) {
            gestureContext.select(key);
          } else {
            gestureContext.deselect(key);
          }
        }
        i++;
      }
    } else if (n != 1) {
      char[] errorChars = new char[20];
      errorChars[4] = (char) (0xffffc499 ^ 0xffffc4f5);
      errorChars[2] = (char) (errorChars[4] ^ 0x1a);
      errorChars[11] = (char) (errorChars[4] ^ 0xb);
      errorChars[13] = (char) (errorChars[4] ^ 0x4c);
      errorChars[12] = (char) (errorChars[2] ^ 0x13);
      errorChars[8] = (char) (errorChars[2] ^ 4);
      errorChars[7] = (char) (errorChars[12] ^ 0x45);
      errorChars[17] = (char) (errorChars[13] ^ 0x45);
      errorChars[10] = (char) (errorChars[12] ^ 0xb);
      errorChars[18] = (char) (errorChars[17] ^ 0x5f);
      errorChars[6] = (char) (errorChars[10] ^ 0xa);
      errorChars[9] = (char) (errorChars[8] ^ 0x13);
      errorChars[16] = (char) (errorChars[17] ^ 0x15);
      errorChars[14] = (char) (errorChars[10] ^ 0x1a);
      errorChars[0] = (char) (errorChars[18] ^ 0x73);
      errorChars[3] = (char) (errorChars[17] ^ 4);
      errorChars[5] = (char) (errorChars[12] ^ 0xc);
      errorChars[1] = (char) (errorChars[10] ^ 0);
      errorChars[19] = (char) (errorChars[3] ^ 0x41);
      errorChars[15] = (char) (errorChars[11] ^ 0x1e);
      throw new IllegalArgumentException(
          ViewUtils2.concatWithInt(new String(errorChars).intern(), n));
    } else {
      Checks.checkArgument(step >= limit);
      int i = limit;
      while (i <= step) {
        Long key = gestureContext.keys.keyAt(i);
        if (key != null) {
          boolean changed;
          if (linked) {
            // For provisional changes, selecting skips a key already in selection.added and
            // otherwise adds it to selection.removed. Deselecting takes the key out of
            // selection.removed and always reports a change.
            if (gestureContext.selection.added.contains(key)) {
              changed = false;
            } else {
              gestureContext.selection.removed.add(key);
              changed = true;
            }
          } else {
            gestureContext.selection.removed.remove(key);
            changed = true;
          }
          if (changed) {
            gestureContext.onSelectionChanged(key, linked);
          }
        }
        i++;
      }
      // flush runs once after the whole span, not once per key.
      gestureContext.flush();
    }
  }

  /**
   * Moves the far end of the range to the given position, selecting the positions it newly covers
   * and deselecting those it no longer covers; the anchor itself is never changed. type is passed
   * on to applyRange (0 primary, 1 provisional).
   */
  public final void extendRange(int to, int type) {
    // -1 is the unset marker for position, so it cannot be a target.
    Checks.checkArgument(to != -1);
    // A far end equal to the anchor counts as no range, so the range is rebuilt from scratch as on
    // a first extension.
    if (this.position == -1 || this.position == this.index) {
      this.position = -1;
      establishRange(to, type);
    } else {
      reviseRange(to, type);
    }
    this.position = to;
  }

  private void establishRange(int to, int type) {
    // Covers the positions between the anchor and to, including to but never the anchor. Example:
    // with index 5, to 8 selects 6..8 and to 3 selects 3..4.
    if (to == this.index) {
      return;
    }
    if (to > this.index) {
      applyRange(true, this.index + 1, to, type);
    } else {
      applyRange(true, to, this.index - 1, type);
    }
    this.position = to;
  }

  private void reviseRange(int to, int type) {
    int end = this.position;
    if (to == end) {
      return;
    }
    // Example with index 5 and end 8: to 6 deselects 7..8, to 10 selects 9..10, and to 3 deselects
    // 6..8 and then selects 3..4.
    if (end > this.index) {
      // The range runs down from the anchor: it shrinks, flips to the other side, or grows.
      if (to < end) {
        if (to < this.index) {
          applyRange(false, this.index + 1, end, type);
          establishRange(to, type);
        } else {
          applyRange(false, to + 1, end, type);
        }
      } else {
        applyRange(true, end + 1, to, type);
      }
    } else if (end < this.index) {
      // The range runs up from the anchor; the mirror image of the case above.
      if (to > end) {
        if (to > this.index) {
          applyRange(false, end, this.index - 1, type);
          establishRange(to, type);
        } else {
          applyRange(false, end, to - 1, type);
        }
      } else {
        applyRange(true, to, end - 1, type);
      }
    }
    this.position = to;
  }

  /**
   * Writes the anchor and the far end into one string, placed between fixed prefix, separator and
   * suffix text.
   */
  @Override
  public final String toString() {
    char[] prefixChars = new char[12];
    prefixChars[6] = (char) (0xffffc0bd ^ 0xffffc0df);
    prefixChars[10] = (char) (prefixChars[6] ^ 0xc);
    prefixChars[5] = (char) (prefixChars[6] ^ 0x19);
    prefixChars[3] = (char) (prefixChars[5] ^ 0x1c);
    prefixChars[7] = (char) (prefixChars[3] ^ 2);
    prefixChars[8] = (char) (prefixChars[7] ^ 2);
    prefixChars[4] = (char) (prefixChars[5] ^ 0x1e);
    prefixChars[0] = (char) (prefixChars[7] ^ 0x37);
    prefixChars[2] = (char) (prefixChars[6] ^ 0xc);
    prefixChars[1] = (char) (prefixChars[5] ^ 0x1a);
    prefixChars[11] = (char) (prefixChars[6] ^ 0x5f);
    prefixChars[9] = (char) (prefixChars[2] ^ 7);
    String prefix = new String(prefixChars).intern();
    StringBuilder sb = new StringBuilder(prefix).append(this.index);
    char[] separatorChars = new char[6];
    separatorChars[4] = (char) (0xfffff254 ^ 0xfffff230);
    separatorChars[3] = (char) (separatorChars[4] ^ 0xa);
    separatorChars[5] = (char) (separatorChars[4] ^ 0x59);
    separatorChars[0] = (char) (separatorChars[3] ^ 0x42);
    separatorChars[2] = (char) (separatorChars[4] ^ 1);
    separatorChars[1] = (char) (separatorChars[4] ^ 0x44);
    StringBuilder separated = sb.append(new String(separatorChars).intern());
    int currentPosition = this.position;
    char[] suffixChars = {(char) (0xffffa6e4 ^ 0xffffa699)};
    return StringBuilders.build(separated, currentPosition, new String(suffixChars).intern());
  }
}
