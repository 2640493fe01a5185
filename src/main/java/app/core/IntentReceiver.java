/*
 * Broadcast receiver that passes each received Intent unchanged to the AssetPackUpdateManager
 * supplied at construction; the Context argument is not used.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentReceiver extends BroadcastReceiver {
    public final AssetPackUpdateManager handler;

    public IntentReceiver(AssetPackUpdateManager assetPackUpdateManager) {
        this.handler = assetPackUpdateManager;
    }

    @Override 
    public final void onReceive(Context context, Intent intent) {
        this.handler.handleIntent(intent);
    }
}
