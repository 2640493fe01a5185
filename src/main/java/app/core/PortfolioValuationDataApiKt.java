/*
 * Sends a portfolio valuation request for one depot through a client made by requestValuation. A
 * TLS handshake failure gets at most one retry with a fresh client, while timeout,
 * refused-connection and host-lookup failures map straight to error responses. requestRepeatedly
 * is a suspendable state machine: on first entry it builds the header map and client, saves its
 * locals in a RepeatedRequestState and calls send. If send suspends, RepeatedRequestState.m later
 * calls back in with the result, and the saved label 1 selects the resume path. Values survive
 * between the two entries only through that state object, so its fields must be written before
 * send is called.
 */
package app.core;

import de.jaldavik.sdepot.feature.portfolio_valuation.api.models.PortfolioValuationRequestDto;
import de.jaldavik.sdepot.feature.portfolio_valuation.api.models.PortfolioValuationResponseDto;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

/**
 * Static holder for the two functions; it keeps no state of its own, so all per-call data lives in
 * arguments or in RepeatedRequestState.
 */
public final class PortfolioValuationDataApiKt {
    /**
     * Builds a client for the depot through the Connector defaults with isRetry forwarded
     * unchanged, and hands back the object from create cast to PortfolioValuationResponse, so
     * callers get a typed client with send.
     */
    public static final PortfolioValuationResponse requestValuation(ApiSession session, String depotId, boolean isRetry) {
        Object api = Connector.DefaultImpls.connectWithDefaults(session, depotId, ApiSession.Mode.DEFAULT, null, false, null, isRetry, null, null, 220).create(PortfolioValuationResponse.class);
        char[] chars = new char[11];
        chars[2] = (char) (22864 ^ 22837);
        chars[0] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[0] ^ 17);
        chars[7] = (char) (chars[1] ^ 92);
        chars[3] = (char) (chars[0] ^ 2);
        chars[6] = (char) (chars[0] ^ 75);
        chars[4] = (char) (chars[2] ^ 17);
        chars[10] = (char) (chars[3] ^ 72);
        chars[5] = (char) (chars[4] ^ 17);
        chars[9] = (char) (chars[2] ^ 75);
        chars[8] = (char) (chars[10] ^ 7);
        h62.e(api, new String(chars).intern());
        return (PortfolioValuationResponse) api;
    }

    /**
     * Returns the suspension marker, the response from send, or one of the ErrorResponses values.
     * On a fresh call continuation is the caller's; on resume it is the RepeatedRequestState
     * itself, the other arguments are null, and they are restored from its fields.
     */
    public static final Object requestRepeatedly(ApiSession session, String depotId, String serviceParticipationId, String extractionDateDebitInterestDeposit, String extractionDateAccount, String interestDepositExtractionCode, PortfolioValuationRequestDto portfolioValuationRequestDto, ContinuationType<? super ApiResponse<PortfolioValuationResponseDto>> continuation) {
        RepeatedRequestState repeatedRequestState;
        resolveState: {
            // A resume through RepeatedRequestState.m sets the top bit of label, and only then is
            // the existing state reused. Subtracting Integer.MIN_VALUE clears the bit, so
            // 0x80000001 becomes 1. A state without the bit counts as a fresh call and gets
            // wrapped.
            if (continuation instanceof RepeatedRequestState) {
                repeatedRequestState = (RepeatedRequestState) continuation;
                int label = repeatedRequestState.label;
                if ((label & 0x80000000) != 0) {
                    repeatedRequestState.label = label - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            // Fresh call: a new state wraps the caller's continuation and starts at label 0.
            repeatedRequestState = new RepeatedRequestState((ContinuationType) continuation);
        }
        Object result = repeatedRequestState.result;
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int label = repeatedRequestState.label;
        // Sends are counted from 1; a resume after a handshake failure replaces this with the
        // saved attempt plus one.
        int attempt = 1;
        PortfolioValuationResponse api;
        Map headers;
        int maxAttempts;
        // Label 0 is the first entry; a nonzero label means the call was resumed.
        if (label != 0) {
            // Only labels 0 and 1 exist; any other value ends the call with IllegalStateException.
            if (label != 1) {
                char[] chars = new char[47];
                chars[43] = (char) (52251 ^ 52335);
                chars[24] = (char) (chars[43] ^ 83);
                chars[16] = (char) (chars[24] ^ 7);
                chars[4] = (char) (chars[16] ^ 0);
                chars[6] = (char) (chars[43] ^ 27);
                chars[19] = (char) (chars[6] ^ 9);
                chars[20] = (char) (chars[19] ^ 9);
                chars[40] = (char) (chars[20] ^ 29);
                chars[8] = (char) (chars[24] ^ 0);
                chars[14] = (char) (chars[16] ^ 69);
                chars[37] = (char) (chars[4] ^ 0);
                chars[22] = (char) (chars[24] ^ 66);
                chars[2] = (char) (chars[8] ^ 75);
                chars[18] = (char) (chars[40] ^ 23);
                chars[10] = (char) (chars[18] ^ 0);
                chars[25] = (char) (chars[6] ^ 6);
                chars[46] = (char) (chars[40] ^ 23);
                chars[1] = (char) (chars[25] ^ 8);
                chars[38] = (char) (chars[16] ^ 67);
                chars[30] = (char) (chars[16] ^ 69);
                chars[23] = (char) (chars[16] ^ 0);
                chars[0] = (char) (chars[22] ^ 6);
                chars[44] = (char) (chars[37] ^ 73);
                chars[33] = (char) (chars[46] ^ 18);
                chars[27] = (char) (chars[6] ^ 25);
                chars[41] = (char) (chars[22] ^ 10);
                chars[7] = (char) (chars[1] ^ 65);
                chars[11] = (char) (chars[1] ^ 18);
                chars[15] = (char) (chars[7] ^ 7);
                chars[5] = (char) (chars[22] ^ 17);
                chars[9] = (char) (chars[1] ^ 19);
                chars[34] = (char) (chars[14] ^ 12);
                chars[17] = (char) (chars[24] ^ 69);
                chars[42] = (char) (chars[46] ^ 16);
                chars[31] = (char) (chars[30] ^ 66);
                chars[36] = (char) (chars[24] ^ 79);
                chars[32] = (char) (chars[31] ^ 7);
                chars[28] = (char) (chars[31] ^ 72);
                chars[26] = (char) (chars[23] ^ 78);
                chars[3] = (char) (chars[16] ^ 76);
                chars[35] = (char) (chars[25] ^ 29);
                chars[39] = (char) (chars[43] ^ 27);
                chars[21] = (char) (chars[30] ^ 23);
                chars[13] = (char) (chars[42] ^ 24);
                chars[29] = (char) (chars[9] ^ 25);
                chars[45] = (char) (chars[37] ^ 78);
                chars[12] = (char) (chars[44] ^ 28);
                throw new IllegalStateException(new String(chars).intern());
            }
            // Resume path: restore the locals saved just before send suspended.
            int savedAttempt = repeatedRequestState.attempt;
            maxAttempts = repeatedRequestState.maxAttempts;
            api = repeatedRequestState.api;
            headers = repeatedRequestState.headers;
            PortfolioValuationRequestDto savedDto = repeatedRequestState.requestDto;
            String savedDepotId = repeatedRequestState.depotId;
            ApiSession savedSession = repeatedRequestState.session;
            try {
                // lets the checked exceptions of the suspended call be caught here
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
                    // The delivered result passes through FintsCodec.throwCause. If that throws
                    // one of the caught exceptions, it is handled exactly as on the first send;
                    // otherwise the result is returned as the response.
                    FintsCodec.throwCause(result);
                    return result;
                } catch (SSLHandshakeException e) {
                    // retried below
                }
            } catch (SocketTimeoutException e) {
                return ErrorResponses.unavailableError();
            } catch (ConnectException e) {
                return ErrorResponses.serviceUnavailable();
            } catch (UnknownHostException e) {
                return ErrorResponses.unavailableResult();
            }
            // After a handshake failure on the resumed send, a new client with isRetry true is
            // built while attempts remain, and the call ends with clientFailure at the limit. With
            // maxAttempts 2 and savedAttempt 1, this builds a new client and continues at attempt
            // 2.
            depotId = savedDepotId;
            if (savedAttempt < maxAttempts) {
                api = requestValuation(savedSession, depotId, true);
            }
            if (savedAttempt == maxAttempts) {
                return ErrorResponses.clientFailure();
            }
            // The arguments were null on resume, so the saved values are copied back into them;
            // the loop below reads session, depotId and the request body.
            attempt = savedAttempt + 1;
            session = savedSession;
            portfolioValuationRequestDto = savedDto;
        } else {
            // First entry: the state's result goes through FintsCodec.throwCause before any work
            // starts.
            FintsCodec.throwCause(result);
            // Four header pairs: three carry the date and code arguments under fixed names, and
            // the fourth pairs a fixed name with a fixed prefix followed by
            // serviceParticipationId.
            Pair2[] pairArr = new Pair2[4];
            char[] chars = new char[12];
            chars[7] = (char) (21460 ^ 21434);
            chars[1] = (char) (chars[7] ^ 8);
            chars[2] = (char) (chars[1] ^ 75);
            chars[4] = (char) (chars[2] ^ 65);
            chars[9] = (char) (chars[2] ^ 0);
            chars[5] = (char) (chars[2] ^ 68);
            chars[11] = (char) (chars[4] ^ 8);
            chars[3] = (char) (chars[11] ^ 7);
            chars[8] = (char) (chars[5] ^ 29);
            chars[6] = (char) (chars[5] ^ 12);
            chars[0] = (char) (chars[5] ^ 25);
            chars[10] = (char) (chars[5] ^ 0);
            pairArr[0] = new Pair2(new String(chars).intern(), extractionDateDebitInterestDeposit);
            char[] chars2 = new char[13];
            chars2[8] = (char) (14945 ^ 14854);
            chars2[4] = (char) (chars2[8] ^ 2);
            chars2[11] = (char) (chars2[8] ^ 14);
            chars2[2] = (char) (chars2[11] ^ 68);
            chars2[0] = (char) (chars2[4] ^ 21);
            chars2[9] = (char) (chars2[11] ^ 12);
            chars2[5] = (char) (chars2[4] ^ 22);
            chars2[6] = (char) (chars2[5] ^ 0);
            chars2[3] = (char) (chars2[6] ^ 30);
            chars2[12] = (char) (chars2[2] ^ 73);
            chars2[1] = (char) (chars2[4] ^ 3);
            chars2[10] = (char) (chars2[5] ^ 94);
            chars2[7] = (char) (chars2[0] ^ 17);
            pairArr[1] = new Pair2(new String(chars2).intern(), interestDepositExtractionCode);
            char[] chars3 = new char[14];
            chars3[4] = (char) (41300 ^ 41252);
            chars3[9] = (char) (chars3[4] ^ 2);
            chars3[1] = (char) (chars3[4] ^ 22);
            chars3[0] = (char) (chars3[4] ^ 0);
            chars3[13] = (char) (chars3[4] ^ 30);
            chars3[12] = (char) (chars3[9] ^ 29);
            chars3[10] = (char) (chars3[1] ^ 21);
            chars3[2] = (char) (chars3[9] ^ 95);
            chars3[5] = (char) (chars3[4] ^ 0);
            chars3[11] = (char) (chars3[12] ^ 6);
            chars3[8] = (char) (chars3[12] ^ 10);
            chars3[7] = (char) (chars3[4] ^ 6);
            chars3[3] = (char) (chars3[9] ^ 19);
            chars3[6] = (char) (chars3[3] ^ 76);
            pairArr[2] = new Pair2(new String(chars3).intern(), extractionDateAccount);
            char[] chars4 = new char[7];
            chars4[6] = (char) (44319 ^ 44351);
            chars4[5] = (char) (chars4[6] ^ 82);
            chars4[4] = (char) (chars4[6] ^ 69);
            chars4[3] = (char) (chars4[6] ^ 82);
            chars4[1] = (char) (chars4[5] ^ 23);
            chars4[0] = (char) (chars4[5] ^ 48);
            chars4[2] = (char) (chars4[5] ^ 19);
            // String concatenation turns a null serviceParticipationId into the text null instead
            // of failing.
            String headerValue = new String(chars4).intern() + serviceParticipationId;
            char[] chars5 = new char[13];
            chars5[2] = (char) (48813 ^ 48857);
            chars5[7] = (char) (chars5[2] ^ 14);
            chars5[1] = (char) (chars5[2] ^ 1);
            chars5[4] = (char) (chars5[1] ^ 26);
            chars5[9] = (char) (chars5[4] ^ 27);
            chars5[3] = (char) (chars5[1] ^ 29);
            chars5[10] = (char) (chars5[9] ^ 29);
            chars5[5] = (char) (chars5[3] ^ 26);
            chars5[8] = (char) (chars5[10] ^ 8);
            chars5[6] = (char) (chars5[10] ^ 0);
            chars5[0] = (char) (chars5[10] ^ 40);
            chars5[11] = (char) (chars5[10] ^ 6);
            chars5[12] = (char) (chars5[7] ^ 20);
            pairArr[3] = new Pair2(new String(chars5).intern(), headerValue);
            // Every attempt, including a retry, reuses this header map unchanged.
            headers = MapUtils.toMap(pairArr);
            // The first client is built with isRetry false.
            api = requestValuation(session, depotId, false);
            // Two attempts in total: one send plus at most one retry after a handshake failure.
            maxAttempts = 2;
        }
        while (true) {
            sent: {
                try {
                    // lets the checked exceptions of the suspending call be caught here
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
                        // Every local the resume path reads is saved, and label is set to 1,
                        // before send runs. send may suspend and return before this frame sees a
                        // result, and m then relies on these fields.
                        repeatedRequestState.session = session;
                        repeatedRequestState.depotId = depotId;
                        repeatedRequestState.requestDto = portfolioValuationRequestDto;
                        repeatedRequestState.headers = headers;
                        repeatedRequestState.api = api;
                        repeatedRequestState.maxAttempts = maxAttempts;
                        repeatedRequestState.attempt = attempt;
                        repeatedRequestState.label = 1;
                        // send gets the state as its continuation. It returns either the marker,
                        // meaning m will be called later with the outcome, or the finished
                        // response directly.
                        result = api.send(headers, portfolioValuationRequestDto, repeatedRequestState);
                        break sent;
                    } catch (SSLHandshakeException e) {
                        // retried below
                    }
                } catch (SocketTimeoutException e) {
                    // Timeout, refused connection and unknown host are never retried; each maps to
                    // its own error response.
                    return ErrorResponses.unavailableError();
                } catch (ConnectException e) {
                    return ErrorResponses.serviceUnavailable();
                } catch (UnknownHostException e) {
                    return ErrorResponses.unavailableResult();
                }
                // handshake failed: retry with a new client until the attempts run out
                if (attempt < maxAttempts) {
                    api = requestValuation(session, depotId, true);
                }
                // Trace with maxAttempts 2: attempt 1 fails, a new client is built and attempt
                // becomes 2. A second handshake failure skips the rebuild and ends the call with
                // clientFailure.
                if (attempt != maxAttempts) {
                    attempt++;
                    continue;
                }
                return ErrorResponses.clientFailure();
            }
            // Both outcomes go back unchanged; the marker tells the caller that the answer will
            // arrive through the continuation.
            if (result == suspended) {
                return suspended;
            }
            return result;
        }
    }
}
