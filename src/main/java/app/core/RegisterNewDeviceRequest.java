/*
 * Registers a new device for an account as a suspendable operation. It looks the account up, gets
 * a password through a dialog-backed helper, then runs a DeviceRegistrationTask through an
 * executor inside a named session. On success it persists a copy of the account and emits an
 * update. On failure it turns the collected status messages into a SessionRecord through
 * buildResult. RequestContinuation carries locals across the password suspension and the retry,
 * and the shared canRetry flag limits that retry to one per instance.
 */
package app.core;

import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.StatusDto;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class RegisterNewDeviceRequest {

    public final DepotRepository accountRepository;
    public final CallbackReceiver hbciSession;
    public final ServiceTriple registerConfig;
    public final EntryStore3 depotUpdater;
    public final ResultListener3 dialogHandler;
    public final SessionManager2 requestFactory;
    public final DataSource2 settingsStore;
    public final ActionFactory requestExecutor;
    public final AppContextProvider resourceProvider;
    public final ConfigCallback deviceInfo;

    /**
     * Starts true in the constructor and is cleared just before the first retry. Nothing in this
     * class sets it back, so each instance retries at most once in its lifetime.
     */
    public boolean canRetry;

    public RegisterNewDeviceRequest(
            SessionManager2 requestFactory,
            DataSource2 settingsStore,
            DepotRepository accountRepository,
            AppContextProvider resourceProvider,
            CallbackReceiver hbciSession,
            ResultListener3 dialogHandler,
            ConfigCallback deviceInfo,
            ServiceTriple registerConfig,
            ActionFactory requestExecutor,
            EntryStore3 depotUpdater) {
        this.requestFactory = requestFactory;
        this.settingsStore = settingsStore;
        this.accountRepository = accountRepository;
        this.resourceProvider = resourceProvider;
        this.hbciSession = hbciSession;
        this.dialogHandler = dialogHandler;
        this.deviceInfo = deviceInfo;
        this.registerConfig = registerConfig;
        this.requestExecutor = requestExecutor;
        this.depotUpdater = depotUpdater;
        this.canRetry = true;
    }

    /**
     * Builds the failure record from the current time and the protocol title resource, which
     * serves as both title and action. The account type here is always ERROR. It accepts a null
     * node or record: code and accountCode fall back to "", while name and the key's recipient
     * stay null. For example, the missing-account path passes null for both, giving an empty code
     * and accountCode.
     */
    public final SessionRecord buildResult(String description, Node node, Invoice record, Map<Long, String> responseHints) {
        String title = resourceProvider.getString2(R.string.protocol_register_new_device_request_title);
        String code = node != null && node.title != null ? node.title : "";
        String action = resourceProvider.getString2(R.string.protocol_register_new_device_request_title);
        String date = AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType accountType = AccountType.ERROR;
        String accountCode = record != null && record.city != null ? record.city : "";
        String name = node != null ? node.title : null;
        DepotKey identifier = new DepotKey(DepotType.DWP, record != null ? record.recipient : null);

        return new SessionRecord(title, code, action, date, accountType, description, identifier, accountCode, name, responseHints, null, 1024);
    }


    /**
     * Returns COROUTINE_SUSPENDED or an Outcome. A missing account or a failed registration gives
     * Outcome.Present. Success gives Payload2 carrying Unit. Any non-Payload2 outcome from the
     * password step is passed back unchanged.
     */
    public final Object requestRegisterNewDevice(String deviceId, String deviceName, long accountId, Continuation<? super Outcome<?>> $completion) {
        RequestContinuation rc;
        // The passed continuation is reused only when it is a RequestContinuation whose sign bit
        // is set, which invokeSuspend does on resumption. Adding MIN_VALUE then clears that bit by
        // overflow, so a stored 1 comes back as 1. Any other continuation is wrapped in a fresh
        // one starting at state 0.
        label62:
        {
            if ((Object) $completion instanceof RequestContinuation) {
                rc = (RequestContinuation) (Object) $completion;
                if ((rc.state & Integer.MIN_VALUE) != 0) {
                    rc.state += Integer.MIN_VALUE;
                    break label62;
                }
            }

            rc = new RequestContinuation($completion);
        }

        Object result = rc.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Node account;
        RegisterNewDeviceRequest self;

        // Resumes at the suspension point recorded in the continuation state.
        switch (rc.state) {
            case 0:
                FintsCodec.throwOnFailure(result);
                account = accountRepository.getAccount(accountId);
                AppContextProvider rp2 = resourceProvider;
                // A missing account returns at once without suspending. It passes an empty hint
                // map and no node or record to buildResult.
                if (account == null) {
                    SessionRecord rp = buildResult(rp2.getString2(R.string.internal_error), null, null, EmptyDefaults.INSTANCE);
                    return new Outcome.Present(null, rp, 1);
                }

                EntryStore3 rp2_ = depotUpdater;
                ResultListener3 dh = dialogHandler;
                int msgRes = R.string.password_dialog_message_hbci;
                String resString = rp2.getString2(msgRes, rp2.getString2(R.string.hbci_pin), account.title);
                // Locals are saved before the call because a resumed run re-enters with null ids
                // and 0L, and case 1 must restore them from rc.
                rc.owner = this;
                rc.deviceId = deviceId;
                rc.deviceName = deviceName;
                rc.account = account;
                rc.accountId = accountId;
                rc.state = 1;
                result = HandleMissingPasswordKt.handleMissingPasswordDefault(account, rp2_, dh, R.string.pin, resString, R.string.hbci_pin, rc);
                // If the helper suspends, the marker goes up to the caller; resumption arrives
                // through invokeSuspend with state 1.
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }

                self = this;
                break;
            // Resumed after the password step: restores the saved locals and rethrows a failed
            // result before falling through to the registration.
            case 1:
                accountId = rc.accountId;
                account = rc.account;
                deviceName = rc.deviceName;
                deviceId = rc.deviceId;
                self = rc.owner;
                FintsCodec.throwOnFailure(result);
                break;
            // Reached only when the retried inner call finishes and resumes this continuation; its
            // result is the final outcome.
            case 2:
                FintsCodec.throwOnFailure(result);
                return result;
            default:
                String message = new String(keyCharsD(105267471 - 40032968 - 115)).intern();
                throw new IllegalStateException(message);
        }

        // Only a Payload2 from the password step lets the registration run.
        Outcome vr7 = (Outcome) result;
        if (!(vr7 instanceof Outcome.Payload2)) {
            return vr7;
        }

        ConfigCallback callback = self.deviceInfo;

        // The task gets the three parts of registerConfig, the device data, the account, the
        // hbciSession receiver and the deviceInfo callback.
        ServiceTriple vta = self.registerConfig;
        DepotRepository rpa = vta.primary;
        AppContextProvider rpb = vta.secondary;
        DataSource2 rpc = vta.tertiary;
        DeviceRegistrationTask task = new DeviceRegistrationTask(rpa, rpb, rpc, deviceId, deviceName, account, self.hbciSession, callback);

        DialogStyle mode = DialogStyle.STANDARD;
        // The session is named with the protocol title and tagged with the account title before
        // the executor receives it.
        EventBatch session = self.requestFactory.openSession(mode);
        session.setName(self.resourceProvider.getString2(R.string.protocol_register_new_device_request_title));
        session.setTag(account.title);

        FintsKernelTaskExecutor executor = self.requestExecutor.createAction(task, session);
        // errorDtos is read only after this call returns, so the checks below see the messages
        // from this run.
        executor.executeTasks();
        // Retries the whole request once when the executor reports the special case.
        if (AppUtils.hasSpecialType(executor) && self.canRetry) {
            // Clearing the flag before recursing stops the nested call from retrying again. The
            // saved locals are nulled because case 2 does not read them.
            self.canRetry = false;
            rc.owner = null;
            rc.deviceId = null;
            rc.deviceName = null;
            rc.account = null;
            rc.state = 2;
            // rc's sign bit is clear here, so the nested call wraps rc in a new continuation and
            // restarts from state 0, password step included. When that inner run completes it
            // resumes rc in state 2.
            Object retryResult = self.requestRegisterNewDevice(deviceId, deviceName, accountId, rc);
            if (retryResult == coroutineSuspended) {
                return coroutineSuspended;
            }

            return retryResult;
        }

        ArrayList<DtoBase> messages = executor.errorDtos;
        ArrayList newResponses = new ArrayList<>();

        // Only StatusDto entries decide success. The summary and codes below still use the full
        // messages list.
        for (Object response : messages) {
            if (response instanceof StatusDto) {
                newResponses.add(response);
            }
        }

        boolean hasSuccess = !DtoUtils.hasFailedStatus(newResponses);
        Outcome doneSuccess;
        DepotRepository aa = self.accountRepository;

        if (hasSuccess) {
            // Success persists an updated copy of the account, then emits a single update built
            // from a mostly default Invoice.
            Node updatedAccount = Node.copyWith(account, null, null, null, null, 255);
            aa.persistAccount(updatedAccount);
            aa.updates.emit(new Result2.Single(new Invoice(0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, 0L, null, null, null, null, null, null, null, null, null, false, 268435455)));
            doneSuccess = new Outcome.Payload2<>(Unit.INSTANCE, null);
        } else {
            // Failure path: the summary text becomes the record's description and the response
            // codes go into the DepotAssetResult.
            String outcome2 = DtoUtils.buildSummary(messages, true);
            Set<Long> prd = DtoUtils.collectResponseCodes(messages);
            // This may be null when no record matches the id. buildResult accepts a null
            // record.
            Invoice rcd = (Invoice) ListUtils.firstOrNull(aa.findRecords(account.id));

            // If the collected codes match the checker, the account is removed from depotUpdater
            // before the failure record is built.
            if (PremiumIdChecker.containsPremiumId(prd)) {
                self.depotUpdater.remove(account);
            }

            DepotAssetResult cur = new DepotAssetResult(AssetSourceType.KERNEL, prd);
            // The response map from all messages becomes the record's hints; rcd may be null here.
            SessionRecord outcome2x = self.buildResult(outcome2, account, rcd, DtoUtils.collectResponseMap(messages));
            doneSuccess = new Outcome.Present(cur, outcome2x);
        }

        return doneSuccess;
    }

    /**
     * Each keyChars helper fills a fixed-length char array: one slot is a constant XOR the
     * argument, and every other slot is XOR-derived from slots already set. keyCharsD supplies the
     * message for an unknown continuation state.
     */
    private char[] keyCharsA(int state) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffa841 ^ state);
        chars[1] = (char) (chars[0] ^ 0xb);
        chars[2] = (char) (chars[1] ^ 0xa);
        return chars;
    }

    private char[] keyCharsB(int stateB) {
        char[] chars = new char[3];
        chars[0] = (char) (0x7947 ^ stateB);
        chars[1] = (char) (chars[0] ^ 14);
        chars[2] = (char) (chars[1] ^ 22);
        return chars;
    }

    private char[] keyCharsC(int stateC) {
        char[] chars = new char[25];
        chars[16] = (char) (31328 ^ stateC);
        chars[19] = (char) (chars[16] ^ 11);
        chars[24] = (char) (chars[16] ^ 12);
        chars[6] = (char) (chars[16] ^ 2);
        chars[9] = (char) chars[6];
        chars[11] = (char) (chars[6] ^ 33);
        chars[20] = (char) (chars[6] ^ 9);
        chars[7] = (char) (chars[6] ^ 23);
        chars[3] = (char) (chars[19] ^ 24);
        chars[23] = (char) (chars[20] ^ 15);
        chars[21] = (char) (chars[3] ^ 22);
        chars[8] = (char) (chars[23] ^ 13);
        chars[2] = (char) (chars[16] ^ 9);
        chars[13] = (char) (chars[20] ^ 13);
        chars[12] = (char) (chars[21] ^ 11);
        chars[5] = (char) (chars[2] ^ 37);
        chars[1] = (char) (chars[19] ^ 5);
        chars[18] = (char) (chars[5] ^ 42);
        chars[4] = (char) (chars[12] ^ 26);
        chars[15] = (char) (chars[12] ^ 6);
        chars[0] = (char) (chars[21] ^ 4);
        chars[14] = (char) (chars[1] ^ 5);
        chars[10] = (char) (chars[9] ^ 9);
        chars[22] = (char) (chars[1] ^ 8);
        chars[17] = (char) (chars[8] ^ 45);
        return chars;
    }

    private char[] keyCharsD(int stateD) {
        char[] chars = new char[47];
        chars[46] = (char) (26033 ^ stateD);
        chars[8] = (char) (chars[46] ^ 66);
        chars[14] = (char) chars[46];
        chars[43] = (char) (chars[14] ^ 17);
        chars[31] = (char) (chars[8] ^ 0);
        chars[18] = (char) (chars[14] ^ 0);
        chars[12] = (char) (chars[31] ^ 82);
        chars[1] = (char) (chars[46] ^ 4);
        chars[24] = (char) (chars[14] ^ 66);
        chars[3] = (char) (chars[43] ^ 24);
        chars[37] = (char) (chars[24] ^ 7);
        chars[34] = (char) (chars[3] ^ 5);
        chars[23] = (char) chars[37];
        chars[6] = (char) (chars[12] ^ 26);
        chars[33] = (char) (chars[31] ^ 80);
        chars[5] = (char) (chars[8] ^ 83);
        chars[32] = (char) (chars[43] ^ 84);
        chars[38] = (char) (chars[46] ^ 6);
        chars[13] = (char) (chars[3] ^ 1);
        chars[41] = (char) (chars[18] ^ 10);
        chars[29] = (char) (chars[46] ^ 14);
        chars[4] = (char) (chars[3] ^ 76);
        chars[2] = (char) (chars[6] ^ 3);
        chars[25] = (char) (chars[33] ^ 30);
        chars[20] = (char) (chars[38] ^ 12);
        chars[45] = (char) (chars[34] ^ 7);
        chars[30] = (char) (chars[43] ^ 17);
        chars[40] = (char) (chars[29] ^ 25);
        chars[35] = (char) (chars[25] ^ 29);
        chars[27] = (char) (chars[45] ^ 24);
        chars[16] = (char) (chars[18] ^ 69);
        chars[39] = (char) (chars[2] ^ 3);
        chars[19] = (char) (chars[12] ^ 19);
        chars[17] = (char) (chars[24] ^ 69);
        chars[36] = (char) (chars[20] ^ 7);
        chars[42] = (char) (chars[43] ^ 1);
        chars[15] = (char) (chars[1] ^ 70);
        chars[44] = (char) (chars[20] ^ 6);
        chars[10] = (char) (chars[12] ^ 16);
        chars[26] = (char) (chars[29] ^ 5);
        chars[7] = (char) (chars[32] ^ 0);
        chars[0] = (char) (chars[6] ^ 12);
        chars[28] = (char) (chars[20] ^ 0);
        chars[9] = (char) (chars[29] ^ 25);
        chars[21] = (char) (chars[32] ^ 82);
        chars[11] = (char) (chars[38] ^ 16);
        chars[22] = (char) (chars[15] ^ 66);
        return chars;
    }

    private char[] keyCharsE(int stateE) {
        char[] chars = new char[11];
        chars[1] = (char) (24150 ^ stateE);
        chars[5] = (char) (chars[1] ^ 36);
        chars[4] = (char) (chars[5] ^ 53);
        chars[10] = (char) (chars[5] ^ 50);
        chars[0] = (char) (chars[4] ^ 16);
        chars[8] = (char) (chars[4] ^ 17);
        chars[3] = (char) (chars[0] ^ 11);
        chars[6] = (char) (chars[1] ^ 6);
        chars[9] = (char) (chars[1] ^ 22);
        chars[2] = (char) (chars[6] ^ 19);
        chars[7] = (char) (chars[0] ^ 7);
        return chars;
    }

    /**
     * Returns a zero-length array whatever the argument.
     */
    private char[] emptyChars(int stateEmpty) {
        return new char[0];
    }

    /**
     * Holds the locals and state number of one requestRegisterNewDevice run while it is suspended.
     * The sign bit of state marks a resumed entry, as opposed to a fresh call.
     */
    private final class RequestContinuation extends ContinuationImpl {
        public Object result;
        public RegisterNewDeviceRequest owner;
        public String deviceId;
        public String deviceName;
        public Node account;
        public long accountId;
        public int state;

        RequestContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object outcome) {
            this.result = outcome;
            this.state |= Integer.MIN_VALUE;
            // Re-enters with placeholder arguments. The real values come back from the fields in
            // case 1, or are not needed in case 2.
            return RegisterNewDeviceRequest.this.requestRegisterNewDevice(null, null, 0L, this);
        }
    }
}
