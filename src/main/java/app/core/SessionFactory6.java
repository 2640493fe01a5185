/*
 * Supplies an SfmConfigurationService through g, built from six dependencies taken from the scope.
 * The session manager is resolved by a service name and a tag that g assembles at run time from
 * character arrays. The other five services are looked up by class reference alone. All six are
 * then handed to the SfmConfigurationService constructor.
 */
package app.core;

public final class SessionFactory6 extends we2 implements rh1 {
    /**
     * Shared instance; the constructor stays public, so further instances can still be created.
     */
    public static final SessionFactory6 INSTANCE = new SessionFactory6();

    public SessionFactory6() {
        super(2);
    }

    /**
     * Builds an SfmConfigurationService from services looked up in the scope. A scope that is not
     * a InstanceScope or a request that is not an DependencyParameters fails the cast with ClassCastException.
     */
    @Override
    public final Object g(Object scope, Object request) {
        InstanceScope s = (InstanceScope) scope;
        DependencyParameters r = (DependencyParameters) request;

        // Each element after altChars[5] is XORed from an element set earlier, so the order of
        // these assignments must be kept.
        char[] altChars = new char[13];
        altChars[5] = (char) (0xffffaa8f ^ 0xffffaaab);
        altChars[2] = (char) (altChars[5] ^ 0x4C);
        altChars[8] = (char) (altChars[2] ^ 0xB);
        altChars[9] = (char) (altChars[5] ^ 0x50);
        altChars[3] = (char) (altChars[8] ^ 0xA);
        altChars[7] = (char) (altChars[9] ^ 0x15);
        altChars[1] = (char) (altChars[9] ^ 0x00);
        altChars[4] = (char) (altChars[7] ^ 0x12);
        altChars[11] = (char) (altChars[4] ^ 0x01);
        altChars[10] = (char) (altChars[2] ^ 0x07);
        altChars[12] = (char) (altChars[3] ^ 0x10);
        altChars[0] = (char) (altChars[10] ^ 0x4B);
        altChars[6] = (char) (altChars[2] ^ 0xE);
        String serviceName = new String(altChars).intern();

        // Index 1 is set first because index 0 is derived from it.
        char[] otherChars = new char[2];
        otherChars[1] = (char) (0x4f18 ^ 0x4f6c);
        otherChars[0] = (char) (otherChars[1] ^ 0x1D);
        String serviceTag = new String(otherChars).intern();

        // The only lookup keyed by name and tag; the cast throws ClassCastException if the
        // resolved object has another type.
        SessionManager2 sessionManager = (SessionManager2) ViewUtils2.resolveService(s, serviceName, r, serviceTag, SessionManager2.class, null, null);

        BankCodeRepository bankCodeRepository = (BankCodeRepository) s.a(null, JavaClassRefs.of(BankCodeRepository.class), null);

        SfmServiceClient sfmServiceClient = (SfmServiceClient) s.a(null, JavaClassRefs.of(SfmServiceClient.class), null);

        AppContextProvider appContextProvider = (AppContextProvider) s.a(null, JavaClassRefs.of(AppContextProvider.class), null);

        SfmService sfmService = (SfmService) s.a(null, JavaClassRefs.of(SfmService.class), null);

        PreferenceStore3 preferenceStore = (PreferenceStore3) s.a(null, JavaClassRefs.of(PreferenceStore3.class), null);

        // The constructor's argument order differs from the lookup order above.
        return new SfmConfigurationService(appContextProvider, sfmServiceClient, bankCodeRepository, sessionManager, sfmService, preferenceStore);
    }
}
