/*
 * Holds one shared Session2 that LazyFactory.createModule builds from the CreateTableBlock
 * transformer.
 */
package app.core;

public final class DatabaseSetupKt {

    public static final Session2 createTables = LazyFactory.createModule(CreateTableBlock.INSTANCE);
}
