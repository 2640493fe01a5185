/*
 * Returns each resumed value unchanged, after first passing it to FintsCodec.throwCause.
 */
package app.core;

public final class PassThroughOperator extends SubscriptionHolder {
    @Override
    public final Object invokeSuspend(Object obj) {
        FintsCodec.throwCause(obj);
        return obj;
    }

    protected PassThroughOperator() {
        super(null);
    }
}
