/*
 * Wraps a data-binding object for the binding lifecycle base class, checks its constructor
 * arguments for null and exposes the binding through getBinding, while item binding only validates
 * its argument.
 */
package app.core;

import androidx.databinding.ViewDataBinding;

/**
 * Its own state is just the binding reference passed in at construction.
 */
public final class BindingHolder2 extends BindingLifecycleObserver {
    /**
     * Same object that is handed to the superclass constructor; it is set once and returned by
     * getBinding.
     */
    public final ViewDataBinding binding;

    public BindingHolder2(ViewDataBinding viewDataBinding, androidx.fragment.app.FragmentManager host) {
        // Java requires the super call to come first, so the base class receives both arguments
        // before either null check below runs.
        super(viewDataBinding, host);
        // Assembles a label string at runtime from XOR'd char values; it is interned and passed
        // with the binding to the non-null check.
        char[] chars = new char[7];
        chars[5] = (char) (0x34c9 ^ 0x34a7);
        chars[0] = (char) (chars[5] ^ 12);
        chars[1] = (char) (chars[5] ^ 7);
        chars[3] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[4] ^ 14);
        chars[2] = (char) (chars[0] ^ 12);
        Checks.requireNonNullParam(viewDataBinding, new String(chars).intern());
        // A second label, built the same way, goes with the check on host.
        char[] chars1 = new char[15];
        chars1[7] = (char) (0x4392 ^ 0x43e6);
        chars1[4] = (char) (chars1[7] ^ 25);
        chars1[2] = (char) (chars1[7] ^ 21);
        chars1[11] = (char) (chars1[4] ^ 12);
        chars1[10] = (char) (chars1[11] ^ 15);
        chars1[8] = (char) (chars1[7] ^ 57);
        chars1[6] = (char) (chars1[10] ^ 0);
        chars1[12] = (char) (chars1[11] ^ 6);
        chars1[1] = (char) (chars1[2] ^ 19);
        chars1[13] = (char) (chars1[6] ^ 11);
        chars1[14] = (char) (chars1[7] ^ 6);
        chars1[3] = (char) (chars1[2] ^ 6);
        chars1[5] = (char) (chars1[14] ^ 23);
        chars1[0] = (char) (chars1[1] ^ 20);
        chars1[9] = (char) (chars1[5] ^ 4);
        Checks.requireNonNullParam(host, new String(chars1).intern());
        // Reached only when both checks return normally, so binding is not stored until both
        // arguments have been checked.
        this.binding = viewDataBinding;
    }

    @Override // app.core.BindingLifecycleObserver
    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    // Nothing to bind here beyond the parameter check.
    @Override // app.core.BindingLifecycleObserver
    public final void bindItem(IndexedSource indexedSource) {
        // The label is built the same way, and the check is the method's only effect, so any
        // non-null indexedSource is accepted and otherwise left unused.
        char[] chars = new char[7];
        chars[3] = (char) (0xffffe6c1 ^ 0xffffe6b5);
        chars[0] = (char) (23 ^ chars[3]);
        chars[1] = (char) (12 ^ chars[0]);
        chars[6] = (char) (0 ^ chars[3]);
        chars[4] = (char) (10 ^ chars[1]);
        chars[5] = (char) (1 ^ chars[1]);
        chars[2] = (char) (26 ^ chars[6]);
        Checks.requireNonNullParam(indexedSource, new String(chars).intern());
    }
}
