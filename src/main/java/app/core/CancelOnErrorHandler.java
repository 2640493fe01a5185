/*
 * Ignores its input, cancels the held ApiCall and returns Defaults2.INSTANCE, so it can serve
 * wherever a one-argument Transformer is expected.
 */
package app.core;

public final class CancelOnErrorHandler extends we2 implements Transformer {
    public final ApiCall call;

    public CancelOnErrorHandler(ApiCall call) {
        super(1);
        this.call = call;
    }

    @Override
    public final Object transform(Object obj) {
        this.call.cancel();
        return Defaults2.INSTANCE;
    }
}
