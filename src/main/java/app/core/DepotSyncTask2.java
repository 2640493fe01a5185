/*
 * Synchronises the depot-related invoices of one account with a banking kernel. createTasks turns
 * the capability codes found on each invoice into kernel tasks. processResult writes each returned
 * result back through the depot repository as invoice balances, positions, sub-positions and
 * savings plans. The repositories, the sync writer, the session factory and the bank-code lookup
 * sit behind lazily resolved references made in the constructor, and the account is re-read by
 * accountId in every callback instead of being cached. A result is tied back to an invoice by
 * comparing the invoice's postcode with the value the caller's map holds for the result's task id,
 * and handleResultStatus always runs before any result data is stored.
 */
package app.core;

import com.jaldavik.kernel.AccountDto;
import com.jaldavik.kernel.AmountDto;
import com.jaldavik.kernel.BalanceDto;
import com.jaldavik.kernel.BalanceInformationDto;
import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.DateTimeDto;
import com.jaldavik.kernel.DepotEntryAdditionalInfoDto;
import com.jaldavik.kernel.DepotEntryDto;
import com.jaldavik.kernel.DepotFundsOverviewDto;
import com.jaldavik.kernel.DepotFundsPositionDto;
import com.jaldavik.kernel.DepotInformationDto;
import com.jaldavik.kernel.DepotSubEntryDetailsDto;
import com.jaldavik.kernel.DepotSubEntryDto;
import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.FintsAccessDto;
import com.jaldavik.kernel.FundAccountIdentifierDto;
import com.jaldavik.kernel.FundSavingsPlanDto;
import com.jaldavik.kernel.TaskBalance;
import com.jaldavik.kernel.TaskDepotEntries;
import com.jaldavik.kernel.TaskDepotFundsOverview;
import com.jaldavik.kernel.TaskFundSavingsPlansInventory;
import com.jaldavik.kernel.TaskKernel;
import com.jaldavik.kernel.TaskResult;
import com.jaldavik.kernel.TaskResultBalance;
import com.jaldavik.kernel.TaskResultDepotEntries;
import com.jaldavik.kernel.TaskResultDepotFundsOverview;
import com.jaldavik.kernel.TaskResultFundSavingsPlansInventory;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Task object for one sync run over a list of invoices of one account; supportedMethods and
 * serverVersion, read in handleResultStatus, come from the inherited side of the class.
 */
public final class DepotSyncTask2 extends FintsTaskBase implements KoinHost {

    /**
     * Invoices this run covers; the constructor rejects null. createTasks and the TAN request read
     * reference and status from the first element, and processResult searches the list by postcode
     * to find the invoice a result belongs to.
     */
    public final List<Invoice> entries;
    /**
     * Key passed to getAccount in every callback. The account is fetched again each time, so a
     * deleted account is noticed per call and leads to an early return, an Absent-like outcome or
     * resumeWith(1).
     */
    public final long accountId;
    /**
     * Receives callback data in handleCallback and is handed to the session factory when a TAN is
     * requested.
     */
    public final CallbackReceiver syncHandler;
    /**
     * Passed along with syncHandler both to onCallbackData and to createSession.
     */
    public final ConfigCallback settings;
    /**
     * When true, outcomeFor returns Outcome.Absent for every code before the code is even read.
     */
    public final boolean testMode;
    /**
     * Resolved through getDepotRepository; it provides account lookup and persistence, invoice
     * saving, and the transactions, valueRepo and quotes stores that processResult writes to.
     */
    public final LazyRef depotRepository;
    /**
     * Read once in createTasks, to resolve the settings for the first invoice's reference.
     */
    public final LazyRef stockInfoRepository;
    /**
     * Used only by handleResultStatus, to sync the supported methods and to store the session id
     * on the account.
     */
    public final LazyRef syncWriter;
    /**
     * Creates the session that requests a TAN inside outcomeFor.
     */
    public final LazyRef sessionFactory;
    /**
     * Looked up only when processResult has to create a missing fund position for a savings plan.
     */
    public final LazyRef bankCodeRepository;

    /**
     * Stores the arguments as given. Only entries is null-checked, so syncHandler and settings may
     * be null until a callback passes them on.
     */
    public DepotSyncTask2(List<Invoice> entries, long accountId, CallbackReceiver syncHandler,
                          ConfigCallback settings, boolean testMode) {
        super();
        // Six characters are built from fixed XOR constants; the interned text is only the name
        // that Checks.requireNonNullParam reports for entries.
        char[] cs = new char[6];
        cs[5] = (char) (0x41fd ^ 0x418e);
        cs[3] = (char) (cs[5] ^ 0x1c);
        cs[0] = (char) (cs[3] ^ 0xb);
        cs[4] = (char) (cs[3] ^ 0x1b);
        cs[2] = (char) (cs[5] ^ 3);
        cs[1] = (char) (cs[3] ^ 0xa);
        Checks.requireNonNullParam(entries, new String(cs).intern());
        this.entries = entries;
        this.accountId = accountId;
        this.syncHandler = syncHandler;
        this.settings = settings;
        this.testMode = testMode;

        // All five dependencies are wrapped in LazyRef values created with SYNCHRONIZED mode, and
        // each provider receives this task. Nothing is obtained during construction; the values
        // are fetched later through getValue.
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.depotRepository = FintsCodec.createCodec(mode, new AccountRepositoryProvider(this));
        this.stockInfoRepository = FintsCodec.createCodec(mode, new StockInfoProvider(this));
        this.syncWriter = FintsCodec.createCodec(mode, new SyncWriterProvider(this));
        this.sessionFactory = FintsCodec.createCodec(mode, new SessionFactoryProvider(this));
        this.bankCodeRepository = FintsCodec.createCodec(mode, new BankCodeProvider(this));
    }

    /**
     * Derives 17 characters from key. Only cs[11] depends on key directly, and every other element
     * is an XOR of one already set, so the whole text follows from that one seed. The savings-plan
     * branch of processResult uses the text as the name for the pay-period null check.
     */
    private char[] payPeriodCheckChars(int key) {
        char[] cs = new char[17];
        cs[11] = (char) (0xffffd66a ^ key);
        cs[15] = (char) (cs[11] ^ 0x4a);
        cs[10] = (char) (cs[11] ^ 0xb);
        cs[16] = (char) (cs[15] ^ 7);
        cs[7] = (char) (cs[16] ^ 0x4c);
        cs[2] = (char) (cs[16] ^ 0x5d);
        cs[4] = (char) (cs[16] ^ 0x48);
        cs[12] = (char) (cs[16] ^ 1);
        cs[1] = (char) (cs[2] ^ 0x11);
        cs[6] = (char) (cs[11] ^ 0x34);
        cs[13] = (char) (cs[15] ^ 0);
        cs[14] = (char) (cs[1] ^ 0x4b);
        cs[5] = (char) (cs[11] ^ 0x1d);
        cs[3] = (char) (cs[5] ^ 0x29);
        cs[0] = (char) (cs[12] ^ 0x4f);
        cs[9] = (char) (cs[3] ^ 0x39);
        cs[8] = (char) (cs[5] ^ 0xb);
        return cs;
    }

    /**
     * Static because the static aggregateEntries calls it. cs[0] is seeded from key and the other
     * six characters are XORed from earlier ones; the interned result names the running-sum null
     * checks in aggregateEntries.
     */
    private static char[] sumCheckChars(int key) {
        char[] cs = new char[7];
        cs[0] = (char) (0xffffaf32 ^ key);
        cs[6] = (char) (cs[0] ^ 0x11);
        cs[2] = (char) (cs[0] ^ 0);
        cs[4] = (char) (cs[0] ^ 0);
        cs[3] = (char) (cs[6] ^ 0x19);
        cs[5] = (char) (cs[4] ^ 0xb);
        cs[1] = (char) (cs[5] ^ 2);
        return cs;
    }

    /**
     * Three characters seeded from key. createTasks compares the result with an invoice's codes to
     * decide whether to add a TaskDepotEntries.
     */
    private char[] depotEntriesCodeChars(int key) {
        char[] cs = new char[3];
        cs[0] = (char) (0xffffbef1 ^ key);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[1] = (char) (cs[2] ^ 0x14);
        return cs;
    }

    /**
     * Three characters derived from key. processResult uses the result as baseCurrency, the
     * currency the saldo currency is compared against when deciding how to compute the cost value.
     */
    private char[] currencyCodeChars(int key) {
        char[] cs = new char[3];
        cs[0] = (char) (0x6ed2 ^ key);
        cs[1] = (char) (cs[0] ^ 1);
        cs[2] = (char) (cs[1] ^ 2);
        return cs;
    }

    /**
     * Gives the code that makes createTasks add a TaskDepotFundsOverview for an invoice.
     */
    private char[] fundsOverviewCodeChars(int key) {
        char[] cs = new char[3];
        cs[0] = (char) (0xffffc82e ^ key);
        cs[1] = (char) (cs[0] ^ 7);
        cs[2] = (char) (cs[1] ^ 7);
        return cs;
    }

    /**
     * Three characters, with cs[1] seeded from key. The funds-overview branch uses the result as
     * the fallback fund currency and as the currency for which the detected buyout price is not
     * kept.
     */
    private char[] fundCurrencyChars(int key) {
        char[] cs = new char[3];
        cs[1] = (char) (0x19dc ^ key);
        cs[0] = (char) (cs[1] ^ 0x10);
        cs[2] = (char) (cs[1] ^ 7);
        return cs;
    }

    /**
     * Ignores key and returns a zero-length array; createTasks interns it as the mode when the
     * resolved settings supply none.
     */
    private char[] emptyModeChars(int key) {
        return new char[0];
    }

    /**
     * 23 characters seeded through cs[21]. The interned text names the null checks on a depot
     * entry's list of sub-entries.
     */
    private char[] subEntriesCheckChars(int key) {
        char[] cs = new char[23];
        cs[21] = (char) (0x5444 ^ key);
        cs[14] = (char) (cs[21] ^ 0x5c);
        cs[13] = (char) (cs[21] ^ 0x5a);
        cs[19] = (char) (cs[21] ^ 0);
        cs[2] = (char) (cs[19] ^ 0x5a);
        cs[1] = (char) (cs[2] ^ 0x11);
        cs[4] = (char) (cs[2] ^ 0x11);
        cs[5] = (char) (cs[4] ^ 0x15);
        cs[12] = (char) (cs[2] ^ 0x1a);
        cs[9] = (char) (cs[1] ^ 0x10);
        cs[3] = (char) (cs[5] ^ 0x34);
        cs[10] = (char) (cs[21] ^ 0x4c);
        cs[11] = (char) (cs[19] ^ 0x6b);
        cs[6] = (char) (cs[14] ^ 0x1d);
        cs[17] = (char) (cs[19] ^ 0x5d);
        cs[15] = (char) (cs[9] ^ 0x1c);
        cs[0] = (char) (cs[5] ^ 0x17);
        cs[22] = (char) (cs[4] ^ 0x4c);
        cs[8] = (char) (cs[21] ^ 0x7d);
        cs[18] = (char) (cs[13] ^ 0x5c);
        cs[20] = (char) (cs[3] ^ 0x6a);
        cs[16] = (char) (cs[1] ^ 0);
        cs[7] = (char) (cs[4] ^ 0x11);
        return cs;
    }

