/*
 * Refreshes the stored access parameters of one depot account as a suspending call. It looks up
 * the account and its depot entry, asks for the password through handleMissingPassword, then runs
 * a RefreshAccessParameterTask through an executor built by requestExecutor. The task's outcome
 * becomes an Outcome carrying a SessionRecord. The ready field is shared between passes: when the
 * executor asks for a retry on the first pass, ready goes false and refreshAccessParameters calls
 * itself once more, and that nested pass can't retry again. Early exits return a result from
 * createResult or a bare Present of code 3.
 */
package app.core;

import android.content.Context;

import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.StatusDto;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.launch.DepotApplication;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * The dependencies are public final fields, set once in the constructor, so code holding an
 * instance (such as the owner reference inside the refresh) reads them directly.
 */
public final class AccessParameterRefresher implements KoinHost {

    public final SessionManager2 accountService;
    public final DataSource2 accessRepository;
    public final EntryStore2 accountStore;
    public final ActionFactory requestExecutor;
    public final EntryStore3 depotSessionCache;
    /**
     * Used as the Context for every string resource the refresh reads.
     */
    public final DepotApplication application;
    /**
     * Stays true except while the single retry pass runs. The task receives it negated, and it is
     * set back to true once a pass ends.
     */
    public boolean ready = true;

    static {
        // Runs once when the class is initialized, before any instance is built or createResult is
        // called.
        Bootstrap.ensureInitialized();
    }

    public AccessParameterRefresher(final SessionManager2 accountService,
                                    final DataSource2 accessRepository,
                                    final EntryStore2 accountStore,
                                    final ActionFactory requestExecutor,
                                    final EntryStore3 depotSessionCache,
                                    final DepotApplication application) {
        this.accountService = accountService;
        this.accessRepository = accessRepository;
        this.accountStore = accountStore;
        this.requestExecutor = requestExecutor;
        this.depotSessionCache = depotSessionCache;
        this.application = application;
    }

    /**
     * Builds the outcome for the early exits where no depot entry is found or the request has no
     * reference. The SessionRecord uses title as both its first and third argument, along with the
     * account title, the current time formatted by AppUtils2, level SUCCESS and the text from
     * noMatchMessage. Its DepotKey pairs the depot type resolved from the request with
     * request.recipient, and the Present carries no changes object.
     */
    public static Outcome.Present createResult(Invoice request, Node account, String title) {
        String accountName = account.title;
        String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType level = AccountType.SUCCESS;
        // noMatchMessage is static, so this static method can call it; the array depends only on
        // the seed passed here.
        char[] chars = noMatchMessage(-94 - 1523625188 ^ 0xb6cfeb37);
        String text = new String(chars).intern();
        DepotType type = DepotAccounts.resolveDepotType(request);
        String depotName = request.recipient;
        DepotKey reference = new DepotKey(type, depotName);
        SessionRecord message = new SessionRecord(title, accountName, title, timestamp, level, text, reference, null,
                null, null, null, 1920);
        return new Outcome.Present(null, message);
    }

