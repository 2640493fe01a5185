/*
 * A RecyclerView list adapter over Versioned items, diffed by a DiffCallback passed to
 * ListAdapterBase. Each item's getIndex value becomes its view type. onCreateViewHolder maps that
 * type to a BankCodeState entry by position and lets the entry's factory build the holder from an
 * inflated binding, the fragment manager and the two callback objects. A view type with no
 * matching entry is inflated directly as a layout id and wrapped in a BaseViewBinding. Binding
 * hands the item to the holder, and recycling calls the holder's onBind.
 */
package app.core;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemListAdapter2 extends ListAdapterBase {

    /**
     * Passed to every created holder; the fallback path in onCreateViewHolder null-checks it, but
     * the BankCodeState path does not.
     */
    public final androidx.fragment.app.FragmentManager activity;
    public final DepotHandler callbacks;
    public final EventSink2 detailCallbacks;

    public ItemListAdapter2(androidx.fragment.app.FragmentManager activity, DepotHandler callbacks, EventSink2 detailCallbacks) {
        super(new DiffCallback<>());
        // callbacks and detailCallbacks are null-checked here with parameter names built character
        // by character; activity is not checked at construction.
        char[] chars = new char[7];
        chars[0] = (char) (0x7411 ^ 0x7464);
        chars[5] = (char) (chars[0] ^ 6);
        chars[2] = (char) (chars[5] ^ 0x16);
        chars[1] = (char) (chars[2] ^ 0x16);
        chars[4] = (char) (chars[0] ^ 0x14);
        chars[6] = (char) (chars[1] ^ 0x16);
        chars[3] = (char) (chars[6] ^ 0x26);
        Checks.requireNonNullParam(callbacks, new String(chars).intern());
        char[] detailChars = new char[17];
        detailChars[1] = (char) (0x3D35 ^ 0x3D54);
        detailChars[7] = (char) (detailChars[1] ^ 8);
        detailChars[6] = (char) (detailChars[1] ^ 21);
        detailChars[0] = (char) (detailChars[1] ^ 15);
        detailChars[5] = (char) (detailChars[1] ^ 0);
        detailChars[2] = (char) (detailChars[1] ^ 23);
        detailChars[10] = (char) (detailChars[6] ^ 33);
        detailChars[9] = (char) (detailChars[10] ^ 59);
        detailChars[11] = (char) (detailChars[1] ^ 18);
        detailChars[14] = (char) (detailChars[2] ^ 23);
        detailChars[3] = (char) (detailChars[14] ^ 8);
        detailChars[13] = (char) (detailChars[11] ^ 48);
        detailChars[12] = (char) (detailChars[7] ^ 12);
        detailChars[15] = (char) (detailChars[7] ^ 26);
        detailChars[8] = (char) (detailChars[7] ^ 6);
        detailChars[4] = (char) (detailChars[10] ^ 50);
        detailChars[16] = (char) (detailChars[0] ^ 11);
        Checks.requireNonNullParam(detailCallbacks, new String(detailChars).intern());
        this.activity = activity;
        this.callbacks = callbacks;
        this.detailCallbacks = detailCallbacks;
    }

    @Override
    public final int getItemViewType(int position) {
        // The returned index doubles as view type, so it must be either a valid BankCodeState
        // position or a layout resource id, or the fallback inflation has no layout to use.
        return ((Versioned) this.getItem(position)).getIndex();
    }

    /**
     * The cast holds because onCreateViewHolder only returns BaseBindingViewHolder instances.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseBindingViewHolder) holder).bindItem((Versioned) this.getItem(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        char[] chars = new char[6];
        chars[2] = (char) (0xFFFFC5EC ^ 0xFFFFC59E);
        chars[0] = (char) (chars[2] ^ 2);
        chars[3] = (char) (chars[0] ^ 21);
        chars[5] = (char) (chars[0] ^ 4);
        chars[1] = (char) (chars[0] ^ 17);
        chars[4] = (char) (chars[2] ^ 28);
        Checks.requireNonNullParam(parent, new String(chars).intern());
        // getOrNull yields null for a negative type or one at or past values().length; with three
        // entries, for example, types 0 to 2 pick an entry and 3 or a layout id falls through to
        // the fallback.
        BankCodeState state = (BankCodeState) ArrayUtilsKt.getOrNull(viewType, BankCodeState.values());
        BaseBindingViewHolder holder;
        if (state == null) {
            char[] activityChars = new char[15];
            activityChars[6] = (char) (0x2745 ^ 0x272B);
            activityChars[13] = (char) (activityChars[6] ^ 11);
            activityChars[4] = (char) (activityChars[13] ^ 8);
            activityChars[11] = (char) (activityChars[4] ^ 12);
            activityChars[7] = (char) (activityChars[6] ^ 26);
            activityChars[12] = (char) (activityChars[11] ^ 6);
            activityChars[5] = (char) (activityChars[7] ^ 17);
            activityChars[2] = (char) (activityChars[11] ^ 0);
            activityChars[0] = (char) (activityChars[6] ^ 8);
            activityChars[9] = (char) (activityChars[4] ^ 12);
            activityChars[3] = (char) (activityChars[12] ^ 0);
            activityChars[8] = (char) (activityChars[0] ^ 43);
            activityChars[10] = (char) (activityChars[2] ^ 15);
            activityChars[14] = (char) (activityChars[0] ^ 20);
            activityChars[1] = (char) (activityChars[11] ^ 19);
            Checks.requireNonNullParam(this.activity, new String(activityChars).intern());
            // In the fallback the view type itself serves as the layout id to inflate.
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false, null);
            char[] bindingChars = new char[12];
            bindingChars[9] = (char) (0xFFFFA637 ^ 0xFFFFA619);
            bindingChars[2] = (char) (bindingChars[9] ^ 72);
            bindingChars[6] = (char) (bindingChars[2] ^ 3);
            bindingChars[1] = (char) (bindingChars[9] ^ 64);
            bindingChars[5] = (char) (bindingChars[2] ^ 18);
            bindingChars[8] = (char) (bindingChars[5] ^ 90);
            bindingChars[10] = (char) (bindingChars[6] ^ 75);
            bindingChars[3] = (char) (bindingChars[1] ^ 2);
            bindingChars[0] = (char) (bindingChars[8] ^ 71);
            bindingChars[7] = (char) (bindingChars[8] ^ 6);
            bindingChars[4] = (char) (bindingChars[10] ^ 79);
            bindingChars[11] = (char) (bindingChars[9] ^ 7);
            // A null binding throws here, reporting the name built above.
            Checks.checkNotNullNamed(binding, new String(bindingChars).intern());
            holder = new BaseViewBinding(binding, this.activity);
        } else {
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), state.layoutId, parent, false, null);
            Checks.checkNotNull(binding);
            // The factory result is cast, so each BankCodeState factory must return a
            // BaseBindingViewHolder.
            holder = (BaseBindingViewHolder) state.factory.apply(binding, this.activity, this.callbacks, this.detailCallbacks);
        }

        return holder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        BaseBindingViewHolder viewHolder = (BaseBindingViewHolder) holder;
        char[] chars = new char[6];
        chars[5] = (char) (0xFFFF90A6 ^ 0xFFFF90D4);
        chars[3] = (char) (chars[5] ^ 22);
        chars[1] = (char) (chars[3] ^ 11);
        chars[0] = (char) (chars[5] ^ 26);
        chars[2] = (char) (chars[3] ^ 8);
        chars[4] = (char) (chars[3] ^ 1);
        Checks.requireNonNullParam(viewHolder, new String(chars).intern());
        // On recycle the holder's onBind runs, not bindItem.
        viewHolder.onBind();
    }
}
