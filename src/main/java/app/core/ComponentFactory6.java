/*
 * Builds a TokenRequester from a dependency scope. invoke takes a scope and a request, checks that
 * both are non-null, then pulls five collaborators out of the scope by class and passes them, with
 * the shared LookupNameProvider, to the constructor. The arity of two passed to Lambda matches
 * invoke's two parameters, and one shared INSTANCE serves every caller because the class holds no
 * state.
 */
package app.core;

public final class ComponentFactory6 extends Lambda implements Combiner {
    public static final ComponentFactory6 INSTANCE = new ComponentFactory6();

    public ComponentFactory6() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        // The request is only null-checked and plays no part in building the result.
        Request request = (Request) obj2;
        // Assembles at run time the parameter name that requireNonNullParam reports for the scope;
        // the second array does the same for the request.
        char[] cArr = new char[13];
        cArr[6] = (char) (0xffffa402 ^ 0xffffa464);
        cArr[0] = (char) (cArr[6] ^ 66);
        cArr[7] = (char) (cArr[6] ^ 7);
        cArr[2] = (char) (cArr[0] ^ 76);
        cArr[8] = (char) (cArr[0] ^ 71);
        cArr[11] = (char) (cArr[2] ^ 26);
        cArr[4] = (char) (cArr[0] ^ 87);
        cArr[12] = (char) (cArr[11] ^ 11);
        cArr[10] = (char) (cArr[4] ^ 28);
        cArr[3] = (char) (cArr[11] ^ 27);
        cArr[1] = (char) (cArr[10] ^ 27);
        cArr[9] = (char) (cArr[7] ^ 21);
        cArr[5] = (char) (cArr[8] ^ 71);
        Checks.requireNonNullParam(scope2, new String(cArr).intern());
        char[] cArr2 = new char[2];
        cArr2[0] = (char) (0xfffffa58 ^ 0xfffffa31);
        cArr2[1] = (char) (cArr2[0] ^ 29);
        Checks.requireNonNullParam(request, new String(cArr2).intern());
        // Each dependency is looked up by class with null qualifier and parameters. A wrong type
        // throws ClassCastException. Every call builds a new TokenRequester.
        return new TokenRequester(LookupNameProvider.INSTANCE,
                (ViewModelProvider) scope2.get(null, ClassRefs.of(ViewModelProvider.class), null),
                (RemoteSource) scope2.get(null, ClassRefs.of(RemoteSource.class), null),
                (ApiSession) scope2.get(null, ClassRefs.of(ApiSession.class), null),
                (TokenBuilder) scope2.get(null, ClassRefs.of(TokenBuilder.class), null),
                (SecureStorage) scope2.get(null, ClassRefs.of(SecureStorage.class), null));
    }
}
