/*
 * Resolves a ComponentInstance on demand through the scope of an Android ComponentCallbacks. The
 * qualifier given at construction selects which definition is looked up.
 */
package app.core;

import android.content.ComponentCallbacks;

import app.core.JavaClassRefs;
import app.core.we2;

public final class ComponentInjector2 extends we2 implements ResultTask {

    public final ComponentCallbacks callbacks;
    public final ResultTask qualifierProvider;

    public ComponentInjector2(ComponentCallbacks fragment, MovementSummaryAction qualifier) {
        super(0);
        this.callbacks = fragment;
        this.qualifierProvider = qualifier;
    }

    @Override
    public final Object invoke() {
        // Takes the scope that belongs to callbacks and asks it for a ComponentInstance, using
        // qualifierProvider as the qualifier and null for the third argument.
        return LazyFactory.scopeOf(callbacks).get(this.qualifierProvider, JavaClassRefs.of(ComponentInstance.class), null);
    }
}
