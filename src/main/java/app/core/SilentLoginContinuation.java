/*
 * Holds the resume state of the controller-side suspending login call: it keeps the last result
 * and a label, and on resumption marks the label and re-enters fetchSbrokerToken with itself as
 * the continuation.
 */
package app.core;

@DebugMetadata(
        c = "de.jaldavik.sdepot.feature.shared.trading_web_view.implementation.TradingWebViewViewModel",
        f = "TradingWebViewViewModel.kt",
        l = {163},
        m = "silentLoginOrValidatePIN")
public final class SilentLoginContinuation extends SubscriptionHolder {
    public Object result;
    public int label;
    public final TradingWebViewViewModel viewModel;

    public SilentLoginContinuation(TradingWebViewViewModel viewModel, SuspendContinuation<? super SilentLoginContinuation> completion) {
        super((SuspendContinuation) completion);

        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, which the called suspend function
        // checks and clears by the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;

        // The zero and null arguments are passed only to re-enter the call; the state it resumes
        // from lives in this object.
        return viewModel.fetchSbrokerToken(0L, null, null, null, null, null, this);
    }
}
