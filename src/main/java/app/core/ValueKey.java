/*
 * Implements ApiRegistration.ApiOptions, declaring no fields and overriding only equals and
 * hashCode.
 */
package app.core;

public final class ValueKey implements ApiRegistration.ApiOptions {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
