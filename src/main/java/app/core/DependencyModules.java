/*
 * Holds one Session2 module, created once at class load by LazyFactory.createModule from
 * ModuleRegistrationInit.INSTANCE.
 */
package app.core;

public final class DependencyModules {
  public static final Session2 modules = LazyFactory.createModule(ModuleRegistrationInit.INSTANCE);
}
