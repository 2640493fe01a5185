package app.core;

/**
 * Maps a transaction to an Either holding either a Throwable or a PortfolioAnalysisState.
 */
public interface ErrorMapper {
    Either<Throwable, PortfolioAnalysisState> mapError(Transaction txn);
}
