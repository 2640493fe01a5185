/*
 * Registers a single definition into a session. It casts the argument to Session2 and checks it
 * with a label built from a character table. It then binds StringPredicate to SessionInitAction
 * under ProviderRegistry2.defaultKey and returns Defaults2.INSTANCE. AppModules uses the shared
 * instance for repositoriesModule.
 */
package app.core;

public final class ModuleRegistrarC extends FunctionBase implements Transformer {
    public static final ModuleRegistrarC INSTANCE = new ModuleRegistrarC();

    public ModuleRegistrarC() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Session2 session2 = (Session2) obj;

        // Every character here derives from the constant at index 4, either directly or through
        // earlier entries.
        char[] chars = new char[12];
        chars[4] = (char) (-7260 ^ -7209);
        chars[5] = (char) (chars[4] ^ 87);
        chars[6] = (char) (chars[4] ^ 30);
        chars[10] = (char) (chars[4] ^ 31);
        chars[1] = (char) (chars[6] ^ 25);
        chars[9] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[6] ^ 4);
        chars[0] = (char) (chars[4] ^ 87);
        chars[2] = (char) (chars[1] ^ 28);
        chars[11] = (char) (chars[2] ^ 13);
        chars[8] = (char) (chars[0] ^ 64);
        chars[7] = (char) (chars[2] ^ 7);
        String str = new String(chars).intern();

        Checks.requireNonNullParam(session2, str);

        // This runs only after the check has been passed the session.
        DisplayHelpers.emitDefinition(new RequestSpec(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(StringPredicate.class), null, SessionInitAction.INSTANCE, 2), session2);
        return Defaults2.INSTANCE;
    }
}
