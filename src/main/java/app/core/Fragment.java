/*
 * Shows a data-binding layout bound to a StateHolder and passes lifecycle events on to that
 * holder: pause calls onUpdate, resume calls onReset, and a configuration change calls onFinished
 * when the holder is a FinishCallback. onCreateView inflates the layout once, stores the binding,
 * and returns the same root view on every later call. Because that root outlives onDestroyView,
 * onDestroyView detaches it from its parent so it can be attached again.
 */
package app.core;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.ViewDataBinding;

public final class Fragment extends androidx.fragment.app.Fragment {
    /**
     * Set only by onCreateView after a successful inflation and never cleared in this class, so it
     * outlives the fragment's view.
     */
    public ViewDataBinding binding;
    public final StateHolder owner;
    public final int layoutId;

    public Fragment(StateHolder stateHolder, int layoutId) {
        this.owner = stateHolder;
        this.layoutId = layoutId;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onConfigurationChanged(Configuration configuration) {
        // The parameter name for the null check is assembled at runtime by XOR steps; each entry
        // depends on one set before it, so the order of these assignments matters.
        char[] chars = new char[9];
        chars[8] = (char) (0x4377 ^ 0x4310);
        chars[2] = (char) (chars[8] ^ 0x10);
        chars[4] = (char) (chars[2] ^ 0x18);
        chars[0] = (char) (chars[2] ^ 0x19);
        chars[3] = (char) (chars[8] ^ 0x24);
        chars[6] = (char) (chars[0] ^ 8);
        chars[5] = (char) (chars[6] ^ 8);
        chars[7] = (char) (chars[2] ^ 0x1e);
        chars[1] = (char) (chars[0] ^ 0xb);
        String decode = new String(chars).intern();
        Checks.requireNonNullParam(configuration, decode);
        super.onConfigurationChanged(configuration);
        StateHolder stateHolder = this.owner;
        // Holders that do not implement FinishCallback get no notice of the change.
        if (stateHolder instanceof FinishCallback) {
            ((FinishCallback) stateHolder).onFinished();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        char[] chars = new char[8];
        chars[6] = (char) (0xffffda11 ^ 0xffffda74);
        chars[3] = (char) (chars[6] ^ 9);
        chars[4] = (char) (chars[3] ^ 0xd);
        chars[0] = (char) (chars[6] ^ 0xc);
        chars[2] = (char) (chars[0] ^ 0xf);
        chars[1] = (char) (chars[3] ^ 2);
        chars[5] = (char) (chars[1] ^ 0x1a);
        chars[7] = (char) (chars[3] ^ 0x1e);
        String decode = new String(chars).intern();
        Checks.requireNonNullParam(inflater, decode);
        // A stored binding means the view was already built, so its root is returned as is instead
        // of inflating the layout again, and the bindings set up on first creation stay in effect.
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            char[] boundChars = new char[12];
            boundChars[6] = (char) (0x691a ^ 0x696e);
            boundChars[4] = (char) (boundChars[6] ^ 0x1b);
            boundChars[9] = (char) (boundChars[6] ^ 0x5a);
            boundChars[3] = (char) (boundChars[9] ^ 0x7c);
            boundChars[2] = (char) (boundChars[6] ^ 0);
            boundChars[1] = (char) (boundChars[2] ^ 0x11);
            boundChars[7] = (char) (boundChars[4] ^ 0x47);
            boundChars[11] = (char) (boundChars[2] ^ 0x5d);
            boundChars[5] = (char) (boundChars[3] ^ 0x3d);
            boundChars[0] = (char) (boundChars[5] ^ 8);
            boundChars[10] = (char) (boundChars[9] ^ 0);
            boundChars[8] = (char) (boundChars[7] ^ 6);
            String decode1 = new String(boundChars).intern();
            View boundRoot = viewDataBinding.getRoot();
            Checks.checkNotNullNamed(boundRoot, decode1);
            return boundRoot;
        }
        // With no layout (id 0) or no holder there is nothing to bind, so an empty View is
        // returned and binding stays null, letting the next onCreateView try again. Example:
        // layoutId 0 gives a blank View on every call.
        boolean z = this.layoutId == 0;
        StateHolder stateHolder = this.owner;
        if (z || (stateHolder != null ? false : true)) {
            return new View(getContext());
        }
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself; attaching it here too would leave the view with a parent and make that
        // later add fail.
        ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(inflater, this.layoutId, group, false, null);
        Checks.checkNotNull(inflate);
        // These numeric ids must match variables declared in the layout's generated binding;
        // setVariable returns false for an id the layout lacks, and that result is ignored here.
        inflate.setVariable(16, stateHolder);
        inflate.setVariable(3, getChildFragmentManager());
        // Applies the bindings now so the returned root already shows the holder's values instead
        // of waiting for the next frame.
        inflate.executePendingBindings();
        this.binding = inflate;
        char[] inflatedChars = new char[8];
        inflatedChars[2] = (char) (0x4900 ^ 0x496e);
        inflatedChars[6] = (char) (inflatedChars[2] ^ 0x40);
        inflatedChars[1] = (char) (inflatedChars[2] ^ 0x1b);
        inflatedChars[4] = (char) (inflatedChars[6] ^ 0);
        inflatedChars[3] = (char) (inflatedChars[1] ^ 0x5d);
        inflatedChars[5] = (char) (inflatedChars[1] ^ 0x5b);
        inflatedChars[0] = (char) (inflatedChars[4] ^ 0x5c);
        inflatedChars[7] = (char) (inflatedChars[2] ^ 0x47);
        String decode2 = new String(inflatedChars).intern();
        View root = inflate.getRoot();
        Checks.checkNotNullNamed(root, decode2);
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        ViewGroup viewGroup;
        View view = this.getView();
        if (view != null) {
            ViewParent parent = view != null ? view.getParent() : null;
            if (!(parent instanceof ViewGroup)) {
                parent = null;
            }
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            // Removing the root from its parent lets onCreateView hand back the same cached view
            // later; adding a view that still has a parent makes the container throw
            // IllegalStateException.
            viewGroup.removeView(this.getView());
        }
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        StateHolder stateHolder = this.owner;
        if (stateHolder != null) {
            // Runs before super.onPause, while the fragment is still in the resumed state.
            stateHolder.onUpdate();
        }
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        StateHolder stateHolder = this.owner;
        if (stateHolder != null) {
            // Runs after super.onResume, so the holder is reset only once the fragment has fully
            // resumed.
            stateHolder.onReset();
        }
    }
}
