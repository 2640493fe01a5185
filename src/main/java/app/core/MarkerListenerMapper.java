package app.core;

/** Definition of the MarkerListener callback: each call builds a new DepotLineSchema. */
public final class MarkerListenerMapper extends Lambda implements Combiner {
    public static final MarkerListenerMapper INSTANCE = new MarkerListenerMapper();

    public MarkerListenerMapper() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        return new DepotLineSchema();
    }
}
