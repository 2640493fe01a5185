package app.core;

import android.content.Context;

import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.StatusDto;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.depot_requests.tan_media.SelectTanDialogCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Runs a TAN-media request for one account and reports the result back to a caller. The
 * constructor checks and stores its collaborators. requestTan builds a TanMediaTask from the
 * account and the session pair, runs it through the session runner and retries once on a special
 * result. It then either builds a failure record and resumes the stored continuation, or launches
 * a follow-up task when an invoice exists. onDismissTanDialog resumes the same continuation, so
 * requestTan must have stored one before the dialog is dismissed.
 */
public final class TanMediaRequest implements SelectTanDialogCallback {

    public final ActionFactory sessionRunner;
    public final ModelPair sessionFactory;
    public final SessionManager2 tanMediaFactory;
    public final DepotRepository accountRepository;
    public final Context context;
    public final CallbackReceiver protocolSink;
    public final ConfigCallback requestLogger;
    public final RangeCallback resultMapper;

    /**
     * Set true by the constructor and cleared just before the retry in requestTan. Nothing sets it
     * back to true, so only the first requestTan call on an object can retry.
     */
    public boolean firstAttempt;
    /**
     * Written at the start of each requestTan call. The failure path and onDismissTanDialog both
     * read it, and each throws through Checks.throwUninitialized while it is still null.
     */
    public Continuation2<? super Outcome<? extends Object>> continuation;

