/*
 * Zero-argument lambda that, when invoked, installs the stored callback as the error listener on
 * the controller's sheet and returns Defaults2.INSTANCE.
 */
package app.core;

import de.jaldavik.mobile.modules.support.impl.SupportModuleBottomSheetController;

public final class SupportSheetDismissLambda extends Lambda implements ResultTask {
  public final SupportModuleBottomSheetController controller;
  public final Transformer<ResultCallback8, Defaults2> callback;

  public SupportSheetDismissLambda(SupportModuleBottomSheetController supportModuleBottomSheetController, Transformer<ResultCallback8, Defaults2> callback) {
    // 0 is the lambda's arity; invoke takes no arguments.
    super(0);
    this.controller = supportModuleBottomSheetController;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    this.controller.sheet.setErrorListener(this.callback);
    return Defaults2.INSTANCE;
  }
}
