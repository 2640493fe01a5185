package app.core;

import android.content.DialogInterface;

import de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel;
import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Positive button of the dialog that offers to take the password from the S-App: it starts the
 * password request of the exchange view model on the default dispatcher and closes the dialog.
 * mode is kept as given by the dialog (1 for this dialog).
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final kotlin.Lazy<SAppPasswordExchangeViewModel> viewModel;
    public final int mode;

    public PositiveClickListener(MainActivity activity, kotlin.Lazy<SAppPasswordExchangeViewModel> viewModel, int mode) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SAppPasswordExchangeViewModel exchangeViewModel = this.viewModel.getValue();
        // Same start as SAppPasswordExchangeViewModel.consumeLaunchIntent uses when a key exists.
        LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy), null, 0, new RequestSAppPasswordContinuation(exchangeViewModel, this.activity, null), 3);
        dialog.dismiss();
    }
}
