/*
 * Builds at most one depot kernel task for a single account and maps the kernel's results back
 * into stored transaction rows. createTasks reads the Invoice and the repository node for
 * accountId, assembles access and account DTOs, and picks either a TaskDepotTurnovers or a
 * TaskDekaDepotTransaction covering the last year, depending on which marker string appears among
 * the account's position segments. processResult first runs handleResultStatus, which feeds
 * supported methods and server version into the refresher, then copies a new client system id onto
 * the node. Unless the status failed, it replaces every stored transaction of the invoice with
 * rows mapped from the result DTOs. handleCallback and outcomeFor answer kernel callbacks and
 * result codes, and for one code outcomeFor blocks on a TAN request; most paths re-fetch the node
 * by accountId and stop when it is gone.
 */
package app.core;

import com.jaldavik.kernel.AccountDto;
import com.jaldavik.kernel.AmountDto;
import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.DateTimeDto;
import com.jaldavik.kernel.DekaDepotTransactionDto;
import com.jaldavik.kernel.DepotEntryAdditionalInfoDto;
import com.jaldavik.kernel.DepotTurnoversDto;
import com.jaldavik.kernel.DepotTurnoversIndividuallyDto;
import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.FintsAccessDto;
import com.jaldavik.kernel.FundAccountIdentifierDto;
import com.jaldavik.kernel.OrderBookTransactionPositionDto;
import com.jaldavik.kernel.TaskDekaDepotTransaction;
import com.jaldavik.kernel.TaskDepotTurnovers;
import com.jaldavik.kernel.TaskKernel;
import com.jaldavik.kernel.TaskResult;
import com.jaldavik.kernel.TaskResultDekaDepotTransaction;
import com.jaldavik.kernel.TaskResultDepotTurnovers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Base-class state is read here as well: supportedMethods and serverVersion are used in
 * handleResultStatus, and fillCallbackValues decides how callbacks are routed. As a KoinHost it
 * passes itself to KoinLookup when outcomeFor resolves the session factory.
 */
public final class DepotTurnoverFintsKernelTask extends FintsTaskBase implements KoinHost {

    /**
     * handleCallback forwards filled callbacks to this receiver, and outcomeFor passes it to the
     * session it creates for the TAN request.
     */
    public final CallbackReceiver callbackReceiver;
    /**
     * Stores TransactionRecord2 rows keyed by invoiceId; processResult deletes all rows of the
     * invoice before saving the new batch.
     */
    public final Repository3 transactionRepository;
    /**
     * Supplies the node for accountId, the tagged positions, the store lookup by reference and
     * persistAccount; it is also handed to KeyInfoCodec when a signer is resolved.
     */
    public final DepotRepository depotRepository;
    /**
     * Key passed to getAccount on every path that needs the node, and also passed to requestTan.
     */
    public final long accountId;
    /**
     * Receives the depot selection and session id derived from the base-class status handling.
     */
    public final RefreshUseCase refresher;
    /**
     * Its reference and status gate both task creation and the TAN request; its invoiceId keys
     * every stored transaction row.
     */
    public final Invoice account;
    /**
     * resolve(reference) yields the size, tags and mode used for the access DTO; a null result
     * means size 0, empty tags and the fallback bank code.
     */
    public final DataSource2 dataSource;
    /**
     * Passed through unchanged to callbackReceiver and to the session factory.
     */
    public final ConfigCallback configCallback;

