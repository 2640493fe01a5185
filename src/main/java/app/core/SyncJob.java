/*
 * A suspend lambda that saves each entry in the shared pending list through the service's config
 * and then drops the saved entries from that list. Each entry with a valid id has its items
 * rebound to that id and registered with the store. invoke builds a fresh instance bound to the
 * same service and runs its body with Defaults2.INSTANCE.
 */
package app.core;

import java.util.ArrayList;

@DebugMetadata(c = "de.jaldavik.libsdepot.logging.ProtocolService$writeCachedEntries$1", f = "Protocol.kt", l = {}, m = "invokeSuspend")
public final class SyncJob extends LambdaBase implements Combiner {
    public final SessionManager2 service;

    public SyncJob(SessionManager2 sessionManager2, Continuation2<? super SyncJob> continuation) {
        super(2, continuation);
        this.service = sessionManager2;
    }

    @Override
    public final Continuation2<Defaults2> create(Object object, Continuation2<?> continuation) {
        return (Continuation2<Defaults2>) (Continuation2) new SyncJob(this.service, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SyncJob) (Object) create((ConfigProvider)object, (Continuation2)object2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        FintsCodec.throwCause(object);
        ArrayList list = SessionManager2.pendingJobs;
        SessionManager2 sessionManager = this.service;

        ArrayList<TrackInfo> arrayList = new ArrayList();
        for (TrackInfo trackInfo : (ArrayList<TrackInfo>)list) {
            // The returned copy holds the id from insert; -1 means the insert failed.
            TrackInfo trackInfo2 = TrackInfo.copy(trackInfo, sessionManager.config.insert(trackInfo), null, 126);
            long id = trackInfo2.id;
            // Entries that could not be stored stay cached
            if (id == -1L) continue;
            arrayList.add(trackInfo2);
            // Capacity comes from the item count, with 10 as the fallback.
            ArrayList arrayList2 = new ArrayList<>(IterableSizes.sizeOrDefault(trackInfo2.items, 10));
            for (Object obj : trackInfo2.items) {
                arrayList2.add(DepotPosition3.withProtocolId((DepotPosition3) obj, id));
            }
            for (DepotPosition3 position : (ArrayList<DepotPosition3>)arrayList2) {
                sessionManager.store.addObserver(position);
            }
        }
        // Removes from the shared list the elements that equal a saved copy, and returns whether
        // any were removed.
        return list.removeAll(arrayList);
    }
}
