package app.core;

/**
 * Keeps the watchlist depot's session token for the repository: the token last handed over, or
 * none while it is the empty default.
 */
public final class WatchlistTokenHolder implements ErrorCallback2 {
    private volatile TokenKey token = (TokenKey) TokenKey.DEFAULT.getValue();

    @Override
    public final void handleResult(TokenKey tokenKey) {
        this.token = tokenKey;
    }

    @Override
    public final Either<Throwable, TokenKey> getErrorHandler() {
        TokenKey current = this.token;
        return current.value.isEmpty() ? new Either.Left<>(new IllegalStateException("No watchlist depot session")) : new Either.Right<>(current);
    }
}
