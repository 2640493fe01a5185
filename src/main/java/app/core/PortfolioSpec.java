/*
 * Holds one module that LazyFactory builds from PortfolioSpecFactory.INSTANCE when the class
 * initializes.
 */
package app.core;

public final class PortfolioSpec {
    public static final Session2 portfolioSpec = LazyFactory.createModule(PortfolioSpecFactory.INSTANCE);
}
