/*
 * When the username step is submitted, this hides the keyboard and copies the username text,
 * second text and checkbox state into the setup view model's form state. It then gets the view
 * model held in the host activity's store and gives it a one-element list with that form state.
 * Finally it navigates to the import-data destination. The view model comes lazily from the stored
 * provider.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupUsernameFragment;

public final class UsernameSubmitAction extends Lambda implements ResultTask {
    public final DepotSetupUsernameFragment fragment;
    public final kotlin.Lazy<DepotSetupViewModel2> stateProvider;

    /**
     * The lazy source is only stored here; its view model is first resolved inside invoke.
     */
    public UsernameSubmitAction(DepotSetupUsernameFragment fragment, ViewModelLazy stateSource) {
        super(0);
        this.fragment = fragment;
        this.stateProvider = stateSource;
    }

    @Override
    public final Object invoke() {
        DepotSetupUsernameFragment fragment = this.fragment;
        View view = fragment.getView();
        // getView is null once the fragment has no view, and then the keyboard step is skipped.
        if (view != null) {
            ViewHelper.hideKeyboard(view, fragment.requireContext());
        }
        int stabilityFlag = DepotSetupUsernameFragment.STABILITY_FLAG;
        DepotAccount2[] accounts = new DepotAccount2[1];
        kotlin.Lazy<DepotSetupViewModel2> provider = stateProvider;
        DepotSetupViewModel2 viewModel = provider.getValue();
        DataBindingBase binding1 = fragment.binding;
        Checks.checkNotNull(binding1);
        String usernameText = String.valueOf(binding1.usernameField.getTextInputEditText().getText());
        DataBindingBase binding2 = fragment.binding;
        Checks.checkNotNull(binding2);
        String secondText = String.valueOf(binding2.secondInputField.getTextInputEditText().getText());
        DataBindingBase binding3 = fragment.binding;
        Checks.checkNotNull(binding3);
        boolean checked = binding3.optionCheckBox.isChecked();
        // The three entered values are written into a copy of the current form state, and the copy
        // is set back on the view model.
        viewModel.setFormState(DepotAccount2.copy(viewModel.formState, null, null, null, null, null, null, null, null, usernameText, secondText, checked, 6399));
        FragmentActivity activityHost = fragment.requireActivity();
        // Factory, store and creation extras all come from the host activity, so the provider
        // returns the view model held in that activity's store.
        ActivityDefaultFactoryProvider storeFactory = new ActivityDefaultFactoryProvider(activityHost);
        ClassRef viewModelClass = ServiceRegistry.wrap(ViewModel2.class);
        ViewModelStoreProvider11 storeProvider = new ViewModelStoreProvider11(activityHost);
        ActivityProvider8 resolverProvider = new ActivityProvider8(activityHost);
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) storeFactory.invoke();
        ViewModelStore store = (ViewModelStore) storeProvider.invoke();
        ViewModel2 depotViewModel = (ViewModel2) new ViewModelProvider(store, factory, (CreationExtras) resolverProvider.invoke()).get(CommonUtils.resolveClass(viewModelClass));
        // This reads formState after setFormState has run, so the list is built from the copy set
        // above.
        accounts[0] = provider.getValue().formState;
        depotViewModel.setDepots(AppUtils2.arrayListOf(accounts));
        MessageQueues.findNavController(fragment.requireActivity()).navigate(new ImportDataDirections(false, false));
        // Defaults2.INSTANCE is returned as the result of every invoke.
        return Defaults2.INSTANCE;
    }
}
