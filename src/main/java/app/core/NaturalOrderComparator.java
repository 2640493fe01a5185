/*
 * Singleton comparator that orders objects by their own compareTo after casting both to Comparable
 * and null-checking each through Checks. reversed returns the DescendingComparator singleton
 * rather than wrapping this one.
 */
package app.core;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // A non-Comparable argument fails this cast with ClassCastException before any null check
        // runs.
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Checks.requireNonNullParam(comparable, new String(new char[]{(char) (0x5e0 ^ 0x581)}).intern());
        Checks.requireNonNullParam(comparable2, new String(new char[]{(char) (0xffff8fab ^ 0xffff8fc9)}).intern());
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) DescendingComparator.INSTANCE;
    }
}
