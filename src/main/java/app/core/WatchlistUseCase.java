/*
 * Keeps a watchlist depot in step with a repository of invoices and runs two resumable network
 * flows against it. start() subscribes to repository events: batches are submitted at once, loaded
 * events cache the result of getPositions in positions, and an id-set event submits that cache or
 * orders a stored invoice, then empties it, so a loaded event must come before the id-set event
 * that uses it. stop() subscribes to refresh states and submits pending items when the depot is
 * idle but busy. refreshWatchlistDepotInfo and addPositionToWatchlist each fetch a bearer token,
 * call a depot endpoint, log the response and report the outcome.
 */
package app.core;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;

import com.jaldavik.mobile.android.invest.R;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The overridden service methods mostly delegate to depotSource, which holds the token, the busy
 * and loaded flags, the depot info and the order calls, while repository supplies invoices, nodes,
 * records and pending items.
 */
public final class WatchlistUseCase implements WatchlistDepotService {

    /**
     * Holds the single PropertyRef built in the static block; index 0 is the key that
     * refreshingState.get and set receive in reset(), isAvailable() and the marker path of
     * start().
     */
    public static final PropertyRef<Object>[] delegatedProperties;
    /**
     * Handle of the repository subscription made in start(); it starts as the provider default so
     * the reset() at the top of start() has an object to act on even on the first call, and is
     * replaced by each new observe result.
     */
    public ChipSelectionState refreshJob;

    /**
     * Supplies the account string used by both request flows and by their log tags; it is filled
     * from the constructor's idGenerator parameter.
     */
    public final ResultTask<String> accountName;
    public final AppContextProvider resources;
    /**
     * Source of the token Either, the busy and loaded flags, the depot info and the submit,
     * submitOrder and cancelOrder calls; almost every method routes through it.
     */
    public final WatchlistDepotView depotSource;
    /**
     * Boolean preference read and written through delegatedProperties[0]; reset() writes true, the
     * marker path of the id-set branch in start() writes false, and isAvailable() returns it.
     */
    public final PreferenceProperty refreshingState;
    /**
     * Its getDispatcher() result provides the code and name fields that formatAccountName hands to
     * RequestSigner.buildUrl.
     */
    public final RemoteSource settings;

    /**
     * Its secondary dispatcher runs the refresher.clear() task that persistPosition schedules.
     */
    public final DualServiceProvider dispatchers;
    public final ListSelectionView refresher;
    /**
     * Source of the refresh-state subscription that stop() registers.
     */
    public final ItemLoader launcher;
    /**
     * Network client shared by the bearer-token authenticator and both depot REST calls.
     */
    public final ApiSession client;

    /**
     * Receives the LoginStateHandler subscriptions made by getQuote.
     */
    public final Handler2 dispatcher;
    /**
     * Cache written by a loaded event and consumed by the next id-set event, which then resets it
     * to the empty list; it starts empty.
     */
    public List<Invoice> positions;
    public final StorageGateway repository;

    /**
     * Opens the protocol sessions that both suspend flows name, tag, track and flush.
     */
    public final SessionManager2 logs;
    /**
     * Handle of the subscription made in stop(); the update action resets it from inside its own
     * callback.
     */
    public ChipSelectionState updateJob;
    /**
     * provide().first is resolved with FieldKey.TOKEN or FieldKey.REFRESH to obtain the token and
     * request URLs.
     */
    public final ViewModelProvider userSession;
    /**
     * Locale string passed to formatAccountName, getBearerToken and both depot requests; filled
     * from the constructor's localSource parameter.
     */
    public final ResultTask<String> userLocale;

    /**
     * Walks a chain of lookups in which each step runs only if the previous one gave a Right: the
     * token's version finds an invoice, the invoice its next node, and the node's id its records.
     * Any Left or null lookup ends in the empty list, so lookup failures are absorbed here instead
     * of thrown. Records are then filtered against the ids in invoices, keeping their order.
     * Example: a set with ids 1 and 3 and records with ids 1, 2, 3 and 4 gives records 2 and 4.
     */
    @Override
    public final List<Invoice> getPositions(Set<Invoice> invoices) {
        // Builds the name argument for the invoices null check; each character is an XOR of an
        // earlier character and a constant, starting from chars[13].
        char[] chars = new char[14];
        // The (char) cast keeps only the low 16 bits, so the all-ones high halves of the two
        // constants cancel each other.
        chars[13] = (char) (0xffff92cc ^ 0xffff92bf);
        chars[2] = (char) (chars[13] ^  31);
        chars[1] = (char) (chars[2] ^  9);
        chars[8] = (char) (chars[1] ^  33);
        chars[10] = (char) (chars[8] ^  52);
        chars[0] = (char) (chars[8] ^  32);
        chars[9] = (char) (chars[8] ^  33);
        chars[12] = (char) (chars[1] ^  17);
        chars[6] = (char) (chars[0] ^  10);
        chars[3] = (char) (chars[1] ^  0);
        chars[4] = (char) (chars[2] ^  24);
        chars[5] = (char) (chars[10] ^  25);
        chars[11] = (char) (chars[12] ^  27);
        chars[7] = (char) (chars[13] ^  20);
        // Runs the null check on invoices before any repository call is made.
        Checks.requireNonNullParam(invoices, new String(chars).intern());
        // A Right carries the current TokenKey; a Left carries the failure and is passed unchanged
        // through every later stage.
        Either<Throwable, TokenKey> result = depotSource.getErrorHandler();
        boolean hasToken = result instanceof Either.Right;
        // A second chain, seeded at chars2[2], builds the message shared by both exceptions
        // created below.
        char[] chars2 = new char[13];
        chars2[2] = (char) (0xffffd17b ^ 0xffffd117);
        chars2[9] = (char) (chars2[2] ^  2);
        chars2[4] = (char) (chars2[9] ^  11);
        chars2[7] = (char) (chars2[4] ^  22);
        chars2[11] = (char) (chars2[2] ^  0);
        chars2[0] = (char) (chars2[7] ^  37);
        chars2[8] = (char) (chars2[7] ^  83);
        chars2[3] = (char) (chars2[2] ^  25);
        chars2[10] = (char) (chars2[2] ^  25);
        chars2[6] = (char) (chars2[2] ^  5);
        chars2[12] = (char) (chars2[9] ^  2);
        chars2[1] = (char) (chars2[4] ^  4);
        chars2[5] = (char) (chars2[7] ^  83);
        // One message serves both the absent-invoice and the absent-node cases; those exceptions
        // end up as Left values that the empty-list fallback discards, so callers of getPositions
        // never see them.
        String message = new String(chars2).intern();
        StorageGateway repository = this.repository;
        Either result2;
        if (hasToken) {
            // The token's version doubles as the invoice id for this lookup.
            Invoice invoice = repository.findById(((TokenKey) ((Either.Right) result).value).version);
            if (invoice == null) {
                Exception error = new Exception(message);
                result2 = new Either.Left<>(error);
            } else {
                result2 = new Either.Right<>(invoice);
            }
        } else {
            // The Left from getErrorHandler travels on as is; the raw Either type lets one
            // variable hold the value of any stage.
            result2 = result;
        }
        Either result3;
        if (result2 instanceof Either.Right) {
            Node node = repository.getNext((Invoice) ((Either.Right) result2).value);
            if (node == null) {
                Exception error = new Exception(message);
                result3 = new Either.Left<>(error);
            } else {
                result3 = new Either.Right<>(node);
            }
        } else {
            result3 = result2;
        }
        Either result4;
        if (result3 instanceof Either.Right) {
            // This stage cannot produce a Left; an empty record list is caught by the isEmpty
            // check further down.
            ArrayList records = repository.findRecords(((Node) ((Either.Right) result3).value).id);
            result4 = new Either.Right<>(records);
        } else {
            result4 = result3;
        }
        // EmptyList.INSTANCE serves both as the fallback for any Left and as the return value when
        // there are no records.
        List emptyList = EmptyList.INSTANCE;
        List list;
        if (result4 instanceof Either.Right) {
            list = (List) ((Either.Right) result4).value;
        } else {
            list = emptyList;
        }
        // Returning here skips building the id list when there is nothing to filter.
        if (list.isEmpty()) return emptyList;
        // The list is presized from the set through IterableSizes.sizeOrDefault, with 10 as the
        // fallback value.
        List<Long> ids = new ArrayList<>(IterableSizes.sizeOrDefault(invoices, 10));
        Iterator<Invoice> invoiceIterator = invoices.iterator();
        while (invoiceIterator.hasNext()) {
            // Ids are boxed to Long so the contains test below compares with Long.equals.
            ids.add(Long.valueOf(invoiceIterator.next().invoiceId));
        }
        List<Invoice> destination = new ArrayList<>();
        Iterator elementIterator = list.iterator();
        while (elementIterator.hasNext()) {
            Object element = elementIterator.next();
            // A record is kept only when its invoiceId is absent from ids; the autoboxed long
            // compares equal to a stored Long of the same value, so an id of 2 matches an entry of
            // 2. Duplicate records are each kept.
            if (!ids.contains(((Invoice) element).invoiceId)) {
                destination.add((Invoice) element);
            }
        }
        return destination;
    }

