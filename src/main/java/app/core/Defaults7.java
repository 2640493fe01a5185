package app.core;

public final class Defaults7 {

    /**
     * All five slots share the single EmptyDefaults.INSTANCE (the library's empty serializers module).
     */
    public static final kotlinx.serialization.modules.SerializersModule DEFAULTS = new kotlinx.serialization.modules.SerialModuleImpl(EmptyDefaults.INSTANCE, EmptyDefaults.INSTANCE, EmptyDefaults.INSTANCE, EmptyDefaults.INSTANCE, EmptyDefaults.INSTANCE);

}
