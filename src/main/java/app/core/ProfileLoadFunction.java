package app.core;

/** Definition of Lifecycle2: each call builds a new LifecycleStateRecorder. */
public final class ProfileLoadFunction extends Lambda implements Combiner {
    public static final ProfileLoadFunction INSTANCE = new ProfileLoadFunction();

    public ProfileLoadFunction() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        return new LifecycleStateRecorder();
    }
}
