package de.jaldavik.sdepot.feature.settings.implementation;

import static de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementTest.barTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipInputStream;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActionToDepotSetup;
import app.core.AnalyticsDialogFragment;
import app.core.AnalyticsViewModel;
import app.core.DepotRepository;
import app.core.DepotTrackingReporter;
import app.core.EntryStore3;
import app.core.Invoice;
import app.core.Node;
import app.core.PasswordState;
import app.core.IdleCheck;
import app.core.KoinHost;
import app.core.RetryTimer;
import app.core.ServiceRegistry;

import app.core.Defaults2;
import app.core.LoginViewModel;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.SecureTransport;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget;
import de.jaldavik.sdepot.feature.login.onboarding.OnboardingTest;
import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.search.NBFSearchInputLayout;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.web.StandInWebServer;

/** The settings, opened from the bottom navigation after logging in with the app password. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static final String PASSWORD = "Depot2024x";

    ActivityController<MainActivity> run;
    LoginViewModel login;
    MainActivity activity;
    NavController nav;

    /**
     * The app password set up on a first start (as the set-up stores it), then a new start: the
     * first run stopped and its store closed, and the login with the password.
     */
    @Before
    public void logIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        ActivityController<MainActivity> firstRun = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        LoginViewModel setup = new ViewModelProvider(firstRun.get()).get(LoginViewModel.class);
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, PASSWORD, PASSWORD, null).invokeSuspend(Defaults2.INSTANCE);
        awaitMainLooper(); // the set-up's own login announced
        firstRun.pause().stop();
        setup.getService().connection.close();

        run = Robolectric.buildActivity(MainActivity.class).setup();
        activity = run.get();
        idle();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText(PASSWORD);
        activity.findViewById(R.id.login).performClick();
        awaitMainLooper();
        login = new ViewModelProvider(activity).get(LoginViewModel.class);
        assertTrue(login.getService().isEnabled());
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
    }

    /** Koin's stopKoin: Robolectric keeps statics from one test method to the next. */
    @After
    public void stopRegistry() {
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
        }
    }

    @Test
    public void settingsScreensOpen() {
        MainSettingsFragment main = openSettings();
        assertEquals(R.id.settingsMainFragment, nav.getCurrentDestination().getId());

        clickPreference(main, R.string.settings_security_key);
        assertEquals(R.id.securitySettingsFragment, nav.getCurrentDestination().getId());
        SecuritySettingsFragment security = (SecuritySettingsFragment) shownFragment();
        // each row shows its words, the screenshot row its switch
        assertEquals(Arrays.asList("Passwort ändern", "Biometrischen Zugang aktivieren", "Automatische Abmeldung", "Screenshots erlauben"), shownTitles(security));
        View screenshots = shownRow(security, security.findPreference(activity.getString(R.string.settings_allow_screenshot_key)));
        assertTrue(screenshots.findViewById(android.R.id.switch_widget).isShown());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        clickPreference((MainSettingsFragment) shownFragment(), R.string.settings_privacy_key);
        assertEquals(R.id.privacySettingsFragment, nav.getCurrentDestination().getId());
        assertNotNull(((PrivacySettingsFragment) shownFragment()).findPreference(activity.getString(R.string.settings_allow_analytics_key)));

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        clickPreference((MainSettingsFragment) shownFragment(), R.string.settings_license_key);
        assertEquals(R.id.licencesFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void logoffTimeIsStoredAndUsedByTheAutoLogoff() {
        SecuritySettingsFragment security = openSecurity();
        clickPreference(security, R.string.settings_logoff_key);
        RadioButton fifteenMinutes = findRadioButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "15 Minuten");
        fifteenMinutes.performClick();
        idle();

        assertEquals("15", PreferenceManager.getDefaultSharedPreferences(activity).getString(activity.getString(R.string.settings_logoff_key), null));
        RetryTimer timer = (RetryTimer) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(RetryTimer.class), null);
        assertEquals(15L, timer.intervalMillis);
        // the auto log-off's check: 14 idle minutes keep the session, 16 end it
        timer.lastRefreshMillis = System.currentTimeMillis() - 14 * 60000L;
        assertEquals(Boolean.FALSE, new IdleCheck(timer).invoke());
        timer.lastRefreshMillis = System.currentTimeMillis() - 16 * 60000L;
        assertEquals(Boolean.TRUE, new IdleCheck(timer).invoke());
    }

    @Test
    public void screenshotSwitchSetsAndClearsSecureFlag() {
        assertTrue(secure()); // screenshots are blocked until allowed
        SecuritySettingsFragment security = openSecurity();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        String key = activity.getString(R.string.settings_allow_screenshot_key);

        clickPreference(security, R.string.settings_allow_screenshot_key);
        assertFalse(secure());
        assertTrue(preferences.getBoolean(key, false));
        assertTrue(((CompoundButton) shownRow(security, security.findPreference(key)).findViewById(android.R.id.switch_widget)).isChecked());

        clickPreference(security, R.string.settings_allow_screenshot_key);
        assertTrue(secure());
        assertFalse(preferences.getBoolean(key, true));

        // allowed again, then a new start: its window lets screenshots through
        clickPreference(security, R.string.settings_allow_screenshot_key);
        run.pause().stop();
        login.getService().connection.close();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertFalse(secure());
    }

    @Test
    public void analyticsSwitchIsStored() {
        MainSettingsFragment main = openSettings();
        clickPreference(main, R.string.settings_privacy_key);
        PrivacySettingsFragment privacy = (PrivacySettingsFragment) shownFragment();
        DepotTrackingReporter reporter = new ViewModelProvider(activity).get(AnalyticsViewModel.class).getSession();
        SwitchPreference analytics = privacy.findPreference(activity.getString(R.string.settings_allow_analytics_key));
        assertFalse(analytics.isChecked());

        // on: the consent dialog asks first; its yes stores the choice
        clickPreference(privacy, R.string.settings_allow_analytics_key);
        AnalyticsDialogFragment consent = (AnalyticsDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnalyticsDialogFragment).findFirst().orElseThrow(AssertionError::new);
        // the dialog shows its title, message and both buttons' words
        View dialog = consent.requireView();
        assertEquals("Analyse", ((TextView) dialog.findViewById(R.id.analyticsDialogTitle)).getText().toString());
        assertFalse(((TextView) dialog.findViewById(R.id.analyticsDialogMessage)).getText().toString().isEmpty());
        assertEquals("Ablehnen", ((TextView) dialog.findViewById(R.id.btn_no)).getText().toString());
        assertEquals("Zustimmen", ((TextView) dialog.findViewById(R.id.btn_yes)).getText().toString());
        dialog.findViewById(R.id.btn_yes).performClick();
        idle();
        assertTrue(reporter.networkState.isReady());
        assertTrue(analytics.isChecked());

        // off: stored at once, and a new start's view model shows it
        clickPreference(privacy, R.string.settings_allow_analytics_key);
        assertFalse(reporter.networkState.isReady());
        assertFalse(analytics.isChecked());
        AnalyticsViewModel nextStart = new AnalyticsViewModel();
        idle();
        assertEquals(Boolean.FALSE, nextStart.trackingEnabled.getValue());
    }

    /** A depot stored as a depot setup stores it: listed in the depot settings, its access details, renamed, a new user name. */
    @Test
    public void depotSettingsListAndRenameTheStoredDepot() {
        DepotRepository depots = storeDepotAndOpenItsAccess();
        assertEquals("demo", ((TextView) activity.findViewById(R.id.depot_access_settings_access_data_item_depot_user_name_value)).getText().toString());
        assertEquals("Depotnummer: 1111111", shownText(activity.getWindow().getDecorView(), R.id.depot_access_settings_depot_data_item_depot_number));
        activity.findViewById(R.id.depot_access_settings_depot_data_name).performClick();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.changeInputEditText)).setText("Mein Depot");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // the save button
        idle();
        assertEquals("Mein Depot", ((TextView) activity.findViewById(R.id.depot_access_settings_depot_data_item_depot_name)).getText().toString());
        assertEquals("Mein Depot", ((Invoice) depots.getPending().get(0)).terms);

        activity.findViewById(R.id.depot_access_settings_access_data_item_user_name).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // past the warning
        idle();
        AlertDialog userName = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) userName.findViewById(R.id.changeInputEditText)).setText("demo2");
        userName.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("demo2", ((TextView) activity.findViewById(R.id.depot_access_settings_access_data_item_depot_user_name_value)).getText().toString());
        assertEquals("demo2", depots.getAccount(((Invoice) depots.getPending().get(0)).total).title);
    }

    /** A PIN kept for the depot's access: shown masked, and reset from the access settings. */
    @Test
    public void depotAccessPinIsReset() {
        DepotRepository depots = storeDepotAndOpenItsAccess();
        EntryStore3 pins = (EntryStore3) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(EntryStore3.class), null);
        Node access = depots.getAccount(((Invoice) depots.getPending().get(0)).total);
        pins.store("12345".toCharArray(), PasswordState.DEFAULT, access);
        activity.getOnBackPressedDispatcher().onBackPressed(); // the access again, now with its PIN
        idle();
        layOut((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.depotSwitch).performClick();
        idle();
        assertEquals("12345", ((TextView) activity.findViewById(R.id.depot_access_settings_access_data_item_pin_value)).getText().toString());

        activity.findViewById(R.id.depot_access_settings_access_data_item_pin).performClick();
        idle(); // the reset dialog laid out
        assertEquals("Möchten Sie die gespeicherte PIN wirklich zurücksetzen?", shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // reset
        idle();
        assertEquals("", pins.resolveValue(access));
        assertEquals(activity.getString(R.string.fragment_depot_access_settings_not_set),
                ((TextView) activity.findViewById(R.id.depot_access_settings_access_data_item_pin_value)).getText().toString());
    }

    /** The protocols of this start's session (the configuration fetches): list, a protocol's detail, copy, share as a zip. */
    @Test
    public void protocolsOfTheSessionListDetailCopyAndShare() throws Exception {
        clickPreference(openSettings(), R.string.settings_protocols_key);
        assertEquals("Kommunikationsprotokolle", barTitle(activity));
        PreferenceFragmentCompat overview = (PreferenceFragmentCompat) shownFragment();
        assertTrue(shownTitles(overview).contains(activity.getString(R.string.protocol_overview_no_setups_title)));
        Preference session = ((PreferenceGroup) overview.getPreferenceScreen().getPreference(1)).getPreference(0);
        assertTrue(session.getTitle().toString().startsWith("Protokoll Sitzung vom"));
        clickRow(overview, session);
        assertEquals(R.id.protocolSessionFragment, nav.getCurrentDestination().getId());
        assertEquals("Protokolle", barTitle(activity));
        PreferenceFragmentCompat sessionList = (PreferenceFragmentCompat) shownFragment();
        PreferenceGroup protocols = (PreferenceGroup) sessionList.getPreferenceScreen().getPreference(0);
        assertTrue(protocols.getPreferenceCount() > 0);
        // the session's heading shows the date and time its row in the list shows
        String when = session.getTitle().toString().substring(activity.getString(R.string.protocol_session_from, "").length());
        assertFalse(when.isEmpty());
        assertTrue(protocols.getTitle() + " / " + when, protocols.getTitle().toString().endsWith(" " + when));
        // each row names its protocol (the configuration service's among them), no placeholder left unfilled
        String rows = "";
        for (int i = 0; i < protocols.getPreferenceCount(); i++) {
            rows += protocols.getPreference(i).getTitle() + " | " + protocols.getPreference(i).getSummary() + "\n";
        }
        assertTrue(rows, rows.contains(activity.getString(R.string.configuration_sfm_service_protocols_sf_service)));
        assertFalse(rows, rows.contains("%1$s"));

        assertEquals("Teilen", menuTitle(R.id.protocol_detail_list_share));
        shadowOf(activity).clickMenuItem(R.id.protocol_detail_list_share);
        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM); // the file provider's uri of the zip in the cache
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(activity.getCacheDir(), stream.getLastPathSegment())))) {
            assertNotNull(zip.getNextEntry());
        }

        // the row's title: the protocol's, after an error mark when one of its entries failed
        String title = protocols.getPreference(0).getTitle().toString().replace(activity.getString(R.string.dialog_title_error), "").trim();
        clickRow(sessionList, protocols.getPreference(0));
        assertEquals(R.id.protocolDetailFragment, nav.getCurrentDestination().getId());
        assertEquals("Protokoll", barTitle(activity));
        assertEquals("Kopieren", menuTitle(R.id.protocol_detail_copy));
        assertEquals("Teilen", menuTitle(R.id.protocol_detail_share));
        shadowOf(activity).clickMenuItem(R.id.protocol_detail_copy);
        String copied = activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains(title));
        // the back key: each screen's title again
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals("Protokolle", barTitle(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals("Kommunikationsprotokolle", barTitle(activity));
    }

    /**
     * Two set-ups at two banks (the kernel stand-in's bank.json and savings-bank.json): the protocol overview lists
     * them under the set-up heading, each with its date, and the sessions still under the last sessions' heading;
     * a set-up's row opens its protocols, the set-up's naming its bank.
     */
    @Test
    public void setUpsOfTwoBanksAreListedUnderTheSetUpHeading() throws Exception {
        System.setProperty("stubs.kernel", "stubs/kernel/bank.json" + File.pathSeparator + "stubs/kernel/savings-bank.json");
        try (StandInWebServer server = StandInWebServer.start()) {
            setUpBankDepot("12345678");
            setUpBankDepot("12355678");
            clickPreference(openSettings(), R.string.settings_protocols_key);
            PreferenceFragmentCompat overview = (PreferenceFragmentCompat) shownFragment();
            List<String> titles = shownTitles(overview);
            int setUps = titles.indexOf(activity.getString(R.string.protocol_header_depot_setup));
            int sessions = titles.indexOf(activity.getString(R.string.protocol_header_last_sessions));
            assertEquals(titles.toString(), 3, sessions - setUps); // the heading, then one row for each set-up
            String from = activity.getString(R.string.protocol_session_from, "");
            for (String row : titles.subList(setUps + 1, sessions)) {
                assertTrue(titles.toString(), row.matches(java.util.regex.Pattern.quote(from) + "\\d\\d\\.\\d\\d\\.\\d{4}.*"));
            }
            assertTrue(titles.toString(), titles.size() > sessions + 1 && titles.get(sessions + 1).startsWith(from)); // the sessions' rows

            // each set-up's row opens its protocols: the heading with the row's date, the set-up's protocol naming its bank
            List<String> banks = List.of("Stand-in Test Bank", "Stand-in Savings Bank"); // in the order they were set up
            for (int i = 0; i < banks.size(); i++) {
                overview = (PreferenceFragmentCompat) shownFragment();
                Preference setUp = ((PreferenceGroup) overview.getPreferenceScreen().getPreference(0)).getPreference(i);
                clickRow(overview, setUp);
                assertEquals(R.id.protocolSessionFragment, nav.getCurrentDestination().getId());
                PreferenceFragmentCompat protocols = (PreferenceFragmentCompat) shownFragment();
                PreferenceGroup group = (PreferenceGroup) protocols.getPreferenceScreen().getPreference(0);
                assertEquals(activity.getString(R.string.protocol_general_title, setUp.getTitle().toString().substring(from.length())), shownTitles(protocols).get(0));
                View row = shownRow(protocols, group.getPreference(0));
                assertEquals(activity.getString(R.string.protocol_depot_setup), shownText(row, android.R.id.title));
                assertTrue(shownText(row, android.R.id.summary), shownText(row, android.R.id.summary).startsWith(banks.get(i)));
                activity.getOnBackPressedDispatcher().onBackPressed();
                idle();
            }
        } finally {
            System.clearProperty("stubs.kernel");
        }
    }

    /** "Impressum" opens the imprint page shipped with the app under its title; back returns to the settings. */
    @Test
    public void imprintOpensItsShippedPage() throws Exception {
        clickPreference(openSettings(), R.string.settings_imprint_key);
        assertEquals(R.id.impressumFragment, nav.getCurrentDestination().getId());
        assertEquals("Impressum", barTitle(activity));
        assertEquals("file:///android_asset/impressum.html", shadowOf((WebView) shownFragment().requireView().findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(new String(activity.getAssets().open("impressum.html").readAllBytes(), "UTF-8").contains("<h1>Impressum</h1>"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.settingsMainFragment, nav.getCurrentDestination().getId());
    }

    /** The configuration fetched for a stored depot's bank names its privacy page: the privacy settings' row for it opens the page. */
    @Test
    public void privacyRowOfTheDepotsBankOpensItsPage() throws Exception {
        StandInWebServer server = StandInWebServer.start();
        try {
            storeDepot();
            clickPreference(openSettings(), R.string.settings_depot_key);
            PreferenceFragmentCompat depotSettings = (PreferenceFragmentCompat) shownFragment();
            clickRow(depotSettings, depotSettings.findPreference("settings_depot_exclude_key"));
            View toggle = layOut((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.depotSwitch);
            toggle.performClick(); // off and on again: the configuration is asked for the depot's bank
            awaitMainLooper();
            toggle.performClick();
            awaitMainLooper();

            clickPreference(openSettings(), R.string.settings_privacy_key);
            PrivacySettingsFragment privacy = (PrivacySettingsFragment) shownFragment();
            assertTrue(shownTitles(privacy).contains("Verbessern"));
            clickRow(privacy, ((PreferenceGroup) privacy.findPreference(activity.getString(R.string.settings_privacy_settings_section_key))).getPreference(2));
            assertEquals(R.id.webviewFragment, nav.getCurrentDestination().getId());
            assertEquals("http://127.0.0.1:" + server.port() + "/privacy", shadowOf((WebView) shownFragment().requireView().findViewById(R.id.webview)).getLastLoadedUrl());
            assertEquals("Verbessern", barTitle(activity)); // the page's own title, over the destination's label
        } finally {
            server.close();
        }
    }

    /**
     * The environment switch (no menu leads there; the test navigates): the stored choice is checked; saving another
     * stores it, ends the activity and the process (here refused by a security manager) for a relaunch that reads it.
     */
    @Test
    public void environmentChoiceIsStoredForTheNextStart() {
        nav.navigate(R.id.applicationEnvironmentSettingsFragment);
        idle();
        assertEquals("Umgebung", ((TextView) activity.findViewById(R.id.txtView)).getText().toString());
        assertTrue(((RadioButton) activity.findViewById(R.id.rdbDevelopment)).isChecked()); // id 0, a fresh install's
        activity.findViewById(R.id.rdbProduction).performClick();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.findViewById(R.id.saveAndCloseButton).performClick();
            throw new AssertionError("the process goes on");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());

        run.pause().stop();
        login.getService().connection.close();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.applicationEnvironmentSettingsFragment);
        idle();
        assertTrue(((RadioButton) activity.findViewById(R.id.rdbProduction)).isChecked());
    }

    /**
     * Sign-out: the session ends (at the latest after the app's 5-second wait) and the login screen shows;
     * the password logs in again and, as after the auto log-off, leads back to the screen left.
     */
    @Test
    public void signOutEndsTheSessionAtTheLoginAndLoginWorksAgain() {
        clickPreference(openSettings(), R.string.settings_sign_out_key);
        for (int i = 0; i < 10 && nav.getCurrentDestination().getId() != R.id.loginFragment; i++) {
            awaitMainLooper();
        }
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
        assertFalse(login.getService().isEnabled());

        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText(PASSWORD);
        activity.findViewById(R.id.login).performClick();
        awaitMainLooper();
        assertTrue(login.getService().isEnabled());
        assertEquals(R.id.settingsMainFragment, nav.getCurrentDestination().getId());
    }

    /**
     * The campaign data fetched with the portfolio names a logout page: at sign-out its banner shows with its headline
     * and the session ends; its link's button shows the link's title and opens its url; its close icon closes it and the
     * login shows, which refuses a wrong password and takes the right one. Signed out again, the banner's "login again"
     * shows its word and leads to the login as well.
     */
    @Test
    public void signOutShowsTheCampaignBannerThenTheLogin() throws Exception {
        try (StandInWebServer server = StandInWebServer.start()) {
            setUpBankDepot("12345678");
            android.app.Dialog banner = signOutBanner();
            OnboardingTest.tap(viewsWith(banner, "Our offers").get(0)); // the logout page's link: its title is the button's word
            Intent offers = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, offers.getAction());
            assertEquals("http://127.0.0.1:" + server.port() + "/vka/offers", offers.getDataString());
            View headline = OnboardingTest.room(viewsWith(banner, "Thank you for banking with us").get(0));
            ViewGroup column = (ViewGroup) headline.getParent();
            View close = null;
            for (int i = column.getChildCount() - 1; i >= 0; i--) {
                close = column.getChildAt(i) instanceof android.widget.ImageView ? column.getChildAt(i) : close; // the banner's close icon
            }
            assertEquals(R.drawable.nbf_navigation_close, shadowOf(((android.widget.ImageView) OnboardingTest.room(close)).getDrawable()).getCreatedFromResId());
            close.performClick();
            awaitMainLooper();
            assertFalse(banner.isShowing());
            logInWith("Wrong2024x");
            assertEquals(activity.getString(R.string.wrong_password), ((TextView) activity.findViewById(R.id.loginErrorMessage)).getText().toString());
            logInWith(PASSWORD);
            assertTrue(service().isEnabled());

            banner = signOutBanner();
            OnboardingTest.tap(viewsWith(banner, activity.getString(R.string.disruptor_banner_action_login_again)).get(0));
            awaitMainLooper();
            assertFalse(banner.isShowing());
            logInWith(PASSWORD);
            assertTrue(service().isEnabled());
        }
    }

    /** Settings, "Abmelden": the logout page's banner shows (waiting up to 20 s), and the session has ended. */
    private android.app.Dialog signOutBanner() {
        clickPreference(openSettings(), R.string.settings_sign_out_key);
        for (int i = 0; i < 20; i++) {
            awaitMainLooper();
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && !viewsWith(dialog, "Thank you for banking with us").isEmpty()) {
                    assertFalse(service().isEnabled());
                    return dialog;
                }
            }
        }
        throw new AssertionError("no banner");
    }

    private static ArrayList<View> viewsWith(android.app.Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    /** The login screen shows; the password typed and the login tapped. */
    private void logInWith(String password) {
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText(password);
        activity.findViewById(R.id.login).performClick();
        awaitMainLooper();
    }

    private app.core.LoginService service() {
        return new ViewModelProvider(activity).get(LoginViewModel.class).getService();
    }

    /** A depot stored as a bank depot's setup stores it (user demo, PIN 12345), then its row in the depot settings tapped. */
    private DepotRepository storeDepotAndOpenItsAccess() {
        DepotRepository depots = storeDepot();
        clickPreference(openSettings(), R.string.settings_depot_key);
        assertEquals(R.id.settingsDepotFragment, nav.getCurrentDestination().getId());
        PreferenceFragmentCompat depotSettings = (PreferenceFragmentCompat) shownFragment();
        clickRow(depotSettings, depotSettings.findPreference("settings_depot_access_key"));
        assertEquals(R.id.depotAccessSettingsFragment, nav.getCurrentDestination().getId());
        View row = layOut((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Depot Euro", ((TextView) row.findViewById(R.id.depotName)).getText().toString());
        row.findViewById(R.id.depotSwitch).performClick();
        idle();
        assertEquals(R.id.depotAccessDetailFragment, nav.getCurrentDestination().getId());
        return depots;
    }

    /** A bank depot set up from the portfolio (depot type, bank, user demo, PIN 12345), then the portfolio after the import's restart. */
    private void setUpBankDepot(String bankCode) throws InterruptedException {
        nav.navigate(R.id.depotSetupFragment, new ActionToDepotSetup(BackNavigationTarget.PORTFOLIO, false).getArguments());
        idle();
        find(bankCode.charAt(3) == '5' ? R.id.depotSetupProcessSelection_sparkasse : R.id.depotSetupProcessSelection_otherBank).performClick();
        idle();
        ((NBFSearchInputLayout) activity.findViewById(R.id.depotSetupInstitute_searchInput_institute)).getEditText().setText(bankCode);
        activity.findViewById(R.id.depotSetupInstitute_primaryButton_next).performClick();
        awaitMainLooper(); // the bank's information
        ((NbfSimpleTextInput) activity.findViewById(R.id.depotSetupCredentials_textInput_loginName)).getTextInputEditText().setText("demo");
        ((NbfSimpleTextInput) activity.findViewById(R.id.depotSetupCredentials_passwordInput_password)).getTextInputEditText().setText("12345");
        activity.findViewById(R.id.depotSetupCredentials_primaryButton_login).performClick();
        AlertDialog prompt = null;
        for (int i = 0; i < 30 && prompt == null; i++) { // the bank's PIN prompt
            awaitMainLooper();
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                prompt = dialog.isShowing() && dialog.findViewById(R.id.dialog_password) != null ? (AlertDialog) dialog : prompt;
            }
        }
        ((TextView) prompt.findViewById(R.id.dialog_password)).setText("12345");
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainActivity importing = activity;
        for (int i = 0; i < 30 && activity == importing; i++) { // the import restarts the app's container
            awaitMainLooper();
            activity = OnboardingTest.front();
        }
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        if (nav.getCurrentDestination().getId() == R.id.forceAnalyticsFragment) {
            activity.findViewById(R.id.depotSetupAnalytics_secondaryButton_disagree).performClick();
            awaitMainLooper();
        }
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
    }

    private static DepotRepository storeDepot() {
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        ArrayList<Invoice> stored = new ArrayList<>();
        stored.add(new Invoice(0L, "Demo", null, "12345678", null, null, "12345678", "991111111", "Demo Bank", "1111111", null, null,
                "EUR", "Depot Euro", null, "1111111", 0L, null, null, null, null, null, null, null, null, null, false, 268344373));
        depots.saveDepots(stored, new Node(0L, "demo", "12345", null, null, 505), true); // the kernel stand-in's demo bank
        return depots;
    }

    private MainSettingsFragment openSettings() {
        activity.findViewById(R.id.settingsMainFragment).performClick();
        idle();
        assertEquals(List.of("Einstellungen"), PortfolioDepotsTest.texts(activity.findViewById(R.id.navigation), new ArrayList<>())); // the tab's title
        return (MainSettingsFragment) shownFragment();
    }

    /** The title of the bar's menu item (as its overflow list shows it). */
    private String menuTitle(int id) {
        return activity.getInvestToolbar().getToolbar().getMenu().findItem(id).getTitle().toString();
    }

    private SecuritySettingsFragment openSecurity() {
        clickPreference(openSettings(), R.string.settings_security_key);
        return (SecuritySettingsFragment) shownFragment();
    }

    private boolean secure() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    /** Taps the preference's row in the fragment's list. */
    private void clickPreference(PreferenceFragmentCompat fragment, int keyId) {
        clickRow(fragment, fragment.findPreference(activity.getString(keyId)));
    }

    private void clickRow(PreferenceFragmentCompat fragment, Preference preference) {
        shownRow(fragment, preference).performClick();
        idle();
    }

    /** The preference's row, laid out: it shows the preference's title, and its summary where it has one. */
    private static View shownRow(PreferenceFragmentCompat fragment, Preference preference) {
        RecyclerView list = fragment.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(preference);
        assertTrue("no row for " + preference, position >= 0);
        View row = rowAt(list, position);
        assertEquals(preference.getTitle().toString(), shownText(row, android.R.id.title));
        if (preference.getSummary() != null && preference.getSummary().length() > 0) {
            assertEquals(preference.getSummary().toString(), shownText(row, android.R.id.summary));
        }
        return row;
    }

    /** The titles the fragment's rows show, top to bottom. */
    private static List<String> shownTitles(PreferenceFragmentCompat fragment) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < fragment.getListView().getAdapter().getItemCount(); i++) {
            titles.add(shownText(rowAt(fragment.getListView(), i), android.R.id.title));
        }
        return titles;
    }

    private static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        View row = layOut(list).findViewHolderForAdapterPosition(position).itemView;
        assertTrue("row " + position + " has no height", row.getHeight() > 0);
        return row;
    }

    /** The text of the row's view with the id, which is shown and takes room on the screen. */
    private static String shownText(View row, int id) {
        TextView view = row.findViewById(id);
        assertNotNull("no text view " + id + " in the row", view);
        assertTrue(view.getText() + " not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return view.getText().toString();
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static RadioButton findRadioButton(View view, String text) {
        if (view instanceof RadioButton && text.contentEquals(((RadioButton) view).getText())) {
            return (RadioButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RadioButton found = findRadioButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A view of the shown screen, in the activity or in a dialog (bottom sheet) it shows. */
    private View find(int id) {
        View view = activity.findViewById(id);
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            view = view == null && dialog.isShowing() ? dialog.findViewById(id) : view;
        }
        return view;
    }

    private Fragment shownFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lets the main looper run what the app posts with a delay (a second's worth). */
    private static void awaitMainLooper() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
