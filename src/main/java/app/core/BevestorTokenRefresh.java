package app.core;

@DebugMetadata(c = "de.jaldavik.libsfservices.bevestor.BevestorOAuthService", f = "BevestorOAuthService.kt", l = {58}, m = "refreshToken")
public final class BevestorTokenRefresh extends SubscriptionHolder {

    public BevestorOAuthService service;

    public String accessToken;

    public String refreshTokenValue;

    public long expiresAt;

    public Object lastResult;

    public int label;

    // The service whose refreshToken is re-entered on each resume.
    public BevestorOAuthService savedService;

    public BevestorTokenRefresh(BevestorOAuthService bevestorOAuthService, Continuation2<? super BevestorTokenRefresh> continuation) {
        super((Continuation2) continuation);

        this.savedService = bevestorOAuthService;
    }

    // Stores the resumed result and sets bit 31 of label. It then calls refreshToken again
    // with this object as its continuation.
    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label |= 0x80000000;
        return this.savedService.requestToken(0L, null, null, null, null, this);
    }
}
