/*
 * Holds the module created once, during class initialization, by passing ModuleDefinition.INSTANCE
 * to LazyFactory.createModule.
 */
package app.core;

public final class OrderModules {

  public static final Session2 module = LazyFactory.createModule(ModuleDefinition.INSTANCE);
}
