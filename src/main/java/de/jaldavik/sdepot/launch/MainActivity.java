/*
 * Hosts the app's main navigation screen. On creation it prepares the encrypted login store,
 * records the start in analytics and applies window and screenshot settings. It then wires
 * ViewModel LiveData streams to handlers that navigate, reset accounts, react to login results and
 * show password dialogs. A LoginService resolved from the dependency container is shared by most
 * callbacks: onCreate registers a StartupSyncAction on its connection and onDestroy removes it.
 * accept and onResume work as a pair: accept parks a continuation in a KoinInjectedSubject
 * ViewModel and starts a configuration step, and the next onResume resumes that continuation with
 * the value received.
 */
package de.jaldavik.sdepot.launch;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel;
import app.core.AccountResetHandler;
import app.core.ActivityCallbacks;
import app.core.ActivityDefaultFactoryGetter;
import app.core.ActivityDefaultStateProvider;
import app.core.ActivityProvider5;
import app.core.ActivityStoreInvoker;
import app.core.ActivityExtrasProvider;
import app.core.ActivityStoreSupplier;
import app.core.ActivityViewModelStoreLambda;
import app.core.ActivityViewModelStoreSupplier2;
import app.core.AnalyticsNavigator;
import app.core.AnalyticsViewModel;
import app.core.AppConfig;
import app.core.AppConfigInitializer;
import app.core.AppLauncher2;
import app.core.AppLoginServiceProvider;
import app.core.BoolStateViewModel;
import app.core.CipherHelper;
import app.core.CommonUtils;
import app.core.ActivityViewModelStore;
import app.core.ConfigCallback;
import app.core.ConstantTriple;
import app.core.ContainerHolder;
import app.core.Continuation2;
import app.core.CryptoException;
import app.core.Defaults2;
import app.core.DismissListener;
import androidx.activity.EdgeToEdge;
import app.core.FetchRemoteConfigurationJob;
import app.core.FintsCodec;
import app.core.Handler2;
import app.core.ItemList;
import app.core.ClassRef;
import app.core.KoinInjectedSubject;
import app.core.Labels;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.LazyImpl;
import app.core.LazyMode;
import app.core.ListKey;
import app.core.LoginResultHandler;
import app.core.LoginService;
import app.core.MaterialAlertBuilder;
import app.core.NamedValue;
import app.core.NavigationHost;
import app.core.PasswordDialogHandler;
import app.core.SInvestNavigationActivity;
import app.core.SafeContinuation;
import app.core.SecurityHelper;
import app.core.StartupSyncAction;
import app.core.StringConstants2;
import app.core.Transformer;
import app.core.ValueProvider3;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.ViewModelStoreInitializer;
import app.core.ViewModelStoreProvider8;
import app.core.WindowOverlayHelper;

/**
 * Implements ConfigCallback, so configuration code can hand this activity an access token and a
 * continuation through accept.
 */
public final class MainActivity extends SInvestNavigationActivity implements ConfigCallback {

	public static final int REQUEST_NONE = 0;

	/**
	 * Holder created in LazyMode.SYNCHRONIZED from a NavigatorResolver bound to this activity;
	 * NavigationObserver casts its value to NavigationHost whenever the observed state changes.
	 */
	public final ValueProvider3 navigator = FintsCodec.createCodec(LazyMode.SYNCHRONIZED,
		new NavigatorResolver(this));
	/**
	 * Holds the AppConfig whose container serves the lookups here: LoginService in getStorage,
	 * ActivityCallbacks in onRequestPermissionsResult and Handler2 in onUserInteraction.
	 */
	public final ValueProvider3 koinScopeHolder = FintsCodec.createCodec(LazyMode.SYNCHRONIZED,
		new ScopeResolver(this));

	/**
	 * Static accessor that gives code outside the class the LoginService that getStorage resolves.
	 */
	public static final LoginService storageOf(MainActivity activity) {
		return activity.getStorage();
	}

	/**
	 * Resolves LoginService from the AppConfig container with a null parameter list. It does a new
	 * container lookup on every call, and onCreate and onDestroy call it several times.
	 */
	private LoginService getStorage() {
		ContainerHolder koin = ((AppConfig) koinScopeHolder.getValue()).getContainer();
		ClassRef serviceClass = ServiceRegistry_wrap(LoginService.class);
		LazyImpl defaults = ItemList.EMPTY;
		return (LoginService) koin.resolve(serviceClass, ItemList.Factory.of(null));
	}

