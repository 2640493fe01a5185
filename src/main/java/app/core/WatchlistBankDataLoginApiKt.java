package app.core;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

/**
 * Login of the watchlist bank-data service: posts the login form with the service's client,
 * message, user and app-version headers and returns the response, whose body is the bearer token.
 */
public final class WatchlistBankDataLoginApiKt {

    /** Builds the login service for the base URL; retry rebuilds the client after a handshake failure. */
    public static final LoginApi2 loginService(ApiSession session, String baseUrl, boolean retry) {
        Object service = Connector.DefaultImpls.connectWithDefaults(session, baseUrl, ApiSession.Mode.DEFAULT, null, false,
                AppUtils2.toSingletonList(new PrimitiveAdapterFactory()), retry, null, null, 204).create(LoginApi2.class);
        return (LoginApi2) service;
    }

    /**
     * Sends the login at most twice: only a handshake failure leads to a second send. Timeouts,
     * refused connections and unknown hosts map to their error responses. The call completes
     * without suspending.
     */
    public static final Object requestToken(ApiSession session, String baseUrl, String form, String clientId, String userId,
                                            String appVersion, String messageId, Continuation2<? super ApiResponse<String>> continuation) {
        for (int attempt = 1; attempt <= 2; attempt++) {
            try {
                return loginService(session, baseUrl, attempt > 1).login(clientId, messageId, userId, appVersion, form).execute();
            } catch (SSLHandshakeException e) {
                // tried again with a rebuilt client
            } catch (SocketTimeoutException e) {
                return ErrorResponses.unavailableError();
            } catch (ConnectException e) {
                return ErrorResponses.serviceUnavailable();
            } catch (UnknownHostException e) {
                return ErrorResponses.unavailableResult();
            } catch (IOException e) {
                return ErrorResponses.errorFrom(e);
            }
        }
        return ErrorResponses.clientFailure();
    }
}
