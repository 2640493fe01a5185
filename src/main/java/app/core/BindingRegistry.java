/*
 * Holds two shared Session2 binding sets, each made by LazyFactory.create from a singleton.
 */
package app.core;

public final class BindingRegistry {
    public static final Session2 sessionBindings = LazyFactory.create(SessionComponentBindings.INSTANCE);
    public static final Session2 userBindings = LazyFactory.create(ExtendedBindings.INSTANCE);
}
