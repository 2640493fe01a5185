/*
 * Holds the saved state of a suspended handleSBrokerPassword call: the fields keep its locals and
 * resume point, and invokeSuspend stores the resumed value, then re-enters that method with this
 * object.
 */
package app.core;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.shared.trading_web_view.SBrokerSilentLoginUtils", f = "SBrokerSilentLoginUtils.kt", l = {25, 44}, m = "handleSBrokerPassword")
public final class HandleSBrokerPasswordContinuation extends SubscriptionHolder {
    public SBrokerAuthenticator L$0;
    public SBrokerLoginContext L$1;
    public SBrokerLoginData L$2;
    // Resume point within handleSBrokerPassword; its sign bit is set on each resumption.
    public int label;
    public Object result;
    public final SBrokerAuthenticator this$0;

    public HandleSBrokerPasswordContinuation(SBrokerAuthenticator authenticator, ContinuationType<? super HandleSBrokerPasswordContinuation> continuation) {
        super((ContinuationType) continuation);
        this.this$0 = authenticator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null because the method reads its state back from this object's
        // fields.
        return this.this$0.handleSBrokerPassword(null, null, this);
    }
}
