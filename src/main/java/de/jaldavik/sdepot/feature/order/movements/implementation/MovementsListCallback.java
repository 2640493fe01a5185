/*
 * Bridges LiveData updates to the fragment. Each delivered value is cast to a List, null-checked
 * and handed to OrderMovementFragment.showMovements, which replaces the adapter and updates the
 * refresh and empty views.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import java.util.List;

import app.core.Checks;
import app.core.Defaults2;
import app.core.Lambda;
import app.core.Transformer;

public final class MovementsListCallback extends Lambda
    implements Transformer {

    public final OrderMovementFragment fragment;

    public MovementsListCallback(OrderMovementFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object transform(Object items) {
        List list = (List) items;
        Checks.checkNotNull(list);
        OrderMovementFragment.showMovements(this.fragment, list);
        return Defaults2.INSTANCE;
    }
}
