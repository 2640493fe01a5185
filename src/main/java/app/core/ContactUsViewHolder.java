package app.core;

import android.view.View;

/**
 * Contact-us row of the depot screen: a tap runs the row's ValueHolder action.
 */
public final class ContactUsViewHolder extends BaseViewHolder {
    public final View view;

    public ContactUsViewHolder(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void bind(SessionSource2 item) {
        if (item instanceof ValueHolder) {
            final ActionInvoker3 action = ((ValueHolder) item).provider;
            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.invoke();
                }
            });
        }
    }
}
