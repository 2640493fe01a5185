/*
 * Holds two Session2 values created once at class initialization by LazyFactory.create: one from
 * the type-registration action and one from the event-registration action.
 */
package app.core;

public final class ServiceRegistry3 {
    public static final Session2 typeRegistration;
    public static final Session2 eventRegistration;

    static {
        typeRegistration = LazyFactory.create(ProviderRegistrationAction.INSTANCE);
        eventRegistration = LazyFactory.create(EventRegistrationAction.INSTANCE);
    }
}
