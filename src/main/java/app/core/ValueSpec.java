/*
 * Holds one module that LazyFactory builds from ValueSpecFactory.INSTANCE when the class
 * initializes.
 */
package app.core;

public final class ValueSpec {
    public static final Session2 valueSpec = LazyFactory.createModule(ValueSpecFactory.INSTANCE);
}
