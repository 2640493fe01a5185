/*
 * Sets up depots of four supported types in three steps: it gets a password from the user or from
 * storage, requests an access token, then requests the depot list and saves it as Invoice rows.
 * fetchDepotData and getDepots can each pause and resume: they keep their locals in a local
 * continuation object and use an integer label to jump back to the step after the last pause.
 * fetchDepotData reads the node, type and name from params, opens a protocol session and asks for
 * the token, and it calls getDepots only when the token profile's kind has ordinal 0. getDepots
 * sends the depot request with that token, writes protocol text, turns failing HTTP responses into
 * error records and stores the parsed depots through depotStore. Keys and message texts come from
 * private helpers that build char arrays from integer arguments.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.bevestor.model.BevestorProduct;
import de.jaldavik.libsfservices.bevestor.model.DepotResponseBevestor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sets up Bevestor depots: asks for the depot password, logs in and stores the
 * depots returned by the service, writing each step to the setup protocol.
 */
public final class BevestorDepotSetupRequest implements DepotDataSource2 {
    /**
     * Opens the protocol session with openSession; only fetchDepotData calls it, once per fresh
     * run, and getDepots writes into the session it receives.
     */
    public final SessionManager2 client;
    /**
     * Supplies the access token through getBevestorToken; the Profile it yields decides, by its
     * kind, whether depots are fetched or an error record is returned.
     */
    public final AssetService store;
    /**
     * Holds stored passwords: handleMissingPassword gets it in order to look up or ask for the
     * node's password, and the node's entry is removed when the token step reports kind ordinal 1.
     */
    public final EntryStore3 scope;
    /**
     * Receives the parsed Invoice list, a fresh Node and the replace flag at the end of a
     * successful getDepots.
     */
    public final DepotRepository depotStore;
    /**
     * Builds the BevestorDepotService for the depot list request from both endpoint position
     * pairs, the node title, the password and the node id.
     */
    public final RequestFactory7 repository;
    /**
     * Source of every user-visible string in records and protocol text, through getString2 called
     * with or without format arguments.
     */
    public final AppContextProvider resources;
    /**
     * Switched on with setEnabled(true) each time getDepots starts fresh, before the protocol
     * block is tracked and the request is sent; nothing here switches it off.
     */
    public final BooleanToggle cache;
    /**
     * Loads endpoint positions for a depot name, endpoint and type, and looks up the product whose
     * name labels the saved depots.
     */
    public final BevestorRepository productRepository;
    /**
     * Fixed in the constructor and handed out unchanged by getDepotTypes.
     */
    public final List<DepotType> supportedTypes;

    /**
     * Only stores its collaborators and calls none of them. Parameter names do not match the
     * fields they fill, so wire by position and type, not by name.
     */
    public BevestorDepotSetupRequest(
            final SessionManager2 depotAdapter, final AssetService tokenHelper,
            final EntryStore3 depotAccountPasswordManager,
            final DepotRepository depotRepository,
            final RequestFactory7 depotTransactionStore,
            final AppContextProvider context,
            final BooleanToggle networkAdapter,
            final BevestorRepository bevestorProductRepository) {
        this.client = depotAdapter;
        this.store = tokenHelper;
        this.scope = depotAccountPasswordManager;
        this.depotStore = depotRepository;
        this.repository = depotTransactionStore;
        this.resources = context;
        this.cache = networkAdapter;
        this.productRepository = bevestorProductRepository;

        // Four types are listed; getDepotTypes returns this same list object on every call, so
        // callers share one instance.
        this.supportedTypes = AppUtils2.listOf(new DepotType[]{DepotType.BEVESTOR_PRODUCT,
                DepotType.BEVESTOR, DepotType.DEPOT_MAX, DepotType.FYNDUS});
    }

    @Override
    public final List<DepotType> getDepotTypes() {
        return supportedTypes;
    }

    /**
     * Returns either COROUTINE_SUSPENDED, when a step must wait, or an Outcome. There are three
     * pause points: label 1 after the password prompt, label 2 after the token request and label 3
     * after getDepots. Each resume calls this method again with the same state object and
     * continues after the stored label, so locals needed later must be copied into state before
     * every call that may pause.
     */
    @Override
    public final Object fetchDepotData(Map<String, ? extends Object> params, ResultListener3 listener,
            Continuation2<? super Outcome<? extends List<Invoice>>> continuation) {
        @DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.setup.BevestorDepotSetupRequest", f = "BevestorDepotSetupRequest.kt", l = {49, 90, 113}, m = "execute")
        final class ExecuteContinuation extends SubscriptionHolder {
            public Object owner;
            public Node depotData;
            public DepotType depotType;
            public String depotName;
            public EventBatch session;
            public int index;
            public Object result;
            public int label;

            public ExecuteContinuation(Continuation2 t1) {
                super(t1);
            }

            // Stores the resumed value, marks the label with the top bit and calls fetchDepotData
            // again. The null params and listener are never read then, because the label 1 to 3
            // paths take every value from this state object.
            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= 0x80000000;
                Object outcome = BevestorDepotSetupRequest.this.fetchDepotData(null, null, this);
                return outcome;
            }
        }

