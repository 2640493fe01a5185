/*
 * Satisfies the ErrorMapper2 interface by forwarding each mapError call unchanged to the
 * ErrorMapper supplied at construction.
 */
package app.core;

public final class ExceptionHandlerDelegate implements ErrorMapper2 {
    public final ErrorMapper delegate;

    public ExceptionHandlerDelegate(ErrorMapper handlerDelegate) {
        this.delegate = handlerDelegate;
    }

    @Override
    public final Either<Throwable, PortfolioAnalysisState> mapError(Transaction transaction) {
        return this.delegate.mapError(transaction);
    }
}
