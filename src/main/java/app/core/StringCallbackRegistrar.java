/*
 * Registers StringCallback into a session. transform takes a Session2 and checks that it is
 * non-null. It then builds a RequestSpec that pairs ProviderRegistry2.defaultKey with the wrapped
 * StringCallback class and WidgetBinder.INSTANCE, and emits it through
 * DisplayHelpers.emitDefinition. It returns Defaults2.INSTANCE. The steps mirror
 * OpticalChipTanDialogRegistrar, but with a different key source, definition type and emitter.
 */
package app.core;

public final class StringCallbackRegistrar extends FunctionBase implements Transformer {

    /**
     * The singleton that SerializerRegistry passes to LazyFactory.lazy when it initializes
     * parameterTestSuiteRegistration.
     */
    public static final StringCallbackRegistrar INSTANCE = new StringCallbackRegistrar();

    public StringCallbackRegistrar() {
        super(1);
    }

    @Override
    public final Object transform(Object o) {
        // A non-Session2 argument fails here with ClassCastException. A null argument passes the
        // cast and is rejected by the labelled check below.
        Session2 session = (Session2) o;
        char[] labelChars = new char[12];
        labelChars[0] = (char) (0x76bc ^ 0x7698);
        labelChars[3] = (char) (labelChars[0] ^ 0x4d);
        labelChars[7] = (char) (labelChars[0] ^ 0x4b);
        labelChars[4] = (char) (labelChars[0] ^ 0x57);
        labelChars[11] = (char) (labelChars[3] ^ 0xc);
        labelChars[10] = (char) (labelChars[4] ^ 0x1f);
        labelChars[2] = (char) (labelChars[10] ^ 4);
        labelChars[5] = (char) (labelChars[2] ^ 0x4c);
        labelChars[6] = (char) (labelChars[3] ^ 4);
        labelChars[8] = (char) (labelChars[7] ^ 0xb);
        labelChars[1] = (char) (labelChars[11] ^ 0x11);
        labelChars[9] = (char) (labelChars[1] ^ 1);
        Checks.requireNonNullParam(session, new String(labelChars).intern());

        final StringValue key = ProviderRegistry2.defaultKey;
        WidgetBinder serviceDefinition = WidgetBinder.INSTANCE;
        // Registers StringCallback under the default scope key, built by WidgetBinder.
        RequestSpec<?> definition = new RequestSpec<>(key, ClassRefs.wrap(StringCallback.class), null, serviceDefinition, 2);
        // Emitting into the given session is the only effect; the returned Defaults2.INSTANCE does
        // not depend on the session.
        DisplayHelpers.emitDefinition(definition, session);
        return Defaults2.INSTANCE;
    }
}