    /**
     * Fills 47 characters, each derived by XOR from chars[21] or from a character already derived
     * from it, so the whole array depends only on seed. The refresh uses the resulting text for
     * the IllegalStateException on an unknown label.
     */
    private char[] illegalStateMessage(int seed) {
        char[] chars = new char[47];
        chars[21] = (char) (0xffffdb77 ^ seed);
        chars[27] = (char) (chars[21] ^ 4);
        chars[36] = (char) (chars[21] ^ 0x1a);
        chars[30] = (char) (chars[21] ^ 0x17);
        chars[39] = (char) (chars[36] ^ 7);
        chars[28] = (char) (chars[36] ^ 7);
        chars[42] = (char) (chars[21] ^ 7);
        chars[14] = (char) (chars[42] ^ 0x10);
        chars[22] = (char) (chars[14] ^ 0);
        chars[1] = (char) (chars[36] ^ 9);
        chars[41] = (char) (chars[27] ^ 0x19);
        chars[40] = (char) (chars[22] ^ 0x17);
        chars[35] = (char) (chars[41] ^ 0x1b);
        chars[15] = (char) (chars[1] ^ 0x46);
        chars[0] = (char) (chars[39] ^ 0xc);
        chars[43] = (char) (chars[21] ^ 6);
        chars[31] = (char) (chars[41] ^ 0x48);
        chars[8] = (char) (chars[35] ^ 0x53);
        chars[29] = (char) (chars[27] ^ 0x1d);
        chars[32] = (char) (chars[41] ^ 0x4f);
        chars[45] = (char) (chars[40] ^ 0x1c);
        chars[19] = (char) (chars[31] ^ 0x41);
        chars[23] = (char) (chars[30] ^ 0x45);
        chars[10] = (char) (chars[42] ^ 0x10);
        chars[12] = (char) (chars[31] ^ 0x52);
        chars[44] = (char) (chars[31] ^ 0x4e);
        chars[18] = (char) (chars[8] ^ 0x42);
        chars[26] = (char) (chars[42] ^ 0x1b);
        chars[20] = (char) (chars[0] ^ 0xc);
        chars[2] = (char) (chars[20] ^ 3);
        chars[34] = (char) (chars[31] ^ 0x4e);
        chars[17] = (char) (chars[34] ^ 0xb);
        chars[9] = (char) (chars[18] ^ 0x17);
        chars[16] = (char) (chars[15] ^ 7);
        chars[33] = (char) (chars[10] ^ 0x12);
        chars[6] = (char) (chars[41] ^ 0);
        chars[4] = (char) (chars[31] ^ 7);
        chars[46] = (char) (chars[32] ^ 0x45);
        chars[13] = (char) (chars[30] ^ 8);
        chars[7] = (char) (chars[30] ^ 0x45);
        chars[38] = (char) (chars[39] ^ 0xc);
        chars[24] = (char) (chars[33] ^ 0x50);
        chars[3] = (char) (chars[24] ^ 0x4b);
        chars[25] = (char) (chars[29] ^ 2);
        chars[11] = (char) (chars[8] ^ 0x54);
        chars[37] = (char) (chars[41] ^ 0x4f);
        chars[5] = (char) (chars[35] ^ 0);
        return chars;
    }

    /**
     * Builds a 15-character array the same way, anchored on chars[8]. The refresh puts its text in
     * front of the DTO summary in the ERROR message when the executor reports errors.
     */
    private char[] errorMessagePrefix(int seed) {
        char[] chars = new char[15];
        chars[8] = (char) (0x3bb7 ^ seed);
        chars[11] = (char) (chars[8] ^ 1);
        chars[1] = (char) (chars[11] ^ 0xc);
        chars[5] = (char) (chars[11] ^ 4);
        chars[0] = (char) (chars[1] ^ 0x39);
        chars[13] = (char) (chars[1] ^ 0x47);
        chars[12] = (char) (chars[5] ^ 5);
        chars[4] = (char) (chars[8] ^ 0x32);
        chars[9] = (char) (chars[13] ^ 0x4f);
        chars[6] = (char) (chars[4] ^ 0x3a);
        chars[14] = (char) (chars[11] ^ 0x45);
        chars[10] = (char) (chars[0] ^ 0x24);
        chars[7] = (char) (chars[6] ^ 5);
        chars[2] = (char) (chars[10] ^ 0x1a);
        chars[3] = (char) (chars[4] ^ 0x76);
        return chars;
    }

    /**
     * Builds the 13-character text, anchored on chars[2], for the WARNING message returned when
     * the task ends with neither a failed status nor errors.
     */
    private char[] fallbackMessage(int seed) {
        char[] chars = new char[13];
        chars[2] = (char) (0xffffc956 ^ seed);
        chars[6] = (char) (chars[2] ^ 2);
        chars[10] = (char) (chars[6] ^ 0x18);
        chars[11] = (char) (chars[6] ^ 9);
        chars[1] = (char) (chars[10] ^ 0x1d);
        chars[9] = (char) (chars[10] ^ 0x15);
        chars[7] = (char) (chars[2] ^ 7);
        chars[12] = (char) (chars[9] ^ 5);
        chars[3] = (char) (chars[10] ^ 0x54);
        chars[5] = (char) (chars[6] ^ 0xd);
        chars[8] = (char) (chars[9] ^ 5);
        chars[0] = (char) (chars[12] ^ 0x34);
        chars[4] = (char) (chars[0] ^ 6);
        return chars;
    }

