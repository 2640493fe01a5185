/*
 * Handles a click on the depot deletion control: it reads the selected ids from the held
 * GestureContext, orders them with DescendingComparator and narrows each to an int. It then picks
 * a plural message resource, switching to the musterdepot variant when the session state is
 * neither empty nor loading and the dashboard view model's deleteSelected returns false for those
 * ids. The formatted message and a RefreshAction carrying the fragment, the id list and the
 * context go to the fragment's deletion callback.
 */
package app.core;

import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.overview.deletion.implementation.DepotDeletionFragment;
import de.jaldavik.sdepot.feature.depot.overview.deletion.implementation.RefreshAction;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Both fields are set once by the constructor and read on every click, so one listener stays bound
 * to one selection context and one fragment.
 */
public final class DepotDeletionClickListener implements View.OnClickListener {
    public final GestureContext context;
    public final DepotDeletionFragment fragment;

    public DepotDeletionClickListener(GestureContext selectionTracker, DepotDeletionFragment depotDeletionFragment) {
        this.context = selectionTracker;
        this.fragment = depotDeletionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int marker = DepotDeletionFragment.ZERO;
        GestureContext changeSet = this.context;
        // Each check label is assembled from chars at runtime and interned before it is passed to
        // Checks as the name of the value being checked.
        char[] chars = new char[8];
        chars[6] = (char) (0xffffecbc ^ 0xffffecd9);
        chars[2] = (char) (chars[6] ^ 0x17);
        chars[3] = (char) (chars[2] ^ 0x13);
        chars[4] = (char) (chars[6] ^ 6);
        chars[0] = (char) (chars[3] ^ 0x45);
        chars[5] = (char) (chars[3] ^ 0xa);
        chars[7] = (char) (chars[0] ^ 0x56);
        chars[1] = (char) (chars[3] ^ 0x15);
        Checks.requireNonNullParam(changeSet, new String(chars).intern());
        DepotDeletionFragment depotDeletionFragment = this.fragment;
        char[] fragmentChars = new char[6];
        fragmentChars[4] = (char) (0xffffe626 ^ 0xffffe602);
        fragmentChars[5] = (char) (fragmentChars[4] ^ 0x14);
        fragmentChars[1] = (char) (fragmentChars[5] ^ 0x58);
        fragmentChars[0] = (char) (fragmentChars[4] ^ 0x50);
        fragmentChars[3] = (char) (fragmentChars[0] ^ 7);
        fragmentChars[2] = (char) (fragmentChars[1] ^ 1);
        Checks.requireNonNullParam(depotDeletionFragment, new String(fragmentChars).intern());
        char[] selectionChars = new char[17];
        selectionChars[13] = (char) (0xffffbd96 ^ 0xffffbdb8);
        selectionChars[10] = (char) (selectionChars[13] ^ 0x41);
        selectionChars[9] = (char) (selectionChars[10] ^ 6);
        selectionChars[2] = (char) (selectionChars[10] ^ 0x1b);
        selectionChars[5] = (char) (selectionChars[2] ^ 0x18);
        selectionChars[14] = (char) (selectionChars[9] ^ 0x47);
        selectionChars[4] = (char) (selectionChars[2] ^ 0x11);
        selectionChars[11] = (char) (selectionChars[9] ^ 7);
        selectionChars[12] = (char) (selectionChars[9] ^ 0x41);
        selectionChars[8] = (char) (selectionChars[12] ^ 0x5c);
        selectionChars[15] = (char) (selectionChars[9] ^ 0x47);
        selectionChars[6] = (char) (selectionChars[10] ^ 0xa);
        selectionChars[0] = (char) (selectionChars[9] ^ 0xe);
        selectionChars[7] = (char) (selectionChars[14] ^ 0x4d);
        selectionChars[3] = (char) (selectionChars[8] ^ 0x27);
        selectionChars[1] = (char) (selectionChars[9] ^ 0xc);
        selectionChars[16] = (char) (selectionChars[15] ^ 7);
        // The selection is checked here, before it is sorted and before its size is read for the
        // plural form.
        Checks.checkNotNullNamed(((GestureContext) changeSet).selection, new String(selectionChars).intern());
        Iterable<Long> sortedCopy = ListUtils.sortedCopy(((GestureContext) changeSet).selection, DescendingComparator.INSTANCE);
        // The capacity hint comes from IterableSizes.sizeOrDefault, with 10 passed as the
        // fallback.
        ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(sortedCopy, 10));
        Iterator<Long> iterator = sortedCopy.iterator();
        while (iterator.hasNext()) {
            // The long-to-int cast keeps only the low 32 bits, so an id of 4294967297 becomes 1 in
            // this list.
            arrayList.add(Integer.valueOf((int) iterator.next().longValue()));
        }
        int messageRes = R.plurals.depot_deletion_dialog_message;
        // The musterdepot check runs only when the session state is not empty and not loading;
        // otherwise the default message stays.
        if (!((SessionState) depotDeletionFragment.sessionStateLazy.getValue()).isEmpty2() && !((SessionState) depotDeletionFragment.sessionStateLazy.getValue()).isLoading()) {
            DepotDeletionFragmentHost depotDeletionFragmentHost = new DepotDeletionFragmentHost(depotDeletionFragment);
            ValueProvider3 viewModelLazy = FintsCodec.createCodec(LazyMode.NONE, new ProviderWrapper(depotDeletionFragmentHost));
            // The view model is looked up through a new host and a lazy created with LazyMode.NONE
            // on each click; a false result from deleteSelected selects the musterdepot text.
            if (!((DashboardViewModel2) ViewModelLazies.createFactory(depotDeletionFragment, ServiceRegistry.wrap(DashboardViewModel2.class), new StoreOwnerLazy(viewModelLazy), new ActivityViewModelLookup(viewModelLazy), new FragmentViewModelStoreFactory(depotDeletionFragment, viewModelLazy)).getValue()).deleteSelected(arrayList)) {
                messageRes = R.plurals.depot_deletion_musterdepot_dialog_message;
            }
        }
        // The plural form follows the selection size, which equals the id list's length, so 3
        // selected ids pick the quantity form for 3; the string is then checked and sent with a
        // RefreshAction to onDeletionRequested.
        String quantityString = depotDeletionFragment.getResources().getQuantityString(messageRes, changeSet.selection.size());
        Checks.checkNotNull(quantityString);
        ((DepotDeletionCallback) depotDeletionFragment.deletionCallbackLazy.getValue()).onDeletionRequested(quantityString, new RefreshAction(depotDeletionFragment, arrayList, changeSet));
    }
}
