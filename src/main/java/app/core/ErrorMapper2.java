/*
 * Declares one conversion from a Transaction to either a Throwable or a PortfolioAnalysisState.
 */
package app.core;

public interface ErrorMapper2 {
    Either<Throwable, PortfolioAnalysisState> mapError(Transaction tx);
}
