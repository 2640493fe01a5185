/*
 * Builds and emits a request definition for a session. transform passes the session to a parameter
 * check, wraps the stored Context in a ContextLambda2, and packs it into a RequestSpec keyed by
 * ProviderRegistry2.defaultKey for ActionHandler. It then returns the Defaults2 singleton.
 */
package app.core;

import android.content.Context;

public final class ContextLambda extends LambdaBase implements Transformer {
    public final Context context;

    public ContextLambda(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object transform(Object session) {
        // Builds the name given to the parameter check. Each character comes from an earlier one
        // by XOR, so these assignments must keep their order.
        char[] cs = new char[12];
        cs[9] = (char) (0xffffd4bc ^ 0xffffd4c9);
        cs[6] = (char) (cs[9] ^ 0x18);
        cs[4] = (char) (cs[9] ^ 6);
        cs[8] = (char) (cs[6] ^ 9);
        cs[0] = (char) (cs[6] ^ 0x49);
        cs[7] = (char) (cs[0] ^ 0x4b);
        cs[3] = (char) (cs[6] ^ 4);
        cs[11] = (char) (cs[9] ^ 0x10);
        cs[2] = (char) (cs[9] ^ 0x1d);
        cs[10] = (char) (cs[0] ^ 0x48);
        cs[5] = (char) (cs[10] ^ 0x48);
        cs[1] = (char) (cs[9] ^ 1);
        Checks.requireNonNullParam((Session2) session, new String(cs).intern());
        // Each call creates a fresh ContextLambda2 around the same Context.
        RequestSpec spec = new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(ActionHandler.class), null,
                new ContextLambda2(this.context), 2);
        DisplayHelpers.emitDefinition(spec, (Session2) session);
        return Defaults2.INSTANCE;
    }
}
