package app.core;

public final class ProvidedOwnerViewModel extends we2 implements ResultTask {
    public final AppConfig storeOwner;

    public ProvidedOwnerViewModel(AppConfig storeOwner) {
super( 0 );
this.storeOwner = storeOwner;
}

    @Override
    public final Object invoke() {
        DependencyScope scope = this.storeOwner.getScope();
        TypeReference type = TypeReferences.of(ResolvedComponent.class);
        ScopeArg defaultArg = ScopeArgs.DEFAULT;
        return (ResolvedComponent) scope.resolve(type, ((ScopeArgs.Factory) null).create(null));
    }
}
