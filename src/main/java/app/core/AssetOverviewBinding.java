/*
 * Fills an asset overview from a Binding item. bind finds the data binding already attached to the
 * root view, gives it two callbacks wrapped from the item, then builds an AccountSnapshot and
 * passes it to the AssetView found under the root. The three static helpers return fixed character
 * arrays used as names for the null checks. Each one seeds a single cell from a constant XORed
 * with the caller's argument, so the resulting text depends on the exact argument passed.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;

public final class AssetOverviewBinding extends BaseViewBinding {
    /**
     * This binding is set at construction and returned by getBinding; bind reads its root view
     * twice, once for the data binding lookup and once for the AssetView.
     */
    public final ViewDataBinding rootBinding;

    /**
     * Both arguments go through the parameter check, under names built from character codes,
     * before the field is assigned; the fragment manager is passed only to the superclass.
     */
    public AssetOverviewBinding(ViewDataBinding rootBinding, androidx.fragment.app.FragmentManager fragment) {
        super(rootBinding, fragment);
        char[] arr = new char[7];
        arr[4] = (char)(0x4f7e ^ 0x4f17);
        arr[2] = (char)(arr[4] ^ 7);
        arr[0] = (char)(arr[4] ^ 11);
        arr[6] = (char)(arr[2] ^ 9);
        arr[1] = (char)(arr[0] ^ 11);
        arr[3] = (char)(arr[1] ^ 13);
        arr[5] = (char)(arr[0] ^ 12);
        String builtString = new String(arr).intern();
        Checks.requireNonNullParam(rootBinding, builtString);
        char[] arr2 = new char[15];
        arr2[13] = (char)(0xffff9dc4 ^ 0xffff9da1);
        arr2[2] = (char)(arr2[13] ^ 4);
        arr2[9] = (char)(arr2[2] ^ 0);
        arr2[11] = (char)(arr2[9] ^ 0);
        arr2[1] = (char)(arr2[11] ^ 19);
        arr2[7] = (char)(arr2[2] ^ 21);
        arr2[6] = (char)(arr2[11] ^ 15);
        arr2[12] = (char)(arr2[1] ^ 21);
        arr2[8] = (char)(arr2[1] ^ 63);
        arr2[0] = (char)(arr2[11] ^ 7);
        arr2[3] = (char)(arr2[6] ^ 9);
        arr2[5] = (char)(arr2[1] ^ 23);
        arr2[10] = (char)(arr2[3] ^ 9);
        arr2[4] = (char)(arr2[6] ^ 3);
        arr2[14] = (char)(arr2[5] ^ 23);
        String builtString2 = new String(arr2).intern();
        Checks.requireNonNullParam(fragment, builtString2);
        this.rootBinding = rootBinding;
    }

    /**
     * Cell 0 depends on baseShift, and each later cell is XORed from a cell already filled above
     * it, so reordering these lines would read a cell that is still zero.
     */
    private static char[] buildKeyChars(int baseShift) {
        char[] arr = new char[6];
        arr[0] = (char)(13365 ^ baseShift);
        arr[4] = (char)(arr[0] ^ 79);
        arr[2] = (char)(arr[0] ^ 84);
        arr[5] = (char)(arr[2] ^ 86);
        arr[3] = (char)(arr[0] ^ 85);
        arr[1] = (char)(arr[0] ^ 72);
        return arr;
    }

    private static char[] buildTagChars(int baseShift) {
        char[] arr = new char[12];
        arr[10] = (char)(55390 ^ baseShift);
        arr[2] = (char)(arr[10] ^ 90);
        arr[1] = (char)(arr[10] ^ 75);
        arr[4] = (char)(arr[1] ^ 10);
        arr[7] = (char)(arr[1] ^ 77);
        arr[6] = (char)(arr[4] ^ 27);
        arr[5] = (char)(arr[2] ^ 27);
        arr[11] = (char)(arr[10] ^ 7);
        arr[0] = (char)(arr[6] ^ 19);
        arr[8] = (char)(arr[2] ^ 90);
        arr[9] = (char)(arr[0] ^ 73);
        arr[3] = (char)(arr[6] ^ 38);
        return arr;
    }

    private static char[] buildLabelChars(int baseShift) {
        char[] arr = new char[4];
        arr[3] = (char)(0xffffe354 ^ baseShift);
        arr[0] = (char)(arr[3] ^ 4);
        arr[2] = (char)(arr[3] ^ 8);
        arr[1] = (char)(arr[3] ^ 25);
        return arr;
    }

    @Override
    public final ViewDataBinding getBinding() {
        return rootBinding;
    }

    @Override
    public final void bind(Versioned item) {
        char[] labelChars = buildLabelChars(801448658 + 1044824169 - 2);
        String labelStr = new String(labelChars).intern();
        Checks.requireNonNullParam(item, labelStr);
        // Items of any other type are ignored, so a non-Binding item leaves the views as they
        // were.
        if (!(item instanceof Binding)) {
            return;
        }
        ViewDataBinding binding = this.rootBinding;
        View rootView = binding.getRoot();
        char[] tagChars = buildTagChars(44 - 405459775 ^ 0xca66f49d);
        String tagStr = new String(tagChars).intern();
        Checks.checkNotNullNamed(rootView, tagStr);
        // DataBindingUtil.getBinding returns null when no data binding is associated with the
        // view; the callback wiring is then skipped, but the AssetView below is still bound.
        AssetDetailBinding4 holderBinding = (AssetDetailBinding4) androidx.databinding.DataBindingUtil.getBinding(rootView);
        if (holderBinding != null) {
            Binding bindingItem = (Binding) item;
            // byName is wrapped in a StringCallbackAdapter for setTotals and byKey in a
            // ConsumerAdapter for setItem; a single check name, built once, serves both checks.
            Transformer<String, Defaults2> titleFn = bindingItem.byName;
            char[] keyChars1 = buildKeyChars(710344295 - -429798859 - 41);
            String keyStr1 = new String(keyChars1).intern();
            Checks.requireNonNullParam(titleFn, keyStr1);
            holderBinding.setTotals(new StringCallbackAdapter(titleFn));
            Transformer<Descriptor3, Defaults2> clickHandler = bindingItem.byKey;
            Checks.requireNonNullParam(clickHandler, keyStr1);
            holderBinding.setItem(new ConsumerAdapter(clickHandler));
        }
        Binding src = (Binding) item;
        // The snapshot copies parent, source, items and labels from the item and fills the other
        // slots with fixed values: true, null, the shared empty list and false.
        AccountSnapshot model = new AccountSnapshot(
            src.parent,
            src.source,
            src.items,
            true,
            null,
            EmptyList.INSTANCE,
            src.labels,
            false
        );
        View holder = binding.getRoot();
        Checks.checkNotNullNamed(holder, tagStr);
        // The cast assumes the view with id asset_detail_holder_overview_root is an AssetView; any
        // other view type there raises ClassCastException.
        AssetView assetView = (AssetView) holder.findViewById(R.id.asset_detail_holder_overview_root);
        assetView.bind(model, true);
    }
}
