/*
 * Handles an error for a WatchlistViewModel. After a null check on the incoming Throwable, it
 * builds an ActionInvoker2 over the view model's navigator and hands it to that same navigator's
 * onStart, then returns Defaults2.INSTANCE.
 */
package app.core;

public final class ErrorRecoveryFunction extends Lambda implements Transformer {
    public final WatchlistViewModel owner;

    public ErrorRecoveryFunction(WatchlistViewModel watchlistViewModel) {
        super(1);
        this.owner = watchlistViewModel;
    }

    @Override
    public final Object transform(Object input) {
        Throwable error = (Throwable) input;
        char[] marker = new char[2];
        marker[0] = (char) (0x4093 ^ 0x40fa);
        marker[1] = (char) (marker[0] ^ 0x1d);
        Checks.requireNonNullParam(error, new String(marker).intern());
        WatchlistViewModel watchlistViewModel = this.owner;
        LifecycleCallbacks lifecycleCallbacks = watchlistViewModel.navigator;
        ActionInvoker2 actionInvoker2 = new ActionInvoker2(lifecycleCallbacks);
        lifecycleCallbacks.onStart(actionInvoker2);
        // The same singleton result is returned whatever the error was.
        return Defaults2.INSTANCE;
    }
}
