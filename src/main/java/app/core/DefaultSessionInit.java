package app.core;

import kotlinx.serialization.json.internal.PolymorphismValidator;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Sets up the serial format and hands the serializers module to the library's polymorphism
 * validator (config.debug is the array-polymorphism flag, config.baseUrl the class discriminator),
 * unless that module is the shared default.
 */
public final class DefaultSessionInit extends SerialFormat {
    public DefaultSessionInit(RequestConfig4 config, SerializersModule serializersModule) {
        super(config, serializersModule);
        char[] cs = new char[6];
        cs[3] = (char) (0xffffb5ea ^ 0xffffb59f);
        cs[5] = (char) (cs[3] ^ 0x10);
        cs[4] = (char) (cs[3] ^ 0x19);
        cs[1] = (char) (cs[4] ^ 3);
        cs[0] = (char) (cs[5] ^ 8);
        cs[2] = (char) (cs[0] ^ 9);
        Checks.requireNonNullParam(serializersModule, new String(cs).intern());
        // Only a non-default module gets the inspector; Defaults7.DEFAULTS is never handed one.
        if (!Checks.nullSafeEquals(serializersModule, Defaults7.DEFAULTS)) {
            serializersModule.dumpTo(new PolymorphismValidator(config.debug, config.baseUrl));
        }
    }
}
