/*
 * A source that delivers values to a ValueCollector through a continuation.
 */
package app.core;

public interface Collectable<T> {

	Object collect(ValueCollector<? super T> flowCollector, Continuation2<? super Defaults2> continuation2);
}
