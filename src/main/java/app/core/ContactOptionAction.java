package app.core;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Click on one contact option row of the contact card: opens the option's link (a phone number,
 * mail address or web address) with the context of the card the row was added to. The depot, the
 * holder, the option's label and the contact data are kept with it as they were when the row was
 * built.
 */
public final class ContactOptionAction extends Lambda implements ResultTask {
    public final LinearLayout container;
    public final String value;
    public final Invoice invoice;
    public final ContactViewHolder holder;
    public final String label;
    public final String contactData;

    public ContactOptionAction(LinearLayout container, String value, Invoice invoice, ContactViewHolder holder, String label, String contactData) {
        super(0);
        this.container = container;
        this.value = value;
        this.invoice = invoice;
        this.holder = holder;
        this.label = label;
        this.contactData = contactData;
    }

    @Override
    public final Object invoke() {
        Context context = container.getContext();
        Checks.checkNotNull(context);
        SecurityHelper.openUrl(context, value);
        return Defaults2.INSTANCE;
    }
}