    /**
     * Null-checks depotRepository, dataSource, transactionRepository and refresher before any
     * field is set, so a null among these four throws before the object is usable; account,
     * callbackReceiver and configCallback are assigned without a check here.
     */
    public DepotTurnoverFintsKernelTask(Invoice account, long accountId, DepotRepository depotRepository, DataSource2 dataSource,
                                        CallbackReceiver callbackReceiver, Repository3 transactionRepository,
                                        ConfigCallback configCallback, RefreshUseCase refresher) {
        // The name argument for each check is assembled in a char array: one entry is seeded by
        // XOR of two constants, every other entry is derived by XOR from entries already set, and
        // the result is interned.
        char[] cs = new char[12];
        cs[3] = (char) (0x508a ^ 0x50e5);
        cs[9] = (char) (cs[3] ^ 6);
        cs[6] = (char) (cs[3] ^ 0xa);
        cs[8] = (char) (cs[6] ^ 0x13);
        cs[10] = (char) (cs[3] ^ 0xc);
        cs[2] = (char) (cs[8] ^ 6);
        cs[0] = (char) (cs[6] ^ 1);
        cs[11] = (char) (cs[2] ^ 0x15);
        cs[5] = (char) (cs[8] ^ 0x25);
        cs[1] = (char) (cs[9] ^ 0xc);
        cs[4] = (char) (cs[6] ^ 0x11);
        cs[7] = (char) (cs[0] ^ 0x16);
        Checks.requireNonNullParam(depotRepository, new String(cs).intern());
        // Same char-array scheme as above, producing the name argument for the dataSource check.
        char[] cs1 = new char[10];
        cs1[1] = (char) (0xffffd3bf ^ 0xffffd3da);
        cs1[7] = (char) (cs1[1] ^ 0x21);
        cs1[0] = (char) (cs1[1] ^ 0xe);
        cs1[8] = (char) (cs1[0] ^ 0xa);
        cs1[9] = (char) (cs1[1] ^ 0xa);
        cs1[5] = (char) (cs1[9] ^ 1);
        cs1[2] = (char) (cs1[8] ^ 0);
        cs1[4] = (char) (cs1[8] ^ 0);
        cs1[3] = (char) (cs1[4] ^ 0x23);
        cs1[6] = (char) (cs1[1] ^ 0xe);
        Checks.requireNonNullParam(dataSource, new String(cs1).intern());
        // Same scheme, producing the name argument for the transactionRepository check.
        char[] cs2 = new char[16];
        cs2[1] = (char) (0xffffed86 ^ 0xffffede3);
        cs2[3] = (char) (cs2[1] ^ 0xa);
        cs2[14] = (char) (cs2[3] ^ 0xe);
        cs2[7] = (char) (cs2[3] ^ 0x1d);
        cs2[2] = (char) (cs2[14] ^ 0x11);
        cs2[15] = (char) (cs2[1] ^ 0xa);
        cs2[12] = (char) (cs2[3] ^ 0x1d);
        cs2[6] = (char) (cs2[3] ^ 0x1a);
        cs2[4] = (char) (cs2[15] ^ 0x1b);
        cs2[5] = (char) (cs2[4] ^ 0x20);
        cs2[9] = (char) (cs2[6] ^ 0x1a);
        cs2[8] = (char) (cs2[4] ^ 0x1a);
        cs2[10] = (char) (cs2[1] ^ 0x13);
        cs2[0] = (char) (cs2[3] ^ 0xb);
        cs2[13] = (char) (cs2[8] ^ 0x2a);
        cs2[11] = (char) (cs2[5] ^ 0x31);
        Checks.requireNonNullParam(transactionRepository, new String(cs2).intern());
        // Same scheme, producing the name argument for the refresher check.
        char[] cs3 = new char[33];
        cs3[21] = (char) (0xffffc50c ^ 0xffffc569);
        cs3[5] = (char) (cs3[21] ^ 0x16);
        cs3[12] = (char) (cs3[5] ^ 0x10);
        cs3[22] = (char) (cs3[12] ^ 0x17);
        cs3[0] = (char) (cs3[22] ^ 6);
        cs3[27] = (char) (cs3[12] ^ 2);
        cs3[6] = (char) (cs3[21] ^ 0xd);
        cs3[15] = (char) (cs3[21] ^ 0x16);
        cs3[8] = (char) (cs3[6] ^ 4);
        cs3[24] = (char) (cs3[8] ^ 0x1e);
        cs3[30] = (char) (cs3[5] ^ 0x1f);
        cs3[31] = (char) (cs3[27] ^ 4);
        cs3[9] = (char) (cs3[6] ^ 4);
        cs3[4] = (char) (cs3[8] ^ 9);
        cs3[16] = (char) (cs3[30] ^ 0x3c);
        cs3[32] = (char) (cs3[9] ^ 0x1e);
        cs3[19] = (char) (cs3[31] ^ 4);
        cs3[1] = (char) (cs3[9] ^ 9);
        cs3[10] = (char) (cs3[30] ^ 0x2d);
        cs3[7] = (char) (cs3[15] ^ 0x32);
        cs3[14] = (char) (cs3[31] ^ 0x16);
        cs3[18] = (char) (cs3[15] ^ 1);
        cs3[11] = (char) (cs3[32] ^ 0x11);
        cs3[13] = (char) (cs3[4] ^ 0);
        cs3[26] = (char) (cs3[13] ^ 0x2d);
        cs3[20] = (char) (cs3[26] ^ 0x25);
        cs3[17] = (char) (cs3[18] ^ 0x13);
        cs3[3] = (char) (cs3[19] ^ 0x13);
        cs3[23] = (char) (cs3[5] ^ 0x16);
        cs3[29] = (char) (cs3[5] ^ 0x17);
        cs3[2] = (char) (cs3[8] ^ 0xa);
        cs3[28] = (char) (cs3[3] ^ 0x1c);
        cs3[25] = (char) (cs3[29] ^ 0x17);
        Checks.requireNonNullParam(refresher, new String(cs3).intern());
        // Fields are assigned only after all four checks pass.
        this.account = account;
        this.accountId = accountId;
        this.depotRepository = depotRepository;
        this.dataSource = dataSource;
        this.callbackReceiver = callbackReceiver;
        this.transactionRepository = transactionRepository;
        this.configCallback = configCallback;
        this.refresher = refresher;
    }

    /**
     * Each decodeCharsN helper XORs its int argument with a fixed constant to seed one slot, then
     * fills the others by XOR chains from slots already set, so the text depends on the argument
     * the caller computes. This one supplies the name for the date null-checks in createTasks.
     */
    private char[] decodeChars1(int i) {
        char[] cs = new char[12];
        cs[11] = (char) (0x591 ^ i);
        cs[9] = (char) (cs[11] ^ 7);
        cs[5] = (char) (cs[9] ^ 0x43);
        cs[0] = (char) (cs[11] ^ 0x4e);
        cs[10] = (char) (cs[5] ^ 0x43);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[6] = (char) (cs[11] ^ 0x4c);
        cs[7] = (char) (cs[6] ^ 0x4d);
        cs[1] = (char) (cs[0] ^ 2);
        cs[4] = (char) (cs[11] ^ 0x40);
        cs[3] = (char) (cs[5] ^ 0x39);
        cs[8] = (char) (cs[3] ^ 0x7a);
        return cs;
    }

    /**
     * Supplies the name passed with the null-check on each DepotTurnoversDto's individual turnover
     * list.
     */
    private char[] decodeChars2(int i) {
        char[] cs = new char[35];
        cs[19] = (char) (0xffff91a4 ^ i);
        cs[6] = (char) (cs[19] ^ 0xb);
        cs[1] = (char) (cs[6] ^ 0xa);
        cs[21] = (char) (cs[1] ^ 0x13);
        cs[3] = (char) (cs[21] ^ 0x32);
        cs[24] = (char) (cs[21] ^ 3);
        cs[14] = (char) (cs[6] ^ 0xa);
        cs[27] = (char) (cs[19] ^ 8);
        cs[30] = (char) (cs[27] ^ 0x44);
        cs[8] = (char) (cs[1] ^ 0x31);
        cs[2] = (char) (cs[24] ^ 1);
        cs[9] = (char) (cs[30] ^ 0x5d);
        cs[32] = (char) (cs[27] ^ 0x42);
        cs[7] = (char) (cs[2] ^ 0);
        cs[25] = (char) (cs[9] ^ 0x14);
        cs[26] = (char) (cs[9] ^ 0x19);
        cs[34] = (char) (cs[2] ^ 0x5d);
        cs[10] = (char) (cs[30] ^ 0x5a);
        cs[13] = (char) (cs[25] ^ 0x17);
        cs[12] = (char) (cs[14] ^ 0xa);
        cs[31] = (char) (cs[1] ^ 0x4b);
        cs[16] = (char) (cs[34] ^ 0x5a);
        cs[20] = (char) (cs[6] ^ 6);
        cs[0] = (char) (cs[25] ^ 6);
        cs[17] = (char) (cs[1] ^ 0x2c);
        cs[33] = (char) (cs[19] ^ 0x4a);
        cs[28] = (char) (cs[20] ^ 0x10);
        cs[29] = (char) (cs[20] ^ 0x1a);
        cs[11] = (char) (cs[9] ^ 0x1b);
        cs[22] = (char) (cs[9] ^ 0x1c);
        cs[15] = (char) (cs[19] ^ 0x16);
        cs[18] = (char) (cs[12] ^ 1);
        cs[23] = (char) (cs[20] ^ 0xd);
        cs[5] = (char) (cs[18] ^ 0x1e);
        cs[4] = (char) (cs[29] ^ 0x16);
        return cs;
    }

