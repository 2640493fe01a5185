package app.core;

/**
 * Lifecycle2 that records the last lifecycle call: 0 created, 1 started, 2 resumed, 3 paused,
 * 4 stopped.
 */
public final class LifecycleStateRecorder implements Lifecycle2 {
    public volatile int state;

    @Override
    public void start() {
        this.state = 1;
    }

    @Override
    public void resume() {
        this.state = 2;
    }

    @Override
    public void pause() {
        this.state = 3;
    }

    @Override
    public void stop() {
        this.state = 4;
    }
}
