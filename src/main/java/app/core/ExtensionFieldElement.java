package app.core;

import java.math.BigInteger;

/**
 * Value made of a base number and a field extension. Equality and hashing use both parts.
 */
public final class ExtensionFieldElement implements SessionProvider {
    public final NumericValue base;
    public final FieldExtension extension;

    public ExtensionFieldElement(NumericValue numericBase, FieldExtension fieldExtension) {
        this.base = numericBase;
        this.extension = fieldExtension;
    }

    @Override
    public final FieldExtension getProvider() {
        return this.extension;
    }

    @Override
    public final int getIntValue() {
        // The last exponent scales the base. An empty array throws ArrayIndexOutOfBoundsException,
        // and the int product wraps on overflow; for example, base 3 and exponents {1, 4} give 12.
        int[] exponents = this.extension.exponents;
        return this.base.getIntValue() * exponents[exponents.length - 1];
    }

    @Override
    public final BigInteger getBigValue() {
        // Only the base is used here, so two elements with different extensions can return the
        // same BigInteger.
        return this.base.getBigValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtensionFieldElement)) {
            return false;
        }
        ExtensionFieldElement other = (ExtensionFieldElement)obj;
        boolean z = true;
        // z is always true, so the result depends only on base and extension equality.
        if (z && this.base.equals(other.base)) {
            return this.extension.equals(other.extension);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Rotating the extension hash by 16 bits stops equal base and extension hashes from
        // cancelling to zero under XOR.
        return this.base.hashCode() ^ Integer.rotateLeft(this.extension.hashCode(), 16);
    }

}
