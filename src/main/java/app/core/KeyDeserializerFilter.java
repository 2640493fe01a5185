/*
 * Raw Predicate that casts each tested object to AnnotatedAndMetadata and returns what
 * StdKeyDeserializers.a reports for it; any other argument type fails with ClassCastException.
 */
package app.core;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;

import java.util.function.Predicate;

public final class KeyDeserializerFilter implements Predicate {
    @Override
    public final boolean test(Object t) {
        return StdKeyDeserializers.a((AnnotatedAndMetadata) t);
    }
}
