package app.core;

public final class ViewHolderConfigDefaultFactory extends Lambda implements ResultTask {
    public static final ViewHolderConfigDefaultFactory INSTANCE = new ViewHolderConfigDefaultFactory();

    public ViewHolderConfigDefaultFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each invoke call builds a new config at position 0.
        return new ViewHolderConfig(0, HolderBindingLambda.INSTANCE);
    }
}
