package app.core;

/**
 * Declaration of the module behind ProviderRegistry3's contextProvider. Nothing in the app is
 * registered through it; the start only lists it among the modules it loads.
 */
public final class ContextProviderModule extends Lambda implements Transformer {
    public static final ContextProviderModule INSTANCE = new ContextProviderModule();

    public ContextProviderModule() {
        super(1);
    }

    @Override
    public final Object transform(Object value) {
        Session2 module = (Session2) value;
        Checks.requireNonNullParam(module, "module");
        return Defaults2.INSTANCE;
    }
}
