package de.jaldavik.sdepot.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;

import java.time.Duration;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.LoginViewModel;
import app.core.SecureTransport;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import standin.biometric.ShadowSensorBiometricPrompt;

/**
 * Biometrics turned on in the set-up (after the app password), then the next start logs in with
 * the fingerprint alone. The device's sensor is Robolectric's biometric prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSensorBiometricPrompt.class)
public class BiometricLoginTest {

    static final String PASSWORD = "Depot2024x";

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
    public void biometricsSetUpThenTheFingerprintLogsIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        // a device with an enrolled fingerprint
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        ActivityController<MainActivity> firstRun = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = firstRun.get();
        idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        LoginViewModel setup = new ViewModelProvider(activity).get(LoginViewModel.class);
        setup.prepareSetup();
        nav.navigate(R.id.depotSetupPasswordFragment);
        idle();
        type(activity, R.id.depotSetupPassword_passwordInput_app, PASSWORD);
        activity.findViewById(R.id.depotSetupPassword_primaryButton_defineAppPassword).performClick();
        idle();
        type(activity, R.id.depotSetupPasswordConfirm_passwordInput_app, PASSWORD);
        activity.findViewById(R.id.depotSetupPasswordConfirm_primaryButton_confirmPassword).performClick();
        awaitMainLooper();
        assertEquals(R.id.depotSetupBiometricFragment, nav.getCurrentDestination().getId());

        activity.findViewById(R.id.depotSetupBiometricAuth_primaryButton_applyBiometricAuth).performClick();
        idle();
        ShadowSensorBiometricPrompt.touchSensor();
        awaitMainLooper();
        assertEquals(R.id.depotSetupAnalyticsFragment, nav.getCurrentDestination().getId());

        // the next start: the login screen offers the fingerprint at once
        firstRun.pause().stop();
        setup.getService().connection.close();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
        assertTrue(ShadowSensorBiometricPrompt.isShowing());
        ShadowSensorBiometricPrompt.touchSensor();
        awaitMainLooper();
        assertTrue(new ViewModelProvider(activity).get(LoginViewModel.class).getService().isEnabled());
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
    }

    private static void type(MainActivity activity, int inputId, String text) {
        ((NbfSimpleTextInput) activity.findViewById(inputId)).getTextInputEditText().setText(text);
        idle();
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
