package app.core;

import com.jaldavik.mobile.android.invest.R;

/**
 * Row kinds of the depot screen's list: the layout each kind inflates and the factory that builds
 * its holder from (View, NavigationHost). The constants follow ContentType's order, because
 * ContentItemAdapter maps a ContentType ordinal back to this enum.
 */
public enum ContentItemType {
    DEFAULT(R.layout.view_holder_depot_footer, ViewHolderFactoryA.INSTANCE),
    K(R.layout.view_holder_depot_header, ViewHolderFactoryB.INSTANCE),
    M(R.layout.view_holder_depot_asset, ViewHolderFactoryD.INSTANCE),
    T(R.layout.view_holder_depot_no_assets, ViewHolderFactoryJ.INSTANCE),
    BANK_LINKS(R.layout.view_holder_depot_bank_links, ViewHolderFactoryE.INSTANCE),
    SECTION_HEADER(R.layout.view_holder_depot_category, ViewHolderFactoryC.INSTANCE),
    TRADING_ACTIVATION(R.layout.view_holder_depot_trading_activation, ViewHolderFactoryG.INSTANCE),
    CONTACTS(R.layout.view_holder_depot_contacts, ViewHolderFactoryF.INSTANCE),
    STATUS_NOTE(R.layout.view_holder_depot_status_note, ViewHolderFactoryI.INSTANCE),
    STATUS_ACTION(R.layout.view_holder_depot_status_action, ViewHolderFactoryH.INSTANCE);

    public final int layoutId;
    public final rh1 holderFactory;

    ContentItemType(int layoutId, rh1 holderFactory) {
        this.layoutId = layoutId;
        this.holderFactory = holderFactory;
    }
}
