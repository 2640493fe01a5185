/*
 * Implements SessionController by passing each call to one injected collaborator. Pending entries
 * come from accountStore, refresh goes to syncScheduler, the login check and item loading go to
 * authenticator, login state goes to repository, and error streams come from errorHandler. Only
 * submitRequest has logic of its own: it starts a 5-second delayed task alongside view creation
 * and returns the created state combined with that task.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

import java.util.ArrayList;
import java.util.List;

public final class SessionManager implements SessionController {
    public final Handler2 repository;
    public final Expandable authenticator;
    public final AppLauncher syncScheduler;
    public final ErrorFilterSource errorHandler;
    public final DepotRepository accountStore;
    public final ViewNavigator executor;
    public final DualServiceProvider config;

    public SessionManager(Handler2 repository, Expandable authenticator, AppLauncher syncScheduler, ErrorFilterSource errorHandler, DepotRepository accountStore, ViewNavigator executor, DualServiceProvider config) {
        this.repository = repository;
        this.authenticator = authenticator;
        this.syncScheduler = syncScheduler;
        this.errorHandler = errorHandler;
        this.accountStore = accountStore;
        this.executor = executor;
        this.config = config;
    }

    @Override
    public final ArrayList getEntries() {
        return this.accountStore.getPending();
    }

    @Override
    public final void refresh() {
        // Passes false to onAppStarted; the flag's meaning is up to AppLauncher.
        this.syncScheduler.onAppStarted(false);
    }

    @Override
    public final boolean isLoggedIn() {
        // The login answer is whatever authenticator.setExpanded(true) returns.
        return this.authenticator.setExpanded(true);
    }

    @Override
    public final ChipSelectionState loadItems(ResultTask onResult, boolean force) {
        return this.authenticator.scheduleAction(onResult, force);
    }

    /**
     * The holder starts with the provider's default state, so LoadErrorHandler finds a value if
     * the delayed task fires before createView returns. The delayed task runs after 5000 ms on
     * config.getSecondary(). It is handed to ErrorResultHandler and, through createWith, bound to
     * the returned state.
     */
    @Override
    public final ChipSelectionState submitRequest(List items, LoginResultHandler2 handler) {
        char[] chars = new char[6];
        chars[3] = (char) (0x4614 ^ 0x467b);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[5] = (char) (chars[0] ^ 0x17);
        chars[2] = (char) (chars[0] ^ 0x14);
        chars[4] = (char) (chars[5] ^ 7);
        chars[1] = (char) (chars[2] ^ 0x15);
        // Rejects a null items list with a NullPointerException that names the parameter.
        Intrinsics.checkNotNullParameter(items, new String(chars).intern());
        ValueHolder2 holder = new ValueHolder2<>();
        ChipSelectionState.provider.getClass();
        holder.value = ChipSelectionState.Provider2.getDefault();
        // The delayed task reads the holder, which is replaced by the created view below.
        ChipSelectionState delayed = AsyncExtensionsKt.runDelayed(new LoadErrorHandler(holder, handler), 5000L, this.config.getSecondary());
        ErrorResultHandler resultHandler = new ErrorResultHandler(delayed, handler);
        ChipSelectionState created = this.executor.createView(resultHandler);
        // From here on the delayed task sees the created state instead of the default.
        holder.value = created;
        return created.createWith(delayed);
    }

    @Override
    public final void applyLoginState(LoginState state) {
        char[] chars = new char[5];
        chars[4] = (char) (0x367a ^ 0x361f);
        chars[2] = (char) (chars[4] ^ 4);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[1] = (char) (chars[2] ^ 0x15);
        chars[3] = (char) (chars[2] ^ 0x15);
        // A null state fails before the repository is touched.
        Intrinsics.checkNotNullParameter(state, new String(chars).intern());
        this.repository.onLoginStateChanged(state);
    }

    @Override
    public final Either<Throwable, FilterSource> errorsWhere(Transformer<? super BackEvent, Boolean> filter) {
        char[] chars = new char[17];
        chars[14] = (char) (0xffffc480 ^ 0xffffc4ef);
        chars[15] = (char) (chars[14] ^ 0x1c);
        chars[11] = (char) (chars[15] ^ 0);
        chars[6] = (char) (chars[14] ^ 0x1d);
        chars[0] = (char) (chars[6] ^ 0x1d);
        chars[12] = (char) (chars[11] ^ 0x30);
        chars[16] = (char) (chars[12] ^ 0x26);
        chars[5] = (char) (chars[14] ^ 0x3f);
        chars[7] = (char) (chars[5] ^ 0x3f);
        chars[8] = (char) (chars[12] ^ 0x20);
        chars[4] = (char) (chars[11] ^ 0x1c);
        chars[2] = (char) (chars[8] ^ 0x2d);
        chars[3] = (char) (chars[7] ^ 0xa);
        chars[9] = (char) (chars[15] ^ 0x16);
        chars[1] = (char) (chars[14] ^ 1);
        chars[10] = (char) (chars[4] ^ 0x1c);
        chars[13] = (char) (chars[1] ^ 2);
        Intrinsics.checkNotNullParameter(filter, new String(chars).intern());
        // The predicate filters BackEvent errors, and the Either carries a Throwable on one side
        // and a FilterSource on the other.
        return this.errorHandler.observeErrorsMatching(filter);
    }
}
