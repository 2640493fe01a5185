package app.core;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A hot flow that hands every emitted value to all its current collectors, replaying the last
 * replay values to new ones and buffering up to bufferCapacity values; it runs on
 * kotlinx-coroutines' MutableSharedFlow.
 */
public class TaskRequest<T> implements Collectable<T> {
    public final MutableSharedFlow<T> flow;

    public TaskRequest(int replay, int bufferCapacity, ChannelKind onBufferOverflow) {
        kotlinx.coroutines.channels.BufferOverflow overflow =
                kotlinx.coroutines.channels.BufferOverflow.values()[onBufferOverflow.ordinal()];
        this.flow = SharedFlowKt.MutableSharedFlow(replay, bufferCapacity - replay, overflow);
    }

    /**
     * Emits the value, suspending while the buffer is full.
     */
    public Object emit(T value, Continuation2<? super Defaults2> completion) {
        return CoroutineBridge.toAppResult(flow.emit(value,
                new CoroutineBridge.KotlinContinuation(completion, CoroutineBridge.toKotlin(completion.getContext()))));
    }

    /**
     * The same as emit.
     */
    public Object execute(T value, Continuation2<? super Defaults2> completion) {
        return emit(value, completion);
    }

    /**
     * Collects the values into the collector; never completes normally.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object collect(ValueCollector<? super T> collector, Continuation2<? super Defaults2> completion) {
        kotlinx.coroutines.flow.FlowCollector<T> downstream = (value, continuation) ->
                CoroutineBridge.toKotlinResult(collector.emit(value, new CoroutineBridge.AppContinuation(
                        (kotlin.coroutines.Continuation<Object>) continuation,
                        CoroutineBridge.toApp(continuation.getContext()))));
        return CoroutineBridge.toAppResult(flow.collect(downstream,
                new CoroutineBridge.KotlinContinuation(completion, CoroutineBridge.toKotlin(completion.getContext()))));
    }
}
