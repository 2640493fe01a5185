/*
 * Feeds a RecyclerView with one row per AccountQuery in the public items list, which starts as
 * EmptyList.s and can be replaced from outside. onCreateViewHolder inflates the row layout through
 * data binding, records the binding in lastBinding and wraps it in a ViewHolder together with the
 * adapter's click callback. onBindViewHolder then fills that holder's title with the query name
 * and its value with a plural string chosen by the query count, and attaches a click listener
 * built from the holder and the query. getItemCount reads the same list, so replacing items
 * changes both the row count and what each position binds.
 */
package app.core;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import java.util.List;

public final class InstituteAdapter extends RecyclerView.Adapter {
    /**
     * Indexed directly by the bind position, so a position at or beyond its size makes get throw
     * IndexOutOfBoundsException.
     */
    public List<AccountQuery> items;
    /**
     * Passed unchanged into every ViewHolder this adapter creates; nothing in this class invokes
     * it directly.
     */
    public final kotlin.jvm.functions.Function1<AccountQuery, Unit> onItemClick;
    /**
     * Holds only the binding from the most recent onCreateViewHolder call; each call overwrites
     * it, so it does not track any particular row.
     */
    public PositionListItemBinding lastBinding;

    /**
     * Starts with an empty list, so getItemCount returns 0 until items is assigned.
     */
    public InstituteAdapter(Transformer onItemClick) {
        this.onItemClick = onItemClick;
        this.items = EmptyList.s;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A one-element argument array for getQuantityString, filled with the count below so the
        // plural text can include the number.
        Object[] formatArgs = new Object[1];
        AccountQuery accountQuery = this.items.get(i);
        // The char array is assembled from XOR-derived values at run time and passed as the
        // parameter name to checkNotNullParameter, which throws if the list element at position i
        // is null.
        char[] paramChars = new char[13];
        paramChars[12] = (char) (0x1b30 ^ 0x1b51);
        paramChars[8] = (char) (paramChars[12] ^ 4);
        paramChars[10] = (char) (paramChars[8] ^ 4);
        paramChars[2] = (char) (paramChars[12] ^ 0x12);
        paramChars[3] = (char) (paramChars[2] ^ 7);
        paramChars[4] = (char) (paramChars[8] ^ 0xc);
        paramChars[9] = (char) (paramChars[12] ^ 0x25);
        paramChars[6] = (char) (paramChars[12] ^ 0x14);
        paramChars[5] = (char) (paramChars[12] ^ 0x15);
        paramChars[1] = (char) (paramChars[4] ^ 7);
        paramChars[7] = (char) (paramChars[1] ^ 0x1a);
        paramChars[11] = (char) (paramChars[2] ^ 7);
        paramChars[0] = (char) (paramChars[10] ^ 8);
        Intrinsics.checkNotNullParameter(accountQuery, new String(paramChars).intern());
        PositionListItemBinding positionListItemBinding = holder.binding;
        positionListItemBinding.titleView.setText(accountQuery.name);
        // Resources come from the row's own context, so the plural text follows that context's
        // configuration.
        Resources resources = positionListItemBinding.getRoot().getContext().getResources();
        int count = accountQuery.count;
        formatArgs[0] = count;
        // The count both selects the plural form and fills the format argument; for example, in
        // English a count of 1 picks the "one" form and a count of 5 picks the "other" form, each
        // formatted with that number.
        String quantityString = resources.getQuantityString(R.plurals.device_identification_remaining_days, count, formatArgs);
        positionListItemBinding.valueView.setText(quantityString);
        // A fresh listener is set on every bind, so a recycled row reports the query it now shows
        // rather than the one it was first bound to.
        positionListItemBinding.rootLayout.setOnClickListener(new ActionClickListener3(2, holder, accountQuery));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // The char array yields the parameter name that checkNotNullParameter reports if the
        // parent ViewGroup is null.
        char[] paramChars = new char[6];
        paramChars[1] = (char) (0xffff874f ^ 0xffff872e);
        paramChars[4] = (char) (paramChars[1] ^ 0xf);
        paramChars[2] = (char) (paramChars[4] ^ 0x1c);
        paramChars[5] = (char) (paramChars[4] ^ 0x1a);
        paramChars[3] = (char) (paramChars[5] ^ 0x11);
        paramChars[0] = (char) (paramChars[1] ^ 0x11);
        Intrinsics.checkNotNullParameter(recyclerView, new String(paramChars).intern());
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so that layout params are resolved against it.
        ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()),
                R.layout.view_holder_device_identification_institute, recyclerView, false, null);
        // Builds the message for the non-null check on the inflate result.
        char[] valueChars = new char[12];
        valueChars[4] = (char) (0x65bc ^ 0x65dd);
        valueChars[5] = (char) (valueChars[4] ^ 0x15);
        valueChars[2] = (char) (valueChars[4] ^ 7);
        valueChars[8] = (char) (valueChars[5] ^ 0x5a);
        valueChars[9] = (char) (valueChars[8] ^ 0);
        valueChars[1] = (char) (valueChars[8] ^ 0x40);
        valueChars[0] = (char) (valueChars[2] ^ 0xf);
        valueChars[10] = (char) (valueChars[8] ^ 0);
        valueChars[11] = (char) (valueChars[5] ^ 0x5d);
        valueChars[7] = (char) (valueChars[8] ^ 6);
        valueChars[6] = (char) (valueChars[7] ^ 0x4d);
        valueChars[3] = (char) (valueChars[11] ^ 0x45);
        Intrinsics.checkNotNullExpressionValue(inflate, new String(valueChars).intern());
        // The cast requires the layout's generated binding to be a PositionListItemBinding; any
        // other type throws ClassCastException here.
        this.lastBinding = (PositionListItemBinding) inflate;
        ViewDataBinding binding = this.lastBinding;
        // Builds the message shared by both uninitialized-property checks below, which throw only
        // when lastBinding reads as null.
        char[] propertyChars = new char[7];
        propertyChars[3] = (char) (0x70c6 ^ 0x70a2);
        propertyChars[0] = (char) (propertyChars[3] ^ 6);
        propertyChars[4] = (char) (propertyChars[0] ^ 0xb);
        propertyChars[6] = (char) (propertyChars[4] ^ 0xe);
        propertyChars[1] = (char) (propertyChars[0] ^ 0xb);
        propertyChars[5] = (char) (propertyChars[0] ^ 0xc);
        propertyChars[2] = (char) (propertyChars[4] ^ 7);
        String propertyMessage = new String(propertyChars).intern();
        if (binding == null) {
            // The helper always throws, so the following throw null never runs; it only marks for
            // the compiler that this branch ends.
            Intrinsics.throwUninitializedPropertyAccessException(propertyMessage);
            throw null;
        }
        char[] rootChars = new char[12];
        rootChars[7] = (char) (0x4556 ^ 0x457e);
        rootChars[11] = (char) (rootChars[7] ^ 1);
        rootChars[2] = (char) (rootChars[7] ^ 0x5c);
        rootChars[5] = (char) (rootChars[7] ^ 0x47);
        rootChars[10] = (char) (rootChars[7] ^ 6);
        rootChars[9] = (char) (rootChars[7] ^ 6);
        rootChars[3] = (char) (rootChars[2] ^ 0x26);
        rootChars[8] = (char) (rootChars[7] ^ 6);
        rootChars[6] = (char) (rootChars[3] ^ 0x26);
        rootChars[4] = (char) (rootChars[2] ^ 0x1b);
        rootChars[1] = (char) (rootChars[8] ^ 0x4b);
        rootChars[0] = (char) (rootChars[11] ^ 0x4e);
        String rootMessage = new String(rootChars).intern();
        // The root view becomes the ViewHolder's itemView.
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, rootMessage);
        PositionListItemBinding createdBinding = this.lastBinding;
        if (createdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(propertyMessage);
            throw null;
        }
        // Each holder keeps the binding it was inflated with, so later binds of that holder use
        // its own views regardless of what lastBinding holds by then.
        return new ViewHolder(view, createdBinding, this.onItemClick);
    }

    /**
     * Pairs a row's view with its binding and the adapter's click callback; onBindViewHolder reads
     * the binding from here, not from lastBinding.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final PositionListItemBinding binding;
        public final kotlin.jvm.functions.Function1<AccountQuery, Unit> onClick;
        public static final int EGL_MAX_PBUFFER_PIXELS;

        static {
            EGL_MAX_PBUFFER_PIXELS = 0;
        }

        public ViewHolder(View view, PositionListItemBinding binding, kotlin.jvm.functions.Function1<? super AccountQuery, Unit> onClick) {
            super(view);
            // Builds the parameter name for the null check; only onClick is checked, and binding
            // is stored as given.
            char[] paramChars = new char[16];
            paramChars[2] = (char) (0x4a83 ^ 0x4ac0);
            paramChars[6] = (char) (paramChars[2] ^ 0x28);
            paramChars[15] = (char) (paramChars[6] ^ 0xe);
            paramChars[7] = (char) (paramChars[15] ^ 0x2c);
            paramChars[5] = (char) (paramChars[7] ^ 0x2a);
            paramChars[1] = (char) (paramChars[6] ^ 5);
            paramChars[14] = (char) (paramChars[5] ^ 0x17);
            paramChars[4] = (char) (paramChars[14] ^ 0x1d);
            paramChars[11] = (char) (paramChars[2] ^ 0x2a);
            paramChars[0] = (char) (paramChars[1] ^ 1);
            paramChars[12] = (char) (paramChars[0] ^ 0x1b);
            paramChars[13] = (char) (paramChars[12] ^ 1);
            paramChars[10] = (char) (paramChars[4] ^ 0x1d);
            paramChars[8] = (char) (paramChars[5] ^ 0xd);
            paramChars[3] = (char) (paramChars[5] ^ 0xf);
            paramChars[9] = (char) (paramChars[12] ^ 7);
            Intrinsics.checkNotNullParameter(onClick, new String(paramChars).intern());
            this.binding = binding;
            // The cast drops the wildcard: a function that accepts any supertype of AccountQuery
            // can also be called with an AccountQuery.
            this.onClick = (kotlin.jvm.functions.Function1<AccountQuery, Unit>) onClick;
        }
    }
}