        // Reuse the continuation when resuming, otherwise start a new one.
        ExecuteContinuation state;
        if (continuation instanceof ExecuteContinuation) {
            state = (ExecuteContinuation) continuation;
            // The top bit marks a resume through invokeSuspend, and adding Integer.MIN_VALUE
            // clears it by wrapping: 0x80000002 (-2147483646) plus -2147483648 gives 2. A state of
            // this class without the bit is treated as the caller, and a new state wraps it.
            if ((state.label & Integer.MIN_VALUE) != 0) {
                state.label += Integer.MIN_VALUE;
            } else {
                state = new ExecuteContinuation(continuation);
            }
        } else {
            state = new ExecuteContinuation(continuation);
        }

        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        EventBatch session;
        int savePassword;
        String depotName;
        DepotType depotType;
        Node depotData;
        BevestorDepotSetupRequest owner;
        Outcome outcome;
        resume: {
            // Chooses where to continue: 0 starts fresh, 1 handles the password outcome, 2 handles
            // the token Profile and 3 returns the getDepots result. Any other label throws
            // IllegalStateException with a text built by decodeFive.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            char[] chars = decodeFive(1216225144 - 723158570 - 62);
                            String message = new String(chars).intern();
                            throw new IllegalStateException(message);
                        }
                        // Label 3: the session was kept in owner, so it is cast back from there.
                        // The getDepots outcome is returned as it is, after the session is
                        // flushed.
                        session = (EventBatch) state.owner;
                        FintsCodec.throwOnFailure(result);
                        outcome = (Outcome) result;
                        session.flush();
                        return outcome;
                    }
                    // Label 2: restores every local saved before the token call, then leaves the
                    // resume block to handle the Profile now held in result.
                    savePassword = state.index;
                    session = state.session;
                    depotName = state.depotName;
                    depotType = state.depotType;
                    depotData = state.depotData;
                    owner = (BevestorDepotSetupRequest) state.owner;
                    FintsCodec.throwOnFailure(result);
                    break resume;
                }
                // Label 1: restores the node, type, name and owner, then falls through to the
                // password handling below with the prompt outcome in result.
                depotName = state.depotName;
                depotType = state.depotType;
                depotData = state.depotData;
                owner = (BevestorDepotSetupRequest) state.owner;
                FintsCodec.throwOnFailure(result);
            } else {
                // Fresh start: each of the three params entries is read under a key built by a
                // decode helper and checked non-null with its own message before the cast. A
                // missing entry fails here before any prompt, and a value of the wrong type fails
                // with ClassCastException.
                FintsCodec.throwOnFailure(result);
                Object[] messageArgs = new Object[2];
                char[] chars = decodeOne(1200444581 - 345686347 + 65);
                Object depotDataValue = params.get(new String(chars).intern());
                char[] chars1 = decodeTwo(482270082 - 217741431 - 27);
                Checks.checkNotNullWithMessage(depotDataValue, new String(chars1).intern());
                depotData = (Node) depotDataValue;
                char[] chars2 = decodeTwelve(743441630 - 350463282 - 1);
                Object depotTypeValue = params.get(new String(chars2).intern());
                char[] chars3 = decodeFour(754151599 - -106099973 + 8);
                Checks.checkNotNullWithMessage(depotTypeValue, new String(chars3).intern());
                depotType = (DepotType) depotTypeValue;
                char[] chars4 = decodeNine(1432303388 - 1273940457 + 126);
                Object depotNameValue = params.get(new String(chars4).intern());
                char[] chars5 = decodeThree(251686011 + 1427692006 - 23);
                Checks.checkNotNullWithMessage(depotNameValue, new String(chars5).intern());
                depotName = (String) depotNameValue;
                EntryStore3 entryStore = scope;
                Object[] noArgs = new Object[0];
                AppContextProvider resources = this.resources;
                // The dialog message is formatted with two arguments: the password label text and
                // the node's title.
                messageArgs[0] = resources.getString2(R.string.password, noArgs);
                messageArgs[1] = depotData.title;
                String message = resources.getString2(R.string.password_dialog_message_bevestor, messageArgs);
                char[] chars6 = decodeFifteen(-105 - 1907082595 ^ 0xfba2016e);
                // Optional entry: when it is absent the default is false, and when present it must
                // be a Boolean or the cast fails.
                Object savePasswordValue = params.get(new String(chars6).intern());
                boolean savePasswordDefault = savePasswordValue != null ? ((Boolean) savePasswordValue).booleanValue() : false;
                // State is filled and the label set before the call, so that if the prompt pauses,
                // the label 1 resume finds the node, type and name.
                state.owner = this;
                state.depotData = depotData;
                state.depotType = depotType;
                state.depotName = depotName;
                state.label = 1;
                // The password label resource is passed both as the first id and as the later id,
                // with the formatted message between them.
                result = HandleMissingPasswordKt.handleMissingPassword(depotData, entryStore, listener, R.string.password,
                        message, R.string.password, savePasswordDefault, state);
                // A pause returns at once. The later call with label 1 picks up at the password
                // handling with the prompt's outcome.
                if (result == suspended) {
                    return suspended;
                }
                // owner is set to this so that the direct path and the resumed path both read
                // collaborators through owner below.
                owner = this;
            }
            // Absent is returned unchanged; no session is open yet, so nothing needs flushing.
            // Payload2 carries a CredentialFlag whose enabled flag becomes savePassword 1 and
            // whose name becomes the password. Any other outcome gives savePassword 0 and uses the
            // array from decodeEmptyOne as the password.
            Outcome passwordOutcome = (Outcome) result;
            if (passwordOutcome instanceof Outcome.Absent) {
                return passwordOutcome;
            }
            boolean hasPassword = passwordOutcome instanceof Outcome.Payload2;
            if (hasPassword) {
                savePassword = ((CredentialFlag) ((Outcome.Payload2) passwordOutcome).value).enabled ? 1 : 0;
            } else {
                savePassword = 0;
            }
            String password;
            if (hasPassword) {
                password = ((CredentialFlag) ((Outcome.Payload2) passwordOutcome).value).name;
            } else {
                char[] chars = decodeEmptyOne(385477769 + 1515497913 + 7);
                password = new String(chars).intern();
            }
            // The chained assignment stores the password on depotData.label, where getDepots later
            // reads it back, and also keeps it local for the token call.
            String currentPassword = depotData.label = password;
            // From here on, each normal return flushes this session, including the return on the
            // label 3 resume; the NoWhenBranchMatchedException path below does not.
            session = owner.client.openSession(DialogStyle.KEYS);
            Object[] noArgs = new Object[0];
            AppContextProvider resources = owner.resources;
            // The protocol session is named from the depot setup string and tagged with the bank
            // string before any entries are added.
            session.setName(resources.getString2(R.string.protocol_depot_setup, noArgs));
            session.setTag(resources.getString2(R.string.bevestor));
            DepotLoginType.Endpoint endpoint = DepotLoginType.Endpoint.KEYS;
            // Only the KEYS endpoint positions are needed for the token; getDepots loads them
            // again, together with the DATA endpoint positions.
            Pair2<String, Set<String>> positions = owner.productRepository.loadDepotPositions(depotName, endpoint, depotType);
            AssetService tokenHelper = owner.store;
            String title = depotData.title;
            long revision = depotData.id;
            // Every local, including savePassword stored as index, is saved before the token call
            // so that the label 2 resume can restore it.
            state.owner = owner;
            state.depotData = depotData;
            state.depotType = depotType;
            state.depotName = depotName;
            state.session = session;
            state.index = savePassword;
            state.label = 2;
            // The token service gets the node title as the user, the password, the type, the KEYS
            // positions and the node id. Its direct or resumed value is cast to Profile below.
            result = tokenHelper.getBevestorToken(title, currentPassword, depotType, positions, revision, state);
            if (result == suspended) {
                return suspended;
            }
        }
        // The Profile's entries are added to the session before branching, so they reach the
        // protocol whatever the kind is.
        Profile profile = (Profile) result;
        session.entries.addAll(profile.items);
        // title and subtitle come from the same string resource, fetched once without and once
        // with an empty argument array.
        String title = owner.resources.getString2(R.string.setup_depots);
        String depotTitle = depotData.title;
        Object[] noArgs = new Object[0];
        AppContextProvider resources = owner.resources;
        String subtitle = resources.getString2(R.string.setup_depots, noArgs);
        String time = AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType errorType = AccountType.ERROR;
        // The DepotKey built from type and name identifies the depot in the base record and in
        // every variant made from it.
        DepotKey key = new DepotKey(depotType, depotName);
        StringBuilder builder = new StringBuilder();
        // The record text is the Profile's createdAt written into the builder and followed by the
        // suffix from decodeFourteen.
        long createdAt = profile.createdAt;
        char[] chars = decodeFourteen(1525385876 + 125278932 - 51);
        String text = MiscUtils2.appendLongAndString(builder, createdAt, new String(chars).intern());
        // The base record carries AccountType.ERROR. Every kind except ordinal 0 returns it or a
        // variant of it.
        SessionRecord record = new SessionRecord(title, depotTitle, subtitle, time, errorType, text, key, null, null, null, null, 1920);
        // The Profile kind's ordinal chooses the result. 0 fetches depots. 1 drops the stored
        // password and reports an auth error. 3 reports an SSL fingerprint error. 2 and 4 return
        // the base record. 5 reports an internal error with no asset result. Any other ordinal
        // throws. For example, ordinal 4 fails the 1, 2 and 3 tests, passes the ordinal != 4 test
        // as false and reaches the shared branch.
        int ordinal = profile.kind.ordinal();
        if (ordinal != 0) {
            // shortText is built for every ordinal from 1 to 5, but only ordinals 1 and 3 use it,
            // as the middle part of recordWithSuffix.
            char[] chars1 = decodeEleven(367787108 - 309353703 - 22);
            String shortText = new String(chars1).intern();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        AssetSourceType sourceType = AssetSourceType.SERVICE_TOKEN;
                        // The asset result names the service token as its source and carries
                        // createdAt as a one-element set; ordinals 1 to 4 build it the same way.
                        Set set = AppUtils.singletonSet(new Long(createdAt));
                        DepotAssetResult assetResult = new DepotAssetResult(sourceType, set);
                        SessionRecord errorRecord = ConcatUtils.recordWithSuffix(createdAt, shortText,
                                resources.getString2(R.string.configuration_sfm_service_ssl_fingerprint_exception),
                                record);
                        outcome = new Outcome.Present(assetResult, errorRecord);
                        // This branch returns early, so it flushes the session itself instead of
                        // reaching the common exit.
                        session.flush();
                        return outcome;
                    }
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            // Reached only for an ordinal greater than 5. It throws without
                            // flushing the session opened above.
                            throw new NoWhenBranchMatchedException();
                        }
                        // Ordinal 5 tags the base record with the internal error text and returns
                        // no asset result; the extra argument 1 goes to this Present constructor.
                        SessionRecord errorRecord = SessionRecord.withTag(record, resources.getString2(R.string.internal_error));
                        outcome = new Outcome.Present(null, errorRecord, 1);
                        session.flush();
                        return outcome;
                    }
                }
                // Shared by ordinals 2 and 4: the base record is returned as it is, with the asset
                // result.
                AssetSourceType sourceType = AssetSourceType.SERVICE_TOKEN;
                Set set = AppUtils.singletonSet(new Long(createdAt));
                DepotAssetResult assetResult = new DepotAssetResult(sourceType, set);
                outcome = new Outcome.Present(assetResult, record);
            } else {
                // The refused password is dropped, so the next try asks for it again.
                owner.scope.remove(depotData);
                // The asset result matches the other branches. Only the record differs: its suffix
                // is the auth error text.
                AssetSourceType sourceType = AssetSourceType.SERVICE_TOKEN;
                Set set = AppUtils.singletonSet(new Long(createdAt));
                DepotAssetResult assetResult = new DepotAssetResult(sourceType, set);
                SessionRecord errorRecord = ConcatUtils.recordWithSuffix(createdAt, shortText,
                        resources.getString2(R.string.depot_setup_bevestor_auth_error), record);
                outcome = new Outcome.Present(assetResult, errorRecord);
            }
        } else {
            // Ordinal 0: the savePassword flag is passed as getDepots' replace argument, and from
            // there to saveDepots.
            boolean savePasswordFlag = savePassword != 0;
            // owner now holds the session, because the label 3 resume needs only that. Nulling the
            // other fields releases what is no longer needed.
            state.owner = session;
            state.depotData = null;
            state.depotType = null;
            state.depotName = null;
            state.session = null;
            state.label = 3;
            result = owner.getDepots(session, depotData, profile, savePasswordFlag, depotType, depotName, state);
            if (result == suspended) {
                return suspended;
            }
            outcome = (Outcome) result;
        }
        // Common exit for ordinals 0, 1, 2 and 4 when getDepots did not pause.
        session.flush();
        return outcome;
    }

    /**
     * Sends the depot list request using the token from profile, then saves the result. The
     * password is read from depotData.label, which fetchDepotData set, not from a parameter. There
     * is one pause point, label 1, after requestRepeatedly. It returns Payload2 with the Invoice
     * list on success, or Present with an error record when the password is missing or the
     * response is not successful.
     */
    public final Object getDepots(
            final EventBatch session,
            final Node depotData,
            final Profile profile,
            boolean replace,
            final DepotType depotType,
            final String depotId,
            final Continuation2<? super Outcome<? extends List<Invoice>>> continuation) {
        // These current values are what the code after the request uses. On a resume they are
        // reloaded from state, because the parameters are then null.
        EventBatch currentSession = session;
        Node currentDepotData = depotData;
        DepotType currentDepotType = depotType;
        String currentDepotId = depotId;
        @DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.setup.BevestorDepotSetupRequest", f = "BevestorDepotSetupRequest.kt", l = 226, m = "getDepots")
        final class GetDepotsContinuation extends SubscriptionHolder {
            public BevestorDepotSetupRequest owner;
            public EventBatch session;
            public Node depotData;
            public DepotType depotType;
            public String depotId;
            public String password;
            public boolean replace;
            public Object resultData;
            public int label;

            public GetDepotsContinuation(Continuation2 t1) {
                super(t1);
            }

            /**
             * Re-enters getDepots with nulls and false. The label 1 path reads every value it
             * uses, replace included, from this state object.
             */
            @Override
            public final Object invokeSuspend(Object o) {
                resultData = o;
                label |= 0x80000000;
                Object outcome = BevestorDepotSetupRequest.this.getDepots(null, null, null, false, null, null, this);
                return outcome;
            }
        }

        // Reuse the continuation when resuming, otherwise start a new one.
        GetDepotsContinuation state;
        // Same top-bit rule as in fetchDepotData: a set bit means resume and is cleared by
        // wrapping; otherwise a new state wraps the given continuation.
        if (continuation instanceof GetDepotsContinuation) {
            state = (GetDepotsContinuation) continuation;
            if ((state.label & Integer.MIN_VALUE) != 0) {
                state.label += Integer.MIN_VALUE;
            } else {
                state = new GetDepotsContinuation(continuation);
            }
        } else {
            state = new GetDepotsContinuation(continuation);
        }

        Object result = state.resultData;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        BevestorDepotSetupRequest owner;
        String password;
        // Only labels 0 and 1 exist here; any other value throws IllegalStateException with a text
        // built by decodeSeven.
        if (label != 0) {
            if (label != 1) {
                char[] chars = decodeSeven(1903317841 - 368006615 + 114);
                String message = new String(chars).intern();
                throw new IllegalStateException(message);
            }
            // Label 1: restores every value saved before the request, then handles the response
            // held in resultData.
            replace = state.replace;
            password = state.password;
            currentDepotId = state.depotId;
            currentDepotType = state.depotType;
            currentDepotData = state.depotData;
            currentSession = state.session;
            owner = state.owner;
            FintsCodec.throwOnFailure(result);
        } else {
            // Fresh start: everything up to the request runs only here, so the protocol block and
            // the password check happen once per call chain.
            FintsCodec.throwOnFailure(result);
            DepotLoginType.Endpoint endpoint = DepotLoginType.Endpoint.KEYS;
            BevestorRepository productRepository = this.productRepository;
            // Both endpoint pairs go into the request. The first element of the DATA pair is also
            // the URL written to the protocol.
            Pair2<String, Set<String>> positions = productRepository.loadDepotPositions(depotId, endpoint, depotType);
            Pair2 dataPositions = productRepository.loadDepotPositions(depotId, DepotLoginType.Endpoint.DATA, depotType);
            cache.setEnabled(true);
            // Writes the depot setup title, URL and user name to the protocol.
            final class ProtocolInfoBlock extends Lambda implements Transformer {
                /**
                 * Passes arity 1 to Lambda, matching the single tracker argument that transform
                 * receives.
                 */
                public ProtocolInfoBlock() {
                    super(1);
                }

                /**
                 * Requires a non-null SessionTracker, sets its state to REQUEST, and sets its name
                 * to the setup title, the URL label and URL, and the user label and node title,
                 * with wrapText between the sections and trimIndent applied to the whole text.
                 */
                @Override
                public final Object transform(Object obj) {
                    SessionTracker sessionTracker = (SessionTracker) obj;
                    // The slot 2 character is derived from constants, and every other slot from
                    // one filled earlier, so the assignment order decides the text used in the
                    // null-parameter message.
                    char[] chars2 = new char[11];
                    chars2[2] = (char) (0x11b6 ^ 0x11de);
                    chars2[8] = (char) (chars2[2] ^ 0x1c);
                    chars2[1] = (char) (chars2[2] ^ 0x1c);
                    chars2[7] = (char) (chars2[2] ^ 6);
                    chars2[0] = (char) (chars2[1] ^ 0x50);
                    chars2[10] = (char) (chars2[0] ^ 0x5d);
                    chars2[3] = (char) (chars2[8] ^ 0x1d);
                    chars2[4] = (char) (chars2[1] ^ 7);
                    chars2[9] = (char) (chars2[0] ^ 0x56);
                    chars2[6] = (char) (chars2[8] ^ 0x11);
                    chars2[5] = (char) (chars2[8] ^ 0x50);
                    Checks.requireNonNullParam(sessionTracker, new String(chars2).intern());
                    sessionTracker.state = ContentType2.REQUEST;
                    BevestorDepotSetupRequest setupRequest = BevestorDepotSetupRequest.this;
                    String titleText = setupRequest.resources.getString2(R.string.protocol_depot_setup_title);
                    Object[] noArgs = new Object[0];
                    AppContextProvider resources = setupRequest.resources;
                    String urlLabel = resources.getString2(R.string.protocol_url, noArgs);
                    // The URL is the first element of the DATA endpoint pair and is appended as an
                    // Object, through String.valueOf.
                    Object url = dataPositions.first;
                    String usernameLabel = resources.getString2(R.string.bevestor_username);
                    // The user name shown is the captured node's title, the same value passed as
                    // the user to the token and depot requests.
                    String username = depotData.title;
                    // wrapText opens the text, separates the sections and closes it. Each slot is
                    // copied from one filled earlier, so the order of the lines below matters.
                    char[] chars3 = new char[21];
                    chars3[6] = (char) (0x697a ^ 0x695a);
                    chars3[4] = (char) (chars3[6] ^ 0);
                    chars3[15] = (char) (chars3[4] ^ 0);
                    chars3[7] = (char) (chars3[15] ^ 0);
                    chars3[3] = (char) (chars3[6] ^ 0);
                    chars3[5] = (char) (chars3[15] ^ 0);
                    chars3[12] = (char) (chars3[15] ^ 0);
                    chars3[16] = (char) (chars3[6] ^ 0);
                    chars3[8] = (char) (chars3[5] ^ 0);
                    chars3[0] = (char) (chars3[16] ^ 0x2a);
                    chars3[10] = (char) (chars3[3] ^ 0);
                    chars3[19] = (char) (chars3[12] ^ 0);
                    chars3[14] = (char) (chars3[0] ^ 0x2a);
                    chars3[13] = (char) (chars3[16] ^ 0);
                    chars3[18] = (char) (chars3[8] ^ 0);
                    chars3[1] = (char) (chars3[19] ^ 0);
                    chars3[11] = (char) (chars3[12] ^ 0);
                    chars3[9] = (char) (chars3[12] ^ 0);
                    chars3[2] = (char) (chars3[8] ^ 0);
                    chars3[17] = (char) (chars3[11] ^ 0);
                    chars3[20] = (char) (chars3[9] ^ 0);
                    String wrapText = new String(chars3).intern();
                    // joinText goes between the title and the URL label. Its 63 slots are filled
                    // from slot 13 outward, each from a slot set before it.
                    char[] chars4 = new char[63];
                    chars4[13] = (char) (0xffffede3 ^ 0xffffedc3);
                    chars4[35] = (char) (chars4[13] ^ 0);
                    chars4[0] = (char) (chars4[13] ^ 0x2a);
                    chars4[3] = (char) (chars4[35] ^ 0);
                    chars4[52] = (char) (chars4[0] ^ 0x2a);
                    chars4[43] = (char) (chars4[0] ^ 0x2a);
                    chars4[11] = (char) (chars4[13] ^ 0);
                    chars4[41] = (char) (chars4[52] ^ 0);
                    chars4[58] = (char) (chars4[43] ^ 0);
                    chars4[50] = (char) (chars4[35] ^ 0);
                    chars4[16] = (char) (chars4[11] ^ 0);
                    chars4[51] = (char) (chars4[58] ^ 0);
                    chars4[26] = (char) (chars4[35] ^ 0);
                    chars4[21] = (char) (chars4[35] ^ 0x2a);
                    chars4[18] = (char) (chars4[0] ^ 0x2a);
                    chars4[40] = (char) (chars4[51] ^ 0);
                    chars4[5] = (char) (chars4[16] ^ 0);
                    chars4[62] = (char) (chars4[43] ^ 0);
                    chars4[28] = (char) (chars4[62] ^ 0);
                    chars4[31] = (char) (chars4[35] ^ 0);
                    chars4[59] = (char) (chars4[43] ^ 0);
                    chars4[4] = (char) (chars4[43] ^ 0);
                    chars4[19] = (char) (chars4[40] ^ 0);
                    chars4[20] = (char) (chars4[16] ^ 0);
                    chars4[29] = (char) (chars4[21] ^ 0x2a);
                    chars4[1] = (char) (chars4[21] ^ 0x2a);
                    chars4[25] = (char) (chars4[28] ^ 0);
                    chars4[57] = (char) (chars4[41] ^ 0);
                    chars4[38] = (char) (chars4[62] ^ 0);
                    chars4[53] = (char) (chars4[31] ^ 0);
                    chars4[24] = (char) (chars4[19] ^ 0);
                    chars4[47] = (char) (chars4[31] ^ 0);
                    chars4[61] = (char) (chars4[51] ^ 0);
                    chars4[37] = (char) (chars4[28] ^ 0);
                    chars4[56] = (char) (chars4[25] ^ 0);
                    chars4[48] = (char) (chars4[4] ^ 0);
                    chars4[39] = (char) (chars4[37] ^ 0);
                    chars4[14] = (char) (chars4[35] ^ 0);
                    chars4[46] = (char) (chars4[56] ^ 0);
                    chars4[7] = (char) (chars4[50] ^ 0);
                    chars4[30] = (char) (chars4[48] ^ 0);
                    chars4[34] = (char) (chars4[57] ^ 0);
                    chars4[42] = (char) (chars4[0] ^ 0);
                    chars4[49] = (char) (chars4[26] ^ 0);
                    chars4[36] = (char) (chars4[61] ^ 0);
                    chars4[33] = (char) (chars4[11] ^ 0);
                    chars4[12] = (char) (chars4[33] ^ 0);
                    chars4[2] = (char) (chars4[4] ^ 0);
                    chars4[23] = (char) (chars4[33] ^ 0);
                    chars4[45] = (char) (chars4[39] ^ 0);
                    chars4[22] = (char) (chars4[38] ^ 0);
                    chars4[55] = (char) (chars4[51] ^ 0);
                    chars4[60] = (char) (chars4[3] ^ 0);
                    chars4[32] = (char) (chars4[51] ^ 0);
                    chars4[9] = (char) (chars4[5] ^ 0);
                    chars4[54] = (char) (chars4[25] ^ 0);
                    chars4[17] = (char) (chars4[1] ^ 0);
                    chars4[6] = (char) (chars4[56] ^ 0);
                    chars4[44] = (char) (chars4[32] ^ 0);
                    chars4[8] = (char) (chars4[54] ^ 0);
                    chars4[10] = (char) (chars4[49] ^ 0);
                    chars4[15] = (char) (chars4[59] ^ 0);
                    chars4[27] = (char) (chars4[46] ^ 0);
                    String joinText = new String(chars4).intern();
                    // A single character placed between the URL label and the URL itself.
                    char[] chars5 = {(char) (0xffff9668 ^ 0xffff9648)};
                    StringBuilder builder1 = StringBuilders.concat(wrapText, titleText, joinText, urlLabel,
                            new String(chars5).intern()).append(url).append(wrapText).append(usernameLabel);
                    // Two characters placed between the user label and the user name; slot 1 is
                    // derived from slot 0.
                    char[] chars6 = new char[2];
                    chars6[0] = (char) (0xffffe993 ^ 0xffffe9a9);
                    chars6[1] = (char) (chars6[0] ^ 0x1a);
                    // trimIndent runs on the finished text, so indentation carried by the
                    // separators is normalised before the name is set.
                    sessionTracker.name = StringIndents.trimIndent(builder1.append(new String(chars6).intern())
                            .append(username).append(wrapText).toString());
                    return Defaults2.INSTANCE;
                }
            }
            // The block is tracked before the password check, so the request header reaches the
            // protocol even when the check below stops the setup.
            session.track(new ProtocolInfoBlock());
            String storedPassword = depotData.label;
            // A null or zero-length password makes the ternary give 1. The method then returns an
            // ERROR record with the text from decodeTen, keyed by type and id, without sending any
            // request.
            if ((storedPassword != null && storedPassword.length() != 0 ? 0 : 1) != 0) {
                Object[] noArgs = new Object[0];
                AppContextProvider resources = this.resources;
                String title = resources.getString2(R.string.setup_depots, noArgs);
                String depotTitle = depotData.title;
                String subtitle = resources.getString2(R.string.setup_depots);
                String time = AppUtils2.formatMillis(System.currentTimeMillis());
                AccountType errorType = AccountType.ERROR;
                char[] chars = decodeTen((0x2681cb4e ^ 0x7a5c5dc) - 27);
                String text = new String(chars).intern();
                DepotKey key = new DepotKey(depotType, depotId);
                SessionRecord record = new SessionRecord(title, depotTitle, subtitle, time, errorType, text, key, null, null, null, null, 1920);
                return new Outcome.Present(null, record);
            }
            // Re-read after the check, so password is known to be non-empty here; checkNotNull
            // below still guards the request argument.
            password = depotData.label;
            RequestFactory7 requestFactory = repository;
            String title = depotData.title;
            Checks.checkNotNull(password);
            // The request is built from both position pairs, the node title as the user, the
            // password and the node id.
            BevestorDepotService request = requestFactory.createRequest(positions, dataPositions, title, password, depotData.id);
            // Both token parts must be non-null, or checkNotNull throws before anything is sent.
            String prefix = profile.tokenType;
            Checks.checkNotNull(prefix);
            String suffix = profile.accessToken;
            Checks.checkNotNull(suffix);
            // Every value used after the request is saved before it, because requestRepeatedly may
            // pause and resume through invokeSuspend.
            state.owner = this;
            state.session = session;
            state.depotData = depotData;
            state.depotType = depotType;
            state.depotId = depotId;
            state.password = password;
            state.replace = replace;
            state.label = 1;
            char[] chars = decodeEight((0x4a7707d8 ^ 0x612d558d) - 63);
            // The token value is tokenType, then one separator character, then accessToken; for
            // example, parts of 6 and 40 characters give a 47-character value.
            result = request.requestRepeatedly(prefix + new String(chars).intern() + suffix, state);
            if (result == suspended) {
                return suspended;
            }
            owner = this;
        }
        // The direct or resumed value is treated as an ApiResponse with rawResponse and body.
        ApiResponse response = (ApiResponse) result;
        // Created before the success check but filled only on success.
        ArrayList list = new ArrayList<>();
        if (!response.isSuccessful()) {
            Response rawResponse = response.rawResponse;
            int code = rawResponse.code;
            String errorMessage;
            // Chooses the user message by HTTP code: 401 gives the auth error, 495 the SSL
            // fingerprint error, and any other unsuccessful code, such as 500, the HBCI error
            // text.
            if (code != 401) {
                if (code != 495) {
                    errorMessage = owner.resources.getString2(R.string.depot_setup_hbci_error);
                } else {
                    errorMessage = owner.resources.getString2(R.string.configuration_sfm_service_ssl_fingerprint_exception);
                }
            } else {
                errorMessage = owner.resources.getString2(R.string.depot_setup_bevestor_auth_error);
            }
            // The protocol entry is fragment, the return code label, fragment, the numeric code,
            // the decodeThirteen text, the message and fragment, passed through trimIndent.
            String returnCodeLabel = owner.resources.getString2(R.string.protocol_return_code);
            char[] chars = decodeSix(1396580839 - 999494220 + 120);
            String fragment = new String(chars).intern();
            StringBuilder builder = new StringBuilder(fragment).append(returnCodeLabel).append(fragment).append(rawResponse.code);
            char[] chars1 = decodeThirteen(267837004 - 259531278 - 73);
            String entryText = StringIndents.trimIndent(builder.append(new String(chars1).intern()).append(errorMessage)
                    .append(fragment).toString());
            // The error entry is tracked on the session but not flushed; fetchDepotData flushes
            // the session when this outcome returns.
            currentSession.track(new SetupErrorBlock(entryText));
            Object[] noArgs = new Object[0];
            AppContextProvider resources = owner.resources;
            String title = resources.getString2(R.string.setup_depots, noArgs);
            String depotTitle = currentDepotData.title;
            String subtitle = resources.getString2(R.string.setup_depots);
            String time = AppUtils2.formatMillis(System.currentTimeMillis());
            AccountType errorType = AccountType.ERROR;
            DepotKey key = new DepotKey(currentDepotType, currentDepotId);
            // The record's text is the short error message, not the longer protocol entry built
            // above.
            SessionRecord record = new SessionRecord(title, depotTitle, subtitle, time, errorType, errorMessage, key, null, null, null, null, 1920);
            return new Outcome.Present(null, record);
        }
        // Looked up by depot id; a missing product, or one with a null name, leads to the fallback
        // bank name below.
        BevestorProduct product = owner.productRepository.findProductById(currentDepotId);
        Iterable body = (List) response.body;
        AppContextProvider resources = owner.resources;
        // A null body leaves the list empty, yet an empty list is still saved and a success record
        // is returned.
        if (body != null) {
            for (DepotResponseBevestor bevestor : (Iterable<DepotResponseBevestor>) body) {
                // Balance and balance date go through AppUtils2 helpers, while the three values
                // below use the BigDecimal constructor directly.
                BigDecimal decimal = AppUtils2.parseBigDecimal(bevestor.getDepotSaldo());
                Date date = AppUtils2.parseDateB(bevestor.getDepotSaldoDate());
                String depotNumber = bevestor.getDepotNumber();
                String name;
                // The same name applies to every depot in the response, because the product is
                // looked up once before the loop.
                if (product == null || (name = product.getName()) == null) {
                    name = resources.getString2(R.string.bank_bevestor);
                }
                String depotName = bevestor.getDepotName();
                String kontoNr = bevestor.getKontoNr();
                String kontoOwner = bevestor.getKontoOwner();
                String verrBlz = bevestor.getVerrBlz();
                String blz = bevestor.getBlz();
                String currency = bevestor.getCurrency();
                String einstandskurs = bevestor.getEinstandskurs();
                // new BigDecimal throws NumberFormatException for a non-numeric string and
                // NullPointerException for null, which ends the call before saveDepots runs.
                BigDecimal decimal1 = new BigDecimal(einstandskurs);
                String depotProfitEur = bevestor.getDepotProfitEur();
                BigDecimal decimal2 = new BigDecimal(depotProfitEur);
                String depotProfitPercent = bevestor.getDepotProfitPercent();
                BigDecimal decimal3 = new BigDecimal(depotProfitPercent);
                // The current time is taken separately for each item, so items in one response can
                // have slightly different timestamps.
                long currentTimeMillis = System.currentTimeMillis();
                Date date1 = new Date(currentTimeMillis);
                String productUrl = bevestor.getProductUrl();
                // Each response item becomes one Invoice; slots the response does not fill are
                // passed as null, 0L or false.
                list.add(new Invoice(0L, kontoOwner, null, verrBlz, null, null, blz, kontoNr, name, depotNumber, null, null,
                        currency, depotName, null, null, 0L, decimal, date, decimal1, decimal2, decimal3, date1, null,
                        null, productUrl, false, 184785973));
            }
        }
        // The new Node carries id -1, the node title and the password used for the request, and it
        // is saved together with the depots.
        Node newDepotData = new Node(-1L, currentDepotData.title, password, null, null, 504);
        // replace is the savePassword flag passed in by fetchDepotData at its ordinal 0 branch.
        owner.depotStore.saveDepots(list, newDepotData, replace);
        // The raw response is tracked after saving, so it reaches the protocol only on the success
        // path.
        currentSession.track(new SetupResultBlock(response));
        String title = resources.getString2(R.string.setup_depots);
        String depotTitle = currentDepotData.title;
        String subtitle = resources.getString2(R.string.setup_depots);
        String time = AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType successType = AccountType.SUCCESS;
        char[] chars = decodeEmptyTwo((0x6a24b85e ^ 0x4e7b3247) + 88);
        String text = new String(chars).intern();
        DepotKey key = new DepotKey(currentDepotType, currentDepotId);
        // The success record keeps the same key as the error records, with AccountType.SUCCESS and
        // the text from decodeEmptyTwo.
        SessionRecord record = new SessionRecord(title, depotTitle, subtitle, time, successType, text, key, null, null, null, null, 1920);
        return new Outcome.Payload2<>(list, record);
    }

    /**
     * Fills 6 characters. Slot 1 comes from a constant XOR the argument, and the char cast keeps
     * only the low 16 bits; every other slot is XORed from one already set. The result is the
     * params key for the node.
     */
    private char[] decodeOne(int value) {
        char[] chars = new char[6];
        chars[1] = (char) (0xffff93f8 ^ value);
        chars[5] = (char) (chars[1] ^ 0x10);
        chars[0] = (char) (chars[1] ^ 2);
        chars[2] = (char) (chars[0] ^ 2);
        chars[3] = (char) (chars[1] ^ 6);
        chars[4] = (char) (chars[5] ^ 0);
        return chars;
    }

    /**
     * Ignores its argument and always returns a zero-length array. fetchDepotData uses it as the
     * password when the prompt outcome has no payload.
     */
    private char[] decodeEmptyOne(int value) {
        return new char[0];
    }

    /**
     * Fills 79 characters, starting at slot 78 from the argument. Every slot read is assigned
     * earlier, so reordering lines changes the output. The result is the message for a missing
     * node entry.
     */
    private char[] decodeTwo(int value) {
        char[] chars = new char[79];
        chars[78] = (char) (0x6283 ^ value);
        chars[0] = (char) (chars[78] ^ 0x1d);
        chars[4] = (char) (chars[0] ^ 0x4e);
        chars[15] = (char) (chars[0] ^ 0xd);
        chars[8] = (char) (chars[15] ^ 0xd);
        chars[18] = (char) (chars[4] ^ 0x54);
        chars[74] = (char) (chars[8] ^ 0xd);
        chars[55] = (char) (chars[8] ^ 0xa);
        chars[75] = (char) (chars[78] ^ 0x10);
        chars[71] = (char) (chars[55] ^ 0xb);
        chars[50] = (char) (chars[4] ^ 0xe);
        chars[16] = (char) (chars[4] ^ 0x41);
        chars[34] = (char) (chars[74] ^ 0x13);
        chars[45] = (char) (chars[16] ^ 0x8);
        chars[69] = (char) (chars[74] ^ 0x6);
        chars[40] = (char) (chars[45] ^ 0x1a);
        chars[33] = (char) (chars[15] ^ 0x1a);
        chars[51] = (char) (chars[45] ^ 0x5);
        chars[72] = (char) (chars[55] ^ 0x10);
        chars[67] = (char) (chars[4] ^ 0xe);
        chars[42] = (char) (chars[18] ^ 0x15);
        chars[48] = (char) (chars[72] ^ 0x1a);
        chars[65] = (char) (chars[55] ^ 0x10);
        chars[37] = (char) (chars[51] ^ 0x8);
        chars[23] = (char) (chars[0] ^ 0);
        chars[57] = (char) (chars[51] ^ 0x1c);
        chars[5] = (char) (chars[40] ^ 0x10);
        chars[29] = (char) (chars[51] ^ 0);
        chars[11] = (char) (chars[57] ^ 0x50);
        chars[32] = (char) (chars[33] ^ 0xd);
        chars[43] = (char) (chars[48] ^ 0x1c);
        chars[14] = (char) (chars[45] ^ 0x49);
        chars[27] = (char) (chars[74] ^ 0xd);
        chars[52] = (char) (chars[0] ^ 0x7);
        chars[35] = (char) (chars[40] ^ 0x16);
        chars[70] = (char) (chars[42] ^ 0x11);
        chars[64] = (char) (chars[14] ^ 0x4f);
        chars[58] = (char) (chars[50] ^ 0x41);
        chars[28] = (char) (chars[40] ^ 0x6);
        chars[61] = (char) (chars[14] ^ 0x44);
        chars[10] = (char) (chars[28] ^ 0x1);
        chars[77] = (char) (chars[64] ^ 0x1c);
        chars[49] = (char) (chars[8] ^ 0x14);
        chars[60] = (char) (chars[48] ^ 0x40);
        chars[46] = (char) (chars[11] ^ 0x4e);
        chars[12] = (char) (chars[74] ^ 0x1);
        chars[62] = (char) (chars[52] ^ 0xc);
        chars[13] = (char) (chars[58] ^ 0xa);
        chars[26] = (char) (chars[4] ^ 0xd);
        chars[20] = (char) (chars[74] ^ 0x17);
        chars[63] = (char) (chars[14] ^ 0x50);
        chars[38] = (char) (chars[0] ^ 0xb);
        chars[59] = (char) (chars[16] ^ 0x15);
        chars[7] = (char) (chars[13] ^ 0xb);
        chars[53] = (char) (chars[29] ^ 0xe);
        chars[54] = (char) (chars[70] ^ 0x3);
        chars[19] = (char) (chars[65] ^ 0x54);
        chars[66] = (char) (chars[14] ^ 0x53);
        chars[21] = (char) (chars[0] ^ 0x1);
        chars[36] = (char) (chars[50] ^ 0xe);
        chars[68] = (char) (chars[33] ^ 0x3d);
        chars[2] = (char) (chars[42] ^ 0xd);
        chars[25] = (char) (chars[40] ^ 0x1d);
        chars[6] = (char) (chars[59] ^ 0x15);
        chars[9] = (char) (chars[15] ^ 0xc);
        chars[39] = (char) (chars[9] ^ 0x41);
        chars[47] = (char) (chars[8] ^ 0xf);
        chars[3] = (char) (chars[77] ^ 0x1f);
        chars[22] = (char) (chars[52] ^ 0x49);
        chars[30] = (char) (chars[53] ^ 0xe);
        chars[56] = (char) (chars[7] ^ 0xb);
        chars[41] = (char) (chars[63] ^ 0x4);
        chars[1] = (char) (chars[45] ^ 0x1c);
        chars[17] = (char) (chars[78] ^ 0);
        chars[73] = (char) (chars[4] ^ 0x61);
        chars[44] = (char) (chars[40] ^ 0x15);
        chars[31] = (char) (chars[8] ^ 0x4e);
        chars[24] = (char) (chars[23] ^ 0x1);
        chars[76] = (char) (chars[19] ^ 0x45);
        return chars;
    }

    /**
     * Fills 50 characters, starting at slot 43 from the argument and chaining XORs from there. The
     * result is the message for a missing name entry.
     */
    private char[] decodeThree(int value) {
        char[] chars = new char[50];
        chars[43] = (char) (0x4664 ^ value);
        chars[25] = (char) (chars[43] ^ 0x40);
        chars[45] = (char) (chars[43] ^ 0x5a);
        chars[33] = (char) (chars[45] ^ 0xd);
        chars[3] = (char) (chars[33] ^ 0x15);
        chars[26] = (char) (chars[3] ^ 0x41);
        chars[19] = (char) (chars[45] ^ 0x54);
        chars[18] = (char) (chars[45] ^ 0);
        chars[24] = (char) (chars[43] ^ 0x41);
        chars[21] = (char) (chars[19] ^ 0x4f);
        chars[37] = (char) (chars[24] ^ 0x4);
        chars[29] = (char) (chars[18] ^ 0x18);
        chars[15] = (char) (chars[37] ^ 0x8);
        chars[5] = (char) (chars[33] ^ 0x1a);
        chars[34] = (char) (chars[37] ^ 0x1b);
        chars[40] = (char) (chars[21] ^ 0x3);
        chars[23] = (char) (chars[33] ^ 0x17);
        chars[41] = (char) (chars[25] ^ 0x7);
        chars[11] = (char) (chars[23] ^ 0x4e);
        chars[1] = (char) (chars[40] ^ 0x19);
        chars[38] = (char) (chars[45] ^ 0x1b);
        chars[20] = (char) (chars[3] ^ 0x18);
        chars[48] = (char) (chars[23] ^ 0);
        chars[12] = (char) (chars[23] ^ 0xc);
        chars[6] = (char) (chars[21] ^ 0xe);
        chars[39] = (char) (chars[26] ^ 0x59);
        chars[4] = (char) (chars[39] ^ 0x54);
        chars[7] = (char) (chars[3] ^ 0x2);
        chars[28] = (char) (chars[19] ^ 0x55);
        chars[13] = (char) (chars[5] ^ 0x6);
        chars[2] = (char) (chars[4] ^ 0x4c);
        chars[14] = (char) (chars[12] ^ 0x42);
        chars[47] = (char) (chars[19] ^ 0x49);
        chars[46] = (char) (chars[1] ^ 0x7);
        chars[27] = (char) (chars[13] ^ 0xb);
        chars[30] = (char) (chars[13] ^ 0x9);
        chars[10] = (char) (chars[15] ^ 0x17);
        chars[31] = (char) (chars[41] ^ 0x49);
        chars[16] = (char) (chars[7] ^ 0xf);
        chars[42] = (char) (chars[1] ^ 0x1b);
        chars[32] = (char) (chars[31] ^ 0x54);
        chars[49] = (char) (chars[37] ^ 0xc);
        chars[0] = (char) (chars[1] ^ 0x1b);
        chars[44] = (char) (chars[19] ^ 0x73);
        chars[17] = (char) (chars[4] ^ 0x53);
        chars[8] = (char) (chars[48] ^ 0);
        chars[22] = (char) (chars[12] ^ 0x42);
        chars[36] = (char) (chars[40] ^ 0x4c);
        chars[9] = (char) (chars[48] ^ 0x1);
        chars[35] = (char) (chars[12] ^ 0x7);
        return chars;
    }

    /**
     * Fills 77 characters, starting at slot 24 from the argument and chaining XORs from there. The
     * result is the message for a missing type entry.
     */
    private char[] decodeFour(int value) {
        char[] chars = new char[77];
        chars[24] = (char) (0x65d3 ^ value);
        chars[1] = (char) (chars[24] ^ 0x1a);
        chars[76] = (char) (chars[24] ^ 0xa);
        chars[55] = (char) (chars[1] ^ 0x11);
        chars[16] = (char) (chars[55] ^ 0x5);
        chars[23] = (char) (chars[16] ^ 0xf);
        chars[48] = (char) (chars[76] ^ 0xb);
        chars[75] = (char) (chars[16] ^ 0x11);
        chars[10] = (char) (chars[16] ^ 0x15);
        chars[2] = (char) (chars[1] ^ 0x19);
        chars[49] = (char) (chars[16] ^ 0x1b);
        chars[70] = (char) (chars[48] ^ 0x1e);
        chars[68] = (char) (chars[75] ^ 0x34);
        chars[25] = (char) (chars[48] ^ 0);
        chars[67] = (char) (chars[16] ^ 0x4f);
        chars[50] = (char) (chars[23] ^ 0x40);
        chars[33] = (char) (chars[24] ^ 0x16);
        chars[22] = (char) (chars[25] ^ 0x4e);
        chars[28] = (char) (chars[48] ^ 0x1b);
        chars[62] = (char) (chars[28] ^ 0x10);
        chars[3] = (char) (chars[70] ^ 0x1c);
        chars[41] = (char) (chars[67] ^ 0x5a);
        chars[39] = (char) (chars[50] ^ 0);
        chars[6] = (char) (chars[62] ^ 0x4);
        chars[66] = (char) (chars[22] ^ 0x53);
        chars[73] = (char) (chars[23] ^ 0x3a);
        chars[45] = (char) (chars[41] ^ 0x1d);
        chars[69] = (char) (chars[28] ^ 0x10);
        chars[74] = (char) (chars[50] ^ 0x57);
        chars[72] = (char) (chars[3] ^ 0x18);
        chars[8] = (char) (chars[39] ^ 0x40);
        chars[31] = (char) (chars[22] ^ 0);
        chars[65] = (char) (chars[73] ^ 0x20);
        chars[9] = (char) (chars[16] ^ 0xe);
        chars[20] = (char) (chars[3] ^ 0x18);
        chars[58] = (char) (chars[72] ^ 0x1b);
        chars[17] = (char) (chars[22] ^ 0x53);
        chars[46] = (char) (chars[62] ^ 0xb);
        chars[32] = (char) (chars[72] ^ 0);
        chars[40] = (char) (chars[3] ^ 0x1f);
        chars[53] = (char) (chars[40] ^ 0x11);
        chars[18] = (char) (chars[23] ^ 0x1a);
        chars[11] = (char) (chars[31] ^ 0);
        chars[52] = (char) (chars[76] ^ 0xc);
        chars[27] = (char) (chars[74] ^ 0x17);
        chars[57] = (char) (chars[1] ^ 0x5);
        chars[35] = (char) (chars[16] ^ 0x4);
        chars[47] = (char) (chars[53] ^ 0x3);
        chars[4] = (char) (chars[1] ^ 0x55);
        chars[14] = (char) (chars[35] ^ 0x45);
        chars[5] = (char) (chars[49] ^ 0x19);
        chars[13] = (char) (chars[31] ^ 0x45);
        chars[0] = (char) (chars[23] ^ 0);
        chars[56] = (char) (chars[70] ^ 0x15);
        chars[12] = (char) (chars[68] ^ 0x26);
        chars[29] = (char) (chars[9] ^ 0x3);
        chars[19] = (char) (chars[65] ^ 0x54);
        chars[37] = (char) (chars[50] ^ 0x4a);
        chars[44] = (char) (chars[28] ^ 0x13);
        chars[60] = (char) (chars[39] ^ 0);
        chars[51] = (char) (chars[19] ^ 0x4c);
        chars[21] = (char) (chars[41] ^ 0x1b);
        chars[61] = (char) (chars[19] ^ 0x44);
        chars[34] = (char) (chars[8] ^ 0x1e);
        chars[30] = (char) (chars[41] ^ 0x18);
        chars[15] = (char) (chars[74] ^ 0x1a);
        chars[64] = (char) (chars[56] ^ 0xa);
        chars[26] = (char) (chars[17] ^ 0x5e);
        chars[38] = (char) (chars[41] ^ 0x11);
        chars[42] = (char) (chars[41] ^ 0x15);
        chars[59] = (char) (chars[26] ^ 0x59);
        chars[43] = (char) (chars[41] ^ 0x6);
        chars[63] = (char) (chars[22] ^ 0x50);
        chars[36] = (char) (chars[67] ^ 0xe);
        chars[54] = (char) (chars[70] ^ 0x3);
        chars[71] = (char) (chars[25] ^ 0x1);
        chars[7] = (char) (chars[32] ^ 0x1a);
        return chars;
    }

    /**
     * Fills 47 characters, starting at slot 37 from the argument. The result is the message thrown
     * when fetchDepotData meets an unknown label.
     */
    private char[] decodeFive(int value) {
        char[] chars = new char[47];
        chars[37] = (char) (0xffff9930 ^ value);
        chars[22] = (char) (chars[37] ^ 0x45);
        chars[10] = (char) (chars[22] ^ 0);
        chars[39] = (char) (chars[10] ^ 0xa);
        chars[15] = (char) (chars[37] ^ 0x7);
        chars[44] = (char) (chars[22] ^ 0xc);
        chars[13] = (char) (chars[22] ^ 0x8);
        chars[19] = (char) (chars[15] ^ 0x41);
        chars[42] = (char) (chars[10] ^ 0x10);
        chars[21] = (char) (chars[22] ^ 0x17);
        chars[26] = (char) (chars[10] ^ 0xb);
        chars[11] = (char) (chars[39] ^ 0x1c);
        chars[46] = (char) (chars[39] ^ 0xa);
        chars[29] = (char) (chars[11] ^ 0x18);
        chars[8] = (char) (chars[29] ^ 0x4c);
        chars[38] = (char) (chars[11] ^ 0x10);
        chars[9] = (char) (chars[46] ^ 0x17);
        chars[43] = (char) (chars[38] ^ 0x17);
        chars[6] = (char) (chars[10] ^ 0xa);
        chars[7] = (char) (chars[10] ^ 0x45);
        chars[14] = (char) (chars[26] ^ 0xb);
        chars[27] = (char) (chars[21] ^ 0x4);
        chars[20] = (char) (chars[42] ^ 0x1a);
        chars[23] = (char) (chars[42] ^ 0x55);
        chars[45] = (char) (chars[43] ^ 0x1a);
        chars[25] = (char) (chars[45] ^ 0x7);
        chars[40] = (char) (chars[23] ^ 0x52);
        chars[33] = (char) (chars[22] ^ 0x12);
        chars[30] = (char) (chars[42] ^ 0x10);
        chars[31] = (char) (chars[44] ^ 0x4e);
        chars[0] = (char) (chars[33] ^ 0x14);
        chars[2] = (char) (chars[27] ^ 0x1a);
        chars[1] = (char) (chars[45] ^ 0xf);
        chars[35] = (char) (chars[43] ^ 0);
        chars[18] = (char) (chars[23] ^ 0x45);
        chars[4] = (char) (chars[23] ^ 0);
        chars[5] = (char) (chars[38] ^ 0x17);
        chars[41] = (char) (chars[7] ^ 0x4f);
        chars[16] = (char) (chars[15] ^ 0x7);
        chars[24] = (char) (chars[19] ^ 0x41);
        chars[17] = (char) (chars[11] ^ 0x11);
        chars[3] = (char) (chars[44] ^ 0x5);
        chars[36] = (char) (chars[29] ^ 0x3);
        chars[34] = (char) (chars[22] ^ 0xc);
        chars[12] = (char) (chars[15] ^ 0x52);
        chars[28] = (char) (chars[7] ^ 0x4f);
        chars[32] = (char) (chars[36] ^ 0x48);
        return chars;
    }

    /**
     * Fills 17 characters from slot 15; all but one are copies of it. The result is the fragment
     * placed around parts of the return code entry.
     */
    private char[] decodeSix(int value) {
        char[] chars = new char[17];
        chars[15] = (char) (0x1033 ^ value);
        chars[11] = (char) (chars[15] ^ 0);
        chars[0] = (char) (chars[11] ^ 0x2a);
        chars[3] = (char) (chars[11] ^ 0);
        chars[10] = (char) (chars[0] ^ 0x2a);
        chars[8] = (char) (chars[10] ^ 0);
        chars[1] = (char) (chars[8] ^ 0);
        chars[9] = (char) (chars[11] ^ 0);
        chars[16] = (char) (chars[15] ^ 0);
        chars[5] = (char) (chars[8] ^ 0);
        chars[4] = (char) (chars[16] ^ 0);
        chars[13] = (char) (chars[9] ^ 0);
        chars[6] = (char) (chars[15] ^ 0);
        chars[2] = (char) (chars[5] ^ 0);
        chars[12] = (char) (chars[4] ^ 0);
        chars[7] = (char) (chars[12] ^ 0);
        chars[14] = (char) (chars[3] ^ 0);
        return chars;
    }

    /**
     * Fills 47 characters, starting at slot 21 from the argument. The result is the message thrown
     * when getDepots meets an unknown label.
     */
    private char[] decodeSeven(int value) {
        char[] chars = new char[47];
        chars[21] = (char) (0xfffffd9e ^ value);
        chars[38] = (char) (chars[21] ^ 0x11);
        chars[17] = (char) (chars[21] ^ 0x10);
        chars[12] = (char) (chars[17] ^ 0x17);
        chars[43] = (char) (chars[12] ^ 0x1);
        chars[30] = (char) (chars[43] ^ 0x11);
        chars[15] = (char) (chars[43] ^ 0x53);
        chars[3] = (char) (chars[30] ^ 0x9);
        chars[24] = (char) (chars[30] ^ 0x42);
        chars[16] = (char) (chars[17] ^ 0x42);
        chars[14] = (char) (chars[12] ^ 0x10);
        chars[18] = (char) (chars[12] ^ 0x10);
        chars[26] = (char) (chars[18] ^ 0xb);
        chars[42] = (char) (chars[17] ^ 0x17);
        chars[25] = (char) (chars[18] ^ 0xc);
        chars[7] = (char) (chars[26] ^ 0x4e);
        chars[20] = (char) (chars[30] ^ 0xa);
        chars[0] = (char) (chars[42] ^ 0x16);
        chars[1] = (char) (chars[18] ^ 0x4);
        chars[32] = (char) (chars[30] ^ 0x45);
        chars[23] = (char) (chars[7] ^ 0);
        chars[34] = (char) (chars[7] ^ 0x49);
        chars[41] = (char) (chars[26] ^ 0x1);
        chars[2] = (char) (chars[25] ^ 0x5);
        chars[19] = (char) (chars[42] ^ 0x13);
        chars[5] = (char) (chars[12] ^ 0x1);
        chars[46] = (char) (chars[18] ^ 0);
        chars[27] = (char) (chars[2] ^ 0x1a);
        chars[35] = (char) (chars[24] ^ 0x53);
        chars[44] = (char) (chars[25] ^ 0);
        chars[40] = (char) (chars[3] ^ 0x1e);
        chars[33] = (char) (chars[3] ^ 0x1b);
        chars[31] = (char) (chars[20] ^ 0x48);
        chars[10] = (char) (chars[42] ^ 0x10);
        chars[8] = (char) (chars[21] ^ 0x55);
        chars[39] = (char) (chars[32] ^ 0x4f);
        chars[37] = (char) (chars[39] ^ 0x4f);
        chars[4] = (char) (chars[26] ^ 0x4e);
        chars[28] = (char) (chars[43] ^ 0x1b);
        chars[9] = (char) (chars[41] ^ 0x1d);
        chars[22] = (char) (chars[17] ^ 0x7);
        chars[45] = (char) (chars[30] ^ 0xb);
        chars[29] = (char) (chars[30] ^ 0xe);
        chars[11] = (char) (chars[19] ^ 0x15);
        chars[6] = (char) (chars[2] ^ 0x3);
        chars[36] = (char) (chars[42] ^ 0x1d);
        chars[13] = (char) (chars[26] ^ 0x3);
        return chars;
    }

    /**
     * Returns one character, the separator placed between token type and access token.
     */
    private char[] decodeEight(int value) {
        return new char[]{(char) (0x5236 ^ value)};
    }

    /**
     * Fills 11 characters, starting at slot 10 from the argument. The result is the params key for
     * the depot name.
     */
    private char[] decodeNine(int value) {
        char[] chars = new char[11];
        chars[10] = (char) (0x6dcb ^ value);
        chars[6] = (char) (chars[10] ^ 0x1b);
        chars[8] = (char) (chars[10] ^ 0x38);
        chars[4] = (char) (chars[8] ^ 0x30);
        chars[5] = (char) (chars[6] ^ 0xf);
        chars[3] = (char) (chars[8] ^ 0x27);
        chars[1] = (char) (chars[3] ^ 0xb);
        chars[0] = (char) (chars[6] ^ 0x8);
        chars[9] = (char) (chars[3] ^ 0x9);
        chars[7] = (char) (chars[8] ^ 0x2e);
        chars[2] = (char) (chars[5] ^ 0x1a);
        return chars;
    }

    /**
     * Fills 15 characters, starting at slot 0 from the argument. The result is the text of the
     * record returned when no password is present.
     */
    private char[] decodeTen(int value) {
        char[] chars = new char[15];
        chars[0] = (char) (0xe39 ^ value);
        chars[12] = (char) (chars[0] ^ 0x3d);
        chars[1] = (char) (chars[0] ^ 0x21);
        chars[8] = (char) (chars[0] ^ 0x21);
        chars[9] = (char) (chars[0] ^ 0x3c);
        chars[2] = (char) (chars[9] ^ 0x52);
        chars[5] = (char) (chars[9] ^ 0x1);
        chars[13] = (char) (chars[8] ^ 0xa);
        chars[6] = (char) (chars[8] ^ 0x1c);
        chars[7] = (char) (chars[0] ^ 0x39);
        chars[3] = (char) (chars[2] ^ 0x50);
        chars[14] = (char) (chars[7] ^ 0x3);
        chars[10] = (char) (chars[2] ^ 0x44);
        chars[11] = (char) (chars[6] ^ 0x53);
        chars[4] = (char) (chars[13] ^ 0x4);
        return chars;
    }

    /**
     * Returns 2 characters, the second derived from the first. The result is the shortText used by
     * the ordinal 1 and 3 records.
     */
    private char[] decodeEleven(int value) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffff9f5d ^ value);
        chars[1] = (char) (chars[0] ^ 0x1a);
        return chars;
    }

    /**
     * Fills 9 characters, starting at slot 6 from the argument. The result is the params key for
     * the depot type.
     */
    private char[] decodeTwelve(int value) {
        char[] chars = new char[9];
        chars[6] = (char) (0x5fd2 ^ value);
        chars[8] = (char) (chars[6] ^ 0x1c);
        chars[7] = (char) (chars[8] ^ 0x15);
        chars[3] = (char) (chars[7] ^ 0x1f);
        chars[4] = (char) (chars[8] ^ 0x11);
        chars[2] = (char) (chars[7] ^ 0x0);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[1] = (char) (chars[7] ^ 0x15);
        chars[5] = (char) (chars[4] ^ 0x20);
        return chars;
    }

    /**
     * Ignores its argument and always returns a zero-length array; it supplies the text of the
     * success record.
     */
    private char[] decodeEmptyTwo(int value) {
        return new char[0];
    }

    /**
     * Fills 34 characters from slot 9; all but slots 0 and 17 are copies of it. The result is the
     * text between the code and the message in the error entry.
     */
    private char[] decodeThirteen(int value) {
        char[] chars = new char[34];
        chars[9] = (char) (0xffffbbd5 ^ value);
        chars[13] = (char) (chars[9] ^ 0x0);
        chars[28] = (char) (chars[9] ^ 0x0);
        chars[7] = (char) (chars[28] ^ 0x0);
        chars[32] = (char) (chars[9] ^ 0x0);
        chars[5] = (char) (chars[28] ^ 0x0);
        chars[14] = (char) (chars[32] ^ 0x0);
        chars[8] = (char) (chars[7] ^ 0x0);
        chars[21] = (char) (chars[5] ^ 0x0);
        chars[19] = (char) (chars[32] ^ 0x0);
        chars[2] = (char) (chars[28] ^ 0x0);
        chars[23] = (char) (chars[14] ^ 0x0);
        chars[26] = (char) (chars[9] ^ 0x0);
        chars[16] = (char) (chars[2] ^ 0x0);
        chars[33] = (char) (chars[16] ^ 0x0);
        chars[1] = (char) (chars[32] ^ 0x0);
        chars[12] = (char) (chars[5] ^ 0x0);
        chars[25] = (char) (chars[9] ^ 0x0);
        chars[15] = (char) (chars[21] ^ 0x0);
        chars[18] = (char) (chars[16] ^ 0x0);
        chars[17] = (char) (chars[18] ^ 0x2a);
        chars[20] = (char) (chars[26] ^ 0x0);
        chars[3] = (char) (chars[19] ^ 0x0);
        chars[24] = (char) (chars[7] ^ 0x0);
        chars[30] = (char) (chars[5] ^ 0x0);
        chars[29] = (char) (chars[30] ^ 0x0);
        chars[31] = (char) (chars[9] ^ 0x0);
        chars[10] = (char) (chars[19] ^ 0x0);
        chars[4] = (char) (chars[13] ^ 0x0);
        chars[22] = (char) (chars[7] ^ 0x0);
        chars[11] = (char) (chars[28] ^ 0x0);
        chars[0] = (char) (chars[28] ^ 0x2a);
        chars[6] = (char) (chars[30] ^ 0x0);
        chars[27] = (char) (chars[31] ^ 0x0);
        return chars;
    }

    /**
     * Fills 22 characters, starting at slot 14 from the argument. The result is the suffix
     * appended after createdAt in the base record text.
     */
    private char[] decodeFourteen(int value) {
        char[] chars = new char[22];
        chars[14] = (char) (0x255b ^ value);
        chars[10] = (char) (chars[14] ^ 0xf);
        chars[4] = (char) (chars[10] ^ 0xc);
        chars[21] = (char) (chars[10] ^ 0x13);
        chars[3] = (char) (chars[4] ^ 0x2);
        chars[18] = (char) (chars[10] ^ 0x9);
        chars[13] = (char) (chars[4] ^ 0x2);
        chars[8] = (char) (chars[21] ^ 0x1b);
        chars[20] = (char) (chars[21] ^ 0x17);
        chars[2] = (char) (chars[14] ^ 0x25);
        chars[15] = (char) (chars[20] ^ 0x16);
        chars[12] = (char) (chars[4] ^ 0x4);
        chars[5] = (char) (chars[3] ^ 0x2);
        chars[1] = (char) (chars[12] ^ 0x49);
        chars[19] = (char) (chars[15] ^ 0x1f);
        chars[16] = (char) (chars[1] ^ 0x46);
        chars[6] = (char) (chars[14] ^ 0x1b);
        chars[7] = (char) (chars[18] ^ 0x6);
        chars[9] = (char) (chars[5] ^ 0x6);
        chars[17] = (char) (chars[15] ^ 0x16);
        chars[0] = (char) (chars[18] ^ 0x52);
        chars[11] = (char) (chars[12] ^ 0x1d);
        return chars;
    }

    /**
     * Fills 12 characters, starting at slot 6 from the argument. The result is the params key for
     * the optional save-password flag.
     */
    private char[] decodeFifteen(int value) {
        char[] chars = new char[12];
        chars[6] = (char) (0x3b29 ^ value);
        chars[2] = (char) (chars[6] ^ 0x5);
        chars[7] = (char) (chars[2] ^ 0x5);
        chars[11] = (char) (chars[2] ^ 0x12);
        chars[10] = (char) (chars[7] ^ 0x1);
        chars[9] = (char) (chars[10] ^ 0x1d);
        chars[8] = (char) (chars[10] ^ 0x5);
        chars[5] = (char) (chars[7] ^ 0x12);
        chars[3] = (char) (chars[8] ^ 0x12);
        chars[4] = (char) (chars[11] ^ 0x34);
        chars[1] = (char) (chars[5] ^ 0x0);
        chars[0] = (char) (chars[9] ^ 0x1c);
        return chars;
    }
}
