/*
 * Fetches a bearer token through an ApiSession and keeps it in memory until an expiry of four
 * hours minus five minutes after issue. getBearerToken is a resumable state machine: a fresh call
 * returns the cached token if it is still valid; otherwise it tags a random id onto the EventBatch
 * and calls requestToken, which may suspend. On resumption, the fields saved in the continuation
 * are restored, and the response is handled. Both outcomes record a tracker entry through
 * enqueueAuthRequest before returning the cached token, which is empty after a failure.
 */
package app.core;

import java.util.UUID;

public final class WatchlistBankDataAuthenticator {

    /**
     * Used only as the first argument to requestToken.
     */
    public final ApiSession apiClient;
    /**
     * Starts empty, so the blank check forces a fetch on the first call; the failure path resets
     * it to empty again.
     */
    public String cachedToken = "";
    /**
     * Long.MIN_VALUE keeps the freshness test false until a successful fetch sets a real expiry.
     */
    public long tokenExpiry = Long.MIN_VALUE;

    /**
     * Read through getValue and cast to Number, giving 14,400,000 ms from FourHoursProvider.
     */
    public static final LazyImpl tokenLifetime;
    /**
     * Subtracted from the lifetime so the token is refreshed early: 300,000 ms from
     * FiveMinutesProvider.
     */
    public static final LazyImpl refreshMargin;

    /**
     * Rejects a null api before storing it; the parameter name for the check is built from a char
     * array.
     */
    public WatchlistBankDataAuthenticator(ApiSession api) {
        char[] chars = new char[18];
        chars[14] = (char) (0x4028 ^ 0x405e);
        chars[10] = (char) (chars[14] ^ 2);
        chars[1] = (char) (chars[10] ^ 29);
        chars[7] = (char) (chars[1] ^ 27);
        chars[3] = (char) (chars[1] ^ 14);
        chars[8] = (char) (chars[10] ^ 29);
        chars[9] = (char) (chars[1] ^ 7);
        chars[0] = (char) (chars[10] ^ 18);
        chars[2] = (char) (chars[0] ^ 8);
        chars[5] = (char) (chars[0] ^ 20);
        chars[12] = (char) (chars[10] ^ 17);
        chars[16] = (char) (chars[1] ^ 10);
        chars[11] = (char) (chars[8] ^ 58);
        chars[4] = (char) (chars[1] ^ 12);
        chars[17] = (char) (chars[7] ^ 23);
        chars[13] = (char) (chars[16] ^ 17);
        chars[6] = (char) (chars[7] ^ 2);
        chars[15] = (char) (chars[12] ^ 12);
        Checks.requireNonNullParam(api, new String(chars).intern());
        this.apiClient = api;
    }

    /**
     * Each decodeChars method builds a fixed-length array from one int key by a chain of XORs, so
     * the key fixes every entry; this one supplies the message for an unknown label.
     */
    private static char[] decodeChars47(int key) {
        char[] chars = new char[47];
        chars[33] = (char) (0xffff8030 ^ key);
        chars[2] = (char) (chars[33] ^ 27);
        chars[14] = (char) (chars[33] ^ 18);
        chars[40] = (char) (chars[2] ^ 30);
        chars[45] = (char) (chars[40] ^ 28);
        chars[17] = (char) (chars[2] ^ 14);
        chars[10] = (char) (chars[2] ^ 9);
        chars[30] = (char) (chars[2] ^ 9);
        chars[8] = (char) (chars[45] ^ 73);
        chars[3] = (char) (chars[14] ^ 9);
        chars[9] = (char) (chars[33] ^ 5);
        chars[24] = (char) (chars[45] ^ 73);
        chars[20] = (char) (chars[30] ^ 10);
        chars[25] = (char) (chars[24] ^ 78);
        chars[23] = (char) (chars[14] ^ 69);
        chars[46] = (char) (chars[9] ^ 23);
        chars[34] = (char) (chars[14] ^ 12);
        chars[1] = (char) (chars[24] ^ 70);
        chars[19] = (char) (chars[8] ^ 65);
        chars[43] = (char) (chars[9] ^ 6);
        chars[44] = (char) (chars[43] ^ 29);
        chars[29] = (char) (chars[14] ^ 14);
        chars[7] = (char) (chars[45] ^ 78);
        chars[6] = (char) (chars[34] ^ 6);
        chars[26] = (char) (chars[30] ^ 11);
        chars[37] = (char) (chars[2] ^ 76);
        chars[32] = (char) (chars[1] ^ 65);
        chars[5] = (char) (chars[44] ^ 29);
        chars[39] = (char) (chars[19] ^ 9);
        chars[0] = (char) (chars[33] ^ 20);
        chars[4] = (char) (chars[0] ^ 67);
        chars[21] = (char) (chars[17] ^ 16);
        chars[35] = (char) (chars[2] ^ 24);
        chars[28] = (char) (chars[44] ^ 6);
        chars[13] = (char) (chars[32] ^ 77);
        chars[12] = (char) (chars[46] ^ 16);
        chars[31] = (char) (chars[24] ^ 0);
        chars[36] = (char) (chars[32] ^ 72);
        chars[18] = (char) (chars[33] ^ 18);
        chars[16] = (char) (chars[26] ^ 78);
        chars[27] = (char) (chars[24] ^ 81);
        chars[41] = (char) (chars[1] ^ 14);
        chars[15] = (char) (chars[39] ^ 72);
        chars[11] = (char) (chars[35] ^ 7);
        chars[42] = (char) (chars[4] ^ 85);
        chars[38] = (char) (chars[29] ^ 8);
        chars[22] = (char) (chars[34] ^ 12);
        return chars;
    }

