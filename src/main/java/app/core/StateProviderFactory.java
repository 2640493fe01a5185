/*
 * Stateless task whose invoke returns LazyFactory.create applied to StateProviderModule.INSTANCE.
 */
package app.core;

/**
 * Creates the value behind {@link ProviderRegistry3#stateProvider}.
 */
public final class StateProviderFactory extends LambdaBase implements ResultTask {
    public static final StateProviderFactory INSTANCE = new StateProviderFactory();

    public StateProviderFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Nothing is cached here; each invoke call repeats the create call.
        return LazyFactory.create(StateProviderModule.INSTANCE);
    }
}
