/*
 * Runs the token request of a BevestorTokenAuthenticator as a suspendable coroutine body and
 * stores the response in a shared ValueHolder2. invokeSuspend is a two-state machine: label 0
 * starts the fetch and may suspend, and label 1 resumes with the fetched value. Both paths end by
 * writing that value into resultHolder. create builds a fresh copy that shares the same holder and
 * authenticator, and invoke is create followed by invokeSuspend, so callers get the result only
 * through the holder, not through the return value.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.TokenResponse;

@DebugMetadata(c = "de.jaldavik.libsfservices.bevestor.BevestorConfigAccessTokenAuthenticator$authenticate$1", f = "BevestorConfigOAuthService.kt", l = {114}, m = "invokeSuspend")
public final class AuthenticateContinuation extends LambdaBase implements Combiner {
    public final BevestorTokenAuthenticator authenticator;
    public final ValueHolder2<ApiResponse<TokenResponse>> holder;
    // State of the machine: 0 before the fetch and 1 after it; any other value is rejected.
    public int label;
    // Set from holder before the suspending call, so the resumed run still knows where to write
    // the result.
    public ValueHolder2 resultHolder;

    public AuthenticateContinuation(ValueHolder2<ApiResponse<TokenResponse>> holderParam, BevestorTokenAuthenticator authenticatorParam, Continuation2<? super AuthenticateContinuation> completion) {
        super(2, (Continuation2) completion);
        this.holder = holderParam;
        this.authenticator = authenticatorParam;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> completion) {
        return (Continuation2<Defaults2>) (Continuation2) new AuthenticateContinuation(this.holder, this.authenticator, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts a new copy at label 0. The Defaults2.INSTANCE passed in only goes through
        // FintsCodec.throwCause before the fetch begins.
        return ((AuthenticateContinuation) (Object) create((ConfigProvider) scope, (Continuation2) completion)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            FintsCodec.throwCause(result);
            BevestorTokenAuthenticator owner = this.authenticator;
            BevestorTokenAuthenticator.TokenService tokenService = owner.service;
            // The label is advanced before fetchToken is called, so when the service resumes this
            // continuation, invokeSuspend enters the label 1 branch instead of fetching again.
            this.resultHolder = this.holder;
            this.label = 1;
            // clientSecret is passed as the first argument and clientId as the second; this object
            // is the continuation that the service resumes.
            Object obj = tokenService.fetchToken(owner.clientSecret, owner.clientId, this);
            // COROUTINE_SUSPENDED means the answer arrives later through a resume with label 1,
            // and the marker is returned upward unchanged.
            if (obj == suspended) {
                return suspended;
            }
            result = obj;
        } else if (i == 1) {
            FintsCodec.throwCause(result);
        } else {
            // Reached only when label is neither 0 nor 1, and invokeSuspend itself never sets such
            // a value.
            char[] chars = new char[47];
            chars[10] = (char) (0xffff9143 ^ 0xffff9126);
            chars[5] = (char) (chars[10] ^ 0x11);
            chars[46] = (char) (chars[5] ^ 0x11);
            chars[9] = (char) (chars[10] ^ 0x17);
            chars[40] = (char) (chars[10] ^ 0x17);
            chars[21] = (char) (chars[40] ^ 0);
            chars[18] = (char) (chars[10] ^ 0);
            chars[0] = (char) (chars[40] ^ 0x11);
            chars[36] = (char) (chars[21] ^ 0x1a);
            chars[19] = (char) (chars[36] ^ 0xe);
            chars[45] = (char) (chars[9] ^ 0x1c);
            chars[2] = (char) (chars[5] ^ 0x18);
            chars[3] = (char) (chars[21] ^ 0x1e);
            chars[6] = (char) (chars[45] ^ 1);
            chars[25] = (char) (chars[10] ^ 0xc);
            chars[30] = (char) (chars[21] ^ 0x17);
            chars[32] = (char) (chars[40] ^ 0x52);
            chars[22] = (char) (chars[6] ^ 0xa);
            chars[20] = (char) (chars[25] ^ 6);
            chars[33] = (char) (chars[9] ^ 5);
            chars[26] = (char) (chars[36] ^ 6);
            chars[42] = (char) (chars[0] ^ 0x16);
            chars[16] = (char) (chars[40] ^ 0x52);
            chars[24] = (char) (chars[45] ^ 0x49);
            chars[39] = (char) (chars[42] ^ 0x1a);
            chars[31] = (char) (chars[3] ^ 0x4b);
            chars[34] = (char) (chars[6] ^ 6);
            chars[28] = (char) (chars[34] ^ 6);
            chars[7] = (char) (chars[46] ^ 0x45);
            chars[8] = (char) (chars[34] ^ 0x4e);
            chars[17] = (char) (chars[28] ^ 0xd);
            chars[12] = (char) (chars[18] ^ 0x10);
            chars[38] = (char) (chars[7] ^ 0x43);
            chars[15] = (char) (chars[42] ^ 0x52);
            chars[27] = (char) (chars[36] ^ 0x1e);
            chars[11] = (char) (chars[16] ^ 0x53);
            chars[23] = (char) (chars[6] ^ 0x4f);
            chars[44] = (char) (chars[16] ^ 0x49);
            chars[43] = (char) (chars[12] ^ 1);
            chars[4] = (char) (chars[9] ^ 0x52);
            chars[35] = (char) (chars[30] ^ 0x11);
            chars[1] = (char) (chars[9] ^ 0x13);
            chars[29] = (char) (chars[3] ^ 7);
            chars[14] = (char) (chars[3] ^ 9);
            chars[13] = (char) (chars[14] ^ 8);
            chars[41] = (char) (chars[14] ^ 0xa);
            chars[37] = (char) (chars[32] ^ 0);
            throw new IllegalStateException(new String(chars).intern());
        }
        // Both the direct path and the resumed path arrive here with the fetched response in
        // result.
        this.resultHolder.value = result;
        return Defaults2.INSTANCE;
    }
}