    /**
     * Ignores key and returns a zero-length array. processResult interns it once and uses it
     * wherever a missing code, designation, depot key, ISIN, name or reference needs a non-null
     * replacement.
     */
    private char[] emptyTextChars(int key) {
        return new char[0];
    }

    /**
     * Gives the code that lets createTasks add a TaskBalance, but only when no depot task was
     * added for the same invoice.
     */
    private char[] balanceCodeChars(int key) {
        char[] cs = new char[3];
        cs[2] = (char) (0xffffaefa ^ key);
        cs[1] = (char) (cs[2] ^ 0xd);
        cs[0] = (char) (cs[1] ^ 0x12);
        return cs;
    }

    /**
     * Builds 50 characters, all traced back to the seed at cs[33] through chained XORs. The result
     * names the null checks on the two substrings cut from a sub-entry's depot key.
     */
    private char[] substringCheckChars(int key) {
        char[] cs = new char[50];
        cs[33] = (char) (0xffffeb2c ^ key);
        cs[23] = (char) (cs[33] ^ 0x13);
        cs[36] = (char) (cs[33] ^ 0x10);
        cs[34] = (char) (cs[36] ^ 0x2d);
        cs[5] = (char) (cs[34] ^ 0x28);
        cs[13] = (char) (cs[36] ^ 8);
        cs[30] = (char) (cs[23] ^ 0x13);
        cs[41] = (char) (cs[34] ^ 0x2c);
        cs[18] = (char) (cs[30] ^ 0x27);
        cs[32] = (char) (cs[13] ^ 0x1e);
        cs[28] = (char) (cs[18] ^ 0x7b);
        cs[43] = (char) (cs[33] ^ 0x10);
        cs[10] = (char) (cs[41] ^ 0x13);
        cs[27] = (char) (cs[23] ^ 0);
        cs[9] = (char) (cs[34] ^ 0x28);
        cs[48] = (char) (cs[30] ^ 0xc);
        cs[39] = (char) (cs[13] ^ 0x40);
        cs[21] = (char) (cs[32] ^ 0x1b);
        cs[0] = (char) (cs[10] ^ 2);
        cs[15] = (char) (cs[39] ^ 0x42);
        cs[3] = (char) (cs[39] ^ 0x5f);
        cs[2] = (char) (cs[23] ^ 0xe);
        cs[16] = (char) (cs[13] ^ 0xb);
        cs[31] = (char) (cs[3] ^ 0x12);
        cs[24] = (char) (cs[10] ^ 0x2050);
        cs[22] = (char) (cs[2] ^ 7);
        cs[12] = (char) (cs[39] ^ 2);
        cs[17] = (char) (cs[23] ^ 0x49);
        cs[40] = (char) (cs[41] ^ 0x45);
        cs[45] = (char) (cs[32] ^ 0x1c);
        cs[37] = (char) (cs[10] ^ 0x13);
        cs[42] = (char) (cs[36] ^ 0xa);
        cs[11] = (char) (cs[21] ^ 8);
        cs[47] = (char) (cs[42] ^ 0xb);
        cs[20] = (char) (cs[47] ^ 0x17);
        cs[14] = (char) (cs[20] ^ 0x13);
        cs[4] = (char) (cs[20] ^ 0x52);
        cs[19] = (char) (cs[39] ^ 0x58);
        cs[7] = (char) (cs[32] ^ 0x52);
        cs[38] = (char) (cs[43] ^ 0x1c);
        cs[8] = (char) (cs[21] ^ 3);
        cs[44] = (char) (cs[43] ^ 0x2d);
        cs[1] = (char) (cs[47] ^ 0xd);
        cs[49] = (char) (cs[15] ^ 0x47);
        cs[25] = (char) (cs[31] ^ 8);
        cs[6] = (char) (cs[1] ^ 0x1b);
        cs[46] = (char) (cs[21] ^ 0xd);
        cs[29] = (char) (cs[30] ^ 7);
        cs[26] = (char) (cs[28] ^ 0x46);
        cs[35] = (char) (cs[40] ^ 0x4e);
        return cs;
    }

