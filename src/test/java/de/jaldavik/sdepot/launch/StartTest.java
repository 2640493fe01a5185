package de.jaldavik.sdepot.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.Defaults2;
import app.core.LoginViewModel;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.SecureTransport;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as a launcher runs it: DepotApplication, then MainActivity and its navigation
 * host. Also the README's start command, which prints the texts the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallStartsAtOnboarding() {
        // granted on install, as the manifest asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        List<String> texts = visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>());
        System.out.println("First screen: " + activity.getResources().getResourceEntryName(nav.getCurrentDestination().getId()));
        texts.forEach(text -> System.out.println("  " + text));
        assertEquals(R.id.welcomeFragment, nav.getCurrentDestination().getId());
        assertTrue(texts.contains(activity.getString(R.string.welcome_title)));
    }

    /**
     * Koin's stopKoin after each test: the app starts its registry once per process, but
     * Robolectric keeps statics from one test method to the next (as StartupController.restart).
     */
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
    public void withAppPasswordStartsAtLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        // the app password as the set-up stores it: the default key first, then the password over it
        LoginViewModel setup = new LoginViewModel();
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, "Depot2024", "Depot2024", null).invokeSuspend(Defaults2.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginViewModel.Outcome.SUCCESS, setup.state.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the set-up's own login announced
        // a new start: the last run's process has ended, its store is closed
        setup.getService().connection.close();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
    }

    /** The texts of the shown text views, in layout order. */
    static List<String> visibleTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
