/*
 * Base view holder for data-bound rows that ties a view's window attachment to a StateHolder. bind
 * accepts a RequestKey item, keeps its StateHolder through a weak reference, registers the holder
 * as the root view's attach listener and pushes the StateHolder and fragment manager into two
 * binding variables. Attach and detach callbacks forward to onReset and onUpdate while the
 * StateHolder is still reachable. onBind undoes the registration and clears the same two
 * variables.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;

public class BaseViewBinding extends BaseBindingViewHolder<Versioned> implements View.OnAttachStateChangeListener {
    /**
     * Held weakly so this holder does not keep the StateHolder alive; starts empty until a
     * RequestKey is bound.
     */
    public WeakReference<StateHolder> attachListener;
    public final ViewDataBinding binding2;
    public final androidx.fragment.app.FragmentManager fragment;

    public BaseViewBinding(ViewDataBinding binding, androidx.fragment.app.FragmentManager fragment) {
        super(binding);
        char[] arr = new char[7];
        arr[0] = (char)(0xffff828a ^ 0xffff82e8);
        arr[1] = (char)(arr[0] ^ 11);
        arr[2] = (char)(arr[1] ^ 7);
        arr[3] = (char)(arr[2] ^ 10);
        arr[6] = (char)(arr[1] ^ 14);
        arr[4] = (char)(arr[6] ^ 14);
        arr[5] = (char)(arr[4] ^ 7);
        String str = new String(arr).intern();
        Checks.requireNonNullParam(binding, str);
        char[] arr2 = new char[15];
        arr2[11] = (char)(0xffffbd56 ^ 0xffffbd37);
        arr2[12] = (char)(arr2[11] ^ 6);
        arr2[14] = (char)(arr2[12] ^ 21);
        arr2[7] = (char)(arr2[12] ^ 19);
        arr2[0] = (char)(arr2[11] ^ 7);
        arr2[2] = (char)(arr2[12] ^ 6);
        arr2[13] = (char)(arr2[14] ^ 23);
        arr2[10] = (char)(arr2[0] ^ 8);
        arr2[3] = (char)(arr2[7] ^ 19);
        arr2[8] = (char)(arr2[3] ^ 42);
        arr2[4] = (char)(arr2[3] ^ 10);
        arr2[9] = (char)(arr2[14] ^ 19);
        arr2[1] = (char)(arr2[4] ^ 31);
        arr2[6] = (char)(arr2[3] ^ 9);
        arr2[5] = (char)(arr2[13] ^ 0);
        String str2 = new String(arr2).intern();
        Checks.requireNonNullParam(fragment, str2);
        this.binding2 = binding;
        this.fragment = fragment;
        this.attachListener = new WeakReference<>(null);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        char[] arr = new char[1];
        arr[0] = (char)(0xffffd98c ^ 0xffffd9fa);
        String str = new String(arr).intern();
        Checks.requireNonNullParam(v, str);
        StateHolder context = this.attachListener.get();
        // The referent may be cleared or never set, so a missing StateHolder simply skips the
        // callback.
        if (context != null) {
            context.onReset();
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        char[] arr = new char[1];
        arr[0] = (char)(0xffff8ab3 ^ 0xffff8ac5);
        String str = new String(arr).intern();
        Checks.requireNonNullParam(v, str);
        StateHolder context = this.attachListener.get();
        if (context != null) {
            context.onUpdate();
        }
    }

    @Override
    public final void onBind() {
        ViewDataBinding it = getBinding();
        // Undoes what bind set up: the listener is removed and both variables reset to null, with
        // executePendingBindings applying the change at once rather than on the next frame.
        it.getRoot().removeOnAttachStateChangeListener(this);
        it.setVariable(16, null);
        it.setVariable(3, null);
        it.executePendingBindings();
    }

    public ViewDataBinding getBinding() {
        return this.binding2;
    }

    @Override
    public void bind(Versioned item) {
        char[] arr = new char[4];
        arr[0] = (char)(0xff0 ^ 0xf99);
        arr[2] = (char)(arr[0] ^ 12);
        arr[1] = (char)(arr[2] ^ 17);
        arr[3] = (char)(arr[1] ^ 25);
        String str = new String(arr).intern();
        Checks.requireNonNullParam(item, str);
        // Any item other than a RequestKey becomes null here, so bind then does nothing and the
        // previous state stays.
        if (!(item instanceof RequestKey)) {
            item = null;
        }
        RequestKey requestKey = (RequestKey) item;
        if (requestKey != null) {
            StateHolder context = requestKey.getContext();
            this.attachListener = new WeakReference<>(context);
            ViewDataBinding it = getBinding();
            // Removing before adding keeps a single registration when the same holder is bound
            // again; otherwise the listener could be registered more than once.
            it.getRoot().removeOnAttachStateChangeListener(this);
            it.getRoot().addOnAttachStateChangeListener(this);
            it.setVariable(16, context);
            it.setVariable(3, this.fragment);
            it.executePendingBindings();
        }
    }
}
