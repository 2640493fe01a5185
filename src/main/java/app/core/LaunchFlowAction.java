package app.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The coroutine ReviewManager.handle launches: it starts the in-app review flow for the activity,
 * tied to the lifecycle of the second activity. Play's review API decides itself whether the
 * dialog is shown.
 */
public final class LaunchFlowAction extends LambdaBase implements Combiner {
    public final ReviewManager reviewManager;
    public final Dispatcher2 dispatcher;
    public final AppCompatActivity activity;
    public final AppCompatActivity lifecycleActivity;

    public LaunchFlowAction(ReviewManager reviewManager, Dispatcher2 dispatcher, AppCompatActivity activity,
            AppCompatActivity lifecycleActivity, Continuation2 continuation) {
        super(2, continuation);
        this.reviewManager = reviewManager;
        this.dispatcher = dispatcher;
        this.activity = activity;
        this.lifecycleActivity = lifecycleActivity;
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Defaults2>) (Continuation2) new LaunchFlowAction(reviewManager, dispatcher, activity, lifecycleActivity, (Continuation2) completion);
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        return ((LaunchFlowAction) (Object) create(scope, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LazyFactory.throwCause(result);
        final AppCompatActivity owner = this.lifecycleActivity;
        HasLifecycle lifecycle = () -> (androidx.lifecycle.LifecycleRegistry) owner.getLifecycle();
        this.reviewManager.enableComponent(lifecycle, this.activity);
        return Defaults2.INSTANCE;
    }
}
