/*
 * Gives a task one-shot cancellation. The first cancel2 call marks the task cancelled under the
 * object's lock, then runs the registered listener and the platform CancellationSignal outside the
 * lock. The running flag, together with wait and notifyAll, makes setCancelListener block until
 * those callbacks finish. A listener set after cancellation is invoked at once.
 */
package app.core;

import android.os.CancellationSignal;

public final class CancelableTask {
    public boolean cancelled;
    public OnCancelListener cancelListener;
    public CancellationSignal cancellationSignal;
    public boolean running;

    public static final class CancellationSignalCompat {
        public static void cancelSignal(Object obj) {
            ((CancellationSignal) obj).cancel();
        }
        public static CancellationSignal createSignal() {
            return new CancellationSignal();
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public final void cancel2() {
        OnCancelListener onCancel;
        Object signal;
        synchronized(this) {
            // Once cancelled is set, repeat calls return here without firing the callbacks again.
            if(this.cancelled) return;

            this.cancelled = true;
            this.running = true;

            // Taking these snapshots under the lock means a concurrent setCancelListener cannot
            // swap the listener midway through the call.
            onCancel = this.cancelListener;
            signal = cancellationSignal;
        }

        // Callbacks run outside the lock; setCancelListener waits until they are done.
        try {
            if(onCancel != null) {
                onCancel.onCancel();
            }
            if(signal != null) {
                CancellationSignalCompat.cancelSignal(signal);
            }
        } finally {
            synchronized(this) {
                this.running = false;
                this.notifyAll();
            }
        }
    }

    public final void setCancelListener(OnCancelListener listener) {
        synchronized(this) {
            while (this.running) {
                try {
                    this.wait();
                } catch(InterruptedException ignored) {}
            }
            // Setting the same listener again returns early, so it is not invoked a second time.
            if(cancelListener == listener) return;

            cancelListener = listener;
            if(!cancelled || listener == null) return;
        }
        // Runs outside the lock and only for a task that is already cancelled, so a late listener
        // still sees the cancellation.
        listener.onCancel();
    }
}
