/*
 * Every public check funnels into a few cores: requireNonNullParam, checkNotNullNamed, the two
 * checkNotNull forms, throwUninitializedPropertyAccessException and checkArgument. The many other
 * public names only forward to one of these. Null and lateinit failures pass through sanitize,
 * which cuts the leading frames of the four helper classes so the trace starts at the caller.
 * Equality, comparison and concatenation helpers sit beside the checks and do no trace work.
 */
package app.core;

import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

/**
 * The null checks, equality and small string helpers that compiled Kotlin code calls. A failed
 * check throws what the Kotlin runtime throws, with its stack trace cut at the caller.
 */
public final class Checks {

    private Checks() {
    }

    /** Drops the frames up to the last one of the given class; returns the same throwable. */
    public static <T extends Throwable> T sanitizeStackTrace(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // last stays -1 when no frame belongs to className, so the copy starts at 0 and keeps the
        // whole trace.
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        // The cut falls after the last matching frame, not the first: for [A, X, B, X, C] with
        // className X, last is 3 and only [C] is kept.
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }

    private static boolean isHelper(String className) {
        return className.equals(Checks.class.getName()) || className.equals(NullChecks.class.getName())
                || className.equals(CoreUtilsKt.class.getName()) || className.equals(Request.class.getName());
    }

    private static <T extends Throwable> T sanitize(T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int first = 0;
        // Only a leading run is dropped; a helper frame further down, after a non-helper frame,
        // stays, so [Checks, NullChecks, Caller, Checks] becomes [Caller, Checks].
        while (first < trace.length && isHelper(trace[first].getClassName())) {
            first++;
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, first, trace.length));
        return throwable;
    }

    /** NullPointerException naming the calling method and the parameter. */
    static NullPointerException parameterIsNull(String paramName) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // The search starts at 1, so frame 0 is passed over; helper frames after it are skipped,
        // and the first other frame names the class and method, or "?" when none is left.
        int i = 1;
        while (i < trace.length && isHelper(trace[i].getClassName())) {
            i++;
        }
        String method = i < trace.length ? trace[i].getClassName() + "." + trace[i].getMethodName() : "?";
        // The message is built first; sanitize then trims the exception's own trace, which was
        // recorded where it was constructed inside this class.
        return sanitize(new NullPointerException(
                "Parameter specified as non-null is null: method " + method + ", parameter " + paramName));
    }

    /** Parameter check: value must not be null. */
    public static void requireNonNullParam(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    /**
     * These variants all forward to requireNonNullParam, and since their frames are in this class,
     * sanitize trims them along with the rest.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        requireNonNullParam(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        requireNonNullParam(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        requireNonNullParam(value, paramName);
    }

    public static void checkNotNullParam(Object value, String paramName) {
        requireNonNullParam(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        requireNonNullParam(value, paramName);
    }

    public static void requireArgument(Object value, String paramName) {
        requireNonNullParam(value, paramName);
    }

    public static void checkArgumentNotNull(Object value, String paramName) {
        requireNonNullParam(value, paramName);
    }

    public static void requirenull(Object value, String paramName) {
        requireNonNullParam(value, paramName);
    }

    /** Expression check: fails with "EXPRESSION must not be null". */
    public static void checkNotNullNamed(Object value, String expression) {
        if (value == null) {
            // Example: checkNotNullNamed(null, "getView()") throws a NullPointerException with the
            // message "getView() must not be null".
            throw sanitize(new NullPointerException(expression + " must not be null"));
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkNotNullNamed(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkNotNullNamed(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        checkNotNullNamed(value, expression);
    }

    public static void requireNonNullExpression(Object value, String expression) {
        checkNotNullNamed(value, expression);
    }

    public static void requireNonNullValue(Object value, String expression) {
        checkNotNullNamed(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        checkNotNullNamed(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullNamed(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullNamed(value, expression);
    }

    /**
     * Despite its name, this is the same null check with the expression message; no boolean state
     * is tested.
     */
    public static void checkState(Object value, String expression) {
        checkNotNullNamed(value, expression);
    }

    /** Plain null check (Kotlin's {@code !!}). */
    public static void checkNotNull(Object value) {
        if (value == null) {
            // The exception has no message, so only the trimmed trace shows where it came from.
            throw sanitize(new NullPointerException());
        }
    }

    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }

    public static void assertNotNull(Object value) {
        checkNotNull(value);
    }

    /**
     * Plain null check, the same as checkNotNull(Object).
     */
    public static void checkProgression(Object value) {
        checkNotNull(value);
    }

    /** Null check whose failure carries the given message as is. */
    public static void checkNotNull(Object value, String message) {
        // Unlike checkNotNullNamed, nothing is appended: the message is used exactly as given.
        if (value == null) {
            throw sanitize(new NullPointerException(message));
        }
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void checkNotNullCast(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void requireNotNull(Object value, String message) {
        checkNotNull(value, message);
    }

    /** A lateinit property was read before it was set. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws; for "count" the message is "lateinit property count has not been
        // initialized".
        throw sanitize(new UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized"));
    }

    public static void throwWithMessage(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Throws unconditionally like the lateinit helpers above; there is no value to test.
     */
    public static void requireNonNullNamed(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /** Null-safe equality. */
    public static boolean nullSafeEquals(Object first, Object second) {
        // Both null gives true and one null gives false; otherwise first's equals decides, so an
        // asymmetric equals makes argument order matter.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean areEqual(Object first, Object second) {
        return nullSafeEquals(first, second);
    }

    public static int compare(int first, int second) {
        // Integer.compare gives a negative, zero or positive result without the overflow
        // subtraction would risk; compare(Integer.MIN_VALUE, 1) is negative.
        return Integer.compare(first, second);
    }

    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    /** The text followed by the value. */
    public static String concatToString(Object value, String text) {
        // The text comes first although it is the second parameter: concatToString(5, "n=") gives
        // "n=5", and a null value prints as "null".
        return text + value;
    }

    public static String concat(Object value, String text) {
        return text + value;
    }

    public static String messageWithValue(Object value, String text) {
        return text + value;
    }

    /** Argument checks: IllegalArgumentException when the condition is false. */
    public static void checkArgument(boolean condition) {
        // Unlike the null checks, this exception is not passed through sanitize, so its trace
        // still starts in this class.
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireTrue(boolean condition) {
        checkArgument(condition);
    }

    /**
     * Here the message comes before the value tested, the reverse of the other helpers' argument
     * order.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
