/*
 * Handles one Either result by pairing it with the stored block in a DeferredAction2, running that
 * through AsyncExtensionsKt.run on the scope's secondary provider, and storing the returned state
 * in the shared result holder. Callers get the state only through result.value, since transform
 * itself returns Defaults2.INSTANCE.
 */
package app.core;

public final class AsyncLauncher extends LambdaBase implements Transformer {
    public final ValueHolder2<ChipSelectionState> result;
    public final DualServiceProvider scope;
    public final Transformer<Either<? extends Throwable, Object>, Defaults2> block;

    
    @Override
    public final Object transform(Object obj) {
        Either<? extends Throwable, Object> res = (Either)obj;
        char[] cs = new char[6];
        cs[5] = (char)(0xb18 ^ 0xb6c);cs[4] = (char)(cs[5] ^ 24);cs[2] = (char)(cs[5] ^ 7);cs[0] = (char)(cs[4] ^ 30);cs[3] = (char)(cs[4] ^ 25);cs[1] = (char)(cs[0] ^ 23);
        Checks.requireNonNullParam(res, new String(cs).intern());
        DeferredAction2 action = new DeferredAction2(this.block, res);
        ChipSelectionState state = AsyncExtensionsKt.run(this.scope.getSecondary(), action);
        // The holder is written only after run has returned the state.
        this.result.value = state;
        return Defaults2.INSTANCE;
    }

    
    public AsyncLauncher(final ValueHolder2<ChipSelectionState> result, final DualServiceProvider scope, final ResultHandler6 block) {
        super(1);
        this.result = result;
        this.scope = scope;
        this.block = (Transformer)block;
    }
}
