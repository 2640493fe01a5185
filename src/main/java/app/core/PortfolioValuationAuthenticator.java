/*
 * Supplies a bearer token string through the TextFetcher interface, reusing a cached one until its
 * expiry time and otherwise requesting a new one from tokenService. fetchString is written as a
 * resumable state machine. On first entry it formats a request string from the config with client,
 * tags the EventBatch with a fresh random session id and calls requestRepeatedly. If that call
 * suspends, the continuation later re-enters fetchString to read the ApiResponse. A usable
 * response body becomes cachedToken with a computed tokenExpiry, a failure clears cachedToken to
 * empty, and either outcome is recorded on the batch through updateAuthState.
 */
package app.core;

import de.jaldavik.sdepot.feature.portfolio_valuation.authentication.json_web_token.implementation.JsonWebTokenFormatter;
import java.util.UUID;

public final class PortfolioValuationAuthenticator implements TextFetcher {
    public final SessionCredentials2 config;
    public final TextFormatter client;
    public final ApiSession tokenService;
    /**
     * Current token, or empty when none is held; fetchString serves it only while it is non-blank
     * and tokenExpiry is still ahead of the clock.
     */
    public String cachedToken;
    /**
     * Epoch milliseconds after which cachedToken is no longer served; within this class it is
     * written by the constructor and by fetchString.
     */
    public long tokenExpiry;

