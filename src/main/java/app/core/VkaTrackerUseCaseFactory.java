package app.core;

/**
 * Creates the VKA tracker session for a user (VkaTrackerCreateContinuation does the work). It
 * holds what that needs: the two path resolvers (one for the excluded account types, one for all
 * others), the HTTP client source with its interceptor, and the label store the tracker use case
 * keeps its settings in. ServiceFactory builds it from the scope.
 */
public final class VkaTrackerUseCaseFactory {

    public final LabelAccessor trackerContext;
    public final LookupResolver defaultResolver;
    public final LookupResolver excludedTypeResolver;
    public final PortfolioRepository clientSource;
    public final ContextMarker clientSettings;

    public VkaTrackerUseCaseFactory(LabelAccessor trackerContext, LookupResolver defaultResolver,
            LookupResolver excludedTypeResolver, PortfolioRepository clientSource, ContextMarker clientSettings) {
        Checks.checkNotNull(trackerContext);
        Checks.checkNotNull(defaultResolver);
        Checks.checkNotNull(excludedTypeResolver);
        Checks.checkNotNull(clientSource);
        Checks.checkNotNull(clientSettings);
        this.trackerContext = trackerContext;
        this.defaultResolver = defaultResolver;
        this.excludedTypeResolver = excludedTypeResolver;
        this.clientSource = clientSource;
        this.clientSettings = clientSettings;
    }
}
