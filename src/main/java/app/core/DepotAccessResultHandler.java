/*
 * Handles the outcome of a save started by DepotAccessSettingsPresenter.performSave. If the
 * session is still initialized, it hides the sheet. It then either reports the result straight
 * into the presenter's active view or defers it through the session's setOptions. It always
 * returns Defaults2.INSTANCE.
 */
package app.core;

public final class DepotAccessResultHandler extends ArityLambda implements Transformer {
    public final CtaView view;
    public final DepotAccessSettingsPresenter presenter;
    public final Report report;
    /**
     * True when performSave was called from the retry action with showLoading set.
     */
    public final boolean retry;

    public DepotAccessResultHandler(CtaView ctaView, DepotAccessSettingsPresenter presenter, Report report, boolean retry) {
        // Declares a one-argument function.
        super(1);
        this.view = ctaView;
        this.presenter = presenter;
        this.report = report;
        this.retry = retry;
    }

    @Override
    public final Object transform(Object outcome) {
        // The value may be a failure object; handleResult tells the two cases apart.
        Object res = ((Result) outcome).value;
        DepotAccessSettingsPresenter presenter = this.presenter;
        DepotSession viewModel = presenter.viewModel;
        // If the session is no longer initialized, the outcome is dropped.
        if (viewModel.getSelf().initialized) {
            DepotSession viewModel2 = presenter.viewModel;
            viewModel2.getSelf().setSheetEnabled(false);
            boolean shouldRetry = this.retry;
            Report report = this.report;
            CtaView ctaView = this.view;
            // The direct path needs an active view. Otherwise the result goes through
            // CtaEnabledLambda2.
            if (shouldRetry && presenter.activeView != null) {
                ctaView.setCtaEnabled(true);
                MessageListener3 messageListener = presenter.activeView;
                Checks.checkNotNull(messageListener);
                DepotAccessSettingsPresenter.handleResult(presenter, messageListener, res, report);
            } else {
                viewModel2.getSelf().setOptions(new CtaEnabledLambda2(presenter, ctaView, res, report));
            }
        }
        return Defaults2.INSTANCE;
    }
}
