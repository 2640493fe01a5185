/*
 * Deferred task holding a PortfolioBannerItem2. Each invoke call asks ViewModelResolver to create
 * a WebSessionController from the item's viewModelProvider.
 */
package app.core;

import app.core.we2;
import app.core.ClassRef;

public final class LazyServiceProvider3 extends we2 implements ResultTask {
    public final PortfolioBannerItem2 owner;

    public LazyServiceProvider3(PortfolioBannerItem2 portfolioBannerItem2) {
        super(0);
        this.owner = portfolioBannerItem2;
    }

    @Override
    public final Object invoke() {
        PortfolioBannerItem2 portfolioBannerItem2 = this.owner;
        ViewModelResolver scope = portfolioBannerItem2.scope;
        ClassRef modelClass = ServiceRegistry.wrap(WebSessionController.class);
        // Throws NullPointerException if the owner's scope is null, before any model is created.
        scope.getClass();
        return (WebSessionController) ViewModelResolver.createViewModel(modelClass, portfolioBannerItem2.viewModelProvider);
    }
}
