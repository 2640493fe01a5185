/*
 * Turns one FinTS account into at most one device-registration task, answers callback requests for
 * that task, and saves what the bank sends back. createTasks combines the Settings2 from
 * accountRepository, the shared Node taskState and a lookup in store into a FintsAccessDto wrapped
 * in a TaskRegisterNewDevice. handleCallback rebuilds ServiceCredentials from the same Node on
 * every call and hands the data to taskRunner. processResult can overwrite taskState.tag and
 * persist the Node through store, so later createTasks or handleCallback calls see the new value.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.FintsAccessDto;
import com.jaldavik.kernel.TaskKernel;
import com.jaldavik.kernel.TaskRegisterNewDevice;
import com.jaldavik.kernel.TaskResult;
import com.jaldavik.mobile.android.invest.R;

import java.util.HashMap;
import java.util.List;

/**
 * Registers this device for the account's FinTS access and stores the client system id
 * returned by the bank.
 */
public final class DeviceRegistrationTask extends FintsTaskBase {

    /**
     * Serves two roles: its inner store is keyed by accountId in createTasks, and persistAccount
     * saves taskState after processResult accepts a new client system id.
     */
    public final DepotRepository store;

    public final AppContextProvider resources;

    /**
     * Resolves the per-account Settings2; a null result makes createTasks use size 0, an empty tag
     * list and the fallback mode.
     */
    public final DataSource2 accountRepository;

    public final String accountId;

    public final String bankCode;

    /**
     * Mutable and shared by all methods: its tag decides whether createTasks builds anything, and
     * processResult replaces that tag in place.
     */
    public final Node taskState;

    /**
     * Takes over callback handling when fillCallbackValues succeeds, and receives taskState,
     * connector and TaskType.DEVICE_REGISTRATION with the data.
     */
    public final CallbackReceiver taskRunner;

    /**
     * Not used by this class except to be passed unchanged to taskRunner.onCallbackData.
     */
    public final ConfigCallback connector;

    /**
     * Only depotRepository, appContextProvider and accountRepository are null-checked here;
     * accountId is checked later in createTasks, and bankCode, root, taskRunner and connector are
     * stored as given.
     */
    public DeviceRegistrationTask(DepotRepository depotRepository, AppContextProvider appContextProvider, DataSource2 accountRepository, String accountId, String bankCode, Node root, CallbackReceiver taskRunner, ConfigCallback connector) {
        super();

        // The check message is assembled one char at a time; every slot except the first is an XOR
        // of a slot set earlier, so the order of these assignments matters.
        char[] chars = new char[12];
        chars[2] = (char) (0xfffff615 ^ 0xfffff665);
        chars[5] = (char) (chars[2] ^ 0x23);
        chars[4] = (char) (chars[2] ^ 4);
        chars[10] = (char) (chars[4] ^ 0x17);
        chars[6] = (char) (chars[5] ^ 0x36);
        chars[9] = (char) (chars[10] ^ 0xa);
        chars[1] = (char) (chars[10] ^ 6);
        chars[7] = (char) (chars[2] ^ 2);
        chars[0] = (char) (chars[9] ^ 0xd);
        chars[11] = (char) (chars[1] ^ 0);
        chars[8] = (char) (chars[4] ^ 2);
        chars[3] = (char) (chars[4] ^ 0x1b);

        Checks.requireNonNullParam(depotRepository, new String(chars).intern());
        // Same scheme, building the label for the appContextProvider check.
        chars = new char[16];
        chars[6] = (char) (0x4f40 ^ 0x4f23);
        chars[5] = (char) (chars[6] ^ 0x11);
        chars[14] = (char) (chars[5] ^ 0x17);
        chars[9] = (char) (chars[6] ^ 0x11);
        chars[7] = (char) (chars[14] ^ 0);
        chars[12] = (char) (chars[9] ^ 0x1b);
        chars[4] = (char) (chars[14] ^ 0x10);
        chars[0] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[14] ^ 0x16);
        chars[11] = (char) (chars[7] ^ 0x13);
        chars[10] = (char) (chars[7] ^ 0xa);
        chars[3] = (char) (chars[14] ^ 0xa);
        chars[15] = (char) (chars[6] ^ 0x11);
        chars[1] = (char) (chars[14] ^ 0);
        chars[13] = (char) (chars[12] ^ 0xd);
        chars[8] = (char) (chars[15] ^ 0x22);

        Checks.requireNonNullParam(appContextProvider, new String(chars).intern());
        // Same scheme again, for the accountRepository check.
        chars = new char[10];
        chars[0] = (char) (0x5bd0 ^ 0x5bbb);
        chars[4] = (char) (chars[0] ^ 0xa);
        chars[6] = (char) (chars[0] ^ 0);
        chars[9] = (char) (chars[6] ^ 4);
        chars[7] = (char) (chars[9] ^ 0x2b);
        chars[3] = (char) (chars[7] ^ 6);
        chars[1] = (char) (chars[3] ^ 0x27);
        chars[8] = (char) (chars[3] ^ 0x23);
        chars[5] = (char) (chars[8] ^ 0xf);
        chars[2] = (char) (chars[3] ^ 0x23);

