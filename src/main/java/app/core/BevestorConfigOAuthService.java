/*
 * Gets client tokens from a remote API and caches each response under the client secret it was
 * requested with. fetchToken answers from the tokens list when it holds a response for the secret;
 * otherwise refreshToken awaits requestRepeatedly, drops older entries for that secret and appends
 * the new one. requestRepeatedly builds an API client through the ApiSession and sends the grant
 * type, client id and scope from the FintsConnectionKey together with the secret. It maps network
 * exceptions to ErrorResponses values and retries once with a rebuilt client after an SSL
 * handshake failure. Both suspending methods keep their locals in method-local continuation
 * classes, so they can return the suspended marker and resume later.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.BevestorConfigToken;
import de.jaldavik.libsfservices.bevestor.model.TokenResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.net.ssl.SSLHandshakeException;

/**
 * Implements refreshToken and fetchToken for Initializer3. One instance is not bound to a single
 * secret, so the tokens list can hold entries for several secrets.
 */
public final class BevestorConfigOAuthService implements Initializer3 {
    /**
     * Supplies grantType, clientId and scope for every token request; only the secret and the URL
     * vary per call.
     */
    public final FintsConnectionKey config;
    /**
     * connectWithDefaults turns this session into an ApiClient for the given URL, once for the
     * first attempt and again before a retry.
     */
    public final ApiSession client;
    /**
     * Cache of token entries, each pairing a secret's bytes with the response received for it.
     * fetchToken reads it and refreshToken replaces entries in it.
     */
    public final ArrayList tokens;

    public BevestorConfigOAuthService(FintsConnectionKey fintsConnectionKey, ApiSession apiSession) {
        this.config = fintsConnectionKey;
        this.client = apiSession;
        this.tokens = new ArrayList();
    }