    public TanMediaRequest(
            ActionFactory sessionRunner,
            ModelPair sessionFactory,
            SessionManager2 tanMediaFactory,
            DepotRepository accountRepository,
            Context context,
            CallbackReceiver protocolSink,
            ConfigCallback requestLogger,
            RangeCallback resultMapper) {
        // The name passed to each null check is built at run time. One slot gets a value from a
        // constant XOR, and every other slot is XORed from a slot that is already filled, so the
        // order of the assignments matters. The finished array becomes an interned String for
        // Checks.requireNonNullParam.
        char[] runnerChars = new char[22];
        runnerChars[11] = (char) (0x58b4 ^ 0x58e0);
        runnerChars[3] = (char) (runnerChars[11] ^ 0x20);
        runnerChars[0] = (char) (runnerChars[11] ^ 0x32);
        runnerChars[4] = (char) (runnerChars[0] ^ 0x15);
        runnerChars[16] = (char) (runnerChars[4] ^ 0x16);
        runnerChars[9] = (char) (runnerChars[16] ^ 0);
        runnerChars[13] = (char) (runnerChars[4] ^ 0);
        runnerChars[1] = (char) (runnerChars[4] ^ 0x1a);
        runnerChars[18] = (char) (runnerChars[13] ^ 5);
        runnerChars[17] = (char) (runnerChars[4] ^ 1);
        runnerChars[19] = (char) (runnerChars[16] ^ 0xc);
        runnerChars[6] = (char) (runnerChars[4] ^ 0x16);
        runnerChars[5] = (char) (runnerChars[19] ^ 0x22);
        runnerChars[14] = (char) (runnerChars[16] ^ 0xe);
        runnerChars[21] = (char) (runnerChars[0] ^ 3);
        runnerChars[15] = (char) (runnerChars[11] ^ 7);
        runnerChars[8] = (char) (runnerChars[6] ^ 0xb);
        runnerChars[7] = (char) (runnerChars[8] ^ 0x1c);
        runnerChars[10] = (char) (runnerChars[18] ^ 0x1a);
        runnerChars[20] = (char) (runnerChars[14] ^ 8);
        runnerChars[12] = (char) (runnerChars[5] ^ 0x2a);
        runnerChars[2] = (char) (runnerChars[21] ^ 0xb);
        Checks.requireNonNullParam(
                sessionRunner, new String(runnerChars).intern());
        this.sessionRunner = sessionRunner;

        // Same scheme, building the name used in the sessionFactory check.
        char[] factoryChars = new char[25];
        factoryChars[9] = (char) (0x4c72 ^ 0x4c17);
        factoryChars[3] = (char) (factoryChars[9] ^ 0x28);
        factoryChars[12] = (char) (factoryChars[9] ^ 0);
        factoryChars[21] = (char) (factoryChars[12] ^ 0x11);
        factoryChars[15] = (char) (factoryChars[12] ^ 4);
        factoryChars[17] = (char) (factoryChars[12] ^ 0xe);
        factoryChars[0] = (char) (factoryChars[3] ^ 0x39);
        factoryChars[14] = (char) (factoryChars[15] ^ 0x35);
        factoryChars[24] = (char) (factoryChars[9] ^ 0x1c);
        factoryChars[2] = (char) (factoryChars[21] ^ 0x1a);
        factoryChars[5] = (char) (factoryChars[9] ^ 1);
        factoryChars[8] = (char) (factoryChars[12] ^ 0x2e);
        factoryChars[7] = (char) (factoryChars[15] ^ 0);
        factoryChars[10] = (char) (factoryChars[3] ^ 0x3f);
        factoryChars[22] = (char) (factoryChars[12] ^ 0xa);
        factoryChars[6] = (char) (factoryChars[15] ^ 8);
        factoryChars[1] = (char) (factoryChars[9] ^ 4);
        factoryChars[19] = (char) (factoryChars[9] ^ 4);
        factoryChars[4] = (char) (factoryChars[19] ^ 4);
        factoryChars[23] = (char) (factoryChars[21] ^ 6);
        factoryChars[20] = (char) (factoryChars[2] ^ 0xd);
        factoryChars[18] = (char) (factoryChars[12] ^ 0x23);
        factoryChars[16] = (char) (factoryChars[0] ^ 7);
        factoryChars[13] = (char) (factoryChars[9] ^ 9);
        factoryChars[11] = (char) (factoryChars[1] ^ 0xf);
        Checks.requireNonNullParam(
                sessionFactory, new String(factoryChars).intern());
        this.sessionFactory = sessionFactory;

        // Same scheme for the tanMediaFactory check; here the seed constants are negative ints,
        // and the char cast keeps only their low 16 bits.
        char[] mediaFactoryChars = new char[15];
        mediaFactoryChars[13] = (char) (0xffff8090 ^ 0xffff80f3);
        mediaFactoryChars[9] = (char) (mediaFactoryChars[13] ^ 6);
        mediaFactoryChars[12] = (char) (mediaFactoryChars[9] ^ 0xc);
        mediaFactoryChars[3] = (char) (mediaFactoryChars[13] ^ 0x17);
        mediaFactoryChars[11] = (char) (mediaFactoryChars[9] ^ 0x13);
        mediaFactoryChars[4] = (char) (mediaFactoryChars[12] ^ 6);
        mediaFactoryChars[6] = (char) (mediaFactoryChars[12] ^ 6);
        mediaFactoryChars[7] = (char) (mediaFactoryChars[13] ^ 0xf);
        mediaFactoryChars[1] = (char) (mediaFactoryChars[3] ^ 6);
        mediaFactoryChars[14] = (char) (mediaFactoryChars[3] ^ 0x11);
        mediaFactoryChars[2] = (char) (mediaFactoryChars[9] ^ 0xa);
        mediaFactoryChars[5] = (char) (mediaFactoryChars[4] ^ 0xc);
        mediaFactoryChars[8] = (char) (mediaFactoryChars[2] ^ 0x3c);
        mediaFactoryChars[10] = (char) (mediaFactoryChars[2] ^ 0x1d);
        mediaFactoryChars[0] = (char) (mediaFactoryChars[1] ^ 2);
        Checks.requireNonNullParam(
                tanMediaFactory, new String(mediaFactoryChars).intern());
        this.tanMediaFactory = tanMediaFactory;

        // Same scheme for the accountRepository check.
        char[] repositoryChars = new char[12];
        repositoryChars[10] = (char) (0x2f44 ^ 0x2f27);
        repositoryChars[0] = (char) (repositoryChars[10] ^ 7);
        repositoryChars[8] = (char) (repositoryChars[10] ^ 0x15);
        repositoryChars[5] = (char) (repositoryChars[10] ^ 0x30);
        repositoryChars[9] = (char) (repositoryChars[0] ^ 0xd);
        repositoryChars[11] = (char) (repositoryChars[9] ^ 0xc);
        repositoryChars[3] = (char) (repositoryChars[0] ^ 0xb);
        repositoryChars[1] = (char) (repositoryChars[11] ^ 0);
        repositoryChars[4] = (char) (repositoryChars[1] ^ 0x11);
        repositoryChars[6] = (char) (repositoryChars[10] ^ 6);
        repositoryChars[7] = (char) (repositoryChars[11] ^ 0x17);
        repositoryChars[2] = (char) (repositoryChars[8] ^ 6);
        Checks.requireNonNullParam(
                accountRepository, new String(repositoryChars).intern());
        this.accountRepository = accountRepository;

        // Same scheme for the context check.
        char[] contextChars = new char[7];
        contextChars[5] = (char) (0xffffcbc7 ^ 0xffffcbbf);
        contextChars[2] = (char) (contextChars[5] ^ 0x16);
        contextChars[0] = (char) (contextChars[5] ^ 0x1b);
        contextChars[6] = (char) (contextChars[0] ^ 0x17);
        contextChars[3] = (char) (contextChars[6] ^ 0);
        contextChars[4] = (char) (contextChars[0] ^ 6);
        contextChars[1] = (char) (contextChars[6] ^ 0x1b);
        Checks.requireNonNullParam(
                context, new String(contextChars).intern());
        this.context = context;

        // Same scheme for the protocolSink check.
        char[] sinkChars = new char[25];
        sinkChars[5] = (char) (0xca1 ^ 0xcea);
        sinkChars[6] = (char) (sinkChars[5] ^ 0x2e);
        sinkChars[21] = (char) (sinkChars[6] ^ 7);
        sinkChars[16] = (char) (sinkChars[6] ^ 2);
        sinkChars[19] = (char) (sinkChars[6] ^ 9);
        sinkChars[2] = (char) (sinkChars[19] ^ 2);
        sinkChars[9] = (char) (sinkChars[21] ^ 7);
        sinkChars[4] = (char) (sinkChars[6] ^ 0x16);
        sinkChars[0] = (char) (sinkChars[9] ^ 3);
        sinkChars[3] = (char) (sinkChars[16] ^ 0x13);
        sinkChars[17] = (char) (sinkChars[2] ^ 0x2d);
        sinkChars[1] = (char) (sinkChars[9] ^ 0xc);
        sinkChars[14] = (char) (sinkChars[1] ^ 5);
        sinkChars[18] = (char) (sinkChars[14] ^ 0xd);
        sinkChars[15] = (char) (sinkChars[17] ^ 0x2c);
        sinkChars[8] = (char) (sinkChars[17] ^ 0x2d);
        sinkChars[7] = (char) (sinkChars[17] ^ 0x31);
        sinkChars[24] = (char) (sinkChars[19] ^ 7);
        sinkChars[20] = (char) (sinkChars[0] ^ 0xa);
        sinkChars[23] = (char) (sinkChars[1] ^ 0xa);
        sinkChars[11] = (char) (sinkChars[15] ^ 0x2b);
        sinkChars[10] = (char) (sinkChars[20] ^ 0);
        sinkChars[13] = (char) (sinkChars[5] ^ 0x2a);
        sinkChars[22] = (char) (sinkChars[23] ^ 2);
        sinkChars[12] = (char) (sinkChars[3] ^ 0x1d);
        Checks.requireNonNullParam(
                protocolSink, new String(sinkChars).intern());
        this.protocolSink = protocolSink;

        // Stored without a null check, unlike the other parameters; requestTan hands it to
        // TanMediaTask as its callback.
        this.requestLogger = requestLogger;

        // Same scheme for the resultMapper check.
        char[] mapperChars = new char[17];
        mapperChars[6] = (char) (0xffff9e3c ^ 0xffff9e48);
        mapperChars[5] = (char) (mapperChars[6] ^ 0x15);
        mapperChars[0] = (char) (mapperChars[5] ^ 0xf);
        mapperChars[1] = (char) (mapperChars[6] ^ 0x15);
        mapperChars[2] = (char) (mapperChars[0] ^ 0x18);
        mapperChars[15] = (char) (mapperChars[0] ^ 0x1d);
        mapperChars[12] = (char) (mapperChars[15] ^ 0x16);
        mapperChars[4] = (char) (mapperChars[1] ^ 6);
        mapperChars[8] = (char) (mapperChars[0] ^ 1);
        mapperChars[9] = (char) (mapperChars[15] ^ 0x1d);
        mapperChars[16] = (char) (mapperChars[9] ^ 0xb);
        mapperChars[10] = (char) (mapperChars[9] ^ 0x3b);
        mapperChars[7] = (char) (mapperChars[10] ^ 0x3c);
        mapperChars[13] = (char) (mapperChars[12] ^ 0x26);
        mapperChars[11] = (char) (mapperChars[13] ^ 0x30);
        mapperChars[14] = (char) (mapperChars[12] ^ 4);
        mapperChars[3] = (char) (mapperChars[5] ^ 8);
        Checks.requireNonNullParam(
                resultMapper, new String(mapperChars).intern());
        this.resultMapper = resultMapper;

        // Allows the single retry in requestTan.
        this.firstAttempt = true;
    }

