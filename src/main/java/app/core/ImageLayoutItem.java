/*
 * A list item that shows the image layout. Its view model is created lazily by a codec from the
 * scope resolver and the request arguments. Every accessor that needs the view model reads the
 * same lazy delegate, so the model is shared by all of them.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class ImageLayoutItem implements Toggleable2 {
    public final LazyImpl delegate;

    public ImageLayoutItem(final ViewModelResolver scopeResolver, final Request args) {
        super();
        delegate = FintsCodec.createDefaultCodec(new ServiceProvider3(scopeResolver, args));
    }

    @Override
    public final boolean accepts(Object other) {
        return equals(other);
    }

    @Override
    public final boolean rejects(Object other) {
        // Unlike accepts, this check goes through the RequestKey helpers rather than this object's
        // own equals.
        return RequestKey.Helpers.isEqual(this, other);
    }

    @Override
    public final int getIndex() {
        return R.layout.core_common_ui_image;
    }

    @Override
    public final StateHolder getContext() {
        return (ImageItemViewModel) delegate.getValue();
    }

    @Override
    public final boolean isReady() {
        // The item counts as ready when the view model's item delegate reports itself closed.
        return ((ImageItemViewModel) delegate.getValue()).itemDelegate.isClosed();
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final Dimensions transform(Dimensions dimensions) {
        ImageItemViewModel viewModel = (ImageItemViewModel) delegate.getValue();
        return viewModel.itemDelegate.transform(dimensions);
    }
}
