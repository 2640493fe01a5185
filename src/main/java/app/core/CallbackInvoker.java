/*
 * Binds a one-argument callback to a fixed argument so it can run later as a no-argument function
 * that returns Unit.
 */
package app.core;

public final class CallbackInvoker extends LambdaBase implements Function0 {

    public final kotlin.jvm.functions.Function1<? super EmptyMarker9, ?> $callback;

    public final EmptyMarker9 $argument;

    public CallbackInvoker(kotlin.jvm.functions.Function1<? super EmptyMarker9, ?> callback, EmptyMarker9 argument) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.$callback = callback;
        this.$argument = argument;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke(this.$argument);
        return Unit.INSTANCE;
    }
}
