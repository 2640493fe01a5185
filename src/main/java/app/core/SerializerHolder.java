/*
 * Builds the codec once, at class initialization, with SerializerFactory as its factory.
 */
package app.core;

public final class SerializerHolder {
    public static final LazyImpl serializer;

    static {
        serializer = FintsCodec.createDefaultCodec(SerializerFactory.INSTANCE);
    }
}
