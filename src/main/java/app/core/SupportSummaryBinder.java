package app.core;

import java.util.ArrayList;

/**
 * Sets up the summary screen of a support request once it is shown: the entered e-mail address,
 * the message and the titles of the chosen protocols; its call-to-action sends the request.
 */
public final class SupportSummaryBinder extends FunctionBase implements Transformer {
    public final DepotAccessSettingsPresenter presenter;

    public SupportSummaryBinder(DepotAccessSettingsPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object transform(Object param) {
        ResultCallback8 screen = (ResultCallback8) param;
        Checks.requireNonNullParam(screen, "screen");
        DepotAccessSettingsPresenter presenter = this.presenter;
        ViewHost.ViewHostDefaults.applyAction(presenter.store, true);
        ArrayList<String> titles = new ArrayList<>();
        for (Object item : presenter.pendingCallbacks) {
            titles.add(((SwitchableTitle) item).getTitle());
        }
        screen.notifyResult(presenter.errorMessage.toString(), presenter.hintMessage.toString(), titles);
        screen.refreshCta();
        screen.setCtaEnabled(true);
        // The loading shown while the summary was prepared ends once the screen is filled.
        presenter.viewModel.getSelf().setSheetEnabled(false);
        screen.setCtaAction(new ReportSubmitter(presenter, screen));
        return Defaults2.INSTANCE;
    }
}
