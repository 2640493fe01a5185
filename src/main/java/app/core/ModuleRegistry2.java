/*
 * Holds three static objects: a codec made around BootstrapAction, and the main and detail
 * sessions that BootstrapAction later pairs.
 */
package app.core;

public final class ModuleRegistry2 {

  public static final LazyImpl bootstrap = FintsCodec.createDefaultCodec(BootstrapAction.INSTANCE);
  public static final Session2 mainComponent = LazyFactory.create(RegisterCzBindings.INSTANCE);
  public static final Session2 detailComponent = LazyFactory.create(RegisterWwBindings.INSTANCE);
}
