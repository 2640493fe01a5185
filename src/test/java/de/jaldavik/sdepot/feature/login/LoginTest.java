package de.jaldavik.sdepot.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import java.time.Duration;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.CryptoException;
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

/** Log in at the app's start, after an app password has been set up. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static final String PASSWORD = "Depot2024x";

    MainActivity activity;
    NavController nav;
    LoginViewModel login;

    /**
     * A first start (the welcome screen), the app password as the set-up stores it, then a new
     * start: the first run's activity gone and its store closed.
     */
    @Before
    public void startWithAppPassword() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        ActivityController<MainActivity> firstRun = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        LoginViewModel setup = new ViewModelProvider(firstRun.get()).get(LoginViewModel.class);
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, PASSWORD, PASSWORD, null).invokeSuspend(Defaults2.INSTANCE);
        awaitMainLooper(); // the set-up's own login announced
        firstRun.pause().stop().destroy();
        setup.getService().connection.close();

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        login = new ViewModelProvider(activity).get(LoginViewModel.class);
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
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
    public void wrongPasswordIsRefusedThenThePasswordLogsIn() {
        logIn("Wrong2024x");
        idle();
        assertEquals(activity.getString(R.string.wrong_password),
                ((TextView) activity.findViewById(R.id.loginErrorMessage)).getText().toString());
        assertFalse(login.getService().isEnabled());
        assertEquals(1, login.getFailedAttempts());
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());

        // a wrong password whose decryption passes the padding check by chance (about one in 256) is refused by the
        // store's key; it counts as well
        String decrypting = null;
        for (int i = 0; decrypting == null && i < 20000; i++) {
            try {
                login.getService().decryptText(("Wrong" + i).toCharArray());
                decrypting = "Wrong" + i;
            } catch (CryptoException e) {
                // the usual wrong password: a bad padding
            }
        }
        logIn(decrypting);
        idle();
        assertEquals(activity.getString(R.string.wrong_password),
                ((TextView) activity.findViewById(R.id.loginErrorMessage)).getText().toString());
        assertFalse(login.getService().isEnabled());
        assertEquals(2, login.getFailedAttempts());

        // the login itself runs in the click; the app goes on once the login is announced (later)
        logIn(PASSWORD);
        assertTrue(login.getService().isEnabled());
        assertEquals(0, login.getFailedAttempts());
    }

    @Test
    public void threeWrongPasswordsLockTheLoginOut() {
        logIn("Wrong2024x");
        idle();
        logIn("Wrong2024y");
        idle();
        assertTrue(activity.findViewById(R.id.login).isEnabled());
        logIn("Wrong2024z");
        idle();
        assertEquals(3, login.getFailedAttempts());
        assertEquals(Boolean.TRUE, login.loginInProgress.getValue());
        assertFalse(activity.findViewById(R.id.login).isEnabled());
        assertFalse(login.getService().isEnabled());
    }

    /** Types the password and presses "login". */
    private void logIn(String password) {
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText(password);
        idle();
        activity.findViewById(R.id.login).performClick();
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
