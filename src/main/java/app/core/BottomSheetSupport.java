/*
 * Adapts a support bottom sheet to the DepotSession and ViewHost interfaces by forwarding each
 * call to a SupportModuleBottomSheetController built from the constructor's arguments. Commands
 * such as title, actions, loading indicator and dismissal go straight to the controller's sheet.
 * Observer and listener registrations are instead wrapped in small action objects that hold the
 * controller and the callback, and are handed to runWhenReady, so the controller decides when they
 * are applied. The sheet state is created once from the arguments' source and returned unchanged
 * afterwards.
 */
package app.core;

import de.jaldavik.mobile.modules.support.impl.SupportModuleBottomSheetController;

public abstract class BottomSheetSupport implements DepotSession, ViewHost {

    public final SupportModuleBottomSheetController bottomSheetController;
    public final SupportContent sheetState;
    public boolean initialized;

    /**
     * The controller is built first and receives initialized while the field still holds its
     * default false; the flag reads true only after the next statement.
     */
    public BottomSheetSupport(SupportSheetArgs args) {
        bottomSheetController = new SupportModuleBottomSheetController(args, initialized);
        initialized = true;

        sheetState = new SupportContent(args.source);
    }

    @Override
    public final void observeState(Transformer<? super ResultCallback15, Defaults2> observer) {
        // The raw cast drops the generic bounds so the action class accepts the observer;
        // runWhenReady, not this method, decides when it is attached.
        bottomSheetController.runWhenReady(new BottomSheetCallbackAction(bottomSheetController, (Transformer) observer));
    }

    @Override
    public final void setTitle(String value) {
        char[] text = new char[5];
        text[3] = (char) (0x4730 ^ 0x475c);
        text[1] = (char) (text[3] ^ 5);
        text[0] = (char) (text[1] ^ 0x1d);
        text[2] = (char) (text[3] ^ 0x18);
        text[4] = (char) (text[0] ^ 0x11);
        // A null title is rejected before the sheet is touched; the label given to the check is
        // assembled from the char array at run time.
        Checks.requireNonNullParam(value, new String(text).intern());
        bottomSheetController.sheet.setTitle(value);
    }

    /** The close button: the screen that opened the sheet forgets it (reset), then the sheet closes. */
    @Override
    public final void show() {
        reset();
        bottomSheetController.sheet.show();
    }

    @Override
    public final ResultHolder newResultHolder() {
        // Each call creates a new holder with a null argument; nothing is cached on this object.
        return new ResultHolder(null);
    }

    @Override
    public final void setAction(ResultTask action, boolean enabled) {
        char[] text = new char[6];
        text[3] = (char) (0x1f0d ^ 0x1f64);
        text[0] = (char) (text[3] ^ 8);
        text[1] = (char) (text[3] ^ 0xa);
        text[2] = (char) (text[0] ^ 0x15);
        text[4] = (char) (text[1] ^ 0xc);
        text[5] = (char) (text[3] ^ 7);
        // The action is null-checked, while the enabled flag is passed through as given.
        Checks.requireNonNullParam(action, new String(text).intern());
        bottomSheetController.sheet.setAction(action, enabled);
    }

    @Override
    public final void dismiss() {
        bottomSheetController.sheet.dismiss();
    }

    @Override
    public final SupportContent getSheetState() {
        return sheetState;
    }

    @Override
    public final BottomSheetSupport getSelf() {
        return this;
    }

    @Override
    public final void setResultListener(Combiner<? super ViewEvents, ? super ChangeListenerRegistry, Defaults2> listener) {
        // Like observeState, the listener is deferred through runWhenReady rather than registered
        // directly on the sheet.
        bottomSheetController.runWhenReady(new SupportSheetAction(bottomSheetController, (Combiner) listener));
    }

    public final void setOptions(CtaEnabledLambda2 options) {
        // The options are not kept here; they go straight to the sheet's confirmation screen.
        bottomSheetController.sheet.showConfirmationScreen(options);
    }

    public final void setSheetEnabled(boolean enabled) {
        // The flag becomes the visibility of the sheet's loading indicator.
        bottomSheetController.sheet.setLoadingVisible(enabled);
    }

    @Override
    public final void setClickAction(ResultTask action) {
        char[] text = new char[6];
        text[0] = (char) (0x6214 ^ 0x6275);
        text[5] = (char) (text[0] ^ 0xf);
        text[3] = (char) (text[0] ^ 8);
        text[4] = (char) (text[5] ^ 1);
        text[2] = (char) (text[4] ^ 0x1b);
        text[1] = (char) (text[2] ^ 0x17);
        // Same null check as setAction, with no enabled flag to forward.
        Checks.requireNonNullParam(action, new String(text).intern());
        bottomSheetController.sheet.setClickAction(action);
    }

    @Override
    public final void setErrorListener(Transformer<? super ResultCallback8, Defaults2> listener) {
        // Error and value listeners follow the same deferred pattern, each in its own action
        // class.
        bottomSheetController.runWhenReady(new SupportSheetDismissLambda(bottomSheetController, (Transformer) listener));
    }

    @Override
    public final void setValueListener(Transformer<? super BankAccountCallbacks, Defaults2> listener) {
        bottomSheetController.runWhenReady(new BottomSheetLambda(bottomSheetController, (Transformer) listener));
    }
}
