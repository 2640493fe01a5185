/*
 * Continuation object for the service's refreshToken call, holding a result and a label between
 * suspensions.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.libsfservices.deka_connect_plus.DekaConnectOAuthService", f = "DekaConnectOAuthService.kt", l = 57, m = "refreshToken")
public final class RefreshTokenContinuation extends SubscriptionHolder {
    public String clientId;

    public long expiresAt;

    public DekaConnectOAuthService tempService;

    public String refreshTokenValue;

    public Object result;

    public int label;

    public final DekaConnectOAuthService service;

    public RefreshTokenContinuation(DekaConnectOAuthService service, Continuation2<? super RefreshTokenContinuation> continuation) {
        super((Continuation2) continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | 0x80000000;
        // Stores the result, sets the label's top bit, then calls requestToken again with zero and
        // null arguments and this object as the continuation, returning whatever that call
        // returns.
        var local1 = this.service.requestToken(0L, (String) null, (String) null, (String) null, (java.util.Set) null, this);
        return local1;
    }
}
