/*
 * Lazy body that fetches an app.core ViewModelProvider from the container reached through the
 * given component, using the StringValue as the lookup qualifier. Each invoke repeats the lookup,
 * and the fragment reads it once through a synchronized lazy.
 */
package de.jaldavik.sdepot.feature.markets;

import android.content.ComponentCallbacks;

import app.core.BaseLambda;
import app.core.ClassRefs;
import app.core.ViewModelProvider;
import app.core.ResultTask;
import app.core.ValueProvider;
import app.core.LazyFactory;
import app.core.StringValue;

public final class MdServiceLookup extends BaseLambda implements ResultTask {

    public final ComponentCallbacks callbacks;
    public final ValueProvider scope;

    public MdServiceLookup(ComponentCallbacks componentCallbacks, StringValue stringValue) {
        super(0);
        this.callbacks = componentCallbacks;
        this.scope = stringValue;
    }

    @Override
    public final Object invoke() {
        // The null first argument and the class reference go to the container together with the
        // scope.
        return LazyFactory.getContainer(callbacks).get(null, ClassRefs.of(ViewModelProvider.class), scope);
    }
}
