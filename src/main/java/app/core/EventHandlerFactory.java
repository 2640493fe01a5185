package app.core;

/**
 * Combiner that builds the depot screens' event handler (AlertHintHandler) over one scope: an
 * outcome's hint item is the scope's CourseDataAccuracyItem made with that outcome as its parameter.
 */
public final class EventHandlerFactory extends we2 implements Combiner {
    public static final EventHandlerFactory INSTANCE = new EventHandlerFactory();

    public EventHandlerFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object params) {
        Scope2 s = (Scope2) scope;
        return new AlertHintHandler(new MarkerLookup(s), (AppContextProvider) s.get(null, ServiceRegistry.wrap(AppContextProvider.class), null),
                (NavigationHost) s.get(null, ServiceRegistry.wrap(NavigationHost.class), null));
    }

    /** Resolves the hint item for an outcome, handing the outcome on as the definition's parameter. */
    static final class MarkerLookup extends Lambda implements Transformer {
        final Scope2 scope;

        MarkerLookup(Scope2 scope) {
            super(1);
            this.scope = scope;
        }

        @Override
        public final Object transform(Object outcome) {
            return scope.get(new Params(outcome), ServiceRegistry.wrap(CourseDataAccuracyItem.class), null);
        }
    }

    /** The outcome as the only definition parameter. */
    static final class Params extends Lambda implements ResultTask {
        final Object outcome;

        Params(Object outcome) {
            super(0);
            this.outcome = outcome;
        }

        @Override
        public final Object invoke() {
            return SecurityHelper.createResult(this.outcome);
        }
    }
}
