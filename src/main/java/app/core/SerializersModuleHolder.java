/*
 * Builds one Session2 module at class initialization by passing ListSerializerRegistrar.INSTANCE
 * to LazyFactory.createModule.
 */
package app.core;

public final class SerializersModuleHolder {
    public static final Session2 serializersModule = LazyFactory.createModule(ListSerializerRegistrar.INSTANCE);
}
