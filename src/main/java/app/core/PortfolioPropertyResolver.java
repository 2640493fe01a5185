/*
 * A stateless two-argument factory, used through its singleton INSTANCE. It treats the first
 * argument as a Scope2 and the second as a Request. It asks ViewUtils2.resolveService for a
 * UiActions instance under two keys built at runtime, and returns it as a FragmentTransitionHost.
 */
package app.core;

public final class PortfolioPropertyResolver extends Lambda implements Combiner {
    public static final PortfolioPropertyResolver INSTANCE = new PortfolioPropertyResolver();

    public PortfolioPropertyResolver() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        char[] cArr = new char[12];
        cArr[8] = (char) (0xfffff139 ^ 0xfffff157);
        cArr[1] = (char) (cArr[8] ^ 26);
        cArr[2] = (char) (cArr[8] ^ 6);
        cArr[10] = (char) (cArr[2] ^ 4);
        cArr[5] = (char) (cArr[10] ^ 72);
        cArr[9] = (char) (cArr[10] ^ 11);
        cArr[4] = (char) (cArr[1] ^ 7);
        cArr[3] = (char) (cArr[5] ^ 77);
        cArr[6] = (char) (cArr[8] ^ 29);
        cArr[7] = (char) (cArr[10] ^ 5);
        cArr[0] = (char) (cArr[3] ^ 77);
        cArr[11] = (char) (cArr[3] ^ 12);
        String string = new String(cArr).intern();
        char[] cArr2 = new char[2];
        cArr2[1] = (char) (0xffffd1ec ^ 0xffffd198);
        cArr2[0] = (char) (cArr2[1] ^ 29);
        // The object resolved as UiActions is cast again to FragmentTransitionHost. It must
        // implement both types or a ClassCastException is thrown here; a null result passes
        // through both casts.
        return (FragmentTransitionHost) (UiActions) ViewUtils2.resolveService((Scope2) obj, string, (Request) obj2, new String(cArr2).intern(), UiActions.class, null, null);
    }
}
