/*
 * Resolves a chip-TAN message string through the presenter's stringProvider and passes it to the
 * presenter's tanTransformerManager, returning Defaults2.INSTANCE.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class OpenChipTanUrlAction extends FunctionBase implements NoArgFunction {
    public final ChipTanDialogPresenter presenter;

    public OpenChipTanUrlAction(ChipTanDialogPresenter chipTanDialogPresenter) {
        // Arity 0, matching invoke's empty parameter list.
        super(0);
        this.presenter = chipTanDialogPresenter;
    }

    @Override
    public final Object invoke() {
        ChipTanDialogPresenter chipTanDialogPresenter = this.presenter;
        // The empty Object array means the resource string gets no format arguments.
        chipTanDialogPresenter.tanTransformerManager.accept(chipTanDialogPresenter.stringProvider.getString2(R.string.kernel_callback_dialog_optical_chip_tan_message_url, new Object[0]));
        return Defaults2.INSTANCE;
    }
}
