package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

/**
 * Resolves the UriParser bound in the application's scope, with no qualifier or parameters, on
 * every call.
 */
public final class ResultProvider extends Lambda<UriParser> implements ResultTask<UriParser> {
    public final DepotApplication application;

    public ResultProvider(DepotApplication application) {
        super(0);
        this.application = application;
    }

    @Override
    public final UriParser invoke() {
        return (UriParser) LazyFactory.getScope(this.application).get(null, ServiceRegistry.wrap(UriParser.class), null);
    }
}
