/*
 * Singleton module body that takes a Session2 and registers definitions for PrimaryService and
 * then SecondaryService. Each one is wrapped in a RequestSpec under the shared default qualifier,
 * with its factory singleton and the value 2, and emitted into the session through DisplayHelpers.
 * The session is null-checked first, with a label built by paramNameChars.
 */
package app.core;

public final class MultiRegistrationAction extends LambdaBase implements Transformer {
    public static final MultiRegistrationAction INSTANCE = new MultiRegistrationAction();

    public MultiRegistrationAction() {
        super(1);
    }

    /**
     * Fills twelve characters from one seed: only cArr[6] reads i, and every other slot is chained
     * from earlier slots, so the seed decides all twelve.
     */
    private static char[] paramNameChars(int i) {
        char[] cArr = new char[12];
        cArr[6] = (char) (0xffffd0ce ^ i);
        cArr[10] = (char) (cArr[6] ^ 1);
        cArr[9] = (char) (cArr[10] ^ 0x19);
        cArr[7] = (char) (cArr[10] ^ 3);
        cArr[11] = (char) (cArr[6] ^ 8);
        cArr[2] = (char) (cArr[9] ^ 0x1d);
        cArr[5] = (char) (cArr[6] ^ 0x49);
        cArr[0] = (char) (cArr[9] ^ 0x51);
        cArr[4] = (char) (cArr[7] ^ 0x1c);
        cArr[8] = (char) (cArr[9] ^ 0x11);
        cArr[1] = (char) (cArr[10] ^ 0x18);
        cArr[3] = (char) (cArr[6] ^ 4);
        return cArr;
    }

    // Registers two service definitions in the given module.
    @Override // app.core.Transformer
    public final Object transform(Object obj) {
        Session2 session = (Session2) obj;
        // The seed is a constant sum, so the label is the same on every call.
        char[] cArr = paramNameChars(1533784901 + 210312598 - 56);
        Checks.requireNonNullParam(session, new String(cArr).intern());
        PrimaryServiceFactory primaryFactory = PrimaryServiceFactory.INSTANCE;
        StringValue rootQualifier = ProviderRegistry2.defaultKey;
        // Definitions are emitted in call order, PrimaryService before SecondaryService.
        DisplayHelpers.emitDefinition(new RequestSpec<>(rootQualifier, ServiceRegistry.wrap(PrimaryService.class), null, primaryFactory, 2), session);
        SecondaryServiceFactory secondaryFactory = SecondaryServiceFactory.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(rootQualifier, ServiceRegistry.wrap(SecondaryService.class), null, secondaryFactory, 2), session);
        return Defaults2.INSTANCE;
    }
}
