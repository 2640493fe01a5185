/*
 * Shows the import_data_response_error toast on the fragment. ImportDataCoroutine runs it after an
 * IllegalArgumentException in any guarded step. ResponseErrorFallbackCoroutine shows the same
 * toast, and so does ImportAccountsCoroutine for an empty list.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment$responseImportData$1$2", f = "ChooseDataSourceFragment.kt", l = {}, m = "invokeSuspend")
public final class ResponseErrorCoroutine extends CompiledSuspendLambda implements rh1 {

    public final ChooseDataSourceFragment fragment;

    @Override
    public final ContinuationType<UnitType> d(Object obj, ContinuationType<?> carver) {
        // Gives a new instance with the same fragment bound to carver; g runs it at once.
        return (ContinuationType<UnitType>) (ContinuationType) new ResponseErrorCoroutine(fragment, (ContinuationType) carver);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((ResponseErrorCoroutine) (Object) d((CoroutineScopeType) p1, (ContinuationType) p2)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object result) {
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        // A failure passed in as result is rethrown, and then no toast appears.
        StdlibHelpers.throwOnFailure(result);
        ChooseDataSourceFragment.showToast(fragment, R.string.import_data_response_error);
        return UnitType.UNIT;
    }

    public ResponseErrorCoroutine(ChooseDataSourceFragment fragment, ContinuationType<? super ResponseErrorCoroutine> carver) {
        super(2, (ContinuationType) carver);
        this.fragment = fragment;
    }
}
