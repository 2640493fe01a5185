package app.core;

/**
 * A load that had to wait: once its session is ready, the source is asked again to start the same
 * load with the same uri, criterion and callbacks.
 */
public final class DeferredStart extends Lambda implements ResultTask {
    public final SourceScope source;
    public final String uri;
    public final FilterSource scope;
    public final Transformer<? super SourceScope.State, ?> onStateChange;
    public final Transformer<? super Either<ViewState3.Content, String>, ?> callback;

    public DeferredStart(SourceScope source, String uri, FilterSource scope,
                         Transformer<? super SourceScope.State, ?> onStateChange,
                         Transformer<? super Either<ViewState3.Content, String>, ?> callback) {
        super(0);
        this.source = source;
        this.uri = uri;
        this.scope = scope;
        this.onStateChange = onStateChange;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.source.startLoad(this.uri, this.scope, this.onStateChange, this.callback);
        return Defaults2.INSTANCE;
    }
}
