/*
 * Serves depot records (Invoice) from depotCache, their positions from lots, accounts (Node) from
 * accounts, and charges from transactions. Reads merge in extra data: depots get price overrides
 * from priceSource via AppUtils.withOverrides, and charges get rateSource entries via
 * DtoMapper.mergeDto. Writes through save, saveAll and setAll emit a DepotChange on the updates
 * publisher before touching storage and then emit the storage Result2, so observers see each
 * change before its result. getPending narrows and reorders depots by the id list held in sync,
 * and getAll and getSelected build on it. Depot writes that go through save can also clear an id
 * from that list.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import app.monitor.Bootstrap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DepotRepository implements StorageGateway, Startup {

    public final DepotWriter store;
    public final RecordStore lots;
    public final EntryStore2 accounts;
    public final SectionDao depotCache;
    public final PageDao transactions;
    public final ValueRepository valueRepo;
    public final ListStore quotes;
    public final IdStore sync;
    public final CounterSource session;
    public final RecordLookup priceSource;
    public final EntityStore rateSource;
    public final EntryStore3 historyLog;
    public final ItemSource settings;
    public final Publisher updates;
    /**
     * The five cached lists are public and start as the shared empty list; of them, only findGroup
     * reads cachedGroups here, so it finds nothing until that field is assigned.
     */
    public List<? extends DepotDataSource2> cachedDepots;
    public List<? extends DepotTypeSource> cachedGroups;
    public List<? extends DepotRequest4> cachedSubgroups;
    public List<? extends DepotSource2> cachedPositions;
    public List<? extends OrderBookProcessor> cachedTypes;

    static {
        // Runs once when the class is initialized, before any instance can be built.
        Bootstrap.ensureInitialized();
    }

    public DepotRepository(DepotWriter store,
                           RecordStore lots,
                           EntryStore2 accounts,
                           SectionDao depotCache,
                           PageDao transactions,
                           ValueRepository valueRepo,
                           ListStore quotes,
                           IdStore sync,
                           CounterSource session,
                           RecordLookup priceSource,
                           EntityStore rateSource,
                           EntryStore3 historyLog,
                           ItemSource settings) {
        this.store = store;
        this.lots = lots;
        this.accounts = accounts;
        this.depotCache = depotCache;
        this.transactions = transactions;
        this.valueRepo = valueRepo;
        this.quotes = quotes;
        this.sync = sync;
        this.session = session;
        this.priceSource = priceSource;
        this.rateSource = rateSource;
        this.historyLog = historyLog;
        this.settings = settings;
        // Each repository gets its own publisher, so listeners registered through observe see only
        // this instance's changes.
        this.updates = new Publisher<>();
        // One shared empty instance keeps all five caches non-null from construction onward.
        EmptyList empty = EmptyList.INSTANCE;
        this.cachedDepots = empty;
        this.cachedGroups = empty;
        this.cachedSubgroups = empty;
        this.cachedPositions = empty;
        this.cachedTypes = empty;
    }

    /**
     * When AccountFilter.matches(entityName) holds, only accountKind decides: it must be among the
     * HBCI account kinds of the six listed depot types. Otherwise accountKind is ignored, and the
     * result is whether knownKeys contains the fixed five-character key built below.
     */
    public static boolean isBrokerKind(long accountKind, String entityName,
                               ArrayList knownKeys) {
        boolean standalone = AccountFilter.matches(entityName);
        if (standalone) {
            return AppUtils2.listOf(DepotType.DWP.getHbciSpkAccountKind(),
                            DepotType.S_BROKER_HBCI_SCD.getHbciSpkAccountKind(),
                            DepotType.S_BROKER_HBCI_SDP.getHbciSpkAccountKind(),
                            DepotType.DEKA_BANK.getHbciSpkAccountKind(),
                            DepotType.DEKA_LUX_SDD.getHbciSpkAccountKind(),
                            DepotType.DEKA_LUX_DKV.getHbciSpkAccountKind())
                    .contains(accountKind);
        }
        // Each char comes from the constant or from an earlier slot; contains compares the
        // interned string by equals.
        char[] cs = new char[5];
        cs[2] = (char) (0xffffb15d ^ 0xffffb10a);
        cs[1] = (char) (cs[2] ^ 0x1c);
        cs[0] = (char) (cs[1] ^ 3);
        cs[3] = (char) (cs[0] ^ 0x18);
        cs[4] = (char) (cs[0] ^ 0xc);
        return knownKeys.contains(new String(cs).intern());
    }

    /**
     * Slot 6 comes from the seed and every other slot from an earlier one, so any change to the
     * low 16 bits of seed ^ 0x7d5c alters all eight chars; the char cast drops higher bits.
     * buildSnapshot is the only caller here.
     */
    private static char[] buildKey(int seed) {
        char[] buf = new char[8];
        buf[6] = (char) (seed ^ 0x7d5c);
        buf[0] = (char) (buf[6] ^ 0x06);
        buf[7] = (char) (buf[0] ^ 0x07);
        buf[1] = (char) (buf[0] ^ 0x03);
        buf[2] = (char) (buf[7] ^ 0x0b);
        buf[3] = (char) (buf[1] ^ 0x0a);
        buf[4] = (char) (buf[2] ^ 0x2d);
        buf[5] = (char) (buf[0] ^ 0x0d);
        return buf;
    }

    /**
     * Precedence is a non-blank reference, then a non-blank recipient, else null; for example, a
     * blank reference with recipient "X" yields "X", and a null invoice yields null immediately.
     */
    public static String referenceOrRecipient(Invoice invoice) {
        if (invoice == null) {
            return null;
        }
        String reference = invoice.reference;
        boolean blank = reference == null || TextChecks.isBlank(reference);
        if (!blank) {
            return invoice.reference;
        }
        String recipient = invoice.recipient;
        if (!TextChecks.isBlank(recipient)) {
            return recipient;
        }
        return null;
    }

    /**
     * True whenever the session snapshot differs from Invoice2.EMPTY as judged by
     * Checks.nullSafeEquals.
     */
    public final boolean isNotDefaultState() {
        Invoice2 snapshot = session.get();
        return !Checks.nullSafeEquals(snapshot, Invoice2.EMPTY);
    }

    /**
     * Charges matching both the name and accountId are each merged with the rateSource entry
     * stored under the charge's id, keeping the order in which transactions returns them.
     */
    public final ArrayList findTransactions(String entityName, long accountId) {
        char[] cs = new char[4];
        cs[0] = (char) (0x66b8 ^ 0x66d1);
        cs[1] = (char) (cs[0] ^ 0x1a);
        cs[3] = (char) (cs[0] ^ 7);
        cs[2] = (char) (cs[0] ^ 0);
        Checks.checkNotNull(entityName, new String(cs).intern());

        Iterable charges = transactions.findByNameAndSection(entityName, accountId);
        ArrayList merged = new ArrayList(IterableSizes.sizeOrDefault(charges, 10));
        for (Charge p : (Iterable<Charge>) charges) {
            Charge item = p;
            long chargeId = item.id;
            RecordSnapshot entity = rateSource.getById(chargeId);
            merged.add(DtoMapper.mergeDto(item, entity));
        }
        return merged;
    }

    /**
     * Hands the node to accounts.idOf, the same call saveDepots uses to store an account and
     * obtain its id.
     */
    public final void persistAccount(Node node) {
        char[] cs = new char[11];
        cs[5] = (char) (0xffffd6d0 ^ 0xffffd691);
        cs[1] = (char) (cs[5] ^ 0x24);
        cs[9] = (char) (cs[5] ^ 0x32);
        cs[8] = (char) (cs[5] ^ 0x24);
        cs[6] = (char) (cs[1] ^ 6);
        cs[3] = (char) (cs[1] ^ 0xa);
        cs[2] = (char) (cs[1] ^ 0x15);
        cs[0] = (char) (cs[1] ^ 1);
        cs[4] = (char) (cs[2] ^ 4);
        cs[7] = (char) (cs[1] ^ 6);
        cs[10] = (char) (cs[6] ^ 0x10);
        Checks.checkNotNull(node, new String(cs).intern());

        accounts.idOf(node);
    }

    /**
     * Each distinct first key is deleted once before all pairs are saved, so entries (A,x), (A,y),
     * (B,z) delete A and B once each and then save three entries.
     */
    public final void updateDepotNames(List<StringPair> entries) {
        ArrayList keys = new ArrayList(IterableSizes.sizeOrDefault(entries, 10));
        for (Object e : entries) {
            keys.add(((StringPair) e).first);
        }
        Iterator it = ListUtils.uniqueOf(keys).iterator();
        while (it.hasNext()) {
            store.delete((String) it.next());
        }
        store.saveAll(entries);
    }

    /**
     * Links the depot to the account, saves it through save (which emits change events), then
     * replaces its stored positions with invoice.lines.
     */
    public final void linkDepotToAccount(Invoice invoice, Node target) {
        char[] cs = new char[5];
        cs[0] = (char) (0x4520 ^ 0x4544);
        cs[4] = (char) (cs[0] ^ 0x10);
        cs[1] = (char) (cs[4] ^ 0x11);
        cs[2] = (char) (cs[4] ^ 4);
        cs[3] = (char) (cs[2] ^ 0x1f);
        Checks.checkNotNull(invoice, new String(cs).intern());
        char[] cs1 = new char[6];
        cs1[4] = (char) (0x6f84 ^ 0x6ff7);
        cs1[1] = (char) (cs1[4] ^ 0x10);
        cs1[5] = (char) (cs1[1] ^ 0x10);
        cs1[2] = (char) (cs1[5] ^ 0x10);
        cs1[0] = (char) (cs1[2] ^ 2);
        cs1[3] = (char) (cs1[4] ^ 0x16);
        Checks.checkNotNull(target, new String(cs1).intern());

        // The total field carries the account id here; getNext reads it back through
        // accounts.entryAt.
        invoice.total = target.id;
        save(invoice);
        long id = invoice.invoiceId;
        // Clearing before saveAll means the stored positions afterward come from invoice.lines
        // rather than being added to the earlier rows.
        lots.deleteById(id);
        lots.saveAll(invoice.lines);
    }

    public final void saveDepots(ArrayList invoices, Node target, boolean isNew) {
        char[] cs = new char[6];
        cs[4] = (char) (0xffff8399 ^ 0xffff83ed);
        cs[1] = (char) (cs[4] ^ 0x11);
        cs[2] = (char) (cs[1] ^ 0x15);
        cs[0] = (char) (cs[2] ^ 0x14);
        cs[3] = (char) (cs[2] ^ 0x1f);
        cs[5] = (char) (cs[0] ^ 0x17);
        Checks.checkNotNull(invoices, new String(cs).intern());
        char[] cs1 = new char[6];
        cs1[0] = (char) (0x6408 ^ 0x6469);
        cs1[4] = (char) (cs1[0] ^ 0x12);
        cs1[1] = (char) (cs1[4] ^ 0x10);
        cs1[2] = (char) (cs1[0] ^ 2);
        cs1[3] = (char) (cs1[4] ^ 0x16);
        cs1[5] = (char) (cs1[4] ^ 0);
        Checks.checkNotNull(target, new String(cs1).intern());

        long id;
        // For an existing account, a copy is stored and its id copied back to target. Each
        // invoice below then picks up the id the stored copy holds.
        if (!isNew) {
            Node synced = Node.copyWith(target, null, null, null, null, 0x1fb);
            id = accounts.idOf(synced);
            target.id = synced.id;
        } else {
            // A new account is stored as passed, and its returned id is what gets recorded under
            // the label below.
            id = accounts.idOf(target);
        }
        // The id is recorded under the account's label only when a label exists; a null label
        // skips the history entry.
        String clientId = target.label;
        if (clientId != null) {
            historyLog.putBytes(clientId, id);
        }
        // Must run after the account is stored, because linkDepotToAccount copies target.id
        // into every invoice.
        for (Invoice inv : (ArrayList<Invoice>) invoices) {
            linkDepotToAccount(inv, target);
        }
    }

    /**
     * True only when the depot's account resolves, has an owner, and the owner's id equals 920; a
     * missing account, owner or id gives false.
     */
    public final boolean hasSpecialType(Invoice invoice) {
        char[] cs = new char[5];
        cs[2] = (char) (0xffff9479 ^ 0xffff9409);
        cs[0] = (char) (cs[2] ^ 0x14);
        cs[1] = (char) (cs[0] ^ 1);
        cs[4] = (char) (cs[1] ^ 0x11);
        cs[3] = (char) (cs[0] ^ 0xb);
        Checks.checkNotNull(invoice, new String(cs).intern());

        Node next = getNext(invoice);
        if (next != null) {
            DepotKey2 owner = next.owner;
            if (owner != null) {
                Long id = owner.id;
                if (id != null && id.longValue() == 920L) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final ArrayList findRecords(long sectionId) {
        // Returns depots whose parent is sectionId, each with its price override applied;
        // getAccountsWithDepots and getNonEmptyAccounts pass an account id here.
        Iterable sections = depotCache.findAllByParent(sectionId);
        ArrayList<Invoice> items = new ArrayList(IterableSizes.sizeOrDefault(sections, 10));
        for (Invoice p : (Iterable<Invoice>) sections) {
            Invoice item = p;
            long key = item.invoiceId;
            DepotPosition4 override = priceSource.findById(key);
            items.add(AppUtils.withOverrides(item, override));
        }
        return items;
    }

    @Override
    public final String getTitle() {
        // getFirst returns depotCache.findLast(), while getLatest returns findFirst(), so getTitle
        // and getName both read the record that findLast yields; they return null when it yields
        // none.
        Invoice first = getFirst();
        return first != null ? first.reference : null;
    }

    @Override
    public final Invoice getLatest() {
        return depotCache.findFirst();
    }

    @Override
    public final Invoice getFirst() {
        return depotCache.findLast();
    }

    @Override
    public final Node getNext(Invoice invoice) {
        char[] cs = new char[5];
        cs[4] = (char) (0x34b2 ^ 0x34c6);
        cs[0] = (char) (cs[4] ^ 0x10);
        cs[3] = (char) (cs[4] ^ 0x1b);
        cs[1] = (char) (cs[3] ^ 0xa);
        cs[2] = (char) (cs[1] ^ 0x15);
        Checks.checkNotNull(invoice, new String(cs).intern());
        long total = invoice.total;
        return accounts.entryAt(total);
    }

    @Override
    public final String getName() {
        Invoice first = getFirst();
        return first != null ? first.region : null;
    }

    @Override
    public final void saveAll(List<Invoice> items) {
        DepotChange.Loaded loaded = new DepotChange.Loaded(ListUtils.toSet(items));
        Publisher publisher = updates;
        publisher.emit(loaded);
        ArrayList tmpIds = new ArrayList(IterableSizes.sizeOrDefault(items, 10));
        Iterator it1 = items.iterator();
        while (it1.hasNext()) {
            tmpIds.add(Long.valueOf(((Invoice) it1.next()).invoiceId));
        }
        long[] arr = new long[tmpIds.size()];
        Iterator it2 = tmpIds.iterator();
        int k = 0;
        while (it2.hasNext()) {
            arr[k] = ((Number) it2.next()).longValue();
            k++;
        }
        Result2 result = depotCache.deleteByIds(Arrays.copyOf(arr, arr.length));
        publisher.emit(result);
    }

    @Override
    public final void save(Invoice invoice) {
        char[] cs = new char[5];
        cs[0] = (char) (0x2a3 ^ 0x2c7);
        cs[2] = (char) (cs[0] ^ 0x14);
        cs[3] = (char) (cs[2] ^ 0x1f);
        cs[4] = (char) (cs[0] ^ 0x10);
        cs[1] = (char) (cs[0] ^ 1);
        Checks.checkNotNull(invoice, new String(cs).intern());

        SectionDao dao = depotCache;
        int size = dao.findAll().size();
        Invoice existing = dao.findById(invoice.invoiceId);
        boolean isNew = existing == null;
        DepotChange change;
        if (isNew) {
            change = new DepotChange.Added(AppUtils2.toSingletonList(invoice), size);
        } else {
            change = new DepotChange.Updated(invoice);
        }
        Publisher publisher = updates;
        publisher.emit(change);
        Result2 result = dao.save(invoice);

        Result2 saved = result;
        // A Batch result drops this id from the sync list, so it is no longer among the ids
        // getPending filters and orders by.
        boolean isBatchResult = result instanceof Result2.Batch;
        if (isBatchResult) {
            long id = invoice.invoiceId;
            sync.removeId(id);
        }

        publisher.emit(saved);
    }

    @Override
    public final ArrayList getAll() {
        ArrayList all = getPending();
        Iterable iterable = all;
        ArrayList filtered = new ArrayList();
        Iterator iter = iterable.iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            Invoice pos = (Invoice) element;
            DepotType type = DepotAccounts.resolveDepotType(pos);
            boolean match = type == DepotType.BEVESTOR_PRODUCT;
            if (!match) {
                DepotType type2 = DepotAccounts.resolveDepotType(pos);
                boolean match2 = type2 == DepotType.DEPOT_MAX;
                if (!match2) {
                    match2 = type2 == DepotType.BEVESTOR;
                    if (!match2) {
                        match2 = type2 == DepotType.FYNDUS;
                    }
                }
                match = match2;
            }
            if (match) {
                filtered.add(element);
            }
        }
        return filtered;
    }

    @Override
    public final void setAll(ArrayList positions) {
        DepotChange.Replaced replaced = new DepotChange.Replaced(positions);
        Publisher publisher = updates;
        publisher.emit(replaced);
        sync.replaceIds(positions);
        Result2 result = new Result2.IdList(positions);
        publisher.emit(result);
    }

    @Override
    public final Invoice getSelected() {
        List priority = AppUtils2.listOf(DepotType.DEKA_DE, DepotType.S_BROKER_REST,
                DepotType.BEVESTOR, DepotType.FYNDUS, DepotType.DEPOT_MAX,
                DepotType.BEVESTOR_PRODUCT);
        LinkedHashMap groups = new LinkedHashMap();
        Iterable all = getPending();
        for (Object element : all) {
            Invoice pos = (Invoice) element;
            DepotType key = DepotAccounts.resolveDepotType(pos);
            if (!groups.containsKey(key)) {
                DepotType key2 = DepotAccounts.resolveDepotType(pos);
                groups.put(key2, pos);
            }
        }
        Iterable iter = priority;
        for (Object type : iter) {
            DepotType p = (DepotType) type;
            if (groups.containsKey(p)) {
                return (Invoice) groups.get(p);
            }
        }
        return null;
    }

    @Override
    public final ArrayList getPending() {
        Iterable sections = depotCache.findAll();
        ArrayList items = new ArrayList(IterableSizes.sizeOrDefault(sections, 10));
        for (Object s : sections) {
            Invoice p = (Invoice) s;
            long key = p.invoiceId;
            DepotPosition4 override = priceSource.findById(key);
            items.add(AppUtils.withOverrides(p, override));
        }
        // When stored ids are present, only those depots are returned, in that id order.
        List pendingIds = sync.loadIds();
        if (pendingIds.isEmpty()) {
            return items;
        }
        ArrayList pending = new ArrayList();
        Iterator it1 = pendingIds.iterator();
        while (it1.hasNext()) {
            long pendingId = ((Number) it1.next()).longValue();
            Iterator it2 = items.iterator();
            Object matched = null;
            while (it2.hasNext()) {
                Object candidate = it2.next();
                Invoice x = (Invoice) candidate;
                if (x.invoiceId == pendingId) {
                    matched = candidate;
                    break;
                }
            }
            if (matched != null) {
                pending.add(matched);
            }
        }
        return pending;
    }

    @Override
    public final ChipSelectionState observe(Transformer<? super EmptyMarker9, Defaults2> listener) {
        return updates.subscribe(listener);
    }

    @Override
    public final String normalize(String input) {
        char[] cs = new char[10];
        cs[9] = (char) (0x7a2a ^ 0x7a50);
        cs[6] = (char) (cs[9] ^ 0xe);
        cs[0] = (char) (cs[9] ^ 0x1e);
        cs[2] = (char) (cs[9] ^ 0x1c);
        cs[1] = (char) (cs[0] ^ 1);
        cs[5] = (char) (cs[0] ^ 8);
        cs[7] = (char) (cs[6] ^ 0x36);
        cs[3] = (char) (cs[6] ^ 0x15);
        cs[4] = (char) (cs[7] ^ 0x37);
        cs[8] = (char) (cs[3] ^ 0xd);
        Checks.checkNotNull(input, new String(cs).intern());
        String title = getTitle();
        if (title == null) {
            title = input;
        }
        return (title.length() != 0) ? title : input;
    }

    @Override
    public final Invoice findById(long sectionId) {
        Invoice base = depotCache.findById(sectionId);
        if (base == null) return null;
        DepotPosition4 override = priceSource.findById(sectionId);
        return AppUtils.withOverrides(base, override);
    }

    /**
     * The depots stored under depotId: the one found by findById (with its price override), or an
     * empty list when none is stored.
     */
    public final List<Invoice> get(long depotId) {
        Invoice depot = findById(depotId);
        if (depot == null) {
            return new ArrayList<>();
        }
        ArrayList<Invoice> result = new ArrayList<>();
        result.add(depot);
        return result;
    }

    /**
     * Positions are keyed by the depot's invoiceId, the same key linkDepotToAccount clears and
     * rewrites.
     */
    public final List<TaggedRange> loadPositions(Invoice invoice) {
        char[] cs = new char[5];
        cs[1] = (char) (0xb1d ^ 0xb78);
        cs[2] = (char) (cs[1] ^ 0x15);
        cs[0] = (char) (cs[2] ^ 0x14);
        cs[4] = (char) (cs[2] ^ 4);
        cs[3] = (char) (cs[2] ^ 0x1f);
        Checks.checkNotNull(invoice, new String(cs).intern());

        long key = invoice.invoiceId;
        return lots.findByKey(key);
    }

    /**
     * When loadPositions is set, the stored positions are attached to the record before the
     * override merge, so the result is built from the record with its items.
     */
    public final Invoice findDepotByName(String name, boolean loadPositions) {
        SectionDao table = depotCache;
        Invoice stored = table.findByName(name);
        if (stored == null) {
            return null;
        }
        if (loadPositions) {
            stored.setItems(loadPositions(stored));
        }
        long key = stored.invoiceId;
        DepotPosition4 override = priceSource.findById(key);
        return AppUtils.withOverrides(stored, override);
    }

    public final Node getAccount(long id) {
        return accounts.entryAt(id);
    }

    /**
     * Every account is included, paired with its depots even when that list is empty;
     * MapUtils.listToMap builds the map from those pairs.
     */
    public final Map<Node, List<Invoice>> getAccountsWithDepots() {
        Iterable allAccounts = accounts.entries();
        ArrayList pairs = new ArrayList(IterableSizes.sizeOrDefault(allAccounts, 10));
        for (Object a : allAccounts) {
            Node acc = (Node) a;
            List depots = findRecords(acc.id);
            pairs.add(new Pair2(acc, depots));
        }
        return MapUtils.listToMap(pairs);
    }

    /**
     * Ids are read as Numbers; ids with no stored account are skipped, and the rest keep the order
     * of ids.
     */
    public final ArrayList getAccountsByIds(List ids) {
        char[] cs = new char[3];
        cs[2] = (char) (0x2674 ^ 0x2607);
        cs[0] = (char) (cs[2] ^ 0x1a);
        cs[1] = (char) (cs[2] ^ 0x17);
        Checks.checkNotNull(ids, new String(cs).intern());

        ArrayList results = new ArrayList();
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            long id = ((Number) it.next()).longValue();
            Node acc = accounts.entryAt(id);
            if (acc != null) {
                results.add(acc);
            }
        }
        return results;
    }

    /**
     * Calls findRecords for every account, so each check also loads price overrides for that
     * account's depots.
     */
    public final ArrayList getNonEmptyAccounts() {
        Iterable allAccounts = accounts.entries();
        ArrayList nonEmpty = new ArrayList();
        for (Object a : allAccounts) {
            Node acc = (Node) a;
            List depots = findRecords(acc.id);
            boolean isEmpty = depots.isEmpty();
            // Keeps an account only when version is non-null and at least one depot sits under its
            // id.
            if (acc.version != null && !isEmpty) {
                nonEmpty.add(acc);
            }
        }
        return nonEmpty;
    }

    /**
     * Looks up the charge by the depot's id, reference and subject; the result is null when no
     * charge matches, otherwise the charge merged with its rateSource entry.
     */
    public final Charge findTransaction(Invoice invoice, String reference, String subject) {
        long ownerId = invoice.invoiceId;
        Charge charge = transactions.findOne(ownerId, reference, subject);
        if (charge == null) return null;
        long chargeId = charge.id;
        RecordSnapshot entity = rateSource.getById(chargeId);
        return DtoMapper.mergeDto(charge, entity);
    }

    /**
     * Works like findTransactions but selects by section id alone, with no name check.
     */
    public final ArrayList getTransactionsFor(long sectionId) {
        Iterable charges = transactions.findBySection(sectionId);
        ArrayList merged = new ArrayList(IterableSizes.sizeOrDefault(charges, 10));
        for (Object p : charges) {
            Charge item = (Charge) p;
            long cid = item.id;
            RecordSnapshot entity = rateSource.getById(cid);
            merged.add(DtoMapper.mergeDto(item, entity));
        }
        return merged;
    }

    /**
     * Empty lines are filled from storage onto the invoice before its type is resolved. The result
     * is the first cached group whose types contain that type, or null when there is none or the
     * cache is empty.
     */
    public final DepotTypeSource findGroup(Invoice invoice) {
        char[] cs = new char[5];
        cs[1] = (char) (0x557d ^ 0x5518);
        cs[3] = (char) (cs[1] ^ 0xa);
        cs[0] = (char) (cs[3] ^ 0xb);
        cs[4] = (char) (cs[0] ^ 0x10);
        cs[2] = (char) (cs[0] ^ 0x14);
        Checks.checkNotNull(invoice, new String(cs).intern());

        List positions = (List) invoice.lines;
        if (positions.isEmpty()) {
            List loaded = loadPositions(invoice);
            invoice.setItems(loaded);
        }
        for (Object g : cachedGroups) {
            DepotTypeSource group = (DepotTypeSource) g;
            List kinds = group.getDepotTypes();
            DepotType depotType = DepotAccounts.resolveDepotType(invoice);
            if (kinds.contains(depotType)) {
                return group;
            }
        }
        return null;
    }

    public final Invoice2 buildSnapshot() {
        // Rebuilds the session snapshot with every field kept but the position list. Each position
        // found under the snapshot's serial is copied with the price list rateSource holds for its
        // depotId.
        Invoice2 pending = session.get();
        long id = pending.serial;
        Iterable priceSeries = priceSource.findAllById(id);
        ArrayList mutable = new ArrayList(IterableSizes.sizeOrDefault(priceSeries, 10));
        for (Object p : priceSeries) {
            DepotPosition4 pos = (DepotPosition4) p;
            long pid = pos.depotId;
            List prices = rateSource.listByKey(pid);
            DepotPosition4 copy = DepotPosition4.copy$default(pos, null, prices, 4079);
            mutable.add(copy);
        }
        long serial = pending.serial;
        BigDecimal subtotal = pending.subtotal;
        String label = pending.note;
        BigDecimal tax = pending.tax;
        BigDecimal discount = pending.discount;
        BigDecimal shipping = pending.shipping;
        BigDecimal fee = pending.fee;
        BigDecimal total = pending.total;
        String storeName = pending.name;
        // The message for the name check comes from buildKey, which derives all eight chars from
        // this seed.
        char[] cs = buildKey((0x5e3f3f68 ^ 0x61d5427e) + 34);
        Checks.checkNotNull(storeName, new String(cs).intern());
        return new Invoice2(serial, storeName, mutable, subtotal, label, tax, discount, shipping, fee, total);
    }

}
