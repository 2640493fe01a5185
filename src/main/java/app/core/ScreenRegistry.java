package app.core;

public final class ScreenRegistry {
    /**
     * Both containers are built once, when this class is first initialised.
     */
    public static final Container primaryRegistry = Base642.module(ServiceRegistrationB.instance);
    public static final Container secondaryRegistry = Base642.module(ServiceRegistrationA.instance);
}
