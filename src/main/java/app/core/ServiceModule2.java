/*
 * Holds one shared Session2 that LazyFactory.create builds from the ServiceModuleInit singleton.
 */
package app.core;

public final class ServiceModule2 {

  public static final Session2 moduleRegistry = LazyFactory.create(ServiceModuleInit.INSTANCE);
}
