/*
 * Sets up a securities depot for one bank account and reports the outcome. fetchDepotData reads
 * the account, user id, customer id and bank code from the request map and asks for a missing PIN.
 * It then runs an UpdateBpdTask inside a newly opened protocol session. Finally it turns the job's
 * status DTOs into an Outcome whose SessionRecord has severity ERROR, WARNING or SUCCESS. The
 * method can pause while waiting for the password and resume later through its nested
 * ExecuteContinuation, which keeps the request values between steps. The fields failed and
 * retryAllowed carry state between calls, so a run whose job is flagged as failed is repeated once
 * with the same parameters. The private char-array helpers rebuild the parameter keys, messages
 * and the cleanup regex used along the way.
 */
package app.core;

import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.ResponseMessageDto;
import com.jaldavik.kernel.StatusDto;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class HbciDepotSetup implements DepotDataSource2 {

    /**
     * Opens one protocol session per run; the session is named for depot setup and tagged with the
     * bank code before the job runs in it.
     */
    public final SessionManager2 protocolFactory;
    /**
     * Only handed on to each UpdateBpdTask; this class makes no calls on it.
     */
    public final DataSource2 depotApi;
    /**
     * Combines the task and its protocol session into the executor that actually runs the setup
     * job.
     */
    public final ActionFactory jobRunner;
    /**
     * Given to the password handling as its store. When the job ends with a failed status, the
     * entry keyed by the account's id is removed from its cache.
     */
    public final EntryStore3 accountCache;
    /**
     * Passed unchanged into every UpdateBpdTask.
     */
    public final DepotRepository settings;
    /**
     * Source of every localized title, label and dialog message in the records built here,
     * including the PIN prompt text.
     */
    public final AppContextProvider resources;
    /**
     * Receives setEnabled(true) only on the path where the job finished without a failed status.
     */
    public final BooleanToggle busyState;
    /**
     * Passed unchanged into every UpdateBpdTask.
     */
    public final DepotStore2 config;
    /**
     * Fixed list of five depot types, built once in the constructor and returned by getDepotTypes.
     */
    public final List<DepotType> depotTypes;

    /**
     * Result of the last run's AppUtils.hasSpecialType check on the executor. It is passed into
     * the next UpdateBpdTask, so a retry's task is built with true.
     */
    public boolean failed;
    /**
     * Starts true and is cleared just before a retry. This class never sets it back to true, so an
     * instance retries at most once unless another caller resets the field.
     */
    public boolean retryAllowed;
    /**
     * Must be assigned before fetchDepotData is called. While it is null, the call returns an
     * ERROR record at once, without prompting or running a job. Otherwise it is handed to the
     * task.
     */
    public CallbackReceiver cachedSetup;
    /**
     * Forwarded into each UpdateBpdTask as built; this class does not read it otherwise.
     */
    public ConfigCallback options;

    /**
     * Only stores the collaborators and prepares the type list. retryAllowed starts true so that
     * the first flagged failure may be retried.
     */
    public HbciDepotSetup(SessionManager2 protocolFactory, DataSource2 depotApi, ActionFactory jobRunner, EntryStore3 accountCache, DepotRepository settings, AppContextProvider resources, BooleanToggle busyState, DepotStore2 config) {

        this.protocolFactory = protocolFactory;
        this.depotApi = depotApi;
        this.jobRunner = jobRunner;
        this.accountCache = accountCache;
        this.settings = settings;
        this.resources = resources;
        this.busyState = busyState;
        this.config = config;

        // The order given here is the order getDepotTypes reports; any caller that iterates the
        // list sees DWP first.
        depotTypes = AppUtils2.listOf(new DepotType[]{DepotType.DWP, DepotType.OTHER, DepotType.DEKA_BANK,
                DepotType.S_BROKER_HBCI_SDP, DepotType.S_BROKER_HBCI_SCD});

        retryAllowed = true;
    }

    /**
     * Returns the same list instance on every call, not a fresh copy.
     */
    @Override
    public final List<DepotType> getDepotTypes() {
        return depotTypes;
    }

    /**
     * May return the COROUTINE_SUSPENDED marker while waiting for the password or for a retry, or
     * it returns the final Outcome directly. The continuation argument is either the caller's or a
     * resumed ExecuteContinuation; which case applies is decided from the sign bit of its state.
     */
    @Override
    public final Object fetchDepotData(Map<String, ? extends Object> requestParams, ResultListener3 listener, Continuation2<? super Outcome<? extends List<Invoice>>> continuation) {
        // Keeps the locals of one fetchDepotData run across a pause: the resumption value, the
        // next label in the low bits of state, and the account and identifiers read at label 0.
        @DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.setup.HbciDepotSetupRequest", f = "HbciDepotSetupRequest.kt", l = {64, 135}, m = "execute")
        final class ExecuteContinuation extends SubscriptionHolder {

            // The value delivered on resumption: the password handling's Outcome at label 1, or
            // the retry's result at label 2.
            public Object result;
            public HbciDepotSetup outer;
            public ResultListener3 context3;
            public CallbackReceiver setup;
            public Node account;
            public String userId;
            public String customerId;
            public String bankCode;
            // The low bits hold the label to continue at, and the sign bit marks a pending
            // resumption. fetchDepotData clears the bit before it uses the label.
            public int state;

            public ExecuteContinuation(Continuation2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                // Records the delivered value and sets the sign bit. It then re-enters
                // fetchDepotData with null arguments, because labels 1 and 2 take everything they
                // need from this object's fields.
                this.result = value;
                this.state |= 0x80000000;
                return fetchDepotData(null, null, this);
            }
        }

        ExecuteContinuation setupContinuation;
        // A passed ExecuteContinuation is reused only if its sign bit is set. Subtracting
        // Integer.MIN_VALUE clears the bit: 0x80000001 becomes 1, which resumes at label 1.
        // Without the bit, for example the retry's own frame at state 2, the continuation is
        // wrapped in a fresh one that starts at label 0.
        if (continuation instanceof ExecuteContinuation) {
            ExecuteContinuation cont = (ExecuteContinuation) continuation;
            if ((cont.state & 0x80000000) != 0) {
                cont.state = cont.state - Integer.MIN_VALUE;
                setupContinuation = cont;
            } else {
                setupContinuation = new ExecuteContinuation(continuation);
            }
        } else {
            setupContinuation = new ExecuteContinuation(continuation);
        }

        // After a resumption this is the delivered value; on a fresh frame it is still null, and
        // label 0 does not use it.
        Object result = setupContinuation.result;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = setupContinuation.state;
        // The four parameter keys are rebuilt from fixed arguments. The same strings read the
        // request map here and build the retry map, so a retry finds its values under identical
        // keys.
        String bankCodeKey = new String(bankCodeKeyChars(130246010 + 1200732930 - 63)).intern();
        String customerIdKey = new String(customerIdKeyChars(-46 - 1356623699 ^ 0xd4f90699)).intern();
        String userIdKey = new String(userIdKeyChars(-97 - 222479275 ^ 0xe4ac2803)).intern();
        String accountKey = new String(accountKeyChars(-123 - 1576417383 ^ 0xba5cd8b4)).intern();
        String bankCode;
        Node account;
        ResultListener3 retryListener;
        HbciDepotSetup owner;
        CallbackReceiver callbackReceiver;
        String userId;
        String customerId;

        // Label 0 starts the request, label 1 resumes after the password prompt, label 2 after the retry.
        switch (label) {
            case 0: {
                // The resumption value is passed to FintsCodec.throwCause at the top of every
                // label before anything else runs.
                FintsCodec.throwCause(result);
                callbackReceiver = cachedSetup;
                // Without a setup receiver there is nothing to run, so an ERROR record stamped
                // with the current time is returned as Present, and no password prompt appears.
                if (callbackReceiver == null) {
                    String typeTitle = resources.getString2(R.string.setup_depots);
                    String title = resources.getString2(R.string.setup_depots);
                    String countName = resources.getString2(R.string.setup_depots);
                    String date = AppUtils2.formatMillis(System.currentTimeMillis());
                    return (new Outcome.Present(null, new SessionRecord(typeTitle, title, countName, date, AccountType.ERROR, new String(missingSetupMessageChars(797370241 - 420283228 - 60)).intern(), null, null, null, null, null, 1984)));
                }

                // Holds the two format arguments of the PIN dialog message: the PIN label and the
                // account title.
                Object[] pinArgs = new Object[2];
                Object accountObj = requestParams.get(accountKey);
                // Each of the four values is passed to a null check with a message before being
                // cast. A value of the wrong type fails the cast with ClassCastException.
                Checks.checkNotNullWithMessage(accountObj, new String(accountCheckChars((0x3e99a1ec ^ 0x29d9c258) + 30)).intern());
                account = (Node) accountObj;
                Object userIdObj = requestParams.get(userIdKey);
                String paramCheckMessage = new String(paramCheckChars(1271308145 - 824391528 + 66)).intern();
                Checks.checkNotNullWithMessage(userIdObj, paramCheckMessage);
                userId = (String) userIdObj;
                Object customerIdObj = requestParams.get(customerIdKey);
                Checks.checkNotNullWithMessage(customerIdObj, paramCheckMessage);
                customerId = (String) customerIdObj;
                Object bankCodeObj = requestParams.get(bankCodeKey);
                Checks.checkNotNullWithMessage(bankCodeObj, paramCheckMessage);
                bankCode = (String) bankCodeObj;
                EntryStore3 depotStore = accountCache;
                pinArgs[0] = resources.getString2(R.string.hbci_pin);
                pinArgs[1] = account.title;
                String pinMessage = resources.getString2(R.string.password_dialog_message_hbci, pinArgs);
                // The optional flag defaults to false when the key is absent. A present value that
                // is not a Boolean fails the cast.
                Object retryFlag = requestParams.get(new String(flagKeyChars((0xdf1afec ^ 0x374b1c89) - 18)).intern());
                boolean bool = retryFlag != null ? ((Boolean) retryFlag).booleanValue() : false;

                // The locals are saved and the label is set to 1 before handleMissingPassword is
                // called. If that call pauses, its later resumption enters case 1 and restores
                // exactly these values.
                setupContinuation.outer = this;
                setupContinuation.context3 = listener;
                setupContinuation.setup = callbackReceiver;
                setupContinuation.account = account;
                setupContinuation.userId = userId;
                setupContinuation.customerId = customerId;
                setupContinuation.bankCode = bankCode;
                setupContinuation.state = 1;
                result = HandleMissingPasswordKt.handleMissingPassword(account, depotStore, listener, R.string.hbci_pin, pinMessage, R.string.hbci_pin, bool, setupContinuation);
                // A pause is passed straight up to the caller. Otherwise the password result is
                // already in hand and the same call continues below with owner set to this
                // instance.
                if (result == state) {
                    return state;
                }
                owner = this;
                retryListener = listener;
                break;
            }

            // Resumed after the password prompt: the values saved at label 0 are restored, then
            // control falls through to the shared code after the switch.
            case 1: {
                bankCode = setupContinuation.bankCode;
                customerId = setupContinuation.customerId;
                userId = setupContinuation.userId;
                account = setupContinuation.account;
                callbackReceiver = setupContinuation.setup;
                retryListener = setupContinuation.context3;
                owner = setupContinuation.outer;
                FintsCodec.throwCause(result);
                break;
            }

            // The retry started below has finished asynchronously; its result is this call's
            // result, unchanged.
            case 2: {
                FintsCodec.throwCause(result);
                return result;
            }

            default: {
                // Reached only if state holds a label other than 0, 1 or 2.
                throw new IllegalStateException(new String(invalidStateMessageChars(1947047584 + 177984217 - 50)).intern());
            }
        }

        Outcome missingPwResult = (Outcome) result;

        // Absent from the password step means the prompt was aborted. An Absent outcome with the
        // aborted message is returned, and no job runs.
        if (missingPwResult instanceof Outcome.Absent) {
            String abortTitle = owner.resources.getString2(R.string.error_import_aborted);
            String sessionName = owner.resources.getString2(R.string.setup_depots, new Object[0]);
            String payload = account.title;
            String abortSessionTitle = owner.resources.getString2(R.string.setup_depots);
            String abortDate = AppUtils2.formatMillis(System.currentTimeMillis());
            return new Outcome.Absent(new SessionRecord(sessionName, payload, abortSessionTitle, abortDate, AccountType.ERROR, abortTitle, null, null, null, null, null, 1984));
        }

        // Only a Payload2 carries a CredentialFlag. Its enabled flag selects a PIN-based task, and
        // its name becomes account.label. Any other outcome kind clears the label to null, which
        // changes the shared account object.
        boolean withPin = missingPwResult instanceof Outcome.Payload2 && ((CredentialFlag) ((Outcome.Payload2) missingPwResult).value).enabled;
        account.label = missingPwResult instanceof Outcome.Payload2 ? ((CredentialFlag) ((Outcome.Payload2) missingPwResult).value).name : null;
        // owner.failed is read here before this run updates it, so the first run passes false and
        // the retry passes true.
        UpdateBpdTask task = new UpdateBpdTask(account, userId, customerId, bankCode, owner.settings, callbackReceiver, withPin, owner.depotApi, owner.options, owner.config, owner.failed);
        DialogStyle dialogStyle = DialogStyle.DEPOT_SETUP;
        EventBatch batch = owner.protocolFactory.openSession(dialogStyle);
        batch.setName(owner.resources.getString2(R.string.protocol_depot_setup, new Object[0]));
        batch.tag = bankCode;

        // executeTasks runs the job on the calling thread; its status DTOs and the task's items
        // are read only after it returns.
        FintsKernelTaskExecutor setupJob = owner.jobRunner.createAction(task, batch);
        setupJob.executeTasks();

        // Recomputed after every run; this is the value the retry decision below and the next task
        // both see.
        owner.failed = AppUtils.hasSpecialType(setupJob);

        // The outcome is reported unless the job was flagged and a retry is still allowed. Not
        // flagged: report. Flagged with retryAllowed false: report. Flagged with retryAllowed
        // true: fall through to the retry.
        if (!owner.failed || !owner.retryAllowed) {
            // Only StatusDto entries take part in the failed-status check; other DTO kinds in the
            // list are ignored here.
            ArrayList<DtoBase> errorDtos = setupJob.errorDtos;
            ArrayList<DtoBase> allDtos = new ArrayList<>();
            for (DtoBase dtoBase : errorDtos) {
                if (dtoBase instanceof StatusDto) {
                    allDtos.add(dtoBase);
                }
            }
            boolean bool = DtoUtils.hasFailedStatus(allDtos);
            // Starts as the zero-length string from emptyChars. It serves both as the replacement
            // for regex matches and as the default notice text when no warning is present.
            String noticeText = new String(emptyChars(43 - 1854745011 ^ 0xeb8c9cd9)).intern();
            Outcome outcome;

            if (bool) {
                // The account id is boxed to Long so that it matches the cache's key type.
                long accountRevision = account.id;
                // On a failed status, the cached entry for this account's id is dropped, so
                // stale data is not reused.
                owner.accountCache.cache.remove(Long.valueOf(accountRevision));
                // The combined summary of all DTOs becomes the message text of the ERROR record.
                String errorSummary = DtoUtils.buildSummary(errorDtos, false);
                String errorSession = owner.resources.getString2(R.string.setup_depots);
                String errorPayload = account.title;
                String errorTitle2 = owner.resources.getString2(R.string.setup_depots);
                String errorLabel = AppUtils2.formatMillis(System.currentTimeMillis());
                String errorTitle3 = account.title;
                LinkedHashMap respMessages = DtoUtils.collectResponseMap(errorDtos);
                boolean empty = errorDtos.isEmpty();
                EmptyDefaults emptyMap = EmptyDefaults.INSTANCE;
                Map resultMap;
                global:
                {
                    // Left early when no messages exist or a 9931/9933 response is found; the map stays empty then.
                    grouping:
                    {
                        if (!empty) {
                            // Status DTOs are collected first; each one's response messages are
                            // null-checked and filtered with false before grouping.
                            ArrayList<StatusDto> statusList = new ArrayList<>();
                            for (DtoBase o : errorDtos) {
                                if (o instanceof StatusDto) {
                                    statusList.add((StatusDto) o);
                                }
                            }
                            ArrayList unfilteredMessages = new ArrayList<>();
                            for (StatusDto statusDto : statusList) {
                                List<ResponseMessageDto> messages = statusDto.getResponseMessages();
                                Checks.checkNotNullNamed(messages, new String(responseMessagesCheckChars(992227567 + 395868097 + 90)).intern());
                                unfilteredMessages.addAll(DtoUtils.filterMessages(messages, false));
                            }
                            // Groups the messages by response code kind. LinkedHashMap keeps the
                            // kinds in first-seen order, so later merging follows that order.
                            LinkedHashMap<String, List<ResponseMessageDto>> groupedMessages = new LinkedHashMap<>();
                            for (Object item : unfilteredMessages) {
                                ResponseMessageDto msgDto = (ResponseMessageDto) item;
                                String key = msgDto.getResponseCodeKind();
                                Checks.checkNotNullNamed(key, new String(responseCodeKindCheckChars(1258994960 - 47322899 + 18)).intern());
                                Object o = groupedMessages.get(key);
                                if (o == null) {
                                    ArrayList<ResponseMessageDto> sublist = new ArrayList<>();
                                    groupedMessages.put(key, sublist);
                                    o = sublist;
                                }
                                ((List) o).add(msgDto);
                            }
                            // The cleanup pattern is compiled on each failed run. Every match in a
                            // response text is replaced with noticeText, which is still the
                            // zero-length string at this point.
                            Pattern pattern = Pattern.compile(new String(cleanupPatternChars(1128069785 - -880068426 - 49)).intern());
                            Checks.checkNotNullNamed(pattern, new String(patternCheckChars((0x47f827f1 ^ 0x23ea51eb) - 53)).intern());
                            int size = groupedMessages.size();
                            List<Defaults2> flatResponse = new ArrayList<>(size);
                            Iterator iterator = groupedMessages.entrySet().iterator();
                            // resultMap starts from the empty map and grows by one severity entry
                            // per kind.
                            resultMap = emptyMap;
                            while (iterator.hasNext()) {
                                Map.Entry mapEntry = (Map.Entry) iterator.next();
                                // The default kind yields ERROR and the warning kind WARNING.
                                // Every other kind ends up as SUCCESS.
                                AccountType severity = AccountType.ERROR;
                                AccountType kindSeverity = Checks.nullSafeEquals(mapEntry.getKey(), new String(warningKindChars((0x1259b1a2 ^ 0x1a8ad3e1) + 79)).intern()) ? AccountType.WARNING : AccountType.SUCCESS;
                                if (!Checks.nullSafeEquals(mapEntry.getKey(), new String(defaultKindChars(580610448 + 417827689 + 90)).intern())) {
                                    severity = kindSeverity;
                                }
                                // Inside one kind, the cleaned texts are grouped by response code
                                // in first-seen order. Two messages with code 10 and one with code
                                // 20 give {10=[a, b], 20=[c]}.
                                LinkedHashMap<Long, List<String>> codeMap = new LinkedHashMap<>();

                                for (ResponseMessageDto dto : (Iterable<ResponseMessageDto>) mapEntry.getValue()) {
                                    Long code = dto.getResponseCode();
                                    Object existing = codeMap.get(code);
                                    if (existing == null) {
                                        ArrayList<String> newList = new ArrayList<>();
                                        codeMap.put(code, newList);
                                        existing = newList;
                                    }
                                    List<String> messageList = (List<String>) existing;
                                    String text = dto.getResponseText();
                                    Checks.checkNotNullNamed(text, new String(responseTextCheckChars(1781315301 - 994393786 - 105)).intern());
                                    String cleaned = pattern.matcher(text).replaceAll(noticeText);
                                    Checks.checkNotNullNamed(cleaned, new String(cleanedTextCheckChars(117 - 1235419062 ^ 0xdbb83e46)).intern());
                                    messageList.add(cleaned);
                                    // The message with code 9931 or 9933 is added first and then
                                    // the whole grouping ends. Entries merged for earlier kinds
                                    // are discarded too, because control continues at the
                                    // assignment of the empty map.
                                    if (dto.getResponseCode() == 9931L || dto.getResponseCode() == 9933L) {
                                        break grouping;
                                    }
                                }
                                // Each kind is merged into a new LinkedHashMap keyed by severity.
                                // Two kinds that both map to SUCCESS therefore share one key, and
                                // putAll lets the later kind's code map replace the earlier one.
                                Map singleResponse = CommonUtils.toSingletonMap(new Pair2<>(severity, codeMap));
                                AbstractMap mergedMap = new LinkedHashMap(resultMap);
                                mergedMap.putAll(singleResponse);
                                flatResponse.add(Defaults2.INSTANCE);
                                resultMap = mergedMap;
                            }
                            // Leaving by this label skips the empty-map assignment, so the merged
                            // severity map survives.
                            break global;
                        }
                    }
                    resultMap = emptyMap;
                }

                // The ERROR record carries the summary, the bank code, the response map and the
                // severity map, and is wrapped as Present without a payload.
                outcome = new Outcome.Present(null,
                        new SessionRecord(errorSession, errorPayload, errorTitle2, errorLabel,
                                AccountType.ERROR, errorSummary, null, bankCode, errorTitle3,
                                respMessages, resultMap, 64));
            } else {
                // No failed status: the busy toggle is enabled before the record is built.
                owner.busyState.setEnabled(true);
                // Only when warning responses exist does the summary replace the empty notice, and
                // that choice decides between the two branches below.
                if (DtoUtils.hasWarningResponse(setupJob)) {
                    noticeText = DtoUtils.buildSummary(errorDtos, false);
                }
                boolean hasNotice = noticeText.length() > 0;
                // The items the task gathered travel as the payload of both success-side outcomes.
                ArrayList entries = task.items;

                if (hasNotice) {
                    String scanTitle = owner.resources.getString2(R.string.setup_depots);
                    String scanLabel = account.title;
                    String scanSummary = owner.resources.getString2(R.string.setup_depots);
                    String scanDate = AppUtils2.formatMillis(System.currentTimeMillis());
                    String scanLabel2 = account.title;
                    LinkedHashMap scanMessages = DtoUtils.collectResponseMap(errorDtos);
                    // A non-empty notice yields a SerializablePayload with a WARNING record that
                    // carries the notice text.
                    outcome = new Outcome.SerializablePayload<>(entries,
                            new SessionRecord(scanTitle, scanLabel, scanSummary, scanDate,
                                    AccountType.WARNING, noticeText, null, bankCode, scanLabel2,
                                    scanMessages, null, 1088));
                } else {
                    String scanTitle = owner.resources.getString2(R.string.setup_depots);
                    String scanLabel = account.title;
                    String scanSummary = owner.resources.getString2(R.string.setup_depots);
                    String defaultScanDate = AppUtils2.formatMillis(System.currentTimeMillis());
                    String scanLabel2 = account.title;
                    LinkedHashMap successMessages = DtoUtils.collectResponseMap(errorDtos);
                    // An empty notice yields a Payload2 with a SUCCESS record, whose message is
                    // the empty notice text.
                    outcome = new Outcome.Payload2<>(entries,
                            new SessionRecord(scanTitle, scanLabel, scanSummary, defaultScanDate,
                                    AccountType.SUCCESS, noticeText, null, bankCode, scanLabel2,
                                    successMessages, null, 1088));
                }
            }

            return outcome;
        }

        // Cleared before the nested call, so if the retry is flagged again it reports its result
        // instead of retrying a second time.
        owner.retryAllowed = false;
        // Rebuilds the request with the same four keys and values. The optional flag is left out,
        // so the retry reads it as false.
        LinkedHashMap retryArgs = MapUtils.toLinkedMap(
                new Pair2<>(accountKey, account),
                new Pair2<>(userIdKey, userId),
                new Pair2<>(customerIdKey, customerId),
                new Pair2<>(bankCodeKey, bankCode));

        // The saved locals are dropped and the label becomes 2 before the nested call. If the
        // retry pauses, its completion resumes this frame at case 2, which returns the retry's
        // result.
        setupContinuation.outer = null;
        setupContinuation.context3 = null;
        setupContinuation.setup = null;
        setupContinuation.account = null;
        setupContinuation.userId = null;
        setupContinuation.customerId = null;
        setupContinuation.bankCode = null;
        setupContinuation.state = 2;
        // State 2 has no sign bit set, so the nested call wraps setupContinuation in a fresh frame
        // starting at label 0 rather than reusing it.
        result = owner.fetchDepotData(retryArgs, retryListener, setupContinuation);
        if (result == state) {
            return state;
        }
        return result;
    }

    // The following methods rebuild string constants from the given key.
    private char[] patternCheckChars(int key) {
        // Each helper seeds one slot from key, where the char cast keeps the low 16 bits, and
        // derives every other slot by XOR from a slot already filled. Reordering the lines would
        // read an unset zero slot. This one gives the 16-character name used to null-check the
        // compiled pattern.
        char[] data = new char[16];
        data[13] = (char) (0x7597 ^ key);
        data[10] = (char) (data[13] ^ 6);
        data[2] = (char) (data[13] ^ 0x1f);
        data[11] = (char) (data[2] ^ 0x19);
        data[6] = (char) (data[2] ^ 8);
        data[15] = (char) (data[13] ^ 0x5b);
        data[7] = (char) (data[2] ^ 0x45);
        data[1] = (char) (data[10] ^ 0x1b);
        data[12] = (char) (data[13] ^ 0x17);
        data[5] = (char) (data[15] ^ 0x45);
        data[8] = (char) (data[13] ^ 2);
        data[0] = (char) (data[8] ^ 0x13);
        data[9] = (char) (data[15] ^ 0x48);
        data[4] = (char) (data[7] ^ 0x41);
        data[3] = (char) (data[7] ^ 0x58);
        data[14] = (char) (data[12] ^ 0xb);
        return data;
    }

    private char[] cleanupPatternChars(int key) {
        // Builds the 22-character regex source whose matches are removed from each response text
        // when grouping messages.
        char[] data = new char[22];

        data[4] = (char) (0xffffc19f ^ key);
        data[1] = (char) (data[4] ^ 5);
        data[21] = (char) (data[4] ^ 4);
        data[7] = (char) (data[21] ^ 0x72);
        data[12] = (char) (data[1] ^ 0x73);
        data[10] = (char) (data[7] ^ 1);
        data[3] = (char) (data[12] ^ 0x1a);
        data[11] = (char) (data[4] ^ 0x70);
        data[13] = (char) (data[21] ^ 0x68);
        data[14] = (char) (data[12] ^ 0x76);
        data[6] = (char) (data[14] ^ 0x70);
        data[16] = (char) (data[13] ^ 0x1c);
        data[17] = (char) (data[10] ^ 6);
        data[15] = (char) (data[6] ^ 7);
        data[19] = (char) (data[13] ^ 0x6a);
        data[8] = (char) (data[14] ^ 0x6c);
        data[2] = (char) (data[8] ^ 0x1a);
        data[20] = (char) (data[11] ^ 1);
        data[9] = (char) (data[12] ^ 0x76);
        data[18] = (char) (data[13] ^ 0x25);
        data[0] = (char) (data[11] ^ 1);
        data[5] = (char) (data[7] ^ 1);

        return data;
    }

    private char[] emptyChars(int key) {
        // Ignores its key and always returns an empty array, which becomes the initial noticeText.
        return new char[0];
    }

    private char[] accountCheckChars(int key) {
        // Builds the 79-character message for the null check on the account parameter.
        char[] data = new char[79];

        data[47] = (char) (0x63b3 ^ key);
        data[78] = (char) (data[47] ^ 0x12);
        data[28] = (char) (data[78] ^ 6);
        data[4] = (char) (data[28] ^ 0x55);
        data[23] = (char) (data[4] ^ 0x4e);
        data[72] = (char) (data[23] ^ 0x1a);
        data[49] = (char) (data[4] ^ 0x5a);
        data[0] = (char) (data[47] ^ 0xf);
        data[22] = (char) (data[72] ^ 0x54);
        data[71] = (char) (data[22] ^ 0x4f);
        data[43] = (char) (data[0] ^ 0x1c);
        data[52] = (char) (data[72] ^ 0x1d);
        data[67] = (char) (data[28] ^ 0x5b);
        data[65] = (char) (data[23] ^ 0x1a);
        data[6] = (char) (data[71] ^ 0xe);
        data[16] = (char) (data[49] ^ 0x1b);
        data[50] = (char) (data[16] ^ 0x4f);
        data[55] = (char) (data[71] ^ 0xb);
        data[62] = (char) (data[55] ^ 1);
        data[69] = (char) (data[50] ^ 0x4b);
        data[59] = (char) (data[28] ^ 1);
        data[46] = (char) (data[16] ^ 0xf);
        data[53] = (char) (data[72] ^ 0x16);
        data[27] = (char) (data[72] ^ 0x1a);
        data[70] = (char) (data[69] ^ 0x15);
        data[11] = (char) (data[62] ^ 0x45);
        data[10] = (char) (data[11] ^ 0x54);
        data[56] = (char) (data[67] ^ 0x4b);
        data[33] = (char) (data[69] ^ 0x1c);
        data[40] = (char) (data[28] ^ 6);
        data[9] = (char) (data[50] ^ 0x41);
        data[36] = (char) (data[70] ^ 0x50);
        data[13] = (char) (data[0] ^ 0xb);
        data[42] = (char) (data[56] ^ 4);
        data[51] = (char) (data[43] ^ 0x1e);
        data[63] = (char) (data[28] ^ 5);
        data[75] = (char) (data[72] ^ 0x17);
        data[58] = (char) (data[65] ^ 0x1b);
        data[48] = (char) (data[49] ^ 0x14);
        data[20] = (char) (data[75] ^ 0x17);
        data[76] = (char) (data[23] ^ 0xb);
        data[1] = (char) (data[10] ^ 1);
        data[54] = (char) (data[48] ^ 0x1d);
        data[12] = (char) (data[43] ^ 0x10);
        data[57] = (char) (data[56] ^ 0x15);
        data[3] = (char) (data[10] ^ 0x18);
        data[39] = (char) (data[47] ^ 0x4f);
        data[38] = (char) (data[55] ^ 1);
        data[18] = (char) (data[71] ^ 0x1b);
        data[31] = (char) (data[33] ^ 0x59);
        data[45] = (char) (data[27] ^ 7);
        data[32] = (char) (data[0] ^ 0x1a);
        data[60] = (char) (data[67] ^ 0);
        data[17] = (char) (data[47] ^ 0x12);
        data[37] = (char) (data[47] ^ 5);
        data[66] = (char) (data[3] ^ 0x1f);
        data[34] = (char) (data[0] ^ 0x1e);
        data[7] = (char) (data[10] ^ 0x1a);
        data[15] = (char) (data[56] ^ 6);
        data[44] = (char) (data[53] ^ 4);
        data[29] = (char) (data[11] ^ 0x4c);
        data[41] = (char) (data[46] ^ 0x1a);
        data[77] = (char) (data[17] ^ 0);
        data[21] = (char) (data[3] ^ 3);
        data[26] = (char) (data[6] ^ 0x4c);
        data[2] = (char) (data[7] ^ 2);
        data[73] = (char) (data[11] ^ 0x61);
        data[30] = (char) (data[36] ^ 0x4c);
        data[74] = (char) (data[15] ^ 0);
        data[14] = (char) (data[73] ^ 0x61);
        data[8] = (char) (data[32] ^ 0x1a);
        data[35] = (char) (data[70] ^ 0x15);
        data[68] = (char) (data[17] ^ 0x37);
        data[5] = (char) (data[47] ^ 2);
        data[19] = (char) (data[10] ^ 0x54);
        data[25] = (char) (data[48] ^ 0);
        data[61] = (char) (data[74] ^ 7);
        data[64] = (char) (data[41] ^ 0x1b);
        data[24] = (char) (data[46] ^ 1);

        return data;
    }

    private char[] responseMessagesCheckChars(int key) {
        // Builds the 24-character name used to null-check each status DTO's response message list.
        char[] data = new char[24];

        data[9] = (char) (0xffffa979 ^ key);
        data[19] = (char) (data[9] ^ 0x5b);
        data[10] = (char) (data[19] ^ 0x4d);
        data[21] = (char) (data[10] ^ 0x4b);
        data[14] = (char) (data[10] ^ 0x16);
        data[6] = (char) (data[14] ^ 3);
        data[17] = (char) (data[19] ^ 0x4d);
        data[0] = (char) (data[6] ^ 0x17);
        data[1] = (char) (data[17] ^ 0);
        data[12] = (char) (data[14] ^ 0x16);
        data[22] = (char) (data[6] ^ 0x5e);
        data[20] = (char) (data[12] ^ 0x4b);
        data[2] = (char) (data[22] ^ 0x5a);
        data[5] = (char) (data[14] ^ 0);
        data[3] = (char) (data[2] ^ 0x26);
        data[23] = (char) (data[14] ^ 0x5a);
        data[7] = (char) (data[3] ^ 0x3d);
        data[18] = (char) (data[3] ^ 0x21);
        data[13] = (char) (data[9] ^ 0);
        data[4] = (char) (data[3] ^ 0x37);
        data[11] = (char) (data[12] ^ 0x28);
        data[15] = (char) (data[9] ^ 0x12);
        data[8] = (char) (data[3] ^ 0x3c);
        data[16] = (char) (data[13] ^ 0x14);

        return data;
    }

    private char[] missingSetupMessageChars(int key) {
        // Builds the 29-character message placed in the ERROR record returned when cachedSetup is
        // null.
        char[] data = new char[29];

        data[12] = (char) (0xffffe388 ^ key);
        data[9] = (char) (data[12] ^ 0xd);
        data[13] = (char) (data[9] ^ 0xf);
        data[19] = (char) (data[12] ^ 9);
        data[17] = (char) (data[13] ^ 0xa);
        data[6] = (char) (data[19] ^ 0x48);
        data[3] = (char) (data[9] ^ 2);
        data[21] = (char) (data[13] ^ 0x43);
        data[7] = (char) (data[3] ^ 0x2d);
        data[0] = (char) (data[21] ^ 0x6b);
        data[2] = (char) (data[3] ^ 0x1c);
        data[18] = (char) (data[2] ^ 0x11);
        data[11] = (char) (data[7] ^ 0x21);
        data[22] = (char) (data[2] ^ 0x15);
        data[8] = (char) (data[11] ^ 3);
        data[15] = (char) (data[3] ^ 0x4e);
        data[25] = (char) (data[19] ^ 0xd);
        data[1] = (char) (data[19] ^ 0xd);
        data[16] = (char) (data[7] ^ 0x2d);
        data[28] = (char) (data[18] ^ 0x17);
        data[14] = (char) (data[7] ^ 0x28);
        data[10] = (char) (data[22] ^ 0xb);
        data[23] = (char) (data[3] ^ 0xb);
        data[4] = (char) (data[0] ^ 0x2e);
        data[24] = (char) (data[9] ^ 0x1f);
        data[27] = (char) (data[17] ^ 0x13);
        data[20] = (char) (data[12] ^ 0x15);
        data[26] = (char) (data[0] ^ 0x3f);
        data[5] = (char) (data[26] ^ 0x18);

        return data;
    }

    private char[] warningKindChars(int key) {
        // Builds the 7-character response code kind that, when matched, selects WARNING severity.
        char[] data = new char[7];

        data[0] = (char) (0x62c5 ^ key);
        data[1] = (char) (data[0] ^ 0x36);
        data[6] = (char) (data[0] ^ 0x30);
        data[2] = (char) (data[6] ^ 0x15);
        data[5] = (char) (data[1] ^ 0xf);
        data[3] = (char) (data[0] ^ 0x39);
        data[4] = (char) (data[0] ^ 0x3e);

        return data;
    }

    private char[] paramCheckChars(int key) {
        // Builds the 50-character message shared by the null checks on the user id, customer id
        // and bank code parameters.
        char[] data = new char[50];

        data[36] = (char) (0x686b ^ key);
        data[45] = (char) (data[36] ^ 0x54);
        data[5] = (char) (data[45] ^ 0x17);
        data[3] = (char) (data[36] ^ 0x4c);
        data[48] = (char) (data[5] ^ 0xd);
        data[11] = (char) (data[36] ^ 0);
        data[39] = (char) (data[5] ^ 0x17);
        data[6] = (char) (data[11] ^ 0x41);
        data[4] = (char) (data[3] ^ 0x4c);
        data[15] = (char) (data[3] ^ 0xf);
        data[43] = (char) (data[45] ^ 0x5a);
        data[28] = (char) (data[3] ^ 0x19);
        data[49] = (char) (data[4] ^ 0x47);
        data[0] = (char) (data[39] ^ 0x1a);
        data[31] = (char) (data[0] ^ 0x4e);
        data[9] = (char) (data[31] ^ 0x4f);
        data[2] = (char) (data[49] ^ 0xb);
        data[38] = (char) (data[9] ^ 0);
        data[27] = (char) (data[4] ^ 0x4e);
        data[24] = (char) (data[27] ^ 1);
        data[7] = (char) (data[9] ^ 1);
        data[29] = (char) (data[7] ^ 2);
        data[22] = (char) (data[3] ^ 0x4c);
        data[13] = (char) (data[7] ^ 0xb);
        data[30] = (char) (data[48] ^ 2);
        data[32] = (char) (data[15] ^ 0x17);
        data[20] = (char) (data[38] ^ 0x1b);
        data[19] = (char) (data[49] ^ 0x47);
        data[35] = (char) (data[30] ^ 9);
        data[33] = (char) (data[45] ^ 0xd);
        data[47] = (char) (data[15] ^ 0xa);
        data[46] = (char) (data[2] ^ 0x1e);
        data[12] = (char) (data[24] ^ 0xd);
        data[25] = (char) (data[22] ^ 0x4e);
        data[14] = (char) (data[24] ^ 0x4f);
        data[23] = (char) (data[13] ^ 0xb);
        data[41] = (char) (data[25] ^ 7);
        data[8] = (char) (data[46] ^ 0x1c);
        data[21] = (char) (data[25] ^ 1);
        data[1] = (char) (data[9] ^ 0x1a);
        data[37] = (char) (data[8] ^ 5);
        data[34] = (char) (data[7] ^ 0x1e);
        data[40] = (char) (data[35] ^ 9);
        data[10] = (char) (data[43] ^ 0x5a);
        data[17] = (char) (data[20] ^ 7);
        data[44] = (char) (data[32] ^ 0x27);
        data[18] = (char) (data[6] ^ 0x15);
        data[16] = (char) (data[45] ^ 0x15);
        data[26] = (char) (data[5] ^ 0x4e);
        data[42] = (char) (data[40] ^ 2);

        return data;
    }

    private char[] accountKeyChars(int key) {
        // Builds the 6-character key for the account parameter, used both to read the request map
        // and to build the retry map.
        char[] data = new char[6];

        data[3] = (char) (0x1fcf ^ key);
        data[4] = (char) (data[3] ^ 0x16);
        data[2] = (char) (data[4] ^ 0x10);
        data[1] = (char) (data[4] ^ 0x10);
        data[0] = (char) (data[1] ^ 2);
        data[5] = (char) (data[3] ^ 0x16);

        return data;
    }

    private char[] responseTextCheckChars(int key) {
        // Builds the 20-character name used to null-check each response text before cleanup.
        char[] data = new char[20];

        data[12] = (char) (0x77a7 ^ key);
        data[6] = (char) (data[12] ^ 0x15);
        data[10] = (char) (data[6] ^ 0x15);
        data[3] = (char) (data[12] ^ 0x37);
        data[15] = (char) (data[10] ^ 0x4d);
        data[7] = (char) (data[12] ^ 0xa);
        data[19] = (char) (data[12] ^ 0x4c);
        data[18] = (char) (data[19] ^ 7);
        data[9] = (char) (data[15] ^ 0x5b);
        data[4] = (char) (data[3] ^ 0x37);
        data[16] = (char) (data[3] ^ 0x7c);
        data[13] = (char) (data[16] ^ 0x56);
        data[17] = (char) (data[19] ^ 7);
        data[5] = (char) (data[4] ^ 0x16);
        data[0] = (char) (data[15] ^ 0x4f);
        data[14] = (char) (data[18] ^ 0x5a);
        data[1] = (char) (data[19] ^ 0x4c);
        data[8] = (char) (data[13] ^ 0x16);
        data[11] = (char) (data[1] ^ 0x31);
        data[2] = (char) (data[16] ^ 0x5a);

        return data;
    }

    private char[] cleanedTextCheckChars(int key) {
        // Builds the 50-character name used to null-check the text after pattern replacement.
        char[] data = new char[50];

        data[3] = (char) (0x3e90 ^ key);
        data[11] = (char) (data[3] ^ 0x1b);
        data[37] = (char) (data[11] ^ 0x5a);
        data[33] = (char) (data[11] ^ 0x17);
        data[32] = (char) (data[3] ^ 0xa);
        data[7] = (char) (data[11] ^ 0x13);
        data[49] = (char) (data[3] ^ 0x40);
        data[18] = (char) (data[37] ^ 0x40);
        data[36] = (char) (data[33] ^ 9);
        data[21] = (char) (data[37] ^ 0);
        data[35] = (char) (data[7] ^ 0xd);
        data[31] = (char) (data[32] ^ 2);
        data[0] = (char) (data[11] ^ 0x1c);
        data[41] = (char) (data[7] ^ 0xd);
        data[28] = (char) (data[11] ^ 0x17);
        data[9] = (char) (data[31] ^ 0x15);
        data[26] = (char) (data[7] ^ 0x4f);
        data[19] = (char) (data[31] ^ 4);
        data[47] = (char) (data[19] ^ 0xb);
        data[23] = (char) (data[49] ^ 0x47);
        data[2] = (char) (data[11] ^ 6);
        data[1] = (char) (data[7] ^ 0);
        data[24] = (char) (data[23] ^ 0x2048);
        data[25] = (char) (data[37] ^ 1);
        data[27] = (char) (data[33] ^ 0x17);
        data[8] = (char) (data[18] ^ 0x1c);
        data[46] = (char) (data[8] ^ 0x11);
        data[5] = (char) (data[41] ^ 9);
        data[30] = (char) (data[33] ^ 9);
        data[43] = (char) (data[36] ^ 0xf);
        data[44] = (char) (data[18] ^ 0xd);
        data[12] = (char) (data[47] ^ 0);
        data[13] = (char) (data[5] ^ 0x4b);
        data[14] = (char) (data[9] ^ 0x19);
        data[20] = (char) (data[28] ^ 0x17);
        data[34] = (char) (data[1] ^ 0x20);
        data[15] = (char) (data[19] ^ 4);
        data[22] = (char) (data[44] ^ 0xc);
        data[29] = (char) (data[36] ^ 0x1c);
        data[39] = (char) (data[25] ^ 0x4c);
        data[10] = (char) (data[22] ^ 0xc);
        data[42] = (char) (data[32] ^ 2);
        data[40] = (char) (data[26] ^ 0x5e);
        data[4] = (char) (data[27] ^ 4);
        data[38] = (char) (data[20] ^ 0);
        data[6] = (char) (data[46] ^ 0x35);
        data[48] = (char) (data[35] ^ 0x18);
        data[17] = (char) (data[31] ^ 2);
        data[16] = (char) (data[47] ^ 0x1a);
        data[45] = (char) (data[49] ^ 0x44);

        return data;
    }

    private char[] customerIdKeyChars(int key) {
        // Builds the 3-character key for the customer id parameter.
        char[] data = new char[3];

        data[1] = (char) (0xffff968f ^ key);
        data[2] = (char) (data[1] ^ 0xa);
        data[0] = (char) (data[1] ^ 0xb);

        return data;
    }

    private char[] responseCodeKindCheckChars(int key) {
        // Builds the 24-character name used to null-check each message's response code kind.
        char[] data = new char[24];

        data[8] = (char) (0xffffa661 ^ key);
        data[16] = (char) (data[8] ^ 7);
        data[12] = (char) (data[8] ^ 1);
        data[23] = (char) (data[8] ^ 0x47);
        data[11] = (char) (data[12] ^ 0x2c);
        data[13] = (char) (data[23] ^ 0x4d);
        data[6] = (char) (data[11] ^ 0x33);
        data[9] = (char) (data[23] ^ 0x5a);
        data[14] = (char) (data[13] ^ 1);
        data[7] = (char) (data[14] ^ 0xa);
        data[5] = (char) (data[16] ^ 0x1a);
        data[10] = (char) (data[16] ^ 0xc);
        data[2] = (char) (data[11] ^ 0x37);
        data[1] = (char) (data[5] ^ 0x16);
        data[22] = (char) (data[14] ^ 0x4b);
        data[15] = (char) (data[23] ^ 0x62);
        data[3] = (char) (data[23] ^ 0x7b);
        data[20] = (char) (data[6] ^ 0x5e);
        data[17] = (char) (data[11] ^ 0x2d);
        data[4] = (char) (data[6] ^ 0x15);
        data[18] = (char) (data[23] ^ 0x4d);
        data[0] = (char) (data[7] ^ 8);
        data[19] = (char) (data[7] ^ 0x47);
        data[21] = (char) (data[7] ^ 0x41);

        return data;
    }

    private char[] defaultKindChars(int key) {
        // Builds the 5-character response code kind that keeps the ERROR severity.
        char[] data = new char[5];

        data[0] = (char) (0xfffff516 ^ key);
        data[2] = (char) (data[0] ^ 0x37);
        data[3] = (char) (data[2] ^ 0x1d);
        data[4] = (char) (data[0] ^ 0x37);
        data[1] = (char) (data[3] ^ 0x1d);

        return data;
    }

    private char[] flagKeyChars(int key) {
        // Builds the 12-character key of the optional Boolean flag passed to the password
        // handling.
        char[] data = new char[12];

        data[6] = (char) (0xffffb320 ^ key);
        data[10] = (char) (data[6] ^ 1);
        data[7] = (char) (data[10] ^ 1);
        data[8] = (char) (data[6] ^ 4);
        data[0] = (char) (data[8] ^ 4);
        data[11] = (char) (data[0] ^ 0x17);
        data[3] = (char) (data[11] ^ 1);
        data[2] = (char) (data[10] ^ 4);
        data[1] = (char) (data[3] ^ 4);
        data[5] = (char) (data[8] ^ 0x16);
        data[9] = (char) (data[6] ^ 0x1c);
        data[4] = (char) (data[8] ^ 0x27);

        return data;
    }

    private char[] userIdKeyChars(int key) {
        // Builds the 3-character key for the user id parameter.
        char[] data = new char[3];

        data[1] = (char) (0x139b ^ key);
        data[2] = (char) (data[1] ^ 0x16);
        data[0] = (char) (data[2] ^ 0x18);

        return data;
    }

    private char[] invalidStateMessageChars(int key) {
        // Builds the 47-character message of the IllegalStateException thrown for an unknown
        // label.
        char[] data = new char[47];

        data[13] = (char) (0x692a ^ key);
        data[18] = (char) (data[13] ^ 8);
        data[4] = (char) (data[18] ^ 0x45);
        data[12] = (char) (data[4] ^ 0x55);
        data[44] = (char) (data[18] ^ 0xc);
        data[5] = (char) (data[4] ^ 0x54);
        data[8] = (char) (data[5] ^ 0x53);
        data[11] = (char) (data[8] ^ 0x54);
        data[36] = (char) (data[13] ^ 5);
        data[41] = (char) (data[5] ^ 0x1b);
        data[37] = (char) (data[12] ^ 0x55);
        data[15] = (char) (data[41] ^ 0x48);
        data[25] = (char) (data[13] ^ 4);
        data[17] = (char) (data[5] ^ 0x16);
        data[26] = (char) (data[25] ^ 7);
        data[30] = (char) (data[15] ^ 0x42);
        data[24] = (char) (data[25] ^ 0x4e);
        data[19] = (char) (data[17] ^ 4);
        data[22] = (char) (data[26] ^ 0xb);
        data[21] = (char) (data[44] ^ 0x1b);
        data[27] = (char) (data[15] ^ 0x51);
        data[39] = (char) (data[36] ^ 7);
        data[40] = (char) (data[18] ^ 0x17);
        data[32] = (char) (data[22] ^ 0x45);
        data[6] = (char) (data[25] ^ 6);
        data[42] = (char) (data[8] ^ 0x52);
        data[9] = (char) (data[6] ^ 0x1d);
        data[3] = (char) (data[42] ^ 0x19);
        data[34] = (char) (data[9] ^ 0x1b);
        data[23] = (char) (data[30] ^ 0x45);
        data[20] = (char) (data[32] ^ 0x4f);
        data[46] = (char) (data[30] ^ 0);
        data[43] = (char) (data[44] ^ 0x1d);
        data[28] = (char) (data[36] ^ 7);
        data[33] = (char) (data[43] ^ 3);
        data[14] = (char) (data[13] ^ 8);
        data[16] = (char) (data[4] ^ 0);
        data[7] = (char) (data[14] ^ 0x45);
        data[31] = (char) (data[9] ^ 0x55);
        data[35] = (char) (data[9] ^ 6);
        data[29] = (char) (data[35] ^ 0x1f);
        data[38] = (char) (data[30] ^ 6);
        data[10] = (char) (data[46] ^ 0);
        data[1] = (char) (data[15] ^ 0x46);
        data[45] = (char) (data[13] ^ 3);
        data[2] = (char) (data[1] ^ 0xd);
        data[0] = (char) (data[12] ^ 0x16);

        return data;
    }

    private char[] bankCodeKeyChars(int key) {
        // Builds the 8-character key for the bank code parameter, which is also used in the retry
        // map.
        char[] data = new char[8];

        data[0] = (char) (0x205f ^ key);
        data[6] = (char) (data[0] ^ 0xf);
        data[1] = (char) (data[6] ^ 0xc);
        data[3] = (char) (data[0] ^ 9);
        data[7] = (char) (data[6] ^ 8);
        data[5] = (char) (data[1] ^ 0);
        data[2] = (char) (data[1] ^ 0xf);
        data[4] = (char) (data[6] ^ 0x23);

        return data;
    }
}
