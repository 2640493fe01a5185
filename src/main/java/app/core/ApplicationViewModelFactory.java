/*
 * Two-argument function that builds an ApplicationResources object from a Scope2. apply resolves
 * ActivityCallbacks from the scope and wraps them. When an Application was given, it attaches it
 * through a weak reference. The second argument is ignored.
 */
package app.core;

import android.app.Application;

import java.lang.ref.WeakReference;

public final class ApplicationViewModelFactory extends LambdaBase implements Combiner {
    public final Application application;

    public ApplicationViewModelFactory(Application application) {
        super(2);
        this.application = application;
    }

    @Override // app.core.Combiner
    public final Object apply(Object scopeArg, Object paramsArg) {
        Scope2 scope = (Scope2) scopeArg;
        ApplicationResources applicationProvider = new ApplicationResources((ActivityCallbacks) scope.a(null, ServiceRegistry.wrap(ActivityCallbacks.class), null));
        Application application = this.application;
        if (application != null) {
            applicationProvider.applicationRef = new WeakReference(application);
        }
        return applicationProvider;
    }
}
