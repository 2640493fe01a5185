/*
 * Looks up an AppContextProvider in the store owner's scope each time invoke runs, passing a
 * parameter list built from null.
 */
package app.core;

public final class ProvidedOwnerViewModel extends we2 implements ResultTask {
    public final AppConfig storeOwner;

    public ProvidedOwnerViewModel(AppConfig storeOwner) {
super( 0 );
this.storeOwner = storeOwner;
}

    @Override
    public final Object invoke() {
        ContainerHolder scope = this.storeOwner.getScope();
        ClassRef type = ServiceRegistry.wrap(AppContextProvider.class);
        return (AppContextProvider) scope.resolve(type, ItemList.Factory.of(null));
    }
}
