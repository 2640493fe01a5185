package app.core;

import de.jaldavik.libsfservices.bevestor.model.BevestorProductResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Product configuration service of the Bevestor white label: fetches the product configs from the
 * service's base URL with the configuration token. A rejected token is renewed by the token
 * authenticator from the configuration key and scope. Network failures become error responses.
 */
public final class SessionSnapshot implements BevestorProductService {
    public final Initializer3 tokenService;
    public final ApiSession client;
    public final String baseUrl;
    public final String scope;
    public final String key;

    public SessionSnapshot(Initializer3 tokenService, ApiSession client, String baseUrl, String scope, String key) {
        this.tokenService = tokenService;
        this.client = client;
        this.baseUrl = baseUrl;
        this.scope = scope;
        this.key = key;
    }

    /** Holds the protocol of fetchProducts across its suspension point. */
    public final class FetchProductsContinuation extends ContinuationImpl {
        public EventBatch protocol;
        public Object result;
        public int label;

        public FetchProductsContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return fetchProducts(null, null, null, this);
        }
    }

    /** Maps a network failure to its error response. */
    private static ApiResponse errorFor(IOException e) {
        if (e instanceof SocketTimeoutException || e instanceof ReadFailureException) {
            return ErrorResponses.unavailableError();
        }
        if (e instanceof ConnectException) {
            return ErrorResponses.serviceUnavailable();
        }
        if (e instanceof UnknownHostException) {
            return ErrorResponses.unavailableResult();
        }
        return ErrorResponses.errorFrom(e);
    }

    /**
     * The product configs as an Outcome: Payload2 with the list on success, otherwise Failure with
     * the HTTP status code, after a RESPONSE error entry with code and message in the protocol.
     */
    @Override
    public final Object fetchProducts(String tokenType, String accessToken, EventBatch protocol,
                                      Continuation<? super Outcome<? extends List<BevestorProductResponse>>> cont) {
        FetchProductsContinuation state;
        if (cont instanceof FetchProductsContinuation && (((FetchProductsContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            state = (FetchProductsContinuation) cont;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new FetchProductsContinuation(cont);
        }
        Object response;
        try {
            // The service calls below may throw these checked exceptions without declaring them
            if (false) throw (IOException) null;
            if (state.label == 0) {
                FintsCodec.throwCause(state.result);
                BevestorTokenAuthenticator authenticator = new BevestorTokenAuthenticator(tokenService, scope, key);
                BevestorApi api = Connector.DefaultImpls.connectWithDefaults(client, baseUrl, ApiSession.Mode.DEFAULT, authenticator,
                        false, null, false, null, null, 0xF8).create(BevestorApi.class);
                state.protocol = protocol;
                state.label = 1;
                response = api.getProductConfigs(tokenType + ' ' + accessToken, state);
                if (response == SuspendState.SUSPENDED) {
                    return response;
                }
            } else if (state.label == 1) {
                protocol = state.protocol;
                response = state.result;
                FintsCodec.throwCause(response);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (IOException e) {
            response = errorFor(e);
        }
        ApiResponse apiResponse = (ApiResponse) response;
        if (apiResponse.isSuccessful() && apiResponse.body != null) {
            return new Outcome.Payload2<>((List<BevestorProductResponse>) apiResponse.body, null);
        }
        int code = apiResponse.rawResponse.code;
        protocol.entries.add(new DepotPosition3(ContentType2.RESPONSE, String.valueOf(code) + ' ' + apiResponse.rawResponse.message,
                System.currentTimeMillis(), AccountType.ERROR));
        return new Outcome.Failure<>(code);
    }
}
