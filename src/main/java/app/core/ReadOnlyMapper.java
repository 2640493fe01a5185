package app.core;

/** Definition of the ReadOnlyMarker database callback: each call builds a new SchemaMigration. */
public final class ReadOnlyMapper extends Lambda implements Combiner {
    public static final ReadOnlyMapper INSTANCE = new ReadOnlyMapper();

    public ReadOnlyMapper() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        return new SchemaMigration();
    }
}
