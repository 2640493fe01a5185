package app.core;

import androidx.activity.ComponentActivity;

/**
 * Each invoke calls E() on the held activity again, and nothing is cached.
 */
public final class ViewModelStoreLambda extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreLambda(ActivityHost host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        return activity.E();
    }
}
