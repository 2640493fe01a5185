package app.core;

import java.util.Arrays;

/**
 * A field extension given by the exponents of its defining polynomial, lowest first; the last
 * exponent is the degree of the extension. Equality and hashing use the exponents.
 */
public final class FieldExtension {
    public final int[] exponents;

    public FieldExtension(int[] exponents) {
        this.exponents = exponents.clone();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldExtension)) {
            return false;
        }
        return Arrays.equals(this.exponents, ((FieldExtension) o).exponents);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.exponents);
    }
}
