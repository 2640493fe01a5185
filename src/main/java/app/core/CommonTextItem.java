/*
 * Provides a UI item that uses the common text layout and gets its state lazily. The constructor
 * wraps the resolver and factory in a ViewModelLazy and passes it to
 * FintsCodec.createDefaultCodec, and getContext reads the value through that holder.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class CommonTextItem implements ScopeMarker {
    public final LazyImpl lazyPresenter;

    public CommonTextItem(ViewModelResolver arg, WrappedFormFactory arg2) {
        this.lazyPresenter = FintsCodec.createDefaultCodec(new ViewModelLazy(arg, arg2));
    }

    @Override
    public final int getIndex() {
        return R.layout.common_ui_text;
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final StateHolder getContext() {
        // The stored value must be a WrappedForm; any other type throws ClassCastException
        // on every call.
        return (WrappedForm) this.lazyPresenter.getValue();
    }

    @Override
    public final boolean accepts(Object arg) {
        // CommonTextItem does not override equals, so this uses Object identity and accepts only
        // this same instance.
        return this.equals(arg);
    }

    @Override
    public final boolean rejects(Object arg) {
        return RequestKey.Helpers.isEqual(this, arg);
    }
}
