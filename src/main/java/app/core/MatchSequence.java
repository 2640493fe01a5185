/*
 * Splits a character sequence into index ranges separated by the matches that a pluggable matcher
 * function reports, working like a lazy string split. Each iterator clamps start into the input,
 * then asks the matcher for the next match at or after its search offset. It emits the range from
 * the end of the previous match to the start of the new one. When the matcher reports no further
 * match, or the optional range limit is reached, the rest of the input from the last match end
 * becomes the final range. Ranges are computed one at a time on demand, and each iterator keeps
 * its own cursor state.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Holds only final configuration; all cursor state lives in the iterators it hands out.
 */
public final class MatchSequence implements ElementIterable<IntRange> {
   /**
    * The sequence being split; it is only read here, through its length and through the matcher.
    */
   public final CharSequence input;
   /**
    * Requested first index; each new iterator treats a negative value as 0 and a value past the
    * end as the length.
    */
   public final int start;
   /**
    * Maximum number of ranges when positive; with limit 2 the first match splits off one range and
    * everything after it becomes the second. Zero or negative means no cap.
    */
   public final int limit;
   /**
    * Called as apply(input, offset) and expected to return (matchStart, matchLength) of the next
    * match, or null when none remains. The returned start is used as given; nothing here checks
    * that it lies at or after offset.
    */
   public final Combiner<CharSequence, Integer, Pair2<Integer, Integer>>
         matcher;

   /**
    * Only input is null-checked; start and limit are kept raw and adjusted per iterator.
    */
   public MatchSequence(
         CharSequence input, int start, int limit,
         Combiner<? super CharSequence, ? super Integer, Pair2<Integer, Integer>>
               matcher) {
      char[] chars = new char[5];
      chars[1] = (char) (0xffffdfc8 ^ 0xffffdfa6);
      chars[2] = (char) (chars[1] ^ 0x1e);
      chars[4] = (char) (chars[1] ^ 0x1a);
      chars[0] = (char) (chars[2] ^ 0x19);
      chars[3] = (char) (chars[4] ^ 1);
      Checks.requireNonNullParam(input, new String(chars).intern());
      this.input = input;
      this.start = start;
      this.limit = limit;
      // The unchecked cast holds for how matcher is used: it only ever receives a CharSequence and
      // an Integer, both accepted by any ? super bound, and its result type is exact.
      @SuppressWarnings("unchecked")
      Combiner<CharSequence, Integer, Pair2<Integer, Integer>> cast =
            (Combiner<CharSequence, Integer, Pair2<Integer, Integer>>) matcher;
      this.matcher = cast;
   }

