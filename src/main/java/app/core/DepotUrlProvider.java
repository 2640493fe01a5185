/*
 * Supplies depot actions: counting orders, streaming orders and transfers, checking whether an
 * account is supported, and resolving a pair of URLs for an account, transaction and action kind.
 * The three streaming and counting methods null-check their arguments, wrap the work in a
 * ResultTask and hand it with the two schedulers from the scheduler field to
 * AsyncExtensionsKt.run. resolveUrls branches first on the action ordinal, then on the depot type
 * from DepotAccounts.resolveDepotType. Each branch reads either a bank-code entry through
 * findBankCode or a session mapping from sessionProvider. Any failure along that path yields a
 * pair of empty strings instead of an exception.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ActionAvailability; all four fields are final and are set only by the constructor, so
 * an instance shares no mutable state of its own between the async tasks it starts.
 */
public final class DepotUrlProvider implements ActionAvailability {
    /**
     * Holds the bank-code table that findBankCode looks labels up in; it is the only field read
     * there.
     */
    public final SfmServiceClient config;
    /**
     * Used for the transaction and quote lookups in countOrders, for hasSpecialType in
     * isSupported, and through the static referenceOrRecipient call in findBankCode.
     */
    public final DepotRepository repository;
    /**
     * Queried on every DEKA_DE and S_BROKER_REST branch of resolveUrls; provide() is called again
     * each time, so the mapping is read fresh per call.
     */
    public final ViewModelProvider sessionProvider;
    /**
     * Its getPrimary and getSecondary results are passed, in that order, to every
     * AsyncExtensionsKt.run call in this class.
     */
    public final DualServiceProvider scheduler;

    /**
     * Stores the collaborators as given; no argument is null-checked here, so a null only surfaces
     * when the method that uses that field runs.
     */
    public DepotUrlProvider(SfmServiceClient config, DepotRepository repository, ViewModelProvider sessionProvider, DualServiceProvider scheduler) {
        this.config = config;
        this.repository = repository;
        this.sessionProvider = sessionProvider;
        this.scheduler = scheduler;
    }

    // Builders for encoded string characters.
    private static char[] makeLongChars(int i) {
        // Element 0 is the seed XOR a fixed constant, and every later element is an earlier
        // element XOR another constant, so the order of assignments matters: each source element
        // must be set before it is read. The result is always 13 characters long.
        char[] c = new char[13];
        c[0] = (char) (0xffffc251 ^ i);
        c[2] = (char) (c[0] ^ 0x3a);
        c[10] = (char) (c[0] ^ 0x23);
        c[11] = (char) (c[0] ^ 0x3a);
        c[1] = (char) (c[11] ^ 0xd);
        c[8] = (char) (c[2] ^ 0x4c);
        c[4] = (char) (c[10] ^ 0x10);
        c[7] = (char) (c[2] ^ 0x1f);
        c[5] = (char) (c[10] ^ 0x55);
        c[9] = (char) (c[5] ^ 0x4e);
        c[3] = (char) (c[9] ^ 0x1b);
        c[6] = (char) (c[1] ^ 0x8);
        c[12] = (char) (c[8] ^ 0x4c);
        return c;
    }

    /**
     * Same scheme with five slots: element 4 comes from the seed and the rest chain from it, so
     * c[2] equals c[1] because its XOR constant is 0.
     */
    private static char[] makeShortChars(int i) {
        char[] c = new char[5];
        c[4] = (char) (0x1 ^ i);
        c[0] = (char) (c[4] ^ 0x15);
        c[3] = (char) (c[0] ^ 0x4);
        c[1] = (char) (c[4] ^ 0x7);
        c[2] = (char) (c[1] ^ 0x0);
        return c;
    }

    /**
     * Five characters again, seeded into element 2 this time; elements 0, 1, 3 and 4 are each
     * derived from element 2 directly or through element 0.
     */
    private static char[] makeMidChars(int i) {
        char[] c = new char[5];
        c[2] = (char) (0xffff8c80 ^ i);
        c[0] = (char) (c[2] ^ 0x14);
        c[4] = (char) (c[0] ^ 0x10);
        c[3] = (char) (c[2] ^ 0x1f);
        c[1] = (char) (c[0] ^ 0x1);
        return c;
    }

    /**
     * Ignores its seed and always returns a zero-length array, so the strings built from it in
     * resolveUrls are always empty.
     */
    private static char[] makeNoChars(int i) {
        return new char[0];
    }

