package app.core;

/**
 * Receives the charge chosen for an exchange plan (directly or from the charge selection dialog)
 * and opens the funds exchange plan order for it.
 */
public final class SavingPlanDialogCallback extends Lambda<Defaults2> implements Transformer<Charge, Defaults2> {
    public final AssetDetailsViewModel viewModel;

    public SavingPlanDialogCallback(AssetDetailsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void onSelected(Charge charge) {
        Checks.requireNonNullParam(charge, "charge");
        AssetDetailsViewModel viewModel = this.viewModel;
        Invoice invoice = viewModel.invoice;
        Pair2<String, String> texts = viewModel.actionAvailability.resolveUrls(invoice, charge, ActionAvailability.ActionKind.EXCHANGE_PLAN);
        viewModel.orderActionCallback.onConfirm(invoice, charge, texts.first, texts.second);
    }

    @Override
    public final Defaults2 transform(Charge charge) {
        onSelected(charge);
        return Defaults2.INSTANCE;
    }
}
