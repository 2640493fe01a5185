/*
 * Deferred action for a DepotViewModel: when invoked, it resets the chip selection state, then
 * passes the stored Invoice and a new SettingsLogoutAction for the same view model to the asset
 * updater's onResult, and returns Defaults2.INSTANCE.
 */
package app.core;

public final class ActionInvoker3 extends LambdaBase implements ResultTask {

    public final DepotViewModel viewModel;
    public final Invoice callback;

    public ActionInvoker3(DepotViewModel depotViewModel, Invoice invoice) {
        super(0);
        viewModel = depotViewModel;
        callback = invoice;
    }

    @Override
    public final Object invoke() {
        DepotViewModel viewModel = this.viewModel;
        viewModel.chipSelectionState.reset();
        ((ServiceEventListener) viewModel.assetUpdater.getValue()).onResult(callback, new SettingsLogoutAction(viewModel));
        return Defaults2.INSTANCE;
    }
}
