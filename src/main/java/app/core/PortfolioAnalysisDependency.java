package app.core;

/**
 * The collaborator the portfolio analysis service (DepotServiceImpl) is built with. Its callers
 * use no members of it, so it carries none; the registry hands one shared instance.
 */
public final class PortfolioAnalysisDependency implements ServiceDependency {
    public static final PortfolioAnalysisDependency INSTANCE = new PortfolioAnalysisDependency();

    /** The registry's factory. */
    public static final class Factory extends LambdaBase implements rh1 {
        public static final Factory INSTANCE = new Factory();

        public Factory() {
            super(2);
        }

        @Override
        public final Object g(Object obj, Object obj2) {
            return PortfolioAnalysisDependency.INSTANCE;
        }
    }
}
