/*
 * Turns an Either result for a watchlist request into presenter commands: a Right carrying a
 * string shows a link built from it and the stored key's value, while a Left hides the view and
 * passes the error to the presenter's error handler.
 */
package app.core;

public final /* synthetic */ class ResultHandler6 extends LambdaBase implements Transformer {
    public final /* synthetic */ WatchlistPresenter presenter;
    public final /* synthetic */ TokenKey input;

    public /* synthetic */ ResultHandler6(WatchlistPresenter presenter, TokenKey tokenKey) {
        super(1);
        this.presenter = presenter;
        this.input = tokenKey;
    }

    @Override
    public final Object transform(Object it) {
        Either result = (Either)it;
        char[] chars = new char[6];
        chars[4] = (char) (0xffffb3c3 ^ 0xffffb3af);
        chars[2] = (char) (chars[4] ^ 0x1f);
        chars[3] = (char) (chars[4] ^ 0x19);
        chars[5] = (char) (chars[2] ^ 7);
        chars[0] = (char) (chars[2] ^ 1);
        chars[1] = (char) (chars[2] ^ 0x16);
        // A null result is rejected before the type checks, with a parameter name assembled from
        // the character array.
        Checks.checkNotNullParameter((Object)result, new String(chars).intern());
        if (result instanceof Either.Right) {
            WatchlistPresenter watchlistPresenter = this.presenter;
            String html = (String)((Either.Right)result).value;
            String watchlistId = this.input.value;
            watchlistPresenter.getClass();
            watchlistPresenter.applyState(new WatchlistPresenter.Command.Link(html, watchlistId));
        } else {
            if (!(result instanceof Either.Left)) {
                // Either is expected to be only Right or Left; any other subtype throws rather
                // than being ignored.
                throw new SdkException();
            }
            WatchlistPresenter watchlistPresenter2 = this.presenter;
            Throwable error = (Throwable)((Either.Left)result).value;
            watchlistPresenter2.getClass();
            // The hide command is applied before the error reaches the handler.
            watchlistPresenter2.applyState(WatchlistPresenter.Command.Hide.INSTANCE);
            watchlistPresenter2.errorHandler.transform(error);
        }
        return Defaults2.INSTANCE;
    }
}
