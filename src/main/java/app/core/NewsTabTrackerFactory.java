package app.core;

/**
 * Definition of the news screen's ResultCallback4: the tab tracker (ActivityViewModelBinder) over
 * the scope's activity callbacks.
 */
public final class NewsTabTrackerFactory extends we2 implements Combiner {
    public static final NewsTabTrackerFactory INSTANCE = new NewsTabTrackerFactory();

    public NewsTabTrackerFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object params) {
        return new ActivityViewModelBinder((ActivityCallbacks) ((Scope2) scope).get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null));
    }
}
