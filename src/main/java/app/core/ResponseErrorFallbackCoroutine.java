package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;

/**
 * Shows the same import_data_response_error as ResponseErrorCoroutine. ImportDataCoroutine starts
 * it with label 5 after a WrappedException3 instead.
 */
@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment$responseImportData$1$3", f = "ChooseDataSourceFragment.kt", l = {}, m = "invokeSuspend")
public final class ResponseErrorFallbackCoroutine extends CompiledSuspendLambda implements rh1 {

    public final ChooseDataSourceFragment fragment;

    @Override
    public final t10<bl4> d(Object obj, t10<?> carver) {
        return (t10<bl4>) (t10) new ResponseErrorFallbackCoroutine(fragment, (t10) carver);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((ResponseErrorFallbackCoroutine) (Object) d((CoroutineScopeType) p1, (t10) p2)).m(bl4.a);
    }

    @Override
    public final Object m(Object result) {
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        StdlibHelpers.throwOnFailure(result);
        ChooseDataSourceFragment.showToast(fragment, R.string.import_data_response_error);
        return bl4.a;
    }

    public ResponseErrorFallbackCoroutine(ChooseDataSourceFragment fragment, t10<? super ResponseErrorFallbackCoroutine> carver) {
        super(2, (t10) carver);
        this.fragment = fragment;
    }
}
