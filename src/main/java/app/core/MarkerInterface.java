package app.core;

/**
 * Marker type that adds no members to RequestKey: the DI binding of the portfolio-analysis list
 * item (PortfolioAnalysisItem), registered by MarkerRegistrar.
 */
public interface MarkerInterface extends RequestKey {
}
