package app.core;

import com.jaldavik.mobile.android.core.vka.dao.VkaBannerData;

import java.util.List;

/**
 * Portfolio row with the VKA promotion banners (view type DepotCategory.O).
 */
public final class PromotionItem implements IndexedSource {
    public final List<VkaBannerData> banners;
    public final DepotCategory type = DepotCategory.O;

    public PromotionItem(List<VkaBannerData> banners) {
        this.banners = banners;
    }

    @Override
    public final int getIndex() {
        return this.type.ordinal();
    }

    @Override
    public final boolean accepts(Object obj) {
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }
}
