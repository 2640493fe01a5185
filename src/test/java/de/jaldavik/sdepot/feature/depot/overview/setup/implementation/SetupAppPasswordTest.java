package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import static de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementTest.barTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.LoginViewModel;
import app.core.SecureTransport;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.onboarding.OnboardingTest;
import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app password set up as after a depot import: password, the same password again,
 * biometrics (skipped), analytics consent; and the rules the steps keep.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupAppPasswordTest {

    static final String PASSWORD = "Depot2024x";

    MainActivity activity;
    NavController nav;
    LoginViewModel login;

    /**
     * The app's start, the set-up's store key (as WelcomeClickListener and the chooser's buttons
     * make it), then the password step as the import screen opens it.
     */
    @Before
    public void openThePasswordStep() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        login = new ViewModelProvider(activity).get(LoginViewModel.class);
        login.prepareSetup();
        nav.navigate(R.id.depotSetupPasswordFragment);
        idle();
        assertEquals(R.id.depotSetupPasswordFragment, nav.getCurrentDestination().getId());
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
    public void appPasswordIsSetUpAndUnlocksTheStore() throws Exception {
        // each step shows its title, on the bar too; the password step its four rules
        assertEquals("Legen Sie ein App-Passwort fest", barTitle(activity));
        assertEquals("Legen Sie ein App-Passwort fest", text(R.id.depotSetupPassword_textView_title));
        assertEquals("Mindestens 8 Zeichen", text(R.id.depotSetupPassword_textView_metCharacters));
        assertEquals("Mindestens ein Großbuchstabe", text(R.id.depotSetupPassword_textView_metNumber));
        assertEquals("Mindestens ein Kleinbuchstabe", text(R.id.depotSetupPassword_textView_metLetter));
        assertEquals("Mindestens eine Ziffer", text(R.id.depotSetupPassword_textView_metSpecialCharacter));
        type(activity, R.id.depotSetupPassword_passwordInput_app, PASSWORD);
        assertTrue(activity.findViewById(R.id.depotSetupPassword_primaryButton_defineAppPassword).isEnabled());
        activity.findViewById(R.id.depotSetupPassword_primaryButton_defineAppPassword).performClick();
        idle();
        assertEquals(R.id.depotSetupRepeatPasswordFragment, nav.getCurrentDestination().getId());
        assertEquals("Wiederholen Sie Ihr App-Passwort", text(R.id.depotSetupPasswordConfirm_textView_title));
        assertEquals("Wiederholen Sie Ihr App-Passwort", barTitle(activity));

        type(activity, R.id.depotSetupPasswordConfirm_passwordInput_app, PASSWORD);
        activity.findViewById(R.id.depotSetupPasswordConfirm_primaryButton_confirmPassword).performClick();
        // the password is stored off the main thread, then the biometric step: skipped (password only)
        awaitDestination(nav, R.id.depotSetupBiometricFragment);
        assertEquals("Anmelden mit Fingerabdruck oder Gesicht", text(R.id.depotSetupBiometricAuth_textView_title));
        assertEquals("Anmelden mit Fingerabdruck oder Gesicht", barTitle(activity));
        assertEquals(activity.getString(R.string.depot_setup_biometric_auth_subtitle), text(R.id.depotSetupBiometricAuth_textView_subtitle));
        activity.findViewById(R.id.depotSetupBiometricAuth_secondaryButton_applyPassword).performClick();
        idle();
        assertEquals(R.id.depotSetupAnalyticsFragment, nav.getCurrentDestination().getId());
        // the analytics consent's title, subtitle and buttons show their words
        assertEquals("Helfen Sie uns, die App zu verbessern", text(R.id.depotSetupAnalytics_textView_title));
        assertEquals("Helfen Sie uns, die App zu verbessern", barTitle(activity));
        assertEquals(activity.getString(R.string.depot_setup_analytics_subtitle), text(R.id.depotSetupAnalytics_textView_subtitle));
        assertEquals("Zustimmen", ((TextView) activity.findViewById(R.id.depotSetupAnalytics_primaryButton_agree)).getText().toString());
        assertEquals("Ablehnen", ((TextView) activity.findViewById(R.id.depotSetupAnalytics_secondaryButton_disagree)).getText().toString());
        assertEquals("Datenschutz", ((TextView) activity.findViewById(R.id.depotSetupAnalytics_tertiaryButton_privacy)).getText().toString());
        // the privacy page, back to the analytics step, back once more: the biometric step
        activity.findViewById(R.id.depotSetupAnalytics_tertiaryButton_privacy).performClick();
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.depotSetupBiometricFragment, nav.getCurrentDestination().getId());
        // the store's key is now under the password only: no key opens it without the password
        assertFalse(login.getService().hasKey());
        assertTrue(login.getService().connection.verifyChars(login.getService().decryptText(PASSWORD.toCharArray())));
    }

    /** Eight characters or more, an upper-case and a lower-case letter and a digit. */
    @Test
    public void passwordRulesGateTheNextStep() {
        type(activity, R.id.depotSetupPassword_passwordInput_app, "depot24");
        assertFalse(activity.findViewById(R.id.depotSetupPassword_primaryButton_defineAppPassword).isEnabled());
        assertEquals(Boolean.FALSE, login.firstRule.getValue()); // too short
        assertEquals(Boolean.FALSE, login.secondRule.getValue()); // no upper-case letter
        assertEquals(Boolean.TRUE, login.thirdRule.getValue());
        assertEquals(Boolean.TRUE, login.fourthRule.getValue());

        type(activity, R.id.depotSetupPassword_passwordInput_app, "Depotdepot");
        assertFalse(activity.findViewById(R.id.depotSetupPassword_primaryButton_defineAppPassword).isEnabled());
        assertEquals(Boolean.FALSE, login.fourthRule.getValue()); // no digit

        type(activity, R.id.depotSetupPassword_passwordInput_app, PASSWORD);
        assertTrue(activity.findViewById(R.id.depotSetupPassword_primaryButton_defineAppPassword).isEnabled());
    }

    @Test
    public void repeatedPasswordMustMatch() {
        type(activity, R.id.depotSetupPassword_passwordInput_app, PASSWORD);
        activity.findViewById(R.id.depotSetupPassword_primaryButton_defineAppPassword).performClick();
        idle();
        type(activity, R.id.depotSetupPasswordConfirm_passwordInput_app, "Depot2024y");
        assertFalse(activity.findViewById(R.id.depotSetupPasswordConfirm_primaryButton_confirmPassword).isEnabled());
        assertEquals(R.id.depotSetupRepeatPasswordFragment, nav.getCurrentDestination().getId());
        // nothing replaced: the store still opens with its set-up key, no password is stored
        assertTrue(login.getService().hasKey());
        assertEquals(null, login.getService().keyStore.getPendingPage());

        type(activity, R.id.depotSetupPasswordConfirm_passwordInput_app, PASSWORD);
        assertTrue(activity.findViewById(R.id.depotSetupPasswordConfirm_primaryButton_confirmPassword).isEnabled());
    }

    /** The info icon opens the password's info sheet: its message, its button (which closes it), its image with the title. */
    @Test
    public void infoSheetShowsAndCloses() {
        OnboardingTest.tap(activity.findViewById(R.id.depotSetupPassword_icon_info));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(List.of("Einrichtung Passwort Info Meldung", "Einrichtung Passwort Info", "Einrichtung Passwort Info"),
                PortfolioDepotsTest.texts(sheet.getWindow().getDecorView(), new ArrayList<>()));
        OnboardingTest.room(((ViewGroup) sheet.findViewById(R.id.bottom_sheet_message_container)).getChildAt(0));
        OnboardingTest.room(sheet.findViewById(R.id.bottomSheetImageView));
        OnboardingTest.room(((ViewGroup) sheet.findViewById(R.id.bottomSheetImageViewSubTitle)).getChildAt(0));
        OnboardingTest.tap(((ViewGroup) sheet.findViewById(R.id.buttonSection)).getChildAt(0));
        assertFalse(sheet.isShowing());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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
