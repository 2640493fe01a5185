/*
 * Extends Job with await, which takes a continuation that accepts the result type.
 */
package app.core;

public interface Awaitable<T> extends Job {
    Object await(Continuation2<? super T> continuation2);
}
