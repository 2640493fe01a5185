/*
 * Pairs the main and detail components from ModuleRegistry2, passes the pair to
 * SecurityHelper.updateList, and returns Defaults2.INSTANCE.
 */
package app.core;

public final class BootstrapAction extends Lambda implements ResultTask {
  public static final BootstrapAction INSTANCE = new BootstrapAction();

  public BootstrapAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    SecurityHelper.updateList(
            ModuleRegistry2.mainComponent.pair(ModuleRegistry2.detailComponent));
    return Defaults2.INSTANCE;
  }
}
