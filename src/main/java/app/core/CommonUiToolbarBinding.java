/*
 * Data binding for a layout whose root holds a frame container and an included toolbar binding.
 * Setters store a variable, set a bit in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears those bits, then reruns only the sections whose mask they hit:
 * fragment binding into the container, its vertical shift, toolbar visibility and inner view
 * binding. Lifecycle owner, invalidation and pending checks are passed on to the included binding.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class CommonUiToolbarBinding extends ToolbarHostBinding {

    /**
     * Three binding slots: 0 is the root, 1 the frame and 2 the included layout, matching the
     * casts in the private constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit 64.
     */
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES = includes;
        String[] layouts = new String[1];
        // Each char is derived from another by XOR, and the 17-character string fills the
        // include's layout-name slot for root slot 0.
        char[] cs = new char[17];
        cs[16] = (char) (0xffff8124 ^ 0xffff8156);
        cs[2] = (char) (cs[16] ^ 0x1f);
        cs[5] = (char) (cs[16] ^ 0x1c);
        cs[12] = (char) (cs[16] ^ 0x1d);
        cs[4] = (char) (cs[12] ^ 0);
        cs[1] = (char) (cs[12] ^ 0);
        cs[0] = (char) (cs[1] ^ 0xc);
        cs[11] = (char) (cs[1] ^ 0);
        cs[3] = (char) (cs[16] ^ 0x1f);
        cs[13] = (char) (cs[0] ^ 0xf);
        cs[7] = (char) (cs[0] ^ 0x16);
        cs[14] = (char) (cs[1] ^ 0xd);
        cs[6] = (char) (cs[14] ^ 0x3d);
        cs[8] = (char) (cs[11] ^ 6);
        cs[10] = (char) (cs[2] ^ 0x19);
        cs[9] = (char) (cs[3] ^ 0x32);
        cs[15] = (char) (cs[10] ^ 0x15);
        layouts[0] = new String(cs).intern();
        includes.layouts[0] = layouts;
        // The include is mapped to binding index 2, which the constructor casts to
        // ActivityBindingBase.
        includes.indexes[0] = new int[]{2};
        includes.layoutIds[0] = new int[]{com.jaldavik.mobile.android.invest.R.layout.common_ui_toolbar};
    }

    public CommonUiToolbarBinding(View view, MarkerInterface2 markerInterface2) {
        this(view, markerInterface2, ViewDataBinding.mapBindings(markerInterface2, view, 3, INCLUDES, null));
    }

    private CommonUiToolbarBinding(View view, MarkerInterface2 markerInterface2, Object[] bindings) {
        super(markerInterface2, view, (FrameLayout) bindings[1], (ActivityBindingBase) bindings[2]);
        container.setTag(null);
        // the frame takes a fragment (ContainerBinder), so it needs an id: the one its field is named after
        container.setId(com.jaldavik.mobile.android.invest.R.id.container);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the included binding as contained by this one.
        setContainedBinding(innerBinding);
        // Stores this binding on its root view so it can be looked up from the view later.
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        innerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable ids map to bits: 2 to viewModel (2), 15 to navigator (4), 3 to fragment (8);
        // ids 6 and 5 go through their setters, and unknown ids return false.
        if (2 == i) {
            viewModel = (RequestKey) obj;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (15 == i) {
            navigator = (FilterPresenter) obj;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else if (3 == i) {
            fragment = (androidx.fragment.app.FragmentManager) obj;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else if (6 == i) {
            setEnabled((Boolean) obj);
        } else {
            if (5 != i) {
                return false;
            }
            setLoading((Boolean) obj);
        }
        return true;
    }

    @Override
    public final void setLoading(Boolean bool) {
        loading = bool;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean bool) {
        enabled = bool;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setter racing with this pass
            // marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestKey requestKey = viewModel;
        FilterPresenter filterPresenter = navigator;
        androidx.fragment.app.FragmentManager fragmentValue = fragment;
        Boolean loadingValue = loading;
        Boolean enabledValue = enabled;
        // Mask 74 is 64|8|2: full rebind, fragment or viewModel changes rebind the container.
        long containerDirty = 74 & dirtyFlags;
        // Mask 68 is 64|4: full rebind or navigator change.
        long navigatorDirty = 68 & dirtyFlags;
        boolean showNavigator = navigatorDirty != 0 && filterPresenter != null;
        // Mask 112 is 64|32|16: full rebind, loading or enabled change.
        long stateDirty = dirtyFlags & 112;
        boolean isLoading = false;
        boolean isEnabled = false;
        if (stateDirty != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag counts as off.
            isLoading = ViewDataBinding.safeUnbox(loadingValue);
            isEnabled = ViewDataBinding.safeUnbox(enabledValue);
        }
        if (containerDirty != 0) {
            ContainerBinder.bindFragment(container, requestKey, fragmentValue, false, null);
        }
        if (stateDirty != 0) {
            View view = container;
            String decode = new String(decode(511235577 - -555297321 + 13)).intern();
            Checks.requireNonNullParam(view, decode);
            // When disabled, the container keeps whatever translation it already has.
            if (isEnabled) {
                // Shift the container by a fraction of its height, upwards when loading is set.
                float height = view.getHeight() / 5.5f;
                if (isLoading) {
                    height = -height;
                }
                // Zero duration applies the offset at once, e.g. a 110 px tall container moves 20
                // px down, or 20 px up when loading.
                view.animate().setDuration(0).translationY(height).start();
            }
        }
        if (navigatorDirty != 0) {
            AppUtils.setVisible(innerBinding.toolbar, showNavigator);
            innerBinding.setViewModel(filterPresenter);
        }
        // Mask 72 is 64|8: the inner views are rebound on full rebind or a new fragment manager.
        if ((dirtyFlags & 72) != 0) {
            innerBinding.bindViews();
        }
        // Runs the included binding's own pending work after this one's.
        executeBindingsOn(innerBinding);
    }

    /**
     * Each char comes from cArr[1] through an XOR chain, so the input only reaches the output
     * through that first char.
     */
    private static char[] decode(int i) {
        char[] cArr = new char[6];
        cArr[1] = (char) (91 ^ i);
        cArr[4] = (char) (cArr[1] ^ 7);
        cArr[0] = (char) (cArr[1] ^ 72);
        cArr[2] = (char) (cArr[4] ^ 27);
        cArr[5] = (char) (cArr[2] ^ 86);
        cArr[3] = (char) (cArr[1] ^ 29);
        return cArr;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any bit of this binding is set, otherwise defers to the
            // included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return innerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 64 alone is in every mask in executeBindings, so each
            // section reruns.
            mDirtyFlags = 64;
        }
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the included binding, is observed here, and only change id 0 marks bit 1
        // and returns true.
        if (i != 0) {
            return false;
        }
        ActivityBindingBase activityBindingBase = (ActivityBindingBase) obj;
        boolean changed = true;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return changed;
    }
}
