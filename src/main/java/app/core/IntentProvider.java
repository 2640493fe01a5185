/*
 * Each invoke returns the value of LaunchController.emptyIntent cast to Intent; instance offers
 * one shared provider.
 */
package app.core;

import android.content.Intent;

public final class IntentProvider extends Lambda implements ResultTask {
    public static final IntentProvider instance = new IntentProvider();

    public IntentProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (Intent) LaunchController.emptyIntent.getValue();
    }
}
