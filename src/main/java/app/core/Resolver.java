package app.core;

import java.util.Map;

/**
 * Resolves a configured string for a field key, falling back to the given value; getMappings
 * gives the defaults the resolver adds.
 */
public interface Resolver {

    String resolve(FieldKey key, String fallback);

    Map<FieldKey, String> getMappings();

    /**
     * Utilities for {@link Resolver} implementations.
     */
    final class ResolverHelper {

        /**
         * Resolves the key with an empty fallback.
         */
        public static String resolve(final Resolver resolver, final FieldKey key) {
            return resolver.resolve(key, "");
        }
    }
}
