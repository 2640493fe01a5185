/*
 * A no-argument callback that, when invoked, asks ScaDialogController to show its SCA dialog with
 * the stored action and input flag, then returns the unit value.
 */
package app.core;

public final class RetryAction extends Lambda implements ResultTask {
    public final boolean withInput;
    public final ResultTask<Defaults2> withInputAction;
    public final ScaDialogController handler;

    public RetryAction(ScaDialogController scaDialogController, ResultTask resultTask, boolean z) {
        super(0);
        this.handler = scaDialogController;
        this.withInput = z;
        this.withInputAction = resultTask;
    }

    @Override
    public final Object invoke() {
        ResultTask<Defaults2> resultTask = this.withInputAction;
        boolean withInput = this.withInput;
        // The handler is given the same action and flag on every invocation, so repeated calls
        // show the dialog again with identical values.
        this.handler.showScaDialog(resultTask, withInput);
        return Defaults2.INSTANCE;
    }
}
