/*
 * Wraps a data-binding object together with the fragment manager handed to its lifecycle base
 * class, and wires list items to their root view. The constructor hands both arguments to the base
 * class, then null-checks each, so the binding stays readable through getBinding. bindItem is
 * called per item and attaches a click listener only for one item kind.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class BindingHolder extends BindingLifecycleObserver {
    public final ViewDataBinding binding;

    public BindingHolder(ViewDataBinding binding, androidx.fragment.app.FragmentManager lifecycleOwner) {
        // Java requires the super call first, so the base class receives both arguments before
        // either null check below has run.
        super(binding, lifecycleOwner);
        // Builds the parameter name reported by the null check at run time from chained XOR steps;
        // only the binding is checked against it.
        char[] cArr = new char[7];
        cArr[2] = (char) (36045 ^ 35999);
        cArr[5] = (char) (cArr[2] ^ 0);
        cArr[4] = (char) (cArr[2] ^ 7);
        cArr[0] = (char) (cArr[5] ^ 12);
        cArr[6] = (char) (cArr[4] ^ 14);
        cArr[1] = (char) (cArr[0] ^ 11);
        cArr[3] = (char) (cArr[5] ^ 10);
        String str = new String(cArr).intern();
        Checks.requireNonNullParam(binding, str);
        char[] cArr2 = new char[15];
        cArr2[1] = (char) (29666 ^ 29584);
        cArr2[3] = (char) (cArr2[1] ^ 21);
        cArr2[14] = (char) (cArr2[3] ^ 21);
        cArr2[5] = (char) (cArr2[3] ^ 2);
        cArr2[6] = (char) (cArr2[1] ^ 28);
        cArr2[9] = (char) (cArr2[6] ^ 15);
        cArr2[10] = (char) (cArr2[14] ^ 28);
        cArr2[7] = (char) (cArr2[10] ^ 26);
        cArr2[11] = (char) (cArr2[9] ^ 0);
        cArr2[12] = (char) (cArr2[10] ^ 9);
        cArr2[2] = (char) (cArr2[12] ^ 6);
        cArr2[8] = (char) (cArr2[10] ^ 35);
        cArr2[4] = (char) (cArr2[2] ^ 12);
        cArr2[0] = (char) (cArr2[7] ^ 18);
        cArr2[13] = (char) (cArr2[7] ^ 17);
        String str2 = new String(cArr2).intern();
        Checks.requireNonNullParam(lifecycleOwner, str2);
        // Stored only after both checks pass, so a constructed holder always has a non-null
        // binding.
        this.binding = binding;
    }

    @Override
    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void bindItem(IndexedSource indexedSource) {
        char[] cArr = new char[7];
        cArr[6] = (char) (53214 ^ 53162);
        cArr[4] = (char) (cArr[6] ^ 17);
        cArr[5] = (char) (cArr[4] ^ 11);
        cArr[2] = (char) (cArr[5] ^ 0);
        cArr[3] = (char) (cArr[2] ^ 26);
        cArr[0] = (char) (cArr[2] ^ 13);
        cArr[1] = (char) (cArr[4] ^ 10);
        String str = new String(cArr).intern();
        // A null item fails here, before any type test or view access.
        Checks.requireNonNullParam(indexedSource, str);
        // Only DepotTypeHolder items get a listener; any other item type leaves the root view's
        // click handling untouched, so a listener set by an earlier bind stays in place.
        if (indexedSource instanceof DepotTypeHolder) {
            View view = this.binding.getRoot();
            char[] cArr2 = new char[12];
            cArr2[6] = (char) (36415 ^ 36427);
            cArr2[8] = (char) (cArr2[6] ^ 90);
            cArr2[11] = (char) (cArr2[8] ^ 7);
            cArr2[4] = (char) (cArr2[8] ^ 65);
            cArr2[2] = (char) (cArr2[4] ^ 27);
            cArr2[0] = (char) (cArr2[6] ^ 19);
            cArr2[3] = (char) (cArr2[6] ^ 38);
            cArr2[7] = (char) (cArr2[3] ^ 122);
            cArr2[9] = (char) (cArr2[11] ^ 7);
            cArr2[1] = (char) (cArr2[2] ^ 17);
            cArr2[5] = (char) (cArr2[2] ^ 27);
            cArr2[10] = (char) (cArr2[1] ^ 75);
            String str2 = new String(cArr2).intern();
            Checks.checkNotNullNamed(view, str2);
            // A new AddDepotClickListener is created on each bind, replacing any listener the root
            // view already had.
            view.setOnClickListener(new AddDepotClickListener());
        }
    }
}
