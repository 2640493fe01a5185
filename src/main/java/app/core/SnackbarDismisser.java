/*
 * Adapts a Material transient bottom bar to Runnable, so running the task dismisses the stored
 * bar.
 */
package app.core;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismisser implements Runnable {
    public final BaseTransientBottomBar bar;

    public SnackbarDismisser(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void run() {
        bar.dismiss();
    }
}
