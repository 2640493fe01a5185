/*
 * Function object that, when invoked, asks ViewModelResolver to create an AssetDetailsViewModel
 * for the item held by its owner.
 */
package app.core;

public final class ServiceLookup5 extends Lambda implements Function0 {

    public ServiceLookup5(AssetDetailsActionsItem actions) {
        super(0);
        this.owner = actions;
    }

    @Override
    public final Object invoke() {
        AssetDetailsActionsItem actions = this.owner;
        ViewModelResolver resolver = actions.navigation;
        ClassRef viewModelKClass = ServiceRegistry.wrap(AssetDetailsViewModel.class);
        // fails fast when no resolver is set
        resolver.getClass();
        // The class reference is wrapped through ServiceRegistry before the call, and the result
        // is cast to AssetDetailsViewModel.
        return (AssetDetailsViewModel) ViewModelResolver.createViewModel(viewModelKClass, actions.item);
    }

    public final AssetDetailsActionsItem owner;

}
