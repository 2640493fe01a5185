/*
 * Obtains a DekaConnect token response for a client id and token value, and keeps a record of each
 * response in memory. requestToken delegates to requestRepeatedly, which builds a request handler
 * from oauthClient and sends the request. On an SSL handshake failure it rebuilds the handler and
 * sends once more, while other connection failures become error responses. Both methods are
 * suspendable state machines: each keeps its locals in a continuation object and resumes at label
 * 1 when re-entered. After a response, requestToken replaces any matching entry in tokens with a
 * new DekaConnectToken, and wipeTokens overwrites the stored byte arrays and empties the list.
 */
package app.core;

import app.monitor.Bootstrap;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectRequestProperties;
import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectToken;
import de.jaldavik.libsfservices.deka_connect_plus.model.TokenResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

/**
 * Implements BevestorAccessTokenAuthenticator.TokenService, so requestToken is the entry point
 * callers reach through that interface.
 */
public final class DekaConnectOAuthService implements BevestorAccessTokenAuthenticator.TokenService {

    static {
        // A static initializer runs once when the class is initialized, so the bootstrap happens
        // before any instance or method is used.
        Bootstrap.ensureInitialized();
    }

    /**
     * Source of request handlers: requestRepeatedly passes it to ContentLoader.Defaults.load both
     * for the first handler and for the handler rebuilt after a handshake failure.
     */
    public final ContentLoader oauthClient;

    /**
     * Raw list filled only by requestToken, which touches it twice per response: CollectionUtils.add
     * first, then a DekaConnectToken. wipeTokens empties it.
     */
    public final ArrayList tokens;

    public DekaConnectOAuthService(ContentLoader contentLoader) {
        this.oauthClient = contentLoader;
        this.tokens = new ArrayList();
    }

    /**
     * Returns either CoroutineState.SUSPENDED while the request is pending, or the ApiResponse.
     * expiresAt only goes into the stored token entry and never reaches the request; clientSecret
     * and set are used only on first entry to build the handler.
     */
    @Override
    public final Object requestToken(long expiresAt, String clientId, String tokenValue, String clientSecret, Set set, Continuation2 continuation) {
        RefreshTokenContinuation refreshTokenContinuation;
        // The high bit of the label marks a continuation that is being resumed.
        if (continuation instanceof RefreshTokenContinuation && (((RefreshTokenContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            // Reuse the caller's continuation and clear the flag, so its saved label 1 selects the
            // restore branch below.
            refreshTokenContinuation = (RefreshTokenContinuation) continuation;
            refreshTokenContinuation.label -= Integer.MIN_VALUE;
        } else {
            // Any other continuation, or one without the flag, is wrapped in a new
            // RefreshTokenContinuation.
            refreshTokenContinuation = new RefreshTokenContinuation(this, continuation);
        }
        Object result = refreshTokenContinuation.result;
        CoroutineState suspended = CoroutineState.SUSPENDED;
        int label = refreshTokenContinuation.label;
        DekaConnectOAuthService service;
        long storedExpiresAt;
        // Label 0 is the first entry and label 1 is the single resume point after
        // requestRepeatedly suspended; any other label is rejected with IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                char[] chars = unscrambleC(221414891 - (-1738280863) + 18);
                throw new IllegalStateException(new String(chars).intern());
            }
            // Restore the values saved before suspending. clientSecret and set are not needed
            // after the request has been sent, so they were never saved.
            storedExpiresAt = refreshTokenContinuation.expiresAt;
            tokenValue = refreshTokenContinuation.refreshTokenValue;
            clientId = refreshTokenContinuation.clientId;
            service = refreshTokenContinuation.tempService;
            // The result delivered on resume goes through FintsCodec.throwCause before the cast
            // below, so a failure delivered with it can surface here.
            FintsCodec.throwCause(result);
        } else {
            FintsCodec.throwCause(result);
            refreshTokenContinuation.tempService = this;
            refreshTokenContinuation.clientId = clientId;
            refreshTokenContinuation.refreshTokenValue = tokenValue;
            storedExpiresAt = expiresAt;
            refreshTokenContinuation.expiresAt = expiresAt;
            // Set before the call so that, if requestRepeatedly suspends and later resumes this
            // continuation, execution enters the restore branch.
            refreshTokenContinuation.label = 1;
            result = requestRepeatedly(clientId, tokenValue, clientSecret, set, refreshTokenContinuation);
            // Suspension is passed straight up without touching tokens; the entry is recorded when
            // this method is resumed.
            if (result == suspended) {
                return suspended;
            }
            service = this;
        }
        // Error responses from requestRepeatedly are ApiResponse objects too, so they are recorded
        // as token entries just like a real token response.
        ApiResponse apiResponse = (ApiResponse) result;
        // Drop entries that TokenEntryPredicate matches for this client id, token value and expiry
        // before adding, so repeating the same request replaces the entry instead of duplicating
        // it.
        CollectionUtils.removeAll(service.tokens, new TokenEntryPredicate(clientId, tokenValue, storedExpiresAt));
        ArrayList arrayList = service.tokens;
        Charset charset = Charsets.primaryCharset;
        // Both ids are encoded with Charsets.primaryCharset. wipeTokens later overwrites
        // whatever arrays the token returns from getPassword and getUsername.
        byte[] bytes = clientId.getBytes(charset);
        // The key yields the parameter name for the null checks; the same interned name is reused
        // for both the client id bytes and the token value bytes.
        char[] chars = unscrambleA(-78 - 291154819 ^ 0xF1A91B90);
        String internedString = new String(chars).intern();
        Checks.checkNotNullNamed(bytes, internedString);
        byte[] bytes2 = tokenValue.getBytes(charset);
        Checks.checkNotNullNamed(bytes2, internedString);
        // Client id bytes go first and token value bytes second, with the response and expiry
        // attached.
        arrayList.add(new DekaConnectToken(bytes, bytes2, apiResponse, storedExpiresAt));
        // The caller receives the same response object that was just stored.
        return apiResponse;
    }

    /**
     * Entries leave the list only here and through the replacement step in requestToken. Each byte
     * is overwritten with its own index, so a 4-byte array becomes {0, 1, 2, 3}; a null array from
     * getPassword or getUsername is skipped.
     */
    public final void wipeTokens() {
        ArrayList arrayList = this.tokens;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            DekaConnectToken dekaConnectToken = (DekaConnectToken) it.next();
            // Overwrite the stored credentials before the tokens are dropped.
            byte[] password = dekaConnectToken.getPassword();
            if (password != null) {
                int length = password.length;
                for (int index = 0; index < length; index++) {
                    // The cast wraps past 127, so for example index 200 writes -56.
                    password[index] = (byte) index;
                }
            }
            byte[] username = dekaConnectToken.getUsername();
            if (username != null) {
                int length2 = username.length;
                for (int index2 = 0; index2 < length2; index2++) {
                    username[index2] = (byte) index2;
                }
            }
        }
        // Cleared only after every entry has been overwritten, so no overwritten array stays
        // reachable through this list.
        arrayList.clear();
    }