    /**
     * Builds the two-character separator placed between the session id and the status code in the
     * failure description.
     */
    private static char[] decodeChars2(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (key ^ 21792);
        chars[0] = (char) (chars[1] ^ 26);
        return chars;
    }

    /**
     * Builds the name used when checking the generated UUID string for null.
     */
    private static char[] decodeChars13(int key) {
        char[] chars = new char[13];
        chars[0] = (char) (key ^ 58141);
        chars[3] = (char) (chars[0] ^ 0);
        chars[5] = (char) (chars[0] ^ 29);
        chars[7] = (char) (chars[3] ^ 19);
        chars[6] = (char) (chars[5] ^ 7);
        chars[12] = (char) (chars[3] ^ 93);
        chars[4] = (char) (chars[12] ^ 91);
        chars[10] = (char) (chars[5] ^ 71);
        chars[9] = (char) (chars[6] ^ 64);
        chars[2] = (char) (chars[3] ^ 39);
        chars[1] = (char) (chars[2] ^ 60);
        chars[8] = (char) (chars[7] ^ 79);
        chars[11] = (char) (chars[7] ^ 73);
        return chars;
    }

    /**
     * Builds the prefix that precedes the session id in the success description.
     */
    private static char[] decodeChars20(int key) {
        char[] chars = new char[20];
        chars[5] = (char) (key ^ 30722);
        chars[4] = (char) (chars[5] ^ 22);
        chars[7] = (char) (chars[5] ^ 121);
        chars[9] = (char) (chars[7] ^ 111);
        chars[2] = (char) (chars[9] ^ 6);
        chars[3] = (char) (chars[7] ^ 105);
        chars[1] = (char) (chars[4] ^ 16);
        chars[0] = (char) (chars[7] ^ 89);
        chars[19] = (char) (chars[7] ^ 42);
        chars[6] = (char) (chars[5] ^ 0);
        chars[8] = (char) (chars[5] ^ 62);
        chars[17] = (char) (chars[19] ^ 68);
        chars[11] = (char) (chars[7] ^ 121);
        chars[18] = (char) (chars[5] ^ 73);
        chars[16] = (char) (chars[3] ^ 42);
        chars[15] = (char) (chars[18] ^ 23);
        chars[12] = (char) (chars[5] ^ 18);
        chars[10] = (char) (chars[16] ^ 58);
        chars[13] = (char) (chars[15] ^ 74);
        chars[14] = (char) (chars[12] ^ 4);
        return chars;
    }