    /**
     * Returns an Outcome in one of three ways. If the account is unknown, it returns Present with
     * code 3. If the task reports a failed status, it returns Present with a status result and a
     * SessionRecord, and resumes the continuation with the same object. Otherwise it returns
     * Payload2 holding the unit value.
     */
    public final Outcome requestTan(
            String tanDescription,
            String accountReference,
            long accountId,
            ConfigProvider configProvider,
            SafeContinuation continuation) {

        // Each decoder receives an int computed from constant arithmetic, XORs it into one slot,
        // and derives the other slots from that slot.
        char[] firstArgChars = decodeFirstArgName(60 - 850247192 ^ 0xe4017d0f);
        Checks.requireNonNullParam(
                tanDescription, new String(firstArgChars).intern());
        // Name for the accountReference null check, built the same way.
        char[] secondArgChars = decodeSecondArgName(1772279513 + 11285919 - 11);
        Checks.requireNonNullParam(
                accountReference, new String(secondArgChars).intern());
        // Name for the configProvider null check; accountId is a primitive, so it gets no check.
        char[] fourthArgChars = decodeFourthArgName(1783984030 - -30588119 + 77);
        Checks.requireNonNullParam(
                configProvider, new String(fourthArgChars).intern());

        // Stored before the account lookup, so even the unknown-account return leaves a
        // continuation for onDismissTanDialog to resume.
        this.continuation = continuation;

        Node account = accountRepository.getAccount(accountId);
        if (account == null) {
            // Returns without running any task and without resuming the continuation.
            return new Outcome.Present(null, null, 3);
        }

        ConfigCallback callback = this.requestLogger;
        ModelPair pair = sessionFactory;
        char[] sinkArgChars = decodeSinkArgName(797171000 + 402146449 - 34);
        String sinkArgName = new String(sinkArgChars).intern();
        // Repeats the constructor's null check on protocolSink, with a name from
        // decodeSinkArgName.
        Checks.requireNonNullParam(protocolSink, sinkArgName);

        // The session pair supplies both the data source and the repository given to the task;
        // that repository is pair.second, not accountRepository.
        DataSource2 session = pair.first;

        DepotRepository repo = pair.second;
        TanMediaTask task =
                new TanMediaTask(
                        tanDescription,
                        accountReference,
                        account,
                        repo,
                        session,
                        protocolSink,
                        callback);

        DialogStyle style = DialogStyle.TAN_MEDIA;

        // Opens a request in TAN_MEDIA dialog style; its name and tag must be set before
        // createAction receives it.
        EventBatch request = tanMediaFactory.openSession(style);

        String requestTitle =
                context.getString(R.string.protocol_tan_media_request_title);

        char[] expressionChars = decodeExpressionName(-19 - 701745687 ^ 0xc82030d3);
        // The title from getString is null-checked before it is used as the request name.
        Checks.checkNotNullNamed(requestTitle, new String(expressionChars).intern());
        request.name = requestTitle;
        request.setTag(account.title);

        ActionFactory runner = sessionRunner;
        // createAction pairs the task with the request; after executeTasks the executor holds the
        // errorDtos read below.
        FintsKernelTaskExecutor result = runner.createAction(task, request);
        result.executeTasks();

        // Retries once when the first run reports the special result type
        if (AppUtils.hasSpecialType(result) && firstAttempt) {
            // Cleared before the recursive call, so the nested run cannot retry again. The nested
            // call's return value becomes this call's result, and it stores the same continuation
            // again.
            firstAttempt = false;
            return requestTan(
                    tanDescription,
                    accountReference,
                    accountId,
                    configProvider,
                    continuation);
        }

        // Only StatusDto entries go to hasFailedStatus, but the summary, response codes and
        // response map are built from the full error list. For example, two StatusDto entries and
        // one other DtoBase give a statuses list of size 2 and an error list of size 3.
        ArrayList<DtoBase> errors = result.errorDtos;
        ArrayList statuses = new ArrayList();

        for (Object errorDto : errors) {
            if (errorDto instanceof StatusDto) {
                statuses.add(errorDto);
            }
        }

        // A failed status leads to a detailed report. Without one, the code falls through to the
        // success path.
        if (DtoUtils.hasFailedStatus(statuses)) {
            String summary = DtoUtils.buildSummary(errors, true);
            Set<Long> asSet = DtoUtils.collectResponseCodes(errors);
            // Tags the result as coming from the kernel and attaches the set of response codes
            // collected from the errors.
            DepotAssetResult statusResult = new DepotAssetResult(
                    AssetSourceType.KERNEL, asSet);

            // Here invoices are looked up by account.id, while the success path below looks
            // them up by accountId.
            Invoice payload = (Invoice) ListUtils.firstOrNull(
                    accountRepository.findRecords(account.id));

            // The first of three text fields taken from the account and the protocol resources.
            String title = context.getString(
                    R.string.protocol_tan_media_request_title);
            String accountName = account.title;
            // Uses the same string resource as title.
            String requestText = context.getString(
                    R.string.protocol_tan_media_request_title);
            // Timestamp taken when the report is built, not when the task ran.
            String millis = AppUtils2.formatMillis(
                    System.currentTimeMillis());
            AccountType entryType = AccountType.ERROR;
            // When there is no invoice or its city is null, the city comes from emptyChars, which
            // returns a new zero-length array.
            String city = payload != null
                    && payload.city != null
                    ? payload.city
                    : new String(emptyChars(31 - 2065226782 ^ 0x8f0f1ad6)).intern();

            String accountTitle = account.title;
            LinkedHashMap map = DtoUtils.collectResponseMap(errors);
            // Without an invoice, the DepotKey below gets a null type and a null number.
            DepotType depotType = payload != null
                    ? DepotAccounts.resolveDepotType(payload)
                    : null;
            String depotNumber = payload != null
                    ? payload.recipient
                    : null;

            SessionRecord report = new SessionRecord(
                    title, accountName, requestText, millis, entryType, summary,
                    new DepotKey(
                            depotType,
                            depotNumber), city, accountTitle, map, null, 1024);

            Outcome.Present present =
                    new Outcome.Present(statusResult, report);
            Continuation2 continuation2 = this.continuation;
            // When no continuation is stored, Checks.throwUninitialized is called; if that call
            // returns, throw null raises a NullPointerException.
            if (continuation2 == null) {
                char[] propertyChars = decodePropertyName(1518596044 - -506241317 - 12);
                Checks.throwUninitialized(new String(propertyChars).intern());
                throw null;
            }

            // The same Present object is both passed to the continuation and returned to the
            // caller.
            continuation2.resumeWith(present);
            return present;
        }

        // Success path: takes the first invoice found for accountId. The follow-up launches only
        // when there is one.
        Invoice payload = (Invoice) ListUtils.firstOrNull(
                accountRepository.findRecords(accountId));
        if (payload != null) {
            Dispatcher3 dispatcher = SharedDefaults.defaultPolicy;
            // Launches TanMediaFollowUpTask with configProvider and AppState.dispatcher. The task
            // holds this request, the account id and the invoice.
            LazyFactory.launch(
                    configProvider,
                    AppState.dispatcher,
                    0,
                    new TanMediaFollowUpTask(this, accountId, payload, null),
                    2);
        }

        // Unlike the failure path, this path returns the unit payload without resuming the
        // continuation.
        Defaults2 unit = Defaults2.INSTANCE;
        return new Outcome.Payload2<>(unit, null);
    }

