/*
 * Passes every broadcast it receives, context and intent, directly to a private native handler.
 */
package app.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        a(context, intent);
    }

    private native void a(Context context, Intent intent);
}
