/*
 * Yields chars from first towards last, moving by step, as a CharIterator. The constructor decides
 * up front whether the range is empty by comparing first and last in the direction given by step's
 * sign.
 */
package app.core;

import java.util.NoSuchElementException;

import kotlin.collections.CharIterator;

public final class CharRange2 extends CharIterator {
  public final int last;
  public boolean hasNext;
  public int next;

  public final int step;

  public CharRange2(char first, char last, int step) {
    this.step = step;
    this.last = last;
    boolean z = false;
    if (step > 0 ? Checks.compareInts(first, last) > 0 : Checks.compareInts(first, last) < 0) {
      z = true;
    }
    this.hasNext = !z;
    this.next = z ? last : first;
  }

  @Override
  public final char nextChar() {
    int i = this.next;
    // Reaching last returns it once more and clears hasNext. For example, 'a' to 'c' with step 1
    // gives a, b, c, and a further call throws.
    if (i != this.last) {
      this.next = this.step + i;
    } else {
      if (!this.hasNext) {
        throw new NoSuchElementException();
      }
      this.hasNext = false;
    }
    return (char) i;
  }

  @Override
  public final boolean hasNext() {
    return this.hasNext;
  }
}