    static {
        // Builds the one PropertyRef that keys the refreshingState preference from the owning
        // class, a name string and a signature string.
        PropertyRef[] properties = new PropertyRef[1];
        Class<WatchlistUseCase> ownerClass = WatchlistUseCase.class;
        // Indexes are filled in dependency order: each is set only after the index it XORs with,
        // starting from chars[7].
        char[] chars = new char[28];
        chars[7] = (char) (0xffff8111 ^ 0xffff8162);
        chars[15] = (char) (chars[7] ^  22);
        chars[13] = (char) (chars[15] ^  42);
        chars[25] = (char) (chars[7] ^  22);
        chars[3] = (char) (chars[25] ^  6);
        chars[8] = (char) (chars[25] ^  17);
        chars[21] = (char) (chars[7] ^  1);
        chars[1] = (char) (chars[15] ^  4);
        chars[14] = (char) (chars[1] ^  17);
        chars[11] = (char) (chars[1] ^  4);
        chars[24] = (char) (chars[25] ^  6);
        chars[10] = (char) (chars[8] ^  2);
        chars[0] = (char) (chars[15] ^  18);
        chars[12] = (char) (chars[25] ^  23);
        chars[22] = (char) (chars[8] ^  53);
        chars[6] = (char) (chars[14] ^  25);
        chars[27] = (char) (chars[24] ^  16);
        chars[2] = (char) (chars[8] ^  0);
        chars[9] = (char) (chars[27] ^  54);
        chars[20] = (char) (chars[22] ^  46);
        chars[23] = (char) (chars[3] ^  0);
        chars[17] = (char) (chars[8] ^  17);
        chars[26] = (char) (chars[6] ^  26);
        chars[19] = (char) (chars[26] ^  53);
        chars[16] = (char) (chars[27] ^  29);
        chars[18] = (char) (chars[0] ^  19);
        chars[5] = (char) (chars[0] ^  27);
        chars[4] = (char) (chars[16] ^  6);
        String referenceName = new String(chars).intern();
        // A second chain seeded at chars2[6] yields the signature string that PropertyRef
        // receives.
        char[] chars2 = new char[34];
        chars2[6] = (char) (0x79de ^ 0x79bd);
        chars2[8] = (char) (chars2[6] ^  15);
        chars2[23] = (char) (chars2[6] ^  12);
        chars2[15] = (char) (chars2[23] ^  29);
        chars2[28] = (char) (chars2[15] ^  23);
        chars2[16] = (char) (chars2[23] ^  32);
        chars2[29] = (char) (chars2[8] ^  31);
        chars2[3] = (char) (chars2[29] ^  36);
        chars2[2] = (char) (chars2[23] ^  27);
        chars2[18] = (char) (chars2[29] ^  22);
        chars2[32] = (char) (chars2[8] ^  69);
        chars2[1] = (char) (chars2[23] ^  10);
        chars2[25] = (char) (chars2[3] ^  22);
        chars2[10] = (char) (chars2[6] ^  16);
        chars2[31] = (char) (chars2[15] ^  90);
        chars2[12] = (char) (chars2[28] ^  32);
        chars2[5] = (char) (chars2[15] ^  6);
        chars2[4] = (char) (chars2[18] ^  4);
        chars2[17] = (char) (chars2[31] ^  88);
        chars2[30] = (char) (chars2[10] ^  0);
        chars2[9] = (char) (chars2[17] ^  25);
        chars2[27] = (char) (chars2[10] ^  16);
        chars2[14] = (char) (chars2[18] ^  0);
        chars2[13] = (char) (chars2[8] ^  26);
        chars2[0] = (char) (chars2[17] ^  23);
        chars2[7] = (char) (chars2[8] ^  4);
        chars2[21] = (char) (chars2[17] ^  20);
        chars2[20] = (char) (chars2[30] ^  22);
        chars2[11] = (char) (chars2[17] ^  4);
        chars2[24] = (char) (chars2[0] ^  21);
        chars2[19] = (char) (chars2[29] ^  29);
        chars2[22] = (char) (chars2[25] ^  7);
        chars2[33] = (char) (chars2[0] ^  61);
        chars2[26] = (char) (chars2[19] ^  13);
        String referenceSignature = new String(chars2).intern();
        // The same PropertyRef instance is reused for every get and set of refreshingState.
        PropertyRef libraryLoader = new PropertyRef(ownerClass, referenceName, referenceSignature);
        // Calling getClass() dereferences ServiceRegistry.factory, so class initialisation throws
        // NullPointerException if that field is null; the returned Class is discarded.
        ServiceRegistry.factory.getClass();
        properties[0] = libraryLoader;
        // Assigned once the array is complete; every instance reads index 0 of this final field.
        delegatedProperties = properties;
    }

