/*
 * Runs an import from up to three targets named in configs (REMOTE, then BEVESTOR, then DEKA) as
 * one resumable step machine whose progress lives in a RemoteConfigContinuation. Each call to sync
 * either starts at label 0 or resumes at the label saved before a call returned
 * SuspendState.SUSPENDED, and restores service, configs and lazySupplier from that continuation.
 * The REMOTE step sends phones and emails, and fills them from localStore's accounts when they are
 * null. BEVESTOR and DEKA run only when isNotToday reports that the date stored under their
 * decoded key, read through decryptor, is not today.
 */
package app.core;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements ImportUseCase. The constructor sets every collaborator once as a public final field,
 * and sync keeps no state of its own beyond the continuation it is given or creates.
 */
public final class AccountSyncTask implements ImportUseCase {

    /**
     * SecureStorage whose readValue supplies the stored date text that isNotToday parses.
     */
    public final SecureStorage decryptor;
    /**
     * BevestorRepository that runs syncProducts in the BEVESTOR step.
     */
    public final BevestorRepository taskRunner;
    /**
     * Receives the REMOTE request built from the normalized key, phones and emails.
     */
    public final RemoteSource remoteClient;
    /**
     * DekaRepository whose refreshProducts runs in the DEKA step.
     */
    public final DekaRepository scheduler;
    /**
     * Supplies the account-to-invoices map and the key normalization, and is passed to
     * syncProducts.
     */
    public final DepotRepository localStore;

    public AccountSyncTask(SecureStorage decryptor, BevestorRepository taskRunner, RemoteSource remoteClient, DekaRepository scheduler, DepotRepository localStore) {
        this.decryptor = decryptor;
        this.taskRunner = taskRunner;
        this.remoteClient = remoteClient;
        this.scheduler = scheduler;
        this.localStore = localStore;
    }

    /**
     * Builds an 8-char key from seed. Only chars[6] mixes in the seed, and each later line XORs an
     * element that is already set with a small constant. The statements must keep this order, and
     * a different seed changes every character.
     */
    private char[] decodeKeyOne(int seed) {
        char[] chars = new char[8];
        chars[6] = (char) (0xffff8ab6 ^ seed);
        chars[2] = (char) (chars[6] ^ 1);
        chars[5] = (char) (chars[2] ^ 3);
        chars[1] = (char) (chars[5] ^ 7);
        chars[0] = (char) (chars[6] ^ 8);
        chars[7] = (char) (chars[5] ^ 2);
        chars[3] = (char) (chars[6] ^ 4);
        chars[4] = (char) (chars[5] ^ 10);
        return chars;
    }