   @Override
   public Iterator<IntRange> iterator() {
      // Each call returns a fresh cursor starting at the clamped start, so iteration can be
      // repeated.
      return new Iterator<IntRange>() {
         // Lazy state flag; see advance for the three values. Starting at -1 makes the first
         // hasNext or next compute the first range.
         private int nextState = -1;
         // Counts advance calls that reached the limit test; only incremented when limit is
         // positive.
         private int count;
         // Start of the range being built: the end of the last match, or the clamped start.
         private int pos;
         // Where the next search begins; -1 once the final range has been produced, which makes
         // the following advance report exhaustion.
         private int offset;
         // The computed range waiting to be returned, meaningful only while nextState is 1.
         private IntRange next;

         {
            // Clamping example: start -5 on a 10-character input gives 0 and start 12 gives 10, so
            // pos and offset always begin within 0..length.
            int startIndex = start;
            int inputLen = input.length();
            // A negative length raises IllegalArgumentException whose message joins built text,
            // the length, and more built text.
            if (inputLen < 0) {
               char[] chars = new char[47];
               chars[28] = (char) (0x2591 ^ 0x25e1);
               chars[36] = (char) (chars[28] ^ 0x15);
               chars[11] = (char) (chars[36] ^ 6);
               chars[7] = (char) (chars[28] ^ 0x13);
               chars[13] = (char) (chars[36] ^ 0x45);
               chars[0] = (char) (chars[28] ^ 0x33);
               chars[22] = (char) (chars[7] ^ 0x43);
               chars[45] = (char) (chars[36] ^ 8);
               chars[27] = (char) (chars[11] ^ 0xe);
               chars[12] = (char) (chars[28] ^ 0x15);
               chars[6] = (char) (chars[22] ^ 0);
               chars[26] = (char) (chars[7] ^ 6);
               chars[19] = (char) (chars[26] ^ 0x45);
               chars[20] = (char) (chars[11] ^ 0x17);
               chars[21] = (char) (chars[26] ^ 0xa);
               chars[9] = (char) (chars[11] ^ 6);
               chars[37] = (char) (chars[45] ^ 0x57);
               chars[35] = (char) (chars[36] ^ 2);
               chars[8] = (char) (chars[28] ^ 0x1f);
               chars[24] = (char) (chars[21] ^ 1);
               chars[39] = (char) (chars[45] ^ 0);
               chars[5] = (char) (chars[45] ^ 0x19);
               chars[16] = (char) (chars[20] ^ 0x18);
               chars[15] = (char) (chars[39] ^ 0xc);
               chars[42] = (char) (chars[16] ^ 5);
               chars[34] = (char) (chars[45] ^ 3);
               chars[18] = (char) (chars[26] ^ 0);
               chars[44] = (char) (chars[5] ^ 1);
               chars[33] = (char) (chars[45] ^ 0xc);
               chars[14] = (char) (chars[39] ^ 0x1b);
               chars[1] = (char) (chars[11] ^ 2);
               chars[29] = (char) (chars[26] ^ 0x11);
               chars[4] = (char) (chars[37] ^ 0x55);
               chars[3] = (char) (chars[1] ^ 0xf);
               chars[30] = (char) (chars[11] ^ 0x1a);
               chars[31] = (char) (chars[34] ^ 0x4e);
               chars[40] = (char) (chars[37] ^ 0x5b);
               chars[32] = (char) (chars[21] ^ 0x1d);
               chars[46] = (char) (chars[5] ^ 0x54);
               chars[38] = (char) (chars[33] ^ 0x41);
               chars[17] = (char) (chars[13] ^ 0x55);
               chars[41] = (char) (chars[32] ^ 0xa);
               chars[43] = (char) (chars[31] ^ 0x4d);
               chars[25] = (char) (chars[31] ^ 0);
               chars[2] = (char) (chars[8] ^ 1);
               chars[23] = (char) (chars[18] ^ 4);
               chars[10] = (char) (chars[33] ^ 0x13);
               char[] suffixChars = new char[24];
               suffixChars[18] = (char) (0xffffac82 ^ 0xffffacef);
               suffixChars[11] = (char) (suffixChars[18] ^ 0xc);
               suffixChars[21] = (char) (suffixChars[18] ^ 0x4d);
               suffixChars[19] = (char) (suffixChars[21] ^ 0x55);
               suffixChars[10] = (char) (suffixChars[19] ^ 0x1d);
               suffixChars[8] = (char) (suffixChars[21] ^ 0);
               suffixChars[0] = (char) (suffixChars[18] ^ 0x4d);
               suffixChars[4] = (char) (suffixChars[11] ^ 0xd);
               suffixChars[14] = (char) (suffixChars[4] ^ 1);
               suffixChars[22] = (char) (suffixChars[14] ^ 0x5d);
               suffixChars[1] = (char) (suffixChars[19] ^ 0x1c);
               suffixChars[9] = (char) (suffixChars[10] ^ 0x1c);
               suffixChars[16] = (char) (suffixChars[0] ^ 0x4e);
               suffixChars[2] = (char) (suffixChars[4] ^ 0x1f);
               suffixChars[17] = (char) (suffixChars[0] ^ 0x49);
               suffixChars[5] = (char) (suffixChars[19] ^ 0x10);
               suffixChars[20] = (char) (suffixChars[2] ^ 0x1e);
               suffixChars[13] = (char) (suffixChars[2] ^ 0x53);
               suffixChars[6] = (char) (suffixChars[4] ^ 0x1f);
               suffixChars[15] = (char) (suffixChars[20] ^ 4);
               suffixChars[12] = (char) (suffixChars[8] ^ 0x4e);
               suffixChars[3] = (char) (suffixChars[13] ^ 0);
               suffixChars[7] = (char) (suffixChars[11] ^ 0x12);
               suffixChars[23] = (char) (suffixChars[3] ^ 0xe);
               throw new IllegalArgumentException(
                     new String(chars).intern() + inputLen
                           + new String(suffixChars).intern());
            } else {
               if (startIndex < 0) {
                  startIndex = 0;
               } else if (startIndex > inputLen) {
                  startIndex = inputLen;
               }
               // pos and offset begin equal; they diverge only after an empty match.
               this.pos = startIndex;
               this.offset = startIndex;
            }
         }

         // nextState: -1 = not computed yet, 0 = exhausted, 1 = next is ready.
         private void advance() {
            // Three outcomes. A final range already emitted ends iteration. Reaching the limit or
            // an offset beyond the end emits the tail from pos. Otherwise the matcher decides.
            // Because ++count sits behind limit > 0, the count only grows when a cap is set, and
            // with limit 1 the very first call emits the whole remainder.
            if (offset < 0) {
               nextState = 0;
               next = null;
            } else if ((limit > 0 && ++count >= limit)
                  || offset > input.length()) {
               // The offset test is reached after an empty match at the very end: pos equals the
               // length and offset is one past it, so the tail from pos is emitted without calling
               // the matcher again.
               next = new IntRange(pos, StringUtils.lastIndex(input));
               offset = -1;
               nextState = 1;
            } else {
               // Search from offset; the matcher alone decides what counts as a separator.
               Pair2<Integer, Integer> result = matcher.apply(input, offset);

               if (result != null) {
                  int matchStart =
                        result.first.intValue(), matchLen = result.second.intValue();

                  // Worked example with input "a,b": a match (1, 1) at offset 0 yields
                  // untilRange(0, 1), then pos and offset become 2; the next call gets null and
                  // emits the tail from 2.
                  next = AppHelpers.untilRange(pos, matchStart);
                  nextState = 1;
                  pos = matchStart + matchLen;
                  // After an empty match the search restarts one character later; otherwise the
                  // matcher would keep reporting the same empty match at pos and iteration would
                  // never end. For an empty match at 3, pos is 3 and offset 4.
                  offset = pos + (matchLen == 0 ? 1 : 0);
              } else {
                  // No more matches: offset -1 makes the call after this one report exhaustion,
                  // while everything from pos is emitted as the last range.
                  offset = -1;
                  next = new IntRange(pos, StringUtils.lastIndex(input));
                  nextState = 1;
               }
            }
         }

         // Computes at most one range per element; repeated calls without next return the cached
         // answer.
         @Override
         public boolean hasNext() {
            if (nextState == -1) {
               advance();
            }
            return nextState == 1;
         }

         // Works without a prior hasNext because it triggers advance itself when nothing is
         // cached.
         @Override
         public IntRange next() {
            if (nextState == -1) {
               advance();
            }
            // nextState is 0 only after advance found offset -1, meaning the final range was
            // already returned.
            if (nextState == 0) {
               throw new NoSuchElementException();
            }
            IntRange value = next;
            // Builds the message for the null check on value; every advance branch that sets
            // nextState to 1 also assigns next first.
            char[] chars = new char[59];
            chars[53] = (char) (0xffff8114 ^ 0xffff8160);
            chars[28] = (char) (chars[53] ^ 1);
            chars[29] = (char) (chars[53] ^ 0x18);
            chars[39] = (char) (chars[29] ^ 0x18);
            chars[13] = (char) (chars[39] ^ 0x11);
            chars[44] = (char) (chars[29] ^ 0x1e);
            chars[30] = (char) (chars[44] ^ 0x1e);
            chars[0] = (char) (chars[29] ^ 2);
            chars[48] = (char) (chars[53] ^ 0x11);
            chars[47] = (char) (chars[28] ^ 0x12);
            chars[52] = (char) (chars[47] ^ 9);
            chars[3] = (char) (chars[52] ^ 2);
            chars[45] = (char) (chars[39] ^ 0x15);
            chars[9] = (char) (chars[53] ^ 0x1b);
            chars[37] = (char) (chars[28] ^ 0x1e);
            chars[36] = (char) (chars[37] ^ 0x4b);
            chars[23] = (char) (chars[0] ^ 0);
            chars[19] = (char) (chars[3] ^ 0x4c);
            chars[5] = (char) (chars[39] ^ 0x17);
            chars[12] = (char) (chars[37] ^ 9);
            chars[25] = (char) (chars[30] ^ 2);
            chars[8] = (char) (chars[45] ^ 0xf);
            chars[34] = (char) (chars[44] ^ 2);
            chars[42] = (char) (chars[9] ^ 1);
            chars[57] = (char) (chars[12] ^ 5);
            chars[27] = (char) (chars[53] ^ 0x1a);
            chars[41] = (char) (chars[45] ^ 8);
            chars[15] = (char) (chars[48] ^ 6);
            chars[4] = (char) (chars[39] ^ 0x54);
            chars[54] = (char) (chars[44] ^ 0x20);
            chars[26] = (char) (chars[52] ^ 0x43);
            chars[10] = (char) (chars[5] ^ 0x17);
            chars[21] = (char) (chars[0] ^ 1);
            chars[32] = (char) (chars[12] ^ 0x16);
            chars[6] = (char) (chars[12] ^ 3);
            chars[58] = (char) (chars[32] ^ 0x11);
            chars[14] = (char) (chars[21] ^ 0x4f);
            chars[40] = (char) (chars[0] ^ 2);
            chars[35] = (char) (chars[57] ^ 2);
            chars[38] = (char) (chars[27] ^ 1);
            chars[50] = (char) (chars[29] ^ 0x42);
            chars[31] = (char) (chars[19] ^ 0);
            chars[20] = (char) (chars[38] ^ 0x1b);
            chars[22] = (char) (chars[58] ^ 0x45);
            chars[2] = (char) (chars[28] ^ 0x19);
            chars[56] = (char) (chars[2] ^ 2);
            chars[18] = (char) (chars[54] ^ 0x26);
            chars[55] = (char) (chars[39] ^ 0x15);
            chars[16] = (char) (chars[56] ^ 0xf);
            chars[1] = (char) (chars[19] ^ 0x55);
            chars[17] = (char) (chars[44] ^ 1);
            chars[7] = (char) (chars[54] ^ 0x3c);
            chars[46] = (char) (chars[40] ^ 2);
            chars[43] = (char) (chars[47] ^ 0x49);
            chars[24] = (char) (chars[14] ^ 0x4f);
            chars[51] = (char) (chars[37] ^ 0x22);
            chars[33] = (char) (chars[14] ^ 0x59);
            chars[49] = (char) (chars[17] ^ 0);
            chars[11] = (char) (chars[56] ^ 0x4e);
            Checks.checkNotNullWithMessage(value, new String(chars).intern());
            // Clearing the cache and resetting to -1 makes the next hasNext or next compute a new
            // range instead of returning this one again.
            next = null;
            nextState = -1;
            return value;
         }

         // Removal is not supported; every call throws UnsupportedOperationException with a built
         // message.
         @Override
         public void remove() {
            char[] chars = new char[51];
            chars[5] = (char) (0x4ee2 ^ 0x4e96);
            chars[17] = (char) (chars[5] ^ 7);
            chars[44] = (char) (chars[17] ^ 0x1f);
            chars[8] = (char) (chars[5] ^ 0x1a);
            chars[49] = (char) (chars[17] ^ 0x1c);
            chars[48] = (char) (chars[8] ^ 7);
            chars[27] = (char) (chars[49] ^ 9);
            chars[14] = (char) (chars[8] ^ 1);
            chars[38] = (char) (chars[14] ^ 3);
            chars[12] = (char) (chars[27] ^ 0x46);
            chars[21] = (char) (chars[44] ^ 3);
            chars[35] = (char) (chars[27] ^ 0x4b);
            chars[30] = (char) (chars[35] ^ 0xd);
            chars[1] = (char) (chars[8] ^ 0x1e);
            chars[7] = (char) (chars[35] ^ 0x42);
            chars[28] = (char) (chars[38] ^ 3);
            chars[26] = (char) (chars[28] ^ 0x4f);
            chars[31] = (char) (chars[48] ^ 0x1b);
            chars[41] = (char) (chars[49] ^ 0xc);
            chars[18] = (char) (chars[27] ^ 0x13);
            chars[42] = (char) (chars[49] ^ 0);
            chars[9] = (char) (chars[14] ^ 0x4f);
            chars[11] = (char) (chars[38] ^ 0x1f);
            chars[47] = (char) (chars[14] ^ 0x1b);
            chars[6] = (char) (chars[9] ^ 0x49);
            chars[4] = (char) (chars[12] ^ 0x41);
            chars[34] = (char) (chars[26] ^ 0x44);
            chars[24] = (char) (chars[34] ^ 1);
            chars[16] = (char) (chars[48] ^ 0x49);
            chars[33] = (char) (chars[28] ^ 0xe);
            chars[3] = (char) (chars[28] ^ 0x1d);
            chars[2] = (char) (chars[21] ^ 0xa);
            chars[29] = (char) (chars[42] ^ 0x1d);
            chars[22] = (char) (chars[4] ^ 0x13);
            chars[13] = (char) (chars[17] ^ 0x1d);
            chars[39] = (char) (chars[29] ^ 0xb);
            chars[0] = (char) (chars[28] ^ 0x20);
            chars[15] = (char) (chars[12] ^ 0x54);
            chars[45] = (char) (chars[26] ^ 0x45);
            chars[23] = (char) (chars[38] ^ 0x18);
            chars[43] = (char) (chars[33] ^ 0xd);
            chars[25] = (char) (chars[23] ^ 0x10);
            chars[20] = (char) (chars[3] ^ 2);
            chars[19] = (char) (chars[3] ^ 2);
            chars[40] = (char) (chars[5] ^ 0x54);
            chars[36] = (char) (chars[21] ^ 0);
            chars[46] = (char) (chars[38] ^ 0xf);
            chars[32] = (char) (chars[35] ^ 0x48);
            chars[10] = (char) (chars[28] ^ 6);
            chars[37] = (char) (chars[16] ^ 0x4e);
            chars[50] = (char) (chars[20] ^ 0x1e);
            throw new UnsupportedOperationException(new String(chars).intern());
         }
      };
   }
}
