/*
 * Resolves an ApplicationDependency from the dependency scope of the application given to the
 * constructor, doing the lookup again on every invoke call.
 */
package app.core;

import android.content.ComponentCallbacks;

import de.jaldavik.sdepot.launch.DepotApplication;

public final class KoinServiceProvider extends we2 implements bh1 {
    @Override
    public final Object invoke() {
        return CoroutineHelpers.scopeOf(this.context).a(null, JavaClassRefs.of(ApplicationDependency.class), null);
    }

    public final ComponentCallbacks context;

    public KoinServiceProvider(DepotApplication application) {
        super(0);
        this.context = application;
    }
}
