/*
 * Holds screen state backed by the dependency container. A repository reached through sessionLazy
 * supplies pending invoices, and three LiveData holders carry a count, an invoice list and a
 * content list. getVisibleItems reads the repository, filters and de-duplicates the pending
 * invoices, and returns them in their original order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SessionViewModel extends ScopedObjectCache implements KoinHost {
    public final ValueProvider3 notifierLazy;
    public final ChangeNotifyingLiveData<List<ContentItem>> messagesData;
    public final ChangeNotifyingLiveData messagesLive;
    public final ChangeNotifyingLiveData<Integer> countData;
    public final ChangeNotifyingLiveData countLiveData;
    public final ChangeNotifyingLiveData<List<Invoice>> itemsData;
    public final ChangeNotifyingLiveData itemsLive;
    public final ValueProvider3 sessionLazy;

    public SessionViewModel() {
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        // The resolvers receive this view model and are wrapped with LazyMode.SYNCHRONIZED rather
        // than run here; getVisibleItems reaches the repository only through getValue on the
        // wrapper.
        this.sessionLazy = FintsCodec.createCodec(lazyMode, new SessionResolver(this));
        this.notifierLazy = FintsCodec.createCodec(lazyMode, new NotifierResolver(this));
        ChangeNotifyingLiveData<Integer> changeNotifyingLiveData = new ChangeNotifyingLiveData<>();
        // Each holder is stored in two fields that point to the same instance, so a value set
        // through countData is seen by observers of countLiveData; the items and messages pairs
        // work the same way.
        this.countData = changeNotifyingLiveData;
        this.countLiveData = changeNotifyingLiveData;
        ChangeNotifyingLiveData<List<Invoice>> changeNotifyingLiveData2 = new ChangeNotifyingLiveData<>();
        this.itemsData = changeNotifyingLiveData2;
        this.itemsLive = changeNotifyingLiveData2;
        ChangeNotifyingLiveData<List<ContentItem>> changeNotifyingLiveData3 = new ChangeNotifyingLiveData<>();
        this.messagesData = changeNotifyingLiveData3;
        this.messagesLive = changeNotifyingLiveData3;
    }

    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }

    // Supported pending items, keeping only the first item for each key.
    public final List<Invoice> getVisibleItems() {
        ArrayList pending = ((DepotRepository) this.sessionLazy.getValue()).getPending();
        ArrayList arrayList = new ArrayList();
        for (Object obj : pending) {
            if (DepotAccounts.isSupported((Invoice) obj)) {
                arrayList.add(obj);
            }
        }
        // De-duplication runs after filtering, so an unsupported item never claims a key. For
        // pending [A key 1, B unsupported, C key 1, D key 2] the result is [A, D].
        ElementIterable asElementIterable = SequencesKt.asSequence(arrayList.iterator());
        ItemKeyExtractor selector = ItemKeyExtractor.INSTANCE;
        char[] chars2 = new char[8];
        chars2[0] = (char) (53828 ^ 53815);
        chars2[6] = (char) (chars2[0] ^ 28);
        chars2[5] = (char) (chars2[0] ^ 7);
        chars2[1] = (char) (chars2[6] ^ 10);
        chars2[4] = (char) (chars2[6] ^ '\f');
        chars2[2] = (char) (chars2[0] ^ 31);
        chars2[7] = (char) (chars2[6] ^ 29);
        chars2[3] = (char) (chars2[4] ^ 6);
        String intern2 = new String(chars2).intern();
        Checks.requireNonNullParam(selector, intern2);
        Iterator it = new DistinctIterator(asElementIterable.iterator(), selector);
        // The result shape depends on size: no items give the shared EmptyItems.INSTANCE, one item
        // gives a singleton list, and more are copied into a fresh ArrayList.
        if (!it.hasNext()) {
            return EmptyItems.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return AppUtils2.toSingletonList(next);
        }
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(next);
        while (it.hasNext()) {
            arrayList2.add(it.next());
        }
        return arrayList2;
    }
}
