/*
 * Runs on the main thread as the delivery step of responseSAppPasswordData. It receives the view
 * model and the AccessDto read from the exchange, and posts an AccessResult on accessResults only
 * while no login is under way. d builds a fresh copy bound to a new completion, and g runs that
 * copy at once with UNIT, so each start works on its own instance instead of reusing this one.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.lifecycle.MutableLiveData;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.AccessDto;

import app.core.LoginService;
import app.core.UnitType;
import app.core.StdlibHelpers;
import app.core.CompiledSuspendLambda;
import app.core.LambdaDebugMetadata;
import app.core.rh1;
import app.core.CoroutineScopeType;
import app.core.ContinuationType;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel$responseSAppPasswordData$2$1", f = "SAppPasswordExchangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResponseAccessDelivery extends CompiledSuspendLambda implements rh1 {
    public final SAppPasswordExchangeViewModel viewModel;
    public final AccessDto accessDto;

    public ResponseAccessDelivery(SAppPasswordExchangeViewModel p1, AccessDto dto, ContinuationType<? super ResponseAccessDelivery> completion) {
        super(2, (ContinuationType) completion);
        this.viewModel = p1;
        this.accessDto = dto;
    }

    @Override
    public final Object m(Object args) {
        StdlibHelpers.throwOnFailure(args);
        LoginService loginService = (LoginService) this.viewModel.loginServiceLazy.getValue();
        // All three conditions must hold: the key store has no pending page, no key is stored, and
        // a DTO was found. In any other case nothing is posted, and the coroutine still finishes
        // with UNIT.
        if (loginService.keyStore.getPendingPage() == null && !loginService.hasKey() && accessDto != null) {
            // The callback is read from the view model when this step runs, not when it is
            // created, so the AccessResult pairs the DTO with whatever receiver is current at
            // delivery.
            this.viewModel.accessResults.setValue(new SAppPasswordExchangeViewModel.AccessResult(accessDto, this.viewModel.callback));
        }
        return UnitType.UNIT;
    }

    @Override
    public final ContinuationType<UnitType> d(Object value, ContinuationType<?> completion) {
        return (ContinuationType<UnitType>) (ContinuationType) new ResponseAccessDelivery(this.viewModel, accessDto, (ContinuationType) completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((ResponseAccessDelivery) (Object) d((CoroutineScopeType) p1, (ContinuationType) p2)).m(UnitType.UNIT);
    }
}
