package app.core;

public final class ViewModelDispatcher extends LambdaBase implements Transformer {

    public final WatchlistViewModel viewModel;

    public ViewModelDispatcher(WatchlistViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * Beyond the null check the state is not read. It starts the view model's navigator with an
     * ActionInvoker2 wrapping that navigator.
     */
    @Override
    public final Object invoke(Object p1) {
        ViewState3 event = (ViewState3) p1;
        char[] cs = new char[2];
        cs[1] = (char) (0xffffe940 ^ 0xffffe934);
        cs[0] = (char) (cs[1] ^ 0x1d);
        Checks.requireNonNullParam(event, new String(cs).intern());
        WatchlistViewModel viewModel = this.viewModel;
        // Throws NullPointerException here if viewModel is null.
        viewModel.getClass();
        LifecycleCallbacks navigator = viewModel.navigator;
        navigator.onStart(new ActionInvoker2(navigator));

        return Unit.INSTANCE;
    }
}
