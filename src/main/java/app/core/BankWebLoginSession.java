package app.core;

/**
 * The bank's web login for its order pages (buy, sell, savings plan, price alarm), which PushTanHandler
 * opens. The app's own login state comes from the login transport; a request signs the page on with the
 * bank access that holds the depot (the search's stamp), handed back with the page's URL.
 */
public final class BankWebLoginSession implements AsyncRequestFactory {
    public final Transport2 appLogin;
    public final DepotRepository depots;

    public BankWebLoginSession(Transport2 appLogin, DepotRepository depots) {
        this.appLogin = appLogin;
        this.depots = depots;
    }

    @Override
    public final ChipSelectionState connect(ResultTask result, boolean force) {
        return appLogin.connect(result, force);
    }

    @Override
    public final boolean isConnected() {
        return appLogin.isConnected();
    }

    /** Right(the access and the page's URL), or Left(a silent login error) when no access holds the depot. */
    @Override
    public final ChipSelectionState createRequest(String url, Criterion.Search search, Transformer callback, boolean retry) {
        Invoice depot = depots.findById(search.stamp);
        Node access = depot != null ? depots.getNext(depot) : null;
        callback.invoke(access != null ? new Either.Right<>(new NamedRef(access, url))
                : new Either.Left<>(new ViewState3.Content(null, null, true, 3)));
        return ChipSelectionState.Provider2.getDefault();
    }

    /** Registry factory: the login transport and the depot store from the scope. */
    public static final class Factory extends Lambda implements Combiner {
        public static final Factory INSTANCE = new Factory();

        public Factory() {
            super(2);
        }

        @Override
        public final Object apply(Object scope, Object request) {
            Scope2 s = (Scope2) scope;
            return new BankWebLoginSession((Transport2) s.get(null, ServiceRegistry.wrap(ViewModelFactory2.class), null),
                    (DepotRepository) s.get(null, ServiceRegistry.wrap(DepotRepository.class), null));
        }
    }
}
