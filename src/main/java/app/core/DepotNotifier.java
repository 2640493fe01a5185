/*
 * Decides which single reminder dialog, if any, to offer for the user's depots, and reports the
 * outcome to a callback sink. onEvent is the entry point. It fails early when no portfolio is
 * available or when the stored last-check date matches today. Otherwise it tries the savings-plan,
 * portfolio-check and depot-transfer reminders in that order and hands the first one whose
 * conditions hold to the sink as Either.Right; every other outcome becomes an Either.Left carrying
 * an exception. isCheckDue gates each kind on its stored item, clear() stamps the last-check date
 * that the daily guard reads, and markReminderHandled stamps an item's expiry, which starts that
 * kind's 60-day pause.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import app.core.DepotTrackingReporter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Implements DispatchCallback through onEvent and clear. Every collaborator is injected and held
 * in a public final field, so state that changes between calls is kept outside the object: in the
 * item store and in the settings behind lastCheckDate.
 */
public final class DepotNotifier implements DispatchCallback {
    public final ItemStore notificationStore;
    public final DepotTrackingReporter eventTracker;
    public final EventTracker reminderLog;
    public final AppContextProvider resources;
    public final DepotRepository portfolioData;
    /**
     * Delegated preference holding the last-check moment as a string. It is read and written only
     * with properties[0] as its property reference, and an empty stored string is treated as no
     * recorded check.
     */
    public final PreferenceProperty lastCheckDate;
    /**
     * Shared message for every failure after the two early guards: a null item from createItem in
     * any branch, and the fall-through at the end of onEvent when no reminder matched.
     */
    public final String errorMessage;

    public DepotNotifier(
        final ItemStore notificationStore,
        final DepotTrackingReporter eventTracker,
        final EventTracker reminderLog,
        final AppContextProvider resources,
        final DepotRepository portfolioData,
        final SettingsStore3 settingsStore) {
        this.notificationStore = notificationStore;
        this.eventTracker = eventTracker;
        this.reminderLog = reminderLog;
        this.resources = resources;
        this.portfolioData = portfolioData;
        // Reads go through ProviderQueryFunction and writes through ProviderUpdateFunction, both
        // applied to the SettingsStore3 reached via ProviderSupplier; the key string and the
        // String type wrapper tell the property what to store and as what type.
        this.lastCheckDate = new PreferenceProperty<>(TodayDateSupplier.INSTANCE, ProviderQueryFunction.INSTANCE, ProviderUpdateFunction.INSTANCE, new String(decodeSecond(1916777270 - 1690745262 + 91)).intern(), ServiceRegistry.wrap(String.class), new ProviderSupplier(settingsStore));
        this.errorMessage = new String(decodeFifth(448234911 - 227265934 + 89)).intern();
    }

