package app.core;

import android.view.View;

/**
 * Action row (ValueHolder) that the depot screen shows while its progress controller is enabled:
 * a tap runs the row's ActionInvoker3.
 */
public final class StatusActionViewHolder extends BaseViewHolder {
    public final View view;

    public StatusActionViewHolder(View view) {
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
