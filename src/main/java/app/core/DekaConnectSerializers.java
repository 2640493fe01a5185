/*
 * Exposes one static Session2 made by LazyFactory.create from RegisterSerializersLambda.INSTANCE.
 */
package app.core;

public final class DekaConnectSerializers {

    public static final Session2 serializerRegistry = LazyFactory.create(RegisterSerializersLambda.INSTANCE);
}