    /**
     * Builds the 47-char text of the IllegalStateException thrown for an unknown label. It uses
     * the same chaining: chars[2] comes from the seed, and every other element comes from one set
     * before it.
     */
    private char[] decodeErrorMessage(int seed) {
        char[] chars = new char[47];
        chars[2] = (char) (0xffffb695 ^ seed);
        chars[8] = (char) (chars[2] ^ 75);
        chars[14] = (char) (chars[8] ^ 66);
        chars[32] = (char) (chars[14] ^ 69);
        chars[1] = (char) (chars[14] ^ 4);
        chars[19] = (char) (chars[14] ^ 3);
        chars[0] = (char) (chars[14] ^ 6);
        chars[29] = (char) (chars[8] ^ 76);
        chars[11] = (char) (chars[14] ^ 22);
        chars[40] = (char) (chars[8] ^ 85);
        chars[15] = (char) (chars[40] ^ 85);
        chars[34] = (char) (chars[32] ^ 73);
        chars[25] = (char) (chars[8] ^ 78);
        chars[38] = (char) (chars[14] ^ 6);
        chars[39] = (char) (chars[34] ^ 6);
        chars[9] = (char) (chars[29] ^ 25);
        chars[20] = (char) (chars[19] ^ 9);
        chars[16] = (char) (chars[1] ^ 65);
        chars[30] = (char) (chars[25] ^ 12);
        chars[5] = (char) (chars[0] ^ 23);
        chars[26] = (char) (chars[34] ^ 7);
        chars[31] = (char) (chars[39] ^ 72);
        chars[22] = (char) (chars[39] ^ 10);
        chars[28] = (char) (chars[34] ^ 6);
        chars[37] = (char) (chars[34] ^ 73);
        chars[33] = (char) (chars[1] ^ 22);
        chars[17] = (char) (chars[1] ^ 3);
        chars[13] = (char) (chars[0] ^ 14);
        chars[4] = (char) (chars[14] ^ 69);
        chars[43] = (char) (chars[29] ^ 31);
        chars[6] = (char) (chars[9] ^ 29);
        chars[18] = (char) (chars[9] ^ 23);
        chars[3] = (char) (chars[1] ^ 13);
        chars[44] = (char) (chars[11] ^ 26);
        chars[24] = (char) (chars[6] ^ 72);
        chars[41] = (char) (chars[3] ^ 3);
        chars[7] = (char) (chars[24] ^ 7);
        chars[36] = (char) (chars[8] ^ 79);
        chars[10] = (char) (chars[36] ^ 13);
        chars[12] = (char) (chars[13] ^ 24);
        chars[46] = (char) (chars[12] ^ 16);
        chars[45] = (char) (chars[6] ^ 1);
        chars[21] = (char) (chars[9] ^ 0);
        chars[23] = (char) (chars[16] ^ 0);
        chars[35] = (char) (chars[8] ^ 83);
        chars[42] = (char) (chars[6] ^ 26);
        chars[27] = (char) (chars[6] ^ 25);
        return chars;
    }

    /**
     * Builds the 46-char key that isNotToday checks before the DEKA step. chars[20] takes the
     * seed, and the rest chain from it in statement order.
     */
    private char[] decodeKeyThree(int seed) {
        char[] chars = new char[46];
        chars[20] = (char) (0xffffbb12 ^ seed);
        chars[7] = (char) (chars[20] ^ 29);
        chars[37] = (char) (chars[7] ^ 27);
        chars[21] = (char) (chars[37] ^ 10);
        chars[5] = (char) (chars[20] ^ 16);
        chars[16] = (char) (chars[7] ^ 10);
        chars[41] = (char) (chars[37] ^ 10);
        chars[23] = (char) (chars[20] ^ 18);
        chars[38] = (char) (chars[23] ^ 4);
        chars[15] = (char) (chars[7] ^ 1);
        chars[34] = (char) (chars[7] ^ 28);
        chars[2] = (char) (chars[23] ^ 10);
        chars[22] = (char) (chars[38] ^ 9);
        chars[24] = (char) (chars[15] ^ 28);
        chars[42] = (char) (chars[41] ^ 27);
        chars[32] = (char) (chars[34] ^ 21);
        chars[29] = (char) (chars[21] ^ 17);
        chars[30] = (char) (chars[21] ^ 25);
        chars[12] = (char) (chars[20] ^ 12);
        chars[13] = (char) (chars[41] ^ 15);
        chars[27] = (char) (chars[13] ^ 19);
        chars[18] = (char) (chars[13] ^ 19);
        chars[43] = (char) (chars[12] ^ 30);
        chars[6] = (char) (chars[13] ^ 31);
        chars[0] = (char) (chars[24] ^ 23);
        chars[8] = (char) (chars[43] ^ 15);
        chars[45] = (char) (chars[8] ^ 11);
        chars[33] = (char) (chars[20] ^ 12);
        chars[31] = (char) (chars[33] ^ 22);
        chars[26] = (char) (chars[15] ^ 16);
        chars[1] = (char) (chars[42] ^ 1);
        chars[11] = (char) (chars[20] ^ 7);
        chars[40] = (char) (chars[6] ^ 27);
        chars[44] = (char) (chars[31] ^ 29);
        chars[36] = (char) (chars[22] ^ 29);
        chars[39] = (char) (chars[18] ^ 16);
        chars[3] = (char) (chars[24] ^ 18);
        chars[35] = (char) (chars[34] ^ 23);
        chars[28] = (char) (chars[23] ^ 14);
        chars[14] = (char) (chars[28] ^ 29);
        chars[25] = (char) (chars[39] ^ 7);
        chars[17] = (char) (chars[30] ^ 19);
        chars[9] = (char) (chars[35] ^ 0);
        chars[19] = (char) (chars[36] ^ 5);
        chars[10] = (char) (chars[7] ^ 13);
        chars[4] = (char) (chars[35] ^ 26);
        return chars;
    }

