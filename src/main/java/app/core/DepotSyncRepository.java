/*
 * Runs two depot loads and returns a result object that pairs a parsed response and a Kind2
 * outcome with a list of DepotPosition3 protocol entries. fetchDepotAssets asks dekaSyncer for
 * Deka assets. fetchDepotSaldo first gets an S-Broker token from depotSource, then sends a saldo
 * request through a data source built by brokerFactory. Both fetch methods are resumable state
 * machines: they save their locals in a continuation, set its label and return
 * CoroutineState.SUSPENDED when the awaited call does, and a later call with that continuation
 * carries on from the saved label. Each request is logged as a REQUEST entry before the call is
 * made, and getResourceString and buildLogEntry supply the localized text for the entries.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import app.monitor.Bootstrap;

import de.jaldavik.libsfservices.deka.model.DekaDepotAssetsResponse;
import de.jaldavik.libsfservices.sbroker.model.SBrokerDepotSaldoRequest;
import de.jaldavik.libsfservices.sbroker.model.SBrokerDepotSaldoResponse;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads depot data for Deka and S-Broker depots and records protocol entries
 * for every request and response.
 */
public final class DepotSyncRepository {

    static {
        // Runs once when the class is initialized, so it has finished before any constructor or
        // method of this class executes.
        Bootstrap.ensureInitialized();
    }

    /**
     * Builds the S-Broker data source for a resolved base URL, profile id and depot id in
     * fetchDepotSaldo.
     */
    public final RequestFactory5 brokerFactory;
    /**
     * Source of every localized text, read through getResourceString.
     */
    public final DepotApplication context;
    /**
     * Performs the Deka asset request that fetchDepotAssets may suspend on.
     */
    public final TypedDispatcher dekaSyncer;
    /**
     * Supplies the S-Broker OAuth token profile that fetchDepotSaldo awaits before it builds any
     * request.
     */
    public final AssetService depotSource;
    /**
     * Its provide().first is resolved against a FieldKey to get the base URL for both the Deka and
     * the S-Broker request texts.
     */
    public final ViewModelProvider session;

    /**
     * Stores the collaborators as given, with no checks; the fetch methods dereference them when
     * they run.
     */
    public DepotSyncRepository(AssetService depotSource, ViewModelProvider session, TypedDispatcher dekaSyncer, RequestFactory5 brokerFactory, DepotApplication context) {
        this.depotSource = depotSource;
        this.session = session;
        this.dekaSyncer = dekaSyncer;
        this.brokerFactory = brokerFactory;
        this.context = context;
    }

    /**
     * Builds an ERROR protocol entry typed RESPONSE and stamped with the current time. The text is
     * the title, a fixed text, the localized return-code label, a two-character separator, the
     * decimal returnCode and the message, and it is then passed through StringIndents.trimIndent.
     * For example, returnCode 401 shows up in the text as the digits "401". Callers pass 0 when
     * there is no HTTP code.
     */
    public final DepotPosition3 buildLogEntry(int returnCode, String title, String message) {
        // Looked up first, so a missing resource fails the null check in getResourceString before
        // any text is built.
        String v = getResourceString(R.string.protocol_return_code);
        // Every character of this array is derived from cs[7], and the interned string is placed
        // both before the title and before the message.
        char[] cs = new char[13];
        cs[7] = (char) (0xffffb72f ^ 0xffffb70f);
        cs[12] = (char) (cs[7] ^ 0);
        cs[4] = (char) (cs[7] ^ 0);
        cs[2] = (char) (cs[12] ^ 0);
        cs[9] = (char) (cs[4] ^ 0);
        cs[10] = (char) (cs[12] ^ 0);
        cs[0] = (char) (cs[12] ^ 0x2a);
        cs[5] = (char) (cs[12] ^ 0);
        cs[8] = (char) (cs[4] ^ 0);
        cs[11] = (char) (cs[12] ^ 0);
        cs[6] = (char) (cs[4] ^ 0);
        cs[1] = (char) (cs[7] ^ 0);
        cs[3] = (char) (cs[6] ^ 0);
        String lead = new String(cs).intern();
        // The interned string from this array sits between the title and the return-code label.
        char[] cs1 = new char[34];
        cs1[33] = (char) (0x4978 ^ 0x4958);
        cs1[13] = (char) (cs1[33] ^ 0);
        cs1[18] = (char) (cs1[33] ^ 0);
        cs1[14] = (char) (cs1[33] ^ 0);
        cs1[9] = (char) (cs1[14] ^ 0);
        cs1[30] = (char) (cs1[33] ^ 0);
        cs1[10] = (char) (cs1[30] ^ 0);
        cs1[32] = (char) (cs1[9] ^ 0);
        cs1[7] = (char) (cs1[10] ^ 0);
        cs1[29] = (char) (cs1[13] ^ 0);
        cs1[11] = (char) (cs1[13] ^ 0);
        cs1[20] = (char) (cs1[10] ^ 0);
        cs1[15] = (char) (cs1[20] ^ 0);
        cs1[4] = (char) (cs1[14] ^ 0);
        cs1[0] = (char) (cs1[14] ^ 0x2a);
        cs1[16] = (char) (cs1[7] ^ 0);
        cs1[26] = (char) (cs1[15] ^ 0);
        cs1[6] = (char) (cs1[9] ^ 0);
        cs1[8] = (char) (cs1[9] ^ 0);
        cs1[21] = (char) (cs1[7] ^ 0x2a);
        cs1[3] = (char) (cs1[8] ^ 0);
        cs1[23] = (char) (cs1[29] ^ 0);
        cs1[17] = (char) (cs1[15] ^ 0);
        cs1[31] = (char) (cs1[11] ^ 0);
        cs1[27] = (char) (cs1[29] ^ 0);
        cs1[2] = (char) (cs1[27] ^ 0);
        cs1[24] = (char) (cs1[0] ^ 0x2a);
        cs1[1] = (char) (cs1[11] ^ 0);
        cs1[25] = (char) (cs1[29] ^ 0);
        cs1[19] = (char) (cs1[10] ^ 0);
        cs1[5] = (char) (cs1[27] ^ 0);
        cs1[22] = (char) (cs1[7] ^ 0);
        cs1[12] = (char) (cs1[22] ^ 0);
        cs1[28] = (char) (cs1[4] ^ 0);
        String gap = new String(cs1).intern();
        // cs2[1] is derived from cs2[0], and the two-character result goes between the return-code
        // label and the numeric code.
        char[] cs2 = new char[2];
        cs2[0] = (char) (0xffff80c4 ^ 0xffff80fe);
        cs2[1] = (char) (cs2[0] ^ 0x1a);
        // The order of the parts is fixed by this chain: lead, title, gap, label and separator,
        // then the code and the second lead, then the message.
        StringBuilder sb = StringBuilders.of(lead, title, gap, v, new String(cs2).intern()).append(returnCode).append(lead).append(message);
        // Its interned string is appended after the message, as the last part of the text before
        // trimIndent.
        char[] cs3 = new char[25];
        cs3[11] = (char) (0xffffc4e1 ^ 0xffffc4c1);
        cs3[15] = (char) (cs3[11] ^ 0);
        cs3[19] = (char) (cs3[15] ^ 0);
        cs3[17] = (char) (cs3[19] ^ 0);
        cs3[18] = (char) (cs3[11] ^ 0);
        cs3[24] = (char) (cs3[17] ^ 0);
        cs3[10] = (char) (cs3[11] ^ 0);
        cs3[6] = (char) (cs3[10] ^ 0);
        cs3[16] = (char) (cs3[17] ^ 0);
        cs3[1] = (char) (cs3[19] ^ 0);
        cs3[13] = (char) (cs3[15] ^ 0);
        cs3[7] = (char) (cs3[13] ^ 0);
        cs3[9] = (char) (cs3[18] ^ 0);
        cs3[12] = (char) (cs3[6] ^ 0x2a);
        cs3[23] = (char) (cs3[9] ^ 0);
        cs3[22] = (char) (cs3[7] ^ 0);
        cs3[14] = (char) (cs3[23] ^ 0);
        cs3[5] = (char) (cs3[6] ^ 0);
        cs3[20] = (char) (cs3[7] ^ 0);
        cs3[4] = (char) (cs3[22] ^ 0);
        cs3[21] = (char) (cs3[5] ^ 0);
        cs3[8] = (char) (cs3[7] ^ 0);
        cs3[2] = (char) (cs3[15] ^ 0);
        cs3[3] = (char) (cs3[7] ^ 0);
        cs3[0] = (char) (cs3[2] ^ 0);
        String data = StringIndents.trimIndent(sb.append(new String(cs3).intern()).toString());
        // The entry is always typed RESPONSE with AccountType.ERROR, whatever the returnCode is,
        // including 0.
        return new DepotPosition3(ContentType2.RESPONSE, data, System.currentTimeMillis(), AccountType.ERROR);
    }

