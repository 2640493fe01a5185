/*
 * Takes a number, applies it as a view's bottom padding, and 60 ms later posts a follow-up action
 * for the same view on the main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class BottomPaddingSetter extends Lambda implements Transformer {

    // Fields
    public final View view;

    // Constructor
    public BottomPaddingSetter(final View view) {
        super(1);

        // Fields
        this.view = view;
    }

    @Override
    public final Object transform(final Object value) {
        final int paddingBottom = ((Number) value).intValue();

        // Padding
        final View view = this.view;
        // Left, top and right are set to 0, so any padding the view had on those sides is lost.
        view.setPadding(0, 0, 0, paddingBottom);

        // Delayed follow-up on the main thread
        Handler handler = new Handler(Looper.getMainLooper());
        // The follow-up always runs on the main looper, whatever thread called transform.
        handler.postDelayed(new ActionRunnable(view, 4), 60L);

        return Defaults2.INSTANCE;
    }
}