	private static ClassRef ServiceRegistry_wrap(Class<?> type) {
		return app.core.ServiceRegistry.wrap(type);
	}

	@Override
	public final void accept(String accessToken, SafeContinuation continuation) {
		// Builds the KoinInjectedSubject ViewModel from this activity's own factory, store and
		// creation extras; onResume later reads the subject field back from a KoinInjectedSubject
		// obtained the same way.
		ViewModelStoreInitializer factoryGetter = new ViewModelStoreInitializer(this);
		ClassRef viewModelClass = app.core.ServiceRegistry.wrap(KoinInjectedSubject.class);
		ViewModelStoreProvider8 storeGetter = new ViewModelStoreProvider8(this);
		ActivityProvider5 extrasGetter = new ActivityProvider5(this);
		androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryGetter.invoke();
		androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeGetter.invoke();
		KoinInjectedSubject configurator = (KoinInjectedSubject) new androidx.lifecycle.ViewModelProvider(store, factory,
			(CreationExtras) extrasGetter.invoke()).get(CommonUtils.resolveClass(viewModelClass));
		int taskId = getTaskId();
		// The continuation is stored before configure and launchIfSupported run, so it is already
		// in place when the activity returns to the foreground and onResume looks for it.
		configurator.subject = continuation;
		((AppConfigInitializer) configurator.secondDependency.getValue())
			.configure(accessToken, this, taskId);
		((AppLauncher2) configurator.firstDependency.getValue())
			.launchIfSupported(this);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		final DepotApplication application = (DepotApplication) getApplication();
		ValueProvider3 koinService = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new AppLoginServiceProvider(application));
		// The key store's cache directory serves as the marker. When it is absent, a new key is
		// generated with rotateKey before any hasKey check runs.
		boolean keyFileExists = ((LoginService) koinService.getValue()).keyStore.getCacheDir()
			.exists();
		// Builds the 16-character log tag used by both error logs below. Each char is derived by
		// XOR from a constant or from a char set earlier.
		char[] tagChars = new char[16];
		tagChars[8] = (char) (0xfffffba8 ^ 0xfffffbc4);
		tagChars[3] = (char) (tagChars[8] ^ 3);
		tagChars[4] = (char) (tagChars[3] ^ 0x1b);
		tagChars[7] = (char) (tagChars[8] ^ 0x1c);
		tagChars[2] = (char) (tagChars[4] ^ 4);
		tagChars[9] = (char) (tagChars[8] ^ 5);
		tagChars[13] = (char) (tagChars[7] ^ 0x19);
		tagChars[12] = (char) (tagChars[8] ^ 0x18);
		tagChars[15] = (char) (tagChars[8] ^ 2);
		tagChars[14] = (char) (tagChars[15] ^ 1);
		tagChars[0] = (char) (tagChars[12] ^ 0x30);
		tagChars[10] = (char) (tagChars[15] ^ 0xd);
		tagChars[6] = (char) (tagChars[15] ^ 0x1e);
		tagChars[5] = (char) (tagChars[0] ^ 5);
		tagChars[11] = (char) (tagChars[6] ^ 0x11);
		tagChars[1] = (char) (tagChars[14] ^ 0xa);
		String tag = new String(tagChars).intern();
		if (!keyFileExists) {
			try {
				((LoginService) koinService.getValue()).rotateKey();
			} catch (CryptoException e) {
				// A CryptoException is only logged with the database setup error string; startup
				// continues past it.
				Log.e(tag, application.getString(
					com.jaldavik.mobile.android.invest.R.string.database_setup_error_crypto_exception));
			}
		}
		if (((LoginService) koinService.getValue()).hasKey()) {
			try {
				LoginService storage = (LoginService) koinService.getValue();
				// Decrypts the stored passphrase and logs in with it. The array goes to
				// CipherHelper.fillIndexChars only after login has used it, so the order of these
				// three calls must stay as it is.
				char[] passphrase = storage.decryptStoredKey();
				storage.login(passphrase);
				CipherHelper.fillIndexChars(passphrase);
				// If login leaves the store disabled, a fixed 37-character message is logged. It
				// is assembled the same way as the tag, and nothing else is done.
				if (!storage.isEnabled()) {
					char[] messageChars = new char[37];
					messageChars[32] = (char) (0xffff9639 ^ 0xffff964a);
					messageChars[1] = (char) (messageChars[32] ^ 0x1c);
					messageChars[29] = (char) (messageChars[1] ^ 0x1f);
					messageChars[26] = (char) (messageChars[32] ^ 0x1f);
					messageChars[15] = (char) (messageChars[29] ^ 0x50);
					messageChars[23] = (char) (messageChars[29] ^ 0x16);
					messageChars[22] = (char) (messageChars[23] ^ 3);
					messageChars[4] = (char) (messageChars[32] ^ 0x17);
					messageChars[28] = (char) (messageChars[22] ^ 0x45);
					messageChars[2] = (char) (messageChars[29] ^ 5);
					messageChars[33] = (char) (messageChars[32] ^ 4);
					messageChars[21] = (char) (messageChars[23] ^ 2);
					messageChars[16] = (char) (messageChars[23] ^ 0x11);
					messageChars[9] = (char) (messageChars[22] ^ 0x45);
					messageChars[31] = (char) (messageChars[28] ^ 0x53);
					messageChars[5] = (char) (messageChars[29] ^ 0x50);
					messageChars[35] = (char) (messageChars[2] ^ 7);
					messageChars[10] = (char) (messageChars[9] ^ 0x4c);
					messageChars[36] = (char) (messageChars[31] ^ 0x17);
					messageChars[18] = (char) (messageChars[15] ^ 0x54);
					messageChars[8] = (char) (messageChars[5] ^ 0x54);
					messageChars[17] = (char) (messageChars[10] ^ 5);
					messageChars[7] = (char) (messageChars[5] ^ 0x4f);
					messageChars[3] = (char) (messageChars[16] ^ 0x1b);
					messageChars[14] = (char) (messageChars[7] ^ 1);
					messageChars[11] = (char) (messageChars[28] ^ 0x4f);
					messageChars[24] = (char) (messageChars[7] ^ 0xe);
					messageChars[34] = (char) (messageChars[29] ^ 0x1f);
					messageChars[6] = (char) (messageChars[23] ^ 8);
					messageChars[20] = (char) (messageChars[34] ^ 0x4f);
					messageChars[25] = (char) (messageChars[3] ^ 0x19);
					messageChars[12] = (char) (messageChars[17] ^ 0xe);
					messageChars[0] = (char) (messageChars[20] ^ 0x63);
					messageChars[30] = (char) (messageChars[1] ^ 0xe);
					messageChars[19] = (char) (messageChars[5] ^ 0x48);
					messageChars[27] = (char) (messageChars[16] ^ 3);
					messageChars[13] = (char) (messageChars[11] ^ 6);
					Log.e(tag, new String(messageChars).intern());
				}
			} catch (CryptoException e) {
				Log.e(tag, application.getString(
					com.jaldavik.mobile.android.invest.R.string.database_setup_error_crypto_exception));
			}
		}
		ViewModelFactoryProvider analyticsFactoryProvider = new ViewModelFactoryProvider(MainActivity.this);
		androidx.lifecycle.ViewModelLazy analyticsViewModelLazy = new androidx.lifecycle.ViewModelLazy<>(app.core.ServiceRegistry.wrap(AnalyticsViewModel.class),
			new ViewModelStoreProvider(MainActivity.this), analyticsFactoryProvider, new CreationExtrasProvider(MainActivity.this));
		AnalyticsViewModel analyticsViewModel;
		ConstantTriple startType;
		// A null bundle means a fresh start, which is tracked as primaryConfig. An activity
		// recreated from saved state, for example after rotation, is tracked as secondaryConfig.
		if (savedInstanceState == null) {
			analyticsViewModel = (AnalyticsViewModel) analyticsViewModelLazy.getValue();
			startType = StringConstants2.primaryConfig;
		} else {
			analyticsViewModel = (AnalyticsViewModel) analyticsViewModelLazy.getValue();
			startType = StringConstants2.secondaryConfig;
		}
		analyticsViewModel.trackEvent(startType, null);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
			EdgeToEdge.enable(MainActivity.this);
		} else {
			EdgeToEdge.enable(MainActivity.this);
		}
		super.onCreate(savedInstanceState);
		// hideOverlays runs only on Android 12 (S) and later, and only after super.onCreate has
		// set up the window.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			WindowOverlayHelper.hideOverlays(getWindow());
		}
		// The event is tracked with the navigator's label under Labels.config, and then an alert
		// built from the rooted-device title and message resources is shown. Both happen only when
		// the navigator reports isSelectable and a key is stored.
		if (application.getNavigator().isSelectable() && getStorage().hasKey()) {
			((AnalyticsViewModel) analyticsViewModelLazy.getValue()).trackEvent(Labels.config, application.getNavigator()
				.getLabel());
			MaterialAlertBuilder alertBuilder = new MaterialAlertBuilder(MainActivity.this);
			String string = getString(com.jaldavik.mobile.android.invest.R.string.rooted_device_alert_title);
			alertBuilder.setTitle(string);
			alertBuilder.setMessage(getString(com.jaldavik.mobile.android.invest.R.string.rooted_device_message));
			alertBuilder.setNegativeButton(com.jaldavik.mobile.android.invest.R.string.button_positive_ok, new DismissListener(2));
			alertBuilder.create()
				.show();
		}
		// Retrieve shared preference to check user preference about blocking screenshots
		boolean preventScreenshot = !androidx.preference.PreferenceManager.getDefaultSharedPreferences(MainActivity.this).getBoolean(
			getString(com.jaldavik.mobile.android.invest.R.string.settings_allow_screenshot_key), false);
		// The allow-screenshot preference defaults to false. With no saved choice,
		// preventScreenshot is true and FLAG_SECURE is set; only a stored true leaves screenshots
		// allowed.
		if (preventScreenshot) {
			// Preventing screenshot of app
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
		}
		// A second AnalyticsViewModel lazy, built from different store and factory suppliers. Its
		// busy and error streams drive AnalyticsNavigator and AccountResetHandler.
		final ActivityViewModelStoreLambda activityViewModelStoreLambda = new ActivityViewModelStoreLambda(MainActivity.this);
		androidx.lifecycle.ViewModelLazy activityScopedAnalyticsViewModel = new androidx.lifecycle.ViewModelLazy<>(app.core.ServiceRegistry
			.wrap(AnalyticsViewModel.class), new ActivityStoreInvoker(MainActivity.this), activityViewModelStoreLambda, new ActivityExtrasProvider(
			MainActivity.this));
		Context applicationContext = getApplicationContext();
		DepotApplication depotApplication;
		// depotApplication stays null when the application context is not a DepotApplication, and
		// that null is passed as is to both handlers below.
		if (applicationContext instanceof DepotApplication) {
			depotApplication = (DepotApplication) applicationContext;
		} else {
			depotApplication = null;
		}
		LiveData analyticsViewModelBusyObservable = ((AnalyticsViewModel) activityScopedAnalyticsViewModel.getValue()).busy;
		AnalyticsNavigator analyticsNavigator = new AnalyticsNavigator(depotApplication, activityScopedAnalyticsViewModel, MainActivity.this);
		LiveDataObserverAdapter observerAdapter = new LiveDataObserverAdapter(analyticsNavigator);
		// These observers use the activity as lifecycle owner. LiveData then delivers only while
		// the activity is at least started and drops the observer on destroy, so none of them are
		// removed by hand.
		analyticsViewModelBusyObservable.observe(MainActivity.this, observerAdapter);
		LiveData analyticsViewModelErrorObservable = ((AnalyticsViewModel) activityScopedAnalyticsViewModel.getValue()).error;
		AccountResetHandler observableError = new AccountResetHandler(depotApplication, activityScopedAnalyticsViewModel, MainActivity.this);
		LiveDataObserverAdapter errorObserverAdapter = new LiveDataObserverAdapter(observableError);
		analyticsViewModelErrorObservable.observe(MainActivity.this, errorObserverAdapter);
		final ActivityViewModelStoreSupplier2 activityViewModelStoreSupplier = new ActivityViewModelStoreSupplier2(MainActivity.this);
		androidx.lifecycle.ViewModelLazy androidScopedViewModel = new androidx.lifecycle.ViewModelLazy<>(app.core.ServiceRegistry
			.wrap(SAppPasswordExchangeViewModel.class), new ActivityStoreSupplier(MainActivity.this), activityViewModelStoreSupplier, new ActivityExtrasProvider(
			MainActivity.this));
		// Login results and password callback state come from SAppPasswordExchangeViewModel. The
		// dialog handler also receives the lazy itself, so it can reach the same ViewModel.
		LiveData accessResultsView = ((SAppPasswordExchangeViewModel) androidScopedViewModel.getValue()).accessResultsView;
		LoginResultHandler loginResultHandler = new LoginResultHandler(MainActivity.this);
		LiveDataObserverAdapter loginAccessObserver = new LiveDataObserverAdapter(loginResultHandler);
		accessResultsView.observe(MainActivity.this, loginAccessObserver);
		LiveData callbackStateView = ((SAppPasswordExchangeViewModel) androidScopedViewModel.getValue()).callbackStateView;
		PasswordDialogHandler dialogHandler = new PasswordDialogHandler(MainActivity.this, androidScopedViewModel);
		LiveDataObserverAdapter callbackStateObserverAdapter = new LiveDataObserverAdapter(dialogHandler);
		callbackStateView.observe(MainActivity.this, callbackStateObserverAdapter);
		// The remote configuration fetch starts only when the store is enabled and holds a key.
		// The job runs in the scope that SecurityHelper.getCachedValue returns for the
		// BoolStateViewModel.
		if (getStorage().isEnabled() && getStorage().hasKey()) {
			final ActivityDefaultFactoryGetter activityDefaultFactoryGetter = new ActivityDefaultFactoryGetter(MainActivity.this);
			ClassRef remoteConfigClass = app.core.ServiceRegistry.wrap(BoolStateViewModel.class);
			final ActivityViewModelStore componentActivityLookup = new ActivityViewModelStore(MainActivity.this);
			final ActivityDefaultStateProvider activityDefaultStateProvider = new ActivityDefaultStateProvider(MainActivity.this);
			androidx.lifecycle.ViewModelProvider.Factory remoteConfigFactory = (androidx.lifecycle.ViewModelProvider.Factory) activityDefaultFactoryGetter.invoke();
			androidx.lifecycle.ViewModelStore remoteConfigStore = (androidx.lifecycle.ViewModelStore) componentActivityLookup.invoke();
			BoolStateViewModel remoteConfigViewModel = (BoolStateViewModel) new androidx.lifecycle.ViewModelProvider(remoteConfigStore, remoteConfigFactory,
				(CreationExtras) activityDefaultStateProvider.invoke()).get(CommonUtils.resolveClass(remoteConfigClass));
			LazyFactory.launch(SecurityHelper.getCachedValue(remoteConfigViewModel), null, 0,
				new FetchRemoteConfigurationJob(remoteConfigViewModel, null), 3);
		}
		LoginService storage = getStorage();
		StartupSyncAction listener = new StartupSyncAction(MainActivity.this);
		storage.connection.setListener(listener);
		final DepotViewModelFactoryProvider factoryProvider = new DepotViewModelFactoryProvider(MainActivity.this);
		ClassRef stateClass = app.core.ServiceRegistry.wrap(BoolStateViewModel.class);
		final DepotViewModelStoreProvider storeProvider = new DepotViewModelStoreProvider(MainActivity.this);
		final DepotCreationExtrasProvider extrasProvider = new DepotCreationExtrasProvider(MainActivity.this);
		androidx.lifecycle.ViewModelProvider.Factory stateFactory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
		androidx.lifecycle.ViewModelStore stateStore = (androidx.lifecycle.ViewModelStore) storeProvider.invoke();
		// The BoolStateViewModel's state stream is what triggers navigation. NavigationObserver
		// ignores each emitted value and reacts only to the change itself.
		LiveData accept = ((BoolStateViewModel) new androidx.lifecycle.ViewModelProvider(stateStore, stateFactory,
			(CreationExtras) extrasProvider.invoke()).get(CommonUtils.resolveClass(stateClass))).state;

		// Navigates on every change of the observed state
		final class NavigationObserver extends Lambda implements Transformer {
			public NavigationObserver() {
				super(1);
			}

			/**
			 * On each change, asks the navigator to observe state again with a new
			 * ErrorDialogBuilder for this activity.
			 */
			@Override
			public final Object transform(Object o) {
				MainActivity activity = MainActivity.this;
				((NavigationHost) activity.navigator.getValue()).observeState(new ErrorDialogBuilder(activity));
				return Defaults2.INSTANCE;
			}
		}

		NavigationObserver navigationObserver = new NavigationObserver();
		LiveDataObserverAdapter mainStateObserver = new LiveDataObserverAdapter(navigationObserver);
		accept.observe(MainActivity.this, mainStateObserver);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// super.onDestroy runs first. The listener is then detached from the shared connection, so
		// the connection keeps no StartupSyncAction that points at a destroyed activity.
		getStorage().connection.setListener(null);
	}

	/**
	 * Splits the results into granted and denied lists by pairing each grantResults entry with the
	 * permission at the same index. For example, perms [A, B] with results [GRANTED, DENIED] give
	 * granted [A] and denied [B]. Both lists and the request code are wrapped in a ListKey and
	 * passed to the container's ActivityCallbacks through unregisterCallback. An empty perms array
	 * yields two empty lists, which are still delivered.
	 */
	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, perms, grantResults);
		ArrayList granted = new ArrayList<>();
		for (int i = 0; i < perms.length; i++) {
			String perm = perms[i];
			int result = grantResults[i];
			if (result == PackageManager.PERMISSION_GRANTED) {
				granted.add(perm);
			}
		}
		ArrayList denied = new ArrayList<>();
		for (int i = 0; i < perms.length; i++) {
			String perm = perms[i];
			int result = grantResults[i];
			if (result == PackageManager.PERMISSION_DENIED) {
				denied.add(perm);
			}
		}
		ContainerHolder koin = ((AppConfig) koinScopeHolder.getValue()).getContainer();
		ClassRef callbacksClass = app.core.ServiceRegistry.wrap(ActivityCallbacks.class);
		LazyImpl defaults = ItemList.EMPTY;
		((ActivityCallbacks) koin.resolve(callbacksClass, ItemList.Factory.of(null)))
			.unregisterCallback(new ListKey(requestCode, granted, denied));
	}

	@Override
	public final void onResume() {
		super.onResume();
		final PermissionViewModelFactoryProvider factoryProvider = new PermissionViewModelFactoryProvider(MainActivity.this);
		ClassRef subjectClass = app.core.ServiceRegistry.wrap(KoinInjectedSubject.class);
		final PermissionViewModelStoreProvider storeProvider = new PermissionViewModelStoreProvider(MainActivity.this);
		final PermissionCreationExtrasProvider extrasProvider = new PermissionCreationExtrasProvider(MainActivity.this);
		androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
		androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeProvider.invoke();
		KoinInjectedSubject injectedSubject = (KoinInjectedSubject) new androidx.lifecycle.ViewModelProvider(store, factory,
			(CreationExtras) extrasProvider.invoke()).get(CommonUtils.resolveClass(subjectClass));
		// The field is cleared before resuming, so a parked continuation is resumed only once even
		// if onResume runs again. When nothing is parked, nothing happens.
		Continuation2 subject = injectedSubject.subject;
		if (subject != null) {
			injectedSubject.subject = null;
			NamedValue namedValue = ((AppConfigInitializer) injectedSubject.secondDependency.getValue())
				.state.receivedValue;
			// Resumes with the text of the configuration state's received value, or with null when
			// no value was received.
			subject.resumeWith(namedValue != null ? namedValue.text : null);
		}
	}

	/**
	 * Every touch or key event stamps the current wall-clock time on the container's Handler2
	 * through setLastRefreshMillis, so the most recent user activity is always recorded there.
	 */
	@Override
	public final void onUserInteraction() {
		super.onUserInteraction();
		ContainerHolder koin = ((AppConfig) koinScopeHolder.getValue()).getContainer();
		ClassRef handlerClass = app.core.ServiceRegistry.wrap(Handler2.class);
		LazyImpl defaults = ItemList.EMPTY;
		((Handler2) koin.resolve(handlerClass, ItemList.Factory.of(null))).setLastRefreshMillis(System.currentTimeMillis());
	}
}
