/*
 * Function that maps a Jackson AnnotatedMethod to its full name. Any other argument fails the cast
 * with ClassCastException.
 */
package app.core;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.util.function.Function;

public final class MethodNameMapper implements Function {
    public MethodNameMapper() {
    }

    public Object apply(Object obj) {
        return ((AnnotatedMethod) obj).getFullName();
    }
}
