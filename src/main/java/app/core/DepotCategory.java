package app.core;

/**
 * View types of the depot list (ItemListAdapter). An item's getIndex() is the ordinal of its
 * category, so the order of the constants is the view-type numbering: PRICE_BREAKDOWN is 0 and
 * ITEM is 10 (ItemListAdapter.isDefaultLayout relies on 0, 2, 5, 6 and 10). Each constant names
 * the row layout to inflate and the factory that builds the holder from the inflated binding, the
 * host fragment manager and the sheet callbacks.
 */
public enum DepotCategory {
    /** Portfolio header with the price breakdown (CategoryItem). */
    PRICE_BREAKDOWN(com.jaldavik.mobile.android.invest.R.layout.view_holder_portfolio_header, CardFactory.INSTANCE),
    /** Banner group (ItemGroup). */
    L(com.jaldavik.mobile.android.invest.R.layout.view_holder_portfolio_device_identification, HeaderFactory.INSTANCE),
    /** Title with the draft count (TypedIntValue). */
    INTEGER(com.jaldavik.mobile.android.invest.R.layout.view_holder_portfolio_title, ToolbarFactory.INSTANCE),
    /** One depot row (RowItem). */
    ROW(com.jaldavik.mobile.android.invest.R.layout.view_holder_portfolio_depot, DetailFactory.INSTANCE),
    /** Depot type entry (DepotTypeHolder). */
    DEPOT_TYPE(com.jaldavik.mobile.android.invest.R.layout.view_holder_portfolio_depot_type, MenuFactory.INSTANCE),
    /** Add-depot card (ErrorItem). */
    EMPTY_DEPOTS(com.jaldavik.mobile.android.invest.R.layout.view_holder_portfolio_add_depot, ThumbnailFactory.INSTANCE),
    /** Reload state (StateItem). */
    S(com.jaldavik.mobile.android.invest.R.layout.view_holder_portfolio_state, ChipFactory.INSTANCE),
    /** Divider line (TypedValue2, DepotLoadAction's divider). */
    R(com.jaldavik.mobile.android.invest.R.layout.view_holder_portfolio_divider, SummaryFactory.INSTANCE),
    /** Observable state (ObservableEnum). */
    O(com.jaldavik.mobile.android.invest.R.layout.view_holder_portfolio_observable, FooterFactory.INSTANCE),
    /** Bank contact carousel (CarouselItem). */
    CAROUSEL(com.jaldavik.mobile.android.invest.R.layout.view_holder_portfolio_value, ProfileBinderFactory.INSTANCE),
    /** Closing row of the list (TypedItem). */
    ITEM(com.jaldavik.mobile.android.invest.R.layout.view_holder_portfolio_footer, ListItemFactory.INSTANCE);

    public final int layoutId;

    public final TriFunction holderFactory;

    DepotCategory(int layoutId, TriFunction holderFactory) {
        this.layoutId = layoutId;
        this.holderFactory = holderFactory;
    }
}