    /**
     * Builds the message for the non-null check on the response body.
     */
    private static char[] decodeChars50(int key) {
        char[] chars = new char[50];
        chars[33] = (char) (key ^ 43202);
        chars[46] = (char) (chars[33] ^ 11);
        chars[49] = (char) (chars[33] ^ 30);
        chars[11] = (char) (chars[33] ^ 89);
        chars[10] = (char) (chars[11] ^ 84);
        chars[44] = (char) (chars[10] ^ 39);
        chars[39] = (char) (chars[10] ^ 0);
        chars[9] = (char) (chars[11] ^ 79);
        chars[41] = (char) (chars[10] ^ 29);
        chars[29] = (char) (chars[49] ^ 11);
        chars[30] = (char) (chars[49] ^ 11);
        chars[45] = (char) (chars[41] ^ 29);
        chars[22] = (char) (chars[29] ^ 76);
        chars[42] = (char) (chars[10] ^ 26);
        chars[12] = (char) (chars[29] ^ 14);
        chars[4] = (char) (chars[45] ^ 84);
        chars[17] = (char) (chars[11] ^ 83);
        chars[31] = (char) (chars[12] ^ 66);
        chars[23] = (char) (chars[17] ^ 29);
        chars[20] = (char) (chars[49] ^ 19);
        chars[26] = (char) (chars[49] ^ 74);
        chars[43] = (char) (chars[45] ^ 90);
        chars[21] = (char) (chars[31] ^ 79);
        chars[48] = (char) (chars[30] ^ 2);
        chars[18] = (char) (chars[17] ^ 7);
        chars[25] = (char) (chars[21] ^ 1);
        chars[27] = (char) (chars[4] ^ 78);
        chars[19] = (char) (chars[4] ^ 0);
        chars[47] = (char) (chars[45] ^ 29);
        chars[14] = (char) (chars[41] ^ 73);
        chars[7] = (char) (chars[22] ^ 78);
        chars[40] = (char) (chars[48] ^ 2);
        chars[5] = (char) (chars[7] ^ 13);
        chars[8] = (char) (chars[18] ^ 26);
        chars[36] = (char) (chars[12] ^ 66);
        chars[6] = (char) (chars[19] ^ 65);
        chars[37] = (char) (chars[29] ^ 7);
        chars[32] = (char) (chars[23] ^ 26);
        chars[38] = (char) (chars[10] ^ 27);
        chars[15] = (char) (chars[48] ^ 13);
        chars[24] = (char) (chars[30] ^ 3);
        chars[13] = (char) (chars[48] ^ 11);
        chars[28] = (char) (chars[38] ^ 26);
        chars[34] = (char) (chars[14] ^ 80);
        chars[1] = (char) (chars[26] ^ 88);
        chars[16] = (char) (chars[46] ^ 19);
        chars[35] = (char) (chars[14] ^ 69);
        chars[2] = (char) (chars[20] ^ 24);
        chars[3] = (char) (chars[26] ^ 65);
        chars[0] = (char) (chars[29] ^ 2);
        return chars;
    }

    /**
     * Builds the prefix of the failure description.
     */
    private static char[] decodeChars19(int key) {
        char[] chars = new char[19];
        chars[0] = (char) (key ^ 14948);
        chars[8] = (char) (chars[0] ^ 35);
        chars[5] = (char) (chars[8] ^ 1);
        chars[4] = (char) (chars[0] ^ 35);
        chars[7] = (char) (chars[5] ^ 41);
        chars[2] = (char) (chars[7] ^ 36);
        chars[10] = (char) (chars[4] ^ 22);
        chars[11] = (char) (chars[10] ^ 18);
        chars[16] = (char) (chars[11] ^ 5);
        chars[14] = (char) (chars[11] ^ 76);
        chars[13] = (char) (chars[4] ^ 0);
        chars[15] = (char) (chars[8] ^ 44);
        chars[6] = (char) (chars[13] ^ 111);
        chars[9] = (char) (chars[15] ^ 58);
        chars[18] = (char) (chars[7] ^ 109);
        chars[17] = (char) (chars[11] ^ 91);
        chars[1] = (char) (chars[14] ^ 76);
        chars[3] = (char) (chars[16] ^ 8);
        chars[12] = (char) (chars[0] ^ 33);
        return chars;
    }

    /**
     * Ignores its key and returns a zero-length array, so the String made from it is empty; used
     * to clear cachedToken on failure.
     */
    private static char[] decodeEmpty(int key) {
        return new char[0];
    }

