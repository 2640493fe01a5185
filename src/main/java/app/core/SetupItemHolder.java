/*
 * View holder for setup list rows. Only ErrorItem rows are handled. For those, it picks a title
 * string by the item's empty flag, sets it on the add-depot title view inside the binding root,
 * and attaches a new AddNewDepotClickListener to that root. Items of any other type leave the view
 * unchanged.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

public final class SetupItemHolder extends BindingLifecycleObserver
{

    public final ViewDataBinding binding;

    public SetupItemHolder(final ViewDataBinding viewDataBinding,
            final androidx.fragment.app.FragmentManager lifecycleOwner)
    {
        super(viewDataBinding, lifecycleOwner);
        // Kept here as well as in the superclass so getBinding can return it directly.
        this.binding = viewDataBinding;
    }

    @Override
    public final ViewDataBinding getBinding()
    {
        return this.binding;
    }

    @Override
    public final void bindItem(final IndexedSource item)
    {
        char[] cs = new char[7];
        cs[6] = (char) (0x5cfe ^ 0x5c8a);
        cs[4] = (char) (cs[6] ^ 0x11);
        cs[1] = (char) (cs[6] ^ 0x1b);
        cs[2] = (char) (cs[4] ^ 0xb);
        cs[3] = (char) (cs[2] ^ 0x1a);
        cs[0] = (char) (cs[3] ^ 0x17);
        cs[5] = (char) (cs[3] ^ 0x1a);
        // The item is checked for null before the type test.
        Checks.requireNonNullParam(item, new String(cs).intern());

        if (item instanceof ErrorItem) {
            // An empty ErrorItem selects portfolio_depot_setup_add_new_empty, and otherwise the
            // plain add_new text is used.
            final int textResourceId = ((ErrorItem) item).empty
                            ? R.string.portfolio_depot_setup_add_new_empty
                            : R.string.portfolio_depot_setup_add_new;

            final ViewDataBinding binding = this.binding;
            final View addDepotItem = binding.getRoot();
            char[] cs1 = new char[12];
            cs1[8] = (char) (0xffffa864 ^ 0xffffa84a);
            cs1[7] = (char) (cs1[8] ^ 6);
            cs1[2] = (char) (cs1[8] ^ 0x5a);
            cs1[5] = (char) (cs1[2] ^ 0x1b);
            cs1[3] = (char) (cs1[7] ^ 0x7a);
            cs1[4] = (char) (cs1[2] ^ 0x1b);
            cs1[10] = (char) (cs1[2] ^ 0x5a);
            cs1[0] = (char) (cs1[5] ^ 8);
            cs1[1] = (char) (cs1[4] ^ 0xa);
            cs1[6] = (char) (cs1[7] ^ 0x5c);
            cs1[9] = (char) (cs1[3] ^ 0x7c);
            cs1[11] = (char) (cs1[0] ^ 0x4e);
            // The same label serves both root checks below.
            final String rootName = new String(cs1).intern();
            Checks.checkNotNullNamed(addDepotItem, rootName);

            // The root layout must contain this id, because a missing view makes findViewById
            // return null and setText would then throw NullPointerException.
            final TextView titleTextView = addDepotItem
                            .findViewById(R.id.myPortfolio_actionCard_addDepot_title);
            titleTextView.setText(textResourceId);

            final View buttonRoot = binding.getRoot();
            Checks.checkNotNullNamed(buttonRoot, rootName);
            // View.setOnClickListener replaces any earlier listener, so rebinding leaves one
            // listener rather than stacking several.
            buttonRoot.setOnClickListener( new AddNewDepotClickListener());
        }
    }
}
