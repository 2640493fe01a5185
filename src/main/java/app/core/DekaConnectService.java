/*
 * Fetches a list of depot responses for a key as a suspendable call, retrying once over a freshly
 * built API instance when the TLS handshake fails. The constructor rejects a null client, config,
 * username or password and stores them with the two pairs and the timeout. requestRepeatedly
 * builds a token authenticator from the credentials and the first pair, asks the client factory
 * for an API over the second pair, and calls getDepots with a prefix plus the key. Its local
 * continuation class carries every local across a suspension, so resuming re-enters the same
 * method, restores them, and either returns the result or continues the retry loop.
 */
package app.core;

import de.jaldavik.libsfservices.deka_connect_plus.model.DepotResponseDekaConnect;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

public final class DekaConnectService {

    /**
     * Its first and second values go to the token authenticator built at the start of each
     * requestRepeatedly call.
     */
    public final Pair2<String, Set<String>> primaryCache;
    /**
     * Passed to client.create each time an API instance is built, both for the first request and
     * for a handshake retry.
     */
    public final Pair2<String, Set<String>> fallbackCache;
    /**
     * Factory for the API instances; its last argument is false for the first instance and true
     * for the one built after a handshake failure.
     */
    public final ResultFactory7 client;
    public final DekaConnectOAuthService config;
    /**
     * Used only as the authenticator's timeout; the request loop itself does not read it.
     */
    public final long timeoutMillis;
    /**
     * The credentials stay private and are only handed to the authenticator.
     */
    private final String username;
    private final String password;

