/*
 * Treats an int's 32 bits as an unsigned value for ordering, equality and printing.
 */
package app.core;

public final class UnsignedInt implements Comparable {
    public final int value;
    
    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // flipping the sign bit makes signed comparison order the values as unsigned
        return Checks.compare(this.value ^ 0x80000000, ((UnsignedInt) other).value ^ 0x80000000);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another UnsignedInt holding the same bits is equal.
        final boolean instance = obj instanceof UnsignedInt;
        boolean b = false;
        if (!instance) {
            return false;
        }
        if (this.value == ((UnsignedInt) obj).value) {
            b = true;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Hashes the raw bits, which matches equals comparing the same field.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking with 0xFFFFFFFF as a long gives the unsigned value; for example, -1 prints as
        // 4294967295.
        return String.valueOf(this.value & 4294967295L);
    }
    
}