    /**
     * Holds requestRepeatedly's locals across a suspension. suspendLabel 1 is the only resume
     * point, and its high bit is the resume flag set by invokeSuspend.
     */
    @CoroutineDebugInfo(c = "de.jaldavik.libsfservices.deka_connect_plus.DekaConnectOAuthService", f = "DekaConnectOAuthService.kt", l = {107}, m = "requestRepeatedly")
    final class RequestRepeatedlyState extends SubscriptionHolder {
        public DekaConnectApi requestHandler;
        public String tokenName;
        public String secret;
        public String scope;
        public DekaConnectOAuthService owner;
        public int maxAttempts;
        public int attempt;
        // Value handed to invokeSuspend, read back by requestRepeatedly when it is re-entered.
        public Object result;
        public int suspendLabel;

        public RequestRepeatedlyState(Continuation2 continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.suspendLabel |= Integer.MIN_VALUE;
            // The parameters are passed as null because the resume branch reads every value from
            // this state object.
            return DekaConnectOAuthService.this.requestRepeatedly(null, null, null, null, this);
        }
    }

    /**
     * Returns SUSPENDED, the handler's response, or an error response from ErrorResponses; at most
     * maxAttempts (2) requests are sent.
     */
    public final Object requestRepeatedly(String clientId, String tokenValue, String clientSecret, Set<String> set, Continuation2<? super ApiResponse<TokenResponse>> continuation) {
        RequestRepeatedlyState requestRepeatedlyState;
        if (continuation instanceof RequestRepeatedlyState && (((RequestRepeatedlyState) continuation).suspendLabel & Integer.MIN_VALUE) != 0) {
            requestRepeatedlyState = (RequestRepeatedlyState) continuation;
            requestRepeatedlyState.suspendLabel -= Integer.MIN_VALUE;
        } else {
            requestRepeatedlyState = new RequestRepeatedlyState(continuation);
        }
        Object result = requestRepeatedlyState.result;
        CoroutineState suspended = CoroutineState.SUSPENDED;
        int label = requestRepeatedlyState.suspendLabel;
        String tokenName;
        String secret;
        String scope;
        DekaConnectApi requestHandler;
        DekaConnectOAuthService owner;
        int attempt;
        int maxAttempts;
        if (label != 0) {
            if (label != 1) {
                char[] chars = unscrambleB(1650920010 - 650212169 - 82);
                throw new IllegalStateException(new String(chars).intern());
            }
            // Resuming means the request for previousAttempt has finished. Its outcome is handled
            // with the same exception mapping and retry rule as in the loop below.
            int previousAttempt = requestRepeatedlyState.attempt;
            maxAttempts = requestRepeatedlyState.maxAttempts;
            requestHandler = requestRepeatedlyState.requestHandler;
            scope = requestRepeatedlyState.scope;
            secret = requestRepeatedlyState.secret;
            tokenName = requestRepeatedlyState.tokenName;
            owner = requestRepeatedlyState.owner;
            try {
                // The Kotlin callees do not declare the checked exceptions they may throw.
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
                    FintsCodec.throwCause(result);
                    // A resumed result that raised nothing is returned unchanged.
                    return result;
                } catch (SSLHandshakeException e) {
                }
            } catch (SocketTimeoutException e) {
                // Timeouts, refused connections and unknown hosts are never retried; each maps to
                // its own error response.
                return ErrorResponses.unavailableError();
            } catch (ConnectException e) {
                return ErrorResponses.serviceUnavailable();
            } catch (UnknownHostException e) {
                return ErrorResponses.unavailableResult();
            }
            // A handshake failure on resume follows the loop's retry rule: with previousAttempt 1,
            // a new handler is built, attempt becomes 2, and the loop sends again.
            if (previousAttempt < maxAttempts) {
                requestHandler = ContentLoader.Defaults.load(owner.oauthClient, scope, tokenName, secret, false, true, null, 32);
            }
            if (previousAttempt == maxAttempts) {
                return ErrorResponses.clientFailure();
            }
            attempt = previousAttempt + 1;
        } else {
            FintsCodec.throwCause(result);
            // First entry builds the handler with false, false, the caller's set and 24. Rebuilt
            // handlers use false, true, null and 32, so set only affects the first attempt.
            requestHandler = ContentLoader.Defaults.load(this.oauthClient, clientSecret, clientId, tokenValue, false, false, set, 24);
            owner = this;
            // Two attempts in total, with attempt counting from 1 up to maxAttempts.
            maxAttempts = 2;
            attempt = 1;
            // The parameters are copied into locals so the same variables serve both the first
            // entry and a resume.
            tokenName = clientId;
            scope = clientSecret;
            secret = tokenValue;
        }
        while (true) {
            try {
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
                    DekaConnectRequestProperties dekaConnectRequestProperties = new DekaConnectRequestProperties(tokenName, secret);
                    // Every local is saved into the state object before the call, because a
                    // suspending handler resumes through invokeSuspend and the resume branch
                    // restores the locals from here.
                    requestRepeatedlyState.owner = owner;
                    requestRepeatedlyState.tokenName = tokenName;
                    requestRepeatedlyState.secret = secret;
                    requestRepeatedlyState.scope = scope;
                    requestRepeatedlyState.requestHandler = requestHandler;
                    requestRepeatedlyState.maxAttempts = maxAttempts;
                    requestRepeatedlyState.attempt = attempt;
                    requestRepeatedlyState.suspendLabel = 1;
                    // A SUSPENDED return also leaves the loop and is passed back unchanged at the
                    // end.
                    result = requestHandler.requestToken(dekaConnectRequestProperties, requestRepeatedlyState);
                    break;
                } catch (SSLHandshakeException e) {
                }
            } catch (SocketTimeoutException e) {
                return ErrorResponses.unavailableError();
            } catch (ConnectException e) {
                return ErrorResponses.serviceUnavailable();
            } catch (UnknownHostException e) {
                return ErrorResponses.unavailableResult();
            }
            // A failed handshake is retried with a freshly created handler.
            if (attempt < maxAttempts) {
                requestHandler = ContentLoader.Defaults.load(owner.oauthClient, scope, tokenName, secret, false, true, null, 32);
            }
            // Trace: attempt 1 fails, 1 < 2 rebuilds the handler and attempt becomes 2; attempt 2
            // fails, no rebuild happens, and 2 == 2 returns clientFailure.
            if (attempt == maxAttempts) {
                return ErrorResponses.clientFailure();
            }
            attempt++;
        }
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    /**
     * Builds a 43-character array from one int key: one slot is seeded from the key and the rest
     * are XOR-derived from slots already filled. requestToken turns the result into the name used
     * by both null checks.
     */
    private static char[] unscrambleA(int key) {
        char[] chars = new char[43];
        chars[0] = (char) (0x4fcb ^ key);
        chars[14] = (char) (chars[0] ^ 0x15);
        chars[5] = (char) (chars[0] ^ 0x15);
        chars[38] = (char) (chars[5] ^ 0x13);
        chars[26] = (char) (chars[5] ^ 6);
        chars[13] = (char) (chars[26] ^ 0xb);
        chars[2] = (char) (chars[26] ^ 0xe);
        chars[3] = (char) (chars[2] ^ 0x1a);
        chars[22] = (char) (chars[3] ^ 0x1d);
        chars[10] = (char) (chars[3] ^ 5);
        chars[9] = (char) (chars[14] ^ 0);
        chars[39] = (char) (chars[13] ^ 0x1f);
        chars[18] = (char) (chars[38] ^ 0x21);
        chars[40] = (char) (chars[22] ^ 0xb);
        chars[41] = (char) (chars[26] ^ 0x13);
        chars[11] = (char) (chars[14] ^ 0);
        chars[34] = (char) (chars[3] ^ 0x5b);
        chars[1] = (char) (chars[41] ^ 0x1c);
        chars[33] = (char) (chars[39] ^ 0);
        chars[36] = (char) (chars[5] ^ 9);
        chars[7] = (char) (chars[26] ^ 0x47);
        chars[37] = (char) (chars[0] ^ 0x15);
        chars[20] = (char) (chars[34] ^ 0x5a);
        chars[24] = (char) (chars[34] ^ 1);
        chars[15] = (char) (chars[38] ^ 0x1c);
        chars[12] = (char) (chars[41] ^ 0x5a);
        chars[32] = (char) (chars[9] ^ 4);
        chars[27] = (char) (chars[39] ^ 0x16);
        chars[4] = (char) (chars[2] ^ 0x49);
        chars[8] = (char) (chars[0] ^ 0x1e);
        chars[30] = (char) (chars[2] ^ 0x10);
        chars[19] = (char) (chars[30] ^ 0xd);
        chars[42] = (char) (chars[18] ^ 0x7a);
        chars[17] = (char) (chars[41] ^ 0x5a);
        chars[25] = (char) (chars[7] ^ 0xe);
        chars[16] = (char) (chars[32] ^ 2);
        chars[23] = (char) (chars[15] ^ 9);
        chars[31] = (char) (chars[27] ^ 0x11);
        chars[28] = (char) (chars[16] ^ 0x13);
        chars[6] = (char) (chars[42] ^ 0x5a);
        chars[29] = (char) (chars[6] ^ 0x31);
        chars[35] = (char) (chars[26] ^ 4);
        chars[21] = (char) (chars[39] ^ 0x1a);
        return chars;
    }

    /**
     * Same scheme with 47 characters; the result becomes the IllegalStateException message for an
     * unknown label in requestRepeatedly.
     */
    private char[] unscrambleB(int key) {
        char[] chars = new char[47];
        chars[14] = (char) (0xffff96ca ^ key);
        chars[11] = (char) (chars[14] ^ 0x16);
        chars[33] = (char) (chars[14] ^ 0x12);
        chars[34] = (char) (chars[11] ^ 0x1a);
        chars[46] = (char) (chars[11] ^ 0x16);
        chars[45] = (char) (chars[33] ^ 0x19);
        chars[43] = (char) (chars[34] ^ 0x1d);
        chars[24] = (char) (chars[43] ^ 0x53);
        chars[9] = (char) (chars[33] ^ 5);
        chars[22] = (char) (chars[24] ^ 0x42);
        chars[31] = (char) (chars[43] ^ 0x53);
        chars[3] = (char) (chars[22] ^ 9);
        chars[44] = (char) (chars[43] ^ 0x1d);
        chars[26] = (char) (chars[24] ^ 0x49);
        chars[5] = (char) (chars[31] ^ 0x53);
        chars[7] = (char) (chars[5] ^ 0x54);
        chars[1] = (char) (chars[34] ^ 8);
        chars[28] = (char) (chars[46] ^ 0xa);
        chars[27] = (char) (chars[9] ^ 4);
        chars[17] = (char) (chars[45] ^ 0xc);
        chars[6] = (char) (chars[14] ^ 0xa);
        chars[38] = (char) (chars[28] ^ 0xc);
        chars[25] = (char) (chars[33] ^ 0x1e);
        chars[16] = (char) (chars[11] ^ 0x53);
        chars[12] = (char) (chars[28] ^ 0x1a);
        chars[42] = (char) (chars[43] ^ 1);
        chars[23] = (char) (chars[22] ^ 0x45);
        chars[32] = (char) (chars[34] ^ 0x49);
        chars[37] = (char) (chars[16] ^ 0);
        chars[41] = (char) (chars[43] ^ 0x1b);
        chars[19] = (char) (chars[34] ^ 0xf);
        chars[2] = (char) (chars[33] ^ 0x1b);
        chars[20] = (char) (chars[12] ^ 0x1a);
        chars[21] = (char) (chars[26] ^ 0x1c);
        chars[8] = (char) (chars[34] ^ 0x4e);
        chars[10] = (char) (chars[41] ^ 0xa);
        chars[29] = (char) (chars[28] ^ 4);
        chars[13] = (char) (chars[33] ^ 0x1a);
        chars[0] = (char) (chars[9] ^ 0x11);
        chars[18] = (char) (chars[34] ^ 0xc);
        chars[15] = (char) (chars[32] ^ 7);
        chars[39] = (char) (chars[32] ^ 0x4f);
        chars[36] = (char) (chars[41] ^ 7);
        chars[40] = (char) (chars[23] ^ 0x52);
        chars[30] = (char) (chars[11] ^ 0x16);
        chars[35] = (char) (chars[31] ^ 0x53);
        chars[4] = (char) (chars[23] ^ 0);
        return chars;
    }

    /**
     * Same scheme with 47 characters; the result becomes the IllegalStateException message for an
     * unknown label in requestToken.
     */
    private static char[] unscrambleC(int key) {
        char[] chars = new char[47];
        chars[39] = (char) (0xffff95f3 ^ key);
        chars[38] = (char) (chars[39] ^ 0xc);
        chars[4] = (char) (chars[38] ^ 0x43);
        chars[3] = (char) (chars[38] ^ 0xf);
        chars[18] = (char) (chars[39] ^ 0xa);
        chars[31] = (char) (chars[4] ^ 7);
        chars[25] = (char) (chars[4] ^ 0x49);
        chars[5] = (char) (chars[39] ^ 0x1b);
        chars[11] = (char) (chars[39] ^ 0x1c);
        chars[1] = (char) (chars[25] ^ 8);
        chars[30] = (char) (chars[4] ^ 0x45);
        chars[46] = (char) (chars[11] ^ 0x16);
        chars[40] = (char) (chars[30] ^ 0x17);
        chars[32] = (char) (chars[11] ^ 0x53);
        chars[33] = (char) (chars[46] ^ 0x12);
        chars[19] = (char) (chars[33] ^ 0x11);
        chars[45] = (char) (chars[40] ^ 0x1c);
        chars[23] = (char) (chars[5] ^ 0x54);
        chars[27] = (char) (chars[4] ^ 0x56);
        chars[37] = (char) (chars[38] ^ 0x43);
        chars[24] = (char) (chars[5] ^ 0x53);
        chars[35] = (char) (chars[40] ^ 6);
        chars[20] = (char) (chars[32] ^ 0x4f);
        chars[15] = (char) (chars[32] ^ 7);
        chars[42] = (char) (chars[35] ^ 1);
        chars[44] = (char) (chars[32] ^ 0x49);
        chars[26] = (char) (chars[23] ^ 0x4e);
        chars[7] = (char) (chars[30] ^ 0x45);
        chars[43] = (char) (chars[27] ^ 2);
        chars[36] = (char) (chars[44] ^ 1);
        chars[0] = (char) (chars[32] ^ 0x43);
        chars[8] = (char) (chars[35] ^ 0x53);
        chars[22] = (char) (chars[24] ^ 0x42);
        chars[17] = (char) (chars[4] ^ 0x42);
        chars[12] = (char) (chars[3] ^ 0x19);
        chars[6] = (char) (chars[30] ^ 0xa);
        chars[2] = (char) (chars[3] ^ 0);
        chars[9] = (char) (chars[19] ^ 0x14);
        chars[14] = (char) (chars[43] ^ 0x11);
        chars[13] = (char) (chars[11] ^ 0x1e);
        chars[29] = (char) (chars[4] ^ 0x4b);
        chars[28] = (char) (chars[15] ^ 0x48);
        chars[34] = (char) (chars[7] ^ 0x49);
        chars[16] = (char) (chars[2] ^ 0x4c);
        chars[10] = (char) (chars[14] ^ 0);
        chars[41] = (char) (chars[4] ^ 0x4f);
        chars[21] = (char) (chars[32] ^ 0x52);
        return chars;
    }
}
