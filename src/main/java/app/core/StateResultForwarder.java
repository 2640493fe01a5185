/*
 * Adapts a StateHandler into a Transformer. Each Either result is null-checked and passed to the
 * handler, and Defaults2.INSTANCE is returned whatever the handler gives back.
 */
package app.core;

public final class StateResultForwarder extends we2 implements Transformer {

    public final Transformer<Either<? extends Throwable, ItemState>, Defaults2> handler;

    @SuppressWarnings("unchecked")
    public StateResultForwarder(StateHandler stateHandler) {
        super(1);
        // The double cast only reinterprets the generic type, which is erased and not checked at
        // run time.
        this.handler = (Transformer<Either<? extends Throwable, ItemState>, Defaults2>) (Transformer) stateHandler;
    }

    @Override
    public final Object transform(Object obj) {
        Either response = (Either) obj;
        char[] cArr = new char[6];
        cArr[3] = (char) (0xfffffb2f ^ 0xfffffb5a);
        cArr[5] = (char) (cArr[3] ^ 1);
        cArr[0] = (char) (cArr[3] ^ 7);
        cArr[4] = (char) (cArr[0] ^ 0x1e);
        cArr[1] = (char) (cArr[4] ^ 9);
        cArr[2] = (char) (cArr[1] ^ 0x16);
        String str = new String(cArr).intern();
        // A null response is rejected before the handler sees it; the parameter name is assembled
        // from chars above.
        Checks.requireNonNullParam(response, str);
        this.handler.transform(response);
        return Defaults2.INSTANCE;
    }
}
