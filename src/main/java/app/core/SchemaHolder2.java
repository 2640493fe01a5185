package app.core;

public final class SchemaHolder2 {
    /**
     * Static, so this is created once when the class loads, from the shared SearchMarkerModule.
     */
    public static final Session2 schema = LazyFactory.create(SearchMarkerModule.INSTANCE);
}