    /**
     * Builds the 42-char key that isNotToday checks before the BEVESTOR step. chars[27] takes the
     * seed, and every other element is XORed from one assigned earlier.
     */
    private char[] decodeKeyFour(int seed) {
        char[] chars = new char[42];
        chars[27] = (char) (0x2ef0 ^ seed);
        chars[5] = (char) (chars[27] ^ 29);
        chars[19] = (char) (chars[27] ^ 8);
        chars[8] = (char) (chars[5] ^ 11);
        chars[12] = (char) (chars[5] ^ 16);
        chars[34] = (char) (chars[27] ^ 12);
        chars[23] = (char) (chars[27] ^ 10);
        chars[13] = (char) (chars[23] ^ 22);
        chars[0] = (char) (chars[19] ^ 3);
        chars[26] = (char) (chars[34] ^ 3);
        chars[6] = (char) (chars[5] ^ 27);
        chars[37] = (char) (chars[8] ^ 0);
        chars[17] = (char) (chars[5] ^ 11);
        chars[41] = (char) (chars[13] ^ 16);
        chars[1] = (char) (chars[23] ^ 6);
        chars[3] = (char) (chars[34] ^ 0);
        chars[7] = (char) (chars[26] ^ 20);
        chars[32] = (char) (chars[0] ^ 19);
        chars[39] = (char) (chars[41] ^ 4);
        chars[2] = (char) (chars[12] ^ 18);
        chars[29] = (char) (chars[13] ^ 10);
        chars[18] = (char) (chars[17] ^ 19);
        chars[21] = (char) (chars[5] ^ 0);
        chars[11] = (char) (chars[5] ^ 27);
        chars[25] = (char) (chars[26] ^ 8);
        chars[36] = (char) (chars[25] ^ 26);
        chars[28] = (char) (chars[2] ^ 17);
        chars[31] = (char) (chars[34] ^ 0);
        chars[4] = (char) (chars[1] ^ 22);
        chars[24] = (char) (chars[32] ^ 30);
        chars[30] = (char) (chars[26] ^ 20);
        chars[15] = (char) (chars[27] ^ 29);
        chars[38] = (char) (chars[23] ^ 7);
        chars[40] = (char) (chars[28] ^ 19);
        chars[20] = (char) (chars[36] ^ 7);
        chars[33] = (char) (chars[11] ^ 26);
        chars[35] = (char) (chars[28] ^ 20);
        chars[22] = (char) (chars[15] ^ 11);
        chars[16] = (char) (chars[26] ^ 21);
        chars[9] = (char) (chars[12] ^ 20);
        chars[14] = (char) (chars[38] ^ 7);
        chars[10] = (char) (chars[17] ^ 13);
        return chars;
    }

