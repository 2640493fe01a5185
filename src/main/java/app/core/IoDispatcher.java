package app.core;

import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher for blocking work (Dispatchers.IO): runs tasks on kotlinx's IO threads.
 */
public final class IoDispatcher extends Dispatcher2 {
    public static final IoDispatcher instance = new IoDispatcher();

    private IoDispatcher() {
    }

    @Override
    public void dispatch(Context2 context, Runnable taskSubmitter) {
        Dispatchers.getIO().dispatch(CoroutineBridge.toKotlin(context), taskSubmitter);
    }

    @Override
    public String toString() {
        return Dispatchers.getIO().toString();
    }
}
