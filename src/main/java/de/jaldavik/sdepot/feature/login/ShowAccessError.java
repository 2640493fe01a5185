/*
 * Runs on the main thread as the error step of responseSAppPasswordData after an
 * IllegalArgumentException was caught at label 3. m shows the long access-error toast through
 * showAccessError and completes with UNIT. d clones the step with a new completion, and g runs
 * that clone straight away with UNIT.
 */
package de.jaldavik.sdepot.feature.login;

import app.core.UnitType;
import app.core.StdlibHelpers;
import app.core.CompiledSuspendLambda;
import app.core.LambdaDebugMetadata;
import app.core.rh1;
import app.core.CoroutineScopeType;
import app.core.ContinuationType;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel$responseSAppPasswordData$4", f = "SAppPasswordExchangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowAccessError extends CompiledSuspendLambda implements rh1 {
    public final SAppPasswordExchangeViewModel viewModel;

    public ShowAccessError(SAppPasswordExchangeViewModel p1, ContinuationType<? super ShowAccessError> completion) {
        super(2, (ContinuationType) completion);
        this.viewModel = p1;
    }

    @Override
    public final Object m(Object args) {
        // The start value is checked first. The caller has already cleared its continuation
        // fields, so the view model held here is all the toast needs.
        StdlibHelpers.throwOnFailure(args);
        SAppPasswordExchangeViewModel.showAccessError(this.viewModel);
        return UnitType.UNIT;
    }

    @Override
    public final ContinuationType<UnitType> d(Object value, ContinuationType<?> completion) {
        return (ContinuationType<UnitType>) (ContinuationType) new ShowAccessError(this.viewModel, (ContinuationType) completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((ShowAccessError) (Object) d((CoroutineScopeType) p1, (ContinuationType) p2)).m(UnitType.UNIT);
    }
}
