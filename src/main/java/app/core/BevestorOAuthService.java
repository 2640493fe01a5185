/*
 * Requests tokens from a remote token endpoint and keeps a list of issued tokens together with the
 * credentials and expiry that produced them. requestToken and requestRepeatedly are suspendable
 * methods in continuation-passing form: each keeps its locals in a frame object and resumes at a
 * saved label after a suspension. requestToken delegates the network call to requestRepeatedly,
 * then drops matching stored entries and adds a new one. requestRepeatedly maps network exceptions
 * to error responses and retries once with a rebuilt client after a TLS handshake failure.
 * clearTokens overwrites stored credential bytes before emptying the list.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.BevestorToken;
import de.jaldavik.libsfservices.bevestor.model.TokenResponse;

import app.monitor.Bootstrap;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

public final class BevestorOAuthService implements BevestorAccessTokenAuthenticator.TokenService {
    public final AppEndpoint config;
    public final ApiSession httpClient;
    /**
     * Filled only by requestToken and emptied only by clearTokens.
     */
    public final ArrayList<BevestorToken> tokens;

    static {
        // Runs once at class load, so Bootstrap is initialized before any instance exists.
        Bootstrap.ensureInitialized();
    }

    /**
     * Only httpClient is null-checked; config is stored as given and later dereferenced in
     * requestRepeatedly when a request is sent.
     */
    public BevestorOAuthService(AppEndpoint config, ApiSession httpClient) {
        // Builds the parameter name for the null check one character at a time; most entries
        // derive from earlier ones, so the assignments must keep this order.
        char[] cs = new char[18];
        cs[1] = (char) (0xffff8b95 ^ 0xffff8bfc);
        cs[9] = (char) (cs[1] ^ 7);
        cs[13] = (char) (cs[9] ^ 0x1c);
        cs[12] = (char) (cs[1] ^ 0xc);
        cs[14] = (char) (cs[1] ^ 0x1f);
        cs[8] = (char) (cs[9] ^ 7);
        cs[3] = (char) (cs[12] ^ 2);
        cs[11] = (char) (cs[9] ^ 0x3d);
        cs[5] = (char) (cs[8] ^ 0x1b);
        cs[2] = (char) (cs[1] ^ 7);
        cs[0] = (char) (cs[11] ^ 0x35);
        cs[4] = (char) (cs[1] ^ 0xc);
        cs[6] = (char) (cs[1] ^ 0x19);
        cs[10] = (char) (cs[12] ^ 0x11);
        cs[17] = (char) (cs[6] ^ 0x15);
        cs[16] = (char) (cs[5] ^ 0x11);
        cs[15] = (char) (cs[5] ^ 0x1b);
        cs[7] = (char) (cs[13] ^ 0);
        Checks.requireNonNullParam(httpClient, new String(cs).intern());
        this.config = config;
        this.httpClient = httpClient;
        this.tokens = new ArrayList<>();
    }

    /**
     * Produces the message for requestToken's invalid-label error; the int argument seeds the
     * first computed character and every other character derives from it.
     */
    private static char[] requestTokenErrorChars(int i) {
        char[] cs = new char[47];
        cs[3] = (char) (0xffffa3c8 ^ i);
        cs[40] = (char) (cs[3] ^ 0x1e);
        cs[41] = (char) (cs[40] ^ 0x1d);
        cs[2] = (char) (cs[3] ^ 0);
        cs[22] = (char) (cs[40] ^ 0x17);
        cs[0] = (char) (cs[40] ^ 0x11);
        cs[37] = (char) (cs[41] ^ 0x4f);
        cs[15] = (char) (cs[40] ^ 0x55);
        cs[21] = (char) (cs[40] ^ 0);
        cs[6] = (char) (cs[21] ^ 0x1d);
        cs[9] = (char) (cs[37] ^ 0x52);
        cs[43] = (char) (cs[21] ^ 6);
        cs[46] = (char) (cs[40] ^ 0x17);
        cs[26] = (char) (cs[6] ^ 1);
        cs[18] = (char) (cs[46] ^ 0);
        cs[10] = (char) (cs[26] ^ 0xb);
        cs[17] = (char) (cs[41] ^ 0xd);
        cs[11] = (char) (cs[10] ^ 0x16);
        cs[28] = (char) (cs[22] ^ 0xa);
        cs[12] = (char) (cs[22] ^ 0x10);
        cs[5] = (char) (cs[3] ^ 0x18);
        cs[32] = (char) (cs[41] ^ 0x4f);
        cs[7] = (char) (cs[11] ^ 0x53);
        cs[27] = (char) (cs[43] ^ 2);
        cs[38] = (char) (cs[0] ^ 0);
        cs[30] = (char) (cs[18] ^ 0);
        cs[45] = (char) (cs[11] ^ 0x1d);
        cs[1] = (char) (cs[22] ^ 4);
        cs[31] = (char) (cs[2] ^ 0x4b);
        cs[8] = (char) (cs[41] ^ 0x48);
        cs[29] = (char) (cs[37] ^ 0x4b);
        cs[13] = (char) (cs[1] ^ 0xc);
        cs[34] = (char) (cs[1] ^ 8);
        cs[24] = (char) (cs[2] ^ 0x4b);
        cs[20] = (char) (cs[13] ^ 2);
        cs[25] = (char) (cs[32] ^ 0x49);
        cs[19] = (char) (cs[45] ^ 8);
        cs[16] = (char) (cs[25] ^ 0x49);
        cs[39] = (char) (cs[11] ^ 0x1c);
        cs[44] = (char) (cs[38] ^ 0xa);
        cs[33] = (char) (cs[13] ^ 0x1a);
        cs[14] = (char) (cs[15] ^ 0x42);
        cs[35] = (char) (cs[7] ^ 0x54);
        cs[36] = (char) (cs[13] ^ 5);
        cs[42] = (char) (cs[17] ^ 0x17);
        cs[4] = (char) (cs[20] ^ 0x4f);
        cs[23] = (char) (cs[13] ^ 0x4d);
        return cs;
    }

    /**
     * Produces the message for requestRepeatedly's invalid-state error, seeded by its int argument
     * like requestTokenErrorChars.
     */
    private char[] requestRepeatedlyErrorChars(int i) {
        char[] cs = new char[47];
        cs[8] = (char) (0xd09 ^ i);
        cs[23] = (char) (cs[8] ^ 7);
        cs[13] = (char) (cs[23] ^ 0x4d);
        cs[10] = (char) (cs[8] ^ 0x42);
        cs[36] = (char) (cs[13] ^ 5);
        cs[5] = (char) (cs[10] ^ 0x11);
        cs[26] = (char) (cs[5] ^ 0x1a);
        cs[29] = (char) (cs[26] ^ 5);
        cs[3] = (char) (cs[8] ^ 0x4b);
        cs[43] = (char) (cs[5] ^ 0);
        cs[32] = (char) (cs[26] ^ 0x4e);
        cs[35] = (char) (cs[5] ^ 0);
        cs[27] = (char) (cs[3] ^ 0x1a);
        cs[25] = (char) (cs[8] ^ 0x4e);
        cs[45] = (char) (cs[35] ^ 0x1a);
        cs[4] = (char) (cs[36] ^ 0x48);
        cs[37] = (char) (cs[26] ^ 0x4e);
        cs[20] = (char) (cs[4] ^ 0x4f);
        cs[33] = (char) (cs[3] ^ 0x1b);
        cs[18] = (char) (cs[8] ^ 0x42);
        cs[30] = (char) (cs[4] ^ 0x45);
        cs[1] = (char) (cs[13] ^ 0xc);
        cs[40] = (char) (cs[20] ^ 0x1d);
        cs[46] = (char) (cs[25] ^ 0xc);
        cs[22] = (char) (cs[4] ^ 0x45);
        cs[16] = (char) (cs[35] ^ 0x54);
        cs[42] = (char) (cs[16] ^ 0x55);
        cs[28] = (char) (cs[3] ^ 3);
        cs[15] = (char) (cs[18] ^ 0x42);
        cs[9] = (char) (cs[18] ^ 0x17);
        cs[19] = (char) (cs[4] ^ 0x46);
        cs[2] = (char) (cs[32] ^ 0x4c);
        cs[11] = (char) (cs[13] ^ 0x1e);
        cs[7] = (char) (cs[2] ^ 0x4c);
        cs[38] = (char) (cs[1] ^ 2);
        cs[12] = (char) (cs[8] ^ 0x52);
        cs[24] = (char) (cs[28] ^ 0x48);
        cs[34] = (char) (cs[3] ^ 5);
        cs[44] = (char) (cs[36] ^ 1);
        cs[6] = (char) (cs[23] ^ 0x4f);
        cs[21] = (char) (cs[37] ^ 0x52);
        cs[41] = (char) (cs[2] ^ 3);
        cs[0] = (char) (cs[36] ^ 0xb);
        cs[17] = (char) (cs[22] ^ 7);
        cs[39] = (char) (cs[32] ^ 0x4f);
        cs[14] = (char) (cs[2] ^ 9);
        cs[31] = (char) (cs[14] ^ 0x42);
        return cs;
    }

    /**
     * Returns the ApiResponse from requestRepeatedly, or COROUTINE_SUSPENDED if that call
     * suspended; refreshToken and accessToken must be non-null because both are converted to bytes
     * once the response arrives.
     */
    @Override
    public final Object requestToken(long expiresAt, String refreshToken, String accessToken, String accountId, Set scopes, Continuation2 continuation) {
        String savedRefreshToken = refreshToken;
        String savedAccessToken = accessToken;
        BevestorTokenRefresh bevestorTokenRefresh;
        // Reuse the caller's frame when this call resumes a suspended invocation
        resolveFrame:
        {
            if (continuation instanceof BevestorTokenRefresh) {
                bevestorTokenRefresh = (BevestorTokenRefresh) continuation;
                int i = bevestorTokenRefresh.label;
                // invokeSuspend sets the top bit before re-entering, so a frame without it belongs
                // to some other call and a fresh one is made below; for example a label of 1 |
                // MIN_VALUE is restored to 1.
                if ((i & Integer.MIN_VALUE) != 0) {
                    bevestorTokenRefresh.label = i - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            bevestorTokenRefresh = new BevestorTokenRefresh(this, continuation);
        }
        Object obj = bevestorTokenRefresh.lastResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BevestorOAuthService bevestorOAuthService;
        long savedExpiresAt;
        switch (bevestorTokenRefresh.label) {
            case 0:
                FintsCodec.throwCause(obj);
                // Values needed after a suspension are saved in the frame because locals are lost
                // once this method returns the suspension marker; label 1 tells the resumed call
                // to restore them.
                bevestorTokenRefresh.savedService = this;
                bevestorTokenRefresh.refreshTokenValue = refreshToken;
                bevestorTokenRefresh.accessToken = accessToken;
                savedExpiresAt = expiresAt;
                bevestorTokenRefresh.expiresAt = expiresAt;
                bevestorTokenRefresh.label = 1;
                // The refresh token, access token and account id are passed as requestRepeatedly's
                // clientId, clientSecret and scope respectively.
                obj = requestRepeatedly(refreshToken, accessToken, accountId, scopes, bevestorTokenRefresh);
                // On suspension the marker goes back to the caller, and the frame later re-enters
                // this method at case 1.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                bevestorOAuthService = this;
                break;
            case 1:
                // accountId and scopes are not restored because they are only used before the
                // suspension point.
                savedExpiresAt = bevestorTokenRefresh.expiresAt;
                savedAccessToken = bevestorTokenRefresh.accessToken;
                savedRefreshToken = bevestorTokenRefresh.refreshTokenValue;
                bevestorOAuthService = bevestorTokenRefresh.savedService;
                FintsCodec.throwCause(obj);
                break;
            default:
                // Any label other than 0 or 1 cannot come from this method's own frames.
                throw new IllegalStateException(new String(requestTokenErrorChars(29 - 125893433 ^ 0xcfcba740)).intern());
        }
        // The response may be an error response from requestRepeatedly rather than a token; it is
        // stored and returned either way.
        ApiResponse apiResponse = (ApiResponse) obj;
        // Drops entries that BevestorTokenMatcher selects for the same refresh token, access token
        // and expiry before the new entry is added.
        CollectionUtils.removeAll(bevestorOAuthService.tokens, new BevestorTokenMatcher(savedRefreshToken, savedAccessToken, savedExpiresAt));
        // Both credentials are kept as bytes in Charsets.primaryCharset so that clearTokens can
        // overwrite them in place.
        bevestorOAuthService.tokens.add(new BevestorToken(savedRefreshToken.getBytes(Charsets.primaryCharset), savedAccessToken.getBytes(Charsets.primaryCharset), apiResponse, savedExpiresAt));
        return apiResponse;
    }

    /**
     * Overwrites each array in place with its own indices, so a 3-byte array becomes {0, 1, 2} and
     * index 200 writes (byte) 200, which is -56. This reaches the stored data only if the getters
     * return the stored arrays. The list is then cleared.
     */
    public final void clearTokens() {
        Iterator<BevestorToken> it = this.tokens.iterator();
        while (it.hasNext()) {
            BevestorToken next = it.next();
            byte[] password = next.getPassword();
            if (password != null) {
                int length = password.length;
                int i = 0;
                while (i < length) {
                    password[i] = (byte) i;
                    i++;
                }
            }
            byte[] username = next.getUsername();
            if (username != null) {
                int length2 = username.length;
                for (int i2 = 0; i2 < length2; i2++) {
                    username[i2] = (byte) i2;
                }
            }
        }
        this.tokens.clear();
    }

    /**
     * clientId and clientSecret are sent with the token request, while scope and scopes only
     * configure the API client; returns the response, an error response, or COROUTINE_SUSPENDED.
     */
    public final Object requestRepeatedly(String clientId, String clientSecret, String scope, Set<String> scopes, Continuation<? super ApiResponse<TokenResponse>> continuation) {
        RequestRepeatedlyContinuation frame;
        // Reuse the caller's frame when this call resumes a suspended invocation
        resolveFrame:
        {
            if (continuation instanceof RequestRepeatedlyContinuation) {
                frame = (RequestRepeatedlyContinuation) continuation;
                int i = frame.state;
                // Same top-bit check as in requestToken: only a frame re-entered through
                // invokeSuspend is reused.
                if ((i & Integer.MIN_VALUE) != 0) {
                    frame.state = i - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new RequestRepeatedlyContinuation(continuation);
        }
        Object obj = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.state;
        BevestorOAuthService service;
        ApiClient apiClient;
        int maxAttempts;
        int attempt;
        // A nonzero state means requestPasswordToken suspended earlier and its outcome is now in
        // frame.result.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(new String(requestRepeatedlyErrorChars(1299173145 - -742014556 - 71)).intern());
            }
            // Restores everything the loop saved before the suspended request, including which
            // attempt it was.
            int lastAttempt = frame.attempt;
            maxAttempts = frame.maxAttempts;
            apiClient = frame.response;
            scopes = frame.scopes;
            scope = frame.scope;
            clientSecret = frame.clientSecret;
            clientId = frame.clientId;
            service = frame.owner;
            try {
                // Makes the checked exceptions that the called code may throw catchable here
                if (false) {
                    throw (SocketTimeoutException) null;
                }
                if (false) {
                    throw (ConnectException) null;
                }
                if (false) {
                    throw (UnknownHostException) null;
                }
                if (false) {
                    throw (SSLHandshakeException) null;
                }
                FintsCodec.throwCause(obj);
                // A successful resumed result is returned as is, without any further attempt.
                return obj;
            } catch (SocketTimeoutException e) {
                // Timeout, refused connection and unknown host each map to their own error result
                // with no retry; only a handshake failure is retried.
                return ErrorResponses.unavailableError();
            } catch (ConnectException e) {
                return ErrorResponses.serviceUnavailable();
            } catch (UnknownHostException e) {
                return ErrorResponses.unavailableResult();
            } catch (SSLHandshakeException e) {
                // retried below
            }
            // A new client is built only while attempts remain; with maxAttempts 2, a failed
            // attempt 1 rebuilds and moves on to attempt 2, and a failed attempt 2 returns
            // clientFailure.
            if (lastAttempt < maxAttempts) {
                apiClient = Connector.DefaultImpls.connectWithDefaults(service.httpClient, scope, ApiSession.Mode.DEFAULT, null, false, null, false, null, scopes, 124);
            }
            if (lastAttempt == maxAttempts) {
                return ErrorResponses.clientFailure();
            }
            // Falls through into the loop below to send the next attempt with the rebuilt client.
            attempt = lastAttempt + 1;
        } else {
            FintsCodec.throwCause(obj);
            // First entry: builds the client and allows at most two requests in total.
            apiClient = Connector.DefaultImpls.connectWithDefaults(this.httpClient, scope, ApiSession.Mode.DEFAULT, null, false, null, false, null, scopes, 124);
            service = this;
            maxAttempts = 2;
            attempt = 1;
        }
        // Each pass creates the API from the current client and sends one request; only a
        // handshake failure leads to another pass.
        while (true) {
            BevestorApi bevestorApi = apiClient.create(BevestorApi.class);
            try {
                // Makes the checked exceptions that the called code may throw catchable here
                if (false) {
                    throw (SocketTimeoutException) null;
                }
                if (false) {
                    throw (ConnectException) null;
                }
                if (false) {
                    throw (UnknownHostException) null;
                }
                if (false) {
                    throw (SSLHandshakeException) null;
                }
                AppEndpoint config = service.config;
                // State is written before the call because it may suspend; state 1 routes the
                // resumed call to the restore branch above.
                frame.owner = service;
                frame.clientId = clientId;
                frame.clientSecret = clientSecret;
                frame.scope = scope;
                frame.scopes = scopes;
                frame.response = apiClient;
                frame.maxAttempts = maxAttempts;
                frame.attempt = attempt;
                frame.state = 1;
                // The endpoint URL parts come from config; the frame is passed so the call can
                // resume this method.
                obj = bevestorApi.requestPasswordToken(config.scheme, config.host, config.path, config.query, clientId, clientSecret, frame);
            } catch (SocketTimeoutException e) {
                return ErrorResponses.unavailableError();
            } catch (ConnectException e) {
                return ErrorResponses.serviceUnavailable();
            } catch (UnknownHostException e) {
                return ErrorResponses.unavailableResult();
            } catch (SSLHandshakeException e) {
                // Same retry rule as on resumption: for example, a failure on attempt 1 rebuilds
                // the client and increments attempt to 2, while a failure on attempt 2 returns
                // clientFailure.
                if (attempt < maxAttempts) {
                    apiClient = Connector.DefaultImpls.connectWithDefaults(service.httpClient, scope, ApiSession.Mode.DEFAULT, null, false, null, false, null, scopes, 124);
                }
                if (attempt == maxAttempts) {
                    return ErrorResponses.clientFailure();
                }
                attempt++;
                continue;
            }
            // A suspended request returns the marker, and the outcome is later handled in the
            // label 1 branch.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            return obj;
        }
    }

    @DebugMetadata(c = "de.jaldavik.libsfservices.bevestor.BevestorOAuthService", f = "BevestorOAuthService.kt", l = 108, m = "requestRepeatedly")
    public final class RequestRepeatedlyContinuation extends ContinuationImpl {
        public BevestorOAuthService owner;
        public String clientId;
        public String clientSecret;
        public String scope;
        public Set scopes;
        public ApiClient response;
        public int maxAttempts;
        public int attempt;
        public Object result;
        public int state;

        public RequestRepeatedlyContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Sets the top bit so requestRepeatedly reuses this frame; the null arguments are
            // ignored because the real values are restored from the frame.
            this.result = obj;
            this.state |= Integer.MIN_VALUE;
            return BevestorOAuthService.this.requestRepeatedly(null, null, null, null, this);
        }
    }
}
