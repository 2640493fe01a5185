/*
 * Adapter that shows IndexedSource items, using each item's index as its view type and mapping
 * that type onto a DepotCategory to choose the layout and the holder factory. onCreateViewHolder
 * inflates the layout, looks for a lifecycle owner by walking a sequence of views that starts at
 * the parent, and lets the category's factory build the holder with the stored host and callbacks;
 * onBindViewHolder then hands the item to that holder. updateItems replaces the list with a fixed
 * set of four items and forces a full redraw, and isDefaultLayout tests the current list against
 * two known index patterns.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemListAdapter extends ListAdapterBase {

    /**
     * Shared with every holder created here; it is null-checked only on the fallback path for an
     * unknown view type.
     */
    public final androidx.fragment.app.FragmentManager host;

    public final SheetCallbacks callbacks;

    /**
     * Only callbacks is null-checked here; host is stored exactly as given, including null.
     */
    public ItemListAdapter(androidx.fragment.app.FragmentManager host, SheetCallbacks callbacks) {
        super(new DiffCallback());
        char[] cs = new char[17];
        cs[11] = (char) (0xffffee68 ^ 0xffffee1b);
        cs[12] = (char) (cs[11] ^ 0x16);
        cs[6] = (char) (cs[11] ^ 7);
        cs[0] = (char) (cs[12] ^ 0xb);
        cs[3] = (char) (cs[0] ^ 7);
        cs[1] = (char) (cs[12] ^ 4);
        cs[7] = (char) (cs[6] ^ 0x1d);
        cs[10] = (char) (cs[3] ^ 0x3c);
        cs[4] = (char) (cs[12] ^ 2);
        cs[14] = (char) (cs[4] ^ 6);
        cs[2] = (char) (cs[12] ^ 0x13);
        cs[5] = (char) (cs[6] ^ 0x15);
        cs[8] = (char) (cs[1] ^ 0xe);
        cs[13] = (char) (cs[6] ^ 0x37);
        cs[16] = (char) (cs[12] ^ 0);
        cs[15] = (char) (cs[11] ^ 0);
        cs[9] = (char) (cs[6] ^ 0x1a);
        Intrinsics.checkNotNullParameter(callbacks, new String(cs).intern());
        this.host = host;
        this.callbacks = callbacks;
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type equals the item's index, so onCreateViewHolder receives that index as i
        // and uses it as an ordinal into DepotCategory.values().
        return ((IndexedSource) getItem(position)).getIndex();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseBindingViewHolder) holder).bindItem((IndexedSource) getItem(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        char[] cs = new char[6];
        cs[2] = (char) (0x3935 ^ 0x3947);
        cs[3] = (char) (cs[2] ^ 0x17);
        cs[4] = (char) (cs[3] ^ 0xb);
        cs[0] = (char) (cs[2] ^ 2);
        cs[1] = (char) (cs[0] ^ 0x11);
        cs[5] = (char) (cs[1] ^ 0x15);
        Intrinsics.checkNotNullParameter(recyclerView, new String(cs).intern());
        // getOrNull yields null when i is negative or not less than the number of categories, and
        // that null selects the fallback branch below.
        DepotCategory depotCategory = (DepotCategory) ArrayUtilsKt.getOrNull(i, DepotCategory.values());
        if (depotCategory == null) {
            char[] cs1 = new char[15];
            cs1[12] = (char) (0xffffef40 ^ 0xffffef27);
            cs1[14] = (char) (cs1[12] ^ 0x15);
            cs1[0] = (char) (cs1[12] ^ 1);
            cs1[4] = (char) (cs1[0] ^ 0xb);
            cs1[6] = (char) (cs1[14] ^ 0x1c);
            cs1[1] = (char) (cs1[6] ^ 0x1c);
            cs1[2] = (char) (cs1[0] ^ 7);
            cs1[9] = (char) (cs1[1] ^ 0x13);
            cs1[10] = (char) (cs1[12] ^ 9);
            cs1[13] = (char) (cs1[4] ^ 8);
            cs1[5] = (char) (cs1[14] ^ 0x17);
            cs1[7] = (char) (cs1[12] ^ 0x13);
            cs1[11] = (char) (cs1[0] ^ 7);
            cs1[8] = (char) (cs1[4] ^ 0x20);
            cs1[3] = (char) (cs1[4] ^ 0xa);
            Intrinsics.checkNotNullParameter(this.host, new String(cs1).intern());
            // In the fallback, i itself is passed as the layout resource id, and the holder is a
            // BindingLifecycleObserver built from the binding and host, with no callbacks.
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), i, recyclerView, false, null);
            char[] cs2 = new char[12];
            cs2[10] = (char) (0x4a6a ^ 0x4a44);
            cs2[4] = (char) (cs2[10] ^ 0x4f);
            cs2[8] = (char) (cs2[4] ^ 0x4f);
            cs2[6] = (char) (cs2[10] ^ 0x4b);
            cs2[3] = (char) (cs2[10] ^ 0x42);
            cs2[2] = (char) (cs2[10] ^ 0x48);
            cs2[9] = (char) (cs2[2] ^ 0x48);
            cs2[11] = (char) (cs2[2] ^ 0x4f);
            cs2[5] = (char) (cs2[3] ^ 0x18);
            cs2[0] = (char) (cs2[3] ^ 5);
            cs2[7] = (char) (cs2[2] ^ 0x4e);
            cs2[1] = (char) (cs2[0] ^ 7);
            Intrinsics.checkNotNullExpressionValue(binding, new String(cs2).intern());
            return new BindingLifecycleObserver(binding, this.host);
        }
        // The layout is inflated with attachToParent false because RecyclerView attaches holder
        // views itself.
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), depotCategory.layoutId, recyclerView, false, null);
        // Produces the parent view followed by each next view that ViewStep yields; each view is
        // mapped through OwnerLookup and the mapped values are filtered by ElementPredicate.
        ValueSequence views = SequenceFactory.generate(recyclerView, ViewStep.INSTANCE);
        char[] cs1 = new char[9];
        cs1[2] = (char) (0xffffa729 ^ 0xffffa748);
        cs1[0] = (char) (cs1[2] ^ 0x15);
        cs1[1] = (char) (cs1[2] ^ 0x13);
        cs1[7] = (char) (cs1[1] ^ 0);
        cs1[3] = (char) (cs1[0] ^ 0x1a);
        cs1[8] = (char) (cs1[7] ^ 0x1f);
        cs1[6] = (char) (cs1[3] ^ 1);
        cs1[5] = (char) (cs1[1] ^ 0x14);
        cs1[4] = (char) (cs1[2] ^ 0x12);
        String lookupCheck = new String(cs1).intern();
        OwnerLookup lookup = OwnerLookup.INSTANCE;
        Intrinsics.checkNotNullParameter(lookup, lookupCheck);
        MappedSequence mapped = new MappedSequence<>(views, lookup);
        ElementPredicate predicate = ElementPredicate.INSTANCE;
        char[] cs2 = new char[9];
        cs2[1] = (char) (0x5277 ^ 0x5205);
        cs2[5] = (char) (cs2[1] ^ 0x11);
        cs2[3] = (char) (cs2[1] ^ 0x16);
        cs2[2] = (char) (cs2[1] ^ 0x17);
        cs2[6] = (char) (cs2[2] ^ 4);
        cs2[0] = (char) (cs2[3] ^ 0x14);
        cs2[8] = (char) (cs2[2] ^ 0);
        cs2[4] = (char) (cs2[8] ^ 0xc);
        cs2[7] = (char) (cs2[3] ^ 0x10);
        Intrinsics.checkNotNullParameter(predicate, new String(cs2).intern());
        FilteredSequence filtered = new FilteredSequence<>(mapped, false, predicate);
        FilteredSequence.ElementIterator iterator = new FilteredSequence.ElementIterator(filtered);
        // The first element of the filtered sequence, if any, becomes the binding's owner.
        binding.setLifecycleOwner((androidx.lifecycle.LifecycleOwner) (iterator.hasNext() ? iterator.next() : null));
        // The category's holderFactory builds the concrete holder from the binding, host and
        // callbacks; its result is cast to a ViewHolder without a type check.
        return (RecyclerView.ViewHolder) depotCategory.holderFactory.invoke(binding, this.host, this.callbacks);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // The cast requires every recycled holder to be a BaseBindingViewHolder, as
        // onBindViewHolder also assumes.
        BaseBindingViewHolder holder = (BaseBindingViewHolder) viewHolder;
        char[] cs = new char[6];
        cs[1] = (char) (0xffff91f8 ^ 0xffff9197);
        cs[4] = (char) (cs[1] ^ 0xa);
        cs[0] = (char) (cs[1] ^ 7);
        cs[3] = (char) (cs[4] ^ 1);
        cs[5] = (char) (cs[1] ^ 0x1d);
        cs[2] = (char) (cs[3] ^ 8);
        Intrinsics.checkNotNullParameter(holder, new String(cs).intern());
        holder.onBind();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateItems() {
        ArrayList items = new ArrayList<>();
        // These four items go through ListOps.reorder before they are submitted, so the order they
        // are added in here is not necessarily the order they are shown in.
        items.add(new CategoryItem(new PriceBreakdown(383, null, null, null, null, null, false, true), true));
        items.add(new TypedIntValue(null));
        items.add(new ErrorItem(false));
        items.add(new TypedItem());
        ListOps.reorder(items);
        submitListWithCallback(items, NoOpAction3.instance);
        // Called straight after the submit so that every visible row rebinds even where
        // DiffCallback finds no change; the lint warning about this call is suppressed on the
        // method.
        notifyDataSetChanged();
    }

    public final boolean isDefaultLayout() {
        // An empty list counts as default and returns true. Otherwise the result is true only for
        // four items with indices 0, 2, 5, 10 or three items with indices 0, 6, 10; for example
        // three items with indices 0, 2, 10 return false.
        boolean empty = getCurrentList().isEmpty();
        boolean z = true;
        if (!empty) {
            if (getCurrentList().size() == 4) {
                int index = ((IndexedSource) getItem(0)).getIndex();
                DepotCategory depotCategory = DepotCategory.PRICE_BREAKDOWN;
                if (index == 0 && ((IndexedSource) getItem(1)).getIndex() == 2 && ((IndexedSource) getItem(2)).getIndex() == 5 && ((IndexedSource) getItem(3)).getIndex() == 10) {
                    return z;
                }
            }
            if (getCurrentList().size() == 3) {
                int index = ((IndexedSource) getItem(0)).getIndex();
                DepotCategory depotCategory = DepotCategory.PRICE_BREAKDOWN;
                if (index == 0 && ((IndexedSource) getItem(1)).getIndex() == 6 && ((IndexedSource) getItem(2)).getIndex() == 10) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }
}
