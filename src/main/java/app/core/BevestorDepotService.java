package app.core;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

/**
 * Client of a Bevestor product's portfolio API for one user. The keys API (URL and certificate
 * pins) issues the OAuth tokens the authenticator renews from the user's credentials; the data
 * API (URL and pins) serves the portfolios. A failed TLS handshake is retried once on a new
 * connection; other network failures become error responses.
 */
public final class BevestorDepotService {
    public final Pair2<String, ? extends Set<String>> keysApi;
    public final Pair2<String, ? extends Set<String>> dataApi;
    public final ApiSession client;
    public final BevestorOAuthService oauthService;
    public final String username;
    public final String password;
    public final long revision;

    public BevestorDepotService(Pair2<String, ? extends Set<String>> keysApi, Pair2<String, ? extends Set<String>> dataApi, ApiSession client, BevestorOAuthService oauthService, String username, String password, long revision) {
        this.keysApi = keysApi;
        this.dataApi = dataApi;
        this.client = client;
        this.oauthService = oauthService;
        this.username = username;
        this.password = password;
        this.revision = revision;
    }

    /** Opens the data API; refresh drops the stored pins of the host first. */
    private BevestorApi connect(boolean refresh) {
        BevestorAccessTokenAuthenticator authenticator = new BevestorAccessTokenAuthenticator(oauthService, keysApi.first, username, password, keysApi.second, revision);
        return Connector.DefaultImpls.connectWithDefaults(client, dataApi.first, ApiSession.Mode.DEFAULT, authenticator, false, null, refresh, null, dataApi.second, 0x58).create(BevestorApi.class);
    }

    /** Holds the state of requestRepeatedly across its suspension point. */
    public final class RequestRepeatedlyContinuation extends ContinuationImpl {
        public String authorization;
        public BevestorApi api;
        public int attempt;
        public int maxAttempts;
        public Object result;
        public int label;

        public RequestRepeatedlyContinuation(Continuation2 completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return requestRepeatedly(null, this);
        }
    }

    /** Maps a network failure to its error response; null for a handshake failure (retried). */
    private static Object errorFor(Exception e) {
        if (e instanceof SSLHandshakeException) {
            return null;
        }
        if (e instanceof SocketTimeoutException || e instanceof ReadFailureException) {
            return ErrorResponses.unavailableError();
        }
        if (e instanceof ConnectException) {
            return ErrorResponses.serviceUnavailable();
        }
        if (e instanceof UnknownHostException) {
            return ErrorResponses.unavailableResult();
        }
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        throw new IllegalStateException(e);
    }

    /**
     * The user's portfolios (ApiResponse of a DepotResponseBevestor list), requested at most twice:
     * only a failed handshake is retried, on a new connection that drops the stored pins.
     */
    public final Object requestRepeatedly(String authorization, Continuation2 completion) {
        RequestRepeatedlyContinuation state;
        if (completion instanceof RequestRepeatedlyContinuation && (((RequestRepeatedlyContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (RequestRepeatedlyContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new RequestRepeatedlyContinuation(completion);
        }
        Object result = state.result;
        Object suspended = SuspendState.SUSPENDED;
        BevestorApi api;
        int attempt;
        int maxAttempts;
        boolean failed = false;
        switch (state.label) {
            case 0:
                FintsCodec.throwCause(result);
                api = connect(false);
                attempt = 1;
                maxAttempts = 2;
                break;
            case 1:
                authorization = state.authorization;
                api = state.api;
                attempt = state.attempt;
                maxAttempts = state.maxAttempts;
                try {
                    FintsCodec.throwCause(result);
                    return result;
                } catch (Exception e) {
                    Object error = errorFor(e);
                    if (error != null) {
                        return error;
                    }
                    failed = true;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            if (failed) {
                if (attempt == maxAttempts) {
                    return ErrorResponses.clientFailure();
                }
                api = connect(true);
                attempt++;
                failed = false;
            }
            try {
                state.authorization = authorization;
                state.api = api;
                state.attempt = attempt;
                state.maxAttempts = maxAttempts;
                state.label = 1;
                Object response = api.getPortfolios(authorization, state);
                if (response == suspended) {
                    return suspended;
                }
                return response;
            } catch (Exception e) {
                Object error = errorFor(e);
                if (error != null) {
                    return error;
                }
                failed = true;
            }
        }
    }
}
