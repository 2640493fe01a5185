/*
 * Drives application startup by installing a shared startup registry once and then loading a long,
 * fixed sequence of modules into DescriptorVault. initialize does the registry step only while
 * startupDone is false and holds the SecureTransport.INSTANCE lock while it does. Module loading
 * then runs on every call, and the context-dependent modules load only when an Application is
 * given. Midway through, onReady is invoked. At the end appStarted is set and the force flag is
 * published to pendingCalls. restart resets both flags, notifies whenReady subscribers through
 * callQueue, clears the registry and calls initialize again with force true. resolve, track,
 * logInfo and getEngine all go through the lazily created engine.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import de.jaldavik.sdepot.launch.DepotApplication;

public final class StartupController implements AppConfig {
    /**
     * Becomes true only when initialize reaches its last module. restart sets it back to false.
     */
    public boolean appStarted;
    /**
     * Receives Defaults2.INSTANCE at each restart. whenReady subscribes its callbacks here, so
     * they fire on restarts and not on the first initialize.
     */
    public final Publisher callQueue;
    /**
     * Created with NewInstanceSupplier. Every read casts getValue to ContainerHolder, and the
     * first read creates the engine.
     */
    public final LazyImpl engineLazy;
    /**
     * Invoked once per initialize call, between the first and second groups of modules.
     */
    public final ResultTask<Defaults2> onReady;
    /**
     * Receives the force flag as the last step of each initialize.
     */
    public final Publisher pendingCalls;
    /**
     * Built from a PlanLaunchFunction that holds this controller. It is the first module every
     * initialize loads.
     */
    public final Session2 startupTask;
    /**
     * Guards the registry installation so that repeated initialize calls skip it. restart clears
     * it so the installation runs again.
     */
    public boolean startupDone;

    public StartupController(
            StartupCallback ready) {
        // Stored first, while both startup flags still hold their default false.
        this.onReady = ready;

        this.pendingCalls = new Publisher<>();
        this.callQueue = new Publisher<>();

        this.engineLazy = FintsCodec.createDefaultCodec(NewInstanceSupplier.instance);

        FintsCodec.createDefaultCodec(SecondarySupplier.instance);
        // PlanLaunchFunction receives this controller while the constructor is still running;
        // every other final field is already assigned at this point.
        this.startupTask = LazyFactory.createModule(new PlanLaunchFunction(this));
    }

    @Override
    public final void restart(DepotApplication application) {

        this.startupDone = false;
        this.appStarted = false;
        // whenReady subscribers are notified before the old registry is torn down and before any
        // module is reloaded.
        this.callQueue.accept(Defaults2.INSTANCE);

        // This uses the same lock initialize takes. SecureTransport.registry must be closed and cleared before
        // initialize, because initialize throws LookupException when it finds it still set.
        synchronized (SecureTransport.INSTANCE) {

            ResourceRegistry helper = SecureTransport.registry;

            if (helper != null) {
                helper.closeAll();
            }

            SecureTransport.registry = null;
        }

        // Passing true makes pendingCalls publish true at the end of this restart.
        initialize(application, true);
    }

    @Override
    public final ChipSelectionState whenReady(
            ResultTask<Defaults2> block) {
        InitCallback callback = new InitCallback(block);
        return this.callQueue.subscribe(callback);
    }

    public final void initialize(
            Application application,
            boolean force) {

        // When startupDone is already true, only the registry step is skipped; all module loading
        // below still runs.
        if (!this.startupDone) {

            // Built outside the lock and invoked only inside it, once the registry slot has been
            // confirmed empty.
            ApplicationStartupAction startupAction =
                    new ApplicationStartupAction(application);

            // Only one startup registry may be installed at a time.
            synchronized (SecureTransport.INSTANCE) {

                CacheFlusher flusher = new CacheFlusher();

                // If startupAction.invoke or flush throws, SecureTransport.registry stays set while
                // startupDone stays false. A later initialize then reaches the else branch unless
                // restart clears SecureTransport.registry first.
                if (SecureTransport.registry == null) {

                    // Installed before invoke and flush run, all under the same lock, so no other
                    // installation can happen in between.
                    SecureTransport.registry = flusher.pool;

                    startupAction.invoke(flusher);
                    flusher.flush();

                } else {
                    throw new LookupException();
                }
            }

            // Set only when the synchronized block finishes without throwing.
            this.startupDone = true;
        }

        // From here on, the loading runs on every initialize call whatever the value of
        // startupDone. This is the first of the modules loaded for every Application, null
        // included.
        DescriptorVault.loadModule(this.startupTask);
        DescriptorVault.loadModule(DashboardModule.dashboardTab);

        DescriptorVault.loadModule(PortfolioTab.portfolioTab);

        DescriptorVault.loadModules(
                Registrations.activityCallbacksRegistration.pair(Registrations.serviceMarkerRegistration));

        DescriptorVault.loadModule(LazyFactory.createModule(new SessionRegistrar(application)));
        DescriptorVault.loadModule(LazyFactory.createModule(ItemRegistrar.INSTANCE));

        DescriptorVault.loadModule(LazyHolder4.moduleRegistry);

        DescriptorVault.loadModule(StoreHolder.store);

        DescriptorVault.loadModule(ModuleRegistry4.module);
        DescriptorVault.loadModule(DescriptorRegistry.schema);

        DescriptorVault.loadModules(
                ServiceRegistry3.typeRegistration.pair(ServiceRegistry3.eventRegistration));

        DescriptorVault.loadModule(OrderModules.module);

        DescriptorVault.loadModule(CommonModuleHolder.module);

        DescriptorVault.loadModule(SchemaHolder.schema);

        DescriptorVault.loadModule(ModuleHolder.module);

        DescriptorVault.loadModule(ProcessorHolder.sharedConfig);

        DescriptorVault.loadModule(BindingHolder3.providerRef);

        DescriptorVault.loadModule(SharedLazyProvider.sharedLazy);

        // With a null application this whole group is skipped while every module before and after
        // it still loads.
        if (application != null) {

            Context context = application.getApplicationContext();

            char[] arr = new char[26];
            arr[3] = (char) (0x71E ^ 0x75F);
            arr[9] = (char) (arr[3] ^ 0x20);
            arr[7] = (char) (arr[3] ^ 0x28);
            arr[16] = (char) (arr[7] ^ 0x7);
            arr[10] = (char) (arr[9] ^ 0x15);
            arr[13] = (char) (arr[16] ^ 0);
            arr[14] = (char) (arr[3] ^ 2);
            arr[21] = (char) (arr[9] ^ 0x49);
            arr[0] = (char) (arr[13] ^ 9);
            arr[4] = (char) (arr[13] ^ 0x1e);
            arr[25] = (char) (arr[4] ^ 0x59);
            arr[8] = (char) (arr[3] ^ 0x22);
            arr[5] = (char) (arr[14] ^ 0x33);
            arr[24] = (char) (arr[14] ^ 0x6d);
            arr[20] = (char) (arr[9] ^ 0x15);
            arr[11] = (char) (arr[5] ^ 0x19);
            arr[22] = (char) (arr[11] ^ 0x47);
            arr[17] = (char) (arr[22] ^ 0x5a);
            arr[6] = (char) (arr[14] ^ 0x2f);
            arr[19] = (char) (arr[20] ^ 0xc);
            arr[15] = (char) (arr[3] ^ 0x2e);
            arr[1] = (char) (arr[9] ^ 4);
            arr[18] = (char) (arr[10] ^ 0x11);
            arr[23] = (char) (arr[22] ^ 0);
            arr[12] = (char) (arr[7] ^ 6);
            arr[2] = (char) (arr[5] ^ 4);

            String str = new String(arr).intern();

            // A null application context stops initialize here, before any context-dependent
            // module loads and before onReady is invoked.
            Checks.checkNotNullNamed(context, str);

            DescriptorVault.loadModule(EventRegistrar.registrar);
            DescriptorVault.loadModule(SharedStateHolder2.sharedState);

            DescriptorVault.loadModules(ListUtils.plus(
                    ListUtils.plus(
                            ListUtils.plus(
                                    FeatureConfigs.newsConfig.pair(FeatureConfigs.orderHistoryConfig),
                                    FeatureConfigs.accountSyncConfig),
                            FeatureConfigs.watchlistConfig),
                    FeatureConfigs.depotConfig));

            DescriptorVault.loadModules(ListUtils.plus(
                    AppModules.servicesModule.pair(AppModules.repositoriesModule),
                    AppModules.networkModule));

            DescriptorVault.loadModule(ServiceModule2.moduleRegistry);
            DescriptorVault.loadModule(SerializersModuleHolder.serializersModule);
            DescriptorVault.loadModule(RegistryHolder2.registry);

            // ContextLambda captures the application context rather than the Application object.
            DescriptorVault.loadModule(LazyFactory.createModule(new ContextLambda(context)));

            DescriptorVault.loadModule(SharedModuleHolder.module);

            DescriptorVault.loadModules(
                    BindingRegistry.sessionBindings.pair(BindingRegistry.userBindings));

            DescriptorVault.loadModule(SessionModuleHolder.module);

            // Each getValue call here forces its lazy provider to be created at this point in the
            // sequence.
            DescriptorVault.loadModules(ListUtils.plus(
                    ((Session2) ProviderRegistry3.stateProvider.getValue())
                            .pair((Session2) ProviderRegistry3.contextProvider.getValue()),
                    (Session2) ProviderRegistry3.cacheProvider.getValue()));

            DescriptorVault.loadModules(AppUtils2.listOf(new Session2[]{
                    (Session2) LazyHolder.lazyFirst.getValue(),
                    (Session2) LazyHolder.lazySecond.getValue()
            }));

            DescriptorVault.loadModule(ContextModuleHolder.module);
            DescriptorVault.loadModule(AppFlows.stateFlow);
        }

        // Loaded whether or not an Application was given.
        DescriptorVault.loadModule(DepotModule.koinModule);
        DescriptorVault.loadModule(LazyHolder5.lazyInstance$delegate);
        DescriptorVault.loadModule(StoreHolder2.store);
        DescriptorVault.loadModule(AuthDefaults.settings);
        DescriptorVault.loadModule(ProviderHolder.registrarLazy);
        DescriptorVault.loadModule(Constants.stateFlow);

        DescriptorVault.loadModules(
                ModuleDefinitions.depotModule.pair(ModuleDefinitions.serviceModule));

        DescriptorVault.loadModule(SubjectHolder.sharedSubject);

        // Runs after the modules up to SubjectHolder are loaded and before the screen registries
        // and every module after them. The callback therefore sees only the first part of the
        // setup.
        this.onReady.invoke();

        DescriptorVault.loadModules(
                ScreenRegistry.primaryRegistry.pair(ScreenRegistry.secondaryRegistry));

        DescriptorVault.loadModules(
                DepotModules.dekaConnectModule.pair(DepotModules.depotServiceModule));

        // Loads the bootstrap's bindings (the TAN medium choice's presenter) at this point, after the
        // modules above and before the ones below: on each start, as a restart's new container needs them too.
        BootstrapAction.INSTANCE.invoke();

        Defaults2 unit = Defaults2.INSTANCE;
        Session2 module = ModuleRegistry3.baseModule;

        // This group and all later loads run after BootstrapAction.
        DescriptorVault.loadModules(
                SerializerRegistry.parameterTestSuiteRegistration.pair(SerializerRegistry.parameterCurrTestSuiteRegistration));

        DescriptorVault.loadModules(
                ModuleRegistry3.extendedModule.pair(ModuleRegistry3.lightModule));

        DescriptorVault.loadModule(ModuleRegistry3.baseModule);

        DescriptorVault.loadModules(AppUtils2.toSingletonList(LazyHolder3.registry));

        DescriptorVault.loadModule(LazyFactory.createModule(LogoutHandler.INSTANCE));
        DescriptorVault.loadModule(LazyFactory.createModule(ModuleSetup.INSTANCE));

        DescriptorVault.loadModules(
                CoreModulePair.firstModule.pair(CoreModulePair.secondModule));

        DescriptorVault.loadModules(
                FeatureModulePair.secondModule.pair(FeatureModulePair.firstModule));

        DescriptorVault.loadModule(ServiceHolder2.lazyInstance);
        DescriptorVault.loadModule(FlowHolder.sharedFlow);

        DescriptorVault.loadModules(
                ServiceRegistry4.primary.pair(ServiceRegistry4.secondary));

        DescriptorVault.loadModules(
                ModuleRegistry7.firstModule.pair(ModuleRegistry7.secondModule));

        DescriptorVault.loadModule(AddonModuleHolder.module);

        DescriptorVault.loadModules(
                ServiceDescriptors.serviceModule.pair(ServiceDescriptors.eventModule));

        DescriptorVault.loadModules(
                ModuleRegistry6.authModule.pair(ModuleRegistry6.notificationModule));

        DescriptorVault.loadModule(DescriptorHolder.descriptor);

        DescriptorVault.loadModule(ToolModuleHolder.module);
        DescriptorVault.loadModule(UtilityModuleHolder.module);

        DescriptorVault.loadModule(UserModuleHolder.module);
        DescriptorVault.loadModule(EventRegistry.registry);
        DescriptorVault.loadModule(ModuleBindings.MODULE);
        DescriptorVault.loadModule(SyncSchema.schema);

        DescriptorVault.loadModules(ListUtils.plus(
                ServiceModules.basicModule.pair(ServiceModules.extendedModule),
                ServiceModules.fullModule));

        DescriptorVault.loadModules(
                ProviderHolder2.sessionStore.pair(ProviderHolder2.cacheStore));

        // The table-creation registration is wrapped as a one-element list because loadModules
        // takes a list.
        DescriptorVault.loadModules(AppUtils2.toSingletonList(DatabaseSetupKt.createTables));

        DescriptorVault.loadModules(AppUtils2.listOf(new Session2[]{
                ModuleRegistry5.sessionFactoryModule,
                ModuleRegistry5.contactSourceModule,
                ModuleRegistry5.synchronizerModule,
                ModuleRegistry5.collectionProviderModule,
                ModuleRegistry5.labeledModule,
                ModuleRegistry5.suspendListLoaderModule
        }));

        DescriptorVault.loadModules(AppUtils2.toSingletonList(DekaConnectSerializers.serializerRegistry));
        DescriptorVault.loadModules(AppUtils2.toSingletonList(DeviceSchema.schema));

        DescriptorVault.loadModule(PortfolioSpec.portfolioSpec);
        DescriptorVault.loadModule(SharedStateHolder.sharedState);
        DescriptorVault.loadModule(ValueSpec.valueSpec);

        DescriptorVault.loadModules(AppUtils2.listOf(new Session2[]{
                ComponentBindings.primaryBinding,
                ComponentBindings.secondaryBinding,
                ComponentBindings.tertiaryBinding,
                ComponentBindings.quaternaryBinding
        }));

        DescriptorVault.loadModule(DependencyModules.modules);

        DescriptorVault.loadModules(
                ServiceRegistry2.pushObserverContainer.pair(ServiceRegistry2.viewHandleContainer));

        DescriptorVault.loadModules(
                ServiceRegistrations.depotRegistration.pair(ServiceRegistrations.markerRegistration));

        DescriptorVault.loadModule(RegistryHolder.registry);

        DescriptorVault.loadModules(
                ChannelHolder.firstChannel.pair(ChannelHolder.secondChannel));

        DescriptorVault.loadModule(SchemaHolder2.schema);

        DescriptorVault.loadModules(
                ClosingModulePair.firstModule.pair(ClosingModulePair.secondModule));

        DescriptorVault.loadModule(AppModule.module);

        DescriptorVault.loadModule(Registry.registry);

        DescriptorVault.loadModule(LazyFactory.createModule(ModuleInstaller.instance));
        DescriptorVault.loadModule(LazyFactory.createModule(TradingNavigationAction.instance));

        // Set only once every module above has loaded. An exception anywhere earlier leaves it
        // false.
        this.appStarted = true;

        // Published last, so pendingCalls subscribers run only after appStarted is true.
        this.pendingCalls.accept(force);
    }

    @Override
    public final Object resolve(
            RequestKey call,
            String params) {

        char[] p = new char[3];
        p[1] = (char) (0x3588 ^ 0x35ED);
        p[2] = (char) (p[1] ^ 0x1c);
        p[0] = (char) (p[1] ^ 0xe);

        String name = new String(p).intern();

        Checks.requireNonNullParam(params, name);

        char[] p2 = new char[12];
        p2[5] = (char) (0xFF9382 ^ 0xFF93EE);
        p2[6] = (char) (p2[5] ^ 0x18);
        p2[4] = (char) (p2[6] ^ 1);
        p2[7] = (char) (p2[6] ^ 0x22);
        p2[8] = (char) (p2[6] ^ 0x15);
        p2[2] = (char) (p2[5] ^ 0xa);
        p2[3] = (char) (p2[6] ^ 0x15);
        p2[11] = (char) (p2[3] ^ 0x4);
        p2[0] = (char) (p2[5] ^ 0x8);
        p2[1] = (char) (p2[6] ^ 0x11);
        p2[10] = (char) (p2[2] ^ 0x13);
        p2[9] = (char) (p2[3] ^ 0xd);

        String where = new String(p2).intern();

        Checks.requireNonNullParam(call, where);

        return ((ContainerHolder) this.engineLazy.getValue()).getProperty(call, params);
    }

    @Override
    public final ContainerHolder getEngine() {
        return (ContainerHolder) this.engineLazy.getValue();
    }

    @Override
    public final void track(
            Object handler,
            String eventName) {

        char[] p = new char[5];
        p[3] = (char) (0xFF8604 ^ 0xFF8671);
        p[1] = (char) (p[3] ^ 0x14);
        p[4] = (char) (p[3] ^ 0x10);
        p[0] = (char) (p[4] ^ 0x13);
        p[2] = (char) (p[3] ^ 0x19);

        String name = new String(p).intern();

        Checks.requireNonNullParam(handler, name);

        ((ContainerHolder) this.engineLazy.getValue()).setProperty(handler, eventName);
    }

    @Override
    public final void logInfo(String message) {
        ((ContainerHolder) this.engineLazy.getValue()).removeProperty(message);
    }
}
