package app.core;

import de.jaldavik.libsfservices.sbroker.model.TokenResponse;

/**
 * Password-grant token request of the broker's OAuth service, posted to the service's base URL.
 */
public interface TokenApi {
    @HttpPost(".?grant_type=password")
    @HttpHeaders({"Content-Type: application/x-www-form-urlencoded", "Accept: application/json"})
    @FormEncoded
    Object fetchToken(@FormField("client_id") String clientId, @FormField("client_secret") String clientSecret, @FormField("username") String username, @FormField("password") String password, Continuation2<? super ApiResponse<TokenResponse>> continuation) throws javax.net.ssl.SSLHandshakeException, java.net.SocketTimeoutException, java.net.ConnectException, java.net.UnknownHostException, ReadFailureException;
}
