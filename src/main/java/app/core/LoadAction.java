/*
 * Takes a non-null EmptyMarker9, runs the callback with it through AsyncExtensionsKt.run on the
 * repository scheduler's secondary, stores the result in holder and returns Defaults2.INSTANCE.
 */
package app.core;

/**
 * Launches the callback with the given state on the main scope of the repository's scheduler
 * (its secondary provider) and keeps the returned result.
 */
public final class LoadAction extends Lambda implements Transformer {
    public final ValueHolder2<ChipSelectionState> holder;
    public final BankSyncController repository;
    public final Transformer<EmptyMarker9, Defaults2> callback;

    public LoadAction(ValueHolder2 holder, BankSyncController repository, DetailStateUpdater callback) {
        super(1);
        this.holder = holder;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        EmptyMarker9 state = (EmptyMarker9) obj;
        // Builds the name string for the state null check from a constant, XORing each later
        // element from one already set.
        char[] arr = new char[6];
        arr[1] = (char) (0xffffb7d0 ^ 0xffffb7a4);
        arr[4] = (char) (arr[1] ^ 0x01);
        arr[2] = (char) (arr[4] ^ 0x14);
        arr[0] = (char) (arr[4] ^ 0x06);
        arr[3] = (char) (arr[2] ^ 0x15);
        arr[5] = (char) (arr[4] ^ 0x06);
        String str = new String(arr).intern();
        Checks.requireNonNullParam(state, str);
        ChipSelectionState temp = AsyncExtensionsKt.run(this.repository.scheduler.getSecondary(), new CallbackInvoker(this.callback, state));
        // Each call overwrites holder.value, so the holder keeps only the result of the latest
        // invocation.
        this.holder.value = temp;
        return Defaults2.INSTANCE;
    }
}
