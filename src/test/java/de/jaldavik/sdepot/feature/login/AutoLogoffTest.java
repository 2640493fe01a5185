package de.jaldavik.sdepot.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import java.time.Duration;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.Defaults2;
import app.core.KoinHost;
import app.core.LoginViewModel;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.RetryTimer;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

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

/** The automatic log-off: idle longer than the chosen log-off time, the session ends. */
@RunWith(RobolectricTestRunner.class)
public class AutoLogoffTest {

    static final String PASSWORD = "Depot2024x";

    MainActivity activity;
    NavController nav;
    LoginViewModel login;

    /** As LoginTest and SettingsTest: the app password set up on a first start, then a new start and the login. */
    @Before
    public void logIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        ActivityController<MainActivity> firstRun = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        LoginViewModel setup = new ViewModelProvider(firstRun.get()).get(LoginViewModel.class);
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, PASSWORD, PASSWORD, null).invokeSuspend(Defaults2.INSTANCE);
        awaitMainLooper();
        firstRun.pause().stop();
        setup.getService().connection.close();

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        enterPassword();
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
    public void idleBeyondTheLogoffTimeLogsOffAndLoginWorksAgain() {
        RetryTimer timer = (RetryTimer) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(RetryTimer.class), null);
        // the last activity one minute longer ago than the log-off time
        timer.lastRefreshMillis = System.currentTimeMillis() - (timer.intervalMillis + 1) * 60000L;
        // the idle check polls every 10 seconds
        for (int i = 0; i < 150 && login.getService().isEnabled(); i++) {
            sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        awaitMainLooper();
        assertFalse(login.getService().isEnabled());
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());

        enterPassword();
        assertTrue(login.getService().isEnabled());
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
    }

    private void enterPassword() {
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText(PASSWORD);
        activity.findViewById(R.id.login).performClick();
        awaitMainLooper();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run what the app posts with a delay (a second's worth). */
    private static void awaitMainLooper() {
        for (int i = 0; i < 20; i++) {
            sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
