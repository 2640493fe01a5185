/*
 * A list item that shows the clickable-section layout. Its state is built lazily from a title
 * resolver and a click handler the first time getState reads it. Content equality goes through the
 * shared helper, while isSame falls back to plain equals.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class ClickableSectionItem implements SessionListener2 {
    public final LazyImpl lazyContent;

    public ClickableSectionItem(ViewModelResolver title, ServiceAdapter onClick) {
        this.lazyContent = FintsCodec.createDefaultCodec(new LazyServiceProvider(title, onClick));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.shared_ui_clickable_section;
    }

    @Override
    public final String describe() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final StateHolder getState() {
        // The cast expects the lazy value to be a CloseAction; any other type throws
        // ClassCastException here.
        return (CloseAction)this.lazyContent.getValue();
    }

    @Override
    public final boolean isSame(Object other) {
        return this.equals(other);
    }

    @Override
    public final boolean isEqualTo(Object other) {
        return RequestKey.Helpers.isEqual(this, other);
    }
}
