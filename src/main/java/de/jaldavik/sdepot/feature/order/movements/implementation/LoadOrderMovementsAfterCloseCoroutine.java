/*
 * Clears the order-movement list as a coroutine body. d builds a fresh instance bound to the same
 * fragment and completion, and g, the two-argument entry, creates that instance and resumes it at
 * once with UnitType.UNIT. Since m never suspends, each launch runs showMovements once and
 * completes.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import app.core.UnitType;
import app.core.EmptyLists;
import app.core.StdlibHelpers;
import app.core.CompiledSuspendLambda;
import app.core.LambdaDebugMetadata;
import app.core.rh1;
import app.core.ContinuationType;
import app.core.SuspensionMarker;

/**
 * Suspend block that clears the fragment's movement list. It has no suspension points, so it
 * finishes on its first resume and always returns UnitType.UNIT.
 */
@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementFragment$loadOrderMovements$4$afterCloseAction$1$1", f = "OrderMovementFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadOrderMovementsAfterCloseCoroutine extends CompiledSuspendLambda implements rh1 {
    public final OrderMovementFragment fragment;

    public LoadOrderMovementsAfterCloseCoroutine(OrderMovementFragment orderMovementFragment, ContinuationType<? super LoadOrderMovementsAfterCloseCoroutine> continuation) {
        // The 2 given to the base class matches the two arguments g receives.
        super(2, (ContinuationType) continuation);
        this.fragment = orderMovementFragment;
    }

    @Override
    public final ContinuationType<UnitType> d(Object value, ContinuationType<?> completion) {
        // The value argument is ignored; only the completion is carried into the new instance.
        return (ContinuationType<UnitType>) (ContinuationType) new LoadOrderMovementsAfterCloseCoroutine(this.fragment, (ContinuationType) completion);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((LoadOrderMovementsAfterCloseCoroutine) (Object) d(scope, (ContinuationType) continuation)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object result) {
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the list is touched.
        StdlibHelpers.throwOnFailure(result);
        // Show an empty movement list.
        OrderMovementFragment.showMovements(this.fragment, EmptyLists.EMPTY);
        return UnitType.UNIT;
    }
}
