/*
 * Runs the last step of an import, once a list of DepotAccount2 values has been built. If the list
 * has at least one account, it gets LoginViewModel and ViewModel2 through ViewModelProviders built
 * from the fragment's activity. It calls prepareSetup on the first, hands the list to the second,
 * then navigates with an ImportDataAction. If the list is empty, it shows the response-error toast
 * instead. ImportDataCoroutine creates it with its account list and passes it to
 * LazyFactory.withContext with AppState.dispatcher. On both branches the fragment's dataSourceUri
 * is set to null before m returns.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;

import java.util.List;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment$responseImportData$1$1$3", f = "ChooseDataSourceFragment.kt", l = {}, m = "invokeSuspend")
public final class ImportAccountsCoroutine extends CompiledSuspendLambda implements rh1 {

    public final List<DepotAccount2> accounts;

    public final ChooseDataSourceFragment fragment;

    @Override
    public final ContinuationType<UnitType> d(Object obj, ContinuationType<?> carver) {
        return (ContinuationType<UnitType>) (ContinuationType) new ImportAccountsCoroutine(accounts, fragment, (ContinuationType) carver);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // Starts the body at once, with UNIT as the result, so throwOnFailure at the head of m has
        // no failure to rethrow.
        return ((ImportAccountsCoroutine) (Object) d((CoroutineScopeType) p1, (ContinuationType) p2)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object result) {
        StdlibHelpers.throwOnFailure(result);
        List<DepotAccount2> list = accounts;
        // An empty list is the only case that skips setup and navigation; ImportDataCoroutine
        // passes one when the response yields no BankAccountDto.
        boolean hasAccounts = !list.isEmpty();
        ChooseDataSourceFragment fragment = this.fragment;
        if (hasAccounts) {
            // Hand the imported accounts to the activity-scoped view models and navigate on.
            FragmentActivity host = fragment.requireActivity();
            DefaultViewModelFactoryProvider factoryProvider = new DefaultViewModelFactoryProvider(host);
            ClassRef loginClass = JavaClassRefs.of(LoginViewModel.class);
            ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(host);
            CreationExtrasProvider extrasProvider = new CreationExtrasProvider(host);
            androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
            ViewModelStore store = (ViewModelStore) storeProvider.invoke();
            ((LoginViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, (androidx.lifecycle.viewmodel.CreationExtras) extrasProvider.invoke()).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(loginClass))).prepareSetup();
            FragmentActivity host1 = fragment.requireActivity();
            ImportViewModelFactoryProvider depotFactoryProvider = new ImportViewModelFactoryProvider(host1);
            ClassRef depotClass = JavaClassRefs.of(ViewModel2.class);
            ImportViewModelStoreProvider depotStoreProvider = new ImportViewModelStoreProvider(host1);
            ImportCreationExtrasProvider depotExtrasProvider = new ImportCreationExtrasProvider(host1);
            androidx.lifecycle.ViewModelProvider.Factory depotFactory = (androidx.lifecycle.ViewModelProvider.Factory) depotFactoryProvider.invoke();
            ViewModelStore depotStore = (ViewModelStore) depotStoreProvider.invoke();
            ((ViewModel2) new androidx.lifecycle.ViewModelProvider(depotStore, depotFactory, (androidx.lifecycle.viewmodel.CreationExtras) depotExtrasProvider.invoke()).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(depotClass))).setDepots(list);
            // Navigation is posted only after both view models have been prepared, so it runs with
            // the depots already set on ViewModel2.
            MessageQueues.ofActivity(fragment.requireActivity()).navigate(new ImportDataAction(true, false));
        } else {
            ChooseDataSourceFragment.showToast(fragment, R.string.import_data_response_error);
        }
        // Runs on both branches, so an import that ends here leaves no URI behind;
        // ImportDataCoroutine stops early when it finds the URI null.
        fragment.dataSourceUri = null;
        return UnitType.UNIT;
    }

    // The 2 passed to super matches the two arguments g accepts, a scope and a continuation.
    public ImportAccountsCoroutine(List<DepotAccount2> list, ChooseDataSourceFragment fragment, ContinuationType<? super ImportAccountsCoroutine> carver) {
        super(2, (ContinuationType) carver);
        this.accounts = list;
        this.fragment = fragment;
    }
}
