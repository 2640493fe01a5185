package de.jaldavik.sdepot.feature.portfolio.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.AppLauncher;
import app.core.Defaults2;
import app.core.KoinHost;
import app.core.LoginViewModel;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The portfolio tab that a login leads to: the totals over the stored depots and the add-depot card. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioTest {

    static final String PASSWORD = "Depot2024x";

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
    public void loginShowsTheEmptyPortfolio() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        // the app password as the set-up stores it (as StartTest does), then a start
        LoginViewModel setup = new LoginViewModel();
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, PASSWORD, PASSWORD, null).invokeSuspend(Defaults2.INSTANCE);
        awaitMainLooper(); // the set-up's own login announced
        setup.getService().connection.close();
        // and the welcome screen seen, as a first start records it
        ((AppLauncher) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(AppLauncher.class), null)).markWelcomeScreenShown();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText(PASSWORD);
        activity.findViewById(R.id.login).performClick();
        awaitMainLooper();

        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navigation).getVisibility()); // the tabs
        // a fresh install has no depots: the total is zero and the add-depot card is offered
        TextView total = activity.findViewById(R.id.myPortfolio_textView_total);
        assertEquals(View.VISIBLE, total.getVisibility());
        assertTrue(total.getText().toString().startsWith("0,00"));
        assertEquals(activity.getString(R.string.portfolio_depot_setup_add_new),
                ((TextView) activity.findViewById(R.id.myPortfolio_actionCard_addDepot_title)).getText().toString());
        // nothing to refresh yet: pull-to-refresh is off until a depot row is shown
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.portfolio_pull_to_refresh)).isEnabled());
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