    /**
     * Supplies the second quantity currency compared in processResult; a match selects
     * Category.SECONDARY_UNIT.
     */
    private char[] decodeChars3(int i) {
        char[] cs = new char[3];
        cs[0] = (char) (0x4ff5 ^ i);
        cs[2] = (char) (cs[0] ^ 1);
        cs[1] = (char) (cs[0] ^ 0x1b);
        return cs;
    }

    /**
     * Supplies the parameter name for the hashMap check in processResult.
     */
    private char[] decodeChars4(int i) {
        char[] cs = new char[17];
        cs[13] = (char) (0xa1b ^ i);
        cs[6] = (char) (cs[13] ^ 0x38);
        cs[12] = (char) (cs[13] ^ 0x1f);
        cs[15] = (char) (cs[13] ^ 0x21);
        cs[14] = (char) (cs[13] ^ 0x1b);
        cs[0] = (char) (cs[15] ^ 0x3a);
        cs[2] = (char) (cs[6] ^ 0x24);
        cs[8] = (char) (cs[2] ^ 7);
        cs[5] = (char) (cs[0] ^ 0x10);
        cs[1] = (char) (cs[2] ^ 0x12);
        cs[4] = (char) (cs[5] ^ 0x2d);
        cs[3] = (char) (cs[6] ^ 0x3c);
        cs[7] = (char) (cs[8] ^ 0x1d);
        cs[9] = (char) (cs[8] ^ 0x1c);
        cs[10] = (char) (cs[0] ^ 0x30);
        cs[11] = (char) (cs[5] ^ 1);
        cs[16] = (char) (cs[4] ^ 0x3b);
        return cs;
    }

    /**
     * Supplies the name passed when processResult null-checks the account in both result branches.
     */
    private char[] decodeChars5(int i) {
        char[] cs = new char[5];
        cs[2] = (char) (0xffffb207 ^ i);
        cs[4] = (char) (cs[2] ^ 4);
        cs[0] = (char) (cs[4] ^ 0x10);
        cs[1] = (char) (cs[2] ^ 0x15);
        cs[3] = (char) (cs[4] ^ 0x1b);
        return cs;
    }

    /**
     * Supplies the first marker that createTasks looks for among the position segments; when it is
     * present the turnovers task is chosen.
     */
    private char[] decodeChars6(int i) {
        char[] cs = new char[3];
        cs[0] = (char) (0x69fa ^ i);
        cs[2] = (char) (cs[0] ^ 2);
        cs[1] = (char) (cs[2] ^ 0x11);
        return cs;
    }

    /**
     * Supplies the parameter name for the taskResult check in processResult.
     */
    private char[] decodeChars7(int i) {
        char[] cs = new char[6];
        cs[1] = (char) (0xfffffd63 ^ i);
        cs[3] = (char) (cs[1] ^ 0x10);
        cs[2] = (char) (cs[3] ^ 6);
        cs[5] = (char) (cs[3] ^ 1);
        cs[0] = (char) (cs[3] ^ 7);
        cs[4] = (char) (cs[0] ^ 0x1e);
        return cs;
    }

    /**
     * Yields a single character, used as the separator when joining security designations.
     */
    private char[] decodeChars8(int i) {
        return new char[]{(char) (0xfffffab7 ^ i)};
    }

    /**
     * Supplies the first quantity currency compared in processResult; a match selects
     * Category.PRIMARY_UNIT.
     */
    private char[] decodeChars9(int i) {
        char[] cs = new char[3];
        cs[0] = (char) (0x48cb ^ i);
        cs[1] = (char) (cs[0] ^ 7);
        cs[2] = (char) (cs[1] ^ 0xc);
        return cs;
    }

    /**
     * Ignores its argument and allocates a zero-length array; createTasks uses the result as the
     * bankCode fallback.
     */
    private char[] decodeChars10(int i) {
        return new char[0];
    }

    /**
     * Supplies the second marker, checked only when the first is absent; when it is present the
     * Deka transaction task is chosen.
     */
    private char[] decodeChars11(int i) {
        char[] cs = new char[3];
        cs[0] = (char) (0x6d42 ^ i);
        cs[1] = (char) (cs[0] ^ 2);
        cs[2] = (char) (cs[1] ^ 0x13);
        return cs;
    }

    /**
     * Supplies the string stored as the fourth constructor argument of every Deka transaction row.
     */
    private char[] decodeChars12(int i) {
        char[] cs = new char[3];
        cs[1] = (char) (0xffff91e2 ^ i);
        cs[2] = (char) (cs[1] ^ 7);
        cs[0] = (char) (cs[2] ^ 0x17);
        return cs;
    }

    /**
     * Supplies the name for the null-checks on the result DTO collections in processResult.
     */
    private char[] decodeChars13(int i) {
        char[] cs = new char[18];
        cs[10] = (char) (0x491a ^ i);
        cs[7] = (char) (cs[10] ^ 0x18);
        cs[3] = (char) (cs[10] ^ 0x26);
        cs[16] = (char) (cs[7] ^ 0x42);
        cs[13] = (char) (cs[3] ^ 0x7a);
        cs[11] = (char) (cs[7] ^ 3);
        cs[1] = (char) (cs[11] ^ 0xa);
        cs[14] = (char) (cs[11] ^ 0x41);
        cs[15] = (char) (cs[1] ^ 0x4b);
        cs[5] = (char) (cs[13] ^ 0x5b);
        cs[6] = (char) (cs[5] ^ 6);
        cs[17] = (char) (cs[15] ^ 7);
        cs[8] = (char) (cs[15] ^ 0x5a);
        cs[12] = (char) (cs[14] ^ 0x5d);
        cs[2] = (char) (cs[15] ^ 0x5a);
        cs[9] = (char) (cs[8] ^ 0x30);
        cs[4] = (char) (cs[14] ^ 0x4b);
        cs[0] = (char) (cs[14] ^ 0x49);
        return cs;
    }

