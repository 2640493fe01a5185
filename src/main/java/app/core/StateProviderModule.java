package app.core;

/**
 * Declaration of the module behind ProviderRegistry3's stateProvider. Nothing in the app is
 * registered through it; the start only lists it among the modules it loads.
 */
public final class StateProviderModule extends Lambda implements Transformer {
    public static final StateProviderModule INSTANCE = new StateProviderModule();

    public StateProviderModule() {
        super(1);
    }

    @Override
    public final Object transform(Object value) {
        Session2 module = (Session2) value;
        Checks.requireNonNullParam(module, "module");
        return Defaults2.INSTANCE;
    }
}
