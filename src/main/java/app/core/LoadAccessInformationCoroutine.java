/*
 * Coroutine body that loads the accounts with the given ids from the view model's repository and
 * turns each into a Credentials2 of title, owner label, id and the customer name of the first
 * matching record. It then posts the list to accessInfoStore. create copies the captured view
 * model and id list into a fresh instance, and invoke runs that instance at once; the body makes
 * no suspending calls.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessViewModel$loadAccessInformation$1", f = "DeviceIdentificationAccessViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: DeviceIdentificationAccessViewModel.kt */
public final class LoadAccessInformationCoroutine extends SuspendLambda implements Function2 {
    public final List<Long> $accountIds;
    public final DeviceAccessViewModel this$0;

    public LoadAccessInformationCoroutine(DeviceAccessViewModel deviceAccessViewModel, List<Long> list, Continuation<? super LoadAccessInformationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = deviceAccessViewModel;
        this.$accountIds = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadAccessInformationCoroutine(this.this$0, this.$accountIds, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAccessInformationCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FintsCodec.throwCause(obj);
        DeviceAccessViewModel deviceAccessViewModel = this.this$0;
        DepotRepository accessEntryRepository = deviceAccessViewModel.repository;
        List<Node> findEntries = accessEntryRepository.getAccountsByIds(this.$accountIds);
        ArrayList<Credentials2> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(findEntries, 10));
        for (Node accessEntry : findEntries) {
            long longValue = accessEntry.id;
            // Only the first record for each account is used; an account with no records gets a
            // null customer name instead of failing.
            Invoice account2 = (Invoice) ListUtils.firstOrNull(this.this$0.repository.findRecords(longValue));
            String str = null;
            String str2 = account2 != null ? account2.customerName : null;
            String str3 = accessEntry.title;
            DepotKey2 contact = accessEntry.owner;
            if (contact != null) {
                str = contact.label;
            }
            // A missing owner and a null label both fall back to the string built below, so
            // Credentials2 never receives null for the label.
            if (str == null) {
                char[] cs = "".toCharArray();
                str = new String(cs).intern();
            }
            arrayList.add(new Credentials2(str3, str, accessEntry.id, str2));
        }
        // The whole list is posted once, after the loop; an empty id list posts an empty list.
        deviceAccessViewModel.accessInfoStore.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