    /**
     * Loads Deka depot assets for the given depot numbers and returns either
     * CoroutineState.SUSPENDED or a DekaSyncResult. Label 0 logs the request and calls dekaSyncer.
     * Label 1 resumes with the dispatcher's result. Any other label throws. Every DekaSyncResult
     * carries the log list, which holds the REQUEST entry followed by one RESPONSE entry.
     */
    public final Object fetchDepotAssets(String profileId, String depotId, ArrayList depotNumbers, Continuation2 completion) {
        // A passed continuation is reused only if it belongs to this method and its label has the
        // sign bit set. The bit is then cleared, so a label of 1 with the bit set becomes 1 again.
        // Otherwise completion is wrapped in a new continuation, whose label starts at 0.
        GetDekaDeDepotAssetsContinuation continuation = null;
        if (completion instanceof GetDekaDeDepotAssetsContinuation) {
            GetDekaDeDepotAssetsContinuation existing = (GetDekaDeDepotAssetsContinuation) completion;
            if ((existing.label & Integer.MIN_VALUE) != 0) {
                existing.label -= Integer.MIN_VALUE;
                continuation = existing;
            }
        }
        if (continuation == null) {
            continuation = new GetDekaDeDepotAssetsContinuation(this, completion);
        }
        // On a resume this holds the value the awaited dispatcher produced; on a first call it
        // holds whatever the new continuation was created with.
        Object outcome = continuation.result;
        CoroutineState suspended = CoroutineState.SUSPENDED;
        int label = continuation.label;
        DepotSyncRepository repository;
        List log;
        // Any nonzero label other than 1 is an invalid resume and leads to the exception thrown
        // below.
        if (label != 0) {
            if (label != 1) {
                // Message for the exception on an unknown label, built from a chain of XORs that
                // all start from cArr0[24].
                char[] cArr0 = new char[47];
                cArr0[24] = (char) (0xffffcede ^ 0xffffcef9);
                cArr0[30] = (char) (cArr0[24] ^ 0x42);
                cArr0[5] = (char) (cArr0[30] ^ 0x11);
                cArr0[37] = (char) (cArr0[5] ^ 0x54);
                cArr0[15] = (char) (cArr0[5] ^ 0x53);
                cArr0[31] = (char) (cArr0[5] ^ 0x53);
                cArr0[2] = (char) (cArr0[37] ^ 0x4c);
                cArr0[11] = (char) (cArr0[5] ^ 7);
                cArr0[0] = (char) (cArr0[2] ^ 0xf);
                cArr0[42] = (char) (cArr0[15] ^ 0x52);
                cArr0[17] = (char) (cArr0[30] ^ 7);
                cArr0[41] = (char) (cArr0[15] ^ 0x48);
                cArr0[6] = (char) (cArr0[37] ^ 0x4f);
                cArr0[10] = (char) (cArr0[2] ^ 9);
                cArr0[33] = (char) (cArr0[24] ^ 0x50);
                cArr0[32] = (char) (cArr0[6] ^ 0x4f);
                cArr0[16] = (char) (cArr0[30] ^ 0x45);
                cArr0[8] = (char) (cArr0[2] ^ 0x4b);
                cArr0[12] = (char) (cArr0[6] ^ 0x1a);
                cArr0[45] = (char) (cArr0[24] ^ 0x49);
                cArr0[21] = (char) (cArr0[0] ^ 0x11);
                cArr0[44] = (char) (cArr0[21] ^ 0x1b);
                cArr0[34] = (char) (cArr0[15] ^ 0x4e);
                cArr0[19] = (char) (cArr0[8] ^ 0x41);
                cArr0[14] = (char) (cArr0[10] ^ 0);
                cArr0[22] = (char) (cArr0[31] ^ 0x42);
                cArr0[46] = (char) (cArr0[19] ^ 3);
                cArr0[43] = (char) (cArr0[19] ^ 0x12);
                cArr0[40] = (char) (cArr0[0] ^ 0x11);
                cArr0[25] = (char) (cArr0[6] ^ 6);
                cArr0[27] = (char) (cArr0[10] ^ 0x13);
                cArr0[1] = (char) (cArr0[43] ^ 0x15);
                cArr0[38] = (char) (cArr0[12] ^ 0x16);
                cArr0[28] = (char) (cArr0[17] ^ 0xd);
                cArr0[13] = (char) (cArr0[42] ^ 0x18);
                cArr0[18] = (char) (cArr0[6] ^ 0xa);
                cArr0[20] = (char) (cArr0[37] ^ 0x4f);
                cArr0[35] = (char) (cArr0[16] ^ 0x54);
                cArr0[3] = (char) (cArr0[6] ^ 3);
                cArr0[9] = (char) (cArr0[44] ^ 0x1b);
                cArr0[36] = (char) (cArr0[22] ^ 0xd);
                cArr0[4] = (char) (cArr0[22] ^ 0x45);
                cArr0[26] = (char) (cArr0[38] ^ 0xd);
                cArr0[29] = (char) (cArr0[41] ^ 4);
                cArr0[23] = (char) (cArr0[3] ^ 0x4c);
                cArr0[7] = (char) (cArr0[17] ^ 0x42);
                cArr0[39] = (char) (cArr0[26] ^ 1);
                throw new IllegalStateException(new String(cArr0).intern());
            }
            // Restores the log list and the repository saved before the suspension, because the
            // locals of the first call are gone.
            log = continuation.assets;
            repository = continuation.savedRepository;
            FintsCodec.throwCause(outcome);
        } else {
            // The stored result is passed to FintsCodec.throwCause before the first step does
            // anything, in the same way as in the resume branch.
            FintsCodec.throwCause(outcome);
            // A fresh list per call, so the entries of one sync never mix with those of another.
            ArrayList requestLog = new ArrayList<>();
            String logHeader = getResourceString(R.string.protocol_depot_assets_request);
            // Both characters are equal, and the string separates the request header from the URL
            // label.
            char[] cArr = new char[2];
            cArr[1] = (char) (0xffff9cee ^ 0xffff9ce4);
            cArr[0] = (char) (cArr[1] ^ 0);
            String delimiter = new String(cArr).intern();
            String url = getResourceString(R.string.protocol_url);
            // The base URL comes from the session's current value under the DEKA key, and it is
            // only written into the log text, not used for the call.
            String baseUrl = Resolver.ResolverHelper.resolve(session.provide().first, FieldKey.DEKA);
            // A single character placed between the base URL and the depot-numbers label.
            char[] cArr2 = {(char) (0x5283 ^ 0x5289)};
            String requestText = logHeader + delimiter + url + baseUrl + new String(cArr2).intern() + getResourceString(R.string.protocol_depot_numbers)
                    + depotNumbers.toString();
            char[] cArr3 = new char[13];
            cArr3[10] = (char) (0xffffd053 ^ 0xffffd07d);
            cArr3[2] = (char) (cArr3[10] ^ 0x7d);
            cArr3[6] = (char) (cArr3[10] ^ 0x40);
            cArr3[9] = (char) (cArr3[6] ^ 0x40);
            cArr3[7] = (char) (cArr3[9] ^ 0x49);
            cArr3[8] = (char) (cArr3[6] ^ 0x46);
            cArr3[0] = (char) (cArr3[8] ^ 0x5c);
            cArr3[3] = (char) (cArr3[0] ^ 0);
            cArr3[11] = (char) (cArr3[0] ^ 0x5a);
            cArr3[12] = (char) (cArr3[6] ^ 0x47);
            cArr3[4] = (char) (cArr3[12] ^ 0x5b);
            cArr3[5] = (char) (cArr3[11] ^ 0x47);
            cArr3[1] = (char) (cArr3[7] ^ 8);
            // Checks the assembled text under a fixed expression name before it is stored in the
            // entry.
            Checks.checkNotNullNamed(requestText, new String(cArr3).intern());
            // The request is logged as a SUCCESS REQUEST entry before the call, so the log still
            // holds it if the call fails.
            requestLog.add(new DepotPosition3(ContentType2.REQUEST, requestText, System.currentTimeMillis(), AccountType.SUCCESS));
            // The repository, the log and the label are saved before the call, so that a resume
            // through label 1 can rebuild the state.
            continuation.savedRepository = this;
            continuation.assets = requestLog;
            continuation.label = 1;
            // If the dispatcher suspends, this method returns SUSPENDED at once. The result then
            // arrives later through a call with the continuation at label 1.
            outcome = dekaSyncer.dispatchWithList(profileId, depotId, depotNumbers, continuation);
            if (outcome == suspended) {
                return suspended;
            }
            // Direct, non-suspended completion: the locals are still valid, so they are used
            // without reading the continuation.
            log = requestLog;
            repository = this;
        }
        // The dispatcher's result is cast to UiResult here on both paths, the direct one and the
        // resumed one.
        UiResult dekaResult = (UiResult) outcome;
        // A fresh empty char array interned, used as the empty message for entries that carry only
        // a title.
        String empty = new String(new char[0]).intern();
        // A UiMessage result is logged with code 0 and its text as the title, and it becomes
        // OTHER_ERROR with 0 in the third field.
        if (dekaResult instanceof UiResult.UiMessage) {
            log.add(repository.buildLogEntry(0, ((UiResult.UiMessage) dekaResult).text, empty));
            return new DekaSyncResult(null, Kind2.OTHER_ERROR, 0L, log);
        }
        // A UiValue wraps an ApiResponse. Its raw HTTP code is passed as the third constructor
        // argument, which fills the field named timestamp.
        if (dekaResult instanceof UiResult.UiValue) {
            UiResult.UiValue resultOk = (UiResult.UiValue) dekaResult;
            ApiResponse response = resultOk.value;
            long status = response.rawResponse.code;
            // On success the body is formatted, logged as a SUCCESS RESPONSE and cast to
            // DekaDepotAssetsResponse. For example, code 200 with a successful response gives a
            // SUCCESS result whose third field is 200.
            if (response.isSuccessful()) {
                String body = FintsCodec.formatBody(String.valueOf(response.body), false);
                log.add(new DepotPosition3(ContentType2.RESPONSE, body, System.currentTimeMillis(), AccountType.SUCCESS));
                DekaDepotAssetsResponse response2 = (DekaDepotAssetsResponse) response.body;
                return new DekaSyncResult(response2, Kind2.SUCCESS, status, log);
            }
            int code = response.rawResponse.code;
            // Success is checked first, so these codes matter only when isSuccessful is false. 495
            // maps to SSL_ERROR with the fingerprint message, and 401 maps to AUTH_ERROR with an
            // empty message. Every other code becomes WARNING.
            if (code == 495) {
                String title = repository.getResourceString(R.string.depot_setup_deka_de_error);
                log.add(repository.buildLogEntry(response.rawResponse.code, title, repository.getResourceString(R.string.configuration_sfm_service_ssl_fingerprint_exception)));
                return new DekaSyncResult(null, Kind2.SSL_ERROR, status, log);
            }
            if (code == 401) {
                String title = repository.getResourceString(R.string.depot_setup_deka_de_error);
                log.add(repository.buildLogEntry(response.rawResponse.code, title, empty));
                return new DekaSyncResult(null, Kind2.AUTH_ERROR, status, log);
            }
            // Any other failing code, such as 500, is logged under the default warning title and
            // returned as WARNING with that code.
            String title = repository.getResourceString(R.string.protocol_default_warning);
            log.add(repository.buildLogEntry(response.rawResponse.code, title, empty));
            return new DekaSyncResult(null, Kind2.WARNING, status, log);
        }
        // Reached when the result is neither a UiMessage nor a UiValue. It is logged as a warning
        // with code 0 and returned as WARNING with 0.
        log.add(repository.buildLogEntry(0, repository.getResourceString(R.string.protocol_default_warning), empty));
        return new DekaSyncResult(null, Kind2.WARNING, 0L, log);
    }