    /**
     * Suspending: returns either the ApiResponse or CoroutineSingletons.COROUTINE_SUSPENDED, in which case the
     * result arrives later through the continuation. Label 0 starts the request; label 1 resumes
     * after requestRepeatedly.
     */
    @Override
    public final Object refreshToken(String clientSecret, String apiUrl, Continuation2<? super ApiResponse<TokenResponse>> continuation) {
        // Holds refreshToken's state across a suspension: L$0 is the service, L$1 the client
        // secret, label the step to resume at, and result the value the awaited call resumed with.
        // apiUrl is not kept because nothing after the await needs it.
        final class RefreshTokenContinuation extends SubscriptionHolder {
            public BevestorConfigOAuthService L$0;
            public String L$1;
            public int label;
            public Object result;

            public RefreshTokenContinuation(Continuation2 continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Setting the sign bit marks the continuation as resumed, and the entry check
                // clears it again. For example, label 1 becomes 0x80000001 here, and 0x80000001 -
                // MIN_VALUE gives back 1.
                this.label |= Integer.MIN_VALUE;
                // Re-enters with null arguments; the resumed step reads the secret from L$1
                // instead.
                return BevestorConfigOAuthService.this.refreshToken(null, null, this);
            }
        }

        RefreshTokenContinuation refreshTokenContinuation;
        // The continuation is reused only when it is this method's own and carries the resume bit.
        // Any other continuation, including the caller's, is wrapped in a new one below.
        if (continuation instanceof RefreshTokenContinuation) {
            refreshTokenContinuation = (RefreshTokenContinuation) continuation;
            int i = refreshTokenContinuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                refreshTokenContinuation.label = i - Integer.MIN_VALUE;
                Object result = refreshTokenContinuation.result;
                Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                BevestorConfigOAuthService bevestorConfigOAuthService;
                ApiResponse apiResponse;
                ArrayList arrayList;
                byte[] secretBytes;
                int state = refreshTokenContinuation.label;
                // Label 0 is the first run. The service and secret are saved and label is set to 1
                // before the call, because requestRepeatedly may suspend and the resumed call must
                // find them.
                if (state == 0) {
                    FintsCodec.throwCause(result);
                    refreshTokenContinuation.L$0 = this;
                    refreshTokenContinuation.L$1 = clientSecret;
                    refreshTokenContinuation.label = 1;
                    result = requestRepeatedly(clientSecret, apiUrl, refreshTokenContinuation);
                    // If requestRepeatedly suspended, the marker is handed up; the response
                    // arrives later through invokeSuspend.
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    bevestorConfigOAuthService = this;
                } else if (state == 1) {
                    // Label 1 means resumed after requestRepeatedly; the saved values are restored
                    // because the re-entry passed nulls.
                    clientSecret = refreshTokenContinuation.L$1;
                    bevestorConfigOAuthService = refreshTokenContinuation.L$0;
                    FintsCodec.throwCause(result);
                } else {
                    // Any other label is not a step of this method, so it throws
                    // IllegalStateException. The message is assembled character by character
                    // through XOR steps.
                    char[] cs = new char[47];
                    cs[23] = (char) (0xffff867a ^ 0xffff865a);
                    cs[34] = (char) (cs[23] ^ 0x49);
                    cs[16] = (char) (cs[34] ^ 0x49);
                    cs[17] = (char) (cs[16] ^ 0x42);
                    cs[28] = (char) (cs[17] ^ 0xd);
                    cs[29] = (char) (cs[23] ^ 0x4b);
                    cs[45] = (char) (cs[17] ^ 0xc);
                    cs[36] = (char) (cs[23] ^ 0x48);
                    cs[24] = (char) (cs[23] ^ 7);
                    cs[40] = (char) (cs[28] ^ 0x1d);
                    cs[22] = (char) (cs[34] ^ 0xc);
                    cs[14] = (char) (cs[24] ^ 0x42);
                    cs[9] = (char) (cs[29] ^ 0x19);
                    cs[39] = (char) (cs[16] ^ 0x4f);
                    cs[31] = (char) (cs[24] ^ 0);
                    cs[1] = (char) (cs[17] ^ 3);
                    cs[12] = (char) (cs[40] ^ 7);
                    cs[30] = (char) (cs[31] ^ 0x42);
                    cs[41] = (char) (cs[36] ^ 7);
                    cs[3] = (char) (cs[9] ^ 0x1e);
                    cs[13] = (char) (cs[28] ^ 2);
                    cs[38] = (char) (cs[30] ^ 6);
                    cs[2] = (char) (cs[39] ^ 3);
                    cs[32] = (char) (cs[39] ^ 0x4f);
                    cs[7] = (char) (cs[45] ^ 0x4e);
                    cs[37] = (char) (cs[7] ^ 0);
                    cs[44] = (char) (cs[34] ^ 0);
                    cs[10] = (char) (cs[9] ^ 0x17);
                    cs[27] = (char) (cs[30] ^ 0x13);
                    cs[25] = (char) (cs[24] ^ 0x4e);
                    cs[11] = (char) (cs[40] ^ 1);
                    cs[0] = (char) (cs[11] ^ 0x10);
                    cs[4] = (char) (cs[27] ^ 0x56);
                    cs[19] = (char) (cs[36] ^ 0xe);
                    cs[26] = (char) (cs[32] ^ 0x4e);
                    cs[42] = (char) (cs[36] ^ 0x1d);
                    cs[33] = (char) (cs[19] ^ 0x11);
                    cs[15] = (char) (cs[39] ^ 0x48);
                    cs[18] = (char) (cs[11] ^ 0x16);
                    cs[5] = (char) (cs[22] ^ 0x11);
                    cs[21] = (char) (cs[1] ^ 0x13);
                    cs[6] = (char) (cs[14] ^ 0xa);
                    cs[46] = (char) (cs[26] ^ 0xb);
                    cs[8] = (char) (cs[34] ^ 0x4e);
                    cs[20] = (char) (cs[1] ^ 0xe);
                    cs[43] = (char) (cs[18] ^ 0x11);
                    cs[35] = (char) (cs[14] ^ 0x11);
                    throw new IllegalStateException(new String(cs).intern());
                }
                // Whatever response requestRepeatedly produced is what gets cached and returned.
                apiResponse = (ApiResponse) result;
                ClientSecretMatcher clientSecretMatcher = new ClientSecretMatcher(clientSecret);
                // Entries that a ClientSecretMatcher built from this secret selects are removed
                // first. For the secrets it matches, this keeps fetchToken's first-match scan from
                // finding an older response ahead of the new one.
                CollectionUtils.removeAll(bevestorConfigOAuthService.tokens, clientSecretMatcher);
                arrayList = bevestorConfigOAuthService.tokens;
                // The secret is stored as bytes in TextCharsets.defaultCharset. fetchToken turns
                // them back into a String with the same charset to compare, so the two must stay
                // in step.
                secretBytes = clientSecret.getBytes(TextCharsets.defaultCharset);
                arrayList.add(new BevestorConfigToken(secretBytes, apiResponse));
                return apiResponse;
            }
        }
        // A new continuation starts at label 0 (the int default) with a null result, so this copy
        // of the steps normally takes the first-run branch. It mirrors the resume path above.
        refreshTokenContinuation = new RefreshTokenContinuation(continuation);
        Object result2 = refreshTokenContinuation.result;
        Object coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        BevestorConfigOAuthService bevestorConfigOAuthService2;
        ApiResponse apiResponse2;
        ArrayList arrayList2;
        byte[] secretBytes2;
        int state2 = refreshTokenContinuation.label;
        if (state2 == 0) {
            FintsCodec.throwCause(result2);
            refreshTokenContinuation.L$0 = this;
            refreshTokenContinuation.L$1 = clientSecret;
            refreshTokenContinuation.label = 1;
            result2 = requestRepeatedly(clientSecret, apiUrl, refreshTokenContinuation);
            if (result2 == coroutineSingletons2) {
                return coroutineSingletons2;
            }
            bevestorConfigOAuthService2 = this;
        } else if (state2 == 1) {
            clientSecret = refreshTokenContinuation.L$1;
            bevestorConfigOAuthService2 = refreshTokenContinuation.L$0;
            FintsCodec.throwCause(result2);
        } else {
            // Same unknown-label failure as in the resume path.
            char[] cs = new char[47];
            cs[23] = (char) (0xffff867a ^ 0xffff865a);
            cs[34] = (char) (cs[23] ^ 0x49);
            cs[16] = (char) (cs[34] ^ 0x49);
            cs[17] = (char) (cs[16] ^ 0x42);
            cs[28] = (char) (cs[17] ^ 0xd);
            cs[29] = (char) (cs[23] ^ 0x4b);
            cs[45] = (char) (cs[17] ^ 0xc);
            cs[36] = (char) (cs[23] ^ 0x48);
            cs[24] = (char) (cs[23] ^ 7);
            cs[40] = (char) (cs[28] ^ 0x1d);
            cs[22] = (char) (cs[34] ^ 0xc);
            cs[14] = (char) (cs[24] ^ 0x42);
            cs[9] = (char) (cs[29] ^ 0x19);
            cs[39] = (char) (cs[16] ^ 0x4f);
            cs[31] = (char) (cs[24] ^ 0);
            cs[1] = (char) (cs[17] ^ 3);
            cs[12] = (char) (cs[40] ^ 7);
            cs[30] = (char) (cs[31] ^ 0x42);
            cs[41] = (char) (cs[36] ^ 7);
            cs[3] = (char) (cs[9] ^ 0x1e);
            cs[13] = (char) (cs[28] ^ 2);
            cs[38] = (char) (cs[30] ^ 6);
            cs[2] = (char) (cs[39] ^ 3);
            cs[32] = (char) (cs[39] ^ 0x4f);
            cs[7] = (char) (cs[45] ^ 0x4e);
            cs[37] = (char) (cs[7] ^ 0);
            cs[44] = (char) (cs[34] ^ 0);
            cs[10] = (char) (cs[9] ^ 0x17);
            cs[27] = (char) (cs[30] ^ 0x13);
            cs[25] = (char) (cs[24] ^ 0x4e);
            cs[11] = (char) (cs[40] ^ 1);
            cs[0] = (char) (cs[11] ^ 0x10);
            cs[4] = (char) (cs[27] ^ 0x56);
            cs[19] = (char) (cs[36] ^ 0xe);
            cs[26] = (char) (cs[32] ^ 0x4e);
            cs[42] = (char) (cs[36] ^ 0x1d);
            cs[33] = (char) (cs[19] ^ 0x11);
            cs[15] = (char) (cs[39] ^ 0x48);
            cs[18] = (char) (cs[11] ^ 0x16);
            cs[5] = (char) (cs[22] ^ 0x11);
            cs[21] = (char) (cs[1] ^ 0x13);
            cs[6] = (char) (cs[14] ^ 0xa);
            cs[46] = (char) (cs[26] ^ 0xb);
            cs[8] = (char) (cs[34] ^ 0x4e);
            cs[20] = (char) (cs[1] ^ 0xe);
            cs[43] = (char) (cs[18] ^ 0x11);
            cs[35] = (char) (cs[14] ^ 0x11);
            throw new IllegalStateException(new String(cs).intern());
        }
        // Same cache replacement as above: drop the matched entries, then append the secret bytes
        // with the new response.
        apiResponse2 = (ApiResponse) result2;
        ClientSecretMatcher clientSecretMatcher2 = new ClientSecretMatcher(clientSecret);
        CollectionUtils.removeAll(bevestorConfigOAuthService2.tokens, clientSecretMatcher2);
        arrayList2 = bevestorConfigOAuthService2.tokens;
        secretBytes2 = clientSecret.getBytes(TextCharsets.defaultCharset);
        arrayList2.add(new BevestorConfigToken(secretBytes2, apiResponse2));
        return apiResponse2;
    }

    /**
     * Scans tokens for the first entry whose stored secret equals clientSecret. If that entry's
     * response is non-null, it is returned directly without suspending. Otherwise the method
     * delegates to refreshToken, whose return value (a response or the suspended marker) passes
     * through unchanged.
     */
    @Override
    public final Object fetchToken(String clientSecret, String apiUrl, Continuation2<? super ApiResponse<TokenResponse>> continuation) {
        Object obj;
        Iterator it = this.tokens.iterator();
        while (true) {
            if (!it.hasNext()) {
                // obj ends as null when no entry matches, including when the list is empty.
                obj = null;
                break;
            }
            obj = it.next();
            // The stored bytes are turned back into a String with the charset refreshToken encoded
            // them with, then compared to the secret as given.
            if (Checks.nullSafeEquals(clientSecret, new String(((BevestorConfigToken) obj).getClientSecret(), TextCharsets.defaultCharset))) {
                break;
            }
        }
        BevestorConfigToken bevestorConfigToken = (BevestorConfigToken) obj;
        if (bevestorConfigToken != null) {
            ApiResponse responseOAuthTokenBevestor = bevestorConfigToken.getResponseOAuthTokenBevestor();
            // An entry whose response is null is treated like a miss and triggers a new request.
            if (responseOAuthTokenBevestor != null) {
                return responseOAuthTokenBevestor;
            }
        }
        return refreshToken(clientSecret, apiUrl, continuation);
    }

    public final Object requestRepeatedly(String clientSecret, String apiUrl, Continuation2<? super ApiResponse<TokenResponse>> continuation) {
        // Holds requestRepeatedly's state across the awaited token call: L$0 is the service, L$1
        // the secret, L$2 the URL, L$3 the ApiClient in use, I$0 the attempt limit and I$1 the
        // number of the attempt being sent.
        final class RequestRepeatedlyContinuation extends SubscriptionHolder {
            public int I$0;
            public int I$1;
            public BevestorConfigOAuthService L$0;
            public String L$1;
            public String L$2;
            public ApiClient L$3;
            public int label;
            public Object result;

            public RequestRepeatedlyContinuation(Continuation2 continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // The sign bit marks a resume, as in refreshToken's continuation.
                this.label |= Integer.MIN_VALUE;
                // Re-enters with nulls; the resumed branch takes the secret and URL from L$1 and
                // L$2.
                return BevestorConfigOAuthService.this.requestRepeatedly(null, null, this);
            }
        }
        RequestRepeatedlyContinuation requestRepeatedlyContinuation;
        if (continuation instanceof RequestRepeatedlyContinuation) {
            requestRepeatedlyContinuation = (RequestRepeatedlyContinuation) continuation;
            int i = requestRepeatedlyContinuation.label;
            // Only a resumed continuation of this class continues here; anything else is wrapped
            // in a new continuation below.
            if ((i & Integer.MIN_VALUE) != 0) {
                requestRepeatedlyContinuation.label = i - Integer.MIN_VALUE;
                Object result = requestRepeatedlyContinuation.result;
                Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = requestRepeatedlyContinuation.label;
                BevestorConfigOAuthService bevestorConfigOAuthService;
                ApiClient apiClient;
                int maxAttempts;
                int attempt;
                // For a non-zero label, only 1 is a valid resume point. Other values throw
                // IllegalStateException with a message built by decodeChars.
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(new String(decodeChars(-121 - 306434405 ^ 0xf402054d)).intern());
                    }
                    // Restores the attempt counters, the client and the arguments saved just
                    // before the suspended requestClientToken call.
                    int resumedAttempt = requestRepeatedlyContinuation.I$1;
                    maxAttempts = requestRepeatedlyContinuation.I$0;
                    apiClient = requestRepeatedlyContinuation.L$3;
                    apiUrl = requestRepeatedlyContinuation.L$2;
                    clientSecret = requestRepeatedlyContinuation.L$1;
                    bevestorConfigOAuthService = requestRepeatedlyContinuation.L$0;
                    try {
                        // the Kotlin calls below throw these checked exceptions without declaring them
                        if (false) {
                            throw (SocketTimeoutException) null;
                        }
                        if (false) {
                            throw (ConnectException) null;
                        }
                        if (false) {
                            throw (UnknownHostException) null;
                        }
                        try {
                            if (false) {
                                throw (SSLHandshakeException) null;
                            }
                            // This check sits inside the same try blocks as the call itself. If
                            // FintsCodec.throwCause throws one of the caught exceptions on resume,
                            // it maps to the same ErrorResponses value; otherwise the result is
                            // returned as is.
                            FintsCodec.throwCause(result);
                            return result;
                        } catch (SSLHandshakeException e) {
                        }
                    } catch (SocketTimeoutException e) {
                        return ErrorResponses.unavailableError();
                    } catch (ConnectException e) {
                        return ErrorResponses.serviceUnavailable();
                    } catch (UnknownHostException e) {
                        // The loop breaks out on an unknown host, while the resume path returns
                        // unavailableResult directly; both give the same value.
                        return ErrorResponses.unavailableResult();
                    }
                    // Reached only after an SSLHandshakeException, whose catch is empty. With the
                    // limit of 2, resumed attempt 1 rebuilds the client and continues as attempt
                    // 2, and resumed attempt 2 gets clientFailure.
                    if (resumedAttempt < maxAttempts) {
                        // Retry clients pass true as the seventh argument and 220 as the last,
                        // where the first client passes false and 252.
                        apiClient = Connector.DefaultImpls.connectWithDefaults(bevestorConfigOAuthService.client, apiUrl, ApiSession.Mode.SETTINGS, null, false, null, true, null, null, 220);
                    }
                    if (resumedAttempt == maxAttempts) {
                        return ErrorResponses.clientFailure();
                    }
                    // Falls into the loop below, which creates a fresh API object from the rebuilt
                    // client.
                    attempt = resumedAttempt + 1;
                } else {
                    FintsCodec.throwCause(result);
                    // On the first run, one client serves attempt 1 of at most 2; the limit is set
                    // here and never changes afterwards.
                    apiClient = Connector.DefaultImpls.connectWithDefaults(this.client, apiUrl, ApiSession.Mode.SETTINGS, null, false, null, false, null, null, 252);
                    bevestorConfigOAuthService = this;
                    maxAttempts = 2;
                    attempt = 1;
                }
                while (true) {
                    // A new API object is created on each pass, so a retry uses the client rebuilt
                    // after the failed attempt.
                    BevestorApi bevestorApi = apiClient.create(BevestorApi.class);
                    tokenRequested: {
                        try {
                            // the Kotlin calls below throw these checked exceptions without declaring them
                            if (false) {
                                throw (SocketTimeoutException) null;
                            }
                            if (false) {
                                throw (ConnectException) null;
                            }
                            if (false) {
                                throw (UnknownHostException) null;
                            }
                            try {
                                if (false) {
                                    throw (SSLHandshakeException) null;
                                }
                                // Every local needed after the call is stored, and label is set to
                                // 1, before requestClientToken runs. The call may suspend and
                                // resume through invokeSuspend with null arguments.
                                requestRepeatedlyContinuation.L$0 = bevestorConfigOAuthService;
                                requestRepeatedlyContinuation.L$1 = clientSecret;
                                requestRepeatedlyContinuation.L$2 = apiUrl;
                                requestRepeatedlyContinuation.L$3 = apiClient;
                                requestRepeatedlyContinuation.I$0 = maxAttempts;
                                requestRepeatedlyContinuation.I$1 = attempt;
                                requestRepeatedlyContinuation.label = 1;
                                // Its return value is either the response or the suspended marker.
                                result = bevestorApi.requestClientToken(bevestorConfigOAuthService.config.grantType, bevestorConfigOAuthService.config.clientId, clientSecret, bevestorConfigOAuthService.config.scope, requestRepeatedlyContinuation);
                                break tokenRequested;
                            } catch (SSLHandshakeException e) {
                            }
                        } catch (SocketTimeoutException e) {
                            // Timeouts and refused connections end at once with their own
                            // ErrorResponses value and are not retried.
                            return ErrorResponses.unavailableError();
                        } catch (ConnectException e) {
                            return ErrorResponses.serviceUnavailable();
                        } catch (UnknownHostException e) {
                            // An unknown host leaves the loop, which returns unavailableResult
                            // after it.
                            break;
                        }
                        // After an SSL handshake failure, the request is retried while attempts
                        // remain. Attempt 1 fails, 1 < 2 rebuilds the client, and 1 != 2 moves on
                        // to attempt 2. Attempt 2 fails, no client is rebuilt, and 2 == 2 returns
                        // clientFailure, so at most two requests go out per call.
                        if (attempt < maxAttempts) {
                            apiClient = Connector.DefaultImpls.connectWithDefaults(bevestorConfigOAuthService.client, apiUrl, ApiSession.Mode.SETTINGS, null, false, null, true, null, null, 220);
                        }
                        if (attempt != maxAttempts) {
                            attempt++;
                            continue;
                        }
                        return ErrorResponses.clientFailure();
                    }
                    // A suspended marker goes to the caller; the real result comes back through
                    // the resume branch.
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return result;
                }
                // Only the unknown-host break reaches this.
                return ErrorResponses.unavailableResult();
            }
        }
        // A fresh continuation at label 0; these steps repeat the resume path above for the first
        // call.
        requestRepeatedlyContinuation = new RequestRepeatedlyContinuation(continuation);
        Object result2 = requestRepeatedlyContinuation.result;
        Object coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state2 = requestRepeatedlyContinuation.label;
        BevestorConfigOAuthService bevestorConfigOAuthService3;
        ApiClient apiClient3;
        int maxAttempts2;
        int attempt2;
        if (state2 != 0) {
            if (state2 != 1) {
                throw new IllegalStateException(new String(decodeChars(-121 - 306434405 ^ 0xf402054d)).intern());
            }
            int resumedAttempt2 = requestRepeatedlyContinuation.I$1;
            maxAttempts2 = requestRepeatedlyContinuation.I$0;
            apiClient3 = requestRepeatedlyContinuation.L$3;
            apiUrl = requestRepeatedlyContinuation.L$2;
            clientSecret = requestRepeatedlyContinuation.L$1;
            bevestorConfigOAuthService3 = requestRepeatedlyContinuation.L$0;
            try {
                // the Kotlin calls below throw these checked exceptions without declaring them
                if (false) {
                    throw (SocketTimeoutException) null;
                }
                if (false) {
                    throw (ConnectException) null;
                }
                if (false) {
                    throw (UnknownHostException) null;
                }
                try {
                    if (false) {
                        throw (SSLHandshakeException) null;
                    }
                    // As above, exceptions raised by throwCause on resume map to ErrorResponses
                    // values, and SSL failures fall through to the retry check.
                    FintsCodec.throwCause(result2);
                    return result2;
                } catch (SSLHandshakeException e) {
                }
            } catch (SocketTimeoutException e) {
                return ErrorResponses.unavailableError();
            } catch (ConnectException e) {
                return ErrorResponses.serviceUnavailable();
            } catch (UnknownHostException e) {
                return ErrorResponses.unavailableResult();
            }
            if (resumedAttempt2 < maxAttempts2) {
                apiClient3 = Connector.DefaultImpls.connectWithDefaults(bevestorConfigOAuthService3.client, apiUrl, ApiSession.Mode.SETTINGS, null, false, null, true, null, null, 220);
            }
            if (resumedAttempt2 == maxAttempts2) {
                return ErrorResponses.clientFailure();
            }
            attempt2 = resumedAttempt2 + 1;
        } else {
            FintsCodec.throwCause(result2);
            // First call: attempt 1 of 2 with the initial client settings.
            apiClient3 = Connector.DefaultImpls.connectWithDefaults(this.client, apiUrl, ApiSession.Mode.SETTINGS, null, false, null, false, null, null, 252);
            bevestorConfigOAuthService3 = this;
            maxAttempts2 = 2;
            attempt2 = 1;
        }
        while (true) {
            BevestorApi bevestorApi2 = apiClient3.create(BevestorApi.class);
            tokenRequested: {
                try {
                    // the Kotlin calls below throw these checked exceptions without declaring them
                    if (false) {
                        throw (SocketTimeoutException) null;
                    }
                    if (false) {
                        throw (ConnectException) null;
                    }
                    if (false) {
                        throw (UnknownHostException) null;
                    }
                    try {
                        if (false) {
                            throw (SSLHandshakeException) null;
                        }
                        requestRepeatedlyContinuation.L$0 = bevestorConfigOAuthService3;
                        requestRepeatedlyContinuation.L$1 = clientSecret;
                        requestRepeatedlyContinuation.L$2 = apiUrl;
                        requestRepeatedlyContinuation.L$3 = apiClient3;
                        requestRepeatedlyContinuation.I$0 = maxAttempts2;
                        requestRepeatedlyContinuation.I$1 = attempt2;
                        requestRepeatedlyContinuation.label = 1;
                        // The state saved just before lets a suspension resume in the label 1
                        // branch.
                        result2 = bevestorApi2.requestClientToken(bevestorConfigOAuthService3.config.grantType, bevestorConfigOAuthService3.config.clientId, clientSecret, bevestorConfigOAuthService3.config.scope, requestRepeatedlyContinuation);
                        break tokenRequested;
                    } catch (SSLHandshakeException e) {
                    }
                } catch (SocketTimeoutException e) {
                    return ErrorResponses.unavailableError();
                } catch (ConnectException e) {
                    return ErrorResponses.serviceUnavailable();
                } catch (UnknownHostException e) {
                    // Leaves the loop to return unavailableResult.
                    break;
                }
                // Same retry rule: a rebuilt client for attempt 2, and clientFailure when attempt
                // 2 also fails its SSL handshake.
                if (attempt2 < maxAttempts2) {
                    apiClient3 = Connector.DefaultImpls.connectWithDefaults(bevestorConfigOAuthService3.client, apiUrl, ApiSession.Mode.SETTINGS, null, false, null, true, null, null, 220);
                }
                if (attempt2 != maxAttempts2) {
                    attempt2++;
                    continue;
                }
                return ErrorResponses.clientFailure();
            }
            if (result2 == coroutineSingletons2) {
                return coroutineSingletons2;
            }
            return result2;
        }
        return ErrorResponses.unavailableResult();
    }

    /**
     * Builds a 47-character array from i. One slot is 0x2b00 XOR i, and each of the others is a
     * slot set before it XORed with a constant, so the whole array follows from i alone.
     */
    private char[] decodeChars(int i) {
        char[] cs = new char[47];
        cs[28] = (char) (0x2b00 ^ i);
        cs[43] = (char) (cs[28] ^ 0x1b);
        cs[22] = (char) (cs[28] ^ 0xa);
        cs[29] = (char) (cs[22] ^ 0xe);
        cs[1] = (char) (cs[28] ^ 0xe);
        cs[13] = (char) (cs[28] ^ 2);
        cs[3] = (char) (cs[22] ^ 9);
        cs[26] = (char) (cs[22] ^ 0xb);
        cs[36] = (char) (cs[13] ^ 5);
        cs[16] = (char) (cs[22] ^ 0x45);
        cs[32] = (char) (cs[22] ^ 0x45);
        cs[44] = (char) (cs[43] ^ 0x1d);
        cs[0] = (char) (cs[28] ^ 0xc);
        cs[8] = (char) (cs[16] ^ 7);
        cs[14] = (char) (cs[36] ^ 0xd);
        cs[20] = (char) (cs[3] ^ 3);
        cs[9] = (char) (cs[16] ^ 0x52);
        cs[17] = (char) (cs[32] ^ 0x42);
        cs[34] = (char) (cs[13] ^ 4);
        cs[6] = (char) (cs[43] ^ 0x1b);
        cs[24] = (char) (cs[13] ^ 0x4a);
        cs[41] = (char) (cs[14] ^ 0xa);
        cs[42] = (char) (cs[14] ^ 0x10);
        cs[35] = (char) (cs[24] ^ 0x53);
        cs[37] = (char) (cs[44] ^ 0x49);
        cs[40] = (char) (cs[14] ^ 0x17);
        cs[27] = (char) (cs[8] ^ 0x51);
        cs[19] = (char) (cs[22] ^ 3);
        cs[7] = (char) (cs[19] ^ 0x46);
        cs[15] = (char) (cs[36] ^ 0x4f);
        cs[4] = (char) (cs[19] ^ 0x46);
        cs[12] = (char) (cs[40] ^ 7);
        cs[46] = (char) (cs[16] ^ 0x45);
        cs[38] = (char) (cs[12] ^ 0x16);
        cs[5] = (char) (cs[35] ^ 0);
        cs[31] = (char) (cs[20] ^ 0x48);
        cs[23] = (char) (cs[3] ^ 0x4c);
        cs[21] = (char) (cs[6] ^ 0x1d);
        cs[45] = (char) (cs[41] ^ 1);
        cs[30] = (char) (cs[20] ^ 0xa);
        cs[2] = (char) (cs[17] ^ 0xe);
        cs[39] = (char) (cs[20] ^ 0);
        cs[10] = (char) (cs[34] ^ 0xc);
        cs[18] = (char) (cs[31] ^ 0x42);
        cs[25] = (char) (cs[7] ^ 0x49);
        cs[33] = (char) (cs[17] ^ 0x15);
        cs[11] = (char) (cs[17] ^ 0x11);
        return cs;
    }
}
