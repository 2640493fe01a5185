/*
 * Declares a generic type whose equality and hashing only resolve the trivial cases without
 * throwing.
 */
package app.core;

public final class UnusableHolder<L> {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other UnusableHolder reaches throw null, which raises NullPointerException.
        if (obj instanceof UnusableHolder) {
            ((UnusableHolder) obj).getClass();
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