    /**
     * Loads the S-Broker depot saldo and returns either CoroutineState.SUSPENDED or a
     * BrokerSyncResult. Label 0 awaits the OAuth token. Label 1 resumes with the token profile,
     * logs the request and awaits the saldo call. Label 2 resumes with the HTTP response. Any
     * other label throws. The profile kind can end the flow before any request is sent.
     */
    public final Object fetchDepotSaldo(String profileId, String depotId, ArrayList depotNumbers, Continuation2 completion) {
        // Mutable copies of the ids, so that a label-1 resume can replace them with the values
        // saved in the continuation.
        String currentProfileId = profileId;
        String currentDepotId = depotId;
        // The reuse rule is the same as in fetchDepotAssets: this method's continuation with the
        // sign bit set in its label is reused with the bit cleared, and anything else is wrapped
        // anew.
        DepotAssetContinuation continuation = null;
        if (completion instanceof DepotAssetContinuation) {
            DepotAssetContinuation existing = (DepotAssetContinuation) completion;
            if ((existing.label & Integer.MIN_VALUE) != 0) {
                existing.label -= Integer.MIN_VALUE;
                continuation = existing;
            }
        }
        if (continuation == null) {
            continuation = new DepotAssetContinuation(this, completion);
        }
        Object v = continuation.result;
        CoroutineState suspended = CoroutineState.SUSPENDED;
        // The name given to the not-null checks on the assembled log texts; it is built on every
        // call, whichever label is resumed.
        char[] cArr0 = checkedExpressionName((0x33f35c60 ^ 0x53ca9196) - 50);
        String expressionName = new String(cArr0).intern();
        // Separator placed after the request header and before the return-code label in the error
        // details below.
        char[] cArr = partDelimiter(99 - 553364052 ^ 0xff0b9085);
        String delimiter = new String(cArr).intern();
        List log;
        DepotSyncRepository repository;
        // Labels 0 and 1 run the token and request steps inside this block. Label 2 breaks out of
        // it straight to the response handling.
        fetch: {
            List numbers;
            ArrayList entries;
            switch (continuation.label) {
                // First call: creates the entry list and saves this, the numbers, both ids and the
                // list before awaiting the token, so label 1 can restore them.
                case 0:
                    FintsCodec.throwCause(v);
                    entries = new ArrayList<>();
                    continuation.depotHelper = this;
                    continuation.list = depotNumbers;
                    continuation.profileId = profileId;
                    continuation.depotId = depotId;
                    continuation.log = entries;
                    continuation.label = 1;
                    v = depotSource.getSBrokerOAuthToken(profileId, depotId, continuation);
                    if (v == suspended) {
                        return suspended;
                    }
                    repository = this;
                    numbers = depotNumbers;
                    break;
                // Token resume: restores every value that label 0 saved, including the ids that
                // the request builder needs later.
                case 1:
                    entries = continuation.log;
                    currentDepotId = continuation.depotId;
                    currentProfileId = continuation.profileId;
                    numbers = continuation.list;
                    repository = continuation.depotHelper;
                    FintsCodec.throwCause(v);
                    break;
                // Saldo resume: continuation.list now holds the entry list saved at the label-2
                // step, not the depot numbers.
                case 2:
                    log = continuation.list;
                    repository = continuation.depotHelper;
                    FintsCodec.throwCause(v);
                    break fetch;
                // Any other label is an invalid resume, and the exception message comes from
                // invalidStateMessage.
                default:
                    throw new IllegalStateException(new String(invalidStateMessage(31886081 + 246914510 - 33)).intern());
            }
            // The token result is cast to Profile. Only ordinal 0 of its kind goes on to the
            // request. Ordinals 1 to 5 return early with the profile's items appended. Any other
            // ordinal throws SdkException.
            Profile profile = (Profile) v;
            switch (profile.kind.ordinal()) {
                case 0:
                    break;
                case 1:
                    entries.addAll(profile.items);
                    return new BrokerSyncResult(null, Kind2.AUTH_ERROR, profile.createdAt, entries);
                // Ordinals 2 and 4 both map to WARNING and pass the profile's createdAt as the
                // third value.
                case 2:
                case 4:
                    entries.addAll(profile.items);
                    return new BrokerSyncResult(null, Kind2.WARNING, profile.createdAt, entries);
                // Like the other early exits, this case returns with the profile's own log
                // entries.
                case 3:
                    entries.addAll(profile.items);
                    return new BrokerSyncResult(null, Kind2.SSL_ERROR, profile.createdAt, entries);
                // Unlike the other early exits, ordinal 5 passes 0 instead of profile.createdAt.
                case 5:
                    entries.addAll(profile.items);
                    return new BrokerSyncResult(null, Kind2.WARNING, 0L, entries);
                default:
                    throw new SdkException();
            }
            // Same request-log layout as the Deka path, but with the base URL resolved under the
            // SBROKER key.
            String logHeader = repository.getResourceString(R.string.protocol_depot_assets_request);
            String url = repository.getResourceString(R.string.protocol_url);
            ViewModelProvider provider = repository.session;
            FieldKey fieldKey = FieldKey.SBROKER;
            String baseUrl = Resolver.ResolverHelper.resolve(provider.provide().first, fieldKey);
            String depotLog = logHeader + delimiter + url + baseUrl + new String(urlDelimiter(1118979038 + 909196001 - 116)).intern()
                    + repository.getResourceString(R.string.protocol_depot_numbers) + numbers.toString();
            Checks.checkNotNullNamed(depotLog, expressionName);
            entries.add(new DepotPosition3(ContentType2.REQUEST, depotLog, System.currentTimeMillis(), AccountType.SUCCESS));
            // The URL is resolved a second time for the actual request. Only this result is
            // null-checked, and the REQUEST entry has already been added by then.
            String key = Resolver.ResolverHelper.resolve(provider.provide().first, fieldKey);
            if (key == null) {
                throw new IllegalStateException(new String(missingUrlMessage(114 - 1736781130 ^ 0xae786882)).intern().toString());
            }
            // The data source is built from the resolved URL and the current ids, which on a
            // label-1 resume come from the continuation.
            DepotDataSource brokerSource = repository.brokerFactory.createRequest(key, currentProfileId, currentDepotId);
            // The token type and access token are required to be non-null, because they form the
            // authorization string below.
            String email = profile.tokenType;
            Checks.checkNotNull(email);
            String userId = profile.accessToken;
            Checks.checkNotNull(userId);
            // Before suspending, only the repository and the entry list are kept, because label 2
            // reads nothing else. The ids and the log field are cleared.
            continuation.depotHelper = repository;
            continuation.list = entries;
            continuation.profileId = null;
            continuation.depotId = null;
            continuation.log = null;
            continuation.label = 2;
            // The request carries the depot numbers, restored from the continuation on a resume.
            SBrokerDepotSaldoRequest request = new SBrokerDepotSaldoRequest(numbers);
            // One character placed between the token type and the access token in the string built
            // by ListFactory.concat.
            char[] cArr2 = tokenDelimiter(1401617699 - 640042843 + 12);
            // If the saldo call suspends, the method returns SUSPENDED, and the response later
            // arrives with the label at 2.
            v = brokerSource.fetch(request, DepotDataSource.Endpoint.DEPOT_SALDO, ListFactory.concat(email, new String(cArr2).intern(), userId), continuation);
            if (v == suspended) {
                return suspended;
            }
            log = entries;
        }
        // The result of the saldo call, reached either directly or through a label-2 resume, is
        // cast to ApiResponse.
        ApiResponse response = (ApiResponse) v;
        long status = response.rawResponse.code;
        // On success the body's String.valueOf is logged as a SUCCESS RESPONSE. The body is
        // checked for non-null only after that entry is added, and is then cast to
        // SBrokerDepotSaldoResponse.
        if (response.isSuccessful()) {
            Object body = response.body;
            log.add(new DepotPosition3(ContentType2.RESPONSE, String.valueOf(body), System.currentTimeMillis(), AccountType.SUCCESS));
            Checks.checkNotNull(body);
            return new BrokerSyncResult((SBrokerDepotSaldoResponse) body, Kind2.SUCCESS, status, log);
        }
        // A 401 here becomes WRONG_TOKEN, while the Deka path maps 401 to AUTH_ERROR. The detail
        // is the wrong-token text, the separator, the return-code label and the code, so a 401
        // ends in the digits "401".
        if (status == 401L) {
            String detail = repository.getResourceString(R.string.protocol_wrong_token) + delimiter + repository.getResourceString(R.string.protocol_return_code) + status;
            Checks.checkNotNullNamed(detail, expressionName);
            log.add(new DepotPosition3(ContentType2.RESPONSE, detail, System.currentTimeMillis(), AccountType.ERROR));
            return new BrokerSyncResult(null, Kind2.WRONG_TOKEN, status, log);
        }
        // Every other failing code, for example 503, is logged with the default warning text and
        // returned as WARNING with that code. There is no separate 495 case on this path.
        String detail2 = repository.getResourceString(R.string.protocol_default_warning) + delimiter + repository.getResourceString(R.string.protocol_return_code) + status;
        Checks.checkNotNullNamed(detail2, expressionName);
        log.add(new DepotPosition3(ContentType2.RESPONSE, detail2, System.currentTimeMillis(), AccountType.ERROR));
        return new BrokerSyncResult(null, Kind2.WARNING, status, log);
    }

