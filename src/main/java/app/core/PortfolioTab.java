package app.core;

/**
 * Holds the module whose body below declares its definitions.
 */
public final class PortfolioTab {
    public static final Session2 portfolioTab = LazyFactory.createModule(Body.INSTANCE);

    static final class Body extends FunctionBase implements Transformer {
        static final Body INSTANCE = new Body();

        Body() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            LazyValue portfolioPropertyResolverEntry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(FragmentTransitionHost.class), null, PortfolioPropertyResolver.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(portfolioPropertyResolverEntry);
            }
            LazyValue portfolioServiceFactoryEntry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(WebLayoutDelegate.class), null, PortfolioServiceFactory.INSTANCE, 1), session);
            if (session.debug) {
                session.observers.add(portfolioServiceFactoryEntry);
            }
            // the web layout is also the destination the navigation host asks for by its interface
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ResultListener4.class), null, PortfolioServiceFactory.INSTANCE, 2), session);
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(SurfaceCallbacks.class), null, AccountListHandler.INSTANCE, 2), session);
            // the web screens' download gateway (PortfolioServiceFactory asks it) and its permission source
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(Gateway.class), null, AuthModuleFactory.INSTANCE, 2), session);
            DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(AuthSource.class), null, PermissionManagerFactory.INSTANCE, 2), session);
            return Defaults2.INSTANCE;
        }
    }
}