    /**
     * Builds the 18-character SUCCESS text used by createResult, anchored on chars[4]; it is
     * static so that static method can call it.
     */
    private static char[] noMatchMessage(int seed) {
        char[] chars = new char[18];
        chars[4] = (char) (0xffffb9e0 ^ seed);
        chars[3] = (char) (chars[4] ^ 0x1a);
        chars[0] = (char) (chars[3] ^ 0x3e);
        chars[14] = (char) (chars[4] ^ 0x1c);
        chars[13] = (char) (chars[3] ^ 0x11);
        chars[12] = (char) (chars[0] ^ 0x24);
        chars[10] = (char) (chars[4] ^ 0x1d);
        chars[7] = (char) (chars[0] ^ 0x6d);
        chars[11] = (char) (chars[7] ^ 0x52);
        chars[2] = (char) (chars[11] ^ 1);
        chars[15] = (char) (chars[3] ^ 7);
        chars[9] = (char) (chars[7] ^ 0x54);
        chars[16] = (char) (chars[7] ^ 0x45);
        chars[8] = (char) (chars[15] ^ 0x15);
        chars[6] = (char) (chars[15] ^ 0x13);
        chars[5] = (char) (chars[11] ^ 0x1c);
        chars[1] = (char) (chars[8] ^ 8);
        chars[17] = (char) (chars[8] ^ 0x12);
        return chars;
    }

    /**
     * Ignores seed and returns an empty array; the refresh uses its string as the lookup key when
     * the request has no reference.
     */
    private char[] emptyChars(int seed) {
        return new char[0];
    }

