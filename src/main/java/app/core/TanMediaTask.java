/*
 * Builds a single TAN media inventory task for one bank and user, then stores the media list the
 * bank returns. createTasks takes bank info from the DataSource2, owner id and labels from the
 * Node state, and a stored value from the DepotRepository, and turns them into one FintsAccessDto
 * task. handleCallback fills callback data from the same state, then either forwards it to the
 * dispatcher or resumes the continuation with 1. processResult turns each inventory in a
 * successful result into TanMediaEntry objects, picks the selected entry and persists a copy of
 * the state through the session. outcomeFor maps the result codes.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.FintsAccessDto;
import com.jaldavik.kernel.TanMediaInventoryDto;
import com.jaldavik.kernel.TanMediaInventoryEntryDto;
import com.jaldavik.kernel.TaskKernel;
import com.jaldavik.kernel.TaskResult;
import com.jaldavik.kernel.TaskResultTanMediaInventory;
import com.jaldavik.kernel.TaskTanMediaInventory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

// Retrieves the TAN media inventory for an account and stores the result.
public final class TanMediaTask extends FintsTaskBase {

    /**
     * The lookup key for both the DataSource2 entry and the session store pair.
     */
    public final String bankId;
    /**
     * Passed as the user both to the access DTO and to the callback credentials.
     */
    public final String userId;

    /**
     * Account state read by every step. processResult does not assign it, and persists a Node
     * built with Node.copyWith.
     */
    public final Node state;
    public final DepotRepository session;
    public final DataSource2 repository;
    public final CallbackReceiver dispatcher;
    public final ConfigCallback scheduler;

    /**
     * Null-checks bankId, userId, session and repository in that order, each under a parameter
     * name rebuilt from char codes. state, dispatcher and scheduler are stored without a check. A
     * failing check stops construction before any field is assigned.
     */
    public TanMediaTask(
        String bankId,
        String userId,
        Node state,
        DepotRepository session,
        DataSource2 repository,
        CallbackReceiver dispatcher,
        ConfigCallback scheduler
    ) {
        char[] f1 = new char[3];
        f1[1] = (char) (0x6691 ^ 0x66fd);
        f1[0] = (char) (f1[1] ^ 0xe);
        f1[2] = (char) (f1[0] ^ 0x18);
        String param = new String(f1);
        param = param.intern();
        Checks.requireNonNullParam((Object) bankId, param);

        char[] f2 = new char[3];
        f2[0] = (char) (0xffffdf01 ^ 0xffffdf63);
        f2[2] = (char) (f2[0] ^ 1);
        f2[1] = (char) (f2[0] ^ 0xb);
        String param3 = new String(f2);
        param3 = param3.intern();
        Checks.requireNonNullParam((Object) userId, param3);

        char[] f3 = new char[12];
        f3[11] = (char) (0xffffe716 ^ 0xffffe773);
        f3[1] = (char) (f3[11] ^ 0);
        f3[4] = (char) (f3[11] ^ 0x11);
        f3[8] = (char) (f3[1] ^ 0x13);
        f3[6] = (char) (f3[4] ^ 0x11);
        f3[0] = (char) (f3[1] ^ 1);
        f3[10] = (char) (f3[6] ^ 6);
        f3[7] = (char) (f3[6] ^ 0x17);
        f3[3] = (char) (f3[10] ^ 0xc);
        f3[5] = (char) (f3[0] ^ 0x37);
        f3[2] = (char) (f3[1] ^ 0x15);
        f3[9] = (char) (f3[3] ^ 6);
        String param4 = new String(f3);
        param4 = param4.intern();
        Checks.requireNonNullParam((Object) session, param4);

        char[] f4 = new char[10];
        f4[4] = (char) (0x2fbc ^ 0x2fdd);
        f4[0] = (char) (f4[4] ^ 0xa);
        f4[2] = (char) (f4[0] ^ 0xa);
        f4[6] = (char) (f4[0] ^ 0);
        f4[8] = (char) (f4[2] ^ 0);
        f4[3] = (char) (f4[4] ^ 0x23);
        f4[5] = (char) (f4[2] ^ 0xf);
        f4[1] = (char) (f4[3] ^ 0x27);
        f4[9] = (char) (f4[8] ^ 0xe);
        f4[7] = (char) (f4[9] ^ 0x2b);
        String param5 = new String(f4);
        param5 = param5.intern();
        Checks.requireNonNullParam((Object) repository, param5);

        this.bankId = bankId;
        this.userId = userId;
        this.state = state;
        this.session = session;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
    }

    /**
     * Gathers every value the access DTO needs, with a fallback for each missing piece, and
     * returns them as a one-task list.
     */
    @Override
    public final List<TaskKernel> createTasks() {
        // Version and kernel id stay 0 when their lookups find nothing.
        long baseVersion = 0;
        long kernelId = 0;
        List<String> supportedBanks = null;
        String organizedBy = null;
        DataSource2 bankInfoRepository = this.repository;
        String bankId = this.bankId;
        // A null entry means no bank info. Version, tags and mode then all take their fallbacks.
        Settings2 entry = bankInfoRepository.resolve(bankId);
        if (entry != null) {
            // entry.size is reused as the base version passed to the DTO.
            long baseVersion2 = entry.size;
            baseVersion = baseVersion2;
        }
        String userId = this.userId;
        Node state = this.state;
        DepotKey2 owner = state.owner;
        // Kernel id stays 0 when the owner or its id is null. Otherwise the Long is unboxed.
        if (owner != null) {
            Long tmpKernelId = owner.id;
            if (tmpKernelId != null) {
                kernelId = (long) tmpKernelId;
            }
        }
        String accountSecurityId = state.label;
        String tanMediaId = state.title;
        // Either a missing entry or a null tags list becomes EmptyList.INSTANCE, so the DTO
        // receives that list and not null.
        if (entry != null) {
            supportedBanks = entry.tags;
            if (supportedBanks == null) {
                supportedBanks = (List<String>) EmptyList.INSTANCE;
            }
        } else {
            supportedBanks = (List<String>) EmptyList.INSTANCE;
        }

        if (entry != null) {
            organizedBy = entry.mode;
        }
        // A null mode is replaced by a string built from emptyChars, which returns a zero-length
        // array whatever its argument.
        if (organizedBy == null) {
            char[] org = emptyChars(838101402 - -1248237010 + 80);
            organizedBy = new String(org);
            organizedBy = organizedBy.intern();
        }

        String accountId = state.tag;
        DepotRepository session = this.session;
        // Used only as a null check on session, because getClass throws NullPointerException on a
        // null reference.
        session.getClass();
        // decodeKey builds the 3-char name for the bankId check that comes before the store
        // lookup.
        char[] methodChars = decodeKey(580395658 - 40036537 + 13 + 13);
        String method = new String(methodChars).intern();
        Checks.requireNonNullParam(bankId, method);
        // find may return null. pinword then stays null, as it also does when the pair's second
        // value is null.
        StringPair productNumber = session.store.find(bankId);
        String pinword = null;
        if (productNumber != null) {
            String tmpProductNumber = productNumber.second;
            String stored = tmpProductNumber != null ? tmpProductNumber : null;
            pinword = stored;
        }

        // tanMediaId comes from state.title and accountSecurityId from state.label. Arguments are
        // positional, so swapping these two would be silent.
        FintsAccessDto depotObj = this.buildAccessDto(
            bankId,
            userId,
            tanMediaId,
            accountSecurityId,
            kernelId,
            baseVersion,
            organizedBy,
            supportedBanks,
            accountId,
            pinword
        );
        // Wraps the access DTO in exactly one task.
        TaskTanMediaInventory tan = new TaskTanMediaInventory(depotObj);
        List taskList = AppUtils2.toSingletonList(tan);
        return taskList;
    }

    /**
     * Its only caller is createTasks. The first char is 0x3989 XOR i, and the other two differ
     * from it by XOR 0xe and XOR 0x18.
     */
    private char[] decodeKey(int i) {
        char ch = (char) (0x3989 ^ i);
        char diff = (char) (ch ^ 0xe);
        char diff2 = (char) (ch ^ 24);
        char[] xChars = new char[]{ch, diff, diff2};
        return xChars;
    }

    /**
     * Ignores its argument and returns a new zero-length array.
     */
    private char[] emptyChars(int i) {
        return new char[]{};
    }


    /**
     * Rebuilds the credentials from the state on each call and changes no field of this task.
     */
    @Override
    public final void handleCallback(CFCallbackData data, SafeContinuation continuation) {
        Node step = this.state;
        String containerId = step.label;
        String cfxHsmManagerId = this.userId;
        String countryCode = step.title;
        // A null parent leaves both media-name values null, and both values read the same parent
        // field.
        TanMediaEntry previousEntry = step.parent;
        String transientTan = previousEntry != null ? previousEntry.tanMediaName : null;
        String transientTanCode = null;
        TanMediaEntry mediaEntry = step.parent;
        if (mediaEntry != null) {
            transientTanCode = mediaEntry.tanMediaName;
        }
        DepotKey2 idObj = step.owner;
        String ownerIdStr = null;
        Long ownerId = null;
        if (idObj != null) {
            ownerId = idObj.id;
        }
        // String.valueOf on a null Long yields the text "null", so a missing owner or id still
        // gives a non-null string.
        ownerIdStr = String.valueOf(ownerId);

        ServiceCredentials credentials = new ServiceCredentials(containerId, cfxHsmManagerId, countryCode, transientTan, transientTanCode, ownerIdStr);
        boolean filled = FintsTaskBase.fillCallbackValues(data, credentials);
        // On success the data, continuation, state and scheduler go to the dispatcher tagged
        // TaskType.TAN_MEDIA. On failure the continuation is resumed with 1 and the dispatcher is
        // not called.
        if (filled) {
            this.dispatcher.onCallbackData(data, continuation, this.state, this.scheduler, TaskType.TAN_MEDIA);
        } else {
            continuation.resumeWith(1);
        }
    }


    @Override
    public final Outcome<Object> outcomeFor(ResultCode code) {
        // Accepts only ordinals 0 through 3 and throws SdkException for any other. Ordinals 0 and
        // 3 return Outcome.Absent. Ordinals 1 and 2 resolve a signer from the state, session and
        // code, then return a payload.
        int codeNum = code.ordinal();
        if (codeNum != 0 && codeNum != 1 && codeNum != 2 && codeNum != 3) {
            throw new SdkException();
        }
        if (codeNum != 1 && codeNum != 2) {
            return new Outcome.Absent();
        }
        Node nodeObj = this.state;
        DepotRepository sessionRepo = this.session;
        KeyInfoCodec.resolveSigner(nodeObj, sessionRepo, code);
        // The payload holds Defaults2.INSTANCE with null as its second argument, not a value from
        // the signer call.
        Object value = Defaults2.INSTANCE;
        return new Outcome.Payload2<>(value, null);
    }

    /**
     * A no-op, so cancelling changes no state of this task.
     */
    @Override
    public final void cancel() {
    }

    // Persists TAN media information from the bank response.
    @Override
    public final void processResult(TaskResult result, HashMap<String, String> hashMap) {
        // Node instance snapshot to reuse later when updating account state.
        Node node = this.state;
        // Builds the parameter name for the result check by XOR-chaining from errorChars[0].
        char[] errorChars = new char[6];
        errorChars[0] = (char) (0xffffeaf3 ^ 0xffffea81);
        errorChars[3] = (char) (errorChars[0] ^ 7);
        errorChars[1] = (char) (errorChars[3] ^ 0x10);
        errorChars[5] = (char) (errorChars[3] ^ 1);
        errorChars[2] = (char) (errorChars[3] ^ 6);
        errorChars[4] = (char) (errorChars[5] ^ 0x18);
        String errorMsg = new String(errorChars);
        errorMsg = errorMsg.intern();

        // Require that a valid task result is supplied.
        Checks.requireNonNullParam(result, errorMsg);

        // Builds the 17-char parameter name for the hashMap null check.
        char[] charsMap = new char[17];
        charsMap[6] = (char) (0x19ec ^ 0x19bb);
        charsMap[2] = (char) (charsMap[6] ^ 0x24);
        charsMap[8] = (char) (charsMap[6] ^ 0x23);
        charsMap[5] = (char) (charsMap[8] ^ 0x10);
        charsMap[0] = (char) (charsMap[5] ^ 0x10);
        charsMap[10] = (char) (charsMap[2] ^ 0x37);
        charsMap[12] = (char) (charsMap[8] ^ 4);
        charsMap[1] = (char) (charsMap[10] ^ 0x25);
        charsMap[15] = (char) (charsMap[5] ^ 0x2a);
        charsMap[16] = (char) (charsMap[1] ^ 0x13);
        charsMap[7] = (char) (charsMap[5] ^ 0xd);
        charsMap[11] = (char) (charsMap[2] ^ 0x16);
        charsMap[9] = (char) (charsMap[7] ^ 1);
        charsMap[4] = (char) (charsMap[12] ^ 0x39);
        charsMap[3] = (char) (charsMap[7] ^ 2);
        charsMap[13] = (char) (charsMap[8] ^ 0x1b);
        charsMap[14] = (char) (charsMap[5] ^ 0x10);
        String errorMsgMap = new String(charsMap);
        errorMsgMap = errorMsgMap.intern();
        Checks.requireNonNullParam(hashMap, errorMsgMap);


        // Wraps the single status in a list so the shared failure test applies. A failed status
        // skips all persistence.
        List resultCodes = AppUtils2.toSingletonList(result.getStatus());
        boolean hadErrorStatus = DtoUtils.hasFailedStatus(resultCodes);

        if (!hadErrorStatus) {
            // A successful result of any other type is ignored without effect.
            if (result instanceof TaskResultTanMediaInventory) {
                TaskResultTanMediaInventory response = (TaskResultTanMediaInventory) result;
                List<DtoBase> resultDtosWide = response.getResultDtos();

                char[] nameChars = new char[18];
                nameChars[4] = (char) (0x3472 ^ 0x3417);
                nameChars[13] = (char) (nameChars[4] ^ 0x4d);
                nameChars[5] = (char) (nameChars[4] ^ 0x16);
                nameChars[17] = (char) (nameChars[13] ^ 1);
                nameChars[9] = (char) (nameChars[13] ^ 0x6c);
                nameChars[12] = (char) (nameChars[17] ^ 0x5a);
                nameChars[16] = (char) (nameChars[4] ^ 0x4b);
                nameChars[3] = (char) (nameChars[5] ^ 0x21);
                nameChars[2] = (char) (nameChars[5] ^ 7);
                nameChars[14] = (char) (nameChars[12] ^ 0x5d);
                nameChars[10] = (char) (nameChars[13] ^ 0x5c);
                nameChars[0] = (char) (nameChars[12] ^ 0x14);
                nameChars[6] = (char) (nameChars[13] ^ 0x5d);
                nameChars[15] = (char) (nameChars[14] ^ 0);
                nameChars[8] = (char) (nameChars[2] ^ 0);
                nameChars[7] = (char) (nameChars[10] ^ 0x18);
                nameChars[11] = (char) (nameChars[12] ^ 0x1c);
                nameChars[1] = (char) (nameChars[10] ^ 0x11);
                String listKey = new String(nameChars);
                listKey = listKey.intern();

                // Creates the target list from the DTO list and a name built above. The loop below
                // adds only the TanMediaInventoryDto elements, keeping their order.
                ArrayList<TanMediaInventoryDto> dtoWide = ListFactory.newList(resultDtosWide, listKey);

                for (Object dto : resultDtosWide) {
                    boolean isInventory = dto instanceof TanMediaInventoryDto;
                    if (isInventory) {
                        dtoWide.add((TanMediaInventoryDto) dto);
                    }
                }

                // Each inventory leads to its own copy of the node snapshot taken at the start and
                // its own persistAccount call.
                for (TanMediaInventoryDto inventory : dtoWide) {
                    Iterable<TanMediaInventoryEntryDto> mediaList = inventory.getTanMediaList();
                    // A null media list fails here, before any entry is built.
                    Checks.checkNotNull(mediaList);

                    Iterable iterable = mediaList;
                    // Pre-sizes the list by passing 10 as the default to sizeOrDefault for the
                    // media iterable.
                    Collection collectionPut = new ArrayList(IterableSizes.sizeOrDefault(iterable, 10));

                    for (Object entryObj : mediaList) {
                        TanMediaInventoryEntryDto entry = (TanMediaInventoryEntryDto) entryObj;
                        String tanClass = entry.getTanMediaClass();
                        String tanName = entry.getTanMediaName();
                        String tanStatus = entry.getStatus();
                        String mobileNumber = entry.getMobilePhoneNumberVeiled();
                        // Maps each DTO entry to a TanMediaEntry of class, name, status and veiled
                        // phone number, in list order.
                        TanMediaEntry tan = new TanMediaEntry(tanClass, tanName, tanStatus, mobileNumber);
                        collectionPut.add(tan);
                    }

                    TanMediaEntry selected = null;
                    // Copy mask for the node update; 383 leaves the current selection untouched.
                    int mask;

                    // No entries selects the default entry, and exactly one entry selects that
                    // entry. With several entries, the current selection is kept if it is among
                    // them, giving mask 383. Otherwise a fixed name is preferred for owner id 923,
                    // and any other owner gets the first entry. For example, entries A and B with
                    // parent B give mask 383 and selected null.
                    int size = ((ArrayList) collectionPut).size();
                    if (size != 0) {
                        if (size != 1) {
                            Node stateVal = this.state;
                            TanMediaEntry entry = stateVal.parent;
                            int found = 0;
                            if (!(((List) collectionPut).isEmpty())) {
                                // Stops at the first entry that nullSafeEquals reports equal to
                                // the state's parent.
                                for (Object entryObj : collectionPut) {
                                    TanMediaEntry entry1 = (TanMediaEntry) entryObj;
                                    boolean equal = Checks.nullSafeEquals(entry1, entry);
                                    if (equal) {
                                        found = 1;
                                        break;
                                    }
                                }
                            }
                            // 383 and 367 differ only in the bit worth 16. Every path that picks a
                            // new selection uses 367.
                            if (found != 0) {
                                mask = 383;
                            } else {
                                Node state = this.state;
                                DepotKey2 ownerKey = state.owner;
                                boolean matchesInstitute = false;
                                if (ownerKey != null) {
                                    Long id = ownerKey.id;
                                    InstituteId.Companion companion = InstituteId.Companion;
                                    // Only an owner id of exactly 923 takes the preferred-name
                                    // search. A null owner or id falls back to the plain
                                    // first-entry pick.
                                    if (id != null && id.longValue() == 923L) {
                                        matchesInstitute = true;
                                    }
                                }
                                if (matchesInstitute) {
                                    for (Object member : (List) collectionPut) {
                                        TanMediaEntry tmpSelected = (TanMediaEntry) member;
                                        String mediaName = tmpSelected.tanMediaName;
                                        // The 11-char preferred name is rebuilt and interned on
                                        // each pass of the loop.
                                        char[] preferredChars = new char[11];
                                        preferredChars[9] = (char) (0x6250 ^ 0x6224);
                                        preferredChars[1] = (char) (preferredChars[9] ^ 0x18);
                                        preferredChars[8] = (char) (preferredChars[9] ^ 0x90);
                                        preferredChars[3] = (char) (preferredChars[8] ^ 0x81);
                                        preferredChars[7] = (char) (preferredChars[3] ^ 0x17);
                                        preferredChars[10] = (char) (preferredChars[8] ^ 0x81);
                                        preferredChars[0] = (char) (preferredChars[9] ^ 0x35);
                                        preferredChars[2] = (char) (preferredChars[8] ^ 0x88);
                                        preferredChars[4] = (char) (preferredChars[7] ^ 0x52);
                                        preferredChars[5] = (char) (preferredChars[3] ^ 0x22);
                                        preferredChars[6] = (char) (preferredChars[7] ^ 0x17);
                                        String preferredName = new String(preferredChars);
                                        preferredName = preferredName.intern();
                                        boolean isPreferred = Checks.nullSafeEquals(mediaName, preferredName);
                                        if (isPreferred) {
                                            selected = tmpSelected;
                                            break;
                                        }
                                    }
                                    // With no preferred match, the first entry is taken, or the
                                    // default entry when firstOrNull yields null.
                                    if (selected == null) {
                                        selected = (TanMediaEntry) ListUtils.firstOrNull((List) collectionPut);
                                        if (selected == null) {
                                            LazyImpl parsingList = TanMediaEntry.defaultInstance;
                                            selected = TanMediaEntry.Companion.getDefault();
                                        }
                                    }
                                } else {
                                    // Other owners take the first entry, and the list has at least
                                    // two entries on this path.
                                    selected = (TanMediaEntry) ListUtils.first((List) collectionPut);
                                }
                                mask = 367;
                            }
                        } else {
                            Object tmpObj = ListUtils.first((List) collectionPut);
                            selected = (TanMediaEntry) tmpObj;
                            mask = 367;
                        }
                    } else {
                        // An empty media list still persists a state, with the default entry
                        // selected and an empty list stored.
                        LazyImpl parsingList = TanMediaEntry.defaultInstance;
                        selected = (TanMediaEntry) TanMediaEntry.Companion.getDefault();
                        mask = 367;
                    }

                    // The new state combines the start-of-method snapshot, the chosen entry, the
                    // full converted list and the mask, and is then persisted through the session.
                    Node newState = Node.copyWith(node, null, null, selected, (ArrayList) collectionPut, mask);
                    this.session.persistAccount(newState);
                }
            }
        }
    }

}
