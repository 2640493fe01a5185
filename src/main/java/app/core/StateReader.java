package app.core;

/**
 * Builds the banner item for a logged-out route: each call resolves a new KeyedSequence from the
 * owner's scope, with the route as the definition's only parameter.
 */
public final class StateReader extends Lambda implements Transformer {
    public final AppConfig owner;

    public StateReader(AppConfig owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object route) {
        LogoutRequest request = (LogoutRequest) route;
        Checks.checkNotNull(request);
        return (KeyedSequence) this.owner.getScope().resolve(ServiceRegistry.wrap(KeyedSequence.class), ItemList.Factory.of(request));
    }
}
