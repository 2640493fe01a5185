package de.jaldavik.sdepot.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import androidx.appcompat.app.AlertDialog;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LoginViewModel;
import app.core.SecureTransport;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.onboarding.OnboardingTest;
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
import org.robolectric.shadows.ShadowDialog;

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
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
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
        LoginViewModel setup = setUpAppPassword(activity, nav);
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
        // the prompt cancelled: the fingerprint icon, with its art, opens it again
        ShadowSensorBiometricPrompt.cancel();
        awaitMainLooper();
        ImageView fingerprint = activity.findViewById(R.id.imageView_fingerPrint);
        assertTrue(fingerprint.getDrawable() != null);
        OnboardingTest.tap(fingerprint);
        assertTrue(ShadowSensorBiometricPrompt.isShowing());
        ShadowSensorBiometricPrompt.touchSensor();
        awaitMainLooper();
        assertTrue(new ViewModelProvider(activity).get(LoginViewModel.class).getService().isEnabled());
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
    }

    /**
     * Biometrics declined in the set-up, then switched on in the security settings: the row's tap asks for the app
     * password (a wrong one refused), the right one opens the sensor's prompt; confirmed, the row's switch is on and
     * the next start offers the fingerprint.
     */
    @Test
    public void biometricsDeclinedThenSwitchedOnInTheSecuritySettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        ActivityController<MainActivity> firstRun = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = firstRun.get();
        idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        LoginViewModel setup = setUpAppPassword(activity, nav);
        activity.findViewById(R.id.depotSetupBiometricAuth_secondaryButton_applyPassword).performClick();
        idle();
        activity.findViewById(R.id.depotSetupAnalytics_secondaryButton_disagree).performClick();
        awaitMainLooper();
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());

        activity.findViewById(R.id.settingsMainFragment).performClick();
        idle();
        row(activity, R.string.settings_security_key).performClick();
        idle();
        View biometricRow = row(activity, R.string.settings_setup_fingerprint_key);
        assertEquals("Biometrischen Zugang aktivieren", ((TextView) biometricRow.findViewById(android.R.id.title)).getText().toString());
        assertFalse(((CompoundButton) biometricRow.findViewById(android.R.id.switch_widget)).isChecked());

        // a wrong app password: refused, no prompt
        AlertDialog dialog = passwordDialog(activity, "Depot2024y");
        assertEquals(Arrays.asList("Biometrie Verwaltung", "Einrichtung Biometrie Anleitung", "Biometrie einrichten", "Abbrechen"),
                Arrays.asList(shownText(dialog.findViewById(androidx.appcompat.R.id.alertTitle)), shownText(dialog.findViewById(android.R.id.message)),
                        shownText(dialog.getButton(DialogInterface.BUTTON_NEGATIVE)), shownText(dialog.getButton(DialogInterface.BUTTON_POSITIVE))));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "Biometrie einrichten"
        idle();
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Biometrie Einrichtung falsch Passwort", shownText(refusal.findViewById(android.R.id.message)));
        assertFalse(ShadowSensorBiometricPrompt.isShowing());
        assertFalse(((CompoundButton) row(activity, R.string.settings_setup_fingerprint_key).findViewById(android.R.id.switch_widget)).isChecked());
        refusal.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();

        // the app password, then the finger on the sensor: the row's switch is on
        passwordDialog(activity, PASSWORD).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(ShadowSensorBiometricPrompt.isShowing());
        assertEquals("Biometrische Anmeldung", ShadowSensorBiometricPrompt.title().toString());
        ShadowSensorBiometricPrompt.touchSensor();
        awaitMainLooper();
        assertTrue(((CompoundButton) row(activity, R.string.settings_setup_fingerprint_key).findViewById(android.R.id.switch_widget)).isChecked());

        // the next start: the login screen offers the fingerprint at once
        firstRun.pause().stop();
        setup.getService().connection.close();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(R.id.loginFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertTrue(ShadowSensorBiometricPrompt.isShowing());
        assertEquals("Mit Biometrie anmelden", ShadowSensorBiometricPrompt.title().toString());
    }

    /** The app password set up (as after a depot import), up to the set-up's biometric step. */
    private static LoginViewModel setUpAppPassword(MainActivity activity, NavController nav) {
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
        return setup;
    }

    /** The biometric row tapped: the password dialog, its field shown, with the password typed in. */
    private static AlertDialog passwordDialog(MainActivity activity, String password) {
        row(activity, R.string.settings_setup_fingerprint_key).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.editText_preferencePassword);
        assertTrue(field.isShown() && field.getWidth() > 0 && field.getHeight() > 0);
        field.setText(password);
        idle();
        return dialog;
    }

    /** The row of the shown settings screen's preference, laid out. */
    private static View row(MainActivity activity, int keyId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = screen.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(activity.getString(keyId));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(row.getHeight() > 0);
        return row;
    }

    /** The text of a view that is shown with room. */
    private static String shownText(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return ((TextView) view).getText().toString();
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
