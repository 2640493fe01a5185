/*
 * Renders a continuation as a debug label, and also acts as a ValueSupplier whose get returns a
 * new EmptyMarker3 on every call.
 */
package app.core;

public final class DescribeFactory implements ValueSupplier {
    public static final String identityHexString(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final String describe(Continuation2 c) {
        String qualifiedName;
        // A DispatchedContinuation supplies its own label through toString.
        if (c instanceof DispatchedContinuation) {
            qualifiedName = c.toString();
        } else {
            Object attempt;
            try {
                attempt = c + "@" + identityHexString(c);
            } catch (Throwable th) {
                attempt = FintsCodec.createFailure(th);
            }
            // If the object's toString threw, attempt holds the createFailure value, and when
            // Result.getError reports an error the label falls back to class name plus identity
            // hash, such as SomeClass@1b6d3586.
            Throwable error = Result.getError(attempt);
            qualifiedName = (String) (error != null ? c.getClass().getName() + "@" + identityHexString(c) : attempt);
        }
        return qualifiedName;
    }

    @Override // app.core.ValueSupplier
    public final Object get() {
        return new EmptyMarker3();
    }
}
