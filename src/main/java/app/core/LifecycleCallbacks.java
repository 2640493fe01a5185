package app.core;

public interface LifecycleCallbacks {
    void onStart(ResultTask<Defaults2> receiver);

    void stop();

    /**
     * The first handler takes Throwables, the second takes ProgressEvents.
     */
    void request(Transformer<? super Throwable, Defaults2> pauseProgress, Transformer<? super ProgressEvent, Defaults2> receiver, ResultTask<Defaults2> activeDownloads);

    void release();
}
