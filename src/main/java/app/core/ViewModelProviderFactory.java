package app.core;

/** Definition of LinkedPlugins: each call builds a new LinkedPlugins. */
public final class ViewModelProviderFactory extends Lambda implements Combiner {
    public static final ViewModelProviderFactory INSTANCE = new ViewModelProviderFactory();

    public ViewModelProviderFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        return new LinkedPlugins();
    }
}