    /**
     * Resumes the continuation stored by requestTan with the unit payload. If none was stored, it
     * throws through Checks.throwUninitialized.
     */
    @Override
    public final void onDismissTanDialog() {
        Continuation2 continuation2 = continuation;
        if (continuation2 != null) {
            Defaults2 unit = Defaults2.INSTANCE;
            continuation2.resumeWith(new Outcome.Payload2<>(unit, null));
            return;
        }

        // Builds the property name inline with the same XOR scheme that decodePropertyName uses in
        // requestTan.
        char[] propertyChars = new char[18];
        propertyChars[15] = (char) (0x33bc ^ 0x33de);
        propertyChars[14] = (char) (propertyChars[15] ^ 0xd);
        propertyChars[2] = (char) (propertyChars[14] ^ 1);
        propertyChars[0] = (char) (propertyChars[2] ^ 0xd);
        propertyChars[16] = (char) (propertyChars[0] ^ 2);
        propertyChars[11] = (char) (propertyChars[0] ^ 0xd);
        propertyChars[6] = (char) (propertyChars[2] ^ 0x1b);
        propertyChars[5] = (char) (propertyChars[6] ^ 0x1b);
        propertyChars[9] = (char) (propertyChars[0] ^ 0xa);
        propertyChars[12] = (char) (propertyChars[6] ^ 0x32);
        propertyChars[10] = (char) (propertyChars[0] ^ 0xc);
        propertyChars[4] = (char) (propertyChars[5] ^ 7);
        propertyChars[17] = (char) (propertyChars[9] ^ 5);
        propertyChars[8] = (char) (propertyChars[0] ^ 0x17);
        propertyChars[7] = (char) (propertyChars[16] ^ 0);
        propertyChars[1] = (char) (propertyChars[0] ^ 0xc);
        propertyChars[3] = (char) (propertyChars[9] ^ 0x1d);
        propertyChars[13] = (char) (propertyChars[9] ^ 5);
        // throw null follows in case throwUninitialized returns; reaching it raises a
        // NullPointerException.
        Checks.throwUninitialized(new String(propertyChars).intern());
        throw null;
    }

