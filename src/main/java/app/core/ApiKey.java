/*
 * Value key for an API client: two keys are equal when their registration, options and attribution
 * tag all match by Equivalence.equal. The hash over the same three values is computed once in the
 * constructor.
 */
package app.core;

import java.util.Arrays;

/**
 * Identifies one API client by its API, the options it was built with and an attribution tag.
 */
public final class ApiKey<O extends ApiRegistration.ApiOptions> {
    public final ApiRegistration<O> client;
    public final O options;
    public final String attributionTag;
    public final int hashCode;

    public ApiKey(ApiRegistration<O> client, O options, String attributionTag) {
        this.client = client;
        this.options = options;
        this.attributionTag = attributionTag;
        // Computed once because all three fields are final; Arrays.hashCode accepts null elements.
        this.hashCode = Arrays.hashCode(new Object[]{client, options, attributionTag});
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> key = (ApiKey<?>) other;
        return Equivalence.equal(client, key.client) && Equivalence.equal(options, key.options) && Equivalence.equal(attributionTag, key.attributionTag);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }
}
