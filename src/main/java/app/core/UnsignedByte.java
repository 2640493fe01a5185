package app.core;

/**
 * Wraps a byte whose 8 bits are read as an unsigned value.
 */
public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        return Checks.compare(this.value & 0xFF, ((UnsignedByte) other).value & 0xFF);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UnsignedByte && this.value == ((UnsignedByte) obj).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking widens without sign extension, so -1 prints as 255.
        return String.valueOf(this.value & 0xFF);
    }
}