    /**
     * Wires the collaborators and prepares state. Only idGenerator goes through
     * requireNonNullParam; idGenerator becomes accountName, localSource becomes userLocale, and
     * preferences is used only to back refreshingState.
     */
    public WatchlistUseCase(Handler2 modal, ListSelectionView refresher, DualServiceProvider dispatchers, StorageGateway repository, ItemLoader launcher, WatchlistDepotView depotManager, RemoteSource remoteDataSource, SessionManager2 sessionManager, AppContextProvider resources, ApiSession client, SettingsStore3 preferences, ViewModelProvider loginSession, DependencyProvider2 localSource, RandomUuidSupplier idGenerator) {
        List emptyList = EmptyList.INSTANCE;
        // The key expression fixes the seed of parameterNameChars, whose result names idGenerator
        // in the null check.
        char[] chars = parameterNameChars(1108755607 - 303478873 - 88);
        Checks.requireNonNullParam(idGenerator, new String(chars).intern());
        // positions starts empty, so an id-set event that arrives before any loaded event passes
        // an empty list to submitAll.
        this.positions = emptyList;
        this.dispatcher = modal;
        this.refresher = refresher;
        this.dispatchers = dispatchers;
        this.repository = repository;
        this.launcher = launcher;
        this.depotSource = depotManager;
        this.settings = remoteDataSource;
        this.logs = sessionManager;
        this.resources = resources;
        this.client = client;
        this.userSession = loginSession;
        this.userLocale = localSource;
        this.accountName = idGenerator;
        // Builds the preference label under which refreshingState stores its Boolean.
        char[] keyChars = preferenceKeyChars(1145386779 + 158899272 - 8);
        String label = new String(keyChars).intern();
        FieldDefaults defaults = FieldDefaults.INSTANCE;
        ClassRef type = ServiceRegistry.wrap(Boolean.class);
        // refreshingState reads and writes a Boolean under that label through FlagReader and
        // FlagWriter, with the preferences store wrapped in a ConstantProvider.
        this.refreshingState = new PreferenceProperty<>(defaults, FlagReader.INSTANCE, FlagWriter.INSTANCE, label, type, new ConstantProvider(preferences));
        // Dereferences ChipSelectionState.provider, throwing NullPointerException if it is null,
        // before the defaults are fetched.
        ChipSelectionState.provider.getClass();
        // Both job handles start from the default so the first reset() in start() or stop() acts
        // on an object rather than on null.
        this.refreshJob = ChipSelectionState.Provider2.getDefault();
        this.updateJob = ChipSelectionState.Provider2.getDefault();
    }

    // Not meant to be called.
    public WatchlistUseCase() {
        // throw null raises a NullPointerException, so no instance can be created through this
        // constructor.
        throw null;
    }

    /**
     * Resets the previous repository handle before registering a new RefreshAction, and keeps the
     * handle of the newest observe call in refreshJob.
     */
    @Override
    public final void start() {
        this.refreshJob.reset();
        // Runs for each repository event. The three instanceof checks are written independently,
        // but the Loaded branch can return early and skip the id-set check.
        final class RefreshAction extends LambdaBase implements Transformer {

            public RefreshAction() {
                // Passes 1 to LambdaBase, matching invoke's single parameter.
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // The cast throws ClassCastException if observe delivers a value that is not an
                // EmptyMarker9.
                EmptyMarker9 e = (EmptyMarker9) obj;
                char[] chars = new char[6];
                chars[2] = (char) (0x7045 ^ 0x7024);
                chars[0] = (char) (chars[2] ^  2);
                chars[3] = (char) (chars[0] ^  13);
                chars[5] = (char) (chars[2] ^  4);
                chars[1] = (char) (chars[0] ^  11);
                chars[4] = (char) (chars[1] ^  15);
                Checks.requireNonNullParam(e, new String(chars).intern());
                boolean isBatch = e instanceof Result2.Batch;
                WatchlistUseCase owner = WatchlistUseCase.this;
                // A batch is submitted only when its index is 0 or the depot is busy. Example: a
                // batch with index 2 while isBusy() is false is ignored.
                if (isBatch) {
                    Result2.Batch batch = (Result2.Batch) e;
                    if (batch.index == 0 || owner.depotSource.isBusy()) {
                        // A successful submit goes to persistPosition; the Right of unit built
                        // after it is discarded, and a Left from submitAll is dropped without any
                        // effect.
                        Either result = WatchlistDepotView.SubmitHelper.submitAll(owner.depotSource, batch.items);
                        if (result instanceof Either.Right) {
                            owner.persistPosition((Invoice) ((Either.Right) result).value);
                            UnitValue unit = UnitValue.INSTANCE;
                            new Either.Right<>(unit);
                        }
                    }
                }
                // A loaded event refreshes the positions cache from its items, except while the
                // depot is busy, when the action returns at once and leaves the cache untouched.
                if (e instanceof DepotChange.Loaded) {
                    if (owner.depotSource.isBusy()) {
                        return UnitValue.INSTANCE;
                    }
                    owner.positions = owner.getPositions(((DepotChange.Loaded) e).items);
                }
                // Consumes the cached positions; without a token nothing is submitted, but the
                // cache is still cleared at the end of this branch.
                if (e instanceof Result2.IdSet) {
                    Result2.IdSet idSet = (Result2.IdSet) e;
                    List<Invoice> pendingPositions = owner.positions;
                    WatchlistDepotView depotSource = owner.depotSource;
                    Either<Throwable, TokenKey> tokenResult = depotSource.getErrorHandler();
                    if (tokenResult instanceof Either.Right) {
                        long tokenId = ((TokenKey) ((Either.Right) tokenResult).value).version;
                        Lazy<Invoice> lazyDefault = Invoice.lazyDefault;
                        // Invoice.lazyDefault supplies a marker invoice; selected stays equal to
                        // it when no real invoice is found, and that equality chooses the fallback
                        // path below.
                        Invoice invoice = Invoice.lazyDefault.getValue();
                        Object selected = invoice;
                        Long boxedId = tokenId;
                        // When the token's version is among the event's ids the cached positions
                        // are submitted; otherwise the stored invoice with that id is looked up.
                        boolean contains = idSet.ids.contains(boxedId);
                        StorageGateway repository = owner.repository;
                        if (contains) {
                            Either submitResult = WatchlistDepotView.SubmitHelper.submitAll(depotSource, pendingPositions);
                            char[] chars2 = new char[6];
                            chars2[5] = (char) (0xffff961a ^ 0xffff9624);
                            chars2[0] = (char) (chars2[5] ^  2);
                            chars2[3] = (char) (chars2[5] ^  87);
                            chars2[2] = (char) (chars2[0] ^  84);
                            chars2[1] = (char) (chars2[3] ^  29);
                            chars2[4] = (char) (chars2[1] ^  7);
                            // The submit result passes the null check before its Right value
                            // replaces the marker; a Left leaves selected at the marker.
                            Checks.requireNonNullParam(submitResult, new String(chars2).intern());
                            if (submitResult instanceof Either.Right) {
                                selected = ((Either.Right) submitResult).value;
                            }
                            // The cast assumes that submitAll's Right value is an Invoice.
                            invoice = (Invoice) selected;
                            selected = invoice;
                        } else {
                            // A null lookup leaves both invoice and selected at the marker.
                            Invoice stored = repository.findById(tokenId);
                            if (stored != null) {
                                invoice = stored;
                                selected = invoice;
                            }
                        }
                        Either outcome;
                        // Marker path: the availability flag is set to false, the depot is reset
                        // and refreshed, and the repository's pending items are submitted, a
                        // successful result going to persistPosition. Any other selection is
                        // ordered through submitOrder.
                        if (Checks.nullSafeEquals(selected, Invoice.lazyDefault.getValue())) {
                            PropertyRef<Object> property = WatchlistUseCase.delegatedProperties[0];
                            Boolean available = Boolean.FALSE;
                            owner.refreshingState.set(owner, property, available);
                            depotSource.reset();
                            depotSource.refresh();
                            Either pendingResult = WatchlistDepotView.SubmitHelper.submitAll(depotSource, repository.getPending());
                            if (pendingResult instanceof Either.Right) {
                                owner.persistPosition((Invoice) ((Either.Right) pendingResult).value);
                                UnitValue unit = UnitValue.INSTANCE;
                                outcome = new Either.Right<>(unit);
                            } else {
                                outcome = pendingResult;
                            }
                        } else {
                            outcome = depotSource.submitOrder(invoice);
                        }
                        // The outcome is wrapped and then discarded; the action returns only
                        // UnitValue to its observer.
                        new Either.Right<>(outcome);
                    }
                    // Cleared whether or not a token was present, so each cached list is used by
                    // at most one id-set event.
                    owner.positions = EmptyList.INSTANCE;
                }
                return UnitValue.INSTANCE;
            }
        }
        RefreshAction action = new RefreshAction();
        // observe returns the handle kept in refreshJob so that the next start() can reset it.
        this.refreshJob = this.repository.observe(action);
    }