    /**
     * Reads a string resource from the application context and requires it to be non-null, naming
     * the check with a fixed 14-character text. Every log text in this class goes through here.
     */
    public final String getResourceString(int i) {
        String string = context.getString(i);
        char[] cs = new char[14];
        cs[1] = (char) (0x2620 ^ 0x2645);
        cs[4] = (char) (cs[1] ^ 0x11);
        cs[2] = (char) (cs[4] ^ 0);
        cs[3] = (char) (cs[4] ^ 0x27);
        cs[5] = (char) (cs[3] ^ 0x21);
        cs[12] = (char) (cs[5] ^ 0x5c);
        cs[9] = (char) (cs[1] ^ 0x4d);
        cs[0] = (char) (cs[1] ^ 2);
        cs[10] = (char) (cs[3] ^ 0x7d);
        cs[7] = (char) (cs[1] ^ 0xb);
        cs[13] = (char) (cs[2] ^ 0x5d);
        cs[8] = (char) (cs[4] ^ 0x13);
        cs[6] = (char) (cs[8] ^ 0xe);
        cs[11] = (char) (cs[13] ^ 7);
        Checks.checkNotNullNamed(string, new String(cs).intern());
        return string;
    }

    /**
     * The two characters are equal, each derived from n by XOR. The caller passes a computed int
     * and uses the result as the section separator.
     */
    private char[] partDelimiter(int n) {
        char[] cArr0 = new char[2];
        cArr0[1] = (char) (0xffffc680 ^ n);
        cArr0[0] = (char) (cArr0[1] ^ 0);
        return cArr0;
    }

