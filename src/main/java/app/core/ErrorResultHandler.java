/*
 * One-argument function that takes an Either of a Throwable or an ItemState. It checks the
 * argument, resets the chip selection state, and then passes the same Either to the wrapped
 * handler. It returns the Defaults2 singleton whatever the handler produces.
 */
package app.core;

public final class ErrorResultHandler extends LambdaBase implements Transformer {
    public final ChipSelectionState store;
    public final Transformer<Either<? extends Throwable, ItemState>, Defaults2> handler;

    public ErrorResultHandler(ChipSelectionState store, LoginResultHandler2 handler) {
        super(1);
        this.store = store;
        // The double cast through a raw Transformer is unchecked; the handler's own return value
        // is discarded in transform.
        this.handler = (Transformer<Either<? extends Throwable, ItemState>, Defaults2>) (Transformer) handler;
    }

    @Override
    public final Object transform(Object obj) {
        Either either = (Either) obj;
        // These six chars form only the label given to the parameter check.
        char[] chars = new char[6];
        chars[5] = (char)(0xfffff0c8 ^ 0xfffff0bc);
        chars[2] = (char)(chars[5] ^ 7);
        chars[0] = (char)(chars[2] ^ 1);
        chars[4] = (char)(chars[0] ^ 30);
        chars[1] = (char)(chars[2] ^ 22);
        chars[3] = (char)(chars[4] ^ 25);
        String name = (new String(chars)).intern();
        Checks.requireNonNullParam(either, name);
        // The reset comes before the handler call, so the handler sees the store already reset.
        this.store.reset();
        this.handler.transform(either);
        return Defaults2.INSTANCE;
    }
}
