/*
 * Keeps the suspended state of TradingWebViewViewModel.sBrokerSilentLogin between resumptions: the
 * L$ fields hold its locals, label records where it paused, and result carries the value it
 * resumes with.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.shared.trading_web_view.implementation.TradingWebViewViewModel", f = "TradingWebViewViewModel.kt", l = {63, 69}, m = "sBrokerSilentLogin")
public final class SBrokerSilentLoginContinuation extends SubscriptionHolder {
    public TradingWebViewViewModel L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public SilentLoginData L$5;
    public int label;
    public Object result;
    public final TradingWebViewViewModel viewModel;

    public SBrokerSilentLoginContinuation(TradingWebViewViewModel tradingWebViewViewModel, Continuation2<? super SBrokerSilentLoginContinuation> continuation2) {
        super((Continuation2) continuation2);
        this.viewModel = tradingWebViewViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // Re-enters sBrokerSilentLogin with zero and null arguments, passing this object so the
        // method can reach the stored result and fields.
        return this.viewModel.sBrokerSilentLogin(0L, null, null, null, this);
    }
}
