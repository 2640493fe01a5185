/*
 * Stateless task whose invoke returns LazyFactory.create applied to
 * ContextProviderModule.INSTANCE.
 */
package app.core;

/**
 * Creates the value behind {@link ProviderRegistry3#contextProvider}.
 */
public final class ContextProviderFactory extends LambdaBase implements ResultTask {
    public static final ContextProviderFactory INSTANCE = new ContextProviderFactory();

    public ContextProviderFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Nothing is cached here; each invoke call repeats the create call.
        return LazyFactory.create(ContextProviderModule.INSTANCE);
    }
}
