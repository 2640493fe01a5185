/*
 * Wires an app configuration request into a plan session. After requiring a non-null plan, it
 * pairs the default key and the AppConfig class with a callback bound to the startup host, then
 * builds a collaborator from that request and the plan.
 */
package app.core;

public final class PlanLaunchFunction extends FunctionBase implements Transformer {

    public final StartupController host;

    public PlanLaunchFunction(StartupController host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object transform(Object obj) {
        Session2 plan = (Session2) obj;
        char[] cs = new char[12];
        cs[11] = (char) (0xffffe42c ^ 0xffffe449);
        cs[3] = (char) (cs[11] ^ 0xc);
        cs[4] = (char) (cs[11] ^ 0x16);
        cs[8] = (char) (cs[3] ^ 0xd);
        cs[6] = (char) (cs[4] ^ 0x1e);
        cs[1] = (char) (cs[11] ^ 0x11);
        cs[9] = (char) (cs[8] ^ 0x11);
        cs[5] = (char) (cs[3] ^ 0x4d);
        cs[2] = (char) (cs[6] ^ 5);
        cs[0] = (char) (cs[9] ^ 0x51);
        cs[10] = (char) (cs[4] ^ 0x1f);
        cs[7] = (char) (cs[11] ^ 0xa);
        Checks.requireNonNullParam(plan, new String(cs).intern());
        DepotCallback callback = new DepotCallback(this.host);
        StringValue stringValue = ProviderRegistry2.defaultKey;
        ClassRef key = ServiceRegistry.wrap(AppConfig.class);
        RequestSpec<?> requestSpec = new RequestSpec<>(stringValue, key, null, callback, 1);
        // The collaborator is always created, but it is registered as an observer only when the
        // plan's debug flag is set.
        LazyValue collaborator = ModeTables.createConfigured(requestSpec, plan);
        if (plan.debug) {
            plan.observers.add(collaborator);
        }
        // The result carries nothing; it is always the shared Defaults2 instance.
        return Defaults2.INSTANCE;
    }
}
