/*
 * Feeds RequestKey items to a RecyclerView from one of two lists: the diff-based list of the base
 * adapter while mode equals the default ViewHolderConfig, or the local currentList otherwise. Each
 * submitted list is stored in currentList once the base commits it, and onProgress reorders only
 * currentList, reporting the move to the update callback. Selection adapters made by createView
 * are kept in items until onComplete finds them detached. New view holders get a touch listener on
 * an inner view when mode names a non-zero view id.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListAdapter3 extends ListAdapterBase implements PageCallback {
    /**
     * Replaced by a new list on each change rather than edited in place; starts empty, so a
     * non-default mode shows nothing until a list is submitted.
     */
    public List<? extends RequestKey> currentList;
    public final androidx.fragment.app.FragmentManager fragment = null;
    /**
     * Every selection adapter handed out by createView, pruned in onComplete.
     */
    public final ArrayList<SelectionAdapter2> items = new ArrayList<>();
    /**
     * Decides which list backs counts, view types, binding and getCurrentList, and is read again
     * when creating view holders.
     */
    public ViewHolderConfig mode;

    public ItemListAdapter3() {
        super(new DiffCallback<>());
        this.mode = ViewHolderConfig.Companion.getDefault();
        this.currentList = EmptyList.INSTANCE;
    }

    /**
     * Reports the move, then swaps the two entries in a mutable list built from currentList and
     * stores that list; for [A, B, C] with positions 0 and 2 the result is [C, B, A].
     */
    @Override
    public final void onProgress(int fromPosition, int toPosition) {
        ((androidx.recyclerview.widget.ListUpdateCallback) lazyRunner.getValue()).onMoved(fromPosition, toPosition);
        ArrayList arrayList = ListUtils.toMutableList(this.currentList);
        Collections.swap(arrayList, fromPosition, toPosition);
        this.currentList = arrayList;
    }

    @Override
    public final void onItem(ViewHolderConfig viewHolderConfig) {
        char[] cArr = new char[6];
        cArr[2] = (char) (0xfffff7c5 ^ 0xfffff7ab);
        cArr[3] = (char) (cArr[2] ^ 8);
        cArr[0] = (char) (cArr[2] ^ 0xd);
        cArr[1] = (char) (cArr[0] ^ 0xc);
        cArr[4] = (char) (cArr[0] ^ 0xa);
        cArr[5] = (char) (cArr[0] ^ 4);
        Checks.requireNonNullParam(viewHolderConfig, new String(cArr).intern());
        this.mode = viewHolderConfig;
    }

    @Override
    public final void onComplete() {
        // Detached adapters are gathered here and removed after the loop, since removing from
        // items while iterating it would throw ConcurrentModificationException.
        ArrayList arrayList = new ArrayList<>();
        ArrayList<SelectionAdapter2> items = this.items;
        for (SelectionAdapter2 instance : items) {
            if (instance.detached) {
                arrayList.add(instance);
                continue;
            }
            instance.onChanged.invoke(Integer.valueOf(0), Integer.valueOf(0), Boolean.TRUE);
        }
        items.removeAll(arrayList);
    }

    @Override
    public final SelectionAdapter2 createView(RangeSelectionFunction rangeSelectionFunction) {
        SelectionAdapter2 selectionAdapter = new SelectionAdapter2(rangeSelectionFunction, this);
        // Registering here is what lets onComplete reach this adapter later.
        this.items.add(selectionAdapter);
        return selectionAdapter;
    }

    @Override
    public final int getItemCount() {
        // This test is repeated in every accessor; all of them must pick the same list, or a
        // position could be counted in one list and read from another.
        return Checks.nullSafeEquals(this.mode, ViewHolderConfig.Companion.getDefault()) ? super.getItemCount() : this.currentList.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The item's index serves as the view type, which onCreateViewHolder passes to the new
        // holder.
        return Checks.nullSafeEquals(this.mode, ViewHolderConfig.Companion.getDefault()) ? ((RequestKey) getItem(i)).getIndex() : ((RequestKey) this.currentList.get(i)).getIndex();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((BaseBindingViewHolder) viewHolder).bindItem(Checks.nullSafeEquals(this.mode, ViewHolderConfig.Companion.getDefault()) ? (RequestKey) getItem(i) : (RequestKey) this.currentList.get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        // The parent must be a RecyclerView; any other ViewGroup makes this cast throw
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) parent;
        char[] cArr = new char[6];
        cArr[2] = (char) (0xffffe5c3 ^ 0xffffe5b1);
        cArr[0] = (char) (cArr[2] ^ 2);
        cArr[3] = (char) (cArr[2] ^ 0x17);
        cArr[5] = (char) (cArr[2] ^ 6);
        cArr[4] = (char) (cArr[2] ^ 0x1c);
        cArr[1] = (char) (cArr[0] ^ 0x11);
        Checks.requireNonNullParam(recyclerView, new String(cArr).intern());
        PortfolioBindingViewHolder portfolioBindingViewHolder = new PortfolioBindingViewHolder(i, recyclerView, this.fragment);
        ViewHolderConfig viewHolderConfig = this.mode;
        char[] cArr2 = new char[6];
        cArr2[2] = (char) (0xffffbacd ^ 0xffffbaa3);
        cArr2[0] = (char) (cArr2[2] ^ 0xd);
        cArr2[5] = (char) (cArr2[2] ^ 9);
        cArr2[4] = (char) (cArr2[0] ^ 0xa);
        cArr2[3] = (char) (cArr2[2] ^ 8);
        cArr2[1] = (char) (cArr2[0] ^ 0xc);
        Checks.requireNonNullParam(viewHolderConfig, new String(cArr2).intern());
        // Here the config's position is used as a view id, not as an adapter position.
        int position = viewHolderConfig.position;
        // A non-zero id names the view inside the item that receives the touch listener.
        if (position != 0) {
            View view = portfolioBindingViewHolder.binding.getRoot();
            char[] cArr3 = new char[12];
            cArr3[11] = (char) (0xffffb657 ^ 0xffffb67e);
            cArr3[10] = (char) (cArr3[11] ^ 7);
            cArr3[2] = (char) (cArr3[10] ^ 0x5a);
            cArr3[0] = (char) (cArr3[11] ^ 0x4e);
            cArr3[6] = (char) (cArr3[2] ^ 0);
            cArr3[4] = (char) (cArr3[10] ^ 0x41);
            cArr3[9] = (char) (cArr3[4] ^ 0x41);
            cArr3[3] = (char) (cArr3[6] ^ 0x26);
            cArr3[1] = (char) (cArr3[10] ^ 0x4b);
            cArr3[5] = (char) (cArr3[11] ^ 0x46);
            cArr3[7] = (char) (cArr3[5] ^ 0x47);
            cArr3[8] = (char) (cArr3[10] ^ 0);
            Checks.checkNotNullNamed(view, new String(cArr3).intern());
            // The listener gets both the config and the holder, so it stays bound to the mode in
            // force when the holder was created.
            view.findViewById(position).setOnTouchListener(new TouchActionListener(viewHolderConfig, portfolioBindingViewHolder));
        }
        return portfolioBindingViewHolder;
    }

    @Override
    public final List<RequestKey> getCurrentList() {
        return Checks.nullSafeEquals(this.mode, ViewHolderConfig.Companion.getDefault()) ? super.getCurrentList() : (List<RequestKey>) this.currentList;
    }

    @Override
    public final ChipSelectionState submitListWithCallback(List newList, ResultTask callback) {
        char[] cArr = new char[10];
        cArr[0] = (char) (0x4148 ^ 0x4127);
        cArr[1] = (char) (cArr[0] ^ 1);
        cArr[4] = (char) (cArr[1] ^ 3);
        cArr[2] = (char) (cArr[4] ^ 0x2e);
        cArr[3] = (char) (cArr[4] ^ 2);
        cArr[6] = (char) (cArr[0] ^ 3);
        cArr[8] = (char) (cArr[4] ^ 0x19);
        cArr[7] = (char) (cArr[8] ^ 0x11);
        cArr[9] = (char) (cArr[6] ^ 9);
        cArr[5] = (char) (cArr[9] ^ 0x15);
        Checks.requireNonNullParam(callback, new String(cArr).intern());
        // Once the list is committed, mirror it locally (null becomes an empty list).
        final class CurrentListUpdater extends Lambda implements ResultTask {
            public CurrentListUpdater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                List<RequestKey> list = newList;
                // A null submission leaves currentList empty rather than null, so size() in the
                // accessors stays valid.
                List list1 = list == null ? EmptyList.INSTANCE : list;
                ItemListAdapter3.this.currentList = list1;
                // currentList is updated before the caller's callback runs, so the callback sees
                // the new list in either mode.
                callback.invoke();
                return Defaults2.INSTANCE;
            }
        }
        return super.submitListWithCallback(newList, new CurrentListUpdater());
    }
}
