package app.core;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Builds the layout manager TouchHelperBinder.bind sets for an orientation other than 0 (which
 * gets a vertical LinearLayoutManager): a horizontal LinearLayoutManager for the list's context.
 */
public final class LayoutManagerFactory extends Lambda implements ResultTask {
    public final Context context;

    public LayoutManagerFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
    }
}
