/*
 * A RecyclerView view holder. It inflates a data-binding layout, binds a RequestKey's StateHolder
 * and a FragmentManager into binding variables 16 and 3, and forwards the root view's window
 * attach and detach events to that StateHolder. bindItem stores the StateHolder and registers the
 * holder as attach listener. onBind unregisters it and clears both variables. The StateHolder is
 * kept in a WeakReference, so the holder does not keep it alive. Once it is collected, attach
 * events are ignored.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public final class PortfolioBindingViewHolder extends BaseBindingViewHolder<RequestKey> implements View.OnAttachStateChangeListener {
    public final androidx.fragment.app.FragmentManager fragment;
    /**
     * Starts as an empty reference, so attach events arriving before the first bindItem find null
     * and do nothing.
     */
    public WeakReference listenerRef;

    public PortfolioBindingViewHolder(int i, RecyclerView recyclerView, androidx.fragment.app.FragmentManager jVar) {
        super(createBinding(i, recyclerView));
        this.fragment = jVar;
        this.listenerRef = new WeakReference(null);
    }

    /**
     * Inflates layout id i with the RecyclerView as parent, so layout params are resolved, but
     * with attachToRoot false because RecyclerView adds item views itself. The null last argument
     * selects the default DataBindingComponent.
     */
    private static ViewDataBinding createBinding(int i, RecyclerView recyclerView) {
        char[] cArr = new char[6];
        cArr[1] = (char) (0xfffff56b ^ 0xfffff50a);
        cArr[5] = (char) (cArr[1] ^ 21);
        cArr[3] = (char) (cArr[1] ^ 4);
        cArr[0] = (char) (cArr[1] ^ 17);
        cArr[2] = (char) (cArr[3] ^ 23);
        cArr[4] = (char) (cArr[0] ^ 30);
        Checks.requireNonNullParam(recyclerView, new String(cArr).intern());
        ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), i, recyclerView, false, null);
        char[] cArr2 = new char[12];
        cArr2[1] = (char) (0x109a ^ 0x10f4);
        cArr2[0] = (char) (cArr2[1] ^ 7);
        cArr2[11] = (char) (cArr2[1] ^ 71);
        cArr2[8] = (char) (cArr2[11] ^ 7);
        cArr2[9] = (char) (cArr2[11] ^ 7);
        cArr2[2] = (char) (cArr2[0] ^ 15);
        cArr2[4] = (char) (cArr2[1] ^ 15);
        cArr2[7] = (char) (cArr2[8] ^ 6);
        cArr2[5] = (char) (cArr2[1] ^ 26);
        cArr2[6] = (char) (cArr2[8] ^ 75);
        cArr2[10] = (char) (cArr2[4] ^ 79);
        cArr2[3] = (char) (cArr2[8] ^ 66);
        Checks.checkNotNullNamed(inflate, new String(cArr2).intern());
        return inflate;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        char[] cArr = {(char) (0xffffee8f ^ 0xffffeef9)};
        Checks.requireNonNullParam(view, new String(cArr).intern());
        StateHolder stateHolder = (StateHolder) this.listenerRef.get();
        if (stateHolder != null) {
            // Attach maps to onReset and detach to onUpdate. The cast assumes only StateHolder
            // values are ever stored in the reference.
            stateHolder.onReset();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        char[] cArr = {(char) (0x2312 ^ 0x2364)};
        Checks.requireNonNullParam(view, new String(cArr).intern());
        StateHolder stateHolder = (StateHolder) this.listenerRef.get();
        if (stateHolder != null) {
            stateHolder.onUpdate();
        }
    }

    @Override
    public final void onBind() {
        ViewDataBinding viewDataBinding = this.binding;
        View view = viewDataBinding.getRoot();
        // Unregistering first means later attach or detach events of this recycled view no longer
        // reach the previous item's StateHolder.
        view.removeOnAttachStateChangeListener(this);
        viewDataBinding.setVariable(16, null);
        viewDataBinding.setVariable(3, null);
        // Forces the cleared variables onto the views now instead of on the next frame.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public final void bindItem(ValueMatcher2 valueMatcher2) {
        char[] cArr = new char[4];
        cArr[2] = (char) (0x5188 ^ 0x51ed);
        cArr[3] = (char) (cArr[2] ^ 8);
        cArr[0] = (char) (cArr[3] ^ 4);
        cArr[1] = (char) (cArr[3] ^ 25);
        RequestKey key = (RequestKey) valueMatcher2;
        Checks.requireNonNullParam(key, new String(cArr).intern());
        StateHolder stateHolder = key.getContext();
        this.listenerRef = new WeakReference(stateHolder);
        ViewDataBinding viewDataBinding = this.binding;
        View view = viewDataBinding.getRoot();
        // bindItem can run many times on a recycled holder. View keeps attach listeners in a list
        // that accepts duplicates, so removing before adding keeps exactly one registration.
        view.removeOnAttachStateChangeListener(this);
        viewDataBinding.getRoot().addOnAttachStateChangeListener(this);
        // Variable ids 16 and 3 must match the ones onBind clears, or stale values remain after
        // unbinding.
        viewDataBinding.setVariable(16, stateHolder);
        viewDataBinding.setVariable(3, this.fragment);
        viewDataBinding.executePendingBindings();
    }
}
