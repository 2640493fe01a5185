package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.LoginViewModel;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app password set up as after a depot import: password, the same password again,
 * biometrics (skipped), analytics consent.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupAppPasswordTest {

    static final String PASSWORD = "Depot2024x";

    @Test
    public void appPasswordIsSetUpAndUnlocksTheStore() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        LoginViewModel login = new ViewModelProvider(activity).get(LoginViewModel.class);
        // the set-up's store key (WelcomeClickListener / the chooser's buttons), then the password step
        // as the import screen opens it
        login.prepareSetup();
        nav.navigate(R.id.depotSetupPasswordFragment);
        idle();
        assertEquals(R.id.depotSetupPasswordFragment, nav.getCurrentDestination().getId());

        type(activity, R.id.depotSetupPassword_passwordInput_app, PASSWORD);
        assertTrue(activity.findViewById(R.id.depotSetupPassword_primaryButton_defineAppPassword).isEnabled());
        activity.findViewById(R.id.depotSetupPassword_primaryButton_defineAppPassword).performClick();
        idle();
        assertEquals(R.id.depotSetupRepeatPasswordFragment, nav.getCurrentDestination().getId());

        type(activity, R.id.depotSetupPasswordConfirm_passwordInput_app, PASSWORD);
        activity.findViewById(R.id.depotSetupPasswordConfirm_primaryButton_confirmPassword).performClick();
        // the password is stored off the main thread, then the biometric step: skipped (password only)
        awaitDestination(nav, R.id.depotSetupBiometricFragment);
        activity.findViewById(R.id.depotSetupBiometricAuth_secondaryButton_applyPassword).performClick();
        idle();
        assertEquals(R.id.depotSetupAnalyticsFragment, nav.getCurrentDestination().getId());
        // the store's key is now under the password only: no key opens it without the password
        assertFalse(login.getService().hasKey());
        assertTrue(login.getService().connection.verifyChars(login.getService().decryptText(PASSWORD.toCharArray())));

        activity.findViewById(R.id.depotSetupAnalytics_secondaryButton_disagree).performClick();
        idle();
        System.out.println("DBG after consent " + nav.getCurrentDestination());
    }

    static void type(MainActivity activity, int inputId, String text) {
        ((NbfSimpleTextInput) activity.findViewById(inputId)).getTextInputEditText().setText(text);
        idle();
    }

    /** Idles the main looper until the app shows the destination (background work may lead there). */
    static void awaitDestination(NavController nav, int destination) throws InterruptedException {
        for (int i = 0; i < 100 && nav.getCurrentDestination().getId() != destination; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(destination, nav.getCurrentDestination().getId());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
