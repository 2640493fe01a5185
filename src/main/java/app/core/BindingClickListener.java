package app.core;

import android.view.View;

/**
 * Click listener that a data binding installs on a view: it reports the click to the binding with
 * the view's source id.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final Callback callback;
    public final int sourceId;

    public BindingClickListener(Callback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.callback.onCallback(this.sourceId);
    }

    /**
     * The binding that handles the clicks of its views.
     */
    public interface Callback {
        void onCallback(int sourceId);
    }
}