        Checks.requireNonNullParam(accountRepository, new String(chars).intern());
        // Fields are assigned only after all three checks pass, so a null dependency fails before
        // any state is kept.
        this.store = depotRepository;
        this.resources = appContextProvider;
        this.accountRepository = accountRepository;
        this.accountId = accountId;
        this.bankCode = bankCode;
        this.taskState = root;
        this.taskRunner = taskRunner;
        this.connector = connector;
    }

    /**
     * Keeps the low 16 bits of the constant XOR seed in the first char; the other two follow by
     * fixed XORs. The seed is computed as a sum at the call site and stays within int range, so no
     * overflow occurs.
     */
    private char[] parameterNameChars(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffbe60 ^ seed);
        chars[2] = (char) (chars[0] ^ 0x18);
        chars[1] = (char) (chars[2] ^ 0x16);
        return chars;
    }

    /**
     * Two chars: the first from the constant XOR seed, the second is the first XOR 6.
     */
    private char[] registrationArgChars(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffffafff ^ seed);
        chars[1] = (char) (chars[0] ^ 6);
        return chars;
    }

    /**
     * Ignores its seed and returns a zero-length array.
     */
    private char[] emptyChars(int seed) {
        return new char[0];
    }

    /**
     * Trace with no settings and no owner: size 0, ownerId 0, tags the empty list, mode the
     * fallback string; the DTO is still built as long as taskState.tag is non-null.
     */
    @Override
    public final List<TaskKernel> createTasks() {
        DataSource2 accountRepository = this.accountRepository;
        String accountId = this.accountId;
        Settings2 settings = accountRepository.resolve(accountId);
        long ownerId = 0L;
        long size = settings != null ? settings.size : 0L;
        Node taskState = this.taskState;
        String tag = taskState.tag;
        EmptyList empty = EmptyList.INSTANCE;
        // Without a tag no task is built, and store and the resources are never touched.
        if (tag == null) {
            return empty;
        }
        String bankCode = this.bankCode;
        DepotKey2 owner = taskState.owner;
        if (owner != null) {
            Long id = owner.id;
            if (id != null) {
                ownerId = id;
            }
        }
        String label = taskState.label;
        String title = taskState.title;
        List tags;
        // The assignment runs only when settings is non-null, so a missing Settings2 and a null
        // tags field both end up as the empty list.
        if (settings == null || (tags = settings.tags) == null) {
            tags = empty;
        }
        String mode;
        if (settings == null || (mode = settings.mode) == null) {
            char[] chars = emptyChars(143759721 + 765800180 - 22);
            mode = new String(chars).intern();
        }
        DepotRepository store = this.store;
        // accountId is null-checked here, not in the constructor, just before it becomes the
        // lookup key; a missing entry passes null as the DTO's last argument.
        char[] chars = parameterNameChars(619368191 + 1394732865 - 62);
        Checks.requireNonNullParam(accountId, new String(chars).intern());
        StringPair entry = store.store.find(accountId);
        FintsAccessDto dto = buildAccessDto(accountId, bankCode, title, label, ownerId, size, mode, tags, tag, entry != null ? entry.second : null);
        Object[] args = new Object[0];
        // Product name is the string resource R.string.hbci_product_name, formatted with an empty
        // argument array.
        String productName = this.resources.getString2(R.string.hbci_product_name, args);
        char[] chars1 = registrationArgChars(470224748 + 1102094483 - 123);
        String registrationArg = new String(chars1).intern();
        // Exactly one task is returned, carrying the DTO, the product name, the current tag and
        // the derived registration argument.
        return AppUtils2.toSingletonList(new TaskRegisterNewDevice(dto, productName, tag, registrationArg));
    }

    /**
     * Credentials are rebuilt from the current taskState on each call. A missing owner or id
     * becomes the text "null" through String.valueOf. When fillCallbackValues returns false, the
     * callback is resumed at once with 1 and taskRunner is not called.
     */
    @Override
    public final void handleCallback(CFCallbackData data, SafeContinuation callback) {
        Node taskState;
        TanMediaEntry parent;
        DepotKey2 owner;
        ServiceCredentials credentials;
        credentials = new ServiceCredentials((taskState = this.taskState).label, bankCode, taskState.title,
                (parent = taskState.parent) != null ? parent.tanMediaName : null, parent != null ? parent.tanMediaName : null,
                String.valueOf((owner = taskState.owner) != null ? owner.id : null));
        if (FintsTaskBase.fillCallbackValues(data, credentials)) {
            this.taskRunner.onCallbackData(data, callback, this.taskState, this.connector, TaskType.DEVICE_REGISTRATION);
        } else {
            callback.resumeWith(1);
        }
    }

    @Override
    public final void cancel() {
    }

    /**
     * Both arguments are checked first, then handleResultStatus runs before any DTO is read, so
     * status handling happens even when no FintsAccessDto is present.
     */
    @Override
    public final void processResult(TaskResult result, HashMap<String, String> map) {
        char[] chars = new char[6];
        chars[3] = (char) (0xffffa46f ^ 0xffffa41a);
        chars[1] = (char) (chars[3] ^ 0x10);
        chars[2] = (char) (chars[3] ^ 6);
        chars[5] = (char) (chars[1] ^ 0x11);
        chars[4] = (char) (chars[3] ^ 0x19);
        chars[0] = (char) (chars[2] ^ 1);
        Checks.requireNonNullParam(result, new String(chars).intern());
        chars = new char[17];
        chars[2] = (char) (0x589e ^ 0x58ed);
        chars[16] = (char) (chars[2] ^ 1);
        chars[9] = (char) (chars[16] ^ 0x1a);
        chars[8] = (char) (chars[9] ^ 0x1c);
        chars[1] = (char) (chars[8] ^ 0x15);
        chars[3] = (char) (chars[2] ^ 0x18);
        chars[12] = (char) (chars[16] ^ 2);
        chars[5] = (char) (chars[8] ^ 0x10);
        chars[7] = (char) (chars[1] ^ 8);
        chars[11] = (char) (chars[8] ^ 0x11);
        chars[4] = (char) (chars[9] ^ 0x21);
        chars[15] = (char) (chars[8] ^ 0x3a);
        chars[0] = (char) (chars[8] ^ 0);
        chars[14] = (char) (chars[2] ^ 7);
        chars[6] = (char) (chars[2] ^ 0x24);
        chars[13] = (char) (chars[9] ^ 7);
        chars[10] = (char) (chars[5] ^ 0x20);
        Checks.requireNonNullParam(map, new String(chars).intern());
        this.handleResultStatus(result, map);
        Iterable resultDtos = result.getResultDtos();
        chars = new char[18];
        chars[7] = (char) (0x7c9f ^ 0x7cf3);
        chars[15] = (char) (chars[7] ^ 0x42);
        chars[14] = (char) (chars[7] ^ 0x42);
        chars[2] = (char) (chars[15] ^ 0x5a);
        chars[4] = (char) (chars[14] ^ 0x4b);
        chars[0] = (char) (chars[4] ^ 2);
        chars[6] = (char) (chars[2] ^ 1);
        chars[9] = (char) (chars[6] ^ 0x31);
        chars[12] = (char) (chars[14] ^ 0x5d);
        chars[3] = (char) (chars[14] ^ 0x7c);
        chars[1] = (char) (chars[12] ^ 0x16);
        chars[16] = (char) (chars[6] ^ 0x5b);
        chars[5] = (char) (chars[3] ^ 0x21);
        chars[10] = (char) (chars[16] ^ 0x5a);
        chars[8] = (char) (chars[14] ^ 0x5a);
        chars[13] = (char) (chars[4] ^ 0x4d);
        chars[17] = (char) (chars[6] ^ 0x5c);
        chars[11] = (char) (chars[12] ^ 0x1c);
        Checks.checkNotNullNamed(resultDtos, new String(chars).intern());
        // Only FintsAccessDto entries are used. If several carry different ids, each is applied in
        // turn, and the last accepted one stays in taskState.tag, with a persist per change.
        for (DtoBase base : (Iterable<DtoBase>) resultDtos) {
            if (base instanceof FintsAccessDto) {
                String clientSystemId = ((FintsAccessDto) base).getClientSystemId();
                Node taskState = this.taskState;
                // Example: tag "A" and id "A" means no write; tag "A" and id "  " fails isBlank
                // and leaves the tag unchanged; tag "A" and id "B" sets the tag to "B" and
                // persists the Node.
                if (!Checks.nullSafeEquals(taskState.tag, clientSystemId)) {
                    Checks.checkNotNull(clientSystemId);
                    if (!StringsKt.isBlank(clientSystemId)) {
                        taskState.tag = clientSystemId;
                        this.store.persistAccount(taskState);
                    }
                }
            }
        }
    }

    /**
     * Maps by ordinal: 0 and 3 give Outcome.Absent, 1 and 2 produce a Payload2 holding
     * Defaults2.INSTANCE, and any higher ordinal throws SdkException.
     */
    @Override
    public final Outcome<Object> outcomeFor(ResultCode resultCode) {
        Outcome outcome;
        switch (resultCode.ordinal()) {
            case 0: { //Outcome.Absent
                outcome = new Outcome.Absent();
                break;
            }
            case 1:
            case 2: { //Outcome.Payload2
                // Runs before the payload is built, for both ordinals 1 and 2, using the shared
                // taskState and store.
                KeyInfoCodec.resolveSigner(this.taskState, this.store, resultCode);
                outcome = new Outcome.Payload2<>(Defaults2.INSTANCE, null);
                break;
            }
            case 3: {
                outcome = new Outcome.Absent();
                break;
            }
            default: {
                throw new SdkException();
            }
        }
        return outcome;
    }
}
