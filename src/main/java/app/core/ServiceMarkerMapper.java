package app.core;

/** Definition of the ServiceMarker callback: each call builds a new CategoryRecordSchema. */
public final class ServiceMarkerMapper extends Lambda implements Combiner {
    public static final ServiceMarkerMapper INSTANCE = new ServiceMarkerMapper();

    public ServiceMarkerMapper() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        return new CategoryRecordSchema();
    }
}
