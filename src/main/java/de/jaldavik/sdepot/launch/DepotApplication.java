/*
 * Acts as the Android application object: it creates the app's lazy services, registers its
 * dependency definitions, starts the app in onCreate and runs data migrations when the secure
 * database opens. The constructor only builds lazy holders and a module of definitions, so no
 * resource, crypto helper or service is created until first use. onCreate then stores the context,
 * starts a StartupController, publishes it in the static session field, sets up navigation and
 * lifecycle callbacks, and finally updates the stored app version. onOpened reads one-shot flags
 * on a SettingsStore to rewrite invoices, accounts and preferences, then refreshes the Bevestor
 * and Deka repositories; onClosed clears their caches. SessionAccess.get reads the static session
 * field and throws while it is unset, so callers must run after onCreate has assigned it.
 */
package de.jaldavik.sdepot.launch;

import android.content.Context;

import com.jaldavik.kernel.droid.CopyAssets;

import de.jaldavik.libsdepot.depots.DepotType;

import app.monitor.AppBase;
import app.monitor.Bootstrap;
import app.monitor.MonitorSetup;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.core.Either;
import app.core.AccessParameterRefresher;
import app.core.Node;
import app.core.DepotKey2;
import app.core.ActionFactory;
import app.core.ActionHandler3;
import app.core.ActivityCallbacks;
import app.core.ActivityHolder;
import app.core.ActivityLifecycleListener2;
import app.core.ApiSession;
import app.core.AppConfig;
import app.core.AppConfigInitializer;
import app.core.AppCrypto;
import app.core.AppEndpoint;
import app.core.AppInitializer2;
import app.core.AppLauncher2;
import app.core.ApplicationSettings;
import app.core.BankCodeRepository;
import app.core.BevestorOAuthService;
import app.core.BevestorProductService;
import app.core.BevestorRepository;
import app.core.BiometricAuthenticator;
import app.core.ByteProvider;
import app.core.BytesTransform;
import app.core.Checkable2;
import app.core.Checks;
import app.core.CipherHelper;
import app.core.ConfigProvider2;
import app.core.ConfigRegistry;
import app.core.Connector;
import app.core.ConnectorConfigFactory;
import app.core.ConsultantRepository;
import app.core.ConsultantSigner;
import app.core.ContentLoader;
import app.core.CounterSource;
import app.core.DataSource;
import app.core.DataSource2;
import app.core.Defaults2;
import app.core.DekaConnectDetailsRequest;
import app.core.DekaConnectOAuthService;
import app.core.DekaRepository;
import app.core.DepotAccounts;
import app.core.DepotRepository;
import app.core.SparkasseBankSource;
import app.core.NetworkChecker;
import app.core.DepotStore2;
import app.core.DepotSyncRepository;
import app.core.DepotTrackingReporter;
import app.core.DepotWriter;
import app.core.DeviceAccessDirections;
import app.core.DialogStyle;
import app.core.EntityStore;
import app.core.EntryDao;
import app.core.EntryLookup;
import app.core.EntryPriceService;
import app.core.EntryStore;
import app.core.EntryStore2;
import app.core.EntryStore3;
import app.core.DisplayHelpers;
import app.core.FintsCodec;
import app.core.FintsConnectionKey;
import app.core.FlagSet;
import app.core.FunctionBase;
import app.core.RefreshUseCase;
import app.core.Initializer3;
import app.core.Invoice;
import app.core.ItemFilter;
import app.core.ItemSource;
import app.core.ItemStore;
import app.core.IterableSizes;
import app.core.KoinHost;
import app.core.KoinListProvider;
import app.core.LazyFactory;
import app.core.LazyImpl;
import app.core.LazyMode;
import app.core.ListStore;
import app.core.ListUtils;
import app.core.LogService;
import app.core.LoginService;
import app.core.OAuthTokenHelper;
import app.core.AssetService;
import app.core.Outcome;
import app.core.PageCache2;
import app.core.PageDao;
import app.core.Transformer;
import app.core.PortfolioViewModel2;
import app.core.PreferenceProperty;
import app.core.PreferenceStore3;
import app.core.ProviderHolder;
import app.core.ResultProvider;
import app.core.TransformerProvider;
import app.core.ProviderRegistry2;
import app.core.RecordLookup;
import app.core.RecordStore;
import app.core.Repository;
import app.core.Repository3;
import app.core.RequestFactory5;
import app.core.RequestFactory7;
import app.core.RequestSpec;
import app.core.ResultFactory7;
import app.core.ResultTask;
import app.core.RetryTimer;
import app.core.SBrokerOAuthService;
import app.core.Scope2;
import app.core.ScreenState;
import app.core.SecureDatabase;
import app.core.SecureStorage;
import app.core.SectionDao;
import app.core.SemVersion;
import app.core.ServicePair;
import app.core.ServiceProvider;
import app.core.PrefsStore;
import app.core.ServiceRegistry;
import app.core.Session2;
import app.core.SessionFactory7;
import app.core.SessionManager2;
import app.core.SettingsProvider;
import app.core.SettingsStore;
import app.core.SharedMarker;
import app.core.ModeTables;
import app.core.LazyValue;
import app.core.Span;
import app.core.StartupController;
import app.core.ProviderBuilder;
import app.core.SInvestNavigationActivity;
import app.core.StorageGateway;
import app.core.StreamStateController;
import app.core.StringValue;
import app.core.Switchable;
import app.core.TanInstituteInfo;
import app.core.TanMediaEntry;
import app.core.Token2;
import app.core.TrackInfo;
import app.core.ClassRef;
import app.core.ValueAdapter;
import app.core.ValueHolder2;
import app.core.ValueHolder3;
import app.core.ValueProvider3;
import app.core.ValueRepository;
import app.core.Version;
import app.core.VkaSource;
import app.core.WatchlistDepotView;
import app.core.WebSessionHost;

public final class DepotApplication extends AppBase implements SecureDatabase.StateListener, Checkable2, KoinHost {
    /**
     * Holds the StartupController created in onCreate, which assigns it before initNavigation
     * runs. SessionAccess.get returns it and throws while it is still null.
     */
    public static AppConfig session;
    /**
     * Set in onCreate from getApplicationContext, after that context has passed the null check, so
     * other code can reach the application context statically.
     */
    public static Context appContext;
    public boolean initialized;
    /**
     * Read only by initNavigation, and only when hasPendingRouter is true. In that case it must be
     * non-null, or initNavigation throws before calling initializer.initialize.
     */
    public SecureDatabase pendingRouter;
    /**
     * When false, initNavigation passes a null router to initializer.initialize and never reads
     * pendingRouter.
     */
    public boolean hasPendingRouter;
    /**
     * Set once the kill switch dialog has been shown; from then on it is shown on every destination change.
     */
    public boolean killSwitchShown;
    public final ValueProvider3 appModule;
    /**
     * Lazily builds an AppEndpoint from three Bevestor string resources the first time getValue is
     * called.
     */
    public final LazyImpl bevestorEndpoint;
    /**
     * Lazily builds a FintsConnectionKey from the three Bevestor config string resources. It reads
     * a different set of resources from the one bevestorEndpoint uses.
     */
    public final LazyImpl bevestorConfigKey;
    /**
     * Produced by TokenSupplierFactory. cipherHelper reads this holder when it is first built, so
     * using cipherHelper also creates this value.
     */
    public final LazyImpl bytesTransform;
    /**
     * Lazily creates a CipherHelper that pairs a fresh SecureRandom with the value held in
     * bytesTransform.
     */
    public final LazyImpl cipherHelper;
    public final LazyImpl biometricAuthenticator;
    /**
     * Despite its name, this holds a ConnectorConfigFactory built from the app's internal files
     * path and the HBCI product name. onCreate reads its host to decide where assets are copied.
     */
    public final LazyImpl scoreThreshold;
    /**
     * A Session2 module made by LazyFactory.createModule from ModuleDefinitions. The module's
     * invoke registers every service definition against the Session2 it receives.
     */
    public final Session2 definitions;
    /**
     * Lazily created by ScoreListenerFactory. getNavigator returns it as a TanInstituteInfo, and
     * onCreate passes it to MonitorSetup.install.
     */
    public final LazyImpl navigator;

    static {
        // Runs Bootstrap.ensureInitialized once, when the class is loaded. Each local factory
        // class below repeats this in its own static block, so it also runs when those classes
        // load.
        Bootstrap.ensureInitialized();
    }

