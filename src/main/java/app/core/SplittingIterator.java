/*
 * Lazily splits a character sequence into string pieces at characters matched by a separator
 * predicate and hands them out through the Iterator interface. hasNext and next share a small
 * state machine: 2 means a piece must be computed, 1 means nextValue holds a ready piece, 3 means
 * the input is exhausted, and 4 marks a computation in progress or one that failed. computeHasNext
 * advances searchOffset through the text, skips empty pieces when asked, and returns the rest of
 * the input as one piece once the remaining limit reaches 1. takeNext consumes the ready piece and
 * resets the state.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

public abstract class SplittingIterator implements Iterator {

  /**
   * Piece computed by computeHasNext and waiting for takeNext; null otherwise.
   */
  @CheckForNull
  public String nextValue;
  /**
   * Starts at 2 so the first hasNext computes a piece.
   */
  public int state = 2;
  /**
   * Index where the next piece begins; -1 once no input remains.
   */
  public int searchOffset = 0;
  public final boolean omitEmptyStrings;
  /**
   * Pieces still allowed before the rest of the input is returned whole; the constructor's
   * Integer.MAX_VALUE means no practical limit.
   */
  public int remainingLimit;
  public final CharSequence toSplit;

  public SplittingIterator(SyncRequest splitter, CharSequence toSplit) {
    CharPredicate matcher = splitter.matcher;
    // Empty pieces are dropped when the splitter's forced flag is set.
    this.omitEmptyStrings = splitter.forced;
    this.remainingLimit = Integer.MAX_VALUE;
    this.toSplit = toSplit;
  }

  /**
   * Returns whether a piece is available and computes at most one new piece per call. Example with
   * separator ',' on "a,,b": the pieces are "a", "" and "b", then searchOffset is -1 and the state
   * becomes 3; with omitEmptyStrings set, the empty piece between the two commas is skipped.
   */
  public final boolean computeHasNext() {
    int currentState = state;
    // State 4 stays in place if a computation throws, so every later call fails here instead of
    // resuming from a half-updated offset.
    if (currentState == 4) {
      throw new IllegalStateException();
    }
    int stateIndex = currentState - 1;
    String value = null;
    // State 0 is rejected with a NullPointerException.
    if (currentState == 0) {
      throw null;
    }
    boolean hasNext = true;
    // State 1 keeps the ready piece and returns true; state 3 falls through to false; only state 2
    // searches.
    if (stateIndex != 0) {
      if (stateIndex != 2) {
        // Marked in progress before any work, so a re-entrant or failed call is detected.
        state = 4;
        outer:
        while (true) {
          int start = searchOffset;
          while (true) {
            int end = searchOffset;
            // searchOffset -1 means the previous piece reached the end of the input, so iteration
            // finishes with state 3.
            if (end != -1) {
              // The separator and the sequence come from the CharSplittingIterator subclass, so
              // this method requires this object to be one.
              CharSplittingIterator iterator = (CharSplittingIterator) this;
              CharPredicate separator = (CharPredicate) iterator.strategy.separator;
              CharSequence sequence = iterator.toSplit;
              int length = sequence.length();
              // Offsets outside 0..length skip the search and end in an exception below.
              if (end >= 0 && end <= length) {
                // find the next separator position, or -1 when none is left
                while (true) {
                  if (end >= length) {
                    end = -1;
                    break;
                  }
                  if (separator.matches(sequence.charAt(end))) {
                    break;
                  }
                  end++;
                }
                CharSequence input = toSplit;
                int nextOffset;
                // No separator is left: the piece runs to the end of the input and the next call
                // finishes.
                if (end == -1) {
                  end = input.length();
                  searchOffset = -1;
                  nextOffset = -1;
                } else {
                  nextOffset = end + 1;
                  searchOffset = nextOffset;
                }
                // If the next offset would not move past start, the search steps one more position
                // and tries again with the same start; going beyond the input marks it exhausted.
                if (nextOffset == start) {
                  nextOffset++;
                  searchOffset = nextOffset;
                  if (nextOffset > input.length()) {
                    searchOffset = -1;
                  }
                  continue;
                }

                if (start < end) {
                  input.charAt(start);
                }

                if (start < end) {
                  input.charAt(end - 1);
                }

                // An empty piece is dropped by restarting the outer loop from the updated
                // searchOffset.
                if (omitEmptyStrings && start == end) {
                  continue outer;
                }

                int limit = remainingLimit;
                // At limit 1 this piece takes the rest of the input. Example: with remainingLimit
                // 2 on "a,b,c", the first piece is "a" and the limit drops to 1, so the second
                // piece is "b,c" and searchOffset becomes -1.
                if (limit == 1) {
                  end = input.length();
                  searchOffset = -1;
                  if (end > start) {
                    input.charAt(end - 1);
                  }
                } else {
                  remainingLimit = limit - 1;
                }

                // Breaking out of the inner loop leaves the state at 4, so the code below stores
                // the piece and switches to state 1.
                value = input.subSequence(start, end).toString();
                break;
              }
              // Builds an exception message from an argument name and the offending offset, plus
              // the length when the offset is past the end.
              char[] argumentChars = new char[5];
              argumentChars[3] = (char) (0x43bd ^ 0x43d8);
              argumentChars[1] = (char) (argumentChars[3] ^ 0xb);
              argumentChars[2] = (char) (argumentChars[3] ^ 1);
              argumentChars[4] = (char) (argumentChars[2] ^ 0x1c);
              argumentChars[0] = (char) (argumentChars[3] ^ 0xc);
              String argument = new String(argumentChars).intern();
              String message;
              if (end >= 0) {
                // A negative length is reported as an IllegalArgumentException instead of an index
                // error.
                if (length < 0) {
                  char[] messageChars = new char[15];
                  messageChars[8] = (char) (0x6fd ^ 0x6dd);
                  messageChars[13] = (char) (messageChars[8] ^ 0x1a);
                  messageChars[14] = (char) (messageChars[13] ^ 0x1a);
                  messageChars[2] = (char) (messageChars[8] ^ 0x47);
                  messageChars[10] = (char) (messageChars[2] ^ 0xe);
                  messageChars[4] = (char) (messageChars[8] ^ 0x54);
                  messageChars[0] = (char) (messageChars[2] ^ 9);
                  messageChars[12] = (char) (messageChars[0] ^ 0xb);
                  messageChars[9] = (char) (messageChars[2] ^ 0x14);
                  messageChars[3] = (char) (messageChars[14] ^ 0x41);
                  messageChars[11] = (char) (messageChars[12] ^ 0x1f);
                  messageChars[7] = (char) (messageChars[14] ^ 0x45);
                  messageChars[5] = (char) (messageChars[2] ^ 0xe);
                  messageChars[1] = (char) (messageChars[9] ^ 0x16);
                  messageChars[6] = (char) (messageChars[0] ^ 0x18);
                  String sizeMessage = StringConcat.concat(new String(messageChars).intern(), length);
                  throw new IllegalArgumentException(sizeMessage);
                }
                Object[] arguments = {argument, end, length};
                char[] patternChars = new char[42];
                patternChars[8] = (char) (0xffffc71d ^ 0xffffc770);
                patternChars[5] = (char) (patternChars[8] ^ 0x1e);
                patternChars[36] = (char) (patternChars[8] ^ 8);
                patternChars[18] = (char) (patternChars[8] ^ 8);
                patternChars[31] = (char) (patternChars[18] ^ 0xb);
                patternChars[6] = (char) (patternChars[31] ^ 0x47);
                patternChars[39] = (char) (patternChars[6] ^ 0xc);
                patternChars[20] = (char) (patternChars[8] ^ 0xa);
                patternChars[28] = (char) (patternChars[6] ^ 0x5d);
                patternChars[4] = (char) (patternChars[18] ^ 0x40);
                patternChars[32] = (char) (patternChars[8] ^ 0x4d);
                patternChars[27] = (char) (patternChars[31] ^ 0x4e);
                patternChars[40] = (char) (patternChars[27] ^ 0x53);
                patternChars[1] = (char) (patternChars[18] ^ 0x16);
                patternChars[23] = (char) (patternChars[5] ^ 0x12);
                patternChars[13] = (char) (patternChars[27] ^ 0x4e);
                patternChars[34] = (char) (patternChars[39] ^ 0x4c);
                patternChars[38] = (char) (patternChars[6] ^ 1);
                patternChars[0] = (char) (patternChars[32] ^ 5);
                patternChars[15] = (char) (patternChars[27] ^ 0x54);
                patternChars[9] = (char) (patternChars[20] ^ 0x12);
                patternChars[37] = (char) (patternChars[23] ^ 0x41);
                patternChars[25] = (char) (patternChars[6] ^ 0x4c);
                patternChars[14] = (char) (patternChars[31] ^ 1);
                patternChars[3] = (char) (patternChars[13] ^ 0x46);
                patternChars[35] = (char) (patternChars[3] ^ 0x52);
                patternChars[29] = (char) (patternChars[32] ^ 0x48);
                patternChars[16] = (char) (patternChars[5] ^ 0x53);
                patternChars[7] = (char) (patternChars[20] ^ 0x47);
                patternChars[19] = (char) (patternChars[20] ^ 0x47);
                patternChars[30] = (char) (patternChars[37] ^ 0x41);
                patternChars[17] = (char) (patternChars[4] ^ 0x47);
                patternChars[12] = (char) (patternChars[4] ^ 5);
                patternChars[22] = (char) (patternChars[28] ^ 0x11);
                patternChars[24] = (char) (patternChars[12] ^ 0x54);
                patternChars[41] = (char) (patternChars[0] ^ 0xc);
                patternChars[2] = (char) (patternChars[23] ^ 0x41);
                patternChars[33] = (char) (patternChars[30] ^ 0x12);
                patternChars[11] = (char) (patternChars[16] ^ 0x54);
                patternChars[21] = (char) (patternChars[12] ^ 0x52);
                patternChars[26] = (char) (patternChars[12] ^ 0x52);
                patternChars[10] = (char) (patternChars[8] ^ 0x1e);
                message = TextFormatter.format(new String(patternChars).intern(), arguments);
              } else {
                Object[] arguments = {argument, end};
                char[] patternChars = new char[28];
                patternChars[18] = (char) (0x3332 ^ 0x3357);
                patternChars[11] = (char) (patternChars[18] ^ 0x11);
                patternChars[20] = (char) (patternChars[11] ^ 0x1a);
                patternChars[27] = (char) (patternChars[18] ^ 0);
                patternChars[21] = (char) (patternChars[11] ^ 0x11);
                patternChars[13] = (char) (patternChars[21] ^ 0xb);
                patternChars[17] = (char) (patternChars[20] ^ 0xc);
                patternChars[4] = (char) (patternChars[17] ^ 0x47);
                patternChars[16] = (char) (patternChars[4] ^ 5);
                patternChars[5] = (char) (patternChars[4] ^ 0x56);
                patternChars[9] = (char) (patternChars[11] ^ 1);
                patternChars[14] = (char) (patternChars[20] ^ 1);
                patternChars[19] = (char) (patternChars[9] ^ 0x55);
                patternChars[26] = (char) (patternChars[17] ^ 0x14);
                patternChars[0] = (char) (patternChars[21] ^ 0x40);
                patternChars[12] = (char) (patternChars[0] ^ 5);
                patternChars[15] = (char) (patternChars[21] ^ 0x11);
                patternChars[1] = (char) (patternChars[15] ^ 7);
                patternChars[6] = (char) (patternChars[5] ^ 0x5a);
                patternChars[7] = (char) (patternChars[27] ^ 0x45);
                patternChars[24] = (char) (patternChars[1] ^ 7);
                patternChars[3] = (char) (patternChars[6] ^ 1);
                patternChars[8] = (char) (patternChars[16] ^ 0x4d);
                patternChars[2] = (char) (patternChars[5] ^ 0x53);
                patternChars[10] = (char) (patternChars[5] ^ 0);
                patternChars[23] = (char) (patternChars[17] ^ 3);
                patternChars[22] = (char) (patternChars[20] ^ 9);
                patternChars[25] = (char) (patternChars[17] ^ 0xb);
                message = TextFormatter.format(new String(patternChars).intern(), arguments);
              }
              throw new IndexOutOfBoundsException(message);
            }
            state = 3;
            break;
          }
          this.nextValue = value;
          // Only the exhausted path sets state 3; otherwise a piece is ready.
          if (state != 3) {
            state = 1;
            return true;
          }
          break;
        }
      }
      hasNext = false;
    }
    return hasNext;
  }

  /**
   * Consumes the ready piece: throws NoSuchElementException when none remains, resets the state to
   * 2 so the next call computes afresh, and clears nextValue so the string is not retained.
   */
  public final Object takeNext() {
    if (!computeHasNext()) {
      throw new NoSuchElementException();
    }
    state = 2;
    String value = this.nextValue;
    this.nextValue = null;
    return value;
  }

  public final void rejectRemove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    // Calling hasNext repeatedly in state 1 returns true without advancing.
    return computeHasNext();
  }

  @Override
  public final Object next() {
    return takeNext();
  }

  @Override
  public final void remove() {
    // Removal is not supported; rejectRemove always throws UnsupportedOperationException.
    rejectRemove();
    throw null;
  }
}
