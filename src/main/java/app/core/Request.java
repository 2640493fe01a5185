package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameters handed to a dependency definition, read by position. Also holds the null
 * checks some callers use; see {@link Checks}.
 */
public class Request implements DependencyParameters {
    public final List<Object> values;

    /** An empty holder. */
    public Request(int capacity) {
        this.values = new ArrayList<>(capacity);
    }

    public Request(List<Object> values) {
        this.values = values;
    }

    /** The parameter at index i; fails when there are fewer parameters. */
    public Object elementAt(int i, Object type) {
        if (values.size() > i) {
            return values.get(i);
        }
        throw new IllegalStateException("Can't get injected parameter #" + i + " from " + this
                + " for type '" + type + "'");
    }

    public Object get(int i, Object type) {
        return elementAt(i, type);
    }

    public Object valueAt(int i, Object type) {
        return elementAt(i, type);
    }

    public Object a(int i, Object type) {
        return elementAt(i, type);
    }

    @Override
    public String toString() {
        return "DefinitionParameters" + values;
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Checks.requireNonNullParam(value, paramName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Checks.checkNotNullNamed(value, expression);
    }

    public static void checkNotNull(Object value) {
        Checks.checkNotNull(value);
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        Checks.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return Checks.nullSafeEquals(first, second);
    }
}
