/*
 * Shared zero-argument factory whose invoke builds a new, empty Intent on every call.
 */
package app.core;

import android.content.Intent;

public final class IntentFactory extends Lambda implements ResultTask {

    public static final IntentFactory INSTANCE = new IntentFactory();

    public IntentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Intent();
    }
}
