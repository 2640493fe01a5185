/*
 * A no-argument callback that, when invoked, makes the controller's sheet report its values to the
 * stored result handler. It returns the Defaults2 instance instead of a real value, so it runs
 * only for its side effect.
 */
package app.core;

import de.jaldavik.mobile.modules.support.impl.SupportModuleBottomSheetController;

public final class BottomSheetLambda extends LambdaBase implements Function0 {
    public final SupportModuleBottomSheetController controller;
    public final Transformer<BankAccountCallbacks, Defaults2> onResult;

    public BottomSheetLambda(SupportModuleBottomSheetController supportModuleBottomSheetController, Transformer<BankAccountCallbacks, Defaults2> resultHandler) {
        super(0);
        this.controller = supportModuleBottomSheetController;
        this.onResult = resultHandler;
    }

    @Override
    public final Object invoke() {
        this.controller.sheet.setValueListener(this.onResult);
        return Defaults2.INSTANCE;
    }
}