    /**
     * Returns a new zero-length array for any key.
     */
    private char[] emptyChars(int key) {
        return new char[0];
    }

    /**
     * Fills slot 0 from n, keeping only the low 16 bits because of the char cast, and derives
     * slots 2 and 1 from slot 0.
     */
    private char[] decodeSecondArgName(int n) {
        char[] chars = new char[3];
        chars[0] = (char) (n ^ 3087);
        chars[2] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[0] ^ 11);
        return chars;
    }

    /**
     * Fills slot 7 from n first; each later slot is XORed from one filled earlier, so reordering
     * the assignments changes the result.
     */
    private char[] decodeFourthArgName(int n) {
        char[] chars = new char[14];
        chars[7] = (char) (n ^ 11436);
        chars[4] = (char) (chars[7] ^ 27);
        chars[5] = (char) (chars[4] ^ 1);
        chars[13] = (char) (chars[5] ^ 17);
        chars[2] = (char) (chars[7] ^ 28);
        chars[3] = (char) (chars[4] ^ 26);
        chars[6] = (char) (chars[5] ^ 29);
        chars[9] = (char) (chars[5] ^ 39);
        chars[0] = (char) (chars[6] ^ 10);
        chars[12] = (char) (chars[6] ^ 25);
        chars[10] = (char) (chars[12] ^ 19);
        chars[11] = (char) (chars[5] ^ 27);
        chars[8] = (char) (chars[3] ^ 10);
        chars[1] = (char) (chars[5] ^ 27);
        return chars;
    }

    /**
     * Gives the property name used when the failure path in requestTan finds no continuation.
     */
    private char[] decodePropertyName(int n) {
        char[] chars = new char[18];
        chars[11] = (char) (n ^ -28533);
        chars[6] = (char) (chars[11] ^ 27);
        chars[1] = (char) (chars[11] ^ 1);
        chars[9] = (char) (chars[1] ^ 6);
        chars[14] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[14] ^ 27);
        chars[13] = (char) (chars[11] ^ 2);
        chars[5] = (char) (chars[1] ^ 1);
        chars[16] = (char) (chars[14] ^ 14);
        chars[4] = (char) (chars[13] ^ 5);
        chars[12] = (char) (chars[11] ^ 41);
        chars[0] = (char) (chars[4] ^ 10);
        chars[17] = (char) (chars[12] ^ 43);
        chars[7] = (char) (chars[6] ^ 20);
        chars[2] = (char) (chars[14] ^ 1);
        chars[8] = (char) (chars[11] ^ 26);
        chars[10] = (char) (chars[6] ^ 26);
        chars[15] = (char) (chars[2] ^ 12);
        return chars;
    }

    /**
     * Gives the name used when the request title from getString is checked.
     */
    private char[] decodeExpressionName(int n) {
        char[] chars = new char[14];
        chars[12] = (char) (n ^ 1323);
        chars[3] = (char) (chars[12] ^ 125);
        chars[4] = (char) (chars[12] ^ 90);
        chars[13] = (char) (chars[4] ^ 93);
        chars[0] = (char) (chars[4] ^ 19);
        chars[2] = (char) (chars[13] ^ 93);
        chars[1] = (char) (chars[4] ^ 17);
        chars[10] = (char) (chars[0] ^ 73);
        chars[8] = (char) (chars[12] ^ 73);
        chars[11] = (char) (chars[1] ^ 75);
        chars[5] = (char) (chars[3] ^ 33);
        chars[7] = (char) (chars[0] ^ 9);
        chars[6] = (char) (chars[3] ^ 58);
        chars[9] = (char) (chars[10] ^ 6);
        return chars;
    }

    /**
     * Gives the name used for the tanDescription check; slot 2 comes from n and slots 0 and 1 are
     * chained from it.
     */
    private char[] decodeFirstArgName(int n) {
        char[] chars = new char[3];
        chars[2] = (char) (n ^ 16209);
        chars[0] = (char) (chars[2] ^ 24);
        chars[1] = (char) (chars[0] ^ 14);
        return chars;
    }

    /**
     * Gives the name used when requestTan checks protocolSink again.
     */
    private char[] decodeSinkArgName(int i) {
        char[] result = new char[25];

        // Slot 8 is the seed; all 24 other slots chain from it, directly or through one another.
        result[8] = (char) (i ^ 8649);
        result[10] = (char) (result[8] ^ 2);
        result[14] = (char) (result[10] ^ 0);
        result[15] = (char) (result[14] ^ 3);
        result[3] = (char) (result[14] ^ 24);
        result[24] = (char) (result[10] ^ 7);
        result[21] = (char) (result[14] ^ 14);
        result[1] = (char) (result[10] ^ 5);
        result[22] = (char) (result[3] ^ 21);
        result[9] = (char) (result[21] ^ 7);
        result[23] = (char) (result[21] ^ 1);
        result[17] = (char) (result[1] ^ 42);
        result[20] = (char) (result[23] ^ 15);
        result[6] = (char) (result[15] ^ 10);
        result[16] = (char) (result[24] ^ 12);
        result[11] = (char) (result[3] ^ 48);
        result[12] = (char) (result[17] ^ 42);
        result[0] = (char) (result[15] ^ 9);
        result[19] = (char) (result[9] ^ 9);
        result[7] = (char) (result[16] ^ 21);
        result[2] = (char) (result[11] ^ 42);
        result[13] = (char) (result[20] ^ 13);
        result[4] = (char) (result[24] ^ 24);
        result[18] = (char) (result[23] ^ 2);
        result[5] = (char) (result[6] ^ 46);

        return result;
    }

}
