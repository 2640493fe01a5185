/*
 * Presenter for a depot access settings form. configureView wires a view's text watcher and CTA.
 * performSave starts a save through the session's response handler, and DepotAccessResultHandler
 * routes the outcome to handleResult. handleResult navigates to SUCCESS, or calls showRetry, which
 * installs a CTA that runs performSave again. Every step checks the session's initialized flag
 * first.
 */
package app.core;

import de.jaldavik.sdepot.feature.settings.implementation.MainSettingsFragment;
import de.jaldavik.sdepot.feature.settings.implementation.SettingsItemNavigator;

import java.util.ArrayList;

public final class DepotAccessSettingsPresenter {
    public final DepotSession viewModel;
    public final ViewHost store;
    public MessageListener3 activeView;
    public CharSequence errorMessage;
    public CharSequence hintMessage;
    public final ArrayList pendingCallbacks;
    public final ArrayList pendingResults;

    public DepotAccessSettingsPresenter(MainSettingsFragment.SettingsHost depotSettingsViewModel) {
        // The same host object serves as both the session and the view host.
        this.viewModel = depotSettingsViewModel;
        this.store = depotSettingsViewModel;
        // Both messages start empty, so configureView sets no text until errorMessage has content.
        char[] chars = new char[0];
        String inputHint = new String(chars).intern();
        this.errorMessage = inputHint;
        this.hintMessage = inputHint;
        this.pendingCallbacks = new ArrayList();
        this.pendingResults = new ArrayList();
    }

    public static final void configureView(final ActivityCallbacks2 callbacks, final DepotAccessSettingsPresenter presenter) {
        callbacks.setCtaEnabled(false);
        ViewHost.ViewHostDefaults.applyAction(presenter.store, true);
        callbacks.setTextWatcher(new EmailInputPresenter(callbacks, presenter));
        // Text is set only when errorMessage is non-empty.
        boolean isNonEmpty = presenter.errorMessage.length() > 0;
        if (isNonEmpty) {
            callbacks.setText2(presenter.errorMessage);
        }
        callbacks.setCtaAction(new SearchFilterAction(callbacks, presenter));
    }

    public static final void handleResult(DepotAccessSettingsPresenter presenter, final MessageListener3 messageListener, Object result, final Report report) {
        DepotSession dsVm = presenter.viewModel;
        // Results that arrive after the session stops being initialized are ignored.
        if (dsVm.getSelf().initialized) {
            ViewHost.ViewHostDefaults.applyAction(dsVm.getSelf(), false);
            messageListener.refreshCta();
            // A result that is not a failure is cast to Boolean, so any other type would throw
            // ClassCastException. False leads to showRetry, and a failure is handled by the error
            // check below.
            if (!(result instanceof kotlin.Result.Failure)) {
                boolean success = ((Boolean) result).booleanValue();
                if (success) {
                    SettingsItemNavigator navigator = dsVm.getNavigator();
                    if (navigator != null) {
                        navigator.navigateTo(SettingsEvent.SUCCESS);
                    }
                    messageListener.showNotice(null, null);
                    messageListener.refreshCta();
                    messageListener.setCtaAction(new MainSettingsAction(presenter));
                } else {
                    presenter.showRetry(messageListener, report);
                }
            }
            Throwable error = Result.getError(result);
            if (error != null) {
                presenter.showRetry(messageListener, report);
            }
        }
    }

    public final void performSave(Report report, final CtaView ctaView, final boolean showLoading) {
        // The early return leaves the CTA and the sheet unchanged.
        if (!viewModel.getSelf().initialized) {
            return;
        }
        // The sheet is shown and the CTA disabled while the save is pending, before the request
        // starts.
        viewModel.getSelf().setSheetEnabled(true);
        ctaView.setCtaEnabled(false);
        ResponseHandler responseHandler = viewModel.getAppState();
        DepotAccessResultHandler dualPayloadHandler = new DepotAccessResultHandler(ctaView, this, report, showLoading);
        responseHandler.handle(report, CoroutineUtils.createWrapper(SharedDefaults.defaultFactory), dualPayloadHandler);
    }

    public final void showRetry(final MessageListener3 messageListener, final Report report) {
        SettingsItemNavigator navigator = viewModel.getNavigator();
        if (navigator != null) {
            navigator.navigateTo(SettingsEvent.FAILURE);
        }
        messageListener.showAlert(null, null);
        messageListener.refreshCta();
        // Retrying runs the save again with the result shown in this view.
        class RetryAction extends ArityLambda implements ResultTask {
            public RetryAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                MessageListener3 cView = messageListener;
                // Passing true sends the outcome down the handler's retry path, into the active
                // view when one is set.
                performSave(report, cView, true);
                return Defaults2.INSTANCE;
            }
        }
        RetryAction retryAction = new RetryAction();
        messageListener.setCtaAction(retryAction);
    }
}
