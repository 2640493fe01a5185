/*
 * Shows the import_data_response_error toast on the fragment. ImportDataCoroutine runs it when a
 * guarded step throws WrappedException3, the case that ResponseErrorCoroutine does not handle.
 * Afterwards ImportDataCoroutine only checks for a failure and ends.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment$responseImportData$1$3", f = "ChooseDataSourceFragment.kt", l = {}, m = "invokeSuspend")
public final class ResponseErrorFallbackCoroutine extends CompiledSuspendLambda implements rh1 {

    public final ChooseDataSourceFragment fragment;

    @Override
    public final ContinuationType<UnitType> d(Object obj, ContinuationType<?> carver) {
        // Gives a new instance with the same fragment bound to carver; g runs it at once.
        return (ContinuationType<UnitType>) (ContinuationType) new ResponseErrorFallbackCoroutine(fragment, (ContinuationType) carver);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((ResponseErrorFallbackCoroutine) (Object) d((CoroutineScopeType) p1, (ContinuationType) p2)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object result) {
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        // A failure passed in as result is rethrown, and then no toast appears.
        StdlibHelpers.throwOnFailure(result);
        ChooseDataSourceFragment.showToast(fragment, R.string.import_data_response_error);
        return UnitType.UNIT;
    }

    public ResponseErrorFallbackCoroutine(ChooseDataSourceFragment fragment, ContinuationType<? super ResponseErrorFallbackCoroutine> carver) {
        super(2, (ContinuationType) carver);
        this.fragment = fragment;
    }
}
