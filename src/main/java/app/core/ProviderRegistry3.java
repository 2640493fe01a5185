/*
 * Holds three static providers, each built once during class initialization by passing one of the
 * factory singletons to FintsCodec.createDefaultCodec.
 */
package app.core;

/**
 * ProviderRegistry3 holds lazily created providers.
 */
public final class ProviderRegistry3 {
    public static final LazyImpl contextProvider = FintsCodec.createDefaultCodec(ContextProviderFactory.INSTANCE);
    public static final LazyImpl stateProvider = FintsCodec.createDefaultCodec(StateProviderFactory.INSTANCE);
    public static final LazyImpl cacheProvider = FintsCodec.createDefaultCodec(CacheProviderFactory.INSTANCE);
}
