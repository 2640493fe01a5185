package app.core;

/**
 * Portfolio row with the bank-contact pager: the row holder (DepotBindingObserver in mode 0, view
 * type DepotCategory.CAROUSEL) sets the pager up on the row's root view on every bind.
 */
public final class CarouselItem implements IndexedSource {
    public final BankContactPagerAdapter adapter;
    public final DepotCategory type = DepotCategory.CAROUSEL;

    public CarouselItem(BankContactPagerAdapter adapter) {
        this.adapter = adapter;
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
