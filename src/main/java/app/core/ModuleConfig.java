/*
 * Configures the Session2 handed to it and is used as AppModule's lazy initializer. After a null
 * check, it builds one RequestSpec for ListUpdater under ProviderRegistry2.defaultKey, with
 * ResultCombiner.INSTANCE as the factory. It passes that spec and the session to
 * DisplayHelpers.emitDefinition and returns Defaults2.INSTANCE.
 */
package app.core;

// --- Qualified: sf/ModuleConfig.java ---
public final class ModuleConfig extends we2 implements Transformer {
    public static final ModuleConfig INSTANCE = new ModuleConfig();

    public ModuleConfig() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        Session2 session2 = (Session2) obj;
        char[] cArr = new char[12];
        cArr[2] = (char) (0xffff977a ^ 0xffff9712);
        cArr[9] = (char) (cArr[2] ^ 29);
        cArr[6] = (char) (cArr[9] ^ 24);
        cArr[10] = (char) (cArr[9] ^ 25);
        cArr[5] = (char) (cArr[6] ^ 73);
        cArr[11] = (char) (cArr[2] ^ 13);
        cArr[4] = (char) (cArr[9] ^ 6);
        cArr[8] = (char) (cArr[4] ^ 23);
        cArr[3] = (char) (cArr[2] ^ 1);
        cArr[0] = (char) (cArr[2] ^ 76);
        cArr[1] = (char) (cArr[11] ^ 17);
        cArr[7] = (char) (cArr[10] ^ 3);
        // A null session fails here, before anything is registered.
        Checks.requireNonNullParam(session2, new String(cArr).intern());
        Session2 moduleBuilder = session2;
        ResultCombiner merge = ResultCombiner.INSTANCE;
        StringValue stringValue = ProviderRegistry2.defaultKey;
        ClassRef wrap = ServiceRegistry.wrap(ListUpdater.class);
        RequestSpec moduleConfig = new RequestSpec(stringValue, wrap, null, merge, 2);
        // Registration happens as a side effect. The returned value carries no configuration.
        DisplayHelpers.emitDefinition(moduleConfig, moduleBuilder);
        return Defaults2.INSTANCE;
    }
}
