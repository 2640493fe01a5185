/*
 * An immutable, serializable pair of two values that may be null. It uses null-safe value
 * equality, a 31-based hash and a parenthesised text form. Loading the class first triggers
 * Bootstrap.ensureInitialized.
 */
package app.core;

import app.monitor.Bootstrap;

import java.io.Serializable;

public class Pair2<A, B> implements Serializable {

    public final A first;
    public final B second;

    static {
        // Runs once, when the class is initialised, before any Pair2 can be created.
        Bootstrap.ensureInitialized();
    }

    public Pair2(final A first, final B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair2)) {
            return false;
        }
        final Pair2<?, ?> other = (Pair2<?, ?>) o;
        // Compares by value through Checks.nullSafeEquals, so two pairs of nulls are equal. Any
        // Pair2 can match, whatever its type arguments.
        return Checks.nullSafeEquals(first, other.first) &&
                Checks.nullSafeEquals(second, other.second);
    }

    @Override
    public final int hashCode() {
        final A a = first;
        final int result;
        // A null component counts as 0. For example, hashes 1 and 2 give 1*31+2 = 33, and a pair
        // of two nulls gives 0.
        result = (a == null) ? 0 : a.hashCode();
        final B b = second;
        return (result * 31) + ((b == null) ? 0 : b.hashCode());
    }

    @Override
    public final String toString() {
        // The opening text and the separator are assembled from XOR'd chars, and the closing ')'
        // is appended as a literal.
        final char[] firstPart = {(char) (0xffff8983 ^ 0xffff89ab)};
        final String start = new String(firstPart).intern();
        final StringBuilder builder = new StringBuilder(start).append(first);
        final char[] secondPart = new char[2];
        secondPart[1] = (char) (0xffffa582 ^ 0xffffa5a2);
        secondPart[0] = (char) (secondPart[1] ^ 0xc);
        return builder.append(new String(secondPart).intern()).append(second).append(')').toString();
    }
}
