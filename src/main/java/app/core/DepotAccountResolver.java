/*
 * Definition callback that receives a scope and a request. It checks that both are non-null, then
 * builds a DepotAccountRepository2 from the DepotRepository that the scope supplies.
 */
package app.core;

import app.core.JavaClassRefs;
import app.core.we2;

public final class DepotAccountResolver extends we2 implements Combiner {
    /**
     * One shared instance; the resolver keeps no per-call state, so a single object can serve
     * every call.
     */
    public static final DepotAccountResolver INSTANCE = new DepotAccountResolver();

    public DepotAccountResolver() {
        super(2);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Scope2 definitionParameters = (Scope2) value;
        Request parameterList = (Request) value2;
        // The parameter name for the null check is built one character at a time. Each entry is
        // computed by XOR from an entry set on an earlier line, so these assignments depend on
        // running in exactly this order.
        char[] createSerialized = new char[13];
        createSerialized[7] = (char) (26945 ^ 26912);
        createSerialized[1] = (char) (createSerialized[7] ^ 21);
        createSerialized[4] = (char) (createSerialized[1] ^ 7);
        createSerialized[6] = (char) (createSerialized[1] ^ 18);
        createSerialized[2] = (char) (createSerialized[1] ^ 28);
        createSerialized[10] = (char) (createSerialized[6] ^ 9);
        createSerialized[8] = (char) (createSerialized[7] ^ 2);
        createSerialized[12] = (char) (createSerialized[4] ^ 10);
        createSerialized[0] = (char) (createSerialized[4] ^ 87);
        createSerialized[9] = (char) (createSerialized[2] ^ 28);
        createSerialized[5] = (char) (createSerialized[12] ^ 93);
        createSerialized[11] = (char) (createSerialized[9] ^ 6);
        createSerialized[3] = (char) (createSerialized[0] ^ 77);
        // Rejects a null scope before any lookup, with the name built above.
        Checks.requireNonNullParam(definitionParameters, new String(createSerialized).intern());
        char[] createSerialized2 = new char[2];
        createSerialized2[0] = (char) (21804 ^ 21829);
        createSerialized2[1] = (char) (createSerialized2[0] ^ 29);
        // The request must also be non-null, although only the scope is used to build the result.
        Checks.requireNonNullParam(parameterList, new String(createSerialized2).intern());
        // Looks up DepotRepository in the scope with no qualifier and null extra parameters, and
        // hands it to the new repository.
        return new DepotAccountRepository2((DepotRepository) definitionParameters.get(null, JavaClassRefs.of(DepotRepository.class), null));
    }
}