    public PortfolioValuationAuthenticator(SessionCredentials2 config, JsonWebTokenFormatter client, ApiSession tokenService) {
        // Assembles, character by character, the parameter name that requireNonNullParam reports
        // if config is null.
        char[] chars = new char[6];
        chars[1] = (char) (0x71bf ^ 0x71d0);
        chars[4] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[4] ^ 7);
        chars[5] = (char) (chars[4] ^ 0xe);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[1] ^ 9);
        // Of the three arguments, only config is null-checked here; client and tokenService are
        // stored as given.
        Checks.requireNonNullParam(config, new String(chars).intern());
        this.config = config;
        this.client = client;
        this.tokenService = tokenService;
        // Starting with an empty token and the smallest long as expiry makes the first fetchString
        // call fail the cache test and request a token.
        this.cachedToken = new String(new char[0]).intern();
        this.tokenExpiry = Long.MIN_VALUE;
    }

    // Rebuilds an encoded string constant from the given seed.
    private char[] decodeLiteralA(int seed) {
        // Every character is derived from seed through a chain of XORs with earlier characters, so
        // a different seed yields a different 47-character result.
        char[] chars = new char[47];
        chars[14] = (char) (0xffff8c18 ^ seed);
        chars[39] = (char) (chars[14] ^ 0xa);
        chars[33] = (char) (chars[39] ^ 0x18);
        chars[32] = (char) (chars[39] ^ 0x4f);
        chars[10] = (char) (chars[14] ^ 0);
        chars[9] = (char) (chars[32] ^ 0x52);
        chars[43] = (char) (chars[39] ^ 0x1b);
        chars[40] = (char) (chars[9] ^ 0);
        chars[46] = (char) (chars[10] ^ 0);
        chars[2] = (char) (chars[32] ^ 0x4c);
        chars[17] = (char) (chars[2] ^ 0xe);
        chars[12] = (char) (chars[9] ^ 7);
        chars[1] = (char) (chars[12] ^ 0x14);
        chars[27] = (char) (chars[32] ^ 0x56);
        chars[7] = (char) (chars[1] ^ 0x41);
        chars[16] = (char) (chars[12] ^ 0x55);
        chars[35] = (char) (chars[32] ^ 0x54);
        chars[4] = (char) (chars[39] ^ 0x4f);
        chars[24] = (char) (chars[40] ^ 0x55);
        chars[11] = (char) (chars[7] ^ 0x53);
        chars[22] = (char) (chars[16] ^ 0x45);
        chars[25] = (char) (chars[9] ^ 0x1b);
        chars[44] = (char) (chars[16] ^ 0x49);
        chars[29] = (char) (chars[22] ^ 0xe);
        chars[19] = (char) (chars[10] ^ 3);
        chars[0] = (char) (chars[33] ^ 0x14);
        chars[41] = (char) (chars[0] ^ 0xc);
        chars[20] = (char) (chars[24] ^ 0x48);
        chars[18] = (char) (chars[10] ^ 0);
        chars[34] = (char) (chars[11] ^ 0x1a);
        chars[15] = (char) (chars[29] ^ 0x4c);
        chars[6] = (char) (chars[4] ^ 0x4f);
        chars[13] = (char) (chars[40] ^ 0x1f);
        chars[21] = (char) (chars[16] ^ 0x52);
        chars[38] = (char) (chars[1] ^ 2);
        chars[36] = (char) (chars[11] ^ 0x1b);
        chars[5] = (char) (chars[7] ^ 0x54);
        chars[31] = (char) (chars[32] ^ 7);
        chars[26] = (char) (chars[19] ^ 8);
        chars[3] = (char) (chars[32] ^ 0x4c);
        chars[28] = (char) (chars[2] ^ 3);
        chars[45] = (char) (chars[1] ^ 0xf);
        chars[8] = (char) (chars[38] ^ 0x44);
        chars[23] = (char) (chars[19] ^ 0x46);
        chars[30] = (char) (chars[26] ^ 0xb);
        chars[42] = (char) (chars[24] ^ 0x52);
        chars[37] = (char) (chars[4] ^ 0);
        return chars;
    }

    // Logs the outcome of the token request on the given batch.
    public static void updateAuthState(EventBatch batch, String message, AccountType type) {
        // The update is deferred: it is handed to batch.track as a Transformer and runs only when
        // invoked with a SessionTracker.
        final class StateUpdate extends FunctionBase implements Transformer {
            public StateUpdate() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                SessionTracker tracker = (SessionTracker) obj;
                // Builds the name that requireNonNullParam reports if the tracker is null.
                char[] chars = new char[11];
                chars[6] = (char) (0x13e7 ^ 0x1382);
                chars[10] = (char) (chars[6] ^ 0x1c);
                chars[2] = (char) (chars[6] ^ 0xd);
                chars[5] = (char) (chars[10] ^ 0x5d);
                chars[7] = (char) (chars[6] ^ 0xb);
                chars[1] = (char) (chars[10] ^ 0xd);
                chars[9] = (char) (chars[6] ^ 0x17);
                chars[3] = (char) (chars[5] ^ 0x4d);
                chars[4] = (char) (chars[7] ^ 0x1d);
                chars[8] = (char) (chars[1] ^ 0);
                chars[0] = (char) (chars[3] ^ 0x4d);
                Checks.requireNonNullParam(tracker, new String(chars).intern());
                // Marks the tracker as holding a response, names it after the outcome message and
                // sets its AccountType to the success or error value passed in.
                tracker.state = ContentType2.RESPONSE;
                tracker.setName(message);
                char[] typeChars = new char[6];
                typeChars[0] = (char) (0x25f2 ^ 0x2581);
                typeChars[2] = (char) (typeChars[0] ^ 0x12);
                typeChars[4] = (char) (typeChars[2] ^ 0x14);
                typeChars[5] = (char) (typeChars[4] ^ 6);
                typeChars[3] = (char) (typeChars[5] ^ 7);
                typeChars[1] = (char) (typeChars[0] ^ 7);
                // type is checked only when the transformer runs, not when updateAuthState is
                // called.
                Checks.requireNonNullParam(type, new String(typeChars).intern());
                tracker.config = type;
                return Defaults2.INSTANCE;
            }
        }
        batch.track(new StateUpdate());
    }

    /**
     * Ignores seed and yields an empty array; fetchString uses it to reset cachedToken to an empty
     * string on failure.
     */
    private char[] emptyChars(int seed) {
        return new char[0];
    }

    private char[] decodeLiteralB(int seed) {
        // Two characters, the second being the first XOR 0x1a; fetchString uses the result as a
        // separator between session id and status code.
        char[] chars = new char[2];
        chars[0] = (char) (0x479f ^ seed);
        chars[1] = (char) (chars[0] ^ 0x1a);
        return chars;
    }

    private char[] decodeLiteralC(int seed) {
        char[] chars = new char[13];
        chars[1] = (char) (0x3a08 ^ seed);
        chars[10] = (char) (chars[1] ^ 0x41);
        chars[2] = (char) (chars[10] ^ 0x7d);
        chars[0] = (char) (chars[2] ^ 0x27);
        chars[12] = (char) (chars[10] ^ 7);
        chars[8] = (char) (chars[2] ^ 0x7b);
        chars[3] = (char) (chars[12] ^ 0x5d);
        chars[11] = (char) (chars[0] ^ 0x5a);
        chars[7] = (char) (chars[10] ^ 0x49);
        chars[4] = (char) (chars[12] ^ 0x5b);
        chars[5] = (char) (chars[11] ^ 0x47);
        chars[6] = (char) (chars[1] ^ 1);
        chars[9] = (char) (chars[0] ^ 0x5a);
        return chars;
    }

    private char[] decodeLiteralD(int seed) {
        char[] chars = new char[20];
        chars[15] = (char) (0x3b86 ^ seed);
        chars[10] = (char) (chars[15] ^ 0x5e);
        chars[11] = (char) (chars[10] ^ 0);
        chars[19] = (char) (chars[10] ^ 0x53);
        chars[14] = (char) (chars[10] ^ 0x16);
        chars[18] = (char) (chars[19] ^ 0x1a);
        chars[9] = (char) (chars[15] ^ 0x48);
        chars[1] = (char) (chars[19] ^ 0x55);
        chars[3] = (char) (chars[15] ^ 0x4e);
        chars[5] = (char) (chars[19] ^ 0x53);
        chars[6] = (char) (chars[5] ^ 0);
        chars[2] = (char) (chars[1] ^ 0x16);
        chars[4] = (char) (chars[14] ^ 0);
        chars[12] = (char) (chars[9] ^ 4);
        chars[13] = (char) (chars[11] ^ 0x14);
        chars[17] = (char) (chars[10] ^ 0x17);
        chars[7] = (char) (chars[13] ^ 0x6d);
        chars[16] = (char) (chars[15] ^ 0x64);
        chars[0] = (char) (chars[10] ^ 0x20);
        chars[8] = (char) (chars[13] ^ 0x2a);
        return chars;
    }

    private char[] decodeLiteralE(int seed) {
        char[] chars = new char[50];
        chars[41] = (char) (0xffff9daf ^ seed);
        chars[42] = (char) (chars[41] ^ 7);
        chars[18] = (char) (chars[42] ^ 0x1a);
        chars[26] = (char) (chars[42] ^ 0x43);
        chars[6] = (char) (chars[41] ^ 8);
        chars[33] = (char) (chars[18] ^ 0xd);
        chars[8] = (char) (chars[41] ^ 7);
        chars[10] = (char) (chars[26] ^ 0x59);
        chars[40] = (char) (chars[41] ^ 5);
        chars[15] = (char) (chars[33] ^ 0x1a);
        chars[0] = (char) (chars[18] ^ 0x1a);
        chars[48] = (char) (chars[41] ^ 7);
        chars[32] = (char) (chars[10] ^ 0);
        chars[21] = (char) (chars[6] ^ 0xe);
        chars[14] = (char) (chars[48] ^ 0x4e);
        chars[3] = (char) (chars[21] ^ 3);
        chars[25] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[21] ^ 0x1a);
        chars[36] = (char) (chars[8] ^ 0x4e);
        chars[47] = (char) (chars[21] ^ 6);
        chars[44] = (char) (chars[33] ^ 0x2a);
        chars[7] = (char) (chars[8] ^ 0);
        chars[19] = (char) (chars[15] ^ 0x43);
        chars[9] = (char) (chars[19] ^ 0x4f);
        chars[20] = (char) (chars[47] ^ 0x1d);
        chars[23] = (char) (chars[19] ^ 0x4e);
        chars[31] = (char) (chars[20] ^ 0x54);
        chars[37] = (char) (chars[7] ^ 5);
        chars[35] = (char) (chars[40] ^ 9);
        chars[28] = (char) (chars[26] ^ 0x58);
        chars[24] = (char) (chars[18] ^ 0x1b);
        chars[13] = (char) (chars[20] ^ 0x11);
        chars[12] = (char) (chars[3] ^ 0xe);
        chars[45] = (char) (chars[44] ^ 0x27);
        chars[49] = (char) (chars[3] ^ 0xb);
        chars[4] = (char) (chars[18] ^ 0x54);
        chars[34] = (char) (chars[44] ^ 0x23);
        chars[39] = (char) (chars[8] ^ 0x1a);
        chars[46] = (char) (chars[28] ^ 7);
        chars[43] = (char) (chars[49] ^ 0x49);
        chars[16] = (char) (chars[34] ^ 0x11);
        chars[11] = (char) (chars[48] ^ 0x4e);
        chars[27] = (char) (chars[11] ^ 0x4e);
        chars[22] = (char) (chars[34] ^ 0x50);
        chars[29] = (char) (chars[49] ^ 0xb);
        chars[30] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[0] ^ 0xd);
        chars[2] = (char) (chars[45] ^ 0x18);
        chars[17] = (char) (chars[30] ^ 0x1f);
        chars[38] = (char) (chars[12] ^ 0xd);
        return chars;
    }

    private char[] decodeLiteralF(int seed) {
        char[] chars = new char[19];
        chars[16] = (char) (0x7e56 ^ seed);
        chars[0] = (char) (chars[16] ^ 0x22);
        chars[8] = (char) (chars[16] ^ 1);
        chars[17] = (char) (chars[0] ^ 0x7c);
        chars[9] = (char) (chars[16] ^ 0x17);
        chars[6] = (char) (chars[0] ^ 0x4c);
        chars[10] = (char) (chars[16] ^ 0x17);
        chars[5] = (char) (chars[6] ^ 0x6e);
        chars[14] = (char) (chars[16] ^ 0x49);
        chars[1] = (char) (chars[8] ^ 4);
        chars[18] = (char) (chars[8] ^ 0x45);
        chars[3] = (char) (chars[5] ^ 8);
        chars[13] = (char) (chars[18] ^ 0x45);
        chars[7] = (char) (chars[6] ^ 0x47);
        chars[4] = (char) (chars[6] ^ 0x6f);
        chars[15] = (char) (chars[3] ^ 0x25);
        chars[12] = (char) (chars[17] ^ 0x5d);
        chars[2] = (char) (chars[12] ^ 0xe);
        chars[11] = (char) (chars[7] ^ 0x2c);
        return chars;
    }

    @Override
    public final Object fetchString(EventBatch request, Continuation2<? super String> continuation) {
        EventBatch batch = request;
        @CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.portfolio_valuation.authentication.implementation.PortfolioValuationAuthenticator", f = "PortfolioValuationAuthenticator.kt", l = 52, m = "getBearerToken")
        final class BearerTokenContinuation extends ContinuationImpl {
            public PortfolioValuationAuthenticator authenticator;
            public EventBatch callback;
            public String sessionId;
            public Object result;
            public int state;

            public BearerTokenContinuation(Continuation2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                result = obj;
                // Setting the sign bit tags this continuation as resuming, so the check below
                // reuses it instead of wrapping it; e.g. label 1 becomes 0x80000001 and is
                // restored to 1 at entry.
                state |= Integer.MIN_VALUE;
                // Passes null as the request; the resumed path reads the batch back from callback
                // instead.
                return PortfolioValuationAuthenticator.this.fetchString(null, this);
            }
        }
        BearerTokenContinuation bearerTokenContinuation;
        resolved: {
            // A BearerTokenContinuation without the resume bit is treated like any other caller's
            // continuation and gets wrapped in a new one.
            if ((Object) continuation instanceof BearerTokenContinuation) {
                bearerTokenContinuation = (BearerTokenContinuation) (Object) continuation;
                int flags = bearerTokenContinuation.state;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    bearerTokenContinuation.state = flags - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            bearerTokenContinuation = new BearerTokenContinuation(continuation);
        }
        Object result = bearerTokenContinuation.result;
        Object suspended = SuspendState.SUSPENDED;
        int label = bearerTokenContinuation.state;
        PortfolioValuationAuthenticator authenticator;
        String sessionId;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 (fresh call) and 1 (after the token request) are valid; any other
                // value means the continuation was resumed in an unexpected state.
                throw new IllegalStateException(new String(decodeLiteralA(1285508997 + 830160227 - 107)).intern());
            }
            // Resumed after the token request completed.
            sessionId = bearerTokenContinuation.sessionId;
            batch = bearerTokenContinuation.callback;
            authenticator = bearerTokenContinuation.authenticator;
            // The resumed result is passed through FintsCodec.throwCause before it is cast to
            // ApiResponse below.
            FintsCodec.throwCause(result);
        } else {
            FintsCodec.throwCause(result);
            // Both conditions are needed: after a failed request cachedToken is empty while
            // tokenExpiry may still hold a later time from an earlier success, so the blank check
            // forces a new request.
            if (this.tokenExpiry > System.currentTimeMillis() && !TextChecks.isBlank(this.cachedToken)) {
                return this.cachedToken;
            }
            SessionCredentials2 config = this.config;
            // The fields as SummaryBuilder fills them: userId the valuation key, deviceId its key id, sessionKey the
            // device id (the token's subject), secret the client id, signature the token service's URL.
            MovementDetails details = new MovementDetails(config.secret, config.issuer, config.audience, config.sessionKey, config.idleTimeoutSeconds);
            // The formatted string from client is what requestRepeatedly sends, together with the
            // values taken from config.
            String format = this.client.format(config.deviceId, config.userId, details);
            // A fresh random id per request ties the TokenStoreAction recorded on the batch to the
            // outcome message logged later.
            sessionId = UUID.randomUUID().toString();
            Checks.checkNotNullNamed(sessionId, new String(decodeLiteralC(114 - 1839785429 ^ 0xaa0c20fa)).intern());
            request.track(new TokenStoreAction(sessionId));
            // These fields must be saved before the call, because a suspension returns from this
            // method and resumption restores them from the continuation.
            bearerTokenContinuation.authenticator = this;
            bearerTokenContinuation.callback = request;
            bearerTokenContinuation.sessionId = sessionId;
            // Label 1 tells the re-entered fetchString to skip straight to the resumed path.
            bearerTokenContinuation.state = 1;
            result = PortfolioValuationAuthenticationApiKt.requestRepeatedly(this.tokenService, config.signature, format, config.secret, config.scope, sessionId, bearerTokenContinuation);
            // If the request suspended, the marker is returned to the caller and this method is
            // re-entered through invokeSuspend once the response arrives.
            if (result == suspended) {
                return suspended;
            }
            authenticator = this;
        }
        ApiResponse apiResponse = (ApiResponse) result;
        if (apiResponse.isSuccessful()) {
            Object body = apiResponse.body;
            String token = (String) body;
            // A successful response still falls through to the error path when its body is null or
            // blank.
            if (token != null && !TextChecks.isBlank(token)) {
                Checks.checkNotNullWithMessage(body, new String(decodeLiteralE(2103020315 - 1136323987 + 62)).intern());
                authenticator.cachedToken = (String) body;
                // The cached token is treated as expired 300 seconds before its configured lifetime ends.
                authenticator.tokenExpiry = System.currentTimeMillis() + ((authenticator.config.maxAgeSeconds - 300) * 1000);
                // The success message combines a fixed prefix with the session id.
                updateAuthState(batch, DisplayHelpers.concat(new String(decodeLiteralD(1742015177 - 713084820 + 118)).intern(), sessionId), AccountType.SUCCESS);
                return authenticator.cachedToken;
            }
        }
        // Clearing the token on failure keeps a stale value from being served, since the cache
        // test at the top requires a non-blank token.
        authenticator.cachedToken = new String(emptyChars(-63 - 1893936927 ^ 0x9b75b36a)).intern();
        // The code is read from rawResponse both for unsuccessful responses and for successful
        // ones with an empty body.
        int code = apiResponse.rawResponse.code;
        // The error message is a fixed prefix, the session id, a two-character separator and the
        // response code; the returned token is the empty string just stored.
        updateAuthState(batch, new StringBuilder(new String(decodeLiteralF((0x474dd616 ^ 0x4db7a89b) - 91)).intern()).append(sessionId).append(new String(decodeLiteralB(122 - 1115915071 ^ 0x9a333a9e)).intern()).append(code).toString(), AccountType.ERROR);
        return authenticator.cachedToken;
    }
}
