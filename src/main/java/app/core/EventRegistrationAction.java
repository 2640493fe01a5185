/*
 * Singleton transformer that takes a Session2 and checks it with Checks.requireNonNullParam. It
 * then emits one RequestSpec into the session, binding SpannedConverter under
 * ProviderRegistry2.defaultKey with QnOpenFunction.INSTANCE, and returns Defaults2.INSTANCE.
 */
package app.core;

public final class EventRegistrationAction extends Lambda implements Transformer {

    public static final EventRegistrationAction INSTANCE = new EventRegistrationAction();

    public EventRegistrationAction() {
        super(1);
    }

    @Override
    public final Object transform(Object value) {
        // Any argument that is not a Session2 fails here with ClassCastException.
        Session2 session = (Session2) value;
        // The 12-char name for the null check is built at run time. Each char after chars[0] is an
        // XOR of an already-set char, so reordering the assignments changes the result.
        char[] chars = new char[12];
        chars[0] = (char)(8116 ^ 0x1f90);
        chars[7] = (char)(chars[0] ^ 75);
        chars[4] = (char)(chars[0] ^ 87);
        chars[6] = (char)(chars[4] ^ 30);
        chars[10] = (char)(chars[4] ^ 31);
        chars[8] = (char)(chars[7] ^ 11);
        chars[1] = (char)(chars[8] ^ 16);
        chars[11] = (char)(chars[10] ^ 9);
        chars[9] = (char)(chars[6] ^ 24);
        chars[3] = (char)(chars[7] ^ 6);
        chars[2] = (char)(chars[9] ^ 29);
        chars[5] = (char)(chars[2] ^ 76);
        String name = (new String(chars)).intern();
        Checks.requireNonNullParam(session, name);
        QnOpenFunction function = QnOpenFunction.INSTANCE;
        StringValue key = ProviderRegistry2.defaultKey;
        DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(SpannedConverter.class), null, function, 2), session);
        return Defaults2.INSTANCE;
    }
}
