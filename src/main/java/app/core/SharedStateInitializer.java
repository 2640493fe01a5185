/*
 * Setup block for the shared Session2. When invoked with that session, it registers one definition
 * that pairs the default key, the TextTransformer type and DepotStateReducer, then returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class SharedStateInitializer extends Lambda implements Transformer {

    public static final SharedStateInitializer INSTANCE = new SharedStateInitializer();

    public SharedStateInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Session2 bootstrapContext = (Session2) obj;
        DepotStateReducer reducer = DepotStateReducer.INSTANCE;
        StringValue defaultPrefix = ProviderRegistry2.defaultKey;
        // The RequestSpec goes to DisplayHelpers.emitDefinition together with the session it
        // registers into.
        DisplayHelpers.emitDefinition(new RequestSpec<>(
                defaultPrefix, ServiceRegistry.wrap(TextTransformer.class),
                null, reducer, 2), bootstrapContext);
        return Defaults2.INSTANCE;
    }
}
