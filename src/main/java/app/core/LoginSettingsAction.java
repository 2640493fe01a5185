/*
 * Applies a disruptor result to the login flow: invokeSuspend either resets the DataBundle or asks
 * its controller for a new screen, and in both cases then moves the login state to LOGIN.
 * MainSettingsDisruptorResult builds it with a set that may be null and runs it on
 * AppState.dispatcher through LazyFactory.withContext.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

import java.util.Set;

@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.settings.implementation.MainSettingsViewModel$onDisruptorResult$2$1$1", f = "MainSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoginSettingsAction extends LambdaBase implements Combiner {
    public final DataBundle dataBundle;
    public final DisrupterArgs itemState;
    public final Either<Throwable, FilterSource> either;
    // Null when the item had no icon value or when the resolver lookup did not end in a
    // RoutingFailure; it is passed to createScreen unchanged.
    public final Set<String> entries;

    public LoginSettingsAction(DataBundle dataBundle, DisrupterArgs itemState, Either<? extends Throwable, ? extends FilterSource> either, Set<String> set, Continuation2<? super LoginSettingsAction> continuation2) {
        super(2, (Continuation2) continuation2);
        this.dataBundle = dataBundle;
        this.itemState = itemState;
        this.either = (Either<Throwable, FilterSource>) either;
        this.entries = set;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Defaults2>) (Continuation2) new LoginSettingsAction(this.dataBundle, this.itemState, this.either, this.entries, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy with the given continuation and runs it at once, with
        // Defaults2.INSTANCE as the resumed value.
        return ((LoginSettingsAction) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FintsCodec.throwCause(obj);
        DisrupterArgs itemState = this.itemState;
        FilterSource filterSource = this.either.getRight();
        Set<String> set = this.entries;
        DataBundle dataBundle = this.dataBundle;
        // Dereferences the bundle, so a null bundle fails here before any work is done.
        dataBundle.getClass();
        // Args equal to DEFAULT's value take the reset branch, so no screen is created and
        // pendingJob is not assigned.
        if (Checks.nullSafeEquals(itemState, (DisrupterArgs) DisrupterArgs.DEFAULT.getValue())) {
            dataBundle.reset();
        } else {
            ReleaseResourcesAction releaseResourcesAction = new ReleaseResourcesAction(dataBundle);
            Callback7 mainSettingsViewModel$login$workJob$1 = new Callback7(dataBundle);
            ScreenFactory3 sessionLauncher3 = dataBundle.controller;
            dataBundle.pendingJob = sessionLauncher3.createScreen(itemState, filterSource, mainSettingsViewModel$login$workJob$1, releaseResourcesAction, set);
        }
        // Runs after both branches, so the state becomes LOGIN whether the bundle was reset or a
        // screen was created.
        dataBundle.loginStateHolder.update(LoginState.LOGIN);
        return Defaults2.INSTANCE;
    }
}
