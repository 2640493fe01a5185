/*
 * Push contract: observers subscribe and get back a ChipSelectionState, and accept delivers a
 * value of type T.
 */
package app.core;

public interface Subscribable<T> {
    ChipSelectionState subscribe(Transformer<? super T, Defaults2> observer);

    void accept(T data);
}