    /**
     * Returns either an empty list or a singleton; the empty list is returned when the invoice has
     * no reference, when the node for accountId is missing, or when neither marker appears in the
     * segments.
     */
    @Override
    public final List<TaskKernel> createTasks() {
        // Declared before the chain of reads because it is assigned inside the null test on
        // resolve.mode.
        String bankCode;
        Invoice account = this.account;
        String str = account.reference;
        List emptyList = EmptyList.INSTANCE;
        // Without a reference there is nothing to resolve or look up, so no kernel task is
        // produced.
        if (str == null) {
            return emptyList;
        }
        DepotRepository depotRepository = this.depotRepository;
        // The node supplies the label, title, tag and owner id that go into the access DTO.
        Node account2 = depotRepository.getAccount(accountId);
        if (account2 == null) {
            return emptyList;
        }
        // Positions are loaded for the invoice, not the node; each is turned into a segment string
        // by tagSegment, and the list is used only for the two contains checks.
        Iterable loadPositions = depotRepository.loadPositions(account);
        // Capacity hint for the list, with 10 passed as the default.
        int collectionSizeOrDefault = IterableSizes.sizeOrDefault(loadPositions, 10);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        Iterator it = loadPositions.iterator();
        while (it.hasNext()) {
            arrayList.add(AppHelpers.tagSegment((TaggedRange) it.next()));
        }
        AccountDto accountDto = toAccountDto(account);
        // A null resolve leaves size at 0, tags empty and bankCode at the fallback below.
        Settings2 resolve = this.dataSource.resolve(str);
        long j = resolve != null ? resolve.size : 0L;
        String str2 = account.status;
        // The owner id stays 0 unless both owner and owner.id are non-null.
        long j2 = 0;
        String str3 = account2.label;
        String str4 = account2.title;
        List tags;
        if (resolve == null || (tags = resolve.tags) == null) {
            tags = emptyList;
        }
        if (resolve == null || (bankCode = resolve.mode) == null) {
            // Used when resolve is null or its mode is null.
            char[] chars = decodeChars10((0x6edff86c ^ 0x50649c8) + 42);
            bankCode = new String(chars).intern();
        }
        String str5 = account2.tag;
        DepotKey2 depotKey3 = account2.owner;
        if (depotKey3 != null) {
            Long l = depotKey3.id;
            if (l != null) {
                j2 = l.longValue();
            }
        }
        // Store lookup by the same reference; when nothing is found, null is passed as the last
        // access-DTO argument.
        StringPair orNull = depotRepository.store.find(str);
        // Argument order is reference, status, title, label, owner id, size, bankCode, tags, tag,
        // stored value; title comes before label here.
        FintsAccessDto buildAccessDto = buildAccessDto(str, str2, str4, str3, j2, j, bankCode, tags, str5, orNull != null ? orNull.second : null);
        char[] chars2 = decodeChars6(1704988673 - 788440582 - 78);
        // The turnover marker is tested first, so an account whose segments hold both markers gets
        // only the turnovers task.
        boolean contains = arrayList.contains(new String(chars2).intern());
        char[] chars3 = decodeChars1(-100 - 1418688458 ^ 0xde9a826a);
        String str6 = new String(chars3).intern();
        if (contains) {
            TaskDepotTurnovers taskDepotTurnovers = new TaskDepotTurnovers(buildAccessDto, accountDto);
            // The all-depots flag is turned off before the period is set.
            taskDepotTurnovers.setAllDepots(false);
            Calendar instance = Calendar.getInstance();
            // The period starts exactly one year before now, in local time.
            instance.add(Calendar.YEAR, -1);
            Date time = instance.getTime();
            // Guards the Date from the Calendar before it is formatted, naming it with the string
            // built above.
            Checks.checkNotNullNamed(time, str6);
            // The period start is passed as the short text form from formatDateShort, wrapped in a
            // DateTimeDto.
            taskDepotTurnovers.setPeriodFromDate(new DateTimeDto(AppUtils2.formatDateShort(time)));
            return AppUtils2.toSingletonList(taskDepotTurnovers);
        }
        char[] chars4 = decodeChars11((0x2a0796c9 ^ 0x3cb9fa0d) + 66);
        // Neither marker present means this task has nothing to ask the kernel for.
        if (!arrayList.contains(new String(chars4).intern())) {
            return emptyList;
        }
        TaskDekaDepotTransaction taskDekaDepotTransaction = new TaskDekaDepotTransaction(buildAccessDto, accountDto);
        // Uses the same one-year look-back as the turnovers branch, computed separately from a
        // fresh Calendar.
        Calendar instance2 = Calendar.getInstance();
        instance2.add(Calendar.YEAR, -1);
        Date time2 = instance2.getTime();
        Checks.checkNotNullNamed(time2, str6);
        taskDekaDepotTransaction.setPeriodFromDate(new DateTimeDto(AppUtils2.formatDateShort(time2)));
        return AppUtils2.toSingletonList(taskDekaDepotTransaction);
    }

    /**
     * Resumes the continuation with 1 when the node is gone or when fillCallbackValues rejects the
     * data; otherwise responsibility for resuming passes to callbackReceiver.
     */
    @Override
    public final void handleCallback(CFCallbackData cfCallbackData, SafeContinuation safeContinuation) {
        Node account = depotRepository.getAccount(accountId);
        if (account == null) {
            safeContinuation.resumeWith(1);
            return;
        }
        // The parent's tanMediaName fills two positions, each null without a parent.
        // String.valueOf receives a boxed Long, so a missing owner or id yields the text "null",
        // not a null reference.
        ServiceCredentials callbackValues = new ServiceCredentials(account.label, this.account.status, account.title,
                account.parent != null ? account.parent.tanMediaName : null,
                account.parent != null ? account.parent.tanMediaName : null,
                String.valueOf(account.owner != null ? account.owner.id : null));
        // fillCallbackValues from the base class decides whether the callback can be answered with
        // these values; TaskType.DEFAULT marks the route for the receiver.
        if (fillCallbackValues(cfCallbackData, callbackValues)) {
            callbackReceiver.onCallbackData(cfCallbackData, safeContinuation, account, configCallback, TaskType.DEFAULT);
        } else {
            safeContinuation.resumeWith(1);
        }
    }

    /**
     * Empty body: cancelling touches neither the repositories nor the stored transactions.
     */
    @Override
    public final void cancel() {
    }

