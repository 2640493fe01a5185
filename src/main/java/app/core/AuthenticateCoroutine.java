/*
 * Runs one token request as a resumable step for the authenticator's load method, which starts it
 * through runBlocking with a fresh ValueHolder2. On the first run it reads the service,
 * credentials, scopes and timeout from the authenticator, saves the holder, moves to state 1 and
 * calls requestToken with itself as continuation. The response reaches the holder in one of two
 * ways: directly, when the call returns without suspending, or later, on resumption in state 1.
 * The caller reads the holder only after runBlocking returns.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.TokenResponse;

import java.util.Set;

@DebugMetadata(c = "de.jaldavik.libsfservices.bevestor.BevestorAccessTokenAuthenticator$authenticate$1", f = "BevestorOAuthService.kt", l = {154}, m = "invokeSuspend")
public final class AuthenticateCoroutine extends LambdaBase implements Combiner {
    // Holder saved across the suspension so the resumed branch can write into it; it is set just
    // before requestToken is called.
    public ValueHolder2 resultHolder;
    // Resume point: 0 before the request is issued and 1 once it has been issued; any other value
    // makes invokeSuspend throw.
    public int state;
    // Shared with the caller in load, which reads its value after the blocking run; this instance
    // only writes to it.
    public final ValueHolder2<ApiResponse<TokenResponse>> holder;
    public final BevestorAccessTokenAuthenticator authenticator;

    public AuthenticateCoroutine(ValueHolder2<ApiResponse<TokenResponse>> holder, BevestorAccessTokenAuthenticator authenticator, Continuation2<? super AuthenticateCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.holder = holder;
        this.authenticator = authenticator;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Defaults2>) (Continuation2) new AuthenticateCoroutine(this.holder, this.authenticator, (Continuation2) continuation2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Starts a run by creating a new instance and executing its first step with the unit
        // value. It returns either that value or the suspension marker.
        return ((AuthenticateCoroutine) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ValueHolder2 valueHolder2;
        int currentState = this.state;
        if (currentState != 0) {
            // Resumed after requestToken suspended: the result is first given to throwCause, then
            // stored in the holder saved before the call.
            if (currentState == 1) {
                valueHolder2 = this.resultHolder;
                FintsCodec.throwCause(result);
                valueHolder2.value = result;
                return Defaults2.INSTANCE;
            }
            // Reached only with an unexpected state; the exception message is assembled from a
            // character table.
            char[] cArr = new char[47];
            cArr[4] = (char) (0x1d12 ^ 0x1d32);
            cArr[9] = (char) (cArr[4] ^ 0x52);
            cArr[19] = (char) (cArr[9] ^ 0x14);
            cArr[16] = (char) (cArr[19] ^ 0x46);
            cArr[31] = (char) (cArr[4] ^ 7);
            cArr[36] = (char) (cArr[4] ^ 0x48);
            cArr[2] = (char) (cArr[4] ^ 0x4c);
            cArr[10] = (char) (cArr[2] ^ 9);
            cArr[32] = (char) (cArr[19] ^ 0x46);
            cArr[29] = (char) (cArr[19] ^ 0xd);
            cArr[23] = (char) (cArr[32] ^ 0);
            cArr[6] = (char) (cArr[2] ^ 3);
            cArr[12] = (char) (cArr[32] ^ 0x55);
            cArr[44] = (char) (cArr[10] ^ 0xc);
            cArr[35] = (char) (cArr[6] ^ 0x1b);
            cArr[20] = (char) (cArr[19] ^ 9);
            cArr[7] = (char) (cArr[23] ^ 0);
            cArr[8] = (char) (cArr[9] ^ 0x55);
            cArr[26] = (char) (cArr[20] ^ 1);
            cArr[11] = (char) (cArr[44] ^ 0x1a);
            cArr[40] = (char) (cArr[35] ^ 6);
            cArr[39] = (char) (cArr[44] ^ 6);
            cArr[1] = (char) (cArr[31] ^ 0x46);
            cArr[34] = (char) (cArr[40] ^ 0x1b);
            cArr[33] = (char) (cArr[23] ^ 0x57);
            cArr[41] = (char) (cArr[6] ^ 0);
            cArr[3] = (char) (cArr[19] ^ 0xa);
            cArr[22] = (char) (cArr[7] ^ 0x45);
            cArr[30] = (char) (cArr[12] ^ 0x10);
            cArr[24] = (char) (cArr[3] ^ 0x4b);
            cArr[46] = (char) (cArr[41] ^ 0xa);
            cArr[28] = (char) (cArr[3] ^ 3);
            cArr[27] = (char) (cArr[26] ^ 0x18);
            cArr[45] = (char) (cArr[11] ^ 0x1d);
            cArr[38] = (char) (cArr[6] ^ 0xc);
            cArr[37] = (char) (cArr[38] ^ 0x43);
            cArr[15] = (char) (cArr[33] ^ 0x50);
            cArr[5] = (char) (cArr[30] ^ 0x11);
            cArr[25] = (char) (cArr[37] ^ 0x49);
            cArr[21] = (char) (cArr[15] ^ 0x55);
            cArr[42] = (char) (cArr[19] ^ 0x13);
            cArr[18] = (char) (cArr[42] ^ 0x10);
            cArr[0] = (char) (cArr[32] ^ 0x43);
            cArr[17] = (char) (cArr[27] ^ 0x14);
            cArr[43] = (char) (cArr[2] ^ 0x18);
            cArr[14] = (char) (cArr[20] ^ 0xa);
            cArr[13] = (char) (cArr[40] ^ 0x1f);
            throw new IllegalStateException((new String(cArr)).intern());
        }
        // First run: the incoming result is passed through throwCause before any work is done.
        FintsCodec.throwCause(result);
        BevestorAccessTokenAuthenticator.TokenService service = this.authenticator.service;
        String clientId = this.authenticator.clientId;
        String username = this.authenticator.username;
        String password = this.authenticator.password;
        Set<String> scopes = this.authenticator.scopes;
        long timeout = this.authenticator.timeout;
        ValueHolder2 valueHolder22 = this.holder;
        // State and holder are stored before the call because a suspending requestToken resumes
        // this object through invokeSuspend, and that call must land in the state 1 branch.
        this.resultHolder = valueHolder22;
        this.state = 1;
        Object it = service.requestToken(timeout, clientId, username, password, scopes, this);
        // The suspension marker is passed up unchanged; the holder is filled later, on resumption.
        if (it == suspended) {
            return suspended;
        }
        // Immediate result: it is stored right away, just as the state 1 branch would store it.
        valueHolder2 = valueHolder22;
        result = it;
        valueHolder2.value = result;
        return Defaults2.INSTANCE;
    }
}
