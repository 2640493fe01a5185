/*
 * Registers one definition into a session. It casts the argument to Session2 and passes a label
 * built from a character table to Checks.requireNonNullParam. It then emits a RequestSpec that
 * binds IdStore to IdStoreMapper under ProviderRegistry2.defaultKey, and returns
 * Defaults2.INSTANCE. AppModules uses the shared instance for networkModule.
 */
package app.core;

public final class ModuleRegistrarA extends FunctionBase implements Transformer {

    public static final ModuleRegistrarA INSTANCE = new ModuleRegistrarA();

    public ModuleRegistrarA() {
        super(1);
    }

    @Override
    public final Object invoke(Object programState) {
        Session2 session = (Session2) programState;
        // The twelve characters are derived from one constant and from each other. The resulting
        // string is the label passed to the check.
        char[] chars = new char[12];
        chars[7] = (char) (-2448 ^ -2529);
        chars[5] = (char) (chars[7] ^ 75);
        chars[9] = (char) (chars[5] ^ 81);
        chars[2] = (char) (chars[9] ^ 29);
        chars[1] = (char) (chars[2] ^ 28);
        chars[0] = (char) (chars[1] ^ 80);
        chars[10] = (char) (chars[0] ^ 72);
        chars[3] = (char) (chars[7] ^ 6);
        chars[4] = (char) (chars[0] ^ 87);
        chars[11] = (char) (chars[0] ^ 65);
        chars[6] = (char) (chars[5] ^ 73);
        chars[8] = (char) (chars[3] ^ 13);
        Checks.requireNonNullParam(session, new String(chars).intern());
        IdStoreMapper instance = IdStoreMapper.INSTANCE;
        StringValue key = ProviderRegistry2.defaultKey;
        // The check runs before this call, so nothing is emitted into the session until then.
        DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(IdStore.class), null, instance, 2), session);
        return Defaults2.INSTANCE;
    }
}
