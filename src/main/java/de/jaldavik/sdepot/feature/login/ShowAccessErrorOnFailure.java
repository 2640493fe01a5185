/*
 * Runs on the main thread as the error step of responseSAppPasswordData after a WrappedException3
 * was caught at label 4. m shows the same long access-error toast as ShowAccessError and completes
 * with UNIT. d clones the step with a new completion, and g runs that clone at once with UNIT.
 */
package de.jaldavik.sdepot.feature.login;

import app.core.UnitType;
import app.core.StdlibHelpers;
import app.core.CompiledSuspendLambda;
import app.core.LambdaDebugMetadata;
import app.core.rh1;
import app.core.CoroutineScopeType;
import app.core.ContinuationType;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel$responseSAppPasswordData$5", f = "SAppPasswordExchangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowAccessErrorOnFailure extends CompiledSuspendLambda implements rh1 {
    public final SAppPasswordExchangeViewModel viewModel;

    public ShowAccessErrorOnFailure(SAppPasswordExchangeViewModel p1, ContinuationType<? super ShowAccessErrorOnFailure> completion) {
        super(2, (ContinuationType) completion);
        this.viewModel = p1;
    }

    @Override
    public final Object m(Object args) {
        // Only the view model is needed. When this step finishes, the caller resumes at label 4
        // and ends with false, just as after label 3.
        StdlibHelpers.throwOnFailure(args);
        SAppPasswordExchangeViewModel.showAccessError(this.viewModel);
        return UnitType.UNIT;
    }

    @Override
    public final ContinuationType<UnitType> d(Object value, ContinuationType<?> completion) {
        return (ContinuationType<UnitType>) (ContinuationType) new ShowAccessErrorOnFailure(this.viewModel, (ContinuationType) completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((ShowAccessErrorOnFailure) (Object) d((CoroutineScopeType) p1, (ContinuationType) p2)).m(UnitType.UNIT);
    }
}
