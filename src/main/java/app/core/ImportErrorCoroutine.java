/*
 * Shows the import_data_error toast on the fragment. ImportDataCoroutine runs it when the response
 * has no map or no DEPOT_BANK_ACCOUNTS entry, and then still runs ImportAccountsCoroutine. Its
 * empty list adds the response-error toast after this one.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment$responseImportData$1$1$2$1", f = "ChooseDataSourceFragment.kt", l = {}, m = "invokeSuspend")
public final class ImportErrorCoroutine extends CompiledSuspendLambda implements rh1 {

    public final ChooseDataSourceFragment fragment;

    @Override
    public final ContinuationType<UnitType> d(Object obj, ContinuationType<?> carver) {
        return (ContinuationType<UnitType>) (ContinuationType) new ImportErrorCoroutine(fragment, (ContinuationType) carver);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((ImportErrorCoroutine) (Object) d((CoroutineScopeType) p1, (ContinuationType) p2)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object result) {
        // A failure handed in as result is rethrown before the toast is shown.
        StdlibHelpers.throwOnFailure(result);
        ChooseDataSourceFragment.showToast(fragment, R.string.import_data_error);
        return UnitType.UNIT;
    }

    public ImportErrorCoroutine(ChooseDataSourceFragment fragment, ContinuationType<? super ImportErrorCoroutine> carver) {
        super(2, (ContinuationType) carver);
        this.fragment = fragment;
    }
}
