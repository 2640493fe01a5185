/*
 * Sets up Deka DE depots for an account. fetchDepotData gets the PIN through
 * handleMissingPassword, opens an event batch on depotService and sends the setup request through
 * requestSender. On a successful response it turns each returned setup depot into an Invoice,
 * stores them with depotStore and returns them with a success SessionRecord. Failed or incomplete
 * responses go to buildErrorResult, which writes an error line into the same batch and returns an
 * error record. fetchDepotData is a suspendable state machine: it parks its locals in a
 * continuation and is re-entered with it at state 1 after the PIN prompt and at state 2 after the
 * request.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.deka.model.DekaDepotSetupResponse;
import de.jaldavik.libsfservices.deka.model.DekaSetupDepot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DekaDeDepotSetup implements DepotDataSource2 {
    /**
     * Opens the EventBatch that collects the setup protocol entries for one run.
     */
    public final SessionManager2 depotService;
    /**
     * Handed to handleMissingPassword so the PIN prompt can be shown.
     */
    public final EntryStore3 dialogs;
    /**
     * Receives the built Invoice list together with the updated account and the savePin decision.
     */
    public final DepotRepository depotStore;
    /**
     * Sends the setup request, keyed by account title and depot number, and may suspend.
     */
    public final TypedDispatcher requestSender;
    /**
     * Resolves every user-visible text used here from R.string resources.
     */
    public final AppContextProvider stringResolver;
    /**
     * Switched on only after a successful setup response, before the depots are stored.
     */
    public final BooleanToggle loginState;
    /**
     * Single-element list holding DEKA_DE, built once in the constructor.
     */
    public final List<DepotType> depotTypes;

    public DekaDeDepotSetup(
            SessionManager2 depotService,
            EntryStore3 dialogs,
            DepotRepository depotStore,
            TypedDispatcher requestSender,
            AppContextProvider stringResolver,
            BooleanToggle loginState
    ) {
        this.depotService = depotService;
        this.dialogs = dialogs;
        this.depotStore = depotStore;
        this.requestSender = requestSender;
        this.stringResolver = stringResolver;
        this.loginState = loginState;
        // Built once, so getDepotTypes hands out the same list instance on every call.
        this.depotTypes = AppUtils2.toSingletonList(DepotType.DEKA_DE);
    }

    @Override
    public final List<DepotType> getDepotTypes() {
        return this.depotTypes;
    }

    @Override
    public final Object fetchDepotData(Map<String, ? extends Object> params, ResultListener3 listener, Continuation2<? super Outcome<? extends List<Invoice>>> completion) {
        // Holds the locals that must survive a suspension (owner, account, depotNr, setupStep,
        // needsPin), the value the call resumes with (lastResult) and the step to continue at
        // (stateLabel).
        final class DekaDeSetupExecuteContinuation extends SubscriptionHolder {
            public DekaDeDepotSetup owner;
            public Node account;
            public String depotNr;
            public EventBatch setupStep;
            public int needsPin;
            public Object lastResult;
            public int stateLabel;

            public DekaDeSetupExecuteContinuation(Continuation2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.lastResult = obj;
                // Setting the sign bit marks this object as a resumption, so fetchDepotData reuses
                // it instead of wrapping it in a new continuation.
                this.stateLabel |= Integer.MIN_VALUE;
                // Params and listener are null on re-entry; states 1 and 2 never read them,
                // because everything they need comes from the continuation fields.
                return DekaDeDepotSetup.this.fetchDepotData(null, null, this);
            }
        }

        DekaDeSetupExecuteContinuation continuation;
        // Reuse the continuation when resuming; the sign bit of stateLabel marks a re-entry.
        reuse: {
            if (completion instanceof DekaDeSetupExecuteContinuation) {
                continuation = (DekaDeSetupExecuteContinuation) completion;
                int state = continuation.stateLabel;
                if ((state & Integer.MIN_VALUE) != 0) {
                    // Clearing the sign bit restores the plain step number, e.g. a label of
                    // MIN_VALUE plus 2 becomes 2.
                    continuation.stateLabel = state - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // A first call, or a foreign completion, gets a fresh continuation starting at state
            // 0.
            continuation = new DekaDeSetupExecuteContinuation(completion);
        }
        Object result = continuation.lastResult;
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int state = continuation.stateLabel;
        boolean savePin = true;
        EventBatch setupStep;
        DekaDeDepotSetup owner;
        Node account;
        String depotNr;
        int needsPin;
        resumed: {
            // State 0 is the first entry, 1 resumes after the PIN prompt and 2 after the setup
            // request; any other label ends in an IllegalStateException with a built-in message.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        char[] chars1 = decodeChars47((0x3e8b0604 ^ 0x5e08f66b) + 120);
                        String message = new String(chars1).intern();
                        throw new IllegalStateException(message);
                    }
                    // State 2 restores all five saved locals and breaks out to the response
                    // handling below, skipping the credential and request steps.
                    needsPin = continuation.needsPin;
                    setupStep = continuation.setupStep;
                    depotNr = continuation.depotNr;
                    account = continuation.account;
                    owner = continuation.owner;
                    FintsCodec.throwCause(result);
                    break resumed;
                }
                // State 1 needs only owner and account; needsPin and depotNr are derived below
                // from the credentials it resumed with.
                account = continuation.account;
                owner = continuation.owner;
                FintsCodec.throwCause(result);
            } else {
                // Each branch hands the incoming result to FintsCodec.throwCause before using it.
                FintsCodec.throwCause(result);
                Object[] messageArgs = new Object[2];
                char[] chars6 = decodeChars6(5 - 1142020823 ^ 0x89e8fbb9);
                // The account Node is looked up in params under a fixed key and passed to
                // Checks.checkNotNullWithMessage before the cast.
                Object accountValue = params.get(new String(chars6).intern());
                char[] chars79 = decodeChars79(-103 - 2055345665 ^ 0xd9a73e27);
                Checks.checkNotNullWithMessage(accountValue, new String(chars79).intern());
                account = (Node) accountValue;
                EntryStore3 dialogs = this.dialogs;
                Object[] pinArgs = new Object[0];
                AppContextProvider stringResolver = this.stringResolver;
                messageArgs[0] = stringResolver.getString2(R.string.pin, pinArgs);
                messageArgs[1] = account.title;
                // The prompt text is password_dialog_message_dekade formatted with two arguments:
                // the PIN label and the account title.
                String format = stringResolver.getString2(R.string.password_dialog_message_dekade, messageArgs);
                char[] chars3 = decodeChars12(1820843666 - 1087772037 - 102);
                Object flag = params.get(new String(chars3).intern());
                // A missing flag counts as false; a present value is cast to Boolean.
                boolean flagValue = flag != null ? ((Boolean) flag).booleanValue() : false;
                // Saved before the call so that, if it suspends, state 1 can restore owner and
                // account.
                continuation.owner = this;
                continuation.account = account;
                continuation.stateLabel = 1;
                // R.string.pin is passed in two places; the call returns either the suspension
                // marker or the credentials Outcome directly.
                result = HandleMissingPasswordKt.handleMissingPassword(account, dialogs, listener, R.string.pin, format, R.string.pin, flagValue, continuation);
                if (result == suspended) {
                    // The caller gets the marker and the run continues later through invokeSuspend
                    // at state 1.
                    return suspended;
                }
                // On the direct path owner is this; on the resumed path it came from the
                // continuation.
                owner = this;
            }
            Outcome credentials = (Outcome) result;
            if (credentials instanceof Outcome.Absent) {
                // An Absent outcome goes straight back to the caller, before any session is opened
                // or request sent.
                return credentials;
            }
            // With a Payload2, needsPin is 1 when CredentialFlag.enabled is true and depotNr is
            // its name; any other outcome gives needsPin 0 and a fixed depotNr from
            // decodeChars0Alt.
            boolean hasCredentials = credentials instanceof Outcome.Payload2;
            if (hasCredentials) {
                needsPin = ((CredentialFlag) ((Outcome.Payload2) credentials).value).enabled ? 1 : 0;
            } else {
                needsPin = 0;
            }
            if (hasCredentials) {
                depotNr = ((CredentialFlag) ((Outcome.Payload2) credentials).value).name;
            } else {
                char[] chars = decodeChars0Alt(-24 - 306825934 ^ 0xebd1c604);
                depotNr = new String(chars).intern();
            }
            // The batch gets its name and tag, and SetupDialogBuilder for this owner and account
            // is tracked before the request goes out.
            setupStep = owner.depotService.openSession(DialogStyle.DEFAULT);
            Object[] noArgs = new Object[0];
            AppContextProvider stringResolver = owner.stringResolver;
            setupStep.setName(stringResolver.getString2(R.string.protocol_depot_setup, noArgs));
            setupStep.setTag(stringResolver.getString2(R.string.bank_name_deka));
            setupStep.track(new SetupDialogBuilder(owner, account));
            String accountTitle = account.title;
            // The setup request is sent with an empty option list.
            List options = kotlin.collections.CollectionsKt.emptyList();
            // All five locals are saved so state 2 can rebuild them if the request suspends.
            continuation.owner = owner;
            continuation.account = account;
            continuation.depotNr = depotNr;
            continuation.setupStep = setupStep;
            continuation.needsPin = needsPin;
            continuation.stateLabel = 2;
            result = owner.requestSender.dispatchWithOptionList(accountTitle, depotNr, options, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        // UiMessage, or a UiValue whose value isNotComplete, goes to buildErrorResult; a
        // successful UiValue builds the depots; anything else, such as an unsuccessful UiValue,
        // falls through to the generic internal-error record at the end.
        UiResult response = (UiResult) result;
        if (response instanceof UiResult.UiMessage) {
            return owner.buildErrorResult(response, setupStep, account);
        }
        boolean isValue = response instanceof UiResult.UiValue;
        if (isValue && AppUtils2.isNotComplete(((UiResult.UiValue) response).value)) {
            return owner.buildErrorResult(response, setupStep, account);
        }
        if (isValue) {
            UiResult.UiValue valueResponse = (UiResult.UiValue) response;
            if (valueResponse.value.isSuccessful()) {
                owner.loginState.setEnabled(true);
                // savePin starts true and is cleared when the credentials lacked the enabled flag;
                // e.g. a Payload2 with enabled false or a non-Payload2 outcome gives needsPin 0
                // and savePin false.
                if (needsPin == 0) {
                    savePin = false;
                }
                ArrayList accounts = new ArrayList<>();
                DekaDepotSetupResponse dekaSetupResponse = (DekaDepotSetupResponse) valueResponse.value.body;
                AppContextProvider stringResolver = owner.stringResolver;
                // A null body or null depot details leaves accounts empty; the empty list is still
                // stored and returned as a success.
                if (dekaSetupResponse != null) {
                    Iterable setupDepots = dekaSetupResponse.getDepotDetails();
                    if (setupDepots != null) {
                        // Each setup depot becomes one Invoice in response order, with id 0L and
                        // the bank_name_deka text as its name.
                        for (DekaSetupDepot setupDepot : (Iterable<DekaSetupDepot>) setupDepots) {
                            String depotNr2 = setupDepot.getDepotNr();
                            String verrKontoNr = setupDepot.getVerrKontoNr();
                            String vermittlerBlz = setupDepot.getVermittlerBlz();
                            String blz = setupDepot.getBlz();
                            String name = stringResolver.getString2(R.string.bank_name_deka);
                            String owner2 = setupDepot.getDepotInhaber();
                            String currency = setupDepot.getWaehrung();
                            String description = setupDepot.getDepotName();
                            String hash = setupDepot.getHash();
                            accounts.add(new Invoice(
                                    0L,
                                    owner2,
                                    null,
                                    vermittlerBlz,
                                    null,
                                    null,
                                    blz,
                                    verrKontoNr,
                                    name,
                                    depotNr2,
                                    null,
                                    null,
                                    currency,
                                    description,
                                    null,
                                    hash,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    268344373
                            ));
                        }
                    }
                }
                // The response entry is tracked and the batch flushed before the depots are
                // written to depotStore.
                setupStep.track(new DepotSetupResponder(valueResponse));
                setupStep.flush();
                // The account stored with the depots is a copy carrying the depotNr used in the
                // request, not the original node.
                Node account_copy = Node.copyWith(account, depotNr, null, null, null, 0b111111011);
                // savePin is forwarded as decided above.
                owner.depotStore.saveDepots(accounts, account_copy, savePin);
                String title = stringResolver.getString2(R.string.setup_depots);
                String accountTitle = account.title;
                String name = stringResolver.getString2(R.string.setup_depots);
                // The summary is the current wall-clock time formatted by formatMillis.
                String summary = AppUtils2.formatMillis(System.currentTimeMillis());
                AccountType type = AccountType.SUCCESS;
                char[] chars43 = decodeChars0(315705187 - -1656380499 + 100);
                String message = new String(chars43).intern();
                DepotKey key = new DepotKey(DepotType.DEKA_DE, null);
                // The success record uses AccountType.SUCCESS. Title and name are both the
                // setup_depots text, and the summary is the current time.
                SessionRecord record = new SessionRecord(title, accountTitle, name, summary, type, message, key, null, null, null, null, 1920);
                // Payload2 pairs the invoice list with the success record.
                return new Outcome.Payload2<>(accounts, record);
            }
        }
        // Generic failure: an ERROR record whose title and name are both setup_depots and whose
        // message is internal_error; the Present outcome carries no payload.
        String session_title = owner.stringResolver.getString2(R.string.setup_depots);
        String account_name = account.title;
        Object[] noArgs = new Object[0];
        AppContextProvider stringResolver = owner.stringResolver;
        // Resolved through the overload taking an argument array, with no arguments.
        String session_name = stringResolver.getString2(R.string.setup_depots, noArgs);
        String session_time = AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType info = AccountType.ERROR;
        String error_msg = stringResolver.getString2(R.string.internal_error);
        DepotKey key = new DepotKey(DepotType.DEKA_DE, null);
        SessionRecord record = new SessionRecord(session_title, account_name, session_name, session_time, info, error_msg, key, null, null, null, null, 1920);
        return new Outcome.Present(null, record);
    }

    /**
     * Writes an error line to setupStep and returns Outcome.Present with a null payload and an
     * ERROR record whose message is v. For UiMessage, the batch line shows the response text while
     * the record gets internal_error. For UiValue, both get protocol_return_code, the HTTP code, a
     * fixed two-character separator and a code-specific text: 401 gives depot_setup_deka_de_error,
     * 495 the SSL fingerprint text, any other code depot_setup_hbci_error. Other response kinds
     * keep the default built by decodeChars14 in both places.
     */
    public final Outcome.Present buildErrorResult(UiResult<DekaDepotSetupResponse> response, EventBatch setupStep, Node account) {
        // A holder is needed because ErrorDialogBuilder reads its text only when invoked, so the
        // final value must be placed in it before tracking.
        ValueHolder2<String> h = new ValueHolder2<>();
        char[] chars0 = decodeChars14(1584558664 - 376510500 + 0);
        String v = new String(chars0).intern();
        h.value = v;
        boolean isMessage = response instanceof UiResult.UiMessage;
        AppContextProvider stringResolver = this.stringResolver;
        if (isMessage) {
            h.value = ((UiResult.UiMessage) response).text;
            v = stringResolver.getString2(R.string.internal_error);
        } else if (response instanceof UiResult.UiValue) {
            String base_msg = stringResolver.getString2(R.string.protocol_return_code);
            UiResult.UiValue uiValue = (UiResult.UiValue) response;
            // Example: a code of 401 yields the return-code label, then 401, then the separator,
            // then the Deka-specific error text.
            String modified = base_msg + uiValue.value.rawResponse.code;
            char[] chars5 = decodeChars2(1856811384 - 1464091088 - 28);
            modified += new String(chars5).intern();

            int code = uiValue.value.rawResponse.code;

            String error_str;
            switch (code) {
                case 401:
                    error_str = stringResolver.getString2(R.string.depot_setup_deka_de_error);
                    break;
                case 495:
                    error_str = stringResolver.getString2(R.string.configuration_sfm_service_ssl_fingerprint_exception);
                    break;
                default:
                    error_str = stringResolver.getString2(R.string.depot_setup_hbci_error);
                    break;
            }

            v = modified + error_str;
            char[] chars4 = decodeChars13(94 - 1064329088 ^ 0xa8d563c3);
            // The composed text goes through a named non-null check before being stored in the
            // holder.
            Checks.checkNotNullNamed(v, new String(chars4).intern());
            h.value = v;
        }

        // The error entry is tracked and the batch flushed before the record is built, so the
        // protocol holds the error even though the caller only sees the record.
        setupStep.track(new ErrorDialogBuilder(h));
        setupStep.flush();
        SessionRecord session_record = new SessionRecord(stringResolver.getString2(R.string.setup_depots), account.title, stringResolver.getString2(R.string.setup_depots), AppUtils2.formatMillis(System.currentTimeMillis()), AccountType.ERROR, v, new DepotKey(DepotType.DEKA_DE, null), null, null, null, null, 1920);
        return new Outcome.Present(null, session_record);
    }

    /**
     * Builds a 12-char array: the argument XOR a constant fills one slot, and each other slot
     * comes from an already-filled slot XOR a constant, so the assignment order must stay as it
     * is.
     */
    private char[] decodeChars12(int obfuscationKey) {
        char[] chars = new char[12];
        chars[7] = (char)(obfuscationKey ^ 0xffffc8d4);
        int base = chars[7];
        chars[0] = (char)(base ^ 0);
        chars[5] = (char)(base ^ 0x12);
        chars[2] = (char)(base ^ 0x5);
        base = chars[5];
        chars[8] = (char)(base ^ 0x16);
        chars[4] = (char)(base ^ 0x31);
        chars[10] = (char)(chars[7] ^ 0x1);
        base = chars[0];
        chars[3] = (char)(base ^ 0x16);
        chars[11] = (char)(base ^ 0x17);
        chars[1] = (char)(chars[2] ^ 0x17);
        chars[6] = (char)(chars[10] ^ 0x1);
        chars[9] = (char)(chars[6] ^ 0x1c);
        return chars;
    }


    /**
     * Same scheme for 47 chars, seeded in slot 32; every later slot depends on one filled earlier.
     */
    private char[] decodeChars47(int obfuscationKey) {
        char[] chars = new char[47];
        chars[32] = (char)(obfuscationKey ^ 0xfffff0c7);
        chars[38] = (char)(chars[32] ^ 0x43);
        chars[2] = (char)(chars[32] ^ 0x4c);
        chars[24] = (char)(chars[2] ^ 0x4b);
        chars[3] = (char)(chars[2] ^ 0x0);
        chars[11] = (char)(chars[32] ^ 0x53);
        chars[8] = (char)(chars[11] ^ 0x54);
        chars[34] = (char)(chars[2] ^ 0x5);
        chars[23] = (char)(chars[8] ^ 0x7);
        chars[37] = (char)(chars[24] ^ 0x7);
        chars[26] = (char)(chars[8] ^ 0x49);
        chars[5] = (char)(chars[34] ^ 0x1d);
        chars[29] = (char)(chars[5] ^ 0x1f);
        chars[0] = (char)(chars[2] ^ 0xf);
        chars[6] = (char)(chars[34] ^ 0x6);
        chars[17] = (char)(chars[32] ^ 0x42);
        chars[18] = (char)(chars[37] ^ 0x45);
        chars[14] = (char)(chars[5] ^ 0x11);
        chars[4] = (char)(chars[23] ^ 0x0);
        chars[12] = (char)(chars[8] ^ 0x52);
        chars[25] = (char)(chars[5] ^ 0x1d);
        chars[7] = (char)(chars[38] ^ 0x43);
        chars[45] = (char)(chars[32] ^ 0x4e);
        chars[10] = (char)(chars[7] ^ 0x45);
        chars[13] = (char)(chars[8] ^ 0x4a);
        chars[19] = (char)(chars[12] ^ 0x13);
        chars[36] = (char)(chars[10] ^ 0xd);
        chars[33] = (char)(chars[17] ^ 0x15);
        chars[16] = (char)(chars[17] ^ 0x42);
        chars[22] = (char)(chars[16] ^ 0x45);
        chars[31] = (char)(chars[5] ^ 0x53);
        chars[21] = (char)(chars[0] ^ 0x11);
        chars[28] = (char)(chars[36] ^ 0x7);
        chars[27] = (char)(chars[5] ^ 0x2);
        chars[20] = (char)(chars[3] ^ 0x3);
        chars[15] = (char)(chars[24] ^ 0x0);
        chars[39] = (char)(chars[21] ^ 0x1d);
        chars[41] = (char)(chars[16] ^ 0x4f);
        chars[46] = (char)(chars[29] ^ 0xe);
        chars[9] = (char)(chars[18] ^ 0x17);
        chars[42] = (char)(chars[6] ^ 0x1a);
        chars[40] = (char)(chars[25] ^ 0x1b);
        chars[30] = (char)(chars[36] ^ 0xd);
        chars[44] = (char)(chars[22] ^ 0xc);
        chars[1] = (char)(chars[25] ^ 0x8);
        chars[35] = (char) (chars[9] ^ 6);
        chars[43] = (char) (chars[44] ^ 29);
        return chars;
    }



    /**
     * Same scheme for 14 chars, seeded in slot 4.
     */
    private char[] decodeChars14(int obfuscationKey) {
        char[] chars = new char[14];
        chars[4] = (char)(obfuscationKey ^ 0x5a56);
        chars[6] = (char)(chars[4] ^ 0x13);
        chars[5] = (char)(chars[4] ^ 0x1c);
        chars[13] = (char)(chars[5] ^ 0x1c);
        chars[1] = (char)(chars[4] ^ 0x1c);
        chars[10] = (char)(chars[13] ^ 0x0);
        chars[0] = (char)(chars[6] ^ 0x8);
        chars[9] = (char)(chars[4] ^ 0x17);
        chars[7] = (char)(chars[10] ^ 0x1e);
        chars[8] = (char)(chars[1] ^ 0x4e);
        chars[3] = (char)(chars[10] ^ 0x17);
        chars[11] = (char)(chars[10] ^ 0x0);
        chars[2] = (char)(chars[5] ^ 0x1a);
        chars[12] = (char)(chars[1] ^ 0x1);
        return chars;
    }

    /**
     * Ignores its argument and returns an empty array.
     */
    private char[] decodeChars0(int obfuscationKey) {
        char[] chars = new char[0];
        return chars;
    }

    /**
     * Two slots: slot 1 comes from the argument and slot 0 copies it, since XOR with 0 changes
     * nothing.
     */
    private char[] decodeChars2(int obfuscationKey) {
        char[] chars = new char[2];
        chars[1] = (char)(obfuscationKey ^ 0x6f86);
        chars[0] = (char)(chars[1] ^ 0x0);
        return chars;
    }

    /**
     * Same scheme for 13 chars, seeded in slot 6.
     */
    private char[] decodeChars13(int obfuscationKey) {
        char[] chars = new char[13];
        chars[6] = (char)(obfuscationKey ^ 0xffffc373);
        chars[1] = (char)(chars[6] ^ 0x1);
        chars[4] = (char)(chars[6] ^ 0x1c);
        chars[8] = (char)(chars[4] ^ 0x5a);
        chars[9] = (char)(chars[1] ^ 0x41);
        chars[2] = (char)(chars[8] ^ 0x7b);
        chars[5] = (char)(chars[1] ^ 0x6);
        chars[7] = (char)(chars[5] ^ 0xe);
        chars[11] = (char)(chars[7] ^ 0x49);
        chars[3] = (char)(chars[4] ^ 0x6);
        chars[0] = (char)(chars[2] ^ 0x27);
        chars[12] = (char)(chars[8] ^ 0x1);
        chars[10] = (char)(chars[8] ^ 0x6);
        return chars;
    }

    /**
     * Same scheme for 79 chars, seeded in slot 34; each slot depends on one assigned before it.
     */
    private char[] decodeChars79(int obfuscationKey) {
        char[] chars = new char[79];
        chars[34] = (char)(obfuscationKey ^ 0xffffd7cf);
        chars[18] = (char)(chars[34] ^ 0x4);
        chars[39] = (char)(chars[18] ^ 0x5a);
        chars[77] = (char)(chars[34] ^ 0x3);
        chars[15] = (char)(chars[77] ^ 0x10);
        chars[73] = (char)(chars[15] ^ 0x22);
        chars[66] = (char)(chars[18] ^ 0x7);
        chars[25] = (char)(chars[66] ^ 0x1d);
        chars[20] = (char)(chars[34] ^ 0x4);
        chars[30] = (char)(chars[25] ^ 0x2);
        chars[26] = (char)(chars[25] ^ 0x43);
        chars[33] = (char)(chars[25] ^ 0x17);
        chars[31] = (char)(chars[26] ^ 0xd);
        chars[32] = (char)(chars[34] ^ 0x4);
        chars[0] = (char)(chars[34] ^ 0x1e);
        chars[41] = (char)(chars[20] ^ 0x0);
        chars[60] = (char)(chars[30] ^ 0x42);
        chars[13] = (char)(chars[73] ^ 0x24);
        chars[55] = (char)(chars[34] ^ 0x14);
        chars[75] = (char)(chars[13] ^ 0x6);
        chars[1] = (char)(chars[25] ^ 0x1b);
        chars[70] = (char)(chars[33] ^ 0x9);
        chars[54] = (char)(chars[15] ^ 0x10);
        chars[24] = (char)(chars[66] ^ 0x1c);
        chars[29] = (char)(chars[33] ^ 0x15);
        chars[38] = (char)(chars[73] ^ 0x24);
        chars[44] = (char)(chars[75] ^ 0x5);
        chars[63] = (char)(chars[75] ^ 0x13);
        chars[3] = (char)(chars[31] ^ 0x4c);
        chars[23] = (char)(chars[0] ^ 0x0);
        chars[43] = (char)(chars[15] ^ 0x11);
        chars[11] = (char)(chars[24] ^ 0x4f);
        chars[35] = (char)(chars[32] ^ 0x11);
        chars[27] = (char)(chars[35] ^ 0xb);
        chars[50] = (char)(chars[55] ^ 0x4a);
        chars[65] = (char)(chars[66] ^ 0x7);
        chars[9] = (char)(chars[30] ^ 0x3);
        chars[10] = (char)(chars[77] ^ 0x7);
        chars[64] = (char)(chars[38] ^ 0xa);
        chars[78] = (char)(chars[63] ^ 0x3);
        chars[53] = (char)(chars[15] ^ 0x1);
        chars[52] = (char)(chars[20] ^ 0x1d);
        chars[74] = (char)(chars[78] ^ 0x10);
        chars[21] = (char)(chars[66] ^ 0x1c);
        chars[5] = (char)(chars[13] ^ 0x6);
        chars[28] = (char)(chars[11] ^ 0x55);
        chars[19] = (char)(chars[30] ^ 0x4c);
        chars[58] = (char)(chars[18] ^ 0x1b);
        chars[62] = (char)(chars[24] ^ 0xa);
        chars[2] = (char)(chars[50] ^ 0x42);
        chars[40] = (char)(chars[60] ^ 0x5d);
        chars[46] = (char)(chars[30] ^ 0x2);
        chars[59] = (char)(chars[0] ^ 0x1a);
        chars[42] = (char)(chars[15] ^ 0x2);
        chars[7] = (char)(chars[62] ^ 0xb);
        chars[71] = (char)(chars[52] ^ 0x6);
        chars[17] = (char)(chars[34] ^ 0x3);
        chars[37] = (char)(chars[9] ^ 0xb);
        chars[45] = (char)(chars[44] ^ 0xf);
        chars[49] = (char)(chars[24] ^ 0x15);
        chars[76] = (char)(chars[35] ^ 0x0);
        chars[68] = (char)(chars[19] ^ 0x64);
        chars[67] = (char)(chars[30] ^ 0x42);
        chars[69] = (char)(chars[65] ^ 0x11);
        chars[57] = (char)(chars[67] ^ 0x5e);
        chars[48] = (char)(chars[73] ^ 0x2f);
        chars[12] = (char)(chars[53] ^ 0x0);
        chars[4] = (char)(chars[27] ^ 0x4e);
        chars[6] = (char)(chars[21] ^ 0xe);
        chars[56] = (char)(chars[52] ^ 0xc);
        chars[8] = (char)(chars[26] ^ 0x43);
        chars[47] = (char)(chars[49] ^ 0x1b);
        chars[22] = (char)(chars[32] ^ 0x54);
        chars[36] = (char)(chars[42] ^ 0x41);
        chars[72] = (char)(chars[46] ^ 0x1a);
        chars[51] = (char)(chars[41] ^ 0x18);
        chars[61] = (char)(chars[39] ^ 0x4a);
        chars[16] = (char)(chars[2] ^ 0xd);
        chars[14] = (char)(chars[4] ^ 0x0);
        return chars;
    }

    /**
     * Same scheme for 6 chars, seeded in slot 0.
     */
    private char[] decodeChars6(int obfuscationKey) {
        char[] chars = new char[6];
        chars[0] = (char)(obfuscationKey ^ 0xffffdef6);
        chars[1] = (char)(chars[0] ^ 0x2);
        chars[3] = (char)(chars[1] ^ 0x6);
        chars[4] = (char)(chars[1] ^ 0x10);
        chars[2] = (char)(chars[0] ^ 0x2);
        chars[5] = (char)(chars[3] ^ 0x16);
        return chars;
    }
    
    /**
     * Ignores its argument and returns an empty array, like decodeChars0.
     */
    private char[] decodeChars0Alt(int obfuscationKey) {
        char[] chars = new char[0];
        return chars;
    }
}
