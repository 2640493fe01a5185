/*
 * Fetches an SfmConfiguration through a ConfigurationApi built on the ApiSession, and resolves
 * servlet URLs from a bank-code table. requestRepeatedly is a hand-written suspend function:
 * RepeatContinuation stores its locals and a label, so a suspended fetch resumes in case 1 and
 * returns the delivered result. An SSLHandshakeException triggers one retry on a newly built
 * connection. The other listed network failures map straight to error responses. A second
 * handshake failure yields a client failure.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.libsfservices.sfm.model.SfmConfigurationRequest;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public final class SfmServiceClient implements ServletUrlProvider {

    public final ApiSession client;
    public final Descriptor config;
    public final BankCodeRepository bankCodeTable;

    /**
     * Only client and bankCodeTable are null-checked, each with a parameter name built from a
     * character array. config is stored without a check and is later dereferenced for its code in
     * requestRepeatedly.
     */
    public SfmServiceClient(ApiSession client, Descriptor config, BankCodeRepository bankCodeTable) {
        char[] chars = new char[18];
        chars[1] = (char) (0xffffdefe ^ 0xffffde97);
        chars[10] = (char) (chars[1] ^ 0x1d);
        chars[8] = (char) (chars[10] ^ 0x1d);
        chars[15] = (char) (chars[10] ^ 0x1d);
        chars[11] = (char) (chars[8] ^ 0x3a);
        chars[13] = (char) (chars[8] ^ 0x1b);
        chars[14] = (char) (chars[8] ^ 0x1f);
        chars[5] = (char) (chars[11] ^ 0x21);
        chars[6] = (char) (chars[1] ^ 0x19);
        chars[0] = (char) (chars[14] ^ 0x10);
        chars[16] = (char) (chars[15] ^ 0xa);
        chars[9] = (char) (chars[16] ^ 0xd);
        chars[4] = (char) (chars[1] ^ 0xc);
        chars[7] = (char) (chars[4] ^ 0x17);
        chars[17] = (char) (chars[10] ^ 0x11);
        chars[2] = (char) (chars[16] ^ 0xd);
        chars[12] = (char) (chars[14] ^ 0x13);
        chars[3] = (char) (chars[17] ^ 2);
        Checks.requireNonNullParam(client, new String(chars).intern());
        char[] chars2 = new char[12];
        chars2[2] = (char) (0x1152 ^ 0x113f);
        chars2[6] = (char) (chars2[2] ^ 0xb);
        chars2[0] = (char) (chars2[2] ^ 0x1e);
        chars2[10] = (char) (chars2[2] ^ 0xc);
        chars2[7] = (char) (chars2[10] ^ 8);
        chars2[5] = (char) (chars2[2] ^ 3);
        chars2[4] = (char) (chars2[0] ^ 0x1c);
        chars2[8] = (char) (chars2[0] ^ 0x14);
        chars2[9] = (char) (chars2[10] ^ 0x25);
        chars2[3] = (char) (chars2[0] ^ 0x30);
        chars2[11] = (char) (chars2[3] ^ 0x2c);
        chars2[1] = (char) (chars2[7] ^ 0xf);
        Checks.requireNonNullParam(bankCodeTable, new String(chars2).intern());
        this.client = client;
        this.config = config;
        this.bankCodeTable = bankCodeTable;
    }

    /**
     * Builds a 47-character message from the seed i. Every other character is a fixed XOR of an
     * earlier one, so the seed alone fixes the text. It is used only for the unexpected-label
     * error.
     */
    private char[] errorChars(int i) {
        char[] chars = new char[47];
        chars[8] = (char) (0x3472 ^ i);
        chars[6] = (char) (chars[8] ^ 0x48);
        chars[13] = (char) (chars[8] ^ 0x4a);
        chars[28] = (char) (chars[13] ^ 2);
        chars[43] = (char) (chars[6] ^ 0x1b);
        chars[10] = (char) (chars[13] ^ 8);
        chars[41] = (char) (chars[10] ^ 0xa);
        chars[22] = (char) (chars[41] ^ 0xa);
        chars[30] = (char) (chars[10] ^ 0);
        chars[7] = (char) (chars[13] ^ 0x4d);
        chars[40] = (char) (chars[13] ^ 0x1f);
        chars[33] = (char) (chars[28] ^ 0x18);
        chars[45] = (char) (chars[13] ^ 3);
        chars[21] = (char) (chars[13] ^ 0x1f);
        chars[42] = (char) (chars[33] ^ 2);
        chars[1] = (char) (chars[7] ^ 0x41);
        chars[4] = (char) (chars[10] ^ 0x45);
        chars[9] = (char) (chars[30] ^ 0x17);
        chars[25] = (char) (chars[1] ^ 8);
        chars[19] = (char) (chars[45] ^ 8);
        chars[12] = (char) (chars[25] ^ 0x1c);
        chars[3] = (char) (chars[13] ^ 1);
        chars[31] = (char) (chars[6] ^ 0x48);
        chars[32] = (char) (chars[40] ^ 0x52);
        chars[0] = (char) (chars[19] ^ 5);
        chars[35] = (char) (chars[28] ^ 0x1b);
        chars[2] = (char) (chars[42] ^ 0x19);
        chars[11] = (char) (chars[32] ^ 0x53);
        chars[18] = (char) (chars[4] ^ 0x45);
        chars[27] = (char) (chars[45] ^ 0x18);
        chars[38] = (char) (chars[2] ^ 0xf);
        chars[26] = (char) (chars[31] ^ 0x49);
        chars[20] = (char) (chars[0] ^ 0xc);
        chars[15] = (char) (chars[35] ^ 0x53);
        chars[44] = (char) (chars[27] ^ 0x1f);
        chars[16] = (char) (chars[1] ^ 0x41);
        chars[24] = (char) (chars[16] ^ 7);
        chars[5] = (char) (chars[27] ^ 2);
        chars[37] = (char) (chars[30] ^ 0x45);
        chars[17] = (char) (chars[3] ^ 0xe);
        chars[29] = (char) (chars[9] ^ 0x19);
        chars[46] = (char) (chars[20] ^ 0xa);
        chars[23] = (char) (chars[8] ^ 7);
        chars[36] = (char) (chars[40] ^ 0x1a);
        chars[39] = (char) (chars[11] ^ 0x1c);
        chars[34] = (char) (chars[6] ^ 6);
        chars[14] = (char) (chars[12] ^ 0x10);
        return chars;
    }

    @Override
    public String getServletUrl(String bankCode) {
        SfmConfiguration.BankCodeEntry entry = bankCodeTable.lookup(bankCode);
        return entry != null ? entry.getServletURL() : null;
    }

    public Object requestRepeatedly(SfmConfigurationRequest request, Continuation2<? super ApiResponse<SfmConfiguration>> completion) {
        // A continuation frame holding the locals that must survive a suspension. Label 1 means a
        // fetch is in flight, and the sign bit marks that the frame is being resumed.
        class RepeatContinuation extends ContinuationImpl {
            public SfmServiceClient self;
            public SfmConfigurationRequest request;
            public ConfigurationApi api;
            public int maxAttempts;
            public int attempt;
            public Object result;
            public int label;

            public RepeatContinuation(Continuation2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object object) {
                this.result = object;
                this.label |= Integer.MIN_VALUE;
                // Re-enters requestRepeatedly with a null request. Case 1 restores the real
                // request from this frame, so the null is never read.
                return SfmServiceClient.this.requestRepeatedly(null, this);
            }
        }

        RepeatContinuation continuation;
        // A frame is reused only when it is a RepeatContinuation carrying the resume bit, which is
        // then cleared. Any other continuation, including a RepeatContinuation without the bit, is
        // wrapped in a new frame, so the caller's completion receives the final result.
        if (completion instanceof RepeatContinuation) {
            continuation = (RepeatContinuation) completion;
            if ((continuation.label & Integer.MIN_VALUE) != 0) {
                continuation.label -= Integer.MIN_VALUE;
            } else {
                continuation = new RepeatContinuation(completion);
            }
        } else {
            continuation = new RepeatContinuation(completion);
        }

        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SfmServiceClient self;
        SfmConfigurationRequest current;
        ConfigurationApi api;
        int maxAttempts;
        int attempt;
        boolean resuming;
        // label 0 starts the first request, label 1 resumes after the request suspended
        switch (continuation.label) {
            case 0:
                FintsCodec.throwCause(result);
                // Builds the first ConfigurationApi from the client and the config code in SFM
                // mode. The retry path later builds one with the seventh argument true and mask
                // 220.
                api = Connector.DefaultImpls.connectWithDefaults(this.client, this.config.code, ApiSession.Mode.SFM, null, false, null, false, null, null, 252).create(ConfigurationApi.class);
                self = this;
                current = request;
                maxAttempts = 2;
                attempt = 1;
                resuming = false;
                break;
            case 1:
                attempt = continuation.attempt;
                maxAttempts = continuation.maxAttempts;
                api = continuation.api;
                current = continuation.request;
                self = continuation.self;
                resuming = true;
                break;
            default:
                char[] chars = errorChars((0x676c685a ^ 0x5e6b5b80) + 123);
                throw new IllegalStateException(new String(chars).intern());
        }

        while (true) {
            try {
                // the calls below may throw these without declaring them
                if (false) {
                    throw (SSLHandshakeException) null;
                }
                if (false) {
                    throw (SocketTimeoutException) null;
                }
                if (false) {
                    throw (ConnectException) null;
                }
                if (false) {
                    throw (UnknownHostException) null;
                }
                // On resumption the delivered result goes through throwCause inside this try.
                // Anything it throws therefore reaches the same catch clauses as an exception from
                // a direct fetch, with the restored attempt count.
                if (resuming) {
                    resuming = false;
                    FintsCodec.throwCause(result);
                    return result;
                }
                // The state must be saved and the label set to 1 before the call. A suspending
                // fetch later resumes through invokeSuspend into case 1 with exactly these values.
                continuation.self = self;
                continuation.request = current;
                continuation.api = api;
                continuation.maxAttempts = maxAttempts;
                continuation.attempt = attempt;
                continuation.label = 1;
                result = api.fetchConfiguration(current, continuation);
                // Passes the suspension marker up unchanged so the caller suspends too. A direct
                // result is returned as the final value.
                if (result == suspended) {
                    return suspended;
                }
                return result;
            } catch (SSLHandshakeException sslHandshakeException) {
                // retried below with a newly created connection
            } catch (SocketTimeoutException socketTimeoutException) {
                // Timeouts, refused connections and unknown hosts end the call at once, each with
                // its own error response and no retry.
                return ErrorResponses.unavailableError();
            } catch (ConnectException connectException) {
                return ErrorResponses.serviceUnavailable();
            } catch (UnknownHostException unknownHostException) {
                return ErrorResponses.unavailableResult();
            }

            // Trace: attempt 1 fails the handshake, 1 < 2 builds a new api, 1 != 2, and attempt
            // becomes 2. A second failure skips the rebuild, matches 2 == 2 and returns
            // clientFailure, so at most two fetches run.
            if (attempt < maxAttempts) {
                api = Connector.DefaultImpls.connectWithDefaults(self.client, self.config.code, ApiSession.Mode.SFM, null, false, null, true, null, null, 220).create(ConfigurationApi.class);
            }

            if (attempt == maxAttempts) {
                return ErrorResponses.clientFailure();
            }

            attempt += 1;
        }
    }
}
