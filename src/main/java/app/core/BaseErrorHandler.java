package app.core;

/**
 * The news-content source behind the DI's ErrorHandlerFactory (wrapped by DelegatingErrorHandler):
 * gives the web content (LabeledValue: url key and tag) of a news tab, or the failure.
 */
public interface BaseErrorHandler {
    Either<Throwable, LabeledValue> handleError(RequestOptions2 context);
}
