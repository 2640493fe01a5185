package de.jaldavik.sdepot.feature.settings.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsDialogFragment;
import app.core.AnalyticsViewModel;
import app.core.DepotTrackingReporter;
import app.core.IdleCheck;
import app.core.KoinHost;
import app.core.RetryTimer;
import app.core.ServiceRegistry;

import app.core.Defaults2;
import app.core.LoginViewModel;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.SecureTransport;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.MainActivity;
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
        synchronized (SecureTransport.NULL_INSTANCE) {
            if (SecureTransport.cachedHelper != null) {
                SecureTransport.cachedHelper.closeAll();
            }
            SecureTransport.cachedHelper = null;
        }
    }

    @Test
    public void settingsScreensOpen() {
        MainSettingsFragment main = openSettings();
        assertEquals(R.id.settingsMainFragment, nav.getCurrentDestination().getId());

        clickPreference(main, R.string.settings_security_key);
        assertEquals(R.id.securitySettingsFragment, nav.getCurrentDestination().getId());
        SecuritySettingsFragment security = (SecuritySettingsFragment) shownFragment();
        assertNotNull(security.findPreference(activity.getString(R.string.settings_logoff_key)));
        assertNotNull(security.findPreference(activity.getString(R.string.settings_allow_screenshot_key)));

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        clickPreference((MainSettingsFragment) shownFragment(), R.string.settings_privacy_key);
        assertEquals(R.id.privacySettingsFragment, nav.getCurrentDestination().getId());
        assertNotNull(((PrivacySettingsFragment) shownFragment()).findPreference(activity.getString(R.string.settings_allow_analytics_key)));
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
        consent.requireView().findViewById(R.id.btn_yes).performClick();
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

    private MainSettingsFragment openSettings() {
        activity.findViewById(R.id.settingsMainFragment).performClick();
        idle();
        return (MainSettingsFragment) shownFragment();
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
        RecyclerView list = fragment.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter())
                .getPreferenceAdapterPosition(activity.getString(keyId));
        assertTrue("no row for " + activity.getString(keyId), position >= 0);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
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
