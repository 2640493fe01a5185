/*
 * Turns a back-event predicate into either an error or a filter source.
 */
package app.core;

public interface ErrorFilterSource {
    Either<Throwable, FilterSource> observeErrorsMatching(Transformer<? super BackEvent, Boolean> predicate);
}
