/*
 * Builds the main settings screen from a preference XML resource, toggles the visibility of some
 * entries from view-model state, and routes preference clicks to navigation, analytics, a help
 * flow or a sign-out request. View models are looked up from the host activity, either through a
 * ViewModelProvider or through a ViewModelLazy built from three getter objects (store, factory,
 * creation extras). onCreatePreferences must run before the other callbacks because it inflates
 * the preferences that findPreference later reads. The nested SelectionCallback and SettingsHost
 * carry the selection handling and the bottom-sheet support used by the help flow.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroupAdapter;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import app.core.ActivityStoreInitializer2;
import app.core.ActivityStoreProvider9;
import app.core.ActivityViewModelStoreProvider7;
import app.core.AnalyticsViewModel;
import androidx.preference.PreferenceFragmentCompat;
import app.core.BottomSheetSupport;
import app.core.Checks;
import app.core.ClassRef;
import app.core.CommonUtils;
import app.core.Invoice;
import app.core.ContentItem;
import app.core.DataBundle;
import app.core.Defaults2;
import app.core.DepotAccessSettingsPresenter;
import app.core.DepotConstants;
import app.core.DepotIdArgs;
import app.core.DisplayHelpers;
import app.core.FintsCodec;
import app.core.FragmentLifecycleOwner;
import app.core.GetContactsContinuation;
import app.core.SupportSheetArgs;
import app.core.MessageQueue;
import app.core.LambdaBase;
import app.core.LazyFactory;
import app.core.LazyMode;
import app.core.LoginViewModel;
import app.core.MessageQueues;
import androidx.lifecycle.ViewModelStore;
import app.core.NavAction;
import app.core.NetSupport;
import app.core.Outcome;
import app.core.ParentActivityStoreProvider;
import app.core.ProtocolViewModel;
import app.core.ResetAction;
import app.core.ResponseHandler;
import app.core.ResultTask;
import app.core.SecurityHelper;
import app.core.SelectionHandler;
import app.core.ServiceRegistry;
import app.core.SessionViewModel;
import app.core.SharedDefaults;
import app.core.LoginResultHandler2;
import app.core.StringConstants2;
import app.core.ValidateLambda;
import app.core.Either;
import app.core.FilterSource;
import app.core.SessionController;
import app.core.TitledItem;
import app.core.Transformer;
import app.core.ValueProvider3;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.ViewModelStoreProvider14;
import app.core.ViewModelStoreSupplier6;
import app.core.ViewStateStore;

/**
 * Also carries three holder fields created in the constructor and read through getValue(), so what
 * they hold is produced from providers bound to this fragment.
 */