    // Sums the grouped positions into one aggregated position per group.
    public static ArrayList aggregateEntries(List entries) {
        // Positions are grouped by PositionCalculator.groupByKey. Each group yields exactly one
        // new Charge, so the returned list has one element per group, and the input list is only
        // read.
        ArrayList newList = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) PositionCalculator.groupByKey(entries).entrySet()) {
            // All running values start at zero. lowerSum and upperSum are nullable: once one
            // charge in the group lacks that limit they become null and stay null, while a missing
            // average or amount is just skipped.
            BigDecimal upperSum = BigDecimal.ZERO;
            Iterator iterator = ((Iterable) entry.getValue()).iterator();
            BigDecimal amountSum = upperSum;
            BigDecimal averageSum = amountSum;
            BigDecimal lowerSum = averageSum;
            boolean enabled = false;
            boolean hidden = false;
            boolean recurring = false;
            BigDecimal quantitySum = lowerSum;
            String msg;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The check text is rebuilt on every pass, including the final pass that breaks,
                // because msg is read again after the loop for the check on quantitySum.
                char[] cs = sumCheckChars(2084505801 - 1673484652 - 6);
                msg = new String(cs).intern();
                if (!hasNext) {
                    break;
                }
                Charge charge = (Charge) iterator.next();
                Checks.checkNotNullNamed(quantitySum, msg);
                // quantitySum accumulates charge.price. For example, two charges priced 10 and 5
                // give 15, which copyWith receives in the slot passed quantitySum.
                quantitySum = quantitySum.add(charge.price);
                char[] addChars = addResultCheckChars(993788996 - 144828307 + 70);
                String addMsg = new String(addChars).intern();
                Checks.checkNotNullNamed(quantitySum, addMsg);
                BigDecimal average = charge.average;
                if (average != null) {
                    Checks.checkNotNullNamed(averageSum, msg);
                    averageSum = averageSum.add(average);
                    Checks.checkNotNullNamed(averageSum, addMsg);
                }
                BigDecimal amount = charge.amount;
                if (amount != null) {
                    Checks.checkNotNullNamed(amountSum, msg);
                    amountSum = amountSum.add(amount);
                    Checks.checkNotNullNamed(amountSum, addMsg);
                }
                BigDecimal lowerLimit = charge.lowerLimit;
                // Example: lower limits 2 and 3 give lowerSum 5. Limits 2 and null give null, and
                // a third charge with limit 4 cannot restore it, because the sum is already null.
                if (lowerSum != null && lowerLimit != null) {
                    lowerSum = lowerSum.add(lowerLimit);
                    Checks.checkNotNullNamed(lowerSum, addMsg);
                } else {
                    lowerSum = null;
                }
                BigDecimal upperLimit = charge.upperLimit;
                if (upperSum != null && upperLimit != null) {
                    upperSum = upperSum.add(upperLimit);
                    Checks.checkNotNullNamed(upperSum, addMsg);
                } else {
                    upperSum = null;
                }
                // The three flags are ORed over the group, so one enabled, hidden or recurring
                // charge marks the aggregate.
                if (charge.enabled) {
                    enabled = true;
                }
                if (charge.hidden) {
                    hidden = true;
                }
                if (charge.recurring) {
                    recurring = true;
                }
            }
            // The aggregate is a copy of the first charge of the group with the summed amount,
            // quantity, flags, limits and average put in. The nulls and the trailing constant for
            // the other slots are passed unchanged to copyWith.
            Charge first = (Charge) ListUtils.first((List) entry.getValue());
            Checks.checkNotNullNamed(quantitySum, msg);
            newList.add(Charge.copyWith(first, null, amountSum, null, null, null, null, null, null, null, null, null, null, null, null,
                    quantitySum, null, enabled, hidden, recurring, lowerSum, upperSum, averageSum, null, null, null, null, -246677545));
        }
        return newList;
    }

    /**
     * Second of the two codes an invoice must carry before the savings-plan branch looks up the
     * bank-code entry for a new fund position.
     */
    private char[] secondFundCodeChars(int key) {
        char[] cs = new char[3];
        cs[1] = (char) (0x43c5 ^ key);
        cs[0] = (char) (cs[1] ^ 2);
        cs[2] = (char) (cs[0] ^ 0xb);
        return cs;
    }

    /**
     * 22 characters seeded through cs[2]; the text names the null check on the quantity sum's
     * starting value in the depot-entries branch.
     */
    private char[] zeroValueCheckChars(int key) {
        char[] cs = new char[22];
        cs[2] = (char) (0xffffe82a ^ key);
        cs[16] = (char) (cs[2] ^ 3);
        cs[8] = (char) (cs[2] ^ 0x18);
        cs[3] = (char) (cs[16] ^ 0x1a);
        cs[17] = (char) (cs[16] ^ 1);
        cs[13] = (char) (cs[3] ^ 1);
        cs[15] = (char) (cs[17] ^ 0x22);
        cs[14] = (char) (cs[13] ^ 0x1b);
        cs[9] = (char) (cs[16] ^ 7);
        cs[6] = (char) (cs[17] ^ 8);
        cs[1] = (char) (cs[15] ^ 0x2d);
        cs[4] = (char) (cs[6] ^ 3);
        cs[19] = (char) (cs[16] ^ 0x47);
        cs[20] = (char) (cs[19] ^ 1);
        cs[10] = (char) (cs[15] ^ 0x25);
        cs[12] = (char) (cs[20] ^ 7);
        cs[18] = (char) (cs[4] ^ 2);
        cs[11] = (char) (cs[18] ^ 0x14);
        cs[21] = (char) (cs[12] ^ 7);
        cs[7] = (char) (cs[13] ^ 0x5c);
        cs[0] = (char) (cs[18] ^ 0x11);
        cs[5] = (char) (cs[12] ^ 0x61);
        return cs;
    }

    /**
     * Chooses the currency a depot position is recorded in. If the saldo currency equals a fixed
     * three-character code, the depot currency from the additional info is returned; otherwise the
     * currency of the cost price is returned. Either path gives null when the additional info or
     * cost price is missing. getSaldoAmount() is dereferenced without a test, so the entry must
     * carry a saldo amount.
     */
    public static String currencyOf(DepotEntryDto entry) {
        String curISO = entry.getSaldoAmount().getCurrency();
        // The comparison uses nullSafeEquals, so a null saldo currency does not match and takes
        // the cost-price path.
        char[] cc = new char[3];
        cc[1] = (char) (0xfffff894 ^ 0xfffff8db);
        cc[0] = (char) (cc[1] ^ 1);
        cc[2] = (char) (cc[0] ^ 3);
        boolean matches = Checks.nullSafeEquals(curISO, new String(cc).intern());
        DepotEntryAdditionalInfoDto details = entry.getDepotEntryAdditionalInfo();
        String currency = null;
        if (matches) {
            return details != null ? details.getDepotCurrency() : currency;
        }
        if (details != null) {
            AmountDto costPrice = details.getCostPrice();
            if (costPrice != null) {
                currency = costPrice.getCurrency();
            }
        }
        return currency;
    }

    /**
     * Static helper for aggregateEntries; the interned text names the checks made right after each
     * BigDecimal addition.
     */
    private static char[] addResultCheckChars(int key) {
        char[] cs = new char[15];
        cs[6] = (char) (0x1c93 ^ key);
        cs[10] = (char) (cs[6] ^ 0x10);
        cs[1] = (char) (cs[10] ^ 0x1c);
        cs[5] = (char) (cs[10] ^ 0x15);
        cs[0] = (char) (cs[1] ^ 0x1c);
        cs[14] = (char) (cs[1] ^ 0x41);
        cs[8] = (char) (cs[14] ^ 1);
        cs[9] = (char) (cs[14] ^ 0x46);
        cs[3] = (char) (cs[5] ^ 0x12);
        cs[11] = (char) (cs[8] ^ 0x40);
        cs[12] = (char) (cs[9] ^ 0xa);
        cs[13] = (char) (cs[6] ^ 0x16);
        cs[2] = (char) (cs[11] ^ 1);
        cs[4] = (char) (cs[9] ^ 0x41);
        cs[7] = (char) (cs[8] ^ 0x4c);
        return cs;
    }

    /**
     * A sub-entry counts as active only if it passes up to three tests. When its saldo currency
     * differs from a fixed code, its parsed saldo amount must be above zero. Its saldo qualifier
     * must differ from a fixed four-character code, and it must not be locked. Example: a
     * differing currency with amount "0" returns false at once, while the matching currency skips
     * the amount test entirely.
     */
    public static boolean isActiveSubEntry(DepotSubEntryDto subEntry) {
        String currency = subEntry.getSaldoAmount().getCurrency();
        char[] cc = new char[3];
        cc[0] = (char) (0xffff8975 ^ 0xffff893b);
        cc[2] = (char) (cc[0] ^ 3);
        cc[1] = (char) (cc[2] ^ 2);
        if (!Checks.nullSafeEquals(currency, new String(cc).intern())) {
            // The amount string must be non-null here, or the named check fails before any
            // parsing.
            String amountStr = subEntry.getSaldoAmount().getAmountStr();
            char[] cc1 = new char[17];
            cc1[13] = (char) (0xffffa466 ^ 0xffffa448);
            cc1[9] = (char) (cc1[13] ^ 0x7d);
            cc1[8] = (char) (cc1[9] ^ 0x27);
            cc1[10] = (char) (cc1[8] ^ 0);
            cc1[14] = (char) (cc1[10] ^ 0x5a);
            cc1[1] = (char) (cc1[9] ^ 0x36);
            cc1[2] = (char) (cc1[14] ^ 0x5a);
            cc1[4] = (char) (cc1[8] ^ 0x19);
            cc1[15] = (char) (cc1[2] ^ 0x5a);
            cc1[6] = (char) (cc1[2] ^ 1);
            cc1[5] = (char) (cc1[8] ^ 0x1b);
            cc1[11] = (char) (cc1[2] ^ 6);
            cc1[12] = (char) (cc1[4] ^ 0x45);
            cc1[7] = (char) (cc1[4] ^ 3);
            cc1[0] = (char) (cc1[13] ^ 0x49);
            cc1[3] = (char) (cc1[15] ^ 0x6f);
            cc1[16] = (char) (cc1[14] ^ 7);
            Checks.checkNotNullNamed(amountStr, new String(cc1).intern());
            // compareTo ignores scale, so "0.00" also counts as not positive.
            if (AppUtils2.parseBigDecimal(amountStr).compareTo(BigDecimal.ZERO) <= 0) {
                return false;
            }
        }
        String qualifier = subEntry.getSaldoQualifier();
        char[] cc2 = new char[4];
        cc2[0] = (char) (0x3075 ^ 0x3037);
        cc2[3] = (char) (cc2[0] ^ 9);
        cc2[2] = (char) (cc2[3] ^ 4);
        cc2[1] = (char) (cc2[2] ^ 3);
        // nullSafeEquals lets a null qualifier pass the qualifier test; the lock flag is read with
        // getLocked() as the last step.
        return !Checks.nullSafeEquals(qualifier, new String(cc2).intern()) && !subEntry.getLocked();
    }

    /**
     * 12 characters from the seed at cs[0]. The text names the null checks on a savings plan's
     * ISIN, both before and after a missing position is created.
     */
    private char[] isinCheckChars(int key) {
        char[] cs = new char[12];
        cs[0] = (char) (0x21aa ^ key);
        cs[3] = (char) (cs[0] ^ 0x2e);
        cs[5] = (char) (cs[3] ^ 0x20);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[1] = (char) (cs[5] ^ 0xc);
        cs[9] = (char) (cs[3] ^ 0x67);
        cs[10] = (char) (cs[3] ^ 0x67);
        cs[6] = (char) (cs[9] ^ 0x40);
        cs[8] = (char) (cs[5] ^ 0x47);
        cs[4] = (char) (cs[2] ^ 7);
        cs[7] = (char) (cs[8] ^ 6);
        cs[11] = (char) (cs[1] ^ 0x4c);
        return cs;
    }

    /**
     * First of the two codes required before the bank-code entry is looked up.
     */
    private char[] firstFundCodeChars(int key) {
        char[] cs = new char[3];
        cs[1] = (char) (0xfffffe0e ^ key);
        cs[0] = (char) (cs[1] ^ 7);
        cs[2] = (char) (cs[0] ^ 0);
        return cs;
    }

    /**
     * Names the map parameter in processResult's null check.
     */
    private char[] mapParamChars(int key) {
        char[] cs = new char[17];
        cs[10] = (char) (0xfffff6ce ^ key);
        cs[3] = (char) (cs[10] ^ 0x2f);
        cs[11] = (char) (cs[10] ^ 0x21);
        cs[1] = (char) (cs[3] ^ 0xa);
        cs[9] = (char) (cs[1] ^ 9);
        cs[7] = (char) (cs[9] ^ 1);
        cs[4] = (char) (cs[11] ^ 0x2c);
        cs[16] = (char) (cs[3] ^ 0x19);
        cs[14] = (char) (cs[3] ^ 0x1f);
        cs[12] = (char) (cs[1] ^ 0x11);
        cs[8] = (char) (cs[9] ^ 0x1c);
        cs[2] = (char) (cs[3] ^ 0x18);
        cs[0] = (char) (cs[3] ^ 0x1f);
        cs[6] = (char) (cs[11] ^ 0x32);
        cs[5] = (char) (cs[4] ^ 0x2d);
        cs[15] = (char) (cs[11] ^ 0x2b);
        cs[13] = (char) (cs[14] ^ 0x1b);
        return cs;
    }

    /**
     * Names the check that runs after each sub-entry saldo is added to the position quantity.
     */
    private char[] subEntrySumCheckChars(int key) {
        char[] cs = new char[15];
        cs[6] = (char) (0x4bd9 ^ key);
        cs[3] = (char) (cs[6] ^ 0x17);
        cs[4] = (char) (cs[3] ^ 0x5d);
        cs[5] = (char) (cs[4] ^ 0x4f);
        cs[9] = (char) (cs[6] ^ 0xb);
        cs[14] = (char) (cs[4] ^ 7);
        cs[8] = (char) (cs[4] ^ 6);
        cs[10] = (char) (cs[8] ^ 0x5c);
        cs[11] = (char) (cs[5] ^ 9);
        cs[0] = (char) (cs[6] ^ 0x10);
        cs[1] = (char) (cs[10] ^ 0x1c);
        cs[12] = (char) (cs[10] ^ 0x11);
        cs[2] = (char) (cs[8] ^ 0x41);
        cs[13] = (char) (cs[0] ^ 6);
        cs[7] = (char) (cs[1] ^ 0xc);
        return cs;
    }

    /**
     * Returns a single character derived from key; processResult joins security designations with
     * it.
     */
    private char[] separatorChars(int key) {
        return new char[]{(char) (0xffffe313 ^ key)};
    }

    /**
     * Names the result parameter in processResult's null check.
     */
    private char[] resultParamChars(int key) {
        char[] cs = new char[6];
        cs[5] = (char) (0x12f6 ^ key);
        cs[1] = (char) (cs[5] ^ 0x11);
        cs[3] = (char) (cs[1] ^ 0x10);
        cs[4] = (char) (cs[1] ^ 9);
        cs[2] = (char) (cs[3] ^ 6);
        cs[0] = (char) (cs[1] ^ 0x17);
        return cs;
    }

    /**
     * Gives the code that makes createTasks add a TaskFundSavingsPlansInventory.
     */
    private char[] savingsPlansCodeChars(int key) {
        char[] cs = new char[3];
        cs[1] = (char) (0xffffa8e9 ^ key);
        cs[0] = (char) (cs[1] ^ 2);
        cs[2] = (char) (cs[0] ^ 6);
        return cs;
    }

    /**
     * 18 characters. The interned text names every null check on a result's DTO list in
     * processResult.
     */
    private char[] resultDtosCheckChars(int key) {
        char[] cs = new char[18];
        cs[8] = (char) (0xffffc3a4 ^ key);
        cs[9] = (char) (cs[8] ^ 0x30);
        cs[10] = (char) (cs[9] ^ 0x30);
        cs[0] = (char) (cs[8] ^ 0x13);
        cs[15] = (char) (cs[9] ^ 0x6a);
        cs[2] = (char) (cs[8] ^ 0);
        cs[1] = (char) (cs[15] ^ 0x4b);
        cs[6] = (char) (cs[9] ^ 0x31);
        cs[13] = (char) (cs[6] ^ 0x5d);
        cs[12] = (char) (cs[15] ^ 0x5d);
        cs[14] = (char) (cs[13] ^ 6);
        cs[5] = (char) (cs[9] ^ 0x37);
        cs[3] = (char) (cs[6] ^ 0x27);
        cs[7] = (char) (cs[0] ^ 0xb);
        cs[17] = (char) (cs[8] ^ 0x5d);
        cs[11] = (char) (cs[7] ^ 3);
        cs[4] = (char) (cs[11] ^ 0xa);
        cs[16] = (char) (cs[11] ^ 0x41);
        return cs;
    }

    // Builds the kernel tasks for every entry according to its capability codes.
    @Override
    public final List<TaskKernel> createTasks() {
        // A missing account, or no bank reference on the first entry, gives no tasks at all. The
        // result is then the shared EmptyList instance.
        Node account = getDepotRepository().getAccount(accountId);
        // The same EmptyList instance also serves as the fallback tag list further down.
        EmptyList emptyList = EmptyList.INSTANCE;
        if (account == null) {
            return emptyList;
        }
        List<Invoice> entryList = entries;
        // Only the first invoice supplies the bank reference and status for the access data. The
        // remaining invoices share that access and differ only in their account DTO.
        String reference = ListUtils.<Invoice>first(entryList).reference;
        if (reference == null) {
            return emptyList;
        }
        // Settings are resolved once, for the first reference. When none exist, the size falls
        // back to 0, the tags to the empty list and the mode to the zero-length text.
        Settings2 info = ((DataSource2) this.stockInfoRepository.getValue()).resolve(reference);
        // ownerId stays 0 unless the account has an owner with a non-null id.
        long ownerId = 0L;
        long infoSize = info != null ? info.size : 0L;
        String status = ListUtils.<Invoice>first(entryList).status;
        DepotKey2 owner = account.owner;
        if (owner != null) {
            Long id = owner.id;
            if (id != null) {
                ownerId = id;
            }
        }
        String label = account.label;
        String title = account.title;
        List tags;
        if (info == null || (tags = info.tags) == null) {
            tags = emptyList;
        }
        String mode;
        if (info == null || (mode = info.mode) == null) {
            char[] cs = emptyModeChars(-32 - 1099052477 ^ 0xe53167f9);
            mode = new String(cs).intern();
        }
        String tag = account.tag;
        DepotRepository repository = getDepotRepository();
        // The stored pair found for the reference contributes its second value to the access data,
        // or null when nothing is stored.
        StringPair accessInfo = repository.store.find(reference);
        // A single FintsAccessDto is built here and shared by every task created below.
        FintsAccessDto accessDto = buildAccessDto(reference, status, title, label, ownerId, infoSize, mode, tags, tag,
                accessInfo != null ? accessInfo.second : null);
        ArrayList<TaskKernel> tasks = new ArrayList<>();
        // Each invoice is handled on its own. One invoice can yield up to three tasks, because the
        // balance task is only added when neither depot task was.
        for (Invoice entry : entryList) {
            AccountDto accountDto = toAccountDto(entry);
            Iterable lines = entry.lines;
            // A code is taken from every tagged range of the invoice. The fixed codes below are
            // then tested with contains, so duplicate or extra codes change nothing.
            ArrayList codes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(lines, 10));
            for (TaggedRange range : (Iterable<TaggedRange>) lines) {
                codes.add(AppHelpers.tagSegment(range));
            }
            // Example: codes holding both the depot-entries code and the balance code give only a
            // TaskDepotEntries, while the balance code alone gives a TaskBalance.
            boolean depotTaskAdded = false;
            char[] entriesCode = depotEntriesCodeChars((0x3543dc83 ^ 0x758562dd) + 72);
            if (codes.contains(new String(entriesCode).intern())) {
                tasks.add(new TaskDepotEntries(accessDto, accountDto));
                depotTaskAdded = true;
            }
            char[] fundsCode = fundsOverviewCodeChars(1609790028 - 86878731 + 39);
            if (codes.contains(new String(fundsCode).intern())) {
                tasks.add(new TaskDepotFundsOverview(accessDto, accountDto));
                depotTaskAdded = true;
            }
            char[] plansCode = savingsPlansCodeChars(80591377 + 1590161039 + 15);
            if (codes.contains(new String(plansCode).intern())) {
                // The savings-plan task is the only one given a task id, taken from the invoice
                // id, and it is told to leave out completed contracts.
                TaskFundSavingsPlansInventory inventory = new TaskFundSavingsPlansInventory(accessDto, accountDto);
                inventory.setShowCompletedContracts(false);
                inventory.setTaskId(String.valueOf(entry.invoiceId));
                tasks.add(inventory);
            }
            // The balance is only requested when no depot task covers the entry.
            if (!depotTaskAdded) {
                char[] balanceCode = balanceCodeChars(559332816 - -1278931087 + 87);
                if (codes.contains(new String(balanceCode).intern())) {
                    tasks.add(new TaskBalance(accessDto, accountDto));
                }
            }
        }
        // May be empty when no invoice carries a known code; unlike the early returns, this is
        // always a new list.
        return tasks;
    }

    /**
     * Forwards callback data to syncHandler after filling it with values from the account. When
     * the account is gone, or FintsTaskBase.fillCallbackValues reports false, cont is resumed with
     * 1; otherwise cont is handed on to syncHandler.
     */
    @Override
    public final void handleCallback(CFCallbackData cbData, SafeContinuation cont) {
        Node account = getDepotRepository().getAccount(accountId);
        if (account == null) {
            cont.resumeWith(1);
            return;
        }
        Invoice last;
        TanMediaEntry parent;
        DepotKey2 owner;
        // Status comes from the last invoice, not the first as in createTasks. The parent's TAN
        // media name is passed in two slots, and with no owner String.valueOf receives a null Long
        // and yields the text "null".
        ServiceCredentials values = new ServiceCredentials(account.label,
                (last = ListUtils.lastOrNull(entries)) != null ? last.status : null, account.title,
                (parent = account.parent) != null ? parent.tanMediaName : null, parent != null ? parent.tanMediaName : null,
                String.valueOf((owner = account.owner) != null ? owner.id : null));
        if (FintsTaskBase.fillCallbackValues(cbData, values)) {
            // The task type passed is BALANCE for every callback of this task.
            syncHandler.onCallbackData(cbData, cont, account, settings, TaskType.BALANCE);
        } else {
            cont.resumeWith(1);
        }
    }

    /**
     * Empty; cancelling leaves every field and stored record as it is.
     */
    @Override
    public final void cancel() {
    }

    /**
     * Resolves the registry through KoinHost.KoinProvider on each call instead of storing it.
     */
    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }

    /**
     * Stores one kernel result. The order matters: handleResultStatus runs first, then any changed
     * client system id is saved on the account, and only when the status is not failed is the
     * result dispatched by its concrete type to one of four branches. Each branch first looks for
     * the invoice whose postcode equals the value mapped to the result's task id.
     */
    @Override
    public final void processResult(TaskResult result, HashMap<String, String> map) {
        char[] resultChars = resultParamChars(1190997097 - 130685410 - 5);
        Checks.requireNonNullParam(result, new String(resultChars).intern());
        char[] mapChars = mapParamChars((0x7b4e4c48 ^ 0x4b2ba67) + 91);
        Checks.requireNonNullParam(map, new String(mapChars).intern());
        handleResultStatus(result, map);
        Iterable resultDtos = result.getResultDtos();
        char[] dtosChars = resultDtosCheckChars((0x7f389208 ^ 0x4fd6517f) + 89);
        String dtosMessage = new String(dtosChars).intern();
        Checks.checkNotNullNamed(resultDtos, dtosMessage);
        // Store a changed client system id on the account.
        for (DtoBase base : (Iterable<DtoBase>) resultDtos) {
            // Every FintsAccessDto in the result is examined, and the account is reloaded for each
            // one, so an id saved for one DTO becomes the tag compared against the next.
            if (!(base instanceof FintsAccessDto)) {
                continue;
            }
            Node account = getDepotRepository().getAccount(accountId);
            if (account == null) {
                break;
            }
            String clientSystemId = ((FintsAccessDto) base).getClientSystemId();
            if (!Checks.nullSafeEquals(account.tag, clientSystemId)) {
                Checks.checkNotNull(clientSystemId);
                // A blank id is never stored, even when it differs from the current tag; a null id
                // already fails checkNotNull on the line before.
                if (!TextChecks.isBlank(clientSystemId)) {
                    account.tag = clientSystemId;
                    getDepotRepository().persistAccount(account);
                }
            }
        }
        // A failed status stops processing here, after status handling and the client id update
        // have already run.
        if (!DtoUtils.hasFailedStatus(AppUtils2.listOf(result.getStatus()))) {
            boolean isDepotEntries = result instanceof TaskResultDepotEntries;
            // empty replaces missing text values in all the branches below.
            char[] emptyChars = emptyTextChars((0x3d9d8ab0 ^ 0x513aaf4b) - 127);
            String empty = new String(emptyChars).intern();
            Iterable allEntries = entries;
            if (isDepotEntries) {
                TaskResult entriesResult = (TaskResultDepotEntries) result;
                Iterator iterator = allEntries.iterator();
                Object candidate;
                // Linear search for the first invoice whose postcode equals the mapped value. When
                // nothing matches, candidate ends as null, and a missing mapping still matches an
                // invoice whose postcode is also null.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Checks.nullSafeEquals(((Invoice) candidate).postcode, map.get(entriesResult.getTaskId())));
                Invoice entry = (Invoice) candidate;
                // Without a matching invoice the result is dropped.
                if (entry == null) {
                    return;
                }
                List<DtoBase> entryDtos = entriesResult.getResultDtos();
                Checks.checkNotNullNamed(entryDtos, dtosMessage);
                List dtoList = ListUtils.toList(entryDtos);
                // An empty DTO list still updates the invoice: subtotal becomes zero, the due date
                // becomes now, and deleteById is called with the invoice id, so the depot is
                // recorded as empty.
                if (dtoList.isEmpty()) {
                    entry.subtotal = BigDecimal.ZERO;
                    long currentTimeMillis = System.currentTimeMillis();
                    entry.dueDate = new Date(currentTimeMillis);
                    getDepotRepository().save(entry);
                    DepotRepository repository = getDepotRepository();
                    long entryId = entry.invoiceId;
                    repository.transactions.deleteById(entryId);
                    return;
                }
                ArrayList infos = new ArrayList<>();
                for (Object item : dtoList) {
                    if (item instanceof DepotInformationDto) {
                        infos.add(item);
                    }
                }
                // Each DepotInformationDto overwrites the subtotal, saves the invoice and calls
                // deleteById with the invoice id before inserting its own positions, so a later
                // info object runs that delete after the earlier one's inserts.
                for (DepotInformationDto info : (ArrayList<DepotInformationDto>) infos) {
                    AmountDto totalValueOfContentAmount = info.getTotalValueOfContentAmount();
                    String totalValueStr;
                    BigDecimal totalValue;
                    if (totalValueOfContentAmount != null
                            && (totalValueStr = totalValueOfContentAmount.getAmountStr()) != null) {
                        totalValue = AppUtils2.parseBigDecimal(totalValueStr);
                    } else {
                        // A missing total leaves subtotal null, unlike the zero set for an empty
                        // DTO list.
                        totalValue = null;
                    }
                    // the depot's balance is the invoice's subtotal (its balance field is the day's change in percent)
                    entry.subtotal = totalValue;
                    long currentTimeMillis = System.currentTimeMillis();
                    entry.dueDate = new Date(currentTimeMillis);
                    getDepotRepository().save(entry);
                    DepotRepository repository = getDepotRepository();
                    long entryId = entry.invoiceId;
                    repository.transactions.deleteById(entryId);
                    List depotEntries = info.getDepotEntries();
                    if (depotEntries == null) {
                        depotEntries = EmptyList.INSTANCE;
                    }
                    // Null depot entries are skipped. Each remaining entry becomes one Charge plus
                    // one TransactionRecord per sub-entry.
                    for (DepotEntryDto depotEntry : (ArrayList<DepotEntryDto>) ListUtils.filterNotNull(depotEntries)) {
                        long positionEntryId = entry.invoiceId;
                        String securityCode = depotEntry.getSecurityCode();
                        String code = securityCode == null ? empty : securityCode;
                        List<String> securityDesignations = depotEntry.getSecurityDesignations();
                        String designation;
                        if (securityDesignations != null) {
                            char[] separator = separatorChars(1019128094 + 543701465 + 60);
                            // Designations are joined with the single separator character into one
                            // string.
                            designation = ListUtils.joinToString(securityDesignations, new String(separator).intern(), null, null, null, 62);
                        } else {
                            designation = empty;
                        }
                        AmountDto depotValueAmount = depotEntry.getDepotValueAmount();
                        String depotValueStr;
                        BigDecimal depotValue;
                        if (depotValueAmount != null && (depotValueStr = depotValueAmount.getAmountStr()) != null) {
                            depotValue = AppUtils2.parseBigDecimal(depotValueStr);
                        } else {
                            // A missing depot value counts as zero, not null.
                            depotValue = BigDecimal.ZERO;
                        }
                        String entryCurrency = currencyOf(depotEntry);
                        DateTimeDto listingDateTime = depotEntry.getListingDateTime();
                        Date listingDate = listingDateTime != null ? AppHelpers.parseDateTime(listingDateTime) : null;
                        AmountDto priceAmount = depotEntry.getPriceAmount();
                        AmountDto priceValueAmount;
                        String priceStr;
                        BigDecimal price;
                        // At most one of price and specialPrice is filled. The parsed price goes
                        // to specialPrice when CurrencyChecks.isSpecialCurrency accepts the price
                        // currency, and to price otherwise; with no price both stay null.
                        if (!CurrencyChecks.isSpecialCurrency(priceAmount != null ? priceAmount.getCurrency() : null)
                                && (priceValueAmount = depotEntry.getPriceAmount()) != null
                                && (priceStr = priceValueAmount.getAmountStr()) != null) {
                            price = AppUtils2.parseBigDecimal(priceStr);
                        } else {
                            price = null;
                        }
                        AmountDto priceCurrencyAmount = depotEntry.getPriceAmount();
                        String priceCurrency = priceCurrencyAmount != null ? priceCurrencyAmount.getCurrency() : null;
                        AmountDto specialPriceAmount = depotEntry.getPriceAmount();
                        AmountDto specialPriceValueAmount;
                        String specialPriceStr;
                        BigDecimal specialPrice;
                        if (CurrencyChecks.isSpecialCurrency(specialPriceAmount != null ? specialPriceAmount.getCurrency() : null)
                                && (specialPriceValueAmount = depotEntry.getPriceAmount()) != null
                                && (specialPriceStr = specialPriceValueAmount.getAmountStr()) != null) {
                            specialPrice = AppUtils2.parseBigDecimal(specialPriceStr);
                        } else {
                            specialPrice = null;
                        }
                        AmountDto exchangeRateAmount = depotEntry.getExchangeRateAmount();
                        String exchangeRateStr;
                        BigDecimal exchangeRate;
                        if (exchangeRateAmount != null && (exchangeRateStr = exchangeRateAmount.getAmountStr()) != null) {
                            exchangeRate = AppUtils2.parseBigDecimal(exchangeRateStr);
                        } else {
                            exchangeRate = null;
                        }
                        AmountDto exchangeRateCurrencyAmount = depotEntry.getExchangeRateAmount();
                        String exchangeRateCurrency = exchangeRateCurrencyAmount != null ? exchangeRateCurrencyAmount.getCurrency() : null;
                        String costCurrencyCandidate = currencyOf(depotEntry);
                        DepotEntryAdditionalInfoDto depotEntryAdditionalInfo = depotEntry.getDepotEntryAdditionalInfo();
                        AmountDto costPrice;
                        if (depotEntryAdditionalInfo != null) {
                            costPrice = depotEntryAdditionalInfo.getCostPrice();
                        } else {
                            costPrice = null;
                        }
                        AmountDto rateAmount = depotEntry.getExchangeRateAmount();
                        String rateStr;
                        BigDecimal rate;
                        if (rateAmount != null && (rateStr = rateAmount.getAmountStr()) != null) {
                            rate = AppUtils2.parseBigDecimal(rateStr);
                        } else {
                            rate = null;
                        }
                        AmountDto saldoAmount = depotEntry.getSaldoAmount();
                        String saldoCurrency;
                        if (saldoAmount != null) {
                            saldoCurrency = saldoAmount.getCurrency();
                        } else {
                            saldoCurrency = null;
                        }
                        if (saldoCurrency == null) {
                            // A null saldo currency is replaced, so the comparison below never
                            // sees null. baseCurrency has three characters and never equals empty,
                            // so a missing saldo currency counts as foreign here and in
                            // foreignSaldoCurrency.
                            saldoCurrency = empty;
                        }
                        char[] currencyChars = currencyCodeChars(1088154838 - 1053982193 - 73);
                        String baseCurrency = new String(currencyChars).intern();
                        boolean foreignSaldo = !Checks.nullSafeEquals(baseCurrency, saldoCurrency);
                        BigDecimal costValue;
                        // Cost conversion: when the cost currency is accepted as special and the
                        // saldo currency is foreign, the cost price is set to scale 8 and divided
                        // by the exchange rate; otherwise it is parsed as it is. Example: cost
                        // "110" with rate "1.1" becomes 110.00000000, passed to divideSafely with
                        // 1.1. A missing rate or cost gives null, and setScale(8) without a
                        // rounding mode throws ArithmeticException for a cost with more than eight
                        // significant decimals.
                        if (CurrencyChecks.isSpecialCurrency(costCurrencyCandidate) && foreignSaldo) {
                            String costStr;
                            BigDecimal scaledCost;
                            if (rate != null && costPrice != null && (costStr = costPrice.getAmountStr()) != null
                                    && (scaledCost = AppUtils2.parseBigDecimal(costStr).setScale(8)) != null) {
                                costValue = AppUtils2.divideSafely(scaledCost, rate);
                            } else {
                                costValue = null;
                            }
                        } else {
                            String costStr;
                            if (costPrice != null && (costStr = costPrice.getAmountStr()) != null) {
                                costValue = AppUtils2.parseBigDecimal(costStr);
                            } else {
                                costValue = null;
                            }
                        }
                        String costCurrency = currencyOf(depotEntry);
                        AmountDto saldoCheckAmount = depotEntry.getSaldoAmount();
                        boolean foreignSaldoCurrency = !Checks.nullSafeEquals(baseCurrency, saldoCheckAmount != null ? saldoCheckAmount.getCurrency() : null);
                        AmountDto originalCostPrice;
                        String originalCostStr;
                        BigDecimal originalCost;
                        // originalCost keeps the unconverted cost price, but only in the same case
                        // where costValue was converted; otherwise it stays null. This path calls
                        // getDepotEntryAdditionalInfo() without a null test, so reaching it
                        // requires additional info on the entry.
                        if (CurrencyChecks.isSpecialCurrency(currencyOf(depotEntry)) && foreignSaldoCurrency
                                && (originalCostPrice = depotEntry.getDepotEntryAdditionalInfo().getCostPrice()) != null
                                && (originalCostStr = originalCostPrice.getAmountStr()) != null) {
                            originalCost = AppUtils2.parseBigDecimal(originalCostStr);
                        } else {
                            originalCost = null;
                        }
                        Iterable depotSubEntries = depotEntry.getDepotSubEntries();
                        char[] subEntriesChars = subEntriesCheckChars(93 - 367866637 ^ 0x9e4b993a);
                        String subEntriesMessage = new String(subEntriesChars).intern();
                        Checks.checkNotNullNamed(depotSubEntries, subEntriesMessage);
                        // quantity sums the saldo amounts of all sub-entries, with a missing
                        // amount counted as zero; for example, sub-entries of 3 and 2.5 units give
                        // 5.5.
                        BigDecimal quantity = BigDecimal.valueOf(0L);
                        char[] zeroChars = zeroValueCheckChars((0xd967590 ^ 0x537927b) + 91);
                        Checks.checkNotNullNamed(quantity, new String(zeroChars).intern());
                        for (DepotSubEntryDto subEntry : (Iterable<DepotSubEntryDto>) depotSubEntries) {
                            AmountDto subSaldoAmount = subEntry.getSaldoAmount();
                            String subSaldoStr;
                            BigDecimal subSaldo;
                            if (subSaldoAmount != null && (subSaldoStr = subSaldoAmount.getAmountStr()) != null) {
                                subSaldo = AppUtils2.parseBigDecimal(subSaldoStr);
                            } else {
                                subSaldo = BigDecimal.ZERO;
                            }
                            Checks.checkNotNull(subSaldo);
                            quantity = quantity.add(subSaldo);
                            char[] sumChars = subEntrySumCheckChars(-53 - 1961658989 ^ 0x8cda3ee3);
                            Checks.checkNotNullNamed(quantity, new String(sumChars).intern());
                        }
                        List<DepotSubEntryDto> subEntryList = depotEntry.getDepotSubEntries();
                        Checks.checkNotNullNamed(subEntryList, subEntriesMessage);
                        // The position is marked as having an active sub-entry if any sub-entry
                        // passes isActiveSubEntry, and the loop stops at the first one.
                        boolean hasActiveSubEntry = false;
                        if (!subEntryList.isEmpty()) {
                            for (DepotSubEntryDto subEntry : subEntryList) {
                                Checks.checkNotNull(subEntry);
                                if (isActiveSubEntry(subEntry)) {
                                    hasActiveSubEntry = true;
                                    break;
                                }
                            }
                        }
                        AmountDto positionSaldoAmount = depotEntry.getSaldoAmount();
                        String positionSaldoCurrency = positionSaldoAmount != null ? positionSaldoAmount.getCurrency() : null;
                        // -1 is passed as the id, and the id actually used afterwards is the one
                        // insert returns. PositionCalculator.calculateValues runs on the charge
                        // before it is inserted.
                        Charge position = new Charge(-1L, positionEntryId, code, null, designation, depotValue, entryCurrency,
                                listingDate, null, price, specialPrice, priceCurrency, exchangeRate, null,
                                exchangeRateCurrency, costValue, originalCost, costCurrency, quantity, null,
                                hasActiveSubEntry, true, false, false, positionSaldoCurrency,
                                null, null, null, null, null, null, null, -20446968);
                        PositionCalculator.calculateValues(position);
                        long positionId = getDepotRepository().transactions.insert(position);
                        // When insert returns -1, none of the sub-entries are stored, because each
                        // record needs the new position's id.
                        if (positionId == -1L) {
                            continue;
                        }
                        Iterable subEntriesForPositions = depotEntry.getDepotSubEntries();
                        Checks.checkNotNullNamed(subEntriesForPositions, subEntriesMessage);
                        int capacity = CollectionUtils.collectionSizeOrDefault(subEntriesForPositions, 10);
                        ArrayList subPositions = new ArrayList<>(capacity);
                        for (DepotSubEntryDto subEntry : (Iterable<DepotSubEntryDto>) subEntriesForPositions) {
                            DepotSubEntryDetailsDto additionalDetails = subEntry.getAdditionalDetails();
                            String depotKey;
                            if (additionalDetails != null) {
                                depotKey = additionalDetails.getDepotKey();
                            } else {
                                depotKey = null;
                            }
                            AmountDto subSaldoAmount = subEntry.getSaldoAmount();
                            String subSaldoStr;
                            BigDecimal subSaldo;
                            if (subSaldoAmount != null && (subSaldoStr = subSaldoAmount.getAmountStr()) != null) {
                                subSaldo = AppUtils2.parseBigDecimal(subSaldoStr);
                            } else {
                                // Unlike the quantity sum above, a missing sub-entry saldo is
                                // stored here as null.
                                subSaldo = null;
                            }
                            String key = depotKey == null ? empty : depotKey;
                            char[] substringChars = substringCheckChars((0x43cd1168 ^ 0x5d61fadd) - 93);
                            String substringMessage = new String(substringChars).intern();
                            String keyPrefix;
                            // The depot key is split into its first three characters and
                            // characters 3 to 9. substring throws StringIndexOutOfBoundsException
                            // for a key shorter than ten characters. Example: the key ABC1234567
                            // gives prefix ABC and number 1234567.
                            if (depotKey != null) {
                                keyPrefix = depotKey.substring(0, 3);
                                Checks.checkNotNullNamed(keyPrefix, substringMessage);
                            } else {
                                keyPrefix = empty;
                            }
                            String keyNumber;
                            if (depotKey != null) {
                                keyNumber = depotKey.substring(3, 10);
                                Checks.checkNotNullNamed(keyNumber, substringMessage);
                            } else {
                                keyNumber = empty;
                            }
                            boolean active = isActiveSubEntry(subEntry);
                            subPositions.add(new TransactionRecord(positionId, subSaldo, key, keyPrefix, keyNumber, active, null, 129));
                        }
                        // All sub-positions of one depot entry are saved in a single saveAll call.
                        getDepotRepository().valueRepo.saveAll(subPositions);
                    }
                }
                return;
            }
            // Funds overview: one Charge is built per DepotFundsOverviewDto, the aggregated
            // positions are appended, and the invoice's stored transactions are replaced with the
            // combined list.
            if (result instanceof TaskResultDepotFundsOverview) {
                TaskResult overviewResult = (TaskResultDepotFundsOverview) result;
                Iterator iterator = allEntries.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Checks.nullSafeEquals(((Invoice) candidate).postcode, map.get(overviewResult.getTaskId())));
                Invoice entry = (Invoice) candidate;
                if (entry == null) {
                    return;
                }
                List<DtoBase> overviewDtos = overviewResult.getResultDtos();
                // The collecting list comes from ListFactory.checkedNewList, which is also given
                // the DTOs and the check text.
                ArrayList overviews = ListFactory.checkedNewList(overviewDtos, dtosMessage);
                for (Object item : overviewDtos) {
                    if (item instanceof DepotFundsOverviewDto) {
                        overviews.add(item);
                    }
                }
                int capacity = CollectionUtils.collectionSizeOrDefault(overviews, 10);
                ArrayList positions = new ArrayList<>(capacity);
                // totalCost and inventoryDate keep the last non-null value seen across all
                // overviews; with none they stay null and are saved that way.
                BigDecimal totalCost = null;
                Date inventoryDate = null;
                for (DepotFundsOverviewDto overview : (ArrayList<DepotFundsOverviewDto>) overviews) {
                    String totalCostDepotValue = overview.getTotalCostDepotValue();
                    if (totalCostDepotValue != null) {
                        totalCost = AppUtils2.parseBigDecimal(totalCostDepotValue);
                    }
                    DateTimeDto dateInventory = overview.getDateInventory();
                    if (dateInventory != null) {
                        inventoryDate = AppHelpers.parseDateTime(dateInventory);
                    }
                    DepotFundsPositionDto isinPosition = overview.getDepotFundsPosition();
                    String isin;
                    if (isinPosition != null) {
                        isin = isinPosition.getIsin();
                    } else {
                        isin = null;
                    }
                    String isinValue = isin == null ? empty : isin;
                    DepotFundsPositionDto accountPosition = overview.getDepotFundsPosition();
                    FundAccountIdentifierDto fundAccountIdentifiers;
                    String subAccountAttribute;
                    if (accountPosition != null
                            && (fundAccountIdentifiers = accountPosition.getFundAccountIdentifiers()) != null) {
                        subAccountAttribute = fundAccountIdentifiers.getSubAccountAttribute();
                    } else {
                        subAccountAttribute = null;
                    }
                    DepotFundsPositionDto balancePosition = overview.getDepotFundsPosition();
                    String accountBalance;
                    BigDecimal balanceValue;
                    if (balancePosition != null
                            && (accountBalance = balancePosition.getAccountBalance()) != null) {
                        balanceValue = AppUtils2.parseBigDecimal(accountBalance);
                    } else {
                        balanceValue = null;
                    }
                    DepotFundsPositionDto piecesPosition = overview.getDepotFundsPosition();
                    String accountBalanceInPieces;
                    BigDecimal pieces;
                    if (piecesPosition != null
                            && (accountBalanceInPieces = piecesPosition.getAccountBalanceInPieces()) != null) {
                        pieces = AppUtils2.parseBigDecimal(accountBalanceInPieces);
                    } else {
                        // A missing piece count becomes zero, which the checkNotNull before
                        // building the charge relies on.
                        pieces = BigDecimal.ZERO;
                    }
                    DepotFundsPositionDto pricePosition = overview.getDepotFundsPosition();
                    DateTimeDto dateOfPriceDetection;
                    Date priceDate;
                    if (pricePosition != null
                            && (dateOfPriceDetection = pricePosition.getDateOfPriceDetection()) != null) {
                        priceDate = AppHelpers.parseDateTime(dateOfPriceDetection);
                    } else {
                        priceDate = null;
                    }
                    DepotFundsPositionDto namePosition = overview.getDepotFundsPosition();
                    String genericName;
                    if (namePosition != null) {
                        genericName = namePosition.getGenericName();
                    } else {
                        genericName = null;
                    }
                    String name = genericName == null ? empty : genericName;
                    long entryId = entry.invoiceId;
                    DepotFundsPositionDto sellablePosition = overview.getDepotFundsPosition();
                    boolean sellable = sellablePosition != null ? sellablePosition.getFundSellable() : false;
                    DepotFundsPositionDto buyablePosition = overview.getDepotFundsPosition();
                    boolean buyable = buyablePosition != null ? buyablePosition.getFundBuyable() : false;
                    DepotFundsPositionDto dfpPosition = overview.getDepotFundsPosition();
                    boolean dfpAble = dfpPosition != null ? dfpPosition.getFundDfpAble() : false;
                    DepotFundsPositionDto buyoutPosition = overview.getDepotFundsPosition();
                    String buyoutPriceInEuros;
                    BigDecimal buyoutPrice;
                    // Prefer the buyout price in euros, else the detected buyout price.
                    if ((buyoutPosition != null ? buyoutPosition.getBuyoutPriceInEuros() : null) != null) {
                        buyoutPriceInEuros = buyoutPosition.getBuyoutPriceInEuros();
                        // Example: a euro price "12.5" with a detected price "12.0" gives 12.5,
                        // while no euro price with a detected "12.0" gives 12.0.
                        if (buyoutPriceInEuros == null) {
                            buyoutPrice = null;
                        } else {
                            buyoutPrice = AppUtils2.parseBigDecimal(buyoutPriceInEuros);
                        }
                    } else if (buyoutPosition == null) {
                        buyoutPrice = null;
                    } else {
                        buyoutPriceInEuros = buyoutPosition.getDetectedBuyoutPrice();
                        if (buyoutPriceInEuros == null) {
                            buyoutPrice = null;
                        } else {
                            buyoutPrice = AppUtils2.parseBigDecimal(buyoutPriceInEuros);
                        }
                    }
                    DepotFundsPositionDto detectedPosition = overview.getDepotFundsPosition();
                    String euroBuyout = detectedPosition != null ? detectedPosition.getBuyoutPriceInEuros() : null;
                    char[] currencyChars = fundCurrencyChars(381798937 + 190271265 + 79);
                    String defaultCurrency = new String(currencyChars).intern();
                    String detectedBuyoutPrice;
                    BigDecimal detectedBuyout;
                    // detectedBuyout is filled only when a euro price exists and the fund currency
                    // differs from defaultCurrency, so for such funds both the euro price and the
                    // detected price are kept.
                    if (euroBuyout != null && !Checks.nullSafeEquals(detectedPosition.getFundCurrency(), defaultCurrency)
                            && (detectedBuyoutPrice = detectedPosition.getDetectedBuyoutPrice()) != null) {
                        detectedBuyout = AppUtils2.parseBigDecimal(detectedBuyoutPrice);
                    } else {
                        detectedBuyout = null;
                    }
                    DepotFundsPositionDto currencyPosition = overview.getDepotFundsPosition();
                    String fundCurrency = currencyPosition != null ? currencyPosition.getFundCurrency() : null;
                    // A missing fund currency falls back to defaultCurrency, in both currency
                    // slots of the charge.
                    String priceCurrency = fundCurrency == null ? defaultCurrency : fundCurrency;
                    DepotFundsPositionDto positionCurrencyPosition = overview.getDepotFundsPosition();
                    String positionFundCurrency;
                    if (positionCurrencyPosition != null) {
                        positionFundCurrency = positionCurrencyPosition.getFundCurrency();
                    } else {
                        positionFundCurrency = null;
                    }
                    String positionCurrency = positionFundCurrency == null ? defaultCurrency : positionFundCurrency;
                    DepotFundsPositionDto coursePosition = overview.getDepotFundsPosition();
                    String currencyCourse;
                    BigDecimal course;
                    if (coursePosition != null
                            && (currencyCourse = coursePosition.getCurrencyCourse()) != null) {
                        course = AppUtils2.parseBigDecimal(currencyCourse);
                    } else {
                        course = null;
                    }
                    DepotFundsPositionDto courseDatePosition = overview.getDepotFundsPosition();
                    DateTimeDto dateOfCurrencyCourse;
                    Date courseDate;
                    if (courseDatePosition != null
                            && (dateOfCurrencyCourse = courseDatePosition.getDateOfCurrencyCourse()) != null) {
                        courseDate = AppHelpers.parseDateTime(dateOfCurrencyCourse);
                    } else {
                        courseDate = null;
                    }
                    Checks.checkNotNull(pieces);
                    // 0 is passed as id here, unlike the -1 of the depot-entries branch.
                    Charge charge = new Charge(0L, entryId, isinValue, subAccountAttribute, name, balanceValue,
                            positionCurrency, priceDate, null, buyoutPrice, detectedBuyout, priceCurrency, course,
                            courseDate, null, null, null, null, pieces, null, sellable, buyable, false, dfpAble,
                            null, null, null, null, null, null, null, null, -12041983);
                    PositionCalculator.calculateValues(charge);
                    positions.add(charge);
                }
                // aggregateEntries finishes before addAll, so it sees only the individual
                // positions; three overviews forming two groups, for example, leave five charges.
                ArrayList allPositions = ListUtils.toMutableList(positions);
                allPositions.addAll(aggregateEntries(allPositions));
                entry.subtotal = totalCost;
                entry.issuedDate = inventoryDate;
                long currentTimeMillis = System.currentTimeMillis();
                entry.dueDate = new Date(currentTimeMillis);
                // Save, delete, then insert: the invoice is updated first, and deleteById runs
                // with its id before the new positions are written.
                getDepotRepository().save(entry);
                DepotRepository repository = getDepotRepository();
                long entryId = entry.invoiceId;
                repository.transactions.deleteById(entryId);
                getDepotRepository().transactions.insertAll(allPositions);
                return;
            }
            // Balance results touch only the invoice. Each BalanceInformationDto overwrites
            // subtotal and issuedDate and saves, so the last one wins, and no positions are
            // written.
            if (result instanceof TaskResultBalance) {
                TaskResult balanceResult = (TaskResultBalance) result;
                Iterator iterator = allEntries.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Checks.nullSafeEquals(((Invoice) candidate).postcode, map.get(balanceResult.getTaskId())));
                Invoice entry = (Invoice) candidate;
                // Unlike the other branches, a missing invoice does not return early; it skips
                // this block and reaches the same return.
                if (entry != null) {
                    List<DtoBase> balanceDtos = balanceResult.getResultDtos();
                    ArrayList balances = ListFactory.checkedNewList(balanceDtos, dtosMessage);
                    for (Object item : balanceDtos) {
                        if (item instanceof BalanceInformationDto) {
                            balances.add(item);
                        }
                    }
                    for (BalanceInformationDto balanceInfo : (ArrayList<BalanceInformationDto>) balances) {
                        BalanceDto bookedBalance = balanceInfo.getBookedBalance();
                        AmountDto balanceAmount;
                        String amountStr;
                        BigDecimal balanceValue;
                        if (bookedBalance != null && (balanceAmount = bookedBalance.getBalanceAmount()) != null
                                && (amountStr = balanceAmount.getAmountStr()) != null) {
                            balanceValue = AppUtils2.parseBigDecimal(amountStr);
                        } else {
                            balanceValue = null;
                        }
                        entry.subtotal = balanceValue;
                        BalanceDto bookedBalanceForDate = balanceInfo.getBookedBalance();
                        DateTimeDto balanceDateTime;
                        String dateStr;
                        Date balanceDate;
                        if (bookedBalanceForDate != null && (balanceDateTime = bookedBalanceForDate.getBalanceDateTime()) != null
                                && (dateStr = balanceDateTime.getDate()) != null) {
                            balanceDate = AppUtils2.parseDateB(dateStr);
                        } else {
                            balanceDate = null;
                        }
                        entry.issuedDate = balanceDate;
                        long currentTimeMillis = System.currentTimeMillis();
                        entry.dueDate = new Date(currentTimeMillis);
                        getDepotRepository().save(entry);
                    }
                }
                return;
            }
            // Savings-plan results: each plan with a non-blank ISIN, a sub-account attribute and a
            // matched invoice is attached to a position, and a missing position is created first.
            // All resulting plans are written in one call.
            if (result instanceof TaskResultFundSavingsPlansInventory) {
                TaskResult plansResult = (TaskResultFundSavingsPlansInventory) result;
                Iterator iterator = allEntries.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Checks.nullSafeEquals(((Invoice) candidate).postcode, map.get(plansResult.getTaskId())));
                // entry may be null here; the per-plan test below then skips every plan, and an
                // empty list is written.
                Invoice entry = (Invoice) candidate;
                List<DtoBase> planDtos = plansResult.getResultDtos();
                ArrayList plans = ListFactory.checkedNewList(planDtos, dtosMessage);
                for (Object item : planDtos) {
                    if (item instanceof FundSavingsPlanDto) {
                        plans.add(item);
                    }
                }
                ArrayList savingsPlans = new ArrayList<>();
                for (FundSavingsPlanDto plan : (ArrayList<FundSavingsPlanDto>) plans) {
                    FundAccountIdentifierDto fundAccountIdentifier = plan.getFundAccountIdentifier();
                    String subAccountAttribute;
                    if (fundAccountIdentifier != null) {
                        subAccountAttribute = fundAccountIdentifier.getSubAccountAttribute();
                    } else {
                        subAccountAttribute = null;
                    }
                    String isin = plan.getIsin();
                    SavingsPlan savingsPlan;
                    if (isin != null && !TextChecks.isBlank(isin) && subAccountAttribute != null && entry != null) {
                        DepotRepository repository = getDepotRepository();
                        String planIsin = plan.getIsin();
                        char[] isinChars = isinCheckChars((0x5cb172b8 ^ 0xbfc5308) + 29);
                        String isinMessage = new String(isinChars).intern();
                        Checks.checkNotNullNamed(planIsin, isinMessage);
                        // Positions are looked up by invoice, ISIN and sub-account attribute.
                        Charge position = repository.findTransaction(entry, planIsin, subAccountAttribute);
                        // Create the missing fund position before storing its savings plan.
                        if (position == null) {
                            Iterable lines = entry.lines;
                            int capacity = CollectionUtils.collectionSizeOrDefault(lines, 10);
                            ArrayList codes = new ArrayList<>(capacity);
                            for (TaggedRange range : (Iterable<TaggedRange>) lines) {
                                codes.add(AppHelpers.tagSegment(range));
                            }
                            String[] requiredCodes = new String[2];
                            char[] firstCode = firstFundCodeChars((0x5a6c46a9 ^ 0x408fb891) + 23);
                            requiredCodes[0] = new String(firstCode).intern();
                            char[] secondCode = secondFundCodeChars(-24 - 1589292546 ^ 0xcd251265);
                            requiredCodes[1] = new String(secondCode).intern();
                            SfmConfiguration.BankCodeEntry bankCodeEntry;
                            // Bank-code data is fetched only when the invoice carries both
                            // required codes; otherwise the new position is neither buyable nor
                            // sellable.
                            if (codes.containsAll(AppUtils2.listOf(requiredCodes))) {
                                BankCodeRepository bankCodes = (BankCodeRepository) bankCodeRepository.getValue();
                                String bankCode = entry.reference;
                                if (bankCode == null) {
                                    bankCode = empty;
                                }
                                bankCodeEntry = bankCodes.lookup(bankCode);
                            } else {
                                bankCodeEntry = null;
                            }
                            ArrayList newPositions = new ArrayList<>();
                            long entryId = entry.invoiceId;
                            String positionIsin = plan.getIsin();
                            String genericName = plan.getGenericName();
                            String fundCurrency = plan.getFundCurrency();
                            String dekaBondBuyUrl;
                            boolean buyable;
                            // Each flag is true only when the matching URL is present and not
                            // blank.
                            if (bankCodeEntry != null && (dekaBondBuyUrl = bankCodeEntry.getDekaBondBuyUrl()) != null) {
                                buyable = !TextChecks.isBlank(dekaBondBuyUrl);
                            } else {
                                buyable = false;
                            }
                            String dekaBondSaleUrl;
                            boolean sellable;
                            if (bankCodeEntry != null && (dekaBondSaleUrl = bankCodeEntry.getDekaBondSaleUrl()) != null) {
                                sellable = !TextChecks.isBlank(dekaBondSaleUrl);
                            } else {
                                sellable = false;
                            }
                            BigDecimal zero = BigDecimal.ZERO;
                            // Checks.checkNotNull rejects a null ISIN or generic name before the
                            // position is built.
                            Checks.checkNotNull(positionIsin);
                            Checks.checkNotNull(genericName);
                            Charge newPosition = new Charge(0L, entryId, positionIsin, subAccountAttribute, genericName, null,
                                    fundCurrency, null, null, null, null, null, null, null, null, zero, null, null, null,
                                    null, sellable, buyable, false, true, null, null, null, null, null, null, null, null,
                                    -11567199);
                            PositionCalculator.calculateValues(newPosition);
                            newPositions.add(newPosition);
                            // The single new position and its aggregate are inserted together,
                            // then looked up again so the savings plan can use the stored id. If
                            // the lookup still finds nothing, the plan is dropped.
                            newPositions.addAll(aggregateEntries(AppUtils2.listOf(newPosition)));
                            getDepotRepository().transactions.insertAll(newPositions);
                            DepotRepository reloadRepository = getDepotRepository();
                            String reloadIsin = plan.getIsin();
                            Checks.checkNotNullNamed(reloadIsin, isinMessage);
                            position = reloadRepository.findTransaction(entry, reloadIsin, subAccountAttribute);
                        }
                        if (position != null) {
                            AmountDto amountTransaction = plan.getAmountTransaction();
                            String amountStr;
                            BigDecimal amount;
                            if (amountTransaction != null && (amountStr = amountTransaction.getAmountStr()) != null) {
                                amount = AppUtils2.parseBigDecimal(amountStr);
                            } else {
                                // A missing transaction amount is stored as zero.
                                amount = BigDecimal.ZERO;
                            }
                            String payPeriod = plan.getPayPeriod();
                            char[] payPeriodChars = payPeriodCheckChars(1626539531 - 145895515 + 94);
                            // payPeriod must be non-null. Text that IntParser.toIntOrNull cannot
                            // read becomes interval -1; for example "3" gives 3 and "x" gives -1.
                            Checks.checkNotNullNamed(payPeriod, new String(payPeriodChars).intern());
                            Integer payPeriodValue = IntParser.toIntOrNull(payPeriod);
                            int interval;
                            if (payPeriodValue != null) {
                                interval = payPeriodValue;
                            } else {
                                PayPeriodInfo.Companion companion = PayPeriodInfo.Companion;
                                interval = -1;
                            }
                            long executionDate = plan.getExecutionDate();
                            DateTimeDto dateFirstExecution = plan.getDateFirstExecution();
                            String firstExecutionStr;
                            Date firstExecution;
                            if (dateFirstExecution != null && (firstExecutionStr = dateFirstExecution.getDate()) != null) {
                                firstExecution = AppUtils2.parseDateB(firstExecutionStr);
                            } else {
                                firstExecution = null;
                            }
                            long positionId = position.id;
                            String fundCurrency = plan.getFundCurrency();
                            String genericName = plan.getGenericName();
                            String contractShortDescription = plan.getContractShortDescription();
                            Checks.checkNotNull(amount);
                            Long executionDateValue = executionDate;
                            // -1 is passed as the plan id, and the position id ties the plan to
                            // the stored position.
                            savingsPlan = new SavingsPlan(-1L, positionId, amount, interval, executionDateValue, firstExecution,
                                    fundCurrency, genericName, contractShortDescription);
                        } else {
                            savingsPlan = null;
                        }
                    } else {
                        savingsPlan = null;
                    }
                    if (savingsPlan != null) {
                        savingsPlans.add(savingsPlan);
                    }
                }
                // Written even when the list is empty.
                getDepotRepository().quotes.write(savingsPlans);
                return;
            }
        }
    }

    /**
     * Checks both parameters, lets the base class handle the status, then pushes the inherited
     * supportedMethods and serverVersion to the sync writer for the current account. Nothing is
     * written when the account no longer exists, and each write is skipped when its value is empty
     * or null.
     */
    @Override
    public final void handleResultStatus(TaskResult result, HashMap<String, String> map) {
        // Six characters from fixed XOR constants name the result parameter in the null check.
        char[] clz1 = new char[6];
        clz1[5] = (char) (0xffff8e39 ^ 0xffff8e4d);
        clz1[4] = (char) (clz1[5] ^ 0x18);
        clz1[3] = (char) (clz1[4] ^ 0x19);
        clz1[0] = (char) (clz1[5] ^ 6);
        clz1[1] = (char) (clz1[3] ^ 0x10);
        clz1[2] = (char) (clz1[0] ^ 1);
        Checks.requireNonNullParam(result, new String(clz1).intern());

        // Seventeen characters from fixed XOR constants name the map parameter in the null check.
        char[] clz = new char[17];
        clz[5] = (char) (0x6e37 ^ 0x6e53);
        clz[0] = (char) (clz[5] ^ 0x10);
        clz[14] = (char) (clz[0] ^ 0);
        clz[12] = (char) (clz[0] ^ 4);
        clz[4] = (char) (clz[0] ^ 0x3d);
        clz[7] = (char) (clz[12] ^ 0x19);
        clz[6] = (char) (clz[5] ^ 0x33);
        clz[9] = (char) (clz[4] ^ 0x21);
        clz[2] = (char) (clz[5] ^ 0x17);
        clz[1] = (char) (clz[9] ^ 9);
        clz[16] = (char) (clz[4] ^ 0x3b);
        clz[10] = (char) (clz[12] ^ 0x34);
        clz[8] = (char) (clz[14] ^ 0);
        clz[15] = (char) (clz[0] ^ 0x3a);
        clz[11] = (char) (clz[1] ^ 4);
        clz[13] = (char) (clz[1] ^ 0xe);
        clz[3] = (char) (clz[9] ^ 3);
        Checks.requireNonNullParam(map, new String(clz).intern());

        super.handleResultStatus(result, map);
        Node account = getDepotRepository().getAccount(accountId);
        if (account == null) {
            return;
        }
        boolean hasMethods = !supportedMethods.isEmpty();
        // Only the LazyRef is taken here; the writer itself is fetched through getValue only if
        // one of the two writes happens.
        LazyRef writer = this.syncWriter;
        if (hasMethods) {
            ((RefreshUseCase) writer.getValue()).syncDepotSelection(supportedMethods, account);
        }
        if (serverVersion != null) {
            ((RefreshUseCase) writer.getValue()).setSessionId(account, serverVersion);
        }
    }

    /**
     * Maps a result code to an outcome by its ordinal. In test mode every code gives Absent;
     * ordinal 0 runs the TAN request; 1 and 2 resolve a signer for the account and return a
     * UnitValue payload; 3 gives Absent; any other ordinal throws SdkException. Example: ordinal 2
     * with the account deleted returns Outcome.Present(null, null, 3) without resolving a signer.
     */
    @Override
    public final Outcome<Object> outcomeFor(ResultCode code) {
        if (testMode) {
            return new Outcome.Absent();
        }
        int ordinal = code.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    throw new SdkException();
                }
                return new Outcome.Absent();
            }
            Node account = getDepotRepository().getAccount(accountId);
            if (account == null) {
                return new Outcome.Present(null, null, 3);
            }
            KeyInfoCodec.resolveSigner(account, getDepotRepository(), code);
            return new Outcome.Payload2<>(UnitValue.INSTANCE, null);
        }

        // Requests a TAN for the first entry and waits for the outcome.
        @CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.shared.fints_kernel.tasks.BalanceFintsKernelTask$handleSpecialCases$1", f = "BalanceFintsKernelTask.kt", l = 449, m = "invokeSuspend")
        final class TanRequestBlock extends SuspendBlock implements Function2 {
            /**
             * State of the suspend block: 0 before the TAN request, 1 once it has suspended and is
             * waiting to be resumed.
             */
            public int label;
            /**
             * Keeps the scope across the suspension.
             */
            public Object savedScope;

            public TanRequestBlock(SuspendContinuation<? super TanRequestBlock> continuation) {
                super(2, (SuspendContinuation) continuation);
            }

            @Override
            public final SuspendContinuation<UnitValue> create(Object value, SuspendContinuation<?> continuation) {
                // Makes a fresh block for each start and keeps value as its scope.
                TanRequestBlock block = new TanRequestBlock((SuspendContinuation) continuation);
                block.savedScope = value;
                return (SuspendContinuation<UnitValue>) (SuspendContinuation) block;
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                // Creates a fresh block and runs it at once, with UnitValue as the first resumed
                // value.
                return ((TanRequestBlock) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Two-step state machine: label 0 requests the TAN, and label 1 returns the value
                // the block was resumed with. Any other label throws IllegalStateException with a
                // fixed message.
                CoroutineState suspended = CoroutineState.SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        char[] clz = new char[47];
                        clz[0] = (char) (0x6414 ^ 0x6477);
                        clz[15] = (char) (clz[0] ^ 0x44);
                        clz[22] = (char) (clz[15] ^ 0x42);
                        clz[5] = (char) (clz[0] ^ 0x17);
                        clz[21] = (char) (clz[0] ^ 0x11);
                        clz[6] = (char) (clz[21] ^ 0x1d);
                        clz[44] = (char) (clz[22] ^ 0xc);
                        clz[26] = (char) (clz[22] ^ 0xb);
                        clz[19] = (char) (clz[44] ^ 0xf);
                        clz[41] = (char) (clz[22] ^ 0xa);
                        clz[43] = (char) (clz[44] ^ 0x1d);
                        clz[27] = (char) (clz[19] ^ 0x10);
                        clz[8] = (char) (clz[27] ^ 0x51);
                        clz[12] = (char) (clz[22] ^ 0x10);
                        clz[1] = (char) (clz[12] ^ 0x14);
                        clz[24] = (char) (clz[8] ^ 0);
                        clz[40] = (char) (clz[19] ^ 0x14);
                        clz[11] = (char) (clz[15] ^ 0x54);
                        clz[2] = (char) (clz[19] ^ 0xa);
                        clz[25] = (char) (clz[41] ^ 6);
                        clz[46] = (char) (clz[22] ^ 0);
                        clz[35] = (char) (clz[2] ^ 0x18);
                        clz[16] = (char) (clz[35] ^ 0x54);
                        clz[14] = (char) (clz[22] ^ 0);
                        clz[23] = (char) (clz[12] ^ 0x55);
                        clz[9] = (char) (clz[46] ^ 0x17);
                        clz[42] = (char) (clz[22] ^ 0x10);
                        clz[39] = (char) (clz[25] ^ 6);
                        clz[28] = (char) (clz[23] ^ 0x4f);
                        clz[38] = (char) (clz[0] ^ 0);
                        clz[13] = (char) (clz[9] ^ 0x1f);
                        clz[37] = (char) (clz[21] ^ 0x52);
                        clz[33] = (char) (clz[35] ^ 3);
                        clz[17] = (char) (clz[9] ^ 0x10);
                        clz[7] = (char) (clz[19] ^ 0x46);
                        clz[20] = (char) (clz[22] ^ 0xa);
                        clz[31] = (char) (clz[12] ^ 0x52);
                        clz[32] = (char) (clz[44] ^ 0x49);
                        clz[10] = (char) (clz[1] ^ 4);
                        clz[3] = (char) (clz[5] ^ 0x18);
                        clz[29] = (char) (clz[43] ^ 0x1f);
                        clz[45] = (char) (clz[44] ^ 7);
                        clz[30] = (char) (clz[23] ^ 0x45);
                        clz[4] = (char) (clz[5] ^ 0x54);
                        clz[36] = (char) (clz[21] ^ 0x1a);
                        clz[18] = (char) (clz[42] ^ 0x10);
                        clz[34] = (char) (clz[25] ^ 0);
                        String message = new String(clz).intern();
                        throw new IllegalStateException(message);
                    }
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) savedScope;
                    // Resumed after the TAN request: a failure result is rethrown, otherwise it
                    // becomes the block's return value.
                    FintsCodec.throwOnFailure(result);
                } else {
                    // label is set to 1 before requestTan, so a later resume lands in the other
                    // branch. The first invoice's reference and status must be non-null, and if
                    // getOrThrow returns the suspended marker the block returns it and finishes
                    // later.
                    FintsCodec.throwOnFailure(result);
                    ConfigProvider scope = (ConfigProvider) savedScope;
                    DepotSyncTask2 task = DepotSyncTask2.this;
                    // The session is created by the session factory from syncHandler and settings.
                    TanMediaRequest request = ((DepotSessionFactory2) task.sessionFactory.getValue()).createSession(task.syncHandler, task.settings);
                    savedScope = scope;
                    label = 1;
                    SafeContinuation continuation = new SafeContinuation<>(CommonUtils.intercepted(this));
                    List<Invoice> entryList = task.entries;
                    String reference = ListUtils.<Invoice>first(entryList).reference;
                    Checks.checkNotNull(reference);
                    String status = ListUtils.<Invoice>first(entryList).status;
                    Checks.checkNotNull(status);
                    request.requestTan(reference, status, task.accountId, scope, continuation);
                    result = continuation.getOrThrow();
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
        }
        // Starts the block through LazyFactory.runSuspend and casts whatever it returns to
        // Outcome.
        return (Outcome) LazyFactory.runSuspend(new TanRequestBlock(null));
    }

    /**
     * Fetches the lazy repository on every call; all repository access in this class goes through
     * this method.
     */
    public final DepotRepository getDepotRepository() {
        return (DepotRepository) this.depotRepository.getValue();
    }
}
