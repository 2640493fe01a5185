/*
 * Orders Comparable values in reverse of their natural order. compare casts both arguments,
 * rejects nulls through Checks.requireNonNullParam and then calls compareTo with the operands
 * swapped. reversed hands back the shared NaturalOrderComparator.
 */
package app.core;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    public static final DescendingComparator INSTANCE = new DescendingComparator();

    @Override
    public final int compare(Object t1, Object t2) {
        // The casts come before the null checks: a null still casts, but a non-Comparable argument
        // throws ClassCastException here.
        Comparable paramComparable1 = (Comparable) t1;
        Comparable paramComparable2 = (Comparable) t2;
        char[] chars = {(char) (0xffffa6e4 ^ 0xffffa685)};
        // Each argument is null-checked under its own assembled name before any comparison runs.
        Checks.requireNonNullParam(paramComparable1, new String(chars).intern());
        char[] chars1 = {(char) (0x1d99 ^ 0x1dfb)};
        Checks.requireNonNullParam(paramComparable2, new String(chars1).intern());
        // Arguments swapped to order descending
        return paramComparable2.compareTo(paramComparable1);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing descending order yields natural order, so the existing singleton is returned
        // instead of wrapping this comparator.
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.INSTANCE;
    }
}