    /**
     * Builds the 47-character message for an invalid label in fetchDepotSaldo. The first character
     * is derived from n, and every other character follows from earlier ones by XOR.
     */
    private char[] invalidStateMessage(int n) {
        char[] cArr0 = new char[47];
        cArr0[29] = (char) (0x28c5 ^ n);
        cArr0[45] = (char) (cArr0[29] ^ 5);
        cArr0[28] = (char) (cArr0[29] ^ 4);
        cArr0[24] = (char) (cArr0[28] ^ 'H');
        cArr0[16] = (char) (cArr0[45] ^ 'N');
        cArr0[36] = (char) (cArr0[28] ^ 7);
        cArr0[39] = (char) (cArr0[28] ^ 0);
        cArr0[10] = (char) (cArr0[16] ^ 'E');
        cArr0[31] = (char) (cArr0[10] ^ 'B');
        cArr0[2] = (char) (cArr0[31] ^ 'K');
        cArr0[34] = (char) (cArr0[39] ^ 6);
        cArr0[14] = (char) (cArr0[36] ^ '\r');
        cArr0[42] = (char) (cArr0[10] ^ 16);
        cArr0[41] = (char) (cArr0[31] ^ 'H');
        cArr0[40] = (char) (cArr0[29] ^ 25);
        cArr0[1] = (char) (cArr0[31] ^ 'F');
        cArr0[9] = (char) (cArr0[34] ^ 27);
        cArr0[19] = (char) (cArr0[14] ^ 3);
        cArr0[21] = (char) (cArr0[24] ^ 'U');
        cArr0[13] = (char) (cArr0[40] ^ 31);
        cArr0[7] = (char) (cArr0[21] ^ 'R');
        cArr0[11] = (char) (cArr0[2] ^ 31);
        cArr0[3] = (char) (cArr0[9] ^ 30);
        cArr0[33] = (char) (cArr0[41] ^ 24);
        cArr0[30] = (char) (cArr0[36] ^ '\r');
        cArr0[6] = (char) (cArr0[41] ^ 0);
        cArr0[20] = (char) (cArr0[41] ^ 0);
        cArr0[23] = (char) (cArr0[10] ^ 'E');
        cArr0[44] = (char) (cArr0[19] ^ 15);
        cArr0[37] = (char) (cArr0[33] ^ 'W');
        cArr0[12] = (char) (cArr0[10] ^ 16);
        cArr0[32] = (char) (cArr0[28] ^ 'O');
        cArr0[26] = (char) (cArr0[6] ^ 1);
        cArr0[22] = (char) (cArr0[26] ^ 11);
        cArr0[17] = (char) (cArr0[44] ^ 11);
        cArr0[46] = (char) (cArr0[41] ^ 10);
        cArr0[0] = (char) (cArr0[7] ^ 'C');
        cArr0[38] = (char) (cArr0[40] ^ 17);
        cArr0[4] = (char) (cArr0[16] ^ 0);
        cArr0[5] = (char) (cArr0[10] ^ 17);
        cArr0[18] = (char) (cArr0[13] ^ 8);
        cArr0[35] = (char) (cArr0[23] ^ 'T');
        cArr0[8] = (char) (cArr0[4] ^ 7);
        cArr0[43] = (char) (cArr0[33] ^ 3);
        cArr0[25] = (char) (cArr0[39] ^ 6);
        cArr0[27] = (char) (cArr0[16] ^ 'V');
        cArr0[15] = (char) (cArr0[43] ^ 'S');
        return cArr0;
    }

