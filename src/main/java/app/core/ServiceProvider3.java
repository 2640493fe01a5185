package app.core;

/**
 * Builds the view model of an image list item on first access, through the resolver, from the
 * item's definition parameters.
 */
public final class ServiceProvider3 extends we2 implements ResultTask {
    public final ViewModelResolver scope;
    public final Request args;

    public ServiceProvider3(ViewModelResolver scope, Request args) {
        super(0);
        this.scope = scope;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        ClassRef modelClass = ServiceRegistry.wrap(ImageItemViewModel.class);
        // Throws NullPointerException for a null scope before the view model is made.
        this.scope.getClass();
        return (ImageItemViewModel) ViewModelResolver.createViewModel(modelClass, new ImageItemViewModel.Factory(this.args));
    }
}
