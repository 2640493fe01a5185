/*
 * Searches a CharSequence for the earliest occurrence of any of a list of strings, starting at a
 * given index, and reports where the match is and how long the matched string is. With
 * case-sensitive matching and exactly one candidate it uses a single indexOf call. Otherwise it
 * walks text positions and, at each one, tries the candidates in list order. The private
 * char-array builders produce message and argument strings at runtime from int seeds.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class IndexOfAnyFinder extends we2 implements rh1 {
    /**
     * Tried in list order at each position, so the first listed candidate that matches wins even
     * when a longer one also matches at that position.
     */
    public final List<String> candidates;
    /**
     * When true, comparisons ignore case and the single-candidate indexOf path is never taken.
     */
    public final boolean ignoreCase;

    public IndexOfAnyFinder(List<String> candidates, boolean ignoreCase) {
        super(2);
        this.candidates = candidates;
        this.ignoreCase = ignoreCase;
    }

    /**
     * Fills a 15-char array by a chain of XORs seeded from i; g interns the result and passes it
     * with the text to h62.f.
     */
    private static char[] receiverName(int i) {
        char[] cs = new char[15];
        cs[14] = (char) (0xffffeb74 ^ i);
        cs[10] = (char) (cs[14] ^ 0x17);
        cs[6] = (char) (cs[10] ^ 0x41);
        cs[12] = (char) (cs[14] ^ 4);
        cs[13] = (char) (cs[10] ^ 0);
        cs[2] = (char) (cs[10] ^ 0xd);
        cs[0] = (char) (cs[6] ^ 0);
        cs[3] = (char) (cs[0] ^ 0x4d);
        cs[4] = (char) (cs[3] ^ 0x1a);
        cs[8] = (char) (cs[2] ^ 0xd);
        cs[9] = (char) (cs[0] ^ 0x47);
        cs[1] = (char) (cs[9] ^ 0x17);
        cs[7] = (char) (cs[2] ^ 0x1a);
        cs[5] = (char) (cs[3] ^ 0x4d);
        cs[11] = (char) (cs[9] ^ 0xa);
        return cs;
    }

    /**
     * Fills a 31-char array the same way; g uses it as the message of the IllegalArgumentException
     * on the single-candidate path.
     */
    private static char[] notSingleMessage(int i) {
        char[] cs = new char[31];
        cs[24] = (char) (0xffffb399 ^ i);
        cs[0] = (char) (cs[24] ^ 0x20);
        cs[29] = (char) (cs[24] ^ 0x18);
        cs[28] = (char) (cs[0] ^ 0x22);
        cs[7] = (char) (cs[0] ^ 0x3f);
        cs[4] = (char) (cs[29] ^ 0x54);
        cs[17] = (char) (cs[24] ^ 2);
        cs[22] = (char) (cs[17] ^ 0x4e);
        cs[2] = (char) (cs[29] ^ 7);
        cs[27] = (char) (cs[0] ^ 0x29);
        cs[26] = (char) (cs[7] ^ 0x1e);
        cs[21] = (char) (cs[17] ^ 0xb);
        cs[13] = (char) (cs[22] ^ 0);
        cs[19] = (char) (cs[29] ^ 0x1b);
        cs[10] = (char) (cs[27] ^ 0xa);
        cs[6] = (char) (cs[4] ^ 0x41);
        cs[9] = (char) (cs[28] ^ 3);
        cs[20] = (char) (cs[7] ^ 0x1d);
        cs[11] = (char) (cs[24] ^ 0x1e);
        cs[30] = (char) (cs[9] ^ 0x43);
        cs[18] = (char) (cs[0] ^ 0x6c);
        cs[14] = (char) (cs[2] ^ 7);
        cs[15] = (char) (cs[26] ^ 5);
        cs[16] = (char) (cs[18] ^ 0x41);
        cs[3] = (char) (cs[19] ^ 0x1b);
        cs[12] = (char) (cs[22] ^ 0x45);
        cs[1] = (char) (cs[30] ^ 0x47);
        cs[25] = (char) (cs[20] ^ 0xb);
        cs[23] = (char) (cs[17] ^ 0xb);
        cs[5] = (char) (cs[4] ^ 0x48);
        cs[8] = (char) (cs[22] ^ 0);
        return cs;
    }

    /**
     * Fills a 14-char array the same way; g uses it as the message of the NoSuchElementException
     * on the single-candidate path.
     */
    private static char[] emptyMessage(int i) {
        char[] cs = new char[14];
        cs[5] = (char) (0x5c44 ^ i);
        cs[3] = (char) (cs[5] ^ 0x1d);
        cs[1] = (char) (cs[3] ^ 0x1d);
        cs[0] = (char) (cs[3] ^ 0x38);
        cs[4] = (char) (cs[3] ^ 0x54);
        cs[6] = (char) (cs[3] ^ 7);
        cs[7] = (char) (cs[1] ^ 0x49);
        cs[11] = (char) (cs[0] ^ 0x38);
        cs[12] = (char) (cs[6] ^ 0xa);
        cs[10] = (char) (cs[1] ^ 0x19);
        cs[2] = (char) (cs[7] ^ 0x53);
        cs[13] = (char) (cs[7] ^ 0xe);
        cs[8] = (char) (cs[13] ^ 0x4b);
        cs[9] = (char) (cs[7] ^ 0x4d);
        return cs;
    }

    // Finds the first candidate occurring at or after startIndex and returns its index paired with its length.
    @Override
    public final Object g(Object o, Object o1) {
        // o is the text and o1 the start index; the result is a Pair2 of match index and matched
        // length, or null when nothing matches.
        CharSequence text = (CharSequence) o;
        int startIndex = ((Number) o1).intValue();
        char[] cs = receiverName(1707493185 - 1271159771 - 96);
        h62.f(text, new String(cs).intern());
        boolean ignoreCase = this.ignoreCase;
        Pair2 result = null;
        List<String> candidates = this.candidates;
        Pair2 found;
        search:
        {
            if (!ignoreCase && candidates.size() == 1) {
                int size = candidates.size();
                if (size == 0) {
                    char[] message = emptyMessage((0x390281f0 ^ 0x19d3dd75) - 88);
                    throw new NoSuchElementException(new String(message).intern());
                }
                if (size != 1) {
                    char[] message = notSingleMessage(336049521 - 34603493 + 105);
                    throw new IllegalArgumentException(new String(message).intern());
                }
                String single = candidates.get(0);
                // Case-sensitive search for the one candidate; a negative index means it does not
                // occur, which leaves found null.
                int index = kotlin.text.StringsKt.indexOf(text, single, startIndex, false);
                if (index >= 0) {
                    found = new Pair2<>(index, single);
                } else {
                    found = null;
                }
            } else {
                startIndex = startIndex < 0 ? 0 : startIndex;
                // The scan visits positions from startIndex towards indices.last in steps of
                // indices.step. The guards below skip the scan when that range is empty for its
                // direction.
                IntRange indices = new IntRange(startIndex, text.length());
                int step = indices.step;
                int last = indices.last;
                // A String is compared through w84.w0; any other CharSequence goes through StringsKt.regionMatches
                // with the same arguments in a different order.
                if (text instanceof String) {
                    if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        while (true) {
                            // The candidate iterator is recreated at each position; with an empty
                            // candidate list nothing ever matches and the scan ends with null.
                            // Example: where the text reads "abc", candidates ["ab", "abc"] give
                            // "ab", because the inner loop stops at its first match.
                            Iterator<String> it = candidates.iterator();
                            String match;
                            while (true) {
                                if (!it.hasNext()) {
                                    match = null;
                                    break;
                                }
                                String item = it.next();
                                if (w84.w0(0, startIndex, item.length(), item, (String) text, ignoreCase)) {
                                    match = item;
                                    break;
                                }
                            }
                            // A match ends the whole search through the labelled break, so later
                            // positions are never examined and the earliest matching position
                            // wins.
                            if (match != null) {
                                found = new Pair2<>(startIndex, match);
                                break search;
                            }
                            // Comparing with last before stepping makes the end of the range
                            // inclusive, so position text.length() itself is also tried.
                            if (startIndex == last) {
                                break;
                            }
                            startIndex += step;
                        }
                        found = null;
                    } else {
                        found = null;
                    }
                } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                    while (true) {
                        Iterator<String> it = candidates.iterator();
                        String match;
                        while (true) {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            String item = it.next();
                            // regionMatches compares item[0, item.length) with text starting at
                            // startIndex, and yields false when that span runs past the end of
                            // text.
                            if (kotlin.text.StringsKt.regionMatches(item, 0, text, startIndex, item.length(), ignoreCase)) {
                                match = item;
                                break;
                            }
                        }
                        if (match != null) {
                            found = new Pair2<>(startIndex, match);
                            break search;
                        }
                        if (startIndex == last) {
                            break;
                        }
                        startIndex += step;
                    }
                    found = null;
                } else {
                    found = null;
                }
            }
        }
        // Turns the (index, matched string) pair into (index, length), so callers get the span of
        // the match without the string itself.
        if (found != null) {
            Integer length = ((String) found.second).length();
            result = new Pair2<>(found.first, length);
        }
        return result;
    }
}