    /**
     * Builds the 13-character expression name used by the not-null checks in fetchDepotSaldo, with
     * every character chained from the first, which depends on n.
     */
    private char[] checkedExpressionName(int n) {
        char[] cArr0 = new char[13];
        cArr0[9] = (char) (0xffffcdea ^ n);
        cArr0[3] = (char) (cArr0[9] ^ 'Z');
        cArr0[8] = (char) (cArr0[9] ^ 6);
        cArr0[2] = (char) (cArr0[8] ^ '{');
        cArr0[0] = (char) (cArr0[3] ^ 0);
        cArr0[5] = (char) (cArr0[2] ^ 58);
        cArr0[11] = (char) (cArr0[2] ^ '}');
        cArr0[4] = (char) (cArr0[2] ^ '!');
        cArr0[12] = (char) (cArr0[0] ^ ']');
        cArr0[10] = (char) (cArr0[8] ^ 6);
        cArr0[6] = (char) (cArr0[12] ^ 'G');
        cArr0[7] = (char) (cArr0[5] ^ 14);
        cArr0[1] = (char) (cArr0[0] ^ 27);
        return cArr0;
    }

    /**
     * A single character derived from n, placed between the token type and the access token.
     */
    private char[] tokenDelimiter(int n) {
        return new char[]{(char) (0xffffb5f4 ^ n)};
    }

    /**
     * A single character derived from n, placed between the base URL and the depot-numbers label
     * in the S-Broker request log.
     */
    private char[] urlDelimiter(int n) {
        return new char[]{(char) (0x7e41 ^ n)};
    }

    /**
     * Builds the 24-character message for the exception thrown when the S-Broker base URL resolves
     * to null. Every character is chained from cArr0[3], which depends on n.
     */
    private char[] missingUrlMessage(int n) {
        char[] cArr0 = new char[24];
        cArr0[3] = (char) (0xffffbbdf ^ n);
        cArr0[20] = (char) (cArr0[3] ^ 0);
        cArr0[22] = (char) (cArr0[3] ^ 25);
        cArr0[14] = (char) (cArr0[22] ^ 'L');
        cArr0[17] = (char) (cArr0[3] ^ 6);
        cArr0[19] = (char) (cArr0[17] ^ 29);
        cArr0[12] = (char) (cArr0[20] ^ 0);
        cArr0[0] = (char) (cArr0[3] ^ 39);
        cArr0[9] = (char) (cArr0[19] ^ 24);
        cArr0[7] = (char) (cArr0[14] ^ 'D');
        cArr0[1] = (char) (cArr0[14] ^ 'E');
        cArr0[18] = (char) (cArr0[7] ^ 'D');
        cArr0[2] = (char) (cArr0[19] ^ 31);
        cArr0[23] = (char) (cArr0[9] ^ 'X');
        cArr0[11] = (char) (cArr0[22] ^ 0);
        cArr0[13] = (char) (cArr0[17] ^ 22);
        cArr0[15] = (char) (cArr0[18] ^ 'W');
        cArr0[21] = (char) (cArr0[23] ^ 'B');
        cArr0[8] = (char) (cArr0[17] ^ 'S');
        cArr0[6] = (char) (cArr0[9] ^ 19);
        cArr0[16] = (char) (cArr0[13] ^ 4);
        cArr0[4] = (char) (cArr0[18] ^ 'I');
        cArr0[10] = (char) (cArr0[8] ^ 'A');
        cArr0[5] = (char) (cArr0[8] ^ 'R');
        return cArr0;
    }

    /**
     * Outcome of fetchDepotSaldo: the saldo response, present only on SUCCESS, plus the Kind2
     * status, a numeric value and the protocol entries. The numeric value is the HTTP code, the
     * profile's createdAt or 0, depending on the path.
     */
    public static final class BrokerSyncResult {
        public final Kind2 status;
        public final long timestamp;
        public final SBrokerDepotSaldoResponse response;
        public final List<DepotPosition3> entries;

        /**
         * Only the list is checked for non-null here, under a fixed parameter name. The response
         * may be null, and the status is stored without a check.
         */
        public BrokerSyncResult(SBrokerDepotSaldoResponse response, Kind2 syncResult$Status, long timestamp, List<DepotPosition3> list) {
            char[] cs = new char[15];
            cs[12] = (char) (0xffffd5ab ^ 0xffffd5c2);
            cs[7] = (char) (cs[12] ^ 5);
            cs[10] = (char) (cs[7] ^ 0x18);
            cs[3] = (char) (cs[10] ^ 0);
            cs[8] = (char) (cs[3] ^ 0x31);
            cs[1] = (char) (cs[7] ^ 0x1e);
            cs[0] = (char) (cs[1] ^ 2);
            cs[13] = (char) (cs[7] ^ 9);
            cs[6] = (char) (cs[10] ^ 0x1b);
            cs[5] = (char) (cs[6] ^ 0xc);
            cs[11] = (char) (cs[1] ^ 0);
            cs[4] = (char) (cs[13] ^ 0xa);
            cs[9] = (char) (cs[12] ^ 7);
            cs[2] = (char) (cs[8] ^ 0x2a);
            cs[14] = (char) (cs[9] ^ 0x1d);
            Checks.requireNonNullParam(list, new String(cs).intern());
            this.response = response;
            this.status = syncResult$Status;
            this.timestamp = timestamp;
            this.entries = list;
        }

