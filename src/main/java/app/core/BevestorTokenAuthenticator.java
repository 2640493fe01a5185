/*
 * Implements DataSource3's load as a token-refresh step that reacts to a response. If the original
 * request carries a particular header, load runs a blocking token fetch through an
 * AuthenticateContinuation and stores the result in a ValueHolder2. It then rebuilds that request
 * with the header replaced by the new token type and access token. Every other outcome returns
 * null instead of a request. The constructor refuses null arguments, and TokenService's constant
 * initializer calls Bootstrap.ensureInitialized whenever that interface is initialized.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.TokenResponse;

import app.monitor.Bootstrap;

public final class BevestorTokenAuthenticator implements DataSource3 {
    /**
     * The three fields are assigned only after all three constructor null checks have passed, and
     * never change afterwards.
     */
    public final String clientId;
    public final String clientSecret;
    public final TokenService service;

    /**
     * Both methods take a Continuation2 that receives an ApiResponse of TokenResponse and return
     * Object. The initialized constant exists so that Bootstrap.ensureInitialized runs when the
     * interface is initialized.
     */
    public interface TokenService {
        boolean initialized = initialize();

        static boolean initialize() {
            Bootstrap.ensureInitialized();
            return true;
        }

        Object fetchToken(String first, String second, Continuation2<? super ApiResponse<TokenResponse>> continuation);

        Object refreshToken(String first, String second, Continuation2<? super ApiResponse<TokenResponse>> callback);
    }

    /**
     * Each argument is checked by Checks.requireNonNullParam before any field is written, so a
     * null argument fails before a partly built instance exists. The parameter names passed to the
     * checks are assembled at runtime from character arrays.
     */
    public BevestorTokenAuthenticator(TokenService service, String clientId, String clientSecret) {
        // Each entry is the seed constant or an earlier entry XORed with a small constant, so
        // assignments must stay in this order; an entry XORed with 0, such as index 1, simply
        // copies index 7.
        char[] serviceCheck = new char[13];
        serviceCheck[7] = (char) (0xfffffbbb ^ 0xfffffbd4);
        serviceCheck[5] = (char) (serviceCheck[7] ^ 0x3f);
        serviceCheck[8] = (char) (serviceCheck[5] ^ 0x26);
        serviceCheck[0] = (char) (serviceCheck[7] ^ 0x1b);
        serviceCheck[4] = (char) (serviceCheck[5] ^ 0x3e);
        serviceCheck[1] = (char) (serviceCheck[7] ^ 0);
        serviceCheck[6] = (char) (serviceCheck[4] ^ 0x1c);
        serviceCheck[2] = (char) (serviceCheck[8] ^ 0x1d);
        serviceCheck[10] = (char) (serviceCheck[8] ^ 0x12);
        serviceCheck[12] = (char) (serviceCheck[7] ^ 0x1d);
        serviceCheck[3] = (char) (serviceCheck[12] ^ 0x17);
        serviceCheck[11] = (char) (serviceCheck[7] ^ 0xa);
        serviceCheck[9] = (char) (serviceCheck[6] ^ 0x1b);
        Checks.requireNonNullParam(service, new String(serviceCheck).intern());
        char[] idCheck = new char[8];
        idCheck[1] = (char) (0xffff83b5 ^ 0xffff83da);
        idCheck[7] = (char) (idCheck[1] ^ 3);
        idCheck[4] = (char) (idCheck[7] ^ 2);
        idCheck[6] = (char) (idCheck[1] ^ 0x1d);
        idCheck[2] = (char) (idCheck[1] ^ 4);
        idCheck[5] = (char) (idCheck[7] ^ 0x39);
        idCheck[3] = (char) (idCheck[5] ^ 0x30);
        idCheck[0] = (char) (idCheck[2] ^ 0x1f);
        Checks.requireNonNullParam(clientId, new String(idCheck).intern());
        char[] secretCheck = new char[12];
        secretCheck[9] = (char) (0xffffe67d ^ 0xffffe60f);
        secretCheck[2] = (char) (secretCheck[9] ^ 0x1b);
        secretCheck[4] = (char) (secretCheck[9] ^ 0x1c);
        secretCheck[3] = (char) (secretCheck[4] ^ 0xb);
        secretCheck[8] = (char) (secretCheck[4] ^ 0xd);
        secretCheck[10] = (char) (secretCheck[3] ^ 0);
        secretCheck[0] = (char) (secretCheck[8] ^ 0);
        secretCheck[1] = (char) (secretCheck[2] ^ 5);
        secretCheck[11] = (char) (secretCheck[10] ^ 0x11);
        secretCheck[5] = (char) (secretCheck[4] ^ 0x1a);
        secretCheck[7] = (char) (secretCheck[11] ^ 0x11);
        secretCheck[6] = (char) (secretCheck[4] ^ 0x3d);
        Checks.requireNonNullParam(clientSecret, new String(secretCheck).intern());
        this.service = service;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    @Override
    public final Request2 load(ConnectionRoute route, Response response) {
        char[] responseCheck = new char[8];
        responseCheck[0] = (char) (0xffff8c80 ^ 0xffff8cf2);
        responseCheck[1] = (char) (responseCheck[0] ^ 0x17);
        responseCheck[6] = (char) (responseCheck[1] ^ 0x16);
        responseCheck[5] = (char) (responseCheck[0] ^ 0x1c);
        responseCheck[4] = (char) (responseCheck[1] ^ 0xa);
        responseCheck[2] = (char) (responseCheck[4] ^ 0x1c);
        responseCheck[7] = (char) (responseCheck[0] ^ 0x17);
        responseCheck[3] = (char) (responseCheck[1] ^ 0x15);
        // Only response is null-checked; the request to rebuild and its headers both come from
        // response.request.
        Checks.requireNonNullParam(response, new String(responseCheck).intern());
        Request2 request = response.request;
        HeaderSet headers = request.headers;
        char[] headerChars = new char[13];
        headerChars[3] = (char) (0xbc1 ^ 0xba9);
        headerChars[5] = (char) (headerChars[3] ^ 0x1a);
        headerChars[9] = (char) (headerChars[3] ^ 0x1c);
        headerChars[7] = (char) (headerChars[3] ^ 0x12);
        headerChars[8] = (char) (headerChars[7] ^ 0x1b);
        headerChars[4] = (char) (headerChars[8] ^ 0xe);
        headerChars[10] = (char) (headerChars[8] ^ 8);
        headerChars[1] = (char) (headerChars[5] ^ 7);
        headerChars[6] = (char) (headerChars[8] ^ 8);
        headerChars[0] = (char) (headerChars[7] ^ 0x3b);
        headerChars[2] = (char) (headerChars[7] ^ 0xe);
        headerChars[12] = (char) (headerChars[10] ^ 7);
        headerChars[11] = (char) (headerChars[12] ^ 1);
        // The same interned header name is used for the presence test, the removal and the new
        // value, so all three refer to the same header.
        String headerName = new String(headerChars).intern();
        // A request that never carried this header gets no retry request, and nothing is fetched.
        if (headers.get(headerName) == null) {
            return null;
        }
        // runBlocking gets the shared default factory and a continuation holding the holder and
        // this authenticator; the fetched ApiResponse is read from holder.value once runBlocking
        // returns.
        ValueHolder2<ApiResponse<TokenResponse>> holder = new ValueHolder2<>();
        LazyFactory.runBlocking(SharedDefaults.defaultFactory, new AuthenticateContinuation(holder, this, null));
        ApiResponse apiResponse = (ApiResponse) holder.value;
        char[] messageChars = new char[14];
        messageChars[2] = (char) (0xffff93cc ^ 0xffff93aa);
        messageChars[13] = (char) (messageChars[2] ^ 8);
        messageChars[0] = (char) (messageChars[13] ^ 0x1c);
        messageChars[8] = (char) (messageChars[13] ^ 0xa);
        messageChars[6] = (char) (messageChars[2] ^ 0xe);
        messageChars[7] = (char) (messageChars[13] ^ 0xb);
        messageChars[1] = (char) (messageChars[0] ^ 0x17);
        messageChars[10] = (char) (messageChars[1] ^ 0xa);
        messageChars[11] = (char) (messageChars[0] ^ 0x19);
        messageChars[12] = (char) (messageChars[1] ^ 0);
        messageChars[9] = (char) (messageChars[10] ^ 0x3b);
        messageChars[5] = (char) (messageChars[0] ^ 1);
        messageChars[3] = (char) (messageChars[6] ^ 0x1a);
        messageChars[4] = (char) (messageChars[12] ^ 0);
        String message = new String(messageChars).intern();
        // An empty holder goes to Checks.throwWithMessage; the following throw null would raise a
        // NullPointerException if that call ever returned.
        if (apiResponse == null) {
            Checks.throwWithMessage(message);
            throw null;
        } else if (apiResponse.body == null) {
            // A response without a body cannot supply a token, so no request is built.
            return null;
        } else {
            String tokenType = ((TokenResponse) apiResponse.body).getTokenType();
            // A null token type counts as empty, just like one of length 0; in that case control
            // falls through to the final return null.
            boolean isTokenTypeEmpty = true;
            if (tokenType != null) {
                isTokenTypeEmpty = tokenType.length() == 0;
            }
            if (!isTokenTypeEmpty) {
                // holder.value is read again and put through the same null and body checks before
                // the access token is read.
                apiResponse = (ApiResponse) holder.value;
                if (apiResponse == null) {
                    Checks.throwWithMessage(message);
                    throw null;
                } else if (apiResponse.body == null) {
                    return null;
                } else {
                    String accessToken = ((TokenResponse) apiResponse.body).getAccessToken();
                    boolean isAccessTokenEmpty = true;
                    if (accessToken != null) {
                        isAccessTokenEmpty = accessToken.length() == 0;
                    }
                    // A null or zero-length access token also means no request is returned.
                    if (isAccessTokenEmpty) {
                        return null;
                    }
                    // The builder starts from the original request, and removeAll clears every
                    // existing value of the header, so the rebuilt request carries exactly one
                    // value for it.
                    Request2.RequestBuilder builder = new Request2.RequestBuilder(request);
                    builder.headers.removeAll(headerName);
                    // Each read of holder.value repeats the null check, and checkNotNull guards
                    // the body before it is cast to TokenResponse.
                    Object obj = holder.value;
                    if (obj == null) {
                        Checks.throwWithMessage(message);
                        throw null;
                    }
                    Object body = ((ApiResponse) obj).body;
                    Checks.checkNotNull(body);
                    String newTokenType = ((TokenResponse) body).getTokenType();
                    obj = holder.value;
                    if (obj == null) {
                        Checks.throwWithMessage(message);
                        throw null;
                    }
                    body = ((ApiResponse) obj).body;
                    Checks.checkNotNull(body);
                    String newAccessToken = ((TokenResponse) body).getAccessToken();
                    char[] separatorChars = {(char) (0x53a0 ^ 0x5380)};
                    // The value is token type, a one-character separator, then access token; token
                    // type T and token abc give T, the separator, then abc.
                    builder.header(headerName, newTokenType + new String(separatorChars).intern() + newAccessToken);
                    return builder.build();
                }
            }
            // Reached only when the token type was null or empty.
            return null;
        }
    }
}