    @Override
    public final void onEvent(PortfolioNotificationCollector sink, PriceBreakdown amountOfMoney) {
        // All three portfolio lookups must be null for this early failure; a single non-null one
        // is enough to continue to the date guard and the reminder checks.
        if (portfolioData.getFirst() == null && portfolioData.getLatest() == null && portfolioData.getSelected() == null) {
            sink.invoke(new Either.Left<>(new Exception(new String(decodeSixth(1465343280 - 221578770 + 23)).intern())));
        } else {
            // Only one reminder check per calendar day
            boolean checkedToday = false;
            // An empty stored value skips parsing entirely, leaving checkedToday false so that the
            // reminder checks run.
            if (((String) lastCheckDate.get(this, properties[0])).length() != 0) {
                // The value clear() writes with formatEpochSeconds is read back here with
                // parseEpochSeconds. A null result makes lastCheckDay null, which never equals
                // today's non-null string, so the checks proceed.
                Date lastCheck = AppUtils2.parseEpochSeconds((String) lastCheckDate.get(this, properties[0]));
                String pattern = new String(decodeThird((0x77c342b ^ 0x62b972b0) + 77)).intern();
                String lastCheckDay = lastCheck != null ? new SimpleDateFormat(pattern, Locale.GERMANY).format(lastCheck) : null;
                // Both moments are formatted with the same pattern, the same locale and the
                // default time zone, so the guard compares formatted strings rather than raw
                // timestamps.
                String today = new SimpleDateFormat(pattern, Locale.GERMANY).format(new Date(System.currentTimeMillis()));
                checkedToday = Objects.equals(lastCheckDay, today);
            }
            if (checkedToday) {
                // This Left means the check already ran; no item is created and nothing is tracked
                // in this case.
                sink.invoke(new Either.Left<>(new Exception(new String(decodeFirst((0x5586b4cc ^ 0x12a09740) - 105)).intern())));
                return;
            }

            // With 0, 1 or 2 stored items the store is cleared before any kind is checked; with 3
            // or more it is left as it is.
            int numOfNotifications = 3;
            if (notificationStore.getItems().size() < numOfNotifications) {
                notificationStore.clear();
            }

            // Savings-plan reminder. It needs at least one pending invoice whose resolved depot
            // type is one of the five listed here, and a quote count of exactly zero.
            if (isCheckDue(Kind.SAVINGS_PLAN)) {
                List<Invoice> depotAccounts = portfolioData.getPending();
                List<Invoice> validDepotAccounts = new ArrayList<>();
                for (Invoice invoice : depotAccounts) {
                    if (DepotAccounts.resolveDepotType(invoice) == DepotType.DEKA_DE || DepotAccounts.resolveDepotType(invoice) == DepotType.DEKA_BANK || DepotAccounts.resolveDepotType(invoice) == DepotType.S_BROKER_REST || DepotAccounts.resolveDepotType(invoice) == DepotType.S_BROKER_HBCI_SDP || DepotAccounts.resolveDepotType(invoice) == DepotType.S_BROKER_HBCI_SCD) {
                        validDepotAccounts.add(invoice);
                    }
                }
                // Both conditions must hold. Otherwise control falls through to the
                // portfolio-check branch without creating an item.
                if (ListUtils.hasAny(validDepotAccounts) && portfolioData.quotes.count() == 0) {
                    // createItem is asked again for the kind that isCheckDue already tested. A
                    // null here ends onEvent with the generic failure instead of falling through
                    // to the next kind.
                    final SessionToken item = notificationStore.createItem(Kind.SAVINGS_PLAN);
                    if (item == null) {
                        sink.invoke(new Either.Left<>(new Exception(errorMessage)));
                    } else {
                        // Tracking happens only once a dialog is about to be delivered, so a
                        // failed item creation logs nothing.
                        reminderLog.trackDefaultEntry();
                        String okText = resources.getString2(R.string.notification_savings_plan_hint_title);
                        String message = resources.getString2(R.string.notification_savings_plan_hint_description);
                        // The dialog carries the item's version, the two resolved strings and
                        // three actions bound to this notifier and the item; this branch and the
                        // portfolio-check branch both end with MarkAndDispatchAction.
                        final DialogSpec dialog = new DialogSpec(item.version, new ResetLambda(this), okText, message, new InvalidateTask(this, item), new MarkAndDispatchAction(this, item));
                        sink.invoke(new Either.Right<>(dialog));
                    }
                    // Returns even after a failure: once the conditions match, later reminder
                    // kinds are not tried in this call.
                    return;
                }
            }

            // Reached only when the savings-plan branch was not due or its conditions did not
            // hold.
            if (isCheckDue(Kind.PORTFOLIO_CHECK)) {
                List<Invoice> depotAccounts = portfolioData.getPending();
                List<Invoice> validDepotAccounts = new ArrayList<>();
                for (Invoice invoice : depotAccounts) {
                    if (DepotAccounts.resolveDepotType(invoice) == DepotType.DEKA_DE || DepotAccounts.resolveDepotType(invoice) == DepotType.DEKA_BANK || DepotAccounts.resolveDepotType(invoice) == DepotType.DWP || DepotAccounts.resolveDepotType(invoice) == DepotType.S_BROKER_REST || DepotAccounts.resolveDepotType(invoice) == DepotType.S_BROKER_HBCI_SDP || DepotAccounts.resolveDepotType(invoice) == DepotType.S_BROKER_HBCI_SCD) {
                        validDepotAccounts.add(invoice);
                    }
                }

                // The accepted types add DWP to the savings-plan set. At least 5 transactions are
                // needed, plus an amount strictly above 15000. For example, exactly 15000 compares
                // as 0 and is rejected, 15000.01 passes, and a null amount fails before compareTo
                // is reached.
                if (!validDepotAccounts.isEmpty() && portfolioData.transactions.count() >= 5 && amountOfMoney.amount != null && amountOfMoney.amount.compareTo(BigDecimal.valueOf(15000D)) > 0) {
                    final SessionToken item = notificationStore.createItem(Kind.PORTFOLIO_CHECK);
                    if (item == null) {
                        sink.invoke(new Either.Left<>(new Exception(errorMessage)));
                    } else {
                        // The tracking call differs per kind, so each reminder is logged under its
                        // own entry.
                        reminderLog.trackEntryWithExtra();
                        String okText = resources.getString2(R.string.notification_portfolio_check_title);
                        String message = resources.getString2(R.string.notification_portfolio_check_description);
                        final DialogSpec dialog = new DialogSpec(item.version, new ResetLambda(this), okText, message, new InvalidateTask(this, item), new MarkAndDispatchAction(this, item));
                        sink.invoke(new Either.Right<>(dialog));
                    }
                    return;
                }
            }

            // Depot-transfer reminder. The pending invoices are split into two independent groups,
            // and one invoice can only land in one of them because the two type sets do not
            // overlap.
            if (isCheckDue(Kind.DEPOT_TRANSFER)) {
                List<Invoice> depotAccounts = portfolioData.getPending();
                List<Invoice> sparkassenDepotAccounts = new ArrayList<>();
                for (Invoice invoice : depotAccounts) {
                    if (DepotAccounts.resolveDepotType(invoice) == DepotType.DWP || DepotAccounts.resolveDepotType(invoice) == DepotType.S_BROKER_REST || DepotAccounts.resolveDepotType(invoice) == DepotType.S_BROKER_HBCI_SDP || DepotAccounts.resolveDepotType(invoice) == DepotType.S_BROKER_HBCI_SCD) {
                        sparkassenDepotAccounts.add(invoice);
                    }
                }

                List<Invoice> notSupportedDepotAccounts = new ArrayList<>();
                for (Invoice invoice : depotAccounts) {
                    if (DepotAccounts.resolveDepotType(invoice) == DepotType.OTHER || DepotAccounts.resolveDepotType(invoice) == DepotType.NONE) {
                        notSupportedDepotAccounts.add(invoice);
                    }
                }

                // Both groups must be non-empty. For example, one DWP invoice plus one OTHER
                // invoice qualifies, while any number of invoices from just one group does not.
                if (ListUtils.hasAny(sparkassenDepotAccounts) && ListUtils.hasAny(notSupportedDepotAccounts)) {
                    final SessionToken item = notificationStore.createItem(Kind.DEPOT_TRANSFER);
                    if (item == null) {
                        sink.invoke(new Either.Left<>(new Exception(errorMessage)));
                    } else {
                        reminderLog.trackEntryWithAlt();
                        String okText = resources.getString2(R.string.notification_depot_uebertrag_title);
                        String message = resources.getString2(R.string.notification_depot_uebertrag_description);
                        // SetFlagAndNotifyAction takes the place of MarkAndDispatchAction only in
                        // this branch.
                        final DialogSpec dialog = new DialogSpec(item.version, new ResetLambda(this), okText, message, new InvalidateTask(this, item), new SetFlagAndNotifyAction(this, item));
                        sink.invoke(new Either.Right<>(dialog));
                    }
                    return;
                }
            }

            // Reached when none of the three kinds was both due and matching.
            sink.invoke(new Either.Left<>(new Exception(errorMessage)));
        }
    }