    /**
     * Every field set here is a lazy holder or a module definition. Nothing is built now, so
     * constructing the application reads no resources and touches no files. The factories capture
     * DepotApplication.this and run only when a holder is first read, which happens from onCreate
     * onward.
     */
    public DepotApplication() {
        // SYNCHRONIZED is used for the two holders created with an explicit mode. The other
        // holders go through createDefaultCodec, which picks its own mode.
        LazyMode mode = LazyMode.SYNCHRONIZED;
        appModule = FintsCodec.createCodec(mode, new ViewModelSourceLookup(this));
        FintsCodec.createCodec(mode, new PreferenceStoreLookup(this));
        // A zero-argument factory for the Bevestor endpoint. Each of the three resource strings is
        // checked against the same runtime-built message before the AppEndpoint is constructed, so
        // a missing resource fails the first read of bevestorEndpoint rather than construction of
        // the application.
        final class AppEndpointFactory extends FunctionBase implements ResultTask {
            static {
                Bootstrap.ensureInitialized();
            }

            public AppEndpointFactory() {
                // The value passed to FunctionBase matches the number of parameters of invoke: 0
                // here and in the other ResultTask factories, 1 in ModuleDefinitions.
                super(0);
            }

            @Override
            public final Object invoke() {
                // The enclosing application serves as the Context, so the strings come from the
                // app's own resources.
                Context context = DepotApplication.this;
                String grantType = context.getString(com.jaldavik.mobile.android.invest.R.string.bevestor_grant_type);
                // The message used by the null checks below is assembled from XOR steps on a char
                // array and interned. All three resource checks in this method share that one
                // message.
                char[] cs = new char[14];
                cs[2] = (char) (0x2f9 ^ 0x28d);
                cs[6] = (char) (cs[2] ^ 0x1d);
                cs[8] = (char) (cs[6] ^ 0xe);
                cs[10] = (char) (cs[6] ^ 0x47);
                cs[11] = (char) (cs[6] ^ 0x47);
                cs[13] = (char) (cs[2] ^ 0x5d);
                cs[3] = (char) (cs[8] ^ 0x34);
                cs[12] = (char) (cs[10] ^ 0);
                cs[0] = (char) (cs[12] ^ 0x49);
                cs[5] = (char) (cs[12] ^ 0x5c);
                cs[1] = (char) (cs[12] ^ 0x4b);
                cs[7] = (char) (cs[6] ^ 7);
                cs[9] = (char) (cs[7] ^ 0x46);
                cs[4] = (char) (cs[11] ^ 0x5a);
                String message = new String(cs).intern();
                Checks.checkNotNullNamed(grantType, message);
                String clientId = context.getString(com.jaldavik.mobile.android.invest.R.string.bevestor_client_id);
                Checks.checkNotNullNamed(clientId, message);
                String scope = context.getString(com.jaldavik.mobile.android.invest.R.string.bevestor_scope);
                Checks.checkNotNullNamed(scope, message);
                // The order of arguments is grant type, client id, then scope.
                // ConnectionKeyFactory below passes its three values in the same order.
                return new AppEndpoint(grantType, clientId, scope);
            }
        }
        bevestorEndpoint = FintsCodec.createDefaultCodec(new AppEndpointFactory());
        // Works the same way as AppEndpointFactory, but reads the bevestor_config resources and
        // returns a FintsConnectionKey.
        final class ConnectionKeyFactory extends FunctionBase implements ResultTask {
            static {
                Bootstrap.ensureInitialized();
            }

            public ConnectionKeyFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context context = DepotApplication.this;
                String grantType = context.getString(com.jaldavik.mobile.android.invest.R.string.bevestor_config_grant_type);
                // Assembles a second XOR-built message, interned and shared by the three null
                // checks in this factory.
                char[] cs = new char[14];
                cs[2] = (char) (0xffffb160 ^ 0xffffb114);
                cs[10] = (char) (cs[2] ^ 0x5a);
                cs[4] = (char) (cs[2] ^ 0);
                cs[8] = (char) (cs[4] ^ 0x13);
                cs[0] = (char) (cs[4] ^ 0x13);
                cs[7] = (char) (cs[0] ^ 9);
                cs[5] = (char) (cs[4] ^ 6);
                cs[13] = (char) (cs[0] ^ 0x4e);
                cs[6] = (char) (cs[8] ^ 0xe);
                cs[1] = (char) (cs[6] ^ 0xc);
                cs[12] = (char) (cs[10] ^ 0);
                cs[11] = (char) (cs[2] ^ 0x5a);
                cs[9] = (char) (cs[8] ^ 0x4f);
                cs[3] = (char) (cs[0] ^ 0x34);
                String message = new String(cs).intern();
                Checks.checkNotNullNamed(grantType, message);
                String clientId = context.getString(com.jaldavik.mobile.android.invest.R.string.bevestor_config_client_id);
                Checks.checkNotNullNamed(clientId, message);
                String scope = context.getString(com.jaldavik.mobile.android.invest.R.string.bevestor_config_scope);
                Checks.checkNotNullNamed(scope, message);
                return new FintsConnectionKey(grantType, clientId, scope);
            }
        }
        bevestorConfigKey = FintsCodec.createDefaultCodec(new ConnectionKeyFactory());
        // TokenSupplierFactory is a shared singleton, so no capture of the application is needed
        // for this holder.
        bytesTransform = FintsCodec.createDefaultCodec(TokenSupplierFactory.INSTANCE);
        final class CipherHelperFactory extends FunctionBase implements ResultTask {
            static {
                Bootstrap.ensureInitialized();
            }

