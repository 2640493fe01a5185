/*
 * Casts its argument to Session2, null-checks it under a name string built at run time, emits one
 * RequestSpec into it and returns Defaults2.INSTANCE. The cast throws ClassCastException for any
 * other argument type.
 */
package app.core;

/**
 * Registration action that emits one definition into the given session. The definition binds
 * ScopeMarker to ViewModelDefinition under the default key.
 */
public final class ProviderRegistrationAction extends Lambda implements Transformer {

    public static final ProviderRegistrationAction INSTANCE = new ProviderRegistrationAction();

    public ProviderRegistrationAction() {
        super(1);
    }

    @Override
    public final Object transform(Object value) {
        Session2 session = (Session2) value;
        // Each char after chars[7] is an XOR of an already-set char, so the order of the
        // assignments matters.
        char[] chars = new char[12];
        chars[7] = (char)(0xffff90db ^ 0xffff90b4);
        chars[11] = (char)(chars[7] ^ 10);
        chars[9] = (char)(chars[11] ^ 16);
        chars[2] = (char)(chars[9] ^ 29);
        chars[1] = (char)(chars[9] ^ 1);
        chars[8] = (char)(chars[1] ^ 16);
        chars[3] = (char)(chars[1] ^ 29);
        chars[0] = (char)(chars[3] ^ 77);
        chars[5] = (char)(chars[3] ^ 77);
        chars[4] = (char)(chars[2] ^ 27);
        chars[6] = (char)(chars[4] ^ 30);
        chars[10] = (char)(chars[4] ^ 31);
        String name = (new String(chars)).intern();
        Checks.requireNonNullParam(session, name);
        ViewModelDefinition initializer = ViewModelDefinition.instance;
        StringValue key = ProviderRegistry2.defaultKey;
        // Same argument shape as EventRegistrationAction: key, wrapped class, null, instance and
        // 2. Only the wrapped class and the instance differ.
        DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ScopeMarker.class), null, initializer, 2), session);
        return Defaults2.INSTANCE;
    }

}
