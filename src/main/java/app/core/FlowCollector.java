/*
 * Single-method callback that receives one emitted value and a completion continuation.
 */
package app.core;

public interface FlowCollector<T> {
    Object emit(T t, Continuation2<? super Defaults2> completion);
}
