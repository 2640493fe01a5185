package app.core;

public interface LifecycleCallbacks {
    void onStart(ResultTask<Defaults2> receiver);

    void stop();

    /**
     * The first handler takes Throwables, the second takes ViewState3s.
     */
    void request(Transformer<? super Throwable, Defaults2> pauseProgress, Transformer<? super ViewState3, Defaults2> receiver, ResultTask<Defaults2> activeDownloads);

    void release();
}