public final class MainSettingsFragment extends PreferenceFragmentCompat {
    public static final int DEFAULT_INDEX;
    public DepotAccessSettingsPresenter pendingDialog;
    /**
     * Read as a DataBundle by onPause, onResume and the sign-out branch of onPreferenceTreeClick.
     */
    public final ValueProvider3 mainViewModel;
    /**
     * Read as a ViewStateStore only through getNavController(), which every navigating click
     * branch uses.
     */
    public final ValueProvider3 navController;
    public final ValueProvider3 appStateHolder;
    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Each holder is created with LazyMode.SYNCHRONIZED and a provider that receives this
     * fragment, so all three can refer back to it.
     */
    public MainSettingsFragment() {
        mainViewModel = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new MainViewModelProvider(this));
        navController = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new NavControllerProvider(this));
        appStateHolder = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new AppStateProvider(this));
    }
    @Override
    public final void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
        // The resource must be inflated before any findPreference call below, or every lookup of a
        // settings key would find nothing.
        setPreferencesFromResource(R.xml.preferences_main, rootKey);
        // The three getters all read from the host activity, so the LoginViewModel below comes
        // from the activity's store rather than the fragment's.
        FragmentActivity host = requireActivity();
        ActivityStoreInitializer2 factoryGetter = new ActivityStoreInitializer2(host);
        ClassRef viewModel$delegate$ref = ServiceRegistry.wrap(LoginViewModel.class);
        ViewModelStoreSupplier6 storeGetter = new ViewModelStoreSupplier6(host);
        ParentActivityStoreProvider extrasGetter = new ParentActivityStoreProvider(host);
        // findPreference returns null when the key is not in the inflated XML, and the whole
        // visibility step is then skipped.
        Preference signOutHeader = findPreference(getString(R.string.settings_sign_out_header_key));
        if (signOutHeader != null) {
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryGetter.invoke();
            ViewModelStore viewModelStore = (ViewModelStore) storeGetter.invoke();
            // The sign-out header is shown only when the login service has no key: hasKey() true
            // gives visible false, so the header is hidden.
            boolean visible = !((LoginViewModel) new ViewModelProvider(viewModelStore, factory, (CreationExtras) extrasGetter.invoke()).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(viewModel$delegate$ref))).getService().hasKey();
            // Visibility is written only when it differs from the current state.
            if (signOutHeader.isVisible() != visible) {
                signOutHeader.setVisible(visible);
            }
        }
    }
    /**
     * Repeats the visibility pattern for the app-features entry and wires the contacts category to
     * the session's item list.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The characters built here form the label passed to requireNonNullParam, so a null view
        // fails before super.onViewCreated runs.
        char[] array = new char[4];
        array[0] = (char) (0x518e ^ 0x51f8);
        array[1] = (char) (array[0] ^ 0x1f);
        array[2] = (char) (array[1] ^ 0xc);
        array[3] = (char) (array[1] ^ 0x1e);
        Checks.requireNonNullParam(view, new String(array).intern());
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity host = this.requireActivity();
        AltViewModelFactoryGetter factoryGetter = new AltViewModelFactoryGetter(host);
        ClassRef viewModel$delegate$ref = ServiceRegistry.wrap(AnalyticsViewModel.class);
        AltViewModelStoreGetter storeGetter = new AltViewModelStoreGetter(host);
        AltCreationExtrasGetter extrasGetter = new AltCreationExtrasGetter(host);
        // As in onCreatePreferences, a missing preference skips the view-model lookup entirely.
        Preference pref = this.findPreference(this.getString(R.string.settings_app_features_key));
        if (pref != null) {
            final ViewModelProvider.Factory plus = (ViewModelProvider.Factory) factoryGetter.invoke();
            final ViewModelStore viewModelStore = (ViewModelStore) storeGetter.invoke();
            final ViewModelProvider vmProvider = new ViewModelProvider(viewModelStore, plus, (CreationExtras) extrasGetter.invoke());
            final AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) vmProvider.get(kotlin.jvm.JvmClassMappingKt.getJavaClass(viewModel$delegate$ref));
            // The app-features entry is visible exactly when the session's network state reports
            // enabled.
            boolean checked = analyticsViewModel.getSession().networkState.isEnabled();
            if (pref.isVisible() != checked) {
                pref.setVisible(checked);
            }
        }
        FragmentActivity host2 = this.requireActivity();
        ThirdViewModelFactoryGetter factoryGetter2 = new ThirdViewModelFactoryGetter(host2);
        ClassRef viewModel$delegate$ref2 = ServiceRegistry.wrap(SessionViewModel.class);
        ThirdViewModelStoreGetter storeGetter2 = new ThirdViewModelStoreGetter(host2);
        ThirdCreationExtrasGetter extrasGetter2 = new ThirdCreationExtrasGetter(host2);
        // ViewModelLazy creates or fetches the SessionViewModel on the first getValue(); later
        // getValue() calls on the same delegate return that instance.
        ViewModelLazy viewModel$delegate2 = new ViewModelLazy(viewModel$delegate$ref2, storeGetter2, factoryGetter2, extrasGetter2);
        LiveData items = ((SessionViewModel) viewModel$delegate2.getValue()).itemsLive;
        androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();
        ContactsCategoryTransformer categoryVisibilityObserver = new ContactsCategoryTransformer();
        // The observer is tied to the view lifecycle owner, so LiveData stops delivering to it
        // once the view is destroyed and a recreated view registers a fresh one.
        items.observe(owner, new LiveDataObserverAdapter(categoryVisibilityObserver));
        // Publish the currently visible items
        SessionViewModel sessionViewModel = (SessionViewModel) viewModel$delegate2.getValue();
        sessionViewModel.itemsData.update(sessionViewModel.getVisibleItems());
    }

    /**
     * Dispatches on the clicked preference's key, compared in a fixed order against string
     * resources; the first match wins and keys that match nothing do nothing.
     */
    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        // These characters form the null-check label for the preference argument.
        char[] array1 = new char[10];
        array1[6] = (char) (0x66e3 ^ 0x6686);
        array1[1] = (char) (array1[6] ^ 0x17);
        array1[9] = (char) (array1[1] ^ 0x17);
        array1[2] = (char) (array1[6] ^ 0);
        array1[7] = (char) (array1[9] ^ 0xb);
        array1[0] = (char) (array1[9] ^ 0x15);
        array1[5] = (char) (array1[6] ^ 0x17);
        array1[4] = (char) (array1[1] ^ 0x17);
        array1[3] = (char) (array1[9] ^ 3);
        array1[8] = (char) (array1[6] ^ 6);
        Checks.requireNonNullParam(preference, new String(array1).intern());
        FragmentActivity host = this.requireActivity();
        ViewModelFactoryGetter factoryGetter = new ViewModelFactoryGetter(host);
        ClassRef viewModel$delegate$ref = ServiceRegistry.wrap(AnalyticsViewModel.class);
        ViewModelStoreGetter storeGetter = new ViewModelStoreGetter(host);
        CreationExtrasGetter extrasGetter = new CreationExtrasGetter(host);
        // The analytics view model is only created when a branch calls getValue(); the depot
        // branch never does, so it tracks no event.
        ViewModelLazy viewModel$delegate = new ViewModelLazy(viewModel$delegate$ref, storeGetter, factoryGetter, extrasGetter);
        ViewStateStore nextActionId;
        // A preference with no key yields null here and falls through to the end.
        String key = preference.getKey();
        // Each navigating branch hands an action resource id to setStatus on the ViewStateStore.
        if (Checks.nullSafeEquals(key, this.getString(R.string.settings_depot_key))) {
            nextActionId = this.getNavController();
            nextActionId.setStatus(R.id.action_settingsMainFragment_to_settingsDepotFragment);
        } else if (Checks.nullSafeEquals(key, this.getString(R.string.settings_security_key))) {
            ((AnalyticsViewModel) viewModel$delegate.getValue()).trackEvent(DepotConstants.primarySpec, null);
            nextActionId = this.getNavController();
            nextActionId.setStatus(R.id.action_settingsMainFragment_to_securitySettingsFragment);
        } else if (Checks.nullSafeEquals(key, this.getString(R.string.settings_protocols_key))) {
            ((AnalyticsViewModel) viewModel$delegate.getValue()).trackEvent(DepotConstants.secondarySpec, null);
            nextActionId = this.getNavController();
            nextActionId.setStatus(R.id.action_settingsMainFragment_to_protocolsFragment);
        } else if (Checks.nullSafeEquals(key, this.getString(R.string.settings_help_support_title))) {
            AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) viewModel$delegate.getValue();
            FragmentActivity host2 = this.requireActivity();
            ActivityViewModelStoreProvider7 factoryGetter2 = new ActivityViewModelStoreProvider7(host2);
            ClassRef viewModel$delegate$ref2 = ServiceRegistry.wrap(SessionViewModel.class);
            ViewModelStoreProvider14 storeGetter2 = new ViewModelStoreProvider14(host2);
            ActivityStoreProvider9 extrasGetter2 = new ActivityStoreProvider9(host2);
            ViewModelLazy viewModel$delegate2 = new ViewModelLazy(viewModel$delegate$ref2, storeGetter2, factoryGetter2, extrasGetter2);
            // Each tap on help replaces the earlier observer on supportEvents. It stays until the
            // next tap or until the view is destroyed.
            LiveData messages = ((SessionViewModel) viewModel$delegate2.getValue()).messagesLive;
            androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();
            // The observer gets this fragment, the analytics view model and the session delegate
            // so it can act on later messages.
            SettingsListObserver observer = new SettingsListObserver(this, analyticsViewModel, viewModel$delegate2);
            messages.removeObservers(owner);
            messages.observe(owner, new LiveDataObserverAdapter(observer));
            SessionViewModel sessionViewModel = (SessionViewModel) viewModel$delegate2.getValue();
            // The visible items and an empty list of selectable items are both passed into the
            // continuation.
            List<Invoice> visibleItems = sessionViewModel.getVisibleItems();
            ArrayList<TitledItem> selectableItems = new ArrayList<>();
            // The launch runs on the value from SecurityHelper.getCachedValue for this session
            // view model, with SharedDefaults.defaultFactory and the literal arguments 0 and 2.
            LazyFactory.launch(SecurityHelper.getCachedValue(sessionViewModel), SharedDefaults.defaultFactory, 0, new GetContactsContinuation(visibleItems, sessionViewModel, selectableItems, null), 2);
        } else if (Checks.nullSafeEquals(key, this.getString(R.string.settings_imprint_key))) {
            ((AnalyticsViewModel) viewModel$delegate.getValue()).trackEvent(DepotConstants.tertiarySpec, null);
            nextActionId = this.getNavController();
            nextActionId.setStatus(R.id.action_settingsFragment_to_impressumFragment);
        } else if (Checks.nullSafeEquals(key, this.getString(R.string.settings_privacy_key))) {
            ((AnalyticsViewModel) viewModel$delegate.getValue()).trackEvent(DepotConstants.quinarySpec, null);
            nextActionId = this.getNavController();
            nextActionId.setStatus(R.id.action_settingsMainFragment_to_privacySettingsFragment);
        } else if (Checks.nullSafeEquals(key, this.getString(R.string.settings_license_key))) {
            ((AnalyticsViewModel) viewModel$delegate.getValue()).trackEvent(DepotConstants.quaternarySpec, null);
            // The licence title is checked for null under a label built from the following
            // characters before it becomes the NavAction title.
            String title = this.getString(R.string.settings_licence_title);
            char[] array2 = new char[14];
            array2[5] = (char) (0x22b3 ^ 0x22c1);
            array2[3] = (char) (array2[5] ^ 0x21);
            array2[11] = (char) (array2[5] ^ 0x5c);
            array2[12] = (char) (array2[3] ^ 0x7d);
            array2[7] = (char) (array2[5] ^ 0x1c);
            array2[9] = (char) (array2[12] ^ 6);
            array2[0] = (char) (array2[7] ^ 9);
            array2[13] = (char) (array2[12] ^ 7);
            array2[10] = (char) (array2[9] ^ 6);
            array2[1] = (char) (array2[3] ^ 0x36);
            array2[4] = (char) (array2[1] ^ 0x11);
            array2[6] = (char) (array2[13] ^ 0x40);
            array2[8] = (char) (array2[4] ^ 0x13);
            array2[2] = (char) (array2[10] ^ 0x5a);
            Checks.checkNotNullNamed(title, new String(array2).intern());
            // Unlike the other branches, the licence screen is reached by setting a NavAction
            // listener on the store instead of setting an action id.
            NavAction navAction = new NavAction(title);
            this.getNavController().setListener(navAction);
        } else if (Checks.nullSafeEquals(key, this.getString(R.string.settings_sign_out_key))) {
            ((AnalyticsViewModel) viewModel$delegate.getValue()).trackEvent(StringConstants2.tertiaryConfig, null);
            // Sign-out works on the DataBundle held by mainViewModel and its SessionController.
            DataBundle dataBundle = (DataBundle) this.mainViewModel.getValue();
            SessionController scheduler = dataBundle.sessions;
            // The pending entries are read before any reset so they can be resubmitted with the
            // new request.
            ArrayList pending = scheduler.getEntries();
            // errorsWhere yields an Either of a Throwable or a FilterSource, which is handed to
            // the result handler below.
            Either<Throwable, FilterSource> errorHandler = scheduler.errorsWhere(ValidateLambda.INSTANCE);
            // Both the pending job and the current subscription are reset before the subscription
            // field is overwritten, so the earlier one is dealt with first and is no longer held
            // afterwards.
            dataBundle.pendingJob.reset();
            dataBundle.subscription.reset();
            // The new subscription comes from submitting the pending entries with a
            // LoginResultHandler2 bound to the same bundle and the error result.
            dataBundle.subscription = scheduler.submitRequest(pending, new LoginResultHandler2(dataBundle, errorHandler));
        }
        // Returning true for every key, matched or not, tells the preference framework the click
        // was handled, so its default handling is skipped.
        return true;
    }
    /**
     * Each call goes through the holder's getValue(), so all branches share whatever that holder
     * returns.
     */
    public final ViewStateStore getNavController() {
        return (ViewStateStore) this.navController.getValue();
    }

    // Touches the lazily created view model
    @Override
    public final void onPause() {
        ((DataBundle) mainViewModel.getValue()).getClass();
        super.onPause();
    }

    /**
     * Reads the holder after super.onResume, mirroring onPause, which reads it before
     * super.onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((DataBundle) mainViewModel.getValue()).getClass();
    }

    /**
     * Turns each list delivered by the session's items LiveData into a visibility change of the
     * contacts category.
     */
    final class ContactsCategoryTransformer extends LambdaBase implements Transformer {
        ContactsCategoryTransformer() {
            super(1);
        }
        @Override
        public final Object transform(Object value) {
            // A null list fails at checkNotNull rather than being treated as empty.
            Collection contacts = (List) value;
            Checks.checkNotNull(contacts);
            // Example: an empty list gives visible false and hides the category; a list of three
            // contacts shows it.
            boolean visible = !contacts.isEmpty();
            int defaultIndex = MainSettingsFragment.DEFAULT_INDEX;
            MainSettingsFragment fragment = MainSettingsFragment.this;
            Preference contactsCategory = fragment.findPreference(fragment.getString(R.string.settings_contact_category_header_key));
            // The category lookup happens on every delivery, so a missing key simply leaves
            // nothing to toggle.
            if (contactsCategory != null && contactsCategory.isVisible() != visible) {
                contactsCategory.setVisible(visible);
            }
            // The returned Defaults2.INSTANCE is a fixed result value, not derived from the list.
            return Defaults2.INSTANCE;
        }
    }
    /**
     * Supplies a list of selectable items and opens the depot entry for the chosen one via the
     * view's message queue.
     */
    public static final class SelectionCallback implements SelectionHandler {
        public final List<TitledItem> items;
        public final View view;
        public SelectionCallback(View view, List<TitledItem> items) {
            // The characters form the null-check label for items; view is not checked and may be
            // stored as null.
            char[] array = new char[20];
            array[9] = (char) (0xffff845c ^ 0xffff842f);
            array[11] = (char) (array[9] ^ 0x37);
            array[15] = (char) (array[11] ^ 0xd);
            array[19] = (char) (array[11] ^ 0x37);
            array[2] = (char) (array[11] ^ 0x2a);
            array[4] = (char) (array[15] ^ 0x28);
            array[1] = (char) (array[15] ^ 0x26);
            array[13] = (char) (array[2] ^ 0x1a);
            array[10] = (char) (array[1] ^ 0x1b);
            array[5] = (char) (array[9] ^ 0x10);
            array[17] = (char) (array[11] ^ 0x21);
            array[7] = (char) (array[10] ^ 0x38);
            array[3] = (char) (array[5] ^ 0x17);
            array[12] = (char) (array[5] ^ 2);
            array[14] = (char) (array[1] ^ 0xe);
            array[18] = (char) (array[9] ^ 0x1e);
            array[8] = (char) (array[18] ^ 4);
            array[0] = (char) (array[15] ^ 0x2a);
            array[6] = (char) (array[4] ^ 0x15);
            array[16] = (char) (array[13] ^ 0);
            Checks.requireNonNullParam(items, new String(array).intern());
            this.items = items;
            this.view = view;
        }
        @Override
        public final void onSelect(TitledItem item) {
            char[] array = new char[12];
            array[3] = (char) (0xbdd ^ 0xba9);
            array[1] = (char) (array[3] ^ 0x1d);
            array[11] = (char) (array[1] ^ 4);
            array[6] = (char) (array[3] ^ 0);
            array[4] = (char) (array[1] ^ 0x2d);
            array[10] = (char) (array[6] ^ 0x11);
            array[2] = (char) (array[11] ^ 0x1e);
            array[8] = (char) (array[3] ^ 0x3d);
            array[5] = (char) (array[1] ^ 8);
            array[7] = (char) (array[10] ^ 4);
            array[0] = (char) (array[5] ^ 0xd);
            array[9] = (char) (array[6] ^ 0);
            Checks.requireNonNullParam(item, new String(array).intern());
            // The cast assumes every selectable item is a ContentItem; any other TitledItem would
            // throw ClassCastException here.
            ContentItem contentItem = (ContentItem) item;
            try {
                // forView can throw IllegalArgumentException, which the catch below absorbs,
                // leaving the selection without effect.
                MessageQueue clickListener = MessageQueues.forView(view);
                // The ContentItem's timestamp is what is passed on as the depot id.
                long id = contentItem.timestamp;
                clickListener.navigate(new DepotIdArgs(id));
            } catch (IllegalArgumentException e) {
                // No click listener is attached to the view; the selection is ignored
            }
        }
        /**
         * Returns the same list instance given to the constructor, so changes to that list are
         * visible here.
         */
        @Override
        public final List<TitledItem> getItems() {
            return this.items;
        }
    }
    /**
     * Bottom-sheet support for the settings screen that returns the callback, view model state,
     * navigator and flow state supplied at construction.
     */
    public static final class SettingsHost extends BottomSheetSupport {
        public final FragmentActivity activity;
        public final SelectionHandler callback;
        public final AnalyticsViewModel viewModel;
        public final ResultTask<Defaults2> onReset;
        public final SettingsItemNavigator innerAdapter;
        public final ResponseHandler appState;
        public final ProtocolViewModel flowState;
        /**
         * The base constructor receives the sheet arguments from checkedArgs, so the null checks
         * happen before any field is assigned.
         */
        public SettingsHost(FragmentActivity activityHost, SelectionCallback callback,
                            AnalyticsViewModel viewModel, ResponseHandler appState,
                            ResultTask<Defaults2> onReset) {
            super(checkedArgs(activityHost, viewModel, appState));
            this.activity = activityHost;
            this.callback = callback;
            this.viewModel = viewModel;
            this.appState = appState;
            this.onReset = onReset;
            // The navigator receives this host, so it is built only after the fields it may read
            // are set.
            innerAdapter = new SettingsItemNavigator(this);
            flowState = new ProtocolViewModel(activityHost);
        }

        /**
         * The null checks of viewModel and appState run here, before the base class is built; the
         * base class gets its sheet arguments from the activity.
         */
        private static SupportSheetArgs checkedArgs(FragmentActivity activityHost, AnalyticsViewModel viewModel, ResponseHandler appState) {
            // Two labels are built from character arrays for the viewModel and appState null
            // checks; activityHost itself is not checked here.
            char[] viewModelChars = new char[18];
            viewModelChars[0] = (char) (0xffff87a7 ^ 0xffff87c6);
            viewModelChars[11] = (char) (viewModelChars[0] ^ 4);
            viewModelChars[10] = (char) (viewModelChars[0] ^ 8);
            viewModelChars[7] = (char) (viewModelChars[10] ^ 0xa);
            viewModelChars[13] = (char) (viewModelChars[0] ^ 0x2c);
            viewModelChars[1] = (char) (viewModelChars[11] ^ 0xb);
            viewModelChars[17] = (char) (viewModelChars[0] ^ 0xd);
            viewModelChars[14] = (char) (viewModelChars[13] ^ 0x22);
            viewModelChars[9] = (char) (viewModelChars[0] ^ 0x37);
            viewModelChars[4] = (char) (viewModelChars[11] ^ 0x1c);
            viewModelChars[15] = (char) (viewModelChars[10] ^ 0xd);
            viewModelChars[3] = (char) (viewModelChars[4] ^ 0x15);
            viewModelChars[12] = (char) (viewModelChars[1] ^ 0x19);
            viewModelChars[5] = (char) (viewModelChars[3] ^ 0x18);
            viewModelChars[6] = (char) (viewModelChars[1] ^ 7);
            viewModelChars[16] = (char) (viewModelChars[11] ^ 0);
            viewModelChars[2] = (char) (viewModelChars[6] ^ 8);
            viewModelChars[8] = (char) (viewModelChars[7] ^ 0x10);
            Checks.requireNonNullParam(viewModel, new String(viewModelChars).intern());
            char[] appStateChars = new char[16];
            appStateChars[1] = (char) (0xd61 ^ 0xd04);
            appStateChars[12] = (char) (appStateChars[1] ^ 0x16);
            appStateChars[4] = (char) (appStateChars[12] ^ 0x1c);
            appStateChars[3] = (char) (appStateChars[4] ^ 0x18);
            appStateChars[14] = (char) (appStateChars[4] ^ 0xa);
            appStateChars[13] = (char) (appStateChars[12] ^ 7);
            appStateChars[11] = (char) (appStateChars[1] ^ 0);
            appStateChars[9] = (char) (appStateChars[3] ^ 6);
            appStateChars[10] = (char) (appStateChars[12] ^ 6);
            appStateChars[7] = (char) (appStateChars[13] ^ 0x26);
            appStateChars[2] = (char) (appStateChars[14] ^ 0x11);
            appStateChars[0] = (char) (appStateChars[2] ^ 0x1a);
            appStateChars[15] = (char) (appStateChars[1] ^ 0x17);
            appStateChars[8] = (char) (appStateChars[2] ^ 0x11);
            appStateChars[6] = (char) (appStateChars[7] ^ 0x39);
            appStateChars[5] = (char) (appStateChars[8] ^ 0x17);
            Checks.requireNonNullParam(appState, new String(appStateChars).intern());
            // The sheet arguments depend only on the activity, not on the checked values.
            return new SupportSheetArgs(activityHost);
        }
        @Override
        public final NetSupport createNetSupport() {
            return new NetSupport();
        }
        @Override
        public final ResponseHandler getAppState() {
            return this.appState;
        }
        @Override
        public final ProtocolViewModel getFlowState() {
            return this.flowState;
        }
        @Override
        public final SelectionHandler getCallback() {
            return this.callback;
        }
        /**
         * The product id is read from an integer resource on every call, not cached.
         */
        @Override
        public final int getProductId() {
            final int productId = activity.getResources().getInteger(R.integer.productId);
            return productId;
        }
        /**
         * Combines a fixed prefix built from the characters below with the device's Android
         * release string from Build.VERSION.RELEASE.
         */
        @Override
        public final String getUserAgent() {
            char[] array = new char[8];
            array[2] = (char) (0x6a98 ^ 0x6afc);
            array[6] = (char) (array[2] ^ 0);
            array[3] = (char) (array[2] ^ 0x16);
            array[4] = (char) (array[3] ^ 0x1d);
            array[1] = (char) (array[3] ^ 0x1c);
            array[0] = (char) (array[6] ^ 0x25);
            array[7] = (char) (array[6] ^ 0x44);
            array[5] = (char) (array[2] ^ 0xd);
            return DisplayHelpers.concat(new String(array).intern(), Build.VERSION.RELEASE);
        }
        @Override
        public final SettingsItemNavigator getNavigator() {
            return this.innerAdapter;
        }
        /**
         * Returns the sheet to its starting state and then notifies the owner.
         */
        @Override
        public final void reset() {
            // Clears the inherited initialized flag before the back stack is touched.
            initialized = false;
            // With a null name and POP_BACK_STACK_INCLUSIVE, every entry on the sheet's child back
            // stack is popped; the pop is queued, so it may still be pending when onReset runs.
            bottomSheetController.sheet.getChildFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The reset callback runs last, after the flag is cleared and the pop is requested.
            onReset.invoke();
        }
        /**
         * Dispose and detach do no work here, so no field is cleared by either call.
         */
        @Override
        public final void onDispose() {
        }
        @Override
        public final void onDetach() {
        }
    }
}