    /**
     * Resets the previous updateJob handle, then registers WatchlistUpdateAction through
     * launcher.getRequestSource and keeps the returned handle.
     */
    @Override
    public final void stop() {
        this.updateJob.reset();
        final class WatchlistUpdateAction extends LambdaBase implements Transformer {

            public WatchlistUpdateAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // The cast throws ClassCastException if the source delivers anything other than a
                // RefreshState.
                RefreshState e = (RefreshState) obj;
                char[] chars = new char[12];
                chars[8] = (char) (0x6ea4 ^ 0x6ed0);
                chars[2] = (char) (chars[8] ^  18);
                chars[4] = (char) (chars[8] ^  17);
                chars[1] = (char) (chars[2] ^  3);
                chars[9] = (char) (chars[4] ^  4);
                chars[7] = (char) (chars[9] ^  50);
                chars[0] = (char) (chars[2] ^  20);
                chars[3] = (char) (chars[9] ^  19);
                chars[6] = (char) (chars[0] ^  26);
                chars[10] = (char) (chars[2] ^  18);
                chars[11] = (char) (chars[0] ^  23);
                chars[5] = (char) (chars[7] ^  32);
                Checks.requireNonNullParam(e, new String(chars).intern());
                // Acts only on IDLE while the depot is busy. It submits the repository's pending
                // items and, on success, resets updateJob before cancelling the returned order.
                if (e == RefreshState.IDLE) {
                    WatchlistUseCase owner = WatchlistUseCase.this;
                    // Example: IDLE while isBusy() is false, or any state other than IDLE, returns
                    // UnitValue without reading the repository.
                    if (owner.depotSource.isBusy()) {
                        ArrayList<Invoice> pending = owner.repository.getPending();
                        WatchlistDepotView watchlistDepotView = owner.depotSource;
                        Either result = WatchlistDepotView.SubmitHelper.submitAll(watchlistDepotView, pending);
                        if (result instanceof Either.Right) {
                            Invoice invoice = (Invoice) ((Either.Right) result).value;
                            // updateJob is the handle this action was registered under, so the
                            // listener resets its own subscription here.
                            owner.updateJob.reset();
                            // The cancel result is wrapped and discarded; nothing reports it back.
                            Either result2 = watchlistDepotView.cancelOrder(invoice);
                            new Either.Right<>(result2);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
        WatchlistUpdateAction action = new WatchlistUpdateAction();
        // The returned handle is kept so that the next stop() call, or this action itself, can
        // reset it.
        this.updateJob = this.launcher.getRequestSource(action);
    }

    /**
     * Writes true into the refreshingState preference; isAvailable() reads the same entry and the
     * marker path of start() writes false into it.
     */
    @Override
    public final void reset() {
        PropertyRef<Object> property = delegatedProperties[0];
        Boolean available = Boolean.TRUE;
        this.refreshingState.set(this, property, available);
    }

    /**
     * Resets the depot before refreshing it, the same order used on the marker path in start().
     */
    @Override
    public final void refresh() {
        WatchlistDepotView watchlistDepotView = this.depotSource;
        watchlistDepotView.reset();
        watchlistDepotView.refresh();
    }

    /**
     * Clears only the depot's loading flag; the positions cache and both subscriptions are left as
     * they are.
     */
    @Override
    public final void clear() {
        this.depotSource.setLoading(false);
    }

    /**
     * Does nothing for the marker invoice. For any other invoice it cancels that order on the
     * depot, discarding the result, then hands a refresher.clear() task to AsyncExtensionsKt.run
     * on the secondary dispatcher.
     */
    public final void persistPosition(final Invoice invoice) {
        Lazy<Invoice> lazyDefault = Invoice.lazyDefault;
        Invoice empty = Invoice.lazyDefault.getValue();
        // The marker test uses nullSafeEquals, the same comparison the id-set branch of start()
        // uses.
        if (Checks.nullSafeEquals(invoice, empty) == false) {
            this.depotSource.cancelOrder(invoice);
            final class NotifyChangeAction extends LambdaBase implements ResultTask {

                public NotifyChangeAction() {
                    // Passes 0 to LambdaBase, matching invoke's empty parameter list.
                    super(0);
                }

                @Override
                public final Object invoke() {
                    WatchlistUseCase.this.refresher.clear();
                    return UnitValue.INSTANCE;
                }
            }
            NotifyChangeAction action = new NotifyChangeAction();
            AsyncExtensionsKt.run(dispatchers.getSecondary(), action);
        }
    }

    /**
     * Wraps callback in a LoginStateHandler, subscribes it on dispatcher and returns the resulting
     * handle to the caller.
     */
    @Override
    public final ChipSelectionState getQuote(ReleaseAction callback) {
        LoginStateHandler loginStateHandler = new LoginStateHandler(callback);
        return this.dispatcher.subscribe(loginStateHandler);
    }

    /**
     * Suspending flow with three states: 0 fetches a bearer token; 1 resumes with it, refreshes
     * the depot and requests the depot info; 2 resumes with the response, logs it and stores the
     * depot info. It returns UnitValue early when there is no token or when a complete response
     * has a null body.
     */
    @Override
    public final Object refreshWatchlistDepotInfo(SuspendContinuation<? super UnitValue> continuation) {
        @CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.portfolio.content.watchlist.implementation.WatchlistUseCase", f = "WatchlistUseCase.kt", l = {175,
                187}, m = "refreshWatchlistDepotInfo")
        final class RefreshDepotInfoContinuation extends SubscriptionHolder {
            // owner and value carry locals across suspensions: value holds the TokenKey while in
            // state 1 and the account string while in state 2.
            public WatchlistUseCase owner;
            public Object value;
            public Object data;
            // Resume label of the flow; invokeSuspend sets its sign bit to mark a resume.
            public int state;

            public RefreshDepotInfoContinuation(SuspendContinuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Stores the value delivered on resume and re-enters the method with this same
                // continuation, which the check below recognises.
                this.data = obj;
                this.state |= Integer.MIN_VALUE;
                return WatchlistUseCase.this.refreshWatchlistDepotInfo(this);
            }
        }
        RefreshDepotInfoContinuation continuation2;
        // Reuse the continuation when resuming, otherwise start a new one.
        resolveContinuation: {
            // A continuation of this type with the sign bit set is a resume: the bit is cleared
            // and the object reused. Example: resuming after state 1 leaves state at 0x80000001,
            // and subtracting Integer.MIN_VALUE gives 1. Without the bit, even a continuation of
            // this type is wrapped in a new one.
            if ((Object) continuation instanceof RefreshDepotInfoContinuation) {
                continuation2 = (RefreshDepotInfoContinuation) (Object) continuation;
                int flags = continuation2.state;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    continuation2.state = flags - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            continuation2 = new RefreshDepotInfoContinuation(continuation);
        }
        // data is null on a fresh call and holds the resumed value otherwise.
        Object result = continuation2.data;
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
        int state = continuation2.state;
        String account;
        WatchlistUseCase owner;
        resumed: {
            TokenKey token;
            if (state != 0) {
                // Any state other than 0, 1 or 2 ends in an IllegalStateException with a built
                // message.
                if (state != 1) {
                    if (state != 2) {
                        char[] chars = refreshStateErrorChars(1845012075 + 86475161 + 7);
                        String str = new String(chars).intern();
                        throw new IllegalStateException(str);
                    }
                    account = (String) continuation2.value;
                    owner = continuation2.owner;
                    // The resumed result goes through throwOnFailure before it is read.
                    FintsCodec.throwOnFailure(result);
                    break resumed;
                }
                token = (TokenKey) continuation2.value;
                owner = continuation2.owner;
                FintsCodec.throwOnFailure(result);
            } else {
                FintsCodec.throwOnFailure(result);
                // A null from getRight() ends the flow with UnitValue before any session is opened
                // or network call made.
                token = (TokenKey) getErrorHandler().getRight();
                if (token == null) {
                    return UnitValue.INSTANCE;
                }
                DialogStyle style = DialogStyle.INSTANCE;
                // Opens a protocol session named and tagged for the token refresh; it is passed on
                // to getBearerToken.
                EventBatch pushProgress = this.logs.openSession(style);
                Object[] formatArgs = new Object[0];
                AppContextProvider dp = this.resources;
                pushProgress.setName(dp.getString2(R.string.protocol_watchlist_depot_refresh_title, formatArgs));
                pushProgress.setTag(dp.getString2(R.string.protocol_watchlist_depot_token_refresh));
                WatchlistBankDataAuthenticator watchlistBankDataAuthenticator = new WatchlistBankDataAuthenticator(this.client);
                // formatAccountName turns token.value into the signed string that getBearerToken
                // receives along with the locale, the token value, a built argument and the TOKEN
                // URL.
                String formattedAccountName = formatAccountName(token.value);
                String locale = this.userLocale.invoke();
                String tokenValue = token.value;
                char[] chars = refreshTokenArgChars((0x317fc562 ^ 0x7d2c29ad) - 111);
                String tokenArg = new String(chars).intern();
                String tokenUrl = Resolver.ResolverHelper.resolve(this.userSession.provide().first, FieldKey.TOKEN);
                // Locals needed afterwards are saved and state set to 1 before the call, so a
                // resume lands in the state-1 branch.
                continuation2.owner = this;
                continuation2.value = token;
                continuation2.state = 1;
                result = watchlistBankDataAuthenticator.getBearerToken(pushProgress, formattedAccountName, locale, tokenValue, tokenArg, tokenUrl, continuation2);
                // If getBearerToken suspends, SUSPENDED is returned and the method is re-entered
                // through invokeSuspend; otherwise execution continues with owner set to this.
                if (result == suspended) {
                    return suspended;
                }
                owner = this;
            }
            // result now holds the bearer token, whether it was returned directly or delivered on
            // resume.
            String bearerToken = (String) result;
            // The depot is refreshed before the info request; addPositionToWatchlist has no such
            // step.
            owner.depotSource.refresh();
            account = owner.accountName.invoke();
            String refreshUrl = Resolver.ResolverHelper.resolve(owner.userSession.provide().first, FieldKey.REFRESH);
            String tokenValue = token.value;
            String locale = owner.userLocale.invoke();
            char[] chars = refreshRequestArgChars(-86 - 715548545 ^ 0x915d455e);
            String requestArg = new String(chars).intern();
            // Only owner and account are needed in state 2, so value is overwritten with the
            // account.
            continuation2.owner = owner;
            continuation2.value = account;
            continuation2.state = 2;
            result = WatchlistDepotRestApiKt.requestDepotInfoRepeatedly(owner.client, refreshUrl, bearerToken, tokenValue, locale, requestArg, account, continuation2);
            if (result == suspended) {
                return suspended;
            }
        }
        // Reached directly after the request returns or by resuming in state 2 with the response.
        ApiResponse response = (ApiResponse) result;
        char[] prefixChars = refreshLogPrefixChars((0x477c2fba ^ 0x219ae5cb) + 98);
        String prefix = new String(prefixChars).intern();
        char[] suffixChars = refreshLogSuffixChars(42 - 1132015753 ^ 0xc4fcc159);
        // The tag concatenates a built prefix, the account and a one-character built suffix.
        String tag = ConcatUtils.concat(prefix, account, new String(suffixChars).intern());
        EventBatch protocol = owner.logs.openSession(DialogStyle.INSTANCE);
        Object[] formatArgs = new Object[0];
        AppContextProvider dp2 = owner.resources;
        protocol.setName(dp2.getString2(R.string.protocol_watchlist_depot_refresh_title, formatArgs));
        protocol.setTag(dp2.getString2(R.string.protocol_watchlist_depot_refresh));
        WatchlistDepotInfo depotInfo;
        // An incomplete response is logged with WatchlistInfoUpdater and mapped to a placeholder:
        // HTTP 404 gives EMPTY, any other code EMPTY_ERROR. A complete response is logged with
        // WatchlistNameUpdater and its body stored; a null body returns before anything is tracked
        // or stored.
        if (AppUtils2.isNotComplete(response)) {
            WatchlistInfoUpdater watchlistInfoUpdater = new WatchlistInfoUpdater(tag, response);
            protocol.track(watchlistInfoUpdater);
            protocol.flush();
            depotInfo = response.rawResponse.code == HttpURLConnection.HTTP_NOT_FOUND ? WatchlistDepotInfo.Companion.getEMPTY() : WatchlistDepotInfo.Companion.getEMPTY_ERROR();
        } else {
            depotInfo = (WatchlistDepotInfo) response.body;
            if (depotInfo == null) return UnitValue.INSTANCE;
            WatchlistNameUpdater watchlistNameUpdater = new WatchlistNameUpdater(tag, depotInfo);
            protocol.track(watchlistNameUpdater);
            protocol.flush();
        }
        // storeDepotInfo hands the chosen value to depotSource, from which getDepotInfo() later
        // reads it.
        owner.storeDepotInfo(depotInfo);
        return UnitValue.INSTANCE;
    }

    /**
     * Reads the Boolean preference; the cast and unboxing throw NullPointerException if get
     * returns null.
     */
    @Override
    public final boolean isAvailable() {
        PropertyRef<Object> property = delegatedProperties[0];
        return (Boolean) this.refreshingState.get(this, property);
    }

    /**
     * Builds a string through RequestSigner with a Base64Codec, passing the current locale, the
     * token, and the dispatcher triple's code and name fields in that order.
     */
    public final String formatAccountName(String token) {
        StringTriple dispatcher = this.settings.getDispatcher();
        RequestSigner requestSigner = new RequestSigner(new Base64Codec());
        String language = this.userLocale.invoke();
        String builtTokenUrl = dispatcher.code;
        String bankCode = dispatcher.name;
        return requestSigner.buildUrl(language, token, builtTokenUrl, bankCode);
    }

    @Override
    public final boolean isLoading() {
        WatchlistDepotView watchlistDepotView = this.depotSource;
        return watchlistDepotView.isLoaded();
    }

    @Override
    public final WatchlistDepotInfo getDepotInfo() {
        WatchlistDepotView watchlistDepotView = this.depotSource;
        return watchlistDepotView.getDepotInfo();
    }

    /**
     * getPositions and both suspend flows read the token through this Either; its Right carries
     * the TokenKey whose version and value they use.
     */
    @Override
    public final Either<Throwable, TokenKey> getErrorHandler() {
        return this.depotSource.getErrorHandler();
    }

    /**
     * Runs the null check on info, then writes it to the depot; refreshWatchlistDepotInfo calls it
     * with the response body or one of the EMPTY placeholders.
     */
    public final void storeDepotInfo(final WatchlistDepotInfo info) {
        char[] chars = new char[18];
        chars[6] = (char) (0x60b1 ^ 0x60d8);
        chars[2] = (char) (chars[6] ^  29);
        chars[12] = (char) (chars[6] ^  6);
        chars[7] = (char) (chars[6] ^  26);
        chars[0] = (char) (chars[7] ^  4);
        chars[9] = (char) (chars[2] ^  48);
        chars[3] = (char) (chars[2] ^  23);
        chars[17] = (char) (chars[6] ^  6);
        chars[16] = (char) (chars[17] ^  9);
        chars[8] = (char) (chars[9] ^  48);
        chars[13] = (char) (chars[8] ^  0);
        chars[1] = (char) (chars[12] ^  14);
        chars[11] = (char) (chars[6] ^  25);
        chars[10] = (char) (chars[17] ^  10);
        chars[14] = (char) (chars[10] ^  44);
        chars[5] = (char) (chars[2] ^  24);
        chars[4] = (char) (chars[7] ^  27);
        chars[15] = (char) (chars[0] ^  25);
        Checks.requireNonNullParam(info, new String(chars).intern());
        this.depotSource.setDepotInfo(info);
    }

    /**
     * Same three-state pattern as refreshWatchlistDepotInfo, but it reports success: FALSE when
     * there is no token or the response is incomplete, TRUE once a complete response has been
     * logged. The depot is neither refreshed nor updated here.
     */
    @Override
    public final Object addPositionToWatchlist(String name, SuspendContinuation<? super Boolean> continuation) {
        @CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.portfolio.content.watchlist.implementation.WatchlistUseCase", f = "WatchlistUseCase.kt", l = {243,
                253}, m = "addPositionToWatchlist")
        final class AddPositionContinuation extends SubscriptionHolder {
            public WatchlistUseCase owner;
            // name holds the position while in state 1 and the account while in state 2; token is
            // kept only for state 1.
            public String name;
            public TokenKey token;
            public Object data;
            public int state;

            public AddPositionContinuation(SuspendContinuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.data = obj;
                this.state |= Integer.MIN_VALUE;
                // The null name is never read on resume, because the state-1 branch restores the
                // position from the name field.
                return WatchlistUseCase.this.addPositionToWatchlist(null, this);
            }
        }
        AddPositionContinuation addPositionContinuation;
        // Reuse the continuation when resuming, otherwise start a new one.
        resolveContinuation: {
            if ((Object) continuation instanceof AddPositionContinuation) {
                addPositionContinuation = (AddPositionContinuation) (Object) continuation;
                int flags = addPositionContinuation.state;
                if ((flags & Integer.MIN_VALUE) != 0) {
                    addPositionContinuation.state = flags - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            addPositionContinuation = new AddPositionContinuation(continuation);
        }
        Object result = addPositionContinuation.data;
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
        int state = addPositionContinuation.state;
        String account;
        WatchlistUseCase owner;
        resumed: {
            TokenKey token;
            String position;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        char[] chars = addStateErrorChars(1169786691 - 955483805 + 68);
                        String str = new String(chars).intern();
                        throw new IllegalStateException(str);
                    }
                    account = addPositionContinuation.name;
                    owner = addPositionContinuation.owner;
                    FintsCodec.throwOnFailure(result);
                    break resumed;
                }
                // State 1 restores both the token and the position, since the add request needs
                // them.
                token = addPositionContinuation.token;
                position = addPositionContinuation.name;
                owner = addPositionContinuation.owner;
                FintsCodec.throwOnFailure(result);
            } else {
                FintsCodec.throwOnFailure(result);
                token = (TokenKey) getErrorHandler().getRight();
                if (token == null) {
                    return Boolean.FALSE;
                }
                DialogStyle style = DialogStyle.INSTANCE;
                EventBatch pushProgress = this.logs.openSession(style);
                Object[] formatArgs = new Object[0];
                AppContextProvider dp = this.resources;
                pushProgress.setName(dp.getString2(R.string.protocol_watchlist_depot_refresh_title, formatArgs));
                pushProgress.setTag(dp.getString2(R.string.protocol_watchlist_depot_token_refresh));
                WatchlistBankDataAuthenticator watchlistBankDataAuthenticator = new WatchlistBankDataAuthenticator(this.client);
                String formattedAccountName = formatAccountName(token.value);
                String locale = this.userLocale.invoke();
                String tokenValue = token.value;
                char[] chars = addTokenArgChars(50 - 516377631 ^ 0xcc883523);
                String tokenArg = new String(chars).intern();
                String tokenUrl = Resolver.ResolverHelper.resolve(this.userSession.provide().first, FieldKey.TOKEN);
                addPositionContinuation.owner = this;
                // On the direct path position comes from the parameter; on resume it comes from
                // the continuation.
                position = name;
                addPositionContinuation.name = name;
                addPositionContinuation.token = token;
                addPositionContinuation.state = 1;
                result = watchlistBankDataAuthenticator.getBearerToken(pushProgress, formattedAccountName, locale, tokenValue, tokenArg, tokenUrl, addPositionContinuation);
                if (result == suspended) {
                    return suspended;
                }
                owner = this;
            }
            String bearerToken = (String) result;
            account = owner.accountName.invoke();
            String refreshUrl = Resolver.ResolverHelper.resolve(owner.userSession.provide().first, FieldKey.REFRESH);
            String tokenValue = token.value;
            String locale = owner.userLocale.invoke();
            char[] chars = addRequestArgChars(-33 - 1514471058 ^ 0xfc3f1b2a);
            String requestArg = new String(chars).intern();
            addPositionContinuation.owner = owner;
            // name is overwritten with the account and token cleared, as the state-2 branch reads
            // only name and owner.
            addPositionContinuation.name = account;
            addPositionContinuation.token = null;
            addPositionContinuation.state = 2;
            result = WatchlistDepotRestApiKt.requestAddPositionRepeatedly(owner.client, refreshUrl, bearerToken, tokenValue, locale, requestArg, account, position, addPositionContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        ApiResponse response = (ApiResponse) result;
        char[] prefixChars = addLogPrefixChars(351205329 - 331648046 - 72);
        String prefix = new String(prefixChars).intern();
        char[] suffixChars = addLogSuffixChars(1546415995 - 1542353564 - 13);
        String tag = ConcatUtils.concat(prefix, account, new String(suffixChars).intern());
        EventBatch protocol = owner.logs.openSession(DialogStyle.INSTANCE);
        Object[] formatArgs = new Object[0];
        AppContextProvider dp2 = owner.resources;
        protocol.setName(dp2.getString2(R.string.protocol_watchlist_depot_add_position_title, formatArgs));
        protocol.setTag(dp2.getString2(R.string.protocol_watchlist_depot_add_position_subtitle));
        // An incomplete response is logged with DepotInfoUpdater and reported as FALSE; otherwise
        // the body, read as a String, is logged with DepotNameUpdater and TRUE is returned.
        if (AppUtils2.isNotComplete(response)) {
            DepotInfoUpdater depotInfoUpdater = new DepotInfoUpdater(tag, response);
            protocol.track(depotInfoUpdater);
            protocol.flush();
            return Boolean.FALSE;
        }
        String body = (String) response.body;
        DepotNameUpdater depotNameUpdater = new DepotNameUpdater(tag, body);
        protocol.track(depotNameUpdater);
        protocol.flush();
        return Boolean.TRUE;
    }

    // Each of the following builds the characters of an encoded string from the given key.

    private char[] addLogSuffixChars(int key) {
        // One character, appended after the account in the add-position log tag.
        return new char[]{(char) (0xfffffcd8 ^ key)};
    }

    /**
     * 47 characters that form the IllegalStateException message for an unknown state in
     * addPositionToWatchlist.
     */
    private char[] addStateErrorChars(int key) {
        char[] chars = new char[47];
        // Only this first assignment uses key; every later line XORs a constant into an earlier
        // character, so changing the key changes all characters.
        chars[38] = (char) (0x89 ^ key);
        chars[0] = (char) (chars[38] ^  0);
        chars[27] = (char) (chars[0] ^  21);
        chars[1] = (char) (chars[0] ^  2);
        chars[7] = (char) (chars[38] ^  67);
        chars[42] = (char) (chars[1] ^  20);
        chars[6] = (char) (chars[42] ^  26);
        chars[40] = (char) (chars[27] ^  4);
        chars[22] = (char) (chars[1] ^  4);
        chars[26] = (char) (chars[22] ^  11);
        chars[43] = (char) (chars[42] ^  1);
        chars[24] = (char) (chars[43] ^  83);
        chars[45] = (char) (chars[43] ^  26);
        chars[29] = (char) (chars[26] ^  5);
        chars[28] = (char) (chars[0] ^  12);
        chars[21] = (char) (chars[28] ^  29);
        chars[33] = (char) (chars[45] ^  25);
        chars[11] = (char) (chars[40] ^  1);
        chars[17] = (char) (chars[22] ^  7);
        chars[20] = (char) (chars[24] ^  72);
        chars[16] = (char) (chars[29] ^  75);
        chars[35] = (char) (chars[26] ^  26);
        chars[36] = (char) (chars[16] ^  72);
        chars[4] = (char) (chars[26] ^  78);
        chars[31] = (char) (chars[22] ^  66);
        chars[23] = (char) (chars[38] ^  67);
        chars[19] = (char) (chars[11] ^  21);
        chars[5] = (char) (chars[23] ^  84);
        chars[8] = (char) (chars[21] ^  85);
        chars[9] = (char) (chars[35] ^  6);
        chars[13] = (char) (chars[22] ^  8);
        chars[34] = (char) (chars[16] ^  73);
        chars[44] = (char) (chars[13] ^  4);
        chars[46] = (char) (chars[9] ^  23);
        chars[12] = (char) (chars[11] ^  6);
        chars[18] = (char) (chars[1] ^  4);
        chars[25] = (char) (chars[4] ^  73);
        chars[3] = (char) (chars[23] ^  76);
        chars[15] = (char) (chars[29] ^  76);
        chars[32] = (char) (chars[12] ^  85);
        chars[30] = (char) (chars[23] ^  69);
        chars[10] = (char) (chars[24] ^  66);
        chars[14] = (char) (chars[0] ^  6);
        chars[2] = (char) (chars[44] ^  5);
        chars[39] = (char) (chars[27] ^  25);
        chars[37] = (char) (chars[12] ^  85);
        chars[41] = (char) (chars[25] ^  6);
        return chars;
    }

    /**
     * Twelve characters placed before the account in the refresh log tag.
     */
    private char[] refreshLogPrefixChars(int key) {
        char[] chars = new char[12];
        chars[1] = (char) (0xffffcab6 ^ key);
        // XOR with 0 copies a character, so chars[6] always equals chars[1].
        chars[6] = (char) (chars[1] ^  0);
        chars[5] = (char) (chars[1] ^  2);
        chars[2] = (char) (chars[6] ^  22);
        chars[10] = (char) (chars[6] ^  95);
        chars[4] = (char) (chars[5] ^  6);
        chars[8] = (char) (chars[2] ^  58);
        chars[3] = (char) (chars[10] ^  73);
        chars[11] = (char) (chars[1] ^  69);
        chars[0] = (char) (chars[10] ^  119);
        chars[9] = (char) (chars[3] ^  23);
        chars[7] = (char) (chars[9] ^  73);
        return chars;
    }

    /**
     * Five characters passed as the request argument to requestDepotInfoRepeatedly.
     */
    private char[] refreshRequestArgChars(int key) {
        char[] chars = new char[5];
        chars[1] = (char) (0xffffdd59 ^ key);
        chars[3] = (char) (chars[1] ^  0);
        chars[2] = (char) (chars[1] ^  22);
        chars[0] = (char) (chars[1] ^  31);
        chars[4] = (char) (chars[2] ^  8);
        return chars;
    }

    /**
     * 37 characters forming the preference label of refreshingState; called once from the
     * constructor.
     */
    private static char[] preferenceKeyChars(int key) {
        char[] chars = new char[37];
        chars[35] = (char) (0xffffd30c ^ key);
        chars[31] = (char) (chars[35] ^  8);
        chars[32] = (char) (chars[31] ^  12);
        chars[19] = (char) (chars[35] ^  20);
        chars[28] = (char) (chars[31] ^  9);
        chars[14] = (char) (chars[35] ^  14);
        chars[20] = (char) (chars[35] ^  31);
        chars[24] = (char) (chars[20] ^  27);
        chars[36] = (char) (chars[20] ^  6);
        chars[1] = (char) (chars[31] ^  13);
        chars[34] = (char) (chars[32] ^  28);
        chars[33] = (char) (chars[24] ^  27);
        chars[29] = (char) (chars[24] ^  22);
        chars[16] = (char) (chars[33] ^  31);
        chars[7] = (char) (chars[35] ^  25);
        chars[11] = (char) (chars[19] ^  28);
        chars[5] = (char) (chars[1] ^  0);
        chars[2] = (char) (chars[5] ^  23);
        chars[30] = (char) (chars[34] ^  29);
        chars[22] = (char) (chars[7] ^  2);
        chars[15] = (char) (chars[1] ^  13);
        chars[6] = (char) (chars[32] ^  22);
        chars[25] = (char) (chars[32] ^  7);
        chars[23] = (char) (chars[22] ^  5);
        chars[10] = (char) (chars[20] ^  27);
        chars[17] = (char) (chars[25] ^  21);
        chars[3] = (char) (chars[2] ^  3);
        chars[18] = (char) (chars[34] ^  27);
        chars[21] = (char) (chars[20] ^  23);
        chars[27] = (char) (chars[31] ^  26);
        chars[9] = (char) (chars[36] ^  11);
        chars[0] = (char) (chars[6] ^  21);
        chars[12] = (char) (chars[32] ^  24);
        chars[8] = (char) (chars[31] ^  28);
        chars[13] = (char) (chars[6] ^  0);
        chars[4] = (char) (chars[9] ^  0);
        chars[26] = (char) (chars[11] ^  0);
        return chars;
    }

    /**
     * 47 characters that form the IllegalStateException message for an unknown state in
     * refreshWatchlistDepotInfo.
     */
    private char[] refreshStateErrorChars(int key) {
        char[] chars = new char[47];
        chars[13] = (char) (0x2866 ^ key);
        chars[32] = (char) (chars[13] ^  77);
        chars[42] = (char) (chars[13] ^  24);
        chars[41] = (char) (chars[42] ^  26);
        chars[10] = (char) (chars[13] ^  8);
        chars[20] = (char) (chars[41] ^  0);
        chars[11] = (char) (chars[20] ^  28);
        chars[0] = (char) (chars[42] ^  22);
        chars[9] = (char) (chars[10] ^  23);
        chars[18] = (char) (chars[32] ^  69);
        chars[5] = (char) (chars[42] ^  1);
        chars[6] = (char) (chars[0] ^  12);
        chars[38] = (char) (chars[5] ^  23);
        chars[19] = (char) (chars[10] ^  3);
        chars[26] = (char) (chars[18] ^  11);
        chars[14] = (char) (chars[41] ^  10);
        chars[30] = (char) (chars[0] ^  6);
        chars[28] = (char) (chars[0] ^  12);
        chars[24] = (char) (chars[18] ^  66);
        chars[22] = (char) (chars[13] ^  8);
        chars[1] = (char) (chars[20] ^  14);
        chars[37] = (char) (chars[28] ^  79);
        chars[8] = (char) (chars[41] ^  72);
        chars[33] = (char) (chars[20] ^  24);
        chars[12] = (char) (chars[18] ^  16);
        chars[45] = (char) (chars[22] ^  11);
        chars[35] = (char) (chars[1] ^  21);
        chars[2] = (char) (chars[33] ^  27);
        chars[17] = (char) (chars[26] ^  12);
        chars[23] = (char) (chars[26] ^  78);
        chars[31] = (char) (chars[2] ^  75);
        chars[29] = (char) (chars[24] ^  76);
        chars[46] = (char) (chars[14] ^  0);
        chars[27] = (char) (chars[31] ^  81);
        chars[40] = (char) (chars[32] ^  82);
        chars[44] = (char) (chars[28] ^  6);
        chars[15] = (char) (chars[9] ^  85);
        chars[16] = (char) (chars[12] ^  85);
        chars[36] = (char) (chars[42] ^  29);
        chars[43] = (char) (chars[32] ^  84);
        chars[4] = (char) (chars[6] ^  79);
        chars[21] = (char) (chars[27] ^  4);
        chars[7] = (char) (chars[4] ^  0);
        chars[25] = (char) (chars[40] ^  27);
        chars[39] = (char) (chars[27] ^  25);
        chars[34] = (char) (chars[39] ^  6);
        chars[3] = (char) (chars[34] ^  5);
        return chars;
    }

    /**
     * 16 characters passed with idGenerator to requireNonNullParam in the constructor.
     */
    private static char[] parameterNameChars(int key) {
        char[] chars = new char[16];
        chars[4] = (char) (0xffff8b8f ^ key);
        chars[1] = (char) (chars[4] ^  27);
        chars[8] = (char) (chars[1] ^  23);
        chars[13] = (char) (chars[8] ^  0);
        chars[6] = (char) (chars[1] ^  23);
        chars[2] = (char) (chars[4] ^  6);
        chars[11] = (char) (chars[2] ^  14);
        chars[12] = (char) (chars[1] ^  21);
        chars[5] = (char) (chars[11] ^  5);
        chars[9] = (char) (chars[13] ^  22);
        chars[7] = (char) (chars[6] ^  40);
        chars[3] = (char) (chars[12] ^  17);
        chars[0] = (char) (chars[8] ^  21);
        chars[10] = (char) (chars[8] ^  22);
        chars[15] = (char) (chars[5] ^  0);
        chars[14] = (char) (chars[1] ^  59);
        return chars;
    }

    /**
     * Five characters passed as the request argument to requestAddPositionRepeatedly.
     */
    private char[] addRequestArgChars(int key) {
        char[] chars = new char[5];
        chars[0] = (char) (0x1a56 ^ key);
        chars[2] = (char) (chars[0] ^  9);
        chars[1] = (char) (chars[0] ^  31);
        chars[4] = (char) (chars[0] ^  1);
        chars[3] = (char) (chars[4] ^  30);
        return chars;
    }

    /**
     * Twelve characters placed before the account in the add-position log tag.
     */
    private char[] addLogPrefixChars(int key) {
        char[] chars = new char[12];
        chars[2] = (char) (0x6b28 ^ key);
        chars[11] = (char) (chars[2] ^  83);
        chars[5] = (char) (chars[2] ^  20);
        chars[6] = (char) (chars[2] ^  22);
        chars[4] = (char) (chars[2] ^  18);
        chars[3] = (char) (chars[5] ^  20);
        chars[1] = (char) (chars[3] ^  22);
        chars[9] = (char) (chars[3] ^  23);
        chars[0] = (char) (chars[2] ^  62);
        chars[7] = (char) (chars[0] ^  96);
        chars[8] = (char) (chars[3] ^  58);
        chars[10] = (char) (chars[7] ^  23);
        return chars;
    }

    /**
     * Five characters passed as the token argument to getBearerToken in the refresh flow.
     */
    private char[] refreshTokenArgChars(int key) {
        char[] chars = new char[5];
        chars[0] = (char) (0xffffec51 ^ key);
        chars[1] = (char) (chars[0] ^  31);
        chars[3] = (char) (chars[0] ^  31);
        chars[2] = (char) (chars[0] ^  9);
        chars[4] = (char) (chars[0] ^  1);
        return chars;
    }

    /**
     * One character, appended after the account in the refresh log tag.
     */
    private char[] refreshLogSuffixChars(int key) {
        return new char[]{(char) (0xef2 ^ key)};
    }

    /**
     * Five characters passed as the token argument to getBearerToken in the add flow.
     */
    private char[] addTokenArgChars(int key) {
        char[] chars = new char[5];
        chars[4] = (char) (0xffff8100 ^ key);
        chars[1] = (char) (chars[4] ^  30);
        chars[0] = (char) (chars[1] ^  31);
        chars[3] = (char) (chars[1] ^  0);
        chars[2] = (char) (chars[3] ^  22);
        return chars;
    }
}
