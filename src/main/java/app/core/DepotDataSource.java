package app.core;

import de.jaldavik.libsfservices.sbroker.model.SBrokerDepotSaldoRequest;
import de.jaldavik.libsfservices.sbroker.model.SBrokerOrderBookRequest;
import de.jaldavik.libsfservices.sbroker.model.SBrokerRequest;
import de.jaldavik.libsfservices.sbroker.model.SBrokerTransactionRequestBody;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

/**
 * Client of the broker's depot API for one user: opens the API on the service URL with an
 * authenticator that renews the OAuth token from the user's credentials, and runs depot, saldo,
 * transaction and order-book requests. A failed TLS handshake is retried once on a new
 * connection; other network failures become error responses.
 */
public final class DepotDataSource {
    public final ApiSession config;
    public final SBrokerOAuthService store;
    public final Codec logger;
    public final String baseUrl;
    public final String username;
    public final String password;

    /** The API route a request goes to. */
    public enum Endpoint {
        DEPOTS,
        DEPOT_SALDO,
        TRANSACTIONS,
        ORDER_BOOK
    }

    /** One request in flight: its route and the connection it runs on (renewed on a retry). */
    public static final class RequestState {
        public final Endpoint endpoint;
        public SBrokerApi api;

        public RequestState(Endpoint endpoint, SBrokerApi api) {
            this.endpoint = endpoint;
            this.api = api;
        }
    }

    public DepotDataSource(ApiSession config, SBrokerOAuthService store, Codec logger, String baseUrl, String username, String password) {
        this.config = config;
        this.store = store;
        this.logger = logger;
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
    }

    /** Opens the API; refresh drops the stored pins of the host first. */
    private SBrokerApi connect(boolean refresh) {
        SBrokerAccessTokenAuthenticator authenticator = new SBrokerAccessTokenAuthenticator(store, username, password);
        return Connector.DefaultImpls.connectWithDefaults(config, baseUrl, ApiSession.Mode.DEFAULT, authenticator, false, null, refresh, null, null, 0xd8).create(SBrokerApi.class);
    }

    /** The user's depots; the authorization is the token type and the access token. */
    public final Object setupDepots(String accessToken, String tokenType, Continuation2 continuation) {
        return requestRepeatedly(null, Endpoint.DEPOTS, tokenType + " " + accessToken, continuation);
    }

    /** Sends request to endpoint with the given authorization header value. */
    public final Object fetch(SBrokerRequest request, Endpoint endpoint, String authorization, Continuation2 continuation) {
        return requestRepeatedly(request, endpoint, authorization, continuation);
    }

    /**
     * The trading web view's silent login for the user and device; the response is the redirect
     * whose location and cookies the web view loads. It runs once, on a connection without the
     * token authenticator.
     */
    public final Object send(String userName, String deviceId, String brokerId, String pin, Continuation2 continuation) {
        SBrokerApi api = Connector.DefaultImpls.connectWithDefaults(config, baseUrl, ApiSession.Mode.DEFAULT, null, false, null, false, null, null, 0xfc).create(SBrokerApi.class);
        return api.silentLogin(userName, deviceId, brokerId, pin, continuation);
    }

    private static Object call(RequestState state, SBrokerRequest request, String authorization, Continuation2 continuation) {
        switch (state.endpoint) {
            case DEPOTS:
                return state.api.getDepots(authorization, continuation);
            case DEPOT_SALDO:
                return state.api.getDepotSaldo(authorization, (SBrokerDepotSaldoRequest) request, continuation);
            case TRANSACTIONS:
                return state.api.getTransactions(authorization, (SBrokerTransactionRequestBody) request, continuation);
            default:
                return state.api.getOrderBook(authorization, (SBrokerOrderBookRequest) request, continuation);
        }
    }

    /** Maps a network failure to its error response; null for a handshake failure (retried). */
    private static Object errorFor(Exception e) throws Exception {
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
        throw e;
    }

    /**
     * Runs the request at most twice: only a failed handshake is retried, on a new connection that
     * drops the stored pins. On resumption the arguments are null and the state is read from the
     * continuation.
     */
    public final Object requestRepeatedly(SBrokerRequest request, Endpoint endpoint, String authorization, Continuation2 completion) {
        SBrokerRequestRepeatedlyContinuation state;
        if (completion instanceof SBrokerRequestRepeatedlyContinuation && (((SBrokerRequestRepeatedlyContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            state = (SBrokerRequestRepeatedlyContinuation) completion;
            state.stateBits -= Integer.MIN_VALUE;
        } else {
            state = new SBrokerRequestRepeatedlyContinuation(this, completion);
        }
        Object result = state.result;
        Object suspended = SuspendState.SUSPENDED;
        RequestState call;
        int attempt;
        int maxAttempts;
        boolean failed = false;
        try {
            switch (state.stateBits) {
                case 0:
                    FintsCodec.throwCause(result);
                    call = new RequestState(endpoint, connect(false));
                    attempt = 1;
                    maxAttempts = 2;
                    break;
                case 1:
                    request = state.request;
                    authorization = state.requestId;
                    call = state.stateHolder;
                    attempt = state.retryCount;
                    maxAttempts = state.position;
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
                    call.api = connect(true);
                    attempt++;
                    failed = false;
                }
                try {
                    state.request = request;
                    state.requestId = authorization;
                    state.stateHolder = call;
                    state.retryCount = attempt;
                    state.position = maxAttempts;
                    state.stateBits = 1;
                    Object response = call(call, request, authorization, state);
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
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
