/*
 * Refreshes the stored bank parameters of one bank access through a FinTS kernel task. createTasks
 * builds a single TaskUpdBpd from the stored account and the bank settings, and handleCallback
 * fills kernel callbacks with the account's credentials before handing them to the receiver.
 * processResult writes a successful result back: it sets the security function code and client
 * system id, updates the matching depots, stores the bank parameter blob and refreshes the account
 * label. outcomeFor maps a result code to an Outcome, blocking on a TAN request coroutine for code
 * 0. No account object is kept between calls: every method looks the account up again by
 * accountId, so an access deleted in the meantime makes that step stop early.
 */
package app.core;

import com.jaldavik.kernel.AllowedTransDto;
import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.FintsAccessDto;
import com.jaldavik.kernel.SegmentBase;
import com.jaldavik.kernel.TaskKernel;
import com.jaldavik.kernel.TaskResult;
import com.jaldavik.kernel.TaskUpdBpd;
import com.jaldavik.kernel.UpdDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class RefreshAllAccessParameterFintsKernelTask extends TanSegmentHandler {
    /**
     * Bank code used to look up bank settings, passed into the access DTO and later into the TAN
     * request.
     */
    public final String bankCode;
    public final long accountId;
    /**
     * When false, handleCallback sends no TAN medium, security function or depository id.
     */
    public final boolean includeDepotInfo;
    public final TaskType taskScope;
    /**
     * When false, processResult replaces the account label with the one in the stored entry before
     * recording it.
     */
    public final boolean reuseExistingBank;

    /**
     * Scope and reuse flag go to the superclass and are also kept here, because handleCallback and
     * processResult read them directly.
     */
    public RefreshAllAccessParameterFintsKernelTask(long accountId, String bankCode, String name, CallbackReceiver callbackReceiver, boolean reuseExistingBank, ConfigCallback deviceInfo, TaskType taskScope, boolean includeDepotInfo) {
        super(name, callbackReceiver, reuseExistingBank, deviceInfo, taskScope);
        this.bankCode = bankCode;
        this.accountId = accountId;
        this.includeDepotInfo = includeDepotInfo;
        this.reuseExistingBank = reuseExistingBank;
        this.taskScope = taskScope;
    }

    private static char[] decodeLiteral2(int seed) {
        char[] animateTextState = new char[0];
        return animateTextState;
    }

    private char[] decodeLiteral9(int seed) {
        char[] animateTextState = new char[0];
        return animateTextState;
    }

    /**
     * Builds a 15-character array from the seed. Slot 14 is the seed XOR a constant, and every
     * other slot is XOR-derived from a slot already set, so the order of assignments matters and
     * the whole result depends only on the seed.
     */
    private char[] decodeLiteral10(int seed) {
        char[] animateTextState = new char[15];
        animateTextState[14] = (char) (0x1103 ^ seed);
        animateTextState[11] = (char) (animateTextState[14] ^ 7);
        animateTextState[8] = (char) (animateTextState[14] ^ 0x46);
        animateTextState[6] = (char) (animateTextState[14] ^ 0x6d);
        animateTextState[7] = (char) (animateTextState[14] ^ 0x5d);
        animateTextState[5] = (char) (animateTextState[6] ^ 0x20);
        animateTextState[4] = (char) (animateTextState[14] ^ 0x59);
        animateTextState[0] = (char) (animateTextState[14] ^ 0x4e);
        animateTextState[1] = (char) (animateTextState[7] ^ 0x11);
        animateTextState[12] = (char) (animateTextState[14] ^ 7);
        animateTextState[9] = (char) (animateTextState[1] ^ 0x16);
        animateTextState[13] = (char) (animateTextState[6] ^ 0x6a);
        animateTextState[3] = (char) (animateTextState[6] ^ 0x11);
        animateTextState[2] = (char) (animateTextState[8] ^ 0x1b);
        animateTextState[10] = (char) (animateTextState[11] ^ 6);
        return animateTextState;
    }

    private static char[] decodeLiteral12(int seed) {
        char[] animateTextState = new char[0];
        return animateTextState;
    }

    /**
     * Builds a 27-character array in the same way: slot 0 comes from the seed and each later slot
     * is XOR-derived from one assigned before it.
     */
    private char[] decodeLiteral16(int seed) {
        char[] animateTextState = new char[27];
        animateTextState[0] = (char) (0x833 ^ seed);
        animateTextState[21] = (char) (animateTextState[0] ^ 0x14);
        animateTextState[4] = (char) (animateTextState[21] ^ 0x1f);
        animateTextState[6] = (char) (animateTextState[21] ^ 0x1c);
        animateTextState[2] = (char) (animateTextState[4] ^ 0x18);
        animateTextState[8] = (char) (animateTextState[6] ^ 0xa);
        animateTextState[25] = (char) (animateTextState[6] ^ 0x41);
        animateTextState[20] = (char) (animateTextState[8] ^ 0xb);
        animateTextState[17] = (char) (animateTextState[0] ^ 0x13);
        animateTextState[15] = (char) (animateTextState[6] ^ 0xe);
        animateTextState[7] = (char) (animateTextState[6] ^ 0x18);
        animateTextState[22] = (char) (animateTextState[0] ^ 0x4f);
        animateTextState[14] = (char) (animateTextState[8] ^ 0x16);
        animateTextState[16] = (char) (animateTextState[7] ^ 0x14);
        animateTextState[26] = (char) (animateTextState[2] ^ 0x5d);
        animateTextState[19] = (char) (animateTextState[14] ^ 0x1c);
        animateTextState[10] = (char) (animateTextState[17] ^ 0x20);
        animateTextState[13] = (char) (animateTextState[16] ^ 0xd);
        animateTextState[9] = (char) (animateTextState[15] ^ 5);
        animateTextState[24] = (char) (animateTextState[10] ^ 0x7a);
        animateTextState[18] = (char) (animateTextState[25] ^ 0x47);
        animateTextState[12] = (char) (animateTextState[15] ^ 0);
        animateTextState[1] = (char) (animateTextState[6] ^ 0xa);
        animateTextState[23] = (char) (animateTextState[16] ^ 0x4d);
        animateTextState[3] = (char) (animateTextState[19] ^ 0x2e);
        animateTextState[5] = (char) (animateTextState[1] ^ 9);
        animateTextState[11] = (char) (animateTextState[9] ^ 0x16);
        return animateTextState;
    }

    /**
     * Returns an empty list when the account no longer exists, otherwise exactly one TaskUpdBpd.
     * Missing bank settings do not abort the task; version, kernel version and iTAN levels fall
     * back to defaults instead.
     */
    @Override
    public final List<TaskKernel> createTasks() {
        // Both lookups are synchronized lazies, so the bank data source is resolved only after the
        // account is found.
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        LazyType lazy = StdlibHelpers.lazy(lazyMode, new KoinAccessRepoForCreateTasks(this));
        LazyType lazy2 = StdlibHelpers.lazy(lazyMode, new KoinBankRepoForCreateTasks(this));
        Node account = ((DepotRepository) lazy.getValue()).getAccount(accountId);
        List emptyList = EmptyLists.EMPTY;
        if (account == null) {
            return emptyList;
        }
        Settings2 entry = ((DataSource2) lazy2.getValue()).resolve(this.bankCode);
        // The settings size serves as the parameter version: settings with size 42 give 42, and no
        // settings give 0.
        long version = entry != null ? entry.size : 0L;
        String code = this.bankCode;
        String fintsKernelVersion;
        // A fixed fallback literal is used when there are no settings or the settings have no
        // mode.
        if (entry == null || (fintsKernelVersion = entry.mode) == null) {
            char[] animateTextState = decodeLiteral12(343177523 + 430580421 - 23);
            fintsKernelVersion = new String(animateTextState).intern();
        }
        String productName = name;
        List iTANLevels;
        if (entry == null || (iTANLevels = entry.tags) == null) {
            iTANLevels = emptyList;
        }
        // The account's title is sent as the user id and its label as the credential.
        String userId = account.title;
        String credential = account.label;
        char[] animateTextState = decodeLiteral2((0x6fff0f91 ^ 0x5b709a5d) - 6);
        // 999 is passed as the security function code; processResult treats a stored 999 as a
        // default and replaces it with the first code the bank allows.
        FintsAccessDto bankAccessData = FintsTaskBase.createAccessDtoWithoutBlob(this, code, productName, userId, credential, 999L, version, fintsKernelVersion, iTANLevels, new String(animateTextState).intern());
        return P224FieldAndListHelpers.listOf(new TaskUpdBpd(bankAccessData));
    }

    /**
     * A missing account resumes the continuation with 1 without touching the callback. Otherwise
     * the callback is filled, the account is updated from it, and the receiver takes over only if
     * filling succeeded.
     */
    @Override
    public final void handleCallback(CFCallbackData callbackData, SafeContinuation continuation) {
        Node account = ((DepotRepository) StdlibHelpers.lazy(LazyMode.SYNCHRONIZED, new KoinAccessRepoForResult(this)).getValue()).getAccount(this.accountId);
        if (account == null) {
            continuation.resumeWith(1);
            return;
        }
        String resolvedName = resolveLabel(account);
        String productName = name;
        String userName = account.title;
        String depositoryId = null;
        Object code = null;
        // Without depot info, the TAN medium name, security function name and depository id all
        // stay null.
        boolean withDepotInfo = this.includeDepotInfo;
        TanMediaEntry tanMedium;
        String tanMediumName;
        if (withDepotInfo && (tanMedium = account.parent) != null) {
            tanMediumName = tanMedium.tanMediaName;
        } else {
            tanMediumName = null;
        }
        DepotKey2 securityFunction;
        String securityFunctionName;
        if (withDepotInfo && (securityFunction = account.owner) != null) {
            securityFunctionName = securityFunction.label;
        } else {
            securityFunctionName = null;
        }
        // String.valueOf on the Object gives "921" for an owner id of 921, and the four-character
        // text null when the owner or its id is missing.
        if (withDepotInfo) {
            DepotKey2 currentFunction = account.owner;
            if (currentFunction != null) {
                code = currentFunction.id;
            }
            depositoryId = String.valueOf(code);
            code = depositoryId;
        }
        boolean accepted = FintsTaskBase.fillCallbackValues(callbackData, new ServiceCredentials(resolvedName, productName, userName, tanMediumName, securityFunctionName, depositoryId));
        // The account is updated from the callback even when filling was rejected, before the
        // branch decides how to resume.
        updateFromCallback(account, callbackData);
        if (accepted) {
            receiver.onCallbackData(callbackData, continuation, account, callbacks, taskScope);
        } else {
            continuation.resumeWith(1);
        }
    }

    /**
     * The superclass handles the result first. Nothing more happens when the single status is a
     * failure; otherwise each FintsAccessDto among the result DTOs updates the stored account and
     * its depots.
     */
    @Override
    public final void processResult(TaskResult updBpdTask, HashMap<String, String> segmentHashCodes) {
        super.processResult(updBpdTask, segmentHashCodes);
        boolean hasError = DtoUtils.hasFailedStatus(P224FieldAndListHelpers.listOf(updBpdTask.getStatus()));
        // isDefaultCode is set back to 1 after each DTO, so the 999 check starts fresh for every
        // DTO.
        int isDefaultCode = 1;
        if (!hasError) {
            Iterable resultDtos = updBpdTask.getResultDtos();
            for (DtoBase dtoBase : (Iterable<DtoBase>) resultDtos) {
                if (dtoBase instanceof FintsAccessDto) {
                    LazyType lazy = StdlibHelpers.lazy(LazyMode.SYNCHRONIZED, new KoinAccessRepoForResult(this));
                    Node account = ((DepotRepository) lazy.getValue()).getAccount(accountId);
                    // A missing account returns from the whole method, so any later DTOs are not
                    // processed.
                    if (account == null) {
                        return;
                    }
                    DepotKey2 securityFunction = account.owner;
                    // A missing code or the default 999 is replaced by the first allowed security function code
                    updateCode: {
                        // Example: owner id 999 keeps the flag at 1 and, with allowed codes [900,
                        // 910], becomes 900; id 921 clears the flag and breaks out unchanged; a
                        // null id falls straight to the replacement. A null owner changes nothing.
                        if ((securityFunction != null ? securityFunction.id : null) != null) {
                            Long currentCode;
                            if (securityFunction == null || (currentCode = securityFunction.id) == null || currentCode.longValue() != 999L) {
                                isDefaultCode = 0;
                            }
                            if (isDefaultCode == 0) {
                                break updateCode;
                            }
                        }
                        DepotKey2 clientId2 = account.owner;
                        if (clientId2 != null) {
                            List<Long> allowedSecurityFunctionCodes = ((FintsAccessDto) dtoBase)
                                    .getAllowedSecurityFunctionCodes();
                            // An empty allowed list sets the id to null.
                            clientId2.id = ListUtils.firstOrNull(allowedSecurityFunctionCodes);
                        }
                    }
                    FintsAccessDto multiMerge = (FintsAccessDto) dtoBase;
                    // The client system id returned by the bank is stored on the account.
                    account.tag = multiMerge.getClientSystemId();
                    DepotRepository scheduledJobs = (DepotRepository) lazy.getValue();
                    List<SegmentBase> updDtos = multiMerge.getUpdDtos();
                    char[] animateTextState4 = decodeLiteral10((0x619f371a ^ 0x4327261f) + 37);
                    ArrayList arrayList = ListFactory.newList(updDtos, new String(animateTextState4).intern());
                    // Only UpdDto elements are kept for the depot matching below.
                    for (Object obj : updDtos) {
                        if (obj instanceof UpdDto) {
                            arrayList.add(obj);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList<>();
                    Iterator iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        UpdDto updDto = (UpdDto) iterator.next();
                        String accountDepotNumber = updDto.getAccountDepotNumber();
                        // Each UPD entry is matched to a stored depot by its account or depot
                        // number.
                        Invoice invoiceFindDepotByName = scheduledJobs.findDepotByName(accountDepotNumber, false);
                        Invoice updatedDepot;
                        // Depots that are not found, or whose resolved type is a rest type, yield
                        // no update.
                        if (invoiceFindDepotByName != null && !DepotAccounts.resolveDepotType(invoiceFindDepotByName).isRest()) {
                            List<AllowedTransDto> allowedTransactions = updDto.getAllowedTransactions();
                            char[] animateTextState5 = decodeLiteral16(20 - 853866197 ^ 0xc182016b);
                            String allowedTransLabel = new String(animateTextState5).intern();
                            ArrayList allowedList = ListFactory.newList(allowedTransactions, allowedTransLabel);
                            for (Object obj : allowedTransactions) {
                                if (obj instanceof AllowedTransDto) {
                                    allowedList.add(obj);
                                }
                            }
                            // The list size, or 10 if none is available, sizes the list of
                            // transaction codes.
                            int capacity = IterableSizes.sizeOrDefault(allowedList, 10);
                            ArrayList transCodes = new ArrayList<>(capacity);
                            for (AllowedTransDto transDto : (ArrayList<AllowedTransDto>) allowedList) {
                                transCodes.add(transDto.getTrans());
                            }
                            String bankCodeNumber = updDto.getBankCodeNumber();
                            // Whether this is a broker depot is decided from the account kind, the
                            // bank code and the allowed transaction codes; for a non-broker kind
                            // the depot is left unchanged.
                            if (DepotRepository.isBrokerKind(updDto.getAccountKind(), bankCodeNumber, transCodes)) {
                                List<AllowedTransDto> allowedTransactions2 = updDto.getAllowedTransactions();
                                ArrayList allowedList2 = ListFactory.newList(allowedTransactions2, allowedTransLabel);
                                for (Object obj : allowedTransactions2) {
                                    if (obj instanceof AllowedTransDto) {
                                        allowedList2.add(obj);
                                    }
                                }
                                int capacity2 = IterableSizes.sizeOrDefault(allowedList2, 10);
                                ArrayList ranges = new ArrayList<>(capacity2);
                                for (AllowedTransDto transDto : (ArrayList<AllowedTransDto>) allowedList2) {
                                    String trans = transDto.getTrans();
                                    long depotId = invoiceFindDepotByName.invoiceId;
                                    // Each allowed transaction becomes a TaggedRange tied to the
                                    // matched depot's invoiceId, with -1 as its first value.
                                    ranges.add(new TaggedRange(-1L, depotId, trans));
                                }
                                List rangeFilter = ListUtils.toList(ranges);
                                String owner1 = updDto.getOwner1();
                                char[] animateTextState6 = decodeLiteral9(45 - 219044281 ^ 0xf20ec7c0);
                                String defaultOwner = new String(animateTextState6).intern();
                                // A missing owner line falls back to a fixed literal, so both name
                                // lines are never null.
                                String depositoryNameLine1 = owner1 == null ? defaultOwner : owner1;
                                String owner2 = updDto.getOwner2();
                                String depositoryNameLine2 = owner2 == null ? defaultOwner : owner2;
                                String customerNumber = updDto.getCustomerNumber();
                                String productNumber = updDto.getBankCodeNumber();
                                String iban = updDto.getIban();
                                String accountDepotNumber2 = updDto.getAccountDepotNumber();
                                String depotNumber = AppUtils2.stripLeadingZeros(accountDepotNumber2);
                                String bic = multiMerge.getBic();
                                long accountKind = updDto.getAccountKind();
                                String currencyCode;
                                String checkedCurrency = currencyCode = updDto.getAccountCurrency();
                                String productDescription = updDto.getAccountProductDescription();
                                // The account kind is boxed and stored as the depository number of
                                // the copied depot.
                                Long depositoryNumber = accountKind;
                                h62.c(checkedCurrency);
                                // A copy of the matched depot is built with the new UPD values,
                                // which is then collected for linking.
                                updatedDepot = Invoice.copyWith(invoiceFindDepotByName, depositoryNameLine1, depositoryNameLine2, productNumber, bic, customerNumber, null, iban, null, depotNumber,
                                        rangeFilter, depositoryNumber, currencyCode, productDescription, null, null, null, null,
                                        null, null, null, null, null, null, 268404033);
                            } else {
                                updatedDepot = null;
                            }
                        } else {
                            updatedDepot = null;
                        }
                        if (updatedDepot != null) {
                            arrayList2.add(updatedDepot);
                        }
                    }
                    DepotRepository scheduledJobs2 = (DepotRepository) lazy.getValue();
                    String event = multiMerge.getBankCodeNumber();
                    String data = multiMerge.getBpdBlob();
                    // The bank parameter blob is stored as a single pair keyed by the bank code
                    // taken from the DTO.
                    scheduledJobs2.updateDepotNames(P224FieldAndListHelpers.listOf(new StringPair(event, data)));
                    DepotRepository kernelHandler = (DepotRepository) lazy.getValue();
                    boolean reuseName = this.reuseExistingBank;
                    EntryStore2 headerView = kernelHandler.accounts;
                    // Without reuse, the label is reloaded from the stored entry, and becomes null
                    // if no entry exists for the account id.
                    if (!reuseName) {
                        Node accountNoLock = headerView.entryAt(account.id);
                        account.label = accountNoLock != null ? accountNoLock.label : null;
                    }
                    // The account's id in the store is recorded in the history log under its
                    // label, but only when a label exists.
                    long kernel = headerView.idOf(account);
                    String queryName = account.label;
                    if (queryName != null) {
                        kernelHandler.historyLog.putBytes(queryName, kernel);
                    }
                    // Updated depots are linked only after the name and label updates have been
                    // written.
                    for (Invoice depot : (ArrayList<Invoice>) arrayList2) {
                        kernelHandler.linkDepotToAccount(depot, account);
                    }
                }
                isDefaultCode = 1;
            }
        }
    }

    /**
     * Ordinal 0 blocks on a coroutine that requests a TAN. Ordinals 1 and 2 resolve the signer and
     * return a unit payload, or Present(null, null, 3) when the account is gone. Ordinal 3 returns
     * Absent, and any other ordinal throws NoWhenBranchMatchedException. Every throwable is
     * rethrown unchecked.
     */
    @Override
    public final Outcome<Object> outcomeFor(ResultCode code) {
        try {
            int ordinal = code.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    return new Outcome.Absent();
                }
                Node entryToUpdate = ((DepotRepository) StdlibHelpers.lazy(LazyMode.SYNCHRONIZED, new KoinAccessRepoForSpecialCases(this)).getValue()).getAccount(accountId);
                if (entryToUpdate == null) {
                    return new Outcome.Present(null, null, 3);
                }
                // The repository is resolved a second time here, through the task itself if it is
                // a DepotProvider and otherwise through the Koin instance from
                // KoinProvider.resolveKoin.
                KeyInfoCodec.resolveSigner(entryToUpdate,
                        (DepotRepository) ((Object) this instanceof DepotProvider ? ((DepotProvider) (Object) this).getDepotSource() : KoinHost.KoinProvider.resolveKoin().sessions.defaultSession)
                        .a(null, JavaClassRefs.of(DepotRepository.class), null), code);
                return new Outcome.Payload2<>(UnitType.UNIT, null);
            }
            @LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.shared.fints_kernel.tasks.RefreshAllAccessParameterFintsKernelTask$handleSpecialCases$1", f = "RefreshAllAccessParameterFintsKernelTask.kt", l = 81, m = "invokeSuspend")
            final class SpecialCaseCoroutine extends CompiledSuspendLambda implements rh1 {
                public int label;
                public Object scope;

                public SpecialCaseCoroutine(ContinuationType<? super SpecialCaseCoroutine> continuation) {
                    super(2, (ContinuationType) continuation);
                }

                @Override
                public final ContinuationType<UnitType> d(Object value, ContinuationType<?> continuation) {
                    SpecialCaseCoroutine coroutine = new SpecialCaseCoroutine((ContinuationType) continuation);
                    coroutine.scope = value;
                    return (ContinuationType<UnitType>) (ContinuationType) coroutine;
                }

                @Override
                public final Object g(Object value, Object continuation) {
                    return ((SpecialCaseCoroutine) (Object) d((CoroutineScopeType) value, (ContinuationType) continuation)).m(UnitType.UNIT);
                }

                @Override
                public final Object m(Object result) {
                    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            // Any label other than 0 or 1 means an invalid resume; the exception
                            // message is built character by character before throwing.
                            char[] chars = new char[47];
                            chars[5] = (char) (0x52c0 ^ 0x52b4);
                            chars[37] = (char) (chars[5] ^ 0x54);
                            chars[42] = (char) (chars[37] ^ 0x55);
                            chars[3] = (char) (chars[37] ^ 0x4c);
                            chars[6] = (char) (chars[5] ^ 0x1b);
                            chars[16] = (char) (chars[6] ^ 0x4f);
                            chars[12] = (char) (chars[5] ^ 1);
                            chars[28] = (char) (chars[16] ^ 0x4f);
                            chars[0] = (char) (chars[42] ^ 0x16);
                            chars[45] = (char) (chars[5] ^ 0x1a);
                            chars[17] = (char) (chars[12] ^ 0x17);
                            chars[32] = (char) (chars[17] ^ 0x42);
                            chars[8] = (char) (chars[16] ^ 7);
                            chars[22] = (char) (chars[37] ^ 0x45);
                            chars[15] = (char) (chars[16] ^ 7);
                            chars[14] = (char) (chars[5] ^ 0x11);
                            chars[30] = (char) (chars[14] ^ 0);
                            chars[35] = (char) (chars[42] ^ 1);
                            chars[41] = (char) (chars[37] ^ 0x4f);
                            chars[2] = (char) (chars[0] ^ 0xf);
                            chars[43] = (char) (chars[41] ^ 0x1b);
                            chars[44] = (char) (chars[42] ^ 0x1c);
                            chars[31] = (char) (chars[5] ^ 0x53);
                            chars[39] = (char) (chars[43] ^ 0x1b);
                            chars[36] = (char) (chars[12] ^ 0x1d);
                            chars[10] = (char) (chars[17] ^ 7);
                            chars[19] = (char) (chars[0] ^ 5);
                            chars[38] = (char) (chars[36] ^ 0xb);
                            chars[33] = (char) (chars[35] ^ 3);
                            chars[46] = (char) (chars[38] ^ 6);
                            chars[27] = (char) (chars[39] ^ 0x19);
                            chars[18] = (char) (chars[10] ^ 0);
                            chars[21] = (char) (chars[36] ^ 0x1a);
                            chars[34] = (char) (chars[14] ^ 0xc);
                            chars[4] = (char) (chars[39] ^ 0x4f);
                            chars[7] = (char) (chars[27] ^ 0x56);
                            chars[23] = (char) (chars[35] ^ 0x54);
                            chars[9] = (char) (chars[12] ^ 7);
                            chars[29] = (char) (chars[30] ^ 0xe);
                            chars[20] = (char) (chars[33] ^ 0x18);
                            chars[40] = (char) (chars[15] ^ 0x55);
                            chars[26] = (char) (chars[27] ^ 0x18);
                            chars[1] = (char) (chars[27] ^ 0x17);
                            chars[25] = (char) (chars[22] ^ 0xc);
                            chars[13] = (char) (chars[10] ^ 8);
                            chars[11] = (char) (chars[13] ^ 0x1e);
                            chars[24] = (char) (chars[3] ^ 0x4b);
                            String message = new String(chars).intern();
                            throw new IllegalStateException(message);
                        }
                        // On resumption the saved scope is restored, a failed result is rethrown,
                        // and the TAN result is returned.
                        CoroutineScopeType coroutineScope = (CoroutineScopeType) scope;
                        StdlibHelpers.throwOnFailure(result);
                    } else {
                        StdlibHelpers.throwOnFailure(result);
                        CoroutineScopeType coroutineScope = (CoroutineScopeType) scope;
                        RefreshAllAccessParameterFintsKernelTask task;
                        // A session is created from the task's receiver and callbacks through the
                        // lazily resolved factory.
                        TanMediaRequest session = ((DepotSessionFactory2) StdlibHelpers.lazy(LazyMode.SYNCHRONIZED, new KoinTaskRunnerProvider(task = RefreshAllAccessParameterFintsKernelTask.this)).getValue()).createSession(task.receiver, task.callbacks);
                        // Scope and label 1 are saved before requestTan, so a later resume
                        // continues in the branch for label 1 instead of starting a second
                        // request.
                        scope = coroutineScope;
                        label = 1;
                        SafeContinuation continuation = new SafeContinuation<>(CommonUtils.intercepted(this));
                        session.requestTan(task.bankCode, task.name, task.accountId, coroutineScope, continuation);
                        result = continuation.getOrThrow();
                        // If requestTan has not yet resumed the continuation, the suspension
                        // marker is returned and the result arrives later through m.
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    return result;
                }
            }
            // runBlocking holds the calling thread until the coroutine finishes, and its result is
            // cast to Outcome.
            return (Outcome) CoroutineHelpers.runBlocking(new SpecialCaseCoroutine(null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets checked throwables pass without being declared; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
