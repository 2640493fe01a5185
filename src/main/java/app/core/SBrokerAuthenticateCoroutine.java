package app.core;

import de.jaldavik.libsfservices.sbroker.model.TokenResponse;

@DebugMetadata(c = "de.jaldavik.libsfservices.sbroker.SBrokerAccessTokenAuthenticator$authenticate$1", f = "SBrokerOAuthService.kt", l = {122}, m = "invokeSuspend")
/* compiled from: SBrokerOAuthService.kt */
public final class SBrokerAuthenticateCoroutine extends SuspendLambda implements Function2 {
    public ValueHolder2 L$0;
    public int label;
    public final ValueHolder2<ApiResponse<TokenResponse>> $tokenResponse;
    public final SBrokerAccessTokenAuthenticator $this_authenticate;

    public SBrokerAuthenticateCoroutine(ValueHolder2<ApiResponse<TokenResponse>> resultHolder, SBrokerAccessTokenAuthenticator sBrokerAccessTokenAuthenticator, Continuation<? super SBrokerAuthenticateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$tokenResponse = resultHolder;
        this.$this_authenticate = sBrokerAccessTokenAuthenticator;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SBrokerAuthenticateCoroutine(this.$tokenResponse, this.$this_authenticate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SBrokerAuthenticateCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ValueHolder2 resultHolder;
        Object fetchToken;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // The holder goes into L$0 and label becomes 1 before fetchToken runs, so a resume after
        // suspension finds both.
        if (i == 0) {
            FintsCodec.throwCause(obj);
            SBrokerAccessTokenAuthenticator.TokenService service = this.$this_authenticate.service;
            String grantType = this.$this_authenticate.grantType;
            String scope = this.$this_authenticate.scope;
            String userName = this.$this_authenticate.userName;
            String password = this.$this_authenticate.password;
            ValueHolder2 resultHolder2 = this.$tokenResponse;
            this.L$0 = resultHolder2;
            this.label = 1;
            fetchToken = service.fetchToken(grantType, scope, userName, password, this);
            // On suspension the marker is returned. The resumed call comes back with label 1 and
            // the result in obj.
            if (fetchToken == coroutine_suspended) {
                return coroutine_suspended;
            }
            Object obj2 = fetchToken;
            resultHolder = resultHolder2;
            obj = obj2;
        } else if (i == 1) {
            resultHolder = this.L$0;
            FintsCodec.throwCause(obj);
            fetchToken = obj;
        } else {
            // Any other label means the coroutine was resumed after it had finished, which is an
            // error.
            char[] cs = new char[47];
            cs[8] = (char) (0xff7 ^ 0xfd0);
            cs[36] = (char) (cs[8] ^ 'O');
            cs[5] = (char) (cs[8] ^ 'S');
            cs[23] = (char) (cs[8] ^ 7);
            cs[12] = (char) (cs[5] ^ 1);
            cs[0] = (char) (cs[23] ^ 67);
            cs[31] = (char) (cs[23] ^ 7);
            cs[16] = (char) (cs[8] ^ 7);
            cs[32] = (char) (cs[0] ^ 67);
            cs[9] = (char) (cs[12] ^ 7);
            cs[30] = (char) (cs[12] ^ 16);
            cs[28] = (char) (cs[12] ^ 26);
            cs[27] = (char) (cs[31] ^ 81);
            cs[18] = (char) (cs[36] ^ 13);
            cs[34] = (char) (cs[8] ^ 78);
            cs[15] = (char) (cs[8] ^ 0);
            cs[17] = (char) (cs[9] ^ 16);
            cs[41] = (char) (cs[23] ^ 79);
            cs[13] = (char) (cs[0] ^ 14);
            cs[40] = (char) (cs[31] ^ 'U');
            cs[26] = (char) (cs[5] ^ 26);
            cs[45] = (char) (cs[8] ^ 'I');
            cs[3] = (char) (cs[30] ^ '\t');
            cs[20] = (char) (cs[3] ^ 3);
            cs[37] = (char) (cs[23] ^ 0);
            cs[35] = (char) (cs[18] ^ 17);
            cs[42] = (char) (cs[15] ^ 'R');
            cs[2] = (char) (cs[9] ^ 30);
            cs[22] = (char) (cs[12] ^ 16);
            cs[7] = (char) (cs[2] ^ 'L');
            cs[44] = (char) (cs[42] ^ 28);
            cs[33] = (char) (cs[32] ^ 'W');
            cs[39] = (char) (cs[41] ^ 0);
            cs[43] = (char) (cs[42] ^ 1);
            cs[14] = (char) (cs[27] ^ 19);
            cs[11] = (char) (cs[3] ^ 31);
            cs[21] = (char) (cs[0] ^ 17);
            cs[6] = (char) (cs[17] ^ 13);
            cs[46] = (char) (cs[44] ^ 12);
            cs[19] = (char) (cs[36] ^ 14);
            cs[1] = (char) (cs[23] ^ 'A');
            cs[4] = (char) (cs[11] ^ 'S');
            cs[25] = (char) (cs[20] ^ 6);
            cs[29] = (char) (cs[15] ^ 'L');
            cs[10] = (char) (cs[32] ^ 'E');
            cs[24] = (char) (cs[7] ^ 7);
            cs[38] = (char) (cs[3] ^ 15);
            throw new IllegalStateException(new String(cs).intern());
        }
        // Both paths end here, so each run writes the holder exactly once.
        resultHolder.value = fetchToken;
        return Unit.INSTANCE;
    }
}
