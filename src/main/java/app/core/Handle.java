/*
 * Value pair of two strings, either possibly null, with field-by-field equality, a matching hash
 * and a readable text form.
 */
package app.core;

import java.util.Objects;

/**
 * A pair of string values (such as an account name and its type); equal when both values are.
 */
public final class Handle {
    public final String primaryValue;
    public final String secondaryValue;

    public Handle(String primaryValue, String secondaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Handle)) {
            return false;
        }
        Handle handle = (Handle) other;
        // Objects.equals lets either field be null: two handles whose primary values are both null
        // are equal when their secondary values are.
        return Objects.equals(primaryValue, handle.primaryValue) && Objects.equals(secondaryValue, handle.secondaryValue);
    }

    @Override
    public final int hashCode() {
        // Objects.hash agrees with equals, so equal handles give the same hash.
        return Objects.hash(primaryValue, secondaryValue);
    }

    @Override
    public final String toString() {
        return "Handle(" + primaryValue + ", " + secondaryValue + ")";
    }
}
