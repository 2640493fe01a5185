package app.core;

import android.view.View;

/**
 * Note row (SpecHolder) that the depot screen shows while its progress controller is enabled; its
 * content comes from the layout, so binding leaves the view as it is.
 */
public final class StatusNoteViewHolder extends BaseViewHolder {
    public StatusNoteViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(SessionSource2 item) {
    }
}