    // Property reference backing the delegated last-check date
    static {
        // Runs at class initialisation, before any instance exists, so properties[0] is set before
        // onEvent or clear can use it. Each character is derived by XOR from one already assigned,
        // so the order of assignments matters: moving a line above its source would read an unset
        // zero char.
        ValueHolder3[] holders = new ValueHolder3[1];
        Class<DepotNotifier> owner = DepotNotifier.class;
        char[] nameChars = new char[22];
        nameChars[11] = (char) (0x5d56 ^ 0x5d38);
        nameChars[9] = (char) (nameChars[11] ^ 7);
        nameChars[5] = (char) (nameChars[9] ^ 0);
        nameChars[19] = (char) (nameChars[9] ^ 8);
        nameChars[0] = (char) (nameChars[9] ^ 7);
        nameChars[8] = (char) (nameChars[19] ^ 0x15);
        nameChars[12] = (char) (nameChars[11] ^ 0x2d);
        nameChars[6] = (char) (nameChars[0] ^ 0xd);
        nameChars[15] = (char) (nameChars[5] ^ 0x1a);
        nameChars[3] = (char) (nameChars[5] ^ 0);
        nameChars[4] = (char) (nameChars[0] ^ 8);
        nameChars[17] = (char) (nameChars[0] ^ 0xa);
        nameChars[7] = (char) (nameChars[3] ^ 8);
        nameChars[10] = (char) (nameChars[9] ^ 6);
        nameChars[20] = (char) (nameChars[9] ^ 0x1d);
        nameChars[16] = (char) (nameChars[20] ^ 0x11);
        nameChars[13] = (char) (nameChars[8] ^ 0x18);
        nameChars[18] = (char) (nameChars[5] ^ 0x2d);
        nameChars[14] = (char) (nameChars[9] ^ 6);
        nameChars[21] = (char) (nameChars[16] ^ 0);
        nameChars[2] = (char) (nameChars[19] ^ 0x15);
        nameChars[1] = (char) (nameChars[17] ^ 0xb);
        String name = new String(nameChars).intern();
        char[] signatureChars = new char[45];
        signatureChars[9] = (char) (0xffff84c3 ^ 0xffff84a0);
        signatureChars[39] = (char) (signatureChars[9] ^ 0x17);
        signatureChars[31] = (char) (signatureChars[9] ^ 2);
        signatureChars[2] = (char) (signatureChars[31] ^ 0x15);
        signatureChars[25] = (char) (signatureChars[39] ^ 0x5c);
        signatureChars[32] = (char) (signatureChars[31] ^ 0x4e);
        signatureChars[44] = (char) (signatureChars[39] ^ 0x4f);
        signatureChars[41] = (char) (signatureChars[32] ^ 0x46);
        signatureChars[42] = (char) (signatureChars[9] ^ 0xd);
        signatureChars[34] = (char) (signatureChars[44] ^ 0x5a);
        signatureChars[23] = (char) (signatureChars[42] ^ 0x1a);
        signatureChars[6] = (char) (signatureChars[23] ^ 0x1d);
        signatureChars[3] = (char) (signatureChars[31] ^ 0x2f);
        signatureChars[8] = (char) (signatureChars[42] ^ 7);
        signatureChars[4] = (char) (signatureChars[8] ^ 6);
        signatureChars[37] = (char) (signatureChars[34] ^ 0x4e);
        signatureChars[5] = (char) (signatureChars[8] ^ 0x1d);
        signatureChars[22] = (char) (signatureChars[6] ^ 8);
        signatureChars[19] = (char) (signatureChars[41] ^ 0xc);
        signatureChars[28] = (char) (signatureChars[22] ^ 0xb);
        signatureChars[38] = (char) (signatureChars[28] ^ 0x39);
        signatureChars[16] = (char) (signatureChars[19] ^ 9);
        signatureChars[35] = (char) (signatureChars[34] ^ 0xf);
        signatureChars[7] = (char) (signatureChars[35] ^ 8);
        signatureChars[43] = (char) (signatureChars[7] ^ 1);
        signatureChars[13] = (char) (signatureChars[37] ^ 0x40);
        signatureChars[36] = (char) (signatureChars[28] ^ 0xd);
        signatureChars[12] = (char) (signatureChars[25] ^ 0x41);
        signatureChars[11] = (char) (signatureChars[22] ^ 0x15);
        signatureChars[24] = (char) (signatureChars[32] ^ 0x4a);
        signatureChars[29] = (char) (signatureChars[22] ^ 0);
        signatureChars[40] = (char) (signatureChars[2] ^ 6);
        signatureChars[27] = (char) (signatureChars[24] ^ 0x29);
        signatureChars[21] = (char) (signatureChars[8] ^ 0x2d);
        signatureChars[0] = (char) (signatureChars[31] ^ 6);
        signatureChars[26] = (char) (signatureChars[11] ^ 0x5d);
        signatureChars[18] = (char) (signatureChars[7] ^ 0x15);
        signatureChars[17] = (char) (signatureChars[18] ^ 0x1c);
        signatureChars[10] = (char) (signatureChars[37] ^ 0x4e);
        signatureChars[1] = (char) (signatureChars[39] ^ 0x11);
        signatureChars[15] = (char) (signatureChars[12] ^ 0x2a);
        signatureChars[33] = (char) (signatureChars[31] ^ 0xd);
        signatureChars[14] = (char) (signatureChars[2] ^ 0x1a);
        signatureChars[20] = (char) (signatureChars[31] ^ 5);
        signatureChars[30] = (char) (signatureChars[12] ^ 0x1f);
        String signature = new String(signatureChars).intern();
        // The single reference pairs the owning class with the assembled name and signature
        // strings.
        holders[0] = new PropertyRef(owner, name, signature);
        properties = holders;
    }

