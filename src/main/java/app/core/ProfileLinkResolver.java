/*
 * Definition callback that builds a ProfileLink. It takes two values from a ViewModelProvider
 * found through the scope and request, and combines them with an ApiSession and a SessionManager2
 * from the same scope.
 */
package app.core;

import app.core.JavaClassRefs;
import app.core.we2;

public final class ProfileLinkResolver extends we2 implements Combiner {
    public static final ProfileLinkResolver INSTANCE = new ProfileLinkResolver();

    public ProfileLinkResolver() {
        super(2);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Scope2 definitionParameters = (Scope2) value;
        Request parameterList = (Request) value2;
        // Builds the first lookup key with a chain of XOR steps, where each entry depends on one
        // assigned earlier. Reordering the lines changes the string.
        char[] createSerialized = new char[12];
        createSerialized[8] = (char) (5315 ^ 5293);
        createSerialized[11] = (char) (createSerialized[8] ^ 11);
        createSerialized[1] = (char) (createSerialized[11] ^ 17);
        createSerialized[5] = (char) (createSerialized[1] ^ 80);
        createSerialized[10] = (char) (createSerialized[1] ^ 24);
        createSerialized[2] = (char) (createSerialized[11] ^ 13);
        createSerialized[6] = (char) (createSerialized[10] ^ 31);
        createSerialized[0] = (char) (createSerialized[5] ^ 0);
        createSerialized[4] = (char) (createSerialized[0] ^ 87);
        createSerialized[7] = (char) (createSerialized[10] ^ 5);
        createSerialized[3] = (char) (createSerialized[4] ^ 26);
        createSerialized[9] = (char) (createSerialized[6] ^ 20);
        String key2 = new String(createSerialized).intern();
        // Builds the second key the same way; entry 0 is derived from entry 1, so entry 1 must be
        // set first.
        char[] createSerialized2 = new char[2];
        createSerialized2[1] = (char) (28671 ^ 28555);
        createSerialized2[0] = (char) (createSerialized2[1] ^ 29);
        String key3 = new String(createSerialized2).intern();
        // Passes both keys, the scope, the request and ViewModelProvider.class to resolveService.
        // Calling provide on the result yields a KeyPair whose two parts are read below.
        KeyPair keyPair = ((ViewModelProvider) ViewUtils2.resolveService(definitionParameters, key2, parameterList, key3, ViewModelProvider.class, null, null)).provide();
        // keyPair.first goes through ResolverHelper.resolve with FieldKey.DEFAULT and joins the
        // session objects inside SInvestRequestSupport. keyPair.second goes through
        // StringLookupDefaults.resolveDefault and becomes the second argument of ProfileLink.
        return new ProfileLink(new SInvestRequestSupport(
                    (ApiSession) definitionParameters.get(null, JavaClassRefs.of(ApiSession.class), null),
                    (SessionManager2) definitionParameters.get(null, JavaClassRefs.of(SessionManager2.class), null),
                    Resolver.ResolverHelper.resolve(keyPair.first, FieldKey.DEFAULT)),
                FieldLookup.StringLookupDefaults.resolveDefault(keyPair.second, FieldKey.DEFAULT)
        );
    }
}