    /**
     * Suspending function written as a state machine. The continuation label selects the path: 0
     * is a fresh call, 1 resumes after the password prompt, and 2 resumes after the nested retry
     * call. It returns either the outcome or the suspension marker SuspensionMarker.COROUTINE_SUSPENDED.
     */
    public final Object refreshAccessParameters(Invoice request, Node depotOrder, SessionCredentials3 context2,
            ContinuationType<? super Outcome<? extends List<Invoice>>> $completion) {
        Invoice currentRequest = request;
        SessionCredentials3 currentContext = context2;
        @LambdaDebugMetadata(c = "de.jaldavik.sdepot.depot_requests.update_hbci_acess_data.implementation.RefreshAccessParameterHandler", f = "RefreshAccessParameterHandler.kt", l = {66,
                122}, m = "refreshAccessParameters")
        final class RefreshContinuation extends SuspendFunctionContinuation {
            // These fields hold the locals that must survive the password prompt. They are written
            // just before label becomes 1 and set to null before the retry call, so the finished
            // pass keeps no references.
            public AccessParameterRefresher owner;
            public Invoice request;
            public SessionCredentials3 context4;
            public Node account;
            public String actionTitle;
            public String bankCode;
            public String version;
            public String serverUrl;
            public Object result;
            public int label;

            public RefreshContinuation(ContinuationType completion) {
                super(completion);
            }

            // Resume entry: stores the value the suspension produced and sets the high bit of
            // label, so the re-entered refreshAccessParameters reuses this object instead of
            // wrapping it. The null arguments are ignored on that path, because every value it
            // needs is read back from the fields.
            @Override
            public final Object m(Object value) {
                result = value;
                label |= 0x80000000;
                return AccessParameterRefresher.this.refreshAccessParameters(null, null, null, this);
            }
        }
        RefreshContinuation continuation;
        resolve: {
            // A RefreshContinuation whose label carries the high bit is a resume of this same
            // function and is reused. Any other completion gets a fresh continuation wrapping it,
            // including the RefreshContinuation the retry pass passes in without the bit.
            if ((Object) $completion instanceof RefreshContinuation) {
                continuation = (RefreshContinuation) (Object) $completion;
                int flags = continuation.label;
                if ((flags & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the high bit, which is known to be set
                    // here: a label of 0x80000001 becomes 1.
                    continuation.label = flags - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new RefreshContinuation($completion);
        }
        Object result = continuation.result;
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Node account;
        String version;
        String bankCode;
        String actionTitle;
        String serverUrl;
        AccessParameterRefresher owner;
        if (label != 0) {
            if (label != 1) {
                // Labels other than 0, 1 and 2 can't arise from the steps below and end in an
                // IllegalStateException.
                if (label != 2) {
                    char[] chars = illegalStateMessage(1661037050 - 535531182 - 71);
                    String message = new String(chars).intern();
                    throw new IllegalStateException(message);
                }
                // Label 2 means the nested retry pass has finished; its outcome, once checked for
                // failure, becomes this call's result.
                StdlibHelpers.throwOnFailure(result);
                return result;
            }
            // Resumed after the password prompt
            serverUrl = continuation.serverUrl;
            version = continuation.version;
            bankCode = continuation.bankCode;
            actionTitle = continuation.actionTitle;
            account = continuation.account;
            currentContext = continuation.context4;
            currentRequest = continuation.request;
            owner = continuation.owner;
            StdlibHelpers.throwOnFailure(result);
        } else {
            StdlibHelpers.throwOnFailure(result);
            // Validate that a local depot exists for this request
            long revision = depotOrder.id;
            // The depot order's id is used as the account id. An unknown account ends the
            // call with a Present outcome of code 3 and no message.
            account = accountStore.entryAt(revision);
            if (account == null) {
                // Each early exit resets ready to true, so the next call starts as a first pass.
                ready = true;
                return new Outcome.Present(null, null, 3);
            }
            // The EntryLookup is resolved through KoinResolver only when getValue is first called.
            LazyType lazyCache = StdlibHelpers.lazy(LazyMode.SYNCHRONIZED, new KoinResolver(this));
            Context context = this.application;
            actionTitle = context.getString(R.string.settings_refresh_access_dialog_action);
            EntryLookup cache = (EntryLookup) lazyCache.getValue();
            String lookupCode = request.reference;
            // A null reference is replaced by the emptyChars string, so findEntry never receives
            // null. The bankCode check below still returns createResult for such a request,
            // whether or not an entry is found.
            if (lookupCode == null) {
                char[] chars = emptyChars(1763248947 - 741600383 + 17);
                lookupCode = new String(chars).intern();
            }
            Coordinate depot = cache.findEntry(lookupCode);
            if (depot == null) {
                ready = true;
                return createResult(request, account, actionTitle);
            }
            // bankCode is the same reference used as the lookup key. From the found entry,
            // depot.key becomes version and depot.artifact becomes serverUrl below.
            bankCode = request.reference;
            if (bankCode == null) {
                ready = true;
                return createResult(request, account, actionTitle);
            }
            DepotOrder tanDao = context2.profile;
            // When the context has a profile, it is shown a status request for the depot's
            // artifact and the account title before the password step.
            if (tanDao != null) {
                tanDao.show(new DepotRequest3(depot.artifact, account.title,
                        new Integer(R.string.settings_refresh_access_status), false, DepotAccounts.resolveDepotType(request),
                        request.recipient, 72));
            }
            ResultListener3 session = context2.session;
            EntryStore3 sessionCache = this.depotSessionCache;
            String message = context.getString(R.string.password_dialog_message_hbci,
                    context.getString(R.string.hbci_pin), account.title);
            // Every local needed after the prompt is saved, and label is set to 1, before the
            // call. handleMissingPassword may suspend, and the function is then re-entered through
            // m with these fields as its only state.
            continuation.owner = this;
            continuation.request = request;
            continuation.context4 = context2;
            continuation.account = account;
            continuation.actionTitle = actionTitle;
            continuation.bankCode = bankCode;
            version = continuation.version = depot.key;
            serverUrl = continuation.serverUrl = depot.artifact;
            continuation.label = 1;
            result = HandleMissingPasswordKt.handleMissingPassword(account, sessionCache, session, R.string.hbci_pin,
                    message, R.string.hbci_pin, continuation);
            // A result that didn't suspend continues right away with owner set to this, the same
            // value a resume reads back from the continuation.
            if (result == suspended) {
                return suspended;
            }
            owner = this;
        }
        // The direct and resumed paths meet here with the password outcome. Absent is returned as
        // is. Payload2 and SerializablePayload carry a CredentialFlag whose enabled value goes to
        // the task, and any other outcome, Present included, runs the task with enabled false.
        Outcome passwordOutcome = (Outcome) result;
        boolean absent = passwordOutcome instanceof Outcome.Absent;
        if (absent) {
            owner.ready = true;
            return passwordOutcome;
        }
        Outcome.Payload2 payload;
        boolean enabled;
        if (passwordOutcome instanceof Outcome.Payload2) {
            payload = (Outcome.Payload2) passwordOutcome;
            enabled = ((CredentialFlag) payload.value).enabled;
        } else if (!(passwordOutcome instanceof Outcome.SerializablePayload)) {
            if (!absent) {
                boolean present = passwordOutcome instanceof Outcome.Present;
            }
            enabled = false;
        } else {
            payload = (Outcome.SerializablePayload) passwordOutcome;
            enabled = ((CredentialFlag) payload.value).enabled;
        }
        // The last argument is !ready: false on the first pass and true on the retry pass, where
        // ready was set false just before the nested call.
        TanSegmentHandler task = new RefreshAccessParameterTask(account.id, bankCode, version, currentContext.user,
                enabled, owner.accessRepository, currentContext.settings, !owner.ready);
        DialogStyle attribute = DialogStyle.DEFAULT;
        // The session batch is named from the update_depot_setup string and tagged with the
        // depot's artifact before the executor is built from the task and the batch. executeTasks
        // runs the task without suspending.
        EventBatch batch = owner.accountService.openSession(attribute);
        String setupTitle = owner.application.getString(R.string.update_depot_setup);
        batch.name = setupTitle;
        batch.setTag(serverUrl);
        UnitType unit = UnitType.UNIT;
        FintsKernelTaskExecutor executor = owner.requestExecutor.createAction(task, batch);
        ExecutionResult executionResult = executor.executeTasks();
        Outcome<Object> taskOutcome = executionResult.outcome;
        // A Present outcome from the task is returned unchanged, skipping DTO inspection.
        if (!(taskOutcome instanceof Outcome.Absent) && !(taskOutcome instanceof Outcome.Payload2)
                && taskOutcome instanceof Outcome.Present) {
            owner.ready = true;
            return taskOutcome;
        }
        // Builds the final outcome when no retry was asked for, or when this is already the retry
        // pass with ready false, which limits the refresh to two passes. For example, a first pass
        // with retry true and ready true falls through to the retry; in the nested pass ready is
        // false, so even retry true lands here.
        if (!executionResult.retry || !owner.ready) {
            owner.ready = true;
            ArrayList<DtoBase> dtos = executor.errorDtos;
            // Only the StatusDto entries from errorDtos decide whether the status failed; the
            // summaries and maps below still read the full dtos list.
            ArrayList list = new ArrayList<>();
            for (Object dto : dtos) {
                if (dto instanceof StatusDto) {
                    list.add(dto);
                }
            }
            Outcome refreshed;
            // On a failed status, the ERROR record carries the full DTO summary, the response map
            // and the display names. The Present's changes object lists the collected response
            // codes as a KERNEL asset change.
            if (DtoUtils.hasFailedStatus(list)) {
                long accountId = account.id;
                EntryStore3 sessionCache = owner.depotSessionCache;
                // Results cached for the account are removed before the new outcome is stored with
                // checkAndClear.
                sessionCache.cache.remove(Long.valueOf(accountId));
                String text = DtoUtils.buildSummary(dtos, true);
                Set<Long> ids = DtoUtils.collectResponseCodes(dtos);
                AssetSourceType changeType = AssetSourceType.KERNEL;
                DepotAssetResult changes = new DepotAssetResult(changeType, ids);
                String accountName = account.title;
                String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
                AccountType level = AccountType.ERROR;
                String displayName = DepotAccounts.getDisplayName(currentRequest);
                String detailAccountName = account.title;
                LinkedHashMap details = DtoUtils.collectResponseMap(dtos);
                DepotType type = DepotAccounts.resolveDepotType(currentRequest);
                String depotName = currentRequest.recipient;
                DepotKey reference = new DepotKey(type, depotName);
                SessionRecord message = new SessionRecord(actionTitle, accountName, actionTitle, timestamp, level, text,
                        reference, displayName, detailAccountName, details, null, 1024);
                refreshed = new Outcome.Present(changes, message);
                sessionCache.checkAndClear(P224FieldAndListHelpers.listOf(refreshed), account);
            } else {
                // No failed status: both outcomes carry the task's items. Errors give SerializablePayload
                // with an ERROR message made of the fixed prefix plus the DTO text. Otherwise
                // Payload2 carries a WARNING message.
                boolean hasErrors = StatusEvaluator.hasErrors(executor);
                ArrayList items = task.items;
                if (hasErrors) {
                    String errorText = DtoUtils.buildSummary(dtos, false);
                    String accountName = account.title;
                    String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
                    AccountType level = AccountType.ERROR;
                    char[] chars = errorMessagePrefix((0xaf57594 ^ 0xc8c4e6f) - 40);
                    String text = new String(chars).intern().concat(errorText);
                    DepotType type = DepotAccounts.resolveDepotType(currentRequest);
                    String depotName = currentRequest.recipient;
                    DepotKey reference = new DepotKey(type, depotName);
                    SessionRecord message = new SessionRecord(actionTitle, accountName, actionTitle, timestamp, level,
                            text, reference, null, null, null, null, 1920);
                    refreshed = new Outcome.SerializablePayload<>(items, message);
                } else {
                    String accountName = account.title;
                    String timestamp = AppUtils2.formatMillis(System.currentTimeMillis());
                    AccountType level = AccountType.WARNING;
                    char[] chars = fallbackMessage(29 - 1336748804 ^ 0x98791c21);
                    String text = new String(chars).intern();
                    DepotType type = DepotAccounts.resolveDepotType(currentRequest);
                    String depotName = currentRequest.recipient;
                    DepotKey reference = new DepotKey(type, depotName);
                    SessionRecord message = new SessionRecord(actionTitle, accountName, actionTitle, timestamp, level,
                            text, reference, null, null, null, null, 1920);
                    refreshed = new Outcome.Payload2<>(items, message);
                }
            }
            return refreshed;
        }
        // Run the refresh once more after the first attempt asked for a retry
        owner.ready = false;
        // ready went false just before this, so the nested call passes true as !ready to its task
        // and can't retry again. The fields are cleared and label set to 2, so that if the nested
        // pass suspends, this continuation is resumed when it finishes and returns the nested
        // result from the label 2 branch.
        continuation.owner = null;
        continuation.request = null;
        continuation.context4 = null;
        continuation.account = null;
        continuation.actionTitle = null;
        continuation.bankCode = null;
        continuation.version = null;
        continuation.serverUrl = null;
        continuation.label = 2;
        // account is passed as the depot order, so the nested call looks the account up again by
        // account.id.
        result = owner.refreshAccessParameters(currentRequest, account, currentContext, continuation);
        // When the nested pass doesn't suspend, its outcome is returned directly and the label 2
        // branch is never reached.
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    /**
     * KoinResolver reads the default session of this registry to find the EntryLookup, unless its
     * host is a DepotProvider.
     */
    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }
}
