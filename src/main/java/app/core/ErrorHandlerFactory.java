package app.core;

/**
 * Turns a failed request into the error to show.
 */
public interface ErrorHandlerFactory {
    Either<Throwable, LabeledValue> handleError(RequestOptions2 context);
}