    /**
     * Each non-null check passes its own parameter name, built from a char array, to
     * Checks.requireNonNullParam; the two pairs and the timeout are not checked.
     */
    public DekaConnectService(
            Pair2<String, ? extends Set<String>> primaryCache,
            Pair2<String, ? extends Set<String>> fallbackCache,
            ResultFactory7 client,
            DekaConnectOAuthService config,
            String username,
            String password,
            long timeoutMillis
    ) {
        char[] chars = new char[23];
        chars[18] = (char) (0x1531 ^ 0x1543);
        chars[1] = (char) (chars[18] ^ 0x36);
        chars[22] = (char) (chars[1] ^ 0x21);
        chars[14] = (char) (chars[18] ^ 0x07);
        chars[15] = (char) (chars[18] ^ 0x01);
        chars[5] = (char) (chars[22] ^ 0x26);
        chars[3] = (char) (chars[1] ^ 0x2f);
        chars[10] = (char) (chars[18] ^ 0x11);
        chars[17] = (char) (chars[18] ^ 0x17);
        chars[13] = (char) (chars[15] ^ 0x1f);
        chars[8] = (char) (chars[17] ^ 0x0b);
        chars[11] = (char) (chars[17] ^ 0x11);
        chars[19] = (char) (chars[3] ^ 0x1d);
        chars[21] = (char) (chars[10] ^ 0x00);
        chars[20] = (char) (chars[15] ^ 0x1a);
        chars[16] = (char) (chars[21] ^ 0x30);
        chars[0] = (char) (chars[10] ^ 0x0a);
        chars[4] = (char) (chars[1] ^ 0x25);
        chars[6] = (char) (chars[1] ^ 0x2b);
        chars[12] = (char) (chars[1] ^ 0x14);
        chars[9] = (char) (chars[1] ^ 0x21);
        chars[2] = (char) (chars[1] ^ 0x21);
        chars[7] = (char) (chars[22] ^ 0x0b);
        Checks.requireNonNullParam(client, new String(chars).intern());
        char[] chars1 = new char[23];
        chars1[16] = (char) (0x7648 ^ 0x761b);
        chars1[6] = (char) (chars1[16] ^ 0x3d);
        chars1[14] = (char) (chars1[16] ^ 0x27);
        chars1[2] = (char) (chars1[16] ^ 0x38);
        chars1[12] = (char) (chars1[14] ^ 0x35);
        chars1[8] = (char) (chars1[2] ^ 0x0e);
        chars1[15] = (char) (chars1[8] ^ 0x0d);
        chars1[17] = (char) (chars1[16] ^ 0x36);
        chars1[20] = (char) (chars1[16] ^ 0x3a);
        chars1[0] = (char) (chars1[14] ^ 0x10);
        chars1[21] = (char) (chars1[6] ^ 0x0d);
        chars1[19] = (char) (chars1[8] ^ 0x13);
        chars1[1] = (char) (chars1[21] ^ 0x06);
        chars1[10] = (char) (chars1[8] ^ 0x11);
        chars1[13] = (char) (chars1[6] ^ 0x1b);
        chars1[3] = (char) (chars1[10] ^ 0x15);
        chars1[18] = (char) (chars1[17] ^ 0x17);
        chars1[11] = (char) (chars1[17] ^ 0x2a);
        chars1[7] = (char) (chars1[20] ^ 0x07);
        chars1[4] = (char) (chars1[17] ^ 0x26);
        chars1[22] = (char) (chars1[14] ^ 0x11);
        chars1[5] = (char) (chars1[17] ^ 0x0a);
        chars1[9] = (char) (chars1[5] ^ 0x0c);
        Checks.requireNonNullParam(config, new String(chars1).intern());
        char[] chars2 = new char[8];
        chars2[2] = (char) (0xfffff6eb ^ 0xfffff68e);
        chars2[0] = (char) (chars2[2] ^ 0x10);
        chars2[4] = (char) (chars2[0] ^ 0x1b);
        chars2[6] = (char) (chars2[2] ^ 0x08);
        chars2[7] = (char) (chars2[2] ^ 0x00);
        chars2[5] = (char) (chars2[7] ^ 0x04);
        chars2[1] = (char) (chars2[7] ^ 0x16);
        chars2[3] = (char) (chars2[1] ^ 0x01);
        Checks.requireNonNullParam(username, new String(chars2).intern());
        char[] chars3 = new char[8];
        chars3[1] = (char) (0xffffe643 ^ 0xffffe622);
        chars3[2] = (char) (chars3[1] ^ 0x12);
        chars3[5] = (char) (chars3[1] ^ 0x0e);
        chars3[6] = (char) (chars3[2] ^ 0x01);
        chars3[7] = (char) (chars3[2] ^ 0x17);
        chars3[3] = (char) (chars3[2] ^ 0x00);
        chars3[4] = (char) (chars3[2] ^ 0x04);
        chars3[0] = (char) (chars3[1] ^ 0x11);
        Checks.requireNonNullParam(password, new String(chars3).intern());
        // The unchecked casts let pairs typed with any Set subtype be stored under the plain
        // Set<String> field type; the pair references themselves are stored.
        this.primaryCache = (Pair2<String, Set<String>>) primaryCache;
        this.fallbackCache = (Pair2<String, Set<String>>) fallbackCache;
        this.client = client;
        this.config = config;
        this.username = username;
        this.password = password;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Builds the seven-character path prefix from the seed through a chain of XORs in which every
     * char depends on the seed, so the caller's seed expression must stay exactly as written.
     */
    private static char[] decodePathPrefix(int seed) {
        char[] chars = new char[7];
        chars[5] = (char) (0x7ecf ^ seed);
        chars[2] = (char) (chars[5] ^ 0x13);
        chars[3] = (char) (chars[5] ^ 0x00);
        chars[6] = (char) (chars[2] ^ 0x41);
        chars[1] = (char) (chars[3] ^ 0x17);
        chars[4] = (char) (chars[1] ^ 0x00);
        chars[0] = (char) (chars[3] ^ 0x30);
        return chars;
    }

    /**
     * Builds, the same way from its seed, the 47-character message thrown when the continuation
     * holds a state this method never writes.
     */
    private static char[] decodeStateError(int seed) {
        char[] chars = new char[47];
        chars[3] = (char) (0xfffffe19 ^ seed);
        chars[2] = (char) (chars[3] ^ 0x00);
        chars[7] = (char) (chars[3] ^ 0x4c);
        chars[14] = (char) (chars[3] ^ 0x09);
        chars[46] = (char) (chars[14] ^ 0x00);
        chars[18] = (char) (chars[2] ^ 0x09);
        chars[21] = (char) (chars[46] ^ 0x17);
        chars[31] = (char) (chars[46] ^ 0x42);
        chars[23] = (char) (chars[7] ^ 0x00);
        chars[6] = (char) (chars[46] ^ 0x0a);
        chars[28] = (char) (chars[21] ^ 0x1d);
        chars[13] = (char) (chars[28] ^ 0x02);
        chars[15] = (char) (chars[28] ^ 0x48);
        chars[4] = (char) (chars[31] ^ 0x07);
        chars[22] = (char) (chars[3] ^ 0x09);
        chars[1] = (char) (chars[14] ^ 0x04);
        chars[24] = (char) (chars[22] ^ 0x42);
        chars[12] = (char) (chars[22] ^ 0x10);
        chars[40] = (char) (chars[1] ^ 0x13);
        chars[35] = (char) (chars[4] ^ 0x54);
        chars[37] = (char) (chars[1] ^ 0x41);
        chars[29] = (char) (chars[13] ^ 0x06);
        chars[19] = (char) (chars[3] ^ 0x0a);
        chars[16] = (char) (chars[14] ^ 0x45);
        chars[44] = (char) (chars[21] ^ 0x1b);
        chars[5] = (char) (chars[19] ^ 0x12);
        chars[10] = (char) (chars[31] ^ 0x42);
        chars[34] = (char) (chars[46] ^ 0x0c);
        chars[9] = (char) (chars[1] ^ 0x13);
        chars[17] = (char) (chars[21] ^ 0x10);
        chars[26] = (char) (chars[12] ^ 0x1b);
        chars[33] = (char) (chars[26] ^ 0x19);
        chars[42] = (char) (chars[21] ^ 0x07);
        chars[38] = (char) (chars[2] ^ 0x0f);
        chars[32] = (char) (chars[13] ^ 0x4d);
        chars[30] = (char) (chars[46] ^ 0x00);
        chars[39] = (char) (chars[22] ^ 0x0a);
        chars[27] = (char) (chars[30] ^ 0x13);
        chars[8] = (char) (chars[1] ^ 0x46);
        chars[11] = (char) (chars[4] ^ 0x53);
        chars[45] = (char) (chars[2] ^ 0x02);
        chars[25] = (char) (chars[42] ^ 0x1c);
        chars[41] = (char) (chars[14] ^ 0x0a);
        chars[43] = (char) (chars[4] ^ 0x54);
        chars[0] = (char) (chars[39] ^ 0x0c);
        chars[36] = (char) (chars[44] ^ 0x01);
        chars[20] = (char) (chars[41] ^ 0x00);
        return chars;
    }

    /**
     * Returns the response, an error response, or the SUSPENDED marker when getDepots suspends; in
     * that last case the caller later resumes through the continuation, which calls back here with
     * a null key and the saved state.
     */
    public final Object requestRepeatedly(
            String key,
            Continuation2<? super ApiResponse<List<DepotResponseDekaConnect>>> continuation
    ) {
        // Keeps the state of this call while the request is suspended.
        final class RequestRepeatedlyContinuation extends SubscriptionHolder {
            public DekaConnectService service;
            public String key;
            public BevestorAccessTokenAuthenticator request;
            public DekaConnectApi call;
            public String prefix;
            public int maxRetries;
            /**
             * Number of the request in flight: 1 for the first request and 2 for the retry.
             */
            public int attempt;
            public Object result;
            /**
             * 0 before the first request and 1 while it is suspended; the sign bit marks that
             * invokeSuspend is re-entering.
             */
            public int label;

            public RequestRepeatedlyContinuation(Continuation2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit tells the re-entered method to reuse this object instead of
                // wrapping it; the key is passed as null because the saved key is used on resume.
                label |= 0x80000000;
                return DekaConnectService.this.requestRepeatedly(null, this);
            }
        }

        RequestRepeatedlyContinuation continuationState;
        // Reuse applies only to an instance of this class flagged by invokeSuspend; subtracting
        // Integer.MIN_VALUE clears the flag, so 0x80000001 becomes 1.
        if (continuation instanceof RequestRepeatedlyContinuation
                && (((RequestRepeatedlyContinuation) continuation).label & 0x80000000) != 0) {
            continuationState = (RequestRepeatedlyContinuation) continuation;
            continuationState.label -= Integer.MIN_VALUE;
        } else {
            continuationState = new RequestRepeatedlyContinuation(continuation);
        }
        // On a first call this is the fresh state's field, which is still null.
        Object result = continuationState.result;
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
        // failedAttempt and failedKey describe the request whose handshake failed; only the retry
        // branch of the loop reads them.
        int failedAttempt = 0;
        int maxRetries;
        String prefix;
        DekaConnectApi call;
        BevestorAccessTokenAuthenticator authenticator;
        String failedKey = null;
        DekaConnectService service;
        int attempt = 0;
        boolean retrying;
        if (continuationState.label != 0) {
            // Only 0 and 1 are states this method writes, so any other label throws.
            if (continuationState.label != 1) {
                char[] chars = decodeStateError(1230105480 - 368766259 + 0x00000020);
                throw new IllegalStateException(new String(chars).intern());
            }
            // Resumed after the suspended request.
            failedAttempt = continuationState.attempt;
            maxRetries = continuationState.maxRetries;
            prefix = continuationState.prefix;
            call = continuationState.call;
            authenticator = continuationState.request;
            failedKey = continuationState.key;
            service = continuationState.service;
            try {
                // Lets the compiler accept the catch clauses for the exceptions of the request.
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
                // Exceptions raised from the resumed result are handled exactly like those of a
                // request that fails without suspending, and a normal result is the finished
                // response.
                FintsCodec.throwCause(result);
                return result;
            } catch (SSLHandshakeException e) {
                // retried below
            } catch (SocketTimeoutException e) {
                // Each remaining network failure ends the call with its own error response instead
                // of a retry.
                return ErrorResponses.unavailableError();
            } catch (ConnectException e) {
                return ErrorResponses.serviceUnavailable();
            } catch (UnknownHostException e) {
                return ErrorResponses.unavailableResult();
            }
            // Reached only after a handshake failure on resume; failedAttempt and failedKey
            // already hold the suspended request's values.
            retrying = true;
        } else {
            // A first call also passes its initial result through throwCause before any request is
            // made.
            FintsCodec.throwCause(result);
            // One authenticator serves both attempts; only the API instance is rebuilt on a retry.
            authenticator = new BevestorAccessTokenAuthenticator(
                    config,
                    username,
                    password,
                    primaryCache.first, (Set) primaryCache.second,
                    timeoutMillis
            );
            call = client.create(fallbackCache, authenticator, false);
            char[] chars = decodePathPrefix(1381909848 + 550844673 + 100);
            prefix = new String(chars).intern();
            service = this;
            // Attempt counting starts at 1 with a ceiling of 2, so at most two requests are made.
            attempt = 1;
            maxRetries = 2;
            retrying = false;
        }

        while (true) {
            if (retrying) {
                // Trace: the first attempt fails, so failedAttempt is 1, below 2, and a new
                // instance is made with true and attempt 2 runs with the same key; if that
                // handshake also fails, failedAttempt is 2, no instance is built and clientFailure
                // is returned.
                if (failedAttempt < maxRetries) {
                    call = service.client.create(service.fallbackCache, authenticator, true);
                }
                if (failedAttempt != maxRetries) {
                    attempt = failedAttempt + 1;
                    key = failedKey;
                    retrying = false;
                    continue;
                }
                return ErrorResponses.clientFailure();
            }

            try {
                // Lets the compiler accept the catch clauses for the exceptions of the request.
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
                // The URL is the decoded prefix followed directly by the key, with no separator
                // added here.
                String url = prefix + key;
                // Every local is saved and label set to 1 before getDepots, because a suspension
                // returns from this method and resumption rebuilds the locals only from this
                // object.
                continuationState.service = service;
                continuationState.key = key;
                continuationState.request = authenticator;
                continuationState.call = call;
                continuationState.prefix = prefix;
                continuationState.maxRetries = maxRetries;
                continuationState.attempt = attempt;
                continuationState.label = 1;
                result = call.getDepots(url, continuationState);
            } catch (SSLHandshakeException e) {
                // A handshake failure thrown without suspending records the key and attempt number
                // and goes round the loop to the retry branch.
                failedKey = key;
                failedAttempt = attempt;
                retrying = true;
                continue;
            } catch (SocketTimeoutException e) {
                return ErrorResponses.unavailableError();
            } catch (ConnectException e) {
                return ErrorResponses.serviceUnavailable();
            } catch (UnknownHostException e) {
                return ErrorResponses.unavailableResult();
            }

            // The SUSPENDED marker is passed up unchanged so the caller also suspends; any other
            // value is the finished response.
            if (result == suspended) {
                return suspended;
            }
            return result;
        }
    }
}
