package app.core;

import android.content.Context;

/** @~english
 * Provides matcher functions for resources.
 *
 * Please be aware of the following constraints:
 * <ul>
 *     <li>The resources must be String arrays.
 *     <li>The @em actual value is matched against the @em expected value(s) provided via @em expectedArrayRes.
 * </ul>
 */
public final class ResourceStringMatcher {

    /** @~english
     * Checks, if the @em actual parameter exactly matches any entry of the String array @em expectedArrayRes.
     *
     * @param expectedArrayRes The @em expected array @resource.
     * @param ctx The context to be used for resource access.
     * @param actual The @em actual String to be checked.
     * @retval true Match.
     * @retval false No match, @em actual is not in @em expectedArrayRes or @em actual is @c null.
     *
     * @see #matchesPrefixResource(int, Context, String)
     */
    public static boolean matchesExactResource(final int expectedArrayRes,
                                               final Context ctx, final String actual) {
        // A null actual returns false before the resources are read, so ctx is not used in that
        // case.
        if (actual == null) {
            return false; // not checkable
        }
        // The array is read from resources on every call and is not cached. An empty array always
        // gives false.
        final String[] expected = ctx.getResources().getStringArray(expectedArrayRes);
        for (final String s : expected) {
            // The match is exact and case-sensitive. Null array entries never match, because
            // actual is known to be non-null here.
            if (actual.equals(s)) {
                return true;
            }
        }
        return false;
    }

    /** @~english
     * Checks, if the @em actual parameter starts with any entry of the @em expectedArrayRes.
     *
     * @param expectedArrayRes The @em expected array @resource.
     * @param ctx The context to be used for resource access.
     * @param actual The @em actual String to be checked.
     * @retval true Match.
     * @retval false No match, @em actual does not start with any value in @em expectedArrayRes
     * or @em actual is @c null.
     */
    public static boolean matchesPrefixResource(final int expectedArrayRes,
                                                final Context ctx, final String actual) {
        if (actual == null) {
            return false; // not checkable
        }
        final String[] expected = ctx.getResources().getStringArray(expectedArrayRes);
        for (final String s : expected) {
            // An empty-string entry matches every non-null actual, since startsWith("") is always
            // true.
            if (actual.startsWith(s)) {
                return true;
            }
        }
        return false;
    }
}
