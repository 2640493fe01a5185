/*
 * Holds a data binding for a list row and binds items into it. The constructor rejects null
 * arguments before storing the binding, passing each check a parameter name assembled at runtime
 * from a char array. bindItem acts only on StateItem inputs: it finds the TertiaryButtonBinding
 * attached to the root view and gives it an InvokeCallback wrapping the item.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class BindingViewHolder2 extends BindingLifecycleObserver {
    /**
     * Kept here as well as being passed to the superclass, so getBinding and bindItem can read it
     * directly.
     */
    public final ViewDataBinding binding6;

    public BindingViewHolder2(ViewDataBinding binding6, androidx.fragment.app.FragmentManager lifecycleOwner) {
        super(binding6, lifecycleOwner);
        // Each element is derived from an element set earlier, so the assignments must run in this
        // order to produce the name used in the check.
        char[] cArr = new char[7];
        cArr[5] = (char)(0x2f9a ^ 0x2ff4);
        cArr[0] = (char)(cArr[5] ^ 0xc);
        cArr[3] = (char)(cArr[0] ^ 0x6);
        cArr[6] = (char)(cArr[5] ^ 0x9);
        cArr[2] = (char)(cArr[0] ^ 0xc);
        cArr[1] = (char)(cArr[5] ^ 0x7);
        cArr[4] = (char)(cArr[6] ^ 0xe);
        Checks.requireNonNullParam(binding6, new String(cArr).intern());
        char[] cArr2 = new char[15];
        cArr2[11] = (char)(0xffff98ed ^ 0xffff988c);
        cArr2[8] = (char)(cArr2[11] ^ 0x2c);
        cArr2[0] = (char)(cArr2[11] ^ 0x7);
        cArr2[13] = (char)(cArr2[0] ^ 0x3);
        cArr2[3] = (char)(cArr2[8] ^ 0x2a);
        cArr2[7] = (char)(cArr2[8] ^ 0x39);
        cArr2[5] = (char)(cArr2[11] ^ 0x4);
        cArr2[2] = (char)(cArr2[3] ^ 0x6);
        cArr2[1] = (char)(cArr2[13] ^ 0x17);
        cArr2[12] = (char)(cArr2[1] ^ 0x15);
        cArr2[14] = (char)(cArr2[8] ^ 0x3f);
        cArr2[10] = (char)(cArr2[11] ^ 0xf);
        cArr2[4] = (char)(cArr2[8] ^ 0x20);
        cArr2[6] = (char)(cArr2[4] ^ 0x3);
        cArr2[9] = (char)(cArr2[7] ^ 0x15);
        Checks.requireNonNullParam(lifecycleOwner, new String(cArr2).intern());
        // Assigned only after both checks pass, so a null argument throws before the field is set.
        this.binding6 = binding6;
    }

    @Override
    public final void bindItem(IndexedSource indexedSource) {
        char[] cArr = new char[7];
        cArr[5] = (char)(0xffffe34d ^ 0xffffe323);
        cArr[0] = (char)(cArr[5] ^ 0xd);
        cArr[6] = (char)(cArr[0] ^ 0x17);
        cArr[2] = (char)(cArr[5] ^ 0x0);
        cArr[4] = (char)(cArr[2] ^ 0xb);
        cArr[3] = (char)(cArr[0] ^ 0x17);
        cArr[1] = (char)(cArr[6] ^ 0x1b);
        Checks.requireNonNullParam(indexedSource, new String(cArr).intern());
        // Any other item type is ignored and leaves the row unchanged.
        if (indexedSource instanceof StateItem) {
            View view = this.binding6.getRoot();
            char[] cArr2 = new char[12];
            cArr2[5] = (char)(0xffffac8e ^ 0xfffface1);
            cArr2[4] = (char)(cArr2[5] ^ 0x0);
            cArr2[10] = (char)(cArr2[4] ^ 0x41);
            cArr2[9] = (char)(cArr2[10] ^ 0x0);
            cArr2[1] = (char)(cArr2[10] ^ 0x4b);
            cArr2[3] = (char)(cArr2[10] ^ 0x7c);
            cArr2[11] = (char)(cArr2[1] ^ 0x4c);
            cArr2[8] = (char)(cArr2[1] ^ 0x4b);
            cArr2[2] = (char)(cArr2[10] ^ 0x5a);
            cArr2[0] = (char)(cArr2[11] ^ 0x4e);
            cArr2[7] = (char)(cArr2[11] ^ 0x1);
            cArr2[6] = (char)(cArr2[3] ^ 0x26);
            // Throws if the binding has no root view instead of failing later in the lookup.
            Checks.checkNotNullNamed(view, new String(cArr2).intern());
            // getBinding returns null when no binding is attached to the view, which the next
            // check handles; a binding of another class would fail this cast.
            TertiaryButtonBinding bs = (TertiaryButtonBinding) androidx.databinding.DataBindingUtil.getBinding(view);
            if (bs != null) {
                bs.bindViewModel(new InvokeCallback(indexedSource));
            }
        }
    }

    @Override
    public final ViewDataBinding getBinding() {
        return this.binding6;
    }
}
