/*
 * Runs the callable on whichever thread calls run, then posts the result to the handler so that
 * the consumer receives it on the handler's thread; any Exception from the call is delivered as
 * null.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Callable;
import androidx.core.util.Consumer;

public final class CallableResultDispatcher<T> implements Runnable {

    public final Handler handler;
    public final Consumer<T> callback;
    public final Callable<T> callable;

    public CallableResultDispatcher(final Handler handler,
                              final Callable callable,
                              final ResultConsumer callback) {

        this.callable = (Callable<T>) callable;
        this.callback = (Consumer<T>) callback;
        this.handler = handler;
    }

    @Override
    public final void run() {
        T result = null;

        try {
            // Just get the result from the callable.
            result = callable.call();
        } catch (final Exception e) {
            // A failed call and a call that really returned null look the same to the consumer.
            result = null;
        }

        final T finalResult = result;

        // The post happens whether or not the call succeeded.
        handler.post(new Runnable() {
            @Override
            public final void run() {
                callback.accept(finalResult);
            }
        });

    }
}
