/*
 * A continuation that holds the saved fields of a suspended TradingWebViewViewModel call. When it
 * is resumed, invokeSuspend stores the incoming value in result, flags the call as resumed in
 * stateBits and re-enters fetchTradingUrl with itself.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.shared.trading_web_view.implementation.TradingWebViewViewModel", f = "TradingWebViewViewModel.kt", l = {63, 69}, m = "sBrokerSilentLogin")
public final class SBrokerSilentLoginContinuation extends SubscriptionHolder {
    public TradingWebViewViewModel owner;
    public String brokerId;
    public String userName;
    public String authCode;
    public String pinCode;
    public DeviceKey brokerSession;
    public int stateBits;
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
        this.stateBits |= 0x80000000;
        // Passing this continuation lets fetchTradingUrl read its saved fields and result rather
        // than the literal 0L and null arguments.
        return this.viewModel.fetchTradingUrl(0L, null, null, null, this);
    }
}
