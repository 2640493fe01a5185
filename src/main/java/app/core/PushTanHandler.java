/*
 * Starts PushTAN sign requests, mounts the sign bridge once login succeeds, and handles the
 * account signals that come back. startLoad accepts only a Criterion.Search spec, and only when
 * both the locator and the search label are valid URLs and the locator starts with the decoded
 * prefix. It then either creates the request on a connected session or logs in and connects so the
 * start is deferred. The login result goes to initBridge, which builds an SfBridge from the
 * current activity and the DepotApplication's components, or shows an error or confirm dialog on
 * failure. handleResult parses account signals, reports them to the tracker, updates the enabled
 * flag and asks the spec's filter for the result.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.webkit.URLUtil;

import de.jaldavik.sdepot.feature.tan.pushtan.SfBridge;
import de.jaldavik.sdepot.launch.DepotApplication;

/**
 * Bridge between the shell-managed sign session and the wallet-side
 * sf-bridge.
 */
public final class PushTanHandler implements SourceScope {
    /**
     * This is the only mutable field: attach sets it and initBridge dereferences it, so attach
     * must run before a successful login result arrives.
     */
    public BridgeCallbacks bridge;
    public final AsyncRequestFactory session;
    public final RichTextSource tracker;
    public final ConfigService tanStore;
    public final AccountService dataItem;
    public final ActivityCallbacks activityProvider;
    public final AppContextProvider applicationProvider;

    /**
     * The constructor only stores the collaborators, so bridge stays null until attach is called.
     */
    public PushTanHandler(AsyncRequestFactory session, RichTextSource tracker, ConfigService tanStore,
                          AccountService dataItem, ActivityCallbacks activityProvider,
                          AppContextProvider applicationProvider) {
        this.session = session;
        this.tracker = tracker;
        this.tanStore = tanStore;
        this.dataItem = dataItem;
        this.activityProvider = activityProvider;
        this.applicationProvider = applicationProvider;
    }

    // Decodes the value the request URL is matched against.
    private static char[] urlMatchChars(int seed) {
        // Every entry is XORed from an entry set earlier, all rooted in cs[19], which depends on
        // seed, so the assignments must keep this order; a different seed yields different
        // characters.
        char[] cs = new char[20];
        cs[19] = (char) (0x4f9 ^ seed);
        cs[0] = (char) (cs[19] ^ 0x2c);
        cs[16] = (char) (cs[19] ^ 0x11);
        cs[4] = (char) (cs[16] ^ 0x3d);
        cs[18] = (char) (cs[19] ^ 0x10);
        cs[7] = (char) (cs[16] ^ 0x3a);
        cs[3] = (char) (cs[4] ^ 0x1a);
        cs[12] = (char) (cs[3] ^ 0x14);
        cs[2] = (char) (cs[7] ^ 0x11);
        cs[9] = (char) (cs[16] ^ 0x2b);
        cs[14] = (char) (cs[9] ^ 0x11);
        cs[1] = (char) (cs[12] ^ 1);
        cs[13] = (char) (cs[4] ^ 0);
        cs[10] = (char) (cs[9] ^ 0x13);
        cs[15] = (char) (cs[10] ^ 0x71);
        cs[8] = (char) (cs[14] ^ 0x1a);
        cs[11] = (char) (cs[2] ^ 0x10);
        cs[17] = (char) (cs[15] ^ 0x4f);
        cs[6] = (char) (cs[16] ^ 0x31);
        cs[5] = (char) (cs[1] ^ 0xa);
        return cs;
    }

    /**
     * Store the wallet handle and cancel whatever it still holds, so the
     * next request starts from a known state.
     */
    @Override
    public final void attach(BridgeCallbacks handle) {
        this.bridge = handle;
        handle.cancel();
    }

    @Override
    public final ChipSelectionState startLoad(String locator, FilterSource spec,
                                              Transformer<? super SourceScope.State, ?> onEvent,
                                              Transformer<? super Either<ViewState3.Content, String>, ?> done) {
        Criterion.Search search;
        if (spec instanceof Criterion.Search) {
            search = (Criterion.Search) spec;
        } else {
            search = null;
        }
        if (search != null) {
            // The depot is refreshed for every Search spec, including ones the URL checks below
            // then reject.
            tracker.refreshDepot(search.stamp, search.kind);
            boolean trustedUrl = false;
            if (URLUtil.isValidUrl(locator)) {
                char[] matchChars = urlMatchChars(1853868636 - 1648543041 - 127);
                // The prefix comparison is case-sensitive because ignoreCase is false, and it
                // compares content, so interning does not change the outcome.
                if (kotlin.text.StringsKt.startsWith(locator, new String(matchChars).intern(), false)) {
                    trustedUrl = true;
                }
            }
            // A locator that passes but a label that is not a valid URL still falls to ERROR, and
            // the default state is returned.
            if (trustedUrl && URLUtil.isValidUrl(search.label)) {
                // ACCEPTED is reported before the start is attempted, including when the request
                // is deferred until the session is connected.
                onEvent.invoke(SourceScope.State.READY);
                AsyncRequestFactory sdk = this.session;
                // Only the connected path returns the created request's handle; every other path
                // returns the default state at the end.
                if (sdk.isConnected()) {
                    // The spec is copied into a final local because search is assigned in two
                    // branches and so cannot be captured by the local class.
                    final Criterion.Search started = search;
                    final class LoginResultHandler extends Lambda implements Transformer {
                        LoginResultHandler() {
                            // Arity 1, matching the single login result passed to invoke.
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object result) {
                            initBridge((Either) result, started, done);
                            return VoidResult.INSTANCE;
                        }
                    }
                    return sdk.createRequest(locator, search, new LoginResultHandler(), search.enabled);
                }
                // Not connected yet: when the login closes unfinished the load is reported closed;
                // once connected, the same load starts again.
                SubmitAction2 listener = new SubmitAction2(this, spec, (Transformer) done);
                this.tanStore.login(listener, true);
                sdk.connect(new DeferredStart(this, locator, spec, onEvent, done), true);
            } else {
                onEvent.invoke(SourceScope.State.ERROR);
            }
        } else {
            onEvent.invoke(SourceScope.State.ERROR);
        }
        // Reached after ERROR, and after the login and connect calls of the deferred path.
        return ChipSelectionState.Provider2.getDefault();
    }

