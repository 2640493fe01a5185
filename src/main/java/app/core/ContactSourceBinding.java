/*
 * Gives a Session2 the definition for ContactSource. transform checks the session, then emits a
 * RequestSpec that binds ContactSource under ProviderRegistry2.defaultKey with
 * UrlSetLoader.INSTANCE as its factory, and returns Defaults2.INSTANCE. Its singleton is turned
 * into contactSourceModule in ModuleRegistry5.
 */
package app.core;

public final class ContactSourceBinding extends Lambda implements Transformer {
    public static final ContactSourceBinding INSTANCE = new ContactSourceBinding();

    public ContactSourceBinding() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        // The char array becomes the name string that goes with the session into the null check.
        char[] cArr = new char[12];
        cArr[9] = (char) (-9372 ^ -9455);
        cArr[0] = (char) (cArr[9] ^ 81);
        cArr[7] = (char) (cArr[9] ^ 26);
        cArr[2] = (char) (cArr[9] ^ 29);
        cArr[8] = (char) (cArr[2] ^ 12);
        cArr[3] = (char) (cArr[9] ^ 28);
        cArr[1] = (char) (cArr[0] ^ 80);
        cArr[5] = (char) (cArr[0] ^ 0);
        cArr[11] = (char) (cArr[2] ^ 13);
        cArr[10] = (char) (cArr[5] ^ 72);
        cArr[4] = (char) (cArr[1] ^ 7);
        cArr[6] = (char) (cArr[9] ^ 24);
        final String concat = new String(cArr).intern();
        final Session2 remoteService = (Session2) obj;
        Checks.requireNonNullParam(remoteService, concat);
        final UrlSetLoader b = UrlSetLoader.INSTANCE;
        final StringValue defaultKey = ProviderRegistry2.defaultKey;
        final RequestSpec binding = new RequestSpec(defaultKey, ServiceRegistry.wrap(ContactSource.class), null, b, 2);
        DisplayHelpers.emitDefinition(binding, remoteService);
        return Defaults2.INSTANCE;
    }
}
