/*
 * Dismisses the held RefreshDialogFragment with dismissAllowingStateLoss, which does not throw
 * after the host has saved its state, and returns Defaults2.INSTANCE.
 */
package app.core;

import de.jaldavik.sdepot.feature.portfolio.refresh.implementation.RefreshDialogFragment;

public final class RefreshDialogLambda extends LambdaBase implements ResultTask {
    public final RefreshDialogFragment fragment;

    public RefreshDialogLambda(RefreshDialogFragment refreshDialogFragment) {
        super(0);
        this.fragment = refreshDialogFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.dismissAllowingStateLoss();
        return Defaults2.INSTANCE;
    }
}
