package app.core;

public final class DefaultFactory extends Lambda implements ResultTask {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    public DefaultFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each invoke call builds a new config at position 0.
        return new ViewHolderConfig(0, HolderBindingLambda.INSTANCE);
    }
}
