package app.core;

/**
 * Declaration of the module behind ProviderRegistry3's cacheProvider. Nothing in the app is
 * registered through it; the start only lists it among the modules it loads.
 */
public final class CacheProviderModule extends Lambda implements Transformer {
    public static final CacheProviderModule INSTANCE = new CacheProviderModule();

    public CacheProviderModule() {
        super(1);
    }

    @Override
    public final Object transform(Object value) {
        Session2 module = (Session2) value;
        Checks.requireNonNullParam(module, "module");
        return Defaults2.INSTANCE;
    }
}
