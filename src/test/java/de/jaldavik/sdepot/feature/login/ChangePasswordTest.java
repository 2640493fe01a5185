package de.jaldavik.sdepot.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CryptoException;
import app.core.Defaults2;
import app.core.LoginViewModel;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.SecureTransport;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.onboarding.OnboardingTest;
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
import org.robolectric.shadows.ShadowToast;

/** Changing the app password in the security settings, logged in with the old one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    static final String PASSWORD = "Depot2024x";
    static final String NEW_PASSWORD = "Depot2025y";

    ActivityController<MainActivity> run;
    LoginViewModel login;
    MainActivity activity;
    NavController nav;

    /** As SettingsTest: the app password set up on a first start, then a new start and the login. */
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

        startAgain();
        logInWith(PASSWORD);
        awaitMainLooper();
        assertTrue(login.getService().isEnabled());
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
    }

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
    public void onlyTheNewPasswordLogsInAfterTheChange() {
        activity.findViewById(R.id.settingsMainFragment).performClick();
        idle();
        clickPreference((PreferenceFragmentCompat) shownFragment(), R.string.settings_security_key);
        clickPreference((PreferenceFragmentCompat) shownFragment(), R.string.settings_change_password_key);
        assertEquals(R.id.changePasswordFragment, nav.getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.change_password_label), ((TextView) activity.findViewById(R.id.setupPasswordLabel)).getText().toString());

        // a mismatch keeps the button off
        fill(PASSWORD, NEW_PASSWORD, NEW_PASSWORD + "z");
        assertFalse(activity.findViewById(R.id.btnChangePassword).isEnabled());

        // a wrong old password is refused with its message (one whose decryption fails its padding check, as nearly
        // all do: the change has no other check of the old password)
        String wrong = null;
        for (int i = 0; wrong == null; i++) {
            try {
                login.getService().decryptText(("Wrong" + i).toCharArray());
            } catch (CryptoException e) {
                wrong = "Wrong" + i;
            }
        }
        fill(wrong, NEW_PASSWORD, NEW_PASSWORD);
        assertTrue(activity.findViewById(R.id.btnChangePassword).isEnabled());
        activity.findViewById(R.id.btnChangePassword).performClick();
        idle();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.change_password_error_old_password_wrong)));
        ShadowDialog.getLatestDialog().dismiss();

        // the right old password: changed
        fill(PASSWORD, NEW_PASSWORD, NEW_PASSWORD);
        activity.findViewById(R.id.btnChangePassword).performClick();
        idle();
        assertEquals(activity.getString(R.string.change_password_success), ShadowToast.getTextOfLatestToast());

        // a new start: the old password is refused, the new one logs in
        run.pause().stop();
        login.getService().connection.close();
        startAgain();
        logInWith(PASSWORD);
        idle();
        assertEquals(activity.getString(R.string.wrong_password),
                ((TextView) activity.findViewById(R.id.loginErrorMessage)).getText().toString());
        assertFalse(login.getService().isEnabled());
        logInWith(NEW_PASSWORD);
        assertTrue(login.getService().isEnabled());
    }

    /** Each password's eye shows its open eye; a tap shows the password and the closed eye, a second hides it again. */
    @Test
    public void eachEyeShowsAndHidesItsPassword() {
        activity.findViewById(R.id.settingsMainFragment).performClick();
        idle();
        clickPreference((PreferenceFragmentCompat) shownFragment(), R.string.settings_security_key);
        clickPreference((PreferenceFragmentCompat) shownFragment(), R.string.settings_change_password_key);
        fill(PASSWORD, NEW_PASSWORD, NEW_PASSWORD);
        int[][] eyes = {{R.id.oldPasswordEye, R.id.oldPassword}, {R.id.newPasswordEye, R.id.newPassword}, {R.id.newPasswordRepeatEye, R.id.newPasswordRepeat}};
        for (int[] eye : eyes) {
            ImageView icon = activity.findViewById(eye[0]);
            EditText field = activity.findViewById(eye[1]);
            assertEquals(R.drawable.ic_eye_s, shadowOf(((ImageView) OnboardingTest.room(icon)).getDrawable()).getCreatedFromResId());
            assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
            OnboardingTest.tap(icon);
            assertEquals(R.drawable.ic_eye_close_s, shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertNull(field.getTransformationMethod());
            OnboardingTest.tap(icon);
            assertEquals(R.drawable.ic_eye_s, shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
    }

    private void startAgain() {
        run = Robolectric.buildActivity(MainActivity.class).setup();
        activity = run.get();
        idle();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        login = new ViewModelProvider(activity).get(LoginViewModel.class);
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
    }

    private void logInWith(String password) {
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText(password);
        idle();
        activity.findViewById(R.id.login).performClick();
    }

    private void fill(String oldPassword, String newPassword, String repeated) {
        ((EditText) activity.findViewById(R.id.oldPassword)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.newPassword)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.newPasswordRepeat)).setText(repeated);
        idle();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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

    private Fragment shownFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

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
