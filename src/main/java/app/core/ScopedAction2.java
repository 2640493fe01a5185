/*
 * Restarts a URL-driven load. invoke clears the owner's navigator session, then hands the stored
 * title, filter settings and both result transformers to startLoad, and returns the Defaults2
 * singleton.
 */
package app.core;

public final class ScopedAction2 extends we2 implements ResultTask {
    public final UrlActionHandler owner;
    public final String title;
    public final FilterSource settings;
    public final Transformer<SourceScope.State, Defaults2> onResult;
    public final Transformer<Either<ViewState3.Content, String>, Defaults2> onError;

    public ScopedAction2(UrlActionHandler owner, String title, FilterSource settings, Transformer<? super SourceScope.State, Defaults2> onResult, Transformer<? super Either<ViewState3.Content, String>, Defaults2> onError) {
        super(0);
        this.owner = owner;
        this.title = title;
        this.settings = settings;
        // The wildcard-typed transformers are narrowed with unchecked casts, so they can be stored
        // with exact type arguments.
        this.onResult = (Transformer<SourceScope.State, Defaults2>) onResult;
        this.onError = (Transformer<Either<ViewState3.Content, String>, Defaults2>) (Transformer) onError;
    }

    @Override
    public final Object invoke() {
        UrlActionHandler urlActionHandler;
        urlActionHandler = this.owner;
        // startLoad runs only after this call has cleared the session.
        urlActionHandler.navigator.clearSession();
        String str = title;
        Transformer<SourceScope.State, Defaults2> transformer = onResult;
        Transformer<Either<ViewState3.Content, String>, Defaults2> errorTransformer = onError;
        urlActionHandler.startLoad(str, settings, transformer, errorTransformer);
        return Defaults2.INSTANCE;
    }
}
