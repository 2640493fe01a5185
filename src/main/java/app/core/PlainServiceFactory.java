/*
 * Provides a shared two-argument factory that returns a new ImageDecoder on each call. invoke
 * casts its first argument to Scope2 and its second to Request and checks that both are non-null.
 * It then ignores both arguments when building the result.
 */
package app.core;

public final class PlainServiceFactory extends we2 implements Combiner {

    public static final PlainServiceFactory INSTANCE = new PlainServiceFactory();

    public PlainServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Scope2 this$receiver = (Scope2) object1;
        Request it = (Request) object2;
        // The label is assembled from XORed characters and is used only as the parameter name
        // passed to the null check that follows.
        char[] scopeLabel = new char[12];
        scopeLabel[8] = (char) (0x56a1 ^ 0x56cf);
        scopeLabel[5] = (char) (scopeLabel[8] ^ 0x4a);
        scopeLabel[3] = (char) (scopeLabel[8] ^ 7);
        scopeLabel[10] = (char) (scopeLabel[8] ^ 2);
        scopeLabel[2] = (char) (scopeLabel[8] ^ 6);
        scopeLabel[11] = (char) (scopeLabel[5] ^ 0x41);
        scopeLabel[6] = (char) (scopeLabel[10] ^ 0x1f);
        scopeLabel[9] = (char) (scopeLabel[3] ^ 0xe);
        scopeLabel[7] = (char) (scopeLabel[3] ^ 0);
        scopeLabel[1] = (char) (scopeLabel[11] ^ 0x11);
        scopeLabel[4] = (char) (scopeLabel[6] ^ 0);
        scopeLabel[0] = (char) (scopeLabel[11] ^ 0x41);
        Checks.requireNonNullParam(this$receiver, new String(scopeLabel).intern());
        char[] paramsLabel = new char[2];
        paramsLabel[1] = (char) (0xffffa3a2 ^ 0xffffa3d6);
        paramsLabel[0] = (char) (paramsLabel[1] ^ 0x1d);
        Checks.requireNonNullParam(it, new String(paramsLabel).intern());
        // Neither argument is used beyond the checks above, so the result does not depend on the
        // scope or the request.
        return new ImageDecoder();
    }
}
