package app.core;

public final class ColorMarkerModule extends LambdaBase implements Transformer {
    public static final ColorMarkerModule instance = new ColorMarkerModule();

    public ColorMarkerModule() {
        super(1);
    }

    @Override // app.core.Transformer
    public final Object transform(Object o) {
        // Throws ClassCastException unless the input is a Session2.
        Session2 session2 = (Session2) o;
        LoginResultMapper defaultLoginRequester = LoginResultMapper.instance;
        StringValue stringValue = ProviderRegistry2.defaultKey;
        // Registers a ColorMarker spec under defaultKey, using the default login requester.
        DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue, ServiceRegistry.wrap(ColorMarker.class), null, defaultLoginRequester, 2), session2);
        // Returns the same Defaults2 instance for every session.
        return Defaults2.INSTANCE;
    }
}
