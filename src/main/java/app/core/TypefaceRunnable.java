/*
 * Applies a captured typeface and style to a captured TextView each time it runs, so the change
 * happens on whatever thread runs it.
 */
package app.core;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceRunnable implements Runnable {
    public final TextView view;
    public final Typeface font;
    public final int style;

    public TypefaceRunnable(TextView view, Typeface font, int style) {
        this.view = view;
        this.font = font;
        this.style = style;
    }

    @Override
    public final void run() {
        this.view.setTypeface(this.font, this.style);
    }
}
