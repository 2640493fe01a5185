package app.core;

import android.view.View;

/**
 * Title row above the contact action of the depot screen; its text comes from the layout, so
 * binding leaves the view as it is.
 */
public final class ContactTitleViewHolder extends BaseViewHolder {
    public ContactTitleViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(SessionSource2 item) {
    }
}
