/*
 * Drives a session banner and the screens around it through four providers and an interactor, and
 * the providers are invoked again on each use. createScreen checks its item, puts a default state
 * in a shared holder and wires two actions to that holder. It then turns a logout request built
 * from two localized strings into a keyed sequence, asks the host for a confirm under that
 * sequence's name, and composes a dialog onto the result. Each new state is written back into the
 * holder, so the actions created earlier read the latest one. The other callbacks show a toast,
 * show a dialog with a marker, set a navigator status, and dispatch a login navigation with a
 * two-entry bundle.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.LoginState;

import java.util.Set;

public final class SessionBannerController implements ScreenFactory3 {
    /**
     * Supplies the host that shows confirms, toasts and dialogs. It is invoked on every use rather
     * than held as a resolved object.
     */
    public final ResultTask<NavigationHost> hostProvider;
    /**
     * Supplies the store used for the status update in onPause and the login navigation event in
     * onDestroy.
     */
    public final ResultTask<ViewStateStore> navigatorProvider;
    /**
     * Supplies the marker passed to the dialog shown in onStop.
     */
    public final ResultTask<ColorMarker> anchorProvider;
    /**
     * Supplies the string resources for the banner message and its action label.
     */
    public final ResultTask<AppContextProvider> resourcesProvider;
    /**
     * Turns the logout request into the keyed sequence whose name keys the confirm.
     */
    public final Transformer<LogoutRequest, KeyedSequence> interactor;

    /**
     * Fills a 7-character array from one seed. Only index 1 depends on the seed, and each other
     * entry is a fixed XOR of one filled earlier, so the assignments must keep this order. Indices
     * 2 and 5 always hold the same character.
     */
    private static char[] buildChars(int seed) {
        char[] chars = new char[7];
        chars[1] = (char) (0xfffff445 ^ seed);
        chars[4] = (char) (chars[1] ^ 0xa);
        chars[6] = (char) (chars[4] ^ 0x11);
        chars[2] = (char) (chars[6] ^ 0x1a);
        chars[5] = (char) (chars[6] ^ 0x1a);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[5] ^ 0x1a);
        return chars;
    }

    @Override
    public final ChipSelectionState createScreen(DisrupterArgs item, FilterSource filterSource, Callback7 callback, ReleaseResourcesAction releaseAction, Set expenseTypes) {
        // Fails before any state is built when item is null. The parameter name used in the
        // message comes from buildChars with a constant seed.
        Checks.requireNonNullParam(item, (new String(buildChars(16 - 575459327 ^ 0xb19bc43b))).intern());
        // Both actions below share this holder, so they read whatever state was stored last, not
        // the state that existed when they were created.
        ValueHolder2<ChipSelectionState> holder = new ValueHolder2();
        // Dereferences the provider, so a null provider fails here with a NullPointerException
        // before the default is read.
        ChipSelectionState.provider.getClass();
        // The holder keeps this default state until the confirm returns a real one.
        holder.value = ChipSelectionState.Provider2.getDefault();
        BannerAction bannerAction = new BannerAction(releaseAction, holder);
        SequencedAction sequencedAction = new SequencedAction(callback, holder);

        // Each string is resolved through a separate resourcesProvider call. The request also
        // carries the filter source and the expense types unchanged.
        LogoutRequest routeConfig = new LogoutRequest(item, sequencedAction, this.resourcesProvider.invoke().getString2(R.string.disruptor_banner_logout_message), this.resourcesProvider.invoke().getString2(R.string.disruptor_banner_action_login_again), bannerAction, filterSource, expenseTypes);
        // The interactor's result is cast to KeyedSequence here and below, so any other result
        // type throws ClassCastException.
        Object value = this.interactor.transform(routeConfig);
        String name = ((KeyedSequence) value).getName();
        // The confirm is keyed by the sequence name and receives the same sequenced action that
        // reads the holder.
        ChipSelectionState newValue = this.hostProvider.invoke().showConfirm(name, sequencedAction);
        // Stored before the dialog step, so anything that reads the holder during that step sees
        // the confirm state rather than the default.
        holder.value = newValue;

        // Composes the confirm state with a dialog for the same sequence, using R.style.AppTheme.
        // The final state replaces the holder value and is also returned.
        ChipSelectionState result = newValue.createWith(UiActions.Defaults.showDialogDefault(this.hostProvider.invoke(), (KeyedSequence) value, null, R.style.AppTheme, 42));
        holder.value = result;
        return result;
    }

    @Override
    public final void onStart() {
        NavigationHost host = this.hostProvider.invoke();
        // Assembles the toast text one character at a time from a single constant. Each entry is
        // an XOR of one set earlier, so the assignments must keep this order.
        char[] messageChars = new char[21];
        messageChars[10] = (char) (0x2805 ^ 0x2842);
        messageChars[20] = (char) (messageChars[10] ^ 0x15);
        messageChars[5] = (char) (messageChars[20] ^ 0x1d);
        messageChars[11] = (char) (messageChars[5] ^ 0x10);
        messageChars[13] = (char) (messageChars[11] ^ 0x11);
        messageChars[3] = (char) (messageChars[20] ^ 0xd);
        messageChars[0] = (char) (messageChars[20] ^ 6);
        messageChars[1] = (char) (messageChars[10] ^ 6);
        messageChars[14] = (char) (messageChars[10] ^ 3);
        messageChars[18] = (char) (messageChars[10] ^ 0x13);
        messageChars[19] = (char) (messageChars[20] ^ 0x1d);
        messageChars[6] = (char) (messageChars[20] ^ 0x13);
        messageChars[8] = (char) (messageChars[10] ^ 0xe);
        messageChars[7] = (char) (messageChars[0] ^ 0x10);
        messageChars[9] = (char) (messageChars[11] ^ 0x11);
        messageChars[4] = (char) (messageChars[3] ^ 0x13);
        messageChars[2] = (char) (messageChars[13] ^ 9);
        messageChars[15] = (char) (messageChars[3] ^ 0x16);
        messageChars[17] = (char) (messageChars[5] ^ 0xe);
        messageChars[16] = (char) (messageChars[0] ^ 0x17);
        messageChars[12] = (char) (messageChars[5] ^ 6);
        host.showToast((new String(messageChars)).intern());
    }

    @Override
    public final void onStop() {
        // Both providers are invoked before the message is built. The dialog receives the marker
        // and the assembled text.
        ColorMarker marker = this.anchorProvider.invoke();
        NavigationHost navigationHost = this.hostProvider.invoke();
        // Uses the same scheme as onStart: index 20 is seeded from a constant and each later entry
        // is an XOR of one already set.
        char[] messageChars = new char[21];
        messageChars[20] = (char) (0x118d ^ 0x11df);
        messageChars[6] = (char) (messageChars[20] ^ 0x13);
        messageChars[18] = (char) (messageChars[20] ^ 6);
        messageChars[15] = (char) (messageChars[6] ^ 8);
        messageChars[1] = (char) (messageChars[18] ^ 0x15);
        messageChars[0] = (char) (messageChars[20] ^ 6);
        messageChars[2] = (char) (messageChars[6] ^ 6);
        messageChars[5] = (char) (messageChars[2] ^ 8);
        messageChars[8] = (char) (messageChars[18] ^ 0x1d);
        messageChars[13] = (char) (messageChars[0] ^ 0x1a);
        messageChars[16] = (char) (messageChars[0] ^ 0x17);
        messageChars[4] = (char) (messageChars[16] ^ 0xf);
        messageChars[11] = (char) (messageChars[16] ^ 0x1c);
        messageChars[10] = (char) (messageChars[2] ^ 0);
        messageChars[12] = (char) (messageChars[16] ^ 0xa);
        messageChars[14] = (char) (messageChars[6] ^ 5);
        messageChars[3] = (char) (messageChars[10] ^ 0x18);
        messageChars[7] = (char) (messageChars[14] ^ 0);
        messageChars[17] = (char) (messageChars[11] ^ 0x1e);
        messageChars[19] = (char) (messageChars[4] ^ 3);
        messageChars[9] = (char) (messageChars[16] ^ 0xd);

        UiActions.Defaults.showDialogDefault(navigationHost, marker, (new String(messageChars)).intern(), 0, 0x3C);
    }

    @Override
    public final void onPause() {
        // Only records the portfolio action id as the status on the store; no bundle is passed.
        this.navigatorProvider.invoke().setStatus(R.id.action_global_portfolioFragment);
    }

    @Override
    public final void onDestroy() {
        // Builds a two-entry bundle, with one assembled key mapped to LoginState.LOGIN and a
        // second mapped to Boolean.TRUE. It then dispatches the bundle with the global login
        // action.
        ViewStateStore viewStateStore = this.navigatorProvider.invoke();
        Pair2[] pairs = new Pair2[2];
        LoginState state = LoginState.LOGIN;
        // Each key is rebuilt on every call and interned, so repeated calls return the same String
        // instance.
        char[] stateKeyChars = new char[11];
        stateKeyChars[10] = (char) (0xffffc30f ^ 0xffffc34a);
        stateKeyChars[6] = (char) (stateKeyChars[10] ^ 0x16);
        stateKeyChars[4] = (char) (stateKeyChars[10] ^ 0xb);
        stateKeyChars[5] = (char) (stateKeyChars[6] ^ 0xc);
        stateKeyChars[8] = (char) (stateKeyChars[6] ^ 0x12);
        stateKeyChars[2] = (char) (stateKeyChars[5] ^ 0x18);
        stateKeyChars[0] = (char) (stateKeyChars[2] ^ 0xb);
        stateKeyChars[9] = (char) (stateKeyChars[0] ^ 0x18);
        stateKeyChars[1] = (char) (stateKeyChars[8] ^ 0xe);
        stateKeyChars[7] = (char) (stateKeyChars[5] ^ 0xb);
        stateKeyChars[3] = (char) (stateKeyChars[10] ^ 0xc);
        pairs[0] = new Pair2((new String(stateKeyChars)).intern(), state);
        // The second key uses the same chained-XOR fill over 28 characters.
        char[] flagKeyChars = new char[28];
        flagKeyChars[26] = (char) (0xffffb64a ^ 0xffffb60f);
        flagKeyChars[20] = (char) (flagKeyChars[26] ^ 0x1a);
        flagKeyChars[7] = (char) (flagKeyChars[26] ^ 0xa);
        flagKeyChars[11] = (char) (flagKeyChars[26] ^ 0x17);
        flagKeyChars[1] = (char) (flagKeyChars[20] ^ 0xa);
        flagKeyChars[24] = (char) (flagKeyChars[11] ^ 0x10);
        flagKeyChars[12] = (char) (flagKeyChars[24] ^ 0xb);
        flagKeyChars[0] = (char) (flagKeyChars[26] ^ 4);
        flagKeyChars[19] = (char) (flagKeyChars[7] ^ 1);
        flagKeyChars[14] = (char) (flagKeyChars[26] ^ 0x1a);
        flagKeyChars[27] = (char) (flagKeyChars[0] ^ 5);
        flagKeyChars[4] = (char) (flagKeyChars[1] ^ 0xa);
        flagKeyChars[25] = (char) (flagKeyChars[4] ^ 0x13);
        flagKeyChars[15] = (char) (flagKeyChars[1] ^ 0x19);
        flagKeyChars[9] = (char) (flagKeyChars[26] ^ 0);
        flagKeyChars[13] = (char) (flagKeyChars[20] ^ 0x1c);
        flagKeyChars[18] = (char) (flagKeyChars[19] ^ 7);
        flagKeyChars[21] = (char) (flagKeyChars[13] ^ 6);
        flagKeyChars[10] = (char) (flagKeyChars[12] ^ 0x1d);
        flagKeyChars[2] = (char) (flagKeyChars[0] ^ 0x15);
        flagKeyChars[8] = (char) (flagKeyChars[18] ^ 4);
        flagKeyChars[22] = (char) (flagKeyChars[25] ^ 2);
        flagKeyChars[3] = (char) (flagKeyChars[14] ^ 0x10);
        flagKeyChars[17] = (char) (flagKeyChars[14] ^ 0x18);
        flagKeyChars[23] = (char) (flagKeyChars[21] ^ 4);
        flagKeyChars[6] = (char) (flagKeyChars[26] ^ 0xc);
        flagKeyChars[5] = (char) (flagKeyChars[11] ^ 0x10);
        flagKeyChars[16] = (char) (flagKeyChars[14] ^ 0x10);
        pairs[1] = new Pair2((new String(flagKeyChars)).intern(), Boolean.TRUE);
        // The bundle is built from both pairs only after both keys are complete.
        Bundle bundle = BundleBuilder.bundleOf(pairs);
        viewStateStore.dispatchEvent(R.id.action_global_loginFragment, bundle);
    }

    /**
     * The parameters arrive as specific subtypes of the field types and are stored without checks.
     */
    public SessionBannerController(StateReader interactor, KvSessionLoader anchorProvider, LazyViewModel resourcesProvider, EffectHandler hostProvider, PortfolioProvider navigatorProvider) {
        this.interactor = interactor;
        this.anchorProvider = anchorProvider;
        this.resourcesProvider = resourcesProvider;
        this.hostProvider = hostProvider;
        this.navigatorProvider = navigatorProvider;
    }
}
