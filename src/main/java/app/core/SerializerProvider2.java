/*
 * Factory contract that makes a KSerializer from a list of serializers, with two fixed variants.
 * One variant never produces a serializer and ends in an exception. The other checks its list and
 * returns null, and it defines equality so that all its instances compare equal.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.KSerializer;

public abstract class SerializerProvider2 {
    public abstract KSerializer<?> createSerializer(List<? extends KSerializer<?>> list);

    /**
     * Raises an exception on every call. A null list fails the parameter check, and a non-null
     * list reaches throw null, which in Java raises a NullPointerException.
     */
    public static final class FailingSerializerProvider extends SerializerProvider2 {
        @Override
        public final KSerializer<?> createSerializer(List<? extends KSerializer<?>> searchContext) {
            // Builds the parameter name by XOR, with every entry depending on an earlier one, so
            // the assignment order must stay as it is.
            char[] createSerialized = new char[24];
            createSerialized[6] = (char) (3960 ^ 3871);
            createSerialized[11] = (char) (createSerialized[6] ^ 19);
            createSerialized[15] = (char) (createSerialized[6] ^ 21);
            createSerialized[18] = (char) (createSerialized[15] ^ 30);
            createSerialized[9] = (char) (createSerialized[6] ^ 2);
            createSerialized[13] = (char) (createSerialized[18] ^ 63);
            createSerialized[21] = (char) (createSerialized[9] ^ 0);
            createSerialized[7] = (char) (createSerialized[15] ^ 7);
            createSerialized[10] = (char) (createSerialized[6] ^ 9);
            createSerialized[4] = (char) (createSerialized[6] ^ 38);
            createSerialized[0] = (char) (createSerialized[9] ^ 17);
            createSerialized[16] = (char) (createSerialized[11] ^ 29);
            createSerialized[2] = (char) (createSerialized[10] ^ 30);
            createSerialized[5] = (char) (createSerialized[9] ^ 23);
            createSerialized[22] = (char) (createSerialized[18] ^ 30);
            createSerialized[3] = (char) (createSerialized[4] ^ 36);
            createSerialized[12] = (char) (createSerialized[5] ^ 1);
            createSerialized[20] = (char) (createSerialized[15] ^ 8);
            createSerialized[1] = (char) (createSerialized[13] ^ 42);
            createSerialized[14] = (char) (createSerialized[5] ^ 23);
            createSerialized[8] = (char) (createSerialized[16] ^ 4);
            createSerialized[23] = (char) (createSerialized[21] ^ 22);
            createSerialized[17] = (char) (createSerialized[5] ^ 19);
            createSerialized[19] = (char) (createSerialized[17] ^ 8);
            Checks.requireNonNullParam(searchContext, new String(createSerialized).intern());
            // Throwing null raises a NullPointerException, so this method never returns normally.
            throw null;
        }
    }

    /**
     * Checks that the list is non-null and then always returns null instead of a serializer.
     */
    public static final class NullSerializerProvider extends SerializerProvider2 {
        @Override
        public final KSerializer<?> createSerializer(List<? extends KSerializer<?>> value) {
            // Same kind of chained XOR build of the parameter name; entry 5 is the seed for the
            // others.
            char[] createSerialized = new char[24];
            createSerialized[5] = (char) (18044 ^ 17934);
            createSerialized[18] = (char) (createSerialized[5] ^ 30);
            createSerialized[10] = (char) (createSerialized[18] ^ 2);
            createSerialized[16] = (char) (createSerialized[5] ^ 27);
            createSerialized[13] = (char) (createSerialized[18] ^ 63);
            createSerialized[23] = (char) (createSerialized[13] ^ 32);
            createSerialized[11] = (char) (createSerialized[18] ^ 24);
            createSerialized[15] = (char) (createSerialized[11] ^ 6);
            createSerialized[2] = (char) (createSerialized[23] ^ 3);
            createSerialized[17] = (char) (createSerialized[16] ^ 8);
            createSerialized[6] = (char) (createSerialized[5] ^ 21);
            createSerialized[14] = (char) (createSerialized[16] ^ 12);
            createSerialized[20] = (char) (createSerialized[16] ^ 19);
            createSerialized[19] = (char) (createSerialized[18] ^ 5);
            createSerialized[22] = (char) (createSerialized[19] ^ 27);
            createSerialized[1] = (char) (createSerialized[6] ^ 30);
            createSerialized[21] = (char) (createSerialized[17] ^ 4);
            createSerialized[8] = (char) (createSerialized[13] ^ 62);
            createSerialized[3] = (char) (createSerialized[21] ^ 0);
            createSerialized[0] = (char) (createSerialized[15] ^ 6);
            createSerialized[9] = (char) (createSerialized[11] ^ 17);
            createSerialized[7] = (char) (createSerialized[18] ^ 25);
            createSerialized[12] = (char) (createSerialized[8] ^ 30);
            createSerialized[4] = (char) (createSerialized[5] ^ 51);
            Checks.requireNonNullParam(value, new String(createSerialized).intern());
            return null;
        }

        @Override
        public final boolean equals(Object other) {
            // Only other NullSerializerProvider objects can be equal to this one. The extra check
            // compares null with null and does not read any state of the two objects.
            if (other instanceof NullSerializerProvider) {
                if (Checks.nullSafeEquals(null, null)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // A constant hash is consistent with equals, since all instances of this class compare
            // equal.
            return 0;
        }
    }
}
