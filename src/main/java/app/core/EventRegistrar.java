package app.core;

public final class EventRegistrar {
    /**
     * Built once at class init from LoginEventForwarder.INSTANCE, which declares TypedDispatcher.
     */
    public static final Session2 registrar = LazyFactory.create(LoginEventForwarder.INSTANCE);
}
