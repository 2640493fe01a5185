/*
 * Session setup step used by DeviceSchema. Given a Session2, it null-checks the session and emits
 * one definition into it. The definition is a RequestSpec built from the registry's default key, a
 * wrapped service connector class, a null third argument, the SessionFactory10 singleton and the
 * number 2. It returns Defaults2.INSTANCE as its result.
 */
package app.core;

import app.core.we2;

public final class DeviceSchemaInitializer extends we2 implements Transformer {
    /**
     * The class keeps no per-call state, so this one shared instance serves every session it is
     * given.
     */
    public static final DeviceSchemaInitializer INSTANCE = new DeviceSchemaInitializer();

    public DeviceSchemaInitializer() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        // A non-Session2 argument fails right here with a ClassCastException, before the null
        // check.
        Session2 session = (Session2) obj;
        char[] sessionParamChars = new char[12];
        sessionParamChars[2] = (char) (0x5979 ^ 0x5911);
        sessionParamChars[4] = (char) (sessionParamChars[2] ^ 0x1b);
        sessionParamChars[5] = (char) (sessionParamChars[4] ^ 0x57);
        sessionParamChars[1] = (char) (sessionParamChars[4] ^ 7);
        sessionParamChars[10] = (char) (sessionParamChars[5] ^ 0x48);
        sessionParamChars[6] = (char) (sessionParamChars[4] ^ 0x1e);
        sessionParamChars[8] = (char) (sessionParamChars[4] ^ 0x17);
        sessionParamChars[7] = (char) (sessionParamChars[6] ^ 2);
        sessionParamChars[0] = (char) (sessionParamChars[1] ^ 0x50);
        sessionParamChars[3] = (char) (sessionParamChars[6] ^ 4);
        sessionParamChars[9] = (char) (sessionParamChars[6] ^ 0x18);
        sessionParamChars[11] = (char) (sessionParamChars[6] ^ 8);
        Checks.requireNonNullParam(session, new String(sessionParamChars).intern());
        // DisplayHelpers.emitDefinition writes the definition into the session passed in, so
        // nothing is built until a session exists to receive it.
        DisplayHelpers.emitDefinition(new RequestSpec(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(IkeaServiceConnector.class), null, SessionFactory10.INSTANCE, 2), session);
        return Defaults2.INSTANCE;
    }
}
