/*
 * Runnable that hands the stored intent to the receiver's handler on whichever thread runs it.
 */
package app.core;

import android.content.Intent;

public final class IntentDeliveryTask implements Runnable
{
    public final IntentReceiver receiver;
    public final Intent intent;
    
    public IntentDeliveryTask(IntentReceiver receiver, Intent intent)
    {
        this.receiver = receiver;
        this.intent = intent;
    }
    
    @Override
    public final void run()
    {
        this.receiver.handler.handleIntent(this.intent);
    }
}
