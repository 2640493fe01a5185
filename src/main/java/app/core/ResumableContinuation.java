/*
 * Extends Continuation2 with hooks for cancellation, a two-phase tryResumeWith and completeResume,
 * and a resume that carries a failure handler.
 */
package app.core;

public interface ResumableContinuation<T> extends Continuation2<T> {

    void onCancellation(Dispatcher2 dispatcher, Defaults2 value);

    TaggedValue2 tryResumeWith(Object value, Transformer handler);

    void completeResume(Object value);

    void resumeDeferred(T value, Transformer<? super Throwable, Defaults2> handler);
}
