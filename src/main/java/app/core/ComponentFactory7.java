/*
 * Acts as a two-argument Combiner that builds a RequestRouter from services resolved out of its
 * first argument.
 */
package app.core;

import app.core.we2;

public final class ComponentFactory7 extends we2 implements Combiner {
    /**
     * Shared instance; the class keeps no per-instance state beyond what super(2) sets up.
     */
    public static final ComponentFactory7 INSTANCE = new ComponentFactory7();

    public ComponentFactory7() {
        super(2);
    }

    /**
     * Both arguments must be non-null; each check is given a parameter name built from character
     * codes. obj must be a Scope2, or the cast throws ClassCastException. The remote source, the
     * error handler factory and the dual service provider are resolved in that order, each keyed
     * by ServiceRegistry.wrap of its class, and passed to the RequestRouter constructor.
     */
    @Override // Combiner
    public final Object apply(Object obj, Object obj2) {
        char[] cArr = new char[13];
        cArr[8] = (char) (0xffffb128 ^ 0xffffb14b);
        cArr[6] = (char) (cArr[8] ^ 5);
        cArr[12] = (char) (cArr[6] ^ 31);
        cArr[9] = (char) (cArr[12] ^ '\r');
        cArr[11] = (char) (cArr[6] ^ 20);
        cArr[3] = (char) (cArr[9] ^ 29);
        cArr[7] = (char) (cArr[11] ^ 19);
        cArr[0] = (char) (cArr[11] ^ 0x56);
        cArr[1] = (char) (cArr[6] ^ 18);
        cArr[5] = (char) (cArr[6] ^ 0x42);
        cArr[10] = (char) (cArr[6] ^ '\t');
        cArr[2] = (char) (cArr[6] ^ 14);
        cArr[4] = (char) (cArr[6] ^ 21);
        String strIntern = new String(cArr).intern();
        char[] cArr2 = new char[2];
        cArr2[1] = (char) (0x20d9 ^ 0x20ad);
        cArr2[0] = (char) (cArr2[1] ^ 0x1d);
        String strIntern2 = new String(cArr2).intern();
        Checks.requireNonNullParam(obj, strIntern);
        Checks.requireNonNullParam(obj2, strIntern2);
        return new RequestRouter((RemoteSource) ((Scope2) obj).resolve(null, ServiceRegistry.wrap(RemoteSource.class), null), (ErrorHandlerFactory) ((Scope2) obj).resolve(null, ServiceRegistry.wrap(ErrorHandlerFactory.class), null), (DualServiceProvider) ((Scope2) obj).resolve(null, ServiceRegistry.wrap(DualServiceProvider.class), null));
    }
}
