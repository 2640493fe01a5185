/*
 * Adapts a Runnable to a Choreographer frame callback, running it on each frame it is posted for
 * and ignoring the frame time.
 */
package app.core;

import android.view.Choreographer;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final Runnable task;

    public FrameDispatcher(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.task.run();
    }
}