    /**
     * Delegates to KoinHost.KoinProvider.resolveKoin on each call.
     */
    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }

    /**
     * Steps run in a fixed order: parameter checks, base status handling and refresher sync,
     * client-system-id update, failed-status exit, then replacement of stored rows for whichever
     * result type arrived.
     */
    @Override
    public final void processResult(TaskResult taskResult, HashMap<String, String> hashMap) {
        char[] chars = decodeChars7(-99 - 834290690 ^ 0xaf8e469d);
        Checks.requireNonNullParam(taskResult, new String(chars).intern());
        char[] chars2 = decodeChars4(2067487970 - 1088049726 - 48);
        Checks.requireNonNullParam(hashMap, new String(chars2).intern());
        // Runs before the failed-status check, so refresher updates happen even for failed
        // results.
        handleResultStatus(taskResult, hashMap);
        Iterable resultDtos = taskResult.getResultDtos();
        char[] chars3 = decodeChars13(23290067 + 1676536013 - 50);
        String str = new String(chars3).intern();
        // The interned name is kept in str and reused for the later result-list checks.
        Checks.checkNotNullNamed(resultDtos, str);
        Iterator it = resultDtos.iterator();
        while (it.hasNext()) {
            DtoBase dtoBase = (DtoBase) it.next();
            // Only FintsAccessDto entries carry a client system id; other DTO types are skipped in
            // this loop.
            if (dtoBase instanceof FintsAccessDto) {
                Node account = depotRepository.getAccount(accountId);
                // A missing node ends the scan of all remaining DTOs, not just this one.
                if (account == null) {
                    break;
                }
                String clientSystemId = ((FintsAccessDto) dtoBase).getClientSystemId();
                // Writes only when the id differs from the node's tag and is not blank; for
                // example, tag "A" with id "B" persists "B", while id "   " leaves "A" in place.
                if (!Checks.nullSafeEquals(account.tag, clientSystemId)) {
                    Checks.checkNotNull(clientSystemId);
                    if (!kotlin.text.StringsKt.isBlank(clientSystemId)) {
                        account.tag = clientSystemId;
                        depotRepository.persistAccount(account);
                    }
                }
            }
        }
        // The single status is wrapped in a list for hasFailedStatus; on failure the stored rows
        // of the invoice are left as they were.
        if (DtoUtils.hasFailedStatus(AppUtils2.toSingletonList(taskResult.getStatus()))) {
            return;
        }
        // Deka results map each DekaDepotTransactionDto to one row; entries of other types are
        // filtered out first.
        if (taskResult instanceof TaskResultDekaDepotTransaction) {
            TaskResultDekaDepotTransaction taskResultDekaDepotTransaction = (TaskResultDekaDepotTransaction) taskResult;
            Invoice account2 = this.account;
            char[] chars4 = decodeChars5(1707008799 - 669069532 + 52);
            Checks.requireNonNullParam(account2, new String(chars4).intern());
            Iterable resultDtos2 = taskResultDekaDepotTransaction.getResultDtos();
            Checks.checkNotNullNamed(resultDtos2, str);
            ArrayList arrayList = new ArrayList();
            for (Object obj : resultDtos2) {
                if (obj instanceof DekaDepotTransactionDto) {
                    arrayList.add(obj);
                }
            }
            // Capacity hint taken from the filtered list, with 10 as the default.
            int collectionSizeOrDefault = IterableSizes.sizeOrDefault(arrayList, 10);
            ArrayList arrayList2 = new ArrayList(collectionSizeOrDefault);
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                DekaDepotTransactionDto dekaDepotTransactionDto = (DekaDepotTransactionDto) it2.next();
                long j = account2.invoiceId;
                String totalAmountCalculations = dekaDepotTransactionDto.getTotalAmountCalculations();
                // Each string amount is parsed with parseBigDecimal only when present; a null
                // string stays null.
                BigDecimal bigDecimal = totalAmountCalculations != null ? AppUtils2.parseBigDecimal(totalAmountCalculations) : null;
                char[] chars5 = decodeChars12(2063465143 - 987523378 + 50);
                String str2 = new String(chars5).intern();
                DateTimeDto billingDate = dekaDepotTransactionDto.getBillingDate();
                // The billing date becomes a Date through parseDateTime, or null when the DTO has
                // none.
                Date parseDateTime = billingDate != null ? AppHelpers.parseDateTime(billingDate) : null;
                List<OrderBookTransactionPositionDto> turnoversTransactionPositions = dekaDepotTransactionDto.getTurnoversTransactionPositions();
                OrderBookTransactionPositionDto firstPosition;
                String description;
                // Description, ISIN and sub-account attribute all come from the position that
                // singleOrNull returns; when it returns null, all three stay null.
                if (turnoversTransactionPositions != null
                        && (firstPosition = (OrderBookTransactionPositionDto) ListUtils.singleOrNull(turnoversTransactionPositions)) != null) {
                    description = firstPosition.getGenericName();
                } else {
                    description = null;
                }
                List<OrderBookTransactionPositionDto> turnoversTransactionPositions2 = dekaDepotTransactionDto.getTurnoversTransactionPositions();
                OrderBookTransactionPositionDto firstPosition2;
                String isin;
                if (turnoversTransactionPositions2 != null
                        && (firstPosition2 = (OrderBookTransactionPositionDto) ListUtils.singleOrNull(turnoversTransactionPositions2)) != null) {
                    isin = firstPosition2.getIsin();
                } else {
                    isin = null;
                }
                AmountDto fundPrice = dekaDepotTransactionDto.getFundPrice();
                String amountStr;
                BigDecimal fundPriceAmount;
                // The fund price's amount and currency are read independently, so a price with a
                // null amount string still keeps its currency.
                if (fundPrice != null && (amountStr = fundPrice.getAmountStr()) != null) {
                    fundPriceAmount = AppUtils2.parseBigDecimal(amountStr);
                } else {
                    fundPriceAmount = null;
                }
                AmountDto fundPrice2 = dekaDepotTransactionDto.getFundPrice();
                String fundPriceCurrency = fundPrice2 != null ? fundPrice2.getCurrency() : null;
                String billingValue = dekaDepotTransactionDto.getBillingValue();
                BigDecimal billingAmount = billingValue != null ? AppUtils2.parseBigDecimal(billingValue) : null;
                // The sales type fills two separate row fields.
                String salesType = dekaDepotTransactionDto.getSalesType();
                if (salesType == null) {
                    salesType = null;
                }
                String salesType2 = dekaDepotTransactionDto.getSalesType();
                if (salesType2 == null) {
                    salesType2 = null;
                }
                List<OrderBookTransactionPositionDto> turnoversTransactionPositions3 = dekaDepotTransactionDto.getTurnoversTransactionPositions();
                OrderBookTransactionPositionDto firstPosition3;
                FundAccountIdentifierDto fundAccountIdentifier;
                String subAccountAttribute;
                // The sub-account attribute needs three non-null steps: the list, the single
                // position and its fund account identifier.
                if (turnoversTransactionPositions3 != null
                        && (firstPosition3 = (OrderBookTransactionPositionDto) ListUtils.singleOrNull(turnoversTransactionPositions3)) != null
                        && (fundAccountIdentifier = firstPosition3.getFundAccountIdentifier()) != null) {
                    subAccountAttribute = fundAccountIdentifier.getSubAccountAttribute();
                } else {
                    subAccountAttribute = null;
                }
                // Row fields in order: no id, invoiceId, total amount, the fixed string, billing
                // date, description, none, ISIN, fund price, price currency, billing amount, sales
                // type twice, sub-account attribute, Category.DEFAULT.
                arrayList2.add(new TransactionRecord2(null, j, bigDecimal, str2, parseDateTime, description, null, isin,
                        fundPriceAmount, fundPriceCurrency, billingAmount, salesType, salesType2, subAccountAttribute, Category.DEFAULT));
            }
            // Delete runs first, so rows from an earlier run do not stay alongside the new batch;
            // the return keeps the turnovers branch from running.
            transactionRepository.delete(account2.invoiceId);
            transactionRepository.save(arrayList2);
            return;
        }
        // Turnover results map each individual turnover of every DepotTurnoversDto to one row and
        // collect them all into arrayList3.
        if (taskResult instanceof TaskResultDepotTurnovers) {
            final TaskResultDepotTurnovers taskResultDepotTurnovers = (TaskResultDepotTurnovers) taskResult;
            Invoice account3 = this.account;
            char[] chars6 = decodeChars5(1707008799 - 669069532 + 52);
            Checks.requireNonNullParam(account3, new String(chars6).intern());
            ArrayList arrayList3 = new ArrayList();
            List resultDtos3 = taskResultDepotTurnovers.getResultDtos();
            // DepotTurnoversDto entries are appended to the list that ListFactory.newList returns
            // for the result DTOs.
            ArrayList arrayList4 = ListFactory.newList(resultDtos3, str);
            for (Object obj2 : resultDtos3) {
                if (obj2 instanceof DepotTurnoversDto) {
                    arrayList4.add(obj2);
                }
            }
            Iterator it3 = arrayList4.iterator();
            while (it3.hasNext()) {
                Iterable depotTurnoversIndividuallys = ((DepotTurnoversDto) it3.next()).getDepotTurnoversIndividuallys();
                char[] chars7 = decodeChars2(1506557247 - 981117742 - 81);
                // The null-check runs once per DepotTurnoversDto, before its individual turnovers
                // are mapped.
                Checks.checkNotNullNamed(depotTurnoversIndividuallys, new String(chars7).intern());
                int collectionSizeOrDefault2 = IterableSizes.sizeOrDefault(depotTurnoversIndividuallys, 10);
                ArrayList arrayList5 = new ArrayList(collectionSizeOrDefault2);
                Iterator it4 = depotTurnoversIndividuallys.iterator();
                while (it4.hasNext()) {
                    DepotTurnoversIndividuallyDto depotTurnoversIndividuallyDto = (DepotTurnoversIndividuallyDto) it4.next();
                    long j2 = account3.invoiceId;
                    AmountDto bookedAmount = depotTurnoversIndividuallyDto.getBookedAmount();
                    String amountStr2;
                    BigDecimal bigDecimal2;
                    // Booked amount and booked currency are read separately; either can be null on
                    // its own.
                    if (bookedAmount == null || (amountStr2 = bookedAmount.getAmountStr()) == null) {
                        bigDecimal2 = null;
                    } else {
                        bigDecimal2 = AppUtils2.parseBigDecimal(amountStr2);
                    }
                    AmountDto bookedAmount2 = depotTurnoversIndividuallyDto.getBookedAmount();
                    String currency = bookedAmount2 != null ? bookedAmount2.getCurrency() : null;
                    DateTimeDto billingDateTime = depotTurnoversIndividuallyDto.getBillingDateTime();
                    String date;
                    Date localDate;
                    // Only the date part of the billing DateTimeDto is parsed, through parseDateA.
                    if (billingDateTime == null || (date = billingDateTime.getDate()) == null) {
                        localDate = null;
                    } else {
                        localDate = AppUtils2.parseDateA(date);
                    }
                    Collection securityDesignations = depotTurnoversIndividuallyDto.getSecurityDesignations();
                    boolean z;
                    // A null or empty designation list gives null; otherwise the list is joined
                    // with the one-character separator, so ["X","Y"] becomes X, the separator,
                    // then Y.
                    if (securityDesignations == null || securityDesignations.isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    String str7;
                    if (z) {
                        str7 = null;
                    } else {
                        List<String> securityDesignations2 = depotTurnoversIndividuallyDto.getSecurityDesignations();
                        if (securityDesignations2 != null) {
                            char[] chars8 = decodeChars8(1012779609 - 195612574 - 36);
                            // The value 62 is passed through to joinToString with three null
                            // arguments, alongside the separator.
                            str7 = ListUtils.joinToString(securityDesignations2, new String(chars8).intern(), null, null, null, 62);
                        } else {
                            str7 = null;
                        }
                    }
                    String securityCode = depotTurnoversIndividuallyDto.getSecurityCode();
                    AmountDto priceAmount = depotTurnoversIndividuallyDto.getPriceAmount();
                    String amountStr3;
                    BigDecimal bigDecimal3;
                    // Price amount and price currency follow the same independent null handling as
                    // the booked amount.
                    if (priceAmount != null && (amountStr3 = priceAmount.getAmountStr()) != null) {
                        bigDecimal3 = AppUtils2.parseBigDecimal(amountStr3);
                    } else {
                        bigDecimal3 = null;
                    }
                    AmountDto bookedAmount3 = depotTurnoversIndividuallyDto.getPriceAmount();
                    String currency2;
                    if (bookedAmount3 != null) {
                        currency2 = bookedAmount3.getCurrency();
                    } else {
                        currency2 = null;
                    }
                    AmountDto quantityAmount = depotTurnoversIndividuallyDto.getQuantityAmount();
                    String amountStr4;
                    BigDecimal bigDecimal4;
                    // The quantity amount is parsed the same way and goes into the billing-amount
                    // position of the row.
                    if (quantityAmount == null || (amountStr4 = quantityAmount.getAmountStr()) == null) {
                        bigDecimal4 = null;
                    } else {
                        bigDecimal4 = AppUtils2.parseBigDecimal(amountStr4);
                    }
                    DepotEntryAdditionalInfoDto additionalInfo = depotTurnoversIndividuallyDto.getDepotEntryAdditionalInfo();
                    List<String> freeTextRows;
                    String str8;
                    // Both free-text fields take the value singleOrNull returns from the free-text
                    // rows, or null when the info or its rows are missing.
                    if (additionalInfo == null || (freeTextRows = additionalInfo.getFreeTextRows()) == null) {
                        str8 = null;
                    } else {
                        str8 = (String) ListUtils.singleOrNull(freeTextRows);
                    }
                    DepotEntryAdditionalInfoDto additionalInfo2 = depotTurnoversIndividuallyDto.getDepotEntryAdditionalInfo();
                    List<String> freeTextRows2;
                    String str9;
                    if (additionalInfo2 != null && (freeTextRows2 = additionalInfo2.getFreeTextRows()) != null) {
                        str9 = (String) ListUtils.singleOrNull(freeTextRows2);
                    } else {
                        str9 = null;
                    }
                    Category category;
                    // The category depends only on the quantity currency: the first fixed currency
                    // gives PRIMARY_UNIT, the second gives SECONDARY_UNIT, and anything else,
                    // including no quantity, gives DEFAULT.
                    if (depotTurnoversIndividuallyDto.getQuantityAmount() != null) {
                        String currency3 = depotTurnoversIndividuallyDto.getQuantityAmount().getCurrency();
                        char[] chars9 = decodeChars9(1268341942 - 475796497 - 24);
                        if (Checks.nullSafeEquals(currency3, new String(chars9).intern())) {
                            category = Category.PRIMARY_UNIT;
                        } else {
                            char[] chars10 = decodeChars3((0x55765b1b ^ 0x478014ed) - 86);
                            if (Checks.nullSafeEquals(currency3, new String(chars10).intern())) {
                                category = Category.SECONDARY_UNIT;
                            } else {
                                category = Category.DEFAULT;
                            }
                        }
                    } else {
                        category = Category.DEFAULT;
                    }
                    // Row fields in order: no id, invoiceId, booked amount, booked currency,
                    // billing date, joined designations, none, security code, price, price
                    // currency, quantity, both free-text values, none, category.
                    arrayList5.add(new TransactionRecord2(null, j2, bigDecimal2, currency, localDate, str7, null, securityCode, bigDecimal3, currency2, bigDecimal4, str8, str9, null, category));
                }
                // Rows from every DepotTurnoversDto accumulate before one delete and one save.
                arrayList3.addAll(arrayList5);
            }
            // Replaces all rows of the invoice in one pass; an empty result set therefore clears
            // them.
            transactionRepository.delete(account3.invoiceId);
            transactionRepository.save(arrayList3);
        }
    }

    /**
     * The super call runs first, and the supportedMethods and serverVersion fields are read only
     * afterwards; a missing node skips both refresher calls.
     */
    @Override
    public final void handleResultStatus(TaskResult taskResult, HashMap<String, String> hashMap) {
        // The parameter names for both checks are assembled by the same XOR char-array scheme as
        // in the constructor.
        char[] chars = new char[6];
        chars[5] = (char) (0xeb ^ 0x9f);
        chars[2] = (char) (chars[5] ^ 7);
        chars[0] = (char) (chars[2] ^ 1);
        chars[3] = (char) (chars[0] ^ 7);
        chars[1] = (char) (chars[2] ^ 0x16);
        chars[4] = (char) (chars[5] ^ 0x18);
        Checks.requireNonNullParam(taskResult, new String(chars).intern());
        char[] chars2 = new char[17];
        chars2[4] = (char) (0x596f ^ 0x5926);
        chars2[0] = (char) (chars2[4] ^ 0x3d);
        chars2[14] = (char) (chars2[0] ^ 0);
        chars2[1] = (char) (chars2[0] ^ 0x15);
        chars2[12] = (char) (chars2[4] ^ 0x39);
        chars2[6] = (char) (chars2[14] ^ 0x23);
        chars2[13] = (char) (chars2[0] ^ 0x1b);
        chars2[10] = (char) (chars2[1] ^ 0x25);
        chars2[15] = (char) (chars2[6] ^ 0x19);
        chars2[9] = (char) (chars2[4] ^ 0x21);
        chars2[16] = (char) (chars2[12] ^ 2);
        chars2[5] = (char) (chars2[14] ^ 0x10);
        chars2[7] = (char) (chars2[9] ^ 1);
        chars2[3] = (char) (chars2[1] ^ 0xa);
        chars2[11] = (char) (chars2[10] ^ 0x21);
        chars2[2] = (char) (chars2[0] ^ 7);
        chars2[8] = (char) (chars2[14] ^ 0);
        Checks.requireNonNullParam(hashMap, new String(chars2).intern());
        super.handleResultStatus(taskResult, hashMap);
        Node account = depotRepository.getAccount(accountId);
        if (account == null) {
            return;
        }
        // Depot selection is synced only when at least one supported method is known.
        if (!supportedMethods.isEmpty()) {
            refresher.syncDepotSelection(supportedMethods, account);
        }
        // The session id is set only when a server version is present.
        if (serverVersion != null) {
            refresher.setSessionId(account, serverVersion);
        }
    }

    /**
     * Maps each result code to an outcome by ordinal. Code 0 blocks on a TAN request, codes 1 and
     * 2 resolve a signer for the node, code 3 yields Outcome.Absent, and any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public final Outcome<Object> outcomeFor(ResultCode resultCode) {
        try {
            switch (resultCode.ordinal()) {
                case 0: {
                    // Suspendable block run by runBlocking. label records the step: 0 means not
                    // yet started, 1 means resumed after the TAN request, and any other value
                    // throws IllegalStateException. scope carries the ConfigProvider across the
                    // suspension.
                    @DebugMetadata(c = "de.jaldavik.sdepot.feature.shared.fints_kernel.tasks.depot_turnover.DepotTurnoverFintsKernelTask$handleSpecialCases$1", f = "DepotTurnoverFintsKernelTask.kt", l = 188, m = "invokeSuspend")
                    final class SpecialCasesCoroutine extends SuspendBlock implements Combiner {
                        public int label;
                        public Object scope;

                        public SpecialCasesCoroutine(Continuation2<? super SpecialCasesCoroutine> continuation) {
                            super(2, (Continuation2) continuation);
                        }

                        @Override
                        public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
                            // Each create call builds a fresh instance whose scope holds the given
                            // provider, so the state of separate runs is never shared.
                            SpecialCasesCoroutine coroutine = new SpecialCasesCoroutine((Continuation2) continuation);
                            coroutine.scope = obj;
                            return (Continuation2<Defaults2>) (Continuation2) coroutine;
                        }

                        @Override
                        public final Object invoke(Object configProvider, Object continuation) {
                            // Starts a new run with Defaults2.INSTANCE as the first resume value.
                            return ((SpecialCasesCoroutine) (Object) create((ConfigProvider) configProvider, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
                        }

                        @Override
                        public final Object invokeSuspend(Object obj) {
                            SuspendState suspended = SuspendState.SUSPENDED;
                            int i = label;
                            // On resume after the request, throwCause rethrows a failure carried
                            // in obj; otherwise obj is the request result and is returned as is.
                            if (i != 0) {
                                if (i != 1) {
                                    char[] cs = new char[47];
                                    cs[16] = (char) (0xffffd941 ^ 0xffffd961);
                                    cs[4] = (char) (cs[16] ^ 0);
                                    cs[24] = (char) (cs[4] ^ 7);
                                    cs[40] = (char) (cs[16] ^ 0x52);
                                    cs[38] = (char) (cs[24] ^ 0x44);
                                    cs[35] = (char) (cs[16] ^ 0x54);
                                    cs[22] = (char) (cs[24] ^ 0x42);
                                    cs[2] = (char) (cs[40] ^ 0x1e);
                                    cs[11] = (char) (cs[40] ^ 1);
                                    cs[42] = (char) (cs[24] ^ 0x52);
                                    cs[26] = (char) (cs[40] ^ 0x1c);
                                    cs[23] = (char) (cs[35] ^ 0x54);
                                    cs[17] = (char) (cs[11] ^ 0x11);
                                    cs[7] = (char) (cs[16] ^ 0);
                                    cs[3] = (char) (cs[2] ^ 0);
                                    cs[19] = (char) (cs[26] ^ 8);
                                    cs[32] = (char) (cs[17] ^ 0x42);
                                    cs[33] = (char) (cs[35] ^ 3);
                                    cs[1] = (char) (cs[33] ^ 0x16);
                                    cs[5] = (char) (cs[19] ^ 0x12);
                                    cs[37] = (char) (cs[26] ^ 0x4e);
                                    cs[44] = (char) (cs[33] ^ 0x1e);
                                    cs[30] = (char) (cs[37] ^ 0x45);
                                    cs[46] = (char) (cs[23] ^ 0x45);
                                    cs[39] = (char) (cs[22] ^ 0xa);
                                    cs[14] = (char) (cs[40] ^ 0x17);
                                    cs[9] = (char) (cs[17] ^ 0x10);
                                    cs[28] = (char) (cs[9] ^ 0x1d);
                                    cs[43] = (char) (cs[23] ^ 0x54);
                                    cs[41] = (char) (cs[35] ^ 0x1b);
                                    cs[18] = (char) (cs[14] ^ 0);
                                    cs[29] = (char) (cs[43] ^ 0x1f);
                                    cs[8] = (char) (cs[17] ^ 0x45);
                                    cs[45] = (char) (cs[40] ^ 0x1c);
                                    cs[31] = (char) (cs[33] ^ 0x50);
                                    cs[12] = (char) (cs[24] ^ 0x52);
                                    cs[20] = (char) (cs[28] ^ 0);
                                    cs[36] = (char) (cs[42] ^ 0x1d);
                                    cs[10] = (char) (cs[5] ^ 0x11);
                                    cs[25] = (char) (cs[10] ^ 0xc);
                                    cs[6] = (char) (cs[14] ^ 0xa);
                                    cs[34] = (char) (cs[39] ^ 6);
                                    cs[21] = (char) (cs[17] ^ 0x10);
                                    cs[13] = (char) (cs[3] ^ 1);
                                    cs[15] = (char) (cs[7] ^ 7);
                                    cs[0] = (char) (cs[44] ^ 0xa);
                                    cs[27] = (char) (cs[24] ^ 0x51);
                                    String message = new String(cs).intern();
                                    throw new IllegalStateException(message);
                                }
                                ConfigProvider configProvider = (ConfigProvider) scope;
                                FintsCodec.throwCause(obj);
                            } else {
                                // The first entry also rethrows a failure carried in obj before
                                // doing any work.
                                FintsCodec.throwCause(obj);
                                ConfigProvider configProvider2 = (ConfigProvider) scope;
                                DepotTurnoverFintsKernelTask task = DepotTurnoverFintsKernelTask.this;
                                Invoice invoice = task.account;
                                String str = invoice.reference;
                                // A missing reference or status ends with Outcome.Present(null,
                                // null, 3) without creating a session.
                                if (str == null) {
                                    return new Outcome.Present(null, null, 3);
                                }
                                String str2 = invoice.status;
                                if (str2 == null) {
                                    return new Outcome.Present(null, null, 3);
                                }
                                // The session factory is obtained lazily in synchronized mode
                                // through a KoinLookup on this task, then given the callback
                                // receiver and config callback.
                                TanMediaRequest createSession = ((DepotSessionFactory2) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new KoinLookup(task)).getValue())
                                        .createSession(task.callbackReceiver, task.configCallback);
                                // scope and label are saved before requestTan, so a later resume
                                // enters the label-1 branch with the provider intact.
                                scope = configProvider2;
                                label = 1;
                                SafeContinuation continuation = new SafeContinuation<>(CommonUtils.intercepted(this));
                                createSession.requestTan(str, str2, task.accountId, configProvider2, continuation);
                                // getOrThrow returns SUSPENDED when requestTan has not completed
                                // yet; in that case this method returns and is resumed later,
                                // otherwise obj already holds the result.
                                obj = continuation.getOrThrow();
                                if (obj == suspended) {
                                    return suspended;
                                }
                            }
                            return obj;
                        }
                    }
                    // Blocks the calling thread until the block finishes and casts its result to
                    // Outcome.
                    return (Outcome) LazyFactory.runBlocking(new SpecialCasesCoroutine(null));
                }
                case 1:
                    // fall through
                case 2: {
                    // Both codes take the same path: a missing node gives Outcome.Present(null,
                    // null, 3); otherwise the signer is resolved with the code and an empty
                    // Payload2 is returned.
                    DepotRepository depotRepository = this.depotRepository;
                    Node account = depotRepository.getAccount(accountId);
                    if (account == null) {
                        return new Outcome.Present(null, null, 3);
                    }
                    KeyInfoCodec.resolveSigner(account, depotRepository, resultCode);
                    return new Outcome.Payload2<>(Defaults2.INSTANCE, null);
                }
                case 3:
                    // Code 3 needs no repository access.
                    return new Outcome.Absent();
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } catch (Throwable throwable) {
            // Anything thrown in the switch, including from runBlocking, leaves through
            // sneakyThrow, so checked exceptions pass without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
