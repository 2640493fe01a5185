/*
 * Single shared function that takes a ViewState3, passes it with a two-character string built at
 * runtime to h62.f, and always returns Defaults2.INSTANCE whatever the input holds.
 */
package app.core;

public final class ResetWebViewStep extends we2 implements Transformer {
    public static final ResetWebViewStep INSTANCE = new ResetWebViewStep();

    public ResetWebViewStep() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ViewState3 viewState3 = (ViewState3) o;
        char[] cs = new char[2];
        cs[0] = (char) (0xfffff8d7 ^ 0xfffff8be);
        cs[1] = (char) (cs[0] ^ 0x1d);
        h62.f(viewState3, new String(cs).intern());
        return Defaults2.INSTANCE;
    }
}
