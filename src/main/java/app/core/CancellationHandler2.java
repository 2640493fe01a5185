/*
 * Single-argument callback that delivers the continuation's current value for the stored target
 * through the channel's handler, then returns Defaults2.INSTANCE.
 */
package app.core;

public final class CancellationHandler2 extends Lambda implements Transformer {
    public final AbstractChannel<Object> callback;
    public final ValueSource<?> continuation;
    public final Object target;

    public CancellationHandler2(Object target, AbstractChannel<Object> callback, ValueSource<?> continuation) {
        super(1);
        this.target = target;
        this.callback = callback;
        this.continuation = continuation;
    }

    @Override // Transformer
    public final Object transform(Object value) {
        Throwable cause = (Throwable) value;
        // The comparison is by reference, so only the exact ChannelConfig.sentinel object skips
        // delivery; any other target, even null, is delivered.
        if (this.target != ChannelConfig.sentinel) {
            NoCookieJar.deliverResult(this.callback.handler, this.target, this.continuation.get());
        }
        return Defaults2.INSTANCE;
    }
}
