package app.core;

import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

/**
 * Shared helpers of the protocol-message classes: the charset of their text fields, the hash codes
 * of primitive field values, and the contracts of their repeated fields and enum values.
 */
public final class ProtoUtil {
    /** Text fields are UTF-8. */
    public static final Charset charset = Charset.forName("UTF-8");

    private ProtoUtil() {
    }

    /** The hash of a boolean field value, as Boolean.hashCode. */
    public static int hashBoolean(boolean value) {
        return value ? 1231 : 1237;
    }

    /** The hash of a long field value, as Long.hashCode. */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /**
     * A repeated field: a random-access list that can be frozen, and copied into a new mutable
     * list with room for more elements.
     */
    public interface MutableList<E> extends List<E>, RandomAccess {
        /** A mutable copy holding every element, with the given capacity (not below the size). */
        MutableList<E> mutableCopyWithCapacity(int capacity);
    }

    /** An enum value of a message (its values have a wire number; they can't be hashed into maps). */
    public interface Sized {
    }
}
