package app.core;

public final class ProviderHolder {

    /**
     * Created once, when the class initialises, from ModuleRegistrar.INSTANCE.
     */
    public static final Container registrarLazy = Base642.createContainer(ModuleRegistrar.INSTANCE);
}
