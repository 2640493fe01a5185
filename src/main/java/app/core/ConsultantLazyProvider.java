/*
 * Defers building a result from the held RequestConfig3 until invoke runs, which delegates to
 * SecurityHelper.createResult.
 */
package app.core;

public final class ConsultantLazyProvider extends we2 implements bh1 {
    public final RequestConfig3 receiver;

    public ConsultantLazyProvider(RequestConfig3 rConfig) {
        super(0);
        this.receiver = rConfig;
    }

    @Override
    public final Object invoke() {
        return SecurityHelper.createResult(receiver);
    }
}
