package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * The body of ChannelFlow.collect, run in the collecting scope (as kotlinx's ChannelFlow's
 * collect): a producer coroutine in the flow's context runs flowCollect into a channel of the
 * flow's capacity and overflow, and every element of that channel is emitted to the collector.
 */
public final class ChannelFlowCollector extends Lambda implements Combiner {
    public final ValueCollector collector;
    public final ChannelFlow flow;

    /** completion is unused: each call of the block gets its own continuation. */
    public ChannelFlowCollector(Continuation2 completion, ValueCollector collector, ChannelFlow flow) {
        super(2);
        this.collector = collector;
        this.flow = flow;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        CoroutineScope kotlinScope = (CoroutineScope) scope;
        Continuation2 completion = (Continuation2) continuation;
        // -3 (no channel wanted) still needs one here: the default buffer (-2).
        int capacity = flow.capacity == -3 ? -2 : flow.capacity;
        BufferOverflow overflow = BufferOverflow.values()[flow.onBufferOverflow.ordinal()];
        ReceiveChannel<Object> channel = ProduceKt.produce(kotlinScope, CoroutineBridge.toKotlin(flow.context), capacity,
                overflow, CoroutineStart.ATOMIC, null, (producer, producerContinuation) -> {
                    ProducerScope<Object> producerScope = producer;
                    kotlin.coroutines.Continuation<Object> intercepted =
                            IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) producerContinuation);
                    Context2 context = CoroutineBridge.toApp(producerScope.getCoroutineContext());
                    return CoroutineBridge.toKotlinResult(flow.flowCollect(new ProducerSource(producerScope, context),
                            new CoroutineBridge.AppContinuation(intercepted, context)));
                });
        CoroutineContext callerContext = CoroutineBridge.toKotlin(completion.getContext());
        kotlinx.coroutines.flow.FlowCollector<Object> emitter = (value, emitContinuation) ->
                CoroutineBridge.toKotlinResult(collector.emit(value, new CoroutineBridge.AppContinuation(
                        (kotlin.coroutines.Continuation<Object>) emitContinuation, completion.getContext())));
        return CoroutineBridge.toAppResult(kotlinx.coroutines.flow.FlowKt.emitAll(emitter, channel,
                new CoroutineBridge.KotlinContinuation(completion, callerContext)));
    }

    /** The producer coroutine's channel as the app's send side. */
    static final class ProducerSource implements EventSource2<Object> {
        final ProducerScope<Object> producer;
        final Context2 context;

        ProducerSource(ProducerScope<Object> producer, Context2 context) {
            this.producer = producer;
            this.context = context;
        }

        @Override
        public Context2 getConfig() {
            return context;
        }

        @Override
        public Object send(Object element, Continuation<? super Defaults2> continuation) {
            return CoroutineBridge.toAppResult(producer.send(element,
                    new CoroutineBridge.KotlinContinuation((Continuation2) continuation, producer.getCoroutineContext())));
        }

        @Override
        public boolean close(Throwable cause) {
            return producer.close(cause);
        }
    }
}
