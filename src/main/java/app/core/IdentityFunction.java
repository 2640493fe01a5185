/*
 * Passes the incoming result through FintsCodec.throwCause, which may throw, and otherwise returns
 * it unchanged.
 */
package app.core;

public final class IdentityFunction extends ContinuationWrapper {
    @Override // app.core.ContinuationWrapper
    public final Object invokeSuspend(Object content) {
        FintsCodec.throwCause(content);
        return content;
    }

    protected IdentityFunction() {
        super(null);
    }
}
