/*
 * Builds a DepotApi client and runs two suspendable depot requests, one adding a position and one
 * fetching depot info, each as a resumable state machine with a single retry. Each request method
 * gets a client from requestPosition, saves its locals into its continuation object before calling
 * the DepotApi, and returns the suspension marker if that call suspends; the continuation's m
 * later calls back in with the outcome. A handshake failure rebuilds the client with its retry
 * flag set and sends again, while timeouts, refused connections and unknown hosts map to fixed
 * error responses. The decode helpers build the literal strings the methods need.
 */
package app.core;

import com.google.gson.Gson;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public final class WatchlistDepotRestApiKt {
    /**
     * Returns a new DepotApi over apiSession for userId; both request methods pass retry false for
     * the first attempt and true when rebuilding after a handshake failure, and the flag goes on
     * unchanged to connectWithDefaults.
     */
    public static final DepotApi requestPosition(ApiSession apiSession, String userId, boolean retry) {
        Gson gson;
        // A new pretty-printing Gson is built on every call and handed to DefaultProtocols, so no
        // converter state is shared between clients.
        GsonFactory gsonFactory = new GsonFactory();
        gsonFactory.prettyPrint = true;
        gson = gsonFactory.create();
        // The connection gets the two converter factories, the retry flag and fixed values for the
        // other parameters; create then yields the DepotApi implementation that is returned.
        DepotApi parseAs = Connector.DefaultImpls.connectWithDefaults(
                apiSession,
                userId,
                ApiSession.Mode.DEFAULT,
                null,
                false,
                P224FieldAndListHelpers.asList(new Converter.Factory[]{new PrimitiveAdapterFactory(), new DefaultProtocols(gson)}),
                retry,
                null,
                null,
                204
        ).create(DepotApi.class);
        h62.e(parseAs, new String(decodeFirst(1546967062 - 1370874578 - 128)).intern());
        return parseAs;
    }

    /**
     * Rebuilds an 11-character string from the single argument: index 0 is the argument XORed with
     * a constant, and each other index is a char set earlier XORed with a small constant, so the
     * whole string follows from the argument; the char cast keeps only the low 16 bits of each
     * value.
     */
    private static char[] decodeFirst(int i) {
        char[] cArr = new char[11];
        cArr[0] = (char) (0xfffff4a7 ^ i);
        cArr[2] = (char) (cArr[0] ^ 6);
        cArr[8] = (char) (cArr[0] ^ 77);
        cArr[9] = (char) (cArr[0] ^ 77);
        cArr[5] = (char) (cArr[8] ^ 75);
        cArr[6] = (char) (cArr[0] ^ 75);
        cArr[7] = (char) (cArr[5] ^ 75);
        cArr[1] = (char) (cArr[0] ^ 17);
        cArr[10] = (char) (cArr[8] ^ 7);
        cArr[3] = (char) (cArr[0] ^ 2);
        cArr[4] = (char) (cArr[5] ^ 17);
        return cArr;
    }

    /**
     * Sends one add-position request and returns its ApiResponse, or the COROUTINE_SUSPENDED
     * marker held in SuspensionMarker.COROUTINE_SUSPENDED while waiting. At most two requests are sent: the first, plus one more
     * only after an SSLHandshakeException.
     */
    public static final Object requestAddPositionRepeatedly(ApiSession apiSession, String userId, String depotId, String positionId, String account, String pin, String requestToken, String sessionId, ContinuationType<? super ApiResponse<String>> completion) {
        // The passed continuation is reused only when it is this method's own type and carries the
        // sign bit set by its m, which marks a resume; any other completion, including one of this
        // type without the bit, is wrapped in a new continuation so its fields stay untouched.
        RequestAddPositionRepeatedlyContinuation continuation = null;

        if (completion instanceof RequestAddPositionRepeatedlyContinuation) {
            RequestAddPositionRepeatedlyContinuation resumed = (RequestAddPositionRepeatedlyContinuation) completion;

            // The mask tests the sign bit and subtracting MIN_VALUE clears it, so for example a
            // saved label 1 arrives as 0x80000001 and becomes 1 again.
            if ((resumed.State & Integer.MIN_VALUE) != 0) {
                resumed.State = resumed.State - Integer.MIN_VALUE;
                continuation = resumed;
            }
        }

        if (continuation == null) {
            continuation = new RequestAddPositionRepeatedlyContinuation((ContinuationType) completion);
        }

        // result holds the value or failure delivered on resume; on a first call it is still the
        // new continuation's default.
        Object result = continuation.result;
        SuspensionMarker coroutineSuspended = SuspensionMarker.COROUTINE_SUSPENDED;
        // Label 0 means a first entry and 1 means the addPosition call suspended and this is its
        // resume; this method stores no other label.
        int label = continuation.State;
        DepotApi depotApi;
        int attempt;
        int maxAttempts;
        // 0: send the request, 1: deliver the response, 2: retry after a handshake failure
        int step;

        if (label != 0) {
            if (label != 1) {
                // Any other label is an unexpected state and ends the call with an
                // IllegalStateException whose message comes from decodeFourth.
                throw new IllegalStateException(new String(decodeFourth(2113345171 - 1709169222 - 42)).intern());
            }
            // Every argument and local is read back from the fields saved just before the
            // suspending call, because m re-enters with null for all arguments.
            apiSession = continuation.apiSession;
            userId = continuation.userId;
            depotId = continuation.depotId;
            positionId = continuation.positionId;
            account = continuation.account;
            pin = continuation.pin;
            requestToken = continuation.requestToken;
            sessionId = continuation.sessionId;
            depotApi = continuation.response;
            maxAttempts = continuation.maxAttempts;
            attempt = continuation.attempt;

            try {
                // the suspend call may throw these checked exceptions without declaring them
                if (false) throw (SocketTimeoutException) null;
                if (false) throw (ConnectException) null;
                if (false) throw (UnknownHostException) null;
                if (false) throw (SSLHandshakeException) null;
                // throwOnFailure is where a failure delivered on resume is raised, so it reaches
                // the same catch clauses a failure thrown during the send would.
                StdlibHelpers.throwOnFailure(result);
                step = 1;
            } catch (SSLHandshakeException e) {
                // A handshake failure on the resumed call skips both the send and the deliver
                // branch and goes straight to the retry check after them.
                step = 2;
            } catch (SocketTimeoutException e) {
                // A timeout, a refused connection and an unknown host each end the call with their
                // own fixed error response and are never retried.
                return ErrorResponses.unavailableError();
            } catch (ConnectException e) {
                return ErrorResponses.serviceUnavailable();
            } catch (UnknownHostException e) {
                return ErrorResponses.unavailableResult();
            }
        } else {
            // A first entry still raises any failure already carried by result before a request is
            // made.
            StdlibHelpers.throwOnFailure(result);
            // First attempt: a client built with retry false, counting attempt 1 of a fixed
            // maximum of 2.
            depotApi = WatchlistDepotRestApiKt.requestPosition(apiSession, userId, false);
            attempt = 1;
            maxAttempts = 2;
            step = 0;
        }

        // Each pass sends the request, delivers a response, or falls through to the retry check
        // when a handshake failure was caught in either branch or on resume.
        while (true) {
            if (step == 0) {
                try {
                    if (false) throw (SocketTimeoutException) null;
                    if (false) throw (ConnectException) null;
                    if (false) throw (UnknownHostException) null;
                    if (false) throw (SSLHandshakeException) null;
                    // The target is a fixed prefix built by decodeThird followed by depotId; a
                    // null depotId would be appended as the text null by string concatenation.
                    String url = new String(decodeThird((0x3ba792f ^ 0x541b96a5) - 67)).intern() + depotId;

                    // All locals are saved before the call because, if it suspends, this frame
                    // returns and the resume path reads them back from these fields.
                    continuation.apiSession = apiSession;
                    continuation.userId = userId;
                    continuation.depotId = depotId;
                    continuation.positionId = positionId;
                    continuation.account = account;
                    continuation.pin = pin;
                    continuation.requestToken = requestToken;
                    continuation.sessionId = sessionId;
                    continuation.response = depotApi;
                    continuation.maxAttempts = maxAttempts;
                    continuation.attempt = attempt;
                    // Label 1 is stored before calling so that a resume enters the restore branch
                    // above and not the first-entry branch.
                    continuation.State = 1;
                    // addPosition returns either the response itself or the suspension marker; the
                    // marker is passed straight up, and the continuation later re-enters through m
                    // with the real outcome.
                    result = depotApi.addPosition(url, account, requestToken, positionId, pin, sessionId, continuation);

                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }

                    // A response returned without suspending is handled like a resumed one: the
                    // next pass returns it.
                    step = 1;
                    continue;
                } catch (SSLHandshakeException e) {
                    // retried below
                } catch (SocketTimeoutException e) {
                    return ErrorResponses.unavailableError();
                } catch (ConnectException e) {
                    return ErrorResponses.serviceUnavailable();
                } catch (UnknownHostException e) {
                    return ErrorResponses.unavailableResult();
                }
            } else if (step == 1) {
                try {
                    if (false) throw (SocketTimeoutException) null;
                    if (false) throw (ConnectException) null;
                    if (false) throw (UnknownHostException) null;
                    if (false) throw (SSLHandshakeException) null;
                    // The stored result is returned as the method's value with an unchecked cast
                    // to ApiResponse.
                    return (ApiResponse) result;
                } catch (SSLHandshakeException e) {
                    // retried below
                } catch (SocketTimeoutException e) {
                    return ErrorResponses.unavailableError();
                } catch (ConnectException e) {
                    return ErrorResponses.serviceUnavailable();
                } catch (UnknownHostException e) {
                    return ErrorResponses.unavailableResult();
                }
            }

            // Trace: a handshake failure on attempt 1 finds 1 < 2, so a client is rebuilt with
            // retry true, attempt becomes 2 and the loop sends again; a second failure finds 2 ==
            // 2 and returns clientFailure without rebuilding.
            if (attempt < maxAttempts) {
                depotApi = WatchlistDepotRestApiKt.requestPosition(apiSession, userId, true);
            }

            // maxAttempts is fixed at 2 and attempt starts at 1 and rises by one per retry, so
            // this equality check is what ends the loop.
            if (attempt == maxAttempts) {
                return ErrorResponses.clientFailure();
            }
            attempt++;
            step = 0;
        }
    }

    /**
     * Builds the 47-character IllegalStateException message of requestDepotInfoRepeatedly: index
     * 40 comes from the argument and each other index from one already set; XOR with 0, as at
     * index 21, repeats a char exactly.
     */
    private static char[] decodeSecond(int i) {
        char[] cArr = new char[47];
        cArr[40] = (char) (0xffff8e56 ^ i);
        cArr[10] = (char) (cArr[40] ^ 23);
        cArr[9] = (char) (cArr[10] ^ 23);
        cArr[42] = (char) (cArr[9] ^ 7);
        cArr[13] = (char) (cArr[10] ^ 8);
        cArr[8] = (char) (cArr[42] ^ 82);
        cArr[3] = (char) (cArr[9] ^ 30);
        cArr[5] = (char) (cArr[9] ^ 6);
        cArr[14] = (char) (cArr[8] ^ 66);
        cArr[31] = (char) (cArr[5] ^ 83);
        cArr[32] = (char) (cArr[3] ^ 76);
        cArr[21] = (char) (cArr[40] ^ 0);
        cArr[36] = (char) (cArr[31] ^ 79);
        cArr[7] = (char) (cArr[9] ^ 82);
        cArr[24] = (char) (cArr[10] ^ 66);
        cArr[4] = (char) (cArr[14] ^ 69);
        cArr[11] = (char) (cArr[42] ^ 6);
        cArr[2] = (char) (cArr[4] ^ 76);
        cArr[34] = (char) (cArr[2] ^ 5);
        cArr[35] = (char) (cArr[42] ^ 1);
        cArr[45] = (char) (cArr[35] ^ 26);
        cArr[43] = (char) (cArr[7] ^ 84);
        cArr[26] = (char) (cArr[2] ^ 2);
        cArr[41] = (char) (cArr[7] ^ 79);
        cArr[38] = (char) (cArr[7] ^ 67);
        cArr[22] = (char) (cArr[26] ^ 11);
        cArr[39] = (char) (cArr[4] ^ 79);
        cArr[1] = (char) (cArr[21] ^ 19);
        cArr[16] = (char) (cArr[3] ^ 76);
        cArr[18] = (char) (cArr[31] ^ 66);
        cArr[19] = (char) (cArr[16] ^ 70);
        cArr[44] = (char) (cArr[36] ^ 1);
        cArr[46] = (char) (cArr[39] ^ 10);
        cArr[12] = (char) (cArr[16] ^ 85);
        cArr[0] = (char) (cArr[13] ^ 14);
        cArr[37] = (char) (cArr[45] ^ 78);
        cArr[17] = (char) (cArr[42] ^ 23);
        cArr[25] = (char) (cArr[2] ^ 5);
        cArr[6] = (char) (cArr[35] ^ 27);
        cArr[33] = (char) (cArr[41] ^ 24);
        cArr[20] = (char) (cArr[25] ^ 6);
        cArr[23] = (char) (cArr[31] ^ 7);
        cArr[27] = (char) (cArr[32] ^ 86);
        cArr[29] = (char) (cArr[31] ^ 76);
        cArr[15] = (char) (cArr[4] ^ 7);
        cArr[30] = (char) (cArr[36] ^ 13);
        cArr[28] = (char) (cArr[36] ^ 7);
        return cArr;
    }

    /**
     * Same state machine as requestAddPositionRepeatedly, with the same attempt limit and error
     * mapping, but the suspending call is fetchDepotInfo, its result is typed as depot info, and
     * the URL prefix and broken-state message come from decodeFifth and decodeSecond.
     */
    public static final Object requestDepotInfoRepeatedly(ApiSession apiSession, String userId, String depotId, String account, String pin, String requestToken, String sessionId, ContinuationType<? super ApiResponse<WatchlistDepotInfo>> completion) {
        RequestDepotInfoRepeatedlyContinuation continuation = null;

        if (completion instanceof RequestDepotInfoRepeatedlyContinuation) {
            RequestDepotInfoRepeatedlyContinuation resumed = (RequestDepotInfoRepeatedlyContinuation) completion;

            // The sign bit set by the continuation's m marks a resume; clearing it by subtraction
            // restores the stored label, so 0x80000001 becomes 1.
            if ((resumed.State & Integer.MIN_VALUE) != 0) {
                resumed.State = resumed.State - Integer.MIN_VALUE;
                continuation = resumed;
            }
        }

        // A completion that is not a resuming continuation of this method gets a new continuation
        // wrapped around it, so its fields are never reused here.
        if (continuation == null) {
            continuation = new RequestDepotInfoRepeatedlyContinuation((ContinuationType) completion);
        }

        Object result = continuation.result;
        SuspensionMarker coroutineSuspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int label = continuation.State;
        DepotApi depotApi;
        int attempt;
        int maxAttempts;
        // 0: send the request, 1: deliver the response, 2: retry after a handshake failure
        int step;

        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 are ever stored by this method, so any other value ends with
                // an IllegalStateException built from decodeSecond.
                throw new IllegalStateException(new String(decodeSecond(662867332 - -934215734 + 106)).intern());
            }
            // Arguments come back from the continuation because m re-enters with null for each of
            // them.
            apiSession = continuation.apiSession;
            userId = continuation.userId;
            depotId = continuation.depotId;
            account = continuation.account;
            pin = continuation.pin;
            requestToken = continuation.requestToken;
            sessionId = continuation.sessionId;
            depotApi = continuation.response;
            maxAttempts = continuation.maxAttempts;
            attempt = continuation.attempt;

            try {
                // the suspend call may throw these checked exceptions without declaring them
                if (false) throw (SocketTimeoutException) null;
                if (false) throw (ConnectException) null;
                if (false) throw (UnknownHostException) null;
                if (false) throw (SSLHandshakeException) null;
                // A failure delivered on resume is raised here so the catch clauses below map it
                // just as they map one thrown during the send.
                StdlibHelpers.throwOnFailure(result);
                step = 1;
            } catch (SSLHandshakeException e) {
                step = 2;
            } catch (SocketTimeoutException e) {
                return ErrorResponses.unavailableError();
            } catch (ConnectException e) {
                return ErrorResponses.serviceUnavailable();
            } catch (UnknownHostException e) {
                return ErrorResponses.unavailableResult();
            }
        } else {
            StdlibHelpers.throwOnFailure(result);
            // First attempt uses a client built with retry false; attempt 1 of a fixed maximum of
            // 2.
            depotApi = WatchlistDepotRestApiKt.requestPosition(apiSession, userId, false);
            attempt = 1;
            maxAttempts = 2;
            step = 0;
        }

        while (true) {
            if (step == 0) {
                try {
                    if (false) throw (SocketTimeoutException) null;
                    if (false) throw (ConnectException) null;
                    if (false) throw (UnknownHostException) null;
                    if (false) throw (SSLHandshakeException) null;
                    // The target is the decodeFifth prefix followed by depotId.
                    String url = new String(decodeFifth((0x6eb1e1fb ^ 0x324cc6ae) + 12)).intern() + depotId;

                    // Locals are saved before the call so that the restore branch can read them
                    // back if fetchDepotInfo suspends.
                    continuation.apiSession = apiSession;
                    continuation.userId = userId;
                    continuation.depotId = depotId;
                    continuation.account = account;
                    continuation.pin = pin;
                    continuation.requestToken = requestToken;
                    continuation.sessionId = sessionId;
                    continuation.response = depotApi;
                    continuation.maxAttempts = maxAttempts;
                    continuation.attempt = attempt;
                    continuation.State = 1;
                    // fetchDepotInfo either returns the response or the suspension marker, which
                    // is passed up unchanged until m resumes this method.
                    result = depotApi.fetchDepotInfo(url, pin, sessionId, account, requestToken, continuation);

                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }

                    // A response returned without suspending goes to the deliver branch on the
                    // next pass.
                    step = 1;
                    continue;
                } catch (SSLHandshakeException e) {
                    // retried below
                } catch (SocketTimeoutException e) {
                    return ErrorResponses.unavailableError();
                } catch (ConnectException e) {
                    return ErrorResponses.serviceUnavailable();
                } catch (UnknownHostException e) {
                    return ErrorResponses.unavailableResult();
                }
            } else if (step == 1) {
                try {
                    if (false) throw (SocketTimeoutException) null;
                    if (false) throw (ConnectException) null;
                    if (false) throw (UnknownHostException) null;
                    if (false) throw (SSLHandshakeException) null;
                    // The response is returned as the method's value with an unchecked cast.
                    return (ApiResponse) result;
                } catch (SSLHandshakeException e) {
                    // retried below
                } catch (SocketTimeoutException e) {
                    return ErrorResponses.unavailableError();
                } catch (ConnectException e) {
                    return ErrorResponses.serviceUnavailable();
                } catch (UnknownHostException e) {
                    return ErrorResponses.unavailableResult();
                }
            }

            // After a first handshake failure the client is rebuilt with retry true and the
            // request is sent once more; a failure on attempt 2 returns clientFailure instead.
            if (attempt < maxAttempts) {
                depotApi = WatchlistDepotRestApiKt.requestPosition(apiSession, userId, true);
            }

            if (attempt == maxAttempts) {
                return ErrorResponses.clientFailure();
            }
            attempt++;
            step = 0;
        }
    }

    /**
     * Builds the 7-character prefix of the add-position URL: index 5 comes from the argument and
     * each other index from a char set before it.
     */
    private static char[] decodeThird(int i) {
        char[] cArr = new char[7];
        cArr[5] = (char) (0xffffef35 ^ i);
        cArr[6] = (char) (cArr[5] ^ 82);
        cArr[3] = (char) (cArr[6] ^ 82);
        cArr[1] = (char) (cArr[6] ^ 69);
        cArr[0] = (char) (cArr[6] ^ 98);
        cArr[2] = (char) (cArr[1] ^ 4);
        cArr[4] = (char) (cArr[3] ^ 23);
        return cArr;
    }

    /**
     * Builds the 47-character IllegalStateException message of requestAddPositionRepeatedly
     * starting from index 15; each other index is a char set earlier XORed with a small constant,
     * and XOR with 0, as at index 2, repeats a char.
     */
    private static char[] decodeFourth(int i) {
        char[] cArr = new char[47];
        cArr[15] = (char) (i ^ 15364);
        cArr[34] = (char) (cArr[15] ^ 78);
        cArr[42] = (char) (cArr[15] ^ 82);
        cArr[23] = (char) (cArr[34] ^ 73);
        cArr[30] = (char) (cArr[34] ^ 12);
        cArr[7] = (char) (cArr[34] ^ 73);
        cArr[17] = (char) (cArr[30] ^ 7);
        cArr[1] = (char) (cArr[7] ^ 65);
        cArr[41] = (char) (cArr[23] ^ 79);
        cArr[3] = (char) (cArr[23] ^ 76);
        cArr[27] = (char) (cArr[41] ^ 25);
        cArr[4] = (char) (cArr[30] ^ 69);
        cArr[8] = (char) (cArr[3] ^ 75);
        cArr[12] = (char) (cArr[34] ^ 28);
        cArr[26] = (char) (cArr[23] ^ 78);
        cArr[45] = (char) (cArr[3] ^ 2);
        cArr[21] = (char) (cArr[34] ^ 27);
        cArr[19] = (char) (cArr[30] ^ 3);
        cArr[9] = (char) (cArr[1] ^ 19);
        cArr[13] = (char) (cArr[1] ^ 12);
        cArr[11] = (char) (cArr[19] ^ 21);
        cArr[43] = (char) (cArr[41] ^ 27);
        cArr[0] = (char) (cArr[43] ^ 23);
        cArr[10] = (char) (cArr[43] ^ 17);
        cArr[6] = (char) (cArr[17] ^ 13);
        cArr[16] = (char) (cArr[13] ^ 77);
        cArr[2] = (char) (cArr[3] ^ 0);
        cArr[18] = (char) (cArr[6] ^ 10);
        cArr[20] = (char) (cArr[27] ^ 25);
        cArr[5] = (char) (cArr[0] ^ 23);
        cArr[29] = (char) (cArr[8] ^ 76);
        cArr[24] = (char) (cArr[1] ^ 70);
        cArr[31] = (char) (cArr[29] ^ 76);
        cArr[25] = (char) (cArr[45] ^ 7);
        cArr[40] = (char) (cArr[9] ^ 0);
        cArr[22] = (char) (cArr[18] ^ 0);
        cArr[32] = (char) (cArr[7] ^ 0);
        cArr[44] = (char) (cArr[7] ^ 73);
        cArr[46] = (char) (cArr[27] ^ 19);
        cArr[33] = (char) (cArr[26] ^ 25);
        cArr[36] = (char) (cArr[22] ^ 13);
        cArr[38] = (char) (cArr[40] ^ 17);
        cArr[28] = (char) (cArr[30] ^ 10);
        cArr[35] = (char) (cArr[3] ^ 24);
        cArr[37] = (char) (cArr[4] ^ 0);
        cArr[14] = (char) (cArr[27] ^ 19);
        cArr[39] = (char) (cArr[17] ^ 13);
        return cArr;
    }

    /**
     * Builds the 7-character prefix of the depot-info URL from index 5; index 3 is an exact copy
     * of index 5, and indices 1 and 4 are equal since both are index 5 XORed with 23.
     */
    private static char[] decodeFifth(int i) {
        char[] cArr = new char[7];
        cArr[5] = (char) (10003 ^ i);
        cArr[4] = (char) (cArr[5] ^ 23);
        cArr[6] = (char) (cArr[5] ^ 82);
        cArr[1] = (char) (cArr[5] ^ 23);
        cArr[3] = (char) (cArr[5] ^ 0);
        cArr[0] = (char) (cArr[3] ^ 48);
        cArr[2] = (char) (cArr[6] ^ 65);
        return cArr;
    }
}
