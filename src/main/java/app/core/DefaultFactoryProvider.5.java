package app.core;

import androidx.activity.ComponentActivity;

/**
 * Returns activity.E() on each invoke(). No null check is made, so a null result passes straight
 * through.
 */
public final class DefaultFactoryProvider extends AbstractLambda implements ResultTask {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return activity.E();
    }
}
