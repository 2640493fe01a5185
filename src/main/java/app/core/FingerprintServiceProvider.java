/*
 * Fetches hashed fingerprints for a set of URL hosts from a lazily built API and reports every
 * outcome to a FingerprintCallback. The constructor checks and stores identifying strings, the
 * callback and a token source, then builds the lazy API over a FingerprintApiProvider that wraps
 * this object. getFingerprints is a resumable suspending call: it sends device, tenant, app
 * version, platform and a version-plus-hosts payload, and on reply gives the callback an empty map
 * for a 304, the body's hash and fingerprints otherwise, or the StreamException on failure.
 * onCookies forwards cookie data to the same callback.
 */
package app.core;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FingerprintServiceProvider implements CookieInterceptor.CookieListener {

    /**
     * Results and 304 replies go to sendRequest, stream failures to onError, and cookie data from
     * onCookies to submitFingerprints.
     */
    public interface FingerprintCallback {
        /**
         * version is the body's hash, or on a 304 the version the caller passed in, with an empty
         * cookies map.
         */
        void sendRequest(long version, Map<String, ? extends List<String>> cookies) throws MalformedURLException;

        void onError(StreamException error);

        void submitFingerprints(String contentEncoding, ArrayList fingerprints);
    }

    public final String clientId;
    /**
     * Filled from the fingerprint constructor argument and sent first in each fetch.
     */
    public final String deviceId;
    public final String tenantId;
    public final String appVersion;
    public final String platform;
    /**
     * Not null-checked, unlike the other arguments; getFingerprints takes its hosts from its URL
     * argument instead.
     */
    public final List<String> hosts;
    public final FingerprintCallback callback;
    public final TimeRange tokenSource;

    /**
     * Built over a FingerprintApiProvider that wraps this instance. Its value is read on each
     * getFingerprints call.
     */
    public final LazyImpl fingerprintProvider;

    /**
     * Every argument except hosts must be non-null; the checks run in parameter order, so a
     * failure points at the first null one.
     */
    public FingerprintServiceProvider(final String clientId, final String fingerprint, final String tenantId,
                                      final String appVersion, final String platform, final List<String> hosts,
                                      final FingerprintCallbackImpl callback, final TimeRange tokenSource) {
        char[] cs = new char[7];
        cs[1] = (char) (0xffffed0b ^ 0xffffed6a);
        cs[3] = (char) (cs[1] ^ 4);
        cs[2] = (char) (cs[3] ^ 0x16);
        cs[5] = (char) (cs[1] ^ 0x13);
        cs[0] = (char) (cs[3] ^ 7);
        cs[6] = (char) (cs[2] ^ 0x1f);
        cs[4] = (char) (cs[1] ^ 0x34);
        Checks.requireNonNullParam(clientId, new String(cs).intern());
        char[] cs1 = new char[15];
        cs1[9] = (char) (0xffffafdd ^ 0xffffafb8);
        cs1[13] = (char) (cs1[9] ^ 0xa);
        cs1[6] = (char) (cs1[13] ^ 0);
        cs1[11] = (char) (cs1[9] ^ 0x16);
        cs1[1] = (char) (cs1[9] ^ 0x17);
        cs1[5] = (char) (cs1[1] ^ 0x11);
        cs1[4] = (char) (cs1[5] ^ 0xc);
        cs1[7] = (char) (cs1[1] ^ 0x1e);
        cs1[14] = (char) (cs1[4] ^ 1);
        cs1[10] = (char) (cs1[9] ^ 0x17);
        cs1[2] = (char) (cs1[14] ^ 1);
        cs1[0] = (char) (cs1[1] ^ 2);
        cs1[12] = (char) (cs1[0] ^ 0x19);
        cs1[3] = (char) (cs1[11] ^ 7);
        cs1[8] = (char) (cs1[1] ^ 0x24);
        Checks.requireNonNullParam(fingerprint, new String(cs1).intern());
        char[] cs2 = new char[9];
        cs2[4] = (char) (0xffff879b ^ 0xffff87ee);
        cs2[0] = (char) (cs2[4] ^ 5);
        cs2[1] = (char) (cs2[4] ^ 7);
        cs2[3] = (char) (cs2[0] ^ 0x14);
        cs2[5] = (char) (cs2[1] ^ 0x11);
        cs2[8] = (char) (cs2[4] ^ 0x11);
        cs2[7] = (char) (cs2[0] ^ 0x39);
        cs2[2] = (char) (cs2[0] ^ 0x1f);
        cs2[6] = (char) (cs2[2] ^ 0x1b);
        Checks.requireNonNullParam(tenantId, new String(cs2).intern());
        char[] cs3 = new char[10];
        cs3[6] = (char) (0x55b1 ^ 0x55c3);
        cs3[5] = (char) (cs3[6] ^ 0x1d);
        cs3[9] = (char) (cs3[6] ^ 0x16);
        cs3[7] = (char) (cs3[9] ^ 9);
        cs3[1] = (char) (cs3[7] ^ 1);
        cs3[8] = (char) (cs3[6] ^ 0x3b);
        cs3[2] = (char) (cs3[7] ^ 0xc);
        cs3[4] = (char) (cs3[1] ^ 0xa);
        cs3[0] = (char) (cs3[4] ^ 0x16);
        cs3[3] = (char) (cs3[6] ^ 6);
        Checks.requireNonNullParam(appVersion, new String(cs3).intern());
        char[] cs4 = new char[5];
        cs4[0] = (char) (0xffffc051 ^ 0xffffc033);
        cs4[1] = (char) (cs4[0] ^ 0x17);
        cs4[4] = (char) (cs4[0] ^ 6);
        cs4[2] = (char) (cs4[1] ^ 0x1c);
        cs4[3] = (char) (cs4[2] ^ 5);
        Checks.requireNonNullParam(platform, new String(cs4).intern());
        char[] cs5 = new char[8];
        cs5[4] = (char) (0x34c2 ^ 0x34a0);
        cs5[0] = (char) (cs5[4] ^ 1);
        cs5[6] = (char) (cs5[4] ^ 1);
        cs5[3] = (char) (cs5[0] ^ 0xf);
        cs5[5] = (char) (cs5[4] ^ 3);
        cs5[7] = (char) (cs5[3] ^ 7);
        cs5[2] = (char) (cs5[7] ^ 7);
        cs5[1] = (char) (cs5[2] ^ 0xd);
        Checks.requireNonNullParam(callback, new String(cs5).intern());
        char[] cs6 = new char[7];
        cs6[1] = (char) (0x52ef ^ 0x5286);
        cs6[5] = (char) (cs6[1] ^ 0x1c);
        cs6[2] = (char) (cs6[1] ^ 4);
        cs6[0] = (char) (cs6[2] ^ 0x19);
        cs6[6] = (char) (cs6[0] ^ 0);
        cs6[4] = (char) (cs6[0] ^ 0x1b);
        cs6[3] = (char) (cs6[5] ^ 0x10);
        Checks.requireNonNullParam(tokenSource, new String(cs6).intern());

        this.clientId = clientId;
        this.deviceId = fingerprint;
        this.tenantId = tenantId;
        this.appVersion = appVersion;
        this.platform = platform;
        this.hosts = hosts;
        this.callback = callback;
        this.tokenSource = tokenSource;
        // Built last because FingerprintApiProvider receives this. By now every other field has been
        // assigned.
        this.fingerprintProvider = FintsCodec.createDefaultCodec(new FingerprintApiProvider(this));
    }

    @Override
    public final void onCookies(final String acceptEncoding, final ArrayList headerCookies) {
        char[] cs = new char[4];
        cs[2] = (char) (0xffffc9c9 ^ 0xffffc9ba);
        cs[1] = (char) (cs[2] ^ 0x1c);
        cs[0] = (char) (cs[2] ^ 0x1b);
        cs[3] = (char) (cs[1] ^ 0x1b);
        // acceptEncoding must be non-null; headerCookies passes through to submitFingerprints
        // unchecked.
        Checks.requireNonNullParam(acceptEncoding, new String(cs).intern());

        callback.submitFingerprints(acceptEncoding, headerCookies);
    }

    /**
     * Returns Defaults2.INSTANCE once finished or COROUTINE_SUSPENDED when the fetch suspends;
     * results reach the caller only through callback. j is the version sent and reported on a 304,
     * and list must be non-null on a fresh call.
     */
    public final Object getFingerprints(final long j, final List<URL> list,
                                        final Continuation2<? super Defaults2> continuation) throws MalformedURLException {

        // Holds the state of this suspending call between resumptions.
        final class GetFingerprintsContinuation extends ContinuationImpl {

            /**
             * 0 means the fetch has not been sent, 1 means the fetch result is awaited; the sign
             * bit marks a resume in progress.
             */
            int label;
            /**
             * Value handed in on resume and read as the fetch outcome in state 1.
             */
            Object result;
            /**
             * provider and timestamp are saved before suspending so state 1 can restore them
             * without the original arguments.
             */
            FingerprintServiceProvider provider;
            long timestamp;

            GetFingerprintsContinuation(Continuation2 it) {
                super(it);
            }

            @Override
            public final Object invokeSuspend(Object it) throws MalformedURLException {
                this.result = it;
                this.label |= 0x80000000;
                // The 0L and null arguments are placeholders: state 1 restores the version from
                // timestamp and never reads the URL list. From label 1 the flag makes it
                // 0x80000001.
                return FingerprintServiceProvider.this.getFingerprints(0L, null, (Continuation2) this);
            }
        }

        Continuation2 continuation2;
        // The frame is reused only when it is ours and flagged; 0x80000001 minus Integer.MIN_VALUE
        // gives 1, taking case 1. An unflagged frame of this type is wrapped afresh, so a new call
        // starts at state 0.
        if ((Object) continuation instanceof GetFingerprintsContinuation) {
            GetFingerprintsContinuation existing = (GetFingerprintsContinuation) (Object) continuation;
            if ((existing.label & Integer.MIN_VALUE) != 0) {
                existing.label -= Integer.MIN_VALUE;
                continuation2 = existing;
            } else {
                continuation2 = (Continuation2) (new GetFingerprintsContinuation(continuation));
            }
        } else {
            continuation2 = (Continuation2) (new GetFingerprintsContinuation(continuation));
        }

        GetFingerprintsContinuation getFingerprintsContinuation = (GetFingerprintsContinuation) continuation2;
        Object result = getFingerprintsContinuation.result;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FingerprintServiceProvider fingerprintProvider = this;
        // Defaults to the argument and is overwritten from timestamp on resume, so a 304 reports
        // the version first requested.
        long version = j;

        try {
            switch (getFingerprintsContinuation.label) {
                case 0:
                    // A failure passed in as the result is raised before any work starts.
                    FintsCodec.throwOnFailure(result);

                    fingerprintProvider = this;

                    // Only hosts are kept, so URLs differing in scheme, port or path give repeated
                    // entries; an empty list still triggers a fetch.
                    ArrayList hostList = new ArrayList();
                    for (URL url : list) {
                        hostList.add(url.getHost());
                    }
                    // Reading the lazy value builds the API on first use and reuses it afterwards;
                    // a null value is rejected below.
                    Object fcbApi = this.fingerprintProvider.getValue();
                    char[] cs = new char[32];
                    cs[23] = (char) (0xffffaded ^ 0xffffad84);
                    cs[16] = (char) (cs[23] ^ 0);
                    cs[28] = (char) (cs[23] ^ 0x47);
                    cs[25] = (char) (cs[23] ^ 0xc);
                    cs[18] = (char) (cs[16] ^ 0x1d);
                    cs[14] = (char) (cs[25] ^ 0x15);
                    cs[6] = (char) (cs[23] ^ 0xf);
                    cs[2] = (char) (cs[16] ^ 0xc);
                    cs[31] = (char) (cs[18] ^ 0x5d);
                    cs[19] = (char) (cs[18] ^ 0x27);
                    cs[21] = (char) (cs[6] ^ 0x14);
                    cs[27] = (char) (cs[21] ^ 0x5a);
                    cs[8] = (char) (cs[14] ^ 0x36);
                    cs[29] = (char) (cs[18] ^ 0x5a);
                    cs[13] = (char) (cs[18] ^ 6);
                    cs[0] = (char) (cs[14] ^ 0x4c);
                    cs[4] = (char) (cs[8] ^ 0x6b);
                    cs[5] = (char) (cs[18] ^ 7);
                    cs[3] = (char) (cs[28] ^ 0x5a);
                    cs[26] = (char) (cs[2] ^ 0x5b);
                    cs[10] = (char) (cs[25] ^ 0xb);
                    cs[17] = (char) (cs[18] ^ 0x1a);
                    cs[11] = (char) (cs[13] ^ 0x15);
                    cs[20] = (char) (cs[3] ^ 0x11);
                    cs[1] = (char) (cs[31] ^ 0x4e);
                    cs[22] = (char) (cs[28] ^ 0x58);
                    cs[24] = (char) (cs[16] ^ 0xa);
                    cs[12] = (char) (cs[20] ^ 0);
                    cs[7] = (char) (cs[25] ^ 8);
                    cs[30] = (char) (cs[26] ^ 0x10);
                    cs[15] = (char) (cs[24] ^ 0x11);
                    cs[9] = (char) (cs[26] ^ 0x57);
                    Checks.checkNotNullNamed(fcbApi, new String(cs).intern());

                    // Saving the provider and version and setting label 1 before the fetch means a
                    // suspension resumes in the right state with the right data.
                    getFingerprintsContinuation.provider = this;
                    getFingerprintsContinuation.timestamp = j;
                    getFingerprintsContinuation.label = 1;
                    result = ((FingerprintApi) fcbApi).fetchFingerprint(this.deviceId, this.tenantId, this.appVersion, this.platform,
                            new HashUrlsPayload(j, hostList), (Continuation2) getFingerprintsContinuation);
                    // On suspension the marker is returned and the reply arrives later through
                    // invokeSuspend; otherwise result already holds the reply and processing
                    // continues below.
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }

                    break;
                case 1:
                    // Restores the values saved before suspending, since this re-entry's arguments
                    // are placeholders.
                    version = getFingerprintsContinuation.timestamp;
                    fingerprintProvider = getFingerprintsContinuation.provider;
                    FintsCodec.throwOnFailure(result);
                    break;
                default:
                    // Any other label means the frame was resumed in a state this method never
                    // sets.
                    char[] cs1 = new char[47];
                    cs1[21] = (char) (0xffffc7ed ^ 0xffffc79f);
                    cs1[43] = (char) (cs1[21] ^ 6);
                    cs1[32] = (char) (cs1[21] ^ 0x52);
                    cs1[20] = (char) (cs1[32] ^ 0x4f);
                    cs1[25] = (char) (cs1[43] ^ 0x1d);
                    cs1[34] = (char) (cs1[21] ^ 0x1b);
                    cs1[40] = (char) (cs1[20] ^ 0x1d);
                    cs1[35] = (char) (cs1[40] ^ 6);
                    cs1[14] = (char) (cs1[40] ^ 0x17);
                    cs1[3] = (char) (cs1[40] ^ 0x1e);
                    cs1[8] = (char) (cs1[14] ^ 0x42);
                    cs1[2] = (char) (cs1[32] ^ 0x4c);
                    cs1[24] = (char) (cs1[20] ^ 0x48);
                    cs1[45] = (char) (cs1[3] ^ 2);
                    cs1[28] = (char) (cs1[43] ^ 0x1b);
                    cs1[16] = (char) (cs1[2] ^ 0x4c);
                    cs1[0] = (char) (cs1[14] ^ 6);
                    cs1[33] = (char) (cs1[35] ^ 3);
                    cs1[11] = (char) (cs1[21] ^ 1);
                    cs1[13] = (char) (cs1[20] ^ 2);
                    cs1[44] = (char) (cs1[33] ^ 0x1e);
                    cs1[15] = (char) (cs1[28] ^ 0x48);
                    cs1[31] = (char) (cs1[0] ^ 0x44);
                    cs1[42] = (char) (cs1[14] ^ 0x10);
                    cs1[17] = (char) (cs1[40] ^ 0x10);
                    cs1[30] = (char) (cs1[32] ^ 0x45);
                    cs1[37] = (char) (cs1[25] ^ 0x49);
                    cs1[26] = (char) (cs1[13] ^ 3);
                    cs1[10] = (char) (cs1[24] ^ 0x42);
                    cs1[29] = (char) (cs1[26] ^ 5);
                    cs1[39] = (char) (cs1[8] ^ 0x48);
                    cs1[23] = (char) (cs1[35] ^ 0x54);
                    cs1[4] = (char) (cs1[32] ^ 0);
                    cs1[12] = (char) (cs1[25] ^ 0x1c);
                    cs1[38] = (char) (cs1[31] ^ 0x44);
                    cs1[19] = (char) (cs1[15] ^ 0x41);
                    cs1[27] = (char) (cs1[11] ^ 5);
                    cs1[6] = (char) (cs1[39] ^ 0);
                    cs1[22] = (char) (cs1[0] ^ 6);
                    cs1[46] = (char) (cs1[10] ^ 0);
                    cs1[7] = (char) (cs1[44] ^ 0x49);
                    cs1[1] = (char) (cs1[45] ^ 0xf);
                    cs1[5] = (char) (cs1[23] ^ 0x54);
                    cs1[41] = (char) (cs1[11] ^ 0x1c);
                    cs1[18] = (char) (cs1[10] ^ 0);
                    cs1[36] = (char) (cs1[22] ^ 0xd);
                    cs1[9] = (char) (cs1[39] ^ 0x1d);
                    throw new IllegalStateException(new String(cs1).intern());
            }

            // A result that is not an ApiResponse fails with ClassCastException, which the handler
            // below does not catch.
            ApiResponse response = (ApiResponse) result;
            // The 304 case is decided from rawResponse.code before the body is read.
            if (response.rawResponse.code == 304) {
                // Not modified: report the version with no fingerprints.
                FingerprintCallback callback = fingerprintProvider.callback;
                Map emptyMap = Collections.emptyMap();
                char[] cs = new char[10];
                cs[5] = (char) (0xffffaf10 ^ 0xffffaf5d);
                cs[1] = (char) (cs[5] ^ 0x20);
                cs[8] = (char) (cs[5] ^ 0x65);
                cs[9] = (char) (cs[8] ^ 1);
                cs[0] = (char) (cs[8] ^ 0x4d);
                cs[4] = (char) (cs[0] ^ 0x1c);
                cs[7] = (char) (cs[1] ^ 0x1d);
                cs[2] = (char) (cs[0] ^ 0x15);
                cs[3] = (char) (cs[9] ^ 0x5d);
                cs[6] = (char) (cs[5] ^ 0x2c);
                Checks.checkNotNullNamed(emptyMap, new String(cs).intern());
                callback.sendRequest(version, emptyMap);
            } else {
                // A non-304 reply with a null body reports nothing to the callback.
                HashedFingerprints hashedFingerprints = (HashedFingerprints) response.body;
                if (hashedFingerprints != null) {
                    fingerprintProvider.callback.sendRequest(hashedFingerprints.getHash(), hashedFingerprints.getFingerprints());
                }
            }
        } catch (StreamException e) {
            // Any StreamException thrown inside the try, such as by the fetch call, goes to
            // onError, and the method still returns normally.
            StreamException error = e;
            fingerprintProvider.callback.onError(error);
        }

        // Reached after success, a 304, a null body or a handled StreamException.
        return Defaults2.INSTANCE;
    }
}
