/*
 * A b92 holding an ArrayList of b92 elements; equality, hash and iteration all go through that
 * list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class r82 extends b92 implements Iterable<b92> {
    public final ArrayList<b92> s = new ArrayList<>();

    @Override
    public final boolean equals(Object obj) {
        // Two r82 are equal when their lists hold equal elements in the same order, and hashCode
        // comes from the same list, so the two stay consistent.
        return obj == this || ((obj instanceof r82) && ((r82) obj).s.equals(this.s));
    }

    @Override
    public final int hashCode() {
        return this.s.hashCode();
    }

    @Override
    public final Iterator<b92> iterator() {
        return this.s.iterator();
    }
}
