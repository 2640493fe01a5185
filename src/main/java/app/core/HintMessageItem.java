/*
 * A display item for a hint message whose state object is created lazily from this item through a
 * codec. The layout and the context both read the same lazy value. Matching uses two different
 * tests: object equality for accepts, and RequestKey.Helpers for rejects.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class HintMessageItem implements DisplayItem
{
    public final StoreViewModelProvider<DepotBinder> hints;
    public final ViewModelResolver context;
    public final LazyImpl model;

    public HintMessageItem(ViewModelResolver cxt, ItemMenuModel hs)
    {
        this.hints = hs;
        this.context = cxt;
        // The getter receives this item before construction finishes. getIndex and getContext both
        // read the resulting lazy value.
        model = FintsCodec.createDefaultCodec(new LazyServiceGetter(this));
    }

    @Override
    public int getIndex()
    {
        // The antares layout is used whenever the binder is expanded; otherwise the plain hint
        // layout is used.
        boolean expanded = ((DepotBinder) model.getValue()).expanded;
        return expanded ? R.layout.hint_message_antares : R.layout.hint_message;
    }

    @Override
    public String getName()
    {
        return RequestKey.Helpers.toStringValue(this);
    }

    @Override
    public StateHolder getContext()
    {
        // The same object that getIndex inspects for its expanded flag.
        return (DepotBinder) model.getValue();
    }

    @Override
    public boolean accepts(Object o)
    {
        // No equals override appears here, so this is reference identity inherited from Object.
        return equals(o);
    }

    @Override
    public boolean rejects(Object o)
    {
        return RequestKey.Helpers.isEqual(this, o);
    }

}
