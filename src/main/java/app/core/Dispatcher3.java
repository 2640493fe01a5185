package app.core;

import kotlinx.coroutines.Dispatchers;

/**
 * The default dispatcher (Dispatchers.Default): runs tasks on kotlinx's shared pool of
 * background threads.
 */
public final class Dispatcher3 extends Dispatcher2 {
    public static final Dispatcher3 instance = new Dispatcher3();

    private Dispatcher3() {
    }

    @Override
    public void dispatch(Context2 context, Runnable taskSubmitter) {
        Dispatchers.getDefault().dispatch(CoroutineBridge.toKotlin(context), taskSubmitter);
    }

    @Override
    public String toString() {
        return Dispatchers.getDefault().toString();
    }
}
