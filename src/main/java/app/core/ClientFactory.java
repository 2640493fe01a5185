package app.core;

/**
 * Creates the configuration page's entry store (TypedMarker) for the depot bindings.
 */
public final class ClientFactory extends Lambda implements Combiner {
    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return new ConfigEntryStore();
    }
}
