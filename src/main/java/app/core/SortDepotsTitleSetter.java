/*
 * Callback that sets a BannerItem2's label to the sort-depots settings title string, read through
 * the held loader's transformer.
 */
package app.core;

public final class SortDepotsTitleSetter extends Lambda implements Transformer {
    public final ItemsLoader loader;

    public SortDepotsTitleSetter(ItemsLoader loader) {
        super(1);
        this.loader = loader;
    }

    @Override
    public final Object transform(Object obj) {
        BannerItem2 bannerItem2 = (BannerItem2) obj;
        // The string is read on each call, so the label follows the resources current at that
        // moment.
        bannerItem2.label = this.loader.transformer.getString(com.jaldavik.mobile.android.invest.R.string.settings_sort_depots_title);
        return Defaults2.INSTANCE;
    }
}
