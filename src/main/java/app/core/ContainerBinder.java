/*
 * Places a layout into a FrameLayout container in one of two ways. Without a fragment manager it
 * inflates the layout with data binding directly into the container. With one, it installs a
 * fragment made by a NavFragmentFactory, and the same request key feeds both paths. It also keeps
 * at most one tracked attach-state listener per view group by storing that listener in the group's
 * view tag.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class ContainerBinder {
    /**
     * A null request key clears the container and ends the method. Otherwise the key supplies the
     * state holder and the layout resource id used by both paths, and the flag reaches only
     * ContainerSetupAction.
     */
    public static final void bindFragment(FrameLayout frameLayout, RequestKey requestKey, androidx.fragment.app.FragmentManager fragmentManager, boolean flag, WeakCacheOwner weakCacheOwner) {
        // Each character after the first is XORed from one assigned earlier, so these assignments
        // must keep their order; the resulting string names the checked parameter.
        char[] chars = new char[6];
        int n = 0xFFFFAB8F ^ 0xFFFFABFB;
        chars[1] = (char)n;
        chars[0] = (char)(chars[1] ^ 0x48);
        chars[5] = (char)(chars[0] ^ 2);
        chars[2] = (char)(chars[0] ^ 0x54);
        chars[3] = (char)(chars[2] ^ 1);
        chars[4] = (char)(chars[0] ^ 0x4F);
        Checks.requireNonNullParam(frameLayout, new String(chars).intern());
        if (requestKey == null) {
            frameLayout.removeAllViews();
            return;
        }
        StateHolder stateHolder = requestKey.getContext();
        int layoutId = requestKey.getIndex();
        // A null owner leaves the state holder's current owner in place instead of clearing it.
        if (weakCacheOwner != null) {
            stateHolder.owner = weakCacheOwner;
        }
        // Without a fragment manager the layout is inflated and bound directly into the container.
        if (fragmentManager == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(frameLayout.getContext());
            // The view is not attached to its parent here. The state holder is set as binding
            // variable 16 and the bindings are run first, so the old views are swapped for an
            // already filled view.
            ViewDataBinding viewDataBinding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, layoutId, frameLayout, false, null);
            viewDataBinding.setVariable(16, stateHolder);
            viewDataBinding.executePendingBindings();
            frameLayout.removeAllViews();
            frameLayout.addView(viewDataBinding.getRoot());
            return;
        }
        new ContainerSetupAction(frameLayout, requestKey, fragmentManager, flag);
        // When the manager is reported as stopped, the method returns before a transaction is
        // begun, so no fragment is added.
        if (AppUtils.isFragmentStopped(fragmentManager)) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        NavFragmentFactory navFragmentFactory = new NavFragmentFactory(stateHolder, layoutId);
        // Setting the factory on the manager means fragments it recreates later are built with the
        // same state holder and layout id.
        fragmentManager.setFragmentFactory(navFragmentFactory);
        ClassLoader classLoader = NavFragmentFactory.class.getClassLoader();
        Checks.checkNotNull(classLoader);
        androidx.fragment.app.Fragment bindingFragment = navFragmentFactory.instantiate(classLoader, Fragment.class.getName());
        int containerId = frameLayout.getId();
        // The container's view id is the replace target, so the FrameLayout needs an id the
        // manager can find.
        transaction.replace(containerId, bindingFragment, null);
        transaction.commit();
    }

    /**
     * The listener is tracked in the group's view tag, so any listener added here before for this
     * group is removed before the new one is added.
     */
    public static final void addAttachListener(ViewGroup viewGroup, CallbackHolder callbackHolder, ListenerWrapper listenerWrapper) {
        // The characters are chained by XOR from the one set first, so their assignment order
        // matters; the string names the checked parameter.
        char[] chars = new char[6];
        int n = 0xFFFF9F4C ^ 0xFFFF9F3F;
        chars[4] = (char)n;
        chars[2] = (char)(chars[4] ^ 0x1B);
        chars[0] = (char)(chars[4] ^ 0x4F);
        chars[5] = (char)(chars[4] ^ 0x4D);
        chars[3] = (char)(chars[0] ^ 0x55);
        chars[1] = (char)(chars[3] ^ 0x1D);
        Checks.requireNonNullParam(viewGroup, new String(chars).intern());
        // Only a listener stored earlier under this tag is found and removed, which stops repeated
        // calls from stacking listeners on the group.
        View.OnAttachStateChangeListener onAttachStateChangeListener = (View.OnAttachStateChangeListener)viewGroup.getTag(com.jaldavik.mobile.android.invest.R.id.onAttachStateChangeListener);
        if (onAttachStateChangeListener != null) {
            viewGroup.removeOnAttachStateChangeListener(onAttachStateChangeListener);
        }
        AttachStateListener attachStateListener = new AttachStateListener(viewGroup, callbackHolder, listenerWrapper);
        viewGroup.setTag(com.jaldavik.mobile.android.invest.R.id.onAttachStateChangeListener, attachStateListener);
        viewGroup.addOnAttachStateChangeListener(attachStateListener);
    }
}
