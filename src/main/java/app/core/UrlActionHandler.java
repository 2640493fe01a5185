/*
 * Starts URL-driven loads for a Criterion.Exact scope and routes their results. startLoad
 * refreshes the depot through the binder and checks the URI and the scope's tag. When
 * depotAddSource is connected it returns a subscription whose results go through dispatchResult;
 * otherwise it asks the navigator to log in and defers the start until connect. dispatchResult
 * turns each result into a dismiss, an error or a confirmation dialog before passing it to the
 * caller's callback. handleResult parses a result name and may notify the depot listener.
 */
package app.core;

import android.webkit.URLUtil;

public final class UrlActionHandler implements ReadableSource {
    /**
     * Set by attach, which also calls cancel on the screen straight away.
     */
    public BridgeCallbacks presenter;
    public final TaskFactory2 depotAddSource;
    public final SessionMarker binder;
    public final ConfigService navigator;
    public final AccountService resiliencyFacade;
    public final AppContextProvider analytics;

    public UrlActionHandler(TaskFactory2 depotAddSource2, SessionMarker binder2, ConfigService navigator2, AccountService resiliencyFacade2, AppContextProvider analytics2) {
        this.depotAddSource = depotAddSource2;
        this.binder = binder2;
        this.navigator = navigator2;
        this.resiliencyFacade = resiliencyFacade2;
        this.analytics = analytics2;
    }

    @Override
    public final void attach(BridgeCallbacks screen) {
        this.presenter = screen;
        screen.cancel();
    }

    @Override
    public final ChipSelectionState startLoad(String uri, FilterSource scope, Transformer<? super SourceScope.State, ?> onStateChange, Transformer<? super Either<ViewState3.Content, String>, ?> callback) {
        boolean z;
        // Only Exact scopes go on; any other scope, including null, reports ERROR and returns the
        // default state without touching the binder.
        Criterion.Exact depotSyncSigned = scope instanceof Criterion.Exact ? (Criterion.Exact) scope : null;
        if (depotSyncSigned != null) {
            // Falls back to DEFAULT when the scope gives no source.
            OrderType depotAddSourceFromScope = OrderType.DEFAULT;
            OrderType knownSource = depotSyncSigned.getSource();
            if (knownSource != null) {
                depotAddSourceFromScope = knownSource;
            }
            this.binder.refreshDepot(depotSyncSigned.stamp, depotAddSourceFromScope);
            // The URI must pass URLUtil.isValidUrl and the tag must fail the w84.v0 check;
            // otherwise ERROR is reported after the depot refresh has already run.
            if (URLUtil.isValidUrl(uri) && !w84.v0(depotSyncSigned.tag)) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                // READY is reported before it is known whether the transport is connected.
                onStateChange.invoke(SourceScope.State.READY);
                TaskFactory2 taskFactory2 = this.depotAddSource;
                // When the transport is connected, its subscription is returned and every result
                // goes through dispatchResult with this Exact scope.
                if (taskFactory2.isConnected()) {
                    final Criterion.Exact exact = depotSyncSigned;
                    final class ExchangeResultHandler extends we2 implements dh1 {
                        ExchangeResultHandler() {
                            super(1);
                        }

                        @Override
                        public final Object j(Object exchangeResult) {
                            Either result = (Either) exchangeResult;
                            UrlActionHandler.this.dispatchResult(result, exact, callback);
                            return UnitType.UNIT;
                        }
                    }
                    return taskFactory2.createSubscription(uri, depotSyncSigned, new ExchangeResultHandler(), depotSyncSigned.enabled);
                }
                // When not connected, login and connect are both requested, and DeferredStart
                // holds every original argument. The method then falls through to return the
                // default state, so the caller gets no subscription for this load.
                this.navigator.login(new ChannelListStateCache(this, scope, callback), true);
                taskFactory2.connect(new DeferredStart(this, uri, scope, onStateChange, callback), true);
            } else {
                onStateChange.invoke(SourceScope.State.ERROR);
            }
        } else {
            onStateChange.invoke(SourceScope.State.ERROR);
        }
        return ChipSelectionState.Provider2.getDefault();
    }

    // Reports a synced depot if needed; the result is never treated as consumed.
    @Override
    public final boolean handleResult(CallRecord result, FilterSource scope) {
        if (result != null) {
            String id = result.name;
            if (id != null) {
                // A Left result from parseUri is ignored, and nothing is reported.
                Either<Throwable, ReportKey> readDepot = this.resiliencyFacade.parseUri(id);
                if (readDepot instanceof Either.Right) {
                    ReportKey report = (ReportKey) ((Either.Right) readDepot).value;
                    if (report.enabled) {
                        Criterion.Exact depotSyncSigned = scope instanceof Criterion.Exact ? (Criterion.Exact) scope : null;
                        // eventId is 0 when the scope is not Exact.
                        long eventId = depotSyncSigned != null ? depotSyncSigned.stamp : 0L;
                        DepotSyncListener depotSyncListener = this.binder;
                        OrderType defaultOrderType = OrderType.DEFAULT;
                        OrderType orderType;
                        // orderType falls back to DEFAULT when the scope is null or has no source.
                        if (scope == null || (orderType = scope.getSource()) == null) {
                            orderType = defaultOrderType;
                        }
                        String name = report.name;
                        UrlScheme https = UrlScheme.NEW;
                        // The last argument is true only when report.kind is UrlScheme.NEW, the
                        // value held in the local named https.
                        depotSyncListener.notifyStatus(eventId, orderType, name, report.kind == https);
                    }
                    new Either.Right<>(UnitType.UNIT);
                }
            }
        }
        return false;
    }

    /**
     * A Left holds content. Loading content sends DISMISS to the scope's filter; otherwise a
     * missing tag, or one that passes the w84.v0 check, shows the silent-login error, and any
     * other tag opens a confirmation dialog with that tag and the filter. A Right passes through
     * unchanged.
     */
    public final void dispatchResult(Either<ViewState3.Content, String> result, FilterSource sourceScope, Transformer<? super Either<ViewState3.Content, String>, ?> callback) {
        String str;
        if (result instanceof Either.Left) {
            ViewState3.Content content = (ViewState3.Content) ((Either.Left) result).value;
            if (content.loading) {
                sourceScope.getFilter().invoke(BackEvent.DISMISS);
            } else {
                SessionRecord chooserMetadata = content.meta;
                if (chooserMetadata == null) {
                    str = null;
                } else {
                    str = chooserMetadata.tag;
                }
                // A null meta yields a null tag, which leads to the error branch.
                if (str == null || w84.v0(str)) {
                    this.navigator.showSilentLoginError();
                } else {
                    this.navigator.confirmDialog(str, sourceScope.getFilter());
                }
            }
        } else if (!(result instanceof Either.Right)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // Every Left or Right reaches the callback; any other Either subtype throws before it.
        callback.invoke(result);
    }
}
