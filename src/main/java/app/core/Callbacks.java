/*
 * Bundles a failure transformer, a success transformer and a cancel task. When invoked, it hands
 * all three, in that fixed order, to SecurityHelper.createResult and returns whatever that builds.
 */
package app.core;

public final class Callbacks extends Lambda implements ResultTask {
    public final Transformer<Throwable, Defaults2> onFailure;
    public final Transformer<ViewState3, Defaults2> onSuccess;
    public final ResultTask<Defaults2> onCancel;

    /**
     * The unchecked casts narrow the wildcard parameter types to the stored field types; 0 goes to
     * the Lambda base to match the no-argument invoke.
     */
    public Callbacks(Transformer<? super Throwable, Defaults2> onFailure, Transformer<? super ViewState3, Defaults2> onSuccess, ResultTask<Defaults2> onCancel) {
        super(0);
        this.onFailure = ((Transformer<Throwable, Defaults2>)onFailure);
        this.onSuccess = ((Transformer<ViewState3, Defaults2>)onSuccess);
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke() {
        // createResult receives the callbacks by position: index 0 is failure, 1 is success and 2
        // is cancel.
        Object[] values = new Object[3];
        values[0] = this.onFailure;
        values[1] = this.onSuccess;
        values[2] = this.onCancel;
        return SecurityHelper.createResult(values);
    }
}