    /** Records an enabled account signal and consults the spec's back-policy. */
    @Override
    public final boolean handleResult(CallRecord signal, FilterSource spec) {
        boolean released = false;
        if (signal != null) {
            String payload = signal.name;
            if (payload != null) {
                // An unparseable payload (a Left) falls through to the final false without
                // touching the tracker.
                Either<Throwable, ReportKey> accountResult = dataItem.parseUri(payload);
                if (accountResult instanceof Either.Right) {
                    ReportKey account = (ReportKey) ((Either.Right) accountResult).value;
                    if (account.enabled) {
                        Criterion.Search search;
                        if (spec instanceof Criterion.Search) {
                            search = (Criterion.Search) spec;
                        } else {
                            search = null;
                        }
                        // Non-search specs record stamp 0, and a missing spec or kind records
                        // OrderType.DEFAULT.
                        long stamp = search != null ? search.stamp : 0L;
                        OrderType kind;
                        // The assignment sits inside the condition, so a spec whose getSource
                        // returns null is treated like a null spec and records OrderType.DEFAULT.
                        if (spec == null || (kind = spec.getSource()) == null) {
                            kind = OrderType.DEFAULT;
                        }
                        UrlScheme scheme = account.kind;
                        // The last argument is true only for UrlScheme.NEW.
                        tracker.notifyStatus(stamp, kind, account.name, scheme == UrlScheme.NEW);
                        // NONE leaves the enabled flag unchanged; NEW sets it to true and any
                        // other scheme sets it to false.
                        if (scheme != UrlScheme.NONE) {
                            dataItem.setEnabled(scheme == UrlScheme.NEW);
                        }
                        if (spec != null) {
                            Transformer<BackEvent, Boolean> policy = spec.getFilter();
                            if (policy != null) {
                                // The filter is asked with BackEvent.DONE; with no spec or no
                                // filter the result stays false.
                                released = policy.invoke(BackEvent.DONE).booleanValue();
                            }
                        }
                        return released;
                    }
                    new Either.Right<>(VoidResult.INSTANCE);
                }
            }
        }
        // Returned for a null signal, a null name, a parse failure or a disabled account.
        return false;
    }

    /**
     * Mounts the PushTAN sign bridge on a successful login, or clears or
     * stores the TAN state on a failed one, then reports to {@code done}.
     */
    public final void initBridge(Either<ViewState3.Content, ?> secretResult, FilterSource spec,
                                 Transformer<? super Either<ViewState3.Content, String>, ?> done) {
        // tag is only filled on the failure path, from the session record's tag.
        String tag = null;
        if (secretResult instanceof Either.Right) {
            NamedRef login = (NamedRef) ((Either.Right) secretResult).value;
            Node node = login.owner;
            // If the owner is null, the application is not a DepotApplication, or there is no
            // current activity, done is never invoked and the bridge is left untouched.
            if (node != null) {
                Application application = applicationProvider.getApplication();
                DepotApplication wallet;
                if (application instanceof DepotApplication) {
                    wallet = (DepotApplication) application;
                } else {
                    wallet = null;
                }
                if (wallet != null) {
                    Activity chrome = activityProvider.getCurrentActivity();
                    if (chrome != null) {
                        PushTanResultListener signal = new PushTanResultListener(this);
                        LazyMode mode = LazyMode.SYNCHRONIZED;
                        // Both lazies are read right away, so each provider runs here once;
                        // SYNCHRONIZED guards that single initialisation.
                        LazyRef settingsStore = Lazies.lazy(mode, new SettingsStoreProvider(wallet));
                        LazyRef walletHost = Lazies.lazy(mode, new AppDepotLazy(wallet));
                        SfBridge sfBridge = new SfBridge(signal, (AppConfigInitializer) walletHost.getValue(),
                                (NavigationHost) settingsStore.getValue(), chrome, node);
                        // The bridge is bound before the send action that wraps it is handed over.
                        bridge.attachBridge(sfBridge);
                        bridge.handleResponse(new PushTanSendAction(sfBridge));
                        ((Transformer) done).invoke(new Either.Right<>(login.name));
                    }
                }
            }
        } else {
            // Anything that is not a Right is cast to Left.
            ViewState3.Content mark = (ViewState3.Content) ((Either.Left) secretResult).value;
            // A loading mark always shows the silent login error, whatever its tag.
            boolean enabled = mark.loading;
            ConfigService store = this.tanStore;
            Either.Left failure;
            if (enabled) {
                store.showSilentLoginError();
                failure = new Either.Left<>(mark);
            } else {
                SessionRecord meta = mark.meta;
                if (meta != null) {
                    tag = meta.tag;
                }
                // A blank tag counts as missing, so "  " shows the silent error just like null.
                if (tag == null || kotlin.text.StringsKt.isBlank(tag)) {
                    store.showSilentLoginError();
                    failure = new Either.Left<>(mark);
                } else {
                    // The tag and the spec's filter go to the confirm dialog; spec is dereferenced
                    // here without a null check.
                    store.confirmDialog(tag, spec.getFilter());
                    failure = new Either.Left<>(mark);
                }
            }
            ((Transformer) done).invoke(failure);
        }
    }
}
