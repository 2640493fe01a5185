package app.core;

import com.jaldavik.mobile.android.invest.R;

/**
 * View types of the asset detail list. A row's view type is its constant's ordinal; each constant
 * names the layout to inflate and the factory that builds the view holder from the inflated
 * binding, the fragment manager, the depot handler and the event sink.
 */
public enum BankCodeState {
    /** Asset overview (Binding items). */
    K(R.layout.view_holder_asset_detail_overview, BindingFactoryA.INSTANCE),
    /** Price alarm / payments section (BankCodeHolder items). */
    BANK_CODE(R.layout.view_holder_asset_payments, BindingFactoryB.INSTANCE),
    /** Savings plans (AuthStateHolder items). */
    M(R.layout.view_holder_asset_detail_savings_plans, BindingFactoryC.INSTANCE),
    /** Chart web view (StatusHolder2 items). */
    LINK_ITEM(R.layout.view_holder_asset_detail_chart, BindingFactoryD.INSTANCE),
    /** Asset details card (StatusHolder items). */
    O(R.layout.view_holder_asset_detail_details, BindingFactoryE.INSTANCE),
    /** Bank contact section (AccessStateHolder items). */
    DEFAULT(R.layout.view_holder_asset_detail_contact, BindingFactoryF.INSTANCE),
    /** Sub-positions of a depot asset (DepotAssetItem). */
    SUBITEMS(R.layout.view_holder_asset_detail_subitems, BindingFactoryG.INSTANCE),
    /** One depot position with its sub-items (DepotPositionItem). */
    DEPOT_POSITION(R.layout.view_holder_asset_detail_subitems, BindingFactoryH.INSTANCE);

    public final int layoutId;
    public final QuadFunction<Object, Object, Object, Object, Object> factory;

    BankCodeState(int layoutId, QuadFunction factory) {
        this.layoutId = layoutId;
        this.factory = factory;
    }
}
