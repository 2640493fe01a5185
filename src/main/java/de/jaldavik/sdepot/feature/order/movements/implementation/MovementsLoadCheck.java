/*
 * Decides, after a batch of load outcomes, whether the movement list must be emptied. If any
 * element of results is not an Outcome.Payload2, it launches LoadOrderMovementsAfterCloseCoroutine
 * on a MainThreadDispatcher.MAIN scope so showMovements runs there. An empty list, or one holding
 * only Payload2 values, launches nothing.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.core.Outcome;
import app.core.bh1;
import app.core.UnitType;
import app.core.SharedDispatchers;
import app.core.CoroutineScopes;
import app.core.MainThreadDispatcher;
import app.core.we2;
import app.core.CoroutineHelpers;

public final class MovementsLoadCheck extends we2 implements bh1 {
    public final List<Outcome<Object>> results;
    public final OrderMovementFragment fragment;

    public MovementsLoadCheck(OrderMovementFragment orderMovementFragment, List list) {
        super(0);
        this.results = list;
        this.fragment = orderMovementFragment;
    }

    @Override
    public final Object invoke() {
        List<Outcome<Object>> list = this.results;
        boolean anyNotPayload = false;
        // Look for a result that is not a Payload2.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<Outcome<Object>> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    // The scan stops at the first mismatch; for [Payload2, other, Payload2] it
                    // stops at the second element and sets the flag.
                    if (!(it.next() instanceof Outcome.Payload2)) {
                        anyNotPayload = true;
                        break;
                    }
                    continue;
                } else {
                    break;
                }
            }
        }
        if (anyNotPayload) {
            app.core.Dispatcher2 dispatcher = SharedDispatchers.DEFAULT;
            CoroutineHelpers.launch(CoroutineScopes.of(MainThreadDispatcher.MAIN), null, 0, new LoadOrderMovementsAfterCloseCoroutine(this.fragment, null), 3);
        }
        return UnitType.UNIT;
    }
}
