/*
 * Binds list items to a data-binding layout, with the constructor's mode choosing between two
 * behaviours. Mode 0 hands the binding's root view to a SerialKindHolder's owner or to a
 * CarouselItem's adapter. Any other mode writes a count of excluded depots into the title of an
 * AbstractTitleBinding. The generic bindItem casts its argument and forwards to the typed
 * overload. getRootView supplies the view that both branches work on.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import java.util.Arrays;

public final class DepotBindingObserver extends BindingLifecycleObserver {
    public final ViewDataBinding binding14;
    /**
     * A value of 0 selects the attach and setup behaviour, and every other value selects the
     * title-count behaviour.
     */
    public final int mode;

    public DepotBindingObserver(ViewDataBinding viewDataBinding, androidx.fragment.app.FragmentManager host, int i) {
        // The superclass receives both arguments before the null checks below run.
        super(viewDataBinding, host);
        this.mode = i;
        // Parameter labels for the null checks are assembled from char arrays: the longer one is
        // for host and the shorter one for the binding.
        char[] cArr2 = new char[15];
        cArr2[4] = (char) (0x2f39 ^ 0x2f54);
        cArr2[1] = (char) (cArr2[4] ^ 31);
        cArr2[14] = (char) (cArr2[4] ^ 31);
        cArr2[5] = (char) (cArr2[1] ^ 23);
        cArr2[12] = (char) (cArr2[14] ^ 21);
        cArr2[9] = (char) (cArr2[14] ^ 19);
        cArr2[10] = (char) (cArr2[4] ^ 3);
        cArr2[0] = (char) (cArr2[10] ^ 8);
        cArr2[13] = (char) (cArr2[14] ^ 23);
        cArr2[6] = (char) (cArr2[9] ^ 15);
        cArr2[8] = (char) (cArr2[1] ^ 63);
        cArr2[11] = (char) (cArr2[5] ^ 4);
        cArr2[3] = (char) (cArr2[1] ^ 21);
        cArr2[2] = (char) (cArr2[3] ^ 6);
        cArr2[7] = (char) (cArr2[13] ^ 17);
        String str = new String(cArr2).intern();
        char[] cArr3 = new char[7];
        cArr3[4] = (char) (0x572 ^ 0x51b);
        cArr3[5] = (char) (cArr3[4] ^ 7);
        cArr3[0] = (char) (cArr3[4] ^ 11);
        cArr3[3] = (char) (cArr3[0] ^ 6);
        cArr3[2] = (char) (cArr3[0] ^ 12);
        cArr3[6] = (char) (cArr3[3] ^ 3);
        cArr3[1] = (char) (cArr3[2] ^ 7);
        String str2 = new String(cArr3).intern();
        // Both branches run the same checks and store the same binding, so mode has no effect on
        // construction.
        if (i != 1) {
            Checks.requireNonNullParam(viewDataBinding, str2);
            Checks.requireNonNullParam(host, str);
            this.binding14 = viewDataBinding;
            return;
        }
        Checks.requireNonNullParam(viewDataBinding, str2);
        Checks.requireNonNullParam(host, str);
        this.binding14 = viewDataBinding;
    }

    @Override
    public final void bindItem(IndexedSource ss) {
        // Both cases cast to ValueMatcher2, so any source that is not a ValueMatcher2 throws
        // ClassCastException before the typed overload runs.
        switch (this.mode) {
            case 0:
                bindItem((ValueMatcher2) ss);
                return;
            default:
                bindItem((ValueMatcher2) ss);
                return;
        }
    }

    @Override
    public final ViewDataBinding getBinding() {
        return this.binding14;
    }

    @Override
    public final void bindItem(ValueMatcher2 item) {
        // The label used by the null check on item in both modes is built here.
        char[] cArr = new char[7];
        cArr[2] = (char) (0x42b1 ^ 0x42df);
        cArr[0] = (char) (cArr[2] ^ 13);
        cArr[6] = (char) (cArr[0] ^ 23);
        cArr[4] = (char) (cArr[2] ^ 11);
        cArr[1] = (char) (cArr[6] ^ 27);
        cArr[5] = (char) (cArr[4] ^ 11);
        cArr[3] = (char) (cArr[0] ^ 23);
        String str = new String(cArr).intern();
        switch (this.mode) {
            case 0:
                Checks.requireNonNullParam(item, str);
                // SerialKindHolder is tested first, so an item that is both kinds is only attached
                // and never passed to the carousel setup.
                if (item instanceof SerialKindHolder) {
                    ((SerialKindHolder) item).owner.attach(getRootView());
                    return;
                }
                if (item instanceof CarouselItem) {
                    ((CarouselItem) item).adapter.setupViews(getRootView());
                }
                return;
            default:
                Checks.requireNonNullParam(item, str);
                // In this mode only TypedIntValue items are handled, and every other item is
                // ignored.
                if (item instanceof TypedIntValue) {
                    ViewDataBinding viewDataBinding = this.binding14;
                    // When the binding is not an AbstractTitleBinding, the item is dropped without
                    // any change to the view.
                    AbstractTitleBinding abstractTitleBinding = viewDataBinding instanceof AbstractTitleBinding ? (AbstractTitleBinding) viewDataBinding : null;
                    if (abstractTitleBinding != null) {
                        Integer num = ((TypedIntValue) item).value;
                        // A null or non-positive count skips this block and goes to the hide path
                        // below, so the title appears only for a count of at least 1.
                        if (num != null && num.intValue() > 0) {
                            abstractTitleBinding.titleView.setVisibility(View.VISIBLE);
                            int iIntValue = num.intValue();
                            char[] cArr2 = new char[14];
                            cArr2[12] = (char) (0x3eb5 ^ 0x3e9b);
                            cArr2[6] = (char) (cArr2[12] ^ 71);
                            cArr2[13] = (char) (cArr2[6] ^ 64);
                            cArr2[3] = (char) (cArr2[13] ^ 122);
                            cArr2[7] = (char) (cArr2[6] ^ 7);
                            cArr2[8] = (char) (cArr2[13] ^ 78);
                            cArr2[10] = (char) (cArr2[13] ^ 7);
                            cArr2[5] = (char) (cArr2[10] ^ 92);
                            cArr2[11] = (char) (cArr2[7] ^ 64);
                            cArr2[9] = (char) (cArr2[3] ^ 123);
                            cArr2[4] = (char) (cArr2[7] ^ 26);
                            cArr2[2] = (char) (cArr2[5] ^ 6);
                            cArr2[1] = (char) (cArr2[11] ^ 75);
                            cArr2[0] = (char) (cArr2[11] ^ 73);
                            String str2 = new String(cArr2).intern();
                            // The context comes from the bound root view, so string resources
                            // resolve against that view's configuration.
                            Context context = getRootView().getContext();
                            char[] cArr3 = new char[19];
                            cArr3[15] = (char) (0x50d5 ^ 0x50a7);
                            cArr3[16] = (char) (cArr3[15] ^ 21);
                            cArr3[9] = (char) (cArr3[16] ^ 14);
                            cArr3[8] = (char) (cArr3[16] ^ 15);
                            cArr3[10] = (char) (cArr3[9] ^ 26);
                            cArr3[11] = (char) (cArr3[16] ^ 75);
                            cArr3[14] = (char) (cArr3[11] ^ 77);
                            cArr3[4] = (char) (cArr3[14] ^ 0);
                            cArr3[0] = (char) (cArr3[11] ^ 74);
                            cArr3[12] = (char) (cArr3[8] ^ 72);
                            cArr3[2] = (char) (cArr3[15] ^ 0);
                            cArr3[3] = (char) (cArr3[16] ^ 10);
                            cArr3[13] = (char) (cArr3[2] ^ 88);
                            cArr3[7] = (char) (cArr3[15] ^ 6);
                            cArr3[1] = (char) (cArr3[8] ^ 7);
                            cArr3[5] = (char) (cArr3[7] ^ 0);
                            cArr3[6] = (char) (cArr3[7] ^ 92);
                            cArr3[17] = (char) (cArr3[14] ^ 18);
                            cArr3[18] = (char) (cArr3[6] ^ 1);
                            String str3;
                            // Counts above 1 use the plural resource and exactly 1 uses the
                            // singular one; for example, value 3 formats the plural string with 3.
                            if (iIntValue > 1) {
                                String string = context.getString(R.string.portfolio_excluded_depots_summary);
                                Checks.checkNotNullNamed(string, str2);
                                // The copied one-element array is passed as the varargs, so num is
                                // the only format argument.
                                str3 = String.format(string, Arrays.copyOf(new Object[]{num}, 1));
                            } else {
                                String string2 = context.getString(R.string.portfolio_excluded_depots_summary_singular);
                                Checks.checkNotNullNamed(string2, str2);
                                str3 = String.format(string2, Arrays.copyOf(new Object[]{num}, 1));
                            }
                            // The formatted text is checked under its own built label before it
                            // reaches the view.
                            Checks.checkNotNullNamed(str3, new String(cArr3).intern());
                            abstractTitleBinding.titleView.setText(str3);
                            return;
                        }
                        // The title is hidden and its text replaced, so a count from an earlier
                        // bind does not stay in the view.
                        abstractTitleBinding.titleView.setVisibility(View.GONE);
                        TextView textView = abstractTitleBinding.titleView;
                        char[] cArr4 = new char[0];
                        textView.setText(new String(cArr4).intern());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Both modes return the binding's root after a named non-null check; mode 0 uses it as the
     * attach target and the other mode uses it for its Context.
     */
    public final View getRootView() {
        ViewDataBinding viewDataBinding = this.binding14;
        char[] cArr = new char[12];
        cArr[4] = (char) (0xffffe40b ^ 0xffffe464);
        cArr[1] = (char) (cArr[4] ^ 10);
        cArr[2] = (char) (cArr[4] ^ 27);
        cArr[8] = (char) (cArr[2] ^ 90);
        cArr[7] = (char) (cArr[2] ^ 92);
        cArr[3] = (char) (cArr[4] ^ 61);
        cArr[11] = (char) (cArr[3] ^ 123);
        cArr[6] = (char) (cArr[2] ^ 0);
        cArr[5] = (char) (cArr[1] ^ 10);
        cArr[9] = (char) (cArr[5] ^ 65);
        cArr[10] = (char) (cArr[4] ^ 65);
        cArr[0] = (char) (cArr[8] ^ 73);
        String str = new String(cArr).intern();
        switch (this.mode) {
            case 0:
                View rootView = viewDataBinding.getRoot();
                Checks.checkNotNullNamed(rootView, str);
                return rootView;
            default:
                View rootView2 = viewDataBinding.getRoot();
                Checks.checkNotNullNamed(rootView2, str);
                return rootView2;
        }
    }
}
