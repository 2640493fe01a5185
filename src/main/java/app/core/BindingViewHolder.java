/*
 * Wraps a data-binding object in a view holder and, when it is bound to an item that is an
 * AccessStateHolder, hands the binding's root view to that holder's owner so the owner can set up
 * its views. The constructor null-checks both arguments, passes them to the superclass and keeps
 * the binding, which getBinding returns as the same instance. Any other Versioned value makes bind
 * do nothing beyond its own null check.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class BindingViewHolder extends BaseViewBinding {

    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding, androidx.fragment.app.FragmentManager host) {
        super(binding, host);
        // Assembles at runtime the name string given to the null check for binding; host is
        // checked the same way further down with its own name string.
        char[] cs = new char[7];
        cs[6] = (char) (0x2b7e ^ 0x2b19);
        cs[5] = (char) (cs[6] ^ 9);
        cs[1] = (char) (cs[5] ^ 7);
        cs[2] = (char) (cs[1] ^ 7);
        cs[4] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[2] ^ 0xc);
        cs[3] = (char) (cs[4] ^ 0xd);
        Intrinsics.checkNotNullParameter(binding, new String(cs).intern());
        char[] cs1 = new char[15];
        cs1[12] = (char) (0x5c64 ^ 0x5c03);
        cs1[6] = (char) (cs1[12] ^ 9);
        cs1[1] = (char) (cs1[6] ^ 0x1c);
        cs1[7] = (char) (cs1[12] ^ 0x13);
        cs1[4] = (char) (cs1[7] ^ 0x19);
        cs1[11] = (char) (cs1[4] ^ 0xc);
        cs1[14] = (char) (cs1[4] ^ 0x1f);
        cs1[2] = (char) (cs1[7] ^ 0x15);
        cs1[13] = (char) (cs1[7] ^ 0x11);
        cs1[3] = (char) (cs1[6] ^ 9);
        cs1[8] = (char) (cs1[1] ^ 0x3f);
        cs1[5] = (char) (cs1[6] ^ 0xb);
        cs1[0] = (char) (cs1[3] ^ 1);
        cs1[9] = (char) (cs1[12] ^ 6);
        cs1[10] = (char) (cs1[8] ^ 0x23);
        Intrinsics.checkNotNullParameter(host, new String(cs1).intern());
        // Only binding is stored in this class; host reaches only the superclass constructor.
        this.binding = binding;
    }

    @Override
    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void bind(Versioned versioned) {
        char[] cs = new char[4];
        cs[2] = (char) (0xffffb7e3 ^ 0xffffb786);
        cs[1] = (char) (cs[2] ^ 0x11);
        cs[0] = (char) (cs[1] ^ 0x1d);
        cs[3] = (char) (cs[2] ^ 8);
        Intrinsics.checkNotNullParameter(versioned, new String(cs).intern());
        // Only AccessStateHolder items get their views set up; every other Versioned value falls
        // through with no effect.
        if (versioned instanceof AccessStateHolder) {
            AccessStateHolder accessStateHolder = (AccessStateHolder) versioned;
            // The root view is null-checked before the owner's setupViews receives it, so the
            // owner never sees a null view from this path.
            View view = this.binding.getRoot();
            char[] cs1 = new char[12];
            cs1[6] = (char) (0x420e ^ 0x427a);
            cs1[9] = (char) (cs1[6] ^ 0x5a);
            cs1[11] = (char) (cs1[6] ^ 0x5d);
            cs1[3] = (char) (cs1[11] ^ 0x7b);
            cs1[0] = (char) (cs1[11] ^ 0x4e);
            cs1[10] = (char) (cs1[11] ^ 7);
            cs1[1] = (char) (cs1[6] ^ 0x11);
            cs1[8] = (char) (cs1[11] ^ 7);
            cs1[2] = (char) (cs1[3] ^ 0x26);
            cs1[5] = (char) (cs1[8] ^ 0x41);
            cs1[7] = (char) (cs1[10] ^ 6);
            cs1[4] = (char) (cs1[6] ^ 0x1b);
            Intrinsics.checkNotNullExpressionValue(view, new String(cs1).intern());
            accessStateHolder.owner.setupViews(view);
        }
    }
}
