package app.core;

/**
 * The portfolio's promotion row: shown while the VKA service has promotion banners for the user.
 */
public final class PromotionProvider {
    public final VkaDataSource vka;

    public PromotionProvider(VkaDataSource vka) {
        this.vka = vka;
    }

    public final boolean isPromotionEnabled() {
        return !this.vka.getBanners().isEmpty();
    }

    public final IndexedSource createItem() {
        return new PromotionItem(this.vka.getBanners());
    }
}