    @Override
    public final void clear() {
        // Stamps the current moment as the last check. The same-day guard in onEvent then stops
        // later calls until the formatted date differs.
        String dateString = AppUtils2.formatEpochSeconds(new Date(System.currentTimeMillis()));
        lastCheckDate.set(this, properties[0], dateString);
    }

    /**
     * Ermittelt, ob es Zeit für eine Erinnerung ist.
     *
     * @return true, wenn es Zeit ist.
     */
    public final boolean isCheckDue(final Kind token) {
        // The item comes from createItem for this kind; a null item, or one marked secure, is
        // never due.
        SessionToken item = notificationStore.createItem(token);
        if (item == null) {
            return false;
        } else if (item.secure) {
            return false;
        } else {
            // Days are truncated by TimeUnit.DAYS.convert. An expiry 59.9 days ago counts as 59,
            // which is under 60, so the kind is not due; after 60 full days it becomes due again.
            // A null expiry makes it due at once, and a future expiry gives a negative count and
            // is not due.
            boolean isTokenDue = item.expiry != null && TimeUnit.DAYS.convert((new Date(System.currentTimeMillis())).getTime() - item.expiry.getTime(), TimeUnit.MILLISECONDS) < 60L;
            return !isTokenDue;
        }
    }

    /**
     * Filled once by the static initializer. It holds the single property reference passed to
     * lastCheckDate.get and set.
     */
    public static final ValueHolder3<Object>[] properties;

