package app.core;

import android.content.DialogInterface;
import android.widget.TextView;

import de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel;
import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Click listener shared by two dialogs; mode picks the branch, and target and viewModel must be of
 * the types that branch casts to.
 * <ul>
 * <li>0, the rename dialog of the depot access settings: target is the name field, viewModel
 * yields the DepotServiceLocator. The selected depot gets the entered name as its own name
 * (Invoice.terms, which the depot's display name prefers), is saved through the depot repository
 * and set again, so the screen shows the new name.</li>
 * <li>any other value (1), the dialog that offers to take the password from the S-App: target is
 * the MainActivity, viewModel yields the SAppPasswordExchangeViewModel. It starts the password
 * request of the exchange view model on the default dispatcher and closes the dialog.</li>
 * </ul>
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final kotlin.Lazy viewModel;
    public final int mode;

    public PositiveClickListener(MainActivity activity, kotlin.Lazy<SAppPasswordExchangeViewModel> viewModel, int mode) {
        this.target = activity;
        this.viewModel = viewModel;
        this.mode = mode;
    }

    public PositiveClickListener(TextView nameField, kotlin.Lazy viewModel, int mode) {
        this.target = nameField;
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                TextView nameField = (TextView) this.target;
                DepotServiceLocator locator = (DepotServiceLocator) this.viewModel.getValue();
                ChangeNotifyingLiveData<Invoice> depotLiveData = locator.depotLiveData;
                Invoice depot = depotLiveData.getValue();
                // Without a selected depot the entered name is dropped.
                if (depot != null) {
                    depot.terms = String.valueOf(nameField.getText());
                    ((DepotRepository) locator.secondaryService.getValue()).save(depot);
                    depotLiveData.setValue(depot);
                }
                return;
            }
            default: {
                MainActivity activity = (MainActivity) this.target;
                SAppPasswordExchangeViewModel exchangeViewModel = (SAppPasswordExchangeViewModel) this.viewModel.getValue();
                // Same start as SAppPasswordExchangeViewModel.consumeLaunchIntent uses when a key exists.
                LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy), null, 0, new RequestSAppPasswordContinuation(exchangeViewModel, activity, null), 3);
                dialog.dismiss();
                return;
            }
        }
    }
}
