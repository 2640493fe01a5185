package app.core;

/**
 * Resolves a string value for a field key and a content value.
 */
public interface FieldLookup {

    /**
     * Implementations map a field key and a content value to a string; callers without content go
     * through resolveDefault.
     */
    String resolve(FieldKey fieldKey, String content);

    /**
     * Utilities for {@link FieldLookup} implementations.
     */
    final class StringLookupDefaults {

        /**
         * Resolves the key with an empty content value.
         */
        public static String resolveDefault(final FieldLookup stringLookup, final FieldKey fieldKey) {
            char[] chars = new char[0];
            // Passes a zero-length, non-null content string, so implementations never receive null
            // content from this path.
            return stringLookup.resolve(fieldKey, new String(chars).intern());
        }
    }
}
