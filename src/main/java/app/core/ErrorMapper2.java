/*
 * Maps a Transaction to either a Throwable or a ScreenHost result.
 */
package app.core;

public interface ErrorMapper2 {
    Either<Throwable, ScreenHost> mapError(Transaction tx);
}
