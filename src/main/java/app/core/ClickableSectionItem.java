/*
 * Provides a list item bound to the shared clickable-section layout, whose content object is built
 * from the given title resolver and click-action provider and is returned by getContext as a
 * CloseAction.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class ClickableSectionItem implements SessionListener2 {
    public final LazyImpl lazyContent;

    public ClickableSectionItem(ViewModelResolver title, StoreViewModelProvider<CloseAction> onClick) {
        this.lazyContent = FintsCodec.createDefaultCodec(new LazyServiceProvider(title, onClick));
    }

    @Override
    public final int getIndex() {
        return R.layout.shared_ui_clickable_section;
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final StateHolder getContext() {
        // The cast assumes the value held by lazyContent is a CloseAction; any other type fails
        // here with a ClassCastException.
        return (CloseAction)this.lazyContent.getValue();
    }

    @Override
    public final boolean accepts(Object other) {
        return this.equals(other);
    }

    @Override
    public final boolean rejects(Object other) {
        return RequestKey.Helpers.isEqual(this, other);
    }
}