    /**
     * Each decoder derives its first char from a constant XOR the seed and every other char from
     * one already set. The caller's seed expression and all the constants therefore only work
     * together, and the array size fixes the result length.
     */
    private static char[] decodeFirst(int seed) {
        char[] chars = new char[27];
        chars[26] = (char) (0x2347 ^ seed);
        chars[21] = (char) (chars[26] ^ 7);
        chars[5] = (char) (chars[26] ^ 0xd);
        chars[19] = (char) (chars[26] ^ 0x1d);
        chars[13] = (char) (chars[19] ^ 0x18);
        chars[23] = (char) (chars[13] ^ 0xe);
        chars[20] = (char) (chars[19] ^ 0x59);
        chars[15] = (char) (chars[19] ^ 0xb);
        chars[3] = (char) (chars[21] ^ 0xa);
        chars[10] = (char) (chars[3] ^ 6);
        chars[7] = (char) (chars[15] ^ 0x13);
        chars[8] = (char) (chars[13] ^ 0x15);
        chars[17] = (char) (chars[10] ^ 0xe);
        chars[0] = (char) (chars[15] ^ 0x3c);
        chars[4] = (char) (chars[7] ^ 7);
        chars[14] = (char) (chars[26] ^ 8);
        chars[6] = (char) (chars[17] ^ 2);
        chars[9] = (char) (chars[23] ^ 6);
        chars[22] = (char) (chars[23] ^ 3);
        chars[25] = (char) (chars[3] ^ 0xc);
        chars[18] = (char) (chars[15] ^ 0x16);
        chars[11] = (char) (chars[0] ^ 0x20);
        chars[24] = (char) (chars[5] ^ 0x1a);
        chars[16] = (char) (chars[9] ^ 0xc);
        chars[2] = (char) (chars[15] ^ 6);
        chars[12] = (char) (chars[24] ^ 0x53);
        chars[1] = (char) (chars[21] ^ 0xc);
        return chars;
    }

