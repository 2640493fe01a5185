package app.core;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Holder of one data-bound row of the portfolio list. The holder is the lifecycle owner of its
 * binding: the row's lifecycle is RESUMED while an item is bound and falls back to CREATED when
 * the row is recycled, so LiveData used in the layout only updates rows that are on screen.
 * host is the fragment manager of the list's screen, for rows that open dialogs. bindItem binds
 * one item; this base (ItemListAdapter uses it for view types outside DepotCategory: the layout
 * ids of RequestKey items) binds a RequestKey's state holder to its layout, as BaseViewBinding
 * does, and runs it while the row is bound.
 */
public class BindingLifecycleObserver extends BaseBindingViewHolder<IndexedSource> implements LifecycleOwner {
    public final FragmentManager host;
    private final LifecycleRegistry lifecycle;
    /** The state holder of the bound RequestKey item, run (onReset) until the row is recycled. */
    private StateHolder context;

    public BindingLifecycleObserver(ViewDataBinding binding, FragmentManager host) {
        super(binding);
        Checks.checkNotNull(host);
        this.host = host;
        this.lifecycle = new LifecycleRegistry(this);
        this.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        binding.setLifecycleOwner(this);
    }

    /** The row's binding; subclasses that keep their own reference return it. */
    public ViewDataBinding getBinding() {
        return this.binding;
    }

    @NonNull
    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    /** Entry from the adapter: resumes the row, binds the item and runs pending bindings. */
    @Override
    public final void bind(IndexedSource item) {
        this.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        bindItem(item);
        getBinding().executePendingBindings();
    }

    /** Binds one item to the row: a RequestKey's state holder (16) and the host (3). */
    public void bindItem(IndexedSource item) {
        StateHolder context = item instanceof RequestKey ? ((RequestKey) item).getContext() : null;
        if (context != null && context != this.context) {
            stopContext();
            this.context = context;
            getBinding().setVariable(16, context);
            getBinding().setVariable(3, this.host);
            context.onReset();
        }
    }

    /** Called when the row is recycled: it stops receiving LiveData updates until bound again. */
    @Override
    public void onBind() {
        this.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        stopContext();
    }

    private void stopContext() {
        if (this.context != null) {
            this.context.onUpdate();
            this.context = null;
        }
    }
}