    /**
     * Returns SuspendState.SUSPENDED when a step suspends and Defaults2.INSTANCE once all
     * requested steps are done. Label 0 is a fresh start, and labels 1, 2 and 3 resume after the
     * REMOTE, BEVESTOR and DEKA calls. Each case restores the fields saved just before its call,
     * so the save must come before the call.
     */
    @Override
    public final Object sync(List configs, List phones, List emails, ResultTask lazySupplier, Continuation2 completion) {
        // Reuse the pending state machine when this call resumes a suspension
        RemoteConfigContinuation constraintCache = null;
        if (completion instanceof RemoteConfigContinuation) {
            RemoteConfigContinuation pending = (RemoteConfigContinuation) completion;
            // A set high bit marks a continuation handed back for resumption, and clearing it
            // restores the plain label before the switch reads it. Without the bit, a fresh
            // continuation wrapping completion is created, so an unflagged one is never reused.
            if ((pending.label & 0x80000000) != 0) {
                pending.label -= 0x80000000;
                constraintCache = pending;
            }
        }
        if (constraintCache == null) {
            constraintCache = new RemoteConfigContinuation(this, completion);
        }
        // result holds the value delivered on resumption, and each case passes it to
        // FintsCodec.throwCause before going on.
        Object defaultsCache = constraintCache.result;
        SuspendState coroutineSingletons = SuspendState.SUSPENDED;
        AccountSyncTask service;
        ResultTask callback;
        boolean bevestorPending;
        switch (constraintCache.label) {
            case 0:
                FintsCodec.throwCause(defaultsCache);
                service = this;
                callback = lazySupplier;
                bevestorPending = true;
                // When configs lacks REMOTE, case 0 goes straight to the BEVESTOR check with
                // bevestorPending still true.
                if (configs.contains(ImportUseCase.Target.REMOTE)) {
                    constraintCache.service = this;
                    constraintCache.configs = configs;
                    constraintCache.lazySupplier = lazySupplier;
                    // The label is set to 1 before sendRequest so that a resumed call lands in
                    // case 1 and continues with BEVESTOR instead of repeating the request.
                    constraintCache.label = 1;
                    Map<Node, List<Invoice>> activeAccounts = localStore.getAccountsWithDepots();
                    // A null phones list is derived per account from the first invoice: its
                    // reference if that is non-empty, otherwise its recipient. For example,
                    // reference "" and recipient "r1" gives "r1", and an account with no invoices
                    // adds nothing. Only null is filtered, so an empty recipient is still added.
                    if (phones == null) {
                        List newPhones = new ArrayList();
                        for (Map.Entry<Node, List<Invoice>> entry : activeAccounts.entrySet()) {
                            boolean isReferenceMissing = true;
                            Invoice invoiceData = ListUtils.firstOrNull(entry.getValue());
                            String reference = invoiceData != null ? invoiceData.reference : null;
                            if (reference != null && reference.length() != 0) {
                                isReferenceMissing = false;
                            }
                            Invoice firstInvoice = ListUtils.firstOrNull(entry.getValue());
                            String targetPhone;
                            if (isReferenceMissing) {
                                targetPhone = firstInvoice != null ? firstInvoice.recipient : null;
                            } else {
                                targetPhone = firstInvoice != null ? firstInvoice.reference : null;
                            }
                            if (targetPhone != null) {
                                newPhones.add(targetPhone);
                            }
                        }
                        phones = newPhones;
                    }
                    // A null emails list is derived from each account's first-invoice recipient. A
                    // null or empty recipient, or an account with no invoices, adds nothing. Lists
                    // passed in by the caller are used unchanged, even when empty.
                    if (emails == null) {
                        List newEmails = new ArrayList();
                        for (Map.Entry<Node, List<Invoice>> entry : activeAccounts.entrySet()) {
                            boolean isRecipientMissing = true;
                            Invoice invoiceData = ListUtils.firstOrNull(entry.getValue());
                            String recipient = invoiceData != null ? invoiceData.recipient : null;
                            if (recipient != null && recipient.length() != 0) {
                                isRecipientMissing = false;
                            }
                            String targetEmail = null;
                            if (!isRecipientMissing) {
                                Invoice invoiceData2 = ListUtils.firstOrNull(entry.getValue());
                                if (invoiceData2 != null) {
                                    targetEmail = invoiceData2.recipient;
                                }
                            }
                            if (targetEmail != null) {
                                newEmails.add(targetEmail);
                            }
                        }
                        emails = newEmails;
                    }
                    String normalized = localStore.normalize(new String(decodeKeyOne(55 - 216213403 ^ 0xfda1521b)).intern());
                    // A SUSPENDED return means sendRequest will resume this continuation later.
                    // Any other value falls through to the BEVESTOR check within this same call.
                    if (remoteClient.sendRequest(normalized, phones, emails, DialogStyle.INSTANCE, constraintCache) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                break;
            // Resuming after REMOTE restores the saved state and lets the BEVESTOR check run.
            case 1:
                FintsCodec.throwCause(defaultsCache);
                service = constraintCache.service;
                configs = constraintCache.configs;
                callback = constraintCache.lazySupplier;
                bevestorPending = true;
                break;
            // Resuming after BEVESTOR sets bevestorPending to false, which skips that step so the
            // flow goes straight to the DEKA check.
            case 2:
                FintsCodec.throwCause(defaultsCache);
                service = constraintCache.service;
                configs = constraintCache.configs;
                callback = null;
                bevestorPending = false;
                break;
            // DEKA was the last call, so resuming here only finishes.
            case 3:
                FintsCodec.throwCause(defaultsCache);
                return Defaults2.INSTANCE;
            default:
                throw new IllegalStateException(new String(decodeErrorMessage(1292670535 - 495181580 - 66)).intern());
        }
        // The label is set to 2 before syncProducts so that a resume skips BEVESTOR. When
        // isNotToday is false, the step is skipped, Defaults2.INSTANCE stands as the result and
        // nothing suspends.
        if (bevestorPending && configs.contains(ImportUseCase.Target.BEVESTOR)) {
            constraintCache.service = service;
            constraintCache.configs = configs;
            constraintCache.lazySupplier = callback;
            constraintCache.label = 2;
            String bevestorStampKey = new String(decodeKeyFour(8358261 - -1258726767 - 43)).intern();
            Object result = service.isNotToday(bevestorStampKey) ? service.taskRunner.syncProducts(service.localStore, new StampWriteAction(service), callback, constraintCache) : Defaults2.INSTANCE;
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // When configs lacks DEKA, the call ends here, after whichever of REMOTE and BEVESTOR
        // applied.
        if (!configs.contains(ImportUseCase.Target.DEKA)) {
            return Defaults2.INSTANCE;
        }
        // Case 3 reads none of the saved fields, so they are cleared before the last call and the
        // continuation stops holding those references.
        constraintCache.service = null;
        constraintCache.configs = null;
        constraintCache.lazySupplier = null;
        constraintCache.label = 3;
        String dekaStampKey = new String(decodeKeyThree(336287627 - -1213031277 + 73)).intern();
        Object result = service.isNotToday(dekaStampKey) ? service.scheduler.refreshProducts(new TimestampLogger(service), constraintCache) : Defaults2.INSTANCE;
        // Any non-suspended result from refreshProducts is replaced by Defaults2.INSTANCE, so
        // callers never see the repository's own value.
        return result == coroutineSingletons ? coroutineSingletons : Defaults2.INSTANCE;
    }

    // True unless the stored date falls on the current day of the current year
    public final boolean isNotToday(String dateString) {
        Date parsedDate;
        try {
        // The key names the stored entry, and the text read for it is passed to parseEpochSeconds
        // to get a Date. A failure in either call escapes unchecked through sneakyThrow instead of
        // counting as not today.
        parsedDate = AppUtils2.parseEpochSeconds(decryptor.readValue(dateString));
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        // A null Date counts as not today, so the guarded step runs.
        if (parsedDate == null) {
            return true;
        }
        // oldCalendar holds the current moment and newCalendar holds the stored one.
        Calendar oldCalendar = Calendar.getInstance();
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTime(parsedDate);
        // Both fields are read in the default time zone. Both must match: the same day-of-year in
        // an earlier year still returns true.
        return !(newCalendar.get(Calendar.DAY_OF_YEAR) == oldCalendar.get(Calendar.DAY_OF_YEAR) && newCalendar.get(Calendar.YEAR) == oldCalendar.get(Calendar.YEAR));
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable propagates whether it
        // is checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e), so that branch counts as ending.
        throw (T) thrown;
    }
}
