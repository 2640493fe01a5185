package de.jaldavik.sdepot.feature.login;

import app.core.bl4;
import app.core.StdlibHelpers;
import app.core.CompiledSuspendLambda;
import app.core.LambdaDebugMetadata;
import app.core.rh1;
import app.core.CoroutineScopeType;
import app.core.t10;

/**
 * Runs showAccessError when reading the exchange threw an IllegalArgumentException.
 */
@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel$responseSAppPasswordData$4", f = "SAppPasswordExchangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowAccessError extends CompiledSuspendLambda implements rh1 {
    public final SAppPasswordExchangeViewModel viewModel;

    public ShowAccessError(SAppPasswordExchangeViewModel p1, t10<? super ShowAccessError> completion) {
        super(2, (t10) completion);
        this.viewModel = p1;
    }

    @Override
    public final Object m(Object args) {
        StdlibHelpers.throwOnFailure(args);
        SAppPasswordExchangeViewModel.showAccessError(this.viewModel);
        return bl4.a;
    }

    @Override
    public final t10<bl4> d(Object value, t10<?> completion) {
        // Each run gets a new instance bound to the same view model.
        return (t10<bl4>) (t10) new ShowAccessError(this.viewModel, (t10) completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((ShowAccessError) (Object) d((CoroutineScopeType) p1, (t10) p2)).m(bl4.a);
    }
}
