/*
 * Holds a character range with a fixed step of 1, storing the end only after
 * CursorUtil.alignToStep adjusts it against start.
 */
package app.core;

import java.util.Iterator;

public class CharProgression implements Iterable<Character>, Starter {

    public CharProgression(final char start, final char end) {
        this.start = start;
        this.end = (char) CursorUtil.alignToStep(start, end, 1);
        this.step = 1;
    }

    public final char start;

    public final char end;

    public final int step;

    @Override
    public final Iterator<Character> iterator() {
        // Each call returns a new, independent iterator.
        return new CharRange2(start, end, step);
    }
}
