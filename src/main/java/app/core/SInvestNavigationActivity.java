/*
 * Hosts the app's navigation screen. It inflates the main layout, resets navigation to the start
 * destination, and binds the toolbar and bottom navigation to a NavController with several
 * destination listeners. onCreate must assign the spacing views, toolbar and bottom navigation
 * before anything reads them, because their getters and updateLayoutForOrientation fail on unset
 * fields. Configuration changes reuse updateLayoutForOrientation to show or hide the two spacing
 * views. While sessionChecked is false, each onResume hands the launch intent to the
 * SAppPasswordExchangeViewModel and launches LoginStateCollector to wait for its response.
 */
package app.core;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.NavArgument;
import androidx.navigation.NavGraph;
import androidx.navigation.NavType;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel;
import de.jaldavik.ui.core.toolbar.NBFNavigation;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * Abstract, so a concrete subclass is what gets started; all behavior shown here is shared by it.
 */
public abstract class SInvestNavigationActivity extends AppCompatActivity {
    public static final int INITIAL_FLAG;
    /**
     * When false, the toolbar's home item is not turned into a back press and falls through to the
     * superclass instead.
     */
    public boolean backNavigationEnabled = true;
    public NBFNavigation investToolbar;
    public BottomNavigationView bottomNavigation;
    /**
     * Read by onResume; while it is false, every resume repeats the launch-intent hand-off and
     * starts another collector.
     */
    public boolean sessionChecked;
    /**
     * Created through FintsCodec.createCodec with LazyMode.SYNCHRONIZED; onCreate reads its value
     * to decide whether saved state is kept.
     */
    public final ValueProvider3<LoginService> configLazy =
            FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new LazyConfigInjector(this));
    /**
     * Toggled by updateLayoutForOrientation; null until onCreate assigns it through its setter.
     */
    public View spacingViewStart;
    public View spacingViewEnd;

    static {
        INITIAL_FLAG = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Holds either the incoming state or Bundle.EMPTY; a null savedInstanceState stays null.
        Bundle resolvedBundle;
        if (savedInstanceState != null) {
            ValueProvider3<LoginService> config = this.configLazy;
            // Saved state is dropped while the service is ready but its connection is closed
            if (config.getValue().ready && !config.getValue().connection.isOpen()) {
                resolvedBundle = Bundle.EMPTY;
            } else {
                resolvedBundle = savedInstanceState;
            }
        } else {
            resolvedBundle = savedInstanceState;
        }
        // With Bundle.EMPTY the superclass finds none of the saved keys, so nothing from the
        // previous instance is restored.
        super.onCreate(resolvedBundle);
        setContentView(R.layout.main_activity);
        // Must follow setContentView, because navigateToStart looks up the nav host fragment in
        // the inflated layout.
        navigateToStart();
        View startSpacing = findViewById(R.id.spacingViewStart);
        // One message array, built from a single seed, serves the null checks on all four views
        // looked up below.
        char[] chars = xorDecodeB((0x56a30a14 ^ 0x3197fb8b) + 76);
        Checks.checkNotNullNamed(startSpacing, new String(chars).intern());
        // The setter rejects null again and stores the view for updateLayoutForOrientation.
        setSpacingViewStart(startSpacing);
        View endSpacing = findViewById(R.id.spacingViewEnd);
        Checks.checkNotNullNamed(endSpacing, new String(chars).intern());
        setSpacingViewEnd(endSpacing);
        View toolbar = findViewById(R.id.invest_toolbar);
        Checks.checkNotNullNamed(toolbar, new String(chars).intern());
        this.investToolbar = (NBFNavigation) toolbar;
        // Reads the field assigned just above; calling the getter any earlier would throw.
        setSupportActionBar(getInvestToolbar().getToolbar());
        View navigation = findViewById(R.id.navigation);
        Checks.checkNotNullNamed(navigation, new String(chars).intern());
        this.bottomNavigation = (BottomNavigationView) navigation;
        // The cast and getNavController need a NavHostFragment registered under nav_host_fragment;
        // without one the call is made on null and fails.
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        BottomNavigationView bottom = getBottomNavigation();
        // Routes item selections into the NavController.
        NavItemSelectedListener navListener = new NavItemSelectedListener(navController);
        bottom.setOnItemSelectedListener(navListener);
        WeakReference bottomRef = new WeakReference<>(bottom);
        // The view is held only through a WeakReference, so this listener on the NavController
        // does not by itself keep the view reachable.
        navController.addOnDestinationChangedListener(new MenuSyncListener(bottomRef, navController));
        // setOnItemSelectedListener keeps a single listener, so ScreenEventDispatcher is the one
        // that handles selections from here on.
        bottom.setOnItemSelectedListener(new ScreenEventDispatcher(navController));
        HashSet<Integer> topLevelSet = new HashSet<>();
        // The top-level set holds only the graph's start destination, found through NavGraph's
        // start-destination lookup.
        topLevelSet.add(NavGraph.Companion.findStartDestination(navController.getGraph()).getId());
        // The markets tab reads its nav args (ImageArgs, an optional url): its destination declares that argument under
        // the key ImageArgs reads, so the bottom navigation hands the fragment its arguments.
        navController.getGraph().findNode(R.id.marketsFragment).addArgument(ImageArgs.urlKey(),
                new NavArgument.Builder().setType(NavType.StringType).setIsNullable(true).setDefaultValue(null).build());
        // The imprint (settings) reads PairArgs, which the settings' action hands it none of: its destination gives the
        // title and the page shipped with the app as defaults, under the keys PairArgs reads.
        navController.getGraph().findNode(R.id.impressumFragment).addArgument(PairArgs.titleKey(),
                new NavArgument.Builder().setType(NavType.StringType).setDefaultValue(getString(R.string.nav_label_imprint)).build());
        // findNode returns null for an id that is not in the graph, so marketsFragment and
        // impressumFragment must exist there or these calls fail.
        navController.getGraph().findNode(R.id.impressumFragment).addArgument(PairArgs.urlKey(),
                new NavArgument.Builder().setType(NavType.StringType).setDefaultValue("file:///android_asset/impressum.html").build());
        // Combines the top-level ids with a KeyWrapper2 around FalseProvider.INSTANCE;
        // ActionBarCallbacks receives it together with the activity.
        TrackedIds appBarConfig = new TrackedIds(topLevelSet, null,
                new KeyWrapper2(FalseProvider.INSTANCE));
        navController.addOnDestinationChangedListener(new ActionBarCallbacks(this, appBarConfig));
        // Seven id sets follow, and each is passed only to DepotNavigationListener, which decides
        // what membership means. Because the result is a Set, an id written twice counts once.
        Set<Integer> toolbarHiddenLabels = AppUtils.setOf(new Integer[]{
                R.id.startFragment, R.id.welcomeFragment, R.id.chooseDataSourceFragment,
                R.id.depotSetupFragment, R.id.depotSetupPasswordFragment, R.id.depotSetupRepeatPasswordFragment,
                R.id.depotSetupBiometricFragment, R.id.depotSetupSelectBankFragment, R.id.depotSetupUsernameFragment,
                R.id.importDataFragment, R.id.loginFragment, R.id.protocolSessionFragment,
                R.id.protocolOverviewFragment, R.id.protocolDetailFragment, R.id.depotSetupDepotTypeDirectBankFragment,
                R.id.depotSetupAnalyticsFragment, R.id.depotSetupDepotTypeDirectBankFragment,
                R.id.depotSetupAnalyticsWebviewFragment, R.id.applicationEnvironmentSettingsFragment,
                R.id.deviceIdentificationInstituteFragment, R.id.deviceIdentificationAccessFragment});
        Set<Integer> bottomHiddenLabels = AppUtils.setOf(new Integer[]{
                R.id.loginFragment, R.id.welcomeFragment, R.id.chooseDataSourceFragment});
        Set<Integer> drawerTopLevelLabels = AppUtils.setOf(new Integer[]{
                R.id.portfolioFragment, R.id.newsFragment, R.id.marketsFragment, R.id.settingsMainFragment});
        Set<Integer> drawerSwipeEnabledDestinations = AppUtils.setOf(new Integer[]{
                R.id.newsFragment, R.id.bevestorDetailsFragment});
        Set<Integer> expandableToolbarIds = AppUtils.setOf(new Integer[]{
                R.id.depotSetupPasswordFragment, R.id.depotSetupAnalyticsFragment,
                R.id.depotSetupBiometricFragment, R.id.depotSetupAnalyticsWebviewFragment,
                R.id.importDataFragment, R.id.settingsMainFragment, R.id.portfolioFragment,
                R.id.applicationEnvironmentSettingsFragment});
        Set<Integer> systemUiHiddenDestinations = AppUtils.setOf(new Integer[]{
                R.id.portfolioFragment, R.id.depotAssetListFragment, R.id.assetDetailFragment});
        Set<Integer> glanceVisibleDestinations = AppUtils.setOf(new Integer[]{
                R.id.depotSetupFragment, R.id.refreshDialogFragment});
        // Factory handed to the lazily created AnalyticsViewModel below.
        ActivityViewModelFactory3 viewModelFactory = new ActivityViewModelFactory3(this);
        // ViewModelLazy defers creation until its value is first read, so no view model is built
        // here; the listener receives the lazy holder.
        ViewModelLazy<AnalyticsViewModel> tracker =
                new ViewModelLazy<>(
                        ServiceRegistry.wrap(AnalyticsViewModel.class),
                        new ActivityRetriever(this),
                        viewModelFactory,
                        new ActivityFactoryGetter(this));

        DepotNavigationListener navListenerExtra =
                new DepotNavigationListener(this, toolbarHiddenLabels, navController,
                        systemUiHiddenDestinations, tracker, bottomHiddenLabels, glanceVisibleDestinations,
                        expandableToolbarIds, drawerTopLevelLabels, drawerSwipeEnabledDestinations);
        // Registered after the action-bar callbacks, making three destination listeners added in
        // this method.
        navController.addOnDestinationChangedListener(navListenerExtra);

        Configuration configuration = getResources().getConfiguration();
        char[] chars2 = xorDecodeA(471883110 - -1451121284 + 59);
        Checks.checkNotNullNamed(configuration, new String(chars2).intern());
        // Applies the current orientation once at start-up. It runs after the spacing views are
        // assigned, which it requires.
        updateLayoutForOrientation(configuration);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Builds the message for the null check on newConfig from chained XORs.
        char[] chars1 = new char[9];
        chars1[2] = (char) (20503 ^ 20576);
        chars1[6] = (char) (chars1[2] ^ 17);
        chars1[4] = (char) (chars1[2] ^ 24);
        chars1[7] = (char) (chars1[4] ^ 6);
        chars1[1] = (char) (chars1[7] ^ 12);
        chars1[5] = (char) (chars1[6] ^ 8);
        chars1[3] = (char) (chars1[6] ^ 37);
        chars1[0] = (char) (chars1[1] ^ 11);
        chars1[8] = (char) (chars1[6] ^ 1);
        Checks.requireNonNullParam(newConfig, new String(chars1).intern());
        super.onConfigurationChanged(newConfig);
        // Re-runs the orientation layout so the spacing views follow a configuration change
        // handled by this instance.
        updateLayoutForOrientation(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Everything below is skipped once sessionChecked is true.
        if (!this.sessionChecked) {
            DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this);
            ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
            CreationExtrasProvider extrasProvider = new CreationExtrasProvider(this);
            // A new lazy holder is made on each resume, but it resolves through the activity's
            // ViewModelStore, so repeated resumes get the same stored view model until the store
            // is cleared.
            ViewModelLazy vm = new ViewModelLazy<>(
                    ServiceRegistry.wrap(SAppPasswordExchangeViewModel.class),
                    storeProvider, defaultFactoryProvider, extrasProvider);

            ((SAppPasswordExchangeViewModel) vm.getValue()).consumeLaunchIntent(this);

            // Launches LoginStateCollector in a scope built from SharedDefaults.defaultPolicy. The
            // collector reads the view model through the lambda only when it runs, then waits on
            // responseSAppPasswordData.
            LazyFactory.launch$default(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy), null, 0,
                    new LoginStateCollector(() -> (SAppPasswordExchangeViewModel) vm.getValue(), null), 3);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        char[] chars1 = new char[4];
        chars1[1] = (char) (18751 ^ 18763);
        chars1[0] = (char) (chars1[1] ^ 29);
        chars1[2] = (char) (chars1[1] ^ 17);
        chars1[3] = (char) (chars1[2] ^ 8);
        Checks.requireNonNullParam(item, new String(chars1).intern());
        // Only the home item with back navigation enabled becomes a back press; returning true
        // marks the item as handled.
        if (item.getItemId() == android.R.id.home && this.backNavigationEnabled) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        // Any other item, or home while back navigation is disabled, goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public final void navigateToStart() {
        // Clearing the store clears every stored view model, so ViewModelLazy lookups made
        // afterwards, such as the one in onResume, create new instances.
        getViewModelStore().clear();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment startFragment = supportFragmentManager.findFragmentById(R.id.startFragment);
        // A start fragment that is already present is removed synchronously with commitNow before
        // the navigation runs.
        if (startFragment != null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(startFragment);
            transaction.commitNow();
        }
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Navigates to the start destination with no arguments and no options.
        navController.navigate(R.id.startFragment, null, null);
    }

    public final void updateLayoutForOrientation(Configuration configuration) {
        char[] chars1 = new char[13];
        chars1[2] = (char) (15014 ^ 15048);
        chars1[7] = (char) (chars1[2] ^ 28);
        chars1[5] = (char) (chars1[7] ^ 21);
        chars1[3] = (char) (chars1[5] ^ 1);
        chars1[0] = (char) (chars1[7] ^ 17);
        chars1[10] = (char) (chars1[0] ^ 10);
        chars1[12] = (char) (chars1[7] ^ 28);
        chars1[1] = (char) (chars1[0] ^ 12);
        chars1[9] = (char) (chars1[7] ^ 6);
        chars1[11] = (char) (chars1[9] ^ 27);
        chars1[8] = (char) (chars1[10] ^ 8);
        chars1[6] = (char) (chars1[12] ^ 27);
        chars1[4] = (char) (chars1[3] ^ 15);
        Checks.requireNonNullParam(configuration, new String(chars1).intern());
        // The device-type resource is compared with a fixed string built below; deviceTypeMatches
        // is true only on an exact match.
        String deviceType = getString(R.string.core_device_type);
        char[] deviceTypeChars = new char[6];
        deviceTypeChars[1] = (char) (-24860 ^ -24955);
        deviceTypeChars[5] = (char) (deviceTypeChars[1] ^ 21);
        deviceTypeChars[2] = (char) (deviceTypeChars[5] ^ 22);
        deviceTypeChars[4] = (char) (deviceTypeChars[1] ^ 4);
        deviceTypeChars[0] = (char) (deviceTypeChars[2] ^ 22);
        deviceTypeChars[3] = (char) (deviceTypeChars[0] ^ 24);
        boolean deviceTypeMatches = Checks.nullSafeEquals(deviceType, new String(deviceTypeChars).intern());
        View spacingViewStart = this.spacingViewStart;
        if (spacingViewStart != null) {
            View view = spacingViewStart;
            boolean showStart = true;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape with a matching
            // device type, both spacing views become VISIBLE; in portrait (1) or with a
            // non-matching type, both become GONE.
            if (!(configuration.orientation == 2 && deviceTypeMatches)) {
                showStart = false;
            }
            view.setVisibility(showStart ? View.VISIBLE : View.GONE);
            // The start view's visibility is already applied before the end view is checked.
            View spacingViewEnd = this.spacingViewEnd;
            if (spacingViewEnd != null) {
                View view2 = spacingViewEnd;
                boolean showEnd = false;
                if (configuration.orientation == 2 && deviceTypeMatches) {
                    showEnd = true;
                }
                view2.setVisibility(showEnd ? View.VISIBLE : View.GONE);
                // Normal exit once both views are updated.
                return;
            }
            char[] chars2 = new char[14];
            chars2[3] = (char) (10188 ^ 10159);
            chars2[8] = (char) (chars2[3] ^ 10);
            chars2[12] = (char) (chars2[8] ^ 7);
            chars2[11] = (char) (chars2[8] ^ 44);
            chars2[7] = (char) (chars2[8] ^ 63);
            chars2[9] = (char) (chars2[8] ^ 12);
            chars2[5] = (char) (chars2[9] ^ 11);
            chars2[0] = (char) (chars2[11] ^ 54);
            chars2[4] = (char) (chars2[8] ^ 0);
            chars2[1] = (char) (chars2[12] ^ 30);
            chars2[13] = (char) (chars2[1] ^ 20);
            chars2[6] = (char) (chars2[3] ^ 4);
            chars2[2] = (char) (chars2[4] ^ 8);
            chars2[10] = (char) (chars2[6] ^ 16);
            // A missing end view is reported through Checks.throwUninitialized. If that call
            // returns, throw null raises a NullPointerException, so execution never continues.
            Checks.throwUninitialized(new String(chars2).intern());
            throw null;
        }
        char[] chars3 = new char[16];
        chars3[1] = (char) (-30193 ^ -30081);
        chars3[5] = (char) (chars3[1] ^ 30);
        chars3[13] = (char) (chars3[5] ^ 15);
        chars3[14] = (char) (chars3[5] ^ 28);
        chars3[2] = (char) (chars3[5] ^ 15);
        chars3[9] = (char) (chars3[2] ^ 4);
        chars3[15] = (char) (chars3[13] ^ 21);
        chars3[12] = (char) (chars3[15] ^ 0);
        chars3[3] = (char) (chars3[15] ^ 23);
        chars3[4] = (char) (chars3[3] ^ 10);
        chars3[6] = (char) (chars3[15] ^ 19);
        chars3[11] = (char) (chars3[6] ^ 52);
        chars3[8] = (char) (chars3[9] ^ 12);
        chars3[10] = (char) (chars3[5] ^ 25);
        chars3[7] = (char) (chars3[11] ^ 5);
        chars3[0] = (char) (chars3[1] ^ 3);
        // The same handling applies to a missing start view, which is checked first.
        Checks.throwUninitialized(new String(chars3).intern());
        throw null;
    }

    /**
     * Rejects null via Checks.requireNonNullParam, then stores the view for orientation updates.
     */
    public final void setSpacingViewStart(View view) {
        char[] chars1 = new char[7];
        chars1[0] = (char) (-5082 ^ -5094);
        chars1[1] = (char) (chars1[0] ^ 79);
        chars1[6] = (char) (chars1[0] ^ 2);
        chars1[5] = (char) (chars1[0] ^ 3);
        chars1[2] = (char) (chars1[5] ^ 90);
        chars1[4] = (char) (chars1[2] ^ 72);
        chars1[3] = (char) (chars1[0] ^ 72);
        Checks.requireNonNullParam(view, new String(chars1).intern());
        this.spacingViewStart = view;
    }

    /**
     * Same null check and store as setSpacingViewStart, for the end spacing view.
     */
    public final void setSpacingViewEnd(View view) {
        char[] chars1 = new char[7];
        chars1[1] = (char) (-3938 ^ -3859);
        chars1[0] = (char) (chars1[1] ^ 79);
        chars1[4] = (char) (chars1[1] ^ 94);
        chars1[5] = (char) (chars1[0] ^ 3);
        chars1[2] = (char) (chars1[1] ^ 22);
        chars1[3] = (char) (chars1[0] ^ 72);
        chars1[6] = (char) (chars1[3] ^ 74);
        Checks.requireNonNullParam(view, new String(chars1).intern());
        this.spacingViewEnd = view;
    }

    /**
     * Returns the toolbar assigned in onCreate; before that assignment it reports the missing
     * field and throws.
     */
    public final NBFNavigation getInvestToolbar() {
        NBFNavigation toolbar = this.investToolbar;
        if (toolbar == null) {
            char[] chars1 = new char[13];
            chars1[4] = (char) (7698 ^ 7795);
            chars1[3] = (char) (chars1[4] ^ 47);
            chars1[8] = (char) (chars1[3] ^ 47);
            chars1[5] = (char) (chars1[8] ^ 23);
            chars1[7] = (char) (chars1[8] ^ 6);
            chars1[2] = (char) (chars1[7] ^ 1);
            chars1[1] = (char) (chars1[4] ^ 3);
            chars1[9] = (char) (chars1[4] ^ 21);
            chars1[11] = (char) (chars1[9] ^ 27);
            chars1[10] = (char) (chars1[1] ^ 11);
            chars1[0] = (char) (chars1[3] ^ 32);
            chars1[6] = (char) (chars1[2] ^ 15);
            chars1[12] = (char) (chars1[5] ^ 24);
            Checks.throwUninitialized(new String(chars1).intern());
            throw null;
        }
        return toolbar;
    }

    /**
     * Same contract as getInvestToolbar, for the bottom navigation view.
     */
    public final BottomNavigationView getBottomNavigation() {
        BottomNavigationView navigation = this.bottomNavigation;
        if (navigation == null) {
            char[] chars1 = new char[20];
            chars1[7] = (char) (14687 ^ 14654);
            chars1[9] = (char) (chars1[7] ^ 8);
            chars1[6] = (char) (chars1[7] ^ 47);
            chars1[19] = (char) (chars1[9] ^ 30);
            chars1[5] = (char) (chars1[9] ^ 4);
            chars1[2] = (char) (chars1[19] ^ 3);
            chars1[14] = (char) (chars1[6] ^ 33);
            chars1[3] = (char) (chars1[5] ^ 25);
            chars1[8] = (char) (chars1[6] ^ 56);
            chars1[18] = (char) (chars1[9] ^ 12);
            chars1[4] = (char) (chars1[14] ^ 0);
            chars1[1] = (char) (chars1[8] ^ 25);
            chars1[15] = (char) (chars1[8] ^ 24);
            chars1[13] = (char) (chars1[7] ^ 8);
            chars1[11] = (char) (chars1[5] ^ 12);
            chars1[10] = (char) (chars1[7] ^ 6);
            chars1[16] = (char) (chars1[10] ^ 49);
            chars1[12] = (char) (chars1[11] ^ 21);
            chars1[0] = (char) (chars1[18] ^ 7);
            chars1[17] = (char) (chars1[5] ^ 4);
            Checks.throwUninitialized(new String(chars1).intern());
            throw null;
        }
        return navigation;
    }

    /**
     * Fills all 17 slots from one seed. The first slot is the seed XORed with a constant, and each
     * later slot XORs an already-filled slot with a small constant, so the assignment order must
     * stay as written.
     */
    private char[] xorDecodeB(int seed) {
        char[] buffer = new char[17];
        buffer[6] = (char)(0xFFFFF18E ^ seed);
        buffer[5] = (char)(buffer[6] ^ 0x0C);
        buffer[11] = (char)(buffer[5] ^ 0x0D);
        buffer[1] = (char)(buffer[11] ^ 0x0D);
        buffer[14] = (char)(buffer[5] ^ 0x47);
        buffer[12] = (char)(buffer[1] ^ 0x41);
        buffer[15] = (char)(buffer[14] ^ 0x00);
        buffer[13] = (char)(buffer[1] ^ 0x47);
        buffer[10] = (char)(buffer[5] ^ 0x20);
        buffer[16] = (char)(buffer[14] ^ 0x07);
        buffer[0] = (char)(buffer[5] ^ 0x0F);
        buffer[4] = (char)(buffer[11] ^ 0x32);
        buffer[2] = (char)(buffer[5] ^ 0x07);
        buffer[3] = (char)(buffer[4] ^ 0x32);
        buffer[9] = (char)(buffer[4] ^ 0x2F);
        buffer[8] = (char)(buffer[0] ^ 0x24);
        buffer[7] = (char)(buffer[1] ^ 0x1E);
        return buffer;
    }

    /**
     * Same scheme over 21 slots; onCreate uses the result as the null-check message for the
     * configuration.
     */
    private char[] xorDecodeA(int seed) {
        char[] buffer = new char[21];
        buffer[8] = (char)(0xFFFFB842 ^ seed);
        buffer[17] = (char)(buffer[8] ^ 0x49);
        buffer[2] = (char)(buffer[17] ^ 0x5A);
        buffer[14] = (char)(buffer[8] ^ 0x08);
        buffer[6] = (char)(buffer[14] ^ 0x09);
        buffer[16] = (char)(buffer[17] ^ 0x06);
        buffer[10] = (char)(buffer[6] ^ 0x14);
        buffer[0] = (char)(buffer[16] ^ 0x4F);
        buffer[19] = (char)(buffer[17] ^ 0x00);
        buffer[18] = (char)(buffer[19] ^ 0x00);
        buffer[9] = (char)(buffer[17] ^ 0x5B);
        buffer[13] = (char)(buffer[0] ^ 0x0E);
        buffer[1] = (char)(buffer[9] ^ 0x10);
        buffer[12] = (char)(buffer[2] ^ 0x00);
        buffer[15] = (char)(buffer[18] ^ 0x40);
        buffer[4] = (char)(buffer[19] ^ 0x41);
        buffer[3] = (char)(buffer[8] ^ 0x24);
        buffer[20] = (char)(buffer[13] ^ 0x40);
        buffer[11] = (char)(buffer[4] ^ 0x0E);
        buffer[7] = (char)(buffer[14] ^ 0x06);
        buffer[5] = (char)(buffer[14] ^ 0x01);
        return buffer;
    }
}
