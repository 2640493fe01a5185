package app.core;

import com.jaldavik.mobile.android.invest.R;

/**
 * Row kinds of ItemAdapter. The order mirrors Schema: a Describable's describe().ordinal() is the
 * view type and selects the constant here by ordinal.
 */
public enum ItemType {
    CONSULTANT_DETAILS(R.layout.view_holder_contact_contacting, ContactViewHolder::new),
    PHONE_NUMBERS(R.layout.view_holder_contact_phonenumbers, (view, host) -> new PhoneNumbersViewHolder(view));

    public final int layoutId;
    public final ItemHolderFactory holderFactory;

    ItemType(int layoutId, ItemHolderFactory holderFactory) {
        this.layoutId = layoutId;
        this.holderFactory = holderFactory;
    }
}
