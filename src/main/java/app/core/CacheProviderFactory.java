/*
 * Stateless task whose invoke returns LazyFactory.create applied to CacheProviderModule.INSTANCE.
 */
package app.core;

/**
 * Creates the value behind {@link ProviderRegistry3#cacheProvider}.
 */
public final class CacheProviderFactory extends LambdaBase implements ResultTask {
    public static final CacheProviderFactory INSTANCE = new CacheProviderFactory();

    public CacheProviderFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Nothing is cached here; each invoke call repeats the create call.
        return LazyFactory.create(CacheProviderModule.INSTANCE);
    }
}
