package app.core;

/**
 * Runs once the import's step list has been updated. It marks the import as finished in the view
 * model's ui state; beta carries whether any depot setup failed (so the screen offers the way back
 * to the username step), gamma keeps its previous value.
 */
public final class ImportFinishedCallback extends Lambda<Defaults2> implements ResultTask<Defaults2> {
    public final ViewModel2 viewModel;
    public final FlagHolder failures;

    public ImportFinishedCallback(ViewModel2 viewModel, FlagHolder failures) {
        super(0);
        this.viewModel = viewModel;
        this.failures = failures;
    }

    @Override
    public final Defaults2 invoke() {
        ChangeNotifyingLiveData<FlagSet> uiState = this.viewModel.uiState;
        FlagSet current = uiState.getValue();
        boolean keep = current != null && current.gamma;
        uiState.postValue(new FlagSet(true, this.failures.enabled, keep));
        return Defaults2.INSTANCE;
    }
}