    /**
     * Registers a Transformer on the batch rather than touching a tracker directly; when the batch
     * applies it, the SessionTracker gets state RESPONSE, its name set to the second argument
     * (getBearerToken passes the outcome description there), and config set to accountType.
     */
    public static void enqueueAuthRequest(final EventBatch requestBuilder, final String sessionId, final AccountType accountType) {
        final class BearerInitializer extends Lambda implements Transformer {
            public BearerInitializer() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // The cast throws ClassCastException if the batch applies this to anything other
                // than a SessionTracker.
                SessionTracker session = (SessionTracker) obj;
                char[] chars = new char[11];
                chars[6] = (char) (0xffff8d1f ^ 0xffff8d7a);
                chars[0] = (char) (chars[6] ^ 65);
                chars[2] = (char) (chars[6] ^ 13);
                chars[4] = (char) (chars[6] ^ 22);
                chars[1] = (char) (chars[2] ^ 28);
                chars[7] = (char) (chars[0] ^ 74);
                chars[8] = (char) (chars[4] ^ 7);
                chars[3] = (char) (chars[4] ^ 26);
                chars[10] = (char) (chars[1] ^ 13);
                chars[5] = (char) (chars[3] ^ 77);
                chars[9] = (char) (chars[3] ^ 27);
                Checks.requireNonNullParam(session, new String(chars).intern());

                session.state = ContentType2.RESPONSE;
                session.setName(sessionId);
                char[] typeChars = new char[6];
                typeChars[4] = (char) (0xffffbaab ^ 0xffffbade);
                typeChars[1] = (char) (typeChars[4] ^ 1);
                typeChars[0] = (char) (typeChars[1] ^ 7);
                typeChars[2] = (char) (typeChars[0] ^ 18);
                typeChars[5] = (char) (typeChars[1] ^ 7);
                typeChars[3] = (char) (typeChars[4] ^ 1);
                final String typeName = new String(typeChars).intern();
                // The captured accountType is null-checked only when the transformer runs, not
                // when it is enqueued.
                AccountType type = accountType;
                Checks.requireNonNullParam(type, typeName);
                session.config = type;
                // The transformer returns Defaults2.INSTANCE rather than the tracker.
                return Defaults2.INSTANCE;
            }
        }

