/*
 * Defers an observeState call on a bottom sheet: invoke passes the stored callback to the
 * controller's sheet and returns the Defaults2 singleton. Each call to invoke repeats the
 * observeState call with the same callback.
 */
package app.core;

import de.jaldavik.mobile.modules.support.impl.SupportModuleBottomSheetController;

public final class BottomSheetCallbackAction extends Lambda implements ResultTask {
    public final SupportModuleBottomSheetController controller;
    public final Transformer<ResultCallback15, Defaults2> callback;

    public BottomSheetCallbackAction(SupportModuleBottomSheetController controller, Transformer<ResultCallback15, Defaults2> action) {
        super(0);
        this.controller = controller;
        this.callback = action;    }

    
    @Override
    public final Object invoke() {
        controller.sheet.observeState(callback);
        return Defaults2.INSTANCE;
    }
}