        /**
         * Two results are equal when the responses match under null-safe equality, the statuses
         * are the same constant, the numeric values match and the entry lists are equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BrokerSyncResult)) {
                return false;
            }
            BrokerSyncResult syncResult = (BrokerSyncResult) obj;
            return Checks.nullSafeEquals(response, syncResult.response) &&
                    (status == syncResult.status) &&
                    (timestamp == syncResult.timestamp) &&
                    (Checks.nullSafeEquals(entries, syncResult.entries));
        }

        /**
         * Writes a fixed prefix, then the response, the status, the numeric value and the entries,
         * with a fixed label before each later field. StringBuilders.appendAndBuild adds the
         * entries and a closing character.
         */
        public String toString() {
            char[] first = new char[50];
            first[38] = (char) (0xffffd5ff ^ 0xffffd59a);
            first[41] = (char) (first[38] ^ 0x37);
            first[21] = (char) (first[41] ^ 0x33);
            first[25] = (char) (first[38] ^ 0x17);
            first[27] = (char) (first[21] ^ 0xa);
            first[1] = (char) (first[21] ^ 0x23);
            first[5] = (char) (first[27] ^ 0xe);
            first[11] = (char) (first[5] ^ 0x11);
            first[28] = (char) (first[5] ^ 0);
            first[0] = (char) (first[21] ^ 0x32);
            first[48] = (char) (first[25] ^ 0x17);
            first[43] = (char) (first[5] ^ 0x16);
            first[31] = (char) (first[11] ^ 0x11);
            first[23] = (char) (first[41] ^ 0x21);
            first[2] = (char) (first[38] ^ 0x17);
            first[30] = (char) (first[2] ^ 0x36);
            first[10] = (char) (first[38] ^ 0xa);
            first[7] = (char) (first[38] ^ 0x21);
            first[37] = (char) (first[10] ^ 0x1c);
            first[42] = (char) (first[43] ^ 0x16);
            first[12] = (char) (first[38] ^ 0x24);
            first[33] = (char) (first[48] ^ 0xa);
            first[18] = (char) (first[23] ^ 0x37);
            first[36] = (char) (first[28] ^ 0x16);
            first[35] = (char) (first[23] ^ 0x32);
            first[46] = (char) (first[18] ^ 0x2a);
            first[24] = (char) (first[48] ^ 0x27);
            first[17] = (char) (first[2] ^ 1);
            first[20] = (char) (first[42] ^ 0x11);
            first[26] = (char) (first[12] ^ 0x2e);
            first[34] = (char) (first[41] ^ 0x26);
            first[39] = (char) (first[7] ^ 0x30);
            first[9] = (char) (first[42] ^ 0x15);
            first[13] = (char) (first[27] ^ 0x18);
            first[16] = (char) (first[26] ^ 0x1b);
            first[15] = (char) (first[36] ^ 0x16);
            first[6] = (char) (first[39] ^ 6);
            first[32] = (char) (first[31] ^ 0x15);
            first[45] = (char) (first[23] ^ 0x1c);
            first[40] = (char) (first[45] ^ 0x1c);
            first[22] = (char) (first[42] ^ 0x4d);
            first[47] = (char) (first[23] ^ 0);
            first[8] = (char) (first[32] ^ 0x15);
            first[49] = (char) (first[46] ^ 0x53);
            first[44] = (char) (first[46] ^ 0x1e);
            first[19] = (char) (first[23] ^ 0x12);
            first[14] = (char) (first[21] ^ 0x12);
            first[4] = (char) (first[36] ^ 0x18);
            first[3] = (char) (first[8] ^ 0xa);
            first[29] = (char) (first[23] ^ 1);
            StringBuilder sb = new StringBuilder(new String(first).intern());
            sb.append(this.response);
            char[] cs1 = new char[9];
            cs1[6] = (char) (0xfffffd46 ^ 0xfffffd33);
            cs1[2] = (char) (cs1[6] ^ 6);
            cs1[1] = (char) (cs1[2] ^ 0x53);
            cs1[0] = (char) (cs1[1] ^ 0xc);
            cs1[4] = (char) (cs1[2] ^ 0x12);
            cs1[8] = (char) (cs1[4] ^ 0x5c);
            cs1[7] = (char) (cs1[4] ^ 0x12);
            cs1[5] = (char) (cs1[6] ^ 1);
            cs1[3] = (char) (cs1[7] ^ 7);
            sb.append(new String(cs1).intern());
            sb.append(this.status);
            char[] cs2 = new char[13];
            cs2[2] = (char) (0xffffaa79 ^ 0xffffaa0a);
            cs2[10] = (char) (cs2[2] ^ 0x17);
            cs2[7] = (char) (cs2[10] ^ 0x17);
            cs2[9] = (char) (cs2[2] ^ 0x1c);
            cs2[0] = (char) (cs2[2] ^ 0x5f);
            cs2[3] = (char) (cs2[9] ^ 0x1b);
            cs2[1] = (char) (cs2[0] ^ 0xc);
            cs2[5] = (char) (cs2[9] ^ 0x1b);
            cs2[11] = (char) (cs2[3] ^ 0x11);
            cs2[8] = (char) (cs2[11] ^ 0x26);
            cs2[4] = (char) (cs2[2] ^ 0x12);
            cs2[12] = (char) (cs2[8] ^ 0x7e);
            cs2[6] = (char) (cs2[10] ^ 0x11);
            sb.append(new String(cs2).intern());
            sb.append(this.timestamp);
            char[] cs3 = new char[18];
            cs3[12] = (char) (0x26e2 ^ 0x2696);
            cs3[6] = (char) (cs3[12] ^ 0x1b);
            cs3[14] = (char) (cs3[6] ^ 6);
            cs3[16] = (char) (cs3[12] ^ 7);
            cs3[3] = (char) (cs3[14] ^ 0x1b);
            cs3[10] = (char) (cs3[3] ^ 0x37);
            cs3[7] = (char) (cs3[12] ^ 0x17);
            cs3[5] = (char) (cs3[6] ^ 0x1b);
            cs3[15] = (char) (cs3[5] ^ 0x11);
            cs3[2] = (char) (cs3[7] ^ 0x13);
            cs3[9] = (char) (cs3[5] ^ 0x18);
            cs3[17] = (char) (cs3[2] ^ 0x4d);
            cs3[1] = (char) (cs3[5] ^ 0x54);
            cs3[13] = (char) (cs3[3] ^ 0);
            cs3[11] = (char) (cs3[14] ^ 7);
            cs3[4] = (char) (cs3[1] ^ 0x4f);
            cs3[0] = (char) (cs3[5] ^ 0x58);
            cs3[8] = (char) (cs3[11] ^ 1);
            sb.append(new String(cs3).intern());
            char[] cs4 = {(char) (0xffffd321 ^ 0xffffd308)};
            return StringBuilders.appendAndBuild(sb, entries, new String(cs4).intern());
        }

        /**
         * Follows the usual 31-multiplier scheme, with 0 for a null response. For example, a null
         * response gives 0, the next step gives status.hashCode() times 31, and then the timestamp
         * is folded in by HashCodes.combineLong. The status and the entries must be non-null here,
         * because both are dereferenced directly.
         */
        public int hashCode() {
            int n = (response != null ? response.hashCode() : 0) * 31;
            n = (status.hashCode() + n) * 31;
            n = HashCodes.combineLong(timestamp, n, 31);
            return entries.hashCode() + n;
        }
    }

    /**
     * Outcome of fetchDepotAssets, with the same shape as BrokerSyncResult but holding a
     * DekaDepotAssetsResponse, which is non-null only on SUCCESS.
     */
    public static final class DekaSyncResult {
        public final Kind2 status;
        public final long timestamp;
        public final DekaDepotAssetsResponse response;
        public final List<DepotPosition3> entries;

        /**
         * No check is done on any argument here, unlike BrokerSyncResult, so a null list is only
         * caught later, by hashCode.
         */
        public DekaSyncResult(DekaDepotAssetsResponse response, Kind2 syncResult$Status, long timestamp, List<DepotPosition3> list) {
            this.response = response;
            this.status = syncResult$Status;
            this.timestamp = timestamp;
            this.entries = list;
        }

