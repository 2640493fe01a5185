/*
 * Zero-argument function object that, when invoked, installs a stored result combiner as the
 * result listener of a bottom-sheet controller's sheet.
 */
package app.core;

import de.jaldavik.mobile.modules.support.impl.SupportModuleBottomSheetController;

public final class SupportSheetAction extends FunctionObject implements ResultTask {
    public final SupportModuleBottomSheetController controller;
    public final Combiner<ViewEvents, ChangeListenerRegistry, Defaults2> onResult;

    public SupportSheetAction(SupportModuleBottomSheetController supportModuleBottomSheetController, Combiner<ViewEvents, ChangeListenerRegistry, Defaults2> configurator) {
        // The argument 0 passed to super is the arity, matching the parameterless invoke below.
        super(0);
        this.controller = supportModuleBottomSheetController;
        this.onResult = configurator;
    }

    @Override
    public final Object invoke() {
        // The listener is taken from the constructor argument, so it is null if the caller passed
        // null.
        this.controller.sheet.setResultListener(this.onResult);
        // Returns the shared Defaults2 instance as its only result.
        return Defaults2.INSTANCE;
    }
}
