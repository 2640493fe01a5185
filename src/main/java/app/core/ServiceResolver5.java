/*
 * Definition callback that needs a non-null scope and a non-null request. It looks up
 * ConfigService in the scope and returns it wrapped in a DelegatingCallback.
 */
package app.core;

import app.core.JavaClassRefs;
import app.core.we2;

public final class ServiceResolver5 extends we2 implements Combiner {
    /**
     * Shared instance; invoke uses only its arguments.
     */
    public static final ServiceResolver5 INSTANCE = new ServiceResolver5();

    public ServiceResolver5() {
        super(2);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Scope2 definitionParameters = (Scope2) value;
        Request parameterList = (Request) value2;
        // Builds the name for the scope check with chained XOR. Entry 0 is the seed and the others
        // follow from it, so the statement order matters.
        char[] createSerialized = new char[13];
        createSerialized[0] = (char) (-32340 ^ -32376);
        createSerialized[3] = (char) (createSerialized[0] ^ 77);
        createSerialized[11] = (char) (createSerialized[3] ^ 27);
        createSerialized[7] = (char) (createSerialized[3] ^ 8);
        createSerialized[2] = (char) (createSerialized[0] ^ 76);
        createSerialized[12] = (char) (createSerialized[3] ^ 16);
        createSerialized[10] = (char) (createSerialized[3] ^ 6);
        createSerialized[6] = (char) (createSerialized[2] ^ 14);
        createSerialized[8] = (char) (createSerialized[12] ^ 26);
        createSerialized[9] = (char) (createSerialized[0] ^ 80);
        createSerialized[4] = (char) (createSerialized[0] ^ 87);
        createSerialized[1] = (char) (createSerialized[12] ^ 13);
        createSerialized[5] = (char) (createSerialized[7] ^ 69);
        // Fails before any lookup if the scope is null.
        Checks.requireNonNullParam(definitionParameters, new String(createSerialized).intern());
        char[] createSerialized2 = new char[2];
        // Entry 1 is set before entry 0 because entry 0 is derived from it.
        createSerialized2[1] = (char) (-1546 ^ -1662);
        createSerialized2[0] = (char) (createSerialized2[1] ^ 29);
        // The request is checked as well, although the lookup below does not use it.
        Checks.requireNonNullParam(parameterList, new String(createSerialized2).intern());
        // Unqualified lookup of ConfigService with null extra parameters.
        return new DelegatingCallback((ConfigService) definitionParameters.get(null, JavaClassRefs.of(ConfigService.class), null));
    }
}