        /**
         * Equality covers all four fields: the response and the entries are compared null-safely,
         * and the status and the numeric value directly.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DekaSyncResult)) {
                return false;
            }
            DekaSyncResult syncResult = (DekaSyncResult) obj;
            return Checks.nullSafeEquals(response, syncResult.response) &&
                    (status == syncResult.status) &&
                    (timestamp == syncResult.timestamp) &&
                    (Checks.nullSafeEquals(entries, syncResult.entries));
        }

        /**
         * Builds the same layout as BrokerSyncResult.toString from its own fixed texts: a prefix,
         * the response, a label and the status, a label and the numeric value, a label and the
         * entries, and a closing character.
         */
        public String toString() {
            char[] cArr0 = new char[49];
            cArr0[5] = (char) (0xfffff719 ^ 0xfffff77c);
            cArr0[28] = (char) (cArr0[5] ^ 4);
            cArr0[17] = (char) (cArr0[5] ^ 4);
            cArr0[9] = (char) (cArr0[28] ^ 0xe);
            cArr0[47] = (char) (cArr0[17] ^ 4);
            cArr0[26] = (char) (cArr0[17] ^ 4);
            cArr0[40] = (char) (cArr0[17] ^ 0x33);
            cArr0[25] = (char) (cArr0[26] ^ 0x21);
            cArr0[30] = (char) (cArr0[28] ^ 4);
            cArr0[23] = (char) (cArr0[17] ^ 0xa);
            cArr0[16] = (char) (cArr0[40] ^ 0x16);
            cArr0[34] = (char) (cArr0[30] ^ 0x24);
            cArr0[45] = (char) (cArr0[9] ^ 1);
            cArr0[22] = (char) (cArr0[9] ^ 0xa);
            cArr0[0] = (char) (cArr0[30] ^ 0x21);
            cArr0[3] = (char) (cArr0[9] ^ 0xe);
            cArr0[41] = (char) (cArr0[28] ^ 4);
            cArr0[20] = (char) (cArr0[0] ^ 0x6c);
            cArr0[35] = (char) (cArr0[41] ^ 0x16);
            cArr0[12] = (char) (cArr0[20] ^ 0x5b);
            cArr0[37] = (char) (cArr0[16] ^ 0x21);
            cArr0[7] = (char) (cArr0[45] ^ 0xb);
            cArr0[6] = (char) (cArr0[23] ^ 0x2f);
            cArr0[19] = (char) (cArr0[37] ^ 4);
            cArr0[42] = (char) (cArr0[12] ^ 0);
            cArr0[33] = (char) (cArr0[42] ^ 7);
            cArr0[38] = (char) (cArr0[47] ^ 0x11);
            cArr0[1] = (char) (cArr0[33] ^ 0x11);
            cArr0[48] = (char) (cArr0[19] ^ 0x5c);
            cArr0[24] = (char) (cArr0[0] ^ 0x25);
            cArr0[18] = (char) (cArr0[1] ^ 0x11);
            cArr0[32] = (char) (cArr0[48] ^ 0x52);
            cArr0[29] = (char) (cArr0[42] ^ 0x37);
            cArr0[8] = (char) (cArr0[26] ^ 0x15);
            cArr0[31] = (char) (cArr0[6] ^ 0x34);
            cArr0[43] = (char) (cArr0[1] ^ 0x15);
            cArr0[2] = (char) (cArr0[41] ^ 0xe);
            cArr0[13] = (char) (cArr0[45] ^ 0x1d);
            cArr0[11] = (char) (cArr0[48] ^ 0x7c);
            cArr0[14] = (char) (cArr0[20] ^ 0x4d);
            cArr0[46] = (char) (cArr0[48] ^ 0x4e);
            cArr0[10] = (char) (cArr0[18] ^ 0);
            cArr0[4] = (char) (cArr0[0] ^ 0);
            cArr0[39] = (char) (cArr0[19] ^ 0x12);
            cArr0[15] = (char) (cArr0[10] ^ 0);
            cArr0[21] = (char) (cArr0[43] ^ 0x14);
            cArr0[27] = (char) (cArr0[31] ^ 0x1b);
            cArr0[36] = (char) (cArr0[26] ^ 0x16);
            cArr0[44] = (char) (cArr0[27] ^ 4);
            StringBuilder sb = new StringBuilder(new String(cArr0).intern());
            sb.append(response);
            char[] cs1 = new char[9];
            cs1[4] = (char) (0x5de2 ^ 0x5d83);
            cs1[1] = (char) (cs1[4] ^ 0x41);
            cs1[7] = (char) (cs1[1] ^ 0x53);
            cs1[2] = (char) (cs1[1] ^ 0x53);
            cs1[0] = (char) (cs1[4] ^ 0x4d);
            cs1[8] = (char) (cs1[2] ^ 0x4e);
            cs1[5] = (char) (cs1[1] ^ 0x54);
            cs1[6] = (char) (cs1[2] ^ 6);
            cs1[3] = (char) (cs1[4] ^ 0x15);
            sb.append(new String(cs1).intern());
            sb.append(status);
            char[] cs2 = new char[13];
            cs2[2] = (char) (0xffffa98e ^ 0xffffa9fd);
            cs2[12] = (char) (cs2[2] ^ 0x4e);
            cs2[0] = (char) (cs2[12] ^ 0x11);
            cs2[3] = (char) (cs2[0] ^ 0x58);
            cs2[4] = (char) (cs2[12] ^ 0x5c);
            cs2[5] = (char) (cs2[3] ^ 0);
            cs2[7] = (char) (cs2[12] ^ 0x4e);
            cs2[8] = (char) (cs2[3] ^ 0x37);
            cs2[10] = (char) (cs2[5] ^ 0x10);
            cs2[11] = (char) (cs2[4] ^ 4);
            cs2[6] = (char) (cs2[5] ^ 1);
            cs2[1] = (char) (cs2[8] ^ 0x63);
            cs2[9] = (char) (cs2[11] ^ 0xa);
            sb.append(new String(cs2).intern());
            sb.append(timestamp);
            char[] cs3 = new char[18];
            cs3[10] = (char) (0xffffedd7 ^ 0xffffed92);
            cs3[13] = (char) (cs3[10] ^ 0x37);
            cs3[7] = (char) (cs3[10] ^ 0x26);
            cs3[5] = (char) (cs3[10] ^ 0x31);
            cs3[15] = (char) (cs3[7] ^ 6);
            cs3[6] = (char) (cs3[15] ^ 0xa);
            cs3[16] = (char) (cs3[5] ^ 7);
            cs3[1] = (char) (cs3[15] ^ 0x45);
            cs3[11] = (char) (cs3[15] ^ 0xb);
            cs3[14] = (char) (cs3[10] ^ 0x2c);
            cs3[12] = (char) (cs3[5] ^ 0);
            cs3[3] = (char) (cs3[10] ^ 0x37);
            cs3[8] = (char) (cs3[15] ^ 0xa);
            cs3[17] = (char) (cs3[15] ^ 0x58);
            cs3[9] = (char) (cs3[8] ^ 3);
            cs3[2] = (char) (cs3[17] ^ 0x4d);
            cs3[4] = (char) (cs3[15] ^ 0xa);
            cs3[0] = (char) (cs3[12] ^ 0x58);
            sb.append(new String(cs3).intern());
            char[] cs4 = {(char) (0xffffa367 ^ 0xffffa34e)};
            return StringBuilders.appendAndBuild(sb, entries, new String(cs4).intern());
        }

        /**
         * Combines the fields in the same order and with the same multiplier as BrokerSyncResult,
         * so equal fields give equal hashes. A null status or null entries throws here.
         */
        public int hashCode() {
            int n = (this.response != null ? this.response.hashCode() : 0) * 31;
            n = (this.status.hashCode() + n) * 31;
            n = HashCodes.combineLong(this.timestamp, n, 31);
            return n + this.entries.hashCode();
        }
    }
}
