/*
 * A zero-argument task that puts off building a result from the stored Invoice until invoke is
 * called, and then hands it to SecurityHelper.createResult.
 */
package app.core;

public final class LazyValue5 extends we2
        implements ResultTask {
    public final Invoice provider;

    public LazyValue5(Invoice invoice) {
        super(0);
        this.provider = invoice;
    }

    @Override
    public final Object invoke() {
        return SecurityHelper.createResult(this.provider);
    }
}
