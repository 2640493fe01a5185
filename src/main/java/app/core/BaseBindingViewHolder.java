package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row held by its data binding; the adapter binds items through bindItem and clears the
 * row through onBind when it is recycled.
 */
public abstract class BaseBindingViewHolder<T extends ValueMatcher2> extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    protected BaseBindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Hands the adapter's item on to bind as the holder's item type.
     */
    @SuppressWarnings("unchecked")
    public void bindItem(ValueMatcher2 item) {
        bind((T) item);
    }

    /**
     * Binds the item's data; holders that take the item as it comes override bindItem instead.
     */
    public void bind(T item) {
        binding.executePendingBindings();
    }

    public abstract void onBind();
}
