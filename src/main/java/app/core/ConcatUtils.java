/*
 * Static helpers that join strings and values through a StringBuilder. One further helper
 * null-checks two arguments and then fetches from a Request by index and wrapped class.
 */
package app.core;

public final class ConcatUtils {
    public static final Object resolveChecked(Scope2 scope, String str, Request request, String str2, Class cls, int i) {
        Checks.requireNonNullParam(scope, str);
        Checks.requireNonNullParam(request, str2);
        // str and str2 serve only as the second arguments of the null checks. The lookup itself
        // uses the index and the class wrapped by ServiceRegistry.
        return request.get(i, ServiceRegistry.wrap(cls));
    }

    public static final String concatFragment(String str, androidx.fragment.app.Fragment fVar, String str2) {
        return new StringBuilder(str).append(fVar).append(str2).toString();
    }

    public static final String concat(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Appends to the caller's builder in place, so the builder keeps the added text after the
     * call.
     */
    public static final String appendAll(StringBuilder append, String str, String str2, String str3) {
        append.append(str);
        append.append(str2);
        append.append(str3);
        return append.toString();
    }

    public static final String appendFlag(StringBuilder append, boolean z, String str) {
        append.append(z);
        append.append(str);
        return append.toString();
    }

    public static final SessionRecord recordWithSuffix(long j, String str, String str2, SessionRecord record) {
        // The tag is j followed by both strings; for example, 42, "a", "b" gives "42ab".
        return SessionRecord.withTag(record, j + str + str2);
    }

    /**
     * Returns nothing, so the result is only in the caller's builder.
     */
    public static final void writeAll(StringBuilder curve, String str, String str2, String str3, String str4) {
        curve.append(str);
        curve.append(str2);
        curve.append(str3);
        curve.append(str4);
    }
}
