package app.core;

import android.view.View;

/**
 * Hands a click on to a one-argument action, with the clicked view as its argument.
 */
public final class ClickDispatcher8 implements View.OnClickListener {
    public final Transformer action;
    public final int variant;

    public ClickDispatcher8(Transformer action, int variant) {
        this.action = action;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        action.transform(view);
    }
}
