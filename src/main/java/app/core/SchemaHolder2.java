package app.core;

public final class SchemaHolder2 {
    /**
     * Static, so this is created once when the class loads, from the shared SchemaInitializer.
     */
    public static final Session2 schema = LazyFactory.create(SchemaInitializer.INSTANCE);
}
