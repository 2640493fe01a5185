package app.core;

import de.jaldavik.sdepot.feature.depot.detail.implementation.DepotFragment;

import androidx.fragment.app.FragmentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Pull-to-refresh run of the depot screen: refreshes the depot from its bank through the view
 * model (label 0), and completes after the refresh resumes it (label 1).
 */
public final class DepotPullRefreshTask extends SuspendBlock implements Transformer {
    public int label;
    public final DepotFragment fragment;

    public DepotPullRefreshTask(DepotFragment fragment, Continuation2<? super DepotPullRefreshTask> continuation) {
        super(1, (Continuation2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        return new DepotPullRefreshTask(this.fragment, (Continuation2) value).invokeSuspend(Defaults2.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            FintsCodec.throwOnFailure(result);
            DepotViewModel viewModel = fragment.viewModel;
            FragmentActivity host = fragment.requireActivity();
            MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
            label = 1;
            if (viewModel.refreshDepots(fragment.depotId, new SessionCredentials3(fragment, fragment, fragment, activity), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else if (label == 1) {
            FintsCodec.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Defaults2.INSTANCE;
    }
}
