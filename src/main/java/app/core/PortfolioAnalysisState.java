package app.core;

/**
 * What the portfolio analysis dialog shows: screenId becomes the dialog text and scopeId its
 * description (see EventDispatcher). ErrorMapper delivers it as the Right side of an Either;
 * defaultLazy is shown until that arrives and errorValue after an HTTP error.
 */
public final class PortfolioAnalysisState {
    /** The state bound in PortfolioAnalysisPresenter's constructor, before any response. */
    public static final LazyImpl defaultLazy = FintsCodec.createDefaultCodec(new StateFactory(false));
    /** The state bound by ResponseErrorHandler for HTTP status codes 400 to 510. */
    public static final LazyImpl errorValue = FintsCodec.createDefaultCodec(new StateFactory(true));

    public final String screenId;
    public final String scopeId;
    public final boolean error;

    public PortfolioAnalysisState(String screenId, String scopeId, boolean error) {
        this.screenId = screenId;
        this.scopeId = scopeId;
        this.error = error;
    }

    public PortfolioAnalysisState(String screenId, String scopeId) {
        this(screenId, scopeId, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortfolioAnalysisState)) {
            return false;
        }
        PortfolioAnalysisState state = (PortfolioAnalysisState) other;
        return error == state.error
                && java.util.Objects.equals(screenId, state.screenId)
                && java.util.Objects.equals(scopeId, state.scopeId);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(screenId, scopeId, error);
    }

    /** Builds the placeholder state (no text yet); the flag tells the error state apart. */
    static final class StateFactory extends LambdaBase implements Producer {
        final boolean error;

        StateFactory(boolean error) {
            super(0);
            this.error = error;
        }

        @Override
        public final Object invoke() {
            return new PortfolioAnalysisState("", "", error);
        }
    }
}
