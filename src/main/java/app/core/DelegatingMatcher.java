/*
 * Adapts UiActions to StringPairPredicate: both tags are null-checked first, then handed to the
 * delegate in the same order, and its answer is returned unchanged.
 */
package app.core;

public final class DelegatingMatcher implements StringPairPredicate {
    public final UiActions delegate;

    public DelegatingMatcher(UiActions uiActions) {
        this.delegate = uiActions;
    }

    @Override // app.core.StringPairPredicate
    public final boolean matches(String otherTag, String actualTag) {
        // The parameter name given to the null check is assembled from character arithmetic at run
        // time; only the failure message depends on it, never the match result.
        char[] paramChars = new char[3];
        paramChars[2] = (char) (0x6fb2 ^ 0x6fdb);
        paramChars[0] = (char) (paramChars[2] ^ 0x1c);
        paramChars[1] = (char) (paramChars[0] ^ 7);
        Checks.requireNonNullParam(otherTag, new String(paramChars).intern());
        char[] paramChars2 = new char[8];
        paramChars2[2] = (char) (0x3fca ^ 0x3fa7);
        paramChars2[5] = (char) (paramChars2[2] ^ 0x14);
        paramChars2[7] = (char) (paramChars2[5] ^ 0x1c);
        paramChars2[3] = (char) (paramChars2[7] ^ 0);
        paramChars2[4] = (char) (paramChars2[2] ^ 0x39);
        paramChars2[6] = (char) (paramChars2[3] ^ 0x15);
        paramChars2[0] = (char) (paramChars2[4] ^ 0x39);
        paramChars2[1] = (char) (paramChars2[7] ^ 0xc);
        Checks.requireNonNullParam(actualTag, new String(paramChars2).intern());
        // Reached only when both tags are non-null; otherTag stays first and actualTag second, so
        // the delegate sees the caller's order.
        return this.delegate.matches(otherTag, actualTag);
    }
}