            public CipherHelperFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Reading bytesTransform.getValue here means the first use of cipherHelper also
                // builds the bytes transform. Each CipherHelper gets its own new SecureRandom.
                return new CipherHelper(new SecureRandom(), (BytesTransform) DepotApplication.this.bytesTransform.getValue());
            }
        }
        cipherHelper = FintsCodec.createDefaultCodec(new CipherHelperFactory());
        final class BiometricAuthenticatorFactory extends FunctionBase implements ResultTask {
            static {
                Bootstrap.ensureInitialized();
            }

            public BiometricAuthenticatorFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The authenticator receives the application itself as its context.
                return new BiometricAuthenticator(DepotApplication.this);
            }
        }
        biometricAuthenticator = FintsCodec.createDefaultCodec(new BiometricAuthenticatorFactory());
        // Builds the ConnectorConfigFactory held in scoreThreshold from two inputs: the absolute
        // path of the app's internal files directory and the hbci_product_name string.
        final class ConnectorConfigProvider extends FunctionBase implements ResultTask {
            static {
                Bootstrap.ensureInitialized();
            }

            public ConnectorConfigProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context context = DepotApplication.this;
                // getFilesDir points into the app's private storage. Its absolute path becomes the
                // first argument of ConnectorConfigFactory.
                String absolutePath = context.getFilesDir().getAbsolutePath();
                // The name for the files-path null check is built from an XOR chain. All twenty
                // entries derive from the first value set, cs[15].
                char[] cs = new char[20];
                cs[15] = (char) (0x643 ^ 0x66b);
                cs[19] = (char) (cs[15] ^ 1);
                cs[3] = (char) (cs[15] ^ 0x69);
                cs[2] = (char) (cs[19] ^ 0x5d);
                cs[4] = (char) (cs[15] ^ 0x4a);
                cs[10] = (char) (cs[19] ^ 0x4c);
                cs[16] = (char) (cs[19] ^ 7);
                cs[6] = (char) (cs[10] ^ 0xa);
                cs[13] = (char) (cs[15] ^ 0x5c);
                cs[14] = (char) (cs[2] ^ 0x1c);
                cs[8] = (char) (cs[10] ^ 0x10);
                cs[17] = (char) (cs[16] ^ 0);
                cs[18] = (char) (cs[2] ^ 0x5a);
                cs[0] = (char) (cs[10] ^ 2);
                cs[11] = (char) (cs[15] ^ 0x78);
                cs[12] = (char) (cs[15] ^ 0x49);
                cs[1] = (char) (cs[3] ^ 0x24);
                cs[5] = (char) (cs[2] ^ 7);
                cs[9] = (char) (cs[4] ^ 0x16);
                cs[7] = (char) (cs[13] ^ 0x18);
                Checks.checkNotNullNamed(absolutePath, new String(cs).intern());
                String productName = context.getString(com.jaldavik.mobile.android.invest.R.string.hbci_product_name);
                // A second XOR-built name, used for the product-name null check.
                char[] cs1 = new char[14];
                cs1[6] = (char) (0xffffd8b2 ^ 0xffffd8db);
                cs1[13] = (char) (cs1[6] ^ 0x40);
                cs1[10] = (char) (cs1[6] ^ 0x47);
                cs1[5] = (char) (cs1[6] ^ 0x1b);
                cs1[8] = (char) (cs1[13] ^ 0x4e);
                cs1[1] = (char) (cs1[5] ^ 0x17);
                cs1[3] = (char) (cs1[1] ^ 0x36);
                cs1[2] = (char) (cs1[13] ^ 0x5d);
                cs1[7] = (char) (cs1[10] ^ 0x40);
                cs1[0] = (char) (cs1[10] ^ 0x49);
                cs1[4] = (char) (cs1[13] ^ 0x5d);
                cs1[12] = (char) (cs1[6] ^ 0x47);
                cs1[9] = (char) (cs1[3] ^ 0x7b);
                cs1[11] = (char) (cs1[5] ^ 0x5c);
                Checks.checkNotNullNamed(productName, new String(cs1).intern());
                return new ConnectorConfigFactory(absolutePath, productName);
            }
        }
        scoreThreshold = FintsCodec.createDefaultCodec(new ConnectorConfigProvider());
        // Receives the Session2 the module runs against and registers definitions in two forms.
        // Definitions ending in 1 go through ModeTables.createConfigured, and the returned
        // LazyValue is also added to session.observers when session.debug is true. Definitions
        // ending in 2 are either passed to DisplayHelpers.emitDefinition or wrapped in a
        // ValueAdapter and handed to session.register. The method always returns
        // Defaults2.INSTANCE.
        final class ModuleDefinitions extends FunctionBase implements Transformer {
            static {
                Bootstrap.ensureInitialized();
            }

            public ModuleDefinitions() {
                super(1);
            }

            /**
             * Builds a twelve-character array from a seed. The seed is XORed into cs[9], and every
             * other entry is a fixed XOR of an entry set earlier, so changing the seed changes all
             * twelve characters.
             */
            private static char[] decodeTwelveChars(int seed) {
                char[] cs = new char[12];
                cs[9] = (char) (0xffffd6a4 ^ seed);
                cs[6] = (char) (cs[9] ^ 0x18);
                cs[3] = (char) (cs[6] ^ 4);
                cs[10] = (char) (cs[9] ^ 0x19);
                cs[5] = (char) (cs[6] ^ 0x49);
                cs[8] = (char) (cs[5] ^ 0x40);
                cs[4] = (char) (cs[8] ^ 0x17);
                cs[1] = (char) (cs[3] ^ 0x1d);
                cs[0] = (char) (cs[5] ^ 0);
                cs[7] = (char) (cs[3] ^ 6);
                cs[11] = (char) (cs[6] ^ 8);
                cs[2] = (char) (cs[6] ^ 5);
                return cs;
            }

            @Override
            public final Object invoke(Object argument) {
                Session2 session = (Session2) argument;
                char[] cs = decodeTwelveChars(1218922166 - 576614303 - 70);
                // The argument is cast to Session2 before requireNonNullParam runs, so a
                // non-Session2 argument fails at the cast, before the null check.
                Checks.requireNonNullParam(session, new String(cs).intern());
                // Every definition in this method passes this same StringValue as the first
                // RequestSpec argument.
                StringValue stringValue = ProviderRegistry2.defaultKey;
                LazyValue single = ModeTables.createConfigured(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(SessionManager2.class), null, ServiceBundleFactory3.INSTANCE, 1), session);
                // session.debug is read once. Every kind-1 definition below is added to this set
                // only when that flag was true at this point.
                HashSet eagerInstances = session.observers;
                boolean eager = session.debug;
                if (eager) {
                    eagerInstances.add(single);
                }
                // Factories that need the application are constructed with this reference.
                // Singleton factories such as ServiceBundleFactory3.INSTANCE are passed as they
                // are.
                DepotApplication application = DepotApplication.this;
                single = ModeTables.createConfigured(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(BevestorOAuthService.class), null, new AccountSessionFactory(application), 1), session);
                if (eager) {
                    eagerInstances.add(single);
                }
                single = ModeTables.createConfigured(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(DekaConnectOAuthService.class), null, AccountHolderFactory.instance, 1), session);
                if (eager) {
                    eagerInstances.add(single);
                }
                single = ModeTables.createConfigured(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(SBrokerOAuthService.class), null, new SessionInitializer(application), 1), session);
                if (eager) {
                    eagerInstances.add(single);
                }
                single = ModeTables.createConfigured(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(EntryStore3.class), null, new ConfigFactory(application), 1), session);
                if (eager) {
                    eagerInstances.add(single);
                }
                single = ModeTables.createConfigured(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ContentLoader.class), null, AccountServiceFactory.INSTANCE, 1), session);
                if (eager) {
                    eagerInstances.add(single);
                }
                single = ModeTables.createConfigured(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(RetryTimer.class), null, new LogoffTimeoutFactory(application), 1), session);
                if (eager) {
                    eagerInstances.add(single);
                }
                single = ModeTables.createConfigured(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(DepotStore2.class), null, LoginServiceProvider.INSTANCE, 1), session);
                if (eager) {
                    eagerInstances.add(single);
                }
                single = ModeTables.createConfigured(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(SettingsStore.class), null, ServiceBundleProvider.INSTANCE, 1), session);
                if (eager) {
                    eagerInstances.add(single);
                }
                // Registers the application itself through ApplicationProvider, so other
                // definitions can resolve DepotApplication from the container.
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(DepotApplication.class), null, new ApplicationProvider(application), 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(AppConfigInitializer.class), null, SimpleFactory.INSTANCE, 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ActionHandler3.class), null, ModuleFactory.INSTANCE, 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(AccessParameterRefresher.class), null, ShellFactory.instance, 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(RefreshUseCase.class), null, ModelFactory.instance, 2), session);
                single = ModeTables.createConfigured(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(DepotRepository.class), null, DepotServiceInitializer.INSTANCE, 1), session);
                if (eager) {
                    eagerInstances.add(single);
                }
                single = ModeTables.createConfigured(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(StorageGateway.class), null, ServiceLookup.instance, 1), session);
                if (eager) {
                    eagerInstances.add(single);
                }
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(Initializer3.class), null, new ServiceBundleFactory2(application), 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(BevestorProductService.class), null, DepotInitializer.INSTANCE, 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(AppLauncher2.class), null, DefaultBindingFactory.INSTANCE, 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ConsultantSigner.class), null, LaunchComponentFactory.INSTANCE, 2), session);
                // Registered with session.register and a ValueAdapter instead of emitDefinition,
                // yet it still carries kind 2 like the emitDefinition entries.
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(PageCache2.class), null, StartupBindingFactory.INSTANCE, 2)));
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(DepotTrackingReporter.class), null, new ControllerFactory2(application), 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(DepotSyncRepository.class), null, CoreComponentsProvider.INSTANCE, 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(EntryLookup.class), null, ConfigServiceProvider.INSTANCE, 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(SparkasseBankSource.class), null, DataServiceProvider.INSTANCE, 2), session);
                // The network checker is one shared instance over the application context.
                single = ModeTables.createConfigured(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(NetworkChecker.class), null, new NetworkCheckerFactory(application), 1), session);
                if (eager) {
                    eagerInstances.add(single);
                }
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ItemFilter.class), null, SecurityServiceProvider.INSTANCE, 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(RequestFactory7.class), null, LaunchDependencyFactory.INSTANCE, 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ResultFactory7.class), null, ServiceProviderFactory.INSTANCE, 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(SessionFactory7.class), null, PairFactory.INSTANCE, 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ServicePair.class), null, ServiceBundleFactory4.instance, 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(DekaConnectDetailsRequest.class), null, RepositoryBundleFactory.instance, 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(PortfolioViewModel2.class), null, PairBundleFactory.instance, 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(RequestFactory5.class), null, TripleBundleFactory.instance, 2), session);
                // EntryPriceService and OAuthTokenHelper below also use the ValueAdapter form with
                // singleton factories. Most later ValueAdapter entries use factories that capture
                // the application.
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(EntryPriceService.class), null, SessionFactory.INSTANCE, 2)));
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ActionFactory.class), null, new ComponentFactory(application), 2), session);
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(AssetService.class), null, ServiceBundleFactory.INSTANCE, 2), session);
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(OAuthTokenHelper.class), null, ControllerFactory.instance, 2)));
                // LoginService is one of the kind-1 definitions, so in debug mode it joins the
                // observers set.
                single = ModeTables.createConfigured(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(LoginService.class), null, new ViewModelFactory(application), 1), session);
                if (eager) {
                    eagerInstances.add(single);
                }
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ApiSession.class), null, new ProductLaunchFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(Connector.class), null, new EndpointConfigFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(EntryDao.class), null, new AccountSessionResolver(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(Repository.class), null, new QuoteSessionResolver(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ByteProvider.class), null, new PreferenceStoreFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(Switchable.class), null, new PreferencesFactory2(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(PreferenceStore3.class), null, new PreferencesFactory3(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ConsultantRepository.class), null, new SessionCacheFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ItemStore.class), null, new ActiveSessionProvider(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(RecordStore.class), null, new CachedSessionProvider(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(DepotWriter.class), null, new DepotSessionProvider(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(EntryStore2.class), null, new LaunchStateFactory(application), 2)));
                // SectionDao is the last kind-1 definition. The rest of the method registers only
                // kind-2 entries.
                single = ModeTables.createConfigured(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(SectionDao.class), null, new ModelFactory2(application), 1), session);
                if (eager) {
                    eagerInstances.add(single);
                }
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(PageDao.class), null, new StateFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ValueRepository.class), null, new ReadyStateFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ItemSource.class), null, new OptionalSessionFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(LogService.class), null, new DescriptorFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ListStore.class), null, new SessionHandleFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(SecureStorage.class), null, new ApplicationStartupTask(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(DataSource.class), null, new PreferencesFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(CounterSource.class), null, new OptionalFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(RecordLookup.class), null, new SessionProviderFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(EntityStore.class), null, new ViewProviderFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(Repository3.class), null, new SessionClientFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(VkaSource.class), null, new TokenClientFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(EntryStore.class), null, new ClientSessionFactory(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(BankCodeRepository.class), null, new DepotSessionResolver(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(DataSource2.class), null, new OrderSessionResolver(application), 2)));
                session.register(new ValueAdapter<>(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(WebSessionHost.class), null, new WebSessionFactory(application), 2)));
                // ConfigRegistry closes the list with emitDefinition, using a factory that
                // captures the application.
                DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue,
                        ServiceRegistry.wrap(ConfigRegistry.class), null, new AssetStreamFactory(application), 2), session);
                return Defaults2.INSTANCE;
            }
        }
        // createModule wraps ModuleDefinitions. Its invoke runs when the module is applied to a
        // Session2, not here.
        definitions = LazyFactory.createModule(new ModuleDefinitions());
        // ScoreListenerFactory.INSTANCE is stateless, so the navigator holder needs no reference
        // to the application.
        navigator = FintsCodec.createDefaultCodec(ScoreListenerFactory.INSTANCE);
    }

    /**
     * Returns one character, derived from the seed by a single XOR. onCreate parses it with
     * Integer.parseInt as the minor version, so it must be a decimal digit; anything else throws
     * NumberFormatException during onCreate.
     */
    private static char[] decodeMinor(int seed) {
        return new char[]{(char) (0x3782 ^ seed)};
    }

    /**
     * Builds a five-character version string from a seed. onCreate turns it into a Version and
     * compares it with the stored version to decide whether to set settingsStore.closed.
     */
    private static char[] decodeFlagVersion(int seed) {
        char[] cs = new char[5];
        cs[0] = (char) (0x5745 ^ seed);
        cs[2] = (char) (cs[0] ^ 6);
        cs[3] = (char) (cs[2] ^ 0x19);
        cs[4] = (char) (cs[0] ^ 1);
        cs[1] = (char) (cs[2] ^ 0x19);
        return cs;
    }

    /**
     * Produces the name used when onCreate null-checks the application context.
     */
    private static char[] decodeTwentySixChars(int seed) {
        char[] cs = new char[26];
        cs[9] = (char) (0xffffb8c5 ^ seed);
        cs[12] = (char) (cs[9] ^ 0xe);
        cs[14] = (char) (cs[12] ^ 0x2c);
        cs[24] = (char) (cs[14] ^ 0x6d);
        cs[16] = (char) (cs[14] ^ 0x2d);
        cs[23] = (char) (cs[16] ^ 0x40);
        cs[1] = (char) (cs[14] ^ 0x26);
        cs[22] = (char) (cs[1] ^ 0x4b);
        cs[21] = (char) (cs[1] ^ 0x4d);
        cs[19] = (char) (cs[24] ^ 0x56);
        cs[15] = (char) (cs[22] ^ 0x41);
        cs[25] = (char) (cs[24] ^ 7);
        cs[20] = (char) (cs[9] ^ 0x15);
        cs[8] = (char) (cs[19] ^ 0x1b);
        cs[0] = (char) (cs[16] ^ 9);
        cs[18] = (char) (cs[16] ^ 0xb);
        cs[5] = (char) (cs[12] ^ 0x1f);
        cs[6] = (char) (cs[0] ^ 0xb);
        cs[4] = (char) (cs[5] ^ 0);
        cs[17] = (char) (cs[6] ^ 0x18);
        cs[2] = (char) (cs[22] ^ 0x5a);
        cs[7] = (char) (cs[8] ^ 0xa);
        cs[10] = (char) (cs[12] ^ 0x1b);
        cs[11] = (char) (cs[17] ^ 0x1d);
        cs[13] = (char) (cs[10] ^ 0x1a);
        cs[3] = (char) (cs[25] ^ 0x68);
        return cs;
    }

    /**
     * A single character parsed as the patch number in onCreate. Like decodeMinor and decodeMajor,
     * it must be a digit for parseInt to succeed.
     */
    private static char[] decodePatch(int seed) {
        return new char[]{(char) (0xffffb8f7 ^ seed)};
    }

    /**
     * Ignores its seed and returns an array of length zero. onOpened builds the string it stores
     * into S_BROKER_REST invoices from this result.
     */
    private char[] decodeBrokerValue(int seed) {
        return new char[0];
    }

    /**
     * Returns the one character onOpened uses to join matching account ids.
     */
    private char[] decodeSeparator(int seed) {
        return new char[]{(char) (0x2465 ^ seed)};
    }

    /**
     * Fourteen characters derived from the seed. onOpened compares them with each pending
     * invoice's notes field.
     */
    private char[] decodeFourteenChars(int seed) {
        char[] cs = new char[14];
        cs[6] = (char) (0xffffbef6 ^ seed);
        cs[12] = (char) (cs[6] ^ 0);
        cs[1] = (char) (cs[12] ^ 0x4f);
        cs[4] = (char) (cs[1] ^ 0x4d);
        cs[9] = (char) (cs[1] ^ 0x64);
        cs[10] = (char) (cs[6] ^ 0xa);
        cs[8] = (char) (cs[12] ^ 0x1b);
        cs[2] = (char) (cs[8] ^ 0x37);
        cs[11] = (char) (cs[8] ^ 4);
        cs[7] = (char) (cs[10] ^ 0x17);
        cs[5] = (char) (cs[10] ^ 3);
        cs[3] = (char) (cs[12] ^ 0);
        cs[13] = (char) (cs[10] ^ 0x11);
        cs[0] = (char) (cs[4] ^ 0x3e);
        return cs;
    }

    /**
     * Builds the 181-character message passed to Checks.checkNotNull when the submitAll outcome in
     * onCreate is not an Either.Right. Every entry derives, directly or through others, from
     * cs[66], which alone takes the seed.
     */
    private static char[] decodeLongMessage(int seed) {
        char[] cs = new char[181];
        cs[66] = (char) (0xffffc7bd ^ seed);
        cs[24] = (char) (cs[66] ^ 0xe);
        cs[52] = (char) (cs[24] ^ 0);
        cs[164] = (char) (cs[24] ^ 0);
        cs[23] = (char) (cs[52] ^ 1);
        cs[161] = (char) (cs[23] ^ 0x1c);
        cs[144] = (char) (cs[66] ^ 0xd);
        cs[72] = (char) (cs[164] ^ 0x41);
        cs[74] = (char) (cs[52] ^ 2);
        cs[43] = (char) (cs[23] ^ 0x1c);
        cs[107] = (char) (cs[74] ^ 0x43);
        cs[169] = (char) (cs[66] ^ 8);
        cs[158] = (char) (cs[23] ^ 0x1a);
        cs[120] = (char) (cs[74] ^ 2);
        cs[129] = (char) (cs[161] ^ 0x1c);
        cs[80] = (char) (cs[24] ^ 1);
        cs[34] = (char) (cs[107] ^ 0x5e);
        cs[162] = (char) (cs[74] ^ 0x43);
        cs[90] = (char) (cs[74] ^ 0x19);
        cs[121] = (char) (cs[169] ^ 0x1b);
        cs[62] = (char) (cs[24] ^ 0x41);
        cs[147] = (char) (cs[43] ^ 0x17);
        cs[28] = (char) (cs[169] ^ 0x1c);
        cs[126] = (char) (cs[158] ^ 0x19);
        cs[132] = (char) (cs[129] ^ 0xf);
        cs[83] = (char) (cs[23] ^ 0x1a);
        cs[171] = (char) (cs[74] ^ 3);
        cs[59] = (char) (cs[121] ^ 0x1f);
        cs[127] = (char) (cs[28] ^ 0x18);
        cs[2] = (char) (cs[66] ^ 0xd);
        cs[139] = (char) (cs[90] ^ 7);
        cs[124] = (char) (cs[147] ^ 6);
        cs[138] = (char) (cs[124] ^ 6);
        cs[101] = (char) (cs[121] ^ 0x52);
        cs[58] = (char) (cs[101] ^ 0x4d);
        cs[33] = (char) (cs[24] ^ 0x16);
        cs[16] = (char) (cs[90] ^ 0x15);
        cs[136] = (char) (cs[121] ^ 0xb);
        cs[167] = (char) (cs[136] ^ 0x18);
        cs[41] = (char) (cs[121] ^ 6);
        cs[82] = (char) (cs[66] ^ 0);
        cs[35] = (char) (cs[129] ^ 0xb);
        cs[180] = (char) (cs[83] ^ 0x4a);
        cs[61] = (char) (cs[62] ^ 0x40);
        cs[143] = (char) (cs[58] ^ 0x1d);
        cs[163] = (char) (cs[158] ^ 0x37);
        cs[106] = (char) (cs[169] ^ 0xc);
        cs[160] = (char) (cs[24] ^ 0xa);
        cs[119] = (char) (cs[163] ^ 0x20);
        cs[118] = (char) (cs[58] ^ 0x43);
        cs[29] = (char) (cs[23] ^ 2);
        cs[113] = (char) (cs[59] ^ 4);
        cs[25] = (char) (cs[80] ^ 0);
        cs[54] = (char) (cs[25] ^ 0xb);
        cs[32] = (char) (cs[90] ^ 0);
        cs[140] = (char) (cs[161] ^ 0x5c);
        cs[133] = (char) (cs[144] ^ 0x18);
        cs[100] = (char) (cs[34] ^ 0x31);
        cs[152] = (char) (cs[33] ^ 0x10);
        cs[18] = (char) (cs[34] ^ 4);
        cs[56] = (char) (cs[72] ^ 0x4d);
        cs[76] = (char) (cs[106] ^ 9);
        cs[155] = (char) (cs[120] ^ 0x41);
        cs[4] = (char) (cs[83] ^ 0x54);
        cs[142] = (char) (cs[101] ^ 0x4d);
        cs[91] = (char) (cs[132] ^ 9);
        cs[22] = (char) (cs[76] ^ 0x4c);
        cs[13] = (char) (cs[107] ^ 0x4b);
        cs[31] = (char) (cs[140] ^ 0xe);
        cs[44] = (char) (cs[147] ^ 3);
        cs[75] = (char) (cs[113] ^ 0x19);
        cs[42] = (char) (cs[52] ^ 0xe);
        cs[125] = (char) (cs[162] ^ 0x41);
        cs[159] = (char) (cs[169] ^ 1);
        cs[115] = (char) (cs[66] ^ 0);
        cs[103] = (char) (cs[142] ^ 0xb);
        cs[12] = (char) (cs[162] ^ 0x4c);
        cs[109] = (char) (cs[167] ^ 0x15);
        cs[172] = (char) (cs[23] ^ 0x40);
        cs[168] = (char) (cs[75] ^ 0x1e);
        cs[86] = (char) (cs[139] ^ 0x1d);
        cs[176] = (char) (cs[72] ^ 0x5a);
        cs[178] = (char) (cs[160] ^ 4);
        cs[179] = (char) (cs[72] ^ 0x5e);
        cs[149] = (char) (cs[100] ^ 0x35);
        cs[117] = (char) (cs[152] ^ 0x13);
        cs[175] = (char) (cs[155] ^ 0x4f);
        cs[3] = (char) (cs[164] ^ 3);
        cs[8] = (char) (cs[61] ^ 0);
        cs[21] = (char) (cs[129] ^ 1);
        cs[128] = (char) (cs[13] ^ 0xa);
        cs[6] = (char) (cs[180] ^ 0x5f);
        cs[174] = (char) (cs[168] ^ 2);
        cs[102] = (char) (cs[132] ^ 0xe);
        cs[39] = (char) (cs[171] ^ 0x40);
        cs[79] = (char) (cs[133] ^ 0x11);
        cs[48] = (char) (cs[169] ^ 7);
        cs[145] = (char) (cs[39] ^ 0x4b);
        cs[46] = (char) (cs[162] ^ 0x40);
        cs[69] = (char) (cs[76] ^ 0x1c);
        cs[98] = (char) (cs[133] ^ 0);
        cs[70] = (char) (cs[56] ^ 6);
        cs[123] = (char) (cs[136] ^ 0x57);
        cs[68] = (char) (cs[129] ^ 0x17);
        cs[134] = (char) (cs[82] ^ 0);
        cs[112] = (char) (cs[31] ^ 0x46);
        cs[50] = (char) (cs[69] ^ 0x5e);
        cs[63] = (char) (cs[118] ^ 0x4a);
        cs[157] = (char) (cs[25] ^ 7);
        cs[67] = (char) (cs[159] ^ 0x1c);
        cs[84] = (char) (cs[174] ^ 5);
        cs[141] = (char) (cs[82] ^ 8);
        cs[47] = (char) (cs[133] ^ 0x15);
        cs[153] = (char) (cs[161] ^ 0x1d);
        cs[130] = (char) (cs[83] ^ 0x5a);
        cs[114] = (char) (cs[141] ^ 7);
        cs[104] = (char) (cs[76] ^ 0x4c);
        cs[150] = (char) (cs[79] ^ 4);
        cs[105] = (char) (cs[84] ^ 0xd);
        cs[146] = (char) (cs[6] ^ 0xc);
        cs[154] = (char) (cs[28] ^ 0x1b);
        cs[92] = (char) (cs[68] ^ 0x1c);
        cs[30] = (char) (cs[98] ^ 0x18);
        cs[111] = (char) (cs[138] ^ 0x17);
        cs[73] = (char) (cs[35] ^ 0xc);
        cs[97] = (char) (cs[74] ^ 0xb);
        cs[122] = (char) (cs[128] ^ 0xa);
        cs[5] = (char) (cs[175] ^ 2);
        cs[55] = (char) (cs[6] ^ 0x4f);
        cs[10] = (char) (cs[103] ^ 0x12);
        cs[137] = (char) (cs[142] ^ 0x1d);
        cs[93] = (char) (cs[21] ^ 0x1d);
        cs[37] = (char) (cs[174] ^ 8);
        cs[177] = (char) (cs[22] ^ 0x6d);
        cs[1] = (char) (cs[70] ^ 0x10);
        cs[45] = (char) (cs[177] ^ 0x24);
        cs[7] = (char) (cs[100] ^ 0x2f);
        cs[11] = (char) (cs[143] ^ 0x50);
        cs[94] = (char) (cs[63] ^ 0x4a);
        cs[85] = (char) (cs[5] ^ 0xc);
        cs[71] = (char) (cs[103] ^ 0x15);
        cs[89] = (char) (cs[129] ^ 7);
        cs[81] = (char) (cs[145] ^ 0x11);
        cs[131] = (char) (cs[105] ^ 0);
        cs[65] = (char) (cs[141] ^ 0x1d);
        cs[53] = (char) (cs[66] ^ 0x13);
        cs[135] = (char) (cs[63] ^ 0x10);
        cs[14] = (char) (cs[114] ^ 0x4e);
        cs[156] = (char) (cs[56] ^ 0x26);
        cs[17] = (char) (cs[171] ^ 0x1d);
        cs[170] = (char) (cs[32] ^ 0x1b);
        cs[36] = (char) (cs[63] ^ 0x44);
        cs[27] = (char) (cs[123] ^ 0x40);
        cs[15] = (char) (cs[92] ^ 6);
        cs[9] = (char) (cs[21] ^ 0);
        cs[49] = (char) (cs[156] ^ 0x3f);
        cs[173] = (char) (cs[17] ^ 0x15);
        cs[165] = (char) (cs[63] ^ 9);
        cs[60] = (char) (cs[115] ^ 0xe);
        cs[19] = (char) (cs[89] ^ 0x49);
        cs[87] = (char) (cs[59] ^ 0x43);
        cs[20] = (char) (cs[98] ^ 0);
        cs[99] = (char) (cs[58] ^ 0x51);
        cs[148] = (char) (cs[147] ^ 0xb);
        cs[0] = (char) (cs[10] ^ 0x1a);
        cs[151] = (char) (cs[131] ^ 0x10);
        cs[51] = (char) (cs[177] ^ 0x2e);
        cs[26] = (char) (cs[114] ^ 0x43);
        cs[77] = (char) (cs[47] ^ 4);
        cs[78] = (char) (cs[152] ^ 4);
        cs[38] = (char) (cs[146] ^ 8);
        cs[166] = (char) (cs[23] ^ 0x1e);
        cs[110] = (char) (cs[126] ^ 0xc);
        cs[95] = (char) (cs[46] ^ 0x22);
        cs[96] = (char) (cs[151] ^ 0x11);
        cs[40] = (char) (cs[73] ^ 0x1a);
        cs[116] = (char) (cs[30] ^ 2);
        cs[88] = (char) (cs[81] ^ 0x31);
        cs[64] = (char) (cs[81] ^ 0x15);
        cs[108] = (char) (cs[135] ^ 7);
        cs[57] = (char) (cs[151] ^ 0x1b);
        return cs;
    }

    /**
     * Produces the key under which onOpened hands the joined account ids to
     * preferences.verifyPassword.
     */
    private char[] decodeTwentyFourChars(int seed) {
        char[] cs = new char[24];
        cs[6] = (char) (0x1fb7 ^ seed);
        cs[20] = (char) (cs[6] ^ 6);
        cs[11] = (char) (cs[6] ^ 0x18);
        cs[1] = (char) (cs[6] ^ 2);
        cs[12] = (char) (cs[20] ^ 0x15);
        cs[17] = (char) (cs[20] ^ 0x12);
        cs[16] = (char) (cs[20] ^ 0x14);
        cs[5] = (char) (cs[6] ^ 0xe);
        cs[23] = (char) (cs[11] ^ 0x6d);
        cs[7] = (char) (cs[16] ^ 7);
        cs[10] = (char) (cs[5] ^ 0xc);
        cs[21] = (char) (cs[1] ^ 0xb);
        cs[2] = (char) (cs[16] ^ 0xc);
        cs[19] = (char) (cs[20] ^ 0x15);
        cs[22] = (char) (cs[11] ^ 0);
        cs[18] = (char) (cs[5] ^ 1);
        cs[13] = (char) (cs[11] ^ 0x10);
        cs[14] = (char) (cs[19] ^ 0xb);
        cs[15] = (char) (cs[16] ^ 5);
        cs[3] = (char) (cs[7] ^ 0xd);
        cs[4] = (char) (cs[12] ^ 0x19);
        cs[0] = (char) (cs[20] ^ 0xa);
        cs[9] = (char) (cs[15] ^ 4);
        cs[8] = (char) (cs[22] ^ 0x1e);
        return cs;
    }

    /**
     * Produces the flag name that onOpened sets to true once any pending invoice's notes match.
     */
    private char[] decodeThirtySevenChars(int seed) {
        char[] cs = new char[37];
        cs[16] = (char) (0xfffff1d1 ^ seed);
        cs[30] = (char) (cs[16] ^ 0x1e);
        cs[4] = (char) (cs[30] ^ 0xc);
        cs[0] = (char) (cs[16] ^ 0xa);
        cs[36] = (char) (cs[4] ^ 0x16);
        cs[21] = (char) (cs[36] ^ 0x1a);
        cs[9] = (char) (cs[0] ^ 0xf);
        cs[3] = (char) (cs[9] ^ 0x1b);
        cs[22] = (char) (cs[16] ^ 0x12);
        cs[26] = (char) (cs[4] ^ 1);
        cs[12] = (char) (cs[9] ^ 8);
        cs[5] = (char) (cs[26] ^ 0x1a);
        cs[17] = (char) (cs[30] ^ 0x19);
        cs[7] = (char) (cs[9] ^ 0x13);
        cs[34] = (char) (cs[7] ^ 0x12);
        cs[15] = (char) (cs[34] ^ 0x1a);
        cs[13] = (char) (cs[17] ^ 9);
        cs[27] = (char) (cs[9] ^ 1);
        cs[28] = (char) (cs[30] ^ 0xc);
        cs[8] = (char) (cs[28] ^ 0xc);
        cs[25] = (char) (cs[26] ^ 0xd);
        cs[6] = (char) (cs[4] ^ 0x1c);
        cs[18] = (char) (cs[7] ^ 3);
        cs[32] = (char) (cs[34] ^ 0);
        cs[10] = (char) (cs[8] ^ 0x16);
        cs[1] = (char) (cs[10] ^ 0xc);
        cs[20] = (char) (cs[26] ^ 0);
        cs[24] = (char) (cs[13] ^ 0xb);
        cs[11] = (char) (cs[0] ^ 0xa);
        cs[23] = (char) (cs[36] ^ 6);
        cs[19] = (char) (cs[25] ^ 0x1a);
        cs[2] = (char) (cs[0] ^ 0x12);
        cs[33] = (char) (cs[3] ^ 0x13);
        cs[14] = (char) (cs[36] ^ 2);
        cs[29] = (char) (cs[19] ^ 0x11);
        cs[31] = (char) (cs[22] ^ 0x17);
        cs[35] = (char) (cs[27] ^ 0x11);
        return cs;
    }

    /**
     * Returns one character, which onOpened compares with a TAN media entry's tanMediaClass.
     */
    private char[] decodeEntryKey(int seed) {
        return new char[]{(char) (0xffffb7ec ^ seed)};
    }

    /**
     * Produces the key passed to preferences.getRetryCount when the closed flag is set.
     */
    private char[] decodeFortyTwoChars(int seed) {
        char[] cs = new char[42];
        cs[25] = (char) (0xfffff933 ^ seed);
        cs[32] = (char) (cs[25] ^ 0x1f);
        cs[40] = (char) (cs[32] ^ 5);
        cs[41] = (char) (cs[25] ^ 0xb);
        cs[3] = (char) (cs[25] ^ 0xb);
        cs[2] = (char) (cs[41] ^ 0x13);
        cs[0] = (char) (cs[40] ^ 0x16);
        cs[20] = (char) (cs[25] ^ 0x1d);
        cs[38] = (char) (cs[2] ^ 0x12);
        cs[35] = (char) (cs[25] ^ 0x1d);
        cs[17] = (char) (cs[3] ^ 0x1a);
        cs[14] = (char) (cs[17] ^ 0x1c);
        cs[19] = (char) (cs[17] ^ 0x1e);
        cs[11] = (char) (cs[2] ^ 0x19);
        cs[9] = (char) (cs[32] ^ 1);
        cs[39] = (char) (cs[17] ^ 0x1e);
        cs[37] = (char) (cs[41] ^ 0x1a);
        cs[4] = (char) (cs[3] ^ 0x16);
        cs[7] = (char) (cs[37] ^ 0xd);
        cs[27] = (char) (cs[3] ^ 0xc);
        cs[8] = (char) (cs[19] ^ 0x1e);
        cs[10] = (char) (cs[25] ^ 0x1c);
        cs[18] = (char) (cs[14] ^ 0xf);
        cs[23] = (char) (cs[7] ^ 0x11);
        cs[1] = (char) (cs[38] ^ 1);
        cs[29] = (char) (cs[41] ^ 0x1a);
        cs[30] = (char) (cs[11] ^ 0x1d);
        cs[31] = (char) (cs[18] ^ 9);
        cs[36] = (char) (cs[27] ^ 0x1d);
        cs[5] = (char) (cs[10] ^ 6);
        cs[34] = (char) (cs[10] ^ 0x17);
        cs[33] = (char) (cs[30] ^ 7);
        cs[16] = (char) (cs[30] ^ 1);
        cs[28] = (char) (cs[30] ^ 0x15);
        cs[6] = (char) (cs[25] ^ 1);
        cs[22] = (char) (cs[9] ^ 0xf);
        cs[15] = (char) (cs[10] ^ 6);
        cs[26] = (char) (cs[14] ^ 5);
        cs[21] = (char) (cs[7] ^ 6);
        cs[24] = (char) (cs[3] ^ 0xa);
        cs[12] = (char) (cs[33] ^ 0x11);
        cs[13] = (char) (cs[23] ^ 0x16);
        return cs;
    }

    /**
     * Eight characters. onOpened compares them with each pending invoice's reference.
     */
    private char[] decodeEightChars(int seed) {
        char[] cs = new char[8];
        cs[1] = (char) (0x2607 ^ seed);
        cs[3] = (char) (cs[1] ^ 9);
        cs[5] = (char) (cs[1] ^ 9);
        cs[0] = (char) (cs[5] ^ 0);
        cs[4] = (char) (cs[1] ^ 9);
        cs[2] = (char) (cs[3] ^ 9);
        cs[6] = (char) (cs[0] ^ 0);
        cs[7] = (char) (cs[3] ^ 3);
        return cs;
    }

    /**
     * Builds the version string below which onCreate runs its scheduler and network cleanup.
     */
    private static char[] decodeCleanupVersion(int seed) {
        char[] cs = new char[5];
        cs[4] = (char) (0xffff9970 ^ seed);
        cs[3] = (char) (cs[4] ^ 0x1e);
        cs[1] = (char) (cs[3] ^ 0);
        cs[2] = (char) (cs[3] ^ 0x1a);
        cs[0] = (char) (cs[2] ^ 5);
        return cs;
    }

    /**
     * A single character parsed as the major version. It must be a decimal digit, or onCreate
     * throws NumberFormatException.
     */
    private static char[] decodeMajor(int seed) {
        return new char[]{(char) (0x2bd ^ seed)};
    }

    /**
     * Like decodeBrokerValue, this ignores its seed and returns an empty array. It is used for
     * DEKA_DE invoices.
     */
    private char[] decodeDekaValue(int seed) {
        return new char[0];
    }

    /**
     * Reads the is_landscape boolean resource. Android resolves resources for the current
     * configuration, so the result can differ between configurations, for example after a rotation
     * if the resource is defined per orientation.
     */
    @Override
    public final boolean isActive() {
        return getResources().getBoolean(com.jaldavik.mobile.android.invest.R.bool.is_landscape);
    }

    /**
     * Runs the migrations selected by flags on a SettingsStore, in a fixed order, and then always
     * refreshes the Bevestor and Deka repositories. The try block covers everything: any
     * Throwable, checked ones included, is rethrown through sneakyThrow. A failing step therefore
     * skips all later migrations and both refreshes.
     */
    @Override
    public final void onOpened() {
        try {
            // A new lazy holder is built on each call and read at once, so the SettingsStore is
            // resolved at the moment the database opens.
            SettingsStore value = (SettingsStore) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new SettingsStoreLookup(this)).getValue();
            boolean biometricEnabled = value.biometricEnabled;
            DepotRepository depotRepository = value.depotRepository;
            // Keeps each account that has at least one record whose resolved depot type reports
            // isHbci. The inner loop stops at the first such record, so an account with three
            // records where the first is HBCI costs one type lookup.
            if (biometricEnabled) {
                Iterable accounts = depotRepository.accounts.entries();
                ArrayList hbciAccounts = new ArrayList<>();
                for (Object element : accounts) {
                    ArrayList invoices = depotRepository.findRecords(((Node) element).id);
                    boolean anyHbci = false;
                    if (!invoices.isEmpty()) {
                        Iterator iterator = invoices.iterator();
                        while (iterator.hasNext()) {
                            if (DepotAccounts.resolveDepotType((Invoice) iterator.next()).isHbci()) {
                                anyHbci = true;
                                break;
                            }
                        }
                    }
                    if (anyHbci) {
                        hbciAccounts.add(element);
                    }
                }
                // The size is only a capacity hint for the list of id strings.
                ArrayList ids = new ArrayList<>(IterableSizes.sizeOrDefault(hbciAccounts, 10));
                for (Node account : (ArrayList<Node>) hbciAccounts) {
                    ids.add(String.valueOf(account.id));
                }
                // Saves the ids as strings. An empty list is saved when no account
                // qualifies.
                value.saveEntries(ListUtils.copyList(ids));
            }
            // Rewrites pending invoices in two passes. S_BROKER_REST invoices get a copy with one
            // string field replaced by decodeBrokerValue's result, then DEKA_DE invoices get the
            // same treatment with decodeDekaValue's result. Every other argument of copyWith is
            // null, and the trailing integer is passed as is.
            if (value.signupEnabled) {
                ArrayList pendingInvoices = depotRepository.getPending();
                ArrayList brokerInvoices = new ArrayList<>();
                for (Object element : pendingInvoices) {
                    if (DepotAccounts.resolveDepotType((Invoice) element) == DepotType.S_BROKER_REST) {
                        brokerInvoices.add(element);
                    }
                }
                for (Invoice invoice : (ArrayList<Invoice>) brokerInvoices) {
                    char[] cs = decodeBrokerValue((0x5a85a0f6 ^ 0x2c3288d) - 109);
                    depotRepository.save(Invoice.copyWith(invoice, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            new String(cs).intern(), null, null, null, null, null, null, null, null, 268369919));
                }
                // The pending list is read again after the broker saves. The Deka pass therefore
                // filters the invoices as they are after the first pass, not the earlier snapshot.
                ArrayList pendingInvoices2 = depotRepository.getPending();
                ArrayList dekaInvoices = new ArrayList<>();
                for (Object element : pendingInvoices2) {
                    if (DepotAccounts.resolveDepotType((Invoice) element) == DepotType.DEKA_DE) {
                        dekaInvoices.add(element);
                    }
                }
                for (Invoice invoice : (ArrayList<Invoice>) dekaInvoices) {
                    char[] cs = decodeDekaValue((0x731461d9 ^ 0x4a34f05) - 36);
                    depotRepository.save(Invoice.copyWith(invoice, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            new String(cs).intern(), null, null, null, null, null, null, null, null, 268369919));
                }
            }
            // Rewrites track entries twice. First, every entry for each name returned by
            // getByNames is copied with 0L and DialogStyle.FIRST. Then every entry for each name
            // in the original list is copied with 0L and DialogStyle.SECOND. A name covered by
            // both passes is written with FIRST and then SECOND, so SECOND is written last.
            if (value.minimalism) {
                EntryDao entryDao = value.clock;
                List names = ListUtils.toList(entryDao.getEntries());
                String[] nameArray = (String[]) names.toArray(new String[0]);
                // Arrays.copyOf hands getByNames its own copy of the name array.
                Iterator iterator = entryDao.getByNames(Arrays.copyOf(nameArray, nameArray.length)).iterator();
                while (iterator.hasNext()) {
                    Iterator entries = entryDao.getByName((String) iterator.next()).iterator();
                    while (entries.hasNext()) {
                        entryDao.update(TrackInfo.copy((TrackInfo) entries.next(), 0L, DialogStyle.FIRST, 119));
                    }
                }
                Iterator nameIterator = names.iterator();
                while (nameIterator.hasNext()) {
                    Iterator entries = entryDao.getByName((String) nameIterator.next()).iterator();
                    while (entries.hasNext()) {
                        entryDao.update(TrackInfo.copy((TrackInfo) entries.next(), 0L, DialogStyle.SECOND, 119));
                    }
                }
            }
            boolean screenIdle = value.screenIdle;
            SecureStorage preferences = value.preferences;
            // Repeats the HBCI account filter, then narrows the result. An account is kept only if
            // its parent has a non-null tanMediaName, its owner id is 921 or 922, and its parent's
            // tanMediaClass equals the decoded key. For example, an owner id of 922 fails the
            // first test but passes the second. A null owner or a null id gives false.
            if (screenIdle) {
                Iterable accounts = depotRepository.accounts.entries();
                ArrayList hbciAccounts = new ArrayList<>();
                for (Object element : accounts) {
                    ArrayList invoices = depotRepository.findRecords(((Node) element).id);
                    boolean anyHbci = false;
                    if (!invoices.isEmpty()) {
                        Iterator iterator = invoices.iterator();
                        while (iterator.hasNext()) {
                            if (DepotAccounts.resolveDepotType((Invoice) iterator.next()).isHbci()) {
                                anyHbci = true;
                                break;
                            }
                        }
                    }
                    if (anyHbci) {
                        hbciAccounts.add(element);
                    }
                }
                ArrayList matchingAccounts = new ArrayList<>();
                for (Object element : hbciAccounts) {
                    Node account = (Node) element;
                    TanMediaEntry parent = account.parent;
                    boolean matches;
                    // A null parent short-circuits to a null name here, so an account without a
                    // parent is rejected without dereferencing it.
                    if ((parent != null ? parent.tanMediaName : null) != null) {
                        DepotKey2 owner = account.owner;
                        boolean ownerMatches;
                        if (owner != null) {
                            Long id = owner.id;
                            // Unboxing happens only after the null check. An id of 921 takes the
                            // else branch and sets ownerMatches to true directly.
                            if (id == null || id.longValue() != 921L) {
                                Long otherId = owner.id;
                                ownerMatches = otherId != null && otherId.longValue() == 922L;
                            } else {
                                ownerMatches = true;
                            }
                        } else {
                            ownerMatches = false;
                        }
                        if (ownerMatches) {
                            TanMediaEntry entry = account.parent;
                            if (entry != null) {
                                char[] cs = decodeEntryKey(1222247954 - -895922693 - 106);
                                String key = new String(cs).intern();
                                matches = Checks.nullSafeEquals(entry.tanMediaClass, key);
                            } else {
                                matches = false;
                            }
                        } else {
                            matches = false;
                        }
                    } else {
                        matches = false;
                    }
                    if (matches) {
                        matchingAccounts.add(element);
                    }
                }
                // The size is only a capacity hint, as in the biometric step above.
                ArrayList ids = new ArrayList<>(IterableSizes.sizeOrDefault(matchingAccounts, 10));
                for (Node account : (ArrayList<Node>) matchingAccounts) {
                    ids.add(String.valueOf(account.id));
                }
                // The ids are joined with this one-character separator into a single string
                // before being stored.
                char[] cs = decodeSeparator(1383006978 - 1150737954 - 104);
                // With no matching accounts the joined string is built from an empty list, and it
                // is still passed on below.
                String joined = ListUtils.join(ids, new String(cs).intern(), null, null, null, 62);
                char[] cs1 = decodeTwentyFourChars(53 - 936799408 ^ 0xad518c75);
                // The decoded key and the joined ids go to preferences.verifyPassword. The call's
                // result is not used.
                preferences.verifyPassword(new String(cs1).intern(), joined);
            }
            // Keeps only pending invoices whose reference equals the decoded eight-character
            // string, and passes them to saveAll. The comparison with nullSafeEquals means a null
            // reference does not throw.
            if (value.verbose) {
                ArrayList pendingInvoices = depotRepository.getPending();
                ArrayList matchingInvoices = new ArrayList<>();
                for (Object element : pendingInvoices) {
                    String reference = ((Invoice) element).reference;
                    char[] cs = decodeEightChars((0x2fa34eb9 ^ 0x6aa56892) + 19);
                    if (Checks.nullSafeEquals(reference, new String(cs).intern())) {
                        matchingInvoices.add(element);
                    }
                }
                depotRepository.saveAll(matchingInvoices);
            }
            // Collects the invoiceId of every pending invoice as a boxed Long and passes the whole
            // list to setAll. An empty pending list yields an empty list.
            if (value.pending) {
                ArrayList pendingInvoices = depotRepository.getPending();
                ArrayList invoiceIds = new ArrayList<>(IterableSizes.sizeOrDefault(pendingInvoices, 10));
                for (Invoice invoice : (ArrayList<Invoice>) pendingInvoices) {
                    invoiceIds.add(Long.valueOf(invoice.invoiceId));
                }
                depotRepository.setAll(invoiceIds);
            }
            // Clears all pages held by the settings store's logger.
            if (value.locked) {
                value.logger.clearPages();
            }
            // Keeps pending invoices whose notes match the decoded text. The flag is set only if
            // at least one matched, but saveAll runs either way, with an empty list when none
            // matched.
            if (value.active) {
                ArrayList pendingInvoices = depotRepository.getPending();
                ArrayList matchingInvoices = new ArrayList<>();
                for (Object element : pendingInvoices) {
                    String notes = ((Invoice) element).notes;
                    char[] cs = decodeFourteenChars(42 - 1718424218 ^ 0xf3115309);
                    if (Checks.nullSafeEquals(notes, new String(cs).intern())) {
                        matchingInvoices.add(element);
                    }
                }
                if (!matchingInvoices.isEmpty()) {
                    char[] cs = decodeThirtySevenChars(550716400 + 1126018556 - 92);
                    preferences.setFlag(new String(cs).intern(), true);
                }
                depotRepository.saveAll(matchingInvoices);
            }
            // onCreate sets this closed flag when the stored version was below the flag version.
            // Here only getRetryCount is called with the decoded key, and its return value is
            // discarded.
            if (value.closed) {
                char[] cs = decodeFortyTwoChars(1545507910 + 523396478 - 71);
                preferences.getRetryCount(new String(cs).intern());
            }
            // Both refreshes run on every open, whatever the flags, and only after all the
            // migrations above have finished without throwing.
            LazyMode mode = LazyMode.SYNCHRONIZED;
            ((BevestorRepository) FintsCodec.createCodec(mode, new BevestorRepositoryLookupAgain(this)).getValue()).refresh();
            ((DekaRepository) FintsCodec.createCodec(mode, new DekaRepositoryLookupAgain(this)).getValue()).refreshAll();
        } catch (Throwable thrown) {
            // The call never returns normally. Using it in a throw statement keeps the catch block
            // well-formed while the original Throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves both repositories through fresh lazy holders and clears their caches, Bevestor
     * first, then Deka. No exception handling wraps these calls.
     */
    @Override
    public final void onClosed() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        ((BevestorRepository) FintsCodec.createCodec(mode, new BevestorRepositoryLookup(this)).getValue()).clearCache();
        ((DekaRepository) FintsCodec.createCodec(mode, new DekaRepositoryLookup(this)).getValue()).clearCache();
    }

    /**
     * The first call runs ScoreListenerFactory. onCreate makes that first call when it passes the
     * result to MonitorSetup.install.
     */
    public final TanInstituteInfo getNavigator() {
        return (TanInstituteInfo) navigator.getValue();
    }

    /**
     * Resolves AppInitializer2 from the container and calls create with a SessionHolder, then
     * initialize. create always runs first, before the router check, so a missing pending router
     * fails after create has already been called. onCreate calls this after session is assigned
     * and before registerLifecycleCallbacks.
     */
    public final void initNavigation() {
        Scope2 scope = LazyFactory.getScope(this);
        ClassRef typeKey = ServiceRegistry.wrap(AppInitializer2.class);
        SecureDatabase router = null;
        AppInitializer2 initializer = (AppInitializer2) scope.get(null, typeKey, null);
        initializer.create(new SessionHolder(this));
        Token2 token = new Token2();
        // A pending router is optional. If the flag is set, the stored router must be present, or
        // the runtime-built message is thrown.
        if (hasPendingRouter) {
            router = pendingRouter;
            if (router == null) {
                char[] cs = new char[15];
                cs[14] = (char) (0x4672 ^ 0x4600);
                cs[3] = (char) (cs[14] ^ 0x13);
                cs[2] = (char) (cs[3] ^ 0x15);
                cs[4] = (char) (cs[3] ^ 3);
                cs[12] = (char) (cs[14] ^ 6);
                cs[0] = (char) (cs[12] ^ 0x10);
                cs[5] = (char) (cs[0] ^ 5);
                cs[8] = (char) (cs[0] ^ 0x25);
                cs[7] = (char) (cs[2] ^ 0x11);
                cs[10] = (char) (cs[5] ^ 0);
                cs[6] = (char) (cs[3] ^ 0x12);
                cs[13] = (char) (cs[12] ^ 0x11);
                cs[11] = (char) (cs[3] ^ 0x11);
                cs[9] = (char) (cs[0] ^ 0);
                cs[1] = (char) (cs[5] ^ 0);
                Checks.throwWithMessage(new String(cs).intern());
                throw null;
            }
        }
        // Every provider in the ScreenState is bound to this application. The Token2 is a new
        // instance for each call, and router stays null unless a pending router was taken above.
        initializer.initialize(this, new ScreenState(new ConfigProvider2(this), new KoinListProvider(this),
                new TransformerProvider(this), token, new ResultProvider(this)), this, router);
    }

    /**
     * Resolves four Activity lifecycle callback objects and one process-level observer from the
     * container. Each resolution goes through LazyFactory.getScope(this), so the container must be
     * ready; onCreate calls this last among its setup steps, after initNavigation.
     */
    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks((ActivityCallbacks) LazyFactory.getScope(this).get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null));
        registerActivityLifecycleCallbacks((DeviceAccessDirections) LazyFactory.getScope(this).get(null, ServiceRegistry.wrap(DeviceAccessDirections.class), null));
        registerActivityLifecycleCallbacks((ActivityLifecycleListener2) LazyFactory.getScope(this).get(null, ServiceRegistry.wrap(ActivityLifecycleListener2.class), null));
        registerActivityLifecycleCallbacks((ActivityHolder) LazyFactory.getScope(this).get(null, ServiceRegistry.wrap(ActivityHolder.class), null));
        // SharedMarker is cast to LifecycleObserver and added to ProcessLifecycleOwner, so it sees
        // foreground and background changes of the whole process rather than of single activities.
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver((androidx.lifecycle.LifecycleObserver) LazyFactory.getScope(this).get(null, ServiceRegistry.wrap(SharedMarker.class), null));
    }

    /**
     * Called only where the process is emulated (Robolectric), when it ends: the dependency
     * container closes and is cleared, as StartupController.restart does, so the next start
     * begins a new one.
     */
    @Override
    public void onTerminate() {
        // Locking SecureTransport.INSTANCE makes the close and the reset of the registry one step
        // for any other code that takes the same lock.
        synchronized (app.core.SecureTransport.INSTANCE) {
            if (app.core.SecureTransport.registry != null) {
                app.core.SecureTransport.registry.closeAll();
            }
            // The registry is set to null even when it was already null, so the next start always
            // finds no container.
            app.core.SecureTransport.registry = null;
        }
        super.onTerminate();
    }

    /**
     * The order of steps matters. The context is published first, then monitoring and asset
     * copying, then the controller and session, then navigation and callbacks, and finally the
     * version bookkeeping, which reads the SettingsStore from the container set up by the earlier
     * steps.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        // Builds the name used in the null check of the application context.
        char[] cs = decodeTwentySixChars(716527798 + 41902000 + 62);
        Checks.checkNotNullNamed(applicationContext, new String(cs).intern());
        appContext = applicationContext;
        // Reading the static Companion field makes AppCrypto's class initialize here, early in
        // onCreate. getClass itself has no other effect.
        AppCrypto.Companion.getClass();
        // getNavigator runs the navigator factory on this first call, so monitoring starts with a
        // built TanInstituteInfo.
        MonitorSetup.install(this, getNavigator());
        // This first read runs ConnectorConfigProvider, which reads the files directory and the
        // product name. The getClass call on the next line throws NullPointerException if the
        // holder yielded null.
        ConnectorConfigFactory connectorConfigFactory = (ConnectorConfigFactory) scoreThreshold.getValue();
        connectorConfigFactory.getClass();
        CopyAssets copyAssets = new CopyAssets(this);
        String host = connectorConfigFactory.host;
        // CopyAssets copies the app's assets into the directory named by the connector config's
        // host.
        copyAssets.copyAssets(new File(host));
        ConnectorConfigFactory.deleteFilesRecursively(new File(host));
        ApplicationSettings settings = new ApplicationSettings(this);
        StartupController controller = new StartupController(settings);
        // initialize runs only if the controller reports that the app has not started yet, and it
        // is passed false.
        if (!controller.appStarted) {
            controller.initialize(this, false);
        }
        // One holder is shared by the readiness callback and the pending-call subscriber, so both
        // work on the same navigation activity reference.
        ValueHolder2<SInvestNavigationActivity> activityHolder = new ValueHolder2<>();
        controller.whenReady(new ActivityLifecycleReset(activityHolder, this));
        ProviderBuilder connectionCallback = new ProviderBuilder(activityHolder, this);
        controller.pendingCalls.subscribe(connectionCallback);
        // From this point SessionAccess.get returns the controller instead of throwing.
        // initNavigation and later steps can rely on that.
        session = controller;
        initNavigation();
        registerLifecycleCallbacks();
        Object versionCompanion = SemVersion.Companion;
        // The major, minor and patch strings come from single-character arrays, so each part is
        // one decimal digit. parseInt throws NumberFormatException on anything else.
        char[] majorChars = decodeMajor(1809446832 - 835515711 + 27);
        String majorText = new String(majorChars).intern();
        int major = Integer.parseInt(majorText);
        char[] minorChars = decodeMinor(66 - 381247228 ^ 0xe37a96fc);
        String minorText = new String(minorChars).intern();
        int minor = Integer.parseInt(minorText);
        char[] patchChars = decodePatch((0x442ff28b ^ 0x2154a5a) - 10);
        String patchText = new String(patchChars).intern();
        int patch = Integer.parseInt(patchText);
        SemVersion minVersion = new SemVersion(major, minor, patch);
        Span checkSpan = new Span(3L, 10L);
        // PrefsStore is cast to StreamStateController. The cast fails with ClassCastException if
        // PrefsStore does not implement it.
        StreamStateController streamStateController = (StreamStateController) new PrefsStore(this);
        String version = streamStateController.getName();
        SemVersion.Companion.getClass();
        SemVersion currentVersion = SemVersion.Companion.parse(version);
        // Major and minor are compared independently. The start time is reset when either stored
        // field is lower. For example, with a minimum of 2.5, a stored 1.9 resets it because 1 is
        // less than 2, and a stored 3.0 also resets it because 0 is less than 5.
        if (currentVersion.major < major || currentVersion.minor < minor) {
            streamStateController.setStartTime(System.currentTimeMillis());
        }
        streamStateController.setEndTime(20L);
        streamStateController.setSource(checkSpan);
        ArrayList supportedVersions = streamStateController.getItems();
        // Removes every supported version whose major or minor is below minVersion, using the same
        // field-by-field rule as above. The list is written back only when it was not empty to
        // begin with.
        if (!supportedVersions.isEmpty()) {
            ArrayList outdated = new ArrayList<>();
            for (SemVersion item : (ArrayList<SemVersion>) supportedVersions) {
                if (item.major < minVersion.major || item.minor < minVersion.minor) {
                    outdated.add(item);
                }
            }
            // The filter works on a copy, so the list from getItems is not changed in place before
            // setItems receives the remainder.
            ArrayList remaining = ListUtils.copyList(supportedVersions);
            remaining.removeAll(outdated);
            streamStateController.setItems(remaining);
        }
        streamStateController.setListener(minVersion);
        // Unlike onOpened, this SettingsStore comes from the container scope of this application.
        SettingsStore settingsStore = (SettingsStore) LazyFactory.getScope(this).get(null, ServiceRegistry.wrap(SettingsStore.class), null);
        Object versionDefault = Version.DEFAULT_VERSION;
        int buildMajor = Integer.parseInt(majorText);
        int buildMinor = Integer.parseInt(minorText);
        int buildPatch = Integer.parseInt(patchText);
        // Built from the same digit strings as minVersion. It is written to the stored version
        // property at the end of onCreate.
        Version buildVersion = new Version(buildMajor, buildMinor, buildPatch);
        ValueHolder3<Object>[] properties = SettingsStore.registry;
        ValueHolder3<Object> property = properties[0];
        // properties[0] holds the stored app version. The resolver reads it from settingsStore,
        // here and again below.
        Version storedVersion = (Version) settingsStore.resolver.get(settingsStore, property);
        char[] cleanupChars = decodeCleanupVersion(2103627003 - 1380332486 + 11);
        String cleanupVersion = new String(cleanupChars).intern();
        // Runs only when the stored version is older than the cleanup version. In that case the
        // scheduler, if not empty, submits all pending invoices and cancels the order for the
        // Right result; the network item store is cleared when it holds fewer than three items,
        // for example two.
        if (storedVersion.compareTo(new Version(cleanupVersion)) < 0) {
            WatchlistDepotView scheduler = settingsStore.scheduler;
            if (!scheduler.isEmpty()) {
                Either outcome = WatchlistDepotView.SubmitHelper.submitAll(scheduler, settingsStore.depotRepository.getPending());
                if (outcome instanceof Either.Right) {
                    Either cancelled = scheduler.cancelOrder((Invoice) ((Either.Right) outcome).value);
                    new Either.Right<>(cancelled);
                } else {
                    char[] messageChars = decodeLongMessage(8 - 828322414 ^ 0xaff20a46);
                    // The outcome is not an Either.Right here, so it is null-checked with the long
                    // message before being treated as an Either.Left.
                    Checks.checkNotNull(outcome, new String(messageChars).intern());
                    Either.Left failure = (Either.Left) outcome;
                }
            }
            ItemStore network = settingsStore.network;
            if (network.getItems().size() < 3) {
                network.clear();
            }
        }
        ValueHolder3<Object> flagProperty = properties[0];
        PreferenceProperty resolver = settingsStore.resolver;
        // The version is read again before the write at the end of onCreate, so this comparison
        // also sees the version from before the update.
        Version versionBeforeUpdate = (Version) resolver.get(settingsStore, flagProperty);
        char[] flagChars = decodeFlagVersion(1422959215 - 200297154 - 57);
        String flagVersion = new String(flagChars).intern();
        if (versionBeforeUpdate.compareTo(new Version(flagVersion)) < 0) {
            // Sets the closed flag that onOpened tests on its SettingsStore, where it triggers the
            // getRetryCount call.
            settingsStore.closed = true;
        }
        // Writing the build version last lets both comparisons above see the old value. On the
        // next start they compare against this build instead.
        resolver.set(settingsStore, properties[0], buildVersion);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked and erased, so any Throwable is thrown as
        // it is. The declared RuntimeException return type only lets callers write throw
        // sneakyThrow(...); the method itself never returns.
        throw (T) thrown;
    }

    /**
     * Gives static access to the controller that onCreate publishes. It has no cached state of its
     * own and reads DepotApplication.session on every call.
     */
    public static final class SessionAccess {
        public static AppConfig get() {
            AppConfig current = DepotApplication.session;
            if (current != null) {
                return current;
            }
            // Reached only while session is null, that is, before onCreate assigns it. An
            // XOR-built message is then thrown through Checks.throwWithMessage.
            char[] cs = new char[18];
            cs[11] = (char) (0xffffc685 ^ 0xffffc6f7);
            cs[8] = (char) (cs[11] ^ 0x11);
            cs[17] = (char) (cs[11] ^ 0);
            cs[15] = (char) (cs[8] ^ 7);
            cs[0] = (char) (cs[15] ^ 0);
            cs[5] = (char) (cs[0] ^ 0);
            cs[4] = (char) (cs[8] ^ 0xd);
            cs[9] = (char) (cs[17] ^ 0xb);
            cs[2] = (char) (cs[8] ^ 0x13);
            cs[10] = (char) (cs[8] ^ 0x33);
            cs[3] = (char) (cs[15] ^ 1);
            cs[16] = (char) (cs[9] ^ 0x1c);
            cs[6] = (char) (cs[9] ^ 0x1c);
            cs[7] = (char) (cs[9] ^ 0x17);
            cs[12] = (char) (cs[5] ^ 0xb);
            cs[13] = (char) (cs[9] ^ 0xf);
            cs[1] = (char) (cs[16] ^ 0);
            cs[14] = (char) (cs[4] ^ 7);
            Checks.throwWithMessage(new String(cs).intern());
            throw null;
        }
    }
}
