/*
 * When invoked, refreshes the held dialog fragment, then returns Defaults2.INSTANCE as its result.
 */
package app.core;

public final class DepotRefreshAction extends Lambda implements ResultTask {
    public final KernelCallbackDialogFragment fragment;

    public DepotRefreshAction(KernelCallbackDialogFragment kernelCallbackDialogFragment) {
        super(0);
        this.fragment = kernelCallbackDialogFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.refresh();
        return Defaults2.INSTANCE;
    }
}
