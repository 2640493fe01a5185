/*
 * Builds the portfolio screen's item list from the repository's pending accounts. It counts draft
 * accounts and builds one row per account with an expandable flag. It then derives a price
 * breakdown from per-account position filters, taken from a repository snapshot or summed over the
 * active filters. It assembles category, group, count, row, watchlist, promotion and carousel
 * items, reorders them, and, when enabled and online, launches quote and valuation jobs. Results
 * are written back into the shared view model (pendingCount, lifecycleOwner, watchlistJob,
 * valuationJob). With no pending accounts the returned list is swapped for a fixed empty-state
 * list, but those earlier side effects still happen.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class DepotLoadAction extends LambdaBase implements NoArgFunction {

    /**
     * Shared view model that invoke both reads from and writes results into; it is the only state
     * this action holds.
     */
    public final PortfolioViewModel session;

    public DepotLoadAction(PortfolioViewModel session) {
        super(0);
        this.session = session;
    }

    // Builds an encoded string from the given seed.
    private char[] sumCheckChars(int seed) {
        char[] chars = new char[15];
        chars[2] = (char) (0xb0f ^ seed);
        chars[11] = (char) (chars[2] ^ 1);
        chars[6] = (char) (chars[11] ^ 0xc);
        chars[4] = (char) (chars[11] ^ 0x46);
        chars[1] = (char) (chars[2] ^ 1);
        chars[7] = (char) (chars[4] ^ 0x4a);
        chars[3] = (char) (chars[7] ^ 0x17);
        chars[5] = (char) (chars[7] ^ 5);
        chars[10] = (char) (chars[3] ^ 7);
        chars[13] = (char) (chars[5] ^ 0x13);
        chars[0] = (char) (chars[10] ^ 0);
        chars[8] = (char) (chars[4] ^ 6);
        chars[9] = (char) (chars[0] ^ 0x1b);
        chars[12] = (char) (chars[9] ^ 0xa);
        chars[14] = (char) (chars[0] ^ 0x5d);
        return chars;
    }

    // Builds an encoded string from the given seed.
    private char[] preferenceKeyChars(int seed) {
        char[] chars = new char[15];
        chars[7] = (char) (0x6d3f ^ seed);
        chars[0] = (char) (chars[7] ^ 0xf);
        chars[14] = (char) (chars[7] ^ 0x10);
        chars[11] = (char) (chars[7] ^ 0);
        chars[6] = (char) (chars[11] ^ 0xd);
        chars[9] = (char) (chars[7] ^ 0x16);
        chars[2] = (char) (chars[14] ^ 0);
        chars[13] = (char) (chars[11] ^ 0x10);
        chars[4] = (char) (chars[7] ^ 0x30);
        chars[3] = (char) (chars[4] ^ 0x27);
        chars[12] = (char) (chars[9] ^ 0x10);
        chars[8] = (char) (chars[2] ^ 0x20);
        chars[5] = (char) (chars[2] ^ 0xa);
        chars[1] = (char) (chars[0] ^ 0xd);
        chars[10] = (char) (chars[4] ^ 0x30);
        return chars;
    }

    // Builds an encoded string from the given seed.
    private char[] overflowMessageChars(int seed) {
        char[] chars = new char[28];
        chars[3] = (char) (0x342b ^ seed);
        chars[10] = (char) (chars[3] ^ 8);
        chars[17] = (char) (chars[10] ^ 0x15);
        chars[1] = (char) (chars[17] ^ 0x1c);
        chars[15] = (char) (chars[17] ^ 0x1b);
        chars[24] = (char) (chars[17] ^ 0x1d);
        chars[16] = (char) (chars[24] ^ 0xf);
        chars[7] = (char) (chars[10] ^ 0x10);
        chars[18] = (char) (chars[15] ^ 0x48);
        chars[2] = (char) (chars[24] ^ 0x1b);
        chars[0] = (char) (chars[3] ^ 0x2d);
        chars[22] = (char) (chars[24] ^ 0x1e);
        chars[13] = (char) (chars[2] ^ 2);
        chars[6] = (char) (chars[3] ^ 1);
        chars[26] = (char) (chars[1] ^ 0xb);
        chars[11] = (char) (chars[15] ^ 4);
        chars[8] = (char) (chars[10] ^ 3);
        chars[12] = (char) (chars[11] ^ 3);
        chars[25] = (char) (chars[6] ^ 0xa);
        chars[5] = (char) (chars[3] ^ 0x4e);
        chars[27] = (char) (chars[1] ^ 0x41);
        chars[20] = (char) (chars[11] ^ 0xd);
        chars[19] = (char) (chars[16] ^ 9);
        chars[4] = (char) (chars[26] ^ 0x10);
        chars[21] = (char) (chars[7] ^ 6);
        chars[14] = (char) (chars[0] ^ 0x63);
        chars[23] = (char) (chars[16] ^ 4);
        chars[9] = (char) (chars[22] ^ 2);
        return chars;
    }

    // Builds an encoded string from the given seed.
    private char[] interactorParamChars(int seed) {
        char[] chars = new char[10];
        chars[9] = (char) (0x4a53 ^ seed);
        chars[4] = (char) (chars[9] ^ 0);
        chars[5] = (char) (chars[4] ^ 0x17);
        chars[8] = (char) (chars[5] ^ 0x11);
        chars[3] = (char) (chars[5] ^ 0x21);
        chars[2] = (char) (chars[5] ^ 1);
        chars[7] = (char) (chars[9] ^ 0xc);
        chars[6] = (char) (chars[9] ^ 0x13);
        chars[1] = (char) (chars[7] ^ 0x1f);
        chars[0] = (char) (chars[9] ^ 0x15);
        return chars;
    }

    @Override
    public final Object invoke() {
        PortfolioViewModel portfolioViewModel = this.session;

        // ── 1. Pending (draft) accounts ──────────────────────────────────────────
        ArrayList pendingAccounts = portfolioViewModel.getPortfolioInteractor().getPending();
        // Counts only accounts whose draft flag is set; the && short-circuits, so non-draft
        // accounts never increment the counter.
        int pendingCount;
        if (pendingAccounts.isEmpty()) {
            pendingCount = 0;
        } else {
            pendingCount = 0;
            for (Invoice account : (ArrayList<Invoice>) pendingAccounts) {
                // A negative value after increment means int overflow: after 2147483647 drafts,
                // the next increment wraps negative and throws.
                if (account.draft && ++pendingCount < 0) {
                    char[] messageChars = overflowMessageChars(516074270 + 741247175 + 96);
                    String message = new String(messageChars).intern();
                    throw new ArithmeticException(message);
                }
            }
        }
        // Must be stored before the count items further down read it back from the view model.
        portfolioViewModel.pendingCount = pendingCount;

        // ── 2. RowItems for pending accounts ─────────────────────────────────────
        int listSize = CollectionUtils.sizeOrDefault(pendingAccounts, 10);
        ArrayList accountRows = new ArrayList<>(listSize);
        Iterator pendingIterator = pendingAccounts.iterator();

        while (true) {
            boolean hasNext = pendingIterator.hasNext();
            // Reset to true for every account; only the test below can clear it.
            boolean expandable = true;
            if (!hasNext) {
                break;
            }
            Invoice account = (Invoice) pendingIterator.next();
            // Positions are loaded onto the account before the expandable test reads
            // account.lines.
            account.setItems(portfolioViewModel.getPortfolioInteractor().loadPositions(account));
            ArrayList entries = portfolioViewModel.getPortfolioInteractor().getTransactionsFor(account.invoiceId);
            DepotActionHandler rowAction = new DepotActionHandler(portfolioViewModel);
            List<TaggedRange> holdings = account.lines;
            DepotType type = DepotAccounts.resolveDepotType(account);
            // A row stays expandable if its depot is excluded, is one of the four listed types, is
            // DekaLux with a Right createError result, or is the connect-plus type. Otherwise it
            // is collapsed: for example, a FYNDUS depot stays expandable, while any other
            // non-excluded type failing the later checks is not. createError runs only when the
            // earlier conditions hold and the type is DekaLux.
            if (!PortfolioViewModel.isExcludedDepot(type, holdings) && (type != DepotType.BEVESTOR_PRODUCT && type != DepotType.BEVESTOR
                    && type != DepotType.FYNDUS && type != DepotType.DEPOT_MAX ? 0 : 1) == 0
                    && (DepotAccounts.resolveDepotType(account).isDekaLux() && portfolioViewModel.getPortfolioInteractor2().createError(account).isRight() ? 1 : 0) == 0
                    && (type == DepotType.DEKA_CONNECT_PLUS_PRODUCT ? 1 : 0) == 0) {
                expandable = false;
            }
            accountRows.add(new RowItem(account, entries, rowAction, expandable));
        }

        // Builds one summary per pending account, fetching transactions a second time; later code
        // casts each one to PositionFilter, so any other type would raise ClassCastException.
        int filterCount = CollectionUtils.sizeOrDefault(pendingAccounts, 10);
        ArrayList summaries = new ArrayList<>(filterCount);
        for (Invoice account : (ArrayList<Invoice>) pendingAccounts) {
            summaries.add(SecurityHelper.buildDepotResult(account,
                    portfolioViewModel.getPortfolioInteractor().getTransactionsFor(account.invoiceId),
                    portfolioViewModel.getPortfolioInteractor()));
        }
        ArrayList filters = ListUtils.toArrayList(summaries);
        DepotRepository repository = portfolioViewModel.getPortfolioInteractor();
        char[] paramChars = interactorParamChars(114 - 1642487676 ^ 0xf412eac0);
        Checks.requireNonNullParam(repository, new String(paramChars).intern());

        PriceBreakdown priceBreakdown;
        // Every path through this labeled block assigns priceBreakdown exactly once; break summary
        // skips the fallback at the end.
        summary:
        {
            // A computed breakdown needs at least one active filter; an empty list or an
            // all-inactive list falls through to the fallback.
            if (!filters.isEmpty()) {
                boolean hasActive = false;
                for (Object item : filters) {
                    if (((PositionFilter) item).active) {
                        hasActive = true;
                        break;
                    }
                }
                if (hasActive) {
                    // Taken from the last filter whether or not that filter is active.
                    Date validUntil = ((PositionFilter) ListUtils.last(filters)).validUntil;
                    // Outside the default state, figures come from the repository snapshot and the
                    // filter sums are skipped.
                    if (repository.isNotDefaultState()) {
                        Invoice2 updatedAccount = repository.buildSnapshot();
                        BigDecimal amount;
                        // Shipping is suppressed when subtotal, tax and discount are all zero. For
                        // example, subtotal 0, tax 0, discount 0 and shipping 5 give amount 0,
                        // while subtotal 10 gives amount 5.
                        if (AppUtils2.isZero(updatedAccount.subtotal)
                                && AppUtils2.isZero(updatedAccount.tax)
                                && AppUtils2.isZero(updatedAccount.discount)) {
                            amount = BigDecimal.ZERO;
                        } else {
                            amount = updatedAccount.shipping;
                        }
                        BigDecimal updatedPrice = updatedAccount.subtotal;
                        BigDecimal updatedDue = updatedAccount.discount;
                        BigDecimal updatedTax = updatedAccount.tax;
                        BigDecimal fee = updatedAccount.fee;
                        BigDecimal total = updatedAccount.total;
                        // Arguments go in the order subtotal, discount, fee, total, tax, amount;
                        // keep this order aligned with the constructor's parameters.
                        priceBreakdown = new PriceBreakdown(
                                updatedPrice,
                                updatedDue,
                                fee,
                                total,
                                updatedTax,
                                amount,
                                validUntil,
                                false,
                                false
                        );
                        break summary;
                    }
                    // default state path: sum up the active filters
                    kotlin.jvm.internal.Ref.ObjectRef totalRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                    totalRef.element = BigDecimal.ZERO;
                    kotlin.jvm.internal.Ref.ObjectRef feeRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                    feeRef.element = BigDecimal.ZERO;
                    kotlin.jvm.internal.Ref.ObjectRef dueRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                    dueRef.element = BigDecimal.ZERO;

                    // Pre-scan: one active filter without minAmount makes the whole total unknown
                    // without summing.
                    boolean missingMinAmount = false;
                    for (Object item : filters) {
                        PositionFilter filterElem = (PositionFilter) item;
                        if (filterElem.minAmount == null && filterElem.active) {
                            missingMinAmount = true;
                            break;
                        }
                    }
                    // Derived once and reused as the value name in all three summing loops.
                    char[] sumChars = sumCheckChars((0x3f70fbfc ^ 0x27d9f041) - 87);
                    String sumName = new String(sumChars).intern();
                    if (missingMinAmount) {
                        totalRef.element = null;
                    } else {
                        for (Object item : filters) {
                            PositionFilter filterElem = (PositionFilter) item;
                            if (filterElem.active) {
                                BigDecimal minAmount = filterElem.minAmount;
                                BigDecimal current;
                                BigDecimal result;
                                // With the pre-scan passed, neither operand is null here. For
                                // example, active minAmounts 100 and 50 give 150.
                                if (minAmount != null && (current = (BigDecimal) totalRef.element) != null) {
                                    result = current.add(minAmount);
                                    Checks.requireNonNullValue(result, sumName);
                                } else {
                                    result = null;
                                }
                                totalRef.element = result;
                            }
                        }
                    }

                    // Same rule for maxAmount: one active filter missing it makes the fee sum
                    // null.
                    boolean missingMaxAmount = false;
                    for (Object item : filters) {
                        PositionFilter filterElem = (PositionFilter) item;
                        if (filterElem.maxAmount == null && filterElem.active) {
                            missingMaxAmount = true;
                            break;
                        }
                    }
                    if (missingMaxAmount) {
                        feeRef.element = null;
                    } else {
                        for (Object item : filters) {
                            PositionFilter filterElem = (PositionFilter) item;
                            if (filterElem.active) {
                                BigDecimal maxAmt = filterElem.maxAmount;
                                BigDecimal current;
                                BigDecimal result2;
                                if (maxAmt != null && (current = (BigDecimal) feeRef.element) != null) {
                                    result2 = current.add(maxAmt);
                                    Checks.requireNonNullValue(result2, sumName);
                                } else {
                                    result2 = null;
                                }
                                feeRef.element = result2;
                            }
                        }
                    }

                    // No pre-scan here. The first active filter with a null minQuantity sets
                    // dueRef to null, and it stays null because later iterations find current
                    // null; quantities 2, null, 3 give null.
                    boolean excludeClosed = false;
                    for (Object item : filters) {
                        PositionFilter filterElem = (PositionFilter) item;
                        if (filterElem.active) {
                            // Becomes true if any active filter sets excludeClosed, and it is
                            // never cleared.
                            if (filterElem.excludeClosed) {
                                excludeClosed = true;
                            }
                            BigDecimal qty = filterElem.minQuantity;
                            BigDecimal current;
                            BigDecimal result3;
                            if (qty != null && (current = (BigDecimal) dueRef.element) != null) {
                                result3 = current.add(qty);
                                Checks.requireNonNullValue(result3, sumName);
                            } else {
                                result3 = null;
                            }
                            dueRef.element = result3;
                        }
                    }

                    // Computed from the quantity sum and the maxAmount sum; either may be null at
                    // this point.
                    BigDecimal feeAmount = PercentCalculator.percentOf(
                            (BigDecimal) dueRef.element,
                            (BigDecimal) feeRef.element
                    );
                    priceBreakdown = new PriceBreakdown(
                            12,
                            (BigDecimal) totalRef.element,
                            (BigDecimal) feeRef.element,
                            (BigDecimal) dueRef.element,
                            feeAmount,
                            validUntil,
                            excludeClosed,
                            false
                    );
                    break summary;
                }
            }
            // Fallback when there is no active filter; it uses the same arguments as the
            // empty-state breakdown built when there are no pending accounts.
            priceBreakdown = new PriceBreakdown(383, null, null, null, null, null, false, true);
        }
        // Publishes the breakdown on the view model before the item list is built.
        portfolioViewModel.lifecycleOwner = priceBreakdown;

        ArrayList items = new ArrayList<>();
        PreferenceStore3 preferenceStore = (PreferenceStore3) portfolioViewModel.settingsLazy.getValue();
        char[] keyChars = preferenceKeyChars(1274226047 - 494581761 - 34);
        String key = new String(keyChars).intern();
        // Defaults to true when the key has never been stored.
        boolean isPlus = preferenceStore.preferences.getBoolean(key, true);
        items.add(new CategoryItem(priceBreakdown, isPlus));
        // Fetched twice, once for the emptiness test and once for the group; the group is added
        // only when accounts exist.
        if (!portfolioViewModel.getPortfolioInteractor().getNonEmptyAccounts().isEmpty()) {
            ArrayList nonEmptyAccounts = portfolioViewModel.getPortfolioInteractor().getNonEmptyAccounts();
            items.add(new ItemGroup(nonEmptyAccounts));
        }
        // The count item shows the draft count, not the number of pending accounts.
        Integer count = portfolioViewModel.pendingCount;
        items.add(new TypedIntValue(count));
        items.addAll(accountRows);
        // The watchlist depot's card, where the watchlist depot is refreshed (licensed, with its contract's session).
        if (portfolioViewModel.getPortfolioInteractor2().isQueued()) {
            items.add(((ListRequestHandler) portfolioViewModel.watchlistRepositoryLazy.getValue()).currentState());
        }
        // The previous watchlist job is reset before it is replaced. The new ListUpdater2 receives
        // this same items list, which later steps keep appending to and reordering.
        portfolioViewModel.watchlistJob.reset();
        portfolioViewModel.watchlistJob = portfolioViewModel.getPortfolioInteractor2()
                .startAction(new ListUpdater2(portfolioViewModel, items));
        // The boolean result of addAll decides whether the flag holder and the reload state item
        // are added.
        if (portfolioViewModel.getPortfolioInteractor2().addAll(pendingAccounts)) {
            DepotTypeHolder flagsHolder = new DepotTypeHolder();
            ReloadAction reloadAction = new ReloadAction(portfolioViewModel);
            StateItem stateValue = new StateItem(reloadAction);
            items.add(flagsHolder);
            items.add(stateValue);
        }
        items.add(new TypedValue2());
        items.add(new ObservableEnum());
        if (((PromotionProvider) portfolioViewModel.promotionLazy.getValue()).isPromotionEnabled()) {
            items.add(((PromotionProvider) portfolioViewModel.promotionLazy.getValue()).createItem());
        }
        // A carousel needs at least one account row and a non-empty result after deduplicating the
        // pending accounts.
        if (!accountRows.isEmpty()) {
            RawValueSubmitter selectAction = new RawValueSubmitter(portfolioViewModel);
            List carouselDepots = DepotAccounts.deduplicateDepots(pendingAccounts);
            if (!carouselDepots.isEmpty()) {
                BankContactPagerAdapter carouselModel = new BankContactPagerAdapter(carouselDepots, selectAction, CarouselStyle.DEFAULT);
                items.add(new CarouselItem(carouselModel));
            }
        }
        items.add(new TypedItem());
        // ListOps.reorder fixes the final order, so the order in which items are added above does
        // not decide their display order.
        ListOps.reorder(items);
        // Posted even when the list is replaced by the empty state; in that case it carries the
        // fallback breakdown's creation time.
        portfolioViewModel.lastUpdated.postValue(priceBreakdown.createdAt);

        // Quote and valuation refreshes run only when the interactor is enabled and a network is
        // available.
        if (portfolioViewModel.getPortfolioInteractor2().isEnabled()
                && ConnectionHelper.isNetworkAvailable(portfolioViewModel.getResourceProvider().getApplication())) {
            // Collects the non-null owner references of all account rows, deduplicated, for the
            // quote task.
            ArrayList rows = new ArrayList<>();
            for (Object item : items) {
                if (item instanceof RowItem) {
                    rows.add(item);
                }
            }
            ArrayList references = new ArrayList<>();
            for (RowItem row : (ArrayList<RowItem>) rows) {
                String reference = row.owner.reference;
                if (reference != null) {
                    references.add(reference);
                }
            }
            List distinctReferences = ListUtils.distinct(references);

            ArrayList recipientRows = new ArrayList<>();
            for (Object item : items) {
                if (item instanceof RowItem) {
                    recipientRows.add(item);
                }
            }
            ArrayList recipients = new ArrayList<>();
            for (RowItem row : (ArrayList<RowItem>) recipientRows) {
                String recipient;
                // An empty recipient string counts as absent and is dropped before deduplication.
                if (row.owner.recipient.length() == 0) {
                    recipient = null;
                } else {
                    recipient = row.owner.recipient;
                }
                if (recipient != null) {
                    recipients.add(recipient);
                }
            }
            List distinctRecipients = ListUtils.distinct(recipients);
            // A new synchronized lazy quote source is created on each invoke and handed to the
            // quote task.
            LazyRef quoteSource = LazyFactory.create(LazyMode.SYNCHRONIZED, new ListLoaderDependencyProvider(portfolioViewModel));
            CoroutineHelpers.launch(SecurityHelper.getCachedValue(portfolioViewModel), SharedDefaults.defaultFactory, 0,
                    new QuoteUpdateTask(distinctReferences, distinctRecipients, quoteSource, portfolioViewModel, null), 2);

            // Valuation references are collected the same way as the quote task's references, from
            // the same items list.
            ArrayList valuationRows = new ArrayList<>();
            for (Object item : items) {
                if (item instanceof RowItem) {
                    valuationRows.add(item);
                }
            }
            ArrayList valuationReferences = new ArrayList<>();
            for (RowItem row : (ArrayList<RowItem>) valuationRows) {
                String reference = row.owner.reference;
                if (reference != null) {
                    valuationReferences.add(reference);
                }
            }
            List distinctValuationReferences = ListUtils.distinct(valuationReferences);
            // Kept on the view model so the valuation job can be reached after this call returns.
            portfolioViewModel.valuationJob = AsyncExtensionsKt.launchSuspendedWithScope(
                    new UpdateBankInfoCoroutine(portfolioViewModel, distinctValuationReferences, null),
                    (DualServiceProvider) portfolioViewModel.dualServiceLazy.getValue(),
                    UnitFunction2.INSTANCE
            );
            // Called after both background jobs have been launched.
            portfolioViewModel.getPortfolioInteractor2().finish();
        }
        // No pending accounts: the assembled list is discarded for a fixed list of category,
        // count, error and trailing items, which is reordered the same way.
        if (pendingAccounts.isEmpty()) {
            items = new ArrayList<>();
            PriceBreakdown emptyBreakdown = new PriceBreakdown(383, null, null, null, null, null, false, true);
            items.add(new CategoryItem(emptyBreakdown, true));
            Integer emptyCount = portfolioViewModel.pendingCount;
            items.add(new TypedIntValue(emptyCount));
            items.add(new ErrorItem(false));
            items.add(new TypedItem());
            ListOps.reorder(items);
        }
        // Returns either the assembled list or the empty-state list.
        return items;
    }
}
