/*
 * When invoked, resolves the optical chipTAN message URL string resource through the dialog's
 * resources and hands it to the dialog's host callback, then returns Defaults2.INSTANCE.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class OpticalChipTanAction extends BaseLambda implements ResultTask {
    public final OpticalChipTanDialog viewModel;

    public OpticalChipTanAction(OpticalChipTanDialog dialog) {
        super(0);
        this.viewModel = dialog;
    }

    @Override
    public final Object invoke() {
        // No format arguments are supplied, so the resource text is used as stored.
        Object[] formatArgs = new Object[0];
        OpticalChipTanDialog dialog = this.viewModel;
        String url = dialog.resources.getString2(R.string.kernel_callback_dialog_optical_chip_tan_message_url,
                formatArgs);
        dialog.host.accept(url);
        return Defaults2.INSTANCE;
    }
}
