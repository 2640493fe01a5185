/*
 * A Predicate over Jackson AnnotatedAndMetadata pairs. It is true when a creator method does not
 * take exactly one String parameter, or when its creator mode is PROPERTIES.
 */
package app.core;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;

import java.util.function.Predicate;

public final class KeyDeserializerFilter implements Predicate {
    @Override
    public final boolean test(Object t) {
        // StdKeyDeserializers' own filter is private: the same test, on the public fields.
        AnnotatedAndMetadata<?, ?> m = (AnnotatedAndMetadata<?, ?>) t;
        com.fasterxml.jackson.databind.introspect.AnnotatedMethod method = (com.fasterxml.jackson.databind.introspect.AnnotatedMethod) m.annotated;
        // Short-circuit order keeps getRawParameterType(0) from running on a method with no
        // parameters.
        return method.getParameterCount() != 1 || method.getRawParameterType(0) != String.class
                || m.metadata == com.fasterxml.jackson.annotation.JsonCreator.Mode.PROPERTIES;
    }
}
