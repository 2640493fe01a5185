/*
 * Receives a TokenKey result and exposes an Either of failure or TokenKey.
 */
package app.core;

public interface ErrorCallback2 {
    void handleResult(TokenKey tokenKey);

    Either<Throwable, TokenKey> getErrorHandler();
}
