/*
 * Watches global layouts of a weakly held view and judges whether the soft keyboard is up from how
 * much screen height lies below the visible window frame. When that covered part exceeds 15% of
 * the screen height, it reports to the shown callback. Otherwise it records a baseline once and
 * reports to the hidden callback.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int screenHeight;
    public int keyboardHeight;
    public final Transformer<Integer, Defaults2> onKeyboardHidden;
    public final Transformer<Integer, Defaults2> onKeyboardShown;
    /**
     * Held weakly so the listener does not keep the view alive; once the view is collected,
     * layouts are ignored.
     */
    public final WeakReference<View> viewRef;

    public KeyboardVisibilityListener(View view, BottomPaddingSetter onShown, PaddingResetAction onHidden) {
        this.onKeyboardShown = onShown;
        this.onKeyboardHidden = onHidden;
        this.viewRef = new WeakReference<View>(view);
        this.screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // -1 marks the baseline as unset; it is captured on the first layout where the keyboard is
        // judged hidden.
        this.keyboardHeight = -1;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.viewRef.get();
        if (view != null) {
            view.getWindowVisibleDisplayFrame(rect);

            int bottom = rect.bottom;
            int coveredHeight = this.screenHeight - bottom;
            // the keyboard counts as shown once it covers more than 15% of the screen
            if ((double) coveredHeight > (double) this.screenHeight * 0.15D) {
                Transformer<Integer, Defaults2> shown = this.onKeyboardShown;
                // Example: screen 2000, frame bottom 1200 and baseline 100 give covered 800 > 300
                // and report 700; before any baseline exists the -1 makes it 801.
                shown.invoke(coveredHeight - this.keyboardHeight);
                return;
            }

            if (this.keyboardHeight < 0) {
                this.keyboardHeight = Math.abs(this.screenHeight - bottom);
            }

            this.onKeyboardHidden.invoke(coveredHeight);
        }
    }
}