    /**
     * Counts the quotes linked to an account's transactions in one depot, asynchronously; the
     * returned state comes from AsyncExtensionsKt.run, and the count reaches the caller only
     * through the callback.
     */
    @Override
    public final ChipSelectionState countOrders(Invoice account, String depotId, Transformer<? super Integer, Defaults2> callback) {
        // Builds a four-character label from fixed constants and interns it; it is used solely as
        // the second argument of the null check on depotId below.
        char[] mChars494 = new char[4];
        mChars494[1] = (char) (0x7c04 ^ 0x7c77);
        mChars494[2] = (char) (mChars494[1] ^ 0x1a);
        mChars494[0] = (char) (mChars494[2] ^ 0x0);
        mChars494[3] = (char) (mChars494[2] ^ 0x7);
        String mString493 = new String(mChars494).intern();
        // Only depotId is checked here; account is not dereferenced until the task runs, where
        // account.invoiceId is read.
        Checks.requireNonNullParam(depotId, mString493);
        // Local class so that invoke can capture depotId and account and reach the enclosing
        // provider through DepotUrlProvider.this.
        final class CountTask extends Lambda implements ResultTask {
            CountTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                DepotUrlProvider provider = DepotUrlProvider.this;
                DepotRepository transactionRepository = provider.repository;

                // Looks up the transactions for this depot and the account's invoiceId; both
                // values were captured when countOrders was called.
                ArrayList<Charge> findTransactions = transactionRepository.findTransactions(depotId, account.invoiceId);

                DepotRepository quoteRepository = provider.repository;
                ArrayList<Charge> list = findTransactions;
                // Presizes the id list from the transaction list using IterableSizes.sizeOrDefault
                // with 10 as the default; for three transactions with ids 5, 7 and 9 the loop
                // below yields [5, 7, 9] in iteration order.
                ArrayList<Long> list2 = new ArrayList<>(IterableSizes.sizeOrDefault(list, 10));
                for (Charge transaction : list) {
                    list2.add(Long.valueOf(transaction.id));
                }

                // The result is the size of whatever quotes.read returns for those ids, boxed as
                // an Integer; with no transactions the id list is empty and read receives an empty
                // list.
                return quoteRepository.quotes.read(list2).size();
            }
        }
        // The task is created eagerly, but the repository lookups above run only when
        // AsyncExtensionsKt.run invokes it.
        ResultTask task = new CountTask();
        // Wraps the caller's callback in an OrderCountCallback before it is passed to run.
        Transformer callback2 = new OrderCountCallback(callback);
        // Primary scheduler first, then secondary; the same order is used by streamOrder and
        // streamTransfer.
        return AsyncExtensionsKt.run(task, scheduler.getPrimary(), scheduler.getSecondary(), callback2);
    }

    /**
     * Starts an async task that works on one transaction of an account and reports through the
     * given DepotSyncHandler.
     */
    @Override
    public final ChipSelectionState streamOrder(Invoice account, Charge transaction, DepotSyncHandler callback) {
        // Five characters built by an XOR chain from one constant pair; the interned string is the
        // second argument of the account null check.
        char[] dChars494 = new char[5];
        dChars494[0] = (char) (0x64b5 ^ 0x64d1);
        dChars494[3] = (char) (dChars494[0] ^ 0xb);
        dChars494[2] = (char) (dChars494[3] ^ 0x1f);
        dChars494[1] = (char) (dChars494[0] ^ 0x1);
        dChars494[4] = (char) (dChars494[2] ^ 0x4);
        String dString493 = new String(dChars494).intern();
        // Both account and transaction are checked before the task exists, so a null fails
        // synchronously instead of inside the scheduled work.
        Checks.requireNonNullParam(account, dString493);
        char[] dChars495 = new char[10];
        dChars495[8] = (char) (0xffffb0b7 ^ 0xffffb0d2);
        dChars495[1] = (char) (dChars495[8] ^ 0x0);
        dChars495[5] = (char) (dChars495[1] ^ 0x24);
        dChars495[6] = (char) (dChars495[8] ^ 0x16);
        dChars495[2] = (char) (dChars495[8] ^ 0x15);
        dChars495[3] = (char) (dChars495[5] ^ 0x2e);
        dChars495[9] = (char) (dChars495[5] ^ 0x35);
        dChars495[0] = (char) (dChars495[3] ^ 0xb);
        dChars495[4] = (char) (dChars495[3] ^ 0x1b);
        dChars495[7] = (char) (dChars495[9] ^ 0x7);
        String dString494 = new String(dChars495).intern();
        // Its label string is built the same way, from ten chained characters.
        Checks.requireNonNullParam(transaction, dString494);
        // The task receives the transaction, this provider and the account, so it can use the
        // provider's fields when it runs.
        ResultTask task = new AccountDetailsProvider(transaction, this, account);
        return AsyncExtensionsKt.run(task, scheduler.getPrimary(), scheduler.getSecondary(), callback);
    }

    /**
     * Starts an async task for a transfer identified by chipId within a transaction, reporting
     * through a DepotLoadCallback2.
     */
    @Override
    public final ChipSelectionState streamTransfer(Invoice account, Charge transaction, String chipId, DepotLoadCallback2 callback) {
        char[] eChars519 = new char[10];
        eChars519[3] = (char) (0x6f19 ^ 0x6f76);
        eChars519[9] = (char) (eChars519[3] ^ 0x1b);
        eChars519[6] = (char) (eChars519[3] ^ 0x1c);
        eChars519[1] = (char) (eChars519[3] ^ 0xa);
        eChars519[5] = (char) (eChars519[6] ^ 0x32);
        eChars519[0] = (char) (eChars519[6] ^ 0x17);
        eChars519[2] = (char) (eChars519[1] ^ 0x15);
        eChars519[7] = (char) (eChars519[2] ^ 0x3);
        eChars519[8] = (char) (eChars519[3] ^ 0xa);
        eChars519[4] = (char) (eChars519[6] ^ 0x7);
        String eString518 = new String(eChars519).intern();
        // transaction and chipId are checked; account is passed on unchecked.
        Checks.requireNonNullParam(transaction, eString518);
        char[] eChars520 = new char[4];
        eChars520[0] = (char) (0xffff9362 ^ 0xffff930b);
        eChars520[1] = (char) (eChars520[0] ^ 0x1a);
        eChars520[3] = (char) (eChars520[1] ^ 0x1d);
        eChars520[2] = (char) (eChars520[1] ^ 0x1a);
        String eString519 = new String(eChars520).intern();
        // Uses a four-character label built from its own constant pair.
        Checks.requireNonNullParam(chipId, eString519);
        // Constructor order here is provider, account, chipId, transaction, which differs from
        // AccountDetailsProvider's argument order in streamOrder.
        ResultTask task = new DekaBankFilterLambda(this, account, chipId, transaction);
        return AsyncExtensionsKt.run(task, scheduler.getPrimary(), scheduler.getSecondary(), callback);
    }

    /**
     * Returns a pair for the given action: the first element is a URL text produced by
     * DepotLabelBuilder.buildDescription or read raw from a session mapping, and the second is the
     * bank entry's servlet URL or empty. Unknown depot types and failed lookups yield two empty
     * strings; only an action ordinal outside 0 to 4, or an Either that is neither Right nor Left,
     * throws SdkException.
     */
    @Override
    public final Pair2<String, String> resolveUrls(Invoice account, Charge transaction, ActionKind actionType) {
        // The seed for makeMidChars is derived arithmetically from two constants minus 56; the
        // resulting string labels the account null check.
        int eInt328 = 0x32fbc3e2 ^ 0x23524eca;
        eInt328 = eInt328 - 56;
        char[] eChars329 = makeMidChars(eInt328);
        String eString327 = new String(eChars329).intern();
        Checks.requireNonNullParam(account, eString327);
        // A second derived seed, this time fed to makeShortChars, labels the transaction null
        // check.
        int eInt329 = 93 - 1426971885;
        eInt329 = eInt329 ^ 0xc3b72305;
        char[] eChars331 = makeShortChars(eInt329);
        String eString329 = new String(eChars331).intern();
        Checks.requireNonNullParam(transaction, eString329);
        // Dispatches on the enum's ordinal, so reordering ActionKind's constants would silently
        // remap every branch below.
        int eInt330 = actionType.ordinal();

        // Message for a missing configuration value, and the empty URL used as fallback.
        String eString339_400 = new String(makeLongChars((0x22b7127 ^ 0x3d30b0e3) + 67)).intern();
        // The seed is computed but ignored by makeNoChars, which is what makes this value the
        // empty string.
        String eString335_399 = new String(makeNoChars(205883396 - -889755400 - 128)).intern();
        // Every branch either assigns this or throws, which is why the final return needs no null
        // handling.
        Pair2<String, String> eP336;

        switch (eInt330) {
            // Ordinal 0 covers six depot types: DEKA_BANK and DWP read the bank-code table,
            // DEKA_DE and S_BROKER_REST read session mappings, and the two HBCI types defer to
            // fallbackUrls.
            case 0: {
                // The depot type is resolved again inside each ordinal case rather than once
                // before the switch.
                DepotType depType = DepotAccounts.resolveDepotType(account);
                switch (depType) {
                    case DEKA_BANK: {
                        // findBankCode never throws for a missing label or table entry; it returns
                        // a Left, which this branch turns into the empty pair.
                        Either<Throwable, SfmConfiguration.BankCodeEntry> config = findBankCode(account);
                        if (config instanceof Either.Right) {
                            SfmConfiguration.BankCodeEntry bankEntry = (SfmConfiguration.BankCodeEntry) ((Either.Right) config).value;
                            String buyUrl = bankEntry.getDekaBondBuyUrl();
                            // The field list chosen here, DEKA_SBROKER_BASE then BASE, is passed
                            // in this order to buildDescription together with the account and
                            // transaction.
                            List<AssetField> fields = AppUtils2.listOf(new AssetField[]{AssetField.DEKA_SBROKER_BASE, AssetField.BASE});
                            // Both null arguments and the constant 112 are the same on every
                            // buildDescription call in resolveUrls; only fallbackUrls passes
                            // different values there.
                            String text = DepotLabelBuilder.buildDescription(
                                    buyUrl,
                                    account,
                                    fields,
                                    transaction,
                                    null, null,
                                    112
                            );
                            // Pairs the built text with the entry's servlet URL, so DEKA_BANK and
                            // DWP results always carry a second URL when the lookup succeeds.
                            eP336 = new Pair2<>(text, bankEntry.getServletURL());
                        } else if (config instanceof Either.Left) {
                            Throwable ex = (Throwable) ((Either.Left) config).value;
                            // The Throwable is read but not passed on; the caller sees only the
                            // two empty strings.
                            eP336 = new Pair2<>(eString335_399, eString335_399);
                        } else {
                            // Reached only if findBankCode returns some other Either subtype.
                            throw new SdkException();
                        }
                        break;
                    }
                    // Same flow as DEKA_BANK but with the DWP buy URL and the field list DWP then
                    // BASE.
                    case DWP: {
                        Either<Throwable, SfmConfiguration.BankCodeEntry> config = findBankCode(account);
                        if (config instanceof Either.Right) {
                            SfmConfiguration.BankCodeEntry bankEntry = (SfmConfiguration.BankCodeEntry) ((Either.Right) config).value;
                            List<AssetField> fields = AppUtils2.listOf(new AssetField[]{AssetField.DWP, AssetField.BASE});
                            String text = DepotLabelBuilder.buildDescription(
                                    bankEntry.getDwpBondBuyUrl(),
                                    account,
                                    fields,
                                    transaction,
                                    null, null,
                                    112
                            );
                            eP336 = new Pair2<>(text, bankEntry.getServletURL());
                        } else if (config instanceof Either.Left) {
                            Throwable error = (Throwable) ((Either.Left) config).value;
                            eP336 = new Pair2<>(eString335_399, eString335_399);
                        } else {
                            throw new SdkException();
                        }
                        break;
                    }
                    // Reads the buy URL from the session's mapping table instead of the bank-code
                    // table, so no servlet URL is available and the second element stays empty.
                    case DEKA_DE: {
                        // provide().first is read on each branch; a mapping that is absent becomes
                        // a Left carrying the prepared message string.
                        Object v10 = sessionProvider.provide().first.getMappings().get(FieldKey.DEKA_DE_BUY_URL);
                        Either v11;
                        // A null mapping and a missing key are treated alike, since both make get
                        // return null.
                        if (v10 == null) {
                            v11 = new Either.Left<>(new Exception(eString339_400));
                        } else {
                            v11 = new Either.Right<>(v10);
                        }
                        if (v11 instanceof Either.Right) {
                            Object sfUrl = ((Either.Right) v11).value;
                            List<AssetField> fields = AppUtils2.toSingletonList(AssetField.DEKA_DE_BUY);
                            String text = DepotLabelBuilder.buildDescription(
                                    (String) sfUrl,
                                    account,
                                    fields,
                                    transaction,
                                    null, null,
                                    112
                            );
                            // Unlike the bank-code branches, the second element here is the empty
                            // string even on success.
                            eP336 = new Pair2<>(text, eString335_399);
                        } else if (v11 instanceof Either.Left) {
                            Throwable ex = (Throwable) ((Either.Left) v11).value;
                            eP336 = new Pair2<>(eString335_399, eString335_399);
                        } else {
                            throw new SdkException();
                        }
                        break;
                    }
                    // S_BROKER_REST returns the mapped URL unchanged as the first element, without
                    // passing it through buildDescription and without a field list.
                    case S_BROKER_REST: {
                        Object v10 = sessionProvider.provide().first.getMappings().get(FieldKey.SBROKER_REST_URL);
                        Either v11;
                        if (v10 == null) {
                            v11 = new Either.Left<>(new Exception(eString339_400));
                        } else {
                            v11 = new Either.Right<>(v10);
                        }
                        if (v11 instanceof Either.Right) {
                            Object sfUrl = ((Either.Right) v11).value;
                            // The cast to String assumes the mapping holds a String; any other
                            // type raises ClassCastException here rather than producing an empty
                            // pair.
                            eP336 = new Pair2<>((String) sfUrl, eString335_399);
                        } else if (v11 instanceof Either.Left) {
                            Throwable ex = (Throwable) ((Either.Left) v11).value;
                            eP336 = new Pair2<>(eString335_399, eString335_399);
                        } else {
                            throw new SdkException();
                        }
                        break;
                    }
                    // Both HBCI types share one path; fallbackUrls then tells them apart through
                    // the number it passes to buildDescription.
                    case S_BROKER_HBCI_SDP:
                    case S_BROKER_HBCI_SCD:
                        eP336 = fallbackUrls(account, transaction);
                        break;
                    // Any other depot type produces two empty strings without consulting
                    // configuration.
                    default:
                        eP336 = new Pair2<>(eString335_399, eString335_399);
                        break;
                }
                break;
            }
            // Ordinal 1 mirrors ordinal 0's depot-type cases but uses the sale URL getters and
            // mapping keys.
            case 1: {
                DepotType depType = DepotAccounts.resolveDepotType(account);
                switch (depType) {
                    case DEKA_BANK: {
                        Either<Throwable, SfmConfiguration.BankCodeEntry> config = findBankCode(account);
                        if (config instanceof Either.Right) {
                            SfmConfiguration.BankCodeEntry bankEntry = (SfmConfiguration.BankCodeEntry) ((Either.Right) config).value;
                            String sellUrl = bankEntry.getDekaBondSaleUrl();
                            // DEKA_BANK here uses four fields, BASE, DEKA_SBROKER_BASE, DEKA_TRADE
                            // and DEKA_TRADE_EXTRA, in that order, where ordinal 0 uses two.
                            List<AssetField> fields = AppUtils2.listOf(new AssetField[]{AssetField.BASE, AssetField.DEKA_SBROKER_BASE, AssetField.DEKA_TRADE, AssetField.DEKA_TRADE_EXTRA});
                            String text = DepotLabelBuilder.buildDescription(
                                    sellUrl,
                                    account,
                                    fields,
                                    transaction,
                                    null, null,
                                    112
                            );
                            eP336 = new Pair2<>(text, bankEntry.getServletURL());
                        } else if (config instanceof Either.Left) {
                            Throwable ex = (Throwable) ((Either.Left) config).value;
                            eP336 = new Pair2<>(eString335_399, eString335_399);
                        } else {
                            throw new SdkException();
                        }
                        break;
                    }
                    case DWP: {
                        Either<Throwable, SfmConfiguration.BankCodeEntry> config = findBankCode(account);
                        if (config instanceof Either.Right) {
                            SfmConfiguration.BankCodeEntry bankEntry = (SfmConfiguration.BankCodeEntry) ((Either.Right) config).value;
                            // The DWP sale URL is combined with the same DWP and BASE field list
                            // that ordinal 0 uses.
                            String sfEntry = bankEntry.getDwpBondSaleUrl();
                            String text = DepotLabelBuilder.buildDescription(
                                    sfEntry,
                                    account,
                                    AppUtils2.listOf(new AssetField[]{AssetField.DWP, AssetField.BASE}),
                                    transaction,
                                    null, null,
                                    112);
                            String sfServlet = bankEntry.getServletURL();
                            eP336 = new Pair2<>(text, sfServlet);
                        } else if (config instanceof Either.Left) {
                            Throwable ex = (Throwable) ((Either.Left) config).value;
                            eP336 = new Pair2<>(eString335_399, eString335_399);
                        } else {
                            throw new SdkException();
                        }
                        break;
                    }
                    // Reads DEKA_DE_SALE_URL and pairs it with the DEKA_DE_SALE field.
                    case DEKA_DE: {
                        Object v10 = sessionProvider.provide().first.getMappings().get(FieldKey.DEKA_DE_SALE_URL);
                        Either v11;
                        if (v10 == null) {
                            v11 = new Either.Left<>(new Exception(eString339_400));
                        } else {
                            v11 = new Either.Right<>(v10);
                        }
                        if (v11 instanceof Either.Right) {
                            Object sfUrl = ((Either.Right) v11).value;
                            List<AssetField> fields = AppUtils2.toSingletonList(AssetField.DEKA_DE_SALE);
                            String text = DepotLabelBuilder.buildDescription(
                                    (String) sfUrl,
                                    account,
                                    fields,
                                    transaction,
                                    null, null,
                                    112
                            );
                            eP336 = new Pair2<>(text, eString335_399);
                        } else if (v11 instanceof Either.Left) {
                            Throwable ex = (Throwable) ((Either.Left) v11).value;
                            eP336 = new Pair2<>(eString335_399, eString335_399);
                        } else {
                            throw new SdkException();
                        }
                        break;
                    }
                    // Same SBROKER_REST_URL key as in ordinal 0, so for this depot type ordinals
                    // 0, 1 and 2 return identical pairs.
                    case S_BROKER_REST: {
                        Object v10 = sessionProvider.provide().first.getMappings().get(FieldKey.SBROKER_REST_URL);
                        Either v11;
                        if (v10 == null) {
                            v11 = new Either.Left<>(new Exception(eString339_400));
                        } else {
                            v11 = new Either.Right<>(v10);
                        }
                        if (v11 instanceof Either.Right) {
                            Object sfUrl = ((Either.Right) v11).value;
                            eP336 = new Pair2<>((String) sfUrl, eString335_399);
                        } else if (v11 instanceof Either.Left) {
                            Throwable ex = (Throwable) ((Either.Left) v11).value;
                            eP336 = new Pair2<>(eString335_399, eString335_399);
                        } else {
                            throw new SdkException();
                        }
                        break;
                    }
                    // Same HBCI delegation as ordinal 0; fallbackUrls ignores the action kind, so
                    // both ordinals give the same result for these types.
                    case S_BROKER_HBCI_SDP:
                    case S_BROKER_HBCI_SCD:
                        eP336 = fallbackUrls(account, transaction);
                        break;
                    default:
                        eP336 = new Pair2<>(eString335_399, eString335_399);
                        break;
                }
                break;
            }
            // Ordinal 2 uses the same six depot-type cases as ordinals 0 and 1.
            case 2: {
                DepotType depType = DepotAccounts.resolveDepotType(account);
                switch (depType) {
                    // Uses getDekaBondBuyUrl with DEKA_SBROKER_BASE and BASE, the same getter and
                    // field list as the DEKA_BANK case of ordinal 0.
                    case DEKA_BANK: {
                        Either<Throwable, SfmConfiguration.BankCodeEntry> config = findBankCode(account);
                        if (config instanceof Either.Right) {
                            SfmConfiguration.BankCodeEntry bankEntry = (SfmConfiguration.BankCodeEntry) ((Either.Right) config).value;
                            List<AssetField> fields = AppUtils2.listOf(new AssetField[]{AssetField.DEKA_SBROKER_BASE, AssetField.BASE});
                            String text = DepotLabelBuilder.buildDescription(
                                    bankEntry.getDekaBondBuyUrl(),
                                    account,
                                    fields,
                                    transaction,
                                    null, null,
                                    112
                            );
                            eP336 = new Pair2<>(text, bankEntry.getServletURL());
                        } else if (config instanceof Either.Left) {
                            Throwable ex = (Throwable) ((Either.Left) config).value;
                            eP336 = new Pair2<>(eString335_399, eString335_399);
                        } else {
                            throw new SdkException();
                        }
                        break;
                    }
                    // DWP here uses the saving-plan URL and a single DWP field instead of DWP plus
                    // BASE.
                    case DWP: {
                        Either<Throwable, SfmConfiguration.BankCodeEntry> config = findBankCode(account);
                        if (config instanceof Either.Right) {
                            SfmConfiguration.BankCodeEntry bankEntry = (SfmConfiguration.BankCodeEntry) ((Either.Right) config).value;
                            String text = DepotLabelBuilder.buildDescription(
                                    bankEntry.getDwpSavingPlanUrl(),
                                    account,
                                    AppUtils2.toSingletonList(AssetField.DWP),
                                    transaction,
                                    null, null,
                                    112
                            );
                            eP336 = new Pair2<>(text, bankEntry.getServletURL());
                        } else if (config instanceof Either.Left) {
                            Throwable ex = (Throwable) ((Either.Left) config).value;
                            eP336 = new Pair2<>(eString335_399, eString335_399);
                        } else {
                            throw new SdkException();
                        }
                        break;
                    }
                    // Reads DEKA_DE_SAVING_PLAN_URL and pairs it with the DEKA_DE_SAVING_PLAN
                    // field.
                    case DEKA_DE: {
                        Object v10 = sessionProvider.provide().first.getMappings().get(FieldKey.DEKA_DE_SAVING_PLAN_URL);
                        Either either;
                        if (v10 == null) {
                            either = new Either.Left<>(new Exception(eString339_400));
                        } else {
                            either = new Either.Right<>(v10);
                        }
                        if (either instanceof Either.Right) {
                            Object sfUrl = ((Either.Right) either).value;
                            List<AssetField> fields = AppUtils2.toSingletonList(AssetField.DEKA_DE_SAVING_PLAN);
                            String text = DepotLabelBuilder.buildDescription(
                                    (String) sfUrl,
                                    account,
                                    fields,
                                    transaction,
                                    null,
                                    null,
                                    112
                            );
                            eP336 = new Pair2<>(text, eString335_399);
                        } else if (either instanceof Either.Left) {
                            Throwable throwable = (Throwable) ((Either.Left) either).value;
                            eP336 = new Pair2<>(eString335_399, eString335_399);
                        } else {
                            throw new SdkException();
                        }
                        break;
                    }
                    // Again the raw SBROKER_REST_URL with an empty second element.
                    case S_BROKER_REST: {
                        Object v10 = sessionProvider.provide().first.getMappings().get(FieldKey.SBROKER_REST_URL);
                        Either result;
                        if (v10 == null) {
                            result = new Either.Left<>(new Exception(eString339_400));
                        } else {
                            result = new Either.Right<>(v10);
                        }
                        if (result instanceof Either.Right) {
                            Object sfUrl = ((Either.Right) result).value;
                            eP336 = new Pair2<>((String) sfUrl, eString335_399);
                        } else if (result instanceof Either.Left) {
                            Throwable ex = (Throwable) ((Either.Left) result).value;
                            eP336 = new Pair2<>(eString335_399, eString335_399);
                        } else {
                            throw new SdkException();
                        }
                        break;
                    }
                    // As in the other ordinals, these two types go to fallbackUrls.
                    case S_BROKER_HBCI_SDP:
                    case S_BROKER_HBCI_SCD:
                        eP336 = fallbackUrls(account, transaction);
                        break;
                    default:
                        eP336 = new Pair2<>(eString335_399, eString335_399);
                        break;
                }
                break;
            }
            // Ordinal 3 handles only DEKA_BANK; every other depot type, including the HBCI ones,
            // gets the empty pair.
            case 3: {
                DepotType depType = DepotAccounts.resolveDepotType(account);
                switch (depType) {
                    case DEKA_BANK: {
                        Either<Throwable, SfmConfiguration.BankCodeEntry> config = findBankCode(account);
                        if (config instanceof Either.Right) {
                            SfmConfiguration.BankCodeEntry bankEntry = (SfmConfiguration.BankCodeEntry) ((Either.Right) config).value;
                            // Same four-field list as the DEKA_BANK sale case of ordinal 1,
                            // applied to the stock-exchange URL.
                            List<AssetField> fields = AppUtils2.listOf(new AssetField[]{AssetField.BASE, AssetField.DEKA_SBROKER_BASE, AssetField.DEKA_TRADE, AssetField.DEKA_TRADE_EXTRA});
                            String text = DepotLabelBuilder.buildDescription(
                                    bankEntry.getStockExchangeUrl(),
                                    account,
                                    fields,
                                    transaction,
                                    null, null,
                                    112
                            );
                            String sfServlet = bankEntry.getServletURL();
                            eP336 = new Pair2<>(text, sfServlet);
                        } else if (config instanceof Either.Left) {
                            Throwable ex = (Throwable) ((Either.Left) config).value;
                            eP336 = new Pair2<>(eString335_399, eString335_399);
                        } else {
                            throw new SdkException();
                        }
                        break;
                    }
                    // For a non-DEKA_BANK depot, no lookup happens at all for this ordinal.
                    default:
                        eP336 = new Pair2<>(eString335_399, eString335_399);
                        break;
                }
                break;
            }
            // Ordinal 4 also handles only DEKA_BANK.
            case 4: {
                DepotType depType = DepotAccounts.resolveDepotType(account);
                switch (depType) {
                    case DEKA_BANK: {
                        Either<Throwable, SfmConfiguration.BankCodeEntry> config = findBankCode(account);
                        if (config instanceof Either.Right) {
                            SfmConfiguration.BankCodeEntry bankEntry = (SfmConfiguration.BankCodeEntry) ((Either.Right) config).value;
                            // Extends the four-field list of ordinal 3 with EXCHANGE_PLAN as a
                            // fifth entry.
                            List<AssetField> fields = AppUtils2.listOf(new AssetField[]{AssetField.BASE, AssetField.DEKA_SBROKER_BASE, AssetField.DEKA_TRADE, AssetField.DEKA_TRADE_EXTRA, AssetField.EXCHANGE_PLAN});
                            String text = DepotLabelBuilder.buildDescription(
                                    bankEntry.getDekaExchangePlanUrl(),
                                    account,
                                    fields,
                                    transaction,
                                    null, null,
                                    112
                            );
                            String sfServlet = bankEntry.getServletURL();
                            eP336 = new Pair2<>(text, sfServlet);
                        } else if (config instanceof Either.Left) {
                            Throwable ex = (Throwable) ((Either.Left) config).value;
                            eP336 = new Pair2<>(eString335_399, eString335_399);
                        } else {
                            throw new SdkException();
                        }
                        break;
                    }
                    default:
                        eP336 = new Pair2<>(eString335_399, eString335_399);
                        break;
                }
                break;
            }
            // Any ordinal of 5 or more throws instead of returning a pair, so adding an ActionKind
            // constant requires a new case here.
            default:
                throw new SdkException();
        }
        return eP336;
    }

    /**
     * Reports support by delegating to repository.hasSpecialType after a null check on account.
     */
    @Override
    public final boolean isSupported(Invoice account) {
        char[] encrChars505 = new char[5];
        encrChars505[2] = (char) (0xffffd0bd ^ 0xffffd0cd);
        encrChars505[3] = (char) (encrChars505[2] ^ 0x1f);
        encrChars505[1] = (char) (encrChars505[3] ^ 0xa);
        encrChars505[4] = (char) (encrChars505[1] ^ 0x11);
        encrChars505[0] = (char) (encrChars505[3] ^ 0xb);
        String encrString504 = new String(encrChars505).intern();
        // The label is five characters built by an XOR chain from one constant pair.
        Checks.requireNonNullParam(account, encrString504);
        DepotFeature.Companion companion = DepotFeature.Companion;
        return repository.hasSpecialType(account);
    }

    /**
     * Finds the bank-code entry for an account, returning Right with the entry or Left with an
     * Exception whose message explains which step failed. Failures are returned, not thrown, which
     * is what lets resolveUrls and fallbackUrls degrade to empty strings.
     */
    public final Either<Throwable, SfmConfiguration.BankCodeEntry> findBankCode(Invoice account) {
        // The lookup key comes from DepotRepository.referenceOrRecipient; a null key is the first
        // failure case.
        String label = DepotRepository.referenceOrRecipient(account);

        Exception missingLabelException;
        String depotLabel;

        // With no key, the Exception message is a fixed 28-character prefix followed by
        // account.invoiceId, so the invoice can be identified from the message.
        if (label == null) {
            // Each slot is derived from slot 14 through a chain of XORs; the chain only works if
            // each source slot is assigned before it is read.
            char[] labelChars736 = new char[28];
            labelChars736[14] = (char) (0xffff9f35 ^ 0xffff9f40);
            labelChars736[17] = (char) (labelChars736[14] ^ 0x55);
            labelChars736[23] = (char) (labelChars736[17] ^ 0x45);
            labelChars736[10] = (char) (labelChars736[23] ^ 0x0);
            labelChars736[0] = (char) (labelChars736[17] ^ 0x6e);
            labelChars736[11] = (char) (labelChars736[0] ^ 0x6e);
            labelChars736[16] = (char) (labelChars736[10] ^ 0x1);
            labelChars736[26] = (char) (labelChars736[23] ^ 0x11);
            labelChars736[9] = (char) (labelChars736[23] ^ 0x1);
            labelChars736[25] = (char) (labelChars736[11] ^ 0x4f);
            labelChars736[22] = (char) (labelChars736[17] ^ 0x44);
            labelChars736[7] = (char) (labelChars736[11] ^ 0x63);
            labelChars736[3] = (char) (labelChars736[0] ^ 0x2c);
            labelChars736[1] = (char) (labelChars736[16] ^ 0xb);
            labelChars736[19] = (char) (labelChars736[10] ^ 0xa);
            labelChars736[5] = (char) (labelChars736[19] ^ 0x1);
            labelChars736[2] = (char) (labelChars736[19] ^ 0x4f);
            labelChars736[12] = (char) (labelChars736[14] ^ 0x13);
            labelChars736[13] = (char) (labelChars736[12] ^ 0x9);
            labelChars736[8] = (char) (labelChars736[22] ^ 0xb);
            labelChars736[27] = (char) (labelChars736[0] ^ 0x6e);
            labelChars736[15] = (char) (labelChars736[16] ^ 0xa);
            labelChars736[6] = (char) (labelChars736[7] ^ 0x28);
            labelChars736[4] = (char) (labelChars736[3] ^ 0x3);
            labelChars736[21] = (char) (labelChars736[9] ^ 0x44);
            labelChars736[18] = (char) (labelChars736[1] ^ 0x9);
            labelChars736[20] = (char) (labelChars736[4] ^ 0x13);
            labelChars736[24] = (char) (labelChars736[5] ^ 0x1e);
            depotLabel = new String(labelChars736).intern();
            // String concatenation with + renders a null invoiceId as text instead of failing.
            missingLabelException = new Exception(depotLabel + account.invoiceId);
            return new Either.Left(missingLabelException);
        } else {
            // Uses the key as it came back from referenceOrRecipient, without trimming or case
            // changes.
            SfmConfiguration.BankCodeEntry config = this.config.bankCodeTable.lookup(label);
            // An unknown key gives the second failure case, whose message is a separate
            // 27-character prefix.
            if (config == null) {
                char[] mChars736 = new char[27];
                mChars736[21] = (char) (0xffff81fe ^ 0xffff819a);
                mChars736[16] = (char) (mChars736[21] ^ 0x44);
                mChars736[11] = (char) (mChars736[16] ^ 0x65);
                mChars736[8] = (char) (mChars736[11] ^ 0x2a);
                mChars736[18] = (char) (mChars736[21] ^ 0xb);
                mChars736[23] = (char) (mChars736[11] ^ 0x23);
                mChars736[20] = (char) (mChars736[18] ^ 0x1);
                mChars736[26] = (char) (mChars736[21] ^ 0x44);
                mChars736[12] = (char) (mChars736[26] ^ 0x4e);
                mChars736[19] = (char) (mChars736[23] ^ 0x13);
                mChars736[9] = (char) (mChars736[12] ^ 0xa);
                mChars736[5] = (char) (mChars736[9] ^ 0xa);
                mChars736[15] = (char) (mChars736[9] ^ 0x1d);
                mChars736[7] = (char) (mChars736[15] ^ 0x3a);
                mChars736[17] = (char) (mChars736[11] ^ 0x23);
                mChars736[2] = (char) (mChars736[17] ^ 0x46);
                mChars736[3] = (char) (mChars736[21] ^ 0x26);
                mChars736[14] = (char) (mChars736[2] ^ 0x52);
                mChars736[1] = (char) (mChars736[23] ^ 0x9);
                mChars736[4] = (char) (mChars736[3] ^ 0x23);
                mChars736[6] = (char) (mChars736[26] ^ 0x4b);
                mChars736[10] = (char) (mChars736[26] ^ 0x45);
                mChars736[0] = (char) (mChars736[18] ^ 0x21);
                mChars736[25] = (char) (mChars736[15] ^ 0xb);
                mChars736[24] = (char) (mChars736[15] ^ 0x16);
                mChars736[13] = (char) (mChars736[26] ^ 0x54);
                mChars736[22] = (char) (mChars736[26] ^ 0x0);
                depotLabel = new String(mChars736).intern();
                // concat appends the key that was not found, so the message names it.
                missingLabelException = new Exception(depotLabel.concat(label));
                return new Either.Left(missingLabelException);
            } else {
                // Only a non-null table entry reaches Right, so callers that match Right can read
                // the entry without a null check.
                return new Either.Right(config);
            }
        }
    }

    /**
     * Builds the URL pair for the two HBCI depot types from the bank entry's s-broker URL;
     * resolveUrls calls it for those types on ordinals 0 to 2. Like the other lookups, it returns
     * two empty strings when the bank code cannot be found.
     */
    public final Pair2<String, String> fallbackUrls(Invoice account, Charge transaction) {
        String analyzVar;
        DepotType depotType;
        Either<Throwable, SfmConfiguration.BankCodeEntry> bankCodeEntryEither;
        Either<Throwable, SfmConfiguration.BankCodeEntry> sfVar;
        int errNoe;
        String template;
        String builderVar;
        Pair2<String, String> fallback;
        Throwable exception;
        // The number passed to buildDescription depends on the depot type: S_BROKER_HBCI_SDP gives
        // 63, S_BROKER_HBCI_SCD gives 53, and anything else gives -1.
        depotType = DepotAccounts.resolveDepotType(account);
        switch (depotType) {
            case S_BROKER_HBCI_SDP:
                errNoe = 63;
                break;
            case S_BROKER_HBCI_SCD:
                errNoe = 53;
                break;
            default:
                errNoe = -1;
                break;
        }

        // The lookup runs regardless of depot type, so a caller other than resolveUrls gets a
        // result built with -1.
        sfVar = findBankCode(account);

        bankCodeEntryEither = sfVar;
        if (bankCodeEntryEither instanceof Either.Right) {
            SfmConfiguration.BankCodeEntry bankEntry = (SfmConfiguration.BankCodeEntry) ((Either.Right) bankCodeEntryEither).value;

            // The template is the entry's s-broker URL, and the field list adds SBROKER after
            // DEKA_SBROKER_BASE and BASE.
            template = bankEntry.getSbrokerUrl();
            List<AssetField> fields = AppUtils2.listOf(new AssetField[]{AssetField.DEKA_SBROKER_BASE, AssetField.BASE, AssetField.SBROKER});
            // This is the only buildDescription call that passes a non-null sixth argument and 48
            // instead of 112; for an SCD depot it receives 53.
            builderVar = DepotLabelBuilder.buildDescription(
                    template,
                    account,
                    fields,
                    transaction,
                    null,
                    errNoe,
                    48
            );
            // As in resolveUrls' bank-code branches, the second element is the entry's servlet
            // URL.
            analyzVar = bankEntry.getServletURL();
            fallback = new Pair2<>(builderVar, analyzVar);
        } else if (bankCodeEntryEither instanceof Either.Left) {
            exception = (Throwable) ((Either.Left) bankCodeEntryEither).value;
            // A zero-length array always gives the empty string, so a failed lookup yields two
            // empty strings.
            char[] mChars929 = new char[0];
            String mString928 = new String(mChars929).intern();
            fallback = new Pair2<>(mString928, mString928);
        } else {
            // Thrown only for an Either that is neither Right nor Left.
            throw new SdkException();
        }

        return fallback;
    }

}
