package app.core;

/**
 * Builds the presenter of a disruptor banner item on first access: a DisruptorBannerPresenter2
 * made by the item's factory, through the resolver.
 */
public final class ServiceProvider4 extends we2 implements ResultTask {
    public final ViewModelResolver scope;
    public final ComponentFactory9 factory;

    public ServiceProvider4(ViewModelResolver scope, ComponentFactory9 factory) {
        super(0);
        this.scope = scope;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        ClassRef modelClass = ServiceRegistry.wrap(DisruptorBannerPresenter2.class);
        // Throws NullPointerException for a null scope before the view model is made.
        this.scope.getClass();
        return (DisruptorBannerPresenter2) ViewModelResolver.createViewModel(modelClass, this.factory);
    }
}
