/*
 * Screen item that pairs the plain navigator fragment layout with a lazily created navigator. The
 * constructor wraps viewModelResolver and request in a LazyScopeResolver2 and hands it to
 * FintsCodec.createDefaultCodec. getContext forces that lazy value on its first call. Naming and
 * the rejects check go through RequestKey.Helpers, while accepts relies on this object's own
 * equals.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class PlainScreenNavigation implements AdapterItem {

    public PlainScreenNavigation(ViewModelResolver viewModelResolver, RequestHolder request) {

        LazyImpl lazy = FintsCodec.createDefaultCodec(new LazyScopeResolver2(viewModelResolver, request));
        this.navigatorLazy = lazy;
    }

    public final LazyImpl navigatorLazy;

    @Override
    public final int getIndex() {
        return R.layout.shared_ui_navigator_plain_fragment_screen;
    }

    @Override
    public final StateHolder getContext() {
        // The lazy value must be an EventDispatcher2, or this cast throws ClassCastException when
        // the navigator is first requested.
        return (EventDispatcher2) navigatorLazy.getValue();
    }

    @Override
    public final String getName() {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public final boolean accepts(Object other) {
        return equals(other);
    }

    @Override public final boolean rejects(Object obj) {
        return RequestKey.Helpers.isEqual(this, obj);
    }
}
