package app.core;

import android.os.Handler;

import androidx.core.util.Consumer;

import java.util.concurrent.Callable;

/**
 * Runs a task on the calling (background) thread and hands its result to the consumer on the
 * handler's thread. A task that throws hands on null.
 */
public final class ReplyRunnable<T> implements Runnable {
    public final Handler handler;
    public final Callable<T> task;
    public final Consumer<T> consumer;

    public ReplyRunnable(Handler handler, Callable<T> task, Consumer<T> consumer) {
        this.handler = handler;
        this.task = task;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        T result;
        try {
            result = this.task.call();
        } catch (Exception e) {
            result = null;
        }
        final T reply = result;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                ReplyRunnable.this.consumer.accept(reply);
            }
        });
    }
}
