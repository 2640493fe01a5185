package app.core;

import java.util.List;


/**
 * View model of the portfolio banner pager. It holds the banners (urls) and the shown page
 * (pageNumber), binds them into the pager view (pageLoader), opens a banner's page through the
 * router (scope) and reports VKA tracking results (sessionStore, titled through pager).
 * DepotRequestsFactory builds it; its dependencies are passed in that factory's order.
 */
public final class WebSessionController extends StateHolder {
    /** Builds the VKA tracker session a banner click is tracked with. */
    public final VkaTrackerUseCaseFactory repository;
    /** Receives the tracking results under a title. */
    public final ListCallback sessionStore;
    /** Resolves the titles shown with the tracking results. */
    public final AppContextProvider pager;
    public final LogService logService;
    /** Opens a banner's target and ties logout actions to the navigation state. */
    public final RequestSender3 scope;
    /** Told when a banner's page was opened and when a banner was removed. */
    public final ActionListener loader;
    /** Opens a banner (the page request) and forgets a removed banner by its name. */
    public final KeyValueStore urlFilter;
    /** The pager view the banners are bound into. */
    public final IdentificationView pageLoader;
    /** Runs when the last banner was removed. */
    public final ResultTask onFailure;
    /** The banners still shown. Replaced, not changed in place, when one is removed. */
    public List urls;
    /** Index of the shown banner within urls. */
    public int pageNumber;
    /** The running request that opens a clicked banner; replaced on each click. */
    public ChipSelectionState pollTask;
    /** The running page of an opened banner; replaced when another banner is opened. */
    public ChipSelectionState stopTask;

    public WebSessionController(VkaTrackerUseCaseFactory repository, ListCallback sessionStore, AppContextProvider pager,
            LogService logService, RequestSender3 scope, ActionListener loader, KeyValueStore urlFilter,
            IdentificationView pageLoader, List urls, ResultTask onFailure) {
        super();
        Checks.checkNotNull(urls);
        Checks.checkNotNull(onFailure);
        this.repository = repository;
        this.sessionStore = sessionStore;
        this.pager = pager;
        this.logService = logService;
        this.scope = scope;
        this.loader = loader;
        this.urlFilter = urlFilter;
        this.pageLoader = pageLoader;
        this.urls = urls;
        this.onFailure = onFailure;
        this.pageNumber = 0;
        // Nothing runs yet: both tasks start as the shared idle state, so the first click and
        // the first opened page can cancel them like any later one.
        this.pollTask = ChipSelectionState.Provider2.getDefault();
        this.stopTask = ChipSelectionState.Provider2.getDefault();
        // The banners are bound once here; a click opens a banner and a removal rebinds the
        // shortened list (RemoveEntryAction).
        pageLoader.bindItems(urls, pageNumber, new TradingWebViewLogin(this), new RemoveEntryAction(this));
    }

    /**
     * Tracks a banner click again after the first attempt failed with an SSL handshake error: a
     * fresh tracker session is created for the banner, and its result is reported like the first
     * one, but without a further retry. Suspends while the session is created.
     */
    public static Object trackUrlHost(WebSessionController viewModel, ClientConfig banner, String bannerId, Continuation2 completion) {
        return CoroutineUtils.runInScope(new TrackUrlHostCall(viewModel, banner, bannerId, null), completion);
    }

    /** Body of trackUrlHost: creates the tracker session (state 0), then tracks the click (state 1). */
    static final class TrackUrlHostCall extends CoroutineLambda implements Combiner {
        public int state;
        public final WebSessionController viewModel;
        public final ClientConfig banner;
        public final String bannerId;

        TrackUrlHostCall(WebSessionController viewModel, ClientConfig banner, String bannerId, Continuation2 completion) {
            super(2, completion);
            this.viewModel = viewModel;
            this.banner = banner;
            this.bannerId = bannerId;
        }

        @Override
        public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
            return (Continuation2<Defaults2>) (Continuation2) new TrackUrlHostCall(viewModel, banner, bannerId, (Continuation2) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((TrackUrlHostCall) (Object) create(scope, (Continuation2) completion)).invokeSuspend(Defaults2.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (state == 0) {
                FintsCodec.throwCause(result);
                state = 1;
                result = CoroutineUtils.runInScope(
                        new VkaTrackerCreateContinuation(viewModel.repository, null, banner.endpointUrl, null), this);
                if (result == suspended) {
                    return suspended;
                }
            } else if (state == 1) {
                FintsCodec.throwCause(result);
            } else {
                throw new IllegalStateException(String.valueOf(state));
            }
            LabeledToken token = (LabeledToken) result;
            // Without a session the retry ends quietly, as the first attempt does.
            if (token == null) {
                return Defaults2.INSTANCE;
            }
            token.key.trackLinkClicked(banner, new ProtocolTrackingHandler(viewModel));
            return Defaults2.INSTANCE;
        }
    }
}
