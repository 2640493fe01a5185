/*
 * Declares one operation that turns a Transaction into either a Throwable or a ScreenHost.
 */
package app.core;

public interface ErrorMapper {
    Either<Throwable, ScreenHost> mapError(Transaction txn);
}
