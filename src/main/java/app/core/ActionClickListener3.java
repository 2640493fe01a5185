package app.core;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.SetupAppBiometricFragment;
import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;

/**
 * One listener class serves several screens; action picks the behaviour, and owner and item must
 * be of the types that action's branch casts to:
 * 1 SetupAppBiometricFragment + its View (skip the biometric step),
 * 2 InstituteAdapter.ViewHolder + AccountQuery (report the tapped institute row),
 * 3 ChooseDataSourceFragment + the lazy LoginViewModel (skip the data source: go on without
 *   import or set-up),
 * 4 BankContactPagerAdapter + BankItem (report the selected bank contact's depot id),
 * 5 the depot access list's MessageQueue + Invoice (open the access details of that depot).
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object item;

    public ActionClickListener3(int action, Object owner, Object item) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View clicked) {
        switch (action) {
            case 1: {
                // Without enabling biometrics the step goes on to the analytics step, through the
                // nav controller of the fragment's own view.
                SetupAppBiometricFragment fragment = (SetupAppBiometricFragment) owner;
                View view = (View) item;
                MessageQueues.forView(view).navigate(new BundleKey(R.id.action_depotSetupBiometricFragment_to_analyticsFragment));
                return;
            }
            case 2: {
                InstituteAdapter.ViewHolder holder = (InstituteAdapter.ViewHolder) owner;
                holder.onClick.invoke((AccountQuery) item);
                return;
            }
            case 3: {
                // Skipping opens the database with the default key (no app password yet) and goes
                // straight to the empty portfolio.
                ChooseDataSourceFragment fragment = (ChooseDataSourceFragment) owner;
                ViewModelLazy viewModel = (ViewModelLazy) item;
                ((LoginViewModel) viewModel.getValue()).prepareSetup();
                MessageQueues.forView(fragment.requireView()).navigate(new ImportCompleteDirections(false, false, false));
                return;
            }
            case 4: {
                BankContactPagerAdapter adapter = (BankContactPagerAdapter) owner;
                adapter.onSelected.invoke(((BankItem) item).depotId);
                return;
            }
            default: {
                MessageQueue queue = (MessageQueue) owner;
                Invoice invoice = (Invoice) item;
                queue.navigate(new DepotAccessNavArgs(invoice.invoiceId));
                return;
            }
        }
    }
}
