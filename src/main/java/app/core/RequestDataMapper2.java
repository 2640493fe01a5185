/*
 * Builds a request for a collection of ServiceRequest objects by merging their request data with
 * the items already on a TransferRequest, then hands the merged copy to a Synchronizer.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RequestDataMapper2 implements CollectionProvider {
    public final TransferRequest source;
    public final Synchronizer converter;

    public RequestDataMapper2(TransferRequest transferRequest, Synchronizer synchronizer) {
        this.source = transferRequest;
        this.converter = synchronizer;
    }

    @Override // app.core.CollectionProvider
    public final boolean isReady() {
        String str = this.source.region;
        // Ready only when the source has a region that is neither null nor blank.
        return (str == null || StringsKt.isBlank(str)) ? false : true;
    }

    @Override // app.core.CollectionProvider
    public final Object provide(Collection collection, SubscriptionHolder subscriptionHolder) {
        boolean isEmpty = collection.isEmpty();
        TransferRequest transferRequest = this.source;
        // With an empty collection and no stored items, an empty set selection is returned and the
        // converter is never called.
        if (isEmpty && transferRequest.items.isEmpty()) {
            return new Selection2.SetSelection(java.util.Collections.emptySet());
        }
        List<ServiceInfo> list = transferRequest.items;
        ArrayList arrayList = new ArrayList();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            CollectionUtils.addAllTo(((ServiceRequest) it.next()).getRequestData(), arrayList);
        }
        // In the merged list, data gathered from the collection comes first and the stored items
        // follow.
        return this.converter.makeRequest(collection, TransferRequest.copyWith(transferRequest, null, ListUtils.plus(arrayList, list), 2043), subscriptionHolder);
    }
}
