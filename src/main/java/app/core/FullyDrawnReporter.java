/*
 * Calls reportFullyDrawn on the held ComponentActivity each time invoke runs, and returns null as
 * its result.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class FullyDrawnReporter implements ResultTask {

    public final ComponentActivity activity;

    public FullyDrawnReporter(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.reportFullyDrawn();
        return null;
    }
}
