/*
 * View holder that, when bound to a LazyInitializer item, hands the view's existing data binding a
 * LazyInitAction wrapping that item; other items are ignored.
 */
package app.core;

import android.view.View;

public final class ViewActionBinder extends BaseViewHolder {

    public final View view;

    public ViewActionBinder(View view) {
        // super(view) runs first, so the non-null check on view happens after view has been passed
        // to the base holder.
        super(view);
        char[] cs = new char[4];
        cs[2] = (char) (0xffffa12f ^ 0xffffa14a);
        cs[0] = (char) (cs[2] ^ 0x13);
        cs[1] = (char) (cs[2] ^ 0xc);
        cs[3] = (char) (cs[2] ^ 0x12);
        //noinspection ConstantConditions
        Checks.requireNonNullParam(view, new String(cs).intern());
        this.view = view;
    }

    @Override
    public final void bind(SessionSource2 item) {
        if (item instanceof LazyInitializer) {
            PrimaryButtonBinding binding =
                    (PrimaryButtonBinding) androidx.databinding.DataBindingUtil.getBinding(view);
            if (binding != null) {
                binding.bindState(new LazyInitAction(item));
            }
        }
    }
}
