/*
 * Adapts a Transformer to ResultConsumer: each accepted Descriptor3 is passed to the wrapped
 * handler's invoke, and the Defaults2 it returns is discarded.
 */
package app.core;

public final class ConsumerAdapter implements ResultConsumer {

    public final Transformer<Descriptor3, Defaults2> handler;

    public ConsumerAdapter(Transformer<? super Descriptor3, Defaults2> transformer) {
        handler = (Transformer<Descriptor3, Defaults2>)transformer;
    }

    @Override
    public final void accept(Descriptor3 engineError) {
        handler.invoke(engineError);
    }
}