        requestBuilder.track(new BearerInitializer());
    }

    /**
     * Returns either the token String or COROUTINE_SUSPENDED; in the second case, the String
     * arrives later through the continuation. Note that requestToken receives verificationCode
     * before userId, unlike this parameter order.
     */
    public final Object getBearerToken(
            EventBatch requestBuilder,
            String userId,
            String accessContext,
            String accessCode,
            String verificationPhrase,
            String verificationCode,
            Continuation2<? super String> continuation
    ) {
        // Holds the state that must survive a suspension: the owner, batch and session id are
        // saved before requestToken is called, and label records which case to resume at.
        @DebugMetadata(c = "de.jaldavik.core.common.network.authentication.WatchlistBankDataAuthenticator", f = "WatchlistBankDataAuthenticator.kt", l = {41}, m = "getBearerToken")
        final class GetBearerTokenContinuation extends SubscriptionHolder {
            public WatchlistBankDataAuthenticator owner;
            public EventBatch callback;
            public String sessionId;
            public Object result;
            public int label;

            public GetBearerTokenContinuation(Continuation2 continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Sets the sign bit of label so that the re-entered call knows it is resuming. The
                // other arguments are null because case 1 restores everything it needs from these
                // fields.
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return getBearerToken(null, null, null, null, null, null, this);
            }
        }

        GetBearerTokenContinuation currentContinuation;
        // A continuation of this type without the sign bit comes from some other caller and gets
        // wrapped afresh; clearing the bit restores the saved label, here 1.
        if ((Object) continuation instanceof GetBearerTokenContinuation gbt && (gbt.label & Integer.MIN_VALUE) != 0) {
            gbt.label -= Integer.MIN_VALUE;
            currentContinuation = gbt;
        } else {
            currentContinuation = new GetBearerTokenContinuation(continuation);
        }
        // Null on a fresh call; on resumption, this holds the value requestToken produced.
        Object output = currentContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        WatchlistBankDataAuthenticator self;

        String sessionId;
        switch (currentContinuation.label) {
            case 0:
                FintsCodec.throwCause(output);
                // Example: a token issued at time T gives an expiry of T + 14,400,000 − 300,000 =
                // T + 14,100,000 ms, so calls before that instant return the cache without any
                // request.
                if (this.tokenExpiry > System.currentTimeMillis() && !StringsKt.isBlank(this.cachedToken)) {
                    return this.cachedToken;
                } else {
                    // The random UUID string ties the RequestInitializer on the batch to the
                    // outcome description recorded later.
                    final String id = UUID.randomUUID().toString();
                    Checks.checkNotNullNamed(id, new String(decodeChars13(14206924 - -1961827343 - 114)).intern());
                    requestBuilder.track(new RequestInitializer(id));
                    // State is saved and label is set to 1 before the call, because a suspension
                    // discards this frame and resumption reads only the continuation.
                    self = this;
                    currentContinuation.owner = self;
                    currentContinuation.callback = requestBuilder;
                    currentContinuation.sessionId = id;
                    currentContinuation.label = 1;
                    output = WatchlistBankDataLoginApiKt.requestToken(this.apiClient, verificationCode, userId, accessContext, accessCode, verificationPhrase, id, currentContinuation);
                    // Propagates the suspension marker so that the caller is resumed later through
                    // invokeSuspend.
                    if (output == suspended) {
                        return suspended;
                    }

                    // requestToken completed without suspending, so output already holds the
                    // response, and handling continues below.
                    sessionId = id;
                }
                break;

            case 1:
                // Restores the state saved before the suspension; the method arguments are null
                // here, so requestBuilder must come from the continuation.
                sessionId = currentContinuation.sessionId;
                requestBuilder = currentContinuation.callback;
                self = currentContinuation.owner;
                FintsCodec.throwCause(output);
                break;

            default:
                // Only labels 0 and 1 are ever stored, so any other value means the continuation
                // is corrupt.
                throw new IllegalStateException(new String(decodeChars47(9149273 - -1659036798 + 112)).intern());
        }

        ApiResponse response = (ApiResponse) output;
        boolean accepted = response.isSuccessful();
        String token;
        final String description;
        AccountType accountType;

        if (accepted) {
            token = (String) response.body;
            // A successful response with a null or blank body is treated as a failure and falls
            // through to the error path below.
            boolean valid = token != null && !StringsKt.isBlank(token);

            if (valid) {
                // Token is already known to be non-null here, so this check cannot fail.
                Checks.checkNotNullWithMessage(token, new String(decodeChars50((0x696d816 ^ 0x508e70ca) - 33)).intern());

                self.cachedToken = (String) token;
                long issuedAt = System.currentTimeMillis();
                long lifetime = ((Number) tokenLifetime.getValue()).longValue();
                long margin = ((Number) refreshMargin.getValue()).longValue();
                // Refresh the token a little before its lifetime runs out.
                self.tokenExpiry = (issuedAt + lifetime) - margin;
                // Success description is a fixed prefix followed by the session id, recorded with
                // AccountType.SUCCESS.
                description = StringConcat.concat(new String(decodeChars20(1999675704 - 1923688614 - 33)).intern(), sessionId);
                accountType = AccountType.SUCCESS;
                enqueueAuthRequest(requestBuilder, description, accountType);
                return self.cachedToken;
            }
        }

        // Reached both for unsuccessful responses and for successful ones without a usable body;
        // the status code goes into the description.
        int code = response.rawResponse.code;
        token = new String(decodeEmpty(168260045 + 100347543 - 120)).intern();
        // Clearing the token makes the next call fetch again, even though tokenExpiry may still be
        // in the future, because the blank check fails.
        self.cachedToken = token;
        // Failure description joins a prefix, the session id, a two-character separator and the
        // HTTP status code, for example prefix + id + separator + 401.
        description = new String(decodeChars19(1326605875 + 394777548 + 35)).intern()
                + sessionId
                + new String(decodeChars2(2100749104 - 1617202787 + 51)).intern()
                + code;

        accountType = AccountType.ERROR;

        enqueueAuthRequest(requestBuilder, description, accountType);
        // Failure is reported by returning the empty cached token rather than by throwing, so
        // callers must check for blank.
        return self.cachedToken;
    }

    static {
        // Both lazy values are created when the class loads; the providers themselves run only
        // when getValue is first called.
        tokenLifetime = FintsCodec.createDefaultCodec(FourHoursProvider.INSTANCE);
        refreshMargin = FintsCodec.createDefaultCodec(FiveMinutesProvider.INSTANCE);
    }
}
