package de.jaldavik.sdepot.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import java.time.Duration;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.ActivityHolder;
import app.core.Defaults2;
import app.core.KoinHost;
import app.core.LoginViewModel;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.SecureTransport;
import app.core.ServiceRegistry;
import app.core.SessionController;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The container's restart after a login, as a depot import runs it (SessionController.refresh):
 * the container starts again, the activity goes back to the start screen, and the app leads on.
 */
@RunWith(RobolectricTestRunner.class)
public class ContainerRestartTest {

    static final String PASSWORD = "Depot2024x";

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
    public void restartAfterLoginLeadsOnFromTheStart() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        ActivityController<MainActivity> firstRun = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        LoginViewModel setup = new ViewModelProvider(firstRun.get()).get(LoginViewModel.class);
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, PASSWORD, PASSWORD, null).invokeSuspend(Defaults2.INSTANCE);
        awaitMainLooper();
        firstRun.pause().stop();
        setup.getService().connection.close();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // the first activity ends only now, after the second one came to the front
        firstRun.destroy();
        idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText(PASSWORD);
        activity.findViewById(R.id.login).performClick();
        awaitMainLooper();
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());

        SessionController session = (SessionController) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(SessionController.class), null);
        session.refresh();
        awaitMainLooper();

        // the activity in front, as the new container's tracker knows it
        MainActivity shown = ((ActivityHolder) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(ActivityHolder.class), null)).getActivity();
        nav = Navigation.findNavController(shown, R.id.nav_host_fragment);
        assertTrue(shown != activity); // a new instance: the old one ended with the old container
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        assertTrue(shown.findViewById(R.id.navigation).isShown());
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