    /**
     * Same scheme producing 40 chars, used as the preference key passed in the constructor.
     */
    private static char[] decodeSecond(int seed) {
        char[] chars = new char[40];
        chars[36] = (char) (0xfffff9a7 ^ seed);
        chars[30] = (char) (chars[36] ^ 8);
        chars[8] = (char) (chars[36] ^ 7);
        chars[11] = (char) (chars[30] ^ 0x13);
        chars[39] = (char) (chars[8] ^ 6);
        chars[14] = (char) (chars[36] ^ 0x1d);
        chars[32] = (char) (chars[30] ^ 0x1f);
        chars[22] = (char) (chars[36] ^ 7);
        chars[18] = (char) (chars[32] ^ 7);
        chars[20] = (char) (chars[32] ^ 0x15);
        chars[0] = (char) (chars[32] ^ 3);
        chars[3] = (char) (chars[14] ^ 0x1f);
        chars[15] = (char) (chars[39] ^ 0x1a);
        chars[34] = (char) (chars[22] ^ 7);
        chars[7] = (char) (chars[22] ^ 0xd);
        chars[38] = (char) (chars[32] ^ 7);
        chars[12] = (char) (chars[18] ^ 0x1f);
        chars[2] = (char) (chars[22] ^ 6);
        chars[35] = (char) (chars[18] ^ 0xb);
        chars[31] = (char) (chars[7] ^ 1);
        chars[13] = (char) (chars[35] ^ 0x1a);
        chars[6] = (char) (chars[39] ^ 0);
        chars[9] = (char) (chars[39] ^ 0);
        chars[10] = (char) (chars[12] ^ 0x18);
        chars[29] = (char) (chars[7] ^ 0xd);
        chars[26] = (char) (chars[14] ^ 0x16);
        chars[24] = (char) (chars[9] ^ 0x11);
        chars[5] = (char) (chars[36] ^ 0x16);
        chars[33] = (char) (chars[13] ^ 0);
        chars[1] = (char) (chars[15] ^ 0xd);
        chars[4] = (char) (chars[32] ^ 0x16);
        chars[21] = (char) (chars[18] ^ 0x1d);
        chars[28] = (char) (chars[11] ^ 0);
        chars[17] = (char) (chars[21] ^ 6);
        chars[27] = (char) (chars[6] ^ 0xb);
        chars[23] = (char) (chars[32] ^ 0x12);
        chars[25] = (char) (chars[21] ^ 0);
        chars[16] = (char) (chars[38] ^ 0x1a);
        chars[19] = (char) (chars[28] ^ 0x16);
        chars[37] = (char) (chars[23] ^ 0);
        return chars;
    }

    /**
     * Same scheme producing 10 chars, used as the date pattern in the same-day guard.
     */
    private static char[] decodeThird(int seed) {
        char[] chars = new char[10];
        chars[6] = (char) (0x4691 ^ seed);
        chars[7] = (char) (chars[6] ^ 0);
        chars[2] = (char) (chars[6] ^ 0x57);
        chars[4] = (char) (chars[7] ^ 0x34);
        chars[0] = (char) (chars[4] ^ 0x29);
        chars[9] = (char) (chars[6] ^ 0);
        chars[1] = (char) (chars[4] ^ 0x29);
        chars[5] = (char) (chars[1] ^ 0x4a);
        chars[8] = (char) (chars[6] ^ 0);
        chars[3] = (char) (chars[4] ^ 0);
        return chars;
    }

    /**
     * Same scheme producing 25 chars, which become errorMessage.
     */
    private static char[] decodeFifth(int seed) {
        char[] chars = new char[25];
        chars[19] = (char) (0xffffb803 ^ seed);
        chars[2] = (char) (chars[19] ^ 0x49);
        chars[18] = (char) (chars[19] ^ 8);
        chars[24] = (char) (chars[2] ^ 0x45);
        chars[9] = (char) (chars[19] ^ 0xa);
        chars[7] = (char) (chars[18] ^ 7);
        chars[0] = (char) (chars[18] ^ 0x2f);
        chars[22] = (char) (chars[9] ^ 1);
        chars[8] = (char) (chars[7] ^ 0xf);
        chars[20] = (char) (chars[18] ^ 0xd);
        chars[1] = (char) (chars[20] ^ 3);
        chars[4] = (char) (chars[19] ^ 6);
        chars[6] = (char) (chars[7] ^ 0xf);
        chars[12] = (char) (chars[20] ^ 5);
        chars[16] = (char) (chars[0] ^ 0x2f);
        chars[5] = (char) (chars[6] ^ 0x1d);
        chars[3] = (char) (chars[6] ^ 0x27);
        chars[11] = (char) (chars[1] ^ 0x1b);
        chars[21] = (char) (chars[5] ^ 0x15);
        chars[13] = (char) (chars[1] ^ 0);
        chars[15] = (char) (chars[19] ^ 0x49);
        chars[14] = (char) (chars[21] ^ 0xf);
        chars[23] = (char) (chars[16] ^ 0xd);
        chars[17] = (char) (chars[11] ^ 2);
        chars[10] = (char) (chars[8] ^ 8);
        return chars;
    }

    /**
     * Same scheme producing 21 chars, the message for the no-portfolio failure.
     */
    private static char[] decodeSixth(int seed) {
        char[] chars = new char[21];
        chars[9] = (char) (0x5741 ^ seed);
        chars[13] = (char) (chars[9] ^ 2);
        chars[8] = (char) (chars[9] ^ 0x17);
        chars[16] = (char) (chars[8] ^ 0xf);
        chars[14] = (char) (chars[16] ^ 0xd);
        chars[17] = (char) (chars[13] ^ 0x17);
        chars[6] = (char) (chars[9] ^ 0);
        chars[3] = (char) (chars[17] ^ 0x22);
        chars[4] = (char) (chars[8] ^ 0xc);
        chars[1] = (char) (chars[8] ^ 0xc);
        chars[19] = (char) (chars[16] ^ 0);
        chars[20] = (char) (chars[8] ^ 6);
        chars[0] = (char) (chars[6] ^ 0x3a);
        chars[15] = (char) (chars[6] ^ 0x1d);
        chars[10] = (char) (chars[9] ^ 7);
        chars[12] = (char) (chars[14] ^ 0);
        chars[11] = (char) (chars[9] ^ 0x54);
        chars[18] = (char) (chars[15] ^ 0xb);
        chars[5] = (char) (chars[13] ^ 0x18);
        chars[2] = (char) (chars[17] ^ 0x41);
        chars[7] = (char) (chars[0] ^ 0x2f);
        return chars;
    }

    /**
     * Markiert die Erinnerung als erledigt und speichert sie.
     */
    public static final void markReminderHandled(DepotNotifier notifier, SessionToken item) {
        // Tracking runs before the item is touched, and populateStatistics runs only after the
        // save.
        notifier.reminderLog.trackEntryWithSuffix();
        // The expiry must be set before save so the stored item carries it; isCheckDue treats an
        // item whose expiry is under 60 days old as not due.
        item.expiry = new Date(System.currentTimeMillis());
        notifier.notificationStore.save(item);
        notifier.eventTracker.populateStatistics();
    }
}
